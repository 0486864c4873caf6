/*
 * Shows the top-level business list: state rows, a period selector, an export control and a back
 * button. onCreateView creates the binding that onViewCreated and every listener read.
 * onViewCreated wires the clicks, sets a fixed title, fills the list and then attaches the
 * selector. Tapping a state puts its name under state_name into appData and navigates to the
 * district screen, which shows that name as its title.
 */
package com.application.pmfby.dashboard.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.adapter.StateBusinessRecyclerAdapter
import com.application.pmfby.databinding.FragmentStateBusinessBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.utils.ErrorUtils

class StateBusinessFragment : BaseFragment(), StateBusinessRecyclerAdapter.OnItemClickListener {

    private lateinit var binding: FragmentStateBusinessBinding
    private lateinit var mAdapter: StateBusinessRecyclerAdapter
    private var canLoadMore = false

    /**
     * Shared by the back icon and the export area, told apart by view id; export only shows a
     * short toast.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when(view?.id){
                R.id.iv_navigation ->{
                    onBackPressed()
                }
                R.id.cl_export ->{
                    Toast.makeText(requireActivity(), "cl_export clicked", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Acts only while canLoadMore is true and clears it, so a single end-of-list event is handled
     * once.
     */
    private val recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        override fun onEndReached() {
            if (canLoadMore) {
                canLoadMore = false
            }
        }
    }

    /**
     * Seven fixed state rows in display order, all with the same preformatted amount and count
     * strings.
     */
    private fun getDummyData(): ArrayList<StateBusiness>{
        val stateList: ArrayList<StateBusiness> = ArrayList()
        val state1: StateBusiness = StateBusiness("Uttar Pradesh","2,03,653","3,652")
        val state2: StateBusiness = StateBusiness("Madhya Pradesh","2,03,653","3,652")
        val state3: StateBusiness = StateBusiness("Maharashtra","2,03,653","3,652")
        val state4: StateBusiness = StateBusiness("Gujrat","2,03,653","3,652")
        val state5: StateBusiness = StateBusiness("Punjab","2,03,653","3,652")
        val state6: StateBusiness = StateBusiness("Tamil Nadu","2,03,653","3,652")
        val state7: StateBusiness = StateBusiness("karnataka","2,03,653","3,652")

        stateList.add(state1)
        stateList.add(state2)
        stateList.add(state3)
        stateList.add(state4)
        stateList.add(state5)
        stateList.add(state6)
        stateList.add(state7)
        return stateList

    }

    private fun initRecyclerView() {
        // This fragment is the adapter's click listener, so row taps arrive in onStateItemClick.
        mAdapter = StateBusinessRecyclerAdapter(getDummyData(), this)
        binding.rvStates.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvStates.addOnScrollListener(recyclerScrollListener)
        binding.rvStates.adapter = mAdapter
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStateBusinessBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.clExport.setOnClickListener(mClickListener)
        // The title is a fixed string resource, unlike the district screen, which takes its title
        // from arguments.
        binding.header.tvTitle.text = getString(R.string.business)
        initRecyclerView()
        // The companion helper needs the fragment passed in because companion members have no
        // instance.
        binding.sgButtons.setOnCheckedChangeListener { group, checkedId ->
            handleCheckedChange(this, group, checkedId)
        }
    }

    override fun onStateItemClick(stateBusiness: StateBusiness) {
        // appData comes from BaseFragment and the !! throws if it is null; the state_name key set
        // here is the one DistrictBusinessFragment reads back for its header title.
        appData!!.putString("state_name", stateBusiness.state)
        findNavController().navigate(R.id.action_business_fragment_to_district_fragment, appData)
    }

    companion object {
        /**
         * Checks the reported id, redraws the group background, then shows a toast through
         * ErrorUtils naming the period; ids outside the four period buttons get no toast.
         */
        private fun handleCheckedChange(fragment: StateBusinessFragment, group: RadioGroup?, checked: Int) {
            fragment.binding.sgButtons.check(checked)
            fragment.binding.sgButtons.updateBackground()
            when (checked) {
                R.id.week_one -> {
                    ErrorUtils.showToast(fragment.requireContext(), "week_one")
                }
                R.id.month_one -> {
                    ErrorUtils.showToast(fragment.requireContext(), "month_one")
                }
                R.id.month_three -> {
                    ErrorUtils.showToast(fragment.requireContext(), "month_three")
                }
                R.id.month_six -> {
                    ErrorUtils.showToast(fragment.requireContext(), "month_six")
                }
            }
        }
    }

}
