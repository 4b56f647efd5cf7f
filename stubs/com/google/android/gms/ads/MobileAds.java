// Stand-in for the ad service's MobileAds: play-services-ads is not served here and no ad server
// is reachable, so initialization never completes.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
