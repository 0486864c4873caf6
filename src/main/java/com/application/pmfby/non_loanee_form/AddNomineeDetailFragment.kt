/*
 * Collects a nominee's name, age and relationship, and offers a cascading state, district,
 * sub-district and village picker, then posts a non-loanee farmer application. onViewCreated wires
 * the click listener, the ViewModel, the relation list and four location adapters, then loads
 * states. Each location pick clears the fields below it and fetches the next level, whose callback
 * refills that level's adapter. Save-and-next validates and adds the nominee fields, while
 * add-later posts without them. A successful post stores the returned IDs in arguments and
 * navigates to the crop location step.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.SpinnerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentAddNomineeDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.fromJson
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel2Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.model.ApplicationSubmitResponse
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

class AddNomineeDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every listener and callback
     * below can read it.
     */
    private lateinit var binding: FragmentAddNomineeDetailBinding
    /**
     * Created in onViewCreated before the first request; every fetch and the final post go through
     * it.
     */
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * Stays null until an item is picked in the relation dropdown, and save-and-next refuses to
     * post while it is null.
     */
    private var relationship: SpinnerData? = null
    /**
     * Read from arguments with an empty-string default, so it is null only when the fragment has
     * no arguments; it is sent unchanged in both payloads.
     */
    private var sssyID: String? = null
    /**
     * Kept so that later levels can send the state ID in parentLocationIDs.
     */
    private var selectedState: LandLocationLevel? = null
    /**
     * Its level3ID is sent both as the parent ID and inside parentLocationIDs for the sub-district
     * request.
     */
    private var selectedDistrict: LandLocationLevel? = null
    private var selectedSubDistrict: LandLocationLevel? = null
    private var village: LandLocationLevel? = null

    private lateinit var relationTypeAdapter: SpinnerAdapter
    /**
     * Adapters start with empty lists and are refilled by the matching load callbacks each time a
     * parent level is picked.
     */
    private lateinit var stateLevelSpinnerAdapter: LandLocationLevel2Adapter
    private lateinit var districtLevelSpinnerAdapter: LandLocationLevel3Adapter
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var villageAdapter: LandLocationLevel7Adapter
    /**
     * One listener handles the back icon, save-and-next and add-later, matched by view id.
     */
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()

                R.id.tv_save_next -> {
                    val name = binding.etNomineeName.text.toString()
                    val age = binding.etNomineeAge.text.toString()
                    val relationShipType = binding.acNomineeRelationType.text.toString()
                    val pinCode = binding.etPinCode.text.toString()
                    val state = binding.acState.text.toString()
                    val district = binding.acDistrict.text.toString()
                    val subDistrict = binding.acSubDistrict.text.toString()
                    val villageTown = binding.acVillageTown.text.toString()
                    val address = binding.etAddress.text.toString()

                    // True means at least one check failed. All three checks run, so every invalid
                    // field shows its error at once rather than only the first.
                    var isValidate = false
                    if (!Utils.isValidPersonName(name)) {
                        binding.tilNomineeName.error = getString(R.string.enter_nominee_name)
                        isValidate = true
                    }
                    if (!Utils.isValidText(age)) {
                        binding.tilNomineeAge.error = getString(R.string.enter_nominee_age)
                        isValidate = true
                    }
                    // If the user picks an item and then clears the field, relationship stays
                    // non-null, so the blank-text check is what still flags the field.
                    if (!Utils.isValidText(relationShipType) || relationship == null) {
                        binding.tilNomineeRelationType.error =
                            getString(R.string.select_nominee_relation_type)
                        isValidate = true
                    }

                    if (!isValidate) {
                        // Built as a Bundle and then turned into a map so it has the same shape as
                        // the farmer parts read from arguments.
                        val nomineeDemographic = bundleOf(
                            "nomineeName" to name,
                            "nomineeAge" to age.toInt(),
                            "nomineeRelationship" to relationship?.database_value,
                        )

                        // farmerFinancials and farmerDetails are bundles handed in through
                        // arguments by the previous screen and are passed on as maps.
                        val location = arguments?.getParcelable<Bundle>("farmerFinancials")
                        val farmerFinancial = JsonUtils.mapFromBundle(location)
                        val farmerDemographic =
                            JsonUtils.mapFromBundle(arguments?.getParcelable("farmerDetails"))
                        val nomineeDemographicMap = JsonUtils.mapFromBundle(nomineeDemographic)

                        // A list holding a single entry, the farmer's own demographic map.
                        val demographics: MutableList<HashMap<String, Any?>> =
                            mutableListOf<HashMap<String, Any?>>().apply {
                                add(farmerDemographic)
                            }
                        // Save-and-next sends four keys here: farmerFinancials,
                        // farmersDemographics, nomineeDemographics and sssyID. The IDs below are
                        // added only when present.
                        val payload = hashMapOf<String, Any?>(
                            "farmerFinancials" to farmerFinancial,
                            "farmersDemographics" to demographics,
                            "nomineeDemographics" to nomineeDemographicMap,
                            "sssyID" to sssyID,
                        )

                        // applicationIDs exists once an earlier post from this screen has
                        // succeeded, because onApplicationDataResponse writes it into these same
                        // arguments. A repeat submit then carries farmerID and financialFarmerID.
                        arguments?.apply {
                            val ids: Bundle? = getParcelable("applicationIDs")
                            if (ids != null) {
                                payload["farmerID"] = ids.getString("farmerID")
                                payload["financialFarmerID"] = ids.getString("financialFarmerID")
                            }
                        }

                        // Same header map as the add-later branch.
                        val header: HashMap<String, Any?> = hashMapOf<String, Any?>(
                            "token" to DataProvider.authToken,
                            "source" to DataProvider.apiSource,
                            "deviceType" to "android",
                            "Connection" to "close",
                            "loanee" to "0",
                        )
                        postApplicationData(payload, header)
                    }
                }

                // Add-later skips all validation and omits the nomineeDemographics key. Otherwise
                // it builds the same payload and header and posts to the same endpoint.
                R.id.tv_add_later -> {
                    val location = arguments?.getParcelable<Bundle>("farmerFinancials")
                    val farmerFinancial = JsonUtils.mapFromBundle(location)
                    val farmerDemographic =
                        JsonUtils.mapFromBundle(arguments?.getParcelable("farmerDetails"))
                    val demographics: MutableList<HashMap<String, Any?>> =
                        mutableListOf<HashMap<String, Any?>>().apply {
                            add(farmerDemographic)
                        }
                    val payload = hashMapOf<String, Any?>()
                    arguments?.apply {
                        val ids: Bundle? = getParcelable("applicationIDs")
                        if (ids != null) {
                            payload["farmerID"] = ids.getString("farmerID")
                            payload["financialFarmerID"] = ids.getString("financialFarmerID")
                        }
                    }
                    payload["farmerFinancials"] = farmerFinancial
                    payload["farmersDemographics"] = demographics
                    payload["sssyID"] = sssyID

                    val header: HashMap<String, Any?> = hashMapOf<String, Any?>(
                        "token" to DataProvider.authToken,
                        "source" to DataProvider.apiSource,
                        "deviceType" to "android",
                        "Connection" to "close",
                        "loanee" to "0",
                    )
                    postApplicationData(payload, header)
                }

            }
        }
    }

    /**
     * For stateID "9" the request ends in parentLevelID=9&from=3 and asks for the level-3 list
     * under that state.
     */
    private fun getStateDistrictList(
        stateID: String,
    ) {
        val stateListUrl: String =
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=3&format=tree&parentLevel=2&parentLevelID=" +
                    "$stateID&from=3"

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each state
        // pick starts a new observation.
        applicationViewModel.getDataCachedDay(
            stateListUrl,
        ).observe(viewLifecycleOwner) { onStateDistrictListLoaded(it) }
    }

    /**
     * A null response is ignored silently. A failed status, null data or a missing level3 list is
     * logged; otherwise the district adapter gets the new list.
     */
    private fun onStateDistrictListLoaded(apiResponseData: ApiResponseData?) {
        if (apiResponseData != null) {
            if (apiResponseData.status) {
                if (apiResponseData.data != null) {
                    val response = JsonUtils.getModel(
                        apiResponseData.data.toString(),
                        LandLocationData::class.java
                    )
                    // These debug lines only log the first district, for tracing.
                    Logger.d("DATA", "level3---${response?.hierarchy?.level3?.firstOrNull()?.level3}")
                    Logger.d("DATA", "level3ID---${response?.hierarchy?.level3?.firstOrNull()?.level3ID}")
                    Logger.d("DATA", "level3Name---${response?.hierarchy?.level3?.firstOrNull()?.level3Name}")

                    response?.hierarchy?.level3?.let {
                        // A copy is passed so the adapter holds its own ArrayList rather than the
                        // parsed model's list.
                        districtLevelSpinnerAdapter.setOriginalList(ArrayList(it))
                    } ?: Logger.e(apiResponseData.error)
                } else Logger.e(apiResponseData.error)
            } else Logger.e(apiResponseData.error)
        }
    }

    private fun getStateList() {
        val stateListUrl: String =
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=2&format=tree&from=2"

        applicationViewModel.getDataCachedDay(
            stateListUrl,
        ).observe(viewLifecycleOwner) { onStateListLoaded(it) }
    }

    private fun onStateListLoaded(apiResponseData: ApiResponseData?) {
        if (apiResponseData != null) {
            if (apiResponseData.status) {
                if (apiResponseData.data != null) {
                    val response = JsonUtils.getModel(
                        apiResponseData.data.toString(),
                        LandLocationData::class.java
                    )
                    Logger.d("DATA", "level2---${response?.hierarchy?.level2?.firstOrNull()?.level2}")
                    Logger.d("DATA", "level2ID---${response?.hierarchy?.level2?.firstOrNull()?.level2ID}")
                    Logger.d(
                        "DATA",
                        "level2Name---${response?.hierarchy?.level2?.firstOrNull()?.level2Name}"
                    )

                    response?.hierarchy?.level2?.let {
                        stateLevelSpinnerAdapter.setOriginalList(ArrayList(it))
                    } ?: Logger.e(apiResponseData.error)
                } else Logger.e(apiResponseData.error)
            } else Logger.e(apiResponseData.error)
        }
    }

    /**
     * For state "9" and district "120", dataMap is {"2":"9","3":"120"}. stringFromBundle turns it
     * into the parentLocationIDs query value next to parentLevelID=120.
     */
    private fun getSubDistrictList(
        dataMap: Bundle, districtID: String,
    ) {
        val hierarchyUrl: String =
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=4&format=tree&parentLevel=3&parentLevelID=" +
                    "$districtID&from=4&parentLocationIDs=${JsonUtils.stringFromBundle(dataMap)}"

        applicationViewModel.getDataCachedDay(hierarchyUrl)
            .observe(viewLifecycleOwner) { onSubDistrictListLoaded(it) }
    }

    /**
     * Same checks as the district callback, but it reads level4 and fills the sub-district
     * adapter.
     */
    private fun onSubDistrictListLoaded(apiResponseData: ApiResponseData?) {
        if (apiResponseData != null) {
            if (apiResponseData.status) {
                if (apiResponseData.data != null) {
                    val response = JsonUtils.getModel(
                        apiResponseData.data.toString(),
                        LandLocationData::class.java
                    )
                    response?.hierarchy?.level4?.let {
                        subDistrictAdapter.setOriginalList(ArrayList(it))
                    } ?: Logger.e(apiResponseData.error)
                } else Logger.e(apiResponseData.error)
            } else Logger.e(apiResponseData.error)
        }
    }

    /**
     * Called with the state, district and sub-district IDs in dataMap and the sub-district ID as
     * the parent.
     */
    private fun getVillageTownList(
        dataMap: Bundle, subDistrictID: String?,
    ) {
        val hierarchyUrl: String =
            "https://pmfby.gov.in/api/v2/external/service/locationHierarchy?level=7&format=tree&parentLevel=4&parentLevelID=" +
                    "$subDistrictID&from=5&parentLocationIDs=${JsonUtils.stringFromBundle(dataMap)}"

        applicationViewModel.getDataCachedDay(hierarchyUrl)
            .observe(viewLifecycleOwner) { onVillageTownListLoaded(it) }
    }

    /**
     * Reads the level7 list and fills the village adapter. Failures are only logged, as in the
     * other location callbacks.
     */
    private fun onVillageTownListLoaded(apiResponseData: ApiResponseData?) {
        if (apiResponseData != null) {
            if (apiResponseData.status) {
                if (apiResponseData.data != null) {
                    val response = JsonUtils.getModel(
                        apiResponseData.data.toString(),
                        LandLocationData::class.java
                    )
                    response?.hierarchy?.level7?.let {
                        villageAdapter.setOriginalList(ArrayList(it))
                    } ?: Logger.e(apiResponseData.error)
                } else Logger.e(apiResponseData.error)
            } else Logger.e(apiResponseData.error)
        }
    }

    /**
     * Both buttons post through here. The header map is converted by asHeaders before postData
     * sends it with the payload.
     */
    private fun postApplicationData(
        payload: HashMap<String, Any?>,
        headers: HashMap<String, Any?>,
    ) {
        applicationViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/farmers",
            payload,
            headers.asHeaders()
        )
            .observe(viewLifecycleOwner) { onApplicationDataResponse(it) }
    }

    /**
     * Navigation happens only when status is true, the body parses and at least one farmer is
     * returned. An empty or missing farmers list ends with no navigation and no message.
     */
    private fun onApplicationDataResponse(apiResponseData: ApiResponseData?) {
        if (apiResponseData != null) {
            if (apiResponseData.status) {
                val response = JsonUtils.getModel(
                    apiResponseData.data.toString(),
                    ApplicationSubmitResponse::class.java
                )
                if (response != null) {
                    val farmers = response.farmers
                    if (!farmers.isNullOrEmpty()) {
                        // Takes farmerID and idNumber from the first returned farmer and
                        // financialFarmerID from the response itself.
                        val applicationIDs = bundleOf(
                            "farmerID" to farmers.first().farmerID,
                            "idNumber" to farmers.first().idNumber,
                            "financialFarmerID" to response.financialFarmerID
                        )
                        // arguments?.apply changes this fragment's own arguments bundle. The next
                        // screen receives every earlier key plus applicationIDs, and those IDs
                        // remain here for any later post.
                        findNavController().navigate(
                            R.id.action_addNomineeDetailFragment_to_addCropLocationDetailFragment,
                            arguments?.apply {
                                putParcelable("applicationIDs", applicationIDs)
                            }
                        )
                    }
                }
            } else displaySnackBarError(apiResponseData.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only logs whether IDs were handed in. Behaviour does not depend on it here.
        if (arguments?.containsKey("applicationIDs") == true) {
            Logger.e("DATA", "applicationIDs-------found")
        } else Logger.e("DATA", "applicationIDs-------not found")

        with(binding) {
            header.ivNavigation.setOnClickListener(mClickListener)

            tvSaveNext.setOnClickListener(mClickListener)
            tvAddLater.setOnClickListener(mClickListener)
        }

        // Must be assigned before getStateList below, since the lateinit field would throw if read
        // earlier.
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        sssyID = arguments?.getString("sssyID", "")

        // set title
        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        //set error listener on edit text view
        binding.etNomineeName.setTextChangeListener(binding.tilNomineeName)
        binding.etNomineeName.setEnglishNameFilter()

        binding.etNomineeAge.setTextChangeListener(binding.tilNomineeAge)

        binding.acNomineeRelationType.setTextChangeListener(binding.tilNomineeRelationType)

        binding.etPinCode.setTextChangeListener(binding.tilPinCode)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acSubDistrict.setTextChangeListener(binding.tilSubDistrict)
        binding.acVillageTown.setTextChangeListener(binding.tilVillageTown)

        binding.etAddress.setTextChangeListener(binding.tilAddress)

        // populate nominee type to spinner
        val userMale = SpinnerData(1, "Son of", "son_of", null, null)
        val userFemale = SpinnerData(2, "Daughter of", "daughter_of", null, null)
        val userOthers = SpinnerData(3, "Care of", "care_of", null, null)
        val userNotDeclare = SpinnerData(4, "Wife of", "wife_of", null, null)

        val relationTypeList: MutableList<SpinnerData> = mutableListOf()
        relationTypeList.add(userMale)
        relationTypeList.add(userFemale)
        relationTypeList.add(userOthers)
        relationTypeList.add(userNotDeclare)
        relationTypeAdapter = SpinnerAdapter(ArrayList(relationTypeList))
        binding.acNomineeRelationType.setAdapter(relationTypeAdapter)
        // Picking an item is the only way relationship gets set. Typed text alone does not pass
        // the check at submit time.
        binding.acNomineeRelationType.setOnItemClickListener { _, _, i, _ ->
            relationship = relationTypeAdapter.getSelectedItem(i)
        }

        // populate landLocation spinner
        stateLevelSpinnerAdapter = LandLocationLevel2Adapter(ArrayList())
        binding.acState.setAdapter(stateLevelSpinnerAdapter)

        districtLevelSpinnerAdapter = LandLocationLevel3Adapter(ArrayList())
        binding.acDistrict.setAdapter(districtLevelSpinnerAdapter)

        subDistrictAdapter = LandLocationLevel4Adapter(ArrayList())
        binding.acSubDistrict.setAdapter(subDistrictAdapter)

        villageAdapter = LandLocationLevel7Adapter(ArrayList())
        binding.acVillageTown.setAdapter(villageAdapter)

        // Only states load eagerly. Each deeper level is fetched when its parent is picked.
        getStateList()

        //set item click listener
        binding.acState.setOnItemClickListener { _, _, i, _ ->
            selectedState = stateLevelSpinnerAdapter.getSelectedItem(i)
            with(binding) {
                acDistrict.setText("")
                acSubDistrict.setText("")
                acVillageTown.setText("")
            }

            // No district request is made when the picked state has no level2ID.
            selectedState!!.level2ID?.let { getStateDistrictList(it) }
        }
        binding.acDistrict.setOnItemClickListener { _, _, i, _ ->
            selectedDistrict = districtLevelSpinnerAdapter.getSelectedItem(i)
            with(binding) {
                acSubDistrict.setText("")
                acVillageTown.setText("")
            }

            // Keys "2" and "3" match the level numbers used in the request URLs. Picking state "9"
            // then district "120" gives {"2":"9","3":"120"}.
            val parentLocationIDs = bundleOf(
                "2" to selectedState?.level2ID,
                "3" to selectedDistrict?.level3ID,
            )
            selectedDistrict?.level3ID?.let { getSubDistrictList(parentLocationIDs, it) }
        }
        // Picking a sub-district clears only the village text, then requests villages with all
        // three parent IDs.
        binding.acSubDistrict.setOnItemClickListener { _, _, i, _ ->
            selectedSubDistrict = subDistrictAdapter.getSelectedItem(i)
            with(binding) {
                acVillageTown.setText("")
            }

            val parentLocationIDs = bundleOf(
                "2" to selectedState?.level2ID,
                "3" to selectedDistrict?.level3ID,
                "4" to selectedSubDistrict?.level4ID,
            )
            // Unlike the district step, this call does not check the sub-district ID first, so the
            // request is made whatever level4ID holds.
            getVillageTownList(parentLocationIDs, selectedSubDistrict?.level4ID)
        }
        // Records the picked village from the village adapter.
        binding.acVillageTown.setOnItemClickListener { _, _, i, _ ->
            village = villageAdapter.getSelectedItem(i)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding = FragmentAddNomineeDetailBinding.inflate(getLayoutInflater(), container, false)
        return binding.root
    }

    companion object {
        /**
         * Resolves to "AddNomineeDetailFragment", the class's simple name.
         */
        val TAG: String = AddNomineeDetailFragment::class.java.simpleName
    }
}
