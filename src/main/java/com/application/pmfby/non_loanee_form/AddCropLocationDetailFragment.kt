/*
 * Lets the user pick a land location for a scheme down a hierarchy of up to five levels, 3 to 7
 * (district, sub-district, block, gram panchayat, village), then passes the picks on to the next
 * form screen. onViewCreated settles the scheme fields from the arguments or from a
 * selected_scheme navigation result. getLevels then asks which levels the scheme uses, and
 * onLevelsLoaded shows a field and sets flags for each present level before starting the district
 * load. Picking an item at one level clears the levels below and calls the getter for the next
 * present level, whose callback fills the matching adapter. When the arguments carry a
 * locationLevels bundle, each callback also chains on to the next level with the saved id.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentAddCropLocationDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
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
import com.application.pmfby.non_loanee_form.model.StateListResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

/**
 * Holds the picked entry of each level plus two sets of per-level flags. All loads reach the UI
 * through LiveData observers bound to viewLifecycleOwner, so callbacks run on the main thread and
 * stop once the view is destroyed.
 */
class AddCropLocationDetailFragment : BaseFragment() {

    private var stateList = ArrayList<PincodeDetail>()
    private var districtList = ArrayList<PincodeDetail>()

    private lateinit var binding: FragmentAddCropLocationDetailBinding

    private lateinit var apiViewModel: ApiViewModel
    private lateinit var applicationFormViewModel: ApplicationFormViewModel

    private lateinit var statesSpinnerAdapter: StatesSpinnerAdapter
    private lateinit var stateDistrictSpinnerAdapter: StateDistrictSpinnerAdapter

    /**
     * One adapter per level. Callbacks replace their contents with setOriginalList, and the
     * item-click listeners read the picked entry back with getSelectedItem.
     */
    private lateinit var districtAdapter: LandLocationLevel3Adapter
    private lateinit var subDistrictAdapter: LandLocationLevel4Adapter
    private lateinit var blockAdapter: LandLocationLevel5Adapter
    private lateinit var gramPanchayatAdapter: LandLocationLevel6Adapter
    private lateinit var villageAdapter: LandLocationLevel7Adapter

    /**
     * The entry picked at each level. It is null until the user picks from the list, and it is
     * reset to null whenever a higher level is picked. The save check and the outgoing
     * locationLevels bundle read these.
     */
    private var districtLevel3: LandLocationLevel? = null
    private var subDistrictLevel4: LandLocationLevel? = null
    private var blockLevel5: LandLocationLevel? = null
    private var gramPanchayatLevel6: LandLocationLevel? = null
    private var villageLevel7: LandLocationLevel? = null

    /**
     * True when the scheme's hierarchy has that level, as set by onLevelsLoaded. Only then does
     * save and next demand a pick for it.
     */
    private var districtValidationRequired = false
    private var subDistrictValidationRequired = false
    private var blockValidationRequired = false
    private var gramPanchayatValidationRequired = false
    private var villageValidationRequired = false

    /**
     * Mirror which levels exist, but these decide which level each getter requests and which
     * adapter each callback fills. Inside onLevelsLoaded they are shadowed by the hierarchy
     * entry's own level3 to level7 properties, which is why the writes there are qualified with
     * this@.
     */
    private var level3 = false
    private var level4 = false
    private var level5 = false
    private var level6 = false
    private var level7 = false

    /**
     * Set in onViewCreated when the arguments arrive with saved levels. The error branches of the
     * load callbacks then hide the progress indicator.
     */
    private var isLocationLevelDataFound: Boolean = false

    /**
     * Scheme context taken from the arguments and possibly replaced by a navigation result. sssyID
     * is part of every hierarchy request.
     */
    private var sssyID = ""
    private var stateID = ""
    private var stateCode = ""
    private var schemeID = ""
    private var stateName = ""

