/*
 * Shows plots in a RecyclerView as single-choice radio rows and lets a text filter narrow them by
 * plot number. The full list and suggestions both start as the constructor's list. setNewList and
 * updateItemList change that list in place and point suggestions back at it, while the filter
 * swaps in a new list of matches. Tapping a row stores its plot number in schemeID and passes the
 * plot and its position to the select listener. The selected look is worked out from schemeID each
 * time a row is bound, so other rows change only when they are bound again, as setSelected does.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.CropSchemeListItemBinding
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Plot

class PlotAdapter(
    schemeList: ArrayList<Plot>?,
    itemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<PlotAdapter.ViewHolder>(), Filterable {

    private val originalList: ArrayList<Plot>? = schemeList
    private var suggestions: ArrayList<Plot>? = schemeList
    private var itemSelectListener: OnItemSelectListener? = itemSelectListener
    private val filter = CustomFilter()
    /**
     * Plot number of the last tapped row; every row whose plot number equals it is drawn checked.
     */
    private var schemeID: String? = null
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemSelectListener {
        fun onItemSelected(scheme: Plot, position: Int)
    }

    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CropSchemeListItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index the current suggestions, so after filtering they refer to the filtered
        // list, not the full one.
        holder.bindItems(suggestions!![position])
    }

    override fun getItemCount(): Int {
        return suggestions?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<Plot>?) {
        // Clears and refills the list object passed to the constructor, so any other holder of
        // that reference sees the new contents too.
        originalList?.clear()
        dataList?.let {
            originalList?.addAll(dataList)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: Int) {
        // Redraws only for a position within the current count; the position itself is not stored,
        // because the selection lives in schemeID.
        if (position < itemCount) {
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: ArrayList<Plot>?) {
        // Appends rather than replaces: 10 plots plus a list of 5 gives 15 rows, and any active
        // filter result is dropped because suggestions returns to the full list.
        list?.let {
            originalList?.addAll(it)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: CropSchemeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(scheme: Plot) {
            // Both the row background state and the radio button follow the same comparison, so
            // they stay in step.
            binding.llRoot.isSelected = schemeID == scheme.plotNo
            binding.rb.isChecked = schemeID == scheme.plotNo

            // The click handler is set again on every bind so it captures the plot now shown in
            // this row; absoluteAdapterPosition is read when the click happens, not when the row
            // is bound.
            binding.llRoot.setOnClickListener {
                schemeID = scheme.plotNo
                itemSelectListener?.onItemSelected(scheme, absoluteAdapterPosition)
            }
            binding.tvSchemeName.text = scheme.plotNo
        }
    }

    @SuppressLint("DefaultLocale")
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterSeq = constraint.toString()
            val results = FilterResults()

            val tempList = ArrayList<Plot>()

            originalList?.let {
                for (scheme in it) {
                    // Example: the query "12" keeps plots "12", "A-120" and "312", since the match
                    // is a substring anywhere in the number and ignores case.
                    val item = "${scheme.plotNo}".lowercase()
                    if (item.contains(filterSeq.lowercase())) {
                        tempList.add(scheme)
                    }
                }
            }

            results.values = tempList
            results.count = tempList.size

            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The matches become the visible list, or the full list if no values came back, and
            // the whole view is redrawn.
            suggestions = if (results.values != null) {
                results.values as ArrayList<Plot>
            } else {
                originalList
            }
            notifyDataSetChanged()
        }
    }
}
