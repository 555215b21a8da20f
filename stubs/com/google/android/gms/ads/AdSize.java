// Stand-in for the Google Mobile Ads SDK (not available here): the banner size the code names.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
