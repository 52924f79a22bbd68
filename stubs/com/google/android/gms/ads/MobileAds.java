// Stand-in for the ad service's entry point: initialisation calls its listener once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("Ads", "initialised");
        listener.onInitializationComplete(new InitializationStatus());
    }
}
