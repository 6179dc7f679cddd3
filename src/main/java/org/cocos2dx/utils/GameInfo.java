/*
 * isZH returns true on every call; nothing is read from the device.
 */
package org.cocos2dx.utils;

public class GameInfo {

	public static boolean isZH() {
		return true;
	}

	
}
