/*
 * Extends Unity's player activity with static state that the push code shares with the game: the
 * preferences file name, the GCM ids and a helper that deletes one scheduled push.
 */
package com.lorvitec.toppingtopping.uc;

import android.content.Context;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: Unity's player activity, plus the values and the preference clean-up that
 * the push receivers share with the game.
 */
public class MainActivity extends UnityPlayerActivity {
	/**
	 * Name of the preferences file that holds scheduled pushes; RemovePreference and the receiver
	 * tests open this same file.
	 */
	public static final String PREFERENCES	= "AlarmPush";
	/** GCM sender id; the game sets it before the GCM service starts. */
	public static String m_strSendID		= "";
	/** GCM registration id, set once GCM has registered. */
	public static String m_strRegID			= "";

	/**
	 * Removes the scheduled push stored under "push_<type>_<index>" in the preferences file
	 * "AlarmPush", once that push has been shown.
	 */
	public static void RemovePreference(Context context, int type, int index)
	{
		// commit() writes before it returns, so the entry is gone once this call ends; removing an
		// absent key changes nothing.
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
			.remove("push_" + type + "_" + index).commit();
	}
}
