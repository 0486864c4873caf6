/*
 * Supplies FilterDetails display names to a spinner-style list through BaseAdapter, with a Filter
 * that narrows what is shown. suggestions holds the shown items; it starts as the same list as
 * originalList, is swapped for filter results, and setOriginalList resets both. getItem returns
 * the name text while getSelectedItem returns the FilterDetails at the same position.
 */
package com.application.pmfby.personal_accident.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.application.pmfby.R
import com.application.pmfby.personal_accident.api.FilterDetails
import com.mitador.kotlin.views.TextViewPlus

class FiltersSpinnerAdapter(
    private var originalList:ArrayList<FilterDetails>?
) : BaseAdapter(),Filterable {


    private var suggestions: ArrayList<FilterDetails>? = ArrayList()
    private val customFilter: Filter = CustomFilter()

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: ArrayList<FilterDetails> = arrayListOf()
            if (originalList != null) {
                for (i in originalList!!.indices) {
                    val displayName = originalList!![i].display_name
                    // Keeps an item only when the constraint contains its display_name, ignoring
                    // case: "Wheat Kharif" keeps "wheat", but "whe" does not keep "Wheat"; null
                    // names are skipped.
                    if (displayName != null && constraint.contains(displayName, true)) {
                        filteredList.add(originalList!![i])
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            filterResults.count = filteredList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            suggestions = if (results.values != null) (results.values as ArrayList<FilterDetails>?)!! else originalList
            // With no matches the adapter is invalidated rather than just changed, so attached
            // views treat the data as no longer valid.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    /**
     * Runs after the property initializers, so the shown list starts as the same instance as
     * originalList.
     */
    init {
        suggestions = originalList
    }

    override fun getCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    override fun getItem(position: Int): Any {
        // Throws NullPointerException when the item's display_name is null.
        return suggestions!![position].display_name!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getList(): ArrayList<FilterDetails>? {
        return suggestions;
    }

    /**
     * Position refers to the current, possibly filtered, list.
     */
    fun getSelectedItem(position: Int): FilterDetails {
        return suggestions?.get(position)!!
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        // Inflates a row only when none is recycled, keeping its ViewHolder in the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        if (holder.autoText != null) {
            holder.autoText?.setText(suggestions!![position].display_name)
        }
        return convertView!!
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null
        init {
            this.autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }

    fun setOriginalList(originalList: ArrayList<FilterDetails>?) {
        this.originalList = originalList
        suggestions = originalList
        notifyDataSetChanged()
    }
}
