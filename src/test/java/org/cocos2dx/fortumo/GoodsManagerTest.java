/*
 * Checks that GoodsManager finds goods by billing name and by service id, ignoring case and
 * surrounding spaces, and that unknown keys give null.
 */
package org.cocos2dx.fortumo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GoodsManagerTest {

	@Test
	public void findsGoodsByBillingAndServiceIdTrimmedInAnyCase() {
		GoodsManager goodsManager = GoodsManager.getInstance();
		assertEquals("60000 gold coins", goodsManager.getGoodsByBilling(" GOLD_1 ").getName());
		assertEquals("Mermaid sister1", goodsManager.getGoodsByServiceId(" service_id_placeholder_16 ").getName());
		// gold_3 and the service id below match no goods.
		assertNull(goodsManager.getGoodsByBilling("gold_3"));
		assertNull(goodsManager.getGoodsByServiceId("SERVICE_ID_PLACEHOLDER_20"));
	}
}
