/*
 * Feeds Level3 entries to a spinner or dropdown, one spinner_item_layout row per entry showing
 * level3Name. suggestions is the shown list and originalList the full one; setOriginalList sets
 * both to the same list. getItem returns the name string, while getSelectedItem returns the Level3
 * itself, and both index suggestions. The filter keeps entries whose name occurs inside the typed
 * text, then either notifies a change or invalidates the data, depending on whether anything
 * matched.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.level_hierarchy_model.Level3
import com.mitador.kotlin.views.TextViewPlus

class DistrictAdapter(private var originalList: ArrayList<Level3>?) : BaseAdapter(), Filterable {
    private var suggestions: ArrayList<Level3>? = originalList
    private val filter: Filter = CustomFilter()

    override fun getCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    override fun getItem(position: Int): Any {
        // Throws if this entry's level3Name is null.
        return suggestions!![position].level3Name!!
    }
    fun getSelectedItem(position: Int): Level3 {
        return suggestions!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A reused convertView carries its ViewHolder in its tag, so findViewById runs only once
        // per inflated row.
        var row = convertView
        var holder: ViewHolder? = null
        if (row == null) {
            val inflater = LayoutInflater.from(parent.context)
            row = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(row)
            row.tag = holder
        } else {
            holder = row.tag as ViewHolder
        }
        holder!!.autoText?.text = suggestions!![position].level3Name
        return row
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null
        init {
            autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterList = ArrayList<Level3>()
            if (originalList != null) {
                for (i in originalList!!.indices) {
                    // The check is constraint.contains(name): the typed text must hold the whole
                    // name, so "North District East" keeps "North District" but "Nor" does not,
                    // and a null constraint becomes "", which keeps only entries whose name is
                    // empty.
                    if ((constraint ?: "").contains(originalList!![i].level3Name!!)) {
                        filterList.add(originalList!![i])
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filterList
            filterResults.count = filterList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions =
                if (results.values != null) results.values as ArrayList<Level3> else originalList
            // With no match, notifyDataSetInvalidated is used instead of a plain change notice,
            // marking the data as no longer valid.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
    /**
     * The caller's list is stored as is, and later filter runs read from it.
     */
    fun setOriginalList(newList: ArrayList<Level3>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }
}
