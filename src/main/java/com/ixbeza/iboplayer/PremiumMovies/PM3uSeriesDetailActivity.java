/*
 * Activity that hosts a series details fragment and paints a backdrop behind it, with onCreate
 * handed to VMPPBridge.invoke. When a child activity returns, the fragment found by tag gives its
 * contentProvider to AppData.currentSeries. loadBackdrop reads that same global as its second
 * choice, so a series set there can supply the backdrop when the path given is blank. The order of
 * choices is the given path, then the series' backdropUrl, then the black_back drawable.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.ixbeza.km4kpro.R;

import app.iptv.model.ChannelItem;

import app.tv.details.DetailsHost;
import app.tv.details.MovieDetailsFragment;

import app.listeners.AppData;


import noxid.fox.sckit.VMPPBridge;

public class PM3uSeriesDetailActivity extends FragmentActivity implements DetailsHost {
    public ImageView backgroundView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Log.d(VMPPBridge.decryptString(7227), VMPPBridge.decryptString(7239));
            // No fragment under this tag yields null, and a fragment of another type throws and is
            // caught below.
            MovieDetailsFragment frag = (MovieDetailsFragment) getSupportFragmentManager().findFragmentByTag(VMPPBridge.decryptString(7329));
            if (frag != null) {
                try {
                    ChannelItem channelItem = frag.contentProvider;
                    // Only a non-null contentProvider replaces AppData.currentSeries, so the
                    // previous series stays when the fragment has none.
                    if (channelItem != null) {
                        AppData.currentSeries = channelItem;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(4762, new Object[]{this, savedInstanceState});
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public final void loadBackdrop(String backdropPath) {
        try {
            // A null, empty or marker-equal path skips to the fallbacks; null is tested first so
            // equals is never called on it.
            if (backdropPath == null || backdropPath.equals(VMPPBridge.decryptString(3863)) || backdropPath.isEmpty()) {
                // Fall back to the series' own backdrop, then to the plain background
                if (AppData.currentSeries == null || AppData.currentSeries.backdropUrl == null || AppData.currentSeries.backdropUrl.isEmpty()) {
                    Glide.with(this).load(R.drawable.black_back).into(this.backgroundView);
                } else {
                    // Example: with a blank path and currentSeries.backdropUrl set, that URL is
                    // loaded at 1280 by 720, with black_back shown if it fails.
                    Glide.with(this).load(AppData.currentSeries.backdropUrl).override(1280, 720).error(R.drawable.black_back).into(this.backgroundView);
                }
            } else {
                // A usable path always wins over currentSeries, and a failed load still ends on
                // black_back.
                Glide.with(this).load(backdropPath).override(1280, 720).error(R.drawable.black_back).into(this.backgroundView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
