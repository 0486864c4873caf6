/*
 * Lists states or districts as clickable rows, and each row hands its Data item to the listener on
 * click. The type argument, fixed at construction, picks which fields make up the row text.
 * setNewList replaces the contents of the list passed in and updateItemList appends to it, each
 * followed by a full rebind.
 */
package com.application.pmfby.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.SurveyorStateItemBinding

class SurveyorLocationRecyclerAdapter(
    private val productList: ArrayList<Data>?,
    private val itemClickListener: OnItemClickListener,
    private val type:Int = 1
) :
    RecyclerView.Adapter<SurveyorLocationRecyclerAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onSurveyLocationItemClick(poData: Data)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stateBusiness =  productList?.get(position)!!
        holder.bindItems(stateBusiness, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SurveyorStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (productList != null) {
            productList.size
        } else {
            0
        }
    }

    fun setNewList(dataList: ArrayList<Data>?) {
        // Needs a non-null list from the constructor and a non-null argument; if either is null,
        // the !! throws.
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: SurveyorStateItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(stateBusiness: Data, mListener: OnItemClickListener) {
            // Notify the listener when the row is clicked
            itemView.setOnClickListener {
                mListener.onSurveyLocationItemClick(stateBusiness)
            }
            // Type 1 lists states with their district count, type 2 lists districts
            binding.tvStateName.text =
                when (type) {
                    1-> {
                        (stateBusiness.stateName?.trim() + " (" + stateBusiness.districtCount + ")")
                    }
                    2-> {
                        (stateBusiness.districtName?.trim().toString())
                    }
                    else->{
                        ""
                    }
                }

        }
    }

    fun updateItemList(list: ArrayList<Data>?) {
            productList!!.addAll(list!!)
             notifyDataSetChanged()
    }
}
