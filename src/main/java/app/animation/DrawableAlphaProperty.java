package app.animation;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

import noxid.fox.sckit.VMPPBridge;

/**
 * An implementation of {@link Property} to be used to specify the alpha
 * of any {@link Drawable} for an animator.
 */
public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, VMPPBridge.decryptString(5991));
        new WeakHashMap<>();
    }

    @Override
    public Integer get(Drawable object) {
        // Drawable alpha is an int from 0 to 255, unlike the 0 to 1 float used for View alpha.
        return object.getAlpha();
    }

    @Override
    public void set(Drawable object, Integer value) {
        // Unboxing throws if value is null.
        object.setAlpha(value);
    }
}
