// Plain stand-in for the obfuscated interstitial listener of an ad service, which is not rebuilt here:
// callers override what they need.
package d.b.b.a.a;

public class c_2
{
    /** The ad failed to load. */
    public void v(o error)
    {
    }

    /** The ad loaded. */
    public void A()
    {
    }

    /** The ad closed. */
    public void i()
    {
    }
}
