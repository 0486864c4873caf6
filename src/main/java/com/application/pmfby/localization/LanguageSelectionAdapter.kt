/*
 * RecyclerView adapter listing languages; each row shows a text and a symbol, and the row whose
 * code equals selected is marked selected and checked. Tapping a row updates selected, tells the
 * LanguageSelector and redraws every row so only the new row is checked. A long press shows the
 * language name in a toast.
 */
package com.application.pmfby.localization

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.databinding.LayoutLanguageSelectionAdapterBinding

class LanguageSelectionAdapter(
    var context: Context,
    var languageArrayList: ArrayList<LanguageModel>,
    var selected: String,
    var languageSelector: LanguageSelector
) :
    RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(languageArrayList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutLanguageSelectionAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return languageArrayList.size
    }

    inner class ViewHolder(val binding: LayoutLanguageSelectionAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set on every bind because views are recycled, so each bind replaces the
         * ones set for an earlier item.
         */
        fun bindItems(language: LanguageModel) {
            binding.llTop.setOnClickListener {
                try {
                    // The item is read again by absoluteAdapterPosition at tap time rather than
                    // taken from the bound language.
                    selected = languageArrayList[absoluteAdapterPosition].code.toString()
                    languageSelector.onLanguageSelected(languageArrayList[absoluteAdapterPosition])
                    // A full refresh is needed so the previously checked row also rebinds and
                    // loses its check.
                    notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
            itemView.setOnLongClickListener { v ->
                Toast.makeText(context, languageArrayList[absoluteAdapterPosition].name, Toast.LENGTH_SHORT).show()
                return@setOnLongClickListener true
            }

            binding.tvTitle.text = language.text
            binding.tvSymbol.text = language.symbol

            // Both states are set on every bind so a recycled row does not keep the check of the
            // item it showed before.
            binding.llTop.setSelected(selected == language.code)
            binding.checkbox.isChecked = selected == language.code
        }
    }

    /**
     * Only the list is replaced; selected keeps its value, so a matching code in the new list
     * shows as checked.
     */
    fun setList(languageList: java.util.ArrayList<LanguageModel>) {
        this.languageArrayList = languageList
        notifyDataSetChanged()
    }

    interface LanguageSelector {
        fun onLanguageSelected(language: LanguageModel)
    }
}
