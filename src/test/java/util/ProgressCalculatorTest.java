/*
 * Checks ProgressCalculator's percentages, the conversion back to a position, and the time labels.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Progress percent, seek position and time labels. */
public class ProgressCalculatorTest {
    private final ProgressCalculator calculator = new ProgressCalculator();

    @Test
    public void percentOfAPositionAndBack() {
        assertEquals(25, calculator.calculate(30_000, 120_000));
        // 5 399 000 of 5 400 000 is 99.98%, which gives 99, so the percentage is cut off rather
        // than rounded; a duration of 0 gives 0.
        assertEquals(99, calculator.percentOf(5_399_000, 5_400_000));
        assertEquals(0, calculator.getProgress(10_000, 0));
        assertEquals(300_000, calculator.progressToPosition(50, 600_000));
    }

    @Test
    public void timeLabels() {
        assertEquals("1:01", calculator.formatTime(61_000));
        assertEquals("1:02:03", calculator.formatTime(3_723_000));
    }
}
