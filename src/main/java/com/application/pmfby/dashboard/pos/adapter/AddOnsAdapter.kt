/*
 * Shows a list of add-on cover purchases in a RecyclerView, one row per AddOnModel.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item at each
 * position to ViewHolder.bindItems, which fills in the fields and sets up the click handlers. The
 * adapter keeps the caller's list and changes it in place: setNewList replaces the contents,
 * updateItemList appends to them, and both refresh every row. Tapping a row sends its model to the
 * listener, and the copy icon puts the row's UTR on the clipboard.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.pos.model.AddOnModel
import com.application.pmfby.databinding.AddOnsItemBinding
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.NumberUtils
import com.mitador.kotlin.utils.Utils

class AddOnsAdapter(
    private val productList: ArrayList<AddOnModel>?,
    private val itemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<AddOnsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onTransactionCopy(poData: AddOnModel)
    }

    inner class ViewHolder(val binding: AddOnsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(cropData: AddOnModel, mListener: OnItemClickListener) {
            itemView.setOnClickListener { mListener.onTransactionCopy(cropData) }
            binding.run {

                // Only the last row hides its divider. With 3 items, only position 2 hides it.
                // INVISIBLE keeps the space the divider takes up, so row heights stay the same.
                if (itemCount - 1 == bindingAdapterPosition) {
                    dottedLineView.visibility = View.INVISIBLE
                } else {
                    dottedLineView.visibility = View.VISIBLE
                }

                ivCopy.setOnClickListener {
                    // If the UTR is null, tapping the copy icon does nothing.
                    cropData.utrNumber?.let { utrNumber ->
                        Utils.setClipboard(
                            ivCopy.context,
                            utrNumber
                        )
                    }
                }

                tvTransactionIdValue.setText(cropData.utrNumber)
                tvAddOnId.setText(cropData.addonPremiumDetailsID)
                tvCoverName.setText(cropData.addonName)
                tvSumInsuredValue.setAmount(NumberUtils.displayDecimal(cropData.sumInsured, 5))
                // Any exception from parsing or formatting the date is ignored, so tvDate keeps
                // the text it already had.
                try {
                    binding.tvDate.setText(
                        DateTimeUtils.parseDate(
                            cropData.transactionTime,
                            DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                        )
                    )
                } catch (e: Exception) {

                }

                tvPremium.setAmount(cropData.premium)
            }


        }


    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! is only reached when the list is not null, because getItemCount reports 0 rows
        // for a null list.
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AddOnsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (productList != null) productList!!.size else 0
    }


    /**
     * set new item
     *
     * @param dataList
     */
    fun setNewList(dataList: ArrayList<AddOnModel>?) {
        // Clears and refills the list this adapter was given, so the caller's list object changes
        // too. A null dataList leaves the list empty. A null productList makes both steps no-ops,
        // but the refresh still runs.
        productList?.clear()
        if (dataList != null) {
            productList?.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * update list
     *
     * @param list
     */
    fun updateItemList(list: ArrayList<AddOnModel>?) {
        // Appends to the existing rows and ignores a null list. Every row is redrawn, not just the
        // new ones.
        if (list != null) {
            productList?.addAll(list)
        }
        notifyDataSetChanged()


    }


}
