// Stand-in for the Mobile Ads SDK (not served here; ads are not rebuilt): initialize does nothing,
// and every AdManagerAdView reports a failed load.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
