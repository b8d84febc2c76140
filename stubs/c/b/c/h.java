// Stand-in for the obfuscated AndroidX activity base class, which can't be had here: called members only.
package c.b.c;

import android.app.Activity;

public class h extends Activity
{
    /** Checks a permission request code before requestPermissions: it must fit in 16 bits. */
    public void n(int requestCode)
    {
        if ((requestCode & 0xffff0000) != 0)
        {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
