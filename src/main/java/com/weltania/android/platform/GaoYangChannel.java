/*
 * Connects the generic WeltaNiaChannel flow to the WsdkManger channel SDK: login, init, role
 * upload, payment, logout, exit and lifecycle events become WsdkManger calls, and the SDK's
 * listener callbacks are turned back into the inherited onXxxSuccess and onXxxFailure reports.
 * onInit has to run first, because it installs the six SDK listeners before calling init. Login,
 * logout and switch results, and payment success, reach the inherited callbacks only through those
 * listeners. The constructor registers the object as its own lifecycle listener so Activity events
 * reach the SDK. isInitialized is the only mutable field and limits the splash screen to the first
 * successful init.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.utils.BRJson;
import com.weltania.android.utils.BRLogger;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

/**
 * 羔羊渠道
 */
public class GaoYangChannel extends WeltaNiaChannel implements BRLifecycleListener {
    /**
     * FLAG is the sdk code handed to the inherited setSdkCode; TAG labels every Logcat line from
     * showLog and the constructor's BRLogger line.
     */
    static final String FLAG = "brgy";
    static final String TAG = "羔羊";

    /**
     * Set to true on the first init success and never reset in this class, so later init successes
     * skip the splash launch.
     */
    private boolean isInitialized = false;

    public GaoYangChannel() {
        // Registers this object through addOnLifecycleListener so it receives the Activity
        // callbacks it implements further down.
        addOnLifecycleListener(this);
        BRLogger.d("WELTANIA.CHANNEL: %s", TAG);
    }

    @Override
    public void setSdkCode(String sdkCode, String appId) {
        // Both arguments are ignored: the inherited method always receives "brgy" and "brgy_sdk",
        // whatever the caller passes.
        super.setSdkCode(FLAG, "brgy_sdk");
    }

    private void showLog(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * 初始化
     *
     * @param sdkState SDK状态
     */
    @Override
    public void onInit(final WeltaNiaState sdkState) {
        showLog("onInit start");
        BRLogger.d("onInit...start...");
        // Listeners are installed before init so that the init listener is already in place when
        // init reports its result.
        registerSdkListeners();
        WsdkManger.getInstance(getActivity()).init(getActivity());
        showLog("onInit end");
        BRLogger.d("onInit....end....");
    }

    /**
     * 注册渠道SDK回调
     */
    private void registerSdkListeners() {
        /**
         * 登录回调
         */
        WsdkManger.getInstance(getActivity()).setLoginLinstener(new WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                showLog("登录成功,username:" + userInfo.getUsername());
                // The channel username becomes the identifier passed to onLoginSuccess.
                onLoginSuccess(userInfo.getUsername());
            }
            @Override
            public void onFailed(String msg) {
                showLog("登录失败,msg:" + msg);
                onLoginFailure(msg);
            }

        });
        /**
         * 支付回调
         */
        WsdkManger.getInstance(getActivity()).setPayLinstener(new WsdkManger.PayLinstener() {
            @Override
            public void onSuccess(String msg) {
                showLog("支付成功");
                onPaymentSuccess();
            }

            // Cancel and failure both end in onPaymentFailure with different fixed messages; the
            // SDK's msg text is not passed on.
            @Override
            public void onCancel(String msg) {
                showLog("支付取消");
                onPaymentFailure("支付取消");
            }

            @Override
            public void onFailed(String msg) {
                showLog("支付失败");
                onPaymentFailure("支付失败");
            }

        });

        /**
         * 初始化回调
         */
        WsdkManger.getInstance(getActivity()).setInitLinstener(new WsdkManger.InitLinstener() {
            @Override
            public void onSuccess() {
                showLog("初始化成功");
                // Only the first success opens SplashActivity; the flag is set after the check, so
                // a second success finds it true.
                if (!isInitialized) {
                    getActivity().startActivity(new Intent(getActivity(), SplashActivity.class));
                }
                isInitialized = true;
                // onInitSuccess is reported on every init success, not only the first.
                onInitSuccess();
            }

            @Override
            public void onFailed() {
                showLog("c初始化失败");
                onInitFailure("初始化失败");
            }

        });

        /**
         * 登出回调
         */
        WsdkManger.getInstance(getActivity()).setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            @Override
            public void onSuccess() {
                showLog("登出");
                onLogoutSuccess();
            }

