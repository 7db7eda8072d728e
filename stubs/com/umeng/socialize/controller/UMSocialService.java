/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves; WeChat itself
 * is not on this machine. Only what UMSGameSdk calls is here.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** One share controller: its platforms, contents and listeners. */
public class UMSocialService {
	public static final int CODE_SUCCESS = 200;
	public static final int CODE_CANCELLED = 40000;
	/** No handler was added for the platform. */
	public static final int CODE_NO_HANDLER = 40001;
	/** The content to share has no text. */
	public static final int CODE_NO_CONTENT = 40002;

	private final SocializeConfig mConfig = new SocializeConfig();
	private final SocializeEntity mEntity = new SocializeEntity();
	private final Map<SHARE_MEDIA, BaseShareContent> mMedia = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);
	private final List<SnsPostListener> mListeners = new ArrayList<SnsPostListener>();
	private String mShareContent;
	private UMImage mShareImage;

	public SocializeConfig getConfig() {
		return mConfig;
	}

	/** Sets the content of the platform that the content is for. */
	public void setShareMedia(BaseShareContent content) {
		mMedia.put(content.getTargetPlatform(), content);
	}

	/** Text for a platform that has no content of its own. */
	public void setShareContent(String text) {
		mShareContent = text;
	}

	/** Image for a platform that has no content of its own. */
	public void setShareImage(UMImage image) {
		mShareImage = image;
	}

	/** Adds a listener that hears the result of every share. */
	public void registerListener(SnsPostListener listener) {
		mListeners.add(listener);
	}

	public void unregisterListener(SnsPostListener listener) {
		mListeners.remove(listener);
	}

	/** Shares to the platform; the result goes to the listener and to every registered one. */
	public void postShare(Activity activity, SHARE_MEDIA platform, SnsPostListener listener) {
		List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();
		if (listener != null)
			listeners.add(listener);
		listeners.addAll(mListeners);
		for (SnsPostListener l : listeners)
			l.onStart();
		int code = share(platform);
		for (SnsPostListener l : listeners)
			l.onComplete(platform, code, mEntity);
	}

	/** Shows the share panel with the configured platforms; cancelling it reports CODE_CANCELLED. */
	public void openShare(final Activity activity, boolean forceLogin) {
		final SHARE_MEDIA[] platforms = mConfig.getPlatforms();
		String[] names = new String[platforms.length];
		for (int i = 0; i < platforms.length; i++)
			names[i] = platforms[i].name();
		new AlertDialog.Builder(activity)
			.setTitle("Share")
			.setItems(names, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					postShare(activity, platforms[which], null);
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					for (SnsPostListener l : new ArrayList<SnsPostListener>(mListeners))
						l.onComplete(null, CODE_CANCELLED, mEntity);
				}
			})
			.show();
	}

	/** WeChat is not here: a share that could be sent is logged, and its code returned. */
	private int share(SHARE_MEDIA platform) {
		BaseShareContent media = mMedia.get(platform);
		String text = media != null ? media.mText : mShareContent;
		String appId = UMWXHandler.getAppId(platform);
		if (appId == null)
			return CODE_NO_HANDLER;
		if (text == null || text.isEmpty())
			return CODE_NO_CONTENT;
		Log.i("UMSocialService", "share to " + platform + " (app " + appId + "): "
				+ (media != null ? media.mTitle + " | " + text + " | " + media.mTargetUrl : text)
				+ ((media != null ? media.mImage : mShareImage) != null ? " + image" : ""));
		return CODE_SUCCESS;
	}
}
