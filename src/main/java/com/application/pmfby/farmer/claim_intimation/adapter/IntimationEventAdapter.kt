/*
 * Supplies a spinner or dropdown with incidence types whose names can be narrowed by a
 * case-insensitive substring search. It holds two references, the full list and the list currently
 * shown, and both start as the same list passed to the constructor. The filter builds a new list
 * from the full one, and publishResults swaps it in as the shown list. setOriginalList replaces
 * both lists and drops any active filter. Rows are reused through a holder stored in each view's
 * tag.
 */
package com.application.pmfby.farmer.claim_intimation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.application.pmfby.R
import com.application.pmfby.farmer.claim_intimation.model.TypeOfIncidence
import com.mitador.kotlin.views.TextViewPlus

import java.util.Locale

class IntimationEventAdapter(incidenceList: ArrayList<TypeOfIncidence>?):BaseAdapter(), Filterable {

    /**
     * Full unfiltered list; every filter pass starts from it.
     */
    private var incidenceList: ArrayList<TypeOfIncidence>? =  null
    /**
     * Shown list; all position-based methods index into it, so a position refers to the filtered
     * results.
     */
    private var incidenceEventList: ArrayList<TypeOfIncidence>? =  null

    private val filter = CustomFilter()

    init {
        this.incidenceList =  incidenceList
        this.incidenceEventList =  incidenceList
    }

    /**
     * Throws if the shown list is null or the position is out of range, whereas getItem returns
     * null in those cases.
     */
    fun getSelectedItem(position: Int): TypeOfIncidence {
        return incidenceEventList!![position]
    }

    override fun getCount(): Int {
        return incidenceEventList?.size ?: 0
    }

    /**
     * Returns only the name; use getSelectedItem for the whole object.
     */
    override fun getItem(position: Int): String? {
        return incidenceEventList?.getOrNull(position)?.incidenceName
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        val view: View?
        var holder: ViewHolder? = null
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder?.autoText?.text = incidenceEventList!![position].incidenceName
        return view
    }

    inner class CustomFilter : Filter() {

        /**
         * Both sides are lowercased with Locale.ROOT, so the constraint "Rain" matches "Heavy
         * rainfall". An empty constraint matches every item, and a null full list gives an empty
         * result.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredResults: ArrayList<TypeOfIncidence> = ArrayList<TypeOfIncidence>()
            if (incidenceList != null) {
                for (eachSymptom in incidenceList ?: arrayListOf<TypeOfIncidence>()) {
                    if (eachSymptom.incidenceName
                            .toString()
                            .lowercase(Locale.ROOT)
                            .contains(
                                constraint.toString()
                                    .lowercase(Locale.ROOT)
                            )
                    ) filteredResults.add(eachSymptom)
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredResults
            filterResults.count = filteredResults.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Only the shown list is replaced, so a later, shorter query still searches all items.
            incidenceEventList = (results.values ?: incidenceList) as ArrayList<TypeOfIncidence>?
            notifyDataSetChanged()
        }
    }

    /**
     * Points both references at the new list, which clears any active filter before the spinner
     * refreshes.
     */
    fun setOriginalList(newList: ArrayList<TypeOfIncidence>?) {
        this.incidenceList = newList
        this.incidenceEventList = newList
        notifyDataSetChanged()
    }

    /**
     * Looks up the title view once per inflated row, so recycled rows skip findViewById.
     */
    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        init {
            autoText = row?.findViewById<TextViewPlus>(R.id.tv_title)!!
        }
    }

    override fun getFilter(): Filter = filter
}
