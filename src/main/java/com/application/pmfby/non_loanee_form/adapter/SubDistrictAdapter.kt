/*
 * Supplies the rows of a searchable dropdown of Level4 entries, displaying level4Name in recycled
 * spinner_item_layout rows. originalList is the full set and suggestions is what the widget reads;
 * setOriginalList and the constructor make them the same list, and CustomFilter later swaps
 * suggestions for a new filtered list. Because getItem, getSelectedItem and getView index
 * suggestions, a chosen position refers to the filtered list, not the full one.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.level_hierarchy_model.Level4
import com.mitador.kotlin.views.TextViewPlus

class SubDistrictAdapter(private var originalList: ArrayList<Level4>?) : BaseAdapter(), Filterable {
    /**
     * Replaced in init by originalList; a null argument leaves it null, which getCount reports as
     * 0.
     */
    private var suggestions: ArrayList<Level4>? = ArrayList()
    private val filter: Filter

    init {
        filter = CustomFilter()
        suggestions = originalList
    }

    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        // Only the name goes to the widget; getSelectedItem returns the full Level4 at that
        // position. A null name throws.
        return suggestions!![position].level4Name!!
    }

    override fun getItemId(position: Int): Long {
        // Equal to the position, so it changes as filtering removes entries.
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Level4 {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        val holder: ViewHolder
        // New rows are inflated only without a recyclable view; the tag keeps the ViewHolder for
        // later reuse.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.autoText?.setText(suggestions!![position].level4Name)
        return view
    }

    /**
     * Any filter currently applied is dropped, since both lists now point at newList.
     */
    fun setOriginalList(newList: ArrayList<Level4>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? =null
         init{
             autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
         }
    }

    /**
     * Inner so it can update the adapter's suggestions. Android's Filter runs performFiltering off
     * the main thread and delivers publishResults on it.
     */
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredSuggestions = ArrayList<Level4>()
            // A null constraint becomes "", which every non-null name contains, so clearing the
            // text keeps every named entry, for example 3 named and 1 nameless entries give a
            // count of 3. Case is ignored, so "xy" also keeps "XYZ".
            if (originalList != null) for (i in originalList!!.indices) {
                // Match means the item name contains the typed text. For example, "XY" keeps "XYZ"
                // and "XYZW", but not "Y".
                if (originalList!![i].level4Name?.contains(constraint ?: "", ignoreCase = true) == true) filteredSuggestions.add(originalList!![i])
            }
            val filterResults = FilterResults()
            // The result is a new list; originalList itself is never changed.
            filterResults.values = filteredSuggestions
            filterResults.count = filteredSuggestions.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = if (results.values != null) results.values as ArrayList<Level4> else originalList
            // Zero matches invalidates the data set instead of notifying a change.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
