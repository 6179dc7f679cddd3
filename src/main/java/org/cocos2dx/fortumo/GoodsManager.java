/*
 * Keeps a fixed catalog of 19 Goods in a static list, filled once when the class loads.
 * getInstance hands out one shared GoodsManager whose two lookups scan that list by service id or
 * billing code. Both lookups trim each side and ignore case, return the first match in insertion
 * order, and return null when nothing matches.
 */
package org.cocos2dx.fortumo;

import java.util.ArrayList;
import java.util.List;

public class GoodsManager {
	private static GoodsManager instance;


	/**
	 * The first call creates the instance and runs init; later calls return that same object.
	 */
	public static GoodsManager getInstance(){
		if (instance == null){
			instance = new GoodsManager();
			instance.init();
		}
		return instance;
	}
	
	
	/**
	 * Filled by the static block below before any lookup can run; shared by every instance.
	 */
	private  static List<Goods> goodsList = new ArrayList<Goods>();
	
	
	
	static{
		 // Arguments are id, price, display name, billing code, service id and app secret. All
		 // billing codes in this list are distinct, so each one resolves to exactly one entry.
		 goodsList.add(new Goods(1,2.99F,"Special gift pack","libao_th2","SERVICE_ID_PLACEHOLDER_1","APP_SECRET_PLACEHOLDER_1"));
		 goodsList.add(new Goods(2,2.00F,"$2 Special Offer Package","libao_ms","SERVICE_ID_PLACEHOLDER_2","APP_SECRET_PLACEHOLDER_2"));
		 
		 goodsList.add(new Goods(3,1.00F,"60000 gold coins","gold_1","SERVICE_ID_PLACEHOLDER_3","APP_SECRET_PLACEHOLDER_3"));
		 goodsList.add(new Goods(4,2.00F,"130000 gold coins","gold_2","SERVICE_ID_PLACEHOLDER_4","APP_SECRET_PLACEHOLDER_4"));
		 goodsList.add(new Goods(5,5.00F,"400000 gold coins","gold_6","SERVICE_ID_PLACEHOLDER_5","APP_SECRET_PLACEHOLDER_5"));
		 goodsList.add(new Goods(6,10.00F,"700000 gold coins","gold_10","SERVICE_ID_PLACEHOLDER_6","APP_SECRET_PLACEHOLDER_6"));
		 goodsList.add(new Goods(7,1.00F,"60 gems","gem_1","SERVICE_ID_PLACEHOLDER_7","APP_SECRET_PLACEHOLDER_7"));
		 goodsList.add(new Goods(8,2.00F,"130 gems","gem_2","SERVICE_ID_PLACEHOLDER_8","APP_SECRET_PLACEHOLDER_8"));
		 goodsList.add(new Goods(9,5.00F,"400 gems","gem_6","SERVICE_ID_PLACEHOLDER_9","APP_SECRET_PLACEHOLDER_9"));
			 
		//武器
		 goodsList.add(new Goods(10,0.99F,"Frozen gun","p_h5","SERVICE_ID_PLACEHOLDER_10","APP_SECRET_PLACEHOLDER_10"));
		 //绿色羽毛
		 goodsList.add(new Goods(11,0.99F,"Green feathers","p_h6","SERVICE_ID_PLACEHOLDER_11","APP_SECRET_PLACEHOLDER_11"));
		 //魔法导弹
		 goodsList.add(new Goods(12,1.99F,"Magic missile","p_h7","SERVICE_ID_PLACEHOLDER_12","APP_SECRET_PLACEHOLDER_12"));
		 //疯狂爆炸枪
		 goodsList.add(new Goods(13,3.99F,"Crazy blast gun","p_h8","SERVICE_ID_PLACEHOLDER_13","APP_SECRET_PLACEHOLDER_13"));
		 //蓝色恶魔枪
		 goodsList.add(new Goods(14,4.99F,"Blue demon gun","p_h9","SERVICE_ID_PLACEHOLDER_14","APP_SECRET_PLACEHOLDER_14"));

		 goodsList.add(new Goods(15,1.00F,"Golden dolphin","fish_1027","SERVICE_ID_PLACEHOLDER_15","APP_SECRET_PLACEHOLDER_15"));
		 goodsList.add(new Goods(16,1.00F,"Mermaid sister1","fish_1032","SERVICE_ID_PLACEHOLDER_16","APP_SECRET_PLACEHOLDER_16"));
		 goodsList.add(new Goods(17,1.00F,"Mermaid sister2","fish_1029","SERVICE_ID_PLACEHOLDER_17","APP_SECRET_PLACEHOLDER_17"));
		 goodsList.add(new Goods(18,1.00F,"Mermaid princess","fish_1030","SERVICE_ID_PLACEHOLDER_18","APP_SECRET_PLACEHOLDER_18"));
		 //海龙王
		 goodsList.add(new Goods(19,1.00F,"Sea dragon king","fish_1031","SERVICE_ID_PLACEHOLDER_19","APP_SECRET_PLACEHOLDER_19"));
	}

	/**
	 * Empty body; getInstance calls it once, on creation.
	 */
	private void  init(){
		

	}

	
	/**
	 * A null argument makes trim() throw NullPointerException.
	 */
	public Goods getGoodsByServiceId(String serviceId){
		for(Goods goods : goodsList){
			if(goods.serviceId.trim().equalsIgnoreCase(serviceId.trim())){
				return goods;
			}
		}
		return null;
	}
	
	/**
	 * Example: " GOLD_2 " trims to "GOLD_2", which matches "gold_2" ignoring case and returns
	 * entry 4, priced 2.00.
	 */
	public Goods getGoodsByBilling(String billing) {
			for(Goods goods : goodsList){
				if(goods.billing.trim().equalsIgnoreCase(billing.trim())){
					return goods;
			}
		}
		return null;
	}
}
