/*
 * Lists brokers by state name for an auto-complete or dropdown, and narrows them as the user
 * types. The complete list is held in originalList and the shown rows in suggestions, and both
 * refer to one list until a filter publishes its own copy. CustomFilter scans originalList on a
 * background thread and hands the matches to publishResults, which replaces suggestions on the
 * main thread. setOriginalList swaps in new data and undoes any filter.
 */
package com.application.pmfby.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.registration.api.response.Broker
import com.mitador.kotlin.views.TextViewPlus

class BrokerStateAdapter(private var originalList: ArrayList<Broker>?) : BaseAdapter(), Filterable {

    /**
     * Holds the rows in display order, so every position refers to this filtered list.
     */
    private var suggestions: ArrayList<Broker>? = ArrayList()

    init {
        this.suggestions = originalList
    }

    private val filter: Filter = CustomFilter()

    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        // Gives the state name as text for the row, so a broker without a state shows "null". Call
        // getSelectedItem to get the Broker.
        return suggestions!![position].stateName.toString()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Broker {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder
        var row = convertView
        // New rows are inflated and get a ViewHolder in their tag, while reused rows read it back
        // to avoid another lookup.
        if (row == null) {
            row = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(row)
            row.tag = holder
        } else {
            holder = row.tag as ViewHolder
        }
        holder.autoText?.text = suggestions!![position].stateName.toString()
        return row
    }

    inner class CustomFilter : Filter() {
        /**
         * A broker matches when its state name contains the typed text, ignoring case.
         * Typing "ben" matches "West Bengal".
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val filterList = ArrayList<Broker>()
            if (originalList != null) {
                for (i in originalList!!.indices) {
                    // Brokers with no state name are left out, and typing nothing keeps every
                    // broker that has one.
                    if (!originalList!![i].stateName.isNullOrEmpty()) {
                        val stateName = originalList!![i].stateName
                        if (stateName != null && stateName.contains(constraint, true)) {
                            filterList.add(originalList!![i])
                        }
                    }
                }
            }
            filterResults.values = filterList
            filterResults.count = filterList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Called on the main thread with the matches, and it keeps the full list if the result
            // has no values.
            suggestions = results.values as ArrayList<Broker>? ?: originalList
            // When nothing matches, the count is 0 and the list is invalidated instead of
            // refreshed.
            if (results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }
    }

    fun setOriginalList(newList: ArrayList<Broker>?){
        this.originalList = newList
        suggestions = originalList
        notifyDataSetChanged()
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {
            autoText = row?.findViewById<TextViewPlus>(R.id.tv_title) as TextViewPlus
        }
    }
}
