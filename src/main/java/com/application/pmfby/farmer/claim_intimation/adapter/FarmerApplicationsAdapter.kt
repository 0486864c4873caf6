/*
 * Shows a farmer's policy applications as single-choice rows in a RecyclerView. Tapping a row
 * stores its position in selectedPosition, whose observer refreshes the old and new rows so that
 * binding redraws the radio buttons, and then passes the policy to OnItemClickListener. setNewList
 * replaces the rows by mutating the list given to the constructor.
 */
package com.application.pmfby.farmer.claim_intimation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.FarmerApplicationsRecyclerCropItemBinding
import com.application.pmfby.databinding.FarmerApplicationsRecyclerItemBinding
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.Delegates

/**
 * A null list shows zero rows through getItemCount, but setNewList needs a non-null list.
 */
class FarmerApplicationsAdapter(
    private val farmerPolicyList: ArrayList<FarmerPolicyData>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<FarmerApplicationsAdapter.ApplicationViewHolder>() {

    // Refreshes both the newly and the previously selected rows
    private var selectedPosition: Int by Delegates.observable(-1) { _, old, new ->
        if (farmerPolicyList?.indices?.contains(new) == true) {
            notifyItemChanged(new)
        }
        if (farmerPolicyList?.indices?.contains(old) == true) {
            notifyItemChanged(old)
        }
    }

    override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount returns 0 when the list is null, so no
        // bind happens.
        holder.bindItems(farmerPolicyList!![position])
    }


    /**
     * There is one view type, so every row is inflated from the crop item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationViewHolder {
        val itemBinding = FarmerApplicationsRecyclerCropItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ApplicationViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return farmerPolicyList?.size ?: 0
    }

    inner class ApplicationViewHolder(val binding: FarmerApplicationsRecyclerCropItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This context resolves the string resources used in bindItems.
         */
        val context = binding.root.context
        fun bindItems(policy: FarmerPolicyData) {
            itemView.setOnClickListener {
                // The position is read at click time, not bind time. For a row whose removal is
                // pending it is -1, which clears the selection.
                selectedPosition = absoluteAdapterPosition
                itemClickListener.onSelectApplication(policy)
            }

            with(binding) {
                tvApplicationNo.text = policy.applicationNo.toString()
                // The policy number is the first 19 characters of applicationNo, and a null value
                // shows as the text "null", as on the line above.
                tvPolicyNo.text = policy.applicationNo?.take(19).toString()
                tvCropName.text = policy.cropName.toString()
                tvLandNo.text = policy.landSurveyNumber.toString()
                tvDivisionNo.text = policy.landDivisionNumber.toString()
                // Shows a 1-based serial number.
                tvNo1.text = (absoluteAdapterPosition + 1).toString()

                // Unit 2 shows a comma-separated plant count. Any other unit shows cropShare as
                // hectares.
                if (policy.unit == 2) {
                    tvCoveredAreaTitle.text = context.getString(R.string.number_of_plants)
                    tvAreaCovered.text =
                        NumberUtils.getCommaSeparated(policy.cropShare) + " Plants"
                } else {
                    tvCoveredAreaTitle.text = context.getString(R.string.area_covered)
                    tvAreaCovered.text = context.getString(R.string.x_hectare, policy.cropShare)
                }

                // The check state is recomputed on every bind, so a recycled view never keeps a
                // stale check. The root's selected state follows the radio button.
                radioButton.isChecked = (selectedPosition == absoluteAdapterPosition)
                binding.root.isSelected = binding.radioButton.isChecked
            }
        }
    }

    /**
     * Binds the same fields as ApplicationViewHolder from the other item layout, and also writes
     * the crop name into tvIn.
     */
    inner class ViewHolder(val binding: FarmerApplicationsRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context
        fun bindItems(policy: FarmerPolicyData) {
            itemView.setOnClickListener {
                selectedPosition = absoluteAdapterPosition
                itemClickListener.onSelectApplication(policy)
            }

            with(binding) {
                tvApplicationNo.text = policy.applicationNo.toString()
                tvPolicyNo.text = policy.applicationNo?.take(19).toString()
                tvCropName.text = policy.cropName.toString()
                tvIn.text = policy.cropName.toString()
                tvLandNo.text = policy.landSurveyNumber.toString()
                tvDivisionNo.text = policy.landDivisionNumber.toString()
                tvNo1.text = (absoluteAdapterPosition + 1).toString()
                if (policy.unit == 2) {
                    tvCoveredAreaTitle.text = context.getString(R.string.number_of_plants)
                    tvAreaCovered.text =
                        NumberUtils.getCommaSeparated(policy.cropShare) + " Plants"
                } else {
                    tvCoveredAreaTitle.text = context.getString(R.string.area_covered)
                    tvAreaCovered.text = context.getString(R.string.x_hectare, policy.cropShare)
                }
                radioButton.isChecked = (selectedPosition == absoluteAdapterPosition)
                binding.root.isSelected = binding.radioButton.isChecked
            }
        }
    }

    fun setNewList(dataList: ArrayList<FarmerPolicyData>?) {
        // The list is cleared and refilled in place, so the caller's list changes too. dataList
        // must be non-null. selectedPosition is not reset, so an index still in range stays
        // checked in the new data.
        farmerPolicyList!!.clear()
        farmerPolicyList.addAll(dataList!!)
        // Rebinds every row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    /**
     * Called after selectedPosition is updated, with the policy of the tapped row.
     */
    interface OnItemClickListener {
        fun onSelectApplication(farmerPolicyData: FarmerPolicyData)
    }
}
