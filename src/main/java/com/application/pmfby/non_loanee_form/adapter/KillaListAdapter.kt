/*
 * Lists land survey (killa) entries with total, remaining and individual area in hectares, and
 * lets the user pick a set of them through a radio button on each row. The picked rows live in
 * selectedSurveyList, which binding reads to check each radio button. A tap writes
 * selectedPosition, whose observer toggles that row in or out of the set, and selectAll and
 * setNewList rewrite the set in bulk. Both selectAll and a tap add only rows whose remainingArea
 * is above 0.0.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.KillaListRecyclerItemBinding
import com.application.pmfby.non_loanee_form.model.LandSurvey
import com.mitador.kotlin.utils.NumberUtils
import kotlin.properties.Delegates

class KillaListAdapter(
    var surveyList: ArrayList<LandSurvey>?,
    private val itemClickListener: OnItemClickListener,
    ) : RecyclerView.Adapter<KillaListAdapter.ViewHolder>() {

    private var divisor : Double = 1.0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(surveyList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = KillaListRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    /**
     * Membership is checked with contains, so it depends on LandSurvey's equality. The set is kept
     * by updateItemList and cleared by setNewList.
     */
    var selectedSurveyList = ArrayList<LandSurvey>()



    override fun getItemCount(): Int {
        if (surveyList != null) return surveyList!!.size
        return 0
    }

    inner class ViewHolder(val binding: KillaListRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(landSurvey: LandSurvey, itemClickListener: OnItemClickListener) {

            binding.tvKillaNo.text = landSurvey.killa.toString()
            binding.tvTotalAreaValue.text = NumberUtils.displayDecimal(landSurvey.area, 5)+" hec"
            binding.tvRemainingAreaValue.text = NumberUtils.displayDecimal(landSurvey.remainingArea, 5)+" hec"
            binding.tvNumber.text = (absoluteAdapterPosition + 1).toString()
            binding.tvIndividualAreaValue.text = NumberUtils.displayDecimal(landSurvey.indivisualArea, 5)+" hec"

            // The radio button and the row's selected state both mirror membership in
            // selectedSurveyList.
            val isSelected = selectedSurveyList.contains(landSurvey)

            binding.rbSurvey.isChecked = isSelected
            itemView.isSelected = isSelected

            binding.llRoot.setOnClickListener {
                // Assigning the position runs the observer first, so the listener already sees the
                // updated selection.
                selectedPosition = absoluteAdapterPosition
                itemClickListener.onItemClicked(landSurvey)

            }


        }
    }

    interface OnItemClickListener {
        fun onItemClicked(landSurvey: LandSurvey)
    }

    fun selectAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            selectedSurveyList.clear()
            // Replaces the selection rather than merging into it and leaves out rows with no
            // remaining area. For example, of areas remaining 0.4, 0.0 and 1.2, only the first and
            // third are selected.
            selectedSurveyList.addAll(
                surveyList?.filter { it.remainingArea> 0.0 }?.toCollection(ArrayList()) ?: ArrayList()
            )
        }
        else selectedSurveyList.clear()
        notifyDataSetChanged()
    }

    // Tapping a row toggles its selection; only rows with remaining area can be selected
    private var selectedPosition : Int by Delegates.observable(-1) { property, oldValue, newValue ->
        surveyList?.let {
            // The observer fires on every assignment, even of the same value, so tapping a row
            // twice selects it and then deselects it. The -1 set by setNewList is out of range and
            // changes nothing.
            if(newValue in it.indices){
                val selectedSurvey = it[newValue]
                if(selectedSurveyList.contains(selectedSurvey)){
                    selectedSurveyList.remove(selectedSurvey)
                }
                else if(selectedSurvey.remainingArea>0.0){
                    selectedSurveyList.add(selectedSurvey)
                }

                // Refreshes both the previously tapped row and this one so that their radio
                // buttons redraw.
                notifyItemChanged(oldValue)
                notifyItemChanged(newValue)
            }
        }
    }


    fun setNewList(dataList: ArrayList<LandSurvey>?) {

        surveyList!!.clear()
        selectedSurveyList.clear()
        // Resets the tap tracker to a value outside any list's indices, so no toggle happens.
        selectedPosition = -1
        dataList?.let { surveyList?.addAll(it); }
        notifyDataSetChanged()
    }

    fun updateItemList(surveyList: ArrayList<LandSurvey>?) {
        // The parameter shadows the property, hence this.surveyList. Appended rows start
        // unselected and the existing selection is kept.
        surveyList?.let { this.surveyList?.addAll(it)}
        notifyDataSetChanged()
    }

}
