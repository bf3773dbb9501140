/*
 * Stores one string in a private SharedPreferences file. apply() commits in memory at once but
 * writes to disk asynchronously.
 */
package cn.welleno.sdk.gosdk.util;

import android.content.Context;

public class SPUtil {
	public static void saveSysMap(Context context, String file, String key, String value) {
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
