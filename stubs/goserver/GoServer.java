// Stand-in for the GO server: ?uid=&token= logs in, ?amount= orders.
package goserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

public class GoServer {
	private static final AtomicInteger orders = new AtomicInteger();

	public static String start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			Uri uri = Uri.parse(exchange.getRequestURI().toString());
			String uid = uri.getQueryParameter("uid");
			JSONObject json = new JSONObject();
			try {
				json.put("code", 400);
				if (uid != null && !uid.isEmpty() && !uri.getQueryParameter("token").isEmpty()) {
					json.put("code", 0).put("uid", uid).put("account", uid).put("goUserId", "go" + uid).put("loginTime", "" + System.currentTimeMillis() / 1000);
				} else if (Integer.parseInt(uri.getQueryParameter("amount")) > 0) {
					json.put("code", 0).put("order", "GO" + orders.incrementAndGet());
				}
			} catch (Exception e) {
				// code 400
			}
			byte[] body = json.toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
