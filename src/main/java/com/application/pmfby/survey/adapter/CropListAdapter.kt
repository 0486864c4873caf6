/*
 * Lists Crop records by name in a RecyclerView, lets the user pick one, and narrows the rows with
 * a search filter. Rows come from suggestions, which starts as the given list and is replaced by
 * each filter result, while filtering always searches originalList. A tap sets selectedCrop, whose
 * observer calls the listener and redraws all rows so the row holding that crop is marked
 * selected.
 */
package com.application.pmfby.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.database.survey.Crop
import com.application.pmfby.databinding.CropsListItemBinding
import java.util.Locale
import kotlin.properties.Delegates

class CropListAdapter(private val cropList: ArrayList<Crop>?, private val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<CropListAdapter.ViewHolder>(), Filterable {

    var checkedPosition = -1
    private var originalList: List<Crop>? = cropList
    private var suggestions: List<Crop>? = cropList
    private var selectedMap: HashMap<String, Crop> = hashMapOf()
    /**
     * Setting null is ignored by the observer: no callback and no redraw.
     */
    var selectedCrop: Crop? by Delegates.observable(null) { _, _, new ->
        new?.let {
            itemClickListener.onItemClicked(it)
            notifyDataSetChanged()
        }
    }


    private var selectedPosition: Int by Delegates.observable(-1) { _, old, new ->
        suggestions?.let {
            if (old in it.indices) notifyItemChanged(old)
            if (new in it.indices) notifyItemChanged(new)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CropsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }



    override fun getItemCount() = suggestions?.size ?: 0


    inner class ViewHolder(private val binding: CropsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Each row captures its own crop, so a tap on a filtered list still selects the crop
            // that row showed.
            val cropInfo = suggestions?.get(position)
            binding.tvCropName.text = cropInfo?.cropName
            binding.root.setOnClickListener {
                selectedCrop = cropInfo
            }
            // Selection is compared with Crop equality rather than position, so it stays on the
            // same crop after filtering.
            binding.root.isSelected = selectedCrop == cropInfo
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(cropDetails: Crop)
    }

    fun setNewList(dataList: ArrayList<Crop>?) {
        cropList!!.clear()
        cropList.addAll(dataList!!)

        // Resetting suggestions to the full list drops any active filter; originalList refers to
        // this same list object, so later searches see the new contents.
        suggestions = cropList
        notifyDataSetChanged()
    }

    fun updateItemList(list: ArrayList<Crop>?) {
        // Appends to the backing list; the new crops appear on screen only while suggestions is
        // that same list rather than a filter result.
        cropList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return filter
    }

    private val filter: CustomFilter = CustomFilter()

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            //constraint is search string

            val listFilter = ArrayList<Crop>()
            originalList?.forEach {
                val cropName = it?.cropName?.lowercase(Locale.ROOT)
                // Matches when the lowercased crop name contains the lowercased search text, so an
                // empty search matches every crop.
                if (cropName != null && cropName.contains(constraint.toString().lowercase(Locale.ROOT)))
                    listFilter.add(it)
            }

            val filterResults = FilterResults()
            filterResults.values = listFilter
            filterResults.count = listFilter.size
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults
        ) {
            // A null result falls back to the full original list.
            suggestions = if (results.values != null) results.values as List<Crop> else originalList
            notifyDataSetChanged()
        }
    }

}
