/*
 * Read-only view of the login server's JSON answer. Every getter uses optString, so a missing key
 * yields an empty string instead of throwing.
 */
package cn.welleno.sdk.common;

import org.json.JSONObject;

import android.text.TextUtils;

public class SdkUserInfo {
	private JSONObject json;

	public SdkUserInfo(JSONObject json) {
		this.json = json;
	}

	/**
	 * Validity depends only on goUserId being non-empty; uid and account are not checked.
	 */
	public boolean isValid() { return !TextUtils.isEmpty(getGoUserId()); }
	public String getUserId() { return json.optString("uid"); }
	public String getGoUserId() { return json.optString("goUserId"); }
	public String getGoUserAccount() { return json.optString("account"); }
	public String getLoginTime() { return json.optString("loginTime"); }
}
