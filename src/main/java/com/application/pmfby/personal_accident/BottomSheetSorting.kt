/*
 * Shows sorting options in a bottom sheet and passes the picked option and its position to a
 * listener when Apply is tapped. The option list and starting position come from the arguments
 * under "sort_items" and "selected_position". onViewCreated hands them to SortingRecyclerAdapter.
 * Choosing an option records it and enables Apply. The close icon and Apply share one click
 * listener that branches on the view id.
 */
package com.application.pmfby.personal_accident

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.R
import com.application.pmfby.adapter.SortingRecyclerAdapter
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.databinding.BottomSheetSortingBinding
import com.mitador.kotlin.core.CoreBottomSheetDialogFragment
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger

class BottomSheetSorting(val bottomSheetListener: OnItemClickListener) : CoreBottomSheetDialogFragment(),
    SortingRecyclerAdapter.OnOptionSelectListener {

    // A sheet the system re-creates (after a rotation, say) has no screen to report to; it only closes.
    constructor() : this(object : OnItemClickListener {
        override fun onApplySort(position: Int, option: SpinnerData?) {}
        override fun onClose() {}
    })

    companion object {
        fun newInstance(bundle: Bundle, onItemClickListener: OnItemClickListener): BottomSheetSorting {
            val fragment = BottomSheetSorting(onItemClickListener)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BottomSheetSortingBinding
    private lateinit var sortingAdapter: SortingRecyclerAdapter
    /**
     * sortData stays null until onOptionSelected runs, so an Apply before any pick would send the
     * position from the arguments with a null option.
     */
    private var sortData: SpinnerData? = null
    private var sortItemList: ArrayList<SpinnerData>? = null
    /**
     * -1 stands for no selection.
     */
    private var selectedPosition = -1

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            // Only the close icon and Apply are routed; a click from any other view falls through
            // and is ignored.
            when(view?.id) {
                R.id.iv_close -> dismiss()
                R.id.tv_apply -> {
                    bottomSheetListener.onApplySort(selectedPosition, sortData)
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSortingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from close, Apply or the system, so after an Apply the
        // listener gets onApplySort and then onClose.
        bottomSheetListener.onClose()
    }

    override fun onOptionSelected(position: Int, option: SpinnerData) {
        // Position and option are stored together so that Apply sends a matching pair.
        selectedPosition = position
        sortData = option
        binding.tvApply.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        sortItemList = arguments?.getParcelableArrayList("sort_items")
        // getInt returns 0 for a missing key, so -1 is used only when there are no arguments at
        // all; a Bundle without "selected_position" selects position 0.
        selectedPosition = arguments?.getInt("selected_position") ?: -1
        Logger.e("Selected position: $selectedPosition")
        sortingAdapter = SortingRecyclerAdapter(sortItemList, this)
        sortingAdapter.setSelectedItem(selectedPosition)
        binding.rvSort.adapter = sortingAdapter

        binding.ivClose.setOnClickListener(mClickListener)
        binding.tvApply.setOnClickListener(mClickListener)
    }

    /**
     * Both callbacks go to the instance given to the constructor; the no-argument constructor
     * supplies empty ones.
     */
    interface OnItemClickListener {

        fun onApplySort(position: Int, option: SpinnerData?)

        fun onClose()
    }
}