    /**
     * A single listener shared by the back icon, the change-scheme link and the save button,
     * dispatched by view id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_change_scheme -> {
                    findNavController().navigate(
                        R.id.action_addCropLocationDetailFragment_to_changeSchemeCriteriaFragment,
                        appData
                    )
                }

                R.id.tv_save_next -> {
                    // These locals shadow the stateName field, which is why the arguments below
                    // write the field through this@AddCropLocationDetailFragment.
                    val stateName = binding.acState.text.toString()
                    val districtName = binding.acDistrict.text.toString()
                    val subDistrictName = binding.acSubDistrict.text.toString()
                    val blockName = binding.acBlock.text.toString()
                    val gramPanchayatName = binding.acGramPanchayat.text.toString()
                    val villageName = binding.acVillage.text.toString()

                    // Every check runs before deciding, so each failing field gets its error in
                    // the same pass. errorCount only records whether any check failed.
                    var errorCount = 0
                    if (!Utils.isValidText(stateName)) {
                        binding.tilState.error = getString(R.string.select_state)
                        errorCount++
                    }

                    // A level counts as filled only when its text passes Utils.isValidText and an
                    // entry was picked from the list. Typing a name without picking leaves
                    // districtLevel3 null and fails here. Levels the scheme lacks have the flag
                    // false and are skipped.
                    if (districtValidationRequired && (!Utils.isValidText(districtName) || districtLevel3 == null)) {
                        binding.tilDistrict.error = getString(R.string.select_district)
                        errorCount++
                    }

                    if (subDistrictValidationRequired && (!Utils.isValidText(subDistrictName) || subDistrictLevel4 == null)) {
                        binding.tilSubDistrict.error = getString(R.string.select_sub_district)
                        errorCount++
                    }

                    if (blockValidationRequired && (!Utils.isValidText(blockName) || blockLevel5 == null)) {
                        binding.tilBlock.error = getString(R.string.select_block)
                        errorCount++
                    }

                    if (gramPanchayatValidationRequired && (!Utils.isValidText(gramPanchayatName) || gramPanchayatLevel6 == null)) {
                        binding.tilGramPanchayat.error = getString(R.string.select_gram_panchayat)
                        errorCount++
                    }

                    if (villageValidationRequired && (!Utils.isValidText(villageName) || villageLevel7 == null)) {
                        binding.tilVillage.error = getString(R.string.select_village)
                        errorCount++
                    }

                    // On any failure nothing is written to the arguments and no navigation
                    // happens.
                    if (errorCount == 0) {

                        // Ids of levels 3 to 6 keyed by level number, the shape that
                        // onDistrictListLoaded and the later callbacks read back to replay the
                        // chain. A level the scheme lacks stores null. The village is not in this
                        // bundle; it goes separately as villageId and villageName.
                        val locationLevelsData = bundleOf(
                            "3" to districtLevel3?.level3ID,
                            "4" to subDistrictLevel4?.level4ID,
                            "5" to blockLevel5?.level5ID,
                            "6" to gramPanchayatLevel6?.level6ID
                        )

                        // Writes into this fragment's own arguments bundle. When the view is
                        // created again from the back stack, onViewCreated finds locationLevels
                        // there and the saved-level chain reloads the lists.
                        arguments?.apply {

                            putParcelable("locationLevels", locationLevelsData)
                            putString("stateId", stateID)
                            putString("villageId", villageLevel7?.level7ID)
                            putString("villageName", villageLevel7?.level7Name)
                            putString("sssyID", sssyID)
                            putString("state_name", this@AddCropLocationDetailFragment.stateName)
                            putString("districtName", districtLevel3?.level3Name)
                        }

                        // The same bundle, which also still holds the incoming scheme fields,
                        // becomes the next screen's arguments.
                        findNavController().navigate(
                            R.id.action_addCropLocationDetailFragment_to_addCropDetailFragment,
                            arguments
                        )
                    }
                }
            }
        }
    }


    /**
     * Inflates the view binding. It must be set here because every later method reaches the views
     * through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCropLocationDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Wires views and listeners, settles the scheme fields and starts the hierarchy load. The
     * scheme fields must be final before getLevels runs, since that request and every later one
     * use sssyID.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity. applicationFormViewModel below is scoped to this fragment instead.
        apiViewModel = ViewModelProvider(activity)[ApiViewModel::class.java]

        // getString with a default returns that default when a key is absent, so missing scheme
        // fields become empty strings rather than null.
        sssyID = requireArguments().getString("sssyID", "")
        stateName = requireArguments().getString("state_name", "")
        schemeID = requireArguments().getString("schemeID", "")
        stateID = requireArguments().getString("stateID", "")
        stateCode = requireArguments().getString("stateCode", "")

        binding.run {

            header.ivNavigation.setOnClickListener(mClickListener)
            tvSaveNext.setOnClickListener(mClickListener)
            tvChangeScheme.setOnClickListener(mClickListener)
        }

        applicationFormViewModel =
            ViewModelProvider(this)[ApplicationFormViewModel::class.java]

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        // The adapters start empty; the load callbacks fill them later.
        districtAdapter = LandLocationLevel3Adapter(ArrayList())
        subDistrictAdapter = LandLocationLevel4Adapter(ArrayList())
        blockAdapter = LandLocationLevel5Adapter(ArrayList())
        gramPanchayatAdapter = LandLocationLevel6Adapter(ArrayList())
        villageAdapter = LandLocationLevel7Adapter(ArrayList())

        binding.acDistrict.setAdapter(districtAdapter)
        binding.acSubDistrict.setAdapter(subDistrictAdapter)
        binding.acBlock.setAdapter(blockAdapter)
        binding.acGramPanchayat.setAdapter(gramPanchayatAdapter)
        binding.acVillage.setAdapter(villageAdapter)

        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.acSubDistrict.setTextChangeListener(binding.tilSubDistrict)
        binding.acBlock.setTextChangeListener(binding.tilBlock)
        binding.acGramPanchayat.setTextChangeListener(binding.tilGramPanchayat)
        binding.acVillage.setTextChangeListener(binding.tilVillage)

        // Only the presence of saved ids is recorded here. The callbacks read the bundle from the
        // arguments again each time.
        val locationLevelsParcelable = arguments?.getParcelable<Bundle?>("locationLevels")

        if (locationLevelsParcelable != null) {
            isLocationLevelDataFound = true
        }

        // The navigation result is read from the graph of the hosting container, so the container
        // id depends on which activity hosts this fragment.
        if (activity is AddMoreCropActivity) {
            // If a selected_scheme result is present, its values replace the ones from the
            // arguments and are copied into the arguments so the next screen gets them; state_name
            // only updates the field. With no result, value is null and nothing changes.
            getNavigationResultLiveData<Bundle?>(
                "selected_scheme",
                R.id.addMoreCropContainer
            )?.value?.run {
                stateName = getString("state_name", "")
                stateID = getString("stateID", "")
                stateCode = getString("stateCode", "")
                schemeID = getString("schemeID", "")
                sssyID = getString("sssyID", "")
                arguments?.putString("stateID", stateID)
                arguments?.putString("stateCode", stateCode)
                arguments?.putString("schemeID", schemeID)
                arguments?.putString("sssyID", sssyID)

            }


        } else {
            getNavigationResultLiveData<Bundle?>(
                "selected_scheme",
                R.id.nonLoaneeFormContainer
            )?.value?.run {
                stateName = getString("state_name", "")
                stateID = getString("stateID", "")
                stateCode = getString("stateCode", "")
                schemeID = getString("schemeID", "")
                sssyID = getString("sssyID", "")
                arguments?.putString("stateID", stateID)
                arguments?.putString("stateCode", stateCode)
                arguments?.putString("schemeID", schemeID)
                arguments?.putString("sssyID", sssyID)
            }

        }


        // Called after the navigation result has been applied, so the level request uses the final
        // sssyID.
        getLevels(sssyID)
        // acState keeps an empty list. onLevelsLoaded disables the state field and sets its text
        // from stateName.
        statesSpinnerAdapter = StatesSpinnerAdapter(ArrayList())
        binding.acState.setAdapter(statesSpinnerAdapter)

        // Picking a district clears every lower pick and its text, then loads the next present
        // level under this district.
        binding.acDistrict.setOnItemClickListener { _, _, position, _ ->
            districtLevel3 = districtAdapter.getSelectedItem(position)
            // A manual pick ends the saved-level prefill chain.
            arguments?.remove("locationLevels")
            if (districtLevel3 != null) {
                // A district entry without level3ID triggers no load and leaves the lower picks as
                // they were.
                districtLevel3?.level3ID?.let { level3ID ->
                    val dataMapBundle = bundleOf("3" to level3ID)
                    getSubDistrict(dataMapBundle, level3ID)
                    subDistrictLevel4 = null
                    blockLevel5 = null
                    gramPanchayatLevel6 = null
                    villageLevel7 = null
                    binding.acSubDistrict.text.clear()
                    binding.acBlock.text.clear()
                    binding.acGramPanchayat.text.clear()
                    binding.acVillage.text.clear()
                }
            }
        }

        // The fetch needs a picked district, but the lower picks and texts are cleared even when
        // no district is picked.
        binding.acSubDistrict.setOnItemClickListener { _, _, position, _ ->
            subDistrictLevel4 = subDistrictAdapter.getSelectedItem(position)
            arguments?.remove("locationLevels")
            if (districtLevel3 != null) {
                districtLevel3?.level3ID?.let { level3ID ->
                    val dataMapBundle =
                        bundleOf("3" to level3ID, "4" to subDistrictLevel4?.level4ID)
                    getBlock(
                        dataMapBundle,
                        subDistrictLevel4?.level4ID
                    )
                }

            }
            blockLevel5 = null
            gramPanchayatLevel6 = null
            villageLevel7 = null

            binding.acBlock.text.clear()
            binding.acGramPanchayat.text.clear()
            binding.acVillage.text.clear()
        }

        binding.acBlock.setOnItemClickListener { _, _, position, _ ->
            blockLevel5 = blockAdapter.getSelectedItem(position)
            arguments?.remove("locationLevels")
            if (districtLevel3 != null) {
                districtLevel3?.level3ID?.let { level3ID ->
                    val dataMapBundle =
                        bundleOf(
                            "3" to level3ID,
                            "4" to subDistrictLevel4?.level4ID,
                            "5" to blockLevel5?.level5ID
                        )
                    // Sends ids 3 to 5. The sub-district id is null when the scheme has no level 4
                    // but is still passed as a key.
                    getGramPanchayat(
                        dataMapBundle,
                        blockLevel5?.level5ID
                    )

                }
            }
            gramPanchayatLevel6 = null
            villageLevel7 = null

            binding.acGramPanchayat.text.clear()
            binding.acVillage.text.clear()

        }

        // Unlike the higher levels, this listener leaves the locationLevels argument in place.
        binding.acGramPanchayat.setOnItemClickListener { _, _, position, _ ->
            gramPanchayatLevel6 = gramPanchayatAdapter.getSelectedItem(position)
            if (districtLevel3 != null) {
                districtLevel3?.level3ID?.let { level3ID ->
                    val dataMapBundle =
                        bundleOf(
                            "3" to level3ID,
                            "4" to subDistrictLevel4?.level4ID,
                            "5" to blockLevel5?.level5ID,
                            "6" to gramPanchayatLevel6?.level6ID
                        )

                    getVillage(
                        dataMapBundle,
                        gramPanchayatLevel6?.level6ID
                    )
                }
            }
            villageLevel7 = null

            binding.acVillage.text.clear()
        }

        // The last level loads nothing further; it only records the pick for the save check.
        binding.acVillage.setOnItemClickListener { _, _, position, _ ->
            villageLevel7 = villageAdapter.getSelectedItem(position)
        }


    }

    private fun getStateList() {

        applicationFormViewModel.getStateList("https://pmfby.gov.in/api/v2/external/service/states")
            .observe(viewLifecycleOwner, ::onStateListLoaded)
    }

    private fun getStateDistrictList(stateID: String) {

        val url = StringBuilder().append("https://pmfby.gov.in/api/v2/external/service/districts?stateID=").append(stateID)
        applicationFormViewModel.getStateDistrictList(url.toString())
            .observe(viewLifecycleOwner, ::onStateDistrictListLoaded)
    }

    /**
     * Requests the level names the scheme uses. The callback receives the sssyID captured at call
     * time rather than reading the field later.
     */
    private fun getLevels(sssyID: String) {

        val url = StringBuilder().append("https://pmfby.gov.in/api/v2/external/service/levelHierarchy?sssyID=").append(sssyID)
        apiViewModel.getDataCachedDay(url.toString())
            .observe(viewLifecycleOwner) { onLevelsLoaded(sssyID, it) }
    }

