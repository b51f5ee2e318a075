/*
 * Starts the asynchronous visit setup, passing a VisitSetupCallback that holds this job and,
 * through it, the application. updateVisitRefreshTimer records when the next setup falls due.
 */
package com.udemy.android.job;

import android.content.Context;

import com.udemy.android.UdemyApplication;

import unnamed.VisitSetupCallback;

public class SetupVisitJob implements Runnable {

    public static final String VISIT_REFRESH_TIME = "visit_refresh_time";

    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.api.setupVisit(new VisitSetupCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // The due time is now plus 24*60*60*1000 = 86,400,000 ms, one day, which
        // UdemyApplication.onCreate compares with the clock.
        application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                .putLong(VISIT_REFRESH_TIME, System.currentTimeMillis() + 24 * 60 * 60 * 1000L).commit();
    }
}
