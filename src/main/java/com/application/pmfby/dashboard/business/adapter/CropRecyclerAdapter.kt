/*
 * Backs a RecyclerView of StateBusiness records using CropItemBinding rows. The rows display
 * nothing from the record; binding only attaches a tap handler that returns the record through
 * OnItemClickListener. setNewList and updateItemList edit the constructor's list in place and then
 * refresh all rows.
 */
package com.application.pmfby.dashboard.business.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.CropItemBinding

class CropRecyclerAdapter(
    private val productList: ArrayList<StateBusiness>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CropRecyclerAdapter.ViewHolder>() {

    /**
     * No list means no rows.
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
        val binding = CropItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productList!![position]
        holder.bindItems(item, itemClickListener)

    }

    /**
     * Clearing happens first, so a null dataList leaves the list empty, throws, and skips the
     * redraw.
     */
    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * New records go after the existing ones, so 4 plus 3 gives 7 rows.
     */
    fun updateItemList(list : Array<StateBusiness>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    inner class ViewHolder(val binding: CropItemBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * No view in the binding is written here, so rows differ only in which record a tap
         * reports.
         */
        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) = with(binding){
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }

        }

    }
}
