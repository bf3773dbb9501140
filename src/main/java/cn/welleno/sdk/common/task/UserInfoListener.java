/*
 * Receives the login lookup result from GotUserInfoTask, always on the main thread.
 */
package cn.welleno.sdk.common.task;

import cn.welleno.sdk.common.SdkUserInfo;

public interface UserInfoListener {
	void onGotFail(int statusCode, String errString);
	void onGotUserInfo(SdkUserInfo sdkUserInfo);
}
