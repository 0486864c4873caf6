/*
 * Shows a single-choice list of state business rows, each with a radio button; the choice is the
 * index held in selectedPosition, and -1 means none. Tapping a radio only reports its position to
 * the listener. The adapter changes the choice only through setSelected or clearSelection, and
 * each bind checks or unchecks the radio by comparing that index with its own position.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.business.StateBusiness
import com.application.pmfby.databinding.PosAssignToItemBinding

class PosAssignToAdapter(private val productList: ArrayList<StateBusiness>?, private val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<PosAssignToAdapter.ViewHolder>() {

    /**
     * This is the index of the chosen row; -1 matches no row, so every radio is unchecked.
     */
    var selectedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PosAssignToItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList?.get(position)!!, itemClickListener)
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    inner class ViewHolder(val binding: PosAssignToItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(stateBusiness: StateBusiness, mListener: OnItemClickListener) {

            binding.radioButton.setOnClickListener {
                // Passes a fixed string and the current adapter position; nothing is selected
                // here.
                mListener.onPosSelect("ikrar", adapterPosition)
            }
            if (selectedPosition == adapterPosition) {
                itemView.isSelected = true
                binding.radioButton.isChecked = true
            } else {
                itemView.isSelected = false
                binding.radioButton.isChecked = false
            }
        }

    }

    fun setSelected(position: Int) {
        // Indexes at or past the end are ignored, for example 7 with 5 rows; any lower value is
        // stored, negatives included.
        if (position < itemCount) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setNewList(dataList: Array<StateBusiness>?) {
        this.productList!!.clear()
        this.productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun updateItemList(list: Array<StateBusiness>?) {
        this.productList!!.addAll(list!!)
        notifyDataSetChanged()
    }


    interface OnItemClickListener {
        fun onPosSelect(poData: String, position: Int)
    }

}
