// Stand-in for the AdBuddiz SDK: a fetched rewarded video is ready until it is shown once; there is no
// ad network here, so nothing is played.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.content.Context;

public class AdBuddiz {

    /**
     * The publisher key is ignored.
     */
    public static void setPublisherKey(String publisherKey) {
    }

    public static class RewardedVideo {
        /**
         * One static flag, so isReadyToShow gives the same answer for every context passed to it.
         */
        private static boolean ready;

        public static void fetch(Activity activity) {
            ready = true;
        }

        public static boolean isReadyToShow(Context context) {
            return ready;
        }

        /**
         * Only clears the flag and plays nothing, even when no video was fetched.
         */
        public static void show(Activity activity) {
            ready = false;
        }
    }
}
