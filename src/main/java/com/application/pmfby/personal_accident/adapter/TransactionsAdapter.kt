/*
 * Shows a list of payment transactions, one card per transaction, with a Retry button on failed
 * ones that hands the transaction back to the caller. The adapter holds the caller's list object
 * and changes it in place: setNewList empties it and refills it, and updateItemList adds to the
 * end. Each call then redraws the whole list. When the list is null, the item count is 0 and both
 * update methods change nothing.
 */
package com.application.pmfby.personal_accident.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.PolicyTransactionItemBinding
import com.application.pmfby.personal_accident.model.Transaction
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils

/**
 * The constructor list is kept by reference, so later clear and addAll calls also change the
 * caller's list.
 */
class TransactionsAdapter(private val schemeList: ArrayList<Transaction>?, val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<TransactionsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, so bindItems must set every view each time, or a row keeps values
        // from an earlier transaction.
        schemeList?.get(position)?.let { holder.bindItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PolicyTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int = schemeList?.size ?: 0

    /**
     * Replaces the contents but keeps the same list object, so the reference shared with the
     * caller stays valid.
     */
    fun setNewList(dataList: ArrayList<Transaction>?) {
        schemeList?.clear()
        if (dataList != null) schemeList?.addAll(dataList)
        Logger.e("originalList size: ${schemeList?.size}")
        notifyDataSetChanged()
    }

    /**
     * Adds a new page after the current rows; passing null only forces a redraw.
     */
    fun updateItemList(list: ArrayList<Transaction>?) {
        if (list != null) schemeList?.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: PolicyTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun bindItems(transaction: Transaction) {
            binding.tvPolicyId.text = transaction.proposal_number.toString()
            binding.tvDate.text =
                transaction.transaction_date?.let { DateTimeUtils.parseDate(it, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A) }
            binding.tvSeasonScheme.text = transaction.company_name.toString()
            binding.tvApplicationHolder.text = "${transaction.insured_name}"
            binding.tvAmount.setAmount(transaction.premium_amount)
            // A missing or empty reference id is shown as "-" rather than a blank cell.
            if (transaction.transaction_ref_id.isNullOrEmpty()) {
                binding.tvTransactionIdValue.text = "-"
            } else {
                binding.tvTransactionIdValue.text = transaction.transaction_ref_id
            }
            binding.tvTransactionMode.text = context.getString(R.string.billdesk)
            binding.tvTransactionMode.isVisible = true
            binding.tvTransactionMode.isSelected = true

            // Each branch sets the status text, text colour, card tint and Retry visibility, so a
            // recycled row never mixes styling from both states.
            when (transaction.transaction_status) {
                false -> {
                    binding.tvStatus.text = context.getString(R.string.failed)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.getInstance(), R.color._FFE9E9)
                    binding.clRetry.visibility = View.VISIBLE
                }

                true -> {
                    binding.tvStatus.text = context.getString(R.string.successful)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.getInstance(), R.color._F3FFF7)
                    binding.clRetry.visibility = View.GONE
                }
            }

            // The listener is set on every row, but it can only be clicked on failed rows, because
            // successful rows hide Retry.
            binding.clRetry.setOnClickListener { onItemClickListener.onItemClicked(transaction) }

        }

    }

    interface OnItemClickListener {
        fun onItemClicked(data: Transaction)
    }
}
