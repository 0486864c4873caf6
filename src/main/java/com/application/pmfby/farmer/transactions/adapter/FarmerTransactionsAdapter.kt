/*
 * Shows wallet transactions in a RecyclerView. Each one is bound into a card with policy ID,
 * formatted date, scheme line, farmer name, amount and a status section chosen by the status code.
 * Items are read from suggestions, which starts as the same list object as originalList, the list
 * given to the constructor. setNewList and updateItemList change that shared list in place and
 * then redraw every row. A tap on a failed card's retry area hands that transaction to the
 * OnItemClickListener given at construction.
 */
package com.application.pmfby.farmer.transactions.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.wallet.model.Transaction
import com.application.pmfby.databinding.FarmerTransactionsItemBinding
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ResourceUtils

class FarmerTransactionsAdapter(
    schemeList: ArrayList<Transaction>?,
    itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<FarmerTransactionsAdapter.ViewHolder>() {

    private var schemeID: String? = null
    /**
     * Holds the caller's list object itself, so clearing it in setNewList also empties the
     * caller's list. When it is null, later list calls cannot add items and the count stays 0.
     */
    private val originalList: ArrayList<Transaction>? = schemeList
    /**
     * Read by getItemCount and onBindViewHolder. After either list call it points at originalList
     * again.
     */
    private var suggestions: ArrayList<Transaction>? = schemeList

    private var itemClickListener: OnItemClickListener? = itemClickListener

    interface OnItemClickListener {
        fun onItemClicked(transaction: Transaction)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 when suggestions is null, so no position is
        // bound then.
        holder.bindItems(suggestions!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        var itemBinding = FarmerTransactionsItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return suggestions?.size ?: 0
    }

    /**
     * Declared inner so each row can reach the adapter's itemClickListener.
     */
    inner class ViewHolder(val binding: FarmerTransactionsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindItems(scheme: Transaction) {
            val context = binding.llTop.context
            val dot = binding.tvSeasonScheme.context.getString(R.string.dot)

            // The listener is set again on each bind, so a recycled row reports the transaction it
            // now shows rather than the one it held before.
            binding.clRetry.setOnClickListener {
                if (itemClickListener != null) {
                    itemClickListener?.onItemClicked(scheme)
                }
            }

            binding.tvPolicyId.text = scheme.policyID.toString()
            // Converts the initiation timestamp from one DateTimeUtils pattern to another for
            // display.
            binding.tvDate.text = DateTimeUtils.formatDate(
                scheme.transactionInitiationTimestamp,
                DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR,
                DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
            )

            // For scheme S, season K and year Y this reads "S <dot> K <dot> Y ", with the dot
            // string between parts and a trailing space.
            binding.tvSeasonScheme.text =
                "${scheme.schemeName} $dot ${scheme.seasonName} $dot ${scheme.year} "
            binding.tvCropName.text = scheme.farmerName.toString()
            binding.tvAmount.setAmount(scheme.transactionAmount)


            // A dash stands in when no UTR number exists. Status 200 below replaces this
            // value with the transaction ID.
            if (scheme.utrNumber.isNullOrEmpty()) {
                binding.tvTransactionIdValue.text = "-"
            } else {
                binding.tvTransactionIdValue.text = scheme.utrNumber
            }

            // Only 300 and 200 set the status text, colours, retry visibility and label. Other
            // codes clear the status, drop the tint, hide retry and show the UTR label.
            when (scheme.transactionStatusCode) {
                // Success: green text on a light green tint, retry hidden, and the value keeps the
                // UTR or dash set above.
                300 -> {
                    binding.tvStatus.text = context.getString(R.string.successful)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance,
                        R.color._F3FFF7
                    )
                    binding.clRetry.visibility = View.GONE

                    binding.tvTransactionId.text = context.getString(R.string.utr_number)
                }
                200 -> {
                    // Failure: red text on a light red tint with retry shown. The label switches
                    // to transaction ID and the value follows it.
                    binding.tvStatus.text = context.getString(R.string.failed)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance,
                        R.color._FFE9E9
                    )
                    binding.clRetry.visibility = View.VISIBLE

                    binding.tvTransactionId.text = context.getString(R.string.transaction_id)
                    if (scheme.transactionID.isNullOrEmpty()) {
                        binding.tvTransactionIdValue.text = "-"
                    } else {
                        binding.tvTransactionIdValue.text = scheme.transactionID
                    }
                }
                else -> {
                    // Rows are recycled, so fields the other branches set must be reset here.
                    // Without this, a card could keep an earlier row's tint or retry button.
                    binding.tvStatus.text = ""
                    binding.llTop.backgroundTintList = null
                    binding.clRetry.visibility = View.GONE

                    binding.tvTransactionId.text = context.getString(R.string.utr_number)
                }
            }
        }

    }

    /**
     * Clears the shared list and refills it in place. A null dataList leaves it empty, so the
     * count drops to 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<Transaction>?) {
        originalList?.clear()
        dataList?.let {
            originalList?.addAll(it)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the shared list. A null list changes nothing but still redraws all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: ArrayList<Transaction>?) {
        list?.let {
            originalList?.addAll(list)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }
}
