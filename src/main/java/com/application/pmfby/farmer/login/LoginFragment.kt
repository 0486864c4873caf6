/*
 * Shows a login screen with a swipeable onboarding pager whose pages come from the farmer
 * onboarding title array and a one-image list, and routes taps to guest or login navigation,
 * language selection or the privacy policy page. `onViewCreated` wires the adapter, page
 * indicator, transformer and a page callback, and `totalPageSize` tracks the selected page for
 * `nextPage`. The handler's pending work is dropped on pause and on every page selection. An
 * extension on `ViewPager2` can scroll to a page with a chosen duration and interpolator by
 * animating a fake drag.
 */
package com.application.pmfby.farmer.login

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
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentFarmerLoginBinding
import com.application.pmfby.localization.LanguageSelectionActivity
import com.application.pmfby.registration.ViewPagerAdapter
import com.application.pmfby.web.WebViewActivity
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.views.transforms.TabletTransformer

class LoginFragment : BaseFragment() {

    private lateinit var binding: FragmentFarmerLoginBinding
    private var titleList: ArrayList<String>? = null
    private var descriptionList: ArrayList<String>? = null

    private val imageList = mutableListOf<Int>(
        R.drawable.ic_farmer_splash
    )
     /**
      * Holds the index of the current page rather than a count: `onPageSelected` overwrites it
      * with the selected position, and `nextPage` steps forward from it.
      */
     private var  totalPageSize = 1
    val handler = Handler(Looper.getMainLooper())
    /**
     * With 3 pages and the index at 1, 3 > 2, so the pager smooth-scrolls to page 2. At index 2, 3
     * > 3 is false, so it wraps back to page 0.
     */
    private fun nextPage() {
        val totalSize = binding.viewPager2.adapter!!.itemCount
        if (totalSize > (totalPageSize + 1)) {
            // The `Boolean` argument resolves to `ViewPager2`'s own `setCurrentItem(Int,
            // Boolean)`, not to the duration-based extension below.
            binding.viewPager2.setCurrentItem(++totalPageSize,true)
        } // if you are in last page, come to first one
        else {
            binding.viewPager2.setCurrentItem(0, true)
        }
    }
    /**
     * Wraps `nextPage` so it can be posted to `handler`.
     */
    private val pageChangeRunnable = Runnable { nextPage() }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,

                              savedInstanceState: Bundle?): View? {
        binding = FragmentFarmerLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Passing null removes every pending callback and message, so no queued page change runs
        // while the fragment is paused.
        handler.removeCallbacksAndMessages(null)

    }
    override fun onResume() {
        super.onResume()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleList = ArrayList(listOf(*resources.getStringArray(R.array.farmerOnBoardingTitle)))
        descriptionList =
                ArrayList(listOf(*resources.getStringArray(R.array.farmerOnBoardingDescription)))
        binding.tvContinueAsGuest.setOnClickListener(mClickListener)
        binding.tvLogin.setOnClickListener(mClickListener)
        binding.tvPrivacyPolicy.setOnClickListener(mClickListener)
        binding.tvChangeLanguage.setOnClickListener(mClickListener)
        // The titles are read just above, so the `!!` cannot fail here.
        binding.viewPager2.adapter = ViewPagerAdapter(titleList!!,imageList)
        binding.viewPager2.orientation=ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager2(binding.viewPager2)
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the index in step with manual swipes and indicator changes, so the next
                // `nextPage` call starts from the visible page.
                totalPageSize=position
                handler.removeCallbacksAndMessages(null)
            }
        }

        binding.viewPager2.setPageTransformer(TabletTransformer())
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)

        getConfigList()
    }


    /**
     * Matches on view ids. Both the guest and login taps go to the same mobile-verification
     * destination; only the guest path sets the `guest_user` flag.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.tv_continue_as_guest -> {
                    findNavController().navigate(
                            R.id.action_farmerLoginFragment_to_verifyMobileFragment,
                            Bundle().apply {
                                putBoolean("guest_user", true)
                            }
                    )
                }
                R.id.tv_login -> {
                    findNavController().navigate(
                            R.id.action_farmerLoginFragment_to_verifyMobileFragment,
                            Bundle()
                    )
                }
                R.id.tv_change_language -> {
                    startNewActivity(LanguageSelectionActivity::class.java)
                }
                R.id.tv_privacy_policy -> {
                        startNewActivity(
                            Bundle().apply {
                                putString("title", getString(R.string.privacy_policy))
                                // The web screen receives both the localized title and the privacy
                                // policy link from `DataProvider`.
                                putString("link", DataProvider.privacyPolicy)
                            },
                            WebViewActivity::class.java
                        )
                }
            }
        }
    }

    /**
     * Scrolls by animating a fake drag, so the scroll length is under the caller's control.
     * `pagePxWidth` defaults to the pager's current width.
     */
    fun ViewPager2.setCurrentItem(
            item: Int,
            duration: Long,
            interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
            pagePxWidth: Int = width // Default value taken from getWidth() from ViewPager2 view
    ) {
        // For example, a 1080 px wide pager moving from page 0 to page 2 drags 2160 px. Moving
        // backward gives a negative distance.
        val pxToDrag: Int = pagePxWidth * (item - currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0

        // Drag the pager by the distance animated since the last frame
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Only the change since the last frame is applied, because `fakeDragBy` is relative.
            // It is negated because dragging content toward negative x moves to later pages.
            fakeDragBy(-(currentValue - previousValue).toFloat())
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // A fake drag must begin before any `fakeDragBy` call, so it starts when the
                // animation starts and ends in `onAnimationEnd`.
                beginFakeDrag()
            }

        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }
}
