/*
 * Lets the user pick a land location for a scheme, from a fixed state down to village, stores the
 * chosen IDs in the fragment arguments and navigates to application selection. A level-hierarchy
 * request decides which of levels 3 to 7 the scheme uses, and only those fields are shown, hinted
 * and validated. Each pick fetches the children for the next level the scheme uses and clears the
 * choices below it. When the arguments hold a saved locationLevels bundle, the fetches chain into
 * one another with the saved IDs to preload each list along that path.
 */
package com.application.pmfby.farmer.customer_support.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentLocationBasedComplaintBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.AddMoreCropActivity
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel3Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel4Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel5Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel6Adapter
import com.application.pmfby.non_loanee_form.adapter.LandLocationLevel7Adapter
import com.application.pmfby.non_loanee_form.adapter.StateDistrictSpinnerAdapter
import com.application.pmfby.non_loanee_form.adapter.StatesSpinnerAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.LandLocationData
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.application.pmfby.non_loanee_form.model.LocationLevelData
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

class LocationBasedComplaintFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by every listener and response handler, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentLocationBasedComplaintBinding


    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; every
     * location fetch here goes through its getDataCachedDay.
     */
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel

    private lateinit var statesSpinnerAdapter: StatesSpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter
    /**
     * Adapters for levels 3 to 7 start empty and are filled by the fetch methods through
     * setOriginalList. Except in getVillage, a list that comes back empty leaves the adapter as it
     * was.
     */
    private lateinit var districtAdapter: LandLocationLevel3Adapter
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var blockAdapter: LandLocationLevel5Adapter
    private lateinit var gramPanchayatAdapter: LandLocationLevel6Adapter
    private lateinit var villageAdapter: LandLocationLevel7Adapter
    private var stateList = ArrayList<PincodeDetail>()
    private var districtList = ArrayList<PincodeDetail>()

    /**
     * Scheme context read from the arguments in onViewCreated, or from the selected_scheme
     * navigation result when hosted in AddMoreCropActivity; sssyID is part of every location
     * request.
     */
    private var stateID = ""
    private var stateCode = ""
    private var schemeID = ""
    private var sssyID = ""
    private var stateName = ""
    /**
     * Current pick at each level, set by the dropdown item listeners and reset to null when a
     * level above is picked.
     */
    private var districtLevel3: LandLocationLevel? = null
    private var subDistrictLevel4: LandLocationLevel? = null
    private var blockLevel5: LandLocationLevel? = null
    private var gramPanchayatLevel6: LandLocationLevel? = null
    private var villageLevel7: LandLocationLevel? = null
    /**
     * True when the arguments carried a saved locationLevels bundle; then a failed fetch in the
     * chain also hides the progress indicator.
     */
    private var isLocationLevelDataFound = false

    /**
     * Set per level by getLevels from whether the scheme defines that level. The verify button
     * only checks a field whose flag is true, so a level the scheme lacks does not block
     * submission.
     */
    private var districtValidationRequired = false
    private var subDistrictValidationRequired = false
    private var blockValidationRequired = false
    private var gramPanchayatValidationRequired = false
    private var villageValidationRequired = false

    /**
     * Which levels the scheme defines, only ever set to true by getLevels. The fetch methods use
     * them to skip absent levels, so the children of a district may be the sub-district, block,
     * gram panchayat or village list.
     */
    private var level3 = false
    private var level4 = false
    private var level5 = false
    private var level6 = false
    private var level7 = false


    /**
     * Handles the back arrow and the verify button by view id; any other id that reaches it does
     * nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {

                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_verify_next -> {
                    val stateText = binding.acState.text.toString()
                    val districtText = binding.acDistrict.text.toString()
                    val subDistrictText = binding.acSubDistrict.text.toString()
                    val blockText = binding.acBlock.text.toString()
                    val gramPanchayatText = binding.acGramPanchayat.text.toString()
                    val villageText = binding.acVillage.text.toString()

                    // Every check runs even after one fails, so all missing fields show their
                    // error at once.
                    var hasError = false

                    // The state is checked whatever levels the scheme has.
                    if (!Utils.isValidText(stateText)) {
                        hasError = true
                        binding.tilState.setError(getString(R.string.select_state))
                    }

                    if (districtValidationRequired && !Utils.isValidText(districtText)) {
                        hasError = true
                        binding.tilDistrict.setError(getString(R.string.select_district))
                    }

                    if (subDistrictValidationRequired && !Utils.isValidText(subDistrictText)) {
                        hasError = true
                        binding.tilSubDistrict.setError(getString(R.string.select_sub_district))
                    }

                    if (blockValidationRequired && !Utils.isValidText(blockText)) {
                        hasError = true
                        binding.tilBlock.setError(getString(R.string.select_block))
                    }

                    if (gramPanchayatValidationRequired && !Utils.isValidText(gramPanchayatText)) {
                        hasError = true
                        binding.tilGramPanchayat.setError(getString(R.string.select_gram_panchayat))
                    }

                    // Village also needs a picked item, not just text: text typed without ever
                    // choosing from the list leaves villageLevel7 null and fails here, since only
                    // the village item listener sets it.
                    if (villageValidationRequired && (!Utils.isValidText(villageText) || villageLevel7 == null)) {
                        hasError = true
                        binding.tilVillage.setError(getString(R.string.select_village))
                    }

                    if (!hasError) {
                        // IDs of levels 3 to 6 under the same keys the fetch methods use; a level
                        // the scheme lacks or that was not picked is stored as null. getDistrict
                        // and the fetches after it read this bundle back to preload the same path.
                        val locationLevels = Bundle().apply {
                            putString(
                                "3",
                                districtLevel3?.level3ID
                            )
                            putString(
                                "4",
                                subDistrictLevel4?.level4ID
                            )
                            putString(
                                "5",
                                blockLevel5?.level5ID
                            )
                            putString(
                                "6",
                                gramPanchayatLevel6?.level6ID
                            )
                        }
                        // Stored in the fragment's own arguments, where onViewCreated and the
                        // fetch chain read locationLevels again when the view is recreated. If
                        // arguments is null nothing is stored.
                        arguments?.apply {
                            putParcelable("locationLevels", locationLevels)
                            putString("stateId", stateID)
                            putString(
                                "villageId",
                                villageLevel7?.level7ID
                            )
                            putString(
                                "villageName",
                                villageLevel7?.level7Name
                            )
                            putString("sssyID", sssyID)
                            putString("state_name", stateName)
                        }
                        findNavController().navigate(R.id.action_fragmentLocationBasedComplainFragment_to_applicationSelection)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so the verify handler's writes into
         * arguments take effect.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) = LocationBasedComplaintFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the fragment's root view is returned for the
        // framework to attach.
        binding = FragmentLocationBasedComplaintBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Wires the buttons, reads the scheme context, sets up empty adapters and starts getLevels;
     * the item listeners installed at the end drive the cascade for the rest of the view's life.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            header.ivNavigation.setOnClickListener(mClickListener)
            tvVerifyNext.setOnClickListener(mClickListener)
            header.tvTitle.setText(getString(R.string.initiate_new_crop_loss))

            apiViewModel = ViewModelProvider(requireActivity()).get(ApiViewModel::class.java)


            // Missing keys fall back to empty strings; requireArguments throws if the fragment has
            // no arguments.
            sssyID = requireArguments().getString("sssyID", "")
            stateName = requireArguments().getString("state_name", "")
            schemeID = requireArguments().getString("schemeID", "")
            stateID = requireArguments().getString("stateID", "")
            stateCode = requireArguments().getString("stateCode", "")

            header.ivNavigation.setOnClickListener(mClickListener)
            this.tvChangeScheme.setOnClickListener(mClickListener)

            applicationFormViewModel =
                ViewModelProvider(this@LocationBasedComplaintFragment).get(ApplicationFormViewModel::class.java)

            header.tvTitle.setText(getString(R.string.initiate_new_crop_loss))
            // Each level field gets its own adapter before any fetch can fill it.
            districtAdapter = LandLocationLevel3Adapter(arrayListOf())
            subDistrictAdapter = LandLocationLevel4Adapter(arrayListOf())
            blockAdapter = LandLocationLevel5Adapter(arrayListOf())
            gramPanchayatAdapter = LandLocationLevel6Adapter(arrayListOf())
            villageAdapter = LandLocationLevel7Adapter(arrayListOf())

            acDistrict.setAdapter(districtAdapter)
            acSubDistrict.setAdapter(subDistrictAdapter)
            acBlock.setAdapter(blockAdapter)
            acGramPanchayat.setAdapter(gramPanchayatAdapter)
            acVillage.setAdapter(villageAdapter)

            acState.setTextChangeListener(tilState)
            acDistrict.setTextChangeListener(tilDistrict)
            acSubDistrict.setTextChangeListener(tilSubDistrict)
            acBlock.setTextChangeListener(tilBlock)
            acGramPanchayat.setTextChangeListener(tilGramPanchayat)
            acVillage.setTextChangeListener(tilVillage)

            // Only the presence of a saved path is recorded here; the path itself is read again in
            // each fetch response.
            val locationLevels = arguments?.getParcelable<Bundle>("locationLevels")
            if (locationLevels != null) {
                isLocationLevelDataFound = true
            }

            // Inside AddMoreCropActivity the selected_scheme navigation result stored for
            // addMoreCropContainer overrides the argument values and is copied back into the
            // arguments. This must happen before getLevels so the updated sssyID is the one
            // requested.
            if (activity is AddMoreCropActivity) {
                getNavigationResultLiveData<Bundle>(
                    "selected_scheme",
                    R.id.addMoreCropContainer
                )?.value?.let {
                    stateName = it.getString("state_name", "")
                    stateID = it.getString("stateID", "")
                    stateCode = it.getString("stateCode", "")
                    schemeID = it.getString("schemeID", "")
                    sssyID = it.getString("sssyID", "")

                    arguments?.apply {
                        putString("stateID", stateID)
                        putString("stateID", stateID)
                        putString("schemeID", schemeID)
                        putString("sssyID", sssyID)
                    }
                }
            }

            // Starts the chain: getLevels configures the used levels and, when level 3 exists,
            // loads the districts.
            getLevels(sssyID)

            statesSpinnerAdapter = StatesSpinnerAdapter(arrayListOf())
            acState.setAdapter(statesSpinnerAdapter)


            // Picking a district stores it and fetches the next used level below it with only the
            // district ID as parent. The sub-district to village choices and texts are cleared
            // only when the picked district has an ID.
            acDistrict.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                districtLevel3 = districtAdapter.getSelectedItem(position)
                districtLevel3?.level3ID?.let {
                    getSubDistrict(
                        Bundle().apply { putString("3", it) },
                        it
                    )

                    subDistrictLevel4 = null
                    blockLevel5 = null
                    gramPanchayatLevel6 = null
                    villageLevel7 = null

                    acSubDistrict.text.clear()
                    acBlock.text.clear()
                    acGramPanchayat.text.clear()
                    acVillage.text.clear()
                }

            }

            // Sends district and sub-district IDs as parents so getBlock can request the next used
            // level after 4. The fetch needs a picked district, while the block to village choices
            // are cleared either way.
            acSubDistrict.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                subDistrictLevel4 = subDistrictAdapter.getSelectedItem(position)
                districtLevel3?.level3ID?.let {
                    val bundle = Bundle().apply { putString("3", it) }
                    bundle.putString("4", subDistrictLevel4?.level4ID)
                    getBlock(
                        bundle,
                        subDistrictLevel4?.level4ID
                    )
                }
                blockLevel5 = null
                gramPanchayatLevel6 = null
                villageLevel7 = null
                acBlock.text.clear()
                acGramPanchayat.text.clear()
                acVillage.text.clear()
            }

            // Parents are the district, sub-district and block IDs; a level the scheme lacks is
            // put in as null.
            acBlock.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                blockLevel5 = blockAdapter.getSelectedItem(position)
                districtLevel3?.level3ID?.let {
                    val bundle = Bundle().apply { putString("3", it) }
                    bundle.putString("4", subDistrictLevel4?.level4ID)
                    bundle.putString("5", blockLevel5?.level5ID)
                    getGramPanchayat(
                        bundle,
                        blockLevel5?.level5ID
                    )
                }
                gramPanchayatLevel6 = null
                villageLevel7 = null
                acGramPanchayat.text.clear()
                acVillage.text.clear()
            }

            // Sends all four parent IDs; getVillage always requests level 7.
            acGramPanchayat.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                gramPanchayatLevel6 = gramPanchayatAdapter.getSelectedItem(position)
                districtLevel3?.level3ID?.let {
                    val bundle = Bundle().apply { putString("3", it) }
                    bundle.putString("4", subDistrictLevel4?.level4ID)
                    bundle.putString("5", blockLevel5?.level5ID)
                    bundle.putString("6", gramPanchayatLevel6?.level6ID)
                    getVillage(
                        bundle,
                        gramPanchayatLevel6?.level6ID
                    )
                }

                villageLevel7 = null
                acVillage.text.clear()
            }

            // Only this pick sets villageLevel7, which the verify check relies on to reject typed
            // text.
            acVillage.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                villageLevel7 = villageAdapter.getSelectedItem(position)
            }
        }
    }

    /**
     * Requests the level names defined for sssyID and uses only the first entry of the result.
     * Each of level3 to level7 that is present shows its field with the level name as hint, makes
     * it required and sets its level flag, while an absent one hides the field and drops the
     * requirement. An empty result changes nothing and logs nothing; a failed or unparsable
     * response is logged.
     */
    private fun getLevels(sssyID: String) {
        val endpoint = "https://pmfby.gov.in/api/v2/external/service/levelHierarchy?sssyID=$sssyID"

        apiViewModel.getDataCachedDay(endpoint).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val json = data.data
                    if (json != null) {
                        val levelData = JsonUtils.getModel(json.toString(), LocationLevelData::class.java)
                        levelData?.let {
                            if (levelData.isNotEmpty()) {
                                val levels = levelData[0]

                                with(binding) {
                                    tvSchemeName.setText(levels.sssyName)
                                    // The state is fixed to stateName from the arguments and
                                    // cannot be edited.
                                    tilState.setEnabled(false)
                                    acState.setText(stateName)

                                    levels.level3?.let { level3 ->
                                        districtValidationRequired = true
                                        tilDistrict.visibility = View.VISIBLE
                                        tilDistrict.setHint(level3)
                                        // Districts are only loaded when the scheme has a district
                                        // level.
                                        getDistrict(sssyID, stateID)
                                        this@LocationBasedComplaintFragment.level3 = true
                                    } ?: run {
                                        districtValidationRequired = false
                                        tilDistrict.visibility = View.GONE
                                    }

                                    // Lower levels are configured whether or not level 3 exists;
                                    // the fetch methods read the flags set here.
                                    levels.level4?.let { level4 ->
                                        subDistrictValidationRequired = true
                                        tilSubDistrict.visibility = View.VISIBLE
                                        tilSubDistrict.setHint(level4)
                                        this@LocationBasedComplaintFragment.level4 = true
                                    } ?: run {
                                        subDistrictValidationRequired = false
                                        tilSubDistrict.visibility = View.GONE
                                    }

                                    levels.level5?.let { level5 ->
                                        blockValidationRequired = true
                                        tilBlock.visibility = View.VISIBLE
                                        tilBlock.setHint(level5)
                                        this@LocationBasedComplaintFragment.level5 = true
                                    } ?: run {
                                        blockValidationRequired = false
                                        tilBlock.visibility = View.GONE
                                    }

                                    levels.level6?.let { level6 ->
                                        gramPanchayatValidationRequired = true
                                        tilGramPanchayat.visibility = View.VISIBLE
                                        tilGramPanchayat.setHint(level6)
                                        this@LocationBasedComplaintFragment.level6 = true
                                    } ?: run {
                                        gramPanchayatValidationRequired = false
                                        tilGramPanchayat.visibility = View.GONE
                                    }

                                    levels.level7?.let { level7 ->
                                        villageValidationRequired = true
                                        tilVillage.visibility = View.VISIBLE
                                        tilVillage.setHint(level7)
                                        this@LocationBasedComplaintFragment.level7 = true
                                    } ?: run {
                                        villageValidationRequired = false
                                        tilVillage.visibility = View.GONE
                                    }
                                }
                            }
                        }
                            ?: run {
                                Logger.e(data.error)
                            }
                    } else {
                        Logger.e(data.error)
                    }
                } else {
                    Logger.e(data.error)
                }
            }
        }
    }

    /**
     * Loads the notified level-3 list for sssyID as a tree and fills districtAdapter, then, if a
     * saved path exists, continues the chain with the saved district as parent.
     */
    private fun getDistrict(sssyID: String, stateId: String) {
        val endpoint = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID&level=3&from=3&format=tree"

        apiViewModel.getDataCachedDay(endpoint).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val json = data.data
                    if (json != null) {
                        val response = JsonUtils.getModel(json.toString(), LandLocationData::class.java)
                        response?.let {
                            it.hierarchy?.level3?.let { level3 ->
                                if (DataProvider.userDistricts.isNotEmpty()) {
                                    // keep only the districts assigned to the user
                                    level3.filter {
                                        // Membership is by level3ID. For example, response IDs 11,
                                        // 12 and 13 with user districts 12 and 13 give a two-item
                                        // list; if none match, the adapter keeps its previous
                                        // list.
                                        DataProvider.userDistricts
                                            .map { it.level3ID }
                                            .contains(it.level3ID)
                                    }.let {
                                        if (it.isNotEmpty()) {
                                            districtAdapter.setOriginalList(ArrayList(it))
                                        }
                                    }
                                } else {
                                    // Without assigned user districts the full list is used, but
                                    // an empty list is not applied.
                                    if (level3.isNotEmpty()) {
                                        districtAdapter.setOriginalList(ArrayList(level3))
                                    }
                                }

                            }
                        }


                        // The saved district under key 3 becomes the only parent ID for the next
                        // fetch.
                        val locationLevels = arguments?.getParcelable<Bundle>("locationLevels")
                        locationLevels?.let {
                            val district = it.getString("3")
                            Logger.e("DATA", "district--------${district}")
                            val bundle = Bundle()
                            bundle.putString("3", district)
                            getSubDistrict(
                                bundle,
                                district
                            )
                        }
                            ?: run {
                                Logger.e(data.error)
                            }
                    } else {
                        Logger.e(data.error)
                    }
                } else {
                    // On a failed response the progress indicator is hidden only while restoring a
                    // saved path.
                    if (isLocationLevelDataFound) {
                        hideProgress()
                    }
                    Logger.e(data.error)
                }
            }
        }
    }

    /**
     * Fetches the children of a district. The request asks for the first level below 3 that the
     * scheme uses: with level4 false and level5 true it appends from=5&level=5 and fills
     * blockAdapter instead of subDistrictAdapter. dataMap holds the parent IDs by level key and is
     * sent as serialised by JsonUtils.stringFromBundle.
     */
    private fun getSubDistrict(dataMap: Bundle, districtID: String?) {
        var endpoint = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID" +
                "&parentLocationIDs=${JsonUtils.stringFromBundle(dataMap)}&format=tree&parentLevelID=$districtID&parentLevel=3&"

        // Checked in order, so the nearest used level wins; if none of levels 4 to 7 is used, no
        // level parameters are added.
        if(level4) {
            endpoint += "from=4&level=4"
        }
        else if(level5) {
            endpoint += "from=5&level=5"
        }
        else if(level6) {
            endpoint += "from=6&level=6"
        }
        else if(level7) {
            endpoint += "from=7&level=7"
        }

        // status turns false when the payload is missing or when no saved path continues from this
        // district; either way data.error is logged after the branches.
        apiViewModel.getDataCachedDay(endpoint).observe(viewLifecycleOwner) { data ->
            var status = true

            if (data != null) {
                if (data.status) {
                    data.data?.let {
                        val response = JsonUtils.getModel(data.data.toString(), LandLocationData::class.java)
                        response?.let {
                            if (level4) {
                                it.hierarchy?.level4?.let {
                                    if (it.isNotEmpty()) {
                                        subDistrictAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                            else if (level5) {
                                it.hierarchy?.level5?.let {
                                    if (it.isNotEmpty()) {
                                        blockAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                            else if (level6) {
                                it.hierarchy?.level6?.let {
                                    if (it.isNotEmpty()) {
                                        gramPanchayatAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                            else {
                                it.hierarchy?.level7?.let {
                                    if (it.isNotEmpty()) {
                                        villageAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }

                        }

                        // The saved path continues only if its district matches the one just
                        // fetched for. Example: saved district 101, the user picks 202, so dataMap
                        // holds 202, takeIf returns null and the chain stops here.
                        val locationLevels = arguments?.getParcelable<Bundle>("locationLevels")
                            ?.takeIf { it.getString("3") == dataMap.getString("3") }
                        locationLevels?.let {
                            val subDistrict = it.getString("4")
                            Logger.e("DATA", "subDistrict--------${subDistrict}")
                            // dataMap is reused and gains one key per step, so the next request
                            // lists every ancestor ID gathered so far.
                            dataMap.putString("4", subDistrict)
                            getBlock(
                                dataMap,
                                subDistrict
                            )
                        }
                            ?: run {
                                status = false
                            }
                    }
                        ?: run {
                            status = false
                        }
                } else {
                    if (isLocationLevelDataFound) {
                        hideProgress()
                    }
                    Logger.e(data.error)
                }
            }


            if (!status) {
                Logger.e(data?.error)
            }
        }
    }

    /**
     * Same pattern as getSubDistrict one level down: the parent is level 4, the request asks for
     * the nearest used level among 5, 6 and 7, and that level's adapter is filled.
     */
    private fun getBlock(dataMap: Bundle, subDistrictID: String?) {
        var endpoint = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID" +
                "&parentLocationIDs=${JsonUtils.stringFromBundle(dataMap)}&format=tree&parentLevelID=$subDistrictID&parentLevel=4&"

        // Nearest used level below 4 wins; if none is used, no level parameters are added.
        if(level5) {
            endpoint += "from=5&level=5"
        }
        else if(level6) {
            endpoint += "from=6&level=6"
        }
        else if(level7) {
            endpoint += "from=7&level=7"
        }

        apiViewModel.getDataCachedDay(endpoint).observe(viewLifecycleOwner) { data ->
            var status = true

            if (data != null) {
                if (data.status) {
                    data.data?.let {
                        val response = JsonUtils.getModel(data.data.toString(), LandLocationData::class.java)
                        response?.let {
                            if (level5) {
                                it.hierarchy?.level5?.let {
                                    if (it.isNotEmpty()) {
                                        blockAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                            else if (level6) {
                                it.hierarchy?.level6?.let {
                                    if (it.isNotEmpty()) {
                                        gramPanchayatAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                            else {
                                it.hierarchy?.level7?.let {
                                    if (it.isNotEmpty()) {
                                        villageAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                        }

                        // Compares the saved key 4 with the one in dataMap, so when the block
                        // request came from a sub-district the user picked, a different
                        // sub-district stops the chain.
                        val locationLevels = arguments?.getParcelable<Bundle>("locationLevels")
                            ?.takeIf { it.getString("4") == dataMap.getString("4") }
                        locationLevels?.let {
                            val block = it.getString("5")
                            Logger.e("DATA", "block--------${block}")
                            // Adds the saved block as a further parent before the gram panchayat
                            // request.
                            dataMap.putString("5", block)
                            getGramPanchayat(
                                dataMap,
                                block
                            )
                        }
                            ?: run {
                                status = false
                            }
                    }
                        ?: run {
                            status = false
                        }
                } else {
                    if (isLocationLevelDataFound) {
                        hideProgress()
                    }
                    Logger.e(data.error)
                }
            }


            if (!status) {
                Logger.e(data?.error)

            }
        }
    }

    /**
     * Fetches the children of a block, which are gram panchayats or, when level 6 is unused,
     * villages. The saved path continues to getVillage when its key 5 matches the one in dataMap.
     */
    private fun getGramPanchayat(dataMap: Bundle, blockID: String?) {
        var endpoint = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID" +
                "&parentLocationIDs=${JsonUtils.stringFromBundle(dataMap)}&format=tree&parentLevelID=$blockID&parentLevel=5&"

        // If neither level 6 nor level 7 is used, no level parameters are added and the else
        // branch below still reads level 7.
        if(level6) {
            endpoint += "from=6&level=6"
        }
        else if(level7) {
            endpoint += "from=7&level=7"
        }

        apiViewModel.getDataCachedDay(endpoint).observe(viewLifecycleOwner) { data ->
            var status = true

            if (data != null) {
                if (data.status) {
                    data.data?.let {
                        val response = JsonUtils.getModel(data.data.toString(), LandLocationData::class.java)
                        response?.let {
                            if (level6) {
                                it.hierarchy?.level6?.let {
                                    if (it.isNotEmpty()) {
                                        gramPanchayatAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                            else {
                                it.hierarchy?.level7?.let {
                                    if (it.isNotEmpty()) {
                                        villageAdapter.setOriginalList(ArrayList(it))
                                    }
                                }
                            }
                        }

                        val locationLevels = arguments?.getParcelable<Bundle>("locationLevels")
                            ?.takeIf { it.getString("5") == dataMap.getString("5") }
                        locationLevels?.let {
                            val gramPanchayat = it.getString("6")
                            Logger.e("DATA", "gramPanchayat--------${gramPanchayat}")
                            // Adds the saved gram panchayat as the last parent before the village
                            // request.
                            dataMap.putString("6", gramPanchayat)
                            getVillage(
                                dataMap,
                                gramPanchayat
                            )
                        }
                            ?: run {
                                status = false
                            }
                    }
                        ?: run {
                            status = false
                        }
                } else {
                    if (isLocationLevelDataFound) {
                        hideProgress()
                    }
                    Logger.e(data.error)
                }
            }


            if (!status) {
                Logger.e(data?.error)
            }
        }
    }

    /**
     * Always requests level 7 under a level-6 parent and ends the chain. Unlike the other fetches
     * it applies the village list even when empty, and a failed response is shown to the user as a
     * snackbar error rather than only logged.
     */
    private fun getVillage(dataMap: Bundle, gramPanchayatID: String?) {
        val endpoint = "https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=$sssyID" +
                "&parentLocationIDs=${JsonUtils.stringFromBundle(dataMap)}&format=tree&parentLevelID=$gramPanchayatID&parentLevel=6&from=7&level=7"

        apiViewModel.getDataCachedDay(endpoint).observe(viewLifecycleOwner) { data ->
            var status = true

            if (data != null) {
                if (data.status) {
                    data.data?.let {
                        val response = JsonUtils.getModel(data.data.toString(), LandLocationData::class.java)
                        // A missing hierarchy or level-7 list sets status false, which logs
                        // data.error below.
                        response?.hierarchy?.level7?.let {
                            villageAdapter.setOriginalList(ArrayList(it))
                        }
                            ?: run {
                                status = false
                            }
                    }
                        ?: run {
                            status = false
                        }
                } else {
                    if (isLocationLevelDataFound) {
                        hideProgress()
                    }
                    displaySnackBarError(data.error)
                }
            }


            if (!status) {
                Logger.e(data?.error)
            }
        }
    }

}
