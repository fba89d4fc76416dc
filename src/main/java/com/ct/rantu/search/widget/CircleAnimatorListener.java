/*
 * Copies each animated value of PulseCircleDrawable's animator into its progress field and asks it
 * to redraw, so the circle's radius follows the animation.
 */
package com.ct.rantu.search.widget;

import android.animation.ValueAnimator;

class CircleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final PulseCircleDrawable owner;

    CircleAnimatorListener(PulseCircleDrawable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.progress = (Float) animation.getAnimatedValue();
        owner.invalidateSelf();
    }
}
