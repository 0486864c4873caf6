package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.model.Scheme
import com.mitador.kotlin.views.TextViewPlus
import java.util.Locale

class SchemeStatesSpinnerAdapter(
    private var originalList: ArrayList<Scheme>?,
) : BaseAdapter(), Filterable {
    /**
     * Starts as the same list instance as originalList, so in-place changes to one show in the
     * other until a filter result replaces it.
     */
    private var suggestions: ArrayList<Scheme>? = originalList
    private val filter = CustomFilter()
    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any? {
        // Returns only the state name; use getSelectedItem for the whole Scheme.
        return suggestions!![position].sssyName?.stateName
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): Scheme {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder // view lookup cache stored in tag
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        // Locale.ROOT keeps the upper-cased label the same whatever the device locale.
        holder.autoText?.text =
            suggestions!![position].sssyName?.stateName?.uppercase(
                Locale.ROOT
            )
        return view
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val resultList = ArrayList<Scheme>()
            originalList?.forEach {
                // Schemes without a state name are left out
                val stateName = it.sssyName?.stateName?.lowercase()
                // Keeps a scheme when its lower-cased state name contains the lower-cased typed text.
                if (stateName != null && stateName.contains((constraint ?: "").toString().lowercase()))
                    resultList.add(it)
            }
            return FilterResults().apply {
                values = resultList
                count = resultList.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = (if (results.values != null) results.values as ArrayList<Scheme> else originalList)
            // An empty result invalidates the data set instead of just refreshing it.
            if ((results.count > 0))
                notifyDataSetChanged()
            else
                notifyDataSetInvalidated()
        }
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = row?.findViewById(R.id.tv_title) as TextViewPlus?
    }

    /**
     * Clears and refills the list given to the constructor in place; if that list was null,
     * a new list is created to hold the items.
     */
    fun setOriginalList(newList: List<Scheme>?) {
        if (originalList == null) originalList = ArrayList()
        originalList?.clear() // Clear the existing items
        if (newList != null) {
            originalList?.addAll(newList)
        } // Add the new items
        suggestions = originalList // Reset suggestions to original list
        notifyDataSetChanged()
    }
}
