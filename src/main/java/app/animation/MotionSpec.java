/*
 * Builds a per-property table of timings and value holders from inflated animators, so callers can
 * look up the start delay, duration, interpolator and repeat settings of each animated property by
 * name. createFromResource inflates an animator resource. It unwraps an AnimatorSet into its child
 * animations, or wraps a single animator in a one-item list, and passes the list to
 * createSpecFromAnimators. That method reads each ObjectAnimator into both maps, keyed by property
 * name. getTiming reads the timings map, and equals and hashCode compare only timings, never the
 * stored property values.
 */
package app.animation;

import androidx.collection.SimpleArrayMap;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

import noxid.fox.sckit.VMPPBridge;

/** A motion spec that holds a {@link MotionTiming} and the property values of each animated property. */
public final class MotionSpec {

    /**
     * Keyed by ObjectAnimator property name; when two animators share a property name, the later
     * one in the list replaces the earlier entry.
     */
    public final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();
    /**
     * Filled under the same keys as timings, but ignored by equals and hashCode.
     */
    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new SimpleArrayMap<>();

    /**
     * An empty list yields a spec with two empty maps. Any animator that is not an ObjectAnimator
     * throws IllegalArgumentException, so no partly filled spec is ever returned.
     */
    public static MotionSpec createSpecFromAnimators(
            List<Animator> animators) {
        MotionSpec spec = new MotionSpec();

        int count = animators.size();
        for (int i = 0; i < count; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException(
                        VMPPBridge.decryptString(6128)
                                + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;

            spec.propertyValues.put(objectAnimator.getPropertyName(),
                    objectAnimator.getValues());

            // Map the platform interpolators onto their counterparts.
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // AccelerateDecelerateInterpolator is tested first, and a missing interpolator gets
            // the same fast-out-slow-in curve. Any interpolator type not listed here is kept
            // unchanged.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
            }
            MotionTiming timing = new MotionTiming(objectAnimator.getStartDelay(),
                    objectAnimator.getDuration(), interpolator);
            // The constructor takes only delay, duration and interpolator, so the repeat settings
            // are copied afterwards.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            spec.timings.put(objectAnimator.getPropertyName(), timing);
        }

        return spec;
    }

    /**
     * Creates a MotionSpec from the animator resource {@code id}, or returns null if it
     * can't be loaded.
     */
    public static MotionSpec createFromResource(
            Context context, int id) {
        try {
            // Failures while loading or converting, including a non-ObjectAnimator child, land in
            // the catch below and make the method return null.
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // getChildAnimations yields only direct children, so a nested AnimatorSet among them
            // triggers the IllegalArgumentException above.
            if (animator instanceof AnimatorSet) {
                return MotionSpec.createSpecFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            // A null animator skips both branches and falls through to return null.
            if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return MotionSpec.createSpecFromAnimators(animators);
            }

        } catch (Exception e) {
            StringBuilder message = new StringBuilder(VMPPBridge.decryptString(5589));
            // The id is logged in hex, so an id of 2130771969 appears as 7f010001.
            message.append(Integer.toHexString(id));
            Log.w(VMPPBridge.decryptString(6088), message.toString(), e);
        }
        return null;
    }

    public final MotionTiming getTiming(String propertyName) {
        // A property with no timing throws IllegalArgumentException without a message rather than
        // returning null.
        if (timings.getOrDefault(propertyName, null) == null) {
            throw new IllegalArgumentException();
        }
        return timings.getOrDefault(propertyName, null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        return timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        // The result begins and ends with a newline and includes the identity hash in hex, so two
        // equal specs still print differently.
        String lineSeparator = "\n";
        StringBuilder toStringBuilder = new StringBuilder(lineSeparator);
        toStringBuilder.append(MotionSpec.class.getName());
        toStringBuilder.append('{');
        toStringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        toStringBuilder.append(" timings: ");
        toStringBuilder.append(timings);
        toStringBuilder.append("}\n");
        return toStringBuilder.toString();
    }
}
