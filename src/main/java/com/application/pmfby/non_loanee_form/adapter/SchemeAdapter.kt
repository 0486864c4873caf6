/*
 * Shows a list of Scheme items as season, scheme, year, "more" or generic tiles, all built from
 * one layout binding. Tapping a tile sets selectedPosition. Its observer looks up the Scheme at
 * that index, stores it in nameScheme and rebinds the old and new rows, and nameScheme's observer
 * passes the change to the select listener. The season, scheme and year holders remember the
 * tapped value. While nothing is selected, they auto-select a row that is the only one or that
 * matches the remembered value. The list given to the constructor is the same object that
 * setNewList and updateItemList change in place.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.SchemeRecyclerItemBinding
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Scheme
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import kotlin.properties.Delegates

class SchemeAdapter(
    schemeList: ArrayList<Scheme>?,
    private val type: SchemeListType,
    itemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so changes made here are visible to the caller.
     * When null was passed, getItemCount stays zero and no list can be filled.
     */
    private val originalList: ArrayList<Scheme>? = schemeList
    private var itemSelectListener: OnItemSelectListener? = itemSelectListener

    // Notifies the listener passed to the constructor whenever the selected scheme changes
    private var nameScheme by Delegates.observable<Scheme?>(
        null,
        onChange = { _, oldValue, newValue ->
            if (oldValue != newValue) {
                Logger.e("Selected Scheme : $newValue")
                newValue?.let {
                    itemSelectListener.onItemSelected(newValue)
                }
            }
        }
    )
    /**
     * The value -1 means nothing is selected. Any index inside the list publishes that Scheme
     * through nameScheme and rebinds its row, and any other value clears nameScheme. The previous
     * row is also rebound so its highlight goes away; for example, moving from 2 to 5 rebinds rows
     * 2 and 5.
     */
    var selectedPosition by Delegates.observable(
        -1,
        onChange = { _, old, new ->
            if (originalList?.indices?.contains(new) == true) {
                nameScheme = originalList?.get(new)
                notifyItemChanged(new)
            } else {
                nameScheme = null
            }

            if (originalList?.indices?.contains(old) == true) notifyItemChanged(old)
        }
    )

    /**
     * These are seeded from DataProvider.selectedScheme so that an earlier choice can be
     * preselected on first bind. Their observers do nothing, so they act as plain remembered
     * values.
     */
    private var selectedSeason by Delegates.observable(DataProvider.selectedScheme?.sssyName?.seasonName) { _, _, _ -> }
    private var selectedScheme by Delegates.observable(DataProvider.selectedScheme?.sssyName?.schemeName) { _, _, _ -> }
    private var selectedYear by Delegates.observable(DataProvider.selectedScheme?.sssyName?.year) { _, _, _ -> }
    /**
     * When true, each item's own viewType picks its holder; otherwise every row uses type.value.
     */
    private var useListViewType = false

    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }

    interface OnItemSelectListener {
        fun onItemSelected(scheme: Scheme?)
        /**
         * Has an empty default body, so implementers only need to handle selection.
         */
        fun onShowMore() {}
    }

    /**
     * The list is asserted non-null here. With a null list getItemCount is zero, so no position is
     * ever requested.
     */
    override fun getItemViewType(position: Int): Int {
        return if (useListViewType) {
            originalList!![position].viewType
        } else {
            type.value
        }
    }

    override fun getItemCount(): Int {
        return originalList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SeasonViewHolder -> holder.bindItems(originalList!![position])
            is SchemeViewHolder -> holder.bindItems(originalList!![position])
            is YearViewHolder -> holder.bindItems(originalList!![position])
            is MoreViewHolder -> holder.bindItems()
            is ViewHolder -> holder.bindItems(originalList!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SchemeRecyclerItemBinding =
            SchemeRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder wraps the same layout and only the bind logic differs. Unknown view types
        // fall back to the generic ViewHolder.
        return when (viewType) {
            SchemeListType.Season.value -> SeasonViewHolder(binding)
            SchemeListType.Scheme.value -> SchemeViewHolder(binding)
            SchemeListType.Year.value -> YearViewHolder(binding)
            SchemeListType.More.value -> MoreViewHolder(binding)
            else -> ViewHolder(binding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<Scheme>?, useListViewType: Boolean = false) {
        // Resetting first clears nameScheme and rebinds the old row while its index still refers
        // to the old list. A value of -1 also lets the new rows auto-select again.
        selectedPosition = -1
        this.useListViewType = useListViewType
        originalList?.clear()
        dataList?.let { originalList?.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Only triggers a full rebind when position is below itemCount, and it leaves selectedPosition
     * unchanged.
     */
    fun setSelected(position: Int) {
        if (position < itemCount) {
            notifyDataSetChanged()
        }
    }

    /**
     * Appends without resetting the selection, so the selected index still points at the same
     * item.
     */
    fun updateItemList(list: ArrayList<Scheme>?) {
        list?.let { originalList?.addAll(it) }
        notifyDataSetChanged()
    }

    inner class SchemeViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(scheme: Scheme) {
            // Shows the scheme name's initials in upper case, not the full name.
            binding.tvSchemeName.text = Utils.getInitials(scheme.sssyName?.schemeName)?.uppercase()
            binding.llRoot.isSelected = selectedPosition == absoluteAdapterPosition
            binding.llRoot.setOnClickListener {
                // Remembered so that a later bind with selectedPosition at -1 can reselect this
                // scheme by name.
                selectedScheme = scheme.sssyName?.schemeName
                selectedPosition = absoluteAdapterPosition
            }
            // Auto-select when this is the only item or it matches the saved selection
            if (selectedPosition < 0) {
                when (itemCount) {
                    1 -> {
                        // Posted so that the assignment, and the notifyItemChanged it triggers,
                        // runs after the current bind pass instead of during it.
                        binding.llRoot.post { selectedPosition = absoluteAdapterPosition }
                        return
                    }

                    else -> if (selectedScheme == scheme.sssyName?.schemeName) {
                        binding.llRoot.post { selectedPosition = absoluteAdapterPosition }
                        return
                    }
                }
            }
        }
    }

    inner class YearViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Follows the same flow as SchemeViewHolder, keyed on the year string.
         */
        fun bindItems(scheme: Scheme) {
            binding.tvSchemeName.text = scheme.sssyName?.year
            binding.llRoot.isSelected = selectedPosition == absoluteAdapterPosition
            binding.llRoot.setOnClickListener {
                selectedYear = scheme.sssyName?.year
                selectedPosition = absoluteAdapterPosition
            }
            if (selectedPosition < 0) {
                when (itemCount) {
                    1 -> {
                        binding.llRoot.post { selectedPosition = absoluteAdapterPosition }
                        return
                    }

                    else -> if (selectedYear == scheme.sssyName?.year) {
                        binding.llRoot.post { selectedPosition = absoluteAdapterPosition }
                        return
                    }
                }
            }
        }
    }

    inner class SeasonViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Follows the same flow as SchemeViewHolder, keyed on the season name.
         */
        fun bindItems(scheme: Scheme) {
            binding.tvSchemeName.text = scheme.sssyName?.seasonName
            binding.llRoot.isSelected = selectedPosition == absoluteAdapterPosition
            binding.llRoot.setOnClickListener {
                selectedSeason = scheme.sssyName?.seasonName
                selectedPosition = absoluteAdapterPosition
            }
            if (selectedPosition < 0) {
                when (itemCount) {
                    1 -> {
                        binding.llRoot.post { selectedPosition = absoluteAdapterPosition }
                        return
                    }

                    else -> if (selectedSeason == scheme.sssyName?.seasonName) {
                        binding.llRoot.post { selectedPosition = absoluteAdapterPosition }
                        return
                    }
                }
            }
        }
    }

    inner class MoreViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context

        /**
         * Never sets isSelected or changes selectedPosition; a tap only asks the listener to show
         * more.
         */
        fun bindItems() {
            binding.tvSchemeName.text = context.getString(R.string.more)
            binding.llRoot.setOnClickListener {
                itemSelectListener?.onShowMore()
            }
        }
    }

    inner class ViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The generic holder selects its row on tap but never auto-selects and remembers no value.
         */
        fun bindItems(scheme: Scheme) {
            binding.tvSchemeName.text = Utils.getInitials(scheme.sssyName?.schemeName)?.uppercase()
            binding.llRoot.isSelected = selectedPosition == absoluteAdapterPosition
            binding.llRoot.setOnClickListener {
                selectedPosition = absoluteAdapterPosition
            }
        }
    }
}
