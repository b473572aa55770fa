/*
 * Holds the role data the game reports after login, as strings plus a Gender enum. Like
 * WeltaNiaPay, Gson fills it only by field reflection, so absent keys stay null.
 */
package com.weltania.android.bean;

/**
 * 角色信息，由游戏以JSON填充
 */
public class WeltaNiaRole {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String rolePower;
    private String balance;
    /**
     * Gson reads this from the constant name, "MALE" or "FEMALE", not from the number, and any
     * other name gives null. The tests expect these to reach the SDK as 男 and 女.
     */
    private Gender gender;
    private String profession;
    private String partyId;
    private String partyName;
    private String createTime;
    private String serverId;
    private String serverName;
    private String vipLevel;

    /**
     * 性别
     */
    public enum Gender {
        /**
         * The numbers are only what value() returns, because Gson parses and writes the names.
         * Renaming a constant breaks existing JSON; changing a number does not.
         */
        MALE(1), FEMALE(2);

        private final int value;

        Gender(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRolePower() {
        return rolePower;
    }

    public String getBalance() {
        return balance;
    }

    public Gender getGender() {
        return gender;
    }

    public String getProfession() {
        return profession;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getVipLevel() {
        return vipLevel;
    }
}
