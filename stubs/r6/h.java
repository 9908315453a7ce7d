/*
 * Stand-in for IndicatorSeekBar's change event (com.warkiz.widget.SeekParams, not served) under its
 * short name: a is the progress, b whether the user made the change.
 */
package r6;

public class h {
    public final int a;
    public final boolean b;

    public h(int progress, boolean fromUser) {
        this.a = progress;
        this.b = fromUser;
    }
}
