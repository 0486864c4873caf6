/*
 * Lists PincodeDetail entries by their level3Name for a dropdown and narrows them as the user
 * types. originalList keeps the full data and suggestions holds what is shown. CustomFilter builds
 * a new list from originalList and swaps it into suggestions. getCount, getItem, getSelectedItem
 * and getView all index into suggestions, so their positions shift after each filter.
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

class StateDistrictSpinnerAdapter(private var originalList: ArrayList<PincodeDetail>?) : BaseAdapter(), Filterable {

    /**
     * Becomes the same object as originalList in init, until a filter result or setOriginalList
     * replaces it.
     */
    private var suggestions: ArrayList<PincodeDetail>? = ArrayList()
    private val filter: Filter = CustomFilter()

    init {
        suggestions = originalList
    }

    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class CustomFilter : Filter() {
        /**
         * A null constraint becomes "", which every name contains, so all named entries come back.
         * Entries whose level3Name is null are always dropped.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val newList = ArrayList<PincodeDetail>()

            for (i in 0 until (originalList?.size ?: 0)) {
                // Keeps entries whose level3Name contains the typed text. For example, "Pun"
                // matches "Pune". The match is case-sensitive.
                if (originalList?.get(i)?.level3Name != null && originalList!![i].level3Name!!.contains(constraint ?: ""))
                    newList.add(originalList!![i])
            }
            filterResults.values = newList
            filterResults.count = newList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = if (results.values != null) {
                results.values as ArrayList<PincodeDetail>
            } else {
                originalList
            }
            // An empty result invalidates the adapter instead of reporting a data change.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = row?.findViewById<TextViewPlus>(R.id.tv_title) as TextViewPlus
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns only the name text. getSelectedItem gives the whole entry at the same filtered
     * position.
     */
    override fun getItem(position: Int): Any {
        return suggestions!![position].level3Name!!
    }

    fun getSelectedItem(position: Int): PincodeDetail {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View?
        val holder: ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // A recycled row already carries its ViewHolder in its tag, so only new rows are inflated
        // and searched for their view.
        if (convertView == null) {
            row = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ViewHolder
        }
        holder.autoText?.text = suggestions!![position].level3Name
        return row!!
    }

    /**
     * Points both lists at the same new object, which undoes any active filter until the next
     * filtering run.
     */
    fun setOriginalList(newList: ArrayList<PincodeDetail>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }
}
