package androidx.leanback.widget;

/**
 * Leanback's ArrayObjectAdapter with the short names this app calls: f(item) and e(index, item)
 * add, d() is the size and g(count) reports the first count items changed.
 */
public class c_2 extends ArrayObjectAdapter {

    public c_2(Presenter presenter) {
        super(presenter);
    }

    public final void f(Object item) {
        add(item);
    }

    public final void e(int index, Object item) {
        add(index, item);
    }

    public final int d() {
        return size();
    }

    public final void g(int itemCount) {
        notifyArrayItemRangeChanged(0, itemCount);
    }
}
