/*
 * Video lecture: a video view paired with a media controller anchored to it. Clicks go to a
 * VideoLectureClickListener, which is given this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.*;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {

    /**
     * Null until createLectureView runs.
     */
    public MediaController controller;

    @Override
    protected View createLectureView() {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setOnClickListener(new VideoLectureClickListener(this));
        return video;
    }
}
