// Stand-in for the obfuscated AndroidX task that delivers permission results below API 23, which can't
// be had here: called members only.
package c.h.b;

import android.app.Activity;

public class a implements Runnable
{
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a(String[] permissions, Activity activity, int requestCode)
    {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run()
    {
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++)
        {
            grantResults[i] = c.h.c.a.a(activity, permissions[i]);
        }
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
