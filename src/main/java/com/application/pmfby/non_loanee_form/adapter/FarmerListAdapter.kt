/*
 * Shows CropModel entries as rows of crop name and id, and reports row taps to an
 * OnItemClickListener. The adapter keeps and edits the ArrayList handed to its constructor, so
 * setNewList and updateItemList change the caller's list too, then redraw every row.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.FarmerListItemBinding
import com.application.pmfby.non_loanee_form.model.CropModel

class FarmerListAdapter(
    private val cropList: ArrayList<CropModel>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<FarmerListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into the shared list, which getItemCount sizes, reporting
        // 0 when the list is null.
        holder.bindItems(cropList!![position], itemClickListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FarmerListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cropList?.size ?: 0
    }

    inner class ViewHolder(val binding: FarmerListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindItems(crop: CropModel, itemClickListener: OnItemClickListener) {
            binding.apply {
                // The listener is set again on each bind, so a recycled row reports the crop it
                // shows now, not one from an earlier bind.
                llRoot.setOnClickListener { itemClickListener.onItemClicked(crop) }
                tvFarmer.text = crop.crop_Name
                tvNumber.text = crop.id.toString()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(product: CropModel)
    }

    fun setNewList(dataList: ArrayList<CropModel>?) {
        // Empties the list in place and copies dataList in; a null dataList leaves the list empty.
        cropList!!.clear()
        if (dataList != null) {
            cropList!!.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so entries already present are kept and duplicates are not
     * removed.
     */
    fun updateItemList(list: ArrayList<CropModel>?) {
        if (list != null) {
            cropList?.addAll(list)
        }
        notifyDataSetChanged()
    }


}
