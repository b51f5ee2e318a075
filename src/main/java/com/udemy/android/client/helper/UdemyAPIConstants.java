/*
 * Base address of the API and a mutable bearer token, null until assigned.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {

    public static final String API_URL = "http://localhost:8089";

    public static String bearerToken;
}
