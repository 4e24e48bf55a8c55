package utility;

/**
 * Keys and ad placements; placeholders to be set to the app's own.
 */
public class YoutubeConstants {
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    public static final String FB_BANNER_AD_CODE = "YOUR_BANNER_PLACEMENT_ID";
    /**
     * AdsLoad builds every interstitial from this placement.
     */
    public static final String FB_INTERSTITIAL_AD_CODE = "YOUR_INTERSTITIAL_PLACEMENT_ID";
}
