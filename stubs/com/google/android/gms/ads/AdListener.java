// Stand-in for Google Mobile Ads' AdListener: told when the user closes an ad.
package com.google.android.gms.ads;

/**
 * Concrete here, while the library's AdListener is abstract.
 */
public class AdListener {

    public void onAdClosed() {
    }
}
