package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

/**
 * An implementation of {@link Property} to be used to specify the alpha of all children of a
 * {@link ViewGroup} for an animator.
 */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, VMPPBridge.decryptString(5980));
    }

    @Override
    public Float get(ViewGroup object) {
        // The last alpha set is kept as a tag on the group. Without a tag, get reports fully
        // opaque (1).
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null) {
            return alpha;
        }
        return 1f;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        // Unboxing throws if value is null.
        float alpha = value;
        object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = object.getChildCount();
        // Only the children present now are updated. Children added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
