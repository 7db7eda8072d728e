/*
 * Stand-in for Unity's player activity (com.unity3d.player.UnityPlayerActivity), part of the
 * Unity engine and not rebuilt here: like Unity's, it makes itself the player's current activity
 * when created. It shows no game.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
