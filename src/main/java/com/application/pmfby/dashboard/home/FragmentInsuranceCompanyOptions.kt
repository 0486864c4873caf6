/*
 * Loads the insurance-company rows for the current user type and lets the user pick a company or
 * drill into its districts. onViewCreated sets up the header and shows a shimmer placeholder, then
 * requests the rows through ApiViewModel. The parsed rows are kept whole in companyList. setData
 * collapses them into one entry per company, annotated with counts, and swaps the placeholder for
 * the real adapter. Choosing a company writes that company's fields to shared preferences and
 * navigates. Choosing a district passes the row and the full list onward.
 */
package com.application.pmfby.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.adapter.InsuranceCompanyOptionsAdapter
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.FragmentInsuranceCompanyOptionsBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.ShimmerRecyclerAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil

class FragmentInsuranceCompanyOptions : BaseFragment(),
    InsuranceCompanyOptionsAdapter.OnItemClickListener {

    private lateinit var binding: FragmentInsuranceCompanyOptionsBinding
    private var token: String? = null
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Placeholder adapter shown while the request is in flight; setData replaces it with the real
     * adapter.
     */
    private val shimmerAdapter =
        ShimmerRecyclerAdapter(R.layout.surveyor_state_shimmer_item, false, 7)

    /**
     * Built at construction with an empty list, so DataProvider.isSurveyor() is read once per
     * fragment instance, not per load.
     */
    private val insuranceCompanyOptionsAdapter: InsuranceCompanyOptionsAdapter =
        InsuranceCompanyOptionsAdapter(arrayListOf(), this, DataProvider.isSurveyor())

    /**
     * Holds every returned row, unreduced, for the selection handlers. It is replaced only by a
     * non-null parsed response.
     */
    private var companyList: ArrayList<Data>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the same view model is returned if the view is recreated.
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsuranceCompanyOptionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.select_ic_to_proceed)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.rvIcs.adapter = shimmerAdapter
        // Without a saved "preferred_scheme" the back icon is hidden, and onSelectCompany also
        // takes its else path.
        if (!SharedPreferencesUtil.has("preferred_scheme"))
            binding.header.ivNavigation.visibility = View.GONE
        getInsuranceCompanies()
    }

    private var mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                /* Toolbar navigation icon click*/
                R.id.iv_navigation -> {
                    onBackPressed()
                }

            }
        }
    }

    /**
     * The endpoint is built from DataProvider.userType. Because this runs from onViewCreated, a
     * recreated view triggers a fresh request.
     */
    private fun getInsuranceCompanies() {
        val url =
            "https://pmfby.gov.in/api/v2/external/clap/" + DataProvider.userType + "/insurance"

        showProgress()
        val response = apiViewModel.getData(url)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // binding is not touched afterwards.
        response.observe(viewLifecycleOwner) {
            onCompaniesLoaded(it)
        }
    }

    /**
     * A null response leaves the progress indicator showing. A status of false shows the error in
     * a snackbar. If parsing yields null, the list and the shimmer adapter stay as they were.
     */
    private fun onCompaniesLoaded(data: ApiResponseData?) {
        if (data != null) {
            hideProgress()
            if (data.status) {
                val response: ArrayList<Data>? = JsonUtils.getModelList(
                    data.data.toString(),
                    Array<Data>::class.java
                )
                if (response != null) {
                    companyList = response
                    setData(response)
                }
            } else {
                displaySnackBarError(
                    data.error
                )
            }
        }
    }

    // One entry per insurance company, annotated with its state and district counts
    private fun setData(companyList: ArrayList<Data>) {
        // Keeps only the first row of each company.
        val dataSet =
            companyList.distinctBy { company -> company.insuranceCompanyID }
        // stateCount is the number of distinct (state, company) pairs for this company. For rows
        // (IC1,S1), (IC1,S1), (IC1,S2), (IC2,S1), IC1 gets 2 and IC2 gets 1.
        dataSet.forEach {
            it.stateCount =
                companyList.distinctBy { list -> list.stateID to list.insuranceCompanyID }
                    .count { list ->
                        list.insuranceCompanyID == it.insuranceCompanyID
                    }
            // Counts this company's rows across all its states. For example, rows (IC1,S1),
            // (IC1,S1), (IC1,S2) give a districtCount of 3.
            it.districtCount =
                if (companyList.isNotEmpty()) companyList.count { list ->
                    list.insuranceCompanyID == it.insuranceCompanyID
                } else 0
            Logger.e(it.insuranceCompanyName + ": States: " + it.stateCount + "  Districts: " + it.districtCount)
        }
        // distinctBy returns the original row objects, so the counts assigned above are also
        // visible on the matching rows held in companyList.
        insuranceCompanyOptionsAdapter.setNewList(ArrayList(dataSet))
        // The adapter is swapped only the first time; later loads just refresh the list through
        // setNewList.
        if (binding.rvIcs.adapter is ShimmerRecyclerAdapter)
            binding.rvIcs.adapter = insuranceCompanyOptionsAdapter
    }

    /**
     * The chosen entry is the first row of its company, so its stateID is that row's state.
     */
    override fun onSelectCompany(data: Data) {
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
        navOptions.setPopUpTo(
            findNavController().graph.findStartDestination().id,
            false,
            true
        )
        navOptions.build()

        // Keeps the company's rows in that one state. For rows (IC1,S1,D1), (IC1,S1,D2),
        // (IC1,S2,D3), picking IC1 stores the two S1 rows.
        val list = companyList?.filter {
            data.stateID == it.stateID && data.insuranceCompanyID == it.insuranceCompanyID
        }
        // The single row and the filtered rows are stored as JSON strings under separate keys.
        SharedPreferencesUtil.save("user_insuranceCompanyData", JsonUtils.getModelToString(data))
        SharedPreferencesUtil.save("preferred_insurance_company", JsonUtils.getModelToString(list))
        SharedPreferencesUtil.save("user_insuranceCompanyID", data.insuranceCompanyID)
        SharedPreferencesUtil.save("user_insuranceCompanyName", data.insuranceCompanyName)
        SharedPreferencesUtil.save(
            "user_insuranceCompanyShortName",
            data.insuranceCompanyNameShort
        )
        SharedPreferencesUtil.save("insurance_company_id", data.insuranceCompanyCode)

        SharedPreferencesUtil.save(
            "user_brokerAgencyID",
            data.brokerAgencyID
        )
        SharedPreferencesUtil.save(
            "user_brokerAgencyName",
            data.brokerAgencyName
        )

        // District and state come from that same first row, not from the whole filtered list.
        SharedPreferencesUtil.save("user_districtID", data.districtID)
        SharedPreferencesUtil.save("user_districtName", data.districtName)
        SharedPreferencesUtil.save(
            "user_state_id",
            data.stateID
        )
        SharedPreferencesUtil.save("user_state_name", data.stateName)

        // With a saved scheme, the chosen row goes to the survey-company dashboard as a
        // Parcelable; otherwise the base dashboard is opened.
        if (SharedPreferencesUtil.has("preferred_scheme"))
            findNavController().navigate(
                R.id.action_fragmentInsuranceCompanyOptions_to_surveyCompanyDashboard,
                Bundle().apply {
                    putParcelable("insurance_company", data)
                })
        else navigateToDashBoardScreen()

    }


    /**
     * Sends the whole unreduced companyList, covering every company, along with the tapped row.
     */
    override fun onSelectDistrict(data: Data) {
        findNavController().navigate(
            R.id.action_fragmentInsuranceCompanyOptions_to_fragmentInsuranceCompanyDetails,
            Bundle().apply {
                putParcelable("insurance_company", data)
                putParcelableArrayList("insurance_company_list", companyList)
            })
    }

}
