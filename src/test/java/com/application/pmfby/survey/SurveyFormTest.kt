/*
 * Drives a surveyor through the survey of a scheduled intimation: photos, crop-loss details, the
 * map boundary, witnesses and submission. It then checks what the server or the local Room
 * database holds. The helpers chain in that order: photosAndLossChoices reaches the crop-loss
 * screen, photosAndLoss fills it and moves on to the map, and boundaryWitnessAndSubmit taps
 * corners on the map, calls farmerAsWitness and submits. photosAndLossChoices also sets the
 * intimation and home fields that later steps read, and home is where the offline tests flip
 * network mode. tapMap turns pixel offsets from the map's centre into touch events on the window.
 */
package com.application.pmfby.survey

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.SurveySurveyorDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.screen
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.survey.surveyor.FragmentAddCropLossDetail
import com.application.pmfby.survey.surveyor.FragmentCropImages
import com.application.pmfby.survey.surveyor.GoogleMapsNativeFragment
import com.application.pmfby.survey.surveyor.FragmentCropLocationSummary
import com.application.pmfby.survey.surveyor.FragmentAddWitness
import com.application.pmfby.survey.surveyor.FragmentSurveyAddedSuccess
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import java.time.LocalDate
import org.junit.Assert.assertEquals
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.registration.MobileAuthCodeVerificationBottomSheet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.google.android.material.textfield.TextInputLayout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job D4: a surveyor fills the survey of a scheduled intimation and submits it. */
@RunWith(ProductTestRunner::class)
@Config(manifest = "survey")
class SurveyFormTest {
    @get:Rule
    val backend = SignInSteps.Backend()

    /**
     * Set only by photosAndLossChoices. Reading it before that call throws, because the property
     * is lateinit.
     */
    private lateinit var intimation: String
    private lateinit var home: SurveySurveyorDashboardFragment

    /** Photos, then the crop-loss details' choices (type, condition, level, stage and cause as their lists read): gives the crop-loss screen. */
    private fun photosAndLossChoices(offline: Boolean, picks: List<String>): FragmentAddCropLossDetail {
        val survey = backend.server.survey()
        val ravi = SurveySteps.account(backend.server, "9822222222", "SURVEYOR", "Ravi")
        intimation = survey.addIntimation("SSSY-09-2-1", "DT0901", "Ramesh", "Paddy")
        survey.assign(intimation, ravi)
        survey.schedule(intimation, LocalDate.now())
        // Sets the position used by the location steps before sign-in, so it is already in place
        // when the map opens.
        SurveySteps.standAt(26.85, 80.95)
        val dashboard = SurveySteps.surveyorSignsIn()
        home = waitForScreen(dashboard)
        // Offline mode is switched on before the list opens, so the whole survey is filled while
        // offline.
        if (offline) SurveySteps.switchNetworkMode(home)
        SurveySteps.tapText(dashboard, dashboard.getString(R.string.scheduled_surveys))
        val lists = nextActivity()
        val rows = waitForScreen<SurveyListFragment>(lists).requireView().findViewById<RecyclerView>(R.id.rv_survey)!!
        waitFor("the intimation") { SurveySteps.rowTexts(rows, R.id.tv_intimation_id).size == 1 }
        SurveySteps.tapRow(rows, 0, R.id.mc_survey_item)
        waitForScreen<FragmentSurveyDetail>(lists)
        SurveySteps.tapText(lists, lists.getString(R.string.start_survey))
        val form = nextActivity()
        val images = waitForScreen<FragmentCropImages>(form)
        // Five photo slots plus the scanned signed form make the six pictures that the submit and
        // the offline attachment table are expected to hold.
        listOf(R.id.rv_image_1, R.id.rv_image_2, R.id.rv_image_3, R.id.rv_zoomed_image, R.id.rv_farmer_image)
            .forEach { SurveySteps.addPhoto(images, it) }
        SurveySteps.scanPhoto(images, R.id.rv_signed_form) // the signed form opens the document scanner (enable_document_scanner)
        SurveySteps.tapButton(form, R.id.tv_save_next)
        val loss = waitForScreen<FragmentAddCropLossDetail>(form)
        fun field(id: Int) = loss.requireView().findViewById<android.widget.AutoCompleteTextView>(id)!!
        // zip pairs the fields with the picks in order. Extra picks are dropped, and a shorter
        // list leaves the later fields unpicked.
        listOf(R.id.ac_crop_loss_type, R.id.ac_crop_condition, R.id.ac_loss_level, R.id.ac_stage_data, R.id.ac_cause_of_loss)
            .zip(picks).forEach { (id, text) -> SurveySteps.pick(field(id), text) }
        // The cropping pattern is the same in every test, so it is not part of picks.
        SurveySteps.pick(field(R.id.ac_cropping_pattern), "Sole crop")
        return loss
    }

