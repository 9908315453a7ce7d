package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * AndroidX's Fragment with the short names this app's fragments override (E on create, F for the
 * view, I on detach) and call (k for the activity, x for the resources).
 */
public class m extends Fragment {

    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void I() {
        super.onDetach();
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final Resources x() {
        return getResources();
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
    public final void onDetach() {
        I();
    }
}
