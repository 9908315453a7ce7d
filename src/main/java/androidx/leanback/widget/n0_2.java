package androidx.leanback.widget;

/** Leanback's ListRowPresenter under its short name. */
public class n0_2 extends ListRowPresenter {

    public n0_2(int focusZoomFactor) {
        super(focusZoomFactor);
    }
}
