/*
 * Checks that the grid holds one cell per entry in video_ids. It also checks that tapping position
 * 2 starts YoutubeVideoPlayer with the full list, the third video at index 2, and position 2 in
 * the extras.
 */
package com.lanvatec.AlexMusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.lanvatec.AlexMusic.model.VideoDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideosListViewTest {
    @Test
    public void listsCatalogueAndTapOpensPlayerAtThatVideo() {
        VideosListView activity = Robolectric.setupActivity(VideosListView.class);
        int videos = activity.getResources().getStringArray(R.array.video_ids).length;
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(videos, grid.getAdapter().getCount());

        // The arguments are view, position and id. The null view reaches the listener, which does
        // not use it. The resources must hold at least three videos, or items.get(2) below throws.
        grid.performItemClick(null, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoPlayer.class.getName(), started.getComponent().getClassName());
        ArrayList<VideoDetails> items = started.getParcelableArrayListExtra("items");
        assertEquals(videos, items.size());
        // Matching the resource title at index 2 shows the parcelled list keeps resource order
        // across the intent.
        assertEquals(activity.getResources().getStringArray(R.array.video_titles)[2], items.get(2).getTitle());
        assertEquals(2, started.getIntExtra("position", -1));
    }
}
