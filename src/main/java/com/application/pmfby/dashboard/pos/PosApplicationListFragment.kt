/*
 * Shows a vertical list of seven fixed sample StateBusiness rows through PosApplicationAdapter,
 * built once the view exists. newInstance stores a position on the instance and under "pos" in the
 * arguments. initRecyclerView reads "pos" back and hands it to the adapter. Tapping any row
 * navigates to the insurance detail destination with appData. The filter and sort headers flip a
 * selected state on their header and card views, and all of this needs binding, which is only set
 * in onCreateView.
 */
package com.application.pmfby.dashboard.pos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.pos.adapter.PosApplicationAdapter
import com.application.pmfby.databinding.FragmentPosApplicationListBinding
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter

class PosApplicationListFragment : BaseFragment(), PosApplicationAdapter.OnItemClickListener {
    /**
     * Assigned in onCreateView, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPosApplicationListBinding
    private lateinit var mAdapter: PosApplicationAdapter
    private var canLoadMore = false
    /**
     * Starts at 0 and is replaced from the "pos" argument in initRecyclerView, so newInstance(2,
     * b) makes the adapter receive 2.
     */
    private var pos = 0
    /**
     * An anonymous subclass with no overrides, so the list gets only the base class's scroll
     * behaviour.
     */
    private var recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {}
    var position = 0
    var adapter: ViewPager2FragmentAdapter? = null


    /**
     * The getter builds a fresh list on every read: seven rows that differ only in name and share
     * the same two figures.
     */
    private val dummyData: ArrayList<StateBusiness>
        get() {
            val listData = ArrayList<StateBusiness>()
            listData.add(StateBusiness("Demo User 1", "2,03,653", "3,652"))
            listData.add(StateBusiness("Demo User 2", "2,03,653", "3,652"))
            listData.add(StateBusiness("Demo User 3", "2,03,653", "3,652"))
            listData.add(StateBusiness("Demo User 4", "2,03,653", "3,652"))
            listData.add(StateBusiness("Demo User 5", "2,03,653", "3,652"))
            listData.add(StateBusiness("Demo User 6", "2,03,653", "3,652"))
            listData.add(StateBusiness("Demo User 7", "2,03,653", "3,652"))
            return listData
        }


    private fun initRecyclerView() {
        // If the "pos" key is missing, getInt falls back to the current field; with no arguments
        // at all, the elvis keeps it too, so the value is never lost.
        pos = arguments?.getInt("pos", pos) ?: pos
        // This fragment is the click listener, so row taps arrive at onStateItemClick.
        mAdapter = PosApplicationAdapter(dummyData, this, pos)
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvPolicy.layoutManager = mLayoutManager
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = mAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPosApplicationListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    /**
     * The tapped item is not read, so every row leads to the same destination with the same
     * bundle.
     */
    override fun onStateItemClick(stateBusiness: StateBusiness) {
        findNavController().navigate(
            R.id.action_pos_applications_info_fragment_to_pos_insurance_detail_fragment,
            appData
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is passed in because the companion toggles have no instance of their own to
        // reach binding.
        binding.clFilter.setOnClickListener { toggleFilterPanel(this, it) }
        binding.clSort.setOnClickListener { toggleSortPanel(this, it) }

        // Runs after onCreateView has set binding, which the adapter setup needs.
        initRecyclerView()
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, bundle: Bundle): PosApplicationListFragment{
            val fragment = PosApplicationListFragment()
            val args = Bundle()
            // The caller's bundle is nested under its own key rather than merged, so its keys
            // cannot clash with "pos".
            args.putBundle("activityData", bundle)
            // The position is kept in this field and in the arguments bundle, so a fragment
            // re-created from its arguments keeps its pos.
            fragment.pos = position
            args.putInt("pos", position)
            fragment.arguments = args
            return fragment
        }
        private fun toggleSortPanel(posApplicationListFragment: PosApplicationListFragment, view: View) {
            // Header and card flip together, so starting both false turns both true. If they ever
            // differ, they stay out of step.
            posApplicationListFragment.binding.clSort.isSelected =
                !posApplicationListFragment.binding.clSort.isSelected
            posApplicationListFragment.binding.cvSort.isSelected =
                !posApplicationListFragment.binding.cvSort.isSelected
        }

        private fun toggleFilterPanel(posApplicationListFragment: PosApplicationListFragment, view: View) {
            // Works like the sort toggle, for the filter header and card.
            posApplicationListFragment.binding.clFilter.isSelected =
                !posApplicationListFragment.binding.clFilter.isSelected
            posApplicationListFragment.binding.cvFilter.isSelected =
                !posApplicationListFragment.binding.cvFilter.isSelected
        }
    }
}
