/*
 * Runs the app through the game's plugin calls in one Robolectric run and prints what comes out
 * rather than asserting. It covers WeChat sharing through UMSGameSdk against the Umeng stubs, S3
 * uploads to LocalS3Server, a local alarm push and GCM intents. Work that a call posts to the
 * paused main looper only runs when idle() drains it, so each step idles before dialogs, toasts or
 * notifications are read. step() prints the toasts left over from the previous step before naming
 * the next one, with toastsSeen carrying the count between prints. The S3 uploads answer
 * asynchronously, so they are awaited by polling with waitFor.
 */
package com.lorvitec.toppingtopping.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.welrarix.gamesdk.unity3d.UMSGameSdk;

import com.lorvitec.aws.S3;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import s3local.LocalS3Server;

/**
 * Not a test: the app run as Android and the game would, under Robolectric. Run it with
 * `mvn test -Dtest=GameExample`; each line "game <- ..." is a message the game receives.
 */
@RunWith(PluginTestRunner.class)
public class GameExample {
	/**
	 * ShadowToast's shown-toast count as of the last toasts() call, so that each call reports only
	 * the toasts shown since.
	 */
	private int toastsSeen = 0;

	@Test
	public void run() throws Exception {
		// Android starts the game.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// These two lines show that the UnityPlayerActivity stub set currentActivity when the
		// activity was created.
		System.out.println("started: UnityPlayer.currentActivity = " + UnityPlayer.currentActivity);
		System.out.println("is MainActivity: " + (UnityPlayer.currentActivity == activity));

		// WeChat sharing, as the game calls it.
		UMSGameSdk.Init("wx-app-id", "wx-app-secret");
		// Drains whatever Init posted to the main looper before the first share.
		idle();
		UMSGameSdk.SetTextSuccess("Shared!");
		step("ShareFriend");
		UMSGameSdk.ShareFriend("Topping Topping", "Come and play", "http://example.com/game");
		idle();
		step("ShareMoment with no text");
		// Empty text: the Umeng stub's share answers it with CODE_NO_CONTENT instead of logging a
		// share.
		UMSGameSdk.ShareMoment("Topping Topping", "", "http://example.com/game");
		idle();
		step("SetShareData, OpenShare, pick WEIXIN");
		UMSGameSdk.SetShareData("Topping Topping", "My best score", "http://example.com/score");
		UMSGameSdk.OpenShare();
		// The index picks from the panel's list, which is in the order set on SocializeConfig; the
		// step names expect WEIXIN at 0 and WEIXIN_CIRCLE at 1.
		pickInPanel(0);
		step("SetTextSuccess(\"\"), OpenShareEx, pick WEIXIN_CIRCLE");
		UMSGameSdk.SetTextSuccess("");
		UMSGameSdk.OpenShareEx("Topping Topping", "A new record", "http://example.com/record");
		pickInPanel(1);
		step("PostShare, cancel the panel");
		UMSGameSdk.SetTextSuccess("Shared!");
		UMSGameSdk.PostShare("Play with me");
		idle();
		// Cancelling the panel makes the stub report CODE_CANCELLED, with a null platform, to
		// every registered listener.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		// Runs whatever the listeners posted in answer, before the toasts are read.
		idle();
		toasts();

		// Upload to S3, here the local stand-in.
		LocalS3Server server = new LocalS3Server("game-photos");
		// Set before the first _Upload, so that the uploads below reach the local server.
		System.setProperty("com.lorvitec.aws.endpoint", server.endpoint());
		// LocalS3Server checks no signature, so any key pair gets through.
		S3.instance()._SetKeyInfo("AKIDEXAMPLE", "secret");
		// The GameObject and method names for success, progress and failure; the callbacks arrive
		// as messages such as "[S3Manager].OnUploadSuccess(...)".
		S3.instance()._SetCallbackUpload("[S3Manager]", "OnUploadSuccess", "OnUploadProgress", "OnUploadFailed");
		step("S3 upload of 8 KB to game-photos");
		// 8192 zero bytes.
		S3.instance()._Upload("game-photos", "photo.jpg", new byte[8192]);
		// waitFor returns once any message starts with the prefix, or quietly after 30 s.
		waitFor("[S3Manager].OnUploadSuccess");
		LocalS3Server.StoredObject stored = server.get("game-photos", "photo.jpg");
		// contentType, acl and storageClass are the Content-Type, x-amz-acl and
		// x-amz-storage-class headers of the PUT, or null for any header the SDK did not send.
		System.out.println("stored: " + stored.data.length + " bytes, " + stored.contentType + ", " + stored.acl + ", "
				+ stored.storageClass);
		step("S3 upload to a bucket that does not exist");
		// The server was created with game-photos only, so it answers 404 NoSuchBucket and the
		// upload should end in OnUploadFailed.
		S3.instance()._Upload("no-such-bucket", "photo.jpg", new byte[10]);
		waitFor("[S3Manager].OnUploadFailed");
		server.stop();

		// A local alarm push while the game is not in front.
		Application context = RuntimeEnvironment.getApplication();
		step("alarm push");
		AlarmReceiver.SetActive(context, false);
		// Moves the main looper's clock on by 3 s and runs what falls due; the app's classes read
		// this same clock, because PluginTestRunner instruments them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// notifyid is an int extra here, whereas the GCM intents carry it as a String; the
		// broadcast is delivered on the main looper, hence the idle() that follows.
		context.sendBroadcast(new Intent(AlarmReceiver.ACTION_PUSH).putExtra("title", "Topping Topping")
				.putExtra("message", "Your pizza is ready").putExtra("notifyid", 1));
		idle();
		notification(1);
		toasts();

		// GCM, delivered to the service as GCM's intents.
		MainActivity.m_strSendID = "123456789";
		// onHandleIntent is called directly on this thread, so each GCM step is finished when the
		// call returns and needs no idle().
		GCMIntentService gcm = Robolectric.setupService(GCMIntentService.class);
		step("GCM registration");
		gcm.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-42"));
		System.out.println("MainActivity.m_strRegID = " + MainActivity.m_strRegID);
		step("GCM message while the game has no focus");
		gcm.onHandleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("notifyid", "2")
				.putExtra("msg", "New toppings!"));
		notification(2);
		toasts();
		step("GCM error SERVICE_NOT_AVAILABLE");
		gcm.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));
	}

	/**
	 * Flushes the previous step's toasts first, so that each toast line is printed under the step
	 * that showed it.
	 */
	private void step(String name) {
		toasts();
		System.out.println("-- " + name);
	}

	/**
	 * Runs every task already due on the main looper, without moving its clock.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles so that openShare's dialog exists, clicks the item at that index of its list, then
	 * idles again so that the share's result and anything posted after it run.
	 */
	private static void pickInPanel(int item) {
		idle();
		AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
		// The items are the platform names that the stub's openShare put in the list.
		System.out.println("share panel: pick " + panel.getListView().getAdapter().getItem(item));
		shadowOf(panel).clickOnItem(item);
		idle();
	}

	/** Prints how many toasts were shown since the last call, and the last one's text. */
	private void toasts() {
		int shown = ShadowToast.shownToastCount();
		if (shown > toastsSeen) {
			// A toast without a custom view falls back to its plain text; the app's custom toasts
			// carry their text in R.id.textView.
			TextView custom = ShadowToast.getLatestToast().getView() == null ? null
					: ShadowToast.getLatestToast().getView().findViewById(R.id.textView);
			System.out.println("toasts: " + (shown - toastsSeen) + ", the last: "
					+ (custom != null ? custom.getText() : ShadowToast.getTextOfLatestToast()));
		}
		// Becomes the baseline for the next call, whether or not anything was printed.
		toastsSeen = shown;
	}

	private static void notification(int id) {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(manager).getNotification(id);
		System.out.println("notification " + id + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
				+ n.extras.getCharSequence(Notification.EXTRA_TEXT) + ", sound and vibration: "
				+ ((n.defaults & Notification.DEFAULT_SOUND) != 0 && (n.defaults & Notification.DEFAULT_VIBRATE) != 0));
	}

	/** Waits up to 30 s for the game to receive a message that starts with prefix. */
	private static void waitFor(String prefix) throws InterruptedException {
		// 300 tries 100 ms apart make the 30 s; when time runs out it returns without error, so a
		// missing message shows only as a missing output line.
		for (int i = 0; i < 300; i++) {
			// Locks the same list that UnitySendMessage locks when it adds a message, so that an
			// upload thread adding a message cannot break this iteration.
			synchronized (UnityPlayer.messages) {
				for (String m : UnityPlayer.messages)
					if (m.startsWith(prefix))
						return;
			}
			Thread.sleep(100);
		}
	}
}
