/*
 * Base for the lecture screens. onCreateView puts the view from createLectureView in a frame
 * layout under a title text that shows the launch URI. The title starts hidden in landscape and
 * visible in portrait, and showLandscapeLectureTitle shows it for three seconds. The current
 * orientation is saved to UserInfo each time the view is created.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.*;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

public abstract class LectureFragment extends Fragment {

    public View mLectureActionBarBg;

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int orientation = getResources().getConfiguration().orientation;
        getUserSharedPreferences().edit()
                .putInt("com.udemy.android.sa.basicStepsInRetireme.user.lecture_orientation", orientation).commit();
        TextView title = new TextView(getActivity());
        title.setText(getActivity().getIntent().getDataString());
        title.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        mLectureActionBarBg = title;
        FrameLayout layout = new FrameLayout(getActivity());
        layout.addView(createLectureView());
        // The title is added after the lecture view, so it draws on top of it.
        layout.addView(title);
        return layout;
    }

    protected abstract View createLectureView();

    /**
     * Relies on onCreateView having run, since mLectureActionBarBg is null before then.
     */
    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
        mLectureActionBarBg.postDelayed(() -> mLectureActionBarBg.setVisibility(View.GONE), 3000);
    }
}
