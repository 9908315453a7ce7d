package com.ixbeza.iboplayer.PremiumMovies;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Base activity of the Leanback movie and series browsers; w() is its support fragment manager. */
public class LeanbackActivity extends FragmentActivity {

    public FragmentManager w() {
        return getSupportFragmentManager();
    }
}
