package app.shared.ui;

import android.content.Context;
import android.os.Build;

public class ColorHelper
{
    /** The colour value of a colour resource. */
    public static int getColor(Context context, int colorId)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            return context.getColor(colorId);
        }
        return context.getResources().getColor(colorId);
    }
}
