/*
 * Shows SpinnerData labels as single-choice rows and reports which one is chosen. A tap goes
 * through handleItemClick, which stores the row index in selectedPosition. That property's
 * observer redraws the old and new rows, and each rebind marks a row selected only when its
 * position matches that index.
 */
package com.application.pmfby.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.pmfby.databinding.SortingRecyclerItemLayoutBinding
import kotlin.properties.Delegates

class SortingRecyclerAdapter(
    @JvmField var originalList: ArrayList<SpinnerData>?,
    optionSelectListener: OnOptionSelectListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: SortingRecyclerItemLayoutBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        private fun handleItemClick(
            adapter: SortingRecyclerAdapter,
            holder: ViewHolder,
            data: SpinnerData,
            view: View
        ) {
            // Tapping the row that is already selected does nothing, so the listener is not called
            // again for the same option.
            if (adapter.selectedPosition != holder.absoluteAdapterPosition) {
                // Assigning here fires the observer, so both rows are redrawn before the listener
                // runs.
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.mOptionSelectListener?.let {
                    it.onOptionSelected(
                        holder.absoluteAdapterPosition,
                        option = data
                    )
                }
            }
        }

        fun bindItems(suggestion: SpinnerData) {
            binding.tvTitle.text = suggestion.display_name
            // Every redrawn row compares itself to selectedPosition, so only the row at that index
            // is shown selected.
            itemView.isSelected =
                this@SortingRecyclerAdapter.selectedPosition == this.absoluteAdapterPosition
            itemView.setOnClickListener { view ->
                handleItemClick(this@SortingRecyclerAdapter, this@ViewHolder, suggestion, view)
            }
        }
    }

    private var mOptionSelectListener: OnOptionSelectListener? = optionSelectListener

    // Redraws the previous and the new row when the selection moves to a valid index
    private var selectedPosition by Delegates.observable(-1) { _, oldPosition, newPosition ->
        if (originalList != null &&
            newPosition in originalList!!.indices
        ) {
            // An index outside the list, such as -1, is still stored but redraws nothing.
            notifyItemChanged(oldPosition)
            notifyItemChanged(newPosition)
        }
    }

    fun getSelectedItem(position: Int): SpinnerData {
        return originalList!![position]
    }

    /**
     * Returns null while the index is -1, before any tap or setSelectedItem call.
     */
    fun getSelectedItem(): SpinnerData? {
        return if (selectedPosition!=-1) originalList!![selectedPosition]
        else null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            SortingRecyclerItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return if (originalList != null) originalList!!.size else 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        if (originalList != null) {
            val suggestion: SpinnerData? = originalList!![position]
            // Null elements are not bound.
            if (suggestion != null) (holder as ViewHolder).bindItems(suggestion)
        }
    }

    fun setOriginalList(newList: ArrayList<SpinnerData>?) {
        // The adapter keeps its own list object and copies newList into it. If originalList is
        // null or is the same object, only the full redraw happens.
        if (originalList != null && originalList !== newList) {
            originalList!!.clear()
            if (newList != null) originalList!!.addAll(newList)
        }
        notifyDataSetChanged()
    }

    /**
     * Moves the selection without calling the listener. For example, 3 redraws the old row and row
     * 3 when the list has at least four items.
     */
    fun setSelectedItem(position:Int){
        selectedPosition=position
    }

    interface OnOptionSelectListener {
        fun onOptionSelected(position: Int, option: SpinnerData)
    }
}
