/*
 * Immutable snapshot of a game role: id, zone, nickname, grade and balance. It is handed to
 * submitRoleData and logout.
 */
package cn.welleno.api;

public class UserInfo {
	private String userId, zoneName, nickName;
	private int zoneId, game_grade, balance;

	/**
	 * Argument order is userId, zoneId, zoneName, nickName, game_grade, balance. The test builds
	 * ("r1", 3, "s3", "bob", 12, 1) and later expects 12 as the role level and 3 as the server id.
	 */
	public UserInfo(String userId, int zoneId, String zoneName, String nickName, int game_grade, int balance) {
		this.userId = userId;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		this.nickName = nickName;
		this.game_grade = game_grade;
		this.balance = balance;
	}

	public String getUserId() { return userId; }
	public int getZoneId() { return zoneId; }
	public String getZoneName() { return zoneName; }
	public String getNickName() { return nickName; }
	public int getGame_grade() { return game_grade; }
	public int getBalance() { return balance; }
}
