/*
 * Checks how GCMIntentService passes GCM intents on to the game, by handing intents straight to
 * onHandleIntent of a service that Robolectric builds, and by reading the game's side from the
 * UnityPlayer stub's message list. setUp launches MainActivity before each test, so that each test
 * can switch the activity's window focus, and only then creates the service. It also empties the
 * message list, which is static and would otherwise still hold messages from earlier tests.
 */
package com.lorvitec.toppingtopping.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(PluginTestRunner.class)
public class GCMIntentServiceTest {
	/**
	 * Kept so that a test can switch the activity's window focus, which decides whether a GCM
	 * message is shown.
	 */
	private ActivityController<MainActivity> game;
	private GCMIntentService service;
	private NotificationManager notifications;

	@Before
	public void setUp() {
		MainActivity.m_strSendID = "123456789";
		game = Robolectric.buildActivity(MainActivity.class).setup();
		service = Robolectric.setupService(GCMIntentService.class);
		notifications = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		UnityPlayer.messages.clear();
	}

	/**
	 * Builds a RECEIVE intent in the form the base service hands to onMessage: notifyid becomes
	 * the notification's id (for example "3" gives id 3), and msg becomes its text.
	 */
	private static Intent message(String notifyid, String msg) {
		return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("notifyid", notifyid).putExtra("msg", msg);
	}

	@Test
	public void registrationGoesToTheGameAndIsKept() {
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION")
				.putExtra("registration_id", "reg-42"));

		// The registration id reaches SIXPluginManager.onRegisteredEvent as the very first
		// message, because setUp emptied the list.
		assertEquals("[SIXPluginManager].onRegisteredEvent(reg-42)", UnityPlayer.messages.get(0));
		assertEquals("reg-42", MainActivity.m_strRegID);
	}

	@Test
	public void messageShowsOnlyWhileTheGameHasNoFocus() {
		// While the game has focus, a message gives neither a notification nor a toast.
		game.windowFocusChanged(true);
		service.onHandleIntent(message("3", "Hidden"));
		assertNull(shadowOf(notifications).getNotification(3));
		assertEquals(0, ShadowToast.shownToastCount());

		// The same id, 3, is used again, so the checks below read the notification this message
		// posted. That notification carries the app's title and the message text, and the app's
		// custom toast shows the text in R.id.textView.
		game.windowFocusChanged(false);
		service.onHandleIntent(message("3", "New toppings!"));
		Notification notification = shadowOf(notifications).getNotification(3);
		assertEquals("Topping Topping", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("New toppings!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.textView);
		assertEquals("New toppings!", text.getText().toString());

		// An empty msg under the same id leaves no notification 3, so the one posted just before
		// is removed.
		service.onHandleIntent(message("3", ""));
		assertNull(shadowOf(notifications).getNotification(3));
	}

	@Test
	public void serviceNotAvailableGoesToTheGameAsRecoverable() {
		service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION")
				.putExtra("error", "SERVICE_NOT_AVAILABLE"));

		// The stub base routes SERVICE_NOT_AVAILABLE to onRecoverableError, and the game receives
		// it as onRecoverableErrorEvent. contains is used so that the check does not depend on the
		// message's position in the list.
		assertTrue(UnityPlayer.messages.contains("[SIXPluginManager].onRecoverableErrorEvent(SERVICE_NOT_AVAILABLE)"));
	}
}
