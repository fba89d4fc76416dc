package com.ct.rantu.business.widget.apollo;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's video player page: lists the URLs of the videos it was given.
 */
public class PlayVideoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> urls = new ArrayList<>();
        for (VideoData video : getArguments().<VideoData>getParcelableArrayList("video_urls")) {
            urls.add(video.url);
        }
        TextView view = new TextView(getActivity());
        view.setText(TextUtils.join("\n", urls));
        return view;
    }
}
