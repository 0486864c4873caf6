/*
 * Backs a filterable dropdown of LandLocationLevel records labelled by level4Name. originalList is
 * the complete data and suggestions is what the adapter currently shows, and every position-based
 * method indexes suggestions. CustomFilter matches typed text against originalList, and
 * publishResults swaps the matches into suggestions. setOriginalList loads fresh data into both
 * lists.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.model.LandLocationLevel
import com.mitador.kotlin.views.TextViewPlus

class LandLocationLevel4Adapter(originalList: ArrayList<LandLocationLevel>?) : BaseAdapter(),
    Filterable {

    private var originalList: ArrayList<LandLocationLevel>? = originalList
    private var suggestions: ArrayList<LandLocationLevel>? = ArrayList()

    private val filter: Filter = CustomFilter()

    init {
        // suggestions starts as the same list object as originalList, not a copy, until filtering
        // replaces it.
        suggestions = originalList
    }

    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * Returns only the level4Name text. Use getSelectedItem at the same position for the whole
     * record, taken from the filtered list.
     */
    override fun getItem(position: Int): Any {
        return suggestions!![position].level4Name!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): LandLocationLevel {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        val inflater = LayoutInflater.from(parent.context)

        // Recycled rows keep their ViewHolder in the tag, so tv_title is found once per inflated
        // row.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        holder.autoText?.text = suggestions!![position].level4Name
        return view
    }

    /*Custom filter for autocompletetextview*/
    inner class CustomFilter : Filter() {
        /**
         * Filter calls this on a worker thread. Matching is a case-insensitive substring test, so
         * "gar" keeps "Garhi" and "Nagar". A null or empty constraint matches every entry with a
         * non-null level4Name, and a null name never matches.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val tmpList = ArrayList<LandLocationLevel>()
            originalList?.let {
                for (i in it.indices) {
                    if (it[i].level4Name?.contains(constraint ?: "", ignoreCase = true) == true) {
                        tmpList.add(it[i])
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = tmpList
            filterResults.count = tmpList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = if (results.values != null) {
                results.values as ArrayList<LandLocationLevel>
            } else {
                originalList
            }
            // When nothing matched, listeners are told the data is invalidated rather than
            // changed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    fun setOriginalList(newList: ArrayList<LandLocationLevel>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
    }
}
