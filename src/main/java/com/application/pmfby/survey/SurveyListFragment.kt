/*
 * Shows a paged list of survey intimations for the current surveyor or insurance-company user,
 * loaded from the server in network mode or from the local database otherwise. Arguments read in
 * onViewCreated set the list type, district and application type. handleViews then derives
 * listValue, the status sent with each request, and getList chooses the data source. Filter chips,
 * end-of-scroll paging and a multi-select mode for assigning or scheduling feed back into getList.
 * A returning schedule screen also triggers getList to refresh the list.
 */
package com.application.pmfby.survey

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationDao
import com.application.pmfby.database.survey.IntimationRepository
import com.application.pmfby.databinding.FragmentSurveyListBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.survey.adapter.SurveyListFilterAdapter
import com.application.pmfby.survey.adapter.SurveyListRecyclerAdapter
import com.application.pmfby.survey.model.FilterModel
import com.application.pmfby.survey.model.IntimationListData
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class SurveyListFragment : BaseFragment(),
  SurveyListRecyclerAdapter.OnItemClickListener, SurveyListFilterAdapter.OnFilterSelectListener {

  private lateinit var binding: FragmentSurveyListBinding

  private lateinit var apiViewModel: ApiViewModel

  /**
   * Set only after a network page arrives; the scroll listener requests another page only while
   * this is true.
   */
  private var canLoadMore = false
  /**
   * Status code placed in the request URL; assigned in handleViews, which must run before the
   * first getList.
   */
  private var listValue = 0
  /**
   * Name of a ListType constant taken from the arguments; every ListType.valueOf(listType) call
   * depends on it matching one.
   */
  private var listType = ""
  private var district: Data? = null
  /**
   * Compared against ListType values to pick completed, pending-signed-copy or plain status
   * queries; any value above zero also hides the header.
   */
  private var applicationType: Int = 0

  private val filtersList = arrayListOf<FilterModel>()
  private var filter: String? = null
  /**
   * The handler runs on every assignment, including reassigning null, so each filter tap refetches
   * from the start. Ids 1 and 2 add todayTask with the model's database_value, id 3 adds missed=1,
   * and any other id or null clears the extra query part.
   */
  private var selectedFilter: FilterModel? by Delegates.observable<FilterModel?>(null) { _, _, it ->
    filter = if (it != null) when (it.id) {
      1, 2    -> "&todayTask=${it.database_value}"
      3    -> "&missed=1"
      else -> null
    } else null
    getList()
  }

  /* To Handle Multi Selection Stuff*/
  private var selectionCount: Int by Delegates.observable(0) { _, _, it ->
    binding.tvStateWise.text = getString(R.string.x_selected, it)

    if (it == 0) binding.cbSelectAll.isSelected = false
    binding.tvAssign.isEnabled = it > 0
    binding.tvSchedule.isEnabled = it > 0
  }

  private lateinit var mAdapter: SurveyListRecyclerAdapter
  private lateinit var filtersAdapter: SurveyListFilterAdapter
  /**
   * Placeholder adapter shown while the first network page loads; it is swapped for mAdapter once
   * data arrives.
   */
  private val shimmerRecyclerAdapter = ShimmerRecyclerAdapter(
    R.layout.surveyor_state_shimmer_item, false, 7
  )

  /**
   * Builds up to three Intimation records by parsing an empty JSON object and then setting fixed
   * field values; a record is added only when parsing returns non-null.
   */
  private fun getDummyData(): ArrayList<Intimation> {
    return arrayListOf<Intimation>().apply {
      JsonUtils.getModel("{}", Intimation::class.java)?.apply {
        clapSurveyID = "00000daf-aedc-41c8-85ae-ffc0edb4c10d"
        applicationNo = "040127220010709564801"
        createdAt = "2022-09-12T08:59:42.326Z"
        typeOfIncidence = "Excess Rainfall"
        dateOfIncidence = "2022-09-08T18:30:00.000Z"
      }?.let { add(it) }
      JsonUtils.getModel("{}", Intimation::class.java)?.apply {
        clapSurveyID = "00000daf-aedc-41c8-85ae-ffc0edb4c10d"
        applicationNo = "040127220010709564801"
        createdAt = "2022-09-12T08:59:42.326Z"
        typeOfIncidence = "Excess Rainfall"
        dateOfIncidence = "2022-09-08T18:30:00.000Z"
      }?.let { add(it) }
      JsonUtils.getModel("{}", Intimation::class.java)?.apply {
        clapSurveyID = "00000daf-aedc-41c8-85ae-ffc0edb4c10d"
        applicationNo = "040127220010709564801"
        createdAt = "2022-09-12T08:59:42.326Z"
        typeOfIncidence = "Excess Rainfall"
        dateOfIncidence = "2022-09-08T18:30:00.000Z"
      }?.let { add(it) }
    }
  }

  /**
   * Fetches one page of ten from the server starting at offset. The query combines scheme and
   * company ids, an optional district, the status, the chip filter, the missed flag and the
   * signed-copy flag. Offset 0 replaces the adapter's list and any other offset appends to it.
   */
  private fun getInsuranceList(offset: Int) {

    val userID = DataProvider.userType
    val userSSSYID = DataProvider.userSchemeSssyID
    val insuranceCompanyID = DataProvider.insuranceCompanyID
    val isSpecialSurveyUser = DataProvider.specialSurveyUser

    var districtID = ""

    // Special survey users are not limited to a district, so the district parameter is omitted for
    // them.
    if (!isSpecialSurveyUser) {
      districtID = "&districtID=${district?.districtID}"
    }

    val filter = filter ?: ""

    // Enum valueOf throws IllegalArgumentException when listType is not a ListType name, including
    // the "" default when the "survey_list_type" argument is absent. Only the surveyor and company
    // missed lists add missed=1 here.
    val missed = when (ListType.valueOf(listType).value) {
      ListType.SurveyorMissed.value, ListType.CompanyMissed.value -> "&missed=1"
      else                                                -> ""
    }

    // Only the Completed application type asks for records with a signed copy uploaded; every
    // other type sends 0.
    val isSelfCertified = when (applicationType) {
      ListType.Completed.value -> "&isIcSignedCopyUpload=1"
      else              -> "&isIcSignedCopyUpload=0"
    }

    var url =
      "https://pmfby.gov.in/api/v2/external/clap/$userID/insurance/intimation?sssyID=$userSSSYID&insuranceCompanyID=$insuranceCompanyID$districtID&limit=10&offset=$offset&status=$listValue$filter$missed$isSelfCertified"

    // The inline loader is shown only when rows already exist; for the first page the shimmer
    // adapter serves as the loading indicator.
    if (mAdapter.itemCount > 0) showRecyclerLoader()

    // Observed with the view lifecycle owner so callbacks stop once the view is destroyed; a null
    // emission is ignored.
    apiViewModel.getData(url, false).observe(viewLifecycleOwner) { data ->
      data?.apply {
        /*Hide recycler loader if its shown*/
        hideRecyclerLoader()

        if (status) data.data?.let {
          // A successful response whose data is not a JSON object changes nothing, not even
          // canLoadMore.
          if (data.data!!.isJsonObject) {
            val dataResponse =
              JsonUtils.getModel(data.data.toString(), IntimationListData::class.java)
            when (offset) {
              0    -> mAdapter.setNewList(dataResponse?.listData)
              else -> mAdapter.updateItemList(dataResponse?.listData)
            }

            if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
              binding.rvSurvey.adapter = mAdapter
            }

            // Paging continues until the loaded count reaches the server total: with a total of
            // 23, loads of 10 and 20 keep this true and 23 sets it false.
            canLoadMore = mAdapter.itemCount < (dataResponse?.totalCount ?: 0)

            /*Handling Recyclerview visibility with respect to item count*/
            if (mAdapter.itemCount > 0) handleViews()
          }
        }
        else {
          displaySnackBarError(error)
        }
      }
    }
  }

  /**
   * Registered as a property initializer because result launchers must be registered before the
   * fragment is started.
   */
  private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(), ::onActivityResultReceived
  )

  /**
   * Results other than RESULT_OK are ignored. After a successful schedule or assign from an
   * unassigned or unscheduled list, a simulated cancel click leaves multi-select mode before
   * reloading.
   */
  private fun onActivityResultReceived(result: ActivityResult?) {
    result?.apply {
      when (resultCode) {
        Activity.RESULT_OK -> {
          if (ListType.valueOf(listType).value == ListType.CompanyUnassigned.value || ListType.valueOf(
              listType
            ).value == ListType.SurveyorUnScheduled.value
          ) {
            binding.tvCancel.performClick()
          }
          /*get updated list after schedule/assign*/
          getList()
        }
      }
    }
  }

  /**
   * Single entry point for reloading; network mode always restarts at offset 0, so any active
   * paging is reset.
   */
  internal fun getList() {
    if (DataProvider.applicationNetworkMode) {
      getInsuranceList(0)
    }
    else {
      getLocalInsuranceList()
    }
  }


  /**
   * Loads the whole matching set from the database in one query with no paging. The chip filter
   * takes priority, then applicationType picks completed, pending-signed-copy or plain status
   * queries.
   */
  private fun getLocalInsuranceList() {
    lifecycleScope.launch {

      val intimations = when (selectedFilter?.id) {
        // Today and Tomorrow query by the chip's date value, which is converted to milliseconds;
        // the non-null assertion relies on those two chips carrying a date.
        1, 2    -> {
          IntimationRepository(intimationDao).getAllIntimationsByDateStatus(
            ListType.valueOf(listType).value,
            DateTimeUtils.parseDateMilliseconds(selectedFilter?.database_value!!)
          )
        }

        // Missed offline means scheduled items dated before today, so the query uses the scheduled
        // status with today's date rather than the list's own status.
        3    -> {
          IntimationRepository(intimationDao).getAllMissedIntimations(
            ListType.SurveyorScheduled.value,
            DateTimeUtils.parseDateMilliseconds(
              CalendarManager.getFormattedDate(DateTimeUtils.DATE_FORMAT_YYYY_MM_DD),
            )
          )
        }

        else -> {

          if (applicationType == ListType.Completed.value) {
            IntimationRepository(intimationDao).getAllCompletedIntimations(
              ListType.valueOf(
                listType
              ).value
            )
          }
          else if (applicationType == ListType.PendingSignedCopy.value) {
             IntimationRepository(intimationDao).getAllPendingSignedCopyIntimations(
               ListType.valueOf(
                 listType
               ).value
             )
          }
          else {
             IntimationRepository(intimationDao).getAllIntimationsByStatus(
               ListType.valueOf(
                 listType
               ).value
             )

          }
        }
      }

      Logger.e("Offline Data List Size :" + intimations.size)

      // Copied into a new ArrayList because the adapter takes a mutable list, and replaced
      // wholesale since offline results are not paged.
      mAdapter.setNewList(ArrayList(intimations))

      if (binding.rvSurvey.adapter is ShimmerRecyclerAdapter) {
        binding.rvSurvey.adapter = mAdapter
      }

      /*Handling Recyclerview visibility with respect to item count*/
      if (mAdapter.itemCount > 0) handleViews()
    }
  }

  /**
   * Sets visibility of toolbar, filter and action views by role and list type, and also assigns
   * listValue. Surveyor and company missed lists both use the SurveyorScheduled status, because
   * missed items are fetched as scheduled ones with missed=1.
   */
  private fun handleViews() {

    if (DataProvider.isSurveyor()) {
      /*Common Views*/
      binding.tilBlock.visibility = View.GONE
      binding.clActions.visibility = View.GONE

      binding.clSort.visibility = View.GONE
      binding.clFilter.visibility = View.GONE
      binding.llFilterContainer.visibility = View.GONE

      // Only the scheduled list and the surveyor fallback branch show the date chips; the fallback
      // alone also shows the survey date.
      when (ListType.valueOf(listType).value) {
        ListType.SurveyorCompleted.value -> {
          binding.rvFilters.visibility = View.GONE
          binding.tvSurveyDate.visibility = View.GONE
          binding.ivFilter.setImageResource(R.drawable.vector_filter)
          binding.ivSort.setImageResource(R.drawable.ic_sort)
          listValue = ListType.valueOf(listType).value
        }

        ListType.SurveyorMissed.value -> {
          binding.rvFilters.visibility = View.GONE
          binding.tvSurveyDate.visibility = View.GONE
          listValue = ListType.SurveyorScheduled.value
        }

        ListType.SurveyorUnScheduled.value -> {
          binding.rvFilters.visibility = View.GONE
          binding.tvSurveyDate.visibility = View.GONE
          listValue = ListType.valueOf(listType).value
        }

        ListType.SurveyorScheduled.value -> {
          binding.llFilterContainer.visibility = View.GONE
          binding.rvFilters.visibility = View.VISIBLE
          binding.tvSurveyDate.visibility = View.GONE
          binding.clActions.visibility = View.GONE
          binding.llFilterContainer.visibility = View.GONE
          listValue = ListType.valueOf(listType).value
        }

        else                               -> {
          binding.llFilterContainer.visibility = View.GONE
          binding.rvFilters.visibility = View.VISIBLE
          binding.tvSurveyDate.visibility = View.VISIBLE
          listValue = ListType.valueOf(listType).value
        }
      }
    }
    else {
      binding.rvFilters.visibility = View.GONE
      binding.tvSurveyDate.visibility = View.GONE

      binding.clSort.visibility = View.GONE
      binding.clFilter.visibility = View.GONE

      when (ListType.valueOf(listType).value) {
        ListType.CompanyApproved.value,
        ListType.CompanyCompleted.value -> {
          binding.ivFilter.setImageResource(R.drawable.vector_filter)
          binding.ivSort.setImageResource(R.drawable.ic_sort)
          listValue = ListType.valueOf(listType).value
        }

        // Runs at view creation with an empty adapter, which keeps the actions hidden; after a
        // load it runs again only when rows exist, and then reveals them.
        ListType.CompanyUnassigned.value -> {
          binding.rvFilters.visibility = View.GONE
          binding.tvSurveyDate.visibility = View.GONE

          /*Only Show Actions if it has some items*/
          if (mAdapter.itemCount > 0) {
            binding.llFilterContainer.visibility = View.VISIBLE
            binding.clActions.visibility = View.VISIBLE
          } else {
            binding.llFilterContainer.visibility = View.GONE
            binding.clActions.visibility = View.GONE
          }

          listValue = ListType.valueOf(listType).value
        }

        ListType.CompanyUnscheduled.value -> {
          binding.rvFilters.visibility = View.GONE
          binding.tvSurveyDate.visibility = View.GONE
          binding.llFilterContainer.visibility = View.GONE
          listValue = ListType.valueOf(listType).value
        }

        ListType.CompanyMissed.value -> {
          binding.rvFilters.visibility = View.GONE
          binding.tvSurveyDate.visibility = View.GONE
          listValue = ListType.SurveyorScheduled.value
        }
      }
    }
  }

  /**
   * filtersList lives on the fragment, so the isEmpty guard stops duplicate chips when the view is
   * recreated; only the adapter is rebuilt. The Tomorrow chip's date comes from a one-unit
   * calendar offset.
   */
  private fun initFilterRecyclerView() {
    if (filtersList.isEmpty()) {
      filtersList.add(
        FilterModel(
          1, getString(R.string.today), CalendarManager.getFormattedDate(
            DateTimeUtils.DATE_FORMAT_YYYY_MM_DD
          ), "0", false
        )
      )
      filtersList.add(
        FilterModel(
          2, getString(R.string.tomorrow), CalendarManager.getFormattedDateWithOffset(
            1, 6, DateTimeUtils.DATE_FORMAT_YYYY_MM_DD
          ), "-1", false
        )
      )
      filtersList.add(FilterModel(3, getString(R.string.missed), null, "1", false))
      FilterModel(5, getString(R.string.custom), null, "2", false)
    }

    filtersAdapter = SurveyListFilterAdapter(filtersList, this, false)
    binding.rvFilters.adapter = filtersAdapter
  }

  private fun initRecyclerView() {
    // Must run before handleViews, which reads mAdapter.itemCount and would throw on an
    // uninitialised lateinit property.
    mAdapter = SurveyListRecyclerAdapter(arrayListOf(), this, ListType.valueOf(listType).value)
    binding.rvSurvey.addOnScrollListener(recyclerScrollListener)
    // Offline data loads fast enough to bind the real adapter directly, so the shimmer is used
    // only in network mode.
    binding.rvSurvey.adapter = if (DataProvider.applicationNetworkMode) shimmerRecyclerAdapter else mAdapter
  }

  private var recyclerScrollListener: RecyclerScrollListener =
    object : RecyclerScrollListener() {
      override fun onHide() {}
      override fun onShow() {}
      override fun onTopReached() {}
      override fun onScrollUp() {}
      override fun onScrollDown() {}
      override fun onStartScroll() {}
      override fun onStopScroll() {}
      // The next page starts at the current row count, so 10 loaded rows request offset 10. In
      // offline mode canLoadMore is never set, so paging stays off.
      override fun onEndReached() {

        if (canLoadMore) {
          getInsuranceList(mAdapter.itemCount)
        }
      }
    }

  private var mClickListener = object : ClickListener {
    override fun onViewClicked(v: View?) {

      when (v?.id) {
        R.id.iv_navigation     -> {
          onBackPressed()
        }

        // Enters multi-select mode, showing schedule actions to surveyors and assign actions to
        // company users.
        R.id.tv_select_multiple -> {
          binding.tvSelectMultiple.visibility = View.GONE
          binding.cbSelectAll.visibility = View.VISIBLE

          if (DataProvider.isSurveyor()) binding.clScheduleActions.visibility = View.VISIBLE
          else binding.clAssignActions.visibility = View.VISIBLE

          mAdapter.enableMultiSelectOption(true)
          binding.tvStateWise.text = getString(R.string.select_all)
        }

        // Leaves multi-select mode and restores the default toolbar; tv_cancel_schedule does the
        // same steps for the schedule bar.
        R.id.tv_cancel -> {
          mAdapter.clearSelection()
          binding.clActions.visibility = View.VISIBLE
          binding.tvSelectMultiple.visibility = View.VISIBLE
          binding.clScheduleActions.visibility = View.GONE
          binding.clAssignActions.visibility = View.GONE
          binding.cbSelectAll.visibility = View.GONE

          mAdapter.enableMultiSelectOption(false)
          binding.tvStateWise.text = getString(R.string.select_application)
        }

        R.id.tv_cancel_schedule -> {
          mAdapter.clearSelection()
          binding.clActions.visibility = View.VISIBLE
          binding.tvSelectMultiple.visibility = View.VISIBLE
          binding.clScheduleActions.visibility = View.GONE
          binding.clAssignActions.visibility = View.GONE
          binding.cbSelectAll.visibility = View.GONE

          mAdapter.enableMultiSelectOption(false)
          binding.tvStateWise.text = getString(R.string.select_application)
        }

        // Forwards the district and list type from this screen's arguments along with the selected
        // intimations to the surveyor picker.
        R.id.tv_assign         -> {
          findNavController().navigate(R.id.action_survey_list_fragment_to_surveyor_list_fragment,
            Bundle().apply {
              putParcelable("selected_district", getAppData()?.getParcelable("selected_district"))
              putParcelableArrayList("intimations", mAdapter.selectedPolicies)
              putString("survey_list_type", getAppData()?.getString("survey_list_type"))
            })
        }

        R.id.tv_schedule       -> {
          // Action id 1 and the selected intimations go to the survey form; its result returns
          // through onActivityResultReceived.
          startNewActivityForResult(Bundle().apply {
            putInt("action_id", 1)
            putParcelableArrayList("intimations", mAdapter.selectedPolicies)
          },
            ActivityProvider.launchSurveyFormActivity,
            activityResultLauncher)
        }
      }
    }
  }

  /**
   * The view's selected flag stores the select-all state; selecting all shows the adapter's
   * resulting count, while clearing resets the label to the select-all prompt.
   */
  private fun onSelectAllToggled(v: View) {

    v.isSelected = !v.isSelected

    if (v.isSelected) {
      mAdapter.selectAll()
      val selectedPolicies = mAdapter.selectedPolicies.size
      binding.tvStateWise.text = getString(R.string.x_selected, selectedPolicies)
    }
    else {
      mAdapter.clearSelection()
      binding.tvStateWise.text = getString(R.string.select_all)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment so the view model survives view recreation but not the fragment.
    apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentSurveyListBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onFilterSelected(filter: FilterModel?) {
    Logger.e("Filter Selected: $filter")
    // An unselected chip counts as no filter; assigning here triggers the selectedFilter observer
    // and thus a reload.
    selectedFilter = if (filter != null && filter.selected) filter else null
  }

  /**
   * Opens the detail screen with the tapped intimation, forwarding the district and list type from
   * this screen's arguments.
   */
  override fun onSurveyItemClick(poData: Intimation) {
    findNavController().navigate(R.id.action_survey_list_fragment_to_fragmentSurveyDetail, Bundle().apply {
      putParcelable("intimation", poData)
      putParcelable("selected_district", getAppData()?.getParcelable("selected_district"))
      putString("survey_list_type", getAppData()?.getString("survey_list_type"))
    })
  }

  override fun onSelectItem(selection: Boolean) {
    // Reads the adapter's selection size instead of trusting the boolean, so the count stays right
    // after any mix of taps.
    selectionCount = mAdapter.selectedPolicies.size
  }

  override fun onUpdate() {
    super.onUpdate()
    // Redraws every row, since the change could affect any visible item.
    mAdapter.notifyDataSetChanged()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.header.ivNavigation.setOnClickListener(mClickListener)

    binding.tvSelectMultiple.setOnClickListener(mClickListener)

    binding.tvStateWise.setOnClickListener(mClickListener)
    binding.tvCancel.setOnClickListener(mClickListener)
    binding.tvCancelSchedule.setOnClickListener(mClickListener)
    binding.tvAssign.setOnClickListener(mClickListener)
    binding.tvSchedule.setOnClickListener(mClickListener)

    // Both action bars start hidden; multi-select or handleViews reveal them as the list type
    // allows.
    binding.clAssignActions.visibility = View.GONE
    binding.clScheduleActions.visibility = View.GONE

    binding.clActions.visibility = View.GONE

    getAppData()?.apply {
      // A missing list type becomes an empty string, which later fails ListType.valueOf.
      listType = getString("survey_list_type") ?: ""
      Logger.e("List Type: $listType")
      district = getParcelable("selected_district")
      binding.header.tvTitle.text = getString("header").toString()
      applicationType = getInt("application_type")
    }


    // A positive application type hides this screen's own header.
    if (applicationType > 0) {
      binding.header.root.visibility = View.GONE
    }

    binding.cbSelectAll.setOnClickListener {
      onSelectAllToggled(it)
    }

    /*Initiate RecyclerView*/
    initRecyclerView()

    // Order matters: handleViews needs mAdapter from initRecyclerView, and getList needs the
    // listValue that handleViews assigns.
    handleViews()

    /*Initiate FilterRecyclerView*/
    initFilterRecyclerView()

    getList()
  }

  companion object {
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param data - Bundle with args
     * @return A new instance of fragment SurveyListFragment.
     */
    @JvmStatic
    fun newInstance(data: Bundle?) = SurveyListFragment().apply {
      arguments = Bundle().apply {
        // Data is nested under its own key rather than stored as the arguments themselves.
        putBundle("activityData", data)
      }
    }
  }

}
