/*
 * Shows PolicyData rows in a RecyclerView with name, amount, short ID, scheme-season-year, a
 * formatted creation date and a coloured status badge. A click goes to the listener unless
 * multi-select mode is on. In a Draft list, a long press turns that mode on, and from then on
 * clicks add or remove a policy in selectedPolicyList. ViewHolder is an inner class, so every row
 * reads and writes the adapter's multiSelect flag and selection list; clearSelection resets both.
 * setNewList and updateItemList change the ArrayList passed to the constructor in place, so the
 * caller's list changes too.
 */
package com.application.pmfby.application.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.PolicyListItemBinding
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.non_loanee_form.model.PolicyDataList
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ResourceUtils

/**
 * productList must be non-null for binding and for the list-changing methods, which force-unwrap
 * it; getItemCount counts null as empty. A listType above 0 replaces each policy's own status and
 * picks the date input format.
 */
class PolicyListAdapter(
    private val productList: ArrayList<PolicyData>?,
    private val itemClickListener: OnItemClickListener,
    private val listType: Int,
) : RecyclerView.Adapter<PolicyListAdapter.ViewHolder>() {

    /**
     * Becomes true on the first long press and stays true until clearSelection. It decides whether
     * checkboxes show and whether a click opens the item or toggles it.
     */
    private var multiSelect = false
    /**
     * Selections live here rather than in the holders, so checkbox state is rebuilt correctly when
     * a recycled holder binds a different policy.
     */
    private val selectedPolicyList = PolicyDataList()


    /**
     * onMultiSelect gets true from a long press and false from clearSelection. onSelectItem always
     * gets true after a toggle, whether the policy was added or removed.
     */
    interface OnItemClickListener {
        fun onStateItemClick(policyData: PolicyData)
        fun onMultiSelect(selection: Boolean)
        fun onSelectItem(selection: Boolean)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only reached when getItemCount is above zero, which needs a non-null list.
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PolicyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * Returns the live selection object, not a copy, so later toggles show through any reference a
     * caller keeps.
     */
    val selectedPolicies: PolicyDataList get() = selectedPolicyList

    @SuppressLint("NotifyDataSetChanged")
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
        // Throws NullPointerException if either list is null. Selections are not cleared, so
        // policies that are no longer listed stay in selectedPolicies.
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItemList(list: ArrayList<PolicyData>?) {
        // Appends instead of replacing, then refreshes the whole list.
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: PolicyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context
        private fun onItemClick(
            view: View,
            mListener: OnItemClickListener,
            policy: PolicyData
        ) {
            // Outside selection mode a click opens the policy. Inside it, the click toggles
            // membership and rebinds only this row, which is enough because checkbox visibility
            // does not change.
            if (!multiSelect) {
                mListener.onStateItemClick(policy)
            } else {
                if (selectedPolicyList.contains(policy)) {
                    selectedPolicyList.remove(policy)
                } else {
                    selectedPolicyList.add(policy)
                }
                mListener.onSelectItem(true)
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun onItemLongClick(
            view: View,
            policy: PolicyData,
            mListener: OnItemClickListener
        ): Boolean {
            // The first long press turns on selection mode and also toggles the pressed policy.
            // All rows are rebound because each one must now show its checkbox. Returning true
            // consumes the press, so no click follows.
            multiSelect = true
            if (selectedPolicyList.contains(policy)) {
                selectedPolicyList.remove(policy)
            } else {
                selectedPolicyList.add(policy)
            }
            mListener.onMultiSelect(true)
            mListener.onSelectItem(true)
            notifyDataSetChanged()
            return true
        }

        fun bindItems(policy: PolicyData, mListener: OnItemClickListener) {
            // Listeners are reset on every bind because a holder is reused for different policies
            // and each closure captures the current one.
            itemView.setOnClickListener {
                onItemClick(it, mListener, policy)
            }
            // Multi-selection by long press is only available for drafts
            if (listType == PolicyStatusType.Draft.value)
                // listType is fixed for the adapter, so either every row gets this long-click
                // listener or none does.
                itemView.setOnLongClickListener {
                    onItemLongClick(it, policy, mListener)
                }

            // Check if the product is selected
            val isSelected = selectedPolicyList.contains(policy)
            binding.cbSelect.isChecked = isSelected // Update checkbox state
            itemView.isSelected = isSelected // Update selection state of item view
            binding.tvApplicationHolder.text = policy.farmerName.toString()
            binding.tvAmount.setAmount(policy.totalFarmerShare)
            binding.tvPolicyId.text = policy.policyIDShort.toString()

            // In selection mode every row shows a checkbox; checked or unchecked comes from
            // isSelected above.
            if (multiSelect) binding.cbSelect.visibility =
                View.VISIBLE else binding.cbSelect.visibility = View.GONE
            binding.tvApplicationHolderAddress.text =
                "${policy.schemeName}-${policy.seasonName}-${policy.year} "

            // For example, listType 0 uses each policy's policyStatus, while a positive listType
            // gives every row that same status.
            val status = if (listType > 0) listType else policy.policyStatus

            try {
                // A positive listType reads createdAt with the DD_MM_YYYY pattern, otherwise with
                // the SOLR timestamp pattern. Both are shown as DD_MMM_YYYY. A parse failure is
                // swallowed and leaves the date text as it was.
                if (listType > 0) {
                    binding.tvPolicyDate.text = DateTimeUtils.formatDate(
                        policy.createdAt,
                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY,
                        DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                    )
                } else {
                    binding.tvPolicyDate.text = DateTimeUtils.formatDate(
                        policy.createdAt,
                        DateTimeUtils.DATE_FORMAT_SSS_Z_SOLR,
                        DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                    )
                }
            } catch (e: Exception) {
            }

            // A status that matches no branch leaves the badge text, colour and tint as set by the
            // last bind of this holder.
            when (status) {
                PolicyStatusType.Paid.value -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.paid)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._286CD3))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(
                            PmfbyApplication.instance,
                            R.color._E3EEFF
                        )
                }

                PolicyStatusType.Approved.value -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.approved)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(
                            PmfbyApplication.instance,
                            R.color._F3FFF7
                        )
                }

                PolicyStatusType.Rejected.value -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.rejected)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(
                            PmfbyApplication.instance,
                            R.color._FFE9E9
                        )
                }

                PolicyStatusType.Reverted.value -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.reverted)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                }

                PolicyStatusType.Draft.value -> {
                    // Draft policies are labelled with the unpaid string, not a draft label.
                    binding.tvApplicationStatus.text = context.getString(R.string.unpaid)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DBA336))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFF4E3)
                }
            }

        }
    }
}
