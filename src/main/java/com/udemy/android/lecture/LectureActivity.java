/*
 * Shows one lecture fragment picked by the last path segment of the launch URI; any segment other
 * than video, mashup or pdf gives an article.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.os.Bundle;

public class LectureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after re-creation the restored fragment is kept rather than
        // adding a second.
        if (savedInstanceState == null) {
            String kind = getIntent().getData().getLastPathSegment();
            getFragmentManager().beginTransaction().add(android.R.id.content, "video".equals(kind)
                    ? new VideoLectureFragment() : "mashup".equals(kind) ? new VideoMashupLectureFragment()
                    : "pdf".equals(kind) ? new PDFLectureFragment() : new ArticleLectureFragment()).commit();
        }
    }
}
