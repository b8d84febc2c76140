// Plain stand-in for an ad service's native-ad container view, which is not rebuilt here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout
{
    public NativeAdLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
