/*
 * RecyclerView adapter that shows one card per farmer policy from a mutable list passed in by the
 * caller, and reports zero items when that list is null. Each bound card takes its text from the
 * policy, labels the area as plants or hectares by unit code, joins whichever crop and residence
 * location names are present, and loads a crop image by crop ID through Glide. The list can be
 * replaced or extended in place, and each is followed by a full refresh.
 */
package com.application.pmfby.farmer.land_record_policies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.LandRecordPoliciesItemBinding
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.Delegates

class LandRecordPoliciesAdapter(
    private val farmerPolicyList: ArrayList<FarmerPolicyData>?,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<LandRecordPoliciesAdapter.ApplicationViewHolder>() {


    /**
     * Starts at -1, outside any index, so the first change redraws only the new row; later changes
     * redraw both rows when they are valid, e.g. going from 2 to 5 notifies 5 then 2.
     */
    private var selectedPosition: Int by Delegates.observable(-1) { _, oldPosition, newPosition ->
        if (farmerPolicyList?.indices?.contains(newPosition) == true) {
            notifyItemChanged(newPosition)
        }
        if (farmerPolicyList?.indices?.contains(oldPosition) == true) {
            notifyItemChanged(oldPosition)
        }
    }

    interface OnItemClickListener {
        fun onSelectApplication(farmerPolicyData: FarmerPolicyData)
    }

    inner class ApplicationViewHolder(val binding: LandRecordPoliciesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context

        val requestOptions = RequestOptions().apply {
            placeholder(R.drawable.ic_placeholder)
            error(R.drawable.ic_placeholder)
        }

        fun bindItems(policy: FarmerPolicyData) {

            binding.tvApplicationNo.text = policy.applicationNo.toString()

            // first 19 chars of application no
            val mPolicyNo = policy.applicationNo?.take(19)
            // take returns the whole string when it is shorter than 19 characters; a null
            // application number is shown as the text null.
            binding.tvPolicyNo.text = mPolicyNo.toString()

            binding.tvCropName.text = policy.cropName.toString()
            binding.tvFarmerName.text = policy.farmerName.toString()
            binding.tvInsuranceCompany.text = policy.insuranceCompanyName.toString()
            binding.tvLandNo.text = policy.landSurveyNumber.toString()
            binding.tvDivisionNo.text = policy.landDivisionNumber.toString()
            // The row number is 1-based, so the item at adapter position 0 shows 1.
            binding.tvNo1.text = "${absoluteAdapterPosition + 1}"

            // Unit code 2 is shown as a comma-separated plant count; every other unit falls
            // through to the hectare format.
            if (policy.unit == 2) {
                binding.tvCoveredAreaTitle.text = context.getString(R.string.number_of_plants)
                binding.tvAreaCovered.text =
                    "${NumberUtils.getCommaSeparated(policy.policyArea)} Plants"
            } else {
                // hectare
                binding.tvCoveredAreaTitle.text = context.getString(R.string.area_covered)
                binding.tvAreaCovered.text =
                    "${context.getString(R.string.x_hectare, policy.policyArea)}"
            }

            binding.tvPolicySource.text = policy.source
            binding.tvRelativeName.text = policy.relativeName
            binding.tvBankName.text = policy.bankName
            binding.tvBranchName.text = policy.branchName

            binding.radioButton.visibility = View.GONE

            // for farmer

            val farmerLocationList = arrayListOf<String>()

            // Only non-null parts are kept, ordered from village up to state; e.g. village A and
            // state S with the rest null give "A, S", and no names give an empty string; the
            // residence address below follows the same pattern.
            policy.villageName?.let { farmerLocationList.add(it) }
            policy.gramPanchayatName?.let { farmerLocationList.add(it) }
            policy.blockName?.let { farmerLocationList.add(it) }
            policy.subDistrictName?.let { farmerLocationList.add(it) }
            policy.districtName?.let { farmerLocationList.add(it) }
            policy.stateName?.let { farmerLocationList.add(it) }

            val cropLocation = farmerLocationList.joinToString(", ")
            binding.tvCropLocation.text = cropLocation

            val farmerLocationPermanentList = arrayListOf<String>()

            policy.resAddress?.let { farmerLocationPermanentList.add(it) }
            policy.resVillageName?.let { farmerLocationPermanentList.add(it) }
            policy.resGramPanchayatName?.let { farmerLocationPermanentList.add(it) }
            policy.resBlockName?.let { farmerLocationPermanentList.add(it) }
            policy.resSubDistrictName?.let { farmerLocationPermanentList.add(it) }
            policy.resDistrictName?.let { farmerLocationPermanentList.add(it) }
            policy.resStateName?.let { farmerLocationPermanentList.add(it) }

            val farmerLocation = farmerLocationPermanentList.joinToString(", ")
            binding.tvFarmerAddress.text = farmerLocation
            Logger.e("cropLocation: $cropLocation")
            Logger.e("farmerLocation: $farmerLocation")

            // The image URL is keyed by crop ID, and the holder's request options show the same
            // placeholder while loading and on failure.
            Glide.with(binding.ivLogo)
                .setDefaultRequestOptions(requestOptions)
                .load("https://cdn.example/public/img/cropimages/${policy.cropID}.png")
                .into(binding.ivLogo)

            // scheme name
            binding.tvScheme.text = policy.schemeName

            // Policy Status
            binding.tvApplicationStatus.text = policy.policyStatus
        }

    }

    override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {

        // The non-null assertion is reached only with a non-null list, since getItemCount returns
        // zero for null and nothing is bound then.
        val currentPolicy = farmerPolicyList!![position]

        holder.bindItems(currentPolicy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationViewHolder {
        val binding = LandRecordPoliciesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ApplicationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return farmerPolicyList?.size ?: 0
    }

    /**
     * Clears and refills the adapter's own list instance instead of swapping it, so callers
     * holding that list see the new contents; both the list and dataList must be non-null.
     */
    fun setNewList(dataList: ArrayList<FarmerPolicyData>?) {
        this.farmerPolicyList!!.clear()
        farmerPolicyList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing items; when the adapter's list is null the safe call skips addAll,
     * so dataList is not evaluated and only the refresh runs.
     */
    fun updateItemList(dataList: ArrayList<FarmerPolicyData>?) {
        this.farmerPolicyList?.addAll(dataList!!)
        notifyDataSetChanged()
    }
}
