/*
 * Shows land survey records as a numbered list from which the user can pick one row. surveyList
 * holds the list given to the constructor, and setNewList and updateItemList change that same list
 * in place. selectedPosition marks the picked row, with -1 meaning none. A click records the row,
 * rebinds every row so only that one appears selected, and then passes the record to the
 * OnItemClickListener.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.LandListItemBinding
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.mitador.kotlin.utils.NumberUtils

class LandSurveyAdapter(cropList: ArrayList<LandSurvey>?, private val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<LandSurveyAdapter.ViewHolder>() {

    /**
     * -1 matches no adapter position, so no row starts checked. setNewList resets it to -1.
     */
    private var selectedPosition = -1
    private val surveyList: ArrayList<LandSurvey>? = cropList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val binding: LandListItemBinding =
            LandListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.bindItems(surveyList!![position],itemClickListener)
    }

    override fun getItemCount(): Int {
        return surveyList?.size ?: 0
    }

    inner class ViewHolder(val binding: LandListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(landSurvey: LandSurvey, itemClickListener: OnItemClickListener) {
            binding.tvFarmer.text=landSurvey.farmerName

            binding.tvKhataDiscription.text=landSurvey.khataDescription
            binding.tvFatherHusbandName.text=landSurvey.headName
            binding.tvKhasraNo.text=landSurvey.khataNumber.toString()
            val stateCode = DataProvider.userSchemeStateCode
            if (stateCode!=null){
                // The tvKhasra title comes from the first entry whose stateCode equals the user's
                // scheme state code. With no state code or no match, tvKhasra keeps its existing
                // text, which for a recycled row may come from an earlier binding.
                val khataTitles = DataProvider.syrveyKhataTitle
                val khataTitleArray = khataTitles?.titles?.filter {
                    it.stateCode ==stateCode
                }
                if (khataTitleArray!=null && khataTitleArray.isNotEmpty()){
                    val khataTitle=khataTitleArray[0].khataTitle
                    binding.tvKhasra.text=khataTitle
                }
            }

            // Both areas are formatted by NumberUtils.displayDecimal with 5 as its second
            // argument, then suffixed with " hec".
            binding.tvIndividualAreaValue.text = NumberUtils.displayDecimal(landSurvey.indivisualArea,5) + " hec"
            binding.tvTotalAreaValue.text = NumberUtils.displayDecimal(landSurvey.totalArea,5) + " hec"
            // Numbering is one-based, so position 0 shows "1".
            binding.tvNumber.text=(absoluteAdapterPosition+1).toString()
            // Both branches set the state explicitly because recycled rows would otherwise keep a
            // previous row's checked look.
            if (selectedPosition==absoluteAdapterPosition){
                binding.llRoot.isSelected=true
                binding.rbSurvey.isChecked=true
            }else{
                binding.llRoot.isSelected=false
                binding.rbSurvey.isChecked=false
            }
            binding.llRoot.setOnClickListener {
                // notifyDataSetChanged rebinds all rows so the previously chosen one becomes
                // unchecked. The listener is then called with this row's record.
                selectedPosition=absoluteAdapterPosition
                notifyDataSetChanged()
                itemClickListener.onItemClicked(landSurvey)
            }


        }
    }

    fun setNewList(dataList: ArrayList<LandSurvey>?) {
        // Clears and refills the same list object, so the list passed to the constructor changes
        // as well.
        this.surveyList!!.clear()
        selectedPosition = -1
        if (dataList != null) {
            surveyList?.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends without touching selectedPosition, so an existing selection stays on the same index.
     */
    fun updateItemList(list: ArrayList<LandSurvey>?) {
        if (list != null) {
            surveyList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(landSurvey: LandSurvey)
    }
}
