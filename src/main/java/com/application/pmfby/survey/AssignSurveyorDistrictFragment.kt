/*
 * Lets the user pick a state and a district and submits a request that maps the user passed in the
 * arguments to that district for the current season and year. onViewCreated wires the views and
 * loads states, either from DataProvider.icStates for a survey agency or from the stored login
 * response, with a remote state list used in some empty cases. Picking a state loads its
 * districts, which are filtered to those eligible for the current scheme before they fill the
 * district dropdown. Submit checks the state, the district and scheme eligibility, then posts
 * nested maps; on success it sets RESULT_OK and finishes once the success sheet closes. A separate
 * list of AssignDistrict rows tracks added rows and clears any row whose district is already
 * chosen.
 */
package com.application.pmfby.survey

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.R
import com.application.pmfby.adapter.DistrictSpinnerAdapter
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.CoreViewModel
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.dashboard.home.model.LoginResponse
import com.application.pmfby.dashboard.pos.adapter.DistrictListAdapter
import com.application.pmfby.dashboard.pos.adapter.PosAssignToAdapter
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.FragmentAssignPosDistrictBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter
import com.application.pmfby.non_loanee_form.adapter.SchemeListType
import com.application.pmfby.non_loanee_form.model.Scheme
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.registration.api.response.AssignDistrict
import com.application.pmfby.registration.api.response.StateDistrictResponse
import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import com.application.pmfby.registration.api.response.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.application.pmfby.utils.BundleUtils
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssignSurveyorDistrictFragment : BaseFragment(), PosAssignToAdapter.OnItemClickListener,
    DistrictListAdapter.OnItemClickListener {
    private lateinit var binding: FragmentAssignPosDistrictBinding
    private lateinit var coreViewModel: CoreViewModel
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var mAdapter: PosAssignToAdapter
    /**
     * State list last given to the state dropdown; the item click reads it by position, so it must
     * be set before a state can be picked.
     */
    private var originalList: ArrayList<StateListResponseItem>? = null
    /**
     * Changes only when a different item is picked, so picking the same state again does not
     * refetch its districts.
     */
    private var selectedState: StateListResponseItem? = null
    /**
     * Required by submit, and the only district placed in the request payload.
     */
    private var selectedDistrict: StateDistrictResponseItem? = null
    /**
     * Rows shared with districtListAdapter: one empty row is added in onViewCreated, "add more"
     * appends another and onDelete removes one.
     */
    private val assignDistricts: ArrayList<AssignDistrict> = ArrayList()
    /**
     * Replaced with a fresh copy after each filtered district load; the district dropdown click
     * indexes into this field by position.
     */
    private var districtList: ArrayList<StateDistrictResponseItem>? = ArrayList()
    /**
     * Built with the initial empty list at construction; later data reaches it only through
     * setOriginalList.
     */
    private val districtAdapter = DistrictSpinnerAdapter(districtList)
    private lateinit var districtListAdapter: DistrictListAdapter

    var adapter: ViewPager2FragmentAdapter? = null
    var position = 0
    private var pos: Int = 0

    private var user: User? = null

    private var viewVisibilityCount = 1

    private var seasonList: ArrayList<Scheme>? = ArrayList()
    private var yearList: ArrayList<Scheme>? = ArrayList()
    /**
     * The selection callback stores the picked scheme in filteredSeason; it runs only on a
     * selection, after the property below has been initialised.
     */
    private val seasonAdapter = SchemeAdapter(seasonList, SchemeListType.Season,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredSeason = scheme
            }
        })
    private var filteredSeason: Scheme? = null

    /**
     * Same pattern as seasonAdapter, storing the picked scheme in filteredYear.
     */
    private val yearAdapter = SchemeAdapter(yearList, SchemeListType.Year,
        object : SchemeAdapter.OnItemSelectListener {
            override fun onItemSelected(scheme: Scheme?) {
                filteredYear = scheme
            }
        })
    private var filteredYear: Scheme? = null

    private var canLoadMore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to this fragment, so their LiveData lives as long as the
        // fragment does.
        coreViewModel = ViewModelProvider(this)[CoreViewModel::class.java]
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.llCurrentScheme.ivEditScheme.visibility = View.GONE
        // Nothing here fills the season and year choices, so their headings take no room.
        binding.clSeasonHeader.visibility = View.GONE
        binding.clYearHeader.visibility = View.GONE
        binding.tvAddMore.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.assign_scheme_district)
        binding.acState.setTextChangeListener(binding.tilState)

        // The user is read under the key "pos"; if it is absent, userID, mappingID and
        // roleRightsMasterID are sent as null in the payload.
        arguments?.let { user = BundleUtils.getParcelable(it, "pos", User::class.java) }

        // Label is season, scheme initials and year joined by dashes; a missing part prints as
        // "null" through the string template.
        DataProvider.userScheme?.let {
            binding.llCurrentScheme.tvCurrentScheme.text =
                "${it.sssyName?.seasonName}-${Utils.getInitials(it.sssyName?.schemeName)}-${it.sssyName?.year}"
        }
        // The click position is used as an index into originalList, so the dropdown and that list
        // must hold the same items in the same order.
        binding.acState.setOnItemClickListener { parent, view, position, id ->
            if (selectedState != originalList!!.get(position)) {
                selectedState = originalList!!.get(position)

                getStateDistrictList(selectedState?.stateID)
            }
        }

        // A survey agency takes its states from icStates; every other user takes them from the
        // stored login roles.
        if (DataProvider.isSurveyAgency()) getSurveyCompanyUserStateList() else getUserStateList()

        // The row list starts with one empty entry before the adapter is built over it.
        val firstItem = AssignDistrict(null, false)
        assignDistricts.add(firstItem)
        // The adapter shares assignDistricts, so adding or removing rows only needs
        // notifyDataSetChanged; it receives districtList as that field stands at this moment.
        districtListAdapter = DistrictListAdapter(assignDistricts, districtList, this, false)

        binding.acDistrict.setAdapter(districtAdapter)
        binding.acDistrict.setOnItemClickListener { parent, view, position, id ->
            if (selectedDistrict != districtList!![position]) {
                selectedDistrict = districtList!![position]
            }
        }

        binding.rvSeason.apply {
            // Season choices are laid out in two columns and year choices in three.
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            adapter = seasonAdapter
        }
        binding.rvYear.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            adapter = yearAdapter
        }
    }

    /**
     * Parses the stored login JSON, takes the first role's data and builds a state list with one
     * entry per non-empty state name. For names [A, A, null, B], distinctBy keeps [A, null, B] and
     * the filter leaves [A, B]. The first state is then preselected and its districts fetched. The
     * method returns without effect when there is no login data, no role, or the first role's data
     * is null or empty.
     */
    private fun getUserStateList() {
        DataProvider.userLoginResponseData?.let {
            JsonUtils.getModel(it, LoginResponse::class.java)
        }?.let {
            if (it.roles?.isNotEmpty() == true) {
                // The elvis return leaves the whole function, not only this let block.
                val data: List<Data> = it.roles?.first()?.data ?: return
                if (data.isNotEmpty()) {
                    val uniqueData =
                        data.distinctBy { it.stateName }.filter { !it.stateName.isNullOrEmpty() }
                            .toMutableList()
                    val mResponse = StateListResponse()
                    uniqueData.forEach {
                        mResponse.add(
                            StateListResponseItem(
                                null, it.stateID, it.stateName
                            )
                        )
                    }
                    if (mResponse.isNotEmpty()) {
                        originalList = mResponse
                        binding.acState.setAdapter(StateSpinnerAdapter(mResponse))
                        selectedState = mResponse.first()
                        binding.acState.setText(selectedState?.stateName)
                        // The district fetch is started here directly for the preselected state
                        // rather than through the dropdown click listener.
                        getStateDistrictList(selectedState?.stateID)
                    } else {
                        // Reached only when every entry in the role data has an empty state name.
                        getStateList()
                    }
                }
            }
        }
    }

    /**
     * Builds the state list from icStates and preselects the first entry; when icStates is empty
     * nothing is loaded and the dropdown stays empty.
     */
    private fun getSurveyCompanyUserStateList() {
        if (DataProvider.icStates.isNotEmpty()) {
            val stateListResponse = StateListResponse()
            DataProvider.icStates.forEach {
                stateListResponse.add(
                    StateListResponseItem(
                        null, it.stateID, it.stateName
                    )
                )
            }
            if (stateListResponse.isNotEmpty()) {
                originalList = stateListResponse
                binding.acState.setAdapter(StateSpinnerAdapter(stateListResponse))
                selectedState = stateListResponse.first()
                binding.acState.setText(selectedState?.stateName)
                getStateDistrictList(selectedState?.stateID)
            } else {
                getStateList()
            }
        }
    }

    /**
     * Fetches the remote state list and parses the response data's string form. Unlike the other
     * two paths, it preselects no state and starts no district fetch, so the user must pick one. A
     * false status or null data only logs the error.
     */
    private fun getStateList() {
        coreViewModel.getData("https://pmfby.gov.in/api/v2/external/service/states")
            .observe(viewLifecycleOwner) { data ->
                data?.let {
                    if (it.status) {
                        val stateResponse = it.data
                        if (stateResponse == null) {
                            Logger.e(it.error)
                            return@observe
                        }
                        val stateList =
                            JsonUtils.getModel(
                                stateResponse.toString(),
                                StateListResponse::class.java
                            )
                        originalList = stateList
                        binding.acState.setAdapter(
                            StateSpinnerAdapter(
                                stateList
                            )
                        )
                    } else {
                        Logger.e(it.error)
                    }
                }
            }
    }

    /**
     * Each call registers a new observer on a new request; a null stateID goes into the query as
     * the text "null".
     */
    private fun getStateDistrictList(stateID: String?) {
        coreViewModel.getData("https://pmfby.gov.in/api/v2/external/service/districts?stateID=$stateID")
            .observe(viewLifecycleOwner) { data ->
                data?.let {
                    // The dropdown is emptied on every response, so an error or null data leaves
                    // it with no districts.
                    districtAdapter.setOriginalList(arrayListOf())
                    if (it.status) {
                        val districtResponse = it.data
                        if (districtResponse == null) {
                            Logger.e(it.error)
                            return@observe
                        }
                        // Parsing and eligibility filtering run on the IO dispatcher, away from
                        // the main thread; the list and its adapter are set on the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            JsonUtils.getModelByFlow(
                                districtResponse.toString(), StateDistrictResponse::class.java
                            )
                                .collect { districtResponse ->
                                    filterDistricts(
                                        districtResponse
                                    ).collect { districtModelList ->
                                        withContext(Dispatchers.Main) {
                                            // A null result sets districtList to null, and the
                                            // adapter receives that same value.
                                            districtList = districtModelList?.let { ArrayList(it) }
                                            districtAdapter.setOriginalList(districtList)
                                        }
                                    }
                                }
                        }
                    } else {
                        Logger.e(it.error)
                    }
                }
            }
    }

    // Keeps only the districts that are eligible for the user's current scheme
    fun filterDistricts(districtResponse: StateDistrictResponse?): Flow<List<StateDistrictResponseItem>?> {
        // Progress is shown when the flow is created and hidden after the filtered list is sent.
        // An item is kept when its level3ID matches any districtID in eligibleDistrictsForScheme;
        // with eligible IDs [10, 12] and level3IDs [10, 11, 12] the result is [10, 12]. A null
        // response sends nothing. The eligible ID list is rebuilt for each item tested.
        showProgress()
        return callbackFlow {
            val filterItems = districtResponse?.filter {
                DataProvider.eligibleDistrictsForScheme
                    .map { it.districtID }.contains(it.level3ID)
            }
            filterItems?.let { trySend(ArrayList(it)) }
            hideProgress()
            awaitClose { cancel() }
        }
    }

    /**
     * Posts the assignment request. Success sets RESULT_OK before showing the success sheet;
     * failure shows the server's error text, or a fixed message when none is given.
     */
    private fun assignDistricts(payload: HashMap<String, Any?>) {
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/assignRole",
            payload
        ).observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.status) {
                    setResult(Activity.RESULT_OK)
                    displaySuccessDialog()
                } else {
                    Logger.e("API ERROR")
                    val error = it.error
                    if (error != null) {
                        displayFailureDialog(error)
                    } else {
                        displayFailureDialog(
                            getString(R.string.failed_to_assign_district)
                        )
                    }
                }
            }
        }
    }

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // Routes clicks by view id; ids not listed are ignored.
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_add_more -> {
                    // Appends an empty row for another district choice.
                    val firstItem = AssignDistrict(null, false)
                    assignDistricts.add(firstItem)
                    districtListAdapter.notifyDataSetChanged()
                }

                R.id.tv_submit -> {
                    // The state and district checks both run before returning, so both field
                    // errors can show at once; a field error is not cleared here once the field is
                    // filled.
                    var hasError = false
                    if (selectedState == null) {
                        binding.tilState.error = getString(R.string.select_state)
                        hasError = true
                    }
                    if (selectedDistrict == null) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                        hasError = true
                    }
                    // Scheme eligibility is checked first; the district eligibility check runs
                    // only when the user is eligible for the scheme.
                    if (!DataProvider.isEligibleForScheme()) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(
                                R.string.you_re_not_eligible_for_x_season_x_year,
                                DataProvider.userScheme?.sssyName?.seasonName,
                                DataProvider.userScheme?.year
                            )
                        )
                        hasError = true
                    } else if (DataProvider.eligibleDistrictsForScheme.isNullOrEmpty() ||
                        DataProvider.eligibleDistrictsForScheme
                            .none { it.districtID == selectedDistrict?.level3ID }
                    ) {
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(
                                R.string.you_re_not_eligible_for_xdistrict_x_season_x_year,
                                selectedDistrict?.level3Name,
                                DataProvider.userScheme?.sssyName?.seasonName,
                                DataProvider.userScheme?.year
                            )
                        )
                        hasError = true
                    }

                    if (hasError) return

                    // The payload uses selectedDistrict only, not the assignDistricts rows, so it
                    // always carries at most one mapping.
                    val userTableMappings =
                        ArrayList<HashMap<String, Any?>>()

                    selectedDistrict?.let { district ->
                        val map = HashMap<String, Any?>()
                        // The state id comes from the district's level2ID, not from selectedState.
                        map.put("stateId", district.level2ID)
                        map.put("districtId", district.level3ID)
                        map.put("insuranceCompanyId", DataProvider.insuranceCompanyID)
                        map.put("mappingID", user?.mappingID)
                        map.put("seasonCode", DataProvider.userScheme?.seasonCode)
                        map.put("year", DataProvider.userScheme?.year)
                        userTableMappings.add(map)
                    }
                    val mapUserRoles = HashMap<String, Any?>()
                    // The final shape is userID, userRoles holding roleRightsMasterId, and
                    // userTableMappings holding the single district map.
                    mapUserRoles.put("roleRightsMasterId", user?.roleRightsMasterID)

                    val assignmentRequest = HashMap<String, Any?>()
                    assignmentRequest.put("userID", user?.userID)
                    assignmentRequest.put("userRoles", mapUserRoles)
                    assignmentRequest.put("userTableMappings", userTableMappings)

                    assignDistricts(assignmentRequest)
                }
            }
        }
    }

    /**
     * Scans every row, including the row at position, for a non-null level3ID equal to the picked
     * one. For example, if row 0 holds district 7, picking 7 in row 1 clears row 1 and shows a
     * snackbar. Picking the district a row already holds also counts as a duplicate and clears
     * that row. A distinct pick is stored and the row's error flag is reset.
     */
    override fun onAssignDistrict(position: Int, crop: StateDistrictResponseItem?) {
        var isDuplicate = false
        if (!assignDistricts.isNullOrEmpty()) {
            assignDistricts.forEach {
                if (it.stateDistrictResponseItem?.level3ID != null && it.stateDistrictResponseItem?.level3ID == crop?.level3ID) {
                    isDuplicate = true
                    // This only ends the current lambda call; the scan goes on, but the flag stays
                    // true.
                    return@forEach
                }
            }
        }
        if (isDuplicate) {
            assignDistricts.get(position).stateDistrictResponseItem = null
            ErrorUtils.showShortSnackBar(binding.root, getString(R.string.district_already_selected))
        } else {
            assignDistricts[position].stateDistrictResponseItem = crop
            assignDistricts[position].isError = false
        }
        districtListAdapter.notifyDataSetChanged()
    }

    override fun onDelete(position: Int) {
        // The position must be a valid row index; the adapter is then redrawn from the shared
        // list.
        assignDistricts.removeAt(position)
        districtListAdapter.notifyDataSetChanged()
    }

    override fun onPosSelect(poData: String, position: Int) {
        // Marks the chosen position in mAdapter and shows the received value in a toast.
        mAdapter.setSelected(position)
        Toast.makeText(requireContext(), poData.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and used by onViewCreated, which runs after this method.
        binding = FragmentAssignPosDistrictBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Closing the success sheet finishes the activity with payment_done set to true in the
     * returned data.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance()
            .setTitle(
                getString(R.string.district_assigned_successfully)
            )
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    finishActivityWithData(Bundle().apply {
                        putBoolean("payment_done", true)
                    })
                }
            })
            .show(childFragmentManager, "")
    }

    /**
     * Closing the failure sheet does nothing, so the user stays on the form with the current
     * choices.
     */
    private fun displayFailureDialog(message: String) {
        FailureBottomSheet.newInstance().setTitle(
            message
        ).setBottomSheetDismissListener(object : FailureBottomSheet.OnItemClickListener {
            override fun onClose() {
            }
        })
            .show(childFragmentManager, "")
    }

    /**
     * Each callback has an empty body, so scroll events have no effect.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {

        override fun onHide() {
        }

        override fun onShow() {
        }

        override fun onScrollDown() {
        }

        override fun onScrollUp() {
        }

        override fun onTopReached() {
        }

        override fun onEndReached() {
        }

        override fun onStartScroll() {
        }

        override fun onStopScroll() {
        }

    }

    /**
     * Returns a fixed list of seven StateBusiness entries, each carrying the same two figures, in
     * the order they are created.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {

        var data = StateBusiness("Asha Rao", "2,03,653", "3,652")
        var data2 = StateBusiness("Kiran Mehta", "2,03,653", "3,652")
        var data3 = StateBusiness("Nita Joshi", "2,03,653", "3,652")
        var data4 = StateBusiness("Dev Kapoor", "2,03,653", "3,652")
        var data5 = StateBusiness("Meera Shah", "2,03,653", "3,652")
        var data6 = StateBusiness("Arjun Nair", "2,03,653", "3,652")
        var data7 = StateBusiness("Ravi", "2,03,653", "3,652")

        val list = ArrayList<StateBusiness>()
        list.add(data)
        list.add(data2)
        list.add(data3)
        list.add(data4)
        list.add(data5)
        list.add(data6)
        list.add(data7)
        return list
    }
}
