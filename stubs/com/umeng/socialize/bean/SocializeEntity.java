/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves; WeChat itself
 * is not on this machine. Only what UMSGameSdk calls is here.
 */
package com.umeng.socialize.bean;

/** The shared entity of one controller, handed to its listeners. */
public class SocializeEntity {
}
