/*
 * Shows the crop-loss policies found for a farmer lookup and passes a chosen policy on to the
 * incident report screen. Navigation arguments are read into string fields in onActivityCreated,
 * which then sets up the list and the card link before starting one of three view-model searches
 * picked by classType. Each search result arrives through one LiveData observed by handleResource,
 * which shows or hides the list. The adapter calls back twice: onFarmerSelected stores the
 * farmer's mobile, district and state, and onPolicyClick copies those with the policy's own data
 * into the Intent that opens the report activity, so the farmer callback must come first.
 */
package `in`.evrivia.farmerapp.central.ui.reportcroploss.croplosspolicydetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import data.Resource
import data.Status
import extensions.gone
import extensions.visible
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch.CropLossPolicyData
import `in`.evrivia.farmerapp.central.repository.network.model.reportcroploss.policySearch.LocationPolicySearchResponse
import `in`.evrivia.farmerapp.central.ui.reportcroploss.reportincident.ReportCropLossIncidenceActivity
import javax.inject.Inject

/**
 * Acts as its own policy and farmer listener so the adapter can report both kinds of row selection
 * back here.
 */
class CropLossPolicyListFragment : BaseFragment<CropLossPolicyListViewModel>(), PolicySelectionListener,
    FarmerSelectionListener {

    companion object

    /**
     * getViewModel returns this same injected instance, so every search and observer in this
     * fragment uses one view model.
     */
    @Inject
    lateinit var cropLossPolicyListViewModel: CropLossPolicyListViewModel

    @Inject
    lateinit var cropLossPolicyListAdapter: CropLossPolicyListAdapter


    /**
     * Lookup fields filled from the navigation arguments in onActivityCreated; they must be set
     * before setupRecyclerView or setupDataSource reads them, since reading an unset lateinit
     * field throws.
     */
    private lateinit var sssyCode: String
    private lateinit var villageID: String
    private lateinit var landSurveyNumber: String
    private lateinit var landDivisionNumber: String
    private lateinit var classType: String


    /**
     * Passed back unchanged to the policy search screen when the card is tapped; farmerMobile also
     * goes into the report Intent.
     */
    private lateinit var stateId: String
    private lateinit var stateName: String
    private lateinit var farmerMobile: String

    // Chooses the policy search by the kind of lookup passed in classType.
    private fun setupDataSource() {

        // Branches are tested in this order, so a classType holding more than one keyword, say
        // "InSchemeLocation", takes the first match, the in-scheme search. That search gets only
        // sssyCode and classType, while the location and source searches also get the village and
        // land numbers.
        if (classType.contains("InScheme")) {
            cropLossPolicyListViewModel.getPolicyList().observe(viewLifecycleOwner, this::handleResource)
            cropLossPolicyListViewModel.searchInSchemePolicies(
                sssyCode,
                classType

            )
        } else if (classType.contains("Location")) {
            cropLossPolicyListViewModel.getPolicyList().observe(viewLifecycleOwner, this::handleResource)
            cropLossPolicyListViewModel.searchLocationPolicies(
                sssyCode,
                villageID,
                landSurveyNumber,
                landDivisionNumber,
                classType
            )
        } else if (classType.contains("Source")) {
            cropLossPolicyListViewModel.getPolicyList().observe(viewLifecycleOwner, this::handleResource)
            cropLossPolicyListViewModel.searchSourcePolicies(
                sssyCode,
                villageID,
                landSurveyNumber,
                landDivisionNumber,
                classType
            )
        } else {
            // With no known keyword no search runs and the list stays empty; only the card's route
            // to the policy search screen is set, the same route setupRecyclerView has already
            // set.
            requireView().findViewById<CardView>(R.id.cardView).setOnClickListener(View.OnClickListener {
                val action =
                    CropLossPolicyListFragmentDirections.actionCropLossPolicyListToPolicySearch(
                        sssyCode,
                        stateId,
                        stateName,
                        farmerMobile
                    )

                findNavController().navigate(action)
            })
        }
    }

    /**
     * The resource status decides the view: success shows the list with its data, loading and
     * error both hide it, and a null resource or null status matches no branch, leaving the view
     * as it is.
     */
    private fun handleResource(s: Resource<List<LocationPolicySearchResponse.Data>?>?) {
        when (s?.status) {
            Status.SUCCESS -> {
                showPolicies(s?.data)
            }
            Status.LOADING -> {
                hideListOnLoading()
            }
            Status.ERROR -> {
                hideListOnError()
            }
        }
    }


    /**
     * Filled only by onFarmerSelected and read by onPolicyClick, so reading them before any farmer
     * is selected throws because they are lateinit.
     */
    lateinit var policyMobile: String
    lateinit var policyDistrictName: String
    lateinit var policyDistrictId: String
    lateinit var policyStateName: String
    lateinit var policyStateId: String


    /**
     * Inflates the layout only; the toolbar is set in onViewCreated and the list and search in
     * onActivityCreated, once requireView can find their views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.account_policy_list, container, false)
    }


    private fun setupToolbar() {
        getBaseActivity()?.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        this.m2(true)
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    private fun setupRecyclerView() {
        // Tapping the card opens the policy search screen with the code, state and farmer mobile,
        // so the user can search again.
        requireView().findViewById<CardView>(R.id.cardView).setOnClickListener(View.OnClickListener {
            val action =
                CropLossPolicyListFragmentDirections.actionCropLossPolicyListToPolicySearch(sssyCode, stateId, stateName, farmerMobile)
            findNavController().navigate(action)
        })


        // A linear layout manager stacks the policies one per row.
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(Y())
        recycler.setLayoutManager(layoutManager)

        recycler.setAdapter(cropLossPolicyListAdapter)
        arguments
        // Both listeners are this fragment, so row taps land in onPolicyClick and
        // onFarmerSelected.
        cropLossPolicyListAdapter.setPolicySelectionListener(this)
        cropLossPolicyListAdapter.setFarmerSelectionListener(this@CropLossPolicyListFragment)
    }

    /**
     * A null list is passed on as an empty one, so the adapter always receives a list.
     */
    private fun showPolicies(policies: List<LocationPolicySearchResponse.Data>?) {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycler.visible()

        cropLossPolicyListAdapter.updatePolicies(policies ?: listOf())
    }

    /**
     * Builds the report Intent from three sources: the policy row gives farmer, application, crop,
     * sowing and land details; sssyCode and farmerMobile come from the arguments; and the
     * application mobile, district and state come from the fields set by onFarmerSelected.
     */
    override fun onPolicyClick(policy: CropLossPolicyData) {

        val intent = Intent(S(), ReportCropLossIncidenceActivity::class.java)
        intent.putExtra(
            "sssyCode",
            sssyCode
        )
        intent.putExtra(
            "farmerName",
            policy.getFarmerName()
        )
        intent.putExtra(
            "farmerMobile",
            farmerMobile
        )
        intent.putExtra(
            "applicationMobile",
            policyMobile
        )
        intent.putExtra(
            "farmerAadhar",
            policy.getAadharNumber()
        )
        intent.putExtra(
            "applicationNo",
            policy.getApplicationNo()
        )
        intent.putExtra(
            "source",
            policy.getSource()
        )
        intent.putExtra(
            "applicationSource",
            policy.getApplicationSource()
        )
        intent.putExtra(
            "policyID",
            policy.getPolicyID()
        )
        intent.putExtra(
            "cropID",
            policy.getCropID()
        )
        intent.putExtra(
            "cropName",
            policy.getCropName()
        )
        intent.putExtra(
            "dateOfSowing",
            policy.getSowingDate()
        )
        // Outer spaces are trimmed from the crop share, so " 50 " is sent as "50".
        intent.putExtra(
            "cropShare",
            policy.getCropShare().trim().toString()
        )
        intent.putExtra(
            "villageName",
            policy.getVillageName()
        )
        intent.putExtra(
            "villageID",
            policy.getVillageID()
        )
        intent.putExtra(
            "landSurveyNumber", policy.getLandSurveyNumber()
        )
        intent.putExtra(
            "landDivisionNumber", policy.getLandDivisionNumber()
        )
        intent.putExtra(
            "districtName", policyDistrictName
        )
        intent.putExtra(
            "districtId", policyDistrictId
        )
        intent.putExtra(
            "stateName", policyStateName
        )
        intent.putExtra(
            "stateId", policyStateId
        )

        startActivity(intent)

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The string template turns a missing arguments bundle into the text "null" rather than a
        // Kotlin null, so each of these lateinit fields is always set here.
        sssyCode = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).sssyCode }}"

        landSurveyNumber = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).landSurveyNumber }}"
        landDivisionNumber = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).landDivisionNumber }}"
        classType = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).classType }}"
        stateId = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).stateId }}"
        stateName = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).stateName }}"
        farmerMobile = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).farmerMobile }}"
        villageID = "${arguments?.let { CropLossPolicyListFragmentArgs.fromBundle(it).villageID }}"
        // The adapter and its listeners are set before setupDataSource starts any search, so
        // results and row taps have somewhere to go.
        setupRecyclerView()
        setupDataSource()
    }


    /**
     * Keeps the selected farmer's details for the next onPolicyClick; a later call overwrites
     * them.
     */
    override fun onFarmerSelected(
        mobile: String, districtName: String, districtId: String, stateName: String,
        stateId: String
    ) {
        policyMobile = mobile
        policyDistrictName = districtName
        policyDistrictId = districtId
        policyStateName = stateName
        policyStateId = stateId
    }

    /**
     * An error only hides the list; loading does the same in hideListOnLoading, and a later
     * success shows it again.
     */
    private fun hideListOnError() {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycler.gone()
    }

    private fun hideListOnLoading() {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycler.gone()
    }

    override fun getViewModel(): CropLossPolicyListViewModel {
        return cropLossPolicyListViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the action bar here and shows an up arrow.
        setupToolbar()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
