/*
 * Shows each selected land survey (killa) as a row with its insurance area and premium figures,
 * and tracks which rows the user has ticked. Premiums are worked out while a row is bound. When
 * cropType is 0 they come from selectedCrop; any other cropType splits the plot's area over
 * mixCropList by crop ratio. The results are written back onto the LandSurvey itself, so only rows
 * that have been bound carry these values. Selection lives in selectedSurveyList: selectAll or the
 * selectedPosition toggle change it, and setNewList resets it. The edit icon hands the row's
 * survey to the listener.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.SelectedKillaListRecyclerItemBinding
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.application.pmfby.non_loanee_form.model.MixCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.Delegates

/**
 * A simple [RecyclerView.Adapter] subclass for killa list.
 * call "setNewList" to update Killa list.
 */
class SelectedKillaListAdapter(cropList: ArrayList<LandSurvey>?, private var selectedCrop: NotifiedCrop?, private var mixCropList: ArrayList<MixCrop>?,
                               private var cropType: Int, private val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<SelectedKillaListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(landSurvey: LandSurvey)
    }

    private var divisor = 1.0

    /**
     * Ticked surveys. Membership is tested with contains, so selection relies on LandSurvey
     * equality rather than on row positions.
     */
    var selectedSurveyList = ArrayList<LandSurvey>()

    // toggles the selection of the survey at the new position
    private var selectedPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        if (surveyList?.indices?.contains(newValue) == true) {
            val item = surveyList?.get(newValue)
            if (item != null && selectedSurveyList.contains(item))
                selectedSurveyList.remove(item)
            else if (item != null)
                selectedSurveyList.add(item)

            // Both the previous and the new row are redrawn so their radio buttons match
            // selectedSurveyList. The observer also fires when the same position is set again,
            // which toggles that row back off.
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
        }
    }

    /**
     * Starts as the same list object passed to the constructor. setNewList and updateItemList
     * change it in place, and setNewList replaces it only when it is null.
     */
    var surveyList: ArrayList<LandSurvey>? = cropList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectedKillaListRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 while surveyList is null, so no row is bound
        // then.
        holder.bindItems(surveyList!![position], itemClickListener)
    }

    override fun getItemCount(): Int {
        return surveyList?.size ?: 0
    }

    /**
     * Replaces the selection with every current survey or empties it, then redraws all rows so
     * each radio button follows.
     */
    fun selectAll(selectAll: Boolean) {
        if (selectAll) {
            selectedSurveyList.clear()
            surveyList?.let { selectedSurveyList.addAll(it) }
        } else {
            selectedSurveyList.clear()
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: SelectedKillaListRecyclerItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Splits the plot's insuranceArea across mixCropList in proportion to cropRatioInt: area
         * 2.0 with ratios 1 and 3 gives 0.5 and 1.5. For each crop it adds the farmer share,
         * payable premium and sum insured scaled by that area. It then stores a rebuilt mix list
         * and the two-decimal totals on landSurvey.
         */
        private fun setMixedCropPremium(binding: SelectedKillaListRecyclerItemBinding, landSurvey: LandSurvey) {

            // reset crop combination details
            val mixedSum = mixCropList?.map { it.cropRatioInt }?.sum()
            var totalPremiumDeposit = 0.0
            var totalPremPayable = 0.0
            var totalSumIns = 0.0

            val newList = ArrayList<MixCrop>()
            mixCropList?.forEach {
                // mixedSum is null only when mixCropList is null, and then this loop never runs,
                // so the !! is not reached on a null list.
                val insArea = (landSurvey.insuranceArea / mixedSum!!) * it.cropRatioInt

                val notifiedCrop = it.notifiedCrop?.copy()
                if (notifiedCrop != null) {
                    // insurance area (total are for each crop * farmer share * crop sum insured %) / 100
                    val farmerPremiumSharePerCrop = ((insArea * notifiedCrop.farmerShare) * notifiedCrop.sumInsured) / 100
                    // A copy for this plot, so each plot keeps its own share and area.
                    notifiedCrop.farmerPremiumShare = farmerPremiumSharePerCrop
                    // caste insurance area to 5 digits
                    notifiedCrop.insuranceCropArea = NumberUtils.trimDecimalFloat(insArea, 5)
                    totalPremiumDeposit += farmerPremiumSharePerCrop

                    totalPremPayable += ((insArea * notifiedCrop.premiumRate) * notifiedCrop.sumInsured) / 100

                    totalSumIns += (insArea * notifiedCrop.sumInsured)
                }

                // Every mix entry is kept, with a copied crop when it has one and null otherwise.
                // Entries without a crop add nothing to the totals.
                newList.add(it.copy(notifiedCrop = notifiedCrop))
            }
            val  decimalFormat = 2

            val trimDecimalDouble = NumberUtils.trimDecimalDouble(totalPremiumDeposit, decimalFormat)
            val sumTrimDecimalDouble = NumberUtils.trimDecimalDouble(totalSumIns, decimalFormat)
            val premiumRateTrimDecimalDouble = NumberUtils.trimDecimalDouble(totalPremPayable, decimalFormat)

            landSurvey.mixCropsList = newList
            landSurvey.premiumToPay = trimDecimalDouble
            landSurvey.sumInsured = sumTrimDecimalDouble

            binding.tvSumInsuredAmount.setAmount(sumTrimDecimalDouble)
            binding.tvPremiumRateAmount.setAmount(premiumRateTrimDecimalDouble.toString())
            // The premium-rate and total-premium views both show the trimmed payable total, the
            // first as a string.
            binding.tvTotalPremiumAmount.setAmount(premiumRateTrimDecimalDouble)
            binding.tvFarmerShareAmount.setAmount(trimDecimalDouble)
        }

        /**
         * With area 2.0, farmerShare 2, premiumRate 10 and sumInsured 50000, the farmer share is
         * 2*2.0*50000/100 = 2000, the payable premium is 10000 and the sum insured is 100000. With
         * no selectedCrop all three are 0 and notifiedCrop becomes null.
         */
        private fun setPremium(binding: SelectedKillaListRecyclerItemBinding, landSurvey: LandSurvey) {
            // reset crop combination
            val farmersPremiumShare = if (selectedCrop != null)
                ((selectedCrop!!.farmerShare * landSurvey.insuranceArea) * (selectedCrop?.sumInsured
                        ?: 0.0)) / 100
            else
                0.0

            val centerPremiumShare = if (selectedCrop != null)
                ((selectedCrop!!.premiumRate * landSurvey.insuranceArea) * (selectedCrop?.sumInsured
                        ?: 0.0)) / 100
            else
                0.0

            val sumInsuredPerHector = landSurvey.insuranceArea * (selectedCrop?.sumInsured ?: 0.0)

            landSurvey.premiumToPay = NumberUtils.trimDecimalDouble(farmersPremiumShare, 2)
            landSurvey.sumInsured = NumberUtils.trimDecimalDouble(sumInsuredPerHector, 2)
            // Each plot gets its own copy of the crop, holding that plot's share and area.
            landSurvey.notifiedCrop = selectedCrop?.copy(
                farmerPremiumShare = NumberUtils.trimDecimalDouble(farmersPremiumShare, 2),
                insuranceCropArea = NumberUtils.trimDecimalFloat(landSurvey.insuranceArea, 5)
            )

            // Here the views get the untrimmed values, while landSurvey keeps the two-decimal
            // ones.
            binding.tvSumInsuredAmount.setAmount(sumInsuredPerHector)
            binding.tvPremiumRateAmount.setAmount(centerPremiumShare.toString())
            binding.tvTotalPremiumAmount.setAmount(centerPremiumShare)
            binding.tvFarmerShareAmount.setAmount(farmersPremiumShare)
        }

        fun bindItems(landSurvey: LandSurvey, itemClickListener: OnItemClickListener) {

            binding.tvKillaNo.text = landSurvey.killa.toString()
            // The serial number is 1-based, taken from the row's adapter position.
            binding.tvNumber.text = (absoluteAdapterPosition + 1).toString()

            // Premiums are recomputed on every bind, overwriting what an earlier bind stored on
            // landSurvey.
            if (cropType == 0) {
                setPremium(binding, landSurvey)
            } else {
                setMixedCropPremium(binding, landSurvey)
            }

            binding.tvIndividualAreaValue.text = "${NumberUtils.displayDecimal(landSurvey.insuranceArea, 5)} hec"

            val isSelected = selectedSurveyList.contains(landSurvey)
            binding.rbSurvey.isChecked = isSelected
            itemView.isSelected = isSelected

            binding.ivEditArea.setOnClickListener {
                itemClickListener.onItemClicked(landSurvey)
            }
        }
    }

    /**
     * Empties surveyList in place, creating it when it is null, and drops all selection before
     * copying dataList in. A null dataList leaves an empty list.
     */
    fun setNewList(dataList: ArrayList<LandSurvey>?) {
        if (surveyList == null) surveyList = ArrayList() else surveyList?.clear()
        selectedSurveyList.clear()
        // Writing -1 runs the observer but changes nothing, because -1 is never a valid index.
        selectedPosition = -1
        dataList?.let { surveyList?.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing list and keeps the current selection. Nothing is added when
     * surveyList is null.
     */
    fun updateItemList(list: ArrayList<LandSurvey>?) {
        list?.let { surveyList?.addAll(it) }
        notifyDataSetChanged()
    }
}
