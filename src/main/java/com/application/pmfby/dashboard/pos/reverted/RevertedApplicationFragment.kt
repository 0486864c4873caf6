/*
 * Shows a list of applications in a RecyclerView, filled from a locally built list of seven
 * StateBusiness entries, and requests the application list from the API through ApiViewModel.
 * onViewCreated sets everything up in order: it creates the view model, wires the header back
 * button, the filter and sort controls, reads sssyID from the arguments, binds the list and then
 * fires the request. The filter control opens FilterActivity for a result, and the returned dates,
 * state and district are stored in fields. Tapping a row navigates to the detail fragment.
 */
package com.application.pmfby.dashboard.pos.reverted

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.pos.reverted.adapter.RevertedApplicationAdapter
import com.application.pmfby.databinding.FragmentRevertedApplicationListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.Logger

/**
 * Implements the adapter's click callback so it can pass itself to RevertedApplicationAdapter as
 * the row listener.
 */
class RevertedApplicationFragment : BaseFragment(), RevertedApplicationAdapter.OnItemClickListener {

    private lateinit var binding: FragmentRevertedApplicationListBinding

    private lateinit var apiViewModel: ApiViewModel
    /**
     * Taken from the "sssyID" argument in onViewCreated and put into the policy list URL.
     */
    private var sssyID: String? = null
    /**
     * Set, with state, from the parcelables FilterActivity returns under "districtID" and
     * "stateID".
     */
    private var district: LandLocationLevel? = null
    private var state: LandLocationLevel? = null

    /**
     * Set, with fromDate, from the strings FilterActivity returns.
     */
    private var toDate: String? = null
    private var fromDate: String? = null
    private var canLoadMore: Boolean = false

    /**
     * Passed to the adapter constructor and kept at 0 by the code here.
     */
    private var pos: Int = 0
    private lateinit var mAdapter: RevertedApplicationAdapter
    var adapter: ViewPager2FragmentAdapter? = null
    var position = 0

    /**
     * api call
     * */

    private fun getApplicationList() {
        val url = "https://crop-insurance.example/api/v2/external/service/policyList?listType=POLICY_LIST&sssyID=$sssyID&detailsType={\"isTransaction\":1}"
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed; apiViewModel must already be assigned.
        apiViewModel.getData(url).observe(viewLifecycleOwner, ::onApplicationListData)
    }

    /**
     * Every entry shares the same second and third values; initRecyclerView uses this list as the
     * adapter's data.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val data = ArrayList<StateBusiness>()

        val listData = StateBusiness("Mohan Lal Joshi", "2,03,653", "3,652")
        val listItem = StateBusiness("Deepak Rao", "2,03,653", "3,652")
        val listItem1 = StateBusiness("Nitin Kapoor", "2,03,653", "3,652")

        val listItem2 = StateBusiness("Rohit Menon", "2,03,653", "3,652")
        val listItem3 = StateBusiness("Arvind Pillai", "2,03,653", "3,652")
        val listItem4 = StateBusiness("Suresh Nair", "2,03,653", "3,652")
        val listItem5 = StateBusiness("Tarun", "2,03,653", "3,652")


        data.add(listData)
        data.add(listItem)
        data.add(listItem1)
        data.add(listItem2)
        data.add(listItem3)
        data.add(listItem4)
        data.add(listItem5)


        return data

    }

    /**
     * api call
     * */
    private fun getRevertedApplicationList() {
        val url = "https://crop-insurance.example/api/v2/external/service/user"
        // Same observe pattern as getApplicationList, with onRevertedListData handling the
        // response.
        apiViewModel.getData(url).observe(viewLifecycleOwner, ::onRevertedListData)
    }

    /**
     * scroll listener of the policy list
     * */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
    }

    /**
     * init recyclerview
     * */
    private fun initRecyclerView() {
        // Passing this fragment routes row taps to onStateItemClick.
        mAdapter = RevertedApplicationAdapter(getDummyData(), this, pos)
        binding.rvPolicy.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = mAdapter
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentRevertedApplicationListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the ApiViewModel to this fragment, so it survives
        // configuration changes while the fragment lives.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.reverted_applications)
        binding.clFilter.setOnClickListener(mClickListener)
        sssyID = arguments?.getString("sssyID")
        // Each tap flips the selected state of both sort views together, so they stay in step.
        binding.clSort.setOnClickListener {
            binding.clSort.isSelected = !binding.clSort.isSelected
            binding.cvSort.isSelected = !binding.cvSort.isSelected

        }

        // Runs after sssyID is read, because getApplicationList builds its URL from it.
        initRecyclerView()
        getApplicationList()
    }

    /**
     * on click
     * */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            // Only the back icon and filter container are handled; clicks on any other view do
            // nothing.
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.cl_filter -> {
                    startNewActivityForResult(
                        Bundle().apply {
                            // Sends the integer 2 under "filter" in the bundle given to
                            // FilterActivity.
                            putInt("filter", 2)
                        }, FilterActivity::class.java, activityApplicationFilterLauncher
                    )
                }
            }
        }
    }


    /**
     * activity result
     * */
    private val activityApplicationFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // Each field is read from the "activityData" bundle extra, so a missing bundle or
                // key leaves that field null. The launcher is a property initializer, so it is
                // registered while the fragment is being created, which the Activity Result API
                // requires.
                fromDate = data.getBundleExtra("activityData")?.getString("fromDate")
                toDate = data.getBundleExtra("activityData")?.getString("toDate")
                state = data.getBundleExtra("activityData")?.getParcelable(
                    "stateID"
                )
                district = data.getBundleExtra("activityData")?.getParcelable(
                    "districtID"
                )
                // Logs the received date range between marker lines.
                Logger.e("DATA---", "--------------result data---------------")
                Logger.e("DATA---", "fromDate-----${fromDate}")
                Logger.e("DATA---", "toDate-----${toDate}")
                Logger.e("DATA---", "--------------result data---------------")
            }
        }
    }

    override fun onStateItemClick(stateBusiness: StateBusiness) {
        // The clicked item is not used; navigation passes the bundle from getAppData().
        findNavController().navigate(
            R.id.action_reverted_application_fragment_to_reverted_application_detailfragment,
            getAppData()
        )
    }

    /**
     *  api observer
     *
     * */
    private fun onApplicationListData(data: ApiResponseData?) {
        if (data != null) {
            // A false status shows the response error in a snackbar, and a null response is
            // ignored.
            if (!data?.status!!) {
                displaySnackBarError(data.error)
            }
        }
    }

    private fun onRevertedListData(data: ApiResponseData?) {
        if (data != null) {
            // Handled the same way as onApplicationListData: only a false status leads to a
            // visible action.
            if (!data?.status!!) {
                displaySnackBarError(data.error)
            }
        }
    }


}
