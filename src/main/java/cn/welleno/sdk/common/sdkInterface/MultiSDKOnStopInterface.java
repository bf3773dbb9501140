/*
 * Separate onStop hook, so an adapter can implement it on its own.
 */
package cn.welleno.sdk.common.sdkInterface;

import android.content.Context;

public interface MultiSDKOnStopInterface {
	void onStop(Context context);
}
