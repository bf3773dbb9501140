/*
 * Drives a LiebaoGame adapter through login, role submission, payment and logout against a local
 * server. Every callback is recorded as "code msg" in answers, and success bundles are recorded
 * with code 0. GoTask delivers results through the main looper, so await idles Robolectric's main
 * looper until a new answer arrives.
 */
package cn.welleno.sdk.multisdk.liebao;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.ConfigInfo;
import goserver.GoServer;

@RunWith(RobolectricTestRunner.class)
public class LiebaoGameExample implements ResultListener, SDKCallBackListener {
	final List<String> answers = new ArrayList<String>();
	final Activity activity = Robolectric.setupActivity(Activity.class);
	LiebaoGame game;

	/**
	 * The bundle is recorded through its toString, which is the form LiebaoGameTest compares
	 * against.
	 */
	public void onSuccess(Bundle bundle) { onCallBack(0, "" + bundle); }
	public void onFailture(int code, String msg) { onCallBack(code, msg); }
	public void onCallBack(int code, String msg) {
		System.out.println(code + " " + msg);
		answers.add(code + " " + msg);
	}

	/**
	 * Each login builds a fresh adapter, and later pay and logout calls use that latest one.
	 */
	void login(String url) throws Exception {
		game = LiebaoGame.newInstance(activity, new ConfigInfo(url));
		game.setCallBackListener(this);
		game.login(activity, this);
		await();
	}

	void pay(int amount) throws Exception {
		game.submitRoleData(activity, new UserInfo("r1", 3, "s3", "bob", 12, 1));
		game.pay(activity, new PayInfo(amount, "gold", "100 gold"), this);
		await();
	}

	private void await() throws Exception {
		// Polls at most 500 times at 10 ms each, about five seconds, for answers to grow past
		// their size on entry. On timeout it returns without failing.
		for (int n = answers.size(), i = 0; i < 500 && answers.size() == n; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void run() throws Exception {
		login(GoServer.start());
		// The amount comes from the system property "amount" and defaults to 6.
		pay(Integer.getInteger("amount", 6));
		game.logout(activity, null, this);
	}
}
