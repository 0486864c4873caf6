/*
 * Binds wallet recharge records to rows. Each row shows a status label and amount whose colour
 * depends on the status code, plus the optional UTR, the transaction ID with a copy button, and a
 * formatted initiation date. Tapping a row's retry area forwards its record to the listener.
 * setNewList replaces the contents of the list passed in at construction, while updateItemList
 * appends to it. In both cases the whole list is rebound.
 */
package com.application.pmfby.dashboard.wallet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.WalletHistoryItemNewBinding
import com.application.pmfby.wallet.model.WalletRecharge
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils

class WalletHistoryAdapter(
    private val originalList: ArrayList<WalletRecharge>?,
    itemClickListener: OnItemClickListener,
    private var showRetry: Boolean=true
) : RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder>() {
    /**
     * Aliases originalList, not a copy; both update methods point it back at originalList.
     */
    private var suggestions = originalList

    private var itemClickListener: OnItemClickListener? = itemClickListener

    private var schemeID: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WalletHistoryItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list gives a count of 0, so binding only happens while the list is non-null.
        val gender = suggestions!![position]
        holder.bindItems(gender)
    }

    override fun getItemCount(): Int {
        return suggestions?.size ?: 0
    }

    /**
     * Clears and refills the constructor's list in place. A null dataList leaves it empty, and a
     * null originalList means nothing is ever shown.
     */
    fun setNewList(dataList: ArrayList<WalletRecharge>?) {
        originalList?.clear()
        dataList?.let {
            originalList?.addAll(dataList)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing items, so earlier rows keep their positions; the full dataset is
     * still invalidated.
     */
    fun updateItemList(list: ArrayList<WalletRecharge>?) {
        list?.let {
            originalList?.addAll(it)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: WalletHistoryItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context
        /**
         * Captured when the holder is created, before any binding changes them, so the else branch
         * can restore them on a recycled row that last showed red or green.
         */
        private val defaultStatusColors = binding.tvStatus.textColors
        private val defaultAmountColors = binding.tvAddedAmount.textColors

        @SuppressLint("SetTextI18n")
        fun bindItems(wallet: WalletRecharge) {
            // Rebinding replaces this listener, so a tap always reports the record currently bound
            // to the row.
            binding.clRetry.setOnClickListener {
                itemClickListener?.onItemClicked(wallet)
            }
            // Codes 2 and 200 show as failed and 300 as successful. Any other code shows no status
            // text, the layout's default colours and no retry.
            when (wallet.transactionStatusCode) {
                2, 200 -> {
                    binding.tvStatus.text = context.getString(R.string.failed)
                    binding.tvAddedAmount.setAmount(wallet.transactionAmount)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.tvAddedAmount.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.clRetry.visibility = View.VISIBLE
                }
                300 -> {
                    binding.tvStatus.text = context.getString(R.string.successful)
                    binding.tvAddedAmount.setAmount(wallet.transactionAmount)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.tvAddedAmount.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.clRetry.visibility = View.GONE
                }
                else -> {
                    binding.tvStatus.text = ""
                    binding.tvAddedAmount.setAmount(wallet.transactionAmount)
                    binding.tvStatus.setTextColor(defaultStatusColors)
                    binding.tvAddedAmount.setTextColor(defaultAmountColors)
                    binding.clRetry.visibility = View.GONE
                }
            }
            // The UTR label and its value are shown or hidden together.
            if (wallet.utrNumber != null) {
                binding.tvTransactionIdValue.text = wallet.utrNumber.toString()
                binding.tvTransactionIdValue.visibility = View.VISIBLE
                binding.tvTransactionId.visibility = View.VISIBLE
            } else {
                binding.tvTransactionIdValue.visibility = View.GONE
                binding.tvTransactionId.visibility = View.GONE
            }

            if (wallet.transactionID != null){
                binding.tvTransactionNumberValue.text = wallet.transactionID.toString()
            } else {
                // A dash replaces a missing transaction ID so the recycled row doesn't keep the
                // previous text.
                binding.tvTransactionNumberValue.text = "-"
            }
            binding.ivCopy.setOnClickListener {
                // Copies only when a transaction ID exists; otherwise the tap does nothing.
                wallet.transactionID?.run {
                    Utils.setClipboard(binding.ivCopy.context, this)
                }
            }
            // Reformats the initiation timestamp from the DATE_FORMAT_SSS_Z_SOLR pattern to
            // DATE_FORMAT_D_MMM_YYYY_HH_MM_A.
            binding.tvRechargeDate.text = DateTimeUtils.run {
                formatDate(
                    wallet.transactionInitiationTimestamp,
                    DATE_FORMAT_SSS_Z_SOLR,
                    DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                )

            }
            // Runs last so that it overrides the VISIBLE set for failed codes.
            if(!showRetry)
                binding.clRetry.visibility = View.GONE
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(wallerRecharge: WalletRecharge)
    }

}
