package w3;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/** ExoPlayer's DefaultTrackSelector; d() starts new parameters and k(builder) applies them. */
public class c_2 extends DefaultTrackSelector {

    public c_2(ExoTrackSelection.Factory trackSelectionFactory) {
        super(trackSelectionFactory);
    }

    public ParametersBuilder d() {
        return buildUponParameters();
    }

    public void k(ParametersBuilder parametersBuilder) {
        setParameters(parametersBuilder);
    }
}
