package com.application.pmfby.survey.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.FragmentSurveyorDistictBinding
import com.application.pmfby.survey.adapter.SurveyorLocationRecyclerAdapter
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter

/**
 * @Description: This fragment shows the district list passed in app data for surveyor selection
 */

class SurveyorDistrictListFragment : BaseFragment(),
    SurveyorLocationRecyclerAdapter.OnItemClickListener {
    private lateinit var binding: FragmentSurveyorDistictBinding
    private var districtsList: java.util.ArrayList<Data>? = ArrayList()
    private var companyList: java.util.ArrayList<Data>? = ArrayList()
    /**
     * The adapter is built before app data is read, so onViewCreated hands it the loaded districts
     * through setNewList. Reassigning districtsList alone would not reach the adapter.
     */
    private var mAdapter: SurveyorLocationRecyclerAdapter =
        SurveyorLocationRecyclerAdapter(districtsList, this, 2)
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(R.layout.surveyor_state_shimmer_item, false, 7)

    /**
     * The scroll listener's callbacks are all empty, so only the adapter attachment changes what
     * is shown.
     */
    private fun initRecyclerView() {
        binding.rvStates.addOnScrollListener(recyclerScrollListener)
        binding.rvStates.adapter = mAdapter
    }

    private var recyclerScrollListener: RecyclerScrollListener =
        object : RecyclerScrollListener() {
            override fun onHide() {
                // Handle any desired actions when the view is hidden
            }

            override fun onShow() {
                // Handle any desired actions when the view is shown
            }

            override fun onTopReached() {
                // Handle any desired actions when the top of the RecyclerView is reached
            }

            override fun onEndReached() {
                // Handle any desired actions when the end of the RecyclerView is reached
            }

            override fun onScrollUp() {
                // Handle any desired actions when scrolling up
            }

            override fun onScrollDown() {
                // Handle any desired actions when scrolling down
            }

            override fun onStartScroll() {
                // Handle any desired actions when scrolling starts
            }

            override fun onStopScroll() {
                // Handle any desired actions when scrolling stops
            }
        }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentSurveyorDistictBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onSurveyLocationItemClick(poData: Data) {
        findNavController().navigate(
            R.id.action_surveyorDistrictListFragment_to_blockLevelSurveyorFragment,
            Bundle().apply {
                // pos_user_status is forwarded only when app data exists. Bundle.getInt returns 0
                // when the key is absent, so a missing status is passed on as 0.
                getAppData()?.let { putInt("pos_user_status", it.getInt("pos_user_status")) }
                putParcelable("selected_district", poData)
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // This is null when there is no app data or no "districts_list" entry, and that null is
        // passed straight to setNewList.
        districtsList = getAppData()?.getParcelableArrayList("districts_list")
        binding.header.tvTitle.text = getString(R.string.select_district)
        // The list is set before initRecyclerView attaches the adapter, so the first layout
        // already holds the districts.
        mAdapter.setNewList(districtsList)
        initRecyclerView()
    }
}
