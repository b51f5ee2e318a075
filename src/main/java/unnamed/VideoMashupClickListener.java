/*
 * Handles clicks in a video mashup lecture. In a saved landscape orientation with the action bar
 * background gone, the lecture title is shown again, and the fragment's controller is shown in any
 * orientation.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {

    private final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int orientation = fragment.getUserSharedPreferences()
                .getInt("com.udemy.android.sa.basicStepsInRetireme.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // A null controller is skipped, so a click before the controller exists does not fail.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
