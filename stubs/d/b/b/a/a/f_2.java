// Plain stand-in for the obfuscated ad request of an ad service, which is not rebuilt here.
package d.b.b.a.a;

public class f_2
{
    public f_2(a builder)
    {
    }

    /** The request's builder. */
    public static class a
    {
    }
}
