/*
 * Supplies BankModel branches to a dropdown, showing each branchName and filtering by typed text.
 * Two lists are held: originalList with every branch, and suggestions with what is displayed.
 * getCount, getItem, getView and getSelectedItem all read suggestions, whereas CustomFilter
 * searches originalList and passes its matches to publishResults, which replaces suggestions.
 * setOriginalList puts a new list into both fields and redraws.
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

class BranchSpinnerAdapter(private var originalList: ArrayList<BankModel>?) : BaseAdapter(), Filterable {
    /**
     * Shares the originalList object until a filter result or setOriginalList replaces it.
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
        // Gives the branch name as the item; the BankModel at that filtered position comes from
        // getSelectedItem.
        return suggestions!![position].branchName!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): BankModel {
        return suggestions!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        var view = convertView

        val holder: ViewHolder
        // convertView is null when nothing can be recycled, so a row is inflated and its holder is
        // saved in the tag for later reuse.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        if (holder.autoText != null){
            holder.autoText!!.text = suggestions!![position].branchName
        }

        return view!!
    }

    fun setOriginalList(newList: ArrayList<BankModel>?) {
        // Both lists are reset here, so any earlier filtered subset is dropped and the full new
        // list shows.
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val filteredList = ArrayList<BankModel>()
                originalList?.let {
                    for (i in 0 until it.size) {
                        // Entries with a null branchName are skipped, so they never appear in a
                        // filtered list. A branch matches when the typed text is contained in its
                        // name, ignoring case: "Mai" matches "Main Road Branch", and an empty
                        // text matches every branch.
                        it[i].branchName?.let {branchName->
                            if (branchName.contains(constraint ?: "", ignoreCase = true)) {
                                originalList?.get(i)?.let { filteredList.add(it) }
                            }}
                    }
                }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            filterResults.count = filteredList.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // performFiltering here always returns a list, so the originalList fallback applies
            // only to results whose values are null.
            suggestions = if (results.values != null) {
                results.values as ArrayList<BankModel>?
            } else {
                originalList
            }
            // With no match, for example typing "zzz" against "Main Road Branch", the count is 0
            // and the list is invalidated rather than refreshed.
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
