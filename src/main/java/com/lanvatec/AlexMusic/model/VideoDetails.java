/*
 * Holds one video as four immutable strings and makes it Parcelable so a list of them can ride in
 * an Intent. writeToParcel writes the id, title, description and date in that order. CREATOR reads
 * them back in that same order. The two orders must stay in step, because a parcel holds no field
 * names; a mismatch would silently swap fields, not fail.
 */
package com.lanvatec.AlexMusic.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of the catalogue; travels between screens in the "items" list.
 */
public class VideoDetails implements Parcelable {
    private final String videoId, title, description, date;

    public VideoDetails(String videoId, String title, String description, String date) {
        this.videoId = videoId;
        this.title = title;
        this.description = description;
        this.date = date;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(videoId);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(date);
    }

    public static final Creator<VideoDetails> CREATOR = new Creator<VideoDetails>() {
        @Override
        public VideoDetails createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads fill videoId, title,
            // description and date in the order writeToParcel wrote them. Reordering the
            // constructor parameters without changing the writes would swap values.
            return new VideoDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public VideoDetails[] newArray(int size) {
            return new VideoDetails[size];
        }
    };
}
