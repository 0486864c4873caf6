/*
 * Shows farmer policy, claim-intimation or claim rows in a RecyclerView, choosing one of three
 * view holders from the listType given at construction and binding each PolicyListData from
 * productList into the shared ClaimIntimationListItemBinding layout. Each holder fills crop, ID,
 * season, date and a status label whose text, text color and background tint come from a status
 * code. The multiSelect flag and selectedPolicyList are shared by all holders: when listType is 10
 * a long press turns multi-select on, after which taps add or remove rows from the selection and
 * every row shows its checkbox. Callers get taps and selection changes through
 * OnItemClickListener, read the selection with getSelectedPolicies, reset it with clearSelection
 * and replace or extend the data with setNewList and updateItemList.
 */
package com.application.pmfby.farmer.claim_intimation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.ClaimIntimationListItemBinding
import com.application.pmfby.farmer.claim_intimation.ClaimIntimationStatusType
import com.application.pmfby.farmer.claim_intimation.ClaimStatusType
import com.application.pmfby.farmer.claim_intimation.FarmerListType
import com.application.pmfby.farmer.claim_intimation.PolicyStatusType
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils

/**
 * The adapter keeps productList by reference, so setNewList and updateItemList change the caller's
 * list object too. A null productList shows no rows. listType is fixed for the adapter's life and
 * decides both the holder class and whether long press is enabled.
 */
