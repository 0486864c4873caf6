/*
 * Shows insurance company entries in a RecyclerView and tracks which one the user picked. Tapping
 * a row sets selectedData. Its observer tells the listener and moves selectedPosition, whose own
 * observer redraws the new and old rows. Each bound row is marked selected by comparing it with
 * DataProvider.insuranceCompanyData, not with selectedData. The caller's list object is held
 * directly, and setNewList and updateItemList change it in place.
 */
package com.application.pmfby.dashboard.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.InsuranceCompanyListItemBinding
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates

class InsuranceCompanyListAdapter(
    private val insuranceCompanyList: ArrayList<Data>?,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<InsuranceCompanyListAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onSelectIc(data: Data)
    }

    val itemList: ArrayList<Data>?
        get() = insuranceCompanyList

    /**
     * Starts at DataProvider.insuranceCompanyData, so tapping that same entry fires nothing, and
     * null or equal values are ignored. indexOf yields -1 when the entry is absent, and the null
     * list case also gives -1.
     */
    var selectedData: Data? by Delegates.observable(DataProvider.insuranceCompanyData) { _, oldValue, newValue ->
        if (newValue != null && oldValue != newValue) {
            itemClickListener.onSelectIc(newValue)
            selectedPosition = insuranceCompanyList?.indexOf(newValue) ?: -1
        }
    }

    /**
     * Refreshes both the new and the old row, skipping any index outside the list such as the
     * starting -1; moving from 2 to 5 redraws rows 5 and 2.
     */
    var selectedPosition: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        if (insuranceCompanyList?.indices?.contains(newValue) == true) notifyItemChanged(newValue)
        if (insuranceCompanyList?.indices?.contains(oldValue) == true) notifyItemChanged(oldValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = InsuranceCompanyListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(itemBinding)
    }

    /**
     * RecyclerView binds only positions below getItemCount, which is 0 for a null list, so the
     * list is non-null here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //binding data
        holder.bindItems(insuranceCompanyList!![position])
    }

    override fun getItemCount(): Int {
        //return insurance company list size
        return insuranceCompanyList?.size ?: 0
    }

    /**
     * Clears and refills the same list object; if the adapter was built with null, both steps do
     * nothing and the list stays empty.
     */
    fun setNewList(dataList: ArrayList<Data>?) {
        insuranceCompanyList?.clear()
        if (dataList != null) {
            insuranceCompanyList?.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the current entries instead of replacing them.
     */
    fun updateItemList(list: ArrayList<Data>?) {
        if (list != null) {
            insuranceCompanyList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: InsuranceCompanyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val requestOptions = RequestOptions().also {
            it.placeholder(R.drawable.ic_placeholder)
            it.error(R.drawable.ic_image_error)
        }

        fun bindItems(data: Data) {
            binding.apply {
                tvCompanyName.text = data.insuranceCompanyName
                tvCompanyLocation.text = data.districtName + " - " + data.stateName
                clCompany.setOnClickListener {
                    selectedData = data
                }

                // A row counts as selected only when both company ID and district ID match, so the
                // same company in another district stays unselected; the radio button copies that
                // state.
                root.isSelected =
                    (DataProvider.insuranceCompanyData?.insuranceCompanyID?.equals(data.insuranceCompanyID) == true && DataProvider.insuranceCompanyData?.districtID?.equals(data.districtID) == true)
                rbSelection.isChecked = root.isSelected
            }
        }

    }
}
