/*
 * Shows a list of state items by their stateName and narrows it with a text filter. originalList
 * holds the full data and suggestions holds the rows on screen. The constructor and
 * setOriginalList point both at the same list, and the filter later swaps suggestions for a new
 * matching list. getCount, getItem, getSelectedItem and getView all read suggestions, so a
 * position always refers to the filtered list.
 */
package com.application.pmfby.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.registration.api.response.StateListResponseItem
import com.mitador.kotlin.views.TextViewPlus

class StateSpinnerAdapter  constructor(private var originalList: ArrayList<StateListResponseItem>?) : BaseAdapter(),
    Filterable {
    private var suggestions: ArrayList<StateListResponseItem>? = ArrayList()
    private val filter: Filter = CustomFilter()

    init {
        // Sharing the list reference means an unfiltered adapter shows every item.
        suggestions = originalList
    }
    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {

            autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }
     /**
      * Any earlier filter result is dropped here until the filter runs again.
      */
     fun setOriginalList(newList: ArrayList<StateListResponseItem>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }
    inner class CustomFilter : Filter() {
        @Suppress("UNCHECKED_CAST")
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val suggestions = ArrayList<StateListResponseItem>()
            if (originalList != null) {
                for (i in 0 until originalList?.size!!) {
                    val stateName = originalList?.get(i)?.stateName

                    // The match is case-sensitive and a null constraint counts as empty, which
                    // matches every named item, while items with a null stateName are always
                    // skipped; for example "era" matches "Kerala" but "ker" does not.
                    if (stateName != null && stateName.contains(constraint ?: "")) // compare item in original list if it contains constraints.
                    {
                        suggestions.add(originalList?.get(i)!!) // if TRUE add item in Suggestions
                    }
                }
            }
            val filterResults = FilterResults() // Create new Filter Results and return this to publishResults;
            filterResults.values = suggestions
            filterResults.count = suggestions.size
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // performFiltering always sets values, so the fallback to originalList only covers
            // results built elsewhere.
            suggestions = if (results.values != null) {
                results.values as ArrayList<StateListResponseItem>
            } else {
                originalList
            }
            // With zero matches suggestions is an empty list, so getCount returns 0 and the view
            // is invalidated rather than refreshed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
    override fun getCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        // This returns the display name, not the item, and throws if stateName is null; callers
        // needing the object use getSelectedItem.
        return suggestions!![position].stateName!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    fun getSelectedItem(position: Int): StateListResponseItem {
        return suggestions!![position]
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val row: View? = convertView ?: layoutInflater.inflate(R.layout.spinner_item_layout, parent, false)
        val holder: ViewHolder
        // A reused row already carries its holder in its tag, so findViewById runs only for newly
        // inflated rows.
        if (convertView == null) {
            holder = ViewHolder(row)
            row?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder.autoText?.text = suggestions!![position].stateName
        return row!!
    }


}
