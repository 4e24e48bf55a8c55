/*
 * Opens the player with a fixed three-video list, passed the way VideosListView passes it, and
 * checks its behaviour. The player view here extends TextView and shows "<id> playing" or "<id>
 * paused", so the text stands in for playback state. The player here fires no callbacks, so the
 * tests call onVideoEnded, onPaused and onError on the activity directly. Moving to another video
 * shows up as the player starting itself again with a new position and finishing. The last test
 * checks that a list written to a Parcel reads back field for field.
 */
package com.lanvatec.AlexMusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.youtube.player.YouTubePlayer;
import com.lanvatec.AlexMusic.model.VideoDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class YoutubeVideoPlayerTest {
    private static ArrayList<VideoDetails> videos() {
        ArrayList<VideoDetails> videos = new ArrayList<>();
        // Each id prefixes its own fields, as in "last title", so a field read from the wrong slot
        // shows up.
        for (String id : new String[]{"first", "middle", "last"}) {
            videos.add(new VideoDetails(id, id + " title", id + " description", id + " date"));
        }
        return videos;
    }

    /**
     * Position is the index into the three-video list: 0 is "first", 1 is "middle" and 2 is
     * "last".
     */
    private static YoutubeVideoPlayer open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeVideoPlayer.class)
                .putParcelableArrayListExtra("items", videos()).putExtra("position", position);
        return Robolectric.buildActivity(YoutubeVideoPlayer.class, intent).setup().get();
    }

    private static String screen(YoutubeVideoPlayer player) {
        return ((TextView) player.findViewById(R.id.youtubePlayer)).getText().toString();
    }

    /**
     * Shared check for any move to another video. The started intent must target the player again,
     * carry all three items, and the current player must be finishing. The new position is
     * returned, or -1 if the extra is missing.
     */
    private static int startedPosition(YoutubeVideoPlayer player) {
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(YoutubeVideoPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getParcelableArrayListExtra("items").size());
        assertTrue(player.isFinishing());
        return started.getIntExtra("position", -1);
    }

    @Test
    public void playsChosenVideoListsAllShowsBannerAndSwitchesOnTap() {
        YoutubeVideoPlayer player = open(1);
        // Position 1 selects "middle", which loadVideo starts playing at once.
        assertEquals("middle playing", screen(player));
        GridView grid = player.findViewById(R.id.listView1);
        assertEquals(3, grid.getAdapter().getCount());
        // getChildAt(0) gives null for an empty container, and instanceof is false for null, so a
        // missing banner fails here.
        assertTrue(((ViewGroup) player.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);

        // The tap uses position 2 with the view left null, as in VideosListViewTest.
        grid.performItemClick(null, 2, 2);
        assertEquals(2, startedPosition(player));
    }

    @Test
    public void videoEndStartsNextAndAfterLastTheFirst() {
        YoutubeVideoPlayer middle = open(1);
        middle.onVideoEnded();
        assertEquals(2, startedPosition(middle));

        YoutubeVideoPlayer last = open(2);
        last.onVideoEnded();
        // From the last of three videos (index 2), the next index wraps to 0.
        assertEquals(0, startedPosition(last));
    }

    @Test
    public void pausePausesOnlyInPortrait() {
        YoutubeVideoPlayer portrait = open(0);
        portrait.onPaused();
        // In portrait, pausing changes the text from "first playing" to "first paused".
        assertEquals("first paused", screen(portrait));

        RuntimeEnvironment.setQualifiers("+land");
        YoutubeVideoPlayer landscape = open(0);
        landscape.onPaused();
        // The text still reads "playing", which shows the pause had no effect in landscape.
        assertEquals("first playing", screen(landscape));
    }

    @Test
    public void errorToastsReasonAndClosesPlayer() {
        YoutubeVideoPlayer player = open(0);
        player.onError(YouTubePlayer.ErrorReason.NOT_PLAYABLE);
        // The toast text is the enum constant's name.
        assertEquals("NOT_PLAYABLE", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void videoListSurvivesParcel() {
        Parcel parcel = Parcel.obtain();
        // writeTypedList calls writeToParcel on each element. The position must then be rewound to
        // 0, or the reads would start past the written data.
        parcel.writeTypedList(videos());
        parcel.setDataPosition(0);
        // createTypedArrayList rebuilds each element through CREATOR, reading the fields in the
        // order they were written.
        ArrayList<VideoDetails> read = parcel.createTypedArrayList(VideoDetails.CREATOR);
        VideoDetails last = read.get(2);
        assertEquals(3, read.size());
        assertEquals("last", last.getVideoId());
        assertEquals("last title", last.getTitle());
        assertEquals("last description", last.getDescription());
        assertEquals("last date", last.getDate());
    }
}
