// Liebao SDK stand-in.
package com.lb.sdk.bean;

public class PayParams {
	public String roleId, price, attach, serverId;

	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setPrice(String price) { this.price = price; }
	public void setAttach(String attach) { this.attach = attach; }
	public void setProductDesc(String productDesc) {}
	public void setProductName(String productName) {}
	public void setServerId(String serverId) { this.serverId = serverId; }
}
