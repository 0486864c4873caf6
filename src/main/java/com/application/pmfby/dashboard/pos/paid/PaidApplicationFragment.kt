/*
 * Lists paid applications for the sssyID passed in the fragment arguments, and lets the user
 * filter, toggle sorting and open an entry. onViewCreated creates the ApiViewModel, connects the
 * header, filter and sort controls, and fills the recycler from a locally built list. It then
 * requests the policy list; the response handler only shows a snackbar when status is false, so
 * the rows on screen stay the local ones. The filter button starts FilterActivity through a
 * launcher registered when the fragment is constructed, and that launcher's result writes the date
 * and location filter fields. Tapping a row navigates to the detail screen.
 */
package com.application.pmfby.dashboard.pos.paid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.pos.paid.adapter.PaidApplicationAdapter
import com.application.pmfby.databinding.FragmentPaidApplicationListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.Logger

/**
 * Passes itself to PaidApplicationAdapter so that row taps arrive at onStateItemClick.
 */
class PaidApplicationFragment : BaseFragment(),
    PaidApplicationAdapter.OnItemClickListener {

    private lateinit var binding: FragmentPaidApplicationListBinding
    /**
     * Created in onViewCreated; both request methods depend on it and must run after that point.
     */
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var mAdapter: PaidApplicationAdapter
    private var canLoadMore = false
    var adapter: ViewPager2FragmentAdapter? = null
    var position: Int = 0
    /**
     * fromDate, toDate, state and district are written only by handlePosFilterResult. They stay
     * null until FilterActivity returns RESULT_OK with data, and nothing here resets them.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private var state: LandLocationLevel? = null
    private var district: LandLocationLevel? = null
    /**
     * Read from the arguments in onViewCreated. If the key is absent it stays null, and string
     * interpolation then puts the text "null" into the request URL.
     */
    private var sssyID: String? = null
    /**
     * Passed as the adapter's third argument; nothing here changes it, so it is always 0.
     */
    private var pos: Int = 0

    /**
     * Builds the policy-list request with sssyID interpolated and a detailsType query value
     * written as a raw JSON object. Observing with viewLifecycleOwner stops delivery once the view
     * is destroyed.
     */
    private fun getApplicationList() {
        val url =
            "https://pmfby.gov.in/api/v2/external/service/policyList?listType=POLICY_LIST&sssyID=${sssyID}&detailsType={\"isTransaction\":1}"
        apiViewModel.getData(url).observe(viewLifecycleOwner) { listCallback(it) }
    }

    /**
     * A null result is ignored, and a result whose status is false shows its error in a snackbar.
     * A successful result is not read any further.
     */
    private fun listCallback(result: ApiResponseData?) {
        if (result != null) {
            if (!result.status)
                displaySnackBarError(result.error)
        }
    }

    /**
     * Sends its response to handlePaidApplicationListResult, which applies the same status check
     * as listCallback.
     */
    private fun getPaidApplicationList() {
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/service/user")
            .observe(viewLifecycleOwner) { handlePaidApplicationListResult(it) }
    }

    /**
     * Returns a new list of seven entries that differ only in the state field; the add order is
     * the display order.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val stateBusinessList: ArrayList<StateBusiness> = ArrayList<StateBusiness>()
        val stateBusiness1 = StateBusiness(
            state = "Arjun Kumar Mehta",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness2 = StateBusiness(
            state = "Rohit Kapoor",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness3 = StateBusiness(
            state = "Nikhil Rao",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness4 = StateBusiness(
            state = "Deepak Joshi",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness5 = StateBusiness(
            state = "Manish Gupta",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness6 = StateBusiness(
            state = "Rajesh Nair",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness7 = StateBusiness(
            state = "Kunal",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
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
        // The adapter is built from the local list, and no API response replaces it in this class.
        mAdapter = PaidApplicationAdapter(getDummyData(), this,pos)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPolicy.layoutManager = linearLayoutManager
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = mAdapter
    }

    /*-----------for filter activity result launcher--------*/
    private fun handlePosFilterResult(
        fragment: PaidApplicationFragment,
        result: ActivityResult?
    ) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                fragment.fromDate =
                    data.getBundleExtra("activityData")?.getString("fromDate")
                fragment.toDate =
                    data.getBundleExtra("activityData")?.getString("toDate")
                // state and district are read as LandLocationLevel parcelables stored under the
                // stateID and districtID keys.
                fragment.state =
                    data.getBundleExtra("activityData")
                        ?.getParcelable("stateID")
                fragment.district =
                    data.getBundleExtra("activityData")
                        ?.getParcelable("districtID")

                // Logs the applied filter values at error level; state and district are logged
                // through their level2Name and level3Name fields.
                Logger.e("DATA---", "--------------result data---------------")
                Logger.e("DATA---", "fromDate-----${fragment.fromDate}")
                Logger.e("DATA---", "toDate-----${fragment.toDate}")
                Logger.e("DATA---", "state name-----${fragment.state?.level2Name}")
                Logger.e("DATA---", "district name-----${fragment.district?.level3Name}")
                Logger.e("DATA---", "--------------result data---------------")
            }
        }
    }

    private fun handlePaidApplicationListResult(it: ApiResponseData?) {
        if (it != null) {
            if (!it.status)
                displaySnackBarError(it.error)
        }
    }

    /*------------toggles the selected state of the sort views--------------*/
    private fun toggleSortSelection(view: View?) {
        // Each click flips the selected flag of both views together. Starting from false, one
        // click makes both true and a second click makes both false again.
        binding.clSort.isSelected = binding.clSort.isSelected.not()
        binding.cvSort.isSelected = binding.cvSort.isSelected.not()
    }

    /**
     * Declared as a property initializer so that registration happens during construction, because
     * registerForActivityResult must be called before the fragment reaches CREATED.
     */
    private val activityPosFilterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handlePosFilterResult(this, it)
        }
    /*--------for OnClickListener----------*/
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {

                R.id.iv_navigation -> {
                    onBackPressed()
                }
                R.id.cl_filter ->{
                    // Sends filter=2 to FilterActivity; its result comes back through
                    // activityPosFilterLauncher to handlePosFilterResult.
                    startNewActivityForResult(Bundle().apply { putInt("filter", 2) },
                        FilterActivity::class.java,
                        activityPosFilterLauncher
                    )
                }
            }
        }
    }

    /*-------for OnScroll Listener---------*/
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {}

    /**
     * Navigates with the fragment's appData as arguments, so the detail screen receives the same
     * arguments whichever row is tapped.
     */
    override fun onStateItemClick(stateBusiness: StateBusiness) {
        findNavController().navigate(
            R.id.action_paid_application_fragment_to_paid_application_detail_fragment,
            appData
        )
    }

    /*-------Fragment information--------*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaidApplicationListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment; other fragments do not
        // share it.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        /*--------Set Click Listener---------------*/
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.paid_applications)
        binding.clFilter.setOnClickListener(mClickListener)
        // Must be read before getApplicationList runs, because that call inserts it into the URL.
        sssyID = arguments?.getString("sssyID")
        binding.clSort.setOnClickListener {
            toggleSortSelection(it)
        }
        // The local list is shown first, and the request runs afterwards without changing the
        // rows.
        initRecyclerView()
        getApplicationList()

    }


}
