/*
 * PDF lecture: an empty image view whose clicks go to a PdfLectureClickListener, which is given
 * this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.ImageView;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {

    @Override
    protected View createLectureView() {
        ImageView page = new ImageView(getActivity());
        page.setOnClickListener(new PdfLectureClickListener(this));
        return page;
    }
}
