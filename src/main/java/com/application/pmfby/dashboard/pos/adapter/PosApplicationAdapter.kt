/*
 * Shows one row per state business record, with the state name, amount and a count of policies
 * sold, and hands the whole record to the listener when a row is tapped. Rows are read from
 * productList, which the caller passes in and keeps; setNewList swaps its contents, updateItemList
 * appends to it, and each then redraws every row.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.ApplicationItemBinding

class PosApplicationAdapter(private val productList: ArrayList<StateBusiness>?, private val itemClickListener: OnItemClickListener, private val position: Int) : RecyclerView.Adapter<PosApplicationAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ApplicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This uses the position given at bind time, not the constructor's position, so a null
        // productList or a null entry throws here.
        holder.bindItems(productList?.get(position)!!, itemClickListener)
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    inner class ViewHolder(val binding: ApplicationItemBinding, val mPosition: Int) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) {
            itemView.setOnClickListener {
                mListener.onStateItemClick(stateBusiness)
            }

            binding.tvApplicationHolder.text = stateBusiness.state.toString()
            binding.tvAmount.setAmount(stateBusiness.amount)
            // Fills the placeholder in the policies-sold string with applicationCount.
            binding.tvApplicationHolderAddress.text = binding.tvApplicationHolderAddress.context.getString(R.string.x_policies_sold, stateBusiness.applicationCount)

        }

    }


    fun setNewList(dataList: Array<StateBusiness>?) {
        // Both the list and the argument must be non-null or the !! throws; the contents are
        // replaced in place, so the caller's list changes too.
        this.productList!!.clear()
        this.productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun updateItemList(list: Array<StateBusiness>?) {
        this.productList!!.addAll(list!!)
        notifyDataSetChanged()
    }


    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

}
