/*
 * Walks an agent through buying a policy end to end, under Robolectric and against a sandbox
 * backend. The path covers insured details, questionnaire, plan options, offers, bank, insured
 * person and nominee, document upload, gateway payment and the download of the proposal. Once
 * Application form is tapped, next() yields the form's activity, and the screens that follow are
 * waited for in that activity before each step acts. Besides what each screen shows and where, the
 * tests check the stored application through SandboxEndpoints and the requests in backend.log().
 * insuredSaved is the shared start for tests that begin after the insured's details are saved; the
 * other tests cover refusals at the pincode, the questionnaire and the gateway.
 */
package com.application.pmfby.personal_accident

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.SandboxEndpoints
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.placeOf
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.hospi_cash.FragmentPlanOptions
import com.application.pmfby.hospi_cash.FragmentQuestionnaire
import com.application.pmfby.personal_accident.SandboxSteps.aadhaar
import com.application.pmfby.personal_accident.SandboxSteps.agent
import com.application.pmfby.personal_accident.SandboxSteps.agentOpens
import com.application.pmfby.personal_accident.SandboxSteps.attachPdf
import com.application.pmfby.personal_accident.SandboxSteps.choose
import com.application.pmfby.personal_accident.SandboxSteps.fillInsured
import com.application.pmfby.personal_accident.SandboxSteps.next
import com.application.pmfby.personal_accident.SandboxSteps.pickDate
import com.application.pmfby.personal_accident.SandboxSteps.row
import com.application.pmfby.personal_accident.SandboxSteps.shown
import com.application.pmfby.personal_accident.SandboxSteps.typeLater
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.mitador.kotlin.utils.FileUtils
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** E1: an agent buys a hospi-cash policy from the product's dashboard, pays at the gateway and downloads the proposal. */
@RunWith(ProductTestRunner::class)
class BuyPolicyTest {
    /**
     * The rule's server is passed to every sign-in and sandbox helper, so the screens and the
     * stored applications come from one backend.
     */
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * These are getters, so the rule's server is read on each use rather than when the test
     * instance is built.
     */
    private val backend get() = running.server
    private val sandbox get() = SandboxEndpoints.of(backend)

