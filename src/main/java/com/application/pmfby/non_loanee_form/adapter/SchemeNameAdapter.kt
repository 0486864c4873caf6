/*
 * Lists schemes in a RecyclerView, showing each scheme name's initials in upper case and tracking
 * one selected scheme in nameScheme. A tap on a row sets nameScheme, which reports any change to
 * the listener, then every row is redrawn so the highlight moves. CustomFilter swaps the shown
 * list for a narrowed copy while originalList keeps the full data, and setNewList or
 * updateItemList point the shown list back at originalList.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.SchemeRecyclerItemBinding
import com.application.pmfby.non_loanee_form.model.CropScheme
import com.application.pmfby.non_loanee_form.model.Scheme
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.Utils
import java.util.Locale
import kotlin.properties.Delegates

class SchemeNameAdapter(
    schemeList: ArrayList<Scheme>?,
    itemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<SchemeNameAdapter.ViewHolder>() , Filterable {
    private var itemClickListener: OnItemClickListener? = null
    private var itemSelectListener: OnItemSelectListener? = itemSelectListener
    private val originalList: ArrayList<Scheme>? = schemeList
    /**
     * Starts as the same list object as originalList, so until a filter runs, changes to one are
     * seen in the other.
     */
    private var suggestions = schemeList

    /**
     * Old and new are compared with != (equals), so setting an equal scheme again fires no
     * callback, while a change to null does fire with null.
     */
    var nameScheme: Scheme? by Delegates.observable(null) { _, old, new ->
        // notify the listener only when the selection changes
        if (old != new) {
            Logger.e("Selected Scheme : $new")
            itemSelectListener?.onItemSelected(new)
        }
    }
    interface OnItemClickListener {
        fun onItemClicked(scheme: CropScheme)
    }

    interface OnItemSelectListener {
        fun onItemSelected(scheme: Scheme?)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SchemeRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = suggestions?.get(position)
        // getItemCount returns 0 when suggestions is null, so this is only reached with a list
        // present.
        holder.bindItems(item!!)
    }

    override fun getItemCount(): Int {
        return suggestions?.size ?:0
    }
    private val filter = CustomFilter()

    override fun getFilter(): Filter {
        return filter
    }

    inner class CustomFilter : Filter() {
        /**
         * Filter runs this off the main thread. It matches the season name, not the displayed
         * scheme name, case-insensitively under Locale.ROOT. An empty constraint keeps every
         * scheme, and a null name or constraint is compared as the text "null". Example:
         * constraint "SUM" keeps a scheme whose season name is "Summer".
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterList = ArrayList<Scheme>()

            originalList?.let { list ->
                list.forEach {
                    if (it.sssyName?.seasonName.toString().lowercase(Locale.ROOT).contains(constraint.toString().lowercase(Locale.ROOT))) {
                        filterList.add(it)
                    }
                }
            }
            return FilterResults().apply {
                values = filterList
                count = filterList.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            suggestions = if (results.values != null) {
                // performFiltering always returns an ArrayList<Scheme> here, so this cast holds.
                results.values as ArrayList<Scheme>
            }else {
                originalList
            }
            notifyDataSetChanged()
        }

    }
    /**
     * Refills originalList in place, so a null list from the constructor leaves the adapter empty.
     * With a null dataList the list is only cleared and suggestions keeps its old value. The old
     * selection is looked up again by scheme name, and if nothing matches it becomes null and the
     * listener is told. When nothing was selected, the first scheme with a null scheme name
     * matches.
     */
    fun setNewList(dataList: ArrayList<Scheme>?) {
        originalList?.clear()
        dataList?.let {
            originalList?.addAll(it)
            suggestions = originalList
        }
        nameScheme = originalList?.find {
            it.sssyName?.schemeName == nameScheme?.sssyName?.schemeName
        }
        notifyDataSetChanged()
    }

    fun setSelected(position: Int) {
        // The position only gates the refresh, and the highlight itself comes from nameScheme in
        // bindItems.
        if (position < itemCount)
            notifyDataSetChanged()
    }

    /**
     * Appends without removing duplicates and without rechecking the current selection.
     */
    fun updateItemList(list: ArrayList<Scheme>?) {
        list?.let {
            originalList?.addAll(it)
            suggestions = originalList
        }
        notifyDataSetChanged()
    }
    inner class ViewHolder(val binding: SchemeRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: Scheme) {
            binding.apply {
                tvSchemeName.text = (Utils.getInitials(item.sssyName?.schemeName))?.uppercase()
                // Rows are compared by scheme name, so every row sharing the selected name is
                // highlighted.
                llRoot.isSelected = nameScheme?.sssyName?.schemeName == item.sssyName?.schemeName
                llRoot.setOnClickListener {
                    nameScheme = item
                    // A full refresh is needed to clear the highlight from the row selected
                    // before.
                    notifyDataSetChanged()
                }
            }
        }
    }

}
