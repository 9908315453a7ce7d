package i2;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

/** ExoPlayer's DefaultRenderersFactory under its short name. */
public class g_2 extends DefaultRenderersFactory {

    public g_2(Context context) {
        super(context);
    }
}
