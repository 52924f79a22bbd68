/*
 * Hosts the Cocos2d-x game and manages AdMob banner, interstitial and rewarded ads around it.
 * onCreate initializes the ads SDK, builds the banner container and starts loading all three ad
 * types, storing each in a static field. The static show methods read those fields and act on the
 * UI thread, so they rely on onCreate having set activityContext. A finished interstitial or
 * rewarded ad clears its field and starts a fresh load. An earned reward is reported back to the
 * script by evaluating JavaScript on the GL thread. The back key exits only on a second press
 * within two seconds.
 */
package com.galnovo.planefight;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class PlaneActivity extends Cocos2dxActivity {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at zero
     * makes the first press always show the toast, because the current time minus zero is far
     * above 2000.
     */
    private long clicktime = 0;

    /**
     * Ad fields are static so the static show methods can reach them. They stay null until a load
     * callback succeeds, and are reset to null after each use.
     */
    private static RewardedAd rewardedAd;
    private static InterstitialAd mInterstitialAd;

    private static AdView bannerAdView;

    private static FrameLayout.LayoutParams layoutParams;
    private static FrameLayout bFrameLayout;

    private static Handler handler = new Handler(){
        public void handleMessage(Message msg) {
        }
    };


    /**
     * Set only in onCreate, and only when this activity is the task root. Every static method in
     * this class dereferences it.
     */
    private static PlaneActivity activityContext;

    //这里替换广告ID
    private  String bannerAdUnitId="ca-app-pub-0000000000000000/0000000000";
    private  String InterstitialAdUnitId="ca-app-pub-0000000000000000/0000000000";
    private  String RewardAdUnitId="ca-app-pub-0000000000000000/0000000000";


    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is not the task root, this return skips all ad setup, leaving
        // activityContext and the ad fields unchanged.
        if(!this.isTaskRoot()){
            return;
        }
        // Must be assigned before InitbannerAdView, which calls runOnUiThread and getAdSize
        // through activityContext.
        activityContext = this;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        this.InitbannerAdView();
        this.InterstitialAdsLoad();
        this.RewardedAdsLoad();
    }

    /**
     * Creates an empty bottom-anchored container and a banner that is loaded but not yet attached.
     * showBannerAds later moves the banner into or out of the container.
     */
    private void InitbannerAdView(){
        bFrameLayout = new FrameLayout(this);
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;      //显示在底下
        activityContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activityContext.addContentView(bFrameLayout,layoutParams);
            }
        });

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(bannerAdUnitId);
        this.loadBanner();

    }
    private void InterstitialAdsLoad(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // On success the ad is kept and given a callback that clears it and loads the next one
        // once it is dismissed or fails to show. This way at most one interstitial is held at a
        // time. A load failure leaves the field null and starts no retry.
        InterstitialAd.load(this, this.InterstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field before reloading stops showInterstitialAds from
                        // showing the used ad again while the next one loads.
                        mInterstitialAd =null;
                        InterstitialAdsLoad();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd =null;
                        InterstitialAdsLoad();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    private void RewardedAdsLoad(){
        // Works like the interstitial loader but reloads only after dismissal. If loading fails,
        // rewardedAd stays null and showRewardAds does nothing until another load succeeds.
        RewardedAd.load(this, this.RewardAdUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
               rewardedAd = ad;
               rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                   @Override
                   public void onAdDismissedFullScreenContent() {
                       rewardedAd = null;
                       RewardedAdsLoad();
                   }

                   @Override
                   public void onAdShowedFullScreenContent() {
                   }
               });
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    private void exit(){
        // Example: a press at t shows the toast and sets clicktime to t. A press at t+1500 gives a
        // difference of 1500, which is not over 2000, so the app exits. A press at t+2500 instead
        // shows the toast again and resets clicktime.
        if((System.currentTimeMillis()-clicktime)>2000){
           ShowToast(this, "Press the back button again to exit");
           clicktime=System.currentTimeMillis();
        }else{
            activityContext.finish();
            // After finishing the activity, the process is ended outright.
            System.exit(0);
        }
    }

    /**
     * Exits immediately, without the double-press check. JsToNative.quitGame reaches it.
     */
    public static void exitGame(){
        activityContext.finish();
        System.exit(0);
    }

    /**
     * The banner width is the screen width converted to density-independent pixels. For example,
     * 1080 px at density 3.0 gives 360 dp. The int cast drops any fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activityContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activityContext, adWidth);
    }

    /**
     * The adaptive size is set on the view before loadAd starts the request. The listener attached
     * afterwards only logs load results.
     */
    private void loadBanner(){
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        bannerAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {             
            }

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				 Log.d("JS", "banner ==onAdFailedToLoad=="+adError);
			}

			@Override
			public void onAdImpression() {             	             	
            	
			}

			@Override
			public void onAdLoaded() {
	             Log.d("JS", "banner ==onAdLoaded");
				
			}

			@Override
			public void onAdOpened() {
				
			}
        });

    }

    /**
     * Both branches run on the UI thread because they change views. Calling removeAllViews before
     * addView detaches the banner if it is already in the container, so repeated show calls do not
     * add it twice. Hiding only detaches the banner, so the loaded ad stays available for the next
     * show.
     */
    public static void showBannerAds(boolean islook){
      if(islook){
          activityContext.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  if (bannerAdView != null) {
                      bFrameLayout.removeAllViews();
                      bFrameLayout.addView(bannerAdView);

                  }
              }
          });

      }else{
          activityContext.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  if (bannerAdView != null) {
                      bFrameLayout.removeAllViews();
                  }
              }
          });
      }
    }

    /**
     * Shows the interstitial only if one has finished loading. Otherwise it just logs, and the
     * request is not remembered for later.
     */
    public static void showInterstitialAds(){
        activityContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(activityContext);
                } else {
                    Log.d("JS","Activity--The interstitial ad wasn't ready yet.");

                }
            }
        });

    }

    /**
     * Does nothing if no rewarded ad has loaded yet. The script gets a callback only when the user
     * actually earns the reward.
     */
    public static  void showRewardAds(){
        activityContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardedAd != null) {
                    rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            AdrewardCallBack();
                        }
                    });
                }
            }
        });
    }

    /**
     * Moves to the GL thread before calling into the JavaScript engine. The formatted script
     * passes the string "1" to window.NativeManager.rewardVideoBack.
     */
    public static  void AdrewardCallBack(){
        activityContext.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(String.format("window.NativeManager.rewardVideoBack(\"%d\")", 1));
            }
        });

    }

    /**
     * Uses the activity passed in, not the static field of the same name.
     */
    public void ShowToast(PlaneActivity activityContext, String msg) {
        Toast toast = Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!isTaskRoot()){
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs and exit()
        // decides whether the app closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
     
        return super.onKeyDown(keyCode,event);
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // PlaneActivity should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return glSurfaceView;
    }
    
}
