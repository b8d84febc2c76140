// Plain stand-in for the ad request of an ad service, which is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest
{
    private AdRequest(Builder builder)
    {
    }

    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest(this);
        }
    }
}
