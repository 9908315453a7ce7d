package w3;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

/** ExoPlayer's AdaptiveTrackSelection; c_2 is its factory. */
public final class a_2 {

    private a_2() {
    }

    public static class c_2 extends AdaptiveTrackSelection.Factory {
    }
}
