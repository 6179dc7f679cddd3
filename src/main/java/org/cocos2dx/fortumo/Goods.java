/*
 * Record for one purchasable item: the constructor sets all six fields and getters expose them.
 * The fields are package-private, so GoodsManager reads serviceId and billing directly.
 */
package org.cocos2dx.fortumo;

public class Goods {

	int id;
	String billing;
	String name;
	float money;
	String serviceId;
	String appSecret;
	
	
	/**
	 * The argument order differs from the field order, so callers must follow this signature.
	 */
	public Goods(int id,float money,String name,String billing,String serviceId,String appSecret){
		this.id=id;
		this.billing=billing;
		this.name=name;
		this.money=money;
		this.serviceId=serviceId;
		this.appSecret=appSecret;
	}
	public String getAppSecret(){
		return appSecret;
	}
	
	public String getBilling(){
		return billing;
	}
	public int getId(){
		return this.id;
	}
	public float getMoney(){
		return this.money;
	}
	public String getName(){
		return this.name;
	}
	public String getServiceId(){
		return this.serviceId;
	}
	
}
