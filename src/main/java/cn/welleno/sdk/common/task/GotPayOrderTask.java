/*
 * Requests an order number for a payment by sending the amount to /order. The server's "order"
 * field goes to onGotOrderNumber; any non-zero code and its msg go to onGotFail.
 */
package cn.welleno.sdk.common.task;

import android.content.Context;

import cn.welleno.api.PayInfo;
import cn.welleno.sdk.common.ConfigInfo;
import cn.welleno.sdk.gosdk.task.PayInfoListener;

public class GotPayOrderTask {
	public static GotPayOrderTask newInstance() {
		return new GotPayOrderTask();
	}

	public void doRequest(Context context, ConfigInfo configInfo, PayInfo payInfo, PayInfoListener listener) {
		GoTask.request(configInfo, "/order?amount=" + payInfo.getAmount(), json -> listener.onGotOrderNumber(json.optString("order")), listener::onGotFail);
	}
}
