/*
 * Lists crop applications as numbered rows with single, radio-style selection. The selected index
 * is an observable property, so assigning it rebinds only the newly selected row and the
 * previously selected one. A tap sets that index and then reports the row's CropData to the
 * listener. Each row shows its covered area either as a plant count or as a five-decimal area,
 * depending on the crop's unit.
 */
package com.application.pmfby.dashboard.pos.addOn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.PolicyApplicationsRecyclerItemBinding
import com.application.pmfby.non_loanee_form.model.CropData
import com.mitador.kotlin.utils.NumberUtils
import java.util.Locale
import kotlin.properties.Delegates

class PolicyApplicationsAdapter(
    private val farmerPolicyList: ArrayList<CropData>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<PolicyApplicationsAdapter.ViewHolder>() {

    /**
     * The starting value of -1 means nothing is selected. Indices outside the list are skipped, so
     * the first selection notifies only the new row. For example, moving from 2 to 5 rebinds rows
     * 5 and 2.
     */
    private var selectedPosition: Int by Delegates.observable(-1) { _, old, new ->
        farmerPolicyList?.indices?.let {
            if (new in it) {
                notifyItemChanged(new)
            }
            if (old in it) {
                notifyItemChanged(old)
            }
        }
    }

    interface OnItemClickListener {
        fun onSelectApplication(cropData: CropData)
    }

    inner class ViewHolder(val binding: PolicyApplicationsRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        @SuppressLint("SetTextI18n")
        fun bindItems(policy: CropData) {

            with(itemView) {
                setOnClickListener {
                    // The assignment fires the observer and its row refreshes before the listener
                    // is called.
                    selectedPosition = absoluteAdapterPosition
                    itemClickListener.onSelectApplication(policy)
                }
            }

            with(binding){
                tvApplicationNo.text = policy.applicationNo.toString()
                // Keeps at most the first 19 characters. A null applicationNo shows as the text
                // "null".
                tvPolicyNo.text = policy.applicationNo?.take(19).toString()
                tvCropName.text = policy.cropName.toString()
                tvLandNo.text = policy.landSurveyNumber.toString()
                tvDivisionNo.text = policy.landDivisionNumber.toString()
                // The row number is shown starting from 1.
                tvNo1.text = (absoluteAdapterPosition+1).toString()
                // Unit 2 shows cropShare with comma grouping and a " Plants" suffix. Any other
                // unit shows an area such as 1.5 as "1.50000", with the default locale's decimal
                // separator.
                if(policy.unit ==2) {
                    tvCoveredAreaTitle.text = context.getString(R.string.number_of_plants)
                    tvAreaCovered.setText(NumberUtils.getCommaSeparated(policy.cropShare)+" Plants")
                } else {
                    tvCoveredAreaTitle.text = context.getString(R.string.area_covered)
                    tvAreaCovered.text = String.format(Locale.getDefault(),"%.5f",policy.cropShare)
                }
                // The checked state is worked out again on each bind so recycled rows drop stale
                // checks.
                radioButton.isChecked = selectedPosition == absoluteAdapterPosition
                root.isSelected = radioButton.isChecked
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(farmerPolicyList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PolicyApplicationsRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return farmerPolicyList?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<CropData>?) {
        // selectedPosition is not reset, so the row at the old index in the new list shows as
        // checked.
        farmerPolicyList!!.clear()
        farmerPolicyList.addAll(dataList!!)
        notifyDataSetChanged()
    }
}
