package app.text;

/** Text helpers. */
public final class TextUtil {

    private TextUtil() {
    }

    /** The text first, a, middle, b, last, as the screens build page ranges and result codes. */
    public static String concat(String first, int a, String middle, int b, String last) {
        return first + a + middle + b + last;
    }
}
