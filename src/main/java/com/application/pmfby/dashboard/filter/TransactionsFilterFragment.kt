/*
 * Shows a filter screen for choosing a from/to date range and a paid or failed status, then
 * returns the choice in a Bundle through finishActivityWithData. Any filters already applied
 * arrive under "applied_filters" and pre-fill the fields. Each date is kept twice: as a Calendar,
 * which feeds the date pickers, and as a DATE_FORMAT_YYYY_MM_DD string, which goes into the
 * result. Text watchers and the radio listener keep the Apply and Clear buttons enabled or
 * disabled, and the shared click listener handles picking, clearing and validating.
 */
package com.application.pmfby.dashboard.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentTransactionsFilterBinding
import com.application.pmfby.network.ApiViewModel
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.Logger
import java.util.Calendar

class TransactionsFilterFragment : BaseFragment() {

    lateinit var binding: FragmentTransactionsFilterBinding

    /**
     * 0 means no status chosen, 1 is rb_failed and 2 is rb_paid; only 1 and 2 are put into the
     * result.
     */
    private var status = 0
    /**
     * Null until a from date is picked or restored; it is passed to both date pickers.
     */
    internal var fromDateCalendar: Calendar? = null
    /**
     * The from date as a DATE_FORMAT_YYYY_MM_DD string, sent in the result; null when unset.
     */
    internal var fromDate: String? = null
    internal var toDate: String? = null
    /**
     * Set in onViewCreated before any click listener can run, so the picker branches can read it
     * without a check.
     */
    internal lateinit var toDateCalendar: Calendar

    private lateinit var applicationViewModel: ApiViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionsFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applicationViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.header.tvTitle.text = getString(R.string.filter)
        toDateCalendar = CalendarManager.getCalendarInstance()

        binding.etFromDate.setOnClickListener(mClickListener)
        binding.etToDate.setOnClickListener(mClickListener)
        binding.tvClear.setOnClickListener(mClickListener)
        binding.tvApply.setOnClickListener(mClickListener)

