/*
 * One page of agent entries, built through newInstance and showing the same seven hard-coded rows
 * in a vertical list. newInstance puts the caller's bundle inside a fresh argument bundle under
 * "activityData" and stores the page position in the private pos field. onCreateView inflates the
 * binding before onViewCreated builds the list. Any row tap navigates to the insurance detail
 * destination with appData, whichever row was tapped.
 */
package com.application.pmfby.dashboard.business

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.adapter.AgentBusinessListRecyclerAdapter
import com.application.pmfby.databinding.FragmentAgentBusinessListBinding
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter

class AgentBusinessListFragment() : BaseFragment(), AgentBusinessListRecyclerAdapter.OnItemClickListener {

    private lateinit var binding: FragmentAgentBusinessListBinding

    private lateinit var mAdapter: AgentBusinessListRecyclerAdapter
    var adapter: ViewPager2FragmentAdapter? = null
    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
        }
    private var canLoadMore = false
    private var pos = 0
    var position = 0

    companion object {
        @JvmStatic
        fun newInstance(position: Int, bundle: Bundle): AgentBusinessListFragment {
            val f = AgentBusinessListFragment()
            val b = Bundle()
            b.putBundle("activityData", bundle)
            f.pos = position
            f.arguments = b
            return f
        }
    }

    /**
     * Returns a new list on each call: seven entries that differ only in the first field.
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
        // This fragment is the click listener, so row taps arrive at onStateItemClick.
        mAdapter = AgentBusinessListRecyclerAdapter(getDummyData(), this)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvPolicy.layoutManager = linearLayoutManager
        // Adds an anonymous RecyclerScrollListener that overrides nothing.
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)

        binding.rvPolicy.adapter = mAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgentBusinessListBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onStateItemClick(stateBusiness: StateBusiness) {
        // The clicked item is not read. appData is passed unchanged, including any agent keys an
        // earlier screen put in it.
        findNavController().navigate(R.id.action_agent_detail_fragment_to_insurance_detail_fragment, appData)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Runs after onCreateView, so binding is already initialised when the list is set up.
        initRecyclerView()
    }
}
