/*
 * Runs the policy screen: a three-page tabbed pager plus a modal dialog for choosing a season and
 * a year. When the view is created it wires the tabs, reads the stored policy status, and requests
 * season and year lists if that status is the string "null"; the refresh icon requests them again.
 * Each season list opens a fresh dialog and fills its season spinner. Year lists fill the year
 * spinner, which exists only after that dialog has been built. Spinner picks and submit go to the
 * view model, whose validation result either shows a message or saves, refreshes and closes the
 * dialog.
 */
package `in`.evrivia.farmerapp.central.ui.landing.policies

import adapter.SpinnerAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.google.android.material.tabs.TabLayout
import ids.ViewIds
import `in`.evrivia.farmerapp.central.R
import java.lang.ref.WeakReference
import javax.inject.Inject
import pager.ViewPagerAdapter
import util.ProgressHelper
import viewmodel.PolicyViewModel

class PolicyFragment : BaseFragment<PolicyViewModel>() {
    private lateinit var dialog: Dialog
    private var selectedText = ""
    private var pageListener: WeakReference<PageCallback>? = null
    private lateinit var seasonFrame: FrameLayout
    private lateinit var yearFrame: FrameLayout


    /**
     * Held in the companion, so the last read status is shared by every instance and outlives view
     * recreation.
     */
    companion object {
        private var policyStatus = ""
    }

    @Inject
    lateinit var policyViewModel: PolicyViewModel
    @Inject
    lateinit var viewPagerAdapter: ViewPagerAdapter

    fun bindViewModel() {
        observeSeasons()
        observeLabel()
        observeYears()
        observeStatus()
        observeTabs()
    }

    fun setPageListener(callback: PageCallback) {
        pageListener = WeakReference(callback)
    }

    interface PageCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.policy_parent_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        checkPolicyState()
        bindViewModel()
        bindRefreshButton()
    }

    private fun checkPolicyState() {
        policyStatus = policyViewModel.getPolicyStatus()
        // Compares against the literal text "null", not a Kotlin null, so only that exact stored
        // string triggers a fetch.
        if (policyStatus == "null") {
            fetchPolicies()
        }
    }

    private fun fetchPolicies() {
        policyViewModel.fetchSeasonYears()
    }

    private fun observeSeasons() {
        policyViewModel.getSeasons().observe(viewLifecycleOwner) { list ->
            list?.let {
                // The dialog must be built first, because building it assigns seasonFrame, which
                // the spinner binding reads.
                showSeasonYearDialog()
                bindSeasonSpinner(it)
            }

        }
    }

    private fun observeYears() {
        policyViewModel.getYears().observe(viewLifecycleOwner) { list ->
            list?.let { bindYearSpinner(it) }
        }
    }

    private fun observeStatus() {
        // The emitted value is a string resource id: any id other than the success one is shown as
        // a message, and a null emission makes status!! throw.
        policyViewModel.getValidationResult().observe(viewLifecycleOwner) { status ->
            if (status != R.string.validation_success) {
                context?.let { ProgressHelper.showMessage(it, getString(status!!)) }
            } else {
                policyViewModel.saveSelection()
                policyViewModel.refreshPolicies()
                dialog.cancel()
            }
        }
    }

    private fun observeLabel() {
        policyViewModel.getLabel().observe(viewLifecycleOwner) { label ->
            label?.let { selectedText = it }
        }
    }

    private fun observeTabs() {
        policyViewModel.getTabsRefresh().observe(viewLifecycleOwner) { tabs ->
            tabs?.let {
                // An empty list leaves the current tabs untouched.
                if (it.isNotEmpty()) setupTabs()
            }
        }
    }

    private fun bindRefreshButton() {
        requireView().findViewById<ImageView>(ViewIds.refresh).setOnClickListener {
            fetchPolicies()
        }
    }

    private fun setupTabs() {
        // The page count is fixed at three here; offscreenPageLimit 1 keeps one neighbouring page
        // alive on each side.
        viewPagerAdapter.setPageCount(3)
        requireView().findViewById<TabLayout>(ViewIds.tabs).setupWithViewPager(requireView().findViewById(ViewIds.pager))
        requireView().findViewById<ViewPager>(ViewIds.pager).adapter = viewPagerAdapter
        requireView().findViewById<ViewPager>(ViewIds.pager).offscreenPageLimit = 1
    }

    private fun showSeasonYearDialog() {
        // Dismisses the previous dialog so repeated season emissions do not stack windows.
        if (::dialog.isInitialized) dialog.dismiss()
        dialog = Dialog(requireContext()).apply {
            setCancelable(false)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_season_year)
        dialog.window?.setGravity(Gravity.CENTER)

        // Full width with height wrapping its content; the transparent background lets the
        // layout's own drawable show.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        seasonFrame = dialog.findViewById(R.id.season)
        yearFrame = dialog.findViewById(R.id.year)


        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.cancel()
        }
        dialog.findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            policyViewModel.submit()
        }

        // Both frames use the same ViewIds.spinner id, so the lookup must be scoped to each frame
        // to reach the right spinner.
        seasonFrame.findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Spinner also reports its initial selection once an adapter is set, so
                    // position 0 can reach the view model without any user action.
                    policyViewModel.onSeasonSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        yearFrame.findViewById<Spinner>(ViewIds.spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    policyViewModel.onYearSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        dialog.show()
    }

    /**
     * Shows only the second value of each pair, in list order, so positions line up:
     * [("a","X"),("b","Y")] shows X then Y, and picking Y reports position 1.
     */
    private fun bindSeasonSpinner(ls: List<Pair<String, String>>): Unit {
        val adapter = SpinnerAdapter(
            seasonFrame.context,
            ArrayList<String>(ls.map { it.second })
        )
        seasonFrame.findViewById<Spinner>(ViewIds.spinner).adapter = adapter
    }

    /**
     * Reads yearFrame, which is assigned only in showSeasonYearDialog, so a year list must not
     * arrive before the first season list.
     */
    private fun bindYearSpinner(ls: List<Pair<String, String>>) {
        val adapter = SpinnerAdapter(
            yearFrame.context,
            ArrayList<String>(ls.map { it.second })
        )

        yearFrame.findViewById<Spinner>(ViewIds.spinner).adapter = adapter
    }


    /**
     * Hands the injected instance to the base class.
     */
    override fun getViewModel(): PolicyViewModel = policyViewModel

}
