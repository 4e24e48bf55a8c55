/*
 * Builds the video catalogue from four string-array resources and shows it in a grid. Each tap
 * starts YoutubeVideoPlayer. The intent carries the whole list under "items" and the tapped grid
 * position under "position". The adapter maps grid position i to videos.get(i), so that position
 * is also the index of the video in the sent list.
 */
package com.lanvatec.AlexMusic;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvatec.AlexMusic.model.VideoDetails;
import com.lanvatec.AlexMusic.model.VideoListAdapter;

import java.util.ArrayList;

/**
 * Lists the catalogue's videos; a tap opens the player on that video.
 */
public class VideosListView extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_list);
        Resources res = getResources();
        // These four arrays are read as parallel columns: entry i of each array makes up video i.
        // The loop runs over ids.length only, so every other array must be at least that long, or
        // building the list throws ArrayIndexOutOfBoundsException.
        String[] ids = res.getStringArray(R.array.video_ids), titles = res.getStringArray(R.array.video_titles),
                descriptions = res.getStringArray(R.array.video_descriptions), dates = res.getStringArray(R.array.video_dates);
        // The list is final because the click listener below captures it. The same list backs the
        // adapter and is put in every intent.
        final ArrayList<VideoDetails> videos = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            videos.add(new VideoDetails(ids[i], titles[i], descriptions[i], dates[i]));
        }
        GridView grid = findViewById(R.id.gridView);
        grid.setAdapter(new VideoListAdapter(this, videos));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getApplicationContext(), YoutubeVideoPlayer.class);
                // The whole list goes along with each tap, not just the tapped video, so the
                // receiver gets the full catalogue and the position within it.
                intent.putParcelableArrayListExtra("items", videos);
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
    }
}
