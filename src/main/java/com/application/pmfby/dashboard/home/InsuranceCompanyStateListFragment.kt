/*
 * Shows the districts an insurance company covers in one state, with a state picker limited to
 * that company's states. Company, state and district rows come as one flat list from appData,
 * along with a preselected row whose company sets the screen title. Picking a state, or restoring
 * the preselected one, assigns the observable selectedState. That assignment calls setDistricts,
 * which filters the flat list into the recycler adapter.
 */
package com.application.pmfby.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.adapter.CompanyStatesSpinnerAdapter
import com.application.pmfby.dashboard.adapter.DistrictListRecyclerAdapter
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.FragmentInsuranceCompanyStateListBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import kotlin.properties.Delegates

class InsuranceCompanyStateListFragment : BaseFragment(),
    DistrictListRecyclerAdapter.OnItemClickListener {

    // Shows the chosen state and refreshes the district list whenever the selection changes
    private var selectedState: Data? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue && newValue != null) {
            binding.acState.setText(newValue.stateName)
            setDistricts(newValue)
        }
    }

    lateinit var binding: FragmentInsuranceCompanyStateListBinding
    private lateinit var companyStatesSpinnerAdapter: CompanyStatesSpinnerAdapter
    private var preSelectedState: Data? = null


    /**
     * This placeholder is replaced in initRecyclerView, so setDistricts reaches the attached
     * adapter only after that call.
     */
    private var mAdapter = DistrictListRecyclerAdapter(arrayListOf(), this)
    private var companyList: ArrayList<Data>? = arrayListOf()


    private fun initRecyclerView() {
        mAdapter = DistrictListRecyclerAdapter(companyList, this)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvStates.layoutManager = linearLayoutManager
        binding.rvStates.addOnScrollListener(recyclerScrollListener)
        binding.rvStates.adapter = mAdapter
    }

    private val recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {
        override fun onTopReached() {}
        override fun onScrollUp() {}
        override fun onScrollDown() {}
        override fun onEndReached() {}
        override fun onStopScroll() {}
        override fun onStartScroll() {}
        override fun onShow() {}

        override fun onHide() {

        }
    }

    /**
     * Only the header navigation icon is handled; clicks on any other view are ignored.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsuranceCompanyStateListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If appData is null, companyList stays null, the picker adapter gets null and
        // setDistricts leaves the list unchanged.
        companyList = appData?.getParcelableArrayList("insurance_company_list")
        appData?.let {
            preSelectedState = it.getParcelable<Data>("insurance_company")
            binding.header.tvTitle.text = preSelectedState?.insuranceCompanyName
        }
        // Keeps only the preselected company's rows and then the first row for each stateID. For
        // example, rows (company 1, state 5), (1, 5), (1, 7) give two entries, states 5 and 7.
        val companyStates = companyList?.filter {
            it.insuranceCompanyID == preSelectedState?.insuranceCompanyID
        }?.distinctBy { it.stateID }?.toCollection(ArrayList())
        companyStatesSpinnerAdapter = CompanyStatesSpinnerAdapter(companyStates)
        initRecyclerView()
        // A recreated view may find the property still holding the last state. Resetting it to
        // null first makes the next assignment count as a change, so the new binding gets filled.
        // This must follow initRecyclerView.
        selectedState = null
        selectedState = preSelectedState
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.acState.setAdapter(companyStatesSpinnerAdapter)
        binding.acState.setOnItemClickListener { _, _, position, _ ->
            selectedState = companyStatesSpinnerAdapter.getSelectedItem(position)
        }
    }

    /**
     * Rows must match both the company and the state of the chosen row. For example, with company
     * 1 and state 7, only rows (1, 7) are kept.
     */
    fun setDistricts(it: Data) {
        val filteredList = companyList?.filter { company ->
            company.insuranceCompanyID == it.insuranceCompanyID
        }?.filter { company ->
            company.stateID == it.stateID
        }?.toCollection(ArrayList())
        if (filteredList != null) {
            mAdapter.setNewList(ArrayList(filteredList))
        }
    }

    /**
     * Row clicks on districts have no effect here.
     */
    override fun onSurveyLocationItemClick(poData: Data) {}
}
