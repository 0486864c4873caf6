/*
 * Shows a farmer's bank accounts in a RecyclerView and lets the user pick one of them. A tap on a
 * row passes its BankModel to the listener and stores the row's position in an observable field.
 * Changing that field redraws both the old row and the new row, and bindItems marks a row as
 * selected only when its position matches. In display-only mode rows cannot be selected and the
 * checkbox is hidden. The adapter changes the list it was given in place when new data arrives.
 */
package com.application.pmfby.farmer.pmfby_application.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.FarmerBankAccountItemBinding
import com.application.pmfby.non_loanee_form.model.BankModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates

/**
 * accountsList may be null, and getItemCount then reports no rows, but binding, setNewList and
 * updateItemList all use !! on it and throw when it is null.
 */
class FarmerBankAccountsAdapter(
        private val accountsList: ArrayList<BankModel>?,
        private val displayAccounts: Boolean = false,
        private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<FarmerBankAccountsAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(bankModel: BankModel)
    }

    inner class ViewHolder(val binding: FarmerBankAccountItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The generic bank drawable is used both while a logo loads and when the load fails, so a
         * bank with no logo image still shows an icon.
         */
        val requestOptions = RequestOptions().placeholder(R.drawable.ic_bank_logo).error(R.drawable.ic_bank_logo)

        // Selection is only possible when the list is not in display-only mode
        private fun onItemClicked(
            adapter: FarmerBankAccountsAdapter,
            listener: OnItemClickListener,
            model: BankModel,
            holder: ViewHolder,
            view: View
        ) {
            if (!displayAccounts) {
                listener.onItemClick(model)
                // Assigning this position fires the observable delegate, so moving the selection
                // from row 0 to row 3 redraws rows 0 and 3.
                selectedPosition = holder.absoluteAdapterPosition
            }
        }

        fun bindItems(bankModel: BankModel, mListener: OnItemClickListener) {
            // The listener is set again on every bind because a recycled holder can show a
            // different BankModel each time.
            itemView.setOnClickListener {
                onItemClicked(this@FarmerBankAccountsAdapter, mListener, bankModel, this, it)
            }
            // INVISIBLE hides the checkbox but keeps its space, so the row layout does not shift.
            if (displayAccounts) binding.cbAccount.visibility = View.INVISIBLE
            binding.tvBankName.text = bankModel.bankName.toString()
            binding.tvAccountNumber.text = bankModel.accountNumber.toString()
            binding.tvIfscCode.text = bankModel.ifscCode.toString()
            binding.tvLocation.text = "${bankModel.bankDistrictName}, ${bankModel.bankStateName}"
            // The selection comes from comparing positions, not from the model, so a recycled
            // holder cannot keep a stale checked state.
            binding.root.isSelected = selectedPosition == absoluteAdapterPosition
            binding.cbAccount.isChecked = binding.root.isSelected
            // The logo URL is built from bankID, so each bank's image is found by its ID.
            Glide.with(binding.ivLogo).setDefaultRequestOptions(requestOptions)
                .load("https://assets.example/pmfby/public/img/banklogo/${bankModel.bankID}.jpg")
                .into(binding.ivLogo)
        }
    }

    /**
     * A value of -1 means no row is selected yet.
     */
    private var selectedPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        notifyItemChanged(oldValue)
        notifyItemChanged(newValue)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(accountsList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        return ViewHolder(FarmerBankAccountItemBinding.inflate(from, parent, false))
    }

    override fun getItemCount(): Int = accountsList?.size ?: 0

    /**
     * The held list is cleared and refilled rather than replaced, so the adapter keeps the same
     * list object the caller passed in.
     */
    fun setNewList(dataList: ArrayList<BankModel>?) {
        accountsList!!.clear()
        accountsList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun updateItemList(list: Array<BankModel>?) {
        // New accounts are added after the existing ones, and every row is redrawn.
        accountsList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
