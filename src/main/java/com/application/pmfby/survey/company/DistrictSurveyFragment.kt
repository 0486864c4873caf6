/*
 * Shows the districts handed over through appData and opens a survey list for the tapped one. The
 * adapter is built at construction over an empty list. onViewCreated then reads "districts_list"
 * from appData, passes it to setNewList, and only afterwards attaches the adapter, so the first
 * layout already sees the loaded data. A tap picks between the completed-survey screen and the
 * normal survey list by the survey_list_type value in appData, and passes the same four arguments
 * either way.
 */
package com.application.pmfby.survey.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.FragmentDistrictSurveyBinding
import com.application.pmfby.survey.adapter.SurveyLocationRecyclerAdapter
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.utils.JsonUtils

class DistrictSurveyFragment : BaseFragment(), SurveyLocationRecyclerAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDistrictSurveyBinding
    /**
     * Starts empty and is replaced in onViewCreated. The adapter keeps whatever list it was last
     * given, so reassigning this field alone does not change what is shown.
     */
    private var districtsList: ArrayList<Data>? = ArrayList()
    /**
     * Created when the fragment is constructed, before any view exists, so it holds the initial
     * empty list until setNewList runs.
     */
    private val mAdapter = SurveyLocationRecyclerAdapter(districtsList, 2, this)
    private val recyclerScrollListener: RecyclerScrollListener = DistrictSurveyRecyclerScrollListener()

    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }

    private fun getDummyData(): ArrayList<Data> {
        val data = JsonUtils.getModel("{}", Data::class.java)
        data?.stateName = "Uttar Pradesh"
        val data1 = JsonUtils.getModel("{}", Data::class.java)
        data1?.stateName = "Madhya Pradesh"
        val data2 = JsonUtils.getModel("{}", Data::class.java)
        data2?.stateName = "Maharashtra"
        val data3 = JsonUtils.getModel("{}", Data::class.java)
        data3?.stateName = "Gujrat"
        val data4 = JsonUtils.getModel("{}", Data::class.java)
        data4?.stateName = "Punjab"
        val data5 = JsonUtils.getModel("{}", Data::class.java)
        data5?.stateName = "Tamil Nadu"
        val data6 = JsonUtils.getModel("{}", Data::class.java)
        data6?.stateName = "karnataka"
        val list = ArrayList<Data>()
        data?.let { list.add(it) }
        data1?.let { list.add(it) }
        data2?.let { list.add(it) }
        data3?.let { list.add(it) }
        data4?.let { list.add(it) }
        data5?.let { list.add(it) }
        data6?.let { list.add(it) }
        return list
    }

    private fun initRecyclerView() {
        // Sets the layout manager and scroll listener before the adapter. It relies on binding
        // having been assigned in onCreateView.
        val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvStates.layoutManager = mLayoutManager
        binding.rvStates.addOnScrollListener(recyclerScrollListener)
        binding.rvStates.adapter = mAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDistrictSurveyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onSurveyLocationItemClick(data: Data) {
        // Because the literal sits on the left, a null appData or a missing type simply falls
        // through to the normal survey list below.
        if ("CompanyCompleted" == appData?.getString("survey_list_type")) {
            findNavController().navigate(
                R.id.action_district_survey_fragment_to_completedSurveyListFragment,
                Bundle().apply {
                    // pos_user_status is put only when appData is non-null. In that case, header
                    // and survey_list_type are still put, but as null.
                    appData?.let { putInt("pos_user_status", it.getInt("pos_user_status")) }
                    putString("header", appData?.getString("header"))
                    putString(
                        "survey_list_type",
                        appData?.getString("survey_list_type")
                    )
                    putParcelable("selected_district", data)
                })
            return
        }
        // This is the path for every other list type. It carries the same arguments as the
        // completed branch but goes to a different destination.
        findNavController().navigate(R.id.action_district_survey_fragment_to_survey_list_fragment, Bundle().apply {
            appData?.let { putInt("pos_user_status", it.getInt("pos_user_status")) }
            putString("header", appData?.getString("header"))
            putString(
                "survey_list_type",
                appData?.getString("survey_list_type")
            )
            putParcelable("selected_district", data)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.select_district)
        // A null appData or a missing key gives null here, and that null is handed straight to the
        // adapter.
        districtsList = appData?.getParcelableArrayList("districts_list")
        mAdapter.setNewList(districtsList)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // Runs last so the adapter already holds the loaded list when it is attached to the
        // RecyclerView.
        initRecyclerView()
    }
}
