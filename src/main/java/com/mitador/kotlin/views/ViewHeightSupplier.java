/*
 * A no-argument Kotlin function that captures an animator, a target view, an anchor view and a
 * fraction. On each invoke it passes them to ViewPager2ViewHeightAnimator.supplyHeight and returns
 * that result as an Object.
 */
package com.mitador.kotlin.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewHeightSupplier implements Function0 {

    public final ViewPager2ViewHeightAnimator animator;

    public final View targetView;

    public final View anchorView;

    /**
     * Final like the other fields, so every call passes the same fraction.
     */
    public final float fraction;

    public ViewHeightSupplier(ViewPager2ViewHeightAnimator animator, View targetView, View anchorView, float fraction) {
        this.animator = animator;
        this.targetView = targetView;
        this.anchorView = anchorView;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        return ViewPager2ViewHeightAnimator.supplyHeight(this.animator, this.targetView, this.anchorView, this.fraction);
    }

}
