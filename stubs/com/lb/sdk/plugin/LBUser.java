// Liebao SDK stand-in: logs in lb.username.
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

public class LBUser {
	public static LBUser getInstance() { return new LBUser(); }

	public void login() {
		LBSDK.listener.onLoginResult(new LoginResult(System.getProperty("lb.username", "")));
	}

	public boolean isSupport(String method) { return "exit".equals(method); }

	public void exit() {
		Response response = new Response();
		response.setCode(1);
		LBSDK.listener.onExit(response);
	}
}
