/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves; WeChat itself
 * is not on this machine. Only what UMSGameSdk calls is here.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** The content one platform shares. */
public abstract class BaseShareContent {
	public String mText;
	public String mTitle;
	public String mTargetUrl;
	public UMImage mImage;

	public abstract SHARE_MEDIA getTargetPlatform();

	public void setShareContent(String text) {
		mText = text;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setTargetUrl(String url) {
		mTargetUrl = url;
	}

	public void setShareImage(UMImage image) {
		mImage = image;
	}
}