    /**
     * Requests the full level-3 list in tree form for the scheme; the result goes to
     * onDistrictListLoaded.
     */
    private fun getDistrict(sssyID: String, stateID: String) {
        val url = StringBuilder().append("https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=").append(sssyID).append("&level=3&from=3&format=tree")
        apiViewModel.getDataCachedDay(url.toString())
            .observe(viewLifecycleOwner, ::onDistrictListLoaded)
    }

    /**
     * Loads the children of a district, asking for the nearest level the scheme has below 3.
     * dataMapBundle is passed on to the callback, which may add more ids to it.
     */
    private fun getSubDistrict(dataMapBundle: Bundle, districtID: String?) {

        // Serialized before any callback changes the bundle, so this request carries only the ids
        // present now.
        val jsonInput = JsonUtils.stringFromBundle(dataMapBundle)

        // Asks for the first level present below the district, as getBlock does below the
        // sub-district. onSubDistrictLoaded decides which adapter the result fills.
        val level4Count = if (level4) {
            "from=4&level=4"
        } else if (level5) {
            "from=5&level=5"
        } else if (level6) {
            "from=6&level=6"
        } else if (level7) {
            "from=7&level=7"
        } else {
            ""
        }

        // Example: for a scheme with levels 3, 5 and 7 only, level4 is false and level5 is true,
        // so the query ends with parentLevel=3&from=5&level=5. With no lower level the tail is
        // empty and the query ends with parentLevel=3&.
        val url = StringBuilder()
            .append("https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=")
            .append(sssyID)
            .append("&parentLocationIDs=")
            .append(jsonInput)
            .append("&format=tree&parentLevelID=")
            .append(districtID)
            .append("&parentLevel=3&")
            .append(level4Count)
        apiViewModel.getDataCachedDay(url.toString())
            .observe(viewLifecycleOwner) { onSubDistrictLoaded(dataMapBundle, it) }
    }

