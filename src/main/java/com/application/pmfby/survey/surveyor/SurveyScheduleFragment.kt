/*
 * Lets a surveyor pick a date and an hourly time slot for one or more intimations, then saves the
 * schedule either through the API or in the local database. The dates offered come from
 * getDateData, which also works out endCal, the deadline taken from the first intimation. When a
 * date is picked, initTimeSlot rebuilds the slot list for that day, capped at endCal. filterData
 * then turns the submit button on or off. On submit, the click listener builds one request map, or
 * updates each Intimation, from selectedDate and selectedTime.
 */
package com.application.pmfby.survey.surveyor

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.dashboard.home.ExportedDataDialog
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.databinding.FragmentSurveyScheduleBinding
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.formutils.MyUtils
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class SurveyScheduleFragment : BaseFragment() {

    private lateinit var binding: FragmentSurveyScheduleBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds today, tomorrow and the day after or a "Select Date" placeholder, as built by
     * getDateData; its listener keeps selectedDate and the time slots in step.
     */
    lateinit var dateAdapter: DateAdapter
    /**
     * Shows timeSlotList; it must exist before initTimeSlot runs, because initTimeSlot calls
     * notifyDataSetChanged on it.
     */
    private lateinit var timeAdapter: DateAdapter
    /**
     * Rebuilt in place by initTimeSlot; each entry's data is a Pair of start and end Calendars
     * that submit reads the hours from.
     */
    private val timeSlotList = arrayListOf<SpinnerData>()
    /**
     * Deadline for scheduling; getDateData sets it, and initTimeSlot and the date picker use it as
     * an upper bound.
     */
    private var endCal: Calendar? = null
    var selectedDate: SpinnerData? = null
    var selectedTime: SpinnerData? = null
    var intimations: java.util.ArrayList<Intimation>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyScheduleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.schedule)
        binding.tvSubmitNext.setOnClickListener(mClickListener)

        // Read before getDateData runs, because the deadline is worked out from the first
        // intimation in this list.
        intimations = appData?.getParcelableArrayList("intimations")

        // If no list was passed, the size argument is null.
        binding.tvNoOfSelected.text = getString(R.string.x_survey_selected, intimations?.size)

        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        gridLayoutManager.spanSizeLookup = MySpanSizeLookup()

        val onItemClickListener = object : DateAdapter.OnItemClickListener {
            override fun onItemClicked(data: SpinnerData) {
                selectedDate = data
                data.display_name?.let {
                    Logger.e("Selected Date: $it")
                    val cal = CalendarManager.getCalendarInstance()
                    // The label is parsed back into a Calendar so that slots are built for the
                    // chosen day rather than for today.
                    cal.timeInMillis = DateTimeUtils.parseDateMilliseconds(it, "yyyy-MM-dd")
                    initTimeSlot(cal)
                }
                filterData()
            }

            override fun onSelectDate(data: SpinnerData, position: Int) {
                val minDate = CalendarManager.getCalendarInstance()
                // The picker allows today up to two days ahead; endCal is also passed to
                // datePickerDialog.
                val maxDate = (CalendarManager.getCalendarInstance().clone() as Calendar).apply {
                    add(Calendar.DAY_OF_YEAR, 2)
                }

                datePickerDialog(minDate, maxDate, object : BaseFragment.OnDateSetListener {
                    override fun onSetDate(calendar: Calendar) {
                        // The placeholder's label is replaced with the picked date, so the cell
                        // shows it and later parsing reads it as yyyy-MM-dd.
                        dateAdapter.getItem(position)?.display_name =
                            DateTimeUtils.formatDate(calendar.timeInMillis, DateTimeUtils.DATE_FORMAT_YYYY_MM_DD)
                        dateAdapter.setSelected(position)
                        selectedDate = data
                        data.display_name?.let {
                            Logger.e("Selected Date: $it")
                            val cal = CalendarManager.getCalendarInstance()
                            cal.timeInMillis = DateTimeUtils.parseDateMilliseconds(it, "yyyy-MM-dd")
                            initTimeSlot(cal)
                        }
                        filterData()
                    }
                }, endCal)

            }

        }
        // Calling getDateData here sets endCal, so this must come before the first initTimeSlot
        // call below.
        dateAdapter = DateAdapter(getDateData(), true, onItemClickListener)

        val onItemClickListener2 = object : DateAdapter.OnItemClickListener {
            override fun onItemClicked(data: SpinnerData) {
                selectedTime = data
                filterData()
            }

        }
        timeAdapter = DateAdapter(timeSlotList, false, onItemClickListener2)

        // With no calendar, today's slots are built from surveyStartTime, so the grid is filled
        // before any date is chosen.
        initTimeSlot()

        binding.rvDate.layoutManager = gridLayoutManager
        binding.rvDate.adapter = dateAdapter
        binding.rvTime.layoutManager = GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false)
        binding.rvTime.adapter = timeAdapter
    }

    /**
     * Builds up to three date choices and sets endCal. Each day is added only if it falls on or
     * before the deadline.
     */
    private fun getDateData(): ArrayList<SpinnerData> {
        val calendar = CalendarManager.getCalendarInstance()
        val today = DateTimeUtils.formatDate(calendar.timeInMillis, DateTimeUtils.DATE_FORMAT_YYYY_MM_DD)

        val calTomorrow = (CalendarManager.getCalendarInstance().clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }
        val tomorrow = DateTimeUtils.formatDate(calTomorrow.timeInMillis, DateTimeUtils.DATE_FORMAT_YYYY_MM_DD)
        // Moved to surveyEndTime so that "day after tomorrow" counts only if the deadline reaches
        // that day's last survey hour.
        val calDAT = (CalendarManager.getCalendarInstance().clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, 2)
            set(Calendar.HOUR_OF_DAY, DataProvider.surveyEndTime)
        }
        val dayAfterTomorow = DateTimeUtils.formatDate(calDAT.timeInMillis, DateTimeUtils.DATE_FORMAT_YYYY_MM_DD)

        // Default deadline when there is no intimation or no createdAt. Only the first intimation
        // is used for the whole batch.
        endCal = calDAT
        intimations?.let {
            if (it.isNotEmpty()) {
                it.firstOrNull()?.let { intimation ->
                    intimation.createdAt?.let { startTime ->
                        Logger.e("Intimation Start Time: $startTime")
                        val cal = CalendarManager.getCalendarWithOffset(
                            startTime,
                            intimation.estimatedHour,
                            Calendar.HOUR_OF_DAY
                        )
                        endCal = cal
                        // toDays truncates, so 30 hours left gives 1 and anything under 24 hours
                        // gives 0.
                        val totalDaysLeft = TimeUnit.MILLISECONDS.toDays(
                            cal.timeInMillis - calendar.timeInMillis
                        )
                        Logger.e("Days Left $totalDaysLeft")
                        if (totalDaysLeft <= 0) {
                            // Deadline reached: extend it by the estimated hours, at most twice
                            val cal = CalendarManager.getCalendarWithOffset(
                                startTime,
                                0,
                                Calendar.HOUR_OF_DAY
                            )
                            // Counts how many estimatedHour periods have passed since createdAt,
                            // plus one. For example, with estimatedHour 24 and 30 hours elapsed,
                            // 30 / 24 = 1, plus 1 = 2, so the deadline becomes createdAt plus 48
                            // hours.
                            var extCount = TimeUnit.MILLISECONDS.toHours(
                                CalendarManager.getCalendarInstance().timeInMillis
                                        - cal.timeInMillis
                            ) / intimation.estimatedHour.toLong() + 1
                            Logger.e("Extension Count $extCount")

                            // At 48 or more elapsed hours with estimatedHour 24 the count is 3 or
                            // more. endCal then keeps the unextended value set above.
                            if (extCount <= 2) {
                                endCal = CalendarManager.getCalendarWithOffset(
                                    startTime,
                                    intimation.estimatedHour * extCount.toInt(),
                                    Calendar.HOUR_OF_DAY
                                )
                            }
                        }

                    }
                }
            }
        }
        // Recomputed from the final endCal. This decides whether a fixed third day or the open
        // "Select Date" entry is offered.
        val totalDaysLeft = TimeUnit.MILLISECONDS.toDays(
            endCal!!.timeInMillis - calendar.timeInMillis
        )
        Logger.e("Days Left $totalDaysLeft")

        val spinnerData = SpinnerData(1, today, null, null, null)
        val spinnerData1 = SpinnerData(2, tomorrow, null, null, null)
        val spinnerData2 = SpinnerData(3, dayAfterTomorow, null, null, null)

        val arrayList = ArrayList<SpinnerData>()

        val hourOfDay = CalendarManager.getCalendarInstance().get(Calendar.HOUR_OF_DAY)
        // Today is offered only between 7 and 19 o'clock, and only if the deadline has not passed;
        // Calendar equals compares the time as well as the settings.
        if (hourOfDay in 7..19) {
            if (calendar.before(endCal) || calendar == endCal) {
                Logger.e("Today added")
                arrayList += spinnerData
            }
        }

        // calTomorrow keeps the current time of day, so tomorrow needs the deadline to be strictly
        // later than this moment plus one day.
        if (calTomorrow.before(endCal)) {
            Logger.e("Tomorrow added")
            arrayList += spinnerData1
        }

        // With more than three days left, id 3 becomes a placeholder whose label is filled from
        // the date picker in onSelectDate.
        if (totalDaysLeft <= 3) {
            if (calDAT.before(endCal) || calDAT == endCal) {
                Logger.e("Day After Tomorrow added")
                arrayList += spinnerData2
            }
        } else {
            arrayList += SpinnerData(3, "Select Date", null, null, null)
        }
        return arrayList
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(v: View?) {
            when (v?.id) {
                R.id.iv_navigation -> onBackPressed()
                R.id.tv_submit_next -> {
                    val map = HashMap<String, Any?>()
                    // Joining and then splitting turns the ids into a list of strings; ids 11 and
                    // 12 give "11,12" and then ["11","12"].
                    map["clapSurveyID"] =
                        intimations?.joinToString(separator = ",") {
                            it.clapSurveyID.toString()
                        }?.split(",")
                    map["scheduleDate"] = selectedDate?.display_name

                    if (intimations?.isNotEmpty() == true) {
                        val intimation = intimations?.first()
                        map["sssyID"] = intimation?.sssyID
                        // Sends 1 when the first intimation is already in SurveyorScheduled
                        // status, and 0 otherwise.
                        map["reschedule"] =
                            if (intimation?.status == ListType.SurveyorScheduled.value) 1
                            else 0
                    }

                    // The slot Pair holds Calendars; only their hour of day is sent, such as 12
                    // and 14 for a 12PM-2PM slot.
                    if (selectedTime?.data is Pair<*, *>) {
                        map["slotFrom"] = ((selectedTime?.data as Pair<*, *>).first as Calendar)
                            .get(Calendar.HOUR_OF_DAY)
                        map["slotTo"] = ((selectedTime?.data as Pair<*, *>).second as Calendar)
                            .get(Calendar.HOUR_OF_DAY)
                    }

                    if (DataProvider.applicationNetworkMode) {
                        schedule(map)
                    } else {
                        // Offline, every intimation is changed in memory with sync 0 and updated
                        // 1, then written through the DAO in scheduleOffline.
                        intimations?.forEach {
                            it.sync = 0
                            it.updated = 1
                            it.status = ListType.SurveyorScheduled.value
                            it.scheduleDate = selectedDate?.display_name
                            it.scheduleDate?.let { date ->
                                it.scheduleDateMills = DateTimeUtils.parseDateMilliseconds(date)
                            }

                            if (selectedTime?.data is Pair<*, *>) {
                                it.slotFrom = ((selectedTime?.data as Pair<*, *>).first as Calendar)
                                    .get(Calendar.HOUR_OF_DAY)
                                it.slotTo = ((selectedTime?.data as Pair<*, *>).second as Calendar)
                                    .get(Calendar.HOUR_OF_DAY)
                            }
                        }

                        intimations?.let { scheduleOffline(it) }
                    }
                }
            }
        }
    }

    /**
     * Submit is enabled only when a date is chosen and the chosen time's label is still in the
     * current slot list. A slot that disappears after the day changes therefore disables submit
     * until a new time is picked.
     */
    private fun filterData() {
        val spinnerData = timeSlotList.find { it.display_name == selectedTime?.display_name }
        binding.tvSubmitNext.isEnabled = selectedDate != null &&
                spinnerData != null
    }

    /**
     * Builds the hourly slots for cal's day, or for today when cal is null, from surveyStartTime
     * to surveyEndTime, capped at endCal.
     */
    fun initTimeSlot(cal: Calendar? = null) {
        timeSlotList.clear()
        val startTime = if (cal != null) {
            val calendar = cal.clone() as Calendar
            // Today starts from the slot boundary at or before the current hour. With start 8, end
            // 18, step 2 and the time at 13, the boundaries are 8, 10, ..., 18 and the last one at
            // or below 13 is 12.
            if (DateUtils.isToday(cal.timeInMillis)) {
                if (CalendarManager.getCalendarInstance().get(Calendar.HOUR_OF_DAY)
                    > DataProvider.surveyStartTime
                )
                    calendar.apply {
                        // Start from the slot that contains the current hour
                        val currentHour = CalendarManager.getCalendarInstance().get(
                            Calendar.HOUR_OF_DAY
                        )
                        set(
                            Calendar.HOUR_OF_DAY,
                            (DataProvider.surveyStartTime..DataProvider.surveyEndTime step DataProvider.surveyTimeSotInterval).findLast { slot -> currentHour >= slot }
                                ?: DataProvider.surveyStartTime
                        )
                    }
                else
                    calendar.set(Calendar.HOUR_OF_DAY, DataProvider.surveyStartTime)
            } else
                calendar.set(Calendar.HOUR_OF_DAY, DataProvider.surveyStartTime)

            // Only minutes are zeroed, so the slot boundaries keep cal's seconds.
            calendar.set(Calendar.MINUTE, 0)
            calendar
        } else {
            CalendarManager.getCalendarInstance().apply {
                set(Calendar.HOUR_OF_DAY, DataProvider.surveyStartTime)
                set(Calendar.MINUTE, 0)
            }
        }

        var endTime = if (cal != null) {
            val calendar = cal.clone() as Calendar
            calendar.set(Calendar.HOUR_OF_DAY, DataProvider.surveyEndTime)
            calendar.set(Calendar.MINUTE, 0)
            calendar
        } else
            CalendarManager.getCalendarInstance().apply {
                set(Calendar.HOUR_OF_DAY, DataProvider.surveyEndTime)
                set(Calendar.MINUTE, 0)
            }

        // An end after the deadline is pulled back to endCal, so a deadline at 15:00 cuts off
        // later slots.
        endCal?.let {
            if (endTime.after(it))
                endTime = it
        }

        val list = MyUtils.generateTimeSlots(startTime, endTime, DataProvider.surveyTimeSotInterval)
        // The pattern "ha" gives labels like "12PM-2PM"; filterData compares these labels, so they
        // must stay the same between rebuilds.
        val formatter = SimpleDateFormat("ha", Locale.getDefault())
        list.forEachIndexed { index, pair ->
            Logger.e("${formatter.format(pair.first.time)}--${formatter.format(pair.second.time)}")
            val times = "${formatter.format(pair.first.time)}-${formatter.format(pair.second.time)}"
            // The list index is the id, and the Pair is kept as data for the submit handler.
            val spinnerData = SpinnerData(index, times, null, null, null, pair)
            timeSlotList += spinnerData
            Logger.e("Start time: ${formatter.format(pair.first.time)} " +
                    "End time ${formatter.format(pair.second.time)}")
        }
        Logger.e("Slots: $list")
        timeAdapter.notifyDataSetChanged()
        Logger.e("Items Count: ${timeAdapter.itemCount}")
    }

    /**
     * The DAO write runs in a coroutine, and the dialog is shown at once without waiting for the
     * write to finish.
     */
    private fun scheduleOffline(intimationList: ArrayList<Intimation>) {
        lifecycleScope.launch {
            intimationDao.updateIntimations(intimationList)
        }
        displayScheduleDialog()
    }

    private fun displayScheduleDialog() {
        // Dismissing the dialog calls finishActivityWithData with an empty Bundle.
        ExportedDataDialog
            .newInstance(object : ExportedDataDialog.OnDismissListener {
                override fun onDismiss() {
                    val bundle = Bundle()
                    finishActivityWithData(bundle)
                }

            }, Bundle())
            .setTitle("Intimation scheduled successfully")
            .displayDialog(
                childFragmentManager,
                ""
            )
    }

    /**
     * Sends the map built by the submit handler through ApiViewModel.putData and observes the
     * result for the life of the view.
     */
    fun schedule(map: java.util.HashMap<String, Any?>) {
        apiViewModel.putData(
            "https://crop-insurance.example/api/v2/external/clap/agent/schedule/intimation",
            map
        ).observe(viewLifecycleOwner) { data ->
            if (data != null && data.status) {
                // The success dialog appears only when a response comes back with status true;
                // otherwise nothing is shown here.
                displayScheduleDialog()
            }
        }
    }
}
