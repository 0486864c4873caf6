/*
 * Shows a vertical list of district rows for the state picked on the previous screen, with a
 * period selector and a back button. onCreateView creates the binding that every other method and
 * listener reads. onViewCreated titles the header from the state_name argument, wires the selector
 * and fills the list from fixed rows. Tapping a row adds its name under district_name in appData
 * and navigates to the agent screen.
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
import com.application.pmfby.databinding.FragmentDistrictBusinessBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener

class DistrictBusinessFragment : BaseFragment(), StateBusinessRecyclerAdapter.OnItemClickListener {

    /**
     * View binding assigned in onCreateView; every helper and listener reads it, so none may run
     * before the view exists.
     */
    private lateinit var binding: FragmentDistrictBusinessBinding
    private lateinit var mAdapter: StateBusinessRecyclerAdapter
    /**
     * Guards end-of-list handling; it starts false, so onEndReached does nothing unless it has
     * been set to true.
     */
    private var canLoadMore = false

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when(view?.id){
                R.id.iv_navigation ->{
                    onBackPressed()
                }
            }
        }
    }

    private val recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        override fun onEndReached() {
            if (canLoadMore) {
                canLoadMore = false
            }
        }
    }

    /**
     * Seven fixed district rows in display order, all sharing the same preformatted amount and
     * count strings, so rows differ only by name.
     */
    private fun getDummyData(): ArrayList<StateBusiness>{
        val districtList: ArrayList<StateBusiness> = ArrayList()
        val district1: StateBusiness = StateBusiness("Prayagraj","2,03,653","3,652")
        val district2: StateBusiness = StateBusiness("Lucknow","2,03,653","3,652")
        val district3: StateBusiness = StateBusiness("Kanpur","2,03,653","3,652")
        val district4: StateBusiness = StateBusiness("Mathura","2,03,653","3,652")
        val district5: StateBusiness = StateBusiness("Varanasi","2,03,653","3,652")
        val district6: StateBusiness = StateBusiness("Faizabad","2,03,653","3,652")
        val district7: StateBusiness = StateBusiness("Basti","2,03,653","3,652")

        districtList.add(district1)
        districtList.add(district2)
        districtList.add(district3)
        districtList.add(district4)
        districtList.add(district5)
        districtList.add(district6)
        districtList.add(district7)
        return districtList

    }

    /**
     * The adapter gets this fragment as its click listener, which routes row taps to
     * onStateItemClick.
     */
    private fun initRecyclerView() {
        mAdapter = StateBusinessRecyclerAdapter(getDummyData(), this)
        binding.rvStates.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvStates.addOnScrollListener(recyclerScrollListener)
        binding.rvStates.adapter = mAdapter
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDistrictBusinessBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // The title text is the state_name value that StateBusinessFragment put into the bundle it
        // navigated with.
        val bundle = requireArguments()
        if (bundle != null) {
            val data = bundle.getString("state_name")
            binding.header.tvTitle.text = data.toString()
        }
        // The companion helper gets this fragment passed in, since companion members have no
        // instance of their own.
        binding.sgButtons.setOnCheckedChangeListener { group, checkedId ->
            handleCheckedChange(this, group, checkedId)
        }
        initRecyclerView()
    }

    override fun onStateItemClick(stateBusiness: StateBusiness) {
        // appData comes from BaseFragment and the !! throws if it is null; the district name is
        // added under district_name and the whole bundle becomes the agent screen's arguments.
        appData!!.putString("district_name", stateBusiness.state)
        findNavController().navigate(R.id.action_district_fragment_to_agent_fragment, appData)
    }

    companion object {
        /**
         * Keeps the segmented group in step with the selection and shows a short toast naming the
         * chosen period; ids other than the four period buttons change the group but show no
         * toast.
         */
        private fun handleCheckedChange(fragment: DistrictBusinessFragment, group: RadioGroup, checked: Int) {
            val toast: String
            // updateBackground runs after check so the background is redrawn for the id now
            // checked.
            fragment.binding.sgButtons.check(checked)
            fragment.binding.sgButtons.updateBackground()
            when (checked) {
                R.id.week_one -> {
                    toast = "week_one"
                    Toast.makeText(fragment.requireContext(), toast, Toast.LENGTH_SHORT).show()
                }
                R.id.month_one -> {
                    toast = "month_one"
                    Toast.makeText(fragment.requireContext(), toast, Toast.LENGTH_SHORT).show()
                }

                R.id.month_three -> {
                    toast = "month_three"
                    Toast.makeText(fragment.requireContext(), toast, Toast.LENGTH_SHORT).show()
                }

                R.id.month_six -> {
                    toast = "month_six"
                    Toast.makeText(fragment.requireContext(), toast, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
