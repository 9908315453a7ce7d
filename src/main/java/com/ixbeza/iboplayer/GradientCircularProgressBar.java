/*
 * A view that draws a 270-degree arc as a loading indicator: a wide, blurred glow stroke under a
 * narrower colored stroke. Sweep gradients shade both strokes, fading from transparent to their
 * color. The constructor sets up dimensions, paints and an endlessly repeating 0-to-360 animator.
 * onSizeChanged builds the gradients around the view's centre and computes startAngle. onDraw
 * starts the animator on the first draw and paints both arcs inside the padded bounds.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.res.ResourcesCompat;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public class GradientCircularProgressBar extends View {
    public Paint progressPaint, glowPaint;
    public RectF arcBounds;
    public float strokeWidth, padding, glowWidth;
    public SweepGradient gradient, glowGradient;
    public int startAngle = 0;
    public ObjectAnimator rotationAnimator;

    public int[] gradientColors;
    public float[] gradientPositions;
    public int[] glowColors;

    public GradientCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer lets the BlurMaskFilter on glowPaint take effect, since hardware layers
        // ignore it on older platforms.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int color = ResourcesCompat.getColor(getResources(), R.color.neon_body, null);
        int glowColor = ResourcesCompat.getColor(getResources(), R.color.neon_glow, null);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 12, 30 and 36 dp are converted to pixels for the screen density. For example, at density
        // 2 they become 24, 60 and 72 px.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics);
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics);
        glowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, metrics);

        arcBounds = new RectF();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(color);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        glowPaint = new Paint();
        // glowPaint copies every progressPaint setting, then is widened to glowWidth and blurred
        // by strokeWidth. The glow therefore reaches 12 dp past each side of the body stroke.
        glowPaint.set(progressPaint);
        glowPaint.setColor(glowColor);
        glowPaint.setStrokeWidth(glowWidth);
        glowPaint.setMaskFilter(new BlurMaskFilter(strokeWidth, BlurMaskFilter.Blur.NORMAL));

        // Both gradients fade from transparent at angle 0 to full color at 0.375 of the sweep (135
        // degrees), and stay solid past that point.
        gradientColors = new int[] {0x00000000, color};
        gradientPositions = new float[] {0f, 0.375f};
        glowColors = new int[] {0x00000000, glowColor};

        // Animates 0 to 360 over 1200 ms at constant speed and restarts forever. The target
        // property is passed by name.
        rotationAnimator = ObjectAnimator.ofFloat(this, VMPPBridge.decryptString(3799), 0, 360);
        rotationAnimator.setDuration(1200);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The animator starts on the first draw, so it does not run until the view is drawn.
        if (!rotationAnimator.isStarted()) rotationAnimator.start();
        canvas.rotate(0, getWidth() / 2, getHeight() / 2);
        float x1 = padding, y1 = padding;
        // The bounds are inset by padding on every side. A 300 px view with 60 px padding gets an
        // arc box from 60 to 240 on both axes.
        float x2 = getWidth() - padding, y2 = getHeight() - padding;
        arcBounds.set(x1, y1, x2, y2);
        // The glow is drawn first so the sharper body stroke sits on top. Both arcs sweep 270
        // degrees from startAngle.
        canvas.drawArc(arcBounds, startAngle, 270, false, glowPaint);
        canvas.drawArc(arcBounds, startAngle, 270, false, progressPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The centre uses integer division, so an odd size rounds down. Example for startAngle,
        // with width 300 and padding 60: asin(60 / 90) is about 41.8 degrees, and ceil gives 42.
        // For widths under four times padding, the asin argument is outside its range or the
        // division overflows, so the result is NaN and the int cast makes startAngle 0.
        float cx = width / 2, cy = height / 2;
        gradient = new SweepGradient(cx, cy, gradientColors, gradientPositions);
        glowGradient = new SweepGradient(cx, cy, glowColors, gradientPositions);
        progressPaint.setShader(gradient);
        glowPaint.setShader(glowGradient);
        // Offsets the arc start so the rounded cap is not clipped by the gradient seam
        startAngle = (int) Math.ceil(Math.toDegrees(Math.asin(padding / (width / 2.0f - padding))));
    }
}
