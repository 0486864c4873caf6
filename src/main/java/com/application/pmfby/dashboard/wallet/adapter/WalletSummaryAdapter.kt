/*
 * Shows wallet summaries for each insurance company in a RecyclerView. Each row shows the company
 * name, a season-year label and three amounts: recharge total, wallet payments and balance. A tap
 * anywhere on the row goes to the listener. Rows come from one list that is the caller's own list
 * when one is given. setNewList replaces its contents and updateItemList appends to it.
 */
package com.application.pmfby.dashboard.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.WalletSummaryItemBinding
import com.application.pmfby.wallet.model.WalletDetails
import com.mitador.kotlin.utils.Logger

class WalletSummaryAdapter(
    schemeList: ArrayList<WalletDetails>?, val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<WalletSummaryAdapter.ViewHolder>() {

    /**
     * This holds the caller's list itself, so setNewList and updateItemList change that list in
     * place.
     */
    private val originalList: ArrayList<WalletDetails>? = schemeList ?: ArrayList()

    interface OnItemClickListener {
        fun onItemClicked(walletDetails: WalletDetails)
    }

    inner class ViewHolder(val binding: WalletSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(walletDetails: WalletDetails) {

            binding.tvIcName.text = walletDetails.insuranceCompanyName.toString()
            // A season code whose text starts with "01" gives "KHARIF-". For example, a code of
            // "01" with year 2022 shows "KHARIF-2022". Any other code, including a null one, gives
            // "RABI-".
            binding.tvScheme.text =
                "${if (walletDetails.seasonCode.toString().startsWith("01")) "KHARIF-" else "RABI-"}${walletDetails.year}"

            binding.tvTotalWalletRecharge.setAmount(walletDetails.totalRechargeAmount)
            binding.tvTotalWalletPayments.setAmount(walletDetails.totalPaymentViaWallet)
            binding.tvWalletBalance.setAmount(walletDetails.walletBalance)

            // The whole row is clickable, and the listener is reset on each bind so it reports
            // this row's details.
            binding.root.setOnClickListener {
                onItemClickListener.onItemClicked(walletDetails)
            }

        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        originalList?.get(position)?.let { holder.bindItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: WalletSummaryItemBinding = WalletSummaryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return originalList?.size ?: 0
    }

    /**
     * This clears the list and then copies in the new items, so a null list leaves it empty. The
     * resulting size is logged at error level.
     */
    fun setNewList(dataList: ArrayList<WalletDetails>?) {
        originalList?.clear()
        if (dataList != null) {
            originalList?.addAll(dataList)
        }
        Logger.e("originalList size: ${originalList?.size}")
        notifyDataSetChanged()
    }

    /**
     * New items are added after the existing rows, and a null list leaves the rows unchanged but
     * still rebinds them.
     */
    fun updateItemList(list: ArrayList<WalletDetails>?) {
        if (list != null) {
            originalList?.addAll(list)
        }
        notifyDataSetChanged()
    }

}
