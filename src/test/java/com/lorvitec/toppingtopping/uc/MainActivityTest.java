/*
 * Checks that a launched MainActivity becomes UnityPlayer.currentActivity, which the
 * UnityPlayerActivity stub sets in its onCreate.
 */
package com.lorvitec.toppingtopping.uc;

import static org.junit.Assert.assertSame;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(PluginTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchMakesMainActivityTheUnityPlayersActivity() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertSame(activity, UnityPlayer.currentActivity);
	}
}