        // The watcher below enables Apply only when the other date field also has text, so a
        // single date cannot be applied straight from typing.
        binding.etFromDate.setTextChangeListener(binding.tilFromDate)
        binding.etFromDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvApply.isEnabled = !binding.etToDate.text.isNullOrBlank()
                binding.tvClear.isEnabled = true
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etToDate.setTextChangeListener(binding.tilToDate)
        binding.etToDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvApply.isEnabled = !binding.etFromDate.text.isNullOrBlank()
                binding.tvClear.isEnabled = true
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only rb_paid and rb_failed change status. Any other id, such as the -1 sent by
        // clearCheck, leaves status as it is, but still enables both buttons.
        binding.rgApplicationStatus.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_paid) {
                status = 2
            } else if (checkedId == R.id.rb_failed) {
                status = 1
            }
            binding.tvApply.isEnabled = true
            binding.tvClear.isEnabled = true
        }

        // Restores a previously applied filter. setText and check fire the listeners above, and
        // those update the buttons and status.
        arguments?.getBundle("applied_filters")?.let {

            val fromDate = it.getString("fromDate")
            val toDate = it.getString("toDate")
            // This local shadows the status field. Bundle.getInt gives 0 when the key is missing,
            // and 0 matches neither case below.
            val status = it.getInt("status")
            Logger.e("Start Date: $fromDate End Date: $toDate Status: $status")

            // The stored YYYY_MM_DD string is parsed back into a Calendar, then shown in
            // DD_MM_YYYY form and stored again in YYYY_MM_DD form. A string that fails to parse
            // leaves the field empty.
            fromDate?.let { date ->
                DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(date)?.time?.let { date ->
                    fromDateCalendar = CalendarManager.getCalendarInstance().apply {
                        timeInMillis = date
                    }

                    binding.etFromDate.setText(
                        DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(
                            this.fromDateCalendar!!.time
                        )
                    )
                    this.fromDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(
                        this.fromDateCalendar!!.time
                    )
                }
            }

            toDate?.let { date ->
                DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.parse(date)?.time?.let { date ->
                    toDateCalendar = CalendarManager.getCalendarInstance().apply {
                        timeInMillis = date
                    }
                    binding.etToDate.setText(DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(toDateCalendar.time))
                    this.toDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(toDateCalendar.time)
                }
            }

            // check() fires the radio listener, and that listener sets the status field to the
            // same value.
            when (status) {
                1 -> binding.rgApplicationStatus.check(R.id.rb_failed)
                2 -> binding.rgApplicationStatus.check(R.id.rb_paid)
            }
        }

        // After restoring, Clear has the same state as Apply. With no saved filter, both stay as
        // the layout defines them.
        binding.tvClear.isEnabled = binding.tvApply.isEnabled

    }

    /**
     * One listener serves every clickable view and branches on its id.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {

            when (view?.id) {
                R.id.iv_navigation -> {
                    onBackPressed()
                }

                // The current from date and toDateCalendar are passed to the picker with the
                // callback.
                R.id.et_from_date -> datePickerDialog(fromDateCalendar, object : OnDateSetListener {
                    override fun onSetDate(calendar: Calendar) {
                        // The from date is moved to midnight, so comparing it with the to date
                        // depends on the day only.
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)

                        fromDateCalendar = calendar
                        binding.etFromDate.setText(
                            DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(
                                fromDateCalendar!!.time
                            )
                        )
                        fromDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(
                            fromDateCalendar!!.time
                        )
                    }

                }, toDateCalendar)

                R.id.et_to_date -> {
                    // The last Calendar passed to the picker is built from the current time. It
                    // sets SECOND to -1000, and the lenient Calendar resolves that to 1000 seconds
                    // before the start of the current minute. For example, 10:30:45 becomes
                    // 10:13:20.
                    datePickerDialog(
                        toDateCalendar,
                        fromDateCalendar,
                        object : OnDateSetListener {
                            override fun onSetDate(calendar: Calendar) {
                                calendar.set(Calendar.HOUR, 0)
                                calendar.set(Calendar.MINUTE, 1)
                                calendar.set(Calendar.SECOND, 0)

                                toDateCalendar = calendar
                                binding.etToDate.setText(
                                    DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(
                                        toDateCalendar.time
                                    )
                                )
                                toDate = DateTimeUtils.DATE_FORMAT_YYYY_MM_DD.format(
                                    toDateCalendar.time
                                )
                                // A from date later than the new to date is dropped. For example,
                                // a from date of 15-03 is cleared when 10-03 is picked as the to
                                // date.
                                fromDateCalendar?.let {
                                    val minDate = it.time
                                    if (minDate.after(toDateCalendar.time)) {
                                        binding.etFromDate.text?.clear()
                                        fromDateCalendar = null
                                        fromDate = null
                                    }
                                }
                            }
                        },
                        CalendarManager.getCalendarInstance().apply {
                            // Latest selectable date: the current time with its seconds field set to -1000
                            this.set(Calendar.SECOND, -1000)
                        }
                    )
                }

                R.id.ac_scheme -> {
                    findNavController().navigate(
                        R.id.action_applicationFilterFragment_to_schemeSelectFragment,
                        Bundle()
                    )
                }

                // Clearing the date fields fires their watchers, and clearCheck fires the radio
                // listener. For that reason status and the Apply state are set after those calls.
                R.id.tv_clear -> {
                    binding.etFromDate.text?.clear()
                    binding.etToDate.text?.clear()
                    binding.rgApplicationStatus.clearCheck()
                    fromDateCalendar = null
                    // A new Calendar is used, not null, because toDateCalendar is non-null
                    // lateinit.
                    toDateCalendar = CalendarManager.getCalendarInstance()
                    fromDate = null
                    toDate = null
                    status = 0
                    // Apply stays enabled only when a filter was passed in, so the user can apply
                    // the empty filter and remove the old one.
                    binding.tvApply.isEnabled =
                        arguments?.getBundle("applied_filters") != null
                }

                R.id.tv_apply -> {
                    var isInvalid = false
                    // Dates must be given as a pair or not at all. A from date without a to date
                    // sets an error on tilToDate, and the opposite case sets one on tilFromDate.
                    if (fromDate.isNullOrEmpty() && toDate.isNullOrEmpty().not()) {
                        binding.tilFromDate.error = getString(R.string.select_from_date)
                        isInvalid = true
                    }

                    if (toDate.isNullOrEmpty() && fromDate.isNullOrEmpty().not()) {
                        binding.tilToDate.error = getString(R.string.select_to_date)
                        isInvalid = true
                    }

                    // Nothing is returned while either error is shown.
                    if (isInvalid.not()) {
                        Logger.e("DATA", "from date---$fromDate")
                        Logger.e("DATA", "to date---$toDate")
                        Logger.e("DATA", "status---$status")

                        finishActivityWithData(
                            Bundle().apply {
                                // Unset dates go into the Bundle as null values.
                                putString("fromDate", fromDate)
                                putString("toDate", toDate)
                                // True only for status 1 or 2, so "status" is absent from the
                                // result when no status was chosen.
                                if (status - 1 >= 0) {
                                    putInt("status", status)
                                }
                            }
                        )
                    }
                }
            }

        }
    }
}
