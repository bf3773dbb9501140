/*
 * Checks login, payment, SDK events and lifecycle forwarding by driving LiebaoGameExample and
 * reading what the SDK classes store in static fields. Each test starts a new server and sets
 * lb.username to alice, the name the SDK login reports. ok is a Response with code 1.
 */
package cn.welleno.sdk.multisdk.liebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;
import com.lb.sdk.plugin.LBData;
import com.lb.sdk.plugin.LBPay;
import goserver.GoServer;

@RunWith(RobolectricTestRunner.class)
public class LiebaoGameTest {
	private String url;
	private final LiebaoGameExample game = new LiebaoGameExample();
	private final Response ok = new Response();

	@Before
	public void setUp() throws Exception {
		url = GoServer.start();
		ok.setCode(1);
		System.setProperty("lb.username", "alice");
	}

	@Test
	public void loginAnswersGoUserOrFails() throws Exception {
		game.login(url);
		assertNotNull(game.activity.getSharedPreferences("INSTALLATION", 0).getString("LogTime", null));
		// Nothing listens on port 1, so the user lookup fails. The assertion expects this to be
		// reported as code 1000.
		game.login("http://127.0.0.1:1");
		// An empty username must also end in the same code-1000 failure, as the expected list
		// shows.
		System.setProperty("lb.username", "");
		game.login(url);
		assertEquals("[0 Bundle[{UserId=goalice, Account=alice}], 1000 获取用户信息失败, 1000 获取用户信息失败]",
				game.answers.toString());
	}

	@Test
	public void payGetsOrderThenSdkResult() throws Exception {
		game.login(url);
		// For amount 0 the order server keeps code 400 and returns no order; amount 6 gets one.
		game.pay(0);
		game.pay(6);
		// Feeds a code-1 pay result straight to the adapter's SDK listener, as if the SDK had
		// confirmed payment.
		LBSDK.listener.onPayResult(ok);
		PayParams params = LBPay.params;
		// Level 12 and server id 3 come from the UserInfo submitted in LiebaoGameExample.pay, and
		// price 6 comes from the last payment.
		assertEquals("12 6 r1 3", LBData.data.roleLevel + " " + params.price + " " + params.roleId + " " + params.serverId);
		String order = "0 Bundle[{UserOrder=" + params.attach + ", Key=", unpaid = "2004 用户未完成支付操作, ";
		assertEquals("[" + unpaid + order + "2001}], " + unpaid + order + "2000}]]", game.answers.subList(1, 5).toString());
	}

	@Test
	public void sdkEventsLogoutAndLifecycle() throws Exception {
		game.login(url);
		final Response[] page = new Response[1];
		// The login page passed in keeps whatever response the adapter hands it; the check below
		// expects code 1.
		LBSDK.listener.onSwitchAccount(ok, response -> page[0] = response);
		LBSDK.listener.onLogout(ok);
		game.game.logout(game.activity, null, game);
		assertEquals(1, page[0].getCode());
		assertEquals("[2006 用户切换账号, 2006 用户切换账号, 2007 用户退出账号]", game.answers.subList(1, 4).toString());
		// lifecycle is static and shared across tests, so it is cleared here. The calls below pass
		// null contexts, and the expected string shows each still reaches LBSDK in order.
		LBSDK.lifecycle = "";
		game.game.onStart(null);
		game.game.onResume(null);
		game.game.onPause(null);
		game.game.onStop(null);
		game.game.onDestroy(null);
		assertEquals("onStart onResume onPause onStop onDestroy ", LBSDK.lifecycle);
	}
}
