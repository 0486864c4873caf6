/*
 * Shows users as radio-button rows with name and mobile number, and tracks one checked row by
 * position. A row click only reports the user and position to the listener. The checked row
 * changes only when the caller then calls setSelected or clearSelection, and each of those rebinds
 * every row. setNewList replaces the contents of the list passed in, and updateItemList appends to
 * it.
 */
package com.application.pmfby.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.SurveyorItemBinding

class SurveyorListAdapter(
    private val productList: ArrayList<User>?,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<SurveyorListAdapter.ViewHolder>() {
    /**
     * -1 means no row is checked. Replacing the list does not reset this position.
     */
    var selectedPosition = -1

    interface OnItemClickListener {
        fun onSurveyorSelect(user: User, position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = productList?.get(position)!!
        holder.bindItems(data, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SurveyorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (productList != null) {
            productList.size
        } else {
            0
        }
    }

    fun setNewList(dataList: Array<User>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: SurveyorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(user: User, mListener: OnItemClickListener) {
            itemView.setOnClickListener {
                mListener.onSurveyorSelect(user, absoluteAdapterPosition)
            }
            binding.radioButton.text = user.name
            binding.tvMobileNo.text = user.mobile
            // Both branches set the state because row views are recycled; without the else branch
            // a reused row would stay checked.
            if (selectedPosition == absoluteAdapterPosition) {
                itemView.isSelected = true
                binding.radioButton.isChecked = true

            } else {
                itemView.isSelected = false
                binding.radioButton.isChecked = false

            }
        }
    }

    fun updateItemList(list: Array<User>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    fun setSelected(position: Int) {
        // Only the upper bound is checked: with 5 items, setSelected(5) is ignored, while
        // setSelected(2) checks the third row.
        if (position < itemCount) {
            this.selectedPosition = position
            notifyDataSetChanged()
        }
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }
}
