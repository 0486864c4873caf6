/*
 * Feeds a list-style view with state names and narrows them with a substring filter. It keeps two
 * lists: originalList is the source, and suggestions is what getCount, getItem, getSelectedItem
 * and getView read, so positions always refer to the filtered list. CustomFilter builds a new list
 * from originalList, and publishResults swaps that list into suggestions. setOriginalList replaces
 * both lists and drops any active filter.
 */
package com.application.pmfby.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.model.Data
import com.mitador.kotlin.views.TextViewPlus

class CompanyStatesSpinnerAdapter(private var originalList : ArrayList<Data>?) : BaseAdapter(), Filterable {

    private var suggestions: ArrayList<Data>? = ArrayList()
    private val filter: Filter = CustomFilter()

    init{
        // Starts unfiltered: both fields point at the same list, so every source item is shown.
        suggestions  = originalList
    }
    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any? {
        // Returns the state name, not the Data object; use getSelectedItem to get the full object.
        return suggestions?.get(position)?.stateName
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position : Int) : Data?{
        return suggestions?.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        var holder: ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        // Each row is inflated once and its holder is kept in the view tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.autoText?.text = suggestions!![position].stateName
        return view
    }

    fun setOriginalList(newList: ArrayList<Data>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }


    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {
            autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: ArrayList<Data> = ArrayList()
            if (originalList != null) {
                for (i in originalList!!.indices) {
                    // An item matches when its state name contains the constraint. For example,
                    // the constraint "North" keeps "North East" and "Northern". Items with no state
                    // name are skipped.
                    if(originalList?.get(i)?.stateName!=null && originalList?.get(i)?.stateName!!.contains(constraint)) {
                        filteredList.add(originalList?.get(i)!!)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            suggestions = if (results.values != null) {
                results.values as ArrayList<Data>
            } else {
                originalList
            }
            // With states "Assam" and "Bihar", the constraint "Bih" leaves one item and notifies a
            // change. The constraint "Goa" leaves none, so getCount returns 0 and the data set is
            // invalidated instead.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