class ClaimIntimationListAdapter(
    private val productList: ArrayList<PolicyListData>?,
    private val itemClickListener: OnItemClickListener,
    private val listType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * False until a long press sets it, and only clearSelection sets it back. While true, taps
     * toggle selection instead of calling onStateItemClick, and every holder shows cbSelect.
     */
    private var multiSelect = false
    /**
     * Holds the selected items in the order they were picked. contains and remove use
     * PolicyListData's equals, and each bind reads this list to set the checkbox, so the selection
     * survives row recycling.
     */
    private var selectedPolicyList = arrayListOf<PolicyListData>()

    /**
     * viewType is ignored: every row in one adapter gets the same holder class, chosen by
     * listType. PolicyList gives PolicyViewHolder, IntimationsList gives IntimationViewHolder, and
     * any other value gives ClaimViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (listType) {
            FarmerListType.PolicyList.value -> {
                PolicyViewHolder(
                    ClaimIntimationListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            FarmerListType.IntimationsList.value -> {
                IntimationViewHolder(
                    ClaimIntimationListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any listType value that is neither the PolicyList nor the IntimationsList value
                // lands here.
                ClaimViewHolder(
                    ClaimIntimationListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The cast in each branch matches the class built in onCreateViewHolder because both switch on
     * the same fixed listType. productList!! is reached only when getItemCount is above zero,
     * which needs a non-null list, since RecyclerView binds only positions below the item count.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (listType) {
            FarmerListType.PolicyList.value -> {
                (holder as PolicyViewHolder).bindItems(productList!![position], itemClickListener)
            }
            FarmerListType.IntimationsList.value -> {
                (holder as IntimationViewHolder).bindItems(productList!![position], itemClickListener)
            }
            else -> {
                (holder as ClaimViewHolder).bindItems(productList!![position], itemClickListener)
            }
        }
    }

    /**
     * A null list counts as zero rows, so no bind runs.
     */
    override fun getItemCount(): Int = productList?.size ?: 0

    /** A recycled row drops the listeners and texts of the item it showed before. */
    private fun ClaimIntimationListItemBinding.clearRow() {
        root.setOnClickListener(null)
        root.setOnLongClickListener(null)
        tvCropName.text = ""
        tvApplicationId.text = ""
        tvApplicationSeason.text = ""
        tvPolicyDate.text = ""
        tvApplicationStatus.text = ""
    }

    /**
     * Binds one policy that may cover several applications: season, date and status come from the
     * first application, while crop names and amount are taken from all of them.
     */
    inner class PolicyViewHolder(val binding: ClaimIntimationListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(policyListData: PolicyListData, mListener: OnItemClickListener) {
            val context = binding.llTop.context

            // Must run before the listeners below are set, because it sets both click listeners to
            // null.
            binding.clearRow()

            // A row is bound only when applicationList is non-null and non-empty. For any other
            // row, the listeners and text cleared above stay cleared.
            policyListData.applicationList?.let {
                if (it.isNotEmpty()) {
                    // first() cannot throw here because the list was just checked to be non-empty.
                    val applicationData = it.first()

                    // With multi-select off a tap goes to onStateItemClick. With it on, the tap
                    // toggles this item in selectedPolicyList.
                    itemView.setOnClickListener {
                        if (!multiSelect)
                            mListener.onStateItemClick(policyListData)
                        else {
                            if (selectedPolicyList.contains(policyListData))
                                selectedPolicyList.remove(policyListData)
                            else
                                selectedPolicyList.add(policyListData)

                            // Passes true whether the item was added or removed, so the listener
                            // has to read getSelectedPolicies to learn the new count.
                            mListener.onSelectItem(true)
                            // Only this row changes its checkbox and selected state, so only this
                            // position is redrawn.
                            notifyItemChanged(absoluteAdapterPosition)
                        }
                    }

                    // Long press starts multi-select only for list type 10
                    if (listType == 10) {
                        itemView.setOnLongClickListener {
                            // Set before the redraw below so that every rebound row sees
                            // multiSelect and shows its checkbox.
                            multiSelect = true
                            if (selectedPolicyList.contains(policyListData))
                                selectedPolicyList.remove(policyListData)
                            else
                                selectedPolicyList.add(policyListData)

                            mListener.onMultiSelect(true)
                            mListener.onSelectItem(true)
                            // The whole list is redrawn because cbSelect visibility on every row
                            // depends on multiSelect, not only on this row.
                            notifyDataSetChanged()
                            // Returning true consumes the long press, so the click listener does
                            // not also fire and toggle the item back.
                            true
                        }
                    }

                    // Read from the shared list on each bind, so a recycled view shows the
                    // selection of the item it now holds.
                    val isChecked = selectedPolicyList.contains(policyListData)
                    binding.cbSelect.isChecked = isChecked
                    itemView.isSelected = isChecked

                    // Joins the crop names of all applications. For example, names "Wheat", null
                    // and "Rice" give "Wheat, , Rice", because a null name becomes an empty
                    // string.
                    binding.tvCropName.text = it.joinToString(", ") { it.cropName ?: "" }
                    binding.tvApplicationId.text = policyListData.policyID.toString()

                    if (multiSelect)
                        binding.cbSelect.visibility = View.VISIBLE
                    else
                        binding.cbSelect.visibility = View.GONE

                    // Builds "scheme dot season dot year " with the dot string between the parts
                    // and a trailing space. For example, scheme S, season N and year Y show as S,
                    // dot, N, dot, Y.
                    binding.tvApplicationSeason.text = "${applicationData.schemeName} ${context.getString(R.string.dot)} ${applicationData.seasonName} ${context.getString(R.string.dot)} ${applicationData.seasonYear} "
                    // Adds farmerShare over all applications. For example, shares 120.5 and 79.5
                    // show an amount of 200.0.
                    binding.tvAmount.setAmount(policyListData.applicationList!!.sumByDouble { it.farmerShare })

                    // A null createdAt makes let return null, and a TextView given null text shows
                    // nothing.
                    binding.tvPolicyDate.text = applicationData.createdAt?.let { createdAt ->
                        DateTimeUtils.formatDate(
                            createdAt,
                            DateTimeUtils.DATE_FORMAT_DD_MM_YYYY,
                            DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                        )
                    }

                    // Each known policy status code sets a label, text color and background tint.
                    // A code that matches no branch leaves the status text empty from clearRow.
                    when (applicationData.policyStatusCode) {
                        PolicyStatusType.Draft.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.unpaid)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DBA336))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFF4E3)
                        }
                        PolicyStatusType.Paid.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.paid)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._286CD3))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._E3EEFF)
                        }
                        PolicyStatusType.Rejected.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.rejected)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFE9E9)
                        }
                        PolicyStatusType.Approved.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.approved)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }
                        PolicyStatusType.Reverted.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.reverted)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads scheme, season, crop and status straight from PolicyListData rather than from
     * applicationList, so every row is bound whatever applicationList holds.
     */
    inner class IntimationViewHolder(val binding: ClaimIntimationListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(policyListData: PolicyListData, mListener: OnItemClickListener) {
            val context = binding.llTop.context

            // Same tap rule as the other holders: open the item when multi-select is off,
            // otherwise toggle it and redraw only this row.
            itemView.setOnClickListener {
                if (!multiSelect)
                    mListener.onStateItemClick(policyListData)
                else {
                    if (selectedPolicyList.contains(policyListData))
                        selectedPolicyList.remove(policyListData)
                    else
                        selectedPolicyList.add(policyListData)

                    mListener.onSelectItem(true)
                   notifyItemChanged(absoluteAdapterPosition)
                }
            }

            // Long press starts multi-select only for list type 10
            if (listType == 10) {
                // Turns on multi-select, toggles this item, tells the listener and redraws all
                // rows so each shows its checkbox. Returning true keeps the tap from firing as
                // well.
                itemView.setOnLongClickListener {
                    multiSelect = true
                    if (selectedPolicyList.contains(policyListData))
                        selectedPolicyList.remove(policyListData)
                    else
                        selectedPolicyList.add(policyListData)

                    mListener.onMultiSelect(true)
                    mListener.onSelectItem(true)
                    notifyDataSetChanged()
                    true
                }
            }

            // Taken from the shared selection so recycled views show the right checked state.
            val isChecked = selectedPolicyList.contains(policyListData)
            binding.cbSelect.isChecked = isChecked
            itemView.isSelected = isChecked

            binding.tvCropName.text = policyListData.cropName
            binding.tvDocketNo.text = policyListData.intimationID
            // The docket title and value are made visible here because this row layout is shared
            // with the policy and claim rows.
            binding.tvDocketNoTitle.visibility = View.VISIBLE
            binding.tvDocketNo.visibility = View.VISIBLE
            // This holder relabels the ID field as an application ID instead of the policy label
            // the layout shows by default.
            binding.tvPolicy.text = context.getString(R.string.application_id)
            // When Utils.isValidText rejects applicationNo, the row shows "-" instead.
            binding.tvApplicationId.text = if (Utils.isValidText(policyListData.applicationNo)) {
                policyListData.applicationNo
            } else "-"

            if (multiSelect)
                binding.cbSelect.visibility = View.VISIBLE
            else
                binding.cbSelect.visibility = View.GONE

            binding.tvApplicationSeason.text = "${policyListData.schemeName} ${context.getString(R.string.dot)} ${policyListData.seasonName} ${context.getString(R.string.dot)} ${policyListData.seasonYear} "

            // A null createdAt gives null text, so the date field shows empty.
            binding.tvPolicyDate.text = policyListData.createdAt?.let { createdAt ->
                DateTimeUtils.parseDate(createdAt, DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY)
            }
            val surveyStatus = policyListData.surveyStatus

            // A positive surveyStatus picks the survey-stage mapping; zero or below falls back to
            // assignStatus. For example, surveyStatus 0 with assignStatus AgencyAssigned shows
            // in_process.
            if(surveyStatus>0) {
                // UnAssigned shows submitted. AgencyAssigned, SurveyorAssigned and SurveyScheduled
                // all show in_process with the same orange text and tint.
                when (surveyStatus) {
                    ClaimIntimationStatusType.UnAssigned.value -> {
                        binding.tvApplicationStatus.text = context.getString(R.string.submitted)
                        binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                        binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                    }
                    ClaimIntimationStatusType.AgencyAssigned.value -> {
                        binding.tvApplicationStatus.text = context.getString(R.string.in_process)
                        binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                        binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                    }
                    ClaimIntimationStatusType.SurveyorAssigned.value -> {
                        binding.tvApplicationStatus.text = context.getString(R.string.in_process)
                        binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                        binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                    }
                    ClaimIntimationStatusType.SurveyScheduled.value -> {
                        binding.tvApplicationStatus.text = context.getString(R.string.in_process)
                        binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                        binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                    }
                    ClaimIntimationStatusType.ApprovalPending.value -> {
                        // This branch sets a plain background color rather than a tint, and shows
                        // survey_completed in green.
                        binding.llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_completed_app_no_bg))
                        binding.tvApplicationStatus.text = context.getString(R.string.survey_completed)
                        binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                    }
                    ClaimIntimationStatusType.Completed.value -> {
                        // Completed counts as survey_completed only when icSignedCopy is non-null
                        // and non-empty. Otherwise the row still shows in_process.
                        if(!policyListData.icSignedCopy.isNullOrEmpty()) {
                            binding.tvApplicationStatus.text = context.getString(R.string.survey_completed)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }else{
                            binding.tvApplicationStatus.text = context.getString(R.string.in_process)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                        }
                    }
                }
            }else{
                // The assign-status path maps only the UnAssigned, AgencyAssigned and Completed
                // codes, using the same labels and colors as the survey path.
                when (policyListData.assignStatus) {
                    ClaimIntimationStatusType.UnAssigned.value -> {
                        binding.tvApplicationStatus.text = context.getString(R.string.submitted)
                        binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                        binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                    }
                    ClaimIntimationStatusType.AgencyAssigned.value -> {
                        binding.tvApplicationStatus.text = context.getString(R.string.in_process)
                        binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                        binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                    }
                    ClaimIntimationStatusType.Completed.value -> {
                        // The same signed-copy check as the survey path: an empty or null
                        // icSignedCopy keeps the row at in_process.
                        if(!policyListData.icSignedCopy.isNullOrEmpty()) {
                            binding.tvApplicationStatus.text = context.getString(R.string.survey_completed)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }else{
                            binding.tvApplicationStatus.text = context.getString(R.string.in_process)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a claim row like PolicyViewHolder, using crop names from all applications and season,
     * date and status from the first. Its status comes from claimStatusCode, and it sets no
     * amount.
     */
    inner class ClaimViewHolder(val binding: ClaimIntimationListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(policyListData: PolicyListData, mListener: OnItemClickListener) {
            val context = binding.llTop.context

            // Clears the old listeners and texts first, so a row with a null or empty
            // applicationList stays blank and cannot be tapped.
            binding.clearRow()

            policyListData.applicationList?.let {
                if (it.isNotEmpty()) {
                    val applicationData = it[0]

                    itemView.setOnClickListener {
                        if (!multiSelect)
                            mListener.onStateItemClick(policyListData)
                        else {
                            if (selectedPolicyList.contains(policyListData))
                                selectedPolicyList.remove(policyListData)
                            else
                                selectedPolicyList.add(policyListData)

                            mListener.onSelectItem(true)
                            notifyItemChanged(absoluteAdapterPosition)
                        }
                    }

                    // Long press starts multi-select only for list type 10
                    if (listType == 10) {
                        // Long press turns on multi-select, toggles this item and redraws every
                        // row so that all checkboxes appear. Returning true consumes the press.
                        itemView.setOnLongClickListener {
                            multiSelect = true
                            if (selectedPolicyList.contains(policyListData))
                                selectedPolicyList.remove(policyListData)
                            else
                                selectedPolicyList.add(policyListData)

                            mListener.onMultiSelect(true)
                            mListener.onSelectItem(true)
                            notifyDataSetChanged()
                            true
                        }
                    }

                    // Checked state comes from the shared selection list on every bind.
                    val isChecked = selectedPolicyList.contains(policyListData)
                    binding.cbSelect.isChecked = isChecked
                    itemView.isSelected = isChecked

                    // Same join as the policy row: names "Wheat", null and "Rice" give "Wheat, ,
                    // Rice".
                    binding.tvCropName.text = it.joinToString(", ") { it.cropName ?: "" }
                    binding.tvApplicationId.text = policyListData.policyID.toString()

                    if (multiSelect)
                        binding.cbSelect.visibility = View.VISIBLE
                    else
                        binding.cbSelect.visibility = View.GONE

                    binding.tvApplicationSeason.text = "${applicationData.schemeName} ${context.getString(R.string.dot)} ${applicationData.seasonName} ${context.getString(R.string.dot)} ${applicationData.seasonYear} "

                    binding.tvPolicyDate.text = applicationData.createdAt?.let { createdAt ->
                        DateTimeUtils.formatDate(
                            createdAt,
                            DateTimeUtils.DATE_FORMAT_DD_MM_YYYY,
                            DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                        )
                    }

                    // Several claim codes share one label. The five approval codes all show
                    // claim_approved in green, and the four rejection or objection codes all show
                    // rejected in red.
                    when (applicationData.claimStatusCode) {
                        ClaimStatusType.ACCEPTED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.accepted)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }
                        ClaimStatusType.VERIFIED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.verified)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }
                        ClaimStatusType.PAYMENT_INITIATED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.payment_initiated)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }
                        ClaimStatusType.APPROVED.value, ClaimStatusType.CLAIM_APPROVED.value, ClaimStatusType.FINAL_CLAIM_APPROVED.value, ClaimStatusType.CLAIM_PAYMENT_APPROVED.value, ClaimStatusType.AUTO_APPROVED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.claim_approved)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }
                        // REJECTED and the three objection codes share the red rejected style used
                        // for rejected policies.
                        ClaimStatusType.REJECTED.value, ClaimStatusType.OBJECTED.value, ClaimStatusType.FINAL_CLAIM_OBJECTED.value, ClaimStatusType.CLAIM_PAYMENT_OBJECTED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.rejected)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFE9E9)
                        }
                        ClaimStatusType.LOT_CANCELED.value -> {
                            binding.tvApplicationStatus.text =context.getString( R.string.lot_canceled)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AF2B2C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFE9E9)
                        }
                        ClaimStatusType.REVERTED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.reverted)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DA7832))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFEEE2)
                        }
                        ClaimStatusType.CALCULATED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.calculated)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._DBA336))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._FFF4E3)
                        }
                        ClaimStatusType.PAYMENT_INITIATED.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.paid)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._F3FFF7)
                        }
                        // The four paid codes show paid in blue, matching the paid style of the
                        // policy rows.
                        ClaimStatusType.PAID.value, ClaimStatusType.PAID_TO_FARMER.value, ClaimStatusType.CLAIM_PAID_TO_FARMER.value, ClaimStatusType.CLAIM_PAID_TO_BANK.value -> {
                            binding.tvApplicationStatus.text = context.getString(R.string.paid)
                            binding.tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._286CD3))
                            binding.llTop.backgroundTintList = ContextCompat.getColorStateList(PmfbyApplication.instance, R.color._E3EEFF)
                        }
                    }
                }
            }
        }
    }

    /**
     * Callbacks from the holders and from clearSelection. onStateItemClick fires on a normal tap,
     * onSelectItem always gets true after a selection change, and onMultiSelect gets true on a
     * long press and false from clearSelection.
     */
    interface OnItemClickListener {
        fun onStateItemClick(policyData: PolicyListData)
        fun onSelectItem(selection: Boolean)
        fun onMultiSelect(selection: Boolean)
    }

    /**
     * Resets the mode and empties the selection before notifying the listener, then redraws every
     * row so the checkboxes hide and the checked states clear.
     */
    fun clearSelection(){
        multiSelect = false
        selectedPolicyList.clear()
        itemClickListener.onMultiSelect(false)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list object, not a copy. A caller holding it sees it change, and
     * sees it emptied by clearSelection.
     */
    fun getSelectedPolicies(): ArrayList<PolicyListData> {
        return selectedPolicyList
    }

    /**
     * This function is used to refresh the application list
     *
     * @param  dataList List of Applications
     *
     */
    fun setNewList(dataList: ArrayList<PolicyListData>?) {
        // Empties and refills the list passed to the constructor in place, then redraws every row.
        // Selection state is kept, and neither a null productList nor a null dataList is accepted.
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * This function is used to append items to the application list
     *
     * @param  list List of Applications
     *
     */
    fun updateItemList(list: ArrayList<PolicyListData>?) {
        // Appends to the end of the same list object and redraws every row, not just the added
        // range.
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
