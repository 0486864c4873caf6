/*
 * Shows a plan's benefits as rows, each with a benefit name and a per-day limit after the rupee
 * sign, on alternating white and light grey backgrounds. The adapter edits the list it was given:
 * setNewList empties it and copies new items in, and updateItemList appends. Both then redraw
 * every row.
 */
package com.application.pmfby.hospi_cash.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.PlanDetailsRecyclerItemBinding
import com.application.pmfby.hospi_cash.model.PlanOptionValue

class PlanBenefitsAdapter(private val benefitsList : ArrayList<PlanOptionValue>?, private val type : Int) : RecyclerView.Adapter<PlanBenefitsAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! is only reached when getItemCount is above zero, and that needs a non-null list.
        holder.bindItems(benefitsList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PlanDetailsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // A null list shows no rows, and setNewList and updateItemList then change nothing but
        // still refresh.
        return benefitsList?.size?:0
    }

    fun setNewList(dataList: ArrayList<PlanOptionValue>?) {
        benefitsList?.clear()
        if (dataList != null) {
            benefitsList?.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun updateItemList(list: java.util.ArrayList<PlanOptionValue>?) {
        list?.let {
            benefitsList?.addAll(it)
        }
        notifyDataSetChanged()

    }

    // Holds the views of one benefit row
    inner class ViewHolder(val binding: PlanDetailsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(question: PlanOptionValue) {
            binding.tvBenefits.text = question.benefits
            binding.tvBenefitsValue.text = "₹ " + question.per_day_limit

            // The parity of the row's position picks the shade: row 0 is white, row 1 grey, row 2
            // white again.
            if (absoluteAdapterPosition % 2 == 0) {
                binding.clRoot.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.clRoot.setBackgroundColor(Color.parseColor("#F4F4F4"))
            }
        }

        /**
         * This runs once for each created holder, so with type 2 every row splits its columns at
         * half the width. Other types keep the guideline set in the layout.
         */
        init {
            if(type == 2){
                val params = binding.guideline.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent  = 0.5f
                binding.guideline.layoutParams = params
            }
        }
    }
}