    /**
     * The !! fails the test at once on a wrong id instead of comparing against null.
     */
    private fun text(screen: Fragment, id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()
    /**
     * True when the ImageView has any drawable; used to check that marks and icons show something.
     */
    private fun art(screen: Fragment, id: Int) = screen.requireView().findViewById<ImageView>(id)!!.drawable != null

    /** The agent starts a new application of a product (its card on the chooser) and saves the insured's details. */
    private fun insuredSaved(card: Int, pincode: String, village: String): FragmentActivity {
        agent(backend)
        // Tapping the application-form entry on the product's dashboard opens the form's activity,
        // which next() then yields.
        tap(waitForScreen<PADashboardFragment>(agentOpens(backend, card)), R.id.ll_application_form)
        val form = next()
        fillInsured(waitForScreen<InsuredDetailFragment>(form), pincode, village)
        // The fragment is looked up again before the tap; returning form lets callers wait for the
        // following screen in the same activity.
        tap(waitForScreen<InsuredDetailFragment>(form), R.id.tv_save_next)
        return form
    }

    /**
     * The full hospi-cash purchase, from the dashboard to the downloaded proposal. Along the way
     * it checks the premium priced for age 45, the layout of the plans and offers, and the stored
     * sum and premium. It also checks the gateway's return and the paid detail's payment card.
     */
    @Test
    fun e1AgentBuysHospiCashPaysAndDownloadsTheProposal() {
        agent(backend)
        val dashboard = waitForScreen<PADashboardFragment>(agentOpens(backend, R.id.cv_hospi_cash))
        // The greeting reads the product's name, which shows the hospi-cash card opened this
        // dashboard.
        assertEquals("Hospi-Cash Insurance", text(dashboard, R.id.tv_greeting))
        tap(dashboard, R.id.ll_application_form)

        val form = next()
        val insured = waitForScreen<InsuredDetailFragment>(form)
        fillInsured(insured, "226001", "Hazratganj")
        val born = LocalDate.now().minusYears(46).plusDays(1) // 46 tomorrow: aged 45, priced without the half again from 46
        // The date picked is one day short of 46 years ago, so the insured is still 45 on the day
        // the test runs.
        pickDate(insured, R.id.et_dob, born.year, born.monthValue, born.dayOfMonth)
        // The district fills from the pincode typed by fillInsured; 226001 gives Lucknow.
        assertEquals("Lucknow", text(insured, R.id.ac_district))
        assertTrue(art(insured, R.id.iv_aadhaar_verify)) // the Aadhaar's mark has art
        tap(insured, R.id.tv_save_next)

        val questions = waitForScreen<FragmentQuestionnaire>(form)
        // Answers No to both questions, positions 0 and 1; the refusal test below shows that a
        // single answer leaves Next disabled.
        for (position in 0..1) touch(row(questions, R.id.rv_questionnaire, position).findViewById<RadioButton>(R.id.rb_response_no)!!)
        tap(questions, R.id.tv_next)

        val plans = waitForScreen<FragmentPlanOptions>(form)
        val tabs = plans.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        // The options load after the screen opens, so the test waits for both tabs.
        waitFor("the plan's options") { tabs.tabCount == 2 }
        // the plans stand apart, each 48dp high; the chosen one (Silver, the first) reads apart, each word readable on its choice
        val (silver, gold) = (0..1).map { row(plans, R.id.rv_options, it).findViewById<TextView>(R.id.tv_title)!! }
        // Returns the fill colour of a choice's background when it is a GradientDrawable, else
        // null; current follows a selector's present state.
        fun fill(choice: View) = (choice.background?.current as? GradientDrawable)?.color?.defaultColor
        assertTrue(placeOf(plans.requireView(), "Silver").right < placeOf(plans.requireView(), "Gold").left && listOf(silver, gold).all { it.height >= 48 * it.resources.displayMetrics.density })
        // Silver must be selected and filled in a colour unlike Gold's. Each title must reach a
        // contrast of at least 4.5 against its own fill, and a null fill fails through !!.
        assertTrue(silver.isSelected && fill(silver) != null && fill(silver) != fill(gold) && listOf(silver, gold).all { ColorUtils.calculateContrast(it.currentTextColor, fill(it)!!) >= 4.5 })
        touch(tabs.getTabAt(1)!!.view) // Silver, Option B: 1000 a day for 30 days
        // the plan, its options, the option's benefits each under its title (the page scrolls above Next)
        readsInOrder(plans.requireView(), "Silver", "Option B", "Benefits", "General ward, per day", "Common benefits", "Intensive care, per day")
        tap(plans, R.id.tv_next)

        val offers = waitForScreen<InsurancePlanFragment>(form)
        val offer = row(offers, R.id.rv_crop_insurance, 0)
        // For hospi-cash the cover-amount drop-down stays hidden; the personal-accident test below
        // reads it.
        assertFalse(offers.requireView().findViewById<View>(R.id.ac_drop_down)!!.isShown)
        assertEquals("Silver - Option B", text(offers, R.id.tv_plan))
        tap(offers, R.id.mcv_plans) // the plan card opens the plans, a close mark in the header's arrow place
        // The plan card opens the plans again in a new activity from next(); its navigation icon
        // is the close mark.
        val close = waitForScreen<FragmentPlanOptions>(next()).requireView().findViewById<ImageView>(R.id.iv_navigation)!!
        assertTrue(ColorUtils.calculateContrast((close.drawable as BitmapDrawable).bitmap.getPixel(12, 12), Color.WHITE) >= 3.0) // it reads on white
        touch(close)
        // offer was taken before the plans were opened and closed, and the same row view is still
        // read here.
        assertEquals("Sahyadri Agri Insurance Company Ltd", offer.findViewById<TextView>(R.id.tv_company_name)!!.text.toString())
        assertEquals("₹ 1,500", valueBeside(offer, "Premium")) // the insured's age, 45, priced as such
        readsInOrder(offer, "Sahyadri Agri Insurance Company Ltd", "Premium", "Term sheet", "Buy")
        assertTrue(offer.findViewById<ImageView>(R.id.iv_icon)!!.drawable != null) // no logo in the answer: the placeholder
        // Term sheet saves the brochure into the app directory under TnC; the test waits for the
        // file before reading it.
        touch(offer.findViewById<TextView>(R.id.tv_term_sheet)!!)
        val brochure = File(FileUtils.getAppDir(), "TnC/HC-SAIC-1.pdf")
        waitFor("the brochure downloaded") { brochure.exists() }
        assertTrue(brochure.readText().contains("(Arogya Daily Cash)"))
        touch(offer.findViewById<TextView>(R.id.tv_buy)!!)

        val bank = waitForScreen<BankDetailFragment>(form)
        // The IFSC goes in through typeLater, and the branch is waited for because it comes from a
        // lookup on the code.
        typeLater(bank, R.id.et_ifsc_code, "SBIN0001234")
        waitFor("the branch") { text(bank, R.id.ac_branch_name) == "Lucknow Main" }
        type(bank, R.id.et_account_number, "12345678901")
        // Both account fields must carry the same number before Save & next.
        type(bank, R.id.et_confirm_account_number, "12345678901")
        tap(bank, R.id.tv_save_next)

        val person = waitForScreen<InsuredPersonDetailFragment>(form)
        // The name is carried over from the insured details, so it is waited for rather than
        // typed.
        waitFor("the insured's name") { text(person, R.id.et_full_name) == "Ramesh Kumar" }
        // the form reads top down: its header, the insured's fields, the nominee's, then Save & next
        val tops = listOf(R.id.header, R.id.et_full_name, R.id.et_relative_name, R.id.et_mobile_number, R.id.et_nominee_name,
            R.id.et_nominee_aadhaar_number, R.id.tv_save_next).map { IntArray(2).apply { person.requireView().findViewById<View>(it)!!.getLocationOnScreen(this) }[1] }
        // Sorting leaves the tops unchanged only when the views stand in top-down order, e.g. [10,
        // 40, 90] passes and [10, 90, 40] fails.
        assertEquals(tops.sorted(), tops)
        type(person, R.id.et_husband_father_name, "Suresh Kumar")
        choose(person, R.id.ac_gender, "Male")
        type(person, R.id.et_mobile_number, "9123456780")
        tap(person, R.id.tv_mobile_verify)
        // Verify opens an OTP sheet as a child of the person fragment. The code typed into it is
        // the last one the backend recorded for that mobile.
        val otp = { person.childFragmentManager.fragments.filterIsInstance<MobileOtpVerificationBottomSheet>().firstOrNull() }
        waitFor("the OTP sheet") { otp()?.view != null }
        type(otp()!!, R.id.et_otp, backend.lastOtp("9123456780"))
        tap(otp()!!, R.id.btn_verify_otp)
        waitFor("the mobile verified") { shown(person, R.id.iv_mobile_verify) }
        type(person, R.id.et_nominee_name, "Sita Devi")
        type(person, R.id.et_nominee_age, "33")
        pickDate(person, R.id.et_nominee_dob, 1992, 1, 20)
        choose(person, R.id.ac_nominee_relation_type, "Spouse")
        type(person, R.id.et_nominee_aadhaar_number, aadhaar("34567890123"))
        tap(person, R.id.tv_verify_nominee_aadhaar)
        // The verify mark appearing is the sign that the nominee's Aadhaar was taken by the
        // backend.
        waitFor("the nominee's Aadhaar verified") { shown(person, R.id.iv_nominee_aadhaar_verify) }
        assertTrue(art(person, R.id.iv_mobile_verify) && art(person, R.id.iv_nominee_aadhaar_verify))
        tap(person, R.id.tv_save_next)
        val documents = waitForScreen<UploadSupportedDocumentsFragment>(form)
        attachPdf(documents, R.id.rv_passbook_image, "passbook.pdf")
        attachPdf(documents, R.id.rv_aadhaar_card, "aadhaar.pdf")
        // The progress is checked inside whileAnswersWait: once the upload request is logged, the
        // message must read the first of two files at 100%.
        sandbox.whileAnswersWait {
            tap(documents, R.id.tv_submit_pay)
            val progress = form.findViewById<TextView>(R.id.tv_message)!!
            waitFor("the upload's progress") { backend.log().any { it.endsWith("/documentUpload") } && progress.isShown && progress.text.toString() == "Uploading...1 of 2 (100%)" }
        }

        val detail = waitForScreen<PAInsuranceDetailFragment>(form)
        val stored = sandbox.applications().single()
        // The proposal number comes from the stored application and must then title the detail
        // screen.
        val proposal = stored["proposal_number"].asString
        waitFor("the proposal") { text(detail, R.id.tv_title) == "Proposal ID $proposal" }
        assertTrue(art(detail, R.id.iv_icon)) // no logo in the answer: the company's placeholder
        // A sum insured of 30000 is 1000 a day for 30 days.
        assertEquals(30000.0, stored["sum_insured"].asDouble, 0.0)
        assertEquals(1500.0, stored["premium_amount"].asDouble, 0.0) // 5 % of 1000 a day for 30 days: the dearest offer, listed first
        readsInOrder(detail.requireView(), "Premium info", "Premium to pay")
        assertEquals("₹ 1,500", valueBeside(detail.requireView(), "Premium to pay"))
        assertTrue(shown(detail, R.id.tv_proceed_payment))
        tap(detail, R.id.tv_proceed_payment)

        val payment = waitForScreen<SandBoxPaymentFragment>(form)
        val page = payment.requireView().findViewById<WebView>(R.id.web_view)!!
        // The test waits until the gateway's page is loaded into the WebView as data. Then it
        // calls onPageFinished itself with the sandbox's return for a taken payment.
        waitFor("the gateway's page") { shadowOf(page).lastLoadDataWithBaseURL != null }
        shadowOf(page).webViewClient.onPageFinished(page, sandbox.gatewayReturn(proposal, true))

        val paid = waitForScreen<PAInsuranceDetailFragment>(form)
        val success = { paid.childFragmentManager.fragments.filterIsInstance<SuccessBottomSheet>().firstOrNull() }
        waitFor("the payment's success") { success()?.view != null }
        // The success sheet is a child of the detail fragment; its title must be the
        // payment-completed string.
        assertEquals(form.getString(R.string.payment_completed_successfully), text(success()!!, R.id.tv_title))
        tap(success()!!, R.id.iv_close)
        // Status turns 1 once the gateway's return is handled.
        assertEquals(1, sandbox.applications().single()["application_status"].asInt)
        waitFor("the paid proposal's dates") { shown(paid, R.id.tv_purchase_date) }
        // Once paid, the detail shows no payment or upload action and neither the rejected nor the
        // reverted mark.
        assertFalse(shown(paid, R.id.tv_proceed_payment) || shown(paid, R.id.tv_upload) || shown(paid, R.id.rejected) || shown(paid, R.id.reverted))
        // the insured's name on the detail, and the payment card's values each beside its label
        assertEquals("Ramesh Kumar", valueBeside(paid.requireView(), "Name"))
        // The first ten characters of the stored transaction date give the ISO day, which the
        // screen must show as dd-MM-yyyy.
        val day = LocalDate.parse(sandbox.applications().single()["transaction_date"].asString.take(10))
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), valueBeside(paid.requireView(), "Payment date"))
        assertEquals("TXN00000001", valueBeside(paid.requireView(), "Transaction"))
        assertEquals(paid.getString(R.string.payment_gateway), valueBeside(paid.requireView(), "Mode"))
        assertEquals("₹ 1,500", valueBeside(paid.requireView(), "Premium paid"))

