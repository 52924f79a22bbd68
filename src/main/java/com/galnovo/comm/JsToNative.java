/*
 * Static entry points the game's script side calls to quit the game or show banner, interstitial
 * and rewarded ads. Each call forwards to the matching static method on PlaneActivity.
 */
package com.galnovo.comm;

import com.galnovo.planefight.PlaneActivity;

public class JsToNative {

    public static PlaneActivity act;

    /**
     * 退出游戏
     */
    public static void quitGame(){
        act.exitGame();
    }
    public static void GetIMEI(){
    }
	
	public static void GetPackageName(){

	}

    public static void JumpToBrowser(String url){

    }
    
    public static void wxLogin(){
    }

    /**
     * islook true attaches the banner at the bottom of the screen and false removes it.
     */
    public static void showBannerAd(boolean islook){
        act.showBannerAds(islook);
    }

    public static void showChaPingAd(){
        act.showInterstitialAds();
    }

    public static void showRewardVideo(){
        act.showRewardAds();
    }
}
