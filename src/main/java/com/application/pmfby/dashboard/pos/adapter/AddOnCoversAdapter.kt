/*
 * Lists add-on covers from AddOnModel, with each row showing the add-on name, sum insured and
 * farmer share. The row's enabled, selected and status-label state depends on whether the add-on
 * is draft, paid or something else. Taps are reported as adapter positions, so the listener looks
 * the model up in its own copy of the list. setNewList and updateItemList change the list passed
 * to the constructor in place.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.pos.addOn.AddOnStatus
import com.application.pmfby.dashboard.pos.model.AddOnModel
import com.application.pmfby.databinding.AddOnCoversItemBinding

class AddOnCoversAdapter(private val productList: ArrayList<AddOnModel>?, private val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<AddOnCoversAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AddOnCoversItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        if(productList!=null){
            return productList.size
        }
        else
            return 0
    }

    inner class ViewHolder (val binding : AddOnCoversItemBinding):
            RecyclerView.ViewHolder(binding.root){

                fun bindItems(addonModel: AddOnModel, mListener: OnItemClickListener) {
                    // The position is read when the tap happens rather than at bind time, so it
                    // stays correct after items shift.
                    itemView.setOnClickListener { mListener.onStateItemClick(absoluteAdapterPosition) }

                    // Each branch sets both llAddOn flags and the status visibility. Rows are
                    // recycled, so a branch that skipped one would inherit it from the previous
                    // item; for example, a paid row's disabled state would carry over to a draft
                    // row.
                    if(addonModel.status == AddOnStatus.Draft.value){
                        if(addonModel.isSelected){
                            binding.llAddOn.isEnabled = true
                            binding.llAddOn.isSelected = true
                        }
                        else{
                            binding.llAddOn.isEnabled = true
                            binding.llAddOn.isSelected = false
                        }
                        binding.tvStatus.visibility = View.GONE
                    }
                    else if(addonModel.status == AddOnStatus.Paid.value){
                        binding.llAddOn.isEnabled = false
                        binding.llAddOn.isSelected = false
                        binding.tvStatus.visibility = View.VISIBLE
                    }
                    else{
                        binding.tvStatus.visibility = View.GONE
                        binding.llAddOn.isEnabled = true
                        binding.llAddOn.isSelected = false
                    }

                    binding.tvAddOn.text = addonModel.addonName
                    binding.tvSumInsured.setAmount(addonModel.sumInsured)
                    binding.tvPremium.setAmount(addonModel.farmerShare)
                }
            }

    interface OnItemClickListener {
        fun onStateItemClick(index: Int)
    }

    /**
     * Replaces the contents in place rather than swapping the list reference, so the caller's list
     * object stays the one backing the adapter.
     */
    fun setNewList(dataList: ArrayList<AddOnModel>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun updateItemList(list: Array<AddOnModel>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
