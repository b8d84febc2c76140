/*
 * Returns to the home screen from anywhere, using the application context that
 * HeadSG_MyApplication keeps.
 */
package bratanor.gfxtool.sensitivitysettings;

import android.content.Intent;

import bratanor.gfxtool.sensitivitysettings.adsHelper.HeadSG_MyApplication;

/**
 * Brings the home screen back over the screens above it.
 */
public class HeadSG_Navigation
{
    public static void backToMainActivity()
    {
        Intent intent = new Intent(HeadSG_MyApplication.context, HeadSG_MainActivity.class);
        // NEW_TASK is needed because the application context is not an activity; CLEAR_TOP drops
        // the screens above an existing home.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        HeadSG_MyApplication.context.startActivity(intent);
    }
}
