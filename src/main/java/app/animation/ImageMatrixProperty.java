package app.animation;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import noxid.fox.sckit.VMPPBridge;

/**
 * An Implementation of {@link Property} to be used to specify the image matrix of
 * {@link ImageView} for an animator.
 */
public final class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, VMPPBridge.decryptString(5926));
    }

    @Override
    public Matrix get(ImageView object) {
        // Every call returns this same instance, overwritten. Copy it before the next get if you
        // keep it.
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
