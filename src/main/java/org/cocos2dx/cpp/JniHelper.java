/*
 * Static bridge methods that each return a String status, mostly by forwarding to the AppActivity
 * singleton's ad, purchase, navigation and exit calls. Nearly every method ignores its String
 * argument and returns a fixed reply such as "suc" or "ok". Three methods compute their reply:
 * isinstall, getpackagename and smsBuy, which resolves a billing code through GoodsManager before
 * starting the purchase.
 */
package org.cocos2dx.cpp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.cocos2dx.fortumo.Goods;
import org.cocos2dx.fortumo.GoodsManager;

/**
 * JNI回调函数
 */

public class JniHelper {

    /**
     * NameNotFoundException is caught and printed, which leaves packageInfo null, so the reply is
     * "1" when the package is installed and "0" when it is not.
     */
    public static String isinstall(String packageName){
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = AppActivity.getInstance().getPackageManager();
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return "0";
        } else {
            return "1";
        }
    }

    /**
     * The url is passed on unchanged, and the reply is "ok" whatever the activity does with it.
     */
    public static String openappurl(String url){

        AppActivity.getInstance().openappurl(url);
        return "ok";
    }
    
    /**
     * The ad methods below ignore params and always reply "suc".
     */
    public static String showAdTop(String params){
        AppActivity.getInstance().showAdTop();
        return "suc";
    }

    public static String showAdBottom(String params){
        AppActivity.getInstance().showAdBottom();
        return "suc";
    }

    public static String hideAd(String params){
        AppActivity.getInstance().hideAd();
        return "suc";
    }

    /**
     * No work is done here; the reply is "suc" for any params.
     */
    public static String buygetitemsuc(String params){

        return "suc";
    }
    public static String inAppBuy(String params){
        AppActivity.getInstance().inAppBuy(params);
        return "suc";
    }
    public static String showvedioad(String params){
        AppActivity.getInstance().showVideoAd();
        return "suc";
    }
    public static String showvedioadvun(String params){
        AppActivity.getInstance().showVungleVideoAd();
        return "suc";
    }
    
    /**
     * Like buygetitemsuc, this only replies "suc".
     */
    public static String checkRecharge(String params){

        return "suc";
    }
    public static String showchaye(String params){
        AppActivity.getInstance().showInterstitial();
        return "suc";
    }

    public static String exitDialog(){
        AppActivity.getInstance().exitDialog();
        return "suc";
    }
    /**
     * Replies with the application's package name; params is ignored.
     */
    public static String getpackagename(String params){

        return AppActivity.getInstance().getPackageName();
    }

    /**
     * The current time goes into AppActivity.showinterTime before the lookup. The billing code is
     * matched after trimming and ignoring case, and that entry's service id, secret and name go to
     * AppActivity.smsBuy with it; for example "gold_1" resolves to entry 3, "60000 gold coins".
     */
    public static String smsBuy(String params) {
        //params billing code
        AppActivity.showinterTime = System.currentTimeMillis();
        Goods goods = GoodsManager.getInstance().getGoodsByBilling(params);
        AppActivity.getInstance().smsBuy(params,goods.getServiceId(),goods.getAppSecret(),goods.getName());
        return "suc";
    }
}
