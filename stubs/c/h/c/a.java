// Stand-in for the obfuscated AndroidX permission check, which can't be had here: called members only.
package c.h.c;

import android.content.Context;
import android.os.Process;

public class a
{
    /** 0 when the permission is granted, -1 when it is not. */
    public static int a(Context context, String permission)
    {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
