/*
 * Forwards each ValueAnimator frame to a pager fake-drag handler, LoginFragment's for type 0 and
 * OnboardingFragment's for any other type, sharing the IntRef position.
 */
package com.application.pmfby.farmer.login

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.registration.OnboardingFragment
import kotlin.jvm.internal.Ref

class PagerAnimatorListener(
    private val position: Ref.IntRef,
    private val pager: ViewPager2,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (type == 0) {
            LoginFragment.applyAnimatedDrag(position, pager, animator)
        } else {
            OnboardingFragment.onFakeDragUpdate(position, pager, animator)
        }

    }
}
