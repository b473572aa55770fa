/*
 * Receives the outcome of each channel operation. WeltaNiaChannel's protected helpers forward to
 * it one-to-one, and the tests implement it with a recording Proxy.
 */
package com.weltania.android.event;

/**
 * 渠道结果回调，由游戏实现
 */
public interface BRChannelListener {
    void onInitSuccess();

    void onInitFailure(Object msg);

    void onLoginSuccess(String username);

    void onLoginFailure(Object msg);

    void onSwitchSuccess(String username);

    void onUpRoleSuccess();

    void onUpRoleFailure(String msg);

    void onPaymentSuccess();

    void onPaymentFailure(String msg);

    void onLogoutSuccess();

    void onLogoutFailure();

    void onExitSuccess();

    void onExitCancel();
}
