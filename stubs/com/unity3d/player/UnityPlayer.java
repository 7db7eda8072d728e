/*
 * Stand-in for Unity's player class (com.unity3d.player.UnityPlayer), which comes with the Unity
 * engine and is not rebuilt here. The engine would hand each message to the named GameObject's
 * method; this one keeps the messages where a run can read them, and prints them.
 */
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Unity's class is a FrameLayout hosting the game; this stub is a plain class.
 */
public class UnityPlayer {
	public static Activity currentActivity;
	/** Every message sent to the game, as "gameObject.method(message)". */
	public static final List<String> messages = new ArrayList<String>();

	public static void UnitySendMessage(String gameObject, String method, String message) {
		String line = gameObject + "." + method + "(" + message + ")";
		synchronized (messages) {
			messages.add(line);
		}
		System.out.println("game <- " + line);
	}
}
