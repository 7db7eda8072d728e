/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves; WeChat itself
 * is not on this machine. Only what UMSGameSdk calls is here.
 */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
	public interface SnsPostListener {
		void onStart();

		void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity);
	}
}
