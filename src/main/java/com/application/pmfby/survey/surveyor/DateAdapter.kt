/*
 * Binds a list of SpinnerData to date rows in a RecyclerView, with view type 0 for ordinary
 * entries and 1 for a custom-date entry. The adapter keeps the caller's list object itself, so
 * setNewList and updateItemList change that same list. Selection is matched by display_name in
 * selectedItemId rather than by position. Ordinary rows report taps through onItemClicked. The
 * custom row only reports onSelectDate with its position and leaves the rest to the listener.
 */
package com.application.pmfby.survey.surveyor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.databinding.CustomDateItemBinding
import com.application.pmfby.databinding.DateItemBinding
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import kotlin.properties.Delegates

@Suppress("DEPRECATION")
class DateAdapter(
    schemeList: ArrayList<SpinnerData>?,
    private var showDayName: Boolean,
    itemSelectListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val originalList: ArrayList<SpinnerData>? = schemeList
    private var itemClickListener: OnItemClickListener? = itemSelectListener
    /**
     * Holds the display name of the selected entry. Every row whose display_name equals it is
     * highlighted, so entries with duplicate names highlight together.
     */
    private var selectedItemId: String? = null
    /**
     * Every assignment, even of the same value, calls notifyDataSetChanged through the observer.
     */
    private var selectedPosition by Delegates.observable(-1) { _, _, _ -> notifyDataSetChanged() }

    fun getItem(position: Int): SpinnerData? {
        return if (position < itemCount) originalList?.get(position) else null
    }

    override fun getItemCount(): Int {
        return originalList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or a null viewType maps to type 0, the ordinary row.
        return originalList?.get(position)?.viewType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // The !! cannot fail here, because a null list gives an item count of 0, so nothing is
            // bound.
            holder.bindItems(originalList!![position])
        } else if (holder is CustomDateViewHolder) {
            holder.bindItems(originalList!![position])
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ViewHolder(
                DateItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            1 -> CustomDateViewHolder(
                CustomDateItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> {
                // Unknown view types fall back to the ordinary date row.
                ViewHolder(
                    DateItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }


    /**
     * Clears the held list and copies the new entries into it; a null dataList leaves the adapter
     * empty.
     */
    fun setNewList(dataList: ArrayList<SpinnerData>?) {
        originalList?.clear()
        dataList?.let { originalList?.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions are ignored. For a list of three, setSelected(2) stores the third
     * entry's display_name and rebinds, so that row is highlighted.
     */
    fun setSelected(position: Int) {
        if (position < itemCount) {
            selectedPosition = position
            selectedItemId = originalList?.get(position)?.display_name
            notifyDataSetChanged()
        }
    }


    /**
     * Appends to the current entries instead of replacing them.
     */
    fun updateItemList(list: ArrayList<SpinnerData>?) {
        list?.let { originalList?.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: DateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        fun bindItems(spinnerData: SpinnerData) {
            // With day names on, display_name is parsed as year-month-day and shown twice: as a
            // weekday name and as a slash-separated day/month/year date.
            if (showDayName) {
                binding.tvDate.visibility = View.VISIBLE
                val dayName = DateTimeUtils.formatDate(
                    spinnerData.display_name,
                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD,
                    DateTimeUtils.DATE_FORMAT_EEEE
                )
                Logger.e("dayName----$dayName")
                binding.tvDayName.text = dayName
                binding.tvDate.text = DateTimeUtils.formatDate(
                    spinnerData.display_name,
                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD,
                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY_SLASH
                )
            } else {
                // Without day names, the raw display_name is shown and the date line is hidden.
                binding.tvDayName.text = spinnerData.display_name
                binding.tvDate.visibility = View.GONE
            }
            binding.llRoot.isSelected = selectedItemId == spinnerData.display_name
            binding.llRoot.setOnClickListener {
                // This assignment already requests a full rebind. The rows are redrawn in a later
                // layout pass, by which time selectedItemId below holds the tapped name.
                selectedPosition = absoluteAdapterPosition
                // Reset a custom date entry back to its placeholder text
                if (selectedPosition in 0..itemCount && originalList?.get(selectedPosition)?.viewType == 1) {
                    originalList!![selectedPosition].display_name =
                        context.getString(R.string.select_date)
                }
                selectedItemId = spinnerData.display_name
                itemClickListener?.onItemClicked(spinnerData)
            }
        }
    }

    inner class CustomDateViewHolder(val binding: CustomDateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        fun bindItems(spinnerData: SpinnerData) {
            if (showDayName) {
                binding.tvDate.visibility = View.VISIBLE

                // A display_name containing the select_date text marks the placeholder state,
                // shown as the custom-date label over the select-date prompt. A stored date is
                // reformatted into tvDayName, and tvDate is not set in that branch.
                if (spinnerData.display_name.orEmpty().contains(context.getString(R.string.select_date))) {
                    binding.tvDayName.text = context.getString(R.string.custom_date)
                    binding.tvDate.text = context.getString(R.string.select_date)
                } else {
                    binding.tvDayName.text = DateTimeUtils.formatDate(
                        spinnerData.display_name,
                        DateTimeUtils.DATE_FORMAT_YYYY_MM_DD,
                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY_SLASH
                    )
                }
            } else {
                binding.tvDayName.text = spinnerData.display_name
                binding.tvDate.visibility = View.GONE
            }
            binding.llRoot.isSelected = selectedItemId == spinnerData.display_name
            binding.llRoot.setOnClickListener {
                // Selection is not changed here; the listener only gets the row position, which it
                // can later pass to setSelected.
                itemClickListener?.onSelectDate(spinnerData, absoluteAdapterPosition)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClicked(data: SpinnerData)
        /**
         * Has a default no-op body, so listeners that never show a custom-date row need not
         * override it.
         */
        fun onSelectDate(data: SpinnerData, position: Int) = Unit
    }

}
