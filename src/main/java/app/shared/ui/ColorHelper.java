/*
 * Turns a colour resource id into its colour int through ContextCompat, which also works below API
 * 23.
 */
package app.shared.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorHelper
{
    /** The colour value of a colour resource. */
    public static int getColor(Context context, int colorId)
    {
        return ContextCompat.getColor(context, colorId);
    }
}
