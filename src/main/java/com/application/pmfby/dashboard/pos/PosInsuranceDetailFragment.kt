/*
 * Shows a screen with a titled header and a vertical list of seven fixed StateBusiness rows drawn
 * by CropRecyclerAdapter. onCreateView inflates the binding. onViewCreated then sets the title,
 * wires the back arrow and builds the list, so all of those steps depend on the binding already
 * existing. The fragment registers itself as the adapter's item-click listener.
 */
package com.application.pmfby.dashboard.pos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.business.adapter.CropRecyclerAdapter
import com.application.pmfby.databinding.PosInsuranceDetailBinding
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener

class PosInsuranceDetailFragment : BaseFragment(),CropRecyclerAdapter.OnItemClickListener {
    private lateinit var binding : PosInsuranceDetailBinding
    private lateinit var mAdapter: CropRecyclerAdapter
    private val recyclerScrollListener: RecyclerScrollListener = object : RecyclerScrollListener() {}

    /**
     * One listener object serves the header and could be reused for other views; it checks the
     * clicked view's id so that only the navigation icon triggers onBackPressed.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            if (view?.id == R.id.iv_navigation) {
                onBackPressed()
            }
        }
    }

    override fun onStateItemClick(poData: StateBusiness) {

    }

    /**
     * Builds a new list on each call: seven entries with distinct names but identical amount
     * strings, added in order one to seven so they appear in that order on screen.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {

        var dataList = ArrayList<StateBusiness>()

        var data1 = StateBusiness("Sample Farmer One", "2,03,653", "3,652")
        var data2 = StateBusiness("Sample Farmer Two", "2,03,653", "3,652")
        var data3 = StateBusiness("Sample Farmer Three", "2,03,653", "3,652")
        var data4 = StateBusiness("Sample Farmer Four", "2,03,653", "3,652")
        var data5 = StateBusiness("Sample Farmer Five", "2,03,653", "3,652")
        var data6 = StateBusiness("Sample Farmer Six", "2,03,653", "3,652")
        var data7 = StateBusiness("Sample Farmer Seven", "2,03,653", "3,652")

        dataList.add(data1)
        dataList.add(data2)
        dataList.add(data3)
        dataList.add(data4)
        dataList.add(data5)
        dataList.add(data6)
        dataList.add(data7)

        return dataList
    }

    private fun initRecyclerView() {
        // The adapter receives a fresh list from getDummyData and this fragment as its click
        // callback.
        mAdapter = CropRecyclerAdapter(getDummyData(), this)
        val linearLayoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvCrops.layoutManager = linearLayoutManager
        // The scroll listener is added before the adapter is attached, so it is in place for the
        // first layout.
        binding.rvCrops.addOnScrollListener(recyclerScrollListener)
        binding.rvCrops.adapter = mAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = PosInsuranceDetailBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.tvTitle.text = "Sample Agent"
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        // This must run after onCreateView because it reads the lateinit binding; calling it
        // earlier throws UninitializedPropertyAccessException.
        initRecyclerView()
    }
}
