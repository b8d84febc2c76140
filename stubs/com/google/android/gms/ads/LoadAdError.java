// Plain stand-in for the ad load error of an ad service, which is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Carries only a message, unlike the Mobile Ads LoadAdError, which extends AdError and also has a
 * code and domain.
 */
public class LoadAdError
{
    private final String message;

    public LoadAdError(String message)
    {
        this.message = message;
    }

    /** Why the load failed. */
    public String getMessage()
    {
        return message;
    }
}
