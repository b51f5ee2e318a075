/*
 * On a click in a video lecture, re-shows the lecture title when the saved orientation is
 * landscape and the action bar background is gone. After that, the fragment's controller is shown.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {

    private final VideoLectureFragment fragment;

    public VideoLectureClickListener(VideoLectureFragment fragment) {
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
        // The controller is shown only when it is set; the title check runs either way.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
