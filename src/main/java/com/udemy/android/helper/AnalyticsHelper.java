/*
 * Builds a JSON object describing a user id and the device.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.*;

public class AnalyticsHelper {

    /**
     * A null userId is stored as JSONObject.NULL, so the key still appears and serializes as null.
     */
    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject()
                .put("userId", userId == null ? JSONObject.NULL : userId)
                .put("platform", "android")
                .put("osVersion", Build.VERSION.RELEASE)
                .put("model", Build.MODEL);
    }
}
