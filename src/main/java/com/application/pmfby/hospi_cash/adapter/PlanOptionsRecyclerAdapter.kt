/*
 * Lists plan options by name and lets the user pick one at a time. Tapping a row that is not
 * highlighted calls setSelectedItem, which stores the plan as selectedPlan, passes its position
 * and the plan to the listener, and redraws all rows. On binding, only the row whose plan equals
 * selectedPlan is highlighted. setOriginalList swaps in the caller's list by reference.
 */
package com.application.pmfby.hospi_cash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.FiltersRecyclerItemBinding
import com.application.pmfby.hospi_cash.model.PlanBenefits
import com.mitador.kotlin.utils.Logger
import kotlin.properties.Delegates

class PlanOptionsRecyclerAdapter(originalList: ArrayList<PlanBenefits>?) :
    RecyclerView.Adapter<PlanOptionsRecyclerAdapter.ViewHolder>() {

    private var originalList: ArrayList<PlanBenefits>?
    private var onFilterSelectListener: OnFilterSelectListener? = null
    private var multiSelect = false


    /**
     * Every assignment logs the new plan's name, and a cleared selection logs null.
     */
    var selectedPlan: PlanBenefits? by Delegates.observable<PlanBenefits?>(null) { _, oldValue, newValue ->
        Logger.e("Filtered value: " + newValue?.plan)
    }

    constructor(originalList: ArrayList<PlanBenefits>?, filterSelectListener: OnFilterSelectListener) : this(
        originalList
    ) {
        this.onFilterSelectListener = filterSelectListener
    }

    constructor(
        originalList: ArrayList<PlanBenefits>?,
        optionSelectListener: OnFilterSelectListener,
        multiSelect: Boolean
    ) : this(
        originalList
    ) {
        this.onFilterSelectListener = optionSelectListener
        this.multiSelect = multiSelect
    }

    init {
        this.originalList = originalList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(this.originalList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FiltersRecyclerItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return originalList?.size ?: 0
    }

    /**
     * Ids equal positions, so an item's id follows its place in the list rather than the plan
     * itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    // Holds the views of one plan option
    inner class ViewHolder(val binding: FiltersRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(suggestion: PlanBenefits?) {

            binding.tvTitle.text = suggestion?.plan
            // Kotlin's == calls equals, so whether a row is highlighted depends on how
            // PlanBenefits compares.
            binding.root.isSelected = suggestion == selectedPlan

            binding.root.setOnClickListener {
                // Ignoring taps on the highlighted row keeps the listener from firing again for
                // the plan that is already chosen.
                if (!binding.root.isSelected) {
                    suggestion?.let { planBenefits -> setSelectedItem(absoluteAdapterPosition, planBenefits) }
                }
            }
        }

    }

    val list: java.util.ArrayList<PlanBenefits>?
        get() = originalList

    fun getSelectedItem(position: Int): PlanBenefits {
        // Throws when the list is null or the position is outside it.
        return originalList!![position]
    }

    fun setOriginalList(newList: ArrayList<PlanBenefits>?) {
        originalList = newList
        notifyDataSetChanged()
    }

    fun setSelectedItem(position: Int, filter: PlanBenefits) {

        selectedPlan = filter
        onFilterSelectListener?.onFilterSelected(position, filter)

        // A full refresh is needed so the previously highlighted row rebinds and loses its
        // selected state.
        notifyDataSetChanged()
    }

    interface OnFilterSelectListener {
        fun onFilterSelected(position: Int, filter: PlanBenefits)
    }
}
