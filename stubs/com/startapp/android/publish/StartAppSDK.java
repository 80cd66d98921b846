// Stand-in for the StartApp SDK's StartAppSDK: there is no ad network here, so there is nothing to set up.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    /**
     * Ignores the app id and the returnAds flag and sets nothing up.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
