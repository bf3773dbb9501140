// Liebao SDK stand-in: a sign-in and billing service.
package com.lb.sdk;

import android.app.Activity;

import com.lb.sdk.listener.ILBSDKListener;

public class LBSDK {
	private static Activity activity;
	public static ILBSDKListener listener;
	public static String lifecycle = "";

	public static LBSDK getInstance() { return new LBSDK(); }
	public void init(Activity activity) { LBSDK.activity = activity; }
	public void runOnMainThread(Runnable runnable) { activity.runOnUiThread(runnable); }
	public void setSDKListener(ILBSDKListener listener) { LBSDK.listener = listener; }
	public void onStart() { lifecycle += "onStart "; }
	public void onResume() { lifecycle += "onResume "; }
	public void onPause() { lifecycle += "onPause "; }
	public void onStop() { lifecycle += "onStop "; }
	public void onDestroy() { lifecycle += "onDestroy "; }
}
