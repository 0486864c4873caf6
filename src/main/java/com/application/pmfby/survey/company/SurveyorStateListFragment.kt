/*
 * Shows the signed-in surveyor's insurance companies, one list entry per company, with counts of
 * its states and districts. onViewCreated first shows a shimmer placeholder adapter. Each onResume
 * requests the company rows through ApiViewModel, building the URL from DataProvider's userType,
 * insuranceCompanyID and userSchemeSssyID. A successful response is parsed into Data rows, kept in
 * statesList and grouped by setData, which then swaps in the real adapter. Tapping an entry opens
 * the district list with that company's rows.
 */
package com.application.pmfby.survey.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.FragmentSurveyorStateBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.survey.adapter.SurveyorLocationRecyclerAdapter
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class SurveyorStateListFragment : BaseFragment(), SurveyorLocationRecyclerAdapter.OnItemClickListener {
    /**
     * Holds every fetched row, not just the grouped entries. Each successful fetch replaces it,
     * and the click handler filters it.
     */
    private var statesList: ArrayList<Data>? = ArrayList()
    private lateinit var binding: FragmentSurveyorStateBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Built before any data exists. setData later fills it through setNewList instead of creating
     * a new adapter.
     */
    private var mAdapter = SurveyorLocationRecyclerAdapter(statesList, this)
    /**
     * Placeholder adapter shown until the first successful response arrives.
     */
    private val shimmerRecyclerAdapter =
        ShimmerRecyclerAdapter(R.layout.surveyor_state_shimmer_item, false, 7)
    private var recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onHide() {
        }

        override fun onShow() {
        }

        override fun onScrollUp() {
        }

        override fun onScrollDown() {
        }

        override fun onStartScroll() {
        }

        override fun onStopScroll() {
        }

        override fun onTopReached() {
        }

        override fun onEndReached() {
        }

    }
    /**
     * Only the header's navigation icon is wired to this listener, and it goes back.
     */
    private var mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSurveyorStateBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    private fun getInsuranceCompanies() {
        apiViewModel.getData(
            "https://pmfby.gov.in/api/v2/external/clap/${DataProvider.userType}/insurance?insuranceCompanyID=${DataProvider.insuranceCompanyID}&sssyID=${DataProvider.userSchemeSssyID}",
            false
        ).observe(viewLifecycleOwner) {
            // A null response is ignored, a false status shows the error in a snackbar, and
            // unparsable data leaves the shimmer in place.
            it?.let { responseData ->
                if (responseData.status == true) {
                    JsonUtils.getModelList(
                        responseData.data.toString(), Array<Data>::class.java
                    )?.let { response ->
                        this.statesList = response
                        setData(response)
                    }
                } else displaySnackBarError(responseData.error)
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvStates.addOnScrollListener(recyclerScrollListener)
        binding.rvStates.adapter = shimmerRecyclerAdapter


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen fetches the rows again.
        getInsuranceCompanies()
    }

    private fun setData(companyList: ArrayList<Data>) {
        // Keeps the first row of each company as that company's entry; these are the same objects
        // as in companyList, so the counts set below also appear on rows in statesList.
        val stateList = companyList.distinctBy {
            it.insuranceCompanyID
        } as ArrayList<Data>

        // Example: rows (A,state1), (A,state1), (A,state2), (B,state3) give entries A and B.
        // Distinct pairs are (1,A), (2,A) and (3,B), so A gets stateCount 2 and districtCount 3,
        // and B gets 1 and 1.
        for (state in stateList) {
            state.apply {
                // one entry per state of each company
                val districtList = companyList.distinctBy {
                    Pair(it.stateID, it.insuranceCompanyID)
                }

                stateCount = districtList.count {
                    it.insuranceCompanyID == state.insuranceCompanyID
                }
                // Rows for this company across all its states. For the example above, this is 3.
                districtCount = companyList.count {
                    it.insuranceCompanyID == state.insuranceCompanyID
                }
                Logger.e("${state.insuranceCompanyName}: States: $stateCount  Districts: $districtCount")
            }
        }

        // Passes a new list, so the adapter does not share stateList.
        this.mAdapter.setNewList(ArrayList(stateList))
        // Swaps adapters only on the first load; later refreshes just update mAdapter.
        if (binding.rvStates.adapter is ShimmerRecyclerAdapter)
            binding.rvStates.adapter = mAdapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.select_state)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        initRecyclerView()
    }

    override fun onSurveyLocationItemClick(data: Data) {
        findNavController().navigate(
            R.id.action_surveyorStateListFragment_to_surveyorDistrictListFragment, Bundle().apply {
                // Forwards pos_user_status only when appData is present.
                appData?.let { putInt("pos_user_status", it.getInt("pos_user_status")) }
                // Passes every fetched row whose insuranceCompanyID matches the clicked item, or
                // null if no list is held.
                putParcelableArrayList("districts_list", statesList?.filter {
                    it.insuranceCompanyID == data.insuranceCompanyID
                }?.let { ArrayList(it) })
            }
        )

    }
}
