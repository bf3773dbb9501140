/*
 * Receives the order lookup from GotPayOrderTask: either the server's order string or a failure
 * code and message.
 */
package cn.welleno.sdk.gosdk.task;

public interface PayInfoListener {
	void onGotFail(int code, String msg);
	void onGotOrderNumber(String transNo);
}
