// Stand-in for the Mobile Ads SDK's ad size (see MobileAds): made from a width and height in dp,
// which no ad is loaded to use.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    /** Full width, height of the ad. */
    public static final AdSize FLUID = new AdSize(-1, -2);
    /** Full width, height by screen. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -1);

    public AdSize(int width, int height) {
    }
}
