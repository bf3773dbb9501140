// Liebao SDK stand-in.
package com.lb.sdk.bean;

public class LoginResult extends Response {
	private String username;

	public LoginResult(String username) {
		setCode(1);
		this.username = username;
	}

	public String getUsername() { return username; }
}