    /** Photos, then crop-loss details (the area typed first unless [lossFirst]): gives the form's activity on the map. */
    private fun photosAndLoss(offline: Boolean = false, lossFirst: Boolean = false,
        picks: List<String> = listOf("Localised calamity", "Standing crop damaged", "Individual farm", "Vegetative", "Hailstorm")): FragmentActivity {
        val loss = photosAndLossChoices(offline, picks)
        val form = loss.requireActivity()
        val typed = listOf(R.id.et_affected_area to "40", R.id.et_crop_loss to "50") // the cause's masters row lets the loss be entered
        (if (lossFirst) typed.reversed() else typed).forEach { (id, text) -> type(loss, id, text) }
        // The total damage is loss × area / 100, so 50 × 40 / 100 gives 20.0, whichever order the
        // two were typed in.
        assertEquals("20.0", loss.requireView().findViewById<android.widget.EditText>(R.id.et_total_damage)!!.text.toString())
        tap(loss, R.id.rbNo)
        SurveySteps.tapButton(form, R.id.tv_save_next)
        // Save opens a sheet, and its Proceed button leads on to the map.
        SurveySteps.tapInSheet(loss, form.getString(R.string.proceed))
        waitForScreen<GoogleMapsNativeFragment>(form)
        return form
    }

    /** Saves the boundary drawn, goes on past its summary and asks for the farmer's OTP as the witness; gives the witness screen. */
    private fun farmerAsWitness(form: FragmentActivity): FragmentAddWitness {
        SurveySteps.tapButton(form, R.id.fab_save)
        val summary = waitForScreen<FragmentCropLocationSummary>(form).requireView()
        SignInSteps.readsInOrder(summary, "Paddy", "1.5 Hectare") // the header's title, then its line
        assertTrue(SignInSteps.standsBeside(summary.findViewById(R.id.iv_navigation)!!, summary.findViewById(R.id.tv_title)!!)) // the crop beside the back arrow
        SurveySteps.tapButton(form, R.id.tv_save_next)
        val witness = waitForScreen<FragmentAddWitness>(form)
        SurveySteps.tapText(form, form.getString(R.string.witness_farmer))
        type(witness, R.id.et_farmer_number, "9733333333")
        tap(witness, R.id.tv_verify_farmer)
        return witness
    }

