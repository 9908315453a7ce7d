/*
 * Activity that hosts a movie details fragment and shows a full-screen backdrop behind it.
 * onCreate passes all setup to VMPPBridge.invoke. After a child activity returns, the fragment
 * found by tag hands its current movie to AppData.currentMovie, which other screens can then read.
 * loadBackdrop draws into backgroundView, so that field must hold a view before it is called.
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

import app.iptv.model.LiveChannel;

import app.tv.details.DetailsHost;
import app.tv.details.MovieDetailsFragment2;

import app.listeners.AppData;


import noxid.fox.sckit.VMPPBridge;

public class PM3uMoviesDetailActivity extends FragmentActivity implements DetailsHost {
    public ImageView backgroundView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Log.d(VMPPBridge.decryptString(7227), VMPPBridge.decryptString(7239));
            // Returns null when no fragment with this tag is attached, and a fragment of another
            // type throws here; either way the outer catch keeps the callback from failing.
            MovieDetailsFragment2 frag = (MovieDetailsFragment2) getSupportFragmentManager().findFragmentByTag(VMPPBridge.decryptString(7273));
            if (frag != null) {
                try {
                    LiveChannel channelItem = frag.movieItem;
                    // A null movieItem leaves the previous AppData.currentMovie in place instead
                    // of clearing it.
                    if (channelItem != null) {
                        AppData.currentMovie = channelItem;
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
        // Creation is handed to VMPPBridge.invoke with this activity and the saved state, and
        // nothing else runs here.
        VMPPBridge.invoke(4462, new Object[]{this, savedInstanceState});
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public final void loadBackdrop(String backdropPath) {
        try {
            // The null test comes first so equals and isEmpty are never called on null; these
            // three cases all show the black_back drawable.
            if (backdropPath == null || backdropPath.equals(VMPPBridge.decryptString(3863)) || backdropPath.isEmpty()) {
                Glide.with(this).load(R.drawable.black_back).into(this.backgroundView);
            } else {
                // The image is decoded at 1280 by 720, and black_back is shown if the URL fails to
                // load.
                Glide.with(this).load(backdropPath).override(1280, 720).error(R.drawable.black_back).into(this.backgroundView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
