// Plain stand-in for the interstitial listener of an ad service, which is not rebuilt here: callers
// override what they need.
package com.google.android.gms.ads;

public class AdListener
{
    public void onAdFailedToLoad(LoadAdError error)
    {
    }

    public void onAdLoaded()
    {
    }

    public void onAdClosed()
    {
    }
}
