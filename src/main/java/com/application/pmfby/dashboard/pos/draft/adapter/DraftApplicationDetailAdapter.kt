/*
 * Feeds StateBusiness entries into application-detail rows for the draft detail list; binding only
 * attaches a click handler that reports the row's entry through OnItemClickListener, and no row
 * field is filled from the data. setNewList replaces the entries and updateItemList appends them,
 * and each then redraws the whole list.
 */
package com.application.pmfby.dashboard.pos.draft.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.ApplicationDetailItemBinding

class DraftApplicationDetailAdapter(private val productList: ArrayList<StateBusiness>?, private val itemClickListener: OnItemClickListener, private val position: Int) : RecyclerView.Adapter<DraftApplicationDetailAdapter.ViewHolder>() {
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ApplicationDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder is created with the same constructor value.
        return ViewHolder(binding, position)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder's !! is not reached.
        return productList?.size ?: 0
    }

    fun setNewList(dataList: Array<StateBusiness>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: Array<StateBusiness>?) {
        // Appends after the existing entries; duplicates are kept, and a null argument throws.
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: StateBusiness)
    }

    inner class ViewHolder(val binding: ApplicationDetailItemBinding, val mPosition: Int) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(stateBusiness : StateBusiness, mListener : OnItemClickListener) {
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }
        }
    }

}
