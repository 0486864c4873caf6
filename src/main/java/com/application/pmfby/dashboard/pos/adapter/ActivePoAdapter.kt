/*
 * Backs a RecyclerView with a nullable list of StateBusiness items, showing each item's state text
 * and amount and reporting row taps through OnItemClickListener. The adapter holds the caller's
 * list and changes it in place, so the caller sees every replacement or append.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.ActivePoItemBinding

class ActivePoAdapter(private val productList: ArrayList<StateBusiness>?, private val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<ActivePoAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ActivePoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A null list counts as zero rows, so RecyclerView never asks onBindViewHolder to bind a
     * position in that case.
     */
    override fun getItemCount(): Int {
        if(productList!=null){
            return productList.size
        }
        else
            return 0
    }

    inner class ViewHolder (val binding : ActivePoItemBinding):
            RecyclerView.ViewHolder(binding.root){

                fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) {
                    // The click handler is reset on every bind, so a recycled row reports the item
                    // it currently shows.
                    itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }
                    binding.tvApplicationHolder.text = stateBusiness.state.toString()
                    binding.tvAmount.setAmount(stateBusiness.amount)
                }
            }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    /**
     * Empties the shared list, copies the array in and redraws every row.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing items, so earlier positions are unchanged.
     */
    fun updateItemList(list: Array<StateBusiness>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
