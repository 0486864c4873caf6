/*
 * Binds StateBusiness entries to draft-application rows: each row shows the state text and the
 * amount, and reports taps through OnItemClickListener. The list can be replaced or extended in
 * place, and each change redraws every row.
 */
package com.application.pmfby.dashboard.pos.draft.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.DraftApplicationItemBinding

class DraftApplicationAdapter(private val productList: ArrayList<StateBusiness>?, private val itemClickListener: OnItemClickListener, private val position: Int) : RecyclerView.Adapter<DraftApplicationAdapter.ViewHolder>() {
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reached only when getItemCount is above zero, which needs a non-null list.
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DraftApplicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the constructor's position, not the row's adapter position.
        return ViewHolder(binding, position)
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    /**
     * Mutates the list given to the constructor, so the caller's list changes too; a null argument
     * throws.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: Array<StateBusiness>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    inner class ViewHolder(val binding: DraftApplicationItemBinding, val mPosition: Int) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on each bind, so a recycled row reports the entry it now
         * shows.
         */
        fun bindItems(stateBusiness : StateBusiness, mListener : OnItemClickListener) {
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }
            binding.tvApplicationHolder.text = stateBusiness.state.toString()
            binding.tvAmount.setAmount(stateBusiness.amount)
        }
    }

}