    /**
     * Works like getSubDistrict one step lower: the parent level is 4, and the requested level is
     * the first of 5, 6 or 7 that the scheme has.
     */
    private fun getBlock(dataMapBundle: Bundle, subDistrictID: String?) {

        var level5Count = ""
        // Example: with level5 false and level6 true this gives from=6&level=6. onBlockLoaded then
        // fills the gram panchayat adapter, because its when checks the flags in the same order.
        level5Count = if (level5) {
            "from=5&level=5"
        } else if (level6) {
            "from=6&level=6"
        } else if (level7) {
            "from=7&level=7"
        } else {
            ""
        }

        val jsonInput = JsonUtils.stringFromBundle(dataMapBundle)

        val url = StringBuilder()
            .append("https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=")
            .append(sssyID)
            .append("&parentLocationIDs=")
            .append(jsonInput)
            .append("&format=tree&parentLevelID=")
            .append(subDistrictID)
            .append("&parentLevel=4&")
            .append(level5Count)
        apiViewModel.getDataCachedDay(url.toString())
            .observe(viewLifecycleOwner) { onBlockLoaded(dataMapBundle, it) }
    }

    /**
     * Parent level is 5. It asks for level 6 when the scheme has it, else level 7, else adds no
     * level to the query.
     */
    private fun getGramPanchayat(dataMapBundle: Bundle, blockId: String?) {

        var level6Count = ""
        level6Count = if (level6) {
            "from=6&level=6"
        } else if (level7) {
            "from=7&level=7"
        } else {
            ""
        }

        val jsonInput = JsonUtils.stringFromBundle(dataMapBundle)

        val url = StringBuilder()
            .append("https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=")
            .append(sssyID)
            .append("&parentLocationIDs=")
            .append(jsonInput)
            .append("&format=tree&parentLevelID=")
            .append(blockId)
            .append("&parentLevel=5&")
            .append(level6Count)
        apiViewModel.getDataCachedDay(url.toString())
            .observe(viewLifecycleOwner) { onGramPanchayatLoaded(dataMapBundle, it) }
    }

