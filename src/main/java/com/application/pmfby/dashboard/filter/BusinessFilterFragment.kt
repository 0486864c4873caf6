/*
 * Collects a from date, a to date and a payment status, and checks them when the user taps apply.
 * The binding is inflated in onCreateView, and onViewCreated then wires every listener, so
 * onViewCreated must run before any click or pick. One shared click listener sends each tap by
 * view id to back navigation, a date picker or the apply check. The date callbacks write both the
 * calendar fields and the string fields, and the radio group writes status. Apply logs the three
 * values only when all of them are set.
 */
package com.application.pmfby.dashboard.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentBusinessFilterBinding
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import java.util.Calendar

class BusinessFilterFragment : BaseFragment() {

    private lateinit var binding: FragmentBusinessFilterBinding
    private lateinit var applicationViewModel: ApiViewModel
    /**
     * Each calendar holds the last picked date, so reopening a picker starts on the previous
     * choice; both are assigned in onViewCreated.
     */
    private lateinit var fromDateCalendar: Calendar
    private lateinit var toDateCalendar: Calendar
    /**
     * Stays null until a date is picked; apply treats null or empty as missing.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * 0 means no choice, 1 paid and 2 failed; apply rejects 0.
     */
    private var status = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root: View
        binding = FragmentBusinessFilterBinding.inflate(layoutInflater, container, false)
        root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.filter)
        fromDateCalendar = CalendarManager.getCalendarInstance()
        // Both calendars start from separate instances, so picking one date never moves the other.
        toDateCalendar = CalendarManager.getCalendarInstance()

        binding.etFromDate.setOnClickListener(mClickListener)
        binding.etToDate.setOnClickListener(mClickListener)
        binding.tvClear.setOnClickListener(mClickListener)
        binding.tvApply.setOnClickListener(mClickListener)

        binding.etFromDate.setTextChangeListener(binding.tilFromDate)
        binding.etToDate.setTextChangeListener(binding.tilToDate)
        binding.acDistrict.setTextChangeListener(binding.tilDistrict)
        binding.rgApplicationStatus.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { _, checkedId ->
                onStatusChecked(checkedId)
            }
        )


    }



    /**
     * The dialog opens on fromDateCalendar's year, month and day, and hands the user's choice to
     * onFromDateSet.
     */
    private fun fromDatePickerDialog() {
        DatePickerDialog(
            requireActivity(),
            R.style.DialogThemeStyle,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                onFromDateSet(datePicker, year, month, dayOfMonth)
            },
            fromDateCalendar[Calendar.YEAR],
            fromDateCalendar[Calendar.MONTH],
            fromDateCalendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    private fun toDatePickerDialog() {
        DatePickerDialog(
            requireActivity(),
            R.style.DialogThemeStyle,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                onToDateSet(datePicker, year, month, dayOfMonth)
            },
            toDateCalendar[Calendar.YEAR],
            toDateCalendar[Calendar.MONTH],
            toDateCalendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * Only the two known ids change status, so any other checked id leaves the previous value; for
     * example, checking rb_failed after rb_paid moves status from 1 to 2.
     */
    private fun onStatusChecked(checkedId: Int) {
        when (checkedId) {
            R.id.rb_paid -> {
                status = 1
            }

            R.id.rb_failed -> {
                status = 2
            }
        }
    }

    /**
     * DatePicker and Calendar both count months from zero, so month is stored unchanged. Only
     * year, month and day are set, so the stored string keeps whatever time of day the calendar
     * already held. The field shows the day-month-year form, while fromDate keeps the longer form
     * that apply checks.
     */
    private fun onFromDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fromDateCalendar[Calendar.YEAR] = year
        fromDateCalendar[Calendar.MONTH] = month
        fromDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        binding.etFromDate.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(fromDateCalendar.time))
        fromDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US.format(fromDateCalendar.time)
        val SelDate = DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(fromDateCalendar.time)
        Logger.e("Date Selected " + SelDate)
    }

    /**
     * Mirrors onFromDateSet for the to date, with its own calendar and string; nothing compares
     * the two dates, so a to date before the from date is accepted.
     */
    private fun onToDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        toDateCalendar[Calendar.YEAR] = year
        toDateCalendar[Calendar.MONTH] = month
        toDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        binding.etToDate.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(toDateCalendar.time))
        toDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_US.format(toDateCalendar.time)
        val SelDate = DateTimeUtils.DATE_FORMAT_DD_MM_YYYY?.format(toDateCalendar.time)
        Logger.e("Date Selected " + SelDate)
    }

    /**
     * One listener serves every clickable view and picks the action by id; a null view or an
     * unmatched id does nothing.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.iv_navigation -> onBackPressed()

                R.id.et_from_date -> fromDatePickerDialog()

                R.id.et_to_date -> toDatePickerDialog()

                R.id.tv_apply -> {
                    // Every check runs even after one fails, so all problems show at once. For
                    // example, with no dates and status 1, both date fields show errors, no
                    // snackbar appears and nothing is logged.
                    var flag = false
                    if (fromDate.isNullOrEmpty()) {
                        flag = true
                        binding.tilFromDate.error = getString(R.string.select_from_date)
                    }

                    if (toDate.isNullOrEmpty()) {
                        flag = true
                        binding.tilToDate.error = getString(R.string.select_to_date)
                    }

                    if (status == 0) {
                        flag = true
                        ErrorUtils.showShortSnackBar(
                            binding.root,
                            getString(R.string.select_status)
                        )
                    }

                    if (!flag) {

                        Logger.e("DATA", "from date---$fromDate")
                        Logger.e("DATA", "to date---$toDate")
                        Logger.e("DATA", "status---$status")
                    }
                }
            }
        }
    }
}
