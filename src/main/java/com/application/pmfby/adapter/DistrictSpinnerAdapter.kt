/*
 * Supplies district rows to a list or spinner view, showing each item's level3Name, and narrows
 * them through a Filter. Two list references are kept: originalList holds the full data and
 * suggestions holds the rows now displayed. Counting, item lookup and row binding all read
 * suggestions. The filter builds a new suggestions list from originalList and swaps it in, while
 * setOriginalList replaces both references and so drops any active filter.
 */
package com.application.pmfby.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.registration.api.response.StateDistrictResponseItem
import com.mitador.kotlin.views.TextViewPlus

class DistrictSpinnerAdapter(private var originalList: ArrayList<StateDistrictResponseItem>?) :
    BaseAdapter(), Filterable {

    /**
     * This starts as the same list object as originalList, not a copy, until a filter result or
     * setOriginalList replaces it.
     */
    private var suggestions = originalList

    override fun getCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        // Positions index the filtered suggestions. The !! operators throw NullPointerException if
        // the list or the item's level3Name is null.
        return suggestions!![position].level3Name!!
    }

    /**
     * Returns the whole item at a displayed position, so after filtering position 0 is the first
     * match rather than the first district.
     */
    fun getSelectedItem(position: Int): StateDistrictResponseItem {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        val holder: ViewHolder
        // Rows are reused through the ViewHolder stored in the view's tag, so findViewById runs
        // only when a row is first inflated.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.autoText?.text = suggestions!![position].level3Name
        return view
    }

    private val filter: Filter = CustomFilter()

    inner class CustomFilter : Filter() {
        // Android runs this on a worker thread and publishResults on the UI thread, so matches are
        // collected in a local list and only assigned to suggestions later. Matching uses
        // String.contains, which is case-sensitive: "pur" keeps "Jaipur" but "Pur" does not.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            var suggestions = ArrayList<StateDistrictResponseItem>()
            if (originalList != null) {
                for (i in 0 until originalList!!.size) {
                    // An item is kept when the constraint occurs within its level3Name. Items with
                    // a null name never match.
                    if (originalList!![i].level3Name?.let { it.contains(constraint) } == true) {
                        suggestions.add(originalList!![i])
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = suggestions
            filterResults.count = suggestions.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList: ArrayList<StateDistrictResponseItem>?
            if (results.values != null) {
                filterList = results.values as ArrayList<StateDistrictResponseItem>
            } else {
                filterList = originalList
            }
            suggestions = filterList
            // An empty match list still replaces suggestions, so the view shows no rows and is
            // told the data set is invalid rather than changed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }

    fun setOriginalList(list: ArrayList<StateDistrictResponseItem>?) {
        originalList = list
        suggestions = originalList

        notifyDataSetChanged()
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {
            this.autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }

    }
}
