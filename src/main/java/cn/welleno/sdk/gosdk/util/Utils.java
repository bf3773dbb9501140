/*
 * Debug logging gate: showLog writes to Log.d only when its flag is true, and DEBUG is fixed at
 * true.
 */
package cn.welleno.sdk.gosdk.util;

import android.util.Log;

public class Utils {
	public static final boolean DEBUG = true;

	public static void showLog(boolean show, String tag, String msg) {
		if (show) {
			Log.d(tag, msg);
		}
	}
}
