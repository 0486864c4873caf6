/*
 * Shows the insurance companies for the current user as a list, one row per company with its state
 * and district counts, and opens the district screen for a tapped company. On view creation the
 * recycler first shows a shimmer placeholder adapter. getStates then fetches rows through
 * ApiViewModel, stores them in statesList and hands them to setData, which groups them by company
 * and swaps in mAdapter. statesList is shared between the fetch and the click handler, so a click
 * passes on fetched rows rather than the grouped list.
 */
package com.application.pmfby.survey.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.FragmentStateSurveyBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.survey.adapter.SurveyLocationRecyclerAdapter
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class StateSurveyFragment : BaseFragment(), SurveyLocationRecyclerAdapter.OnItemClickListener {
    private lateinit var binding: FragmentStateSurveyBinding

    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds the raw fetched rows and is replaced on each successful fetch; the click handler
     * filters this list, not the adapter's grouped one.
     */
    private var statesList: ArrayList<Data>? = arrayListOf()
    /**
     * Built over the initial empty list; setData later gives it the grouped rows through
     * setNewList.
     */
    private var mAdapter: SurveyLocationRecyclerAdapter = SurveyLocationRecyclerAdapter(statesList!!, 1, this)

    /**
     * Placeholder rows drawn from the shimmer item layout until the first data arrives.
     */
    private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(R.layout.surveyor_state_shimmer_item, false, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same ApiViewModel outlives view recreation while the
        // fragment lives.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View
        FragmentStateSurveyBinding.inflate(layoutInflater, container, false).also {
            binding = it
            root = it.root
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.tvTitle.text = getString(R.string.select_state)
        binding.header.ivNavigation.setOnClickListener(mClickListener)

        initRecyclerView()
        // Must follow initRecyclerView, because setData reads the recycler's current adapter to
        // decide whether to replace the shimmer.
        getStates()
    }

    private fun getStates() {
        // Request values are read from DataProvider each time this runs.
        val userType = DataProvider.userType
        val insuranceCompanyID = DataProvider.insuranceCompanyID
        val sssyID = DataProvider.userScheme?.sssyID

        val url = "https://pmfby.gov.in/api/v2/external/clap/$userType/insurance?insuranceCompanyID=$insuranceCompanyID&sssyID=$sssyID"
        val observer = apiViewModel.getData(url, false)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. A null emission
        // is ignored, a false status shows the error in a snackbar, and a null model list leaves
        // the screen unchanged.
        observer.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    JsonUtils.getModelList(data.data.toString(), Array<Data>::class.java)?.let { list ->
                        statesList = list
                        setData(list)
                    }
                } else {
                    displaySnackBarError(data.error)
                }
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        with(binding.rvStates) {
            setLayoutManager(layoutManager)
            addOnScrollListener(recyclerScrollListener)
            adapter = shimmerRecyclerAdapter
        }
    }

    // Keeps the first entry per insurance company and fills in its state and district counts.
    private fun setData(data: ArrayList<Data>) {
        // A plain HashSet: add returns false for a company ID already seen, so only the first row
        // per company is kept, in fetch order.
        val linkedHashSet = hashSetOf<String?>()
        val withoutDuplicates = ArrayList<Data>()
        data.forEach {
            if (linkedHashSet.add(it.insuranceCompanyID)) withoutDuplicates.add(it)
        }

        withoutDuplicates.forEach { data1 ->
            var districtCount = 0
            var insuranceCompanyDistrictCount = 0
            // For this company, keeps one row per distinct stateID, and the loop below counts
            // those rows as the number of states. For example, company 5 with rows in states 9, 9,
            // 9, 10, 10 leaves two rows in tempData, so the state count is 2.
            val tempLinkedHashSet = hashSetOf<Any?>()
            val tempData = ArrayList<Data>()

            data.forEach { data2 ->
                val condition = data2.insuranceCompanyID == data1.insuranceCompanyID
                if (condition && tempLinkedHashSet.add(data2.stateID)) tempData.add(data2)
            }
            tempData.forEach { data3 ->
                if (data3.insuranceCompanyID == data1.insuranceCompanyID) districtCount++
            }

            // Counts the company's rows across all its states. For example, three rows for company
            // 5 in state 9 and two in state 10 give 5.
            data.forEach { data2 ->
                if (data2.insuranceCompanyID == data1.insuranceCompanyID) insuranceCompanyDistrictCount++
            }

            // These writes change the first row of each company, which is the same object held in
            // statesList.
            data1.stateCount = districtCount
            data1.districtCount = insuranceCompanyDistrictCount


            Logger.e("${data1.insuranceCompanyName}: States: ${data1.stateCount.toString()}  Districts: ${data1.districtCount}")

        }

        // Receives a new ArrayList copy of the grouped rows.
        mAdapter.setNewList(ArrayList(withoutDuplicates))

        // The shimmer adapter is replaced only once; later calls only refresh mAdapter's list.
        if (binding.rvStates.adapter is ShimmerRecyclerAdapter) binding.rvStates.adapter = mAdapter
    }

    /**
     * Attached to the recycler, but every callback is empty, so scrolling triggers nothing here.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        override fun onTopReached() {}

        override fun onEndReached() {}

        override fun onScrollUp() {}

        override fun onScrollDown() {}

        override fun onShow() {}

        override fun onHide() {}

        override fun onStartScroll() {}

        override fun onStopScroll() {}
    }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            // Only the header's navigation icon reacts, by going back through onBackPressed.
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * Forwards the position status, header and list type from appData. If appData is null, the
     * status is left out and both strings are put as null.
     */
    override fun onSurveyLocationItemClick(data: Data) {
        findNavController().navigate(R.id.action_state_survey_fragment_to_district_survey_fragment, Bundle().apply {
            appData?.let { putInt("pos_user_status", it.getInt("pos_user_status")) }
            putString("header", appData?.getString("header"))
            putString("survey_list_type", appData?.getString("survey_list_type"))
            // Passes every row of the clicked item's insurance company.
            putParcelableArrayList("districts_list", statesList?.filter { it.insuranceCompanyID == data.insuranceCompanyID }?.toCollection(ArrayList()))
        })
    }

    private fun getDummyData(): ArrayList<StateBusiness> {
        return arrayListOf<StateBusiness>().apply {
            add(StateBusiness("Uttar Pradesh", "2,03,653", "3,652"))
            add(StateBusiness("Madhya Pradesh", "2,03,653", "3,652"))
            add(StateBusiness("Maharashtra", "2,03,653", "3,652"))
            add(StateBusiness("Gujrat", "2,03,653", "3,652"))
            add(StateBusiness("Punjab", "2,03,653", "3,652"))
            add(StateBusiness("Tamil Nadu", "2,03,653", "3,652"))
            add(StateBusiness("karnataka", "2,03,653", "3,652"))
        }
    }
}
