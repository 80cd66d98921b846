// Stand-in for Google Mobile Ads' InterstitialAd: a load always succeeds, as there is no ad network
// here, and the ad shown is a plain dialog whose close is reported to the listener.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener = new AdListener();
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request and marks the ad loaded immediately with no listener call; the library
     * loads asynchronously and reports onAdLoaded or a failure.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Clears loaded first, so isLoaded stays false until the next loadAd. Unlike the library,
     * which shows nothing when no ad is loaded and otherwise opens a full-screen ad, this always
     * opens an AlertDialog whose message is the ad unit id. Any dismissal, whether by Close or
     * otherwise, calls onAdClosed.
     */
    public void show() {
        loaded = false;
        AlertDialog ad = new AlertDialog.Builder(context).setTitle("Ad").setMessage(adUnitId)
                .setPositiveButton("Close", null).create();
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adListener.onAdClosed();
            }
        });
        ad.show();
    }
}
