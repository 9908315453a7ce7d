package com.ixbeza.iboplayer.PremiumMovies;

import androidx.fragment.app.FragmentActivity;

/** Base activity of the Leanback movie and series browsers. */
public class LeanbackActivity extends FragmentActivity {
}
