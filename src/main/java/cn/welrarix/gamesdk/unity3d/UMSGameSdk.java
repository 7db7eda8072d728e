/*
 * Connects a Unity game to the Umeng social share SDK for the SHARE_MEDIA.WEIXIN friend target and
 * the WEIXIN_CIRCLE target. Init must run first. It queues setup on the main looper that creates
 * the shared controller, registers both handlers, loads the app icon as the share image and
 * attaches a default result listener. The Set* methods put a title, text, link and that image onto
 * the controller. The Share*, OpenShare* and PostShare methods then post the share or open the
 * share panel on the UI thread. Each result listener sends the numeric status to Unity as text and
 * shows a toast chosen by that status.
 */
package cn.welrarix.gamesdk.unity3d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lorvitec.toppingtopping.uc.R;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.unity3d.player.UnityPlayer;

public class UMSGameSdk {
	/**
	 * Created only inside the runnable that Init queues, so it stays null until that runs. Every
	 * other method here dereferences it and needs Init's setup to have finished first.
	 */
	static UMSocialService m_Controller = null;
	/**
	 * The app icon wrapped as the share image. Init sets it, and every content setter here
	 * attaches it, so it is null if content is set before Init's runnable has run.
	 */
	static UMImage m_UMImgBitmap = null;
	static SocializeListeners.SnsPostListener m_SnsPostListener = null;
	/**
	 * Text toasted on status 200. The empty default skips that toast.
	 */
	static String m_strSuccess = "";

	public static void unity3dSendMessage(String code) {
		// UnitySendMessage carries only a string, so callers pass the status as decimal text, e.g.
		// 200 becomes "200".
		UnityPlayer.UnitySendMessage("[ChinaSDKManager]", "OnSNSCallback", code);
	}

	public static void SetTextSuccess(String strSuccess) {
		m_strSuccess = strSuccess;
	}

