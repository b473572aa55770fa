/*
 * Checks GaoYangChannel against WsdkManger through GameActivity. Each test reads the game's side
 * from the callbacks recorded in CALLS and the SDK's side from debug lines under tag Wsdk.
 * WsdkManger keeps static flags for payment and the exit dialog, so any test that flips one
 * restores it in finally.
 */
package com.weltania.android.platform;

import static com.weltania.android.example.ExampleGame.CALLS;
import static com.weltania.android.example.ExampleGame.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Configuration;

import com.sum.wsdk.WsdkManger;
import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.example.ExampleGame.GameActivity;
import com.weltania.android.utils.BRJson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GaoYangChannelTest {
    private ActivityController<GameActivity> game;
    private GaoYangChannel channel;

    @Before
    public void setUp() {
        // CALLS is static and shared with ExampleGame, so it is cleared before the Activity is
        // built. The init callback from setup then becomes its first entry.
        CALLS.clear();
        game = Robolectric.buildActivity(GameActivity.class).setup();
        channel = game.get().channel;
    }

    private String last() {
        return CALLS.get(CALLS.size() - 1);
    }

    // 渠道SDK替身日志中以prefix开头的记录
    private static List<String> sdkLog(String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Wsdk")) {
            // The prefix "on" selects only lifecycle and dispatch lines, because role and payment
            // lines start with "setRoleInfo" and "pay".
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    @Test
    public void initStartsSplashOnlyOnce() {
        assertEquals(SplashActivity.class.getName(),
                shadowOf(game.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("onInitSuccess"), CALLS);
        // A second onInit still reports success but must not start another splash.
        channel.onInit(new WeltaNiaState());
        assertNull(shadowOf(game.get()).getNextStartedActivity());
        assertEquals(Arrays.asList("onInitSuccess", "onInitSuccess"), CALLS);
    }

    @Test
    public void loginSwitchAndLogout() {
        channel.onLogin(false);
        // An empty account name fails in WsdkManger's login dialog before any user is stored.
        press(AlertDialog.BUTTON_POSITIVE, "");
        assertTrue(last().startsWith("onLoginFailure"));
        channel.onLogin(false);
        press(AlertDialog.BUTTON_POSITIVE, "alice");
        assertEquals("onLoginSuccess[alice]", last());
        // With alice still signed in, WsdkManger treats this login as a switch and reports it
        // through its switch listener.
        channel.onLogin(true);
        press(AlertDialog.BUTTON_POSITIVE, "bob");
        assertEquals("onSwitchSuccess[bob]", last());
        channel.onLogout(new WeltaNiaState());
        assertEquals("onLogoutSuccess", last());
        // The first logout cleared the user, so this one finds none and fails.
        channel.onLogout(new WeltaNiaState());
        assertEquals("onLogoutFailure", last());
    }

    @Test
    public void roleGenderReachesSdk() {
        channel.onUpRole(new WeltaNiaState(), BRJson.fromJson("{\"gender\":\"MALE\"}", WeltaNiaRole.class));
        channel.onUpRole(new WeltaNiaState(), BRJson.fromJson("{\"gender\":\"FEMALE\"}", WeltaNiaRole.class));
        List<String> roles = sdkLog("setRoleInfo");
        assertTrue(roles.get(0).contains("\"gameRoleGender\":\"男\""));
        assertTrue(roles.get(1).contains("\"gameRoleGender\":\"女\""));
        assertEquals("onUpRoleSuccess", last());
        // An empty role, with every field null, must fail before setRoleInfo, so the SDK's role
        // line count stays at 2.
        channel.onUpRole(new WeltaNiaState(), BRJson.fromJson("{}", WeltaNiaRole.class));
        assertTrue(last().startsWith("onUpRoleFailure[上传失败,msg:"));
        assertEquals(2, sdkLog("setRoleInfo").size());
    }

    @Test
    public void paymentAmountAndOutcome() {
        WeltaNiaPay pay = BRJson.fromJson("{\"productPrice\":\"600\"}", WeltaNiaPay.class);
        channel.onPayment(pay);
        // 600 fen is expected as amount 6.0, count 1 and price 1.0. The failure that follows comes
        // from WsdkManger's paid flag, which starts false.
        assertTrue(sdkLog("pay").get(0).contains("\"amount\":6.0,\"count\":1,\"price\":1.0"));
        assertEquals("onPaymentFailure[支付失败]", last());
        // The flag is static, so without the finally below it would leak into later tests.
        WsdkManger.setPaid(true);
        try {
            channel.onPayment(pay);
            assertEquals("onPaymentSuccess", last());
        } finally {
            WsdkManger.setPaid(false);
        }
        // A missing price and a non-numeric one must both fail before the SDK call. The final pay
        // line count of 2 shows that neither reached pay.
        for (String price : new String[] {"{}", "{\"productPrice\":\"six\"}"}) {
            channel.onPayment(BRJson.fromJson(price, WeltaNiaPay.class));
            assertTrue(last().startsWith("onPaymentFailure[支付失败,msg:"));
        }
        assertEquals(2, sdkLog("pay").size());
    }

    @Test
    public void exitCancelThenConfirm() {
        channel.onExit();
        press(AlertDialog.BUTTON_NEGATIVE, null);
        assertEquals("onExitCancel", last());
        channel.onExit();
        press(AlertDialog.BUTTON_POSITIVE, null);
        assertEquals("onExitSuccess", last());
        // 渠道不提供退出对话框时，直接退出
        WsdkManger.setExitDialog(false);
        int before = CALLS.size();
        try {
            channel.onExit();
        } finally {
            WsdkManger.setExitDialog(true);
        }
        // When showExitDialod returns -1, exit must complete at once with exactly one callback.
        assertEquals(Arrays.asList("onExitSuccess"), CALLS.subList(before, CALLS.size()));
    }

    @Test
    public void lifecycleAndResultsReachSdk() {
        game.get().onActivityResult(1, 0, null);
        game.get().onRequestPermissionsResult(2, new String[0], new int[0]);
        game.get().onConfigurationChanged(new Configuration());
        game.pause().stop().destroy();
        // onCreate, onStart and onResume come from the callbacks registered during setup. The
        // middle three come from GameActivity's forwarding overrides, and the last three from the
        // explicit pause, stop and destroy.
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onActivityResult",
                "onRequestPermissionsResult", "onConfigurationChanged", "onPause", "onStop", "onDestroy"), sdkLog("on"));
    }

    @Test
    public void sdkCodeIsAlwaysTheChannels() {
        // The channel's own code and app id are expected to win over whatever the game sets.
        channel.setSdkCode("other", "9");
        assertEquals("brgy", channel.getSdkCode());
        assertEquals("brgy_sdk", channel.getAppId());
    }
}
