/*
 * Shows SpinnerData options in a RecyclerView as single-choice rows, each labelled with
 * display_name. One selectedPosition is kept and read during binding to set each row's selected
 * state. It changes on a row click or through setSelectedItem, and both paths pass the chosen item
 * to the optional OnOptionSelectListener and then redraw all rows. The three-argument constructor
 * only presets the selection and does not call the listener.
 */
package com.application.pmfby.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.mitador.kotlin.views.TextViewPlus

class OptionsRecyclerAdapter(private var originalList: ArrayList<SpinnerData>?) :
    RecyclerView.Adapter<OptionsRecyclerAdapter.ViewHolder>() {
    /**
     * NO_POSITION means nothing is chosen, and getSelectedItem() then returns null.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var mOptionSelectListener: OnOptionSelectListener? = null

    constructor(list: ArrayList<SpinnerData>?, onOptionSelectListener: OnOptionSelectListener) : this(
        list
    ) {
        mOptionSelectListener = onOptionSelectListener
    }

    constructor(
        list: ArrayList<SpinnerData>?,
        onOptionSelectListener: OnOptionSelectListener,
        selectedItem: Int
    ) : this(list) {
        mOptionSelectListener = onOptionSelectListener
        // selectedItem is not checked against the list size, and an index outside it makes
        // getSelectedItem() throw.
        selectedPosition = selectedItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellForRow = LayoutInflater.from(parent.context)
            .inflate(R.layout.options_recycler_item_layout, parent, false)
        return ViewHolder(cellForRow)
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

    fun getSelectedItem(position: Int): SpinnerData {
        return originalList!![position]
    }

    fun getSelectedItem(): SpinnerData? {
        return if (selectedPosition != RecyclerView.NO_POSITION) {
            originalList!![selectedPosition]
        } else null
    }

    /**
     * Unlike a click, this calls the listener even when position is already selected. The index
     * must lie inside originalList, or the lookup throws IndexOutOfBoundsException.
     */
    fun setSelectedItem(position: Int) {
        selectedPosition = position
        if (originalList != null && mOptionSelectListener != null) {
            mOptionSelectListener!!.onOptionSelected(originalList!![position])
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var autoText: TextViewPlus = itemView.findViewById(R.id.tv_title)!!
        fun bindItems(suggestion: SpinnerData?) {
            autoText.text = suggestion?.display_name
            // Rebinding every row through notifyDataSetChanged is what clears the selected state
            // of the previously chosen row.
            itemView.isSelected = selectedPosition == absoluteAdapterPosition
            itemView.setOnClickListener {
                // absoluteAdapterPosition is read when the click happens, not at bind time.
                // Tapping the row already chosen does nothing, so a second tap cannot clear a
                // choice.
                if (selectedPosition != absoluteAdapterPosition) {
                    selectedPosition = absoluteAdapterPosition
                    // Any exception from the listener is swallowed, and the new selection and
                    // redraw still happen.
                    try {
                        if (originalList != null && mOptionSelectListener != null) {
                            mOptionSelectListener!!.onOptionSelected(originalList!![selectedPosition])
                        }
                    } catch (e: Exception) {
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setOriginalList(list: ArrayList<SpinnerData>?) {
        // selectedPosition is left unchanged, so the same index stays marked in the new list.
        originalList = list
        notifyDataSetChanged()
    }

    interface OnOptionSelectListener {
        fun onOptionSelected(option: SpinnerData)
    }
}
