/*
 * Backs a dropdown of Level5 entries and filters them by typed text. The adapter keeps two lists:
 * originalList holds the full set, and suggestions holds what is currently shown. Every count,
 * item and view lookup reads suggestions, while CustomFilter searches originalList and hands its
 * matches to publishResults, which replaces suggestions. setOriginalList resets both lists to the
 * same new list.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.level_hierarchy_model.Level5
import com.mitador.kotlin.views.TextViewPlus

class BlockAdapter(private var originalList: ArrayList<Level5>?) : BaseAdapter(), Filterable {
    /**
     * Starts as the same list object as originalList; only publishResults or setOriginalList point
     * it elsewhere.
     */
    private var suggestions = originalList
    private val filter  = CustomFilter()

    override fun getCount(): Int {
        return suggestions?.size ?: 0  // Handle null suggestions
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        // Returns the name string, not the Level5. Callers who need the model use getSelectedItem
        // with the same position, and that position indexes the filtered list, not originalList.
        return suggestions!![position].level5Name!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Level5 {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        var view = convertView

        val holder: ViewHolder
        // A fresh row is inflated only when no recycled view is offered; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        if (holder.autoText != null){
            holder.autoText!!.text = suggestions!![position].level5Name
        }

        return view!!
    }

    fun setOriginalList(newList: ArrayList<Level5>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val filteredList = ArrayList<Level5>()
                originalList?.let {
                    for (i in 0 until it.size) {
                        // An entry matches when the typed text appears inside its name. Typing
                        // "Nor" matches "North". A null name becomes "", which matches only empty text.
                        if (originalList?.get(i)?.level5Name.orEmpty().contains(constraint ?: "")) {
                            originalList?.get(i)?.let { filteredList.add(it) }
                        }
                    }
                }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            filterResults.count = filteredList.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Android's Filter runs performFiltering off the main thread and this method on it, so
            // suggestions is only swapped here.
            suggestions = if (results.values != null) {
                results.values as ArrayList<Level5>?
            } else {
                originalList
            }
            // When nothing matches, such as typing "Xyz" with no such name, the list is
            // invalidated instead of refreshed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {
            autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }
}
