package com.application.pmfby.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.adapter.DistrictSpinnerAdapter
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentIntermediaryDetailBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.registration.api.response.Agency
import com.application.pmfby.registration.api.response.Role
import com.application.pmfby.registration.api.response.RolesList
import com.application.pmfby.registration.api.response.StateDistrictResponse
import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import com.application.pmfby.registration.api.response.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils

/**
 * Collects a broker's sub-intermediary type, intermediary code, state, district and address, and
 * fills the three dropdowns from API calls made through an ApiViewModel. Each response is handled
 * by a companion function that writes back into this fragment. Pressing Next checks every field,
 * asks the server to verify the code, and moves to the personal-detail screen only after that
 * check succeeds.
 */
class IntermediaryDetailFragment : BaseFragment() {
    /**
     * Set in onCreateView. The companion handlers reach it through the fragment they are given, so
     * it must be inflated before any response arrives.
     */
    private lateinit var binding: FragmentIntermediaryDetailBinding
    /**
     * Created in onViewCreated before any request is made, because every get and verify function
     * calls it.
     */
    private lateinit var intermidiaryViewModel: ApiViewModel
    /**
     * Starts with a null list. handleIntermediaryTypeList supplies the roles later through
     * setOriginalList.
     */
    private lateinit var subIntermediaryAdapter: SubIntermediaryTypeAdapter
    /**
     * Stays null until the user picks a dropdown item. The Next handler treats null as a missing
     * selection.
     */
    private var subIntermediaryType: Role? = null

    /**
     * Parsed from the states response. handleStateSelected reads it by dropdown position, so its
     * order must match the order of the adapter built from it.
     */
    private var originalList: ArrayList<StateListResponseItem>? = null
    /**
     * Replaced each time a state's districts load. handleDistrictSelected reads it by position in
     * the same way.
     */
    private var originalDistrictList: ArrayList<StateDistrictResponseItem>? = null

    /**
     * Both stay null until the user chooses. selectedDistrict goes back to null whenever a
     * different state is picked.
     */
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: StateDistrictResponseItem? = null


