/*
 * Holds the server base URL. GoTask appends paths such as "/login?..." directly to it, so a
 * trailing slash would produce a doubled slash.
 */
package cn.welleno.sdk.common;

public class ConfigInfo {
	private String serverUrl;

	public ConfigInfo(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public String getServerUrl() { return serverUrl; }
}
