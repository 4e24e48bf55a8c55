package utility;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the last interstitial ad requested and shows it once it has loaded.
 */
public class AdsLoad {
    private static InterstitialAd interstitialAd;

    /**
     * Each call replaces the held ad, and showAds() does nothing until that newest one reports
     * loaded.
     */
    public static void fbAdsLoad(Context context) {
        interstitialAd = new InterstitialAd(context, YoutubeConstants.FB_INTERSTITIAL_AD_CODE);
        interstitialAd.loadAd();
    }

    public static void showAds() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
