// Stand-in for the StartApp SDK's StartAppAd: with no ad network here, the splash and the ad on back
// show nothing and let the app go on.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * Shows nothing and ignores the config, so the activity's own screen appears at once.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    /**
     * Shows no ad here and returns at once, leaving the caller to go on with its back handling.
     */
    public static void onBackPressed(Activity activity) {
    }
}