    /** Touches the map at this offset (pixels) from its centre, the camera's target, where a finger meets whatever lies on top there. */
    private fun tapMap(form: FragmentActivity, dx: Float, dy: Float) {
        // The map is the child fragment with id map inside the screen fragment currently shown.
        val map = screen(form)!!.childFragmentManager.findFragmentById(R.id.map)!!.requireView()
        // getLocationInWindow gives the window coordinates that dispatchTouchEvent on the root
        // view expects. For example, a map at (0, 200) that is 1080 by 1000 pixels, with an offset
        // of (-40, -40), is touched at (500, 660).
        val at = IntArray(2).also { map.getLocationInWindow(it) }
        val x = at[0] + map.width / 2f + dx
        val y = at[1] + map.height / 2f + dy
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A DOWN event followed by an UP event at the same point makes a tap. Each event is
            // recycled once it has been dispatched.
            val event = MotionEvent.obtain(0, 0, action, x, y, 0)
            // The event is dispatched to the root view rather than the map, so whichever view lies
            // on top at that point receives it.
            map.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** On the map, draws the farm's four corners, has the farmer witness by OTP and submits; gives what the stand-in holds of the survey. */
    private fun boundaryWitnessAndSubmit(form: FragmentActivity): com.google.gson.JsonObject {
        waitFor("the farm's location") { form.findViewById<View>(R.id.ll_actions)!!.isShown }
        // The four taps are the corners of an 80-pixel square centred on the map.
        listOf(-40f to -40f, 40f to -40f, 40f to 40f, -40f to 40f).forEach { (dx, dy) -> tapMap(form, dx, dy) }
        val witness = farmerAsWitness(form)
        SurveySteps.typeOtp(witness, backend.server, "9733333333")
        waitFor("the farmer verified") { !SurveySteps.sheetShown(witness) } // the reply sets the flag and closes the sheet
        val mark = witness.requireView().findViewById<android.widget.ImageView>(R.id.iv_farmer_verified)!!
        assertTrue(mark.isShown && mark.drawable != null && witness.requireView().findViewById<android.widget.TextView>(R.id.tv_farmer_verified)!!.text.toString() == "Verified")
        SignInSteps.readsInOrder(witness.requireView(), "Yes", "Officer present at the survey", "No") // Yes says what it answers
        SurveySteps.tapText(form, form.getString(R.string.no))
        SurveySteps.tapButton(form, R.id.tv_save_next)
        SurveySteps.waitForUploads("the survey sent") { screen(form) is FragmentSurveyAddedSuccess }
        return backend.server.survey().intimation(intimation)
    }

    @Test
    fun theSurveyorFillsAndSubmitsTheSurvey() {
        val form = photosAndLoss()
        val sent = boundaryWitnessAndSubmit(form)
        // Status 4 is what the server holds after a survey is submitted in these tests, compared
        // with 3 after scheduling.
        assertEquals(4, sent.get("status").asInt)
        assertEquals(20.0, sent.get("totalDamagePercentage").asDouble, 0.001) // 50 % loss on 40 % of the farm
        // Splitting on "lat/lng" gives one more part than there are occurrences. Four corners give
        // five parts, so subtracting one counts the points.
        assertEquals(4, sent.get("boundary").asString.split("lat/lng").size - 1)
        // The six pictures are the five photos plus the signed form.
        assertEquals(6, com.google.gson.JsonParser.parseString(sent.get("pictureAffectedArea").asString).asJsonArray.size())
        assertEquals("Hailstorm", sent.get("surveyCauseOfLoss").asString)
        assertEquals("9733333333", sent.get("villagersMobile").asString)
        assertEquals(1, sent.get("villagersAuthenticatedBy").asInt) // by the OTP
        val done = screen(form)!!
        // The success screen shows the reference number the server returned, formatted with
        // survey_reference_number_x.
        assertEquals(form.getString(R.string.survey_reference_number_x, sent.get("surveyRefNo").asString),
            done.requireView().findViewById<android.widget.TextView>(R.id.tv_intimation_id)!!.text.toString())
        SignInSteps.tapWord(done, form.getString(R.string.close))
        assertTrue(form.isFinishing)
    }

    @Test
    fun theTotalDamageShowsWhenTheAreaIsTypedAfterTheLoss() {
        val sent = boundaryWitnessAndSubmit(photosAndLoss(lossFirst = true)) // photosAndLoss reads 20.0 in the total damage
        assertEquals(20.0, sent.get("totalDamagePercentage").asDouble, 0.001)
    }

    @Test
    fun aCauseWithNoCropLossLeavesOnlyTheAreaToEnter() {
        // Adds a cause-of-loss row to the masters with displayCropLoss set to 0 and
        // displayAffectiveArea set to 1. Picking "Dry spell" must then disable the crop loss field
        // at 0 and leave only the area to enter.
        backend.server.masters().getAsJsonArray("surveyLookUps").add(com.google.gson.JsonParser.parseString(
            """{"type": "LOC_CNSBF_CNC_IF", "masterConfigID": "LOC_IF_DRY", "displayName": "Dry spell", "childDisplayID": "LOC_IF_VEG", "displayCropLoss": 0, "displayAffectiveArea": 1}"""))
        val loss = photosAndLossChoices(false, listOf("Localised calamity", "Standing crop damaged", "Individual farm", "Vegetative", "Dry spell"))
        val cropLoss = loss.requireView().findViewById<android.widget.EditText>(R.id.et_crop_loss)!!
        assertFalse("the crop loss field takes typing", cropLoss.isEnabled)
        // The disabled field holds "0" rather than being empty.
        assertEquals("0", cropLoss.text.toString())
        type(loss, R.id.et_affected_area, "40")
        tap(loss, R.id.rbNo)
        SurveySteps.tapButton(loss.requireActivity(), R.id.tv_save_next)
        SurveySteps.tapInSheet(loss, loss.getString(R.string.proceed))
        waitForScreen<GoogleMapsNativeFragment>(loss.requireActivity())
    }

    @Test
    fun aLonePointLeftInTheAreaIsNoNumber() {
        val loss = photosAndLossChoices(false, listOf("Localised calamity", "Standing crop damaged", "Individual farm", "Vegetative", "Hailstorm"))
        type(loss, R.id.et_crop_loss, "50")
        // "5." is a decimal still being typed. Deleting the 5 leaves a lone point.
        type(loss, R.id.et_affected_area, "5.")
        val area = loss.requireView().findViewById<android.widget.EditText>(R.id.et_affected_area)!!
        // Selection 1 puts the cursor after the 5, so KEYCODE_DEL removes the 5 and keeps the
        // point.
        area.setSelection(1) // the cursor after the 5, which backspace deletes
        area.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
        assertEquals(".", area.text.toString())
        // A lone point counts as no number, so the total damage stays blank rather than showing 0.
        assertEquals("", loss.requireView().findViewById<android.widget.EditText>(R.id.et_total_damage)!!.text.toString())
        SurveySteps.tapButton(loss.requireActivity(), R.id.tv_save_next)
        // Saving without a usable area sets the enter_affected_area error on the area's layout.
        assertEquals(loss.getString(R.string.enter_affected_area), loss.requireView().findViewById<TextInputLayout>(R.id.til_affected_area)!!.error)
    }

    @Test
    fun aPostHarvestLossIsSurveyedToo() {
        // Post-harvest choices go through the same path, with the loss 50 and area 40 typed in by
        // default.
        val sent = boundaryWitnessAndSubmit(photosAndLoss(picks = listOf("Post-harvest loss", "Cut and spread in the field", "Individual farm", "Harvested", "Unseasonal rain")))
        assertEquals(4, sent.get("status").asInt)
        assertEquals("Cut and spread in the field", sent.get("surveyCropCondition").asString)
        assertEquals("Unseasonal rain", sent.get("surveyCauseOfLoss").asString)
    }

    @Test
    fun aBoundaryNeedsThreePointsAndAWrongOtpLeavesTheFarmerUnverified() {
        val form = photosAndLoss()
        waitFor("the farm's location") { form.findViewById<View>(R.id.ll_actions)!!.isShown }
        val save = form.findViewById<View>(R.id.fab_save)!!
        tapMap(form, -40f, -40f)
        tapMap(form, 40f, -40f)
        // Two points leave Save disabled, and the third point enables it.
        assertFalse(save.isEnabled)
        tapMap(form, 40f, 40f)
        assertTrue(save.isEnabled)
        val witness = farmerAsWitness(form)
        // With wrong set to true, typeOtp enters an OTP that the server refuses.
        SurveySteps.typeOtp(witness, backend.server, "9733333333", wrong = true)
        // last() takes the most recently added OTP sheet.
        val sheet = witness.childFragmentManager.fragments.filterIsInstance<MobileOtpVerificationBottomSheet>().last()
        SurveySteps.waitForUploads("the OTP refused") { sheet.requireView().findViewById<android.widget.EditText>(R.id.et_otp)!!.error != null }
        SignInSteps.tap(sheet, R.id.iv_close)
        waitFor("the refusal's snackbar to go") { SignInSteps.snackbarText(form) == null } // it lies over the officer's No
        SurveySteps.tapText(form, form.getString(R.string.no))
        SurveySteps.tapButton(form, R.id.tv_save_next)
        // With the farmer unverified, Save puts verify_mobile_number on the farmer number's
        // layout.
        val number = witness.requireView().findViewById<TextInputLayout>(R.id.til_farmer_number)!!
        assertEquals(form.getString(R.string.verify_mobile_number), number.error)
        // The survey was never sent, so the server's status stays at 3, the scheduled value.
        assertEquals(3, backend.server.survey().intimation(intimation).get("status").asInt)
    }

    @Test
    fun anOfficerPresentAtTheSurveyIsSentWithIt() {
        val form = photosAndLoss()
        waitFor("the farm's location") { form.findViewById<View>(R.id.ll_actions)!!.isShown }
        // Three corners are the fewest that enable Save.
        listOf(-40f to -40f, 40f to -40f, 40f to 40f).forEach { (dx, dy) -> tapMap(form, dx, dy) }
        val witness = farmerAsWitness(form)
        SurveySteps.typeOtp(witness, backend.server, "9733333333")
        waitFor("the farmer verified") { !SurveySteps.sheetShown(witness) }
        // Answering Yes shows the officer's fields. The officer's number must then be verified by
        // OTP, like the farmer's.
        SurveySteps.tapText(form, form.getString(R.string.yes))
        type(witness, R.id.et_officer_name, "Mohan Lal")
        SurveySteps.pick(witness.requireView().findViewById(R.id.ac_officer_designation)!!, "Patwari")
        type(witness, R.id.et_officer_number, "9744444444")
        tap(witness, R.id.tv_verify_officer)
        SurveySteps.typeOtp(witness, backend.server, "9744444444")
        waitFor("the officer verified") { !SurveySteps.sheetShown(witness) }
        SurveySteps.tapButton(form, R.id.tv_save_next)
        SurveySteps.waitForUploads("the survey sent") { screen(form) is FragmentSurveyAddedSuccess }
        val sent = backend.server.survey().intimation(intimation)
        // Answering Yes is sent as isSurveyOfficerPresent equal to 1.
        assertEquals(1, sent.get("isSurveyOfficerPresent").asInt)
        assertEquals("Mohan Lal", sent.get("surveyOfficerName").asString)
    }

    @Test
    fun aSurveyFilledOfflineIsKeptInRoomAndSentByTheSyncOnce() {
        val form = photosAndLoss(offline = true)
        waitFor("the farm's location") { form.findViewById<View>(R.id.ll_actions)!!.isShown }
        listOf(-40f to -40f, 40f to -40f, 40f to 40f).forEach { (dx, dy) -> tapMap(form, dx, dy) }
        val witness = farmerAsWitness(form)
        // The lambda looks up the sheet again on each call. It takes the last resumed auth-code
        // sheet, or null while none is shown.
        val code = { witness.childFragmentManager.fragments.filterIsInstance<MobileAuthCodeVerificationBottomSheet>().lastOrNull { it.isResumed } }
        waitFor("the auth code sheet") { code() != null }
        // The same code is typed into both fields. The synced survey is later checked to carry it
        // as villagersAuthcode.
        type(code()!!, R.id.et_otp, "482913")
        type(code()!!, R.id.et_passcode, "482913")
        SignInSteps.tapWord(code()!!, form.getString(R.string.verify))
        SurveySteps.tapText(form, form.getString(R.string.no))
        SurveySteps.tapButton(form, R.id.tv_save_next)
        SurveySteps.waitForUploads("the survey sent") { screen(form) is FragmentSurveyAddedSuccess }
        val db = PMFBYDatabase.getDatabase(PmfbyApplication.instance)
        // While offline, the finished survey is kept in Room with status 4, while the server still
        // holds 3.
        waitFor("the survey kept offline") { db.intimationDao().getIntimation(intimation)?.status == 4 }
        // All six pictures are kept as attachments under this intimation.
        assertEquals(6, db.attachmentDao().getAttachment(intimation).size)
        assertEquals(3, backend.server.survey().intimation(intimation).get("status").asInt)

        // Going back online runs the sync, and the assertions right after it have no wait.
        SurveySteps.switchNetworkMode(home)
        val sent = backend.server.survey().intimation(intimation)
        assertEquals(4, sent.get("status").asInt)
        assertEquals("482913", sent.get("villagersAuthcode").asString)
        assertEquals(2, sent.get("villagersAuthenticatedBy").asInt) // by the offline auth code
        SurveySteps.switchNetworkMode(home)
        SurveySteps.switchNetworkMode(home)
        // The two toggles above go offline and online again. A second sync must not resend, so the
        // log shows one survey request and six uploads, one for each attachment.
        assertEquals(1, backend.server.log().count { it.endsWith("clap/agent/survey") })
        assertEquals(6, backend.server.log().count { it.endsWith("clap/documentUpload") })
    }
}
