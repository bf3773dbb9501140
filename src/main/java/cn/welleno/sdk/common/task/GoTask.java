/*
 * Runs one HTTP GET against the configured server on a new thread and parses the whole body as
 * JSON. It then delivers the result on the main looper: onGot when "code" is 0, otherwise onFail
 * with that code and "msg". Callers therefore always receive results on the main thread, never on
 * the worker thread.
 */
package cn.welleno.sdk.common.task;

import java.net.URL;
import java.util.Collections;
import java.util.Scanner;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.json.JSONObject;

import android.os.Handler;
import android.os.Looper;

import cn.welleno.sdk.common.ConfigInfo;

class GoTask {
	static void request(ConfigInfo configInfo, String path, Consumer<JSONObject> onGot, BiConsumer<Integer, String> onFail) {
		new Thread(() -> {
			JSONObject json = read(configInfo.getServerUrl() + path);
			// When read failed, the JSON has only a msg key, so the code falls back to -1 and
			// onFail runs.
			int code = json.optInt("code", -1);
			new Handler(Looper.getMainLooper()).post(() -> {
				if (code == 0) {
					onGot.accept(json);
				} else {
					onFail.accept(code, json.optString("msg"));
				}
			});
		}).start();
	}

	private static JSONObject read(String url) {
		try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
			// The \\A delimiter makes next() return the entire stream as one token.
			return new JSONObject(scanner.useDelimiter("\\A").next());
		} catch (Exception e) {
			// Any failure is reported as the exception text under msg, with no code. This includes
			// an unreachable host, bad JSON, or an empty body where next() throws.
			return new JSONObject(Collections.singletonMap("msg", e.toString()));
		}
	}
}