    /**
     * Always asks for level 7 under parent level 6. Villages are the leaf, so there is no level
     * choice here.
     */
    private fun getVillage(dataMapBundle: Bundle, gramPanchayatId: String?) {
        val jsonInput = JsonUtils.stringFromBundle(dataMapBundle)

        val url = StringBuilder()
            .append("https://pmfby.gov.in/api/v2/external/service/landLocationHierarchy?notified=1&sssyID=")
            .append(sssyID)
            .append("&parentLocationIDs=")
            .append(jsonInput).append("&format=tree&parentLevelID=")
            .append(gramPanchayatId)
            .append("&parentLevel=6&from=7&level=7")
        apiViewModel.getDataCachedDay(url.toString())
            .observe(viewLifecycleOwner, ::onVillageLoaded)
    }


    private fun onStateListLoaded(response: StateListResponse?) {
        response?.let {
            if (it.status) {
                it.data?.let { stateListResponse ->
                    Toast.makeText(
                        requireActivity(),
                        "stateListResponse---size--->>>${stateListResponse.size}",
                        Toast.LENGTH_SHORT
                    ).show()
                    this.stateList = stateListResponse
                    binding.acState.setAdapter(StatesSpinnerAdapter(this.stateList))
                } ?: Logger.e(it.error)
            } else {
                Logger.e(it.error)
            }
        }
    }

