/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves; WeChat itself
 * is not on this machine. Only what UMSGameSdk calls is here.
 */
package com.umeng.socialize.bean;

/** The platforms the share panel offers, in order. */
public class SocializeConfig {
	private SHARE_MEDIA[] mPlatforms = new SHARE_MEDIA[0];

	public void setPlatforms(SHARE_MEDIA... platforms) {
		mPlatforms = platforms.clone();
	}

	public SHARE_MEDIA[] getPlatforms() {
		return mPlatforms.clone();
	}
}
