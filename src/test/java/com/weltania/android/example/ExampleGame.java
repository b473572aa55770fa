/*
 * Runs a full game session under Robolectric against GaoYangChannel. GameActivity builds and
 * attaches the channel, and its listener records each callback into CALLS. play then drives login,
 * role upload, two payments, the floating window, an account switch, logout and exit, answering
 * dialogs with press. GaoYangChannelTest reuses GameActivity, CALLS and press, so changing the
 * record format changes its expectations.
 */
package com.weltania.android.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRChannelListener;
import com.weltania.android.platform.GaoYangChannel;
import com.weltania.android.platform.SplashActivity;
import com.weltania.android.utils.BRJson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * 示例游戏：演示游戏如何接入渠道。mvn -q test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    // 游戏收到的渠道回调，依次记录
    public static final List<String> CALLS = new ArrayList<>();

    /**
     * 游戏Activity
     */
    public static class GameActivity extends Activity {
        public GaoYangChannel channel;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            channel = new GaoYangChannel();
            channel.setSdkCode("game", "1001");
            // The Proxy turns every callback into its name plus Arrays.toString of the arguments.
            // For example, onLoginSuccess("alice") is recorded as "onLoginSuccess[alice]", and a
            // no-argument call, whose args is null, as just its name. Returning null suits the
            // interface's void methods.
            channel.attach(this, (BRChannelListener) Proxy.newProxyInstance(getClassLoader(),
                    new Class<?>[] {BRChannelListener.class}, (proxy, method, args) -> {
                        String call = method.getName() + (args == null ? "" : Arrays.toString(args));
                        System.out.println("game <- " + call);
                        CALLS.add(call);
                        return null;
                    }));
            // attach must come before this call so the registered listeners receive
            // onActivityCreated, which super.onCreate dispatches.
            super.onCreate(savedInstanceState);
            channel.onInit(new WeltaNiaState());
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            channel.dispatchActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            channel.dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            super.onConfigurationChanged(configuration);
            channel.dispatchConfiguration(configuration);
        }
    }

    // 按下最新对话框的按钮；name不为null时先填入账号
    public static void press(int button, String name) {
        // The field filled below is the first child of the android.R.id.custom container. That is
        // where AlertDialog places a view given through setView, such as the EditText of
        // WsdkManger's login dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (name != null) {
            ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(name);
        }
        dialog.getButton(button).performClick();
        // The button's listener runs through a message on the main looper. Idling it here makes
        // the callback, and anything it posts, happen before press returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        // setup() runs create, start, post-create and resume, so by the next line onInit has
        // already reported and started SplashActivity.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        GaoYangChannel channel = game.get().channel;
        // Robolectric does not launch started Activities itself, so the splash is built from the
        // Intent the game started.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(game.get()).getNextStartedActivity()).setup();
        channel.onLogin(false);
        press(AlertDialog.BUTTON_POSITIVE, "alice");
        channel.onUpRole(new WeltaNiaState(), BRJson.fromJson("{\"roleId\":\"r1\",\"roleName\":\"Alice\","
                + "\"roleLevel\":\"10\",\"gender\":\"FEMALE\",\"serverId\":\"s1\"}", WeltaNiaRole.class));
        String pay = "{\"orderNum\":\"o1\",\"productId\":\"gem60\",\"productName\":\"60 gems\",\"productPrice\":\"%s\"}";
        channel.onPayment(BRJson.fromJson(String.format(pay, "600"), WeltaNiaPay.class));
        // The tests expect this non-numeric price to fail without reaching the SDK.
        channel.onPayment(BRJson.fromJson(String.format(pay, "six"), WeltaNiaPay.class));
        channel.onFloating(true);
        // With alice still signed in, this login is expected to arrive as onSwitchSuccess[bob].
        channel.onLogin(false);
        press(AlertDialog.BUTTON_POSITIVE, "bob");
        channel.onLogout(new WeltaNiaState());
        channel.onExit();
        press(AlertDialog.BUTTON_POSITIVE, null);
        game.pause().stop().destroy();
    }
}
