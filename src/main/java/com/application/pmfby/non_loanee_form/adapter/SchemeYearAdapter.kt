/*
 * Shows schemes as a filterable RecyclerView of year labels and tracks which one is selected. The
 * filter always scans originalList, matching on season name, and swaps suggestions, which binding
 * reads. setNewList and updateItemList change originalList in place and point suggestions back at
 * it. A row click sets yearScheme, whose observer tells the select listener, then redraws every
 * row so the matching year is highlighted.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.SchemeRecyclerItemBinding
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Scheme
import com.mitador.kotlin.utils.Logger
import kotlin.properties.Delegates

class SchemeYearAdapter(
    schemeList: ArrayList<Scheme>?,
    itemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<SchemeYearAdapter.ViewHolder>(), Filterable {
    private var itemSelectListener: OnItemSelectListener? = itemSelectListener
    private val filter = CustomFilter()
    private val originalList: ArrayList<Scheme>? = schemeList
    private var suggestions: ArrayList<Scheme>? = schemeList
    private var itemClickListener: OnItemClickListener? = null
    /**
     * The observer compares values with !=, so clicking a scheme equal to the current one does not
     * call the listener again.
     */
    var yearScheme: Scheme? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            Logger.e("Selected Scheme : $newValue")
            itemSelectListener?.onItemSelected(newValue)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(suggestions!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = SchemeRecyclerItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return suggestions?.size ?: 0
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterPattern = constraint.toString().lowercase()
            val filteredList = ArrayList<Scheme>()
            originalList?.forEach {

                // Case-insensitive substring test on the season name; an empty constraint keeps
                // every scheme, since every string contains "".
                if (it.sssyName?.seasonName.toString().lowercase()
                        .contains(filterPattern)
                )
                    filteredList.add(it)

            }

            return FilterResults().apply {
                values = filteredList
                count = filteredList.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = (if (results.values != null) {
                results.values as ArrayList<Scheme>
            } else {
                originalList
            })
            notifyDataSetChanged()

        }
    }

    inner class ViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(scheme: Scheme) {
            binding.tvSchemeName.text = scheme.sssyName?.year
            // Rows are marked by matching year rather than by identity, so every scheme with the
            // selected year is highlighted.
            binding.llRoot.isSelected = yearScheme?.year.equals(scheme.year)
            binding.llRoot.setOnClickListener {
                yearScheme = scheme
                // A full refresh is needed so the previously highlighted row is redrawn
                // unselected.
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }

    interface OnItemSelectListener {
        fun onItemSelected(scheme: Scheme?)
    }

    fun setNewList(dataList: ArrayList<Scheme>?) {
        // While suggestions still refers to originalList, this clear also empties the shown list,
        // even when dataList is null.
        originalList?.clear() // Clear the existing items

        if (dataList != null) {
            originalList?.addAll(dataList) // Add the new items
            suggestions = originalList // Reset suggestions to original list
        }
        // Carries the selection across reloads by finding the scheme with the same year; if none
        // exists, yearScheme becomes null and the listener is told.
        yearScheme = originalList?.find { it.year == yearScheme?.year }
        notifyDataSetChanged()
    }

    fun setSelected(position: Int) {

        // Only triggers a redraw; the position itself is not stored.
        if (position < itemCount) {
            notifyDataSetChanged()
        }
    }

    fun updateItemList(list: ArrayList<Scheme>?) {
        if (list != null) {
            // Appends without clearing, so existing items stay and duplicates are kept.
            originalList?.addAll(list)
            suggestions = originalList
        }
        notifyDataSetChanged()

    }
}
