/*
 * Looks up a string resource by name at runtime. getIdentifier returns 0 for an unknown name, and
 * getString then throws Resources.NotFoundException.
 */
package cn.welleno.sdk.gosdk.util;

import android.content.Context;

public class ResUtil {
	public static String getResStr(Context context, String name) {
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}
}
