// Liebao SDK stand-in.
package com.lb.sdk.plugin;

import com.lb.sdk.bean.UserExtraData;

public class LBData {
	public static UserExtraData data;

	public static LBData getInstance() { return new LBData(); }
	public void submitUserData(UserExtraData data) { LBData.data = data; }
}
