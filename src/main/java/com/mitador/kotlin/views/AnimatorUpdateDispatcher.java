/*
 * Lets one listener class drive several unrelated animations. Each instance pairs a target object
 * with an integer mode, and every animation frame is forwarded to the static update method chosen
 * by that mode. The target is cast to the type that method expects, so the mode must match the
 * target's type or the first frame throws ClassCastException.
 */
package com.mitador.kotlin.views;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mitador.kotlin.views.bottomsheet.MergedAppBarLayoutBehavior;
import com.mitador.kotlin.views.bottomsheet.ScrollingAppBarLayoutBehavior;
import com.mitador.kotlin.views.toggle.ToggleGroupButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Cast per frame inside onAnimationUpdate, so its real type must fit the mode given with it.
     */
    public final Object target;

    public final int mode;

    public AnimatorUpdateDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                OtpPinView.onAnimatorUpdate((OtpPinView) this.target, animation);
                return;
            case 1:
                MergedAppBarLayoutBehavior.onAnimatorUpdate((MergedAppBarLayoutBehavior) this.target, animation);
                return;
            case 2:
                // This mode casts the target to AppBarLayout rather than to the behavior class.
                ScrollingAppBarLayoutBehavior.onAnimatorUpdate((AppBarLayout) this.target, animation);
                return;
            case 3:
                ToggleGroupButton.onAnimatorUpdate((ToggleGroupButton) this.target, animation);
                return;
            case 4:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.target, animation);
                return;
            // Any mode outside 0 to 4, negative values included, lands here and needs a
            // DrawerLayout target.
            default:
                DrawerLayoutUtils.a((DrawerLayout) this.target, animation);
                return;
        }
    }

}
