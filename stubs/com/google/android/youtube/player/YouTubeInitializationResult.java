// Stand-in for the YouTube Android Player API: the reason an initialisation failed.
package com.google.android.youtube.player;

/**
 * No constants here; the real enum lists failure reasons.
 */
public enum YouTubeInitializationResult {
}
