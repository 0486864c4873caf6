/*
 * Feeds a list of Role entries to a dropdown or autocomplete field, showing each role's name in a
 * spinner_item_layout row. It keeps two lists. originalList holds every role, while suggestions
 * holds the rows currently shown. Every position passed to getCount, getItem, getSelectedItem and
 * getView indexes suggestions, not originalList. Typing runs CustomFilter, which rebuilds
 * suggestions from originalList, and setOriginalList replaces both lists at once.
 */
package com.application.pmfby.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.registration.api.response.Role
import com.mitador.kotlin.views.TextViewPlus

class SubIntermediaryTypeAdapter(private var originalList: ArrayList<Role>?) :
    BaseAdapter(), Filterable {
    /**
     * Starts as the very same list object as originalList, not a copy. It only becomes a separate
     * list once a filter pass publishes its results.
     */
    private var suggestions: ArrayList<Role>? = originalList
    private val filter: Filter = CustomFilter()

    override fun getCount(): Int {
        // A null list shows no rows instead of failing.
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        // Gives the role name rather than the Role. getSelectedItem returns the Role at the same
        // position in the filtered list.
        return suggestions!![position].roleName!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Role {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)

        val view: View
        val viewHolder: ViewHolder

        // A new row is inflated only when no recycled row is offered. The holder is kept in the
        // row's tag, so a recycled row skips the view lookup.
        if (null == convertView) {
            view = layoutInflater.inflate(R.layout.spinner_item_layout, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        if (viewHolder.autoText != null)
            viewHolder.autoText!!.text = suggestions!![position].roleName

        return view
    }

    /**
     * Replacing the data also drops any active filter, because suggestions is reset to the whole
     * new list.
     */
    fun setOriginalList(newList: ArrayList<Role>?) {
        this.originalList = newList
        this.suggestions = this.originalList
        notifyDataSetChanged()
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterList = ArrayList<Role>()
            // search for the matching item
            if (originalList != null) {
                for (i in originalList!!.indices) {
                    val roleName = originalList!![i].roleName
                    // Keeps a role when its name contains the typed text. For
                    // example, the input "Ba" keeps the role "Bank A", while "Bank A1" keeps
                    // nothing.
                    if (roleName != null && roleName.contains(charSequence)) {
                        filterList.add(originalList!![i])
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filterList
            filterResults.count = filterList.size

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            suggestions = if (filterResults.values != null)
                filterResults.values as ArrayList<Role> else originalList

            // When nothing matches, the data set is invalidated instead of only being marked as
            // changed.
            if (filterResults.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }

    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
    }

}
