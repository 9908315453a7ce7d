/*
 * Stand-in for IndicatorSeekBar's change event (not served) under the second name the ijk player
 * uses: the progress and whether the user made the change.
 */
package seekbar;

public class SeekEvent {
    public final int progress;
    public final boolean fromUser;

    public SeekEvent(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
