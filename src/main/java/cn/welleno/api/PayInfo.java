/*
 * Immutable holder for one purchase. GotPayOrderTask sends only the amount to the order server;
 * the name and message travel alongside it.
 */
package cn.welleno.api;

public class PayInfo {
	private int amount;
	private String productName, productMsg;

	public PayInfo(int amount, String productName, String productMsg) {
		this.amount = amount;
		this.productName = productName;
		this.productMsg = productMsg;
	}

	public int getAmount() { return amount; }
	public String getProductName() { return productName; }
	public String getProductMsg() { return productMsg; }
}
