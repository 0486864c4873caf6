/*
 * Shows a fixed list of place entries in a vertical list and opens the survey list when one is
 * tapped. onCreateView inflates the binding. onViewCreated then sets the header title and back
 * handler and builds the list, so the binding must exist before initRecyclerView runs. A tap
 * stores the list type "CompanyAddNewSurveyor" in appData and passes that value, along with the
 * tapped entry, as navigation arguments.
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
import com.application.pmfby.databinding.FragmentBlockSurveyBinding
import com.application.pmfby.survey.adapter.SurveyLocationRecyclerAdapter
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.utils.JsonUtils

/**
 * The fragment is its own item click listener for the adapter, so a tap on any row arrives in
 * onSurveyLocationItemClick.
 */
class BlockSurveyFragment : BaseFragment(), SurveyLocationRecyclerAdapter.OnItemClickListener {

    private lateinit var binding: FragmentBlockSurveyBinding
    private lateinit var mAdapter: SurveyLocationRecyclerAdapter
    private val recyclerScrollListener: RecyclerScrollListener = BlockSurveyRecyclerScrollListener()

    /**
     * Routes header clicks by view id. Only the navigation icon is handled, and any other id does
     * nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Builds entries in the written order by parsing "{}" into Data and setting only stateName.
     * Any parse that yields null is skipped, so the list holds at most seven items.
     */
    private fun getDummyData(): ArrayList<Data> {
        val data: Data? = JsonUtils.getModel("{}", Data::class.java)
        data?.stateName = "Uttar Pradesh"
        val data1: Data? = JsonUtils.getModel("{}", Data::class.java)
        data1?.stateName = "Madhya Pradesh"
        val data2: Data? = JsonUtils.getModel("{}", Data::class.java)
        data2?.stateName = "Maharashtra"
        val data3: Data? = JsonUtils.getModel("{}", Data::class.java)
        data3?.stateName = "Gujrat"
        val data4: Data? = JsonUtils.getModel("{}", Data::class.java)
        data4?.stateName = "Punjab"
        val data5: Data? = JsonUtils.getModel("{}", Data::class.java)
        data5?.stateName = "Tamil Nadu"
        val data6: Data? = JsonUtils.getModel("{}", Data::class.java)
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
        // Each call makes a new adapter over a new list from getDummyData. The layout manager and
        // scroll listener are set before the adapter is attached.
        mAdapter = SurveyLocationRecyclerAdapter(getDummyData(), 3, this)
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
        binding = FragmentBlockSurveyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onSurveyLocationItemClick(poData: Data) {
        // The type is written to appData first and then read back. If appData is null,
        // survey_list_type goes into the arguments as null, while selected_district still carries
        // the tapped entry.
        appData?.putString("survey_list_type", "CompanyAddNewSurveyor")
        findNavController().navigate(R.id.action_block_survey_fragment_to_survey_list_fragment, Bundle().apply {
            putParcelable("selected_district", poData)
            putString("survey_list_type", appData?.getString("survey_list_type"))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header and list setup happen here rather than in onCreateView, after binding has been
        // assigned.
        binding.header.tvTitle.text = getString(R.string.select_block)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        initRecyclerView()
    }
}