            @Override
            public void onFailed() {
                showLog("登出失败");
                onLogoutFailure();
            }
        });

        /**
         * 切换账号
         */
        WsdkManger.getInstance(getActivity()).setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                showLog("切换账号");
                onSwitchSuccess(userInfo.getUsername());
            }

            // A failed switch is only logged and produces no inherited callback.
            @Override
            public void onFailed() {
                showLog("切换账号失败");
            }

        });

        /**
         * 退出游戏
         */
        WsdkManger.getInstance(getActivity()).setExitLinstener(new WsdkManger.ExitLinstener() {
            @Override
            public void onSuccess() {
                showLog("退出游戏");
                onExitSuccess();
            }

            // An exit failure is reported as a cancelled exit through onExitCancel.
            @Override
            public void onFailed() {
                showLog("退出失败");
                onExitCancel();
            }
        });
    }

    /**
     * 登录
     */
    @Override
    public void onLogin(boolean bgTheme) {
        showLog("onlogin  start");
        BRLogger.d("onLogin...start...%s", bgTheme);
        // The SDK login is posted to the UI thread, so onLogin returns and logs its end before
        // login starts; the result arrives through the login listener.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WsdkManger.getInstance(getActivity()).login(getActivity());
            }
        });
        showLog("onlogin  end");
        BRLogger.d("onLogin....end....");
    }

    /**
     * 提交角色
     *
     * @param sdkState 状态
     * @param role     角色
     */
    @Override
    public void onUpRole(WeltaNiaState sdkState, WeltaNiaRole role) {
        BRLogger.d("onUpRole...start...%s", BRJson.toJson(role));
        try {
            RoleInfo roleInfo = new RoleInfo();
            // Fields with no counterpart in WeltaNiaRole are filled with empty strings.
            roleInfo.setFriendlist("");
            roleInfo.setGameRoleBalance(role.getBalance());
            // MALE maps to "男" and every other gender maps to "女". A null gender throws here and
            // is reported as an upload failure.
            roleInfo.setGameRoleGender(role.getGender().value() == WeltaNiaRole.Gender.MALE.value() ? "男" : "女");
            roleInfo.setGameRolePower(role.getRolePower());
            roleInfo.setPartyId(role.getPartyId());
            roleInfo.setPartyName(role.getPartyName());
            roleInfo.setPartyRoleName("");
            roleInfo.setRoleName(role.getRoleName());
            roleInfo.setPartyRoleId("");
            roleInfo.setRoleCreateTime(role.getCreateTime());
            roleInfo.setProfession(role.getProfession());
            roleInfo.setProfessionId("");
            roleInfo.setRoleLevel(role.getRoleLevel());
            roleInfo.setRoleId(role.getRoleId());
            roleInfo.setServerId(role.getServerId());
            roleInfo.setServerName(role.getServerName());
            roleInfo.setVipLevel(role.getVipLevel());
            // Success is reported as soon as setRoleInfo returns; any exception while building or
            // submitting the RoleInfo is reported as a failure by the catch block.
            WsdkManger.getInstance(getActivity()).setRoleInfo(roleInfo);
            showLog("上传角色信息成功");
            onUpRoleSuccess();
        } catch (Exception e) {
            showLog("上传角色信息失败,msg:" + e.getMessage());
            onUpRoleFailure("上传失败,msg:" + e.getMessage());
        }finally {
            BRLogger.d("onUpRole....end....");
        }
    }

    /**
     * 发起支付
     *
     * @param sdkPay 支付参数
     */
    @Override
    public void onPayment(WeltaNiaPay sdkPay) {
        BRLogger.d("onPayment...start...%s", BRJson.toJson(sdkPay));
        showLog("开始支付");
        try {
            PayInfor payInfor = new PayInfor();
            // The price string is parsed and divided by 100: "600" gives an amount of 6.0. A
            // non-numeric or null price throws, and the catch block reports it through
            // onPaymentFailure.
            payInfor.setAmount(Double.parseDouble(sdkPay.getProductPrice()) / 100);
            // Count and unit price are fixed at 1 and 1.0 whatever the amount.
            payInfor.setCount(1);
            payInfor.setPrice(1.0);
            payInfor.setCpOrderID(sdkPay.getOrderNum());
            payInfor.setExtrasParams(sdkPay.getExtInfo());
            payInfor.setGameRoleBalance(sdkPay.getCurrencyName());
            payInfor.setGoodsdesc(sdkPay.getProductDesc());
            payInfor.setGoodsID(sdkPay.getProductId());
            payInfor.setGoodsName(sdkPay.getProductName());
            payInfor.setPartyName("");
            payInfor.setRoleId(sdkPay.getRoleId());
            payInfor.setRoleName(sdkPay.getRoleName());
            payInfor.setServerId(sdkPay.getServerId());
            payInfor.setServerName(sdkPay.getServerName());
            payInfor.setUserLevel(sdkPay.getRoleLevel());
            payInfor.setVipLevel(sdkPay.getVipLevel());
            // Success is not reported here but through the pay listener, so the finally block logs
            // the end as soon as pay returns.
            WsdkManger.getInstance(getActivity()).pay(getActivity(), payInfor);
        } catch (Exception e) {
            showLog("支付失败,msg:" + e.getMessage());
            onPaymentFailure("支付失败,msg:" + e.getMessage());
        }finally {
            showLog("支付结束");
            BRLogger.d("onPayment....end....");
        }
    }

    /**
     * 退出登录
     *
     * @param sdkState SDK状态
     */
    @Override
    public void onLogout(WeltaNiaState sdkState) {
        showLog("调用注销");
        BRLogger.d("onLogout...start...");
        // The logout outcome arrives through the logout listener, not from this call.
        WsdkManger.getInstance(getActivity()).LoginOut(getActivity());
        BRLogger.d("onLogout....end....");
    }

    /**
     * 退出游戏
     */
    @Override
    public void onExit() {
        showLog("调用退出");
        BRLogger.d("onExit...start...");
        // A result of -1 means the channel SDK has no exit dialog, so the exit succeeds at once.
        // Any other value returns, and the exit choice comes through the exit listener.
        if (WsdkManger.getInstance(getActivity()).showExitDialod(getActivity()) == -1) {
            onExitSuccess();
        }
        BRLogger.d("onExit....end....");
    }

    /**
     * 悬浮窗
     */
    @Override
    public void onFloating(boolean isLogin) {
        // Only logs; this channel shows no floating view.
        BRLogger.d("onFloating...start...%s", isLogin);
    }

    /**
     * Activity生命周期回调函数
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        showLog("onActivityCreated");
        BRLogger.d("onActivityCreated...start...%s...%s", activity, bundle);
        // Each lifecycle forward passes getActivity() to the SDK, not the activity argument of the
        // callback.
        WsdkManger.getInstance(getActivity()).onCreate(getActivity());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        showLog("onActivityStarted");
        BRLogger.d("onActivityStarted...start...%s", activity);
        WsdkManger.getInstance(getActivity()).onStart(getActivity());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        showLog("onActivityResumed");
        BRLogger.d("onActivityResumed...start...%s", activity);
        WsdkManger.getInstance(getActivity()).onResume(getActivity());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        showLog("onActivityPaused");
        BRLogger.d("onActivityPaused...start...%s", activity);
        WsdkManger.getInstance(getActivity()).onPause(getActivity());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        showLog("onActivityStopped");
        BRLogger.d("onActivityStopped...start...%s", activity);
        WsdkManger.getInstance(getActivity()).onStop(getActivity());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only logs; the saved state is not forwarded to the SDK.
        BRLogger.d("onActivitySaveInstanceState...start...%s...%s", activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        showLog("onActivityDestroyed");
        BRLogger.d("onActivityDestroyed...start...%s", activity);
        WsdkManger.getInstance(getActivity()).onDestroy(getActivity());
    }

    /**
     * Activity其他回调函数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        showLog("onActivityResult");
        BRLogger.d("onActivityResult...start...%d...%d...%s", requestCode, resultCode, data);
        // Request code, result code and intent are forwarded unchanged so SDK screens can receive
        // their results.
        WsdkManger.getInstance(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showLog("onRequestPermissionsResult");
        BRLogger.d("onRequestPermissionsResult...start...%d...%s...%s", requestCode, permissions, grantResults);
        // Permission results are forwarded unchanged to the SDK.
        WsdkManger.getInstance(getActivity()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfiguration(Configuration configuration) {
        showLog("onConfiguration");
        BRLogger.d("onConfiguration...start...%s", configuration);
        // Configuration changes are forwarded unchanged to the SDK.
        WsdkManger.getInstance(getActivity()).onConfigurationChanged(configuration);
    }

}
