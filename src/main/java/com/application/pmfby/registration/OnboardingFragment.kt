/*
 * Shows the onboarding carousel, moves through its pages on a timer, and routes the register,
 * login and privacy-policy taps. Titles come from a string array, and the images depend on whether
 * DataProvider reports a survey app. Each page selection stores the position in totalPageSize and
 * restarts a 1.5-second timer on a main-thread handler. When the timer fires, nextPage scrolls to
 * the next page or wraps to the first. onPause clears the timer and onResume posts it again.
 */
package com.application.pmfby.registration

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentOnboardingBinding
import com.application.pmfby.web.WebViewActivity
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.views.transforms.TabletTransformer

class OnboardingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentOnboardingBinding
    private var titleList: ArrayList<String>? = null
    private var descriptionList: ArrayList<String>? = null
    /**
     * Survey builds get two images and other builds get three; the adapter receives this list
     * alongside the titles.
     */
    private val imageList = if (DataProvider.isSurveyApp()) mutableListOf(
        R.drawable.ic_splash_graphics_survey, R.drawable.ic_onboarding_survey
    ) else mutableListOf(
        R.drawable.ic_onboarding1_new, R.drawable.ic_onboarding2_new, R.drawable.ic_onboarding3_new
    )

    /**
     * Holds the last selected page index, set in onPageSelected; nextPage increments it before
     * moving.
     */
    private var totalPageSize = 1
    val handler = Handler(Looper.getMainLooper())

    private fun nextPage() {
        val size = binding.viewPager2.adapter!!.itemCount
        // Moves forward only while index plus one is still a valid page. With 3 pages, from page 1
        // it goes to page 2 because 3 > 2; from page 2 the check 3 > 3 fails, so it wraps to page
        // 0.
        if (size > totalPageSize + 1) {
            // Uses ViewPager2's own smooth scroll. The onPageSelected that follows resets
            // totalPageSize and schedules the next advance, which keeps the loop going.
            binding.viewPager2.setCurrentItem(++totalPageSize, true)
        } else {
            binding.viewPager2.setCurrentItem(0, true)
        }
    }

    /**
     * Posted with a 1500 ms delay from both onPageSelected and onResume.
     */
    private val pageChangeRunnable = Runnable { nextPage() }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                // Survey builds open the single-view activity with its destination set to the
                // add-surveyor screen; other builds open the registration activity.
                R.id.tv_register -> {
                    if (DataProvider.isSurveyApp()) {
                        val bundle = Bundle()
                        bundle.putInt(
                            "destination",
                            R.id.addNewSurveyorFragment
                        )
                        startNewActivity(bundle, ActivityProvider.launchSingleViewActivity)
                    } else startNewActivity(ActivityProvider.launchRegistrationActivity)
                }
                R.id.tv_login -> {
                    findNavController().navigate(R.id.action_onboardingFragment2_to_newLoginFragment2, Bundle())
                }
                // Opens WebViewActivity with a title and the privacy-policy link from DataProvider
                // as extras.
                R.id.tv_privacy_policy -> {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.privacy_policy))
                    bundle.putString(
                        "link", DataProvider.privacyPolicy
                    )
                    startNewActivity(bundle, WebViewActivity::class.java)
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arrays are read here, once resources are available; only the titles reach the
        // adapter.
        titleList = ArrayList(resources.getStringArray(R.array.onBoardingTitle).toList())
        descriptionList =
            ArrayList(resources.getStringArray(R.array.onBoardingDescription).toList())
        binding.tvRegister.setOnClickListener(mClickListener)
        binding.tvLogin.setOnClickListener(mClickListener)
        binding.tvPrivacyPolicy.setOnClickListener(mClickListener)
        binding.viewPager2.adapter = ViewPagerAdapter(titleList!!, imageList)
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager2(binding.viewPager2)
        if (DataProvider.isSurveyApp()) {
            binding.tvRegister.text = getString(R.string.register_as_surveyor)
        }

        binding.viewPager2.setPageTransformer(TabletTransformer())
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                totalPageSize = position
                // Clearing every pending message before posting keeps a single timer alive. A
                // manual swipe therefore restarts the 1.5-second wait instead of queuing a second
                // advance.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(pageChangeRunnable, 1500)
            }
        })
    }

    /**
     * Animates to item by fake-dragging the pager. The total distance is the page width times the
     * page difference, and each frame drags by the change since the previous frame. From page 0 to
     * page 2 on a 1080 px pager it drags 2160 px; the sign is negated because a negative fake drag
     * scrolls forward.
     */
    fun ViewPager2.setCurrentItem(
        item: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = width
    ) {
        val pxToDrag: Int = pagePxWidth * (item - currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag has to begin before the first update frame calls fakeDragBy.
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) { /* Ignored */
            }

            override fun onAnimationRepeat(animation: Animator) { /* Ignored */
            }
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending advance while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Starts the timer again after onPause cleared it.
        handler.postDelayed(pageChangeRunnable, 1500)
    }
}
