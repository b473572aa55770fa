/*
 * Holds one purchase request as strings. There are no setters and no constructor arguments, so
 * Gson fills the fields by reflection through BRJson.fromJson. Keys missing from the JSON stay
 * null.
 */
package com.weltania.android.bean;

/**
 * 支付参数，由游戏以JSON填充
 */
public class WeltaNiaPay {
    private String orderNum;
    private String productId;
    private String productName;
    private String productDesc;
    // 商品价格，单位：分
    private String productPrice;
    private String currencyName;
    private String extInfo;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String vipLevel;
    private String serverId;
    private String serverName;

    public String getOrderNum() {
        return orderNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getExtInfo() {
        return extInfo;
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

    public String getVipLevel() {
        return vipLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
