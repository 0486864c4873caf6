/*
 * Shows CropData records in a RecyclerView, one NewCropItemBinding row each, with crop name, area,
 * insurer, sum insured, creation date and farmer share. A tap hands the record to
 * OnItemClickListener. The single sssy value is written into every row's tvSchemeValue. setNewList
 * swaps sssy together with the list, so the rows and that label change in the same refresh.
 */
package com.application.pmfby.dashboard.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.databinding.NewCropItemBinding
import com.application.pmfby.non_loanee_form.model.CropData
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.NumberUtils

class CropAdapter(
    private val productList: ArrayList<CropData>?,
    private var sssy : String?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CropAdapter.ViewHolder>() {

    /**
     * A null list reports 0 rows.
     */
    override fun getItemCount(): Int {
        if (productList != null) {
            return productList.size
        } else {
            return 0
        }
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NewCropItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productList!![position]
        holder.bindItems(item, itemClickListener)

    }

    /**
     * sssy is assigned before notifyDataSetChanged, so each rebound row reads the new value.
     */
    fun setNewList(dataList: ArrayList<CropData>?, sssy: String?) {
        productList!!.clear()
        this.sssy = sssy
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Appends rows without changing sssy. Added rows show the value from the constructor or the
     * last setNewList.
     */
    fun updateItemList(list : ArrayList<CropData>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: CropData)
    }

    inner class ViewHolder(val binding: NewCropItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindItems(cropData: CropData, mListener: OnItemClickListener) = with(binding){
            itemView.setOnClickListener { mListener.onStateItemClick(cropData) }

            tvApplicationNo.text = cropData.applicationNo
            tvCropName.text = cropData.cropName
            // A unit of 2 is shown as a comma-separated count followed by " Plants". Every other
            // unit value is passed to displayDecimal with 5 and followed by " hec".
            if (cropData.unit == 2) {
                tvCropAcerage.text = NumberUtils.getCommaSeparated(cropData.cropShare) + " Plants"
            } else {
                tvCropAcerage.text = NumberUtils.displayDecimal(cropData.cropShare, 5) + " hec"
            }
            tvInsuranceProviderName.text = cropData.insuranceCompanyName
            tvSchemeValue.text = sssy
            // The sum insured goes through displayDecimal before setAmount. farmerShare below is
            // passed to setAmount as it is.
            tvSumInsuredValue.setAmount(NumberUtils.displayDecimal(cropData.sumInsured, 5))
            // createdAt is parsed with DATE_FORMAT_SSS_Z_SOLR and shown as
            // DATE_FORMAT_DD_MMM_YYYY. If formatDate throws, the exception is caught and tvDate
            // keeps the text it already had.
            try {
                tvDate.text = DateTimeUtils.formatDate(cropData.createdAt, DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY)
            }catch (e:Exception){}
            tvFarmerShareValue.setAmount(cropData.farmerShare)
        }

    }
}
