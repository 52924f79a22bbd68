// Stand-in for the ad service: an interstitial ad. Showing it reports it shown, then dismissed, as
// if the player closed it at once.
package com.google.android.gms.ads.f;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;

public class a {

    private l callback;

    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        request.load(context, () -> loadCallback.a(new a()), error -> loadCallback.a(error));
    }

    public void a(l callback) {
        this.callback = callback;
    }

    public void a(Activity activity) {
        callback.b();
        callback.a();
    }
}
