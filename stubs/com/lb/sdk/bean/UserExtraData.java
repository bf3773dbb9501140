// Liebao SDK stand-in.
package com.lb.sdk.bean;

public class UserExtraData {
	public String roleLevel;

	public void setDataType(int dataType) {}
	public void setMoneyNum(int moneyNum) {}
	public void setRoleID(String roleID) {}
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public void setRoleName(String roleName) {}
	public void setServerID(int serverID) {}
	public void setServerName(String serverName) {}
	public void setUid(String uid) {}
	public void setAttach(String attach) {}
}
