/*
 * Shows policies as status-coloured cards and has two tap modes. In normal mode a tap hands the
 * policy to the listener. A long press on a draft list turns on multi-select, and after that taps
 * add or remove policies in a selection set. The multiSelect flag and selectedPolicyList are
 * shared by every row and read on each bind, so any change to them is followed by a notify call
 * that rebinds the affected rows. The status shown comes from listType when it is positive, and
 * otherwise from each policy's own status.
 */
package com.application.pmfby.dashboard.pos.addOn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.pos.addOn.AddOnStatus
import com.application.pmfby.databinding.AddonApplicationListItemBinding
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.non_loanee_form.model.PolicyDataList
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ResourceUtils

/**
 * A null productList gives zero rows, but binding, setNewList and updateItemList dereference it
 * with !!. Those methods change the caller's list object in place.
 */
class AddOnPolicyListAdapter(
    private val productList: ArrayList<PolicyData>?,
    private val itemClickListener: OnItemClickListener,
    private val listType: Int,
) : RecyclerView.Adapter<AddOnPolicyListAdapter.ViewHolder>() {

    /**
     * Stays false until the first long press and goes back to false only in clearSelection. While
     * it is true, taps toggle selection and every row shows its checkbox.
     */
    private var multiSelect = false
    /**
     * Each bind checks this set to decide whether the row is checked.
     */
    private val selectedPolicyList = PolicyDataList()

    /**
     * Returns the live set the adapter keeps changing, so callers see later toggles and the effect
     * of clearSelection.
     */
    val selectedPolicies: PolicyDataList
        get() = selectedPolicyList


    /**
     * In the shown code onSelectItem is only ever called with true, after a selection change.
     * onMultiSelect gets true when the mode starts and false from clearSelection.
     */
    interface OnItemClickListener {
        fun onStateItemClick(policyData: PolicyData)
        fun onSelectItem(selection:Boolean)
        fun onMultiSelect(selection:Boolean)
    }

    inner class ViewHolder(val binding: AddonApplicationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context

        @SuppressLint("SetTextI18n")
        fun bindItems(policy: PolicyData, mListener: OnItemClickListener) {
            with(itemView) {
                // The listener is set again on each bind so it captures the policy currently bound
                // to this recycled view.
                setOnClickListener {
                    if (!multiSelect) {
                        mListener.onStateItemClick(policy)
                    } else {
                        if (selectedPolicyList.contains(policy)) {
                            selectedPolicyList.remove(policy)
                        } else {
                            selectedPolicyList.add(policy)
                        }
                        mListener.onSelectItem(true)
                        // Only this row is rebound, which refreshes its checkbox and selected
                        // state.
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                }
                // Multi-selection by long press is only available for unpaid (draft) lists.
                if (listType == AddOnStatus.Draft.value) setOnLongClickListener {
                    // A long press while multi-select is already on does nothing, but the event is
                    // still consumed because the listener returns true.
                    if (!multiSelect) {
                        multiSelect = true
                        selectedPolicyList.add(policy)
                        mListener.onMultiSelect(true)
                        mListener.onSelectItem(true)
                        // Every row is rebound because checkbox visibility changes on all of them,
                        // not just the pressed one.
                        notifyDataSetChanged()
                    }
                    true
                }

            }

            binding.tvApplicationNo.text =
                context.getString(R.string.application_no_hyphen) + " " + policy.applicationNo

            // This is worked out again on each bind so a recycled view never keeps a check from
            // another policy.
            val selection = selectedPolicyList.contains(policy)
            binding.cbSelect.isChecked = selection
            itemView.isSelected = selection
            binding.tvApplicationHolder.text = policy.farmerName.toString()
            binding.tvAmount.setAmount(policy.premium)
            binding.tvPolicyId.text = policy.policyID.toString()

            if (multiSelect) {
                binding.cbSelect.visibility = View.VISIBLE
            } else {
                binding.cbSelect.visibility = View.GONE
            }

            binding.tvApplicationHolderAddress.text =
                "${policy.schemeName} ${context.getString(R.string.dot)} ${policy.seasonName} ${
                    context.getString(
                        R.string.dot
                    )
                } ${policy.year} "
            binding.tvPolicyDate.text = DateTimeUtils.parseDate(
                policy.createdAt, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
            )

            // A positive listType forces one status on every row, for example a Draft-typed list
            // shows every card as unpaid. A listType of zero or less uses policy.policyStatus per
            // row.
            val applicationStatus: Int = if (listType > 0) {
                listType
            } else {
                policy.policyStatus
            }


            // AddOnStatus and PolicyStatusType values are matched in one when. If two values were
            // equal, the first matching branch would win.
            when (applicationStatus) {
                AddOnStatus.Draft.value -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.unpaid)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DBA336))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance, R.color._FFF4E3
                    )
                }

                AddOnStatus.Paid.value -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.paid)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._286CD3))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance, R.color._E3EEFF
                    )
                }

                PolicyStatusType.Approved.value ->{
                    binding.tvApplicationStatus.text = context.getString(R.string.approved)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance, R.color._F3FFF7
                    )

                }
                PolicyStatusType.Rejected.value ->{
                    binding.tvApplicationStatus.text = context.getString(R.string.rejected)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance, R.color._FFE9E9
                    )
                }

                PolicyStatusType.Reverted.value ->{
                    binding.tvApplicationStatus.text = context.getString(R.string.reverted)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                    binding.llTop.backgroundTintList = ContextCompat.getColorStateList(
                        PmfbyApplication.instance, R.color._FFEEE2
                    )
                }
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only getItemCount guards against a null list. It returns 0 in that case, so this line is
        // never reached for a null list.
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AddonApplicationListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Ends multi-select, empties the selection, tells the listener the mode is off and rebinds
     * every row so the checkboxes hide.
     */
    fun clearSelection() {
        multiSelect = false
        selectedPolicyList.clear()
        itemClickListener.onMultiSelect(false)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<PolicyData>?) {
        // The list is cleared before dataList is added. If dataList is the same object as
        // productList, both end up empty. The selection is not reset.
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun updateItemList(list: ArrayList<PolicyData>?) {
        // New items are appended after the existing ones, and any current selection and mode are
        // kept.
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
