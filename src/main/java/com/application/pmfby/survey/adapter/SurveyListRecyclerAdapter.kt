/*
 * Displays survey intimations as RecyclerView cards and tracks an optional multi-select set over
 * them. The host pushes data with setNewList or updateItemList, switches modes with
 * enableMultiSelectOption, and reads the chosen items back through selectedPolicies. Each row's
 * bindItems picks colours, labels and visible sections from the intimation status, using one
 * branch set for surveyors and another for everyone else. bindItems also works out a deadline
 * countdown that decides whether the row can be selected. Card taps either open the item through
 * OnItemClickListener or toggle it in the shared selection list, depending on the mode and the
 * row's state.
 */
package com.application.pmfby.survey.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.SurveyItemBinding
import com.application.pmfby.utils.ListType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ResourceUtils
import com.mitador.kotlin.utils.Utils
import java.util.ArrayList
import java.util.Calendar

/**
 * productList is the caller's own list object, not a copy, so setNewList and updateItemList change
 * the caller's list too. listType is stored but no code here reads it.
 */
class SurveyListRecyclerAdapter constructor(
    private val productList: ArrayList<Intimation>?,
    private val itemClickListener: OnItemClickListener, private val listType: Int
) :
    RecyclerView.Adapter<SurveyListRecyclerAdapter.ViewHolder>() {


    /**
     * When true, card taps toggle selection instead of opening the item, and checkboxes show on
     * rows that have not expired.
     */
    private var multiSelect: Boolean = false
    /**
     * Holds the same Intimation objects as productList, and contains and remove match them through
     * Intimation's equals. Rows read this list on every bind to set their checked state.
     */
    private var selectedSurveyList: ArrayList<Intimation> = ArrayList()
    private var clearSelection: Boolean = false
    /**
     * When productList is null, getItemCount returns 0, so RecyclerView never calls this and the
     * !! is not reached.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val intimation = productList?.get(position)
        holder.bindItems(intimation!!, itemClickListener)
    }


    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = SurveyItemBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Empties the selection but sets multiSelect to true, so after a full rebind every non-expired
     * row shows an unchecked checkbox. The listener gets onSelectItem(false) before the views
     * refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        multiSelect = true
        clearSelection = true
        selectedSurveyList.clear()
        itemClickListener.onSelectItem(false)
        notifyDataSetChanged()
    }


    /**
     * Turning the mode off keeps the selection list as it is. On the next bind those rows still
     * set cbSelect.isChecked and itemView.isSelected even though the checkbox is hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun enableMultiSelectOption(isEnable: Boolean) {
        multiSelect = isEnable
        notifyDataSetChanged()
    }


    /**
     * A null list counts as empty, which keeps onBindViewHolder from running on it.
     */
    override fun getItemCount() = productList?.size ?: 0

    /**
     * Returns the live list object, not a snapshot. selectAll swaps in a new ArrayList, so a list
     * fetched before selectAll will not show its result.
     */
    val selectedPolicies get() = selectedSurveyList



    interface OnItemClickListener {
        fun onSurveyItemClick(poData: Intimation)
        fun onSelectItem(selection: Boolean)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // Only items whose time window has not yet expired are selected
        selectedSurveyList = ArrayList(
            productList?.filterNot { item ->
                val createdAt = item.createdAt
                // An item is left out only when its createdAt is set and its deadline minus now is
                // zero or less. For example, a deadline 90 minutes ahead gives 5,400,000 ms and
                // the item is kept; one at or past now is dropped. Items with a null createdAt are
                // always kept. The trailing !! throws if productList is null.
                createdAt != null && CalendarManager.getCalendarWithOffset(
                    createdAt,
                    item.estimatedHour,
                    Calendar.HOUR_OF_DAY
                ).timeInMillis - CalendarManager.getCalendarInstance().timeInMillis <= 0
            }!!
        )
        // The listener is called with false here too, the same value clearSelection passes, even
        // though items were just added.
        itemClickListener.onSelectItem(false)
        Logger.e(" count ==> $selectedSurveyList")
        notifyDataSetChanged()
    }


    /**
     * The list is emptied before the copy, so dataList must not be the same object as productList
     * or the result is empty. Both must be non-null because of the !! operators. The selection
     * list is not touched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewList(dataList: ArrayList<Intimation>?) {
        productList!!.clear()
        productList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    /**
     * Appends to the end and then rebinds every row instead of only the new range. Both the held
     * list and the argument must be non-null.
     */
    fun updateItemList(list: ArrayList<Intimation>?) {
        productList!!.addAll(list!!)
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that the click handler and bind code can read and change the adapter's
     * multiSelect and selectedSurveyList.
     */
    inner class ViewHolder(val binding: SurveyItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder. The placeholder, the error image and the image loaded in
         * bindItems are all the same drawable.
         */
        val requestOptions = RequestOptions().placeholder(R.drawable.ic_event)
            .error(R.drawable.ic_event)

        val context: Context = binding.root.context


        /**
         * Does nothing when farmerMobile is null. The view parameter is not used, and the context
         * comes from the call button.
         */
        private fun callFarmer(intimation: Intimation, holder: ViewHolder, view: View?) {
            intimation.farmerMobile?.let {
                Utils.callNumber(
                    holder.binding.tvCallFarmer.context,
                    it
                )
            }
        }

        /**
         * Same as callFarmer but uses surveyorMobile. Nothing happens when the number is null.
         */
        private fun callSurveyor(intimation: Intimation, holder: ViewHolder, view: View?) {
            intimation.surveyorMobile?.let {
                Utils.callNumber(
                    holder.binding.tvCallSurveyor.context,
                    it
                )
            }
        }

        /**
         * Runs on every bind of a recycled holder, so it first resets the shared views to defaults
         * and then lets the status branch override them. Any view a branch changes must also be
         * reset here, or the previous item's look carries over.
         */
        fun bindItems(intimation: Intimation, mListener: OnItemClickListener) {
            // Starts false and is set only further down, once the countdown is worked out. Rows
            // with a null createdAt therefore never count as expired.
            var isExpire = false

            // The unassigned and fallback branches set this to false, which stops the row from
            // opening on tap while not in multi-select mode.
            var isEnabled: Boolean = true

            // The lambda captures the local isExpire and isEnabled variables themselves, not their
            // current values. It is attached before they are set, but a tap sees the final values
            // the rest of this bind assigns.
            binding.mcSurveyItem.setOnClickListener {
                // Normal mode opens the item only when the row is enabled. In multi-select mode
                // expired rows ignore taps, and disabled but unexpired rows can still be toggled.
                if (multiSelect == false && isEnabled) {
                    mListener.onSurveyItemClick(intimation)
                } else if (isExpire == false && multiSelect == true) {
                    // Tapping a row that is already selected takes it back out.
                    if (selectedSurveyList.contains(intimation)) {
                        selectedSurveyList.remove(intimation)
                    } else {
                        selectedSurveyList.add(intimation)
                    }
                    // The listener gets true after every toggle, whether the tap added or removed
                    // the item.
                    mListener.onSelectItem(true)
                    // Rebinds only this row, which refreshes its checkbox from selectedSurveyList.
                    notifyItemChanged(absoluteAdapterPosition)
                }

            }

            // The survey status label, its separator and the schedule box start hidden. Only the
            // missed and scheduled branches show them again.
            binding.tvSurveyStatus.visibility = View.GONE
            binding.tvSurveyStatusSeparator.visibility = View.GONE
            binding.clSurveyScheduleInfo.visibility = View.GONE
            // scheduleDate is only written when it is non-null. A recycled row with a null date
            // keeps the previous item's text.
            binding.apply {
                intimation.scheduleDate?.let {
                    tvSurveyDate.text = DateTimeUtils.parseDate(
                        it,
                        DateTimeUtils.DATE_FORMAT_DD_MMM_YYYY
                    )
                }
                // getFormattedHour gets the slot bounds even when they are null, and the two
                // results are joined with a hyphen.
                val slotFrom = intimation.slotFrom
                val fromHour = DateTimeUtils.getFormattedHour(slotFrom)
                val toHour = DateTimeUtils.getFormattedHour(intimation.slotTo)
                tvSurveyTime.text = fromHour + "-" + toHour

                // Resets the status separator, status text, timer text and clock tint to the
                // scheduled colour. The unassigned and fallback branches switch them to the
                // _AB5200 colour.
                tvApplicationStatusSeparator.setBackgroundColor(ResourceUtils.getColor(R.color.scheduled_survey_status))
                tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color.scheduled_survey_status))
                tvApplicationTime.setTextColor(ResourceUtils.getColor(R.color.scheduled_survey_status))
                ivClock.imageTintList =
                    ContextCompat.getColorStateList(
                        ivClock.context,
                        R.color.scheduled_survey_status
                    )
                // Both sections start visible each time because the fallback branch hides them.
                llTimer.visibility = View.VISIBLE
                llRaisedOn.visibility = View.VISIBLE
                // Surveyors start with farmer details and no surveyor or weather block. The other
                // branch chooses these blocks separately in each status case.
                if(DataProvider.isSurveyor()) {
                    clWeatherEvent.visibility = View.GONE
                    clSurveyorInfo.visibility = View.GONE
                    clFarmerInfo.visibility = View.VISIBLE
                    when {
                        // A missed status gets the missed background on the schedule box and a
                        // "missed" label next to "pending".
                        intimation.status == ListType.SurveyorMissed.value -> {
                            clSurveyScheduleInfo.background =
                                ResourceUtils.getDrawable(R.drawable.missed_surveys_background)
                            clSurveyScheduleInfo.visibility = View.VISIBLE
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_schedule_app_no_bg))
                            tvSurveyStatus.text = context.getString(R.string.missed)
                            tvApplicationStatus.text = context.getString(R.string.pending)
                            tvSurveyStatus.visibility = View.VISIBLE
                            tvSurveyStatusSeparator.visibility = View.VISIBLE


                        }
                        // Starts out like a normal scheduled card, then changes to the missed look
                        // if the schedule date has already passed.
                        intimation.status == ListType.SurveyorScheduled.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_schedule_app_no_bg))
                            clSurveyScheduleInfo.background =
                                ResourceUtils.getDrawable(R.drawable.scheduled_surveys_background)
                            clSurveyScheduleInfo.visibility = View.VISIBLE
                            tvApplicationStatus.text = context.getString(R.string.pending)
                            tvSurveyStatus.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE
                            intimation.scheduleDate?.let { date ->

                                val scheduleDate =
                                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(date)
                                // Formatting the current time and parsing it back drops the time
                                // of day, so today's schedule date equals currentDate and does not
                                // count as past.
                                val currentDate: java.util.Date? = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(
                                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(java.util.Date())
                                )
                                // The joined condition is true only when scheduleDate is before
                                // today's midnight, because the second clause is then always true.
                                // A schedule date of yesterday shows "missed"; today's date or a
                                // later one does not.
                                if (scheduleDate != null && scheduleDate.before(currentDate) && (scheduleDate.before(
                                        currentDate
                                    ) || scheduleDate.after(currentDate))
                                ) {
                                    tvSurveyStatus.visibility = View.VISIBLE
                                    tvSurveyStatusSeparator.visibility = View.VISIBLE
                                    tvSurveyStatus.text = context.getString(R.string.missed)
                                    clSurveyScheduleInfo.background =
                                        ResourceUtils.getDrawable(R.drawable.missed_surveys_background)

                                }
                            }

                        }
                        // The schedule box stays hidden from the reset, so unscheduled rows show
                        // only the "unscheduled" label.
                        intimation.status == ListType.SurveyorUnScheduled.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_schedule_app_no_bg))
                            tvApplicationStatus.text = context.getString(R.string.unscheduled)
                            tvSurveyStatus.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE
                        }

                        // Completed rows hide the countdown and the schedule box, but the "raised
                        // on" row stays visible.
                        intimation.status == ListType.SurveyorCompleted.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_completed_app_no_bg))
                            // The upload is treated as pending only when both icSignedCopy and
                            // localSignedCopy fail isValidText. Either one alone is enough for
                            // "survey completed" in green.
                            if (!Utils.isValidText(intimation.icSignedCopy) && !Utils.isValidText(intimation.localSignedCopy)) {
                                tvApplicationStatus.text = context.getString(R.string.document_upload_pending)
                                tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color.scheduled_survey_status))
                            } else {
                                tvApplicationStatus.text = context.getString(R.string.survey_completed)
                                tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            }
                            clSurveyScheduleInfo.visibility = View.GONE
                            llTimer.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE

                        }
                        // Approved rows show the weather block instead of farmer or surveyor
                        // details and have no countdown. isEnabled stays true.
                        intimation.status == ListType.CompanyApproved.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_completed_app_no_bg))
                            tvApplicationStatus.text = context.getString(R.string.approved)
                            tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            tvSurveyStatus.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                            llTimer.visibility = View.GONE
                            clFarmerInfo.visibility = View.GONE
                            clSurveyorInfo.visibility = View.GONE
                            clWeatherEvent.visibility = View.VISIBLE

                        }
                        // Same orange look as the fallback, but the timer and "raised on" rows
                        // stay visible here.
                        intimation.status == ListType.CompanyUnassigned.value -> {
                            tvApplicationStatus.text = context.getString(R.string.unassigned)
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.unassigned_survey_status))
                            tvApplicationStatusSeparator.setBackgroundColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationTime.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            ivClock.imageTintList =
                                ContextCompat.getColorStateList(
                                    ivClock.context,
                                    R.color._AB5200
                                )
                            clWeatherEvent.visibility = View.VISIBLE
                            clFarmerInfo.visibility = View.GONE
                            clSurveyorInfo.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                            // Unassigned rows do not open on tap outside multi-select mode.
                            isEnabled = false
                        }
                        else -> {
                            // The fallback handles any status not listed above. It shows the
                            // "unassigned" label and hides the timer and "raised on" sections as
                            // well.
                            tvApplicationStatus.text = context.getString(R.string.unassigned)
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.unassigned_survey_status))
                            tvApplicationStatusSeparator.setBackgroundColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationTime.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            ivClock.imageTintList =
                                ContextCompat.getColorStateList(
                                    ivClock.context,
                                    R.color._AB5200
                                )
                            clWeatherEvent.visibility = View.VISIBLE
                            clFarmerInfo.visibility = View.GONE
                            llTimer.visibility = View.GONE
                            clSurveyorInfo.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                            // Hidden only here and in the other fallback. The reset above makes it
                            // visible again for the next item bound to this holder.
                            llRaisedOn.visibility = View.GONE
                            isEnabled = false
                        }
                    }

                }else {
                    // For non-surveyor users, each case sets the weather, surveyor and farmer
                    // blocks itself. Farmer details show in none of these cases.
                    when {
                        // Matches the surveyor missed case, but shows the surveyor block instead
                        // of the farmer block.
                        intimation.status == ListType.CompanyMissed.value -> {
                            clSurveyScheduleInfo.background =
                                ResourceUtils.getDrawable(R.drawable.missed_surveys_background)
                            clSurveyScheduleInfo.visibility = View.VISIBLE
                            clWeatherEvent.visibility = View.GONE
                            clSurveyorInfo.visibility = View.VISIBLE
                            clFarmerInfo.visibility = View.GONE
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_schedule_app_no_bg))
                            tvSurveyStatus.text = context.getString(R.string.missed)
                            tvApplicationStatus.text = context.getString(R.string.pending)
                            tvSurveyStatus.visibility = View.VISIBLE
                            tvSurveyStatusSeparator.visibility = View.VISIBLE


                        }
                        intimation.status == ListType.CompanyApproved.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_completed_app_no_bg))
                            tvApplicationStatus.text = context.getString(R.string.approved)
                            tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            tvSurveyStatus.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                            llTimer.visibility = View.GONE
                            clFarmerInfo.visibility = View.GONE
                            clSurveyorInfo.visibility = View.GONE
                            clWeatherEvent.visibility = View.VISIBLE

                        }
                        // Uses the same signed-copy rule as the surveyor completed case, with the
                        // surveyor block visible.
                        intimation.status == ListType.CompanyCompleted.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_completed_app_no_bg))
                            if (!Utils.isValidText(intimation.icSignedCopy) && !Utils.isValidText(intimation.localSignedCopy)) {
                                tvApplicationStatus.text = context.getString(R.string.document_upload_pending)
                                tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color.scheduled_survey_status))
                            } else {
                                tvApplicationStatus.text = context.getString(R.string.survey_completed)
                                tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._2AA65C))
                            }
                            tvSurveyStatus.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                            llTimer.visibility = View.GONE
                            clFarmerInfo.visibility = View.GONE
                            clSurveyorInfo.visibility = View.VISIBLE
                            clWeatherEvent.visibility = View.GONE

                        }
                        // The label is "pending", not "unscheduled" as on the surveyor side.
                        intimation.status == ListType.CompanyUnscheduled.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_schedule_app_no_bg))
                            tvApplicationStatus.text = context.getString(R.string.pending)
                            tvSurveyStatus.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE
                            clWeatherEvent.visibility = View.GONE
                            clSurveyorInfo.visibility = View.VISIBLE
                            clFarmerInfo.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                        }
                        // Checks for the surveyor scheduled status value in the non-surveyor list
                        // and uses the same rule: a date before today's midnight changes the row
                        // to the missed look.
                        intimation.status == ListType.SurveyorScheduled.value -> {
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.missed_survey_schedule_app_no_bg))
                            clSurveyScheduleInfo.background =
                                ResourceUtils.getDrawable(R.drawable.scheduled_surveys_background)
                            clSurveyScheduleInfo.visibility = View.VISIBLE
                            clWeatherEvent.visibility = View.GONE
                            clSurveyorInfo.visibility = View.VISIBLE
                            clFarmerInfo.visibility = View.GONE
                            tvApplicationStatus.text = context.getString(R.string.pending)
                            tvSurveyStatus.visibility = View.GONE
                            tvSurveyStatusSeparator.visibility = View.GONE
                            intimation.scheduleDate?.let { date ->

                                val scheduleDate =
                                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(date)
                                val currentDate: java.util.Date? = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(
                                    DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(java.util.Date())
                                )
                                if (scheduleDate != null && scheduleDate.before(currentDate) && (scheduleDate.before(
                                        currentDate
                                    ) || scheduleDate.after(currentDate))
                                ) {
                                    tvSurveyStatus.visibility = View.VISIBLE
                                    tvSurveyStatusSeparator.visibility = View.VISIBLE
                                    tvSurveyStatus.text = context.getString(R.string.missed)
                                    clSurveyScheduleInfo.background =
                                        ResourceUtils.getDrawable(R.drawable.missed_surveys_background)

                                }
                            }

                        }
                        // Unlike the surveyor side and the fallback below, this case leaves
                        // isEnabled true, so these rows still open on tap.
                        intimation.status == ListType.CompanyUnassigned.value -> {
                            tvApplicationStatus.text = context.getString(R.string.unassigned)
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.unassigned_survey_status))
                            tvApplicationStatusSeparator.setBackgroundColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationTime.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            ivClock.imageTintList =
                                ContextCompat.getColorStateList(
                                    ivClock.context,
                                    R.color._AB5200
                                )
                            clWeatherEvent.visibility = View.VISIBLE
                            clFarmerInfo.visibility = View.GONE
                            clSurveyorInfo.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                        }
                        else -> {
                            // The fallback for other statuses hides the timer and the "raised on"
                            // row and makes the row unclickable outside multi-select mode.
                            tvApplicationStatus.text = context.getString(R.string.unassigned)
                            llTop.setBackgroundColor(ResourceUtils.getColor(R.color.unassigned_survey_status))
                            tvApplicationStatusSeparator.setBackgroundColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationStatus.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            tvApplicationTime.setTextColor(ResourceUtils.getColor(R.color._AB5200))
                            ivClock.imageTintList =
                                ContextCompat.getColorStateList(
                                    ivClock.context,
                                    R.color._AB5200
                                )
                            clWeatherEvent.visibility = View.VISIBLE
                            clFarmerInfo.visibility = View.GONE
                            llTimer.visibility = View.GONE
                            clSurveyorInfo.visibility = View.GONE
                            clSurveyScheduleInfo.visibility = View.GONE
                            llRaisedOn.visibility = View.GONE
                            isEnabled = false
                        }
                    }

                }

                // The surveyor and farmer fields below are filled in for every status, whether or
                // not their section is visible.
                tvSurveyorName.text = intimation.surveyorName
                tvSurveyorContact.text = intimation.surveyorMobile

                // The listeners are set again on each bind so they use the current intimation
                // rather than one from an earlier recycle.
                tvCallSurveyor.setOnClickListener { v -> callSurveyor(intimation, this@ViewHolder, v) }

                tvCallFarmer.setOnClickListener { v -> callFarmer(intimation, this@ViewHolder, v) }

                // The checked state comes only from selectedSurveyList membership. Toggling the
                // checkbox itself does not change the list; only the card tap does.
                cbSelect.isChecked = selectedSurveyList.contains(intimation)

                itemView.isSelected = selectedSurveyList.contains(intimation)
                tvApplicationNo.text = intimation.applicationNo
                tvFarmerName.text = intimation.farmerName
                // Each name is trimmed, and the state is added with its comma only when it is
                // non-null. A null village or district still appears as the text "null" because of
                // string templates. For example, " A ", "B" and no state give "A, B".
                tvFarmerAddress.text =
                    "${intimation.villageName?.trim()}, ${intimation.districtName?.trim()}" +
                            "${intimation.stateName?.let { ", $it" } ?: ""}"

                // Countdown to the deadline built from createdAt and estimatedHour. A positive
                // difference is formatted and followed by " LEFT"; zero or less shows "Expired". A
                // null createdAt leaves the text empty.
                tvApplicationTime.text = intimation.createdAt?.let {
                    val timeDifference =
                        CalendarManager.getCalendarWithOffset(
                            it,
                            intimation.estimatedHour,
                            Calendar.HOUR_OF_DAY
                        ).timeInMillis -
                                CalendarManager.getCalendarInstance().timeInMillis
                            // This must run before the checkbox visibility check below and before
                            // any tap, because both of them read isExpire.
                            isExpire = timeDifference <= 0

                    if (!isExpire) {
                        DateTimeUtils.formatTimeIntervalHourMinSec(timeDifference) + " LEFT"
                    } else {
                        "Expired"
                    }
                } ?: ""

                tvIntimationId.text = intimation.docketNo
                // Gives null when createdAt is null, and the TextView then shows empty text.
                tvRaisedOnDateTime.text = intimation.createdAt?.let {
                    DateTimeUtils.parseDate(
                        it,
                        DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                    )
                }

                tvEventType.text = intimation.typeOfIncidence

                tvEventDateTime.text = intimation.dateOfIncidence?.let {
                    DateTimeUtils.parseDate(
                        it,
                        DateTimeUtils.DATE_FORMAT_D_MMM_YYYY_HH_MM_A
                    )
                }
                // Checkboxes appear only in multi-select mode and only on rows that have not
                // expired, which is the same rule the tap handler uses for toggling.
                if (multiSelect && !isExpire) {
                    cbSelect.visibility = View.VISIBLE
                } else {
                    cbSelect.visibility = View.GONE
                }

            }
            // Loads the same static drawable on every bind, using the holder's placeholder and
            // error options.
            Glide.with(binding.ivEvent).setDefaultRequestOptions(requestOptions)
                .load(R.drawable.ic_event)
                .into(binding.ivEvent)
        }

    }
}
