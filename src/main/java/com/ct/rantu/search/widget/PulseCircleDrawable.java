/*
 * Drawable that animates a filled dark grey circle growing from the top center of its bounds until
 * it reaches the far bottom corners. start runs a 150 ms ValueAnimator from 0 to 1 with an
 * accelerate-decelerate curve, CircleAnimatorListener copies each value into progress and
 * invalidates, and draw paints a circle of radius progress times maxRadius. Each bounds change
 * recomputes the center and maxRadius through updateGeometry.
 */
package com.ct.rantu.search.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.animation.AccelerateDecelerateInterpolator;

public class PulseCircleDrawable extends Drawable implements Animatable {
    private float centerX, centerY;
    private boolean running = false;
    @ColorInt
    private int color;
    private Paint paint;
    private ValueAnimator animator;
    private long duration;
    /**
     * Animation fraction from 0 to 1, package-private so CircleAnimatorListener can write it. stop
     * does not reset it, so the last drawn radius stays.
     */
    float progress;
    private float maxRadius;

    public PulseCircleDrawable() {
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        color = Color.rgb(38, 38, 38);
        paint.setColor(color);
        duration = 150;
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new CircleAnimatorListener(this));
    }

    @Override
    public void start() {
        // Cancelling first lets a repeated start begin again from 0.
        if (running) {
            animator.cancel();
        }
        running = true;
        animator.start();
    }

    @Override
    public void stop() {
        // Only acts while running; cancel leaves progress at its current value and invalidateSelf
        // redraws with that radius.
        if (running) {
            running = false;
            animator.cancel();
            invalidateSelf();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Geometry is updated here too, so it is current even when the new bounds equal the old
        // ones and onBoundsChange is not called.
        updateGeometry(left, top, right, bottom);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private void updateGeometry(int left, int top, int right, int bottom) {
        float w = right - left;
        float h = bottom - top;
        float cX = w / 2f;
        float cY = h / 2f;

        centerX = cX;
        // The circle is anchored at the top edge, centered horizontally, so it grows downward.
        centerY = 0;

        // Distance between the center of the circle and the farthest corner.

        float maxX = 0;
        float maxY = 0;

        if ((cX - centerX) > 0) {
            maxX = w;
        }

        if ((cY - centerY) > 0) {
            maxY = h;
        }

        float dX = maxX - centerX;
        float dY = maxY - centerY;

        // Example: bounds 0,0,200,100 give w 200, h 100, center (100, 0), maxX 0 and maxY 100, so
        // dX is -100, dY is 100 and maxRadius is about 141.4, the distance to a bottom corner.
        maxRadius = (float) Math.sqrt(dX * dX + dY * dY);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateGeometry(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Radius is 0 at progress 0 and maxRadius at progress 1; the center uses width and height
        // only and does not add the bounds' left or top.
        canvas.drawCircle(centerX, centerY, progress * maxRadius, paint);
    }
}
