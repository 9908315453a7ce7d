package z3;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/** ExoPlayer's DefaultLoadErrorHandlingPolicy under its short name. */
public class p extends DefaultLoadErrorHandlingPolicy {
}
