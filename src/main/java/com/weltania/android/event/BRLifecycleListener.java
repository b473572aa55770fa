/*
 * Adds three Activity events that Android never routes through the Application lifecycle
 * callbacks. WeltaNiaChannel forwards these from its dispatch methods.
 */
package com.weltania.android.event;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Activity生命周期及其他回调
 */
public interface BRLifecycleListener extends Application.ActivityLifecycleCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onConfiguration(Configuration configuration);
}
