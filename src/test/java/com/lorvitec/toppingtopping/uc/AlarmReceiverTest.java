/*
 * Tests AlarmReceiver through real broadcasts: push() sends ACTION_PUSH with a title, message,
 * type, index and notification id 7, then idles the main looper so the receiver has run before the
 * asserts. The tests check the notification and its defaults, the toast built from a custom
 * layout, and removal of the push's preference entry. They also check silence while the game is
 * active and in front, and cancellation on an empty message. setUp clears the active flag so that
 * no test inherits it.
 */
package com.lorvitec.toppingtopping.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(PluginTestRunner.class)
public class AlarmReceiverTest {
	private Application context;
	private NotificationManager notifications;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		AlarmReceiver.SetActive(context, false);
	}

	private void push(String title, String message, int type, int index) {
		context.sendBroadcast(new Intent(AlarmReceiver.ACTION_PUSH).putExtra("title", title).putExtra("message", message)
				.putExtra("type", type).putExtra("index", index).putExtra("notifyid", 7));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String toastText() {
		// The toast uses a custom view, so its text is read from the R.id.textView child, not from
		// the toast itself.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
	}

	@Test
	public void pushShowsNotificationAndToastAndRemovesItsPreference() {
		SharedPreferences preferences = context.getSharedPreferences(MainActivity.PREFERENCES, Context.MODE_PRIVATE);
		// Only push_2_5 matches the pushed type 2 and index 5; push_2_6 stays to show that only
		// that one key is removed.
		preferences.edit().putString("push_2_5", "Your pizza is ready").putString("push_2_6", "Later").commit();
		// Each test's clock starts anew: a minute on is past the class load and any earlier push.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

		push("Topping", "Your pizza is ready", 2, 5);

		Notification notification = shadowOf(notifications).getNotification(7);
		assertEquals("Topping", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Your pizza is ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE, notification.defaults);
		assertEquals("Your pizza is ready", toastText());
		assertFalse(preferences.contains("push_2_5"));
		assertTrue(preferences.contains("push_2_6"));

		// A push one second after the previous one gets defaults 0, meaning no sound or vibration,
		// unlike the first push, which came a minute after the clock started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		push("Topping", "Second", 2, 6);
		assertEquals(0, shadowOf(notifications).getNotification(7).defaults);
	}

	@Test
	public void pushShowsNothingWhileTheGameIsInFrontAndShowsAgainOnceItIsNot() {
		AlarmReceiver.SetActive(context, true);
		// Idles so that anything SetActive queued has run before the push.
		shadowOf(Looper.getMainLooper()).idle();
		push("Topping", "Hidden", 0, 0);
		assertNull(shadowOf(notifications).getNotification(7));
		assertEquals(0, ShadowToast.shownToastCount());

		// Reports the app's own process as cached; the active flag is still true, yet the push
		// below is shown, so the flag alone does not hide a push.
		RunningAppProcessInfo background = new RunningAppProcessInfo(context.getPackageName(), 1, null);
		background.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.setProcesses(Collections.singletonList(background));
		push("Topping", "Shown", 0, 0);
		assertNotNull(shadowOf(notifications).getNotification(7));
		assertEquals("Shown", toastText());
	}

	@Test
	public void emptyMessageCancelsTheNotification() {
		push("Topping", "Shown", 0, 0);
		// An empty message cancels notification 7 from the earlier push instead of posting a new
		// one.
		push("Topping", "", 0, 0);

		assertNull(shadowOf(notifications).getNotification(7));
	}
}
