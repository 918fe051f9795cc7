/*
 * Keeps every setting as a string in one private SharedPreferences file; setValue takes the value
 * before the key, and apply makes the change readable at once while writing it to disk later.
 */
package com.velvovan;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings; "" for a key never set.
 */
class Preferences
{
	private final SharedPreferences preferences;

	Preferences(Context context)
	{
		preferences = context.getSharedPreferences("com.velvovan", Context.MODE_PRIVATE);
	}

	String getValue(String key)
	{
		return preferences.getString(key, "");
	}

	void setValue(String value, String key)
	{
		preferences.edit().putString(key, value).apply();
	}
}