	public static void Init(final String appId, final String appSecret) {
		// The setup uses the current Activity and its resources, so it is queued on the main
		// thread. Init returns before any of it has run.
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			public void run() {
				m_Controller = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
				m_Controller.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
				// 参数1为当前Activity， 参数2为开发者在微信开放平台注册的appId， 参数3为开发者在微信开放平台注册的appSecret.
				UMWXHandler wxHandler = new UMWXHandler(UnityPlayer.currentActivity, appId, appSecret);
				wxHandler.addToSocialSDK();
				// 支持微信朋友圈 参数1为当前Activity， 参数2为开发者在微信开放平台注册的appId， 参数3为开发者在微信开放平台注册的appSecret.
				UMWXHandler wxCircleHandler = new UMWXHandler(UnityPlayer.currentActivity, appId, appSecret);
				// This flag is the only thing that sets the second handler apart from the first.
				// Both share the same appId and appSecret.
				wxCircleHandler.setToCircle(true);
				wxCircleHandler.addToSocialSDK();

				Bitmap bitmap = BitmapFactory.decodeResource(UnityPlayer.currentActivity.getResources(),
						R.drawable.app_icon);

				m_UMImgBitmap = new UMImage(UnityPlayer.currentActivity, bitmap);

				// 注册分享回调
				m_SnsPostListener = new SocializeListeners.SnsPostListener() {

					@Override
					public void onStart() {
					}

					@Override
					public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity socialEntity) {

						UMSGameSdk.unity3dSendMessage(String.valueOf(stCode));

						// Unity always gets the code first. Then 200 toasts m_strSuccess if it is
						// non-empty, 40000 shows nothing, and any other code is shown raw, e.g.
						// 500 toasts "error code : 500".
						switch (stCode) {
						case 200:
							if (!"".equals(UMSGameSdk.m_strSuccess))
								Toast.makeText(UnityPlayer.currentActivity, UMSGameSdk.m_strSuccess, Toast.LENGTH_SHORT)
										.show();
							break;

						case 40000:
							break;

						default:
							Toast.makeText(UnityPlayer.currentActivity, "error code : " + stCode, Toast.LENGTH_SHORT)
									.show();
							break;

						}

					}
				};
				// Nothing in this class unregisters this default listener, so it stays on the
				// controller for as long as the controller lives.
				m_Controller.registerListener(m_SnsPostListener);

			}

		});
	}

	/**
	 * Runs on the caller's thread, not the main thread. It reads m_Controller and m_UMImgBitmap,
	 * so Init's runnable must already have run.
	 */
	public static void SetShareFriendData(String strTitle, String strContent, String strUrl) {
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		if (weixinContent != null) {

			// set weixin share
			weixinContent.setShareContent(strContent); // 内容
			weixinContent.setTitle(strTitle);// 设置title
			weixinContent.setTargetUrl(strUrl);
			weixinContent.setShareImage(m_UMImgBitmap);
			m_Controller.setShareMedia(weixinContent);
		}
	}

	/**
	 * Same steps as SetShareFriendData, but it fills a CircleShareContent for the circle target.
	 */
	public static void SetShareMomentData(String strTitle, String strContent, String strUrl) {
		// 设置朋友圈分享的内容
		CircleShareContent circleMedia = new CircleShareContent();
		if (circleMedia != null) {

			circleMedia.setShareContent(strContent);
			circleMedia.setTitle(strTitle);
			circleMedia.setShareImage(m_UMImgBitmap);
			circleMedia.setTargetUrl(strUrl);
			m_Controller.setShareMedia(circleMedia);
		}
	}

	/**
	 * Both targets get the same title, text and link, friend first and then circle.
	 */
	public static void SetShareData(String strTitle, String strContent, String strUrl) {

		SetShareFriendData(strTitle, strContent, strUrl);
		SetShareMomentData(strTitle, strContent, strUrl);

	}

	/**
	 * The content is set at once on the caller's thread. Only the postShare call is queued to the
	 * main thread, with a one-off listener that handles statuses the same way as Init's.
	 */
	public static void ShareFriend(final String strTitle, final String strContent, final String strUrl) {

		SetShareFriendData(strTitle, strContent, strUrl);
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			public void run() {
				m_Controller.postShare(UnityPlayer.currentActivity, SHARE_MEDIA.WEIXIN, new SocializeListeners.SnsPostListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity eEntity) {

						UMSGameSdk.unity3dSendMessage(String.valueOf(stCode));

						switch (stCode) {
						case 200:
							if (!"".equals(UMSGameSdk.m_strSuccess))
								Toast.makeText(UnityPlayer.currentActivity, UMSGameSdk.m_strSuccess, Toast.LENGTH_SHORT)
										.show();
							break;

						case 40000:
							break;

						default:
							Toast.makeText(UnityPlayer.currentActivity, "error code : " + stCode, Toast.LENGTH_SHORT)
									.show();
							break;

						}

					}
				});
			}
		});
	}

	/**
	 * Mirrors ShareFriend, but sets circle content and posts to SHARE_MEDIA.WEIXIN_CIRCLE.
	 */
	public static void ShareMoment(final String strTitle, final String strContent, final String strUrl) {

		SetShareMomentData(strTitle, strContent, strUrl);
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			public void run() {
				m_Controller.postShare(UnityPlayer.currentActivity, SHARE_MEDIA.WEIXIN_CIRCLE, new SocializeListeners.SnsPostListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity eEntity) {

						UMSGameSdk.unity3dSendMessage(String.valueOf(stCode));

						switch (stCode) {
						case 200:
							if (!"".equals(UMSGameSdk.m_strSuccess))
								Toast.makeText(UnityPlayer.currentActivity, UMSGameSdk.m_strSuccess, Toast.LENGTH_SHORT)
										.show();
							break;

						case 40000:
							break;

						default:
							Toast.makeText(UnityPlayer.currentActivity, "error code : " + stCode, Toast.LENGTH_SHORT)
									.show();
							break;

						}

					}
				});
			}
		});
	}

	/**
	 * Opens the panel with whatever content the controller last received. The false flag is passed
	 * unchanged to openShare.
	 */
	public static void OpenShare() {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			public void run() {
				m_Controller.openShare(UnityPlayer.currentActivity, false);
			}
		});
	}

	/**
	 * Both contents are set before the panel is queued, so it opens with this title, text and
	 * link.
	 */
	public static void OpenShareEx(final String strTitle, final String strContent, final String strUrl) {

		SetShareData(strTitle, strContent, strUrl);
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			public void run() {
				m_Controller.openShare(UnityPlayer.currentActivity, false);
			}
		});
	}

	/**
	 * Unlike the other entry points, this sets plain text and the icon straight on the controller
	 * instead of on per-target content objects. It queues through runOnUiThread, which runs the
	 * work at once if the caller is already on the UI thread.
	 */
	public static void PostShare(final String strMsg) {

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Each call adds another listener alongside the one Init registered; it removes
				// itself once it has heard its share's result.
				m_Controller.registerListener(new SocializeListeners.SnsPostListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity eEntity) {

						// Removing itself first keeps this listener from reacting to later shares,
						// while the rest of this callback still runs for the current result.
						m_Controller.unregisterListener(this);
						UMSGameSdk.unity3dSendMessage(String.valueOf(stCode));
						switch (stCode) {
						case 200:
							if (!"".equals(UMSGameSdk.m_strSuccess))
								Toast.makeText(UnityPlayer.currentActivity, UMSGameSdk.m_strSuccess, Toast.LENGTH_SHORT)
										.show();
							break;

						case 40000:
							break;

						default:
							Toast.makeText(UnityPlayer.currentActivity, "error code : " + stCode, Toast.LENGTH_SHORT)
									.show();
							break;

						}

					}
				});
				// The listener and the content are both in place before openShare is called below.
				m_Controller.setShareContent(strMsg);
				m_Controller.setShareImage(m_UMImgBitmap);

				m_Controller.openShare(UnityPlayer.currentActivity, false);
			}
		});
	}
}
