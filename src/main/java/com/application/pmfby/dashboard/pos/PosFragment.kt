/*
 * On view creation the fragment sets the title from pos_user_status, wires the clicks, binds an
 * adapter, turns selection off, shows the scheme and loads the list. Each load replaces allPos
 * with the full reply and then reruns the current search, so the screen always shows allPos
 * filtered by the search text. show pushes that filtered list into the adapter and the count
 * label. Selection mode lives in the adapter's multiSelect flag. Assign, Cancel and the select-all
 * box switch it and read the selected agents back. The companion helpers take the fragment as an
 * argument and reach its private state directly.
 */
package com.application.pmfby.dashboard.pos

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.Constants
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.pos.adapter.PosAdapter
import com.application.pmfby.dashboard.pos.model.PosListData
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.FragmentActivePosBinding
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Utils

/**
 * The intermediary's POS agents of one status (pos_user_status: 1 active, 0 inactive, 2 awaiting
 * approval) in the chosen scheme, as the dashboard's tiles open it. A tap opens an agent; Assign
 * selects agents and opens the district assignment for them; the search narrows the list by name
 * or mobile; the filter and the scheme edit reload it.
 */
class PosFragment : BaseFragment(), PosAdapter.OnItemClickListener {
    private lateinit var binding: FragmentActivePosBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Handed to the adapter when it is built. Later updates go through setNewList, not through
     * this list.
     */
    private val posList = ArrayList<User>()
    /**
     * The last unfiltered reply, kept so that changing or clearing the search filters it again
     * without a new request.
     */
    private var allPos: List<User> = emptyList()
    private lateinit var mAdapter: PosAdapter

    /**
     * The result launchers are created as property initializers because registerForActivityResult
     * must be called before the fragment starts.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleFilterResult(this, it) }
    private val schemeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleSchemeResult(this, it) }
    private val assignLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { getPosList() }

    /**
     * One listener for every clickable view, dispatched by id. Ids not listed here do nothing.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.iv_search -> expandSearchView(this@PosFragment, view)
                R.id.iv_navigation_search -> collapseSearchView(this@PosFragment, view)
                // Opens the filter with "filter" = 1. Only an OK result reloads the list.
                R.id.cl_filter -> startNewActivityForResult(
                    Bundle().apply { putInt("filter", 1) }, FilterActivity::class.java, filterLauncher
                )
                // Opens the scheme criteria screen in the single-view host. On OK the label and
                // the list are both refreshed.
                R.id.iv_edit_scheme -> startNewActivityForResult(
                    Bundle().apply { putInt("destination", R.id.applicationSchemeCriteriaFragment) },
                    SingleViewActivity::class.java, schemeLauncher
                )
                R.id.tv_assign -> assign()
                // Leaves selection mode without assigning.
                R.id.tv_cancel -> setMultiSelect(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivePosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // pos_user_status 1 gives the active title and 2 the pending title. 0, any other value, or
        // a missing appData falls through to the inactive title.
        binding.header.tvTitle.text = getString(
            when (appData?.getInt("pos_user_status")) {
                1 -> R.string.active_pos
                2 -> R.string.pending_pos
                else -> R.string.inactive_pos
            }
        )
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.ivSearch.setOnClickListener(mClickListener)
        binding.header.searchLayout.ivNavigationSearch.setOnClickListener(mClickListener)
        binding.clFilter.setOnClickListener(mClickListener)
        binding.llCurrentScheme.ivEditScheme.setOnClickListener(mClickListener)
        binding.tvAssign.setOnClickListener(mClickListener)
        binding.tvCancel.setOnClickListener(mClickListener)
        // Ticking or unticking selects or clears every agent and updates the Assign count.
        binding.cbSelect.setOnCheckedChangeListener { button, checked -> selectAllOnCheck(this, button, checked) }
        setupSearchView()
        mAdapter = PosAdapter(posList, this)
        binding.rvActivePo.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvActivePo.adapter = mAdapter
        // Run before the first load so the checkbox and Cancel start hidden and unticked.
        setMultiSelect(false)
        setScheme()
        getPosList()
    }

    private fun setScheme() {
        val scheme = DataProvider.userScheme
        // Uses string templates, so a missing scheme or season or year prints as "null" in its
        // part of the label.
        binding.llCurrentScheme.tvCurrentScheme.text =
            "${scheme?.sssyName?.seasonName}-${Utils.getInitials(scheme?.sssyName?.schemeName)}-${scheme?.sssyName?.year}"
    }

    /** The same request as the dashboard's count of this status. */
    private fun getPosList() {
        // Status 1 with ACTIVE_SCHEME "S1" gives "...user?active=[1]&sssyID=S1". ACTIVE_SCHEME
        // wins over the user's saved scheme whenever it is set. Without appData the status part
        // reads "[null]".
        val url = "https://pmfby.gov.in/api/v2/external/service/user?active=" +
                "[${appData?.getInt("pos_user_status")}]" +
                "&sssyID=" + (Constants.ACTIVE_SCHEME ?: DataProvider.userSchemeSssyID)
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed.
        // Each reload observes what getData returns for this call.
        apiViewModel.getData(url).observe(viewLifecycleOwner) { onPosList(it) }
    }

