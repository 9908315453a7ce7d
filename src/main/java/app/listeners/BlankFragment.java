package app.listeners;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import noxid.fox.sckit.VMPPBridge;

/**
 * Fragment that only overrides E, F and I; the view it shows comes entirely from the bridge call
 * in F.
 */
public class BlankFragment extends androidx.fragment.app.Fragment {
    public boolean isTablet;
    public DisplayMetrics metrics;

    /**
     * Reads two strings from the arguments bundle when there is one and keeps neither; a null
     * bundle skips both reads.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString(VMPPBridge.decryptString(3897));
            getArguments().getString(VMPPBridge.decryptString(3902));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) VMPPBridge.invoke(192, new Object[]{this, layoutInflater, viewGroup, bundle});
    }

    /**
     * Runs the base detach and does nothing else.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