    /**
     * One listener is shared by the header back icon and the Next button, and the view id decides
     * which branch runs.
     */
    private val mClickListener = object : ClickListener {

        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_next -> {
                    val subIntermediaryCode = binding.etSubIntermediaryCode.text.toString()
                    val address = binding.etIntermediaryLocation.text.toString()
                    // Every check runs even after one fails, so all invalid fields show their
                    // errors together instead of only the first.
                    var error = false

                    if (subIntermediaryType == null) {
                        error = true
                        binding.tilSubIntermediaryType.error =
                            getString(R.string.select_sub_intermediary_type)
                    }
                    if (!Utils.isValidText(subIntermediaryCode)) {
                        error = true
                        binding.tilSubIntermediaryCode.error =
                            getString(R.string.enter_intermediary_code)
                    }
                    if (selectedState == null) {
                        error = true
                        binding.tilState.error = getString(R.string.select_state)
                    }
                    if (selectedDistrict == null) {
                        error = true
                        binding.tilDistrict.error = getString(R.string.select_district)
                    }
                    if(!Utils.isValidText(address)){
                        error = true
                        binding.tilIntermediaryLocation.error = getString(R.string.enter_address)
                    }
                    // The bundle is built only when all five checks pass. Even then, navigation
                    // waits for the server's verification.
                    if(!error){
                        val bundle = Bundle().apply {
                            putString("organization", "Broker")
                            // The nullable selections are safe to read here because the checks
                            // above have already ruled out null.
                            putString("roleRightsMasterId", subIntermediaryType?.roleRightsMasterID)
                            putString("stateId", selectedState?.stateID)
                            // The district is sent by its level3ID, not by a field named after
                            // districts.
                            putString("districtId", selectedDistrict?.level3ID)
                            putString("address", address)
                        }
                        // The same bundle is handed on, and handleVerifyIntermediaryCode adds
                        // brokerId to it before navigating.
                        verifyIntermediaryCode(subIntermediaryCode,bundle)
                    }

                }
            }
        }
    }

    /**
     * These handlers receive the fragment as a parameter instead of capturing it, and they change
     * its fields and views directly.
     */
    companion object {

        /**
         * A null result is ignored with no log. A false status, or a true status with null data,
         * only logs the error and leaves the adapter unchanged.
         */
        private fun handleIntermediaryTypeList(
            fragment: IntermediaryDetailFragment,
            result: ApiResponseData?
        ) {
            result?.apply {
                if (result.status) {
                    if (result.data != null) {
                        val rolelist = JsonUtils.getModel(
                            result.data.toString(),
                            RolesList::class.java
                        )
                        fragment.subIntermediaryAdapter.setOriginalList(rolelist)
                    } else {
                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            }
        }

        /**
         * Re-enables the district field only when a district list arrives. If the call fails, the
         * field stays disabled, as handleStateSelected left it.
         */
        private fun handleStateDistrictList(
            fragment: IntermediaryDetailFragment,
            result: ApiResponseData?
        ) {
            result?.apply {
                if (result.status) {
                    if (result.data != null) {
                        fragment.binding.tilDistrict.isEnabled = true
                        fragment.originalDistrictList = JsonUtils.getModel(
                            result.data.toString(),
                            StateDistrictResponse::class.java
                        )
                        fragment.binding.acDistrict.setAdapter(
                            DistrictSpinnerAdapter(
                                fragment.originalDistrictList
                            )
                        )
                    } else {
                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            }
        }
        /**
         * Stores the parsed states and builds the state dropdown adapter from that same list,
         * which keeps positions aligned for handleStateSelected.
         */
        private fun handleStateList(
            fragment: IntermediaryDetailFragment,
            result: ApiResponseData?
        ) {
            result?.apply {
                if (result.status) {
                    if (result.data != null) {
                        fragment.originalList = JsonUtils.getModel(
                            result.data.toString(),
                            StateListResponse::class.java
                        )
                        fragment.binding.acState.setAdapter(
                            StateSpinnerAdapter(
                                fragment.originalList
                            )
                        )
                    } else {
                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            }
        }

        /**
         * Runs only after the user presses Next and all fields pass. It adds the verified agency's
         * brokerAgencyID to the bundle and then navigates. On failure it only logs, so the user
         * stays on this screen.
         */
        private fun handleVerifyIntermediaryCode(bundle: Bundle,
            fragment: IntermediaryDetailFragment,
            result: ApiResponseData?
        )
        {
            result?.apply {
                if (result.status) {
                    if (result.data != null) {
                        val agency = JsonUtils.getModel(
                            result.data.toString(),
                            Agency::class.java
                        )

                        bundle.putString("brokerId", agency?.brokerAgencyID)
                        fragment.findNavController().navigate(
                            R.id.action_fragment_intermediary_detail_to_pos_personal_detail_fragment,bundle
                        )
                    } else {
                        Logger.e(result.error)
                    }
                } else {
                    Logger.e(result.error)
                }
            }
        }

        private fun handleSubIntermediaryTypeSelected(
            fragment: IntermediaryDetailFragment,
            v: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {

            // The adapter maps the clicked position to a Role.
            fragment.subIntermediaryType = fragment.subIntermediaryAdapter.getSelectedItem(position)

        }

        /**
         * Reselecting the state already chosen does nothing, so the chosen district is kept. For
         * example, picking the same state at position 3 again skips the clear and the request.
         * Picking a different state clears the district text and selection, disables the district
         * field, and requests that state's districts.
         */
        private fun handleStateSelected(
            fragment: IntermediaryDetailFragment,
            v: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {

            if (fragment.selectedState != fragment.originalList!![position]) {
                fragment.binding.acDistrict.text.clear()
                // the previous district belongs to the previous state
                fragment.selectedDistrict = null
                // The field stays disabled until handleStateDistrictList receives the new list,
                // which stops a pick from the previous state's list.
                fragment.binding.tilDistrict.isEnabled = false
                fragment.selectedState = fragment.originalList!![position]
                fragment.getStateDistrictList(fragment.selectedState?.stateID)
            }
        }

        private fun handleDistrictSelected(
            fragment: IntermediaryDetailFragment,
            v: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {

            // Indexes the most recently loaded district list, which is the one backing the current
            // adapter.
            fragment.selectedDistrict = fragment.originalDistrictList!![position]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated here so that onViewCreated and the handlers can use it.
        binding = FragmentIntermediaryDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.register)
        // ViewModelProvider(this) ties the view model to this fragment.
        intermidiaryViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvNext.setOnClickListener(mClickListener)
        // Each input is paired with the text-input layout that receives its validation error in
        // the Next handler.
        binding.acIntermidediaryType.setTextChangeListener(binding.tilSubIntermediaryType)
        binding.etSubIntermediaryCode.setTextChangeListener(binding.tilSubIntermediaryCode)
        binding.acState.setTextChangeListener(binding.tilState)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.etIntermediaryLocation.setTextChangeListener(binding.tilIntermediaryLocation)



        subIntermediaryAdapter = SubIntermediaryTypeAdapter(null)
        // The states request starts here. Its result arrives later and fills acState through
        // handleStateList.
        getStateList()
        binding.acIntermidediaryType.setAdapter(subIntermediaryAdapter)
        // The three item-click listeners forward to the companion handlers, which store the
        // selection on this fragment.
        binding.acIntermidediaryType.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                handleSubIntermediaryTypeSelected(this@IntermediaryDetailFragment,parent, view, position, id)

            }
        binding.acState.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                handleStateSelected(this@IntermediaryDetailFragment,parent, view, position, id)
            }
        binding.acDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                handleDistrictSelected(this@IntermediaryDetailFragment,parent, view, position, id)
            }


        // The roles request is issued last, after the adapter it fills has been attached to its
        // dropdown.
        getIntermediaryTypeList()

    }

    private fun getIntermediaryTypeList() {

        // Sends the ROLES API type and the broker stakeholder name from DataProvider.
        val keyList = HashMap<String, Any>()
        keyList["apiType"] = "ROLES"
        keyList["stakeholder"] = DataProvider.brokerStakeHolderName

        intermidiaryViewModel.getDataCachedDay(
            "https://portal.example/api/v2/external/service/stakeHolders",
            keyList
        ).observe(viewLifecycleOwner, { result ->
            handleIntermediaryTypeList(this@IntermediaryDetailFragment,result)
        })

    }

    private fun getStateList() {

        intermidiaryViewModel.getDataCachedDay(
            "https://portal.example/api/v2/external/service/states",
        ).observe(viewLifecycleOwner, { result ->
            handleStateList(this@IntermediaryDetailFragment,result)
        })

    }

    private fun getStateDistrictList(stateId: String?) {

        // The state id is appended to the query string as given.
        intermidiaryViewModel.getDataCachedDay(
            "https://portal.example/api/v2/external/service/districts?stateID=" + stateId,
        ).observe(viewLifecycleOwner, { result ->
            handleStateDistrictList(this@IntermediaryDetailFragment,result)

        })

    }


    /**
     * Only the agency code is sent. This call uses getData rather than getDataCachedDay.
     */
    private fun verifyIntermediaryCode(agencyCode: String, bundle: Bundle) {

        val keyList = HashMap<String, Any>()
        keyList["agencyCode"] = agencyCode

        intermidiaryViewModel.getData(
            "https://portal.example/api/v2/external/service/verifyBrokerInfo",
            keyList
        ).observe(viewLifecycleOwner, { result ->
            handleVerifyIntermediaryCode(bundle, this@IntermediaryDetailFragment,result)
        })

    }
}
