/*
 * Backs an Android dropdown with SpinnerData items and narrows them by typed text. originalList
 * holds every item and suggestions holds the shown ones. They are one list until CustomFilter
 * swaps suggestions for its matches. getView, getCount and getSelectedItem read only suggestions,
 * so positions refer to the filtered list.
 */
package com.application.pmfby.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.mitador.kotlin.views.TextViewPlus

class SpinnerAdapter(
    private var originalList: ArrayList<SpinnerData>?
) : BaseAdapter(), Filterable {

    inner class CustomFilter : android.widget.Filter() {
        override fun performFiltering(constraint: CharSequence?): android.widget.Filter.FilterResults {
            val results = ArrayList<SpinnerData>()
            originalList?.let {
                for (i in 0 until it.size) {
                    val item: SpinnerData = it[i]
                    // A null constraint becomes an empty string, which every non-null name
                    // contains, and items with a null name are never kept. For example, "ri" keeps
                    // both "Rice" and "Kharif".
                    if (item.display_name?.contains(constraint ?: "", ignoreCase = true) == true) {
                        results.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = results
            filterResults.count = results.size
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: android.widget.Filter.FilterResults
        ) {
            // Falls back to originalList when no result list came back. A zero match count
            // invalidates the views instead of refreshing them.
            suggestions = (results.values as ArrayList<SpinnerData>?) ?: originalList
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }

    private var suggestions: ArrayList<SpinnerData>? =
        ArrayList()

    private val filter: Filter = CustomFilter()

    init {
        // Replaces the empty list above with the list passed in, so no copy is made.
        suggestions = originalList
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {
            autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }

    /**
     * Returns the label string rather than the SpinnerData.
     */
    override fun getItem(position: Int): Any {
        return suggestions!!.get(position).display_name!!
    }

    override fun getCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getList(): ArrayList<SpinnerData>? {
        return suggestions
    }

    fun getSelectedItem(position: Int):SpinnerData{
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val row: View?
        var viewHolder: ViewHolder? = null
        // New rows cache their TextViewPlus in the view tag, so recycled rows skip findViewById.
        if (convertView == null) {
            row = inflater.inflate(
                R.layout.spinner_item_layout,
                parent,
                false
            )
            viewHolder = ViewHolder(row)
            row.tag = viewHolder
        } else {
            row = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.autoText?.text = suggestions!![position].display_name

        return row
    }

    override fun getFilter(): Filter {
        return filter
    }

    fun setOriginalList(newList: ArrayList<SpinnerData>?) {
        originalList = newList
        // Any filtered view is discarded and the whole new list is shown.
        suggestions = originalList
        notifyDataSetChanged()
    }
}
