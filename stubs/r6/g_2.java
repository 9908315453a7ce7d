/*
 * Stand-in for IndicatorSeekBar's change listener (com.warkiz.widget.OnSeekChangeListener, not
 * served) under its short name: a() and b() at the start and end of a drag, c(params) on each
 * progress change.
 */
package r6;

public interface g_2 {
    void a();

    void b();

    void c(h seekParams);
}
