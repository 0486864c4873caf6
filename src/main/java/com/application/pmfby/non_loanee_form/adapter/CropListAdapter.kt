/*
 * Shows each CropModel's crop_Name as a RecyclerView row, reading from a list the adapter keeps
 * and changes in place. setNewList replaces the contents and updateItemList appends, and both
 * redraw every row with notifyDataSetChanged.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.CropListItemBinding
import com.application.pmfby.non_loanee_form.model.CropModel

/**
 * The list passed in is held and mutated directly, so the caller's list changes too, and
 * setNewList needs it to be non-null.
 */
class CropListAdapter(
    private val cropList: ArrayList<CropModel>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CropListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(product: CropModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position stays below getItemCount, which is the list size.
        holder.bindItems(cropList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CropListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: CropListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(crop: CropModel, itemClickListener: OnItemClickListener) {
            binding.tvCropName.text = crop.crop_Name
        }
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows instead of throwing.
        return if (cropList != null) cropList.size else 0
    }

    fun setNewList(dataList: ArrayList<CropModel>?) {
        // The list is cleared before the null check, so a null dataList leaves the adapter empty,
        // not unchanged.
        cropList!!.clear()
        if (dataList != null) {
            cropList.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun updateItemList(list: ArrayList<CropModel>?) {
        if (list != null) {
            cropList?.addAll(list)
        }
        notifyDataSetChanged()
    }
}
