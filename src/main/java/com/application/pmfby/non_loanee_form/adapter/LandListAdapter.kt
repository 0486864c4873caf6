/*
 * Shows crop names in a RecyclerView, one row per CropModel, using its crop_Name. The list is held
 * by reference and changed in place: setNewList empties and refills it, updateItemList appends to
 * it, and both redraw every row.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.LandListItemBinding
import com.application.pmfby.non_loanee_form.model.CropModel

class LandListAdapter(

    private val cropList: ArrayList<CropModel>?,
    private val itemClickListener: OnItemClickListener,

    ) : RecyclerView.Adapter<LandListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(cropList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = LandListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }




    override fun getItemCount(): Int {
        // A null list is shown as empty.
        if (cropList != null) return cropList!!.size
        return 0
    }

    inner class ViewHolder(val binding: LandListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindItems(crop: CropModel, itemClickListener: OnItemClickListener) {

            binding.tvFarmer.text = crop.crop_Name

        }
    }

    interface OnItemClickListener {
        fun onItemClicked(product: CropModel)
    }



    fun setNewList(dataList: ArrayList<CropModel>?) {

        cropList!!.clear()
        dataList?.let { cropList?.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The parameter shadows the property, so this.cropList is the adapter's own list being
     * extended.
     */
    fun updateItemList(cropList: ArrayList<CropModel>?) {
        cropList?.let { this.cropList?.addAll(it)}
        notifyDataSetChanged()
    }
}
