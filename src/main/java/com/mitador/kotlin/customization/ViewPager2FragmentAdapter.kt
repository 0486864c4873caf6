package com.mitador.kotlin.customization

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter : FragmentStateAdapter{

    var mContext: Context? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mFragmentIcons: MutableList<Int> = ArrayList()
    private val mFragmentTitles: MutableList<String> = ArrayList()
    private val mCreatedFragments: MutableSet<Fragment> = HashSet()

    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    fun addFragment(fragment: Fragment, title: String, iconId: Int) {
        mFragments.add(fragment)
        mFragmentTitles.add(title)
        mFragmentIcons.add(iconId)
    }

    /**
     * ArrayList.add(index) throws when position is greater than the current size. Titles and icons
     * are inserted at the same position.
     */
    fun addFragment(fragment: Fragment, position: Int, title: String, iconId: Int) {
        mFragments.add(position, fragment)
        mFragmentTitles.add(position, title)
        mFragmentIcons.add(minOf(position, mFragmentIcons.size), iconId)
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragments.add(fragment)
        mFragmentTitles.add(title)
    }

    /**
     * The empty title keeps titles in step with fragments for getPageTitle.
     */
    fun addFragment(fragment: Fragment) {
        mFragments.add(fragment)
        mFragmentTitles.add("")
    }

    /**
     * List order is page order. The stored instance is returned the first time; the pager asks
     * again for a page it destroyed, and that instance is spent by then (its result launchers,
     * for one, are unregistered), so a new one of the same class with the same arguments is
     * returned instead.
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

    fun getPageTitleString(position: Int): String {
        return mFragmentTitles[position]
    }

    fun removeAll() {
        mFragments.clear()
        mFragmentIcons.clear()
        mFragmentTitles.clear()
        mCreatedFragments.clear()
        // The pager is notified after clearing so it drops every page.
        notifyDataSetChanged()
    }
}
