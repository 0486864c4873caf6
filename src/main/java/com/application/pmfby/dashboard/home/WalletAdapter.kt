/*
 * Shows a list of SpinnerData as company wallet rows in a RecyclerView, with each row's name taken
 * from display_name. The adapter works on the list passed to its constructor and changes it in
 * place. updateItemList appends to it and setNewList replaces its contents, and both refresh every
 * row with notifyDataSetChanged.
 */
package com.application.pmfby.dashboard.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.databinding.CompanyWalletItemBinding

class WalletAdapter(
    private val walletList: ArrayList<SpinnerData>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<WalletAdapter.ViewHolder>() {

    interface OnItemClickListener {
    }

    /**
     * Appends after the existing items; both walletList and list must be non-null, or the !!
     * throws.
     */
    fun updateItemList(list: Array<SpinnerData>?) {
        walletList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Clears first, then copies, so passing null empties the list; with a null walletList nothing
     * is stored and only the refresh runs.
     */
    fun setNewList(dataList: ArrayList<SpinnerData>?) {
        walletList?.clear()
        if (dataList != null) walletList?.addAll(dataList)
        notifyDataSetChanged()
    }

    /* ViewHolder for RecyclerView items */
    inner class ViewHolder(val binding: CompanyWalletItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(
            wallet: SpinnerData,
            clickListener: OnItemClickListener
        ) {
            binding.run {
                tvCompanyName.text = wallet.display_name
                tvWalletAmount.text = "\u20b9 150"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CompanyWalletItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so no position is bound and the !! is not
        // reached in that case.
        val wallet = walletList?.get(position)!!
        holder.bindItems(
            wallet, itemClickListener
        )
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return walletList?.size ?: 0
    }
}
