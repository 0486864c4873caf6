/*
 * Shows a header and a vertical list of StateBusiness rows through CropRecyclerAdapter, and
 * answers a row tap by navigating with the inherited appData as arguments. onCreateView inflates
 * the binding, then onViewCreated sets the header and builds the list, so binding is always set
 * before initRecyclerView uses it. The header's back icon goes through one click listener that
 * dispatches by view id.
 */
package com.application.pmfby.dashboard.pos.rejected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.business.adapter.CropRecyclerAdapter
import com.application.pmfby.databinding.FragmentRejectedApplicationDetailBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener

class RejectedApplicationDetailFragment : BaseFragment(), CropRecyclerAdapter.OnItemClickListener {
    private lateinit var binding: FragmentRejectedApplicationDetailBinding
    private lateinit var mAdapter: CropRecyclerAdapter

    /**
     * Builds a fixed list of seven entries that share the same two amount strings and differ only
     * in the first field.
     */
    private fun getDummyData(): java.util.ArrayList<StateBusiness> {
        val list: java.util.ArrayList<StateBusiness> = java.util.ArrayList()
        list.add(StateBusiness("Kiran Rao", "2,03,653", "3,652"))
        list.add(StateBusiness("Dev Malhotra", "2,03,653", "3,652"))
        list.add(StateBusiness("Nisha Kapoor", "2,03,653", "3,652"))
        list.add(StateBusiness("Rohit Joshi", "2,03,653", "3,652"))
        list.add(StateBusiness("Manish Gupta", "2,03,653", "3,652"))
        list.add(StateBusiness("Alok Pandey", "2,03,653", "3,652"))
        list.add(StateBusiness("Tarun", "2,03,653", "3,652"))



        return list

    }

    private fun initRecyclerView() {
        // The fragment itself is the adapter's click listener, so row taps arrive at
        // onStateItemClick.
        mAdapter = CropRecyclerAdapter(getDummyData(), this)
        val mLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCrops.layoutManager = mLayoutManager
        binding.rvCrops.addOnScrollListener(recyclerScrollListener)
        binding.rvCrops.adapter = mAdapter

    }

    /**
     * Keeps RecyclerScrollListener's inherited behaviour unchanged, and as a property it is
     * created at construction, before initRecyclerView attaches it.
     */
    private val recyclerScrollListener = object : RecyclerScrollListener() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRejectedApplicationDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The tapped item is not read, so every row leads to the same destination with the same
     * arguments.
     */
    override fun onStateItemClick(poData: StateBusiness) {
        findNavController().navigate(R.id.action_rejected_application_fragment_to_rejected_application_detail_fragment, appData)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = "Harish Chandra"
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        initRecyclerView()
    }

    /**
     * Only the navigation icon's id is handled, and a click from any other view matches no branch
     * and does nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
            }
        }
    }


}
