/*
 * Shows FilterModel entries as selectable rows and reports the chosen entry to a listener. A row
 * click assigns that row's adapter position to selectedPosition. Its setter updates the selected
 * flags on the models, redraws the affected rows and then calls onFilterSelected. Row highlight
 * comes only from each model's selected flag, read in bindItems, so selection state lives in the
 * list itself.
 */
package com.application.pmfby.survey.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.SurveyListFilterItemBinding
import com.application.pmfby.survey.model.FilterModel

class SurveyListFilterAdapter(private var originalList: ArrayList<FilterModel>?) :
    RecyclerView.Adapter<SurveyListFilterAdapter.ViewHolder>() {

    private var onFilterSelectListener: OnFilterSelectListener? = null

    // Selecting the same position again toggles its selected state
    private var selectedPosition = -1
    set(selectedPosition) {

        // A new position is marked first and the old one cleared after; the initial -1 is outside
        // the indices, so the first click clears nothing. Example: field 2, click row 5 gives row
        // 5 selected and row 2 cleared.
        if (field != selectedPosition) {
            originalList?.let {
                if (selectedPosition in it.indices) {
                    it[selectedPosition].selected = true
                    notifyItemChanged(selectedPosition)
                }
            }

            originalList?.let {
                if (field in it.indices) {
                    it[field].selected = false
                    notifyItemChanged(field)
                }
            }
        } else {
            // Tapping the same row flips its flag, so a second tap on row 3 deselects it, yet
            // field stays 3 and the listener still receives item 3.
            originalList?.let {
                if (selectedPosition in it.indices) {
                    it[selectedPosition].selected = !(originalList?.get(selectedPosition)?.selected ?: true)
                    notifyItemChanged(selectedPosition)
                }
            }
        }

        field = selectedPosition
        // Fires on every assignment, including a toggle-off; getOrNull passes null when the
        // position lies outside the list, for example -1.
        onFilterSelectListener?.onFilterSelected(originalList?.getOrNull(selectedPosition))
    }

    interface OnFilterSelectListener
    {
        fun onFilterSelected(filter: FilterModel?)
    }

    /**
     * Same as the primary constructor, but wires the selection listener in.
     */
    constructor(originalList: ArrayList<FilterModel>?, filterSelectListener: OnFilterSelectListener) : this(originalList) {
        onFilterSelectListener = filterSelectListener
    }

    constructor(originalList: ArrayList<FilterModel>?, optionSelectListener: OnFilterSelectListener, multiSelect: Boolean) : this(originalList) {
        onFilterSelectListener = optionSelectListener
    }

    inner class ViewHolder(
        val binding: SurveyListFilterItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(suggestion: FilterModel?) {

            with(binding) {

                tvDisplayName.text = suggestion?.display_name
                val count = suggestion?.count
                // Count text is shown as given and the view collapses when it is null.
                if(count != null){
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = count
                }else{
                    tvCount.visibility = View.GONE
                }
                // The calendar icon appears only for the exact text "Custom"; a null name compares
                // unequal.
                if(suggestion?.display_name.equals("Custom")) {
                    ivCalendar.visibility = View.VISIBLE
                } else {
                    ivCalendar.visibility = View.GONE
                }
                root.apply {
                    isSelected = suggestion?.selected == true

                    setOnClickListener {
                        // The position is read when the click happens, not when the row was bound,
                        // so it matches the row's current place in the adapter.
                        selectedPosition = absoluteAdapterPosition
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: SurveyListFilterItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.survey_list_filter_item, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(originalList?.get(position))
    }

    override fun getItemCount(): Int {
        return originalList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Returns the same list instance, so edits through it change what is shown without any notify
     * call.
     */
    val list: ArrayList<FilterModel>?
        get() = originalList

    /**
     * Throws when the list is null or the position is out of range.
     */
    fun getSelectedItem(position: Int): FilterModel {
        return originalList?.get(position)!!
    }

    /**
     * selectedPosition keeps its old index, so the next click is compared against it.
     */
    fun setOriginalList(newList: ArrayList<FilterModel>?) {
        originalList = newList
        notifyDataSetChanged();
    }

    fun setSelectedItem(filter: FilterModel) {
    }

}
