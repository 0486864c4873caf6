/*
 * Shows a searchable list of insured land records, each row giving farmer, district, crop, area,
 * application date and a row number counting from 1. Rows are bound from suggestions, which starts
 * as the same list object as originalList and is swapped for the filter's result list. setNewList
 * and updateItemList change originalList in place and point suggestions back at it. Filtering
 * walks originalList on the filter's worker thread under a lock on the adapter, the same lock the
 * list-changing methods take.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.InsuredLandListItemBinding
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.InsuredLandDetails
import com.mitador.kotlin.utils.NumberUtils
import java.util.Locale

class InsuredAreaAdapter(
    private val originalList: ArrayList<InsuredLandDetails>?,
    private var itemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<InsuredAreaAdapter.ViewHolder>(), Filterable {
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Starts as the very same list object as originalList, so until a filter runs, changes to
     * originalList show up here too.
     */
    private var suggestions: ArrayList<InsuredLandDetails>? = originalList

    private val filter: CustomFilter = CustomFilter()
    private var schemeID: String? = null



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(suggestions!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = InsuredLandListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getFilter(): Filter {

        return filter
    }

    override fun getItemCount(): Int {
        // A null list counts as empty rather than failing.
        if (suggestions != null) return suggestions!!.size
        return 0
    }

    inner class ViewHolder(val binding: InsuredLandListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(scheme: InsuredLandDetails) {

            binding.tvFarmerName.text = scheme.farmerName
            binding.tvDistrictName.text = scheme.level3Name
            binding.tvCropNameValue.text = scheme.cropName
            binding.tvCropAreaValue.text = NumberUtils.displayDecimal(scheme.landArea,5)
            binding.tvDateValue.text = scheme.applicationCreatedDate
            // The number comes from the adapter position, so it counts from 1 within the list now
            // shown, which may be filtered.
            binding.tvNumber.text = (absoluteAdapterPosition + 1).toString()


        }
    }


    /*
      * Custom Filter class matching the constraint against each item's details
      * */
    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val newList = ArrayList<InsuredLandDetails>()

            // Locking on the adapter, the monitor setNewList and updateItemList also use, keeps
            // originalList from being cleared or extended while this loop walks it off the main
            // thread. If originalList is null, the result is an empty list, not null.
            originalList?.let { synchronized(this@InsuredAreaAdapter) {

                for (scheme in originalList!!) {



                    var farmerName = scheme.farmerName
                    var districtName = scheme.districtName
                    var cropName = scheme.cropName
                    var landArea = scheme.landArea
                    var bankName = scheme.bankName
                    var ifscCode = scheme.ifscCode

                    // A row matches when the lowercased query appears anywhere in these six fields
                    // joined by single spaces, and a null or empty constraint matches every row.
                    // For example, crop "Wheat" lowercases to "wheat", so the query "WHEAT" also
                    // lowercases and matches it.
                    var allStringTogether =farmerName+" "+districtName+" "+cropName+" "+landArea+" "+bankName+" "+ifscCode
                    allStringTogether = allStringTogether.lowercase(Locale.ROOT)
                    val query =
                        (constraint?.toString() ?: "").lowercase(Locale.ROOT)

                    if (allStringTogether.contains(query)) newList.add(scheme)
                }
            } }

            val filterResults = FilterResults()
            filterResults.values = newList
            filterResults.count = newList.size

            return filterResults

        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {

            // performFiltering always returns a list, so the fallback to originalList only applies
            // if results.values is null.
            suggestions = if(results.values!=null){
                results.values as ArrayList<InsuredLandDetails>?

            } else originalList

            notifyDataSetChanged()
        }
    }

    /**
     * Clears and refills originalList in place, so the list given to the constructor changes as
     * well, and drops any filter by pointing suggestions back at the full list.
     */
    fun setNewList(dataList: ArrayList<InsuredLandDetails>?) {

        synchronized(this) {
            originalList?.clear()
            dataList?.let { originalList?.addAll(it); suggestions = originalList }
        }
        notifyDataSetChanged()
    }
    fun updateItemList(selectedList: ArrayList<InsuredLandDetails>?) {

        // Appends to the full list and resets suggestions to it, so any active filter is
        // discarded.
        selectedList?.let { synchronized(this) { originalList?.addAll(it) }; suggestions = originalList }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }

    interface OnItemSelectListener {
        fun onItemSelected(scheme: InsuredLandDetails,position: Int)
    }

    /**
     * Refreshes every row only when position is below the current count; the position itself is
     * not stored.
     */
    fun setSelected(position: Int){
        if(position < itemCount) {

            notifyDataSetChanged()

        }
    }
}
