/*
 * Shows an editable list of district assignments. Each row is an AssignDistrict from farmList,
 * with a dropdown offering the districts in cropList and a delete icon. Both lists belong to the
 * caller and are changed in place by the setters. Picking a district sends the row position and
 * the chosen item to onAssignDistrict, and tapping delete sends the position to onDelete. hasError
 * flags rows that have no district, so the next bind shows the select_district error under them.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.adapter.DistrictSpinnerAdapter
import com.application.pmfby.databinding.DistrictSpinnerItemBinding
import com.application.pmfby.registration.api.response.AssignDistrict
import com.application.pmfby.registration.api.response.StateDistrictResponseItem

class DistrictListAdapter(
    private val farmList: ArrayList<AssignDistrict>?,
    private val cropList: ArrayList<StateDistrictResponseItem>?,
    private val itemClickListener: OnItemClickListener,
    private var isSingleDistrict: Boolean
) : RecyclerView.Adapter<DistrictListAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onDelete(position: Int)

        fun onAssignDistrict(position: Int, crop: StateDistrictResponseItem?)
    }

    /**
     * Set only through setGrades, which also redraws every row.
     */
    private var mixCrops: ArrayList<AssignDistrict>? = null
    inner class ViewHolder(val binding: DistrictSpinnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set to true at the start of bindItems and back to false at its end. A dropdown selection
         * callback that fires while the row is being filled is therefore not reported as a user
         * choice.
         */
        private var bind = false
        val context: Context = binding.root.context
        fun bindItems(dashModel: AssignDistrict, clickListener: OnItemClickListener) {
            binding.run {
                bind = true
                // A row with no district selected shows empty text.
                acDistrict.setText(dashModel.stateDistrictResponseItem?.level3Name ?: "")
                // A new dropdown adapter is built on every bind, always over the shared cropList.
                acDistrict.setAdapter(DistrictSpinnerAdapter(cropList))
                // isError is set by hasError, and nothing in this adapter clears it.
                if (dashModel.isError) {
                    tilDistrict.error = context.getString(R.string.select_district)
                } else {
                    tilDistrict.error = null
                }
                itemView.setOnClickListener {

                }
                ivDelete.setOnClickListener {
                    // The position is read when the icon is tapped, not when the row is bound, so
                    // it reflects any later moves.
                    clickListener.onDelete(absoluteAdapterPosition)
                }
                // With a single row the delete icon is disabled, so this icon cannot remove the
                // last row.
                ivDelete.isEnabled = itemCount > 1
                acDistrict.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
                    val model = cropList?.get(i)
                    if (!bind) {
                        clickListener.onAssignDistrict(absoluteAdapterPosition, model)
                    }
                }
                acDistrict.setTextChangeListener(tilDistrict)
                bind = false
                // When isSingleDistrict is true, the delete icon is hidden no matter how many rows
                // there are.
                if (isSingleDistrict) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }



            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! is safe here because getItemCount returns 0 when farmList is null, so no bind
        // happens.
        holder.bindItems(farmList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DistrictSpinnerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun addNewItem(item: AssignDistrict) {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (farmList != null) farmList!!.size else 0
    }

    /**
     * Sets isError on every row whose stateDistrictResponseItem is null, and returns true if any
     * row was flagged. For example, rows [A, null, B] return true and only row 1 shows the error.
     * The full refresh makes the flags visible.
     */
    fun hasError(): Boolean {
        var error = false
        farmList?.map {
            if (it.stateDistrictResponseItem == null) {
                error = true
                it.isError = true
            }
        }
        notifyDataSetChanged()
        return error
    }

    fun removeItem(position: Int) {
        // Removes the entry from farmList only. No notify call is made here, so the views change
        // at the next refresh.
        farmList?.removeAt(position)
    }

    /**
     * set district list
     *
     * @param list
     */
    fun setDistrictList(list: ArrayList<StateDistrictResponseItem>?) {
        // Replaces the shared choices in place. The refresh makes each row rebuild its dropdown
        // over the new contents.
        cropList?.clear()
        cropList!!.addAll(list!!)
        notifyDataSetChanged()
    }


    fun setGrades(mixCrops: ArrayList<AssignDistrict>?) {
        this.mixCrops = mixCrops
        notifyDataSetChanged()

    }


    /**
     * set new item
     *
     * @param dataList
     */
    fun setNewList(dataList: ArrayList<AssignDistrict>?) {
        // Replaces the caller's list contents. A null dataList leaves no rows.
        farmList?.clear()
        if (dataList != null) {
            farmList?.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * update  new item
     *
     * @param list
     */
    fun updateItemList(list: Array<AssignDistrict>?) {
        // Appends the array to farmList and redraws every row.
        farmList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
