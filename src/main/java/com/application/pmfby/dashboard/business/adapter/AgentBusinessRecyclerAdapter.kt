/*
 * Lists StateBusiness records, one AgentBusinessItemBinding row each, showing state, amount and
 * policy count. A tap hands the record to OnItemClickListener. Both update methods mutate the list
 * given to the constructor and then call notifyDataSetChanged. Without that call, RecyclerView
 * keeps showing its cached rows.
 */
package com.application.pmfby.dashboard.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.R
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.AgentBusinessItemBinding

class AgentBusinessRecyclerAdapter(
    private val productList: ArrayList<StateBusiness>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AgentBusinessRecyclerAdapter.ViewHolder>() {

    /**
     * Returns 0 when the adapter was built without a list.
     */
    override fun getItemCount(): Int {
        if (productList != null) {
            return productList.size
        } else {
            return 0
        }
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AgentBusinessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productList!![position]
        holder.bindItems(item, itemClickListener)

    }

    /**
     * Replaces the contents. If dataList is null, the list is already cleared when addAll throws,
     * and no redraw is requested.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Adds the new records after the existing ones and redraws everything, not just the added
     * range.
     */
    fun updateItemList(list : Array<StateBusiness>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    inner class ViewHolder(val binding: AgentBusinessItemBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Rebinding resets the click handler, so the tap always carries this row's current record.
         */
        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) = with(binding){
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }
            tvStateName.text = stateBusiness.state.toString()
            tvAmount.setAmount(stateBusiness.amount)
            tvPolicyCount.text = tvPolicyCount.context.getString(R.string.x_policies_sold, stateBusiness.applicationCount)

        }

    }
}
