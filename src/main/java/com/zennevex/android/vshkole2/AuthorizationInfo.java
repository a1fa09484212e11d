/*
 * Keeps one premium flag in the private "Authorization" preferences file. buyBackpack sets it to
 * true with a synchronous commit, and isBought reads it, returning false when it was never
 * written.
 */
package com.zennevex.android.vshkole2;

import android.content.Context;
import android.content.SharedPreferences;

public class AuthorizationInfo {
	
	final static public String PREMIUM = "isPremium";

	public static void buyBackpack(Context context) {
		SharedPreferences mSettings = getSharedPreferences(context);
		SharedPreferences.Editor mEditor = mSettings.edit();
		mEditor.putBoolean(PREMIUM, true);
		mEditor.commit();
	}

	public static boolean isBought(Context context) {
		return getSharedPreferences(context).getBoolean(PREMIUM, false);
	}

	private static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences("Authorization", Context.MODE_PRIVATE);
	}
}
