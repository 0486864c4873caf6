/*
 * Lists location Data rows and forwards a tapped row's item to the listener. The type value
 * chooses which fields fill the row. The list passed in is the one that setNewList and
 * updateItemList modify in place, so those calls need it non-null.
 */
package com.application.pmfby.survey.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.home.model.Data
import com.application.pmfby.databinding.SurveyLocationItemBinding

class SurveyLocationRecyclerAdapter(
    private val productList: ArrayList<Data>?,
    val type: Int,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SurveyLocationRecyclerAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onSurveyLocationItemClick(data : Data)
    }


    inner class ViewHolder(val binding: SurveyLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(stateBusiness : Data, mListener: OnItemClickListener) {
            // The click handler is set on each bind and captures that bind's item, so a recycled
            // view reports its current item.
            itemView.setOnClickListener {
                mListener.onSurveyLocationItemClick(stateBusiness)
            }

            // Type 2 shows districts with no further count and hides the details block; 1 and any
            // other value show the state name and its district count.
            when (type) {
                1 -> {
                    // A null stateName gives the text "null", since Kotlin's toString on null
                    // returns that string.
                    binding.tvLocationName.text = stateBusiness.stateName?.trim().toString()
                    binding.tvSurveysCount.text = "-"
                    binding.tvNextLocationCount.text = stateBusiness.districtCount.toString()
                }

                2-> {
                    binding.tvLocationName.text = stateBusiness.districtName?.trim().toString()
                    binding.tvSurveysCount.text = "-"
                    binding.tvNextLocationCount.text = "-"
                    binding.clDetails.visibility = View.GONE
                }

                else -> {
                    binding.tvLocationName.text = stateBusiness.stateName?.trim().toString()
                    binding.tvSurveysCount.text = "-"
                    binding.tvNextLocationCount.text = stateBusiness.districtCount.toString()
                }

            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SurveyLocationItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only reached when getItemCount is above zero, which means the list is non-null.
        holder.bindItems(productList?.get(position)!!,
            itemClickListener)

    }

    override fun getItemCount() = productList?.size ?: 0

    /**
     * Contents are replaced inside the same list object, so a caller holding that list sees the
     * change; a null list or null argument throws.
     */
    fun setNewList(dataList: ArrayList<Data>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * New items go after the existing ones, and every row is then redrawn.
     */
    fun updateItemList(list: ArrayList<Data>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
