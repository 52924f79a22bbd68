// Stand-in for the ad service's entry point: initialisation calls its listener once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.e.b;
import com.google.android.gms.ads.e.c;

public class o {

    public static void a(Context context, c listener) {
        Log.d("Ads", "initialised");
        listener.a(new b());
    }
}
