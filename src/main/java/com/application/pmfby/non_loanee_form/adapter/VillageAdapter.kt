/*
 * Drives a searchable dropdown of Village entries, rendering each one's labels text in a recycled
 * spinner_item_layout row. originalList keeps every village and suggestions holds the subset the
 * widget reads; they are one list until CustomFilter publishes its own result. Every position
 * handed to getItem, getSelectedItem or getView refers to suggestions, so it matches the full list
 * only while no filter has narrowed it.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.level_hierarchy_model.Village
import com.mitador.kotlin.views.TextViewPlus

class VillageAdapter(private var originalList: ArrayList<Village>?) : BaseAdapter(), Filterable {
    /**
     * init assigns originalList over this, so a null argument makes it null and getCount returns
     * 0.
     */
    private var suggestions: ArrayList<Village>? = ArrayList()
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
        // Hands back only the label; getSelectedItem yields the full Village for the same
        // position. A null label throws.
        return suggestions!![position].labels!!
    }

    override fun getItemId(position: Int): Long {
        // Ids follow positions and so are not stable once a filter narrows the list.
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Village {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        val holder: ViewHolder
        // Inflation happens only when no convertView is offered; the ViewHolder in the tag lets
        // recycled rows reuse their TextViewPlus.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.autoText?.setText(suggestions!![position].labels)
        return view
    }

    /**
     * Both references move to newList, so a previous filter result is discarded before the redraw.
     */
    fun setOriginalList(newList: ArrayList<Village>?) {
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
     * Inner so it can replace suggestions. Android's Filter runs performFiltering on a background
     * thread and publishResults on the main thread.
     */
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredSuggestions = ArrayList<Village>()
            // Matching is case-sensitive: typed "qr" does not keep "PQRS". A null constraint
            // becomes "", so every village with a non-null label is kept, while villages whose
            // label is null are always dropped.
            if (originalList != null) for (i in originalList!!.indices) {
                // Keeps a village whose label contains the typed text. For example, typed
                // "QR" keeps "PQRS" but not "PQS".
                if (originalList!![i].labels?.contains(constraint ?: "") == true) filteredSuggestions.add(originalList!![i])
            }
            val filterResults = FilterResults()
            // Each run produces a new list, leaving originalList unchanged.
            filterResults.values = filteredSuggestions
            filterResults.count = filteredSuggestions.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = if (results.values != null) results.values as ArrayList<Village> else originalList
            // When nothing matches, the data set is invalidated rather than reported as changed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
