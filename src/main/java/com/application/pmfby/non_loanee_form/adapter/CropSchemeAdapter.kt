/*
 * Lists Scheme rows as a single choice, each labelled with state, season, scheme name and year
 * joined by hyphens, and filters them by that same label. originalList is the full set and
 * suggestions is what is shown; they start as one list object, filtering points suggestions at a
 * new list, and setNewList and updateItemList point it back at originalList. The chosen row is
 * tracked by sssyID in schemeID, not by position, so the check mark follows the scheme through
 * filtering. Tapping a row stores the id and reports the scheme, but it does not redraw;
 * setSelected refreshes the radio buttons.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.CropSchemeListItemBinding
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Scheme
import java.util.Locale

class CropSchemeAdapter(
    schemeList: ArrayList<Scheme>?,
    itemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<CropSchemeAdapter.ViewHolder>(), Filterable {
    /**
     * originalList and suggestions start as the same object, so clearing or appending to
     * originalList also changes the shown rows.
     */
    private val originalList: ArrayList<Scheme>? = schemeList
    private var suggestions: ArrayList<Scheme>? = schemeList
    private var itemSelectListener: OnItemSelectListener? = itemSelectListener
    private val filter = CustomFilter()
    private var itemClickListener: OnItemClickListener? = null
    /**
     * sssyID of the last tapped scheme; it is null until the first tap, so no row starts checked.
     */
    private var schemeID: String? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(suggestions!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CropSchemeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }
    interface OnItemSelectListener {
        fun onItemSelected(scheme: Scheme, position: Int)
    }

    inner class ViewHolder(val binding: CropSchemeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindItems(scheme: Scheme) {

            // Both states are set on every bind, because a recycled holder still has the previous
            // row's state: with schemeID "7", only the scheme whose sssyID is "7" is checked and
            // every other row is unchecked.
            binding.llRoot.isSelected = schemeID == scheme.sssyID
            binding.rb.isChecked = schemeID == scheme.sssyID
            binding.llRoot.setOnClickListener {
                schemeID = scheme.sssyID
                // absoluteAdapterPosition indexes the list now shown, which after filtering is
                // suggestions and not originalList.
                itemSelectListener?.onItemSelected(scheme, absoluteAdapterPosition)
            }
            // Null parts print as "null", so a scheme without sssyName reads
            // "null-null-null-null".
            binding.tvSchemeName.text =
                scheme.sssyName?.stateName + "-" + scheme.sssyName?.seasonName + "-" + scheme.sssyName?.schemeName + "-" + scheme.sssyName?.year
        }
    }

    override fun getItemCount(): Int {
        return if (suggestions != null) suggestions!!.size else 0
    }

    fun setNewList(dataList: ArrayList<Scheme>?) {
        originalList?.clear()
        if (dataList != null) {
            originalList?.addAll(dataList)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    /**
     * position is only range-checked; the redraw rebinds all rows against schemeID.
     */
    fun setSelected(position: Int) {
        if(position<itemCount)
        {
            notifyDataSetChanged()
        }
    }

    fun updateItemList(list: ArrayList<Scheme>?) {
        if (list != null) {
            originalList?.addAll(list)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class CustomFilter : Filter() {
        /**
         * Matching uses the same hyphen label as the row text, lowercased with Locale.ROOT on both
         * sides, so "RAB" and "rab" both match a label containing "Rabi"; an empty query matches
         * every scheme.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterList = ArrayList<Scheme>()
            if (originalList != null) {
                for (scheme in originalList) {
                    val stateName = scheme.sssyName?.stateName
                    val seasonName = scheme.sssyName?.seasonName
                    val schemeName = scheme.sssyName?.schemeName
                    val year = scheme.sssyName?.year
                    var label = "$stateName-$seasonName-$schemeName-$year"
                    label = label.lowercase(Locale.ROOT)
                    val query = constraint.toString()
                        .lowercase(Locale.ROOT)
                    if (label.contains(query)) {
                        filterList.add(scheme)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filterList
            filterResults.count = filterList.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // performFiltering always fills values with a new list, so after a filter the shown
            // rows are a separate list from originalList.
            suggestions =
                if (results.values != null) results.values as ArrayList<Scheme> else originalList
            notifyDataSetChanged()
        }
    }
}
