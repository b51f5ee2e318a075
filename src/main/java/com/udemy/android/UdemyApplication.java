/*
 * Process-wide singleton holding the API client, the signed-in user and access to the UserInfo
 * preferences. onCreate builds the Retrofit client around UdemyAPIRequestInterceptor. It then
 * restores the saved visit and visitor tokens into that interceptor's static fields, so every
 * request carries them. Last, it starts SetupVisitJob when the stored refresh time is due.
 */
package com.udemy.android;

import android.app.Application;
import android.content.SharedPreferences;

import com.udemy.android.client.ApiService;
import com.udemy.android.client.helper.*;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {

    private static UdemyApplication instance;

    public ApiService api;
    public String mLoggedUserEmail;
    public User currentUser;

    public static UdemyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs.
        instance = this;
        api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.API_URL)
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(ApiService.class);
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        UdemyAPIRequestInterceptor.visitToken = prefs.getString("com.udemy.android.sa.basicStepsInRetireme.visit", null);
        UdemyAPIRequestInterceptor.visitorToken = prefs.getString("com.udemy.android.sa.basicStepsInRetireme.visitor", null);
        // A missing time reads as 0, so the first launch always sets up a visit; a stored time
        // still in the future skips it.
        if (prefs.getLong(SetupVisitJob.VISIT_REFRESH_TIME, 0) <= System.currentTimeMillis()) {
            new SetupVisitJob(this).run();
        }
    }

    public boolean isUfbApp() {
        return false;
    }

    public static User getCurrentUser(UdemyApplication application) {
        return application.currentUser;
    }

    public void addToSharedPref(String key, String value) {
        // commit writes synchronously, so the value is stored by the time this returns.
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void sendDeviceParameters(UdemyApplication application, String eventName, JSONObject json) {
        application.api.sendDeviceParameters(eventName, new TypedString(json.toString()));
    }
}
