package androidx.leanback.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ObjectAdapter;

/**
 * Leanback's BrowseSupportFragment with the short names this app's browse fragment overrides (E on
 * create, F for the view, r0 when the entrance transition ends) and calls.
 */
public class f_2 extends BrowseSupportFragment {

    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void r0() {
        super.onEntranceTransitionEnd();
    }

    public final void I0(int headersState) {
        setHeadersState(headersState);
    }

    public final void G0(ObjectAdapter adapter) {
        setAdapter(adapter);
    }

    public final RowsSupportFragment A0() {
        return getRowsSupportFragment();
    }

    public final void u0() {
        prepareEntranceTransition();
    }

    public final void w0() {
        startEntranceTransition();
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final Resources x() {
        return getResources();
    }

    public final Context n() {
        return getContext();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        E(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return F(inflater, container, savedInstanceState);
    }

    @Override
    protected final void onEntranceTransitionEnd() {
        r0();
    }
}