    private fun onPosList(result: ApiResponseData?) {
        // A null result is ignored and the list on screen stays as it was.
        if (result == null) return
        if (!result.status) {
            displaySnackBarError(result.error)
            return
        }
        // A reply that doesn't parse, or has no listData, gives an empty list rather than an
        // error.
        allPos = JsonUtils.getModel(result.data.toString(), PosListData::class.java)?.listData.orEmpty()
        // Reapplies whatever is typed in the search, so a reload after a filter or scheme change
        // keeps the search narrowing.
        searchOnQueryChange(this, binding.header.searchLayout.searchView.query.toString())
    }

    private fun show(list: List<User>) {
        mAdapter.setNewList(list.toTypedArray())
        // The count shows the filtered size, not the full reply's size.
        binding.tvPosListCount.text = getString(R.string.x_pos, list.size)
    }

    /** Assign turns selection on; with agents selected it opens the district assignment for them. */
    private fun assign() {
        // The first tap only switches selection on. A later tap does the assigning.
        if (!mAdapter.multiSelect) {
            setMultiSelect(true)
            return
        }
        val selected = mAdapter.getSelectedPos()
        // Assigning needs at least one agent selected. With none, only the error shows.
        if (selected.isEmpty()) {
            displaySnackBarError(getString(R.string.select_pos))
            return
        }
        findNavController().navigate(
            R.id.action_active_pos_fragment_to_assign_district_fragment,
            Bundle(appData ?: Bundle()).apply { putParcelableArrayList("posList", ArrayList(selected)) }
        )
    }

    private fun setMultiSelect(on: Boolean) {
        mAdapter.multiSelect = on
        binding.cbSelect.visibility = if (on) View.VISIBLE else View.GONE
        binding.tvCancel.visibility = if (on) View.VISIBLE else View.GONE
        // Unticking fires the checked-change listener when the box was ticked, which clears every
        // selection and resets the Assign count.
        if (!on) binding.cbSelect.isChecked = false
    }

    private fun setupSearchView() {
        binding.header.searchLayout.searchView.queryHint = getString(R.string.search_by_name_or_mobile)
        binding.header.searchLayout.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchOnQuerySubmit(this@PosFragment, query)
                // Returns false so the SearchView still runs its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchOnQueryChange(this@PosFragment, newText)
                return false
            }
        })
    }

    override fun onStateItemClick(poData: User) {
        findNavController().navigate(
            R.id.action_active_pos_fragment_to_pos_applications_info_fragment,
            Bundle(appData ?: Bundle()).apply { putParcelable("pos", poData) }
        )
    }

    override fun onStateItemSelect(poData: User) {
        // Recounts the selection from the adapter after each toggle, so the label never drifts
        // from it.
        binding.tvAssign.text = getString(R.string.assign_x, mAdapter.getSelectedPos().size)
    }

    companion object {
        /**
         * A cancelled filter screen leaves the list as it was.
         */
        fun handleFilterResult(fragment: PosFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.getPosList()
        }

        fun handleSchemeResult(fragment: PosFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.setScheme()
                fragment.getPosList()
            }
        }

        /**
         * The button argument isn't used. Only the checked state matters.
         */
        fun selectAllOnCheck(fragment: PosFragment, button: CompoundButton, checked: Boolean) {
            fragment.mAdapter.selectAll(checked)
            fragment.binding.tvAssign.text =
                fragment.getString(R.string.assign_x, fragment.mAdapter.getSelectedPos().size)
        }

        fun expandSearchView(fragment: PosFragment, view: View?) {
            fragment.binding.header.llHeader.visibility = View.GONE
            fragment.binding.header.searchLayout.llSearch.visibility = View.VISIBLE
            // Expands the view and gives it focus, ready for typing.
            fragment.binding.header.searchLayout.searchView.onActionViewExpanded()
        }

        fun collapseSearchView(fragment: PosFragment, view: View?) {
            // Clearing the text fires onQueryTextChange with an empty string, so the full list
            // comes back before the search bar hides.
            fragment.binding.header.searchLayout.searchView.setQuery("", true)
            fragment.binding.header.searchLayout.llSearch.visibility = View.GONE
            fragment.binding.header.llHeader.visibility = View.VISIBLE
        }

        fun searchOnQuerySubmit(fragment: PosFragment, query: String) = searchOnQueryChange(fragment, query)

        /** Agents whose name or mobile holds the text; all of them for an empty text. */
        fun searchOnQueryChange(fragment: PosFragment, query: String) {
            // The text is trimmed, so " 98 " searches for "98". Names match ignoring case and
            // mobiles match exactly. A null name or mobile matches only the empty search.
            val text = query.trim()
            fragment.show(fragment.allPos.filter {
                text.isEmpty() || it.name?.contains(text, ignoreCase = true) == true || it.mobile?.contains(text) == true
            })
        }
    }
}
