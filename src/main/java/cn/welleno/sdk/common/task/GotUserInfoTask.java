/*
 * Exchanges an SDK token and uid for the server's user record via /login, and wraps a code-0 reply
 * in SdkUserInfo. Both values are URL-encoded, so characters like & cannot split the query.
 */
package cn.welleno.sdk.common.task;

import android.content.Context;
import android.net.Uri;

import cn.welleno.sdk.common.ConfigInfo;
import cn.welleno.sdk.common.SdkUserInfo;

public class GotUserInfoTask {
	public static GotUserInfoTask newInstance() {
		return new GotUserInfoTask();
	}

	public void doRequest(Context context, ConfigInfo configInfo, String accessToken, String uid, UserInfoListener listener) {
		GoTask.request(configInfo, "/login?token=" + Uri.encode(accessToken) + "&uid=" + Uri.encode(uid),
				json -> listener.onGotUserInfo(new SdkUserInfo(json)), listener::onGotFail);
	}
}
