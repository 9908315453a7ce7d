/*
 * Checks that MotionSpec.createSpecFromAnimators turns ObjectAnimators into timings looked up by
 * property name. Delay, duration and repeat count are carried over, and the interpolator is
 * swapped for a Material one. It also checks two failures, each throwing IllegalArgumentException:
 * asking for a property no animator set, and passing an animator that is not an ObjectAnimator.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.google.android.material.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** A motion spec made from animators: each property's timing, with its interpolator mapped. */
@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {

    @Test
    public void timingsComeFromObjectAnimators() {
        View view = new View(RuntimeEnvironment.getApplication());
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300);
        fade.setStartDelay(50);
        fade.setInterpolator(new AccelerateInterpolator());
        fade.setRepeatCount(2);
        // slide keeps its defaults. It only adds a second property to the spec.
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, "translationY", 10f, 0f);

        MotionSpec spec = MotionSpec.createSpecFromAnimators(Arrays.<Animator>asList(fade, slide));
        MotionTiming timing = spec.getTiming("alpha");
        assertEquals(50, timing.delay);
        assertEquals(300, timing.duration);
        assertEquals(2, timing.repeatCount);
        // The AccelerateInterpolator on fade is expected to come back as Material's shared
        // FAST_OUT_LINEAR_IN instance, compared by identity.
        assertSame(AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR, timing.interpolator);
        assertThrows(IllegalArgumentException.class, () -> spec.getTiming("scaleX"));
        assertThrows(IllegalArgumentException.class,
                () -> MotionSpec.createSpecFromAnimators(Collections.<Animator>singletonList(ValueAnimator.ofInt(0, 1))));
    }
}
