/*
 * Serves a grid from the list passed in, keeping that same list reference rather than a copy of
 * its contents. Count and items come straight from the list. Each cell is inflated once and
 * reused, with its title and date text set again on every bind.
 */
package com.lanvatec.AlexMusic.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvatec.AlexMusic.R;

import java.util.ArrayList;

/**
 * Shows each video's title and date in a grid cell.
 */
public class VideoListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<VideoDetails> videos;

    public VideoListAdapter(Context context, ArrayList<VideoDetails> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int i) {
        // Goes through ArrayList.get, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return videos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so it changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled cell arrives as a non-null view and is reused. Inflating with attach=false
        // takes layout params from the parent without adding the cell to it; the grid adds the
        // cell itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.title)).setText(videos.get(i).getTitle());
        ((TextView) view.findViewById(R.id.date)).setText(videos.get(i).getDate());
        return view;
    }
}
