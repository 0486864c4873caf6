/*
 * Shows wallet transactions as cards in a RecyclerView. Each bind fills the card's text, shows "-"
 * for a missing UTR or transaction id, and styles the status from its code. A tap on the retry
 * area goes back to the listener. The adapter keeps one shared list: setNewList replaces its
 * contents, updateItemList appends to it, and both trigger a full rebind.
 */
package com.application.pmfby.dashboard.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.wallet.model.Transaction
import com.application.pmfby.databinding.WalletTransactionItemBinding
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils

class WalletTransactionAdapter(
    schemeList: ArrayList<Transaction>?,
    private var itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder>() {

    /**
     * This holds the caller's list itself, and setNewList and updateItemList change it in place.
     * If it is null, an empty list is used instead.
     */
    private val originalList: ArrayList<Transaction>? = schemeList ?: ArrayList()
    private var schemeID: String? = null
    /**
     * This starts as the same list object as originalList, so changes made in place are seen by
     * onBindViewHolder and getItemCount.
     */
    private var suggestions: ArrayList<Transaction>? = originalList


    /**
     * This is called only from a tap on the retry area, which is visible only for status code 200.
     */
    interface OnItemClickListener {
        fun onItemClicked(transaction: Transaction)
    }

    /**
     * The holder is an inner class so that bound rows can reach the adapter's itemClickListener.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    inner class ViewHolder(val binding: WalletTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        /**
         * Holders are recycled, so each visibility or tint set in one branch below is also set in
         * the other branches, and a row never keeps the previous row's state.
         */
        fun bindItems(scheme: Transaction) {

            // A payFor value of 2 shows the payment-for label, and any other value hides it.
            if (scheme.payFor == 2) {
                binding.tvPaymentFor.visibility = View.VISIBLE

            } else {
                binding.tvPaymentFor.visibility = View.GONE
            }

            // The listener is replaced on every bind, so a tap always reports the transaction now
            // shown in this row.
            binding.clRetry.setOnClickListener {
                itemClickListener.onItemClicked(scheme)
            }

            binding.tvPolicyId.text = scheme.policyID.toString()
            binding.tvDate.text = DateTimeUtils.formatDate(
                scheme.transactionInitiationTimestamp,
                DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR, DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
            )
            // For example, scheme "PMFBY", season "Kharif" and year 2023 give "PMFBY-Kharif-2023 "
            // with a trailing space, and a null field prints as the text null.
            binding.tvSeasonScheme.text =
                "${scheme.schemeName}-${scheme.seasonName}-${scheme.year} "
            binding.tvApplicationHolder.text = scheme.farmerName.toString()

            binding.tvAmount.setAmount(scheme.transactionAmount)

            // The copy does nothing when transactionID is null, but an empty id is still copied.
            binding.ivCopy.setOnClickListener {
                scheme.transactionID?.let { copyId ->
                    Utils.setClipboard(context, copyId
                    )
                }
            }

            // Both null and empty values show "-".
            if (scheme.utrNumber == null || scheme.utrNumber.isEmpty()) {
                binding.tvUtrIdValue.text = "-"
            } else binding.tvUtrIdValue.text = scheme.utrNumber

            if (scheme.transactionID == null || scheme.transactionID.isEmpty()) {
                binding.tvTransactionIdValue.text = "-"
            } else binding.tvTransactionIdValue.text = scheme.transactionID

            if (scheme.paymentMode == null || scheme.paymentMode.isEmpty()) {
                // INVISIBLE keeps the view's layout space, so the row does not shift when the mode
                // is missing.
                binding.tvTransactionMode.visibility = View.INVISIBLE
            } else {
                binding.tvTransactionMode.text =
                    MyUtils.convertToCamelCase(scheme.paymentMode)
                binding.tvTransactionMode.visibility = View.VISIBLE
                // The check is case-sensitive, so only the lowercase substring "billdesk" marks
                // the view as selected.
                binding.tvTransactionMode.isSelected = scheme.paymentMode.contains("billdesk")
            }

            // Code 200 shows the failed state with retry, and 300 shows the successful state. Any
            // other code shows no status, no tint and no retry.
            when (scheme.transactionStatusCode) {
                200 -> {
                    binding.tvStatus.text = context.getString(R.string.failed)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance, R.color._FFE9E9
                    )
                    binding.clRetry.visibility = View.VISIBLE
                }

                300 -> {
                    binding.tvStatus.text = context.getString(R.string.successful)
                    binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance, R.color._F3FFF7
                    )
                    binding.clRetry.visibility = View.GONE
                    binding.tvUtrId.text = context.getString(R.string.utr_number)
                }

                else -> {
                    binding.tvStatus.text = ""
                    // Clearing the tint removes a colour left over from a recycled row.
                    binding.llTop.backgroundTintList = null
                    binding.clRetry.visibility = View.GONE
                }
            }

        }


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // suggestions is only ever assigned originalList, which starts as non-null, so the !!
        // holds.
        holder.bindItems(suggestions!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: WalletTransactionItemBinding = WalletTransactionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return suggestions?.size ?: 0
    }

    /**
     * This replaces the contents of the shared list. A null dataList leaves the list empty and
     * still refreshes the view.
     */
    fun setNewList(dataList: ArrayList<Transaction>?) {
        originalList?.clear()
        if (dataList != null) {
            originalList?.addAll(dataList)
            suggestions = originalList
        }
        // notifyDataSetChanged rebinds all visible rows with no item animations.
        notifyDataSetChanged()
    }

    /**
     * This appends to the list, so 10 rows plus a page of 5 gives 15. A null list adds nothing but
     * still triggers a refresh.
     */
    fun updateItemList(list: ArrayList<Transaction>?) {
        if (list != null) {
            originalList?.addAll(list)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }

}
