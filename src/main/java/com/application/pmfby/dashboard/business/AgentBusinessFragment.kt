/*
 * Shows a header, a segmented period selector and a vertical list of seven hard-coded agent
 * entries. onCreateView inflates the binding, and onViewCreated then wires the back button, the
 * selector and the list in that order, so nothing here may touch binding before onCreateView has
 * run. Tapping a row writes that row's name and a fixed code string into the shared appData bundle
 * inherited from BaseFragment, then navigates to the agent detail destination with that same
 * bundle. Choosing a period only shows a short toast with the chosen button's name.
 */
package com.application.pmfby.dashboard.business

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.adapter.AgentBusinessRecyclerAdapter
import com.application.pmfby.databinding.FragmentAgentBusinessBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener

class AgentBusinessFragment  : BaseFragment(), AgentBusinessRecyclerAdapter.OnItemClickListener {

    private lateinit var binding: FragmentAgentBusinessBinding

    private lateinit var mAdapter: AgentBusinessRecyclerAdapter
    /**
     * Anonymous subclass with no overrides, so the list gets only the default behaviour of
     * RecyclerScrollListener.
     */
    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
        }
    private var canLoadMore = false

    /**
     * Builds a new list on every call: seven entries that differ only in their first field and all
     * share the same two figure strings.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val stateBusinessList = ArrayList<StateBusiness>()
        val stateBusiness1 = StateBusiness("Mohit Kumar Joshi", "2,03,653", "3,652")
        val stateBusiness2 = StateBusiness("Deepak Rawat", "2,03,653", "3,652")
        val stateBusiness3 = StateBusiness("Karan Mehta", "2,03,653", "3,652")
        val stateBusiness4 = StateBusiness("Nitin Chauhan", "2,03,653", "3,652")
        val stateBusiness5 = StateBusiness("Rahul Bhatt", "2,03,653", "3,652")
        val stateBusiness6 = StateBusiness("Sunil Pandey", "2,03,653", "3,652")
        val stateBusiness7 = StateBusiness("Tarun", "2,03,653", "3,652")

        stateBusinessList.add(stateBusiness1)
        stateBusinessList.add(stateBusiness2)
        stateBusinessList.add(stateBusiness3)
        stateBusinessList.add(stateBusiness4)
        stateBusinessList.add(stateBusiness5)
        stateBusinessList.add(stateBusiness6)
        stateBusinessList.add(stateBusiness7)

        return stateBusinessList
    }

    private fun initRecyclerView() {
        // Passing this fragment as the listener routes every row tap to onStateItemClick below.
        mAdapter = AgentBusinessRecyclerAdapter(getDummyData(), this)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvStates.layoutManager = linearLayoutManager
        binding.rvStates.addOnScrollListener(recyclerScrollListener)

        binding.rvStates.adapter = mAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgentBusinessBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStateItemClick(stateBusiness: StateBusiness) {
        // The !! throws NullPointerException if BaseFragment has not set appData. Because the same
        // bundle object is changed in place, repeated taps overwrite "agent_name" and
        // "agent_code", and both keys stay visible to every later screen given appData.
        appData!!.putString("agent_name",stateBusiness.state)
        appData!!.putString("agent_code","Code - 11322")
        // The whole shared bundle becomes the destination's arguments, including the two keys just
        // written.
        findNavController().navigate(R.id.action_agent_fragment_to_agent__detail_fragment, appData)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // requireArguments throws IllegalStateException when the fragment has no arguments. If the
        // key is missing, getString returns null and Kotlin's toString on null yields the text
        // "null", which then appears as the title.
        val dName = requireArguments().getString("district_name")
        binding.header.tvTitle.text = dName.toString()

        // Add Listener to listen for changes to button's state
        binding.sgButtons.setOnCheckedChangeListener { _, checkedId ->
            // Keep the group's checked state and background in sync
            binding.sgButtons.check(checkedId)
            binding.sgButtons.updateBackground()
            // Each branch shows its button's id name as the toast text. Ids not listed fall
            // through to else and do nothing.
            when (checkedId) {
                R.id.week_one -> Toast.makeText(requireContext(), "week_one", Toast.LENGTH_SHORT)
                    .show()
                R.id.month_one -> Toast.makeText(requireContext(), "month_one", Toast.LENGTH_SHORT)
                    .show()
                R.id.month_three -> Toast.makeText(
                    requireContext(),
                    "month_three",
                    Toast.LENGTH_SHORT
                ).show()
                R.id.month_six -> Toast.makeText(requireContext(), "month_six", Toast.LENGTH_SHORT)
                    .show()
                else -> {
                    // Nothing to do
                }
            }

        }

        // Runs last, after the listeners are set, on a binding that onCreateView has already
        // inflated.
        initRecyclerView()
    }
    /**
     * The listener is declared below onViewCreated, but it is a property initializer that runs
     * when the fragment is constructed, so it is already set when the header uses it.
     */
    private val mClickListener: ClickListener =
        object : ClickListener {
            override fun onViewClicked(view: View?) {
                // Only the navigation icon's id is handled. A null view or any other id matches no
                // branch and is ignored.
                when (view?.id) {
                    R.id.iv_navigation -> {
                        onBackPressed()
                    }

                }
            }

        }
}
