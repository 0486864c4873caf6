/*
 * Binds PaymentOption rows into a RecyclerView and keeps a single selected row. The adapter holds
 * the selected position. Each bind compares the holder's position with it to set the row's
 * selected state and radio button. Every change to the list or the selection calls
 * notifyDataSetChanged, so a newly chosen row is checked and the old one is cleared. The list
 * passed in is the one changed, so the caller sees each change.
 */
package com.application.pmfby.non_loanee_form

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.PaymentOptionItemBinding
import com.application.pmfby.non_loanee_form.model.PaymentOption

class PaymentOptionAdapter(private val paymentOptionList:ArrayList<PaymentOption>?, itemClickListener: OnItemClickListener) : RecyclerView.Adapter<PaymentOptionAdapter.ViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    /**
     * NO_POSITION is -1, so at first no row matches and none is checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION


    init {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: PaymentOptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.payment_option_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list must be non-null whenever the count is above zero, which getItemCount ensures
        // by returning 0 for null.
        holder.bindItems(paymentOptionList!![position])
    }

    fun clearSelection() {
        // -1 never equals a bound row's position, so every row is unchecked on the refresh.
        selectedPosition= -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return paymentOptionList?.size ?: 0
    }

    fun setNewList(dataList: ArrayList<PaymentOption>?) {
        // Replaces the contents in place; a null dataList leaves the list empty. The list given to
        // the constructor must not be null, or !! throws.
        paymentOptionList!!.clear()
        if (dataList != null) {
            paymentOptionList.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun setSelected(position: Int) {
        // Only the upper bound is checked. With 3 items, 3 is ignored and 1 marks the second row;
        // -1 passes and clears the selection.
        if (position < itemCount) {
            selectedPosition= position
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(bankAccount: PaymentOption)
    }

    inner class ViewHolder( val binding: PaymentOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            account: PaymentOption
        ) {
            // Both the view's selected state and the radio button are set in each branch, because
            // recycled holders keep the state of the row they showed before.
            if(selectedPosition==absoluteAdapterPosition){
                itemView.isSelected=true
                binding.rb.isChecked=true
            }else{
                itemView.isSelected=false
                binding.rb.isChecked=false
            }

            binding.tvPaymentName.text=""
            binding.tvAvailableAmount.text=""
             }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: ArrayList<PaymentOption>?) {
        if (list != null) {
            // Appends rather than replaces; a null list only triggers the refresh.
            paymentOptionList?.addAll(list)

        }

        notifyDataSetChanged()
    }

}
