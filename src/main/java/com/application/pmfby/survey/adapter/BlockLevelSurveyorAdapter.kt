/*
 * Shows User records in a RecyclerView, one ActivePoItemBinding row per user, and reports a row
 * tap to the supplied listener. The adapter works on the list it was given: setNewList replaces
 * that list's contents in place and updateItemList appends to it, and both then refresh every row.
 * Each row shows the name, a district and state line, the joined date and the current season label
 * from DataProvider.
 */
package com.application.pmfby.survey.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.ActivePoItemBinding
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Utils
import java.util.Locale

class BlockLevelSurveyorAdapter(private val productList: ArrayList<User>?, private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BlockLevelSurveyorAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ActivePoItemBinding =
            ActivePoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    fun setNewList(dataList: Array<User>) {
        productList?.clear()
        productList?.addAll(dataList)
        notifyDataSetChanged()
    }

    fun updateItemList(dataList: Array<User>) {
        productList!!.addAll(dataList)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onStateItemClick(poData: User)
    }

    inner class ViewHolder(val binding: ActivePoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context
        /**
         * Computed once when the holder is created, as season name, the dot string and year joined
         * by spaces and upper-cased; a later change to userScheme appears only in newly created
         * holders.
         */
        val selectedScheme: String? = if (DataProvider.userScheme != null) (DataProvider.userScheme!!.sssyName?.seasonName + " " + context.getString(R.string.dot) + " " + DataProvider.userScheme!!.sssyName?.year).uppercase(
            Locale.ROOT
        ) else null

        @SuppressLint("SetTextI18n")
        fun bindItems(stateBusiness: User, mListener: OnItemClickListener) {
            itemView.setOnClickListener { mListener.onStateItemClick(stateBusiness) }

            var name = stateBusiness.name
            // Users with active == 2 get an "(unapproved)" suffix; any other value shows the bare
            // name.
            name = if(stateBusiness.active == 2) "$name (unapproved)" else name
            binding.tvApplicationHolder.text = name.toString()
            val address = StringBuilder()
            // Builds "district, state", "district, " or "state"; when both are null the empty text
            // goes to Utils.isValidText below, which decides whether "-" is appended.
            if (stateBusiness.districtName != null) {
                address.append("${stateBusiness.districtName}, ")
            }
            if (stateBusiness.stateName != null) {
                address.append(stateBusiness.stateName)
            }
            if (!Utils.isValidText(address.toString())) {
                address.append("-")
            }
            binding.tvApplicationHolderAddress.text = address.toString()
            // createdAt is converted from the SSS_Z_SOLR pattern to DD_MMM_YYYY and inserted into
            // the joined_on string.
            binding.tvJoinedDate.text = binding.tvJoinedDate.context.getString(
                R.string.joined_on,
                DateTimeUtils.formatDate(stateBusiness.createdAt, DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY)
            )
            binding.tvScheme.text = selectedScheme
        }
    }
}
