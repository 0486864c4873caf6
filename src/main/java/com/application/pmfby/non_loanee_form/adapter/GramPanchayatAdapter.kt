/*
 * Backs a filterable list of Level6 entries, showing each entry's level6Name in a
 * spinner_item_layout row. It keeps two references: originalList holds every entry and suggestions
 * holds what is currently shown, and both start as the same list. CustomFilter builds a new list
 * of matches from originalList, and publishResults swaps that list into suggestions. Count, items
 * and views therefore read only the filtered list. setOriginalList replaces both references and
 * drops any active filter.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.level_hierarchy_model.Level6
import com.mitador.kotlin.views.TextViewPlus

class GramPanchayatAdapter(originalList: ArrayList<Level6>?) : BaseAdapter(), Filterable {
    private var originalList: ArrayList<Level6>? = originalList
    private var suggestions: ArrayList<Level6>? = originalList
    private val filter: Filter = CustomFilter()
    override fun getCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        // Returns the name string, not the Level6. getSelectedItem returns the entry itself.
        return suggestions!![position].level6Name!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Level6 {
        // Indexes the filtered list, so the position must come from the current suggestions, not
        // from originalList.
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder
        // Inflates only when no recycled row is offered. The holder stored in the tag saves
        // repeating findViewById on reuse.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        holder.autoText?.text = suggestions!![position].level6Name


        return convertView!!
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {
            this.autoText = row!!.findViewById<View?>(R.id.tv_title) as TextViewPlus
        }
    }

    fun setOriginalList(newList: ArrayList<Level6>?) {
        this.originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }

    inner class CustomFilter() : Filter() {
        /**
         * Android's Filter runs this off the main thread and then passes the result to
         * publishResults on the main thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val suggestions: ArrayList<Level6> = ArrayList<Level6>()
            // A null constraint becomes empty text, which every name contains, so all entries
            // pass. Matching is case-sensitive, e.g. ab does not keep ABC.
            if (originalList != null) {
                for (i in originalList!!.indices) {
                    // An entry is kept when the typed text occurs inside its name. For example,
                    // typing "AB" keeps an entry named "ABC".
                    if (originalList!![i].level6Name!!.contains(constraint ?: "")) {
                        suggestions.add(originalList!![i])
                    }
                }
            }
            filterResults.values = suggestions
            filterResults.count = suggestions.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Falls back to the full list when the results carry no values.
            suggestions = if (results.values != null) {
                results.values as ArrayList<Level6>?
            } else {
                originalList
            }
            // An empty result invalidates the data set rather than only signalling a change.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
