/*
 * Shows plan filters in a bottom sheet as a three-column grid and reports the chosen filter to the
 * screen that opened it. The filter list and current selection arrive in the arguments Bundle
 * under "filters_list" and "selected_filter". They are read in onCreate and handed to
 * FiltersRecyclerAdapter in onViewCreated. Picking an item only enables OK; tapping OK reads the
 * choice from the adapter, passes it to the listener and dismisses.
 */
package com.application.pmfby.personal_accident

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.application.pmfby.databinding.BottomSheetPlanFiltersBinding
import com.application.pmfby.personal_accident.adapter.FiltersRecyclerAdapter
import com.application.pmfby.personal_accident.api.FilterDetails
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.utils.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetPlanFilters : CoreBottomSheetDialogFragment(),
    FiltersRecyclerAdapter.OnItemSelectListener {

    companion object {

        //method to instantiate the class. data and event listener are passed using this function
        fun newInstance(bundle: Bundle, listener: BottomSheetListener?): BottomSheetPlanFilters {
            val fragment = BottomSheetPlanFilters()
            // Only the arguments Bundle survives the system re-creating the fragment; this field
            // does not, so a re-created sheet has no listener and OK just dismisses.
            fragment.bottomSheetListener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BottomSheetPlanFiltersBinding
    /**
     * Held per instance, so each sheet reports only to the listener given to its own newInstance call.
     */
    private var bottomSheetListener: BottomSheetListener? = null
    /**
     * Set in onViewCreated from the parent's layout params; it stays null when the parent is not
     * in a CoordinatorLayout, and then closeBottomSheet does nothing.
     */
    private var behavior: CoordinatorLayout.Behavior<*>? = null
    private lateinit var filtersAdapter: FiltersRecyclerAdapter
    /**
     * Replaced in onCreate by the Bundle value, which is null when "filters_list" is absent; the
     * adapter receives that null as is.
     */
    private var filtersList: ArrayList<FilterDetails>? = arrayListOf()
    private var selectedFilter: FilterDetails? = null
    var checkedId = 0

    fun closeBottomSheet() {
        // Acts only when the parent's behavior is a BottomSheetBehavior; any other behavior, or
        // none, leaves the sheet as it is.
        if (behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>)
                .setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.e("BottomSheet State onCancel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filtersList = arguments?.getParcelableArrayList("filters_list")
        selectedFilter = arguments?.getParcelable("selected_filter")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPlanFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.e("BottomSheet State onDismiss")
    }

    override fun onItemSelected(filterDetails: FilterDetails, position: Int) {
        // This only enables OK; the choice is read from filtersAdapter.selectedFilter when OK is
        // tapped, so the arguments here go unused.
        binding.tvOk.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // The safe cast gives null instead of throwing when the parent's layout params are not
        // CoordinatorLayout params.
        behavior = ((binding.root.parent as View).layoutParams as? CoordinatorLayout.LayoutParams)?.behavior

        binding.tvOk.setOnClickListener {
            // filtersAdapter is assigned further down in this method; that is fine because the
            // click can only run after onViewCreated has returned.
            bottomSheetListener?.onOk(filtersAdapter.selectedFilter)
            dismiss()
        }

        binding.ivClose.setOnClickListener { dismiss() }

        filtersAdapter = FiltersRecyclerAdapter(filtersList, this)
        // Seeds the adapter's selection with the filter passed in; OK later reports whatever the
        // adapter holds in this property.
        filtersAdapter.selectedFilter = selectedFilter

        binding.rvPlans.apply {
            adapter = filtersAdapter
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        }
    }


    /**
     * Implemented by the opener to receive the filter, which may be null, when OK is tapped.
     */
    interface BottomSheetListener {
        fun onOk(selectedFilter: FilterDetails?)
    }
}
