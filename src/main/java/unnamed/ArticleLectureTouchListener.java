/*
 * On a finger lift, re-shows the article lecture's title when the saved lecture orientation is
 * landscape and the fragment's action bar background is gone; all state is read from the fragment.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleLectureTouchListener implements View.OnTouchListener {

    private final ArticleLectureFragment fragment;

    public ArticleLectureTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the lift is handled, and false is always returned, so every touch event stays
        // unconsumed for the view's own handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int orientation = fragment.getUserSharedPreferences().getInt(
                    "com.udemy.android.sa.basicStepsInRetireme.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT);
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                    fragment.showLandscapeLectureTitle();
                }
            }
        }
        return false;
    }
}
