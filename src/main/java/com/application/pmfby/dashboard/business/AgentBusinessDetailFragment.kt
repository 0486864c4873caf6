/*
 * Shows one agent's business detail screen: a header with the agent's name and code from the
 * fragment arguments, a ViewPager2 with paid and draft tabs, and a period selector. Both tabs are
 * AgentBusinessListFragment instances built from the same app data and differ only by index 0 or
 * 1. The pager opens on the page stored in that data under CURRENT_POSITION. A TabLayoutMediator
 * names the tabs from the adapter's page titles, and header clicks go through one shared
 * ClickListener.
 */
package com.application.pmfby.dashboard.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.adapter.AgentBusinessRecyclerAdapter
import com.application.pmfby.databinding.FragmentAgentBusinessDetailBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator

class AgentBusinessDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentAgentBusinessDetailBinding
    private var mAdapter: AgentBusinessRecyclerAdapter? = null
    private var canLoadMore = false
    var adapter: ViewPager2FragmentAdapter? = null
    var position = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgentBusinessDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // requireArguments throws if the fragment was created without arguments; a missing name or
        // code key still shows as the text null, because toString is called on a nullable String.
        val bundle = requireArguments()
        val agentName = bundle.getString("agent_name")
        val agentCode = bundle.getString("agent_code")

        binding.header.tvTitle.text = agentName.toString()
        binding.header.tvSubTitle.text = agentCode.toString()
        binding.header.tvSubTitle.visibility = View.VISIBLE

        val mTabTimeline = binding.tabBarTimeline

        adapter = ViewPager2FragmentAdapter(this)
        // A tab is added only when both getAppData and newInstance return non-null, so the pager
        // can hold fewer than two pages; the insertion order puts paid at position 0 and draft at
        // position 1.
        getAppData()?.let { appData ->
            AgentBusinessListFragment.newInstance(0, appData)?.let { fragment ->
                adapter?.addFragment(fragment, getString(R.string.paid_small))
            }
        }
        getAppData()?.let { appData ->
            AgentBusinessListFragment.newInstance(1, appData)?.let { fragment ->
                adapter?.addFragment(fragment, getString(R.string.draft_small))
            }
        }



        binding.vpPolicyStatus.adapter = adapter
        // The adapter has to be set before currentItem, or the pager has no pages to move to.
        binding.vpPolicyStatus.currentItem = getAppData()?.getInt("CURRENT_POSITION")!!
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
        }


        // Attached after the pager has its adapter, so the mediator creates one tab per page and
        // titles each one from the adapter.
        TabLayoutMediator(mTabTimeline, binding.vpPolicyStatus) { tab, position ->
            tab.text = adapter?.getPageTitle(position)
        }.attach()

        binding.vpPolicyStatus.registerOnPageChangeCallback(pageChangeCallback)


        // The business info card is enabled only while the switch is checked.
        binding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.clBusinessInfoCard.isEnabled = isChecked
        }
        // Each period button only shows a toast with its own name; updateBackground refreshes the
        // segmented group's look after the new check.
        binding.sgButtons.setOnCheckedChangeListener { group, checkedId ->
            binding.sgButtons.check(checkedId)
            binding.sgButtons.updateBackground()
            when (checkedId) {
                R.id.week_one -> {
                    Toast.makeText(
                        requireContext(),
                        "week_one",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                R.id.month_one -> {
                    Toast.makeText(
                        requireContext(),
                        "month_one",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                R.id.month_three -> {
                    Toast.makeText(
                        requireContext(),
                        "month_three",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                R.id.month_six -> {
                    Toast.makeText(
                        requireContext(),
                        "month_six",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

    }

    /**
     * Only the navigation icon is handled; clicks from any other view fall through the when and do
     * nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }


}
