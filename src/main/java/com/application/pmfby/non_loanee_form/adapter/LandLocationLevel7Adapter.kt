/*
 * Supplies level-7 land location names to a dropdown list and narrows them as the user types.
 * originalList holds the full list, and suggestions starts as that same object. Each filter pass
 * builds a new list of matches from originalList and publishes it as suggestions, leaving
 * originalList untouched. Every position-based method reads suggestions, so positions refer to the
 * latest filtered result. setOriginalList swaps in a new source and clears the filtered view in
 * one step.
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

class LandLocationLevel7Adapter(originalList: ArrayList<LandLocationLevel>?) : BaseAdapter(), Filterable {
    private var originalList: ArrayList<LandLocationLevel>? = null
    /**
     * The rows being displayed. These are either originalList itself or the most recent list of
     * matches.
     */
    private var suggestions: ArrayList<LandLocationLevel>? = ArrayList()
    private val filter: Filter = CustomFilter()
    init {
        this.originalList = originalList
        suggestions = this.originalList
    }

    override fun getCount(): Int = suggestions?.size ?: 0

    override fun getItem(position: Int): Any {

        // Gives the display name. getSelectedItem returns the full LandLocationLevel at the same
        // position.
        return suggestions!![position].level7Name!!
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
        // Only a missing convertView causes inflation. Recycled rows bring their ViewHolder back
        // through the tag.
        if (convertView == null) {
            v = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            vh = ViewHolder(v)
            v.tag = vh
        } else {
            v = convertView
            vh = v.tag as ViewHolder
        }

        vh.autoText?.text = suggestions!![position].level7Name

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
                    if (originalList!![i].level7Name != null) {
                        // Unlike a case-insensitive check, this contains is case-sensitive: "ram"
                        // does not match "Ram". A null constraint becomes an empty string and
                        // matches every entry whose level7Name is non-null. Entries with a null
                        // name are always left out.
                        if (originalList!![i].level7Name!!.contains(constraint ?: "")) {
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

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // values is always the match list built in performFiltering, so that list becomes
            // suggestions.
            suggestions = if (results.values != null)  results.values as ArrayList<LandLocationLevel> else originalList
            // An empty result, count 0, invalidates the view. Any match notifies a normal data
            // change.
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
     * Resets filtering by pointing both lists at newList.
     */
    fun setOriginalList(newList: ArrayList<LandLocationLevel>?){
        this.originalList = newList
        this.suggestions = newList
        notifyDataSetChanged()
    }
}
