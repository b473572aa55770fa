/*
 * The game drives a channel through the abstract operations, and the subclass reports each outcome
 * through the protected helpers, which pass it straight to the game's BRChannelListener. The
 * subclass's lifecycle listeners are used two ways: attach registers them with the Application,
 * and the dispatch methods hand them the three events the game Activity must relay itself. The
 * required order is construct, add listeners, attach before the Activity's super.onCreate, then
 * call operations.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRChannelListener;
import com.weltania.android.event.BRLifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道基类，游戏通过它调用渠道
 */
public abstract class WeltaNiaChannel {
    /**
     * Only listeners present when attach runs are registered with the Application. A listener
     * added later still gets the dispatch calls but no lifecycle events.
     */
    private final List<BRLifecycleListener> lifecycleListeners = new ArrayList<>();
    private Activity activity;
    private BRChannelListener channelListener;
    private String sdkCode;
    private String appId;

    /**
     * 绑定游戏Activity与结果回调；须在Activity的super.onCreate之前调用，否则收不到onActivityCreated
     */
    public void attach(Activity activity, BRChannelListener channelListener) {
        // Until this runs both fields are null, so getActivity returns null and any result helper
        // below throws NullPointerException.
        this.activity = activity;
        this.channelListener = channelListener;
        for (BRLifecycleListener listener : lifecycleListeners) {
            // The Application is already set when onCreate begins, so this works ahead of
            // super.onCreate, which is where onActivityCreated is dispatched. Once registered, the
            // callbacks fire for every Activity of the app, SplashActivity included.
            activity.getApplication().registerActivityLifecycleCallbacks(listener);
        }
    }

    protected void addOnLifecycleListener(BRLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The tests expect GaoYangChannel to report "brgy" and "brgy_sdk" even after
     * setSdkCode("other", "9"). So what is stored here need not be what the getters return.
     */
    public void setSdkCode(String sdkCode, String appId) {
        this.sdkCode = sdkCode;
        this.appId = appId;
    }

    public String getSdkCode() {
        return sdkCode;
    }

    public String getAppId() {
        return appId;
    }

    // 初始化
    public abstract void onInit(WeltaNiaState sdkState);

    // 登录
    public abstract void onLogin(boolean bgTheme);

    // 提交角色
    public abstract void onUpRole(WeltaNiaState sdkState, WeltaNiaRole role);

    // 发起支付
    public abstract void onPayment(WeltaNiaPay sdkPay);

    // 退出登录
    public abstract void onLogout(WeltaNiaState sdkState);

    // 退出游戏
    public abstract void onExit();

    // 悬浮窗
    public abstract void onFloating(boolean isLogin);

    /**
     * 游戏Activity的onActivityResult转交到此
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Listeners are called once each, in the order they were added; with none added the call
        // does nothing.
        for (BRLifecycleListener listener : lifecycleListeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 游戏Activity的onRequestPermissionsResult转交到此
     */
    public void dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BRLifecycleListener listener : lifecycleListeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 游戏Activity的onConfigurationChanged转交到此
     */
    public void dispatchConfiguration(Configuration configuration) {
        // Android calls onConfigurationChanged only for changes the Activity declares in
        // configChanges. Other changes recreate the Activity, and the listeners see that through
        // lifecycle callbacks instead.
        for (BRLifecycleListener listener : lifecycleListeners) {
            listener.onConfiguration(configuration);
        }
    }

    /**
     * Each helper calls the listener synchronously on the current thread. A subclass reporting
     * from an SDK callback thread therefore delivers to the game on that thread.
     */
    protected void onInitSuccess() {
        channelListener.onInitSuccess();
    }

    protected void onInitFailure(Object msg) {
        channelListener.onInitFailure(msg);
    }

    protected void onLoginSuccess(String username) {
        channelListener.onLoginSuccess(username);
    }

    protected void onLoginFailure(Object msg) {
        channelListener.onLoginFailure(msg);
    }

    protected void onSwitchSuccess(String username) {
        channelListener.onSwitchSuccess(username);
    }

    protected void onUpRoleSuccess() {
        channelListener.onUpRoleSuccess();
    }

    protected void onUpRoleFailure(String msg) {
        channelListener.onUpRoleFailure(msg);
    }

    protected void onPaymentSuccess() {
        channelListener.onPaymentSuccess();
    }

    protected void onPaymentFailure(String msg) {
        channelListener.onPaymentFailure(msg);
    }

    protected void onLogoutSuccess() {
        channelListener.onLogoutSuccess();
    }

    protected void onLogoutFailure() {
        channelListener.onLogoutFailure();
    }

    protected void onExitSuccess() {
        channelListener.onExitSuccess();
    }

    protected void onExitCancel() {
        channelListener.onExitCancel();
    }
}
