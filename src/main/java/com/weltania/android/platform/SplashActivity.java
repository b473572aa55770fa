/*
 * The tests expect the game Activity to start this on its first channel init. It finishes itself
 * after SPLASH_DELAY through a delayed main-looper message.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 渠道闪屏：一块纯色全屏视图代替闪屏图，停留片刻后自行关闭
 */
public class SplashActivity extends Activity {
    // 闪屏停留时长（毫秒）
    static final long SPLASH_DELAY = 1500L;

    /**
     * Each run of onCreate posts the finish again, so recreating the Activity (for example on
     * rotation) restarts the 1500 ms wait.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, SPLASH_DELAY);
    }
}
