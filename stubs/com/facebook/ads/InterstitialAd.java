// Stand-in for Facebook Audience Network (an ad service): an interstitial that never loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /**
     * Always false here, unlike the real ad once it has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
