/*
 * Lists User records in a RecyclerView, showing each user's name, district and state, join date
 * and the current scheme label, with an optional multi-select mode. In normal mode a tap reports
 * the user through onStateItemClick. While multiSelect is true, a tap instead toggles the user in
 * selectedPosList, reports it through onStateItemSelect and redraws that row. The selection
 * survives rebinds. It is cleared when multiSelect is switched off, and selectAll fills or empties
 * it. getSelectedPos hands out the live selection list.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.dashboard.pos.model.User
import com.application.pmfby.databinding.ActivePoItemBinding
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Utils
import java.util.Locale

class PosAdapter(
    private val posList: ArrayList<User>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<PosAdapter.ViewHolder>() {
    /**
     * Membership is tested with contains and remove, which compare using User.equals.
     */
    private var selectedPosList: ArrayList<User> = ArrayList()

    interface OnItemClickListener {
        fun onStateItemClick(poData: User)
        fun onStateItemSelect(poData: User)
    }
    inner class ViewHolder(val binding: ActivePoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        /**
         * Built once, when the holder is created, from DataProvider.userScheme as "<season> <dot
         * string> <year>" in upper case. A null userScheme gives a null label. Recycled holders
         * keep the label from when they were created.
         */
        val selectedScheme: String? = DataProvider.userScheme?.let {
            "${it.sssyName?.seasonName} ${context.getString(R.string.dot)} ${it.sssyName?.year}".uppercase(Locale.ROOT)
        }
        fun bindItems() {
            // Reads the item at absoluteAdapterPosition rather than the position argument given to
            // onBindViewHolder.
            val posDetails = posList?.get(absoluteAdapterPosition)
            posDetails?.let { posData ->
                itemView.setOnClickListener {
                    // multiSelect is checked when the row is tapped, so a row bound before the
                    // mode changed still behaves correctly.
                    if(multiSelect.not()){
                        itemClickListener.onStateItemClick(posData)
                    }else{
                        if(selectedPosList.contains(posData))
                            selectedPosList.remove(posData)
                        else
                            selectedPosList.add(posData)
                        itemClickListener.onStateItemSelect(posData)
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
                // The checkbox and the row's selected state both mirror membership in
                // selectedPosList.
                val isSelected = selectedPosList.contains(posDetails)
                binding.cbSelect.isChecked = isSelected
                itemView.isSelected = isSelected
                if(multiSelect)
                    binding.cbSelect.visibility = View.VISIBLE
                else
                    binding.cbSelect.visibility = View.GONE
                var posName = posData.name
                // A user whose active value is 2 has " (unapproved)" added to the displayed name.
                if(posData.active ==2) posName = posName + " (unapproved)"
                // A district "X" and state "Y" give "X, Y". A district alone gives "X, ". If
                // Utils.isValidText rejects the built text, "-" is appended.
                val address = StringBuilder()
                posData.districtName?.let { address.append("${it}, ") }
                posData.stateName?.let { address.append(it) }
                if(!Utils.isValidText(address.toString())) address.append("-")
                binding.tvApplicationHolder.text = posName.toString()
                binding.tvApplicationHolderAddress.text = address.toString()
                // createdAt is converted from DATE_FORMAT_SSS_Z_SOLR to DATE_FORMAT_DD_MMM_YYYY
                // and placed into the joined_on string.
                binding.tvJoinedDate.text = binding.tvJoinedDate.context.getString(R.string.joined_on, DateTimeUtils.formatDate(posData.createdAt, DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY))
                binding.tvScheme.text = selectedScheme

            }

        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ActivePoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return posList?.size?:0
    }



    /**
     * update  new item
     *
     * @param dataList
     */
    fun updateItemList(dataList: Array<User>) {
        // Appends the array to posList and redraws every row.
        posList!!.addAll(dataList)
        notifyDataSetChanged()
    }


    /**
     * set new item
     *
     * @param dataList
     */
    fun setNewList(dataList: Array<User>) {
        // Replaces the caller's list contents. The selection is kept, so previously selected users
        // stay selected if they appear again.
        posList?.clear()
        posList?.addAll(dataList)
        notifyDataSetChanged()
    }
    /**
     * Returns the adapter's own list, not a copy, so later taps and selectAll calls change what
     * the caller holds.
     */
    fun getSelectedPos() :ArrayList<User>{
        return selectedPosList
    }

    /**
     * Switching multi-select off empties the selection. Every change redraws all rows so the
     * checkboxes are shown or hidden.
     */
    var multiSelect = false
        set(value) {
            field = value
            if (!value) {
                selectedPosList.clear()
            }
            notifyDataSetChanged()
        }

    /**
     * true makes the selection exactly posList's current items, and false empties it. With a null
     * posList, true leaves the selection unchanged, but the rows are still redrawn.
     */
    fun selectAll(select : Boolean){
        if(select)
            posList?.let {
                // avoid duplicates of items that were already selected
                selectedPosList.clear()
                selectedPosList.addAll(it)
            }
        else
            selectedPosList.clear()
        notifyDataSetChanged()
    }
}
