/*
 * Shows one crop policy's details and lets the user pick add-on covers for it, then either save
 * the selection as a draft or go on to payment. When the view is created, the fragment reads the
 * application number, id and type from appData, shows a shimmer list and fetches the application.
 * The first Draft or Paid entry it gets back goes into addOnData, whose observable setter fills
 * the header views and then requests the notified add-ons. Those add-ons are merged with the saved
 * entries so that draft ones start selected. Every selection change recomputes the count, the
 * premium total, the joined ids and the button state.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.pos.adapter.AddOnCoversAdapter
import com.application.pmfby.dashboard.pos.model.AddOnModel
import com.application.pmfby.dashboard.pos.model.AddOnResponse
import com.application.pmfby.databinding.FragmentAddOnPolicyDetailBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.registration.SuccessBottomSheet
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.Delegates

/**
 * Acts as the item click listener of its own covers adapter, so taps on a cover row arrive in
 * onStateItemClick.
 */
class AddonPolicyDetailFragment : BaseFragment(), AddOnCoversAdapter.OnItemClickListener {

    private lateinit var binding: FragmentAddOnPolicyDetailBinding
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var addOnCoversAdapter: AddOnCoversAdapter

    private var applicationNo: String? = null
    private var applicationId: Int = 0
    private var applicationType: Int = 0

    /**
     * addOnsList is what the adapter shows, while previousAddOnsList keeps the Draft and Paid
     * entries already saved for this application so their status can be carried into the freshly
     * fetched list.
     */
    private var addOnsList: List<AddOnModel>? = mutableListOf()
    private var previousAddOnsList: ArrayList<AddOnModel>? = arrayListOf()

    /**
     * Placeholder with three shimmer rows, shown until the first add-on response replaces it with
     * addOnCoversAdapter.
     */
    private val shimmerAdapter = ShimmerRecyclerAdapter(R.layout.policy_list_shimmer_item, false, 3)

