/*
 * Retrofit endpoints: getCurrentUser and sendDeviceParameters run synchronously, while setupVisit
 * returns at once and delivers the Visit to its callback.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.*;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.*;
import retrofit.mime.TypedString;

public interface ApiService {

    @GET("/users/me")
    User getCurrentUser();

    @POST("/visits")
    void setupVisit(Callback<Visit> callback);

    @POST("/devices/{event}")
    Response sendDeviceParameters(@Path("event") String eventName, @Body TypedString json);
}
