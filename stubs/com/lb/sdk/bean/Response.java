// Liebao SDK stand-in.
package com.lb.sdk.bean;

public class Response {
	private int code;

	public int getCode() { return code; }
	public void setCode(int code) { this.code = code; }
	public void setMsg(String msg) {}
}
