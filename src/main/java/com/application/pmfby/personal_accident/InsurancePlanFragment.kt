/*
 * Lists insurance products for the applicant's pincode and lets the user sort them, narrow them by
 * cover amount for Personal Accident, or pick a plan option for Hospital Cash, before moving on to
 * bank details. On view creation it reads earlier answers from the app-data bundle. It then
 * fetches either the plan options or the cover-amount filters, and each of those fetches ends by
 * calling getPlans. The selection fields are shared by the click listener, the filter bottom sheet
 * callback and the plan-picker result launcher, and each of these calls getPlans again after
 * changing them. Buying a product writes the choice into the app-data bundle and navigates to bank
 * details.
 */
package com.application.pmfby.personal_accident

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.databinding.FragmentInsurancePlanBinding
import com.application.pmfby.hospi_cash.ProductType
import com.application.pmfby.hospi_cash.model.PlanBenefits
import com.application.pmfby.hospi_cash.model.QuestionResponse
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.PlotsData
import com.application.pmfby.personal_accident.adapter.FiltersSpinnerAdapter
import com.application.pmfby.personal_accident.adapter.InsurancePlanAdapter
import com.application.pmfby.personal_accident.api.FilterDetails
import com.application.pmfby.personal_accident.api.FiltersResponse
import com.application.pmfby.personal_accident.api.InsuranceProduct
import com.application.pmfby.personal_accident.api.InsuranceProductList
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class InsurancePlanFragment : BaseFragment(),
    InsurancePlanAdapter.OnItemClickListener {
    /**
     * The Hospital Cash plan and option chosen so far. They are filled from the app data, from the
     * plan-picker result, or from the default plan in fetchPlanOptions, and are shown together in
     * tvPlan.
     */
    private var selectedOption: String? = null
    private var selectedPlan: String? = null
    /**
     * This adapter backs the cover-amount dropdown. getPlanFilters replaces its contents, and its
     * list then becomes filtersList.
     */
    private var filtersAdapter: FiltersSpinnerAdapter = FiltersSpinnerAdapter(ArrayList())
    /**
     * This starts as an empty list, so the first onViewCreated for a Personal Accident product
     * takes the getPlanFilters branch.
     */
    private var filtersList: ArrayList<FilterDetails>? = ArrayList()
    var pincode: String? = null
    private var rulesList: ArrayList<QuestionResponse>? = null
    lateinit var binding: FragmentInsurancePlanBinding
    var selectedFilter: FilterDetails? = null
    private lateinit var applicationViewModel: ApiViewModel
    private var insurancePlanAdapter: InsurancePlanAdapter =
        InsurancePlanAdapter(ArrayList(), this)
    /**
     * This placeholder adapter is shown until a successful plans response makes getPlans swap in
     * insurancePlanAdapter.
     */
    private var shimmerAdapter: ShimmerRecyclerAdapter =
        ShimmerRecyclerAdapter(R.layout.insured_land_list_shimmer_item, false, 7)
    /**
     * This is sent as the sort order on premium and is flipped between "desc" and "asc" by the
     * sort button.
     */
    private var sort: String = "desc"
    private var planDays: String? = null
    private var optionAmount: String? = null
    private var planBenefitsList: ArrayList<PlanBenefits>? = null
    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // This navigates with the app data as it stands, without adding a selected
                // product, unlike onBuyClick.
                R.id.tv_save_next -> {
                    findNavController().navigate(
                        R.id.action_insurancePlanFragment_to_bankDetailFragment,
                        getAppData()
                    )
                }

                R.id.tv_sort -> {
                    // The order is flipped before any fetch, so whichever request follows uses the
                    // new order.
                    sort = if (sort == "desc") "asc" else "desc"
                    // If the prerequisite data is still missing, it is fetched first; that fetch
                    // ends in getPlans, which picks up the new sort. For example, a Personal
                    // Accident product with no filter chosen goes through getPlanFilters, and any
                    // other case refetches plans directly.
                    if (DataProvider.productType == ProductType.HospiCash.value && (planBenefitsList.isNullOrEmpty())) {
                        fetchPlanOptions()
                    } else if (DataProvider.productType == ProductType.PersonalAccident.value && selectedFilter == null) {
                        getPlanFilters()
                    } else {
                        getPlans(pincode)
                    }

                }

                R.id.mcv_plans -> {
                    val bundle = Bundle()
                    bundle.putInt("application_type", 1)
                    bundle.putInt("destination", R.id.fragmentPlanOptions)
                    // The plan-options screen receives the benefits list already loaded here, and
                    // its result comes back through activityResultLauncher.
                    bundle.putParcelableArrayList("plans_benefits_list", this@InsurancePlanFragment.planBenefitsList)
                    startNewActivityForResult(bundle,
                        SingleViewActivity::class.java,activityResultLauncher
                        )
                }

                R.id.mcv_filters -> {
                    showFiltersBottomSheet()
                }
            }
        }

        private fun showFiltersBottomSheet() {
            val bundle = Bundle()
            bundle.putParcelableArrayList("filters_list", filtersList)
            bundle.putParcelable("selected_filter", selectedFilter)
            BottomSheetPlanFilters.newInstance(
                bundle,
                object : BottomSheetPlanFilters.BottomSheetListener {
                    override fun onOk(filterDetails: FilterDetails?) {
                        // The sheet's choice replaces the current filter, and it may be null. The
                        // dropdown text and the plan list are then refreshed to match.
                        selectedFilter = filterDetails
                        Logger.e("Selected Filter: ${selectedFilter?.display_name}")
                        binding.acDropDown.setText(
                            getString(
                                R.string.cover_amount_x,
                                selectedFilter?.display_name
                            )
                        )
                        getPlans(pincode)
                    }
                }
            ).show(childFragmentManager, "")
        }

    }

    /**
     * This is registered as a field initializer, so registration happens before the fragment
     * starts, as the Activity Result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The picker returns its values inside a nested "activityData" bundle. Without it,
                // nothing changes.
                val activityData = data?.getBundleExtra("activityData")
                if (activityData != null) {
                    selectedPlan = activityData.getString("plan")
                    selectedOption = activityData.getString("option")
                    optionAmount = activityData.getString("option_amount")
                    planDays = activityData.getString("plan_days")
                    Logger.e("Selected Plan: $selectedPlan  $selectedOption Amount $optionAmount Days: $planDays")
                    binding.tvPlan.text = "${selectedPlan} - ${selectedOption}"
                    // Cover days and option amount are part of the request, so the list is
                    // refetched for the new plan.
                    getPlans(pincode)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsurancePlanBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.new_application)
        binding.tvSaveNext.setOnClickListener(mClickListener)

        binding.tvSort.setOnClickListener(mClickListener)

        binding.acDropDown.setAdapter(filtersAdapter)
        // This converts the stored long pincode into the path segment that getPlans uses.
        // Bundle.getLong returns 0 when the key is absent, which yields "0".
        getAppData()?.getBundle("basic_details")?.apply {
            pincode = this.getLong("pincode").toString()
        }
        // Choosing a cover amount from the dropdown directly replaces the filter and reloads
        // plans.
        binding.acDropDown.setOnItemClickListener { _, _, position, _ ->
            selectedFilter = filtersAdapter.getSelectedItem(position)
            getPlans(pincode)
        }

        binding.rvCropInsurance.apply {
            layoutManager =
                LinearLayoutManager(this@InsurancePlanFragment.requireContext(), RecyclerView.VERTICAL, false)
            // On the first view creation the shimmer placeholder is shown. When the view is
            // recreated after plans were already loaded, the loaded list is shown straight away
            // because the adapter field survives.
            adapter = if (insurancePlanAdapter.itemCount == 0) shimmerAdapter else insurancePlanAdapter
        }

        // These values come from earlier screens or from a previous visit. When present, they let
        // the fragment skip refetching.
        rulesList = getAppData()?.getParcelableArrayList("rules")
        selectedPlan = getAppData()?.getString("plan")
        selectedOption = getAppData()?.getString("option")
        optionAmount = getAppData()?.getString("option_amount")
        planDays = getAppData()?.getString("plan_days")
        planBenefitsList = getAppData()?.getParcelableArrayList("plans_benefits_list")
        if (DataProvider.productType == ProductType.HospiCash.value) {
            binding.mcvFilters.visibility = View.GONE
            binding.mcvPlans.visibility = View.VISIBLE

            if (!selectedPlan.isNullOrEmpty()) {
                binding.tvPlan.text = "${selectedPlan} - $selectedOption"
            }

            // With no benefits list yet, fetchPlanOptions loads it and then calls getPlans itself.
            // Otherwise plans are fetched only when the adapter is still empty.
            if (planBenefitsList.isNullOrEmpty()) {
                fetchPlanOptions()
            } else {
                if (insurancePlanAdapter.itemCount == 0) {
                    getPlans(pincode)
                }
            }
        } else {
            // The same pattern applies to Personal Accident: filters are loaded first, or plans
            // are fetched only if none are shown yet.
            if (filtersList?.isEmpty() == true) {
                getPlanFilters()
            } else {
                if (insurancePlanAdapter.itemCount == 0) {
                    getPlans(pincode)
                }
            }
        }

        binding.mcvFilters.setOnClickListener(mClickListener)
        binding.mcvPlans.setOnClickListener(mClickListener)

    }

    /**
     * This builds the request from the current fields: sort, the key of the selected filter, the
     * cover days, the option amount, the age for Hospital Cash, and rules when present. Fields
     * that are null are still put into the map with a null value.
     */
    private fun getPlans(pincode: String?) {
        val url =
            "https://api-sandbox.example/sandboxpython/api/v1/upis/product/${DataProvider.productType}/$pincode/"
        val params: MutableMap<String, Any?> = HashMap()
        params["sort"] = sort
        params["sort_field"] = "premium"
        params["sum_insured"] = selectedFilter?.key_value
        params["cover_days"] = planDays
        params["option_amount"] = optionAmount
        if (DataProvider.productType == ProductType.HospiCash.value) {
            // Bundle.getInt returns 0 when "age" is missing from basic_details. The value is null
            // only if either bundle is absent.
            val age: Int? = getAppData()?.getBundle("basic_details")?.getInt("age")
            params["age"] = age
        }
        // Rules are sent only when the app data supplied them.
        if (rulesList != null) {
            params["rules"] = rulesList
        }

        applicationViewModel.postData(url, params)
            .observe(viewLifecycleOwner) { data ->
                if (data != null && data.status) {
                    val responseData = data.data
                    if (responseData != null && responseData.isJsonArray) {
                        // If parsing returns null, an empty list is used, which clears the plans
                        // shown.
                        val list = JsonUtils.getModel(responseData.toString(), InsuranceProductList::class.java)
                        insurancePlanAdapter.setNewList(list ?: ArrayList())
                    }
                    // Replace the loading placeholder with the real list once a response arrives
                    if (binding.rvCropInsurance.adapter is ShimmerRecyclerAdapter) {
                        binding.rvCropInsurance.adapter = insurancePlanAdapter
                    }
                }
            }

    }

    /**
     * This loads the cover-amount choices and then always continues to getPlans when the response
     * succeeds with data.
     */
    private fun getPlanFilters() {
        showProgress()
        applicationViewModel.getData(
            "https://api-sandbox.example/sandboxpython/api/v1/upis/master-data/?premium_value"
        ).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // The progress indicator shown above is hidden only once a non-null response
                // arrives.
                hideProgress()
                if (data.status) {
                    val responseData = data.data
                    if (responseData != null) {
                        // An array response carries no filter choices. The dropdown is emptied,
                        // and plans are fetched with whatever filter was already selected, which
                        // is null on a first load.
                        if (responseData.isJsonArray) {
                            filtersAdapter.setOriginalList(ArrayList())
                            getPlans(pincode)
                        } else if (responseData.isJsonObject) {
                            val response = JsonUtils.getModel(responseData.toString(), FiltersResponse::class.java)
                            // The premium_value list from the parsed object becomes the dropdown's
                            // contents.
                            filtersAdapter.setOriginalList(response?.premium_value)
                            filtersList = filtersAdapter.getList()
                            if (!filtersList.isNullOrEmpty()) {
                                // The first entry is preselected, so the initial plan request is
                                // already filtered by that cover amount.
                                selectedFilter = filtersList?.first()
                                binding.acDropDown.setText(
                                    getString(
                                        R.string.cover_amount_x,
                                        selectedFilter?.display_name
                                    )
                                )
                            }
                            getPlans(pincode)
                        }
                    }
                }
            }
        }


    }

    override fun onSeeDetailClick(insuranceProduct: InsuranceProduct) {

    }

    /**
     * Using apply on the result of getAppData() adds the chosen product, the rules and the plan
     * selection to that bundle before passing it on. If getAppData() returns null, navigation runs
     * with no arguments.
     */
    override fun onBuyClick(insuranceProduct: InsuranceProduct) {
        findNavController().navigate(
            R.id.action_insurancePlanFragment_to_bankDetailFragment,
            getAppData()?.apply {
                this.putParcelable("insurance_product", insuranceProduct)
                this.putParcelableArrayList("rules", rulesList)
                this.putString("application_plan", selectedPlan)
                this.putString("application_plan_option", selectedOption)
            }
        )
    }

    /**
     * This loads the Hospital Cash plan options and preselects the default plan before fetching
     * plans.
     */
    private fun fetchPlanOptions() {
        applicationViewModel.getData(
            "https://api-sandbox.example/sandboxpython/api/v1/upis/plan/option/",
            false
        ).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val responseData = data.data
                    if (responseData != null) {
                        if (responseData.isJsonArray) {
                            // The parsed list replaces planBenefitsList, so the plan picker and
                            // later sort clicks see the loaded options.
                            val modelList = JsonUtils.getModelList(responseData.toString(), Array<PlanBenefits>::class.java)
                            planBenefitsList = modelList
                            try {
                                // Preselect the default plan and its first option
                                val benefits = modelList?.firstOrNull { it.is_default }
                                optionAmount = benefits?.plan_option?.firstOrNull()?.option_amount
                                planDays = benefits?.plan_days
                                selectedOption = benefits?.plan_option?.firstOrNull()?.option_value
                                selectedPlan = benefits?.plan
                                binding.tvPlan.text = "${selectedPlan} - ${selectedOption}"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // This runs whether or not the preselection succeeded, so plans are
                            // fetched with whatever values were set.
                            getPlans(pincode)
                        } else if (responseData.isJsonObject) {
                            val plotsData = JsonUtils.getModel(responseData.toString(), PlotsData::class.java)
                        }
                    }
                } else {
                    // A failed status shows the response's error, and no plan request is made.
                    displaySnackBarError(data.error)
                }
            }
        }
    }
}
