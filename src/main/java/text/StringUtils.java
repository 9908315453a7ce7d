package text;

/** Text helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends first and second to the builder and gives its whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
