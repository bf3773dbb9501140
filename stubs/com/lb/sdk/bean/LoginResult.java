// Liebao SDK stand-in.
package com.lb.sdk.bean;

public class LoginResult extends Response {
	private String username, token = java.util.UUID.randomUUID().toString();

	public LoginResult(String username) {
		setCode(1);
		this.username = username;
	}

	public String getUsername() { return username; }

	public String getToken() { return token; }
}
