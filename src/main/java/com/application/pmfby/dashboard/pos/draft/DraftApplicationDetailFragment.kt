/*
 * Shows a scrolling list of draft (unpaid) application entries and moves the user on to the image
 * step. onCreateView inflates the binding, then onViewCreated sets the header title, wires one
 * click listener to both the back icon and the submit button, and builds the list from a fixed set
 * of local entries. Submit navigates to the image fragment and passes appData as the navigation
 * arguments.
 */
package com.application.pmfby.dashboard.pos.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.pos.draft.adapter.DraftApplicationDetailAdapter
import com.application.pmfby.databinding.FragmentDraftApplicationDeatilBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter

class DraftApplicationDetailFragment : BaseFragment(),
    DraftApplicationDetailAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDraftApplicationDeatilBinding
    var adapter: ViewPager2FragmentAdapter? = null
    /**
     * Passed unchanged to the adapter, which hands it to every view holder; it stays 0 here.
     */
    private var pos = 0;
    var position = 0
    /**
     * Read by the scroll listener's end-of-list callback to decide whether more rows may be
     * loaded.
     */
    private var canLoadMore = false
    /**
     * Needs binding, so it can run only after onCreateView; the fragment itself acts as the item
     * click listener.
     */
    private fun initRecyclerView() {
        mAdapter = DraftApplicationDetailAdapter(getDummyData(), this, pos)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvPolicy.layoutManager = linearLayoutManager
        binding.rvPolicy.addOnScrollListener(recyclerScrollListener)
        binding.rvPolicy.adapter = mAdapter
    }

    /**
     * Assigned only in initRecyclerView; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: DraftApplicationDetailAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentDraftApplicationDeatilBinding.inflate(layoutInflater, container, false);
        return binding.root;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = getString(R.string.unpaid_applications)
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSubmit.setOnClickListener(mClickListener)
        initRecyclerView()
    }

    override fun onStateItemClick(stateBusiness: StateBusiness) {
    }

    private val recyclerScrollListener = object : RecyclerScrollListener() {
        override fun onEndReached() {
            if (canLoadMore) {

            }
        }
    }

    /**
     * Builds a new list on each call with seven entries in fixed order, all sharing the same two
     * amount strings, so the list shows seven rows.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val productModalList = ArrayList<StateBusiness>()
        val policy1 = StateBusiness("Alex Carter", "2,03,653", "3,652")
        val policy2 = StateBusiness("Jamie Brooks", "2,03,653", "3,652")
        val policy3 = StateBusiness("Taylor Ellis", "2,03,653", "3,652")
        val policy4 = StateBusiness("Jordan Hayes", "2,03,653", "3,652")
        val policy5 = StateBusiness("Casey Reed", "2,03,653", "3,652")
        val policy6 = StateBusiness("Riley Lane", "2,03,653", "3,652")
        val policy7 = StateBusiness("Robin", "2,03,653", "3,652")

        productModalList.add(policy1)
        productModalList.add(policy2)
        productModalList.add(policy3)
        productModalList.add(policy4)
        productModalList.add(policy5)
        productModalList.add(policy6)
        productModalList.add(policy7)
        return productModalList
    }

    /**
     * Dispatches by view id, so the back icon and the submit button share one listener; a null
     * view or any other id does nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when(v?.id){
                R.id.iv_navigation ->{
                    onBackPressed()
                }
                R.id.tv_submit -> {
                    findNavController().navigate(
                        R.id.action_draft_application_detail_fragment_to_draft_application_image_fragment,
                       appData
                    )
                }
            }
        }
    }
}
