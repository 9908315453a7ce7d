package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's centre crop, as the one shared instance the background picker uses. */
public final class CropTransform extends CenterCrop {
    public static final CropTransform INSTANCE = new CropTransform();

    private CropTransform() {
    }
}
