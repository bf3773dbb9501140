// Liebao SDK stand-in: always unpaid.
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;

public class LBPay {
	public static PayParams params;

	public static LBPay getInstance() { return new LBPay(); }

	public void pay(PayParams params) {
		LBPay.params = params;
		LBSDK.listener.onPayResult(new Response());
	}
}
