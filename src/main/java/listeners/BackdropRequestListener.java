package listeners;

import android.graphics.drawable.Drawable;

/**
 * Listener of the runtime movie browser's backdrop load. Its handling is not in the first commit:
 * it reacts to neither outcome, so Glide shows the image or the error drawable as requested.
 */
public final class BackdropRequestListener implements c2.d<Drawable> {
    @Override
    public final void a() {
    }

    @Override
    public final void b(Drawable resource) {
    }
}
