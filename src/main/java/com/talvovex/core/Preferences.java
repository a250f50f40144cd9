/*
 * Holds a SharedPreferences instance and its editor in static fields, both null until assigned.
 */
package com.talvovex.core;

import android.content.SharedPreferences;

public final class Preferences {
	public static SharedPreferences.Editor prefsEditor;
	public static SharedPreferences prefs;

}