    /**
     * Assigning a non-null value renders it and starts the add-on request through setData, so this
     * assignment is what moves the screen past loading; assigning null does nothing.
     */
    private var addOnData: AddOnModel? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let { setData(newValue) }
    }

    /**
     * Both are recomputed by updateSelectedAddOn; selectedAddOnIds joins the distinct adnID values
     * with commas, so selections with adnID A, A and B give "A,B", which is sent as
     * addonNotificationID.
     */
    var selectedAddOnsList: List<AddOnModel>? = mutableListOf()
    var selectedAddOnIds: String = ""

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_skip -> {
                    navigateToDashBoardScreen(true)
                }

                R.id.tv_payLater -> {
                    // Each branch id falls back to the other: with branchID null and
                    // createdBranchID 7 both fields send 7, and with 3 and 5 they send 3 and 5.
                    val pId = addOnData?.branchID ?: addOnData?.createdBranchID
                    val bId = addOnData?.createdBranchID ?: addOnData?.branchID

                    val addOnCovers = hashMapOf<String, Any?>()
                    addOnCovers["branchID"] = pId
                    addOnCovers["createdBranchID"] = bId
                    addOnCovers["sourceOrigin"] = DataProvider.apiSourceOrigin
                    addOnCovers["sourceOriginName"] = DataProvider.apiSource
                    addOnCovers["applicationID"] = addOnData?.applicationID
                    addOnCovers["addonNotificationID"] = selectedAddOnIds
                    addOnCovers["cropID"] = addOnData?.cropID

                    payLaterPost(addOnCovers, false)
                }

                R.id.tv_submit_next -> {
                    val pId = addOnData?.branchID ?: addOnData?.createdBranchID
                    val bId = addOnData?.createdBranchID ?: addOnData?.branchID

                    val addOnCovers = hashMapOf<String, Any?>()
                    addOnCovers["branchID"] = pId
                    addOnCovers["createdBranchID"] = bId
                    addOnCovers["sourceOrigin"] = DataProvider.apiSourceOrigin
                    addOnCovers["sourceOriginName"] = DataProvider.apiSource
                    addOnCovers["applicationID"] = addOnData?.applicationID
                    addOnCovers["addonNotificationID"] = selectedAddOnIds
                    addOnCovers["cropID"] = addOnData?.cropID

                    // updateSelectedAddOn always enables or disables both buttons together, so
                    // while this one is usable the selection is saved first and the cart id comes
                    // from the response; the else path navigates with the cart id already held on
                    // addOnData.
                    if (binding.tvPayLater.isEnabled) {
                        payLaterPost(addOnCovers, true)
                    } else
                        findNavController()
                            .navigate(R.id.action_addonPolicyDetailFragment_to_addOnPaymentOptionListFragment, appData?.apply {
                                putInt("pay_now", 1)
                                putString("cartID", addOnData?.cartID)
                                putString("farmerName", addOnData?.farmerName)
                                // Each adnID is counted once: shares of 100 and 100 under the same
                                // adnID plus 50 under another give 150, and a null selection gives
                                // 0.0.
                                putDouble("txnAmount", selectedAddOnsList?.distinctBy { it.adnID }?.sumOf { it.farmerShare } ?: 0.0)
                            })
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAddOnPolicyDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, and its LiveData results are observed with
        // viewLifecycleOwner below.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // Missing arguments leave the id and type at 0 and the number null; the number is appended
        // as is to the application query.
        applicationId = appData?.getInt("application_id") ?: 0
        applicationNo = appData?.getString("application_number")
        binding.tvSubmitNext.setOnClickListener(mClickListener)
        binding.tvPayLater.setOnClickListener(mClickListener)
        applicationType = appData?.getInt("application_type") ?: 0

        // The recycler must be set up before the fetch, because getAddOns later swaps the shimmer
        // adapter for addOnCoversAdapter.
        initRecyclerView()
        getApplicationDetails()
    }

    override fun onStateItemClick(index: Int) {

        // The index is checked against the adapter's count, not addOnsList, so both are expected
        // to hold the same rows; an out-of-range tap skips the toggle but still refreshes the
        // totals.
        if (addOnCoversAdapter.itemCount > index && index >= 0) {
            addOnsList?.get(index)?.apply {
                isSelected = !addOnsList?.get(index)?.isSelected!!
            }
            addOnCoversAdapter.notifyDataSetChanged()
        }

        updateSelectedAddOn()
    }

    /**
     * Requests the add-ons notified for the current crop, scheme, insurer and location chain; it
     * reads addOnData, so it is only reached through setData once that field is set.
     */
    private fun getAddOns() {
        val map = hashMapOf<String, Any?>()
        map["applicationNo"] = addOnData?.applicationID
        map["cropID"] = addOnData?.cropID
        map["sssyID"] = DataProvider.userSchemeSssyID
        map["insuranceCompanyID"] = addOnData?.insuranceCompanyID
        val parentMap = hashMapOf<String, Any?>()
        // Parent location ids are keyed by their level number, 2 to 7, as strings.
        parentMap["2"] = addOnData?.level2ID
        parentMap["3"] = addOnData?.level3ID
        parentMap["4"] = addOnData?.level4ID
        parentMap["5"] = addOnData?.level5ID
        parentMap["6"] = addOnData?.level6ID
        parentMap["7"] = addOnData?.level7ID

        map["parentLocationIDs"] = parentMap
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/addon/notified-addon", map).observe(viewLifecycleOwner) {
            if (null != it) {
                if (it.status) {
                    it.data?.let { response ->
                        val applicationDetail = JsonUtils.getModelList(response.toString(), Array<AddOnModel>::class.java)

                        // Matching trims addonID on both sides; a matched add-on takes the saved
                        // status and application id, and a Draft one starts selected so the
                        // earlier choice reappears.
                        previousAddOnsList?.let { previousList ->
                            previousList.forEach { previousApplicationDetails ->
                                applicationDetail?.find { it.addonID?.trim() == previousApplicationDetails.addonID?.trim() }?.apply {
                                    this.status = previousApplicationDetails.status
                                    this.applicationID = previousApplicationDetails.applicationID
                                    if (this.status == AddOnStatus.Draft.value) {
                                        this.isSelected = true
                                    }
                                }
                            }
                            selectedAddOnsList = applicationDetail?.filter { it.isSelected }
                        }

                        if (applicationDetail != null) {
                            // When the application type equals the Paid status value, only add-ons
                            // already paid are listed.
                            addOnsList = if (applicationType == AddOnStatus.Paid.value)
                                applicationDetail.filter { it.status == AddOnStatus.Paid.value }
                            else
                                applicationDetail
                            addOnCoversAdapter.setNewList(arrayListOf<AddOnModel>().apply { addAll(addOnsList ?: mutableListOf()) })

                            // Recomputes totals and buttons so they reflect the preselected
                            // drafts.
                            updateSelectedAddOn()
                        }
                        if (!applicationDetail.isNullOrEmpty()) {
                            binding.tvAvailableAddOns.visibility = View.VISIBLE
                            binding.rvAddOnList.visibility = View.VISIBLE
                        } else {
                            // A null or empty list means nothing can be offered, so the cutoff
                            // message is shown and the list is hidden.
                            ErrorUtils.showShortSnackBar(binding.root, getString(R.string.cutoff_date_expired_for_selected_scheme))
                            binding.tvAvailableAddOns.visibility = View.GONE
                            binding.rvAddOnList.visibility = View.GONE
                        }
                        // The swap happens only on the first successful response; later responses
                        // reuse the real adapter.
                        if (binding.rvAddOnList.adapter is ShimmerRecyclerAdapter) {
                            binding.rvAddOnList.adapter = addOnCoversAdapter
                        }
                    } ?: run {
                        Logger.e(it.error)
                    }
                } else {
                    Logger.e(it.error)
                }
            }
        }
    }

    /**
     * Loads the entries already saved on this application and keeps only Draft and Paid ones.
     */
    private fun getApplicationDetails() {
        apiViewModel.getData("https://pmfby.gov.in/api/v2/external/addon/application?applicationID=" + applicationNo)
            .observe(viewLifecycleOwner) {
                if (null != it) {
                    if (it.status) {
                        it.data?.let { response ->
                            val map = JsonUtils.getModelList(response.toString(), Array<AddOnModel>::class.java)
                                ?.filter { item ->
                                    item.status == AddOnStatus.Draft.value
                                            || item.status == AddOnStatus.Paid.value
                                }
                            // If no Draft or Paid entry comes back, addOnData stays null, so
                            // setData and the add-on request never run and the shimmer stays on
                            // screen.
                            if (!map.isNullOrEmpty()) {
                                previousAddOnsList = arrayListOf<AddOnModel>().apply { addAll(map) }
                                addOnData = map.first()
                            }
                        } ?: run {
                            Logger.e(it.error)
                        }
                    } else {
                        Logger.e(it.error)
                    }
                }
            }
    }

    private fun initRecyclerView() {
        addOnCoversAdapter = AddOnCoversAdapter(arrayListOf(), this)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvAddOnList.layoutManager = linearLayoutManager
        binding.rvAddOnList.adapter = shimmerAdapter
    }

    private fun updateSelectedAddOn() {
        // After this line the selection is never null; the count includes every selected row,
        // while the premium and the ids count each adnID once.
        selectedAddOnsList = addOnsList?.filter { addOnData -> addOnData.isSelected } ?: listOf()
        binding.tvAddOnCount.text = "${selectedAddOnsList?.size} ${getString(R.string.add_on)}"
        val totalPremiumToPay = selectedAddOnsList?.distinctBy { it.adnID }?.sumOf { it.farmerShare }
        binding.tvPremiumToPay.setAmount(totalPremiumToPay!!)

        selectedAddOnIds = selectedAddOnsList?.distinctBy { it.adnID }?.joinToString(",") { it.adnID ?: "" } ?: ""

        // A single selection whose adnID is null joins to an empty string, so both buttons stay
        // disabled even though the count shows 1.
        if (selectedAddOnsList?.size == 0 || selectedAddOnIds == "") {
            binding.tvPayLater.isEnabled = false
            binding.tvSubmitNext.isEnabled = false
        } else {
            binding.tvPayLater.isEnabled = true
            binding.tvSubmitNext.isEnabled = true
        }

        // The action bar is shown only while at least one add-on is selected.
        if (null != selectedAddOnsList && selectedAddOnsList!!.isNotEmpty()) binding.llActions.visibility = View.VISIBLE else binding.llActions.visibility = View.GONE
    }



    /**
     * Fills the policy header from the chosen entry and then fetches add-ons; getAddOns runs last
     * because it reads the addOnData field set just before this call.
     */
    private fun setData(addOnData: AddOnModel) {
        binding.header.tvTitle.text = getString(R.string.policy_id_x, addOnData.policyID)

        binding.tvAppNo.text = addOnData.applicationID
        binding.tvCropName.text = addOnData.cropName

        // Unit 2 shows a comma-separated plant count; every other unit shows the area in hectares.
        if (addOnData.unit == 2) {
            binding.tvAreaInsuredTittle.text = getString(R.string.number_of_plants)
            binding.tvAreaInsured.text = "${NumberUtils.getCommaSeparated(addOnData.policyArea)} Plants"
        } else {
            binding.tvAreaInsuredTittle.text = getString(R.string.area_insured)
            binding.tvAreaInsured.text = getString(R.string.x_hectare, addOnData.policyArea)
        }

        binding.tvFarmerName.text = addOnData.farmerName
        binding.tvFarmerMobileNo.text = addOnData.mobile

        // Names run from level 7 down to level 2 and skip nulls, so level7 X, level5 null and
        // level2 Y give "X Y" before camel-casing; a null level2Name leaves a trailing space.
        binding.tvLocation.text = MyUtils.convertToCamelCase(StringBuilder().apply {
            addOnData.level7Name?.let {
                append(it)
                append(" ")
            }
            addOnData.level6Name?.let {
                append(it)
                append(" ")
            }
            addOnData.level5Name?.let {
                append(it)
                append(" ")
            }
            addOnData.level4Name?.let {
                append(it)
                append(" ")
            }
            addOnData.level3Name?.let {
                append(it)
                append(" ")
            }
            addOnData.level2Name?.let {
                append(it)
            }
        }.toString())
        getAddOns()
    }



    /**
     * Saves the selected add-ons, then either opens payment with the returned cart id or shows the
     * draft-saved sheet, depending on isPayNow.
     */
    private fun payLaterPost(addOnCovers: HashMap<String, Any?>, isPayNow: Boolean) {
        apiViewModel.postData(
                "https://pmfby.gov.in/api/v2/external/addon/application",
                addOnCovers
        ).observe(viewLifecycleOwner) {
            if (null != it) {
                if (it.status) {
                    // If the response can't be parsed into AddOnResponse, the pay-now path shows
                    // the retry snackbar instead of navigating.
                    val map = JsonUtils.getModel(it.data.toString(), AddOnResponse::class.java)
                    if (isPayNow)
                        map?.let {
                            findNavController()
                                    .navigate(R.id.action_addonPolicyDetailFragment_to_addOnPaymentOptionListFragment, appData?.apply {
                                        putInt("pay_now", 1)
                                        putString("cartID", map.addonCartID)
                                        putString("farmerName", addOnData?.farmerName)
                                        putDouble(
                                                "txnAmount",
                                                (selectedAddOnsList?.distinctBy { it.adnID }
                                                        ?.sumOf { it.farmerShare } ?: 0.0))
                                    })
                        } ?: ErrorUtils.showShortSnackBar(binding.root, getString(R.string.something_went_wrong_nplease_try_again_later))
                    else
                        displaySuccessDialog()
                } else {
                    // A failed save leaves the screen as it is and only shows the error.
                    displaySnackBarError(it.error)
                }
            }
        }
    }

    /**
     * Closing the sheet finishes the host activity with an empty result bundle, which ends the
     * flow after a draft save.
     */
    private fun displaySuccessDialog() {
        SuccessBottomSheet.newInstance()
            .setTitle("Add On Application(s) saved as draft")
            .setBottomSheetDismissListener(object : SuccessBottomSheet.OnItemClickListener {
                override fun onClose() {
                    val resultIntent = Bundle()
                    finishActivityWithData(resultIntent)
                }
            })
            .show(childFragmentManager, "")
    }

}
