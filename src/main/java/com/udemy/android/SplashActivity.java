/*
 * Launch screen: each resume notes whether the intent carries a data URI and posts a
 * SplashNavigationTask to run one second later. Each static navigate method starts one destination
 * and then finishes the splash, which removes it from the back stack. The visible flag is set on
 * resume, cleared on pause and exposed through isVisible.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashNavigationTask;

public class SplashActivity extends Activity {

    public UdemyApplication application = UdemyApplication.getInstance();
    public boolean hasDeepLink;
    private boolean visible;

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
        hasDeepLink = getIntent().getData() != null;
        new Handler().postDelayed(new SplashNavigationTask(this), 1000);
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void navigateToDeepLink(SplashActivity activity) {
        // Passes the launch URI on unchanged, because LectureActivity picks the lecture kind from
        // its last path segment.
        activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }

    public static void navigateToLogin(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    public static void navigateToMain(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
