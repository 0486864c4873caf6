/*
 * Binds insurance company records to RecyclerView rows, showing the name, comma-formatted state
 * and district counts, and a logo fetched by company ID. The adapter keeps the list it was given
 * and changes that same list in place: setNewList replaces its contents and updateItemList appends
 * to it, and both then redraw every row. Taps on the district count and on the company card are
 * passed back through OnItemClickListener with that row's record.
 */
package com.application.pmfby.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.InsuranceCompanyItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.utils.NumberUtils
import com.application.pmfby.R

class InsuranceCompanyOptionsAdapter(
    private val insuranceCompanyList: ArrayList<Data>?,
    private val itemClickListener: OnItemClickListener,
    private val isSurveyor: Boolean = false
) : RecyclerView.Adapter<InsuranceCompanyOptionsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion holds here because getItemCount reports zero for a null list, so
        // no position is ever bound in that case.
        holder.bindItems(insuranceCompanyList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
        val binding = InsuranceCompanyItemBinding.inflate(view, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return insuranceCompanyList?.size?:0
    }

    inner class ViewHolder(
        val binding: InsuranceCompanyItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder; Glide shows the placeholder while a logo loads and the error
         * drawable if the load fails.
         */
        private val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_image_error)

        fun bindItems(data: Data) {
            binding.apply {
                tvCompanyName.text = data.insuranceCompanyName
                tvStatesCount.text = NumberUtils.getCommaSeparated(data.stateCount)
                tvDistrictsCount.text = NumberUtils.getCommaSeparated(data.districtCount)

                tvDistrictsCount.setOnClickListener {
                    itemClickListener.onSelectDistrict(data)
                }

                clCompany.setOnClickListener {
                    itemClickListener.onSelectCompany(data)
                }
                // The flag is fixed for the adapter's lifetime, so every row gets the same
                // visibility and recycled rows never need it reset.
                if (isSurveyor){
                    clDetails.visibility = View.GONE
                }
                // The logo address is built from the company ID, so a record with no image under
                // its ID falls back to the error drawable.
                val imgUrl =
                    "https://images.example/insurance_logo/${data.insuranceCompanyID}.png"
                Glide.with(ivIcon.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imgUrl)
                    .into(ivIcon)
            }
        }
    }


    fun getItemList(): ArrayList<Data>? {
        return insuranceCompanyList
    }

    /**
     * Replaces the contents in place: a null argument leaves the list empty, and a null backing
     * list stays null, so only the redraw happens.
     */
    fun setNewList(dataList: ArrayList<Data>?) {
        insuranceCompanyList?.clear()
        if (dataList != null){
            insuranceCompanyList?.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing rows instead of replacing them, as setNewList does.
     */
    fun updateItemList(list: ArrayList<Data>?){
        if (list != null) {
            insuranceCompanyList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener{
        fun onSelectDistrict(data: Data)
        fun onSelectCompany(data: Data)
    }

}
