package com.udemy.android;

import android.app.Activity;

/** Stand-in for the home screen, outside this code. */
public class MainActivity extends Activity {
}
