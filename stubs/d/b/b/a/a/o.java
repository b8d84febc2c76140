// Plain stand-in for the obfuscated ad load error of an ad service, which is not rebuilt here.
package d.b.b.a.a;

public class o
{
    /** Why the load failed. */
    public final String b;

    public o(String b)
    {
        this.b = b;
    }
}
