/*
 * Lists insurance policies with holder, premium, proposal number, company, cover amount, creation
 * date and a colour-coded status label, and supports a selection mode. The multiSelect flag and
 * selectedPolicyList are shared by all rows. When multiSelect is off, a row tap goes to
 * onStateItemClick. When it is on, the tap toggles the policy in selectedPolicyList, calls
 * onSelectItem and rebinds that row so its checkbox refreshes. clearSelection leaves selection
 * mode and empties the list, while setNewList replaces and updateItemList appends items, each
 * followed by a full rebind.
 */
package com.application.pmfby.personal_accident.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.InsurancePolicyListItemBinding
import com.application.pmfby.personal_accident.api.InsurancePolicy
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ResourceUtils

class InsurancePolicyListAdapter(
    private val productList: ArrayList<InsurancePolicy>?,
    private val itemClickListener: OnItemClickListener,
    private val listType: Int
) : RecyclerView.Adapter<InsurancePolicyListAdapter.ViewHolder>() {

    private var multiSelect = false
    /**
     * Membership is tested with contains and remove, so InsurancePolicy equality decides whether a
     * tap adds or removes an entry. A policy already present is removed rather than added again,
     * so no duplicates build up.
     */
    private val selectedPolicyList = ArrayList<InsurancePolicy>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(productList!![position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            InsurancePolicyListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    /**
     * Tells the listener through onMultiSelect(false), then rebinds every row so checkboxes are
     * hidden and none appear checked.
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

    fun setNewList(
        dataList: ArrayList<InsurancePolicy>?
    ) {
        // Requires both productList and dataList to be non-null; the old items are cleared before
        // the new ones are copied in.
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Adds to the existing items instead of replacing them. Both lists must be non-null, and the
     * full notify rebinds every row.
     */
    fun updateItemList(list: ArrayList<InsurancePolicy>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Returns the internal list itself, so later toggles or clearSelection change what the caller
     * holds.
     */
    fun getSelectedPolicies(): java.util.ArrayList<InsurancePolicy> {
        return selectedPolicyList
    }

    inner class ViewHolder(val binding: InsurancePolicyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context

        init {
            context = binding.root.context
        }

        fun bindItems(
            policy: InsurancePolicy,
            mListener: OnItemClickListener
        ) {
            // multiSelect is read when the row is tapped, not when it is bound, so a row follows
            // the current mode. onSelectItem always receives true, and notifyItemChanged rebinds
            // only the tapped row.
            itemView.setOnClickListener(View.OnClickListener {
                if (!multiSelect) {
                    mListener.onStateItemClick(policy)
                } else {
                    if (selectedPolicyList.contains(policy)) selectedPolicyList.remove(policy) else selectedPolicyList.add(
                        policy
                    )
                    mListener.onSelectItem(true)
                    notifyItemChanged(absoluteAdapterPosition)
                }
            })
            // Checked and selected state are taken from membership on every bind, so a recycled
            // view never keeps the previous row's selection.
            val currentPolicy = selectedPolicyList.contains(policy)
            binding.cbSelect.setChecked(currentPolicy)
            itemView.isSelected = currentPolicy

            binding.tvApplicationHolder.text = "${policy.insured_name}"
            binding.tvAmount.setAmount(policy.premium_amount)
            binding.tvPolicyId.text = "${policy.proposal_number}"
            binding.tvCompanyName.text = "${policy.company_name}"
            // The sum insured is inserted as text into the cover_amount_x string resource.
            binding.tvCoverAmount.text =
                context.getString(R.string.cover_amount_x, "${policy.sum_insured}")
            if (multiSelect) {
                binding.cbSelect.visibility = View.VISIBLE
            } else {
                binding.cbSelect.visibility = View.GONE
            }
            // Both branches format created_at the same way, with DATE_FORMAT_DD_MMM_YYYY. A null
            // created_at sets the text to null. If parsing throws, the assignment is skipped and
            // the view keeps its earlier text, which may come from a recycled row. Only the branch
            // for a status of 0 or below prints the stack trace.
            if (policy.application_status > 0) {
                try {
                    binding.tvPolicyDate.text =
                        policy.created_at?.let {
                            DateTimeUtils.parseDate(
                                it,
                                DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                            )
                        }
                } catch (e: Exception) {
                }

            } else {
                try {
                    binding.tvPolicyDate.text =
                        policy.created_at?.let {
                            DateTimeUtils.parseDate(
                                it,
                                DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                            )
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Status codes map to a label, text colour and llTop tint: 0 is unpaid, 1 paid, 2
            // reverted, 3 rejected and 4 approved. Any other value shows unknown in the same
            // colours as unpaid.
            when (policy.application_status) {
                0 -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.unpaid)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DBA336))
                    binding.llTop.backgroundTintList =
                       ContextCompat.getColorStateList(PmfbyApplication.instance,R.color._FFF4E3)
                }

                1 -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.paid)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._286CD3))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._E3EEFF)

                }

                2 -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.reverted)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)

                }

                3 -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.rejected)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFE9E9)

                }

                4 -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.approved)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)

                }

                else -> {
                    binding.tvApplicationStatus.text = context.getString(R.string.unknown)
                    binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DBA336))
                    binding.llTop.backgroundTintList =
                        ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFF4E3)

                }
            }
        }
    }

    /**
     * onStateItemClick is called for taps outside selection mode, onSelectItem after each toggle,
     * and onMultiSelect(false) when the selection is cleared.
     */
    interface OnItemClickListener {
        fun onStateItemClick(
            policyData: InsurancePolicy
        )

        fun onSelectItem(selection: Boolean)
        fun onMultiSelect(selection: Boolean)
    }
}
