/*
 * Runs S3 uploads against a LocalS3Server started for each test, whose endpoint reaches the
 * uploader through the com.lorvitec.aws.endpoint system property. _Upload returns at once, and the
 * outcome arrives later as game calls named after the callback object and the methods given in
 * setUp. messagesWhenDone therefore polls until the final call arrives.
 */
package com.lorvitec.aws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvitec.toppingtopping.uc.PluginTestRunner;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import s3local.LocalS3Server;

@RunWith(PluginTestRunner.class)
public class S3Test {
	private LocalS3Server server;

	@Before
	public void setUp() throws Exception {
		server = new LocalS3Server("photos");
		System.setProperty("com.lorvitec.aws.endpoint", server.endpoint());
		UnityPlayer.messages.clear();
		// S3.instance() is shared by all tests, so keys and callbacks are set again each time.
		S3.instance()._SetKeyInfo("AKIDEXAMPLE", "secret");
		S3.instance()._SetCallbackUpload("[S3]", "OnUploadSuccess", "OnUploadProgress", "OnUploadFailed");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The game's messages once the upload has ended with success or failure. */
	private static List<String> messagesWhenDone() throws InterruptedException {
		// At most 300 checks, 100 ms apart, so a test gives up after about 30 seconds.
		for (int i = 0; i < 300; i++) {
			synchronized (UnityPlayer.messages) {
				// The copy is taken under the list's lock, so messages that arrive later do not
				// change the returned list.
				for (String m : UnityPlayer.messages)
					if (m.startsWith("[S3].OnUploadSuccess") || m.startsWith("[S3].OnUploadFailed"))
						return new ArrayList<String>(UnityPlayer.messages);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no result reached the game: " + UnityPlayer.messages);
	}

	@Test
	public void uploadStoresPublicJpegAndReportsProgressThenSuccess() throws Exception {
		byte[] image = new byte[5000];
		// The cast wraps, so i = 9 gives 279, which is stored as 23; the varied content makes a
		// truncated or reordered upload fail assertArrayEquals.
		for (int i = 0; i < image.length; i++)
			image[i] = (byte) (i * 31);
		assertTrue(S3.instance()._Upload("photos", "shot.jpg", image));

		List<String> messages = messagesWhenDone();
		assertTrue(messages.toString(), messages.get(0).startsWith("[S3].OnUploadProgress("));
		assertEquals("[S3].OnUploadSuccess(100.0)", messages.get(messages.size() - 1));
		LocalS3Server.StoredObject stored = server.get("photos", "shot.jpg");
		assertArrayEquals(image, stored.data);
		assertEquals("image/jpeg", stored.contentType);
		assertEquals("public-read", stored.acl);
		assertEquals("REDUCED_REDUNDANCY", stored.storageClass);
	}

	@Test
	public void uploadToUnknownBucketReportsFailure() throws Exception {
		S3.instance()._Upload("no-such-bucket", "shot.jpg", new byte[100]);

		List<String> messages = messagesWhenDone();
		assertEquals("[S3].OnUploadFailed(ProgressEvent FAILED_EVENT_CODE)", messages.get(messages.size() - 1));
	}
}
