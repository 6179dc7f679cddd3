/*
 * Expects GameInfo.isZH to return true under the test runner.
 */
package org.cocos2dx.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameInfoTest {

	@Test
	public void isZH() {
		assertTrue(GameInfo.isZH());
	}
}
