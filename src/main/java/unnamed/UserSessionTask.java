/*
 * Fetches the current user off the main thread, then routes the splash. It goes to login when
 * there is no user, else to the deep link if the splash had one, else to the home screen.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;

import retrofit.RetrofitError;

public class UserSessionTask extends AsyncTask<Void, Void, User> {

    private final SplashActivity activity;

    public UserSessionTask(SplashNavigationTask navigationTask, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return activity.application.api.getCurrentUser();
        } catch (RetrofitError e) {
            // Any Retrofit failure, including an HTTP error status such as 401, counts as no user.
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        activity.application.currentUser = user;
        if (user == null) {
            SplashActivity.navigateToLogin(activity);
        } else if (activity.hasDeepLink) {
            SplashActivity.navigateToDeepLink(activity);
        } else {
            SplashActivity.navigateToMain(activity);
        }
    }
}
