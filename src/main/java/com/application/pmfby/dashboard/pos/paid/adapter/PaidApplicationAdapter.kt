/*
 * Shows a list of StateBusiness entries as paid-application rows, each with a state label and an
 * amount, and passes row taps to the supplied listener. The adapter draws from the list it was
 * given, and setNewList and updateItemList change that same list in place before asking
 * RecyclerView to redraw every row.
 */
package com.application.pmfby.dashboard.pos.paid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.PaidApplicationItemBinding

/**
 * The constructor's position is handed to every ViewHolder this adapter creates, whichever adapter
 * position is later bound to it.
 */
class PaidApplicationAdapter(private val productList: ArrayList<StateBusiness>?, private val itemClickListener: OnItemClickListener, private val  position:Int)
    : androidx.recyclerview.widget.RecyclerView.Adapter<PaidApplicationAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PaidApplicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, position)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called.
        return productList?.size ?: 0
    }

    inner class ViewHolder(val binding: PaidApplicationItemBinding, val mPosition: Int) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on each bind, so a recycled row reports the item it
         * currently shows.
         */
        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) {
            itemView.setOnClickListener {
                mListener.onStateItemClick(stateBusiness)
            }
            binding.tvApplicationHolder.text=stateBusiness?.state.toString()
            binding.tvAmount.setAmount(stateBusiness.amount)
            binding.tvAmount.visibility = View.VISIBLE
        }

    }

    /**
     * Clearing first makes this a full replacement rather than an append, and notifyDataSetChanged
     * redraws all rows because no per-item changes are reported.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Appends to the end: a list of 10 plus an array of 5 gives 15 rows.
     */
    fun updateItemList(list: Array<StateBusiness>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

}
