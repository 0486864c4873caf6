/*
 * Binds a list of StateBusiness rows to RecyclerView items, showing each row's state and amount
 * and passing a tapped row to an OnItemClickListener. The adapter works on the same list object
 * the caller passed in: setNewList replaces its contents and updateItemList appends to it, and
 * both then redraw every row. The constructor's position value is passed unchanged to each
 * ViewHolder it creates.
 */
package com.application.pmfby.dashboard.pos.rejected.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.RejectedApplicationItemBinding

class RejectedApplicationAdapter(
    private val productList: ArrayList<StateBusiness>?,
    private val itemClickListener: OnItemClickListener,

    private val position: Int,


) : RecyclerView.Adapter<RejectedApplicationAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The not-null assertion holds here because a null list reports zero items, so the
        // RecyclerView never asks to bind a row.
        val poData: StateBusiness = productList!![position]
        holder.bindItems(poData, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RejectedApplicationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, position)
    }

    /**
     * A null list counts as empty, so the RecyclerView shows nothing instead of failing.
     */
    override fun getItemCount() = productList?.size ?: 0

    fun setNewList(dataList: Array<StateBusiness>?) {
        // The list is cleared in place, not replaced, so the caller's list changes too; a null
        // list or null input throws here.
        this.productList!!.clear()
        this.productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun updateItemList(list: Array<StateBusiness>?) {
        // Appends after the existing rows without removing duplicates, e.g. 3 rows plus 2 new ones
        // give 5.
        this.productList!!.addAll(list!!);
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RejectedApplicationItemBinding, val mPosition: Int) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) {
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }

            binding.tvApplicationHolder.text = stateBusiness.state.toString()
            binding.tvAmount.setAmount(stateBusiness.amount)

        }
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }
}
