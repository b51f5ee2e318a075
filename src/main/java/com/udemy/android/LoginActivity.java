package com.udemy.android;

import android.app.Activity;

/** Stand-in for the sign-in screen of a sign-in service outside this code. */
public class LoginActivity extends Activity {
}
