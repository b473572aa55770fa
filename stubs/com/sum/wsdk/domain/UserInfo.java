package com.sum.wsdk.domain;

/**
 * 渠道SDK替身：登录用户
 */
public class UserInfo {
    private final String username;

    public UserInfo(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
