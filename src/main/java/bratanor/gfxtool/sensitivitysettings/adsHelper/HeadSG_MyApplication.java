/*
 * Sets up state for the whole process before any activity runs: the application context and the
 * default shared preferences, both kept in static fields that screens and helpers read directly.
 */
package bratanor.gfxtool.sensitivitysettings.adsHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import bratanor.gfxtool.sensitivitysettings.R;

/**
 * The application: keeps its context and the settings every screen reads. The defaults in
 * res/xml/settings.xml fill each setting that is not stored yet.
 */
public class HeadSG_MyApplication extends Application
{
    public static Context context;
    public static SharedPreferences preferences;

    @Override
    public void onCreate()
    {
        super.onCreate();
        context = getApplicationContext();
        // Defaults are applied on every start, but only to keys with no stored value, so a stored
        // setting survives, as MainTest checks.
        PreferenceManager.setDefaultValues(this, R.xml.settings, true);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
