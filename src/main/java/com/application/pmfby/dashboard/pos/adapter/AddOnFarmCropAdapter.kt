/*
 * Shows one expandable card per map entry, where each key groups the add-on covers of one
 * application. The card header comes from the group's first AddOnModel, and the nested list shows
 * the whole group through AddOnsAdapter. Taps on the header report the card position through
 * onExpandClick. Whether a card is drawn open depends on that first model's isSelected flag.
 * setNewList replaces the groups; updateItemList merges them in.
 */
package com.application.pmfby.dashboard.pos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.dashboard.pos.model.AddOnModel
import com.application.pmfby.databinding.AddOnFarmCropItemBinding
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.NumberUtils

class AddOnFarmCropAdapter(private val dataMap: HashMap<String, ArrayList<AddOnModel>>?, private val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<AddOnFarmCropAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AddOnFarmCropItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        if(dataMap!=null){
            return dataMap.size
        }
        else
            return 0
    }

    inner class ViewHolder (val binding : AddOnFarmCropItemBinding):
            RecyclerView.ViewHolder(binding.root){

                fun bindItems(position: Int) {
                    // The position is mapped to a key by its index in the map's key order. HashMap
                    // order is not sorted and can change when keys are added, which is one reason
                    // the update methods redraw every card.
                    val key = dataMap?.keys?.toList()?.get(position)
                    val addonModelList = dataMap?.get(key)
                    // Header fields are read from the first add-on of the group, so each group is
                    // expected to hold at least one model; first() throws NoSuchElementException
                    // on an empty list.
                    val addOnModel = addonModelList?.first()
                    binding.llExpandView.setOnClickListener { itemClickListener.onExpandClick(bindingAdapterPosition) }
                    binding.tvApplicationNo.text = addOnModel?.applicationID
                    binding.tvCropName.text = addOnModel?.cropName
                    binding.tvAddOnCoverCount.text = "${addonModelList?.size} Add On Covers"
                    // Unit code 2 means the area is counted in plants instead of hectares
                    if (addOnModel?.unit == 2) {
                        binding.tvCropAcerage.text =
                            NumberUtils.getCommaSeparated(addOnModel.policyArea) + " Plants"
                    } else {
                        binding.tvCropAcerage.text =
                            NumberUtils.displayDecimal(addOnModel?.policyArea, 5) + " hec"
                    }
                    // Adds up the sum insured of every add-on in the group; for example, covers of
                    // 1000 and 2500 show 3500, which is formatted with up to five decimals.
                    val sumInsured = addonModelList?.sumOf { it.sumInsured }
                    binding.tvSumInsuredValue.setAmount(NumberUtils.displayDecimal(sumInsured, 5))
                    // A parse failure is swallowed so the rest of the card still binds. In that
                    // case tvDate keeps whatever text the recycled view already had.
                    try {
                        binding.tvDate.text = DateTimeUtils.parseDate(addOnModel?.createdAt, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY)
                    } catch (e: Exception) { }

                    // A rotation of 180 degrees turns the drop-down arrow to point up while the
                    // nested list is shown.
                    if(addOnModel?.isSelected == true){
                        binding.rvAddOns.visibility = View.VISIBLE
                        binding.ivDropDown.rotation = 180f
                    }
                    else{
                        binding.rvAddOns.visibility = View.GONE
                        binding.ivDropDown.rotation = 0f
                    }
                    // A new nested adapter is built on every bind, so the inner list always
                    // matches the group now bound to this card.
                    val adapter = AddOnsAdapter(addonModelList, object :
                        AddOnsAdapter.OnItemClickListener {
                        override fun onTransactionCopy(poData: AddOnModel) {

                        }
                    })
                    binding.rvAddOns.adapter = adapter
                }
            }

    interface OnItemClickListener {
        fun onExpandClick(expandIndex: Int)
        fun onStateItemClick(poData: AddOnModel)
    }

    /**
     * Clears the current groups, then stores a new ArrayList copy of each incoming list, so later
     * changes to the caller's lists do not reach the adapter. A null argument leaves the adapter
     * empty.
     */
    fun setNewList(dataMap: Map<String, List<AddOnModel>>?) {
        this.dataMap?.clear()
        dataMap?.entries?.forEach {
            this.dataMap?.put(it.key, ArrayList(it.value))
        }
        notifyDataSetChanged()
    }

    /**
     * An incoming key that already exists replaces that whole group, and a new key adds a card.
     * The lists are stored by reference, not copied as in setNewList.
     */
    fun updateItemList(dataMap: Map<String, ArrayList<AddOnModel>>?) {
        dataMap?.entries?.forEach {
            this.dataMap?.put(it.key, it.value)
        }
        notifyDataSetChanged()
    }
}
