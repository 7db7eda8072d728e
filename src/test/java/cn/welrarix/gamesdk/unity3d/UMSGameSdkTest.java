/*
 * Drives the static UMSGameSdk API the way the game does and checks the outcome through the calls
 * recorded in UnityPlayer.messages, Robolectric's toast record and its latest alert dialog. The
 * SDK's work runs on the main looper, so each call is followed by idle() before anything is
 * asserted. The controller and the success text are static, so setUp inits only once but resets
 * the rest for every test.
 */
package cn.welrarix.gamesdk.unity3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.lorvitec.toppingtopping.uc.MainActivity;
import com.lorvitec.toppingtopping.uc.PluginTestRunner;
import com.umeng.socialize.controller.UMSocialService;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(PluginTestRunner.class)
public class UMSGameSdkTest {
	/**
	 * The exact call the game receives after a successful share.
	 */
	private static final String CODE_200 = "[ChinaSDKManager].OnSNSCallback(200)";

	@Before
	public void launchAndInit() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// The SDK's controller outlives a test, as it outlives a scene: Init once, as the game does.
		if (UMSGameSdk.m_Controller == null) {
			UMSGameSdk.Init("wx-app-id", "wx-app-secret");
			idle();
		}
		// Reset for every test, because emptySuccessTextLeavesNoToast blanks this static text and
		// the blank would otherwise carry into later tests.
		UMSGameSdk.SetTextSuccess("Shared!");
		// Drops the output of Init and of earlier tests, so each test sees only its own calls.
		UnityPlayer.messages.clear();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shareFriendSendsSuccessAndToastsTheSuccessText() {
		UMSGameSdk.ShareFriend("Title", "Come and play", "http://example.com/game");
		idle();

		assertTrue(UnityPlayer.messages.toString(), UnityPlayer.messages.contains(CODE_200));
		assertEquals("Shared!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareMomentWithoutTextSendsTheErrorCodeAndToastsIt() {
		UMSGameSdk.ShareMoment("Title", "", "http://example.com/game");
		idle();

		String code = String.valueOf(UMSocialService.CODE_NO_CONTENT);
		assertTrue(UnityPlayer.messages.toString(),
				UnityPlayer.messages.contains("[ChinaSDKManager].OnSNSCallback(" + code + ")"));
		assertEquals("error code : " + code, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptySuccessTextLeavesNoToast() {
		UMSGameSdk.SetTextSuccess("");
		UMSGameSdk.ShareFriend("Title", "Come and play", "http://example.com/game");
		idle();

		assertTrue(UnityPlayer.messages.contains(CODE_200));
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void openShareExThenPickingMomentsSharesTheGivenContent() {
		UMSGameSdk.OpenShareEx("Title", "Moment text", "http://example.com/game");
		idle();

		AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("WEIXIN_CIRCLE", panel.getListView().getAdapter().getItem(1));
		// No idle follows the click, so the success call must reach the game while the click
		// itself is handled.
		shadowOf(panel).clickOnItem(1);
		assertTrue(UnityPlayer.messages.toString(), UnityPlayer.messages.contains(CODE_200));
	}

	private static void postShareAndCancel() {
		// Clearing first makes each call's count start from zero, so the two counts compared below
		// measure one call each.
		UnityPlayer.messages.clear();
		UMSGameSdk.PostShare("A message");
		idle();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
	}

	@Test
	public void postShareThenCancellingThePanelSendsCancelledAndNoToast() {
		postShareAndCancel();
		assertTrue(UnityPlayer.messages.toString(),
				UnityPlayer.messages.contains("[ChinaSDKManager].OnSNSCallback(40000)"));
		assertEquals(0, ShadowToast.shownToastCount());

		// A second PostShare reports as often as the first: its listeners do not pile up.
		int firstCount = UnityPlayer.messages.size();
		postShareAndCancel();
		// Equal sizes mean the second cancel produced as many calls as the first, not one more for
		// each earlier PostShare.
		assertEquals(firstCount, UnityPlayer.messages.size());
	}
}
