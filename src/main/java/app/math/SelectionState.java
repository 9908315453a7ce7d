package app.math;

/** Number helpers of the scrolling behaviour. */
public final class SelectionState {

    private SelectionState() {
    }

    /** value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
