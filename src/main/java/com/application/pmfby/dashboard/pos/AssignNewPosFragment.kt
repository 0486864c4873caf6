/*
 * Shows an assign-to screen: a list of fixed entries plus two dropdowns, state then district,
 * filled from a remote service. onViewCreated creates the view model, wires the header and list,
 * requests the states and attaches the selection handlers. Picking a state stores it and requests
 * that state's districts. When the district response arrives, the district field is enabled and
 * gets its adapter, and picking a district stores it. The companion handlers receive the fragment
 * as a parameter and write its fields directly. Tapping a list row marks that row selected and
 * shows its text in a toast.
 */
package com.application.pmfby.dashboard.pos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.adapter.DistrictSpinnerAdapter
import com.application.pmfby.adapter.StateSpinnerAdapter
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.CoreViewModel
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.dashboard.pos.adapter.PosAssignToAdapter
import com.application.pmfby.databinding.FragmentAssignNewPosBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.registration.api.response.StateDistrictResponse
import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import com.application.pmfby.registration.api.response.StateListResponse
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.customization.RecyclerScrollListener
import com.mitador.kotlin.customization.ViewPager2FragmentAdapter
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class AssignNewPosFragment : BaseFragment(), PosAssignToAdapter.OnItemClickListener {

    /**
     * Set in onCreateView, and read later by the response handlers, which run asynchronously.
     */
    private lateinit var binding: FragmentAssignNewPosBinding
    /**
     * Created in onViewCreated, which must happen before any request because both request methods
     * call it.
     */
    private lateinit var coreViewModel: CoreViewModel
    var adapter: ViewPager2FragmentAdapter? = null
    var position = 0
    private var pos = 0
    private var canLoadMore: Boolean = false
    /**
     * Filled from the state response and indexed by the clicked dropdown position. It stays null
     * until that response arrives.
     */
    private var originalList: StateListResponse? = null
    /**
     * Replaced on every district response, so it always holds the districts of the most recently
     * requested state.
     */
    private var originalDistrictList: StateDistrictResponse? = null
    private var selectedState: StateListResponseItem? = null
    private var selectedDistrict: StateDistrictResponseItem? = null

    private lateinit var mAdapter: PosAssignToAdapter

    private val mClickListener = ClickListener { v ->
        when (v?.id) {
            R.id.iv_navigation -> onBackPressed()
        }
    }

    /**
     * Builds seven fixed entries that share the same two figures. initRecyclerView uses them as
     * the list content.
     */
    private fun getDummyData(): ArrayList<StateBusiness> {
        val posList = ArrayList<StateBusiness>()
        var business = StateBusiness("Rohan Kapoor", "2,03,653", "3,652")
        posList.add(business)
        business = StateBusiness("Neha Joshi", "2,03,653", "3,652")
        posList.add(business)
        business = StateBusiness("Aditya Nair", "2,03,653", "3,652")
        posList.add(business)
        business = StateBusiness("Meera Iyer", "2,03,653", "3,652")
        posList.add(business)
        business = StateBusiness("Kabir Menon", "2,03,653", "3,652")
        posList.add(business)
        business = StateBusiness("Pooja Desai", "2,03,653", "3,652")
        posList.add(business)
        business = StateBusiness("Ishaan", "2,03,653", "3,652")
        posList.add(business)
        return posList
    }

    /**
     * stateID is appended as a query parameter. Kotlin string concatenation turns a null ID into
     * the text "null".
     */
    private fun getStateDistrictList(stateID: String?) {
        val url =
            "https://insurance-portal.example/api/v2/external/service/districts?stateID=" + stateID
        coreViewModel.getData(url).observe(viewLifecycleOwner) { data ->
            handleDistrictListResponse(this, data)
        }
    }

    private fun getStateList() {
        val url = "https://insurance-portal.example/api/v2/external/service/states"
        coreViewModel.getData(url).observe(viewLifecycleOwner) { data ->
            handleStateListResponse(this, data)
        }
    }

    /**
     * Lays the list out vertically and attaches a scroll listener whose callbacks do nothing.
     */
    private fun initRecyclerView() {
        mAdapter = PosAssignToAdapter(getDummyData(), this)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvPos.layoutManager = layoutManager
        binding.rvPos.apply { addOnScrollListener(recyclerScrollListener) }
        binding.rvPos.adapter = mAdapter

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the returned root to the container to the
        // fragment framework.
        binding = FragmentAssignNewPosBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * position comes from the adapter. It is passed to setSelected to highlight that row, and
     * poData is shown as the toast text.
     */
    override fun onPosSelect(poData: String, position: Int) {
        mAdapter.setSelected(position)
        Toast.makeText(requireContext(), poData, Toast.LENGTH_SHORT).show()
    }

    /**
     * Also acts as a LifecycleOwner by returning the fragment's own lifecycle.
     */
    private val recyclerScrollListener = object : RecyclerScrollListener(), LifecycleOwner {
        override fun onHide() {

        }

        override fun onShow() {

        }

        override val lifecycle: Lifecycle
            get() = this@AssignNewPosFragment.lifecycle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model lives only as long as the fragment does.
        coreViewModel = ViewModelProvider(this)[CoreViewModel::class.java]
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.assign_to);
        initRecyclerView()

        // Must run after coreViewModel is assigned on the line above, because getStateList uses
        // it.
        getStateList()
        binding.acState.setOnItemClickListener { parent, itemView, position, id ->
            handleStateSelected(this, parent, itemView, position, id)
        }
        binding.acDistrict.setOnItemClickListener { parent, itemView, position, id ->
            handleDistrictSelected(this, parent, itemView, position, id)
        }
    }

    companion object {
        /**
         * Null data is ignored. If status is false, or status is true but there is no payload, the
         * error is logged and the district field is left as it was. Otherwise the field is enabled
         * and the JSON is parsed into a new adapter.
         */
        private fun handleDistrictListResponse(fragment: AssignNewPosFragment, data: ApiResponseData?) {
            data?.let {
                if (it.status) {
                    it.data?.let { json ->
                        fragment.binding.tilDistrict.isEnabled = true
                        fragment.originalDistrictList =
                            JsonUtils.getModel(json.toString(), StateDistrictResponse::class.java)
                        fragment.binding.acDistrict.setAdapter(DistrictSpinnerAdapter(fragment.originalDistrictList))
                    } ?: Logger.e(it.error)

                } else {
                    Logger.e(it.error)
                }
            }
        }

        /**
         * Follows the same path as the district handler: parses the payload into originalList and
         * gives it to the state dropdown, or logs the error.
         */
        private fun handleStateListResponse(fragment: AssignNewPosFragment, data: ApiResponseData?) {
            data?.let {
                if (it.status) {
                    it.data?.let { json ->
                        fragment.originalList =
                            JsonUtils.getModel(json.toString(), StateListResponse::class.java)
                        fragment.binding.acState.setAdapter(StateSpinnerAdapter(fragment.originalList))

                    } ?: Logger.e(it.error)

                } else {
                    Logger.e(it.error)
                }
            }
        }

        /**
         * The clicked position indexes originalList directly. For example, picking the third entry
         * gives position 2, and originalList[2]'s stateID is sent to the district request.
         */
        private fun handleStateSelected(
            fragment: AssignNewPosFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            val item = fragment.originalList!![position]
            fragment.selectedState = item
            fragment.getStateDistrictList(item?.stateID)

        }

        private fun handleDistrictSelected(
            fragment: AssignNewPosFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            // Stores the district at the clicked position of the most recently loaded district
            // list.
            fragment.selectedDistrict = fragment.originalDistrictList!![position]
        }

    }
}
