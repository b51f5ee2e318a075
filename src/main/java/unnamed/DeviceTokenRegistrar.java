/*
 * Registers a device token on a runnable. It builds device parameters tagged with the current
 * user's id, adds the token, stores it in the UserInfo preferences, and sends the parameters under
 * the given event name.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {

    private final UdemyApplication application;
    private final String deviceToken;
    private final String eventName;

    public DeviceTokenRegistrar(final UdemyApplication context, final String deviceToken, final String eventName) {
        application = context;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // The user id is passed as a string only when both a current user and its id exist;
            // otherwise null is passed.
            JSONObject json = AnalyticsHelper.getDeviceParameters(UdemyApplication.getCurrentUser(application) != null
                    && UdemyApplication.getCurrentUser(application).getId() != null
                    ? UdemyApplication.getCurrentUser(application).getId().toString()
                    : null);
            json.put("deviceToken", deviceToken);
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                    .putString("com.udemy.android.sa.basicStepsInRetireme.device_token", deviceToken).commit();
            UdemyApplication.sendDeviceParameters(application, eventName, json);
        } catch (Throwable t) {
            L.e(t);
        }
    }
}
