package util;

import java.util.Locale;

/**
 * Playback and programme progress: a position as a percent of a duration, a percent back to a
 * position, and a time label. Callers use several names for the percent.
 */
public class ProgressCalculator {

    /** position as a whole percent of duration; 0 when the duration is 0 or less. */
    public int calculate(long position, long duration) {
        return duration > 0 ? (int) (position * 100 / duration) : 0;
    }

    public int calculateProgress(long position, long duration) {
        return calculate(position, duration);
    }

    public int calculatePercent(long position, long duration) {
        return calculate(position, duration);
    }

    public int computePercent(long position, long duration) {
        return calculate(position, duration);
    }

    public int getPercent(long position, long duration) {
        return calculate(position, duration);
    }

    public int getProgress(long position, long duration) {
        return calculate(position, duration);
    }

    public int percentOf(long position, long duration) {
        return calculate(position, duration);
    }

    /** The position, in ms, that a percent of the duration stands for. */
    public int progressToPosition(int percent, long duration) {
        return (int) (percent * duration / 100);
    }

    public int nextPosition(int percent, long duration) {
        return progressToPosition(percent, duration);
    }

    /** A time in ms as m:ss, or h:mm:ss from one hour on. */
    public String formatTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
