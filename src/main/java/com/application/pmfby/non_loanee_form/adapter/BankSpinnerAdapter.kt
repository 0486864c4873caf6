/*
 * Lists bank names for a spinner and narrows them with a name filter. getCount, getItem and
 * getView read suggestions. It starts as the same list as originalList and is replaced by
 * CustomFilter results or by setOriginalList, while the filter always searches originalList.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.model.BankModel
import com.mitador.kotlin.views.TextViewPlus

class BankSpinnerAdapter(private var originalList: ArrayList<BankModel>?) :
    BaseAdapter(), Filterable {
    private var suggestions: ArrayList<BankModel>? = arrayListOf()
    private val filter: Filter = CustomFilter()

    init {
        suggestions = originalList
    }

    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    /**
     * Returns the bank name and asserts it is non-null; getSelectedItem gives the model at the
     * same index.
     */
    override fun getItem(i: Int): Any {
        return suggestions!![i].bankName!!
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    fun getSelectedItem(i: Int): BankModel {
        return suggestions!![i]
    }

    override fun getView(position: Int, vw: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val row: View
        val convertView = vw

        // Inflates a row only when none is recycled; the holder is kept in the row's tag so later
        // calls skip the view lookup.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            row = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ViewHolder
        }
        holder.autoText?.text = suggestions!![position].bankName
        return row
    }

    /**
     * Points both lists at the same reference, which drops any filtered result.
     */
    fun setOriginalList(list: ArrayList<BankModel>?) {
        originalList = list
        suggestions = list
        notifyDataSetChanged()
    }

    class ViewHolder(view: View?) {
        var autoText: TextViewPlus? = view?.findViewById<View>(R.id.tv_title) as TextViewPlus
    }

    override fun getFilter(): Filter {
        return filter
    }

    @Suppress("UNCHECKED_CAST")
    inner class CustomFilter : Filter() {
        /**
         * Keeps banks whose name contains the typed text; no text keeps every bank. For
         * example, typing "Alpha" keeps "Alpha Bank". Banks with a null name are
         * skipped.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val tempList = mutableListOf<BankModel>()
            //constraint is the result from text you want to filter against.
            originalList?.let { list ->
                for (i in 0 until list.size) {
                    list[i].bankName?.let {
                        // CharSequence.contains is case-sensitive here, so "alpha" does not keep
                        // "Alpha Bank".
                        if (constraint == null || it.contains(constraint)) tempList.add(list[i])
                    }
                }
            }
            filterResults.count = tempList.size
            filterResults.values = tempList
            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence?,
            filterResults: FilterResults
        ) {
            // On the JVM mutableListOf builds an ArrayList, so this cast holds; a null value falls
            // back to the full list.
            suggestions = if (filterResults.values != null) {
                filterResults.values as ArrayList<BankModel>
            } else {
                originalList
            }
            // When nothing matches, the list is invalidated rather than refreshed.
            if (filterResults.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }


}
