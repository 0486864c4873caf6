/*
 * Feeds a village spinner or dropdown that narrows as the user types. It shows only the village
 * name of each pin-code record. The adapter keeps the full list (originalList) and the rows on
 * display (suggestions), which at first are the same list object. CustomFilter builds a new
 * matching list, and publishResults swaps it in. setOriginalList puts back a full list and drops
 * any active filter.
 */
package com.application.pmfby.personal_accident.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.personal_accident.api.PinCodeDetails
import com.mitador.kotlin.views.TextViewPlus

class VillageSpinnerAdapter(private var originalList: ArrayList<PinCodeDetails>?) : BaseAdapter(), Filterable {

    private var suggestions: ArrayList<PinCodeDetails>? = ArrayList()

    init {
        suggestions = originalList
    }

    override fun getCount(): Int = suggestions?.size ?: 0

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * Returns the village name string, not the record; use getSelectedItem to get the whole
     * PinCodeDetails. Both use !! and throw when the entry or the name is null.
     */
    override fun getItem(index: Int): Any {
        return suggestions?.get(index)?.city_village!!
    }

    override fun getItemId(position: Int): Long = position.toLong()

    fun getList(): ArrayList<PinCodeDetails>? = suggestions

    fun getSelectedItem(position: Int): PinCodeDetails {
        return suggestions?.get(position)!!
    }

    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A new view stores its ViewHolder in its tag, and a reused convertView reads the holder
        // back, so findViewById runs once per view.
        if (convertView == null) {
            val inflator = LayoutInflater.from(parent.context)
            view = inflator.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.autoText?.text = suggestions!![index].city_village
        return view
    }

    /**
     * Resets suggestions to the new full list, so text typed earlier no longer narrows what is
     * shown.
     */
    fun setOriginalList(newList: ArrayList<PinCodeDetails>?) {
        originalList = newList
        suggestions = originalList
        notifyDataSetChanged()
    }

    class ViewHolder(
        row: View?
    ) {
        var autoText: TextViewPlus? = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
    }

    private val filter: Filter = CustomFilter()

    inner class CustomFilter : Filter() {

        // Filter runs this on a worker thread; it reads originalList but never changes it.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterList = java.util.ArrayList<PinCodeDetails>()
            // Typing "Ram" matches "Rampur", and empty text matches every village. The match is
            // case-sensitive.
            if (originalList != null) {
                val size = originalList?.size ?: 0
                for (i in 0 until size) {
                    val pinCodeDetails = originalList?.get(i)
                    // keeps entries whose village name contains the typed text
                    if (pinCodeDetails?.city_village != null && pinCodeDetails.city_village.contains(constraint ?: "")) {
                        pinCodeDetails.let {
                            filterList.add(it)
                        }
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filterList
            filterResults.count = filterList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread. performFiltering always sets values, so the originalList
            // fallback applies only to results made elsewhere.
            suggestions = if (results.values != null) results.values as ArrayList<PinCodeDetails> else originalList

            // With no matches, for example typing "xyz", the view is told the data is invalid
            // instead of being redrawn.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
