/*
 * Shows StateBusiness records in a RecyclerView with one ApplicationItemBinding row each, and
 * passes a tapped row's record to OnItemClickListener. The constructor's list is the adapter's
 * only data store. setNewList and updateItemList change that list in place and then make
 * RecyclerView rebind every row.
 */
package com.application.pmfby.dashboard.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.R
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.ApplicationItemBinding

class AgentBusinessListRecyclerAdapter(
    private val productList: ArrayList<StateBusiness>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AgentBusinessListRecyclerAdapter.ViewHolder>() {

    /**
     * A null list gives 0 rows, so onBindViewHolder and its !! are never reached.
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
        val binding = ApplicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productList!![position]
        holder.bindItems(item, itemClickListener)

    }

    /**
     * Clears and then refills the list, so 3 old items plus 2 new ones leaves 2 rows. A null list
     * or argument throws.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Appends at the end, so 3 shown plus 2 new gives 5 rows.
     */
    fun updateItemList(list : Array<StateBusiness>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    inner class ViewHolder(val binding: ApplicationItemBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The listener is set on every bind, so a recycled row reports the record it now shows.
         */
        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) = with(binding){
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }
            tvApplicationHolder.text = stateBusiness.state.toString()
            tvAmount.setAmount(stateBusiness.amount)
            // applicationCount is the format argument of the x_policies_sold string resource.
            tvApplicationHolderAddress.text = tvApplicationHolderAddress.context.getString(R.string.x_policies_sold, stateBusiness.applicationCount)

        }

    }
}
