/*
 * Hosts the customer support screen as tabs over a ViewPager2, and the header back arrow leaves
 * the screen. In onViewCreated the adapter is filled with pages, assigned to the pager and only
 * then linked to the tabs. Each tab label therefore comes from the adapter's page title for that
 * position. One page, the calls page, is added here.
 */
package com.application.pmfby.farmer.customer_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentCustomerSupportBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator

class CustomerSupportFragment : BaseFragment() {
    private lateinit var binding: FragmentCustomerSupportBinding
    private lateinit var pagerAdapter: ViewPager2FragmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerSupportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.customer_support)
        // A new adapter, tied to this fragment, is built each time the view is created.
        pagerAdapter = ViewPager2FragmentAdapter(this)
        pagerAdapter.addFragment(CallsFragment.newInstance(), getString(R.string.call))
        binding.vpComplaintStatus.adapter = pagerAdapter
        // TabLayoutMediator needs the pager's adapter set before attach(), so this runs after the
        // adapter assignment.
        TabLayoutMediator(binding.tabBarComplaint, binding.vpComplaintStatus) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()

    }

    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }


}
