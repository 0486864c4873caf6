/*
 * Renders StateBusiness records as BusinessItemBinding rows showing state name, amount and
 * policies sold, and reports taps through OnItemClickListener. The list passed to the constructor
 * is mutated directly by setNewList and updateItemList. Each of these ends with
 * notifyDataSetChanged so RecyclerView drops its cached rows.
 */
package com.application.pmfby.dashboard.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.R
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.BusinessItemBinding

class StateBusinessRecyclerAdapter(
    private val productList: ArrayList<StateBusiness>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<StateBusinessRecyclerAdapter.ViewHolder>() {

    /**
     * Returns 0 rows when built with a null list.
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
        val binding = BusinessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productList!![position]
        holder.bindItems(item, itemClickListener)

    }

    /**
     * Replaces all records. A null argument throws after the list has already been cleared.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Appends, for example 2 shown plus 5 new gives 7 rows. Every row is then rebound, not just
     * the added ones.
     */
    fun updateItemList(list : Array<StateBusiness>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    inner class ViewHolder(val binding: BusinessItemBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The click listener is set on each bind, so a recycled row never reports its earlier
         * record.
         */
        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) = with(binding){
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }
            tvStateName.text = stateBusiness.state.toString()
            tvAmount.setAmount(stateBusiness.amount)
            // The x_policies_sold string resource is formatted with applicationCount.
            tvPolicyCount.text = tvPolicyCount.context.getString(R.string.x_policies_sold, stateBusiness.applicationCount)

        }

    }
}
