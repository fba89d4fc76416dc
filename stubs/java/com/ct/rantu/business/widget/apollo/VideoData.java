package com.ct.rantu.business.widget.apollo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the app's video entry: an id and a URL.
 */
public class VideoData implements Parcelable {
    public final long id;
    public final String url;

    public VideoData(long id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            return new VideoData(in.readLong(), in.readString());
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };
}
