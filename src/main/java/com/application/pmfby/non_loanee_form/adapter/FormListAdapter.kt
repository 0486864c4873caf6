/*
 * Renders each FormData crop entry as a card with premium, sum insured, area or plant count, land
 * record details and sowing date. A delete icon reports the row position through
 * OnItemClickListener.onRemoveCrop. Totals come from the entry's insuredAreaList when it has
 * items, and otherwise from the entry's own fields. The khata label comes from shared DataProvider
 * state, matched on the user's scheme state code. The adapter edits the ArrayList passed to it,
 * and removeAt drops one row with a targeted notification instead of a full redraw.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.CropListItemBinding
import com.application.pmfby.non_loanee_form.model.FormData
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils

class FormListAdapter(
    private val cropList: ArrayList<FormData>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<FormListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(cropList!![position], itemClickListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CropListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cropList?.size ?: 0
    }

    inner class ViewHolder(val binding: CropListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindItems(crop: FormData, itemClickListener: OnItemClickListener) {
            binding.apply {
                val context: Context = llRoot.context
                // Unit 2 means the crop is insured by number of plants
                val isArea = (crop.notifiedCrop != null && crop.notifiedCrop!!.unit == 2) ||
                        (crop.mixCropsList?.isNotEmpty() == true && crop.mixCropsList?.get(0)?.notifiedCrop?.unit == 2)


                // For a mix crop only the first component's unit counts, e.g. an entry with no
                // notifiedCrop whose first mix crop has unit 2 still gets the plant-count label.
                if (isArea) {
                    tvInsuredArea.text = context.getString(R.string.number_of_plants)
                } else {
                    tvInsuredArea.text = context.getString(R.string.insured_area)
                }
                tvCropName.text = crop.cropName
                if (crop.insuredAreaList != null && crop.insuredAreaList!!.isNotEmpty()) {
                    // Sums every row, e.g. two rows with premiumToPay 100 and 250 show 350.
                    val totalPremiumToPay = crop.insuredAreaList!!.sumOf { it.premiumToPay }
                    val totalSumInsured = crop.insuredAreaList!!.sumOf { it.sumInsured }
                    val totalArea = crop.insuredAreaList!!.sumOf { it.insuranceArea }

                    tvPremiumPaidAmount.setAmount(totalPremiumToPay)
                    tvSumInsuredAmount.setAmount(totalSumInsured)

                    // Plant counts get comma grouping, while areas go through
                    // NumberUtils.displayDecimal with 5 and get a hec suffix.
                    tvInsuredAreaValue.text = if (isArea) {
                        NumberUtils.getCommaSeparated(totalArea)
                    } else {
                        NumberUtils.displayDecimal(totalArea, 5) + " hec"
                    }

                } else {
                    tvPremiumPaidAmount.setAmount(crop.premiumToPay)
                    tvSumInsuredAmount.setAmount(crop.sumInsured)
                    tvInsuredAreaValue.text = if (isArea) {
                        NumberUtils.getCommaSeparated(crop.insuredArea)
                    } else {
                        NumberUtils.displayDecimal(crop.insuredArea, 5) + " hec"
                    }
                }
                val userSchemeStateCode = DataProvider.userSchemeStateCode
                // When nothing matches the user's state code, tvKhasra keeps its previous text,
                // which on a recycled view can come from an earlier bind.
                if (userSchemeStateCode != null && DataProvider.syrveyKhataTitle != null) {
                    val titles = DataProvider.syrveyKhataTitle!!.titles
                    if (titles != null) {
                        val matchingTitle = titles.firstOrNull { it.stateCode == userSchemeStateCode }
                        if (matchingTitle != null) {
                            tvKhasra.text = matchingTitle.khataTitle
                        }
                    }
                }
                tvKhasraNo.text = crop.khasraNo
                // The land survey's khata description wins, and khasraDescription is used only
                // when that is null.
                tvKhataDiscription.text = if (crop.landSurvey?.khataDescription != null) {
                    crop.landSurvey?.khataDescription

                } else {
                    crop.khasraDescription

                }
                tvSowingDate.text = crop.sowingDate
                // bindingAdapterPosition is read at tap time, so it reflects rows removed after
                // this view was bound.
                ivDelete.setOnClickListener {
                    itemClickListener.onRemoveCrop(bindingAdapterPosition)
                }
                // cropType 0 counts as a single crop and any other value as a mix crop. Both
                // branches set the ratio views' visibility, so a recycled card never keeps the
                // state of a previous crop.
                if (crop.cropType == 0) {
                    tvTitle.text = context.getString(R.string.individual_crop)
                    tvRatio.visibility = View.GONE
                    tvMixCropRatio.visibility = View.GONE
                } else {
                    val mixCropsList = crop.mixCropsList
                    // Names and ratios keep the mix list's order, so the nth ratio belongs to the
                    // nth name, e.g. ratios printing as 2 and 1 give 2:1.
                    val cropNames = mixCropsList?.joinToString(",") { it.notifiedCrop?.cropName.toString() }
                    val ratios = mixCropsList?.joinToString(":") { it.cropRatio.toString() }
                    tvTitle.text = context.getString(R.string.mix_crop)
                    // Replaces the cropName set earlier with the joined component names.
                    tvCropName.text = cropNames
                    tvRatio.visibility = View.VISIBLE
                    tvMixCropRatio.visibility = View.VISIBLE
                    tvRatio.text = ratios
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(product: FormData)
        fun onRemoveCrop(position: Int)
    }

    fun setNewList(dataList: ArrayList<FormData>?) {
        Logger.e("DEBUG", "dataList ${dataList?.size}")
        // Refills the existing list object instead of swapping it, so the caller's reference stays
        // current.
        cropList?.clear()
        if (dataList != null) {
            cropList?.addAll(dataList)
        }
        Logger.e("DEBUG", "cropList ${cropList?.size}")
        notifyDataSetChanged()
    }

    fun updateItemList(list: ArrayList<FormData>?) {
        if (list != null) {
            cropList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends one entry but redraws every row, not only the new one.
     */
    fun updateItemList(formData: FormData) {
        cropList?.add(formData)
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        cropList!!.removeAt(position)
        // After the removal notice, the range change rebinds rows from position onward, so their
        // shown data and delete taps follow the shifted indices.
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, cropList.size)
    }


}
