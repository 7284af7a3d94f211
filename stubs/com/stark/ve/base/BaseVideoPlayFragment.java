package com.stark.ve.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the maker's video-edit library (com.stark.ve, not served): the preview, which
 * plays the video on open; a tap pauses or resumes it.
 */
public class BaseVideoPlayFragment extends Fragment {
    protected String mVideoPath;
    private VideoView mVideoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mVideoView = new VideoView(inflater.getContext());
        root.addView(mVideoView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        root.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
        });
        rePlay(mVideoPath);
        return root;
    }

    public void pause() {
        mVideoView.pause();
    }

    public void rePlay(String path) {
        mVideoView.setVideoPath(path);
        mVideoView.start();
    }
}
