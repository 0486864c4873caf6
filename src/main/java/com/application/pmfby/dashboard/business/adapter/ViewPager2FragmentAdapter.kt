package com.application.pmfby.dashboard.business.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are kept in parallel lists; a page's title is read at the same index as its fragment in
 * mFragments.
 */
class ViewPager2FragmentAdapter : FragmentStateAdapter {
    var mContext: Context? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mFragmentTitles: MutableList<String> = ArrayList()
    private val mFragmentIcons: MutableList<Int> = ArrayList()
    private val mCreatedFragments: MutableSet<Fragment> = HashSet()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}
    constructor(fragment: Fragment) : super(fragment) {}
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
            fragmentManager,
            lifecycle
    ) {
    }

    fun addFragment(fragment: Fragment, title: String, iconId: Int) {
        mFragments.add(fragment)
        mFragmentTitles.add(title)
        mFragmentIcons.add(iconId)
    }

    // Custom method to add at index
    fun addFragment(fragment: Fragment, position: Int, title: String, iconId: Int) {
        mFragments.add(position, fragment)
        mFragmentTitles.add(position, title)
        mFragmentIcons.add(iconId)
    }

    // Method to add fragment without icon
    fun addFragment(fragment: Fragment, title: String) {
        mFragments.add(fragment)
        mFragmentTitles.add(title)
    }

    // Method to add fragment without title and icon
    fun addFragment(fragment: Fragment) {
        mFragments.add(fragment)
        // An empty title keeps mFragmentTitles index-aligned with mFragments, so getPageTitle
        // still resolves for this page.
        mFragmentTitles.add("")
    }

    /**
     * ViewPager2 asks by adapter position, which must lie in 0 until getItemCount(); the instance
     * stored at that index is returned the first time. The pager asks again for a page it
     * destroyed, and that instance is spent by then, so a new one of the same class with the same
     * arguments is returned instead.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = mFragments[position]
        if (mCreatedFragments.add(fragment)) return fragment
        return fragment.javaClass.getDeclaredConstructor().newInstance().apply { arguments = fragment.arguments }
    }

    fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }
    fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitles[position]
    }
}
