/*
 * Shows surveyors for a selected district page by page and assigns a set of survey intimations to
 * the one the user picks. The ViewModel is created in onCreate; onViewCreated reads the district
 * and intimations from app data, shows a shimmer list and fetches the first page at offset 0.
 * Reaching the end of the list fetches the next page while canLoadMore holds. Picking a surveyor
 * stores it and enables the assign button, which sends a PUT and, on success, shows a bottom sheet
 * whose close finishes the activity.
 */
package com.application.pmfby.survey.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.pos.model.PosListData
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentSurveyorListBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.survey.adapter.SurveyorListAdapter
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils

class SurveyorListFragment : BaseFragment(), SurveyorListAdapter.OnItemClickListener {

    private lateinit var binding : FragmentSurveyorListBinding
    private var selectedDistrict: Data?= null
    /**
     * Sent as the active query parameter of the surveyor request; nothing in this class changes it
     * from 1.
     */
    private var posUserStatus : Int = 1
    private var searchText : String? = null
    private var user : User?= null
    /**
     * Starts false, so the first request shows no recycler loader; after each successful page it
     * records whether fewer items are loaded than the server's totalCount.
     */
    private var canLoadMore : Boolean = false
    /**
     * Read from app data in onViewCreated; only their clapSurveyID values go into the assign
     * request.
     */
    private var intimations : ArrayList<Intimation>?= null
    private lateinit var apiViewModel : ApiViewModel
    /**
     * Starts empty and replaces the shimmer adapter only when the first successful response
     * arrives.
     */
    private var mAdapter = SurveyorListAdapter(ArrayList(),this)
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 10)
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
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
            if (canLoadMore) {
                // The offset is the number of rows already loaded, so after two pages of 10 the
                // next request uses offset 20.
                getPosList(mAdapter.itemCount)
            }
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

    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.tv_select_multiple -> {
                    assignIntimation()
                }
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }
    /**
     * The ViewModel must exist before onViewCreated calls getPosList, which observes its result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyorListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Marks the tapped row as selected and keeps the user for assignIntimation; the assign button
     * stays disabled until a first surveyor is picked.
     */
    override fun onSurveyorSelect(user: User, position: Int) {
       mAdapter.setSelected(position)
        this.user = user
        if (!binding.tvSelectMultiple.isEnabled)
        binding.tvSelectMultiple.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.assign_to)
        selectedDistrict = getAppData()?.getParcelable("selected_district")
        intimations = getAppData()?.getParcelableArrayList("intimations")
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvStateName.text = selectedDistrict?.stateName
        binding.tvDistrictCount.text = selectedDistrict?.districtName
        binding.tvSelectMultiple.setOnClickListener(mClickListener)
        initRecyclerView()
        getPosList(0)
    }

    private fun assignIntimation() {
        val url = "https://pmfby.gov.in/api/v2/external/clap/" + DataProvider.userType +
                "/insurance/intimation/assign"
        showProgress()
        val obj: MutableMap<String, Any?> = HashMap()
        // IDs are joined into one string and split again, so the body gets a list of strings: IDs
        // 12 and 15 become "12,15" and then ["12","15"]; a null intimations list leaves
        // clapSurveyID null.
        val clapSurveyIDs = intimations?.joinToString(",") { intimation ->
            "${intimation.clapSurveyID}"
        }
        obj["clapSurveyID"] = clapSurveyIDs?.split(",")
        obj["surveyorID"] = user?.userID
        obj["surveyorName"] = user?.name
        obj["surveyorMobile"] = user?.mobile
        obj["sssyID"] = DataProvider.userSchemeSssyID
        // Progress is hidden only when a non-null result arrives; the status flag chooses between
        // the success sheet and a snackbar showing the server error.
        apiViewModel.putData(url, obj).observe(viewLifecycleOwner) {
            if (it != null) {
                hideProgress()
                if (it.status) {
                    displaySuccessDialog()
                } else {
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    private fun displaySuccessDialog(){
        val successDialog = SuccessBottomSheet.newInstance()
            .setTitle("Survey assigned successfully")
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener{
                // Closing the success sheet finishes the host activity with an empty Bundle as its
                // result.
                override fun onClose() {
                    val bundleData = Bundle()
                    finishActivityWithData(bundleData)
                }
            })
        successDialog.show(childFragmentManager,"")
    }

    /**
     * Builds seven fixed StateBusiness rows, each with the same two figures.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val locationBusiness = ArrayList<StateBusiness>()

        val uttarPradesh = StateBusiness("Uttar Pradesh", "2,03,653", "3,652")
        val madhyaPradesh = StateBusiness("Madhya Pradesh", "2,03,653", "3,652")
        val maharashtra = StateBusiness("Maharashtra", "2,03,653", "3,652")
        val guj = StateBusiness("Gujrat", "2,03,653", "3,652")
        val pun = StateBusiness("Punjab", "2,03,653", "3,652")
        val tn = StateBusiness("Tamil Nadu", "2,03,653", "3,652")
        val kt = StateBusiness("karnataka", "2,03,653", "3,652")

        locationBusiness.add(uttarPradesh)
        locationBusiness.add(madhyaPradesh)
        locationBusiness.add(maharashtra)
        locationBusiness.add(guj)
        locationBusiness.add(pun)
        locationBusiness.add(tn)
        locationBusiness.add(kt)

        return locationBusiness
    }

    /**
     * Requests one page of at most 10 surveyors filtered by activity status, insurance company,
     * scheme and the selected district, then merges it into the adapter.
     */
    private fun getPosList(offset: Int){
        val url = StringBuilder("https://pmfby.gov.in/api/v2/external/clap/")
            .append(DataProvider.userType)
            .append("/surveyor?active=$posUserStatus")
            .append("&insuranceCompanyID=${DataProvider.insuranceCompanyID}")
            .append("&sssyID=${DataProvider.userSchemeSssyID}")
            .append("&districtID=${selectedDistrict?.districtID}")
            .append("&limit=10&offset=$offset")
            .toString()
        // Because canLoadMore is false until a page has loaded, the loader is shown only for
        // follow-up pages.
        if (canLoadMore) {
            showRecyclerLoader()
        }
        apiViewModel.getData(url, false)
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.status){
                        val data = JsonUtils.getModel(it.data.toString(), PosListData::class.java)
                        // On the first successful response the shimmer placeholder is swapped for
                        // the real adapter, even if the page is empty.
                        if (binding.rvSurveyor.adapter is ShimmerRecyclerAdapter){
                            binding.rvSurveyor.adapter = mAdapter
                        }
                        // An empty or missing page leaves the adapter untouched; the first
                        // non-empty page sets the list, and later pages are appended.
                        data?.listData?.toTypedArray()?.let { users ->
                            if (users.isNotEmpty())
                                if (mAdapter.itemCount == 0){
                                    mAdapter.setNewList(users)
                                }else{
                                    mAdapter.updateItemList(users)
                                }
                        }
                        // Tells the scroll listener that this load has finished.
                        recyclerScrollListener.onStopLoading()
                        // Elvis binds before the comparison, so a missing totalCount counts as 0
                        // and stops paging; with totalCount 25, the third page brings itemCount to
                        // 25 and paging stops.
                        canLoadMore = mAdapter.itemCount < data?.totalCount ?: 0
                    }else{
                        displaySnackBarError(it.error)
                    }
                }
                // Runs for every emission, including null and failed ones, so the loader never
                // stays visible after a response.
                hideRecyclerLoader()
            }

    }

    /**
     * A vertical list shows shimmer rows until getPosList installs mAdapter; the scroll listener
     * drives paging.
     */
    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvSurveyor.layoutManager = mLayoutManager
        binding.rvSurveyor.addOnScrollListener(recyclerScrollListener)
        binding.rvSurveyor.adapter = shimmerAdapter
    }
}