        tap(paid, R.id.ll_receipt_download)
        // The proposal file is named by the stored application's id, not by its proposal number.
        val file = File(FileUtils.getAppDir(), "Policy/policy_${stored["id"].asString}.pdf")
        waitFor("the proposal downloaded") { file.exists() }
        // Idling the main looper lets work posted after the file appeared finish before the file
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(file.readText().contains("(Proposal $proposal)"))
        assertTrue(file.readText().contains("(Insured: Ramesh Kumar)"))
        assertTrue(file.readText().contains("(Policy number: POL2000001)"))
    }

    /**
     * Starts a personal-accident application past the insured details and checks that each cover
     * amount prices the offers again. At 0.6 per thousand, 1 lakh gives ₹ 60, 5 lakh gives ₹ 300
     * and 2 lakh gives ₹ 120.
     */
    @Test
    fun aCoverAmountChosenOnTheFilterCardPricesThePersonalAccidentOffersAgain() {
        val form = insuredSaved(R.id.cv_personal_accident, "226001", "Hazratganj")
        val offers = waitForScreen<InsurancePlanFragment>(form)
        fun premium() = row(offers, R.id.rv_crop_insurance, 0).findViewById<TextView>(R.id.tv_total_premium_amount)!!.text.toString()
        waitFor("the offers of 1 lakh") { premium() == "₹ 60" } // the dearest: 0.6 per thousand
        val card = offers.requireView().findViewById<View>(R.id.mcv_filters)!!
        assertTrue(text(offers, R.id.ac_drop_down) == "Cover amount 1 Lakh" && card.isShown && card.height > 0) // as the code writes it, under the label
        tapWord(card, offers.getString(R.string.filter)) // the card's word: the field fills the rest of it
        // The filter sheet is a child of the offers fragment and is looked up afresh on each call.
        val filters = { offers.childFragmentManager.fragments.filterIsInstance<BottomSheetPlanFilters>().firstOrNull() }
        waitFor("the cover amounts") { filters()?.view != null }
        tapWord(filters()!!, "5 Lakh")
        tapWord(filters()!!, "OK")
        // 5 lakh is 500 thousands at 0.6 each: ₹ 300.
        waitFor("the offers of 5 lakh") { premium() == "₹ 300" }
        assertEquals("Cover amount 5 Lakh", text(offers, R.id.ac_drop_down))
        // the field is a drop-down: a first touch opens its list, the amount picked is not typed text
        val field = offers.requireView().findViewById<AutoCompleteTextView>(R.id.ac_drop_down)!!
        touch(field)
        assertTrue(field.isPopupShowing)
        // Choosing 2 Lakh from the list leaves the amount alone in the field, with its label moved
        // to the layout's hint.
        choose(offers, R.id.ac_drop_down, "2 Lakh")
        waitFor("the offers of 2 lakh") { premium() == "₹ 120" }
        // The field takes no typing, so an amount can come only from its list.
        assertFalse(field.onCheckIsTextEditor())
        // The nearest TextInputLayout above the field is the one that holds its hint.
        val label = generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        assertTrue(text(offers, R.id.ac_drop_down) == "2 Lakh" && label.isHintEnabled && label.hint.toString() == offers.getString(R.string.cover_amount_level)) // the amount picked, under its label
    }

    /**
     * A pincode the backend does not know gives an empty village list. Saving then shows the
     * select-village error and keeps the same fragment instance.
     */
    @Test
    fun anUnknownPincodeOffersNoVillageAndTheFormStops() {
        agent(backend)
        tap(waitForScreen<PADashboardFragment>(agentOpens(backend, R.id.cv_personal_accident)), R.id.ll_application_form)
        val form = next()
        val insured = waitForScreen<InsuredDetailFragment>(form)
        typeLater(insured, R.id.et_pin_code, "999999")
        // The test waits until the lookup for that pincode is logged, then idles the main looper
        // so its answer is applied before the adapter is read.
        waitFor("the lookup") { backend.log().any { it.endsWith("/pincode/999999/") } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, insured.requireView().findViewById<AutoCompleteTextView>(R.id.ac_village_town)!!.adapter.count)
        tap(insured, R.id.tv_save_next)
        assertEquals(form.getString(R.string.select_village), insured.requireView().findViewById<TextInputLayout>(R.id.til_village_town)!!.error)
        // The identity check shows that no new screen replaced the insured details.
        assertTrue(waitForScreen<InsuredDetailFragment>(form) === insured)
    }

    /**
     * A No on the first question alone leaves Next disabled. A Yes on the second, given without
     * its days, is refused with the enter-the-values message, and the questionnaire stays.
     */
    @Test
    fun aYesWithoutItsDaysIsRefusedByTheQuestionnaire() {
        val form = insuredSaved(R.id.cv_hospi_cash, "411005", "Shivajinagar")
        val questions = waitForScreen<FragmentQuestionnaire>(form)
        touch(row(questions, R.id.rv_questionnaire, 0).findViewById<RadioButton>(R.id.rb_response_no)!!)
        assertFalse(questions.requireView().findViewById<View>(R.id.tv_next)!!.isEnabled)
        touch(row(questions, R.id.rv_questionnaire, 1).findViewById<RadioButton>(R.id.rb_response_yes)!!)
        tap(questions, R.id.tv_next)
        waitFor("the refusal") { snackbarText(form) != null }
        assertEquals(form.getString(R.string.enter_the_values), snackbarText(form))
        assertTrue(waitForScreen<FragmentQuestionnaire>(form) === questions)
    }

    @Test
    fun aPaymentTheGatewayDidNotTakeLeavesTheApplicationUnpaid() {
        // Seeded with false, the application is counted as unpaid on the dashboard.
        val proposal = sandbox.addApplication(agent(backend), "PA-KGIC-1", "Ramesh Kumar", "9123456780", "12345678901", 200000.0, false)
        val dashboard = waitForScreen<PADashboardFragment>(agentOpens(backend, R.id.cv_personal_accident))
        waitFor("the unpaid count") { text(dashboard, R.id.tv_draft_count) == "1" }
        // each count once, beside its word in its tile
        assertEquals("1", valueBeside(dashboard.requireView(), "Unpaid applications"))
        assertEquals("0", valueBeside(dashboard.requireView(), "Paid applications"))
        tapWord(dashboard.requireView().findViewById<View>(R.id.cl_draft_application)!!, "1") // the count shows in its tile
        // Tapping the unpaid tile opens the list of unpaid applications in a new activity.
        val list = waitForScreen<InsurancePolicyListFragment>(next())
        touch(row(list, R.id.rv_policy, 0))
        val form = next()
        val detail = waitForScreen<PAInsuranceDetailFragment>(form)
        waitFor("the proposal") { text(detail, R.id.tv_title) == "Proposal ID $proposal" }
        assertEquals("Ramesh Kumar", valueBeside(detail.requireView(), "Name"))
        assertEquals("9123456780", valueBeside(detail.requireView(), "Mobile"))
        // unpaid: no payment card, and none of the crop scheme's share rows
        assertFalse(detail.requireView().findViewById<View>(R.id.payment_detail)!!.isShown)
        assertFalse(detail.requireView().findViewById<View>(R.id.tv_farmer_share_amount)!!.isShown)
        tap(detail, R.id.tv_proceed_payment)
        val payment = waitForScreen<SandBoxPaymentFragment>(form)
        val page = payment.requireView().findViewById<WebView>(R.id.web_view)!!
        waitFor("the gateway's page") { shadowOf(page).lastLoadDataWithBaseURL != null }
        // The gateway's return is fed with false, so the payment counts as not taken.
        shadowOf(page).webViewClient.onPageFinished(page, sandbox.gatewayReturn(proposal, false))

        val back = waitForScreen<PAInsuranceDetailFragment>(form)
        // The failure sheet appears as a child of the detail fragment.
        waitFor("the payment's failure") { back.childFragmentManager.fragments.any { it is FailureBottomSheet } }
        // Status stays 0 and payment is still offered, so the application can be paid again.
        assertEquals(0, sandbox.applications().single()["application_status"].asInt)
        assertTrue(shown(back, R.id.tv_proceed_payment))

        // the log lists the payment as failed, with Retry; the gateway takes it late, and Retry asks for it again
        tap(dashboard, R.id.ll_transactions)
        val log = waitForScreen<FragmentTransactions>(next())
        assertEquals(log.getString(R.string.failed), row(log, R.id.rv_transactions, 0).findViewById<TextView>(R.id.tv_status)!!.text.toString())
        sandbox.gatewayReturn(proposal, true)
        tapWord(row(log, R.id.rv_transactions, 0), log.getString(R.string.retry))
        // After Retry the stored status turns 1, the row reads Successful, and its Retry control
        // is hidden.
        waitFor("the payment taken") { sandbox.applications().single()["application_status"].asInt == 1 }
        waitFor("the row reads successful") { row(log, R.id.rv_transactions, 0).findViewById<TextView>(R.id.tv_status)!!.text.toString() == log.getString(R.string.successful) }
        assertFalse(row(log, R.id.rv_transactions, 0).findViewById<View>(R.id.cl_retry)!!.isShown)
    }
}
