/*
 * Feeds a spinner or drop-down with plot numbers and narrows them with a text filter. The
 * constructor list is the full set, and suggestions, which start as the same reference, drive the
 * count, the items and the rows. setNewList replaces the contents of the full list and
 * updateItemList appends to it; both point suggestions back at it. The inner filter builds a new
 * list of plots whose number contains the query, ignoring case, and publishes it as suggestions.
 * Each inflated row keeps a tagged holder, so its title view is looked up only once.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Plot
import com.mitador.kotlin.views.TextViewPlus

class PlotSpinnerAdapter(
    private val originalList: ArrayList<Plot>?
) : BaseAdapter(), Filterable {

    /**
     * Shares the constructor's list until a filter result or a list update reassigns it.
     */
    private var suggestions: ArrayList<Plot>? = originalList
    private val filter = CustomFilter()
    private var schemeID: String? = null



    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any {
        // Needs a non-null plot number at that position, because the !! throws
        // NullPointerException on a null one.
        return suggestions!![position].plotNo!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the whole plot at a position in the current, possibly filtered, list, matching what
     * getItem showed as text.
     */
    fun getSelectedItem(position: Int): Plot {
        return suggestions!![position]
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: PlotViewHolder

        // A null convertView means no recycled row, so one is inflated and its holder stored in
        // the tag; a recycled row reuses that holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = PlotViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as PlotViewHolder
        }

        // Binding data to holder
        holder.autoText?.text = suggestions!![position].plotNo
        return convertView
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<Plot>?) {
        // The constructor's list object is cleared and refilled, so other holders of that
        // reference see the change; a null dataList leaves it empty.
        originalList?.clear()
        dataList?.let {
            originalList?.addAll(dataList)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: ArrayList<Plot>?) {
        // Adds the new plots after the existing ones, for example 8 plus 4 gives 12, and resets
        // suggestions to the full list, dropping any filter.
        list?.let {
            originalList?.addAll(it)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }

    interface OnItemSelectListener {
        fun onItemSelected(scheme: Plot, position: Int)
    }


    class PlotViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        // Constructor to initialize ViewHolder items i.e row view
        init {
            this.autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }


    @SuppressLint("DefaultLocale")
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterSeq = constraint.toString()
            val results = FilterResults()

            val tempList = ArrayList<Plot>()

            // Always scans the full list. For example, the query "b" keeps plots "B7" and "12b",
            // because both are lowercased before the substring check.
            originalList?.let {
                for (scheme in it) {
                    val item = "${scheme.plotNo}".lowercase()
                    if (item.contains(filterSeq.lowercase())) {
                        tempList.add(scheme)
                    }
                }
            }

            results.values = tempList
            results.count = tempList.size

            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The matches become the visible list, or the full list if no values came back, and
            // the view is told to redraw.
            suggestions = if (results.values != null) {
                results.values as ArrayList<Plot>
            } else {
                originalList
            }
            notifyDataSetChanged()
        }
    }
}
