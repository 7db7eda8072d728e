/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves; WeChat itself
 * is not on this machine. Only what UMSGameSdk calls is here.
 */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/** Makes WeChat, or with setToCircle(true) WeChat Moments, usable with an app id. */
public class UMWXHandler {
	private static final Map<SHARE_MEDIA, String> appIds = new EnumMap<SHARE_MEDIA, String>(SHARE_MEDIA.class);
	private final String mAppId;
	private boolean mToCircle = false;

	public UMWXHandler(Context context, String appId, String appSecret) {
		mAppId = appId;
	}

	public void setToCircle(boolean toCircle) {
		mToCircle = toCircle;
	}

	public void addToSocialSDK() {
		synchronized (appIds) {
			appIds.put(mToCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN, mAppId);
		}
	}

	/** The app id added for the platform, or null when no handler was added. */
	public static String getAppId(SHARE_MEDIA platform) {
		synchronized (appIds) {
			return appIds.get(platform);
		}
	}
}
