package y;

/** The lock that ContextCompat's inlined drawable lookup holds in the Leanback browsers. */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
