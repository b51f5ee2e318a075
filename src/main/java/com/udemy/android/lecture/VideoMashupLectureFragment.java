/*
 * Mashup lecture: reuses the video view and controller, then replaces the click listener with a
 * VideoMashupClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    protected View createLectureView() {
        View video = super.createLectureView();
        video.setOnClickListener(new VideoMashupClickListener(this));
        return video;
    }
}
