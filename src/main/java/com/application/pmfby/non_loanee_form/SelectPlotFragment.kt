/*
 * Lets the user choose one plot from a list passed in the arguments and hands that plot back
 * through a navigation result. The "plots_list" argument feeds a PlotAdapter. Tapping a row marks
 * it selected, stores it and enables the save button. Save puts the plot in a bundle under
 * "selected_plot", sets it as the result for the host activity's container and goes back. When the
 * view is created, a null result is set first, and only a later save replaces it. A header search
 * view filters the adapter after a 100 ms debounce.
 */
package com.application.pmfby.non_loanee_form

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentSelectPlotBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.adapter.PlotAdapter
import com.application.pmfby.non_loanee_form.api.ApplicationFormViewModel
import com.application.pmfby.non_loanee_form.model.Plot
import com.mitador.kotlin.customization.ClickListener

class SelectPlotFragment : BaseFragment(), PlotAdapter.OnItemSelectListener {
    private lateinit var binding: FragmentSelectPlotBinding
    private lateinit var applicationFormViewModel: ApplicationFormViewModel
    private lateinit var registrationViewModel: ApiViewModel
    private lateinit var plotAdapter: PlotAdapter
    private var plotList: ArrayList<Plot> = arrayListOf()
    /**
     * Set only in onItemSelected; until a row is tapped, save would put null under the
     * "selected_plot" key.
     */
    private var selectedPlot: Plot? = null

    private var mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                R.id.tv_save_next -> {
                    val resultBundle = Bundle()
                    resultBundle.putParcelable("selected_plot", selectedPlot)

                    // The result's container id depends on the host activity type; under any other
                    // activity no result is set, but the back step below still runs.
                    if (activity is NonLoaneeFormActivity)
                        this@SelectPlotFragment.setNavigationResult(
                            resultBundle,
                            "selected_plot",
                            R.id.nonLoaneeFormContainer
                        )
                    else if (activity is AddMoreCropActivity)
                        this@SelectPlotFragment.setNavigationResult(
                            resultBundle,
                            "selected_plot",
                            R.id.addMoreCropContainer
                        )
                    onBackPressed()
                }
            }
        }
    }

    /**
     * The query is trimmed before it reaches the adapter's filter, so " abc " filters exactly like
     * "abc".
     */
    fun manageSearch(string: String) {
        plotAdapter.filter.filter(string.trim())
    }

    private fun setupSearchView() {
        val handler = Handler(Looper.getMainLooper())
        // Captured by both query callbacks, so it always refers to the single search still waiting
        // to run, which lets each new event cancel it.
        var pendingRunnable: Runnable? = null
        val clickListener = object : ClickListener {
            override fun onViewClicked(view: View?) {
                when (view?.id) {
                    R.id.iv_search -> {
                        binding.header.llHeader.visibility = View.GONE
                        binding.header.searchLayout.llSearch.visibility = View.VISIBLE
                        binding.header.searchLayout.searchView.onActionViewExpanded()
                    }

                    R.id.iv_navigation_search -> {
                        // Clearing the query fires onQueryTextChange with an empty string, which
                        // schedules an empty filter so the full list comes back after the delay.
                        binding.header.searchLayout.searchView.setQuery("", true)
                        binding.header.llHeader.visibility = View.VISIBLE
                        binding.header.searchLayout.llSearch.visibility = View.GONE
                    }
                }
            }
        }
        with(binding) {
            header.searchLayout.searchView.clearFocus()
            header.ivSearch.setOnClickListener(clickListener)
            header.searchLayout.ivNavigationSearch.setOnClickListener(clickListener)
            header.searchLayout.searchView.queryHint = getString(R.string.search_plot)

            // Debounce filtering: only the latest query is applied after a short delay
            header.searchLayout.searchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Example: typing "a" then "b" within 100 ms posts a search for "a", then
                    // removes it and posts one for "ab", so only "ab" is filtered.
                    pendingRunnable?.let { handler.removeCallbacks(it) }

                    pendingRunnable = Runnable { manageSearch(query) }
                    handler.postDelayed(pendingRunnable!!, 100)
                    // Returning false lets the SearchView carry out its default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    pendingRunnable?.let { handler.removeCallbacks(it) }

                    pendingRunnable = Runnable { manageSearch(newText) }
                    handler.postDelayed(pendingRunnable!!, 100)
                    return false
                }

            });
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPlotBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvSaveNext.setOnClickListener(mClickListener)

        // Both ViewModels are scoped to this fragment, so they are not shared with the host
        // activity.
        applicationFormViewModel = ViewModelProvider(this)[ApplicationFormViewModel::class.java]
        registrationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.tvTitle.text = getString(R.string.farmer_application_form)

        // A missing argument gives an empty list, so the adapter is built with no rows instead of
        // failing.
        plotList = arguments?.getParcelableArrayList("plots_list") ?: arrayListOf()
        plotAdapter = PlotAdapter(plotList, this)
        binding.rvScheme.adapter = plotAdapter

        // Notify the result
        if (activity is NonLoaneeFormActivity)
            this@SelectPlotFragment.setNavigationResult(
                null, "selected_plot", R.id.nonLoaneeFormContainer
            )
        else if (activity is AddMoreCropActivity)
            this@SelectPlotFragment.setNavigationResult(
                null, "selected_plot", R.id.addMoreCropContainer
            )

        setupSearchView()
    }

    /**
     * The adapter reports both the row and its index; setSelected uses the index to mark the row,
     * and the Plot itself is kept for the save button, which this class enables only here.
     */
    override fun onItemSelected(scheme: Plot, position: Int) {
        plotAdapter.setSelected(position)
        selectedPlot = scheme
        binding.tvSaveNext.isEnabled = true
    }
}
