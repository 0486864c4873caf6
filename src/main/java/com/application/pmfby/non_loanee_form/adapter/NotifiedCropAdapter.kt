/*
 * Feeds a drop-down of notified crops and narrows it as the user types. The full list comes from
 * the constructor or setOriginalList. The inner filter copies every crop whose name contains the
 * query, ignoring case, into suggestions, which all count, item and view calls read. Filtering
 * always scans the full list, not the current suggestions, so deleting letters widens the results
 * again. Each inflated row keeps a tagged holder, so its title view is looked up only once.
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
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.mitador.kotlin.views.TextViewPlus

class NotifiedCropAdapter(
    private var originalList: ArrayList<NotifiedCrop>?
) : BaseAdapter(), Filterable {

    /**
     * Visible list, which starts as the same reference as the constructor list. setOriginalList
     * and publishResults replace it as a whole and never edit it in place.
     */
    private var suggestions: ArrayList<NotifiedCrop>? = arrayListOf()
    private val filter = CustomFilter()

    init {
        suggestions = originalList
    }

    override fun getCount(): Int {
        return suggestions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): Any? {
        // Gives only the crop name as the row value; use getSelectedItem with the same position to
        // get the whole crop.
        return suggestions!![position].cropName
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getSelectedItem(position: Int): NotifiedCrop {
        return suggestions!![position]
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder

        // A null convertView means no recycled row, so one is inflated and its holder stored in
        // the tag; a recycled row reuses the holder it already carries.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.spinner_item_layout, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        // Binding data to holder
        holder.autoText?.text = suggestions!![position].cropName
        return convertView
    }


    /**
     * Points both lists at newList, which drops any active filter result so the next filtering
     * pass starts from newList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setOriginalList(newList: ArrayList<NotifiedCrop>?) {
        originalList = newList
        suggestions = newList
        notifyDataSetChanged()
    }

    class ViewHolder(row: View?) {
        var autoText: TextViewPlus? = null

        // Constructor to initialize ViewHolder items i.e row view
        init {
            this.autoText = row?.findViewById<View>(R.id.tv_title) as TextViewPlus
        }
    }

    @SuppressLint("DefaultLocale")
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            val tempList = ArrayList<NotifiedCrop>()

            // Example: the query "WHE" becomes "whe", and a crop named "Wheat" lowercases to
            // "wheat" and is kept; a crop with a null name fails the == true check and is skipped.
            originalList?.let {
                for (scheme in it) {
                    val item = scheme.cropName?.lowercase()
                    if (item?.contains(constraint.toString().lowercase()) == true) {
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
            // Falls back to the full list when the results carry no values.
            suggestions = if (results.values != null) {
                results.values as ArrayList<NotifiedCrop>
            } else {
                originalList
            }

            // refreshes the list with filtered data
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
