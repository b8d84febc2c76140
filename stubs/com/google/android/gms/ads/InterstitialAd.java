// Plain stand-in for the interstitial ad of an ad service, which is not rebuilt here: called members
// only. Its "ad" is a toast that reads "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd
{
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context)
    {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    /** Loads: the result reaches the listener later, on the main thread. */
    public void loadAd(AdRequest request)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // No request is made here, unlike the real ad: only an empty or null unit fails.
                if (adUnitId == null || adUnitId.isEmpty())
                {
                    listener.onAdFailedToLoad(new LoadAdError("no ad unit"));
                }
                else
                {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Shows the ad, then reports it closed on the main thread. */
    public void show()
    {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
        // Reports closed at once, not when a user dismisses a real ad.
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onAdClosed();
            }
        });
    }
}
