/*
 * Drives the surveyor's side of the survey app under Robolectric against the backend rule's
 * server. Each test seeds an intimation, assigns it to a surveyor account, signs in and walks the
 * dashboard, list, detail and schedule screens by tapping visible text. openFirst is the shared
 * path from sign-in to the first intimation's detail. It returns the activity that hosts both the
 * list and the detail fragment, so a test can go back to the list inside it. Assertions read the
 * server's copy of the intimation, such as status, scheduleDate and slotFrom, along with the
 * layout, positions and colours of the rendered views. The offline test toggles network mode on
 * the dashboard so a reschedule is held on the device, then checks that the next sync sends it
 * exactly once.
 */
package com.application.pmfby.survey

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.SurveySurveyorDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.screen
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.survey.surveyor.SurveyScheduleFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Jobs D2 and D3: a surveyor opens an intimation assigned to it and schedules the visit. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class IntimationsTest {
    /**
     * A new rule is built for each test, so every test seeds its own server before the surveyor
     * opens the list that shows the seeded data.
     */
    @get:Rule
    val backend = SignInSteps.Backend()

    /** The surveyor signs in, taps a dashboard tile and opens the first intimation of its list; gives the detail's activity. */
    private fun openFirst(tile: Int): FragmentActivity {
        val dashboard = SurveySteps.surveyorSignsIn()
        waitForScreen<SurveySurveyorDashboardFragment>(dashboard)
        SurveySteps.tapText(dashboard, dashboard.getString(tile))
        // The tile opens a new activity, which nextActivity picks up. The detail fragment later
        // opens in this same activity, so this activity is returned rather than the dashboard.
        val lists = nextActivity()
        val rows = waitForScreen<SurveyListFragment>(lists).requireView().findViewById<RecyclerView>(R.id.rv_survey)!!
        // The list loads asynchronously. Tapping row 0 before any row shows an intimation id would
        // hit nothing, so the wait requires at least one.
        waitFor("the intimations") { SurveySteps.rowTexts(rows, R.id.tv_intimation_id).firstOrNull() != null }
        // Row 0 is the first intimation in list order. Every caller seeds only one, so it is
        // always the seeded intimation.
        SurveySteps.tapRow(rows, 0, R.id.mc_survey_item)
        waitForScreen<FragmentSurveyDetail>(lists)
        return lists
    }

    @Test
    fun theSurveyorOpensAnAssignedIntimation() {
        val survey = backend.server.survey()
        val ravi = SurveySteps.account(backend.server, "9822222222", "SURVEYOR", "Ravi")
        val intimation = survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        survey.assign(intimation, ravi)
        // The unscheduled tile is used because this intimation is only assigned, not scheduled.
        val lists = openFirst(R.string.unscheduled_surveys)
        val detail = screen(lists)!!.requireView()
        // The docket number comes from the server's copy of the intimation rather than the test's
        // inputs. The detail counts as loaded once its id view shows that number.
        val docket = survey.intimation(intimation).get("docketNo").asString
        waitFor("the intimation's detail") { detail.findViewById<TextView>(R.id.tv_intimation_id)!!.text.toString() == docket }
        // It reads as a detail page from its first screen: each label beside its value, no stray Select box.
        val applicationNo = survey.intimation(intimation).get("applicationNo").asString
        listOf(R.string.intimation to docket, R.string.farmer_name_title to "Ramesh", R.string.crop_name_title to "Paddy",
            R.string.application_no_label to applicationNo).forEach { (label, value) ->
            assertTrue("${lists.getString(label)} beside $value", SurveySteps.shownBeside(lists, lists.getString(label), value))
        }
        assertFalse(SurveySteps.shownTexts(lists, lists.getString(R.string.select)))
        // The back arrow returns to the list inside the same activity. The wait below requires the
        // activity not to be finishing, so a back press that closed the whole activity fails
        // instead of passing on stale rows.
        SignInSteps.touch(detail.findViewById(R.id.iv_navigation)!!)
        val rows = waitForScreen<SurveyListFragment>(lists).requireView().findViewById<RecyclerView>(R.id.rv_survey)!!
        waitFor("the list again") { !lists.isFinishing && SurveySteps.rowTexts(rows, R.id.tv_intimation_id) == listOf(docket) }
        val clock = rows.findViewById<ImageView>(R.id.iv_clock)!!
        assertTrue(clock.isShown && clock.drawable != null) // the row's clock shows its art
        val time = rows.findViewById<View>(R.id.tv_application_time)!!
        // The time view must start at or to the right of the clock's right edge, and its vertical
        // midpoint must fall within the clock's top..bottom range. For example, a clock spanning
        // 10..34 and a time spanning 14..30 give a midpoint of 22, which is inside the range.
        assertTrue(time.left >= clock.right && (time.top + time.bottom) / 2 in clock.top..clock.bottom) // the clock beside the time, on its line
    }

    @Test
    fun theSurveyorSchedulesTheVisitForTomorrow() {
        val survey = backend.server.survey()
        val ravi = SurveySteps.account(backend.server, "9822222222", "SURVEYOR", "Ravi")
        val intimation = survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        survey.assign(intimation, ravi)
        val lists = openFirst(R.string.unscheduled_surveys)
        SurveySteps.tapText(lists, lists.getString(R.string.schedule))
        val form = nextActivity()
        waitForScreen<SurveyScheduleFragment>(form)
        // Schedule is refused until a date and a time are picked.
        assertThrows(IllegalStateException::class.java) { SurveySteps.tapText(form, form.getString(R.string.schedule)) }
        // The date is tapped by its dd/MM/yyyy text on screen, while the server stores it in ISO
        // form through toString(). For example, the fifth of March shows as 05/03/yyyy and is
        // stored as yyyy-03-05.
        val tomorrow = LocalDate.now().plusDays(1)
        SurveySteps.tapText(form, tomorrow.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        // It reads as it is filled: how many are chosen, then 1 the date, then 2 the time slot.
        SignInSteps.readsInOrder(form.window.decorView, form.getString(R.string.x_survey_selected, 1), form.getString(R.string.select_date),
            tomorrow.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), form.getString(R.string.select_time_slot), "10AM-11AM")
        SurveySteps.tapText(form, "10AM-11AM")
        SurveySteps.tapButton(form, R.id.tv_submit_next)
        // The submit reaches the server asynchronously, so the test polls until the status is 3.
        // Status 3 is the value every scheduled intimation in these tests holds on the server.
        waitFor("the schedule") { survey.intimation(intimation).get("status").asInt == 3 }
        assertEquals(tomorrow.toString(), survey.intimation(intimation).get("scheduleDate").asString)
        // slotFrom holds the slot's starting hour on a 24-hour clock. "10AM-11AM" gives 10 here,
        // and "2PM-3PM" gives 14 in the offline test.
        assertEquals(10, survey.intimation(intimation).get("slotFrom").asInt)
    }

    @Test
    fun aVisitRescheduledOfflineIsSentByTheNextSyncOnce() {
        val survey = backend.server.survey()
        val ravi = SurveySteps.account(backend.server, "9822222222", "SURVEYOR", "Ravi")
        val intimation = survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        survey.assign(intimation, ravi)
        // The visit is scheduled for today, so it appears under the scheduled tile and on the
        // Today chip.
        survey.schedule(intimation, LocalDate.now())
        val dashboard = SurveySteps.surveyorSignsIn()
        val home = waitForScreen<SurveySurveyorDashboardFragment>(dashboard)
        // switchNetworkMode toggles the mode, so this first call goes offline and each later call
        // flips it again. After an odd number of calls the app is offline; after an even number it
        // is back online.
        SurveySteps.switchNetworkMode(home)

        SurveySteps.tapText(dashboard, dashboard.getString(R.string.scheduled_surveys))
        val lists = nextActivity()
        val rows = waitForScreen<SurveyListFragment>(lists).requireView().findViewById<RecyclerView>(R.id.rv_survey)!!
        // Exactly one row is required, and it must be shown while the app is offline.
        waitFor("the intimation kept offline") { SurveySteps.rowTexts(rows, R.id.tv_intimation_id).size == 1 }
        // The band's colour is sampled from its top-left pixel. The cast throws if the background
        // is not a BitmapDrawable.
        val band = (rows.findViewById<View>(R.id.cl_survey_schedule_info)!!.background as BitmapDrawable).bitmap.getPixel(0, 0)
        // A contrast of 4.5:1 is the WCAG AA threshold for normal-size text.
        assertTrue(ColorUtils.calculateContrast(rows.findViewById<TextView>(R.id.tv_survey_time)!!.currentTextColor, band) >= 4.5) // the day's time reads on its band (WCAG AA)
        // the day chips stand side by side in the window; the chosen one reads apart, each word readable on its chip
        val filters = lists.findViewById<RecyclerView>(R.id.rv_filters)!!
        // Returns null for a chip that has no laid-out view holder at that position. The
        // assertions treat that as a failure.
        fun chip(position: Int) = filters.findViewHolderForAdapterPosition(position)?.itemView
        // current resolves a state-list background to the drawable for its present state, so a
        // selected chip yields its selected fill. The result is null unless that drawable is a
        // GradientDrawable with a colour set.
        fun fill(chip: View?) = (chip?.background?.current as? GradientDrawable)?.color?.defaultColor
        SurveySteps.tapText(lists, lists.getString(R.string.today))
        waitFor("Today chosen") { chip(0)?.isSelected == true }
        // Chips 0, 1 and 2 must all exist, with each one ending at or before the next begins. Chip
        // 2's right edge must fit within the filter list's width, so all three show without
        // scrolling.
        assertTrue((0..1).all { chip(it + 1) != null && chip(it)!!.right <= chip(it + 1)!!.left } && chip(2)!!.right <= filters.width)
        // The selected chip 0 must have a fill different from chips 1 and 2, which must share one
        // fill. Each chip's label must reach 4.5:1 contrast against its own chip's fill.
        assertTrue(fill(chip(0)) != null && fill(chip(0)) != fill(chip(1)) && fill(chip(1)) == fill(chip(2)) &&
            (0..2).all { ColorUtils.calculateContrast(chip(it)!!.findViewById<TextView>(R.id.tv_display_name)!!.currentTextColor, fill(chip(it))!!) >= 4.5 })
        SurveySteps.tapRow(rows, 0, R.id.mc_survey_item)
        waitForScreen<FragmentSurveyDetail>(lists)
        SurveySteps.tapText(lists, lists.getString(R.string.reschedule))
        val form = nextActivity()
        waitForScreen<SurveyScheduleFragment>(form)
        val tomorrow = LocalDate.now().plusDays(1)
        SurveySteps.tapText(form, tomorrow.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        SurveySteps.tapText(form, "2PM-3PM")
        SurveySteps.tapButton(form, R.id.tv_submit_next)
        // While offline, the form closes without the server changing, so the next line still reads
        // today's date.
        waitFor("the schedule kept offline") { form.isFinishing }
        assertEquals(LocalDate.now().toString(), survey.intimation(intimation).get("scheduleDate").asString)

        // Going back online makes the sync send the held reschedule. The assertions that follow
        // have no wait, so they need the sync to finish within this call.
        SurveySteps.switchNetworkMode(home)
        assertEquals(tomorrow.toString(), survey.intimation(intimation).get("scheduleDate").asString)
        assertEquals(14, survey.intimation(intimation).get("slotFrom").asInt)
        // These two toggles go offline and then online again. A second sync must not resend the
        // reschedule, which the log count of one below checks.
        SurveySteps.switchNetworkMode(home)
        SurveySteps.switchNetworkMode(home)
        // Counts the requests in the server log whose path ends with the schedule endpoint.
        assertEquals(1, backend.server.log().count { it.endsWith("agent/schedule/intimation") })

        // The also block assigns the new intimation before schedule runs. Scheduling it for
        // yesterday is what makes it a missed visit.
        survey.schedule(survey.addIntimation("SSSY-09-2-1", "DT0901", "Suresh", "Paddy").also { survey.assign(it, ravi) }, LocalDate.now().minusDays(1)) // a visit missed yesterday
        // The tap goes to the dashboard activity, which is still alive beneath the list and form
        // activities.
        SurveySteps.tapText(dashboard, dashboard.getString(R.string.missed_survey))
        val missed = waitForScreen<SurveyListFragment>(nextActivity()).requireView().findViewById<RecyclerView>(R.id.rv_survey)!!
        waitFor("the missed visit") { SurveySteps.rowTexts(missed, R.id.tv_intimation_id).firstOrNull() != null }
        fun at(id: Int) = missed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id)!!
        // Row 0's status line is made of three separate text views: the application status, a
        // colon and the survey status.
        assertEquals(listOf("Pending", ":", "Missed"), listOf(R.id.tv_application_status, R.id.tv_survey_status_separator, R.id.tv_survey_status).map { at(it).text.toString() })
        // The strict less-than comparisons require at least a one-pixel gap on each side of the
        // colon.
        assertTrue(at(R.id.tv_application_status).right < at(R.id.tv_survey_status_separator).left && at(R.id.tv_survey_status_separator).right < at(R.id.tv_survey_status).left) // room on both sides of the colon
    }
}
