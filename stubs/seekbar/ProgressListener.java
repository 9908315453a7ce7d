/*
 * Stand-in for IndicatorSeekBar's change listener (not served) under the second name the ijk player
 * uses; it is the same listener as r6.g_2, so the seek bar takes either.
 */
package seekbar;

public interface ProgressListener extends r6.g_2 {
    void onStartTrackingTouch();

    void onStopTrackingTouch();

    void onProgressChanged(SeekEvent seekParams);

    @Override
    default void a() {
        onStartTrackingTouch();
    }

    @Override
    default void b() {
        onStopTrackingTouch();
    }

    @Override
    default void c(r6.h seekParams) {
        onProgressChanged(new SeekEvent(seekParams.a, seekParams.b));
    }
}
