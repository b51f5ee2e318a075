/*
 * Decides where the splash screen goes, but only while the activity is still visible. A saved
 * bearer token is loaded into the API constants together with the saved email, and a session task
 * is started. Without a token, both values are cleared and the user goes either to the deep link
 * or to login.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashNavigationTask implements Runnable {

    private final SplashActivity activity;

    public SplashNavigationTask(SplashActivity context) {
        activity = context;
    }

    @Override
    public void run() {
        // If the activity is no longer visible when this runs, nothing is loaded and no navigation
        // happens.
        if (activity.isVisible()) {
            SharedPreferences prefs = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // load the bearer token from the shared pref.
            if (prefs.contains("com.udemy.android.sa.basicStepsInRetireme.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = prefs.getString("com.udemy.android.sa.basicStepsInRetireme.user.bearer_token", null);
                activity.application.mLoggedUserEmail = prefs.getString("com.udemy.android.sa.basicStepsInRetireme.user.logged_in_user_email", null);
                new UserSessionTask(this, activity).execute();
            } else {
                // Both values are reset so no earlier token or email stays set for the logged-out
                // path.
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // if there is a deeplink and it does not need a logged in user
                if (activity.hasDeepLink && !prefs.getBoolean("deeplink_needs_logged_in_user", false)
                        && !activity.application.isUfbApp()) {
                    SplashActivity.navigateToDeepLink(activity);
                }
                // no bearer token (user has to login)
                else {
                    SplashActivity.navigateToLogin(activity);
                }
            }
        }
    }
}
