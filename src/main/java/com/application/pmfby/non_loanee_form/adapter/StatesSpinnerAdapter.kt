/*
 * Feeds a dropdown of PincodeDetail records, each shown by its stateName in a reused
 * spinner_item_layout row. The adapter keeps the full data in originalList and the currently
 * visible subset in suggestions; the two share one reference until CustomFilter publishes its own
 * list. getItem, getSelectedItem and getView all read suggestions, so a position picked by the
 * user must be resolved against the list shown at that moment.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.model.PincodeDetail
import com.mitador.kotlin.views.TextViewPlus

class StatesSpinnerAdapter(private var originalList: ArrayList<PincodeDetail>?) : BaseAdapter(), Filterable {
    /**
     * Overwritten in init with originalList, so it is null when the adapter is built with null,
     * and getCount returns 0 in that case.
     */
    private var suggestions: ArrayList<PincodeDetail>? = ArrayList()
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
        // Gives the widget the state name only; use getSelectedItem for the full PincodeDetail. A
        // null stateName throws.
        return suggestions!![position].stateName!!
    }

    override fun getItemId(position: Int): Long {
        // Position-based ids are not stable across filtering.
        return position.toLong()
    }

    fun getSelectedItem(position: Int): PincodeDetail {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        val holder: ViewHolder
        // Inflates only when no view is offered for reuse; the holder saved in the tag spares
        // later bindings a findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.autoText?.setText(suggestions!![position].stateName)
        return view
    }

    /**
     * Resets the visible list to the full new list, so any earlier filter no longer applies.
     */
    fun setOriginalList(newList: ArrayList<PincodeDetail>?) {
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
     * Being inner lets it swap the outer suggestions list. Android's Filter calls performFiltering
     * on a background thread and publishResults on the main thread.
     */
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredSuggestions = ArrayList<PincodeDetail>()
            if (originalList != null) for (i in originalList!!.indices) {
                val stateName = originalList!![i].stateName
                // Records with a null stateName are skipped before any matching, so they never
                // appear after filtering.
                if (stateName != null && (constraint ?: "").contains(stateName)) filteredSuggestions.add(originalList!![i])
            }
            val filterResults = FilterResults()
            // Always a fresh list; originalList is left as it was.
            filterResults.values = filteredSuggestions
            filterResults.count = filteredSuggestions.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = if (results.values != null) results.values as ArrayList<PincodeDetail> else originalList
            // With no matches the data set is invalidated rather than merely changed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
