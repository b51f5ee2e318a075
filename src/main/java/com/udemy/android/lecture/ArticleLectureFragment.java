/*
 * Article lecture: a scroll view wrapping an empty text view. Touches on it go to an
 * ArticleLectureTouchListener, which is given this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.*;

import unnamed.ArticleLectureTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    protected View createLectureView() {
        ScrollView article = new ScrollView(getActivity());
        article.addView(new TextView(getActivity()));
        article.setOnTouchListener(new ArticleLectureTouchListener(this));
        return article;
    }
}
