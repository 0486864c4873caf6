/*
 * Backs a dropdown of Level2 entries, showing each entry's level2Name in a recycled
 * spinner_item_layout row. Two references drive it: originalList holds the full data and
 * suggestions holds what the widget currently sees, and both point at the same list until
 * CustomFilter publishes a filtered copy. Positions given to getItem, getSelectedItem and getView
 * index suggestions, so they only make sense against the list last published.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.level_hierarchy_model.Level2
import com.mitador.kotlin.views.TextViewPlus

class StateLevelSpinnerAdapter(private var originalList: ArrayList<Level2>?) : BaseAdapter(), Filterable {
    /**
     * The empty list is replaced in init by originalList, so a null constructor argument leaves
     * this null and getCount then reports 0.
     */
    private var suggestions: ArrayList<Level2>? = ArrayList()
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
        // Returns only the display name; getSelectedItem gives the whole Level2 for the same
        // position. A null name throws here.
        return suggestions!![position].level2Name!!
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it shifts whenever a filter shrinks suggestions.
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Level2 {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        val holder: ViewHolder
        // A row is inflated only when there is nothing to recycle, and its ViewHolder is kept in
        // the tag so reused rows skip the findViewById lookup.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.autoText?.setText(suggestions!![position].level2Name)
        return view
    }

    /**
     * Points both lists at the same new reference, dropping any filtered result, then asks the
     * widget to redraw.
     */
    fun setOriginalList(newList: ArrayList<Level2>?) {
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
     * Inner so it can read originalList and replace suggestions. Android's Filter runs
     * performFiltering on a worker thread and publishResults on the main thread.
     */
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredSuggestions = ArrayList<Level2>()
            if (originalList != null) for (i in originalList!!.indices) {
                if ((constraint ?: "").contains(originalList!![i].level2Name)) filteredSuggestions.add(originalList!![i])
            }
            val filterResults = FilterResults()
            // A new list is built on each run, so filtering never changes originalList itself.
            filterResults.values = filteredSuggestions
            filterResults.count = filteredSuggestions.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = if (results.values != null) results.values as ArrayList<Level2> else originalList
            // An empty result invalidates the data set instead of reporting a change, so the
            // widget treats the adapter as having no usable data.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
