/*
 * Shows one editable row per MixCrop entry, each with a crop picker and a ratio field, and relays
 * user edits through OnItemClickListener. farmList is the caller's list, and setNewList,
 * updateItemList and removeItem change it in place, while cropList supplies the choices to every
 * row's picker. Rows report changes by their absolute adapter position and leave updating farmList
 * to the listener. hasError later scans farmList and marks rows that lack a crop or a ratio.
 */
package com.application.pmfby.non_loanee_form.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.databinding.CropEntryItemBinding
import com.application.pmfby.non_loanee_form.model.MixCrop
import com.application.pmfby.non_loanee_form.model.NotifiedCrop

class CropEntryAdapter(private val farmList: ArrayList<MixCrop>?,
                       private val cropList: ArrayList<NotifiedCrop>, private val itemClickListener: OnItemClickListener) :
        RecyclerView.Adapter<CropEntryAdapter.ViewHolder>() {

    private var mixCrops:ArrayList<MixCrop>? = null

    fun setCropsList(list: ArrayList<NotifiedCrop>?){
        // cropList is a val handed to every row's NotifiedCropAdapter, so it is refilled in place
        // rather than replaced.
        cropList.clear()
        cropList.addAll(list!!)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        // Item click listener interface
        fun onDelete(position: Int)

        fun onMixedCropSelect(postion:Int,crop:NotifiedCrop?)

        fun onEditTextChange(postion: Int, upajText: String)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(farmList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            CropEntryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    fun addNewItem(item: MixCrop) {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return farmList?.size ?: 0
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun hasError() : Boolean{
        var error = false
        farmList?.let {
            for (item in it) {
                if (item.notifiedCrop == null) {
                    error = true
                    item.isCropError = error
                }
                if (item.cropRatio.isNullOrBlank()) {// error in data
                    error = true
                    item.isRatioError = error
                }
            }
        }
        notifyDataSetChanged() // Update UI
        return error
    }

    fun removeItem(position: Int) {
        farmList?.removeAt(position)
    }
    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(val binding: CropEntryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context
        private var bind = false
        private var ratioWatcher: TextWatcher? = null
        init {
            context = binding.root.context
        }

        fun bindItems(dashModel: MixCrop, clickListener: OnItemClickListener) {
            // While bind is true the listeners below ignore events, so the setText calls made
            // during binding do not reach clickListener as user edits.
            bind = true
            binding.etRatio.setText(dashModel.cropRatio.toString())
            binding.acCrop.setAdapter(NotifiedCropAdapter(cropList))

            itemView.setOnClickListener {
            }

            binding.ivDelete.setOnClickListener {

                // absoluteAdapterPosition is read at tap time, so the index is still correct after
                // earlier rows were removed.
                clickListener.onDelete(absoluteAdapterPosition)
            }
            // Deletion is allowed only when more than two rows exist: with three rows the icon is
            // enabled, and with two it is disabled.
            binding.ivDelete.isEnabled = itemCount > 2

            binding.acCrop.setOnItemClickListener { adapterView, view, i, l ->
              val crop = cropList[i]
             if(!bind)  clickListener.onMixedCropSelect(absoluteAdapterPosition,crop)
            }
            binding.acCrop.setTextChangeListener(binding.tilCropGrade)
            binding.etRatio.setTextChangeListener(binding.tilRatio)

            if(dashModel.notifiedCrop != null)
                binding.acCrop.setText(dashModel.notifiedCrop?.cropName)
            else
                binding.acCrop.text.clear()

            dashModel.cropRatio?.let {binding.etRatio.setText(it)
            } ?: binding.etRatio.setText("")

            if(dashModel.isRatioError){
                binding.tilRatio.error = context.getString(R.string.enter_ratio)
            }
            if(dashModel.isCropError){
                binding.tilCropGrade.error = context.getString(R.string.select_crop)
            }

            // Recycled holders are bound again, so the previous watcher is removed first.
            // Otherwise each bind would add another watcher, and one keystroke would fire
            // onEditTextChange several times.
            ratioWatcher?.let { binding.etRatio.removeTextChangedListener(it) }
            val watcher = object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(!bind) clickListener.onEditTextChange(absoluteAdapterPosition, s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            ratioWatcher = watcher
            binding.etRatio.addTextChangedListener(watcher)
            bind = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<MixCrop>?) {
        // Clearing and refilling keeps the same farmList object the caller passed in, rather than
        // replacing it.
        farmList?.clear()
        dataList?.let { farmList?.addAll(it) }
        notifyDataSetChanged()
    }

    fun setGrades( mixCrops: ArrayList<MixCrop>?) {
        this.mixCrops = mixCrops
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: Array<MixCrop>?) {
        farmList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
