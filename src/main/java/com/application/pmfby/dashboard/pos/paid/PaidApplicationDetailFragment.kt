/*
 * Shows the detail screen for one paid application: a header with a fixed title and a back arrow
 * above a vertical list of crop rows. onCreateView inflates the binding. onViewCreated then sets
 * the title, connects the back arrow to mClickListener and calls initRecyclerView, which fills the
 * adapter from a locally built list of seven StateBusiness entries. Row taps come back through
 * onStateItemClick.
 */
package com.application.pmfby.dashboard.pos.paid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.business.adapter.CropRecyclerAdapter
import com.application.pmfby.databinding.FragmentPaidApplicationDetailBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.application.pmfby.R
import java.util.ArrayList

/**
 * Implements the adapter's click interface so that it can pass itself to CropRecyclerAdapter as
 * the row callback.
 */
class PaidApplicationDetailFragment : BaseFragment(),
    CropRecyclerAdapter.OnItemClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaidApplicationDetailBinding
    /**
     * Rebuilt by initRecyclerView each time the view is created, over a new list.
     */
    private lateinit var mAdapter: CropRecyclerAdapter


    /*--------for OnClickListener----------*/
    private var mClickListener: ClickListener = object : ClickListener {
        // Handles only the header navigation icon; a null view or any other id does nothing.
        override fun onViewClicked(view: View?) {
            when (view?.id) {

                R.id.iv_navigation -> {
                    onBackPressed()
                }
            }
        }
    }
    /*-------for OnScroll Listener---------*/
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {}

    /**
     * Required by CropRecyclerAdapter.OnItemClickListener; tapping a crop row has no effect on
     * this screen.
     */
    override fun onStateItemClick(poData: StateBusiness) {
    }

    /**
     * Returns a new list of seven entries that differ only in the state field and share the same
     * amount and count strings; the add order is the order shown on screen.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val stateBusinessList: ArrayList<StateBusiness> = ArrayList<StateBusiness>()
        val stateBusiness1 = StateBusiness(
            state = "Arjun Kumar Mehta",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness2 = StateBusiness(
            state = "Rohit Kapoor",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness3 = StateBusiness(
            state = "Nikhil Rao",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness4 = StateBusiness(
            state = "Deepak Joshi",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness5 = StateBusiness(
            state = "Manish Gupta",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness6 = StateBusiness(
            state = "Rajesh Nair",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        val stateBusiness7 = StateBusiness(
            state = "Kunal",
            amount = "2,03,653",
            applicationCount = "3,652"
        )
        stateBusinessList.add(stateBusiness1)
        stateBusinessList.add(stateBusiness2)
        stateBusinessList.add(stateBusiness3)
        stateBusinessList.add(stateBusiness4)
        stateBusinessList.add(stateBusiness5)
        stateBusinessList.add(stateBusiness6)
        stateBusinessList.add(stateBusiness7)
        return stateBusinessList
    }

    private fun initRecyclerView() {
        mAdapter = CropRecyclerAdapter(getDummyData(), this)
        // reverseLayout is false, so the first list entry is drawn at the top.
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvCrops.layoutManager = linearLayoutManager
        // The listener is an anonymous subclass with no overrides, so it behaves exactly like the
        // base RecyclerScrollListener.
        binding.rvCrops.addOnScrollListener(recyclerScrollListener)
        binding.rvCrops.adapter = mAdapter
    }

    /*-------Fragment information--------*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentPaidApplicationDetailBinding.inflate(layoutInflater, container, false)


        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = "Harish Menon"
        /*--------Set Click Listener---------------*/
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // Runs here because it needs both binding and requireActivity(), and both are available
        // once the view exists.
        initRecyclerView()

    }
}
