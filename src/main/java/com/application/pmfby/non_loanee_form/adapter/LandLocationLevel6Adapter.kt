/*
 * Supplies level-6 land location names to a dropdown list and narrows them as the user types. The
 * constructor list is kept as originalList, and suggestions starts as that same list object. The
 * filter always scans originalList and replaces suggestions with a new list of matches, so the
 * full list is kept across repeated filtering. getCount, getItem, getView and getSelectedItem all
 * index into suggestions, so a position only has meaning against the latest published result.
 * setOriginalList replaces both lists together and refreshes the view.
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

class LandLocationLevel6Adapter(originalList: ArrayList<LandLocationLevel>?) : BaseAdapter(), Filterable {
    private var originalList: ArrayList<LandLocationLevel>? = null
    /**
     * The entries currently shown. This is either the same object as originalList or a new list of
     * filter matches.
     */
    private var suggestions: ArrayList<LandLocationLevel>? = ArrayList()
    private val filter: Filter = CustomFilter()
    init {
        this.originalList = originalList
        suggestions = this.originalList
    }

    override fun getCount(): Int = suggestions?.size ?: 0

    override fun getItem(position: Int): Any {

        // Returns the name text, not the object. getSelectedItem gives the LandLocationLevel
        // behind the same position.
        return suggestions!![position].level6Name!!
    }

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    fun getSelectedItem(position: Int): LandLocationLevel{
        return suggestions!![position]
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        val vh: ViewHolder
        val v: View
        // A recycled row reuses the ViewHolder stored in its tag. A row is inflated only when none
        // is supplied.
        if (convertView == null) {
            v = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            vh = ViewHolder(v)
            v.tag = vh
        } else {
            v = convertView
            vh = v.tag as ViewHolder
        }

        vh.autoText?.text = (suggestions!![position].level6Name)

        return v
    }

    override fun getFilter(): Filter {

        return filter
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val tempList = ArrayList<LandLocationLevel>()
            //constraint is the text you want to filter against.
            if (originalList != null) {
                val originalListSize = originalList!!.size
                var i = 0
                while (i < originalListSize) {
                    //adding result set output array
                    if (originalList!![i].level6Name != null) {
                        // The match is a case-insensitive substring check, so "ram" matches "Ram".
                        // A null constraint becomes an empty string, which every non-null name
                        // contains, so clearing the text brings back all named entries. Entries
                        // with a null level6Name never appear in results.
                        if (originalList!![i].level6Name!!.contains(constraint ?: "", ignoreCase = true)) {
                            tempList.add(originalList!![i])
                        }
                    }
                    i++
                }
            }
            //publish result can only take FilterResults objects
            filterResults.values = tempList
            filterResults.count = tempList.size
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            // performFiltering always sets values to its match list, so suggestions becomes that
            // list.
            suggestions = if (results.values != null)  results.values as ArrayList<LandLocationLevel> else originalList
            // With zero matches, for example "xyz" against names that lack it, the list is empty
            // and the view is invalidated rather than changed.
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
            this.autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }
    /**
     * Drops any current filter result. The next filter pass works on newList.
     */
    fun setOriginalList(newList: ArrayList<LandLocationLevel>?){
        this.originalList = newList
        this.suggestions = newList
        notifyDataSetChanged()
    }
}
