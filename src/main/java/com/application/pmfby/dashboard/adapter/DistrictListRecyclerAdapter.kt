/*
 * Lists districts in a RecyclerView, one row per Data showing its district name with the next
 * arrow hidden; tapping a row hands that Data to the listener. The adapter reads and edits the
 * list passed to its constructor directly, so setNewList and updateItemList change the caller's
 * list too.
 */
package com.application.pmfby.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.SurveyorStateItemBinding

class DistrictListRecyclerAdapter(
    private val productList: ArrayList<Data>?,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<DistrictListRecyclerAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onSurveyLocationItemClick(poData : Data)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SurveyorStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }
    inner class ViewHolder(val binding: SurveyorStateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(
            stateBusiness: Data,
            mListener: OnItemClickListener
        ) {
            // The click listener is reset on each bind, so a recycled row reports its current
            // item.
            itemView.setOnClickListener { mListener.onSurveyLocationItemClick(stateBusiness) }
            binding.ivNext.visibility = View.GONE
            binding.tvStateName.text = stateBusiness.districtName + ""
        }
    }

    fun setNewList(dataList:  ArrayList<Data>?) {
        // Clearing first replaces the contents; updateItemList below appends instead and keeps the
        // existing rows.
        this.productList!!.clear()
        this.productList.addAll(dataList!!)
        notifyDataSetChanged()
    }
    fun updateItemList(list: Array<Data>?) {
        this.productList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
