package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

/**
 * 渠道SDK的替身（stand-in）：真正的渠道SDK是登录与支付服务，没有仓库提供。
 * 这里只有 GaoYangChannel 调用的成员：登录用对话框输入账号，支付默认未付，其余只写日志。
 */
public class WsdkManger {
    private static final String TAG = "Wsdk";
    private static final Gson GSON = new Gson();
    private static WsdkManger instance;
    // 只有测试自己的调用能置为已付
    private static boolean paid;
    // 为 false 时不提供退出对话框，showExitDialod 返回 -1
    private static boolean exitDialog = true;

    private InitLinstener initLinstener;
    private LoginLinstener loginLinstener;
    private PayLinstener payLinstener;
    private LoginOutLinstener loginOutLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private ExitLinstener exitLinstener;
    private UserInfo user;

    public interface InitLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface LoginLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed(String msg);
    }

    public interface PayLinstener {
        void onSuccess(String msg);

        void onCancel(String msg);

        void onFailed(String msg);
    }

    public interface LoginOutLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface SwitchUserLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed();
    }

    public interface ExitLinstener {
        void onSuccess();

        void onFailed();
    }

    public static synchronized WsdkManger getInstance(Context context) {
        if (instance == null) {
            instance = new WsdkManger();
        }
        return instance;
    }

    public static void setPaid(boolean paid) {
        WsdkManger.paid = paid;
    }

    public static void setExitDialog(boolean exitDialog) {
        WsdkManger.exitDialog = exitDialog;
    }

    public void setInitLinstener(InitLinstener listener) {
        initLinstener = listener;
    }

    public void setLoginLinstener(LoginLinstener listener) {
        loginLinstener = listener;
    }

    public void setPayLinstener(PayLinstener listener) {
        payLinstener = listener;
    }

    public void setLoginOutLinstener(LoginOutLinstener listener) {
        loginOutLinstener = listener;
    }

    public void setSwitchUserLinstener(SwitchUserLinstener listener) {
        switchUserLinstener = listener;
    }

    public void setExitLinstener(ExitLinstener listener) {
        exitLinstener = listener;
    }

    public void init(Activity activity) {
        initLinstener.onSuccess();
    }

    // 输入账号登录；已有用户登录时视为切换账号
    public void login(Activity activity) {
        final EditText name = new EditText(activity);
        new AlertDialog.Builder(activity).setView(name)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String username = name.getText().toString().trim();
                        if (username.isEmpty()) {
                            loginLinstener.onFailed("账号不能为空");
                            return;
                        }
                        boolean switching = user != null;
                        user = new UserInfo(username);
                        if (switching) {
                            switchUserLinstener.onSuccess(user);
                        } else {
                            loginLinstener.onSuccess(user);
                        }
                    }
                }).show();
    }

    public void LoginOut(Activity activity) {
        if (user == null) {
            loginOutLinstener.onFailed();
            return;
        }
        user = null;
        loginOutLinstener.onSuccess();
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        log("setRoleInfo " + GSON.toJson(roleInfo));
    }

    public void pay(Activity activity, PayInfor payInfor) {
        log("pay " + GSON.toJson(payInfor));
        if (paid) {
            payLinstener.onSuccess("已支付");
        } else {
            payLinstener.onFailed("未支付");
        }
    }

    public int showExitDialod(Activity activity) {
        if (!exitDialog) {
            return -1;
        }
        new AlertDialog.Builder(activity)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitLinstener.onSuccess();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitLinstener.onFailed();
                    }
                }).show();
        return 0;
    }

    public void onCreate(Activity activity) {
        log("onCreate");
    }

    public void onStart(Activity activity) {
        log("onStart");
    }

    public void onResume(Activity activity) {
        log("onResume");
    }

    public void onPause(Activity activity) {
        log("onPause");
    }

    public void onStop(Activity activity) {
        log("onStop");
    }

    public void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult");
    }

    public void onConfigurationChanged(Configuration configuration) {
        log("onConfigurationChanged");
    }

    private void log(String msg) {
        Log.d(TAG, msg);
    }
}
