// Stand-in for the ad service: a rewarded ad. Showing it reports it shown, hands the listener a
// reward, then reports it dismissed, as if the player closed it at once.
package com.google.android.gms.ads.j;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.r;

public class b {

    private l callback;

    public static void a(Context context, String adUnitId, f_2 request, c loadCallback) {
        request.load(context, () -> loadCallback.a(new b()), error -> loadCallback.a(error));
    }

    public void a(l callback) {
        this.callback = callback;
    }

    public void a(Activity activity, r listener) {
        callback.b();
        listener.a(new a());
        callback.a();
    }
}
