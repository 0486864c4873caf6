/*
 * Shows a list of rejected applications in a vertical RecyclerView, lets the user open a filter
 * screen whose returned dates, state and district are stored, and requests the policy list from
 * the server for the sssyID passed in the fragment arguments. onCreateView inflates the binding,
 * then onViewCreated obtains the view model, wires the click listeners, reads the arguments,
 * builds the list and starts the request, in that order, because the list needs the binding and
 * the request URL needs sssyID. Row clicks come back through onStateItemClick, which navigates to
 * the detail screen, and filter results arrive through a launcher held as a field.
 */
package com.application.pmfby.dashboard.pos.rejected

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
import com.application.pmfby.dashboard.pos.rejected.adapter.RejectedApplicationAdapter
import com.application.pmfby.databinding.FragmentRejectedApplicationListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.Logger
import unnamed.CommonUtils

class RejectedApplicationFragment : BaseFragment(),RejectedApplicationAdapter.OnItemClickListener {
    private lateinit var binding: FragmentRejectedApplicationListBinding
    private lateinit var apiViewModel: ApiViewModel
    private var canLoadMore = false
    /**
     * Anonymous subclass with no overrides, attached to the list in initRecyclerView.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {}
    private lateinit var mAdapter: RejectedApplicationAdapter
    private var sssyID: String? = null
    var adapter: ViewPager2FragmentAdapter? = null
    var position = 0

    /**
     * One listener is shared by the back arrow and the filter container and dispatches on the
     * clicked view's id, so a null view or any other id does nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()
                // Passes an int bundle with key "filter" and value 2 to FilterActivity through the
                // launcher, so the answer comes back to handleFilterResult.
                R.id.cl_filter -> startNewActivityForResult(
                    CommonUtils.createIntBundle(2, "filter"),
                    FilterActivity::class.java,
                    activityApplicationFilterLauncher
                )
            }
        }
    }
    /**
     * Handed to the adapter as its third argument when the list is built.
     */
    private var pos = 0

    /**
     * These four filter values are set only by handleFilterResult and stay null until a RESULT_OK
     * answer arrives.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    private var state: LandLocationLevel? = null
    private var district: LandLocationLevel? = null
    /**
     * Registered during field initialization, while the fragment is being constructed, which the
     * Activity Result API requires to happen before the fragment is started.
     */
    private val activityApplicationFilterLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleFilterResult(result)
    }

    private fun handleFilterResult(result: ActivityResult?) {
        /*set value to the data to filter the list of application*/
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                // Each value is read from the "activityData" bundle extra, so a missing bundle or
                // key sets that field to null and an OK result replaces all four values at once.
                fromDate = it.getBundleExtra("activityData")?.getString("fromDate")
                toDate = it.getBundleExtra("activityData")?.getString("toDate")
                state = it.getBundleExtra("activityData")
                    ?.getParcelable<LandLocationLevel>("stateID")
                district = it.getBundleExtra("activityData")?.getParcelable<LandLocationLevel>(
                    "districtID"
                )
                Logger.e("DATA---", "--------------result data---------------")
                Logger.e("DATA---", "fromDate-----$fromDate")
                Logger.e("DATA---", "toDate-----$toDate")
                Logger.e("DATA---", "state name-----${state?.level2Name}")
                Logger.e("DATA---", "district name-----${district?.level3Name}")
                Logger.e("DATA---", "--------------result data---------------")
            }
        }
    }

    private fun getApplicationList() {
        // sssyID is concatenated as it stands, so if the arguments had no sssyID the text "null"
        // is placed in the query.
        val url =
            "https://pmfby.gov.in/api/v2/external/service/policyList?listType=POLICY_LIST&sssyID=" +
                    sssyID + "&detailsType={\"isTransaction\":1}"
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and null
        // emissions are skipped.
        apiViewModel.getData(url).observe(viewLifecycleOwner) {
            it?.let { handleApplicationListResponse(it) }
        }
    }

    private fun handleApplicationListResponse(result: ApiResponseData) {
        // A false status shows the error in a snackbar and returns early.
        if (!result.status) {
            displaySnackBarError(result.error)
            return
        }

    }

    /**
     * Builds seven fixed entries that all carry the same two numeric strings, and this list is
     * what the adapter shows.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val list = ArrayList<StateBusiness>()
        val data = StateBusiness("Kiran Mehta", "2,03,653", "3,652")
        val data1 = StateBusiness("Rohit Joshi", "2,03,653", "3,652")
        val data2 = StateBusiness("Neha Kapoor", "2,03,653", "3,652")
        val data3 = StateBusiness("Manoj Patil", "2,03,653", "3,652")
        val data4 = StateBusiness("Deepak Rao", "2,03,653", "3,652")
        val data5 = StateBusiness("Sunil Nair", "2,03,653", "3,652")
        val data6 = StateBusiness("Rahul", "2,03,653", "3,652")
        list.add(data)
        list.add(data1)
        list.add(data2)
        list.add(data3)
        list.add(data4)
        list.add(data5)
        list.add(data6)
        return list
    }

    private fun initRecyclerView() {
        // The fragment itself is the adapter's click listener, so row clicks reach
        // onStateItemClick.
        mAdapter = RejectedApplicationAdapter(getDummyData(), this,pos)
        val layout = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPolicy.layoutManager = layout
        binding.rvPolicy.apply {
            addOnScrollListener(recyclerScrollListener)
            adapter = mAdapter
        }
    }


    private fun toggleSortSelection(view: View) {
        // Flips the selected state of both sort views together, so they stay in step as long as
        // nothing else sets them.
        binding.clSort.isSelected = !binding.clSort.isSelected
        binding.cvSort.isSelected = !binding.cvSort.isSelected
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRejectedApplicationListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The clicked item is not forwarded, so the detail screen receives appData as its navigation
     * arguments.
     */
    override fun onStateItemClick(stateBusiness: StateBusiness) {
        findNavController().navigate(
            R.id.action_rejected_application_fragment_to_rejected_application_detail_fragment,
            appData
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // removal of the fragment.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.apply {
            header.apply {
                ivNavigation.setOnClickListener(mClickListener)
                tvTitle.text = getString(R.string.rejected_applications)
            }
            clFilter.setOnClickListener(mClickListener)
        }
        // Must be read before getApplicationList, because the request URL is built from it.
        sssyID = arguments?.getString("sssyID")
        binding.clSort.setOnClickListener { toggleSortSelection(it) }
        initRecyclerView()
        getApplicationList()
    }
}
