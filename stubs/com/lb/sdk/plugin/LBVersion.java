// Liebao SDK stand-in.
package com.lb.sdk.plugin;

public class LBVersion {
	public static LBVersion getInstance() { return new LBVersion(); }
	public void checkVersion() {}
}
