// Liebao SDK stand-in.
package com.lb.sdk.listener;

import com.lb.sdk.bean.Response;

public interface ILoginPage {
	void login(Response response);
}