    private fun onStateDistrictListLoaded(response: StateListResponse?) {
        response?.let {
            if (it.status) {
                it.data?.let { districtListResponse ->
                    binding.tilDistrict.isEnabled = true
                    this.districtList = districtListResponse
                    binding.acDistrict.setAdapter(StateDistrictSpinnerAdapter(this.districtList))
                } ?: Logger.e(it.error)
            } else {
                Logger.e(it.error)
            }
        }
    }

    /**
     * Only the first hierarchy entry is used. An empty list or a failed parse changes no field and
     * loads nothing. For each of levels 3 to 7, a non-null name shows the field with that name as
     * its hint and turns on both the level flag and its validation flag. A null name hides the
     * field and turns both flags off.
     */
    private fun onLevelsLoaded(sssyID: String, response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationLevelData =
                        data.fromJsonElement<LocationLevelData>(true)

                    locationLevelData?.let { levelData ->
                        if (levelData.isNotEmpty()) {

                            // Within apply, level3 to level7 refer to this entry's name
                            // properties, so the fragment's flags need the qualified this@ form.
                            levelData[0].apply {

                                binding.tvSchemeName.text = sssyName
                                // The state comes from the scheme, so the field is locked and only
                                // shows stateName.
                                binding.tilState.isEnabled = false
                                binding.acState.setText(this@AddCropLocationDetailFragment.stateName)

                                level3?.let {
                                    districtValidationRequired = true
                                    binding.tilDistrict.visibility = View.VISIBLE
                                    binding.tilDistrict.hint = it
                                    // Districts load only when the scheme has level 3. The lower
                                    // levels load on picks or through the saved-level chain.
                                    getDistrict(sssyID, this@AddCropLocationDetailFragment.stateID)
                                    this@AddCropLocationDetailFragment.level3 = true
                                } ?: run {
                                    districtValidationRequired = false
                                    binding.tilDistrict.visibility = View.GONE
                                    this@AddCropLocationDetailFragment.level3 = false
                                }

                                level4?.let {
                                    subDistrictValidationRequired = true
                                    binding.tilSubDistrict.visibility = View.VISIBLE
                                    binding.tilSubDistrict.hint = it
                                    this@AddCropLocationDetailFragment.level4 = true
                                } ?: run {
                                    subDistrictValidationRequired = false
                                    binding.tilSubDistrict.visibility = View.GONE
                                    this@AddCropLocationDetailFragment.level4 = false
                                }

                                level5?.let {
                                    blockValidationRequired = true
                                    binding.tilBlock.visibility = View.VISIBLE
                                    binding.tilBlock.hint = it
                                    this@AddCropLocationDetailFragment.level5 = true
                                } ?: run {
                                    blockValidationRequired = false
                                    binding.tilBlock.visibility = View.GONE
                                    this@AddCropLocationDetailFragment.level5 = false
                                }

                                level6?.let {
                                    gramPanchayatValidationRequired = true
                                    binding.tilGramPanchayat.visibility = View.VISIBLE
                                    binding.tilGramPanchayat.hint = it
                                    this@AddCropLocationDetailFragment.level6 = true
                                } ?: run {
                                    gramPanchayatValidationRequired = false
                                    binding.tilGramPanchayat.visibility = View.GONE
                                    this@AddCropLocationDetailFragment.level6 = false
                                }

                                level7?.let {
                                    villageValidationRequired = true
                                    binding.tilVillage.visibility = View.VISIBLE
                                    binding.tilVillage.hint = it
                                    this@AddCropLocationDetailFragment.level7 = true
                                } ?: run {
                                    villageValidationRequired = false
                                    binding.tilVillage.visibility = View.GONE
                                    this@AddCropLocationDetailFragment.level7 = false
                                }
                            }
                        }
                    } ?: Logger.e(it.error)

                } ?: Logger.e(it.error)
            } else {
                Logger.e(it.error)
            }
        }
    }

    // When saved location levels were passed in, each loaded level continues down the
    // hierarchy with the saved id of the next level.
    private fun onDistrictListLoaded(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        data.fromJsonElement<LandLocationData>(true)

                    // Leaves the adapter untouched when the hierarchy or its level3 list is
                    // missing or empty.
                    locationData?.let {
                        val districtListResponse = it.hierarchy?.level3

                        // A non-empty DataProvider.userDistricts limits the list to districts
                        // whose level3ID appears there. For example, user ids A and B against a
                        // response of A and C keep only A. If nothing matches, the adapter keeps
                        // its earlier list.
                        if (DataProvider.userDistricts.isEmpty()) {
                            districtListResponse?.let { districts ->
                                if (districts.isNotEmpty()) {
                                    districtAdapter.setOriginalList(ArrayList(districts))
                                }
                            }
                        } else {
                            val filteredDistrictList = districtListResponse?.filter {
                                DataProvider.userDistricts.map { it.level3ID }
                                    .contains(it.level3ID)
                            }
                            filteredDistrictList?.let { districts ->
                                if (districts.isNotEmpty()) {
                                    districtAdapter.setOriginalList(ArrayList(districts))
                                }
                            }
                        }

                    }

                    // Read from the arguments again rather than from onViewCreated, so a manual
                    // pick that removed the bundle stops the chain here.
                    val locationLevelsParcelable =
                        arguments?.getParcelable<Bundle?>("locationLevels")

                    locationLevelsParcelable?.let { locationLevels ->
                        val districtCode = locationLevels.getString("3")
                        Logger.e("DATA", "district--------${districtCode}")
                        // Starts a fresh parent bundle holding only key 3, which the next
                        // callbacks extend. The chain here only loads lists; it sets neither
                        // districtLevel3 nor any field text, so the user still picks each level
                        // before saving.
                        getSubDistrict(bundleOf("3" to districtCode), districtCode)
                    } ?: Logger.e(it.error)

                } ?: Logger.e(it.error)
            } else {
                // While replaying saved levels, a failure hides the progress indicator. This level
                // only logs the error; the lower levels show it in a snackbar.
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                Logger.e(it.error)
            }
        }
    }

    /**
     * The when checks the flags in the same order getSubDistrict used to build its query, so the
     * list lands in the adapter of the level actually requested. If none of levels 4 to 6 is
     * present, the else branch takes the villages.
     */
    private fun onSubDistrictLoaded(dataMapBundle: Bundle, response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        data.fromJsonElement<LandLocationData>(true)
                    locationData?.let {
                        when {
                            level4 -> {
                                val subDistrictListResponse = it.hierarchy?.level4
                                subDistrictListResponse?.let { subDistrict ->
                                    if (subDistrict.isNotEmpty()) {
                                        subDistrictAdapter.setOriginalList(ArrayList(subDistrict))
                                    }
                                }
                            }

                            level5 -> {
                                val blockListResponse = it.hierarchy?.level5
                                blockListResponse?.let { block ->
                                    if (block.isNotEmpty()) {
                                        blockAdapter.setOriginalList(ArrayList(block))
                                    }
                                }
                            }

                            level6 -> {
                                val gramPanchayatListResponse = it.hierarchy?.level6
                                gramPanchayatListResponse?.let { gramPanchayat ->
                                    if (gramPanchayat.isNotEmpty()) {
                                        gramPanchayatAdapter.setOriginalList(ArrayList(gramPanchayat))
                                    }
                                }

                            }

                            else -> {
                                val villageListResponse = it.hierarchy?.level7
                                villageListResponse?.let { village ->
                                    if (village.isNotEmpty()) {
                                        villageAdapter.setOriginalList(ArrayList(village))
                                    }
                                }
                            }
                        }
                    }

                    val locationLevelsParcelable =
                        arguments?.getParcelable<Bundle?>("locationLevels")

                    locationLevelsParcelable?.let { locationLevels ->
                        val subDistrict = locationLevels.getString("4")
                        Logger.e("DATA", "subDistrict--------${subDistrict}")
                        // Adds the saved sub-district id to the same bundle that came from
                        // getSubDistrict, so it now holds keys 3 and 4 for getBlock. A level the
                        // scheme lacks was saved as null, and that null is passed on.
                        dataMapBundle.putString("4", subDistrict)
                        getBlock(dataMapBundle, subDistrict)
                    } ?: Logger.e(it.error)

                } ?: Logger.e(it.error)
            } else {
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(it.error)
            }
        }
    }

    /**
     * Mirrors onSubDistrictLoaded one level lower, matching getBlock's choice among levels 5, 6
     * and 7.
     */
    private fun onBlockLoaded(dataMapBundle: Bundle, response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        data.fromJsonElement<LandLocationData>(true)
                    locationData?.let {
                        when {
                            level5 -> {
                                val blockListResponse = it.hierarchy?.level5
                                blockListResponse?.let { block ->
                                    if (block.isNotEmpty()) {
                                        blockAdapter.setOriginalList(ArrayList(block))
                                    }
                                }
                            }

                            level6 -> {
                                val gramPanchayatListResponse = it.hierarchy?.level6
                                gramPanchayatListResponse?.let { gramPanchayat ->
                                    if (gramPanchayat.isNotEmpty()) {
                                        gramPanchayatAdapter.setOriginalList(ArrayList(gramPanchayat))
                                    }
                                }
                            }

                            else -> {
                                val villageListResponse = it.hierarchy?.level7
                                villageListResponse?.let { village ->
                                    if (village.isNotEmpty()) {
                                        villageAdapter.setOriginalList(ArrayList(village))
                                    }
                                }
                            }
                        }
                    }

                    val locationLevelsParcelable =
                        arguments?.getParcelable<Bundle?>("locationLevels")

                    locationLevelsParcelable?.let { locationLevels ->
                        val block = locationLevels.getString("5")
                        Logger.e("DATA", "block--------${block}")
                        // The shared bundle now holds keys 3 to 5 for getGramPanchayat.
                        dataMapBundle.putString("5", block)
                        getGramPanchayat(dataMapBundle, block)
                    } ?: Logger.e(it.error)

                } ?: Logger.e(it.error)
            } else {
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(it.error)
            }
        }
    }

    /**
     * Fills the gram panchayat list when the scheme has level 6; otherwise it fills the village
     * list.
     */
    private fun onGramPanchayatLoaded(dataMapBundle: Bundle, response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        data.fromJsonElement<LandLocationData>(true)

                    locationData?.let {
                        when {
                            level6 -> {
                                val gramPanchayatListResponse = it.hierarchy?.level6
                                gramPanchayatListResponse?.let { gramPanchayat ->
                                    if (gramPanchayat.isNotEmpty()) {
                                        gramPanchayatAdapter.setOriginalList(ArrayList(gramPanchayat))
                                    }
                                }

                            }

                            else -> {
                                val villageListResponse = it.hierarchy?.level7
                                villageListResponse?.let { village ->
                                    if (village.isNotEmpty()) {
                                        villageAdapter.setOriginalList(ArrayList(village))
                                    }
                                }
                            }
                        }
                    }

                    val locationLevelsParcelable =
                        arguments?.getParcelable<Bundle?>("locationLevels")

                    locationLevelsParcelable?.let { locationLevels ->
                        val gramPanchayat = locationLevels.getString("6")
                        Logger.e("DATA", "gramPanchayat--------${gramPanchayat}")
                        // Last step of the chain: keys 3 to 6 go to getVillage, whose callback
                        // does not read the saved levels.
                        dataMapBundle.putString("6", gramPanchayat)
                        getVillage(dataMapBundle, gramPanchayat)
                    } ?: Logger.e(it.error)

                } ?: Logger.e(it.error)
            } else {
                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(it.error)
            }
        }
    }


    /**
     * Unlike the other callbacks, this one sets the village list even when it is empty, replacing
     * the earlier list. No further level is loaded after it.
     */
    private fun onVillageLoaded(response: ApiResponseData?) {
        response?.let {
            if (it.status) {
                it.data?.let { data ->
                    val locationData =
                        data.fromJsonElement<LandLocationData>(true)
                    locationData?.let {
                        val villageListResponse = it.hierarchy?.level7
                        villageListResponse?.let { village ->
                            villageAdapter.setOriginalList(ArrayList(village))
                        }
                    } ?: Logger.e(it.error)

                } ?: Logger.e(it.error)
            } else {

                if (isLocationLevelDataFound) {
                    hideProgress()
                }
                displaySnackBarError(it.error)
            }
        }


    }
}
