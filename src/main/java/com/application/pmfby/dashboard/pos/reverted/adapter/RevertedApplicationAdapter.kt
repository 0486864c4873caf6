/*
 * Shows a list of StateBusiness entries in a RecyclerView, each row showing the state and the
 * amount and reporting taps through OnItemClickListener. The adapter keeps the caller's ArrayList
 * and changes it in place through setNewList and updateItemList, then redraws every row. The
 * constructor's position value is handed unchanged to each ViewHolder it creates.
 */
package com.application.pmfby.dashboard.pos.reverted.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.RevertedApplicationItemBinding

class RevertedApplicationAdapter(
    private val productList: ArrayList<StateBusiness>?,
    private val itemClickListener: OnItemClickListener,
    private val position: Int
) : RecyclerView.Adapter<RevertedApplicationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingUtil = RevertedApplicationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets the constructor's position, not the row's adapter position.
        return ViewHolder(bindingUtil, position)
    }


    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    inner class ViewHolder(val binding: RevertedApplicationItemBinding, val mPosition: Int) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) {
            // The click listener is set again on every bind, so a recycled row reports the item it
            // shows now and not the one it showed before.
            itemView.setOnClickListener {
                mListener.onStateItemClick(stateBusiness)
            }
            binding.tvApplicationHolder.text = stateBusiness.state.toString()
            binding.tvAmount.setAmount(stateBusiness.amount)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this is only reached when productList is
        // non-null.
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    /**
     * Clears the list and adds the given items.
     *
     * @param dataList the list to be displayed.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        // Both the list and the argument must be non-null, or this throws; clearing first leaves
        // the list holding exactly dataList's items.
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Adds the given items to the existing list
     *
     * @param list items to add
     */
    fun updateItemList(list: Array<StateBusiness>?) {
        // Appends after the current items, then refreshes every row rather than only the new
        // range.
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
