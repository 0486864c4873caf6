/*
 * Shows FilterDetails rows in a RecyclerView by display_name, narrows them by text through a
 * Filter, and highlights rows whose key_value matches the chosen filter. originalList holds every
 * item and suggestions holds what is shown; filtering, setNewList and updateItemList swap
 * suggestions, and each change redraws all rows. A row click stores the item as selectedFilter and
 * informs the OnItemSelectListener.
 */
package com.application.pmfby.personal_accident.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.databinding.SchemeRecyclerItemBinding
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.personal_accident.api.FilterDetails
import com.mitador.kotlin.utils.Logger

import kotlin.properties.Delegates

class FiltersRecyclerAdapter(
    filtersList: ArrayList<FilterDetails>?,
    itemSelectListener: OnItemSelectListener
) :
    RecyclerView.Adapter<FiltersRecyclerAdapter.ViewHolder>(),
    Filterable {

    private val customFilter = CustomFilter()
    /**
     * Same ArrayList instance as the constructor argument, so setNewList and updateItemList change
     * the caller's list too; when it is null, both methods leave it null.
     */
    private val originalList: ArrayList<FilterDetails>? = filtersList
    private var suggestions: ArrayList<FilterDetails>? = filtersList
    private var itemSelectListener: OnItemSelectListener? = itemSelectListener
    private var itemClickListener: OnItemClickListener? = null
    var schemeFilter: String? = null

    /**
     * Assigning an item copies its key_value into schemeFilter, which bindItems compares to
     * highlight rows; assigning null clears it.
     */
    var selectedFilter: FilterDetails? by Delegates.observable(null) { property, oldValue, newValue ->
        schemeFilter = newValue?.key_value
        Logger.t("Filtered value: $schemeFilter")
    }

    inner class CustomFilter : Filter() {
        /**
         * Runs on a worker thread; keeps items whose lower-cased display_name contains the
         * lower-cased constraint, so "whe" keeps "Wheat" and an empty constraint keeps all.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: ArrayList<FilterDetails> = arrayListOf()

            if (originalList != null) {
                for (i in originalList) {
                    val schemeName = i.display_name.toString().lowercase()
                    if (schemeName.contains(constraint.toString().lowercase())) {
                        filteredList.add(i)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            filterResults.count = filteredList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // performFiltering always returns a list, so the filtered list, even when empty,
            // replaces suggestions until a list method resets it to originalList.
            suggestions = if (results.values != null) (results.values as ArrayList<FilterDetails>?)!! else originalList
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SchemeRecyclerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    /**
     * binding the item at the given position to the view
     * @param holder ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(suggestions!!.get(position))
    }

    /**
     * getting the count of the item
     * @return Int
     */
    override fun getItemCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun getFilter(): Filter {
        return customFilter
    }


    inner class ViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(schemeDetail: FilterDetails) {

            binding.tvSchemeName.text = schemeDetail.display_name
            // Before any selection schemeFilter is null, so an item whose key_value is null shows
            // as selected; items sharing a key_value highlight together.
            binding.llRoot.isSelected = schemeFilter == schemeDetail.key_value

            binding.llRoot.setOnClickListener {
                onItemClick(this@FiltersRecyclerAdapter, schemeDetail, this, it)
            }
        }

        private fun onItemClick(
            ob: FiltersRecyclerAdapter,
            model: FilterDetails,
            clickRef: ViewHolder,
            ve: View
        ) {
            ob.selectedFilter = model
            ob.schemeFilter = model.key_value
            // The position is within the currently shown, possibly filtered, list rather than
            // originalList.
            ob.itemSelectListener?.onItemSelected(model, clickRef.absoluteAdapterPosition)
            // Redraws all rows so the previously selected one loses its highlight.
            ob.notifyDataSetChanged()
        }
    }

    fun setNewList(dataList: ArrayList<FilterDetails>?) {
        // Replaces the contents and drops any active filter; a null dataList leaves the list empty
        // while suggestions may still point at an older filtered list.
        originalList?.clear()
        if (dataList != null) {
            originalList?.addAll(dataList)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    fun setSelected(position: Int) {
        if (position < itemCount) {
            notifyDataSetChanged()
        }
    }

    fun updateItemList(list: ArrayList<FilterDetails>?) {
        if (list != null) {
            // Appends rather than replaces, and shows the whole list again, dropping any filter.
            originalList?.addAll(list)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    interface OnItemSelectListener {
        fun onItemSelected(filterDetails: FilterDetails, position: Int)
    }
    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }

}
