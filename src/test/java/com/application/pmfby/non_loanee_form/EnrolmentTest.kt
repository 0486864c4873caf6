/*
 * Drives the non-loanee enrolment form end to end under Robolectric, against an in-process backend
 * held by a JUnit rule, and checks the screens, the premiums the form works out and what the
 * backend stores. Tests seed the backend with accounts, farmers, policies, master data or replaced
 * routes, then start the form either from the agent's dashboard or with the extras the farmer app
 * passes. The private step methods follow the form's screens in order: bank account, farmer, crop
 * location, crop, land, area and premium, crop list, documents, then the policy's detail and
 * payment. Each step waits for the screen it expects, so callers must chain the steps in that
 * order. Assertions read back the stored policy and its list type, or a request body caught by a
 * replaced route.
 */
package com.application.pmfby.non_loanee_form

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Reply
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.business.InsuranceDetailFragment
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.non_loanee_form.EnrolmentSteps.attachPhoto
import com.application.pmfby.non_loanee_form.EnrolmentSteps.farmerSignsIn
import com.application.pmfby.non_loanee_form.EnrolmentSteps.idle
import com.application.pmfby.non_loanee_form.EnrolmentSteps.isShown
import com.application.pmfby.non_loanee_form.EnrolmentSteps.paymentPageReturns
import com.application.pmfby.non_loanee_form.EnrolmentSteps.pick
import com.application.pmfby.non_loanee_form.EnrolmentSteps.pickPastDate
import com.application.pmfby.non_loanee_form.EnrolmentSteps.returnResult
import com.application.pmfby.non_loanee_form.EnrolmentSteps.tapRow
import com.application.pmfby.non_loanee_form.EnrolmentSteps.text
import com.application.pmfby.non_loanee_form.EnrolmentSteps.view
import com.application.pmfby.non_loanee_form.EnrolmentSteps.viewWithText
import com.application.pmfby.non_loanee_form.EnrolmentSteps.waitForSheet
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.registration.FailureBottomSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs C2 and B5's form: enrolling a non-loanee farmer in NonLoaneeFormActivity, to payment from the policy's detail. */
@RunWith(ProductTestRunner::class)
class EnrolmentTest {
    /**
     * The rule starts a fresh backend for each test, and every step below talks to that backend
     * through the getter.
     */
    @get:Rule
    val running = SignInSteps.Backend()
    /**
     * This is a getter, so each use reads the rule's current server rather than a copy taken when
     * the class was built.
     */
    private val backend get() = running.server

    @Test
    @Config(manifest = "aide")
    fun c2PosAgentEnrolsAFarmerAndPaysFromTheWallet() {
        // The 5,000 in the wallet is the balance the payment options show later, and after the
        // 1,800 premium it drops to 3,200.
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha").withWallet(5000.0)
        val dashboard = posDashboard()
        val form = openFormFromTheDashboard(dashboard)
        val farmer = bankInfoAndFarmer(form)
        verifyMobile(farmer)
        // Typing only the first letters of the village filters the list down to Rampur, and the
        // returning farmer's form reads Rampur back at the end of this test.
        residence(farmer, "Ram") // the village by its first letters
        tap(farmer, R.id.tv_save_next)

        // The scheme can be changed on the crop's location; the same one is chosen again.
        val location = waitForScreen<AddCropLocationDetailFragment>(form)
        // Changing the scheme and choosing the same tile again checks that the location screen
        // keeps the crop's scheme across the round trip.
        tap(location, R.id.tv_change_scheme)
        val schemes = waitForScreen<ChangeSchemeCriteriaFragment>(form)
        waitFor("the scheme tile") { viewWithText(schemes.requireView(), "PMFBY") != null }
        // The touch goes to the tile's ll_root container, found through the parent of the tile's
        // label, rather than to the label itself.
        SignInSteps.touch((viewWithText(schemes.requireView(), "PMFBY")!!.parent as View).findViewById(R.id.ll_root)!!)
        tap(schemes, R.id.tv_submit_next)
        waitFor("the scheme") { text(waitForScreen<AddCropLocationDetailFragment>(form), R.id.tv_scheme_name).startsWith("Pradhan Mantri Fasal Bima Yojana Kharif") }

        addCrop(form, "Paddy", "12", "1.5", "1,800")
        val review = waitForScreen<NonLoaneeFormListFragment>(form)
        SignInSteps.readsInOrder(review.requireView(), "Ownership", "Owner", "Sowing date", text(review, R.id.tv_sowing_date)) // each value under its label
        tap(review, R.id.tv_next)
        val policyID = submitDocuments(form, agent)

        // The policy's detail opens from the intent the form starts last, and the premium shown
        // there must match what the premium screen showed.
        val options = waitForScreen<PaymentOptionListFragment>(payFor(nextIntent(), "Ramesh Kumar", "₹ 1,800"))
        waitFor("the wallet balance") { text(options, R.id.tv_available_amount).contains("5,000") }
        tap(options, R.id.cl_wallet_payment)
        tap(options, R.id.tv_pay)
        tap(waitForSheet<ConfirmationBottomSheet>(options), R.id.tv_accept)
        waitForSheet<SuccessBottomSheet>(options)
        // UTR_LIST only after the wallet payment; submitDocuments has already checked that the
        // same policy sat in POLICY_LIST before payment.
        assertEquals("UTR_LIST", backend.listTypeOf(policyID))
        // 5,000 − 1,800 = 3,200 left in the agent's wallet.
        assertEquals(3200.0, agent.walletAmount, 0.001)

        // The farmer comes back: his bank account brings his details back, his place as he gave it.
        val returning = waitForScreen<AddFarmerDetailFragment>(bankAccount(openFormFromTheDashboard(dashboard)))
        waitFor("the farmer's place") {
            listOf(R.id.ac_state, R.id.ac_district, R.id.ac_sub_district, R.id.ac_village_town).map { text(returning, it) } == listOf("Uttar Pradesh", "Lucknow", "Bakshi Ka Talab", "Rampur")
        }
    }

    @Test
    @Config(manifest = "farmer")
    fun b5FarmerAppliesFromTheFarmerAppAndPaysOnThePaymentPage() {
        val farmer = registeredFarmer()
        val form = openFormAsTheFarmersBankAccountDoes()
        addCrop(form, "Paddy", "12", "1.0", "1,200")
        tap(waitForScreen<NonLoaneeFormListFragment>(form), R.id.tv_next)
        val policyID = submitDocuments(form, farmer)

        val payment = payFor(nextIntent(), "Ramesh Kumar", "₹ 1,200")
        tap(waitForScreen<PaymentOptionListFragment>(payment), R.id.tv_pay)
        val page = waitForScreen<WebBasedPaymentFragment>(payment)
        // The gateway is marked paid before the page returns, so the check that follows finds the
        // payment; aPaymentPageLeftUnpaidLeavesThePolicyUnpaid skips this and gets the failure
        // sheet instead.
        assertTrue(backend.payAtGateway(policyID))
        paymentPageReturns(page)
        waitForSheet<SuccessBottomSheet>(waitForScreen<PaymentOptionListFragment>(payment))
        assertEquals("UTR_LIST", backend.listTypeOf(policyID))
    }

    @Test
    @Config(manifest = "farmer")
    fun thePremiumOfAMixedCropAndACropOnTwoPlotsAndAnAreaAboveTheLandRecordRefused() {
        val farmer = registeredFarmer()
        val form = openFormAsTheFarmersBankAccountDoes()
        // Paddy and maize 2 : 1 on 1.5 hectares: 1.0 ha at 60,000 and 0.5 ha at 40,000 a hectare, 2 % each.
        addCrop(form, "Paddy 2, Maize 1", "12", "1.5", "1,600")
        val review = waitForScreen<NonLoaneeFormListFragment>(form)

        // The second crop is added in its own activity, started from the intent the FAB fires, and
        // its result is later handed back to the first form.
        tap(review, R.id.fab_add_more_crop)
        val moreIntent = nextIntent()
        val more = start(moreIntent)
        // A null premium makes addCrop stop after typing the area, without waiting for a premium
        // or going on, so this test can check the refusal itself.
        val premium = addCrop(more, "Maize", "13", "1.5", null)
        // Plot 13 holds 1.2 hectares of the farmer's: more is refused as the code checks, before any premium.
        waitFor("the area refused") { view<TextInputLayout>(premium, R.id.til_area).error != null }
        // While the area carries an error, Next stays disabled.
        assertFalse(view<View>(premium, R.id.tv_next).isEnabled)
        type(premium, R.id.et_area, "0.5")
        // 0.5 × 40,000 × 2 % = 400.
        waitFor("the premium") { text(premium, R.id.tv_premium_to_pay_amount).contains("400") }
        tap(premium, R.id.tv_next)
        returnResult(more, form, moreIntent)

        // The list shows both crops only once the second activity's result has been delivered to
        // the form.
        waitFor("both crops") { view<RecyclerView>(review, R.id.rv_crop).adapter!!.itemCount == 2 }
        tap(review, R.id.tv_next)
        val policyID = submitDocuments(form, farmer)
        val policy = backend.policy(policyID)
        // 1,600 + 400 = 2,000 for the one policy, and 1.5 + 0.5 = 2.0 hectares.
        assertEquals(2000.0, policy.get("totalFarmerShare").asDouble, 0.001)
        assertEquals(2.0, policy.get("totalArea").asDouble, 0.00001)
    }

    @Test
    @Config(manifest = "farmer")
    fun aHaryanaCropTakesItsKillasFromTheKhewatsPlot() {
        val farmer = registeredFarmer()
        // The Haryana scheme replaces the default SCHEME, which sends the crop through the khewat
        // and killa screens instead of the plain land list.
        val form = openFormAsTheFarmersBankAccountDoes("SSSY-06-2-1", "Haryana")
        cropAndItsPlace(form, listOf("Karnal", "Gharaunda", "Gharaunda Block", "Bhadson Panchayat", "Bhadson"), "Paddy", "12", "45")

        val khewat = waitForScreen<FarmerHaryanaLandListFragment>(form)
        // The killa number picked here filters the khewat's plots before the farmer's row is
        // chosen.
        pick(khewat, R.id.ac_killa_no, "12")
        tapRow(khewat, "Ramesh Kumar")
        tap(khewat, R.id.tv_next)

        val killas = waitForScreen<FarmerHaryanaKillaListFragment>(form)
        tapRow(killas, "12//3")
        tap(killas, R.id.tv_next)

        // The farmer's half of killa 12//3 (1 ha) is offered; 0.3 ha of it is insured.
        val chosen = waitForScreen<AlreadyInsuredAreaFragment>(form)
        waitFor("the killa's area") { viewWithText(chosen.requireView(), "0.5 hec") != null }
        // The edit icon is looked for inside the list's rows, because the icon has no view of its
        // own outside the adapter.
        view<View>(chosen, R.id.rv_insured_area).let { SignInSteps.touch(find(it) { v -> v.id == R.id.iv_edit_area }!!) }
        val sheet = waitForSheet<EditAreaBottomSheet>(chosen)
        type(sheet, R.id.et_area, "0.3")
        tap(sheet, R.id.btn_proceed)
        tap(chosen, R.id.tv_next)

        tap(waitForScreen<NonLoaneeFormListFragment>(form), R.id.tv_next)
        val policy = backend.policy(submitDocuments(form, farmer))
        // 0.3 ha × 70,000 × 2 % = 420; the farmer's half (0.5) of the killa is not what is priced,
        // only the edited 0.3.
        assertEquals(420.0, policy.get("totalFarmerShare").asDouble, 0.001)
        // The killa's number, not the plot's, is sent as the land's survey number.
        assertEquals("12//3", policy.getAsJsonArray("lands")[0].asJsonObject.get("surveyNumber").asString)
    }

    @Test
    @Config(manifest = "farmer")
    fun aSchemeWithoutSubDistrictsOffersTheDistrictsBlocksNext() {
        registeredFarmer()
        // With level4 gone the scheme has no sub-district level. The added block, panchayat and
        // village chain hangs straight off the district, so the location screen has to offer
        // blocks once a district is chosen.
        backend.masters().getAsJsonObject("locationLevels").remove("level4")
        backend.masters().getAsJsonArray("landLocations").addAll(JsonParser.parseString("""[
            {"level": 5, "id": "BL090102", "name": "Malihabad Block", "parentID": "DT0901"},
            {"level": 6, "id": "GP090102", "name": "Malihabad Panchayat", "parentID": "BL090102"},
            {"level": 7, "id": "VL090103", "name": "Malihabad", "parentID": "GP090102"}]""").asJsonArray)
        val form = openFormAsTheFarmersBankAccountDoes()
        val location = waitForScreen<AddCropLocationDetailFragment>(form)
        pick(location, R.id.ac_district, "Lucknow")
        pick(location, R.id.ac_block, "Malihabad Block")
        pick(location, R.id.ac_gram_panchayat, "Malihabad Panchayat")
        pick(location, R.id.ac_village, "Malihabad")
        tap(location, R.id.tv_save_next)
        waitForScreen<AddCropDetailFragment>(form)
    }

    @Test
    @Config(manifest = "farmer")
    fun aMixedCropAddedOnTwoKillasSendsEachKillasOwnFarmerShare() {
        registeredFarmer()
        // The extra notified crop makes maize insurable in the Haryana scheme's district at 40,000
        // a hectare with a 2 % farmer share, which the mixed crop needs before it can be priced.
        backend.masters().getAsJsonArray("notifiedCrops").add(JsonParser.parseString(
            """{"sssyID": "SSSY-06-2-1", "districtID": "DT0601", "cropCode": "MAIZE", "unit": 1, "sumInsured": 40000, "premiumRate": 5, "farmerShare": 2, "landRecord": true}"""))
        val sent = AtomicReference<JsonObject>()
        // The replaced policy route keeps the posted body and answers with a failure, so nothing
        // is stored and the test reads exactly what the form sent.
        backend.route(BackendServer.SERVICE + "policy", BackendServer.Auth.NONE) { sent.set(it.body); Reply.fail("Held for the check") }
        val form = openFormAsTheFarmersBankAccountDoes("SSSY-06-2-1", "Haryana")
        cropOnKillas(form, "Paddy", "12//4")
        val review = waitForScreen<NonLoaneeFormListFragment>(form)
        tap(review, R.id.fab_add_more_crop)
        val moreIntent = nextIntent()
        val more = start(moreIntent)
        // Killa 12//4 is used by both crops, so the second crop's area on it has to come from what
        // is still free there.
        cropOnKillas(more, "Paddy 2, Maize 1", "12//3", "12//4")
        // Android hands the added crop back in a parcel.
        waitFor("the added crop") { more.isFinishing }
        // The result intent is written to a parcel and read back, so the crop's extras go through
        // real marshalling. Setting the extras class loader lets the app's own parcelable classes
        // resolve when the form reads them.
        val parcel = Parcel.obtain().apply { shadowOf(more).resultIntent.writeToParcel(this, 0); setDataPosition(0) }
        val result = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(form.classLoader) }
        // receiveResult delivers the parcelled copy to the form as the answer to the intent that
        // started the second activity.
        shadowOf(form).receiveResult(moreIntent, shadowOf(more).resultCode, result)
        waitFor("both crops") { view<RecyclerView>(review, R.id.rv_crop).adapter!!.itemCount == 2 }
        tap(review, R.id.tv_next)
        val documents = waitForScreen<UploadDocumentsFragment>(form)
        attachPhoto(documents, R.id.rv_passbook_image, "passbook.png")
        attachPhoto(documents, R.id.rv_land_record, "khatauni.png")
        tap(documents, R.id.tv_submit_pay)
        waitFor("the policy sent") { sent.get() != null }
        // 0.5 and 0.4 ha, two thirds paddy (70,000 a hectare) and a third maize (40,000), 2 % each.
        val mixed = sent.get().getAsJsonArray("policyData").map { it.asJsonObject }.filter { it.get("isMix").asInt == 1 }
        // 0.5 × (⅔ × 70,000 + ⅓ × 40,000) × 2 % = 600 and 0.4 × (the same) × 2 % = 480.
        assertEquals(listOf(600.0, 480.0), mixed.map { it.get("farmerShare").asDouble })
    }

    @Test
    @Config(manifest = "aide")
    fun aMobileOtpLeftEmptyVerifiesNothingAndTheFarmerIsNotSaved() {
        backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha")
        val farmer = bankInfoAndFarmer(openFormFromTheDashboard())
        // An empty OTP takes the branch in verifyMobile that closes the sheet without verifying.
        verifyMobile(farmer, "")
        residence(farmer)
        tap(farmer, R.id.tv_save_next)
        // Save & next is refused with the verify-mobile error on the mobile field.
        assertEquals(farmer.getString(R.string.verify_mobile_no), view<TextInputLayout>(farmer, R.id.til_mobile_number).error)
        // Neither the OTP check nor saving the farmer reaches the backend, going by the paths it
        // logged.
        assertFalse(backend.log().any { it.endsWith("/mobileVerification") || it.endsWith("/farmers") })
    }

    @Test
    @Config(manifest = "aide")
    fun aPaymentPageLeftUnpaidLeavesThePolicyUnpaid() {
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha")
        // The policy starts unpaid in POLICY_LIST with a premium of 1,800, and the agent has no
        // wallet money added.
        val policyID = backend.addPolicy(agent, SCHEME, "POLICY_LIST", "Ramesh Kumar", 1800.0)
        posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")
        // The stored JSON is turned into PolicyData so it can go in the bundle as the detail
        // screen's policy_details extra.
        val policy = JsonUtils.getModel(backend.policy(policyID).toString(), PolicyData::class.java)!!
        // The policy's detail, as the list of policies to pay opens it; Proceed payment.
        val detail = start(Intent(RuntimeEnvironment.getApplication(), BusinessActivity::class.java).putExtra("activityData",
            bundleOf("POLICY_ID" to policyID, "POLICY_ID_SHORT" to policy.policyIDShort, "source" to 4, "sssyID" to SCHEME, "policy_details" to policy)))
        waitFor("the policy's farmer") { text(waitForScreen<InsuranceDetailFragment>(detail), R.id.tv_farmer_name) == "Ramesh Kumar" }
        tapWord(waitForScreen<InsuranceDetailFragment>(detail), "Proceed payment")
        val request = nextIntent()
        val payment = start(request)
        val options = waitForScreen<PaymentOptionListFragment>(payment)
        waitFor("the wallet short of the premium") { isShown(options, R.id.cl_insufficient_balance) } // the answer turns Pay off
        // With the wallet short, the link payment is chosen so that Pay can be tapped at all.
        tap(options, R.id.cl_link_payment)
        tap(options, R.id.tv_pay)
        paymentPageReturns(waitForScreen<WebBasedPaymentFragment>(payment))
        val failure = waitForSheet<FailureBottomSheet>(waitForScreen<PaymentOptionListFragment>(payment))
        assertTrue(text(failure, R.id.tv_description).startsWith("Payment not received"))
        // No payment was recorded at the gateway, so the policy stays in POLICY_LIST.
        assertEquals("POLICY_LIST", backend.listTypeOf(policyID))
        // Closing the sheet ends the payment: the policy's detail shows again, still to be paid.
        tap(failure, R.id.iv_close)
        returnResult(payment, detail, request)
        // The Proceed payment button is still shown, so the policy can be paid again.
        assertTrue(isShown(waitForScreen<InsuranceDetailFragment>(detail), R.id.tv_proceed_payment))
    }

    // ------------------------------------------------------------ steps

    private fun posDashboard() = waitForScreen<PosDashboardFragment>(start(posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")))

    /**
     * The default signs in afresh. Passing the dashboard already open, as the C2 test does, keeps
     * the same session for the second form.
     */
    private fun openFormFromTheDashboard(dashboard: PosDashboardFragment = posDashboard()): FragmentActivity {
        tap(dashboard, R.id.ll_application_form)
        return nextActivity()
    }

    /** The bank by its IFSC, then the farmer's names and Aadhaar (verified by the name check) on the next screen. */
    private fun bankInfoAndFarmer(form: FragmentActivity): AddFarmerDetailFragment {
        val farmer = waitForScreen<AddFarmerDetailFragment>(bankAccount(form))
        idle()
        type(farmer, R.id.et_name, "Ramesh Kumar")
        type(farmer, R.id.et_aadhaar_name, "Ramesh Kumar")
        // The Aadhaar name matches the name typed just above, which the name check needs before it
        // marks the number verified.
        type(farmer, R.id.et_aadhaar_number, "234567890124")
        tap(farmer, R.id.tv_verify)
        waitFor("the Aadhaar verified") { isShown(farmer, R.id.iv_aadhaar_verify) } // its answer changes the form
        type(farmer, R.id.et_relative_name, "Suresh Kumar")
        pick(farmer, R.id.ac_relation_type, "Son of")
        type(farmer, R.id.et_age, "45")
        pick(farmer, R.id.ac_gender, "Male")
        pick(farmer, R.id.ac_caste_category, "General")
        return farmer
    }

    /** The farmer's bank account 30012345678 at the branch of its IFSC; Save & next. */
    private fun bankAccount(form: FragmentActivity): FragmentActivity {
        val bank = waitForScreen<AddFarmerBankInfoFragment>(form)
        idle()
        type(bank, R.id.et_ifsc_code, "SBIN0001234")
        // The branch and state are filled in from the IFSC alone, so nothing is picked for them.
        waitFor("the branch") { text(bank, R.id.ac_branch_name) == "Lucknow Main" }
        assertEquals("Uttar Pradesh", text(bank, R.id.ac_state))
        pick(bank, R.id.ac_account_type, "Savings")
        // The individual option is tapped before the account numbers are typed.
        tap(bank, R.id.rb_individual)
        type(bank, R.id.et_account_number, "30012345678")
        // The confirmation must repeat the account number exactly.
        type(bank, R.id.et_confirm_account_number, "30012345678")
        tap(bank, R.id.tv_save_next)
        return form
    }

    /** The mobile's OTP as the sheet asks for it: the one the stand-in sent, or the text given (e.g. none). */
    private fun verifyMobile(farmer: AddFarmerDetailFragment, otp: String? = null) {
        type(farmer, R.id.et_mobile_number, "9123456780")
        tap(farmer, R.id.tv_mobile_verify)
        val sheet = waitForSheet<MobileOtpVerificationBottomSheet>(farmer)
        // A null otp types the last OTP the backend sent to this number; any other value, an empty
        // one included, is typed as given.
        type(sheet, R.id.et_otp, otp ?: backend.lastOtp("9123456780"))
        // With the OTP field empty, Verify stays disabled, so the only way on is closing the
        // sheet.
        if (otp == "") { // no OTP, no Verify: the sheet is closed
            assertFalse(view<View>(sheet, R.id.btn_verify_otp).isEnabled)
            tap(sheet, R.id.iv_close)
            return
        }
        tap(sheet, R.id.btn_verify_otp)
        if (!otp.isNullOrEmpty()) waitFor("the mobile verified") { isShown(farmer, R.id.iv_mobile_verify) }
    }

    /** The farmer's place; the village (a field that filters as it is typed in) found by typing `village`. */
    private fun residence(farmer: AddFarmerDetailFragment, village: String = "Rampur") {
        pick(farmer, R.id.ac_farmer_category, "Owner")
        pick(farmer, R.id.ac_farmer_type, "Small")
        pick(farmer, R.id.ac_state, "Uttar Pradesh")
        pick(farmer, R.id.ac_district, "Lucknow")
        pick(farmer, R.id.ac_sub_district, "Bakshi Ka Talab")
        // The option chosen is always Rampur; `typed` is only the text entered to filter the list
        // down to it.
        pick(farmer, R.id.ac_village_town, "Rampur", typed = village)
        type(farmer, R.id.et_address, "House 12, Rampur")
        type(farmer, R.id.et_pin_code, "226102")
    }

    /** A crop on these killas of plot 12 of khewat 45 at Bhadson (Haryana), each with its free area. */
    private fun cropOnKillas(form: FragmentActivity, crop: String, vararg killas: String) {
        // The survey number 12 is the killas' plot, and 45 goes into the khata field as the
        // khewat.
        cropAndItsPlace(form, listOf("Karnal", "Gharaunda", "Gharaunda Block", "Bhadson Panchayat", "Bhadson"), crop, "12", "45")
        val khewat = waitForScreen<FarmerHaryanaLandListFragment>(form)
        pick(khewat, R.id.ac_killa_no, "12")
        tapRow(khewat, "Ramesh Kumar")
        tap(khewat, R.id.tv_next)
        val list = waitForScreen<FarmerHaryanaKillaListFragment>(form)
        val rows = view<RecyclerView>(list, R.id.rv_land)
        // Each poll that misses the killa scrolls the list a quarter of its height and returns
        // false. The next poll looks again, so rows further down get bound until the text shows.
        killas.forEach { waitFor(it) { viewWithText(rows, it) != null || false.also { rows.scrollBy(0, rows.height / 4) } }; tapRow(list, it) }
        tap(list, R.id.tv_next)
        // The already-insured screen is passed as offered, so each killa's whole free area is
        // taken.
        tap(waitForScreen<AlreadyInsuredAreaFragment>(form), R.id.tv_next)
    }

    /** The crop's place (district, sub-district, block, gram panchayat, village) and the crop on a survey and khata number. */
    private fun cropAndItsPlace(form: FragmentActivity, place: List<String>, crop: String, survey: String, khata: String) {
        val location = waitForScreen<AddCropLocationDetailFragment>(form)
        pick(location, R.id.ac_district, place[0])
        pick(location, R.id.ac_sub_district, place[1])
        pick(location, R.id.ac_block, place[2])
        pick(location, R.id.ac_gram_panchayat, place[3])
        pick(location, R.id.ac_village, place[4])
        tap(location, R.id.tv_save_next)

        val details = waitForScreen<AddCropDetailFragment>(form)
        // "Paddy 2, Maize 1" splits into [[Paddy, 2], [Maize, 1]], and "Paddy" into [[Paddy]]. One
        // entry chooses a normal crop, and more choose a mix.
        val mix = crop.split(", ").map { it.split(" ") }
        if (mix.size == 1) {
            tap(details, R.id.rb_normal)
            pick(details, R.id.ac_crop, crop)
        } else {
            tap(details, R.id.rb_mix)
            idle()
            // Each mix part must carry both a name and a ratio, because the destructuring reads
            // two elements.
            mix.forEachIndexed { row, (name, ratio) ->
                val entry = view<RecyclerView>(details, R.id.rv_crop).getChildAt(row)
                pick(entry.findViewById(R.id.ac_crop)!!, name)
                // The ratio is set directly on the EditText inside the row, not through the type
                // step used for fragments.
                entry.findViewById<EditText>(R.id.et_ratio)!!.setText(ratio)
            }
        }
        type(details, R.id.et_survey_no, survey)
        type(details, R.id.et_khasra_no, khata)
        pick(details, R.id.ac_ownership, "Owner")
        // The sowing date is a past date taken from the picker; the review in the C2 test reads it
        // back from the sowing-date field.
        pickPastDate(details, R.id.et_sowing_date)
        tap(details, R.id.tv_save_next)
    }

    /**
     * Crop location, crop (a crop's name, or a mix such as "Paddy 2, Maize 1": names and ratios),
     * the land record of survey number `survey` and the area; waits for the premium to show
     * `premium` (when given) and goes on. Gives the premium screen.
     */
    private fun addCrop(form: FragmentActivity, crop: String, survey: String, area: String, premium: String?): LandPremiumBreakUpFragment {
        // Every crop added this way sits on survey `survey`, khata 101, at Rampur.
        cropAndItsPlace(form, listOf("Lucknow", "Bakshi Ka Talab", "Bakshi Ka Talab Block", "Rampur Panchayat", "Rampur"), crop, survey, "101")
        val lands = waitForScreen<FarmerLandListFragment>(form)
        // The farmer's own land row is tapped; the area and premium are asked for afterwards.
        tapRow(lands, "Ramesh Kumar")
        tap(lands, R.id.tv_next)

        val breakUp = waitForScreen<LandPremiumBreakUpFragment>(form)
        type(breakUp, R.id.et_area, area)
        if (premium != null) {
            waitFor("the premium") { text(breakUp, R.id.tv_premium_to_pay_amount).contains(premium) }
            // A single crop's shares read as percentages of its premium rate (Paddy's farmer pays 2 of 6).
            if (',' !in crop) assertEquals("Farmer share 33.33%", text(breakUp, R.id.tv_farmer_share))
            tap(breakUp, R.id.tv_next)
        } else {
            // Without an expected premium, the step stops on the premium screen so the caller can
            // check its fields.
            idle()
        }
        return breakUp
    }

    /** Passbook and land record from the photo picker, submitted: the policy sheet shows the stored policy; Proceed. */
    private fun submitDocuments(form: FragmentActivity, owner: backend.Account): String {
        val documents = waitForScreen<UploadDocumentsFragment>(form)
        attachPhoto(documents, R.id.rv_passbook_image, "passbook.png")
        attachPhoto(documents, R.id.rv_land_record, "khatauni.png")
        tap(documents, R.id.tv_submit_pay)
        val sheet = waitForSheet<BottomSheetPolicyDetails>(documents)
        // single() fails unless the owner has exactly one policy, so each test can submit only
        // once per owner.
        val policyID = backend.policyIDs(owner).single()
        assertEquals(backend.policy(policyID)["policyIDShort"].asString, text(sheet, R.id.tv_policy_number)) // the number the lists show
        assertEquals("POLICY_LIST", backend.listTypeOf(policyID))
        // Proceed ends the form, and its next started intent is the policy's detail that payFor
        // opens.
        tap(sheet, R.id.tv_proceed)
        return policyID
    }

    /**
     * The policy's detail (BusinessActivity, job C5) opens as the form ends, showing the stored
     * farmer and premium; Proceed payment opens the form's payment options for the policy.
     */
    private fun payFor(detail: Intent, farmer: String, premium: String): FragmentActivity {
        // Checks that the intent the form sent targets BusinessActivity before it is started.
        assertEquals(BusinessActivity::class.java.name, detail.component!!.className)
        val policy = waitForScreen<InsuranceDetailFragment>(start(detail))
        waitFor("the policy's farmer") { text(policy, R.id.tv_farmer_name) == farmer }
        assertEquals(premium, text(policy, R.id.tv_premium_paid_amount))
        tapWord(policy, "Proceed payment")
        return nextActivity()
    }

    /**
     * The form reads its inputs from the bundle under activityData.
     */
    private fun formIntent(data: android.os.Bundle) =
        Intent(RuntimeEnvironment.getApplication(), NonLoaneeFormActivity::class.java).putExtra("activityData", data)

    /** A signed-up farmer (job B2) with the bank account 30012345678 at the Lucknow Main branch. */
    private fun registeredFarmer(): backend.Account {
        val farmer = backend.addFarmer("9876543210", "secret", "FARMER", "Ramesh Kumar").withIdNumber("234567890124")
        // FD-1, the account number and BR0901 match the financialFarmerID and farmerFinancials
        // that openFormAsTheFarmersBankAccountDoes passes, so the form can find this account.
        farmer.financialData.add(JsonObject().apply {
            addProperty("financialDetailsID", "FD-1")
            addProperty("accountNumber", "30012345678")
            addProperty("branchID", "BR0901")
            addProperty("bankID", "BK01")
            addProperty("ifscCode", "SBIN0001234")
            addProperty("bankName", "State Bank of India")
            addProperty("branchName", "Lucknow Main")
        })
        return farmer
    }

    /**
     * The farmer signs in; the farmer app's scheme and bank account screens (job B5's first part)
     * keep the chosen scheme (Kharif PMFBY of the state) and start the form with source 3 and the
     * account, as done here.
     */
    private fun openFormAsTheFarmersBankAccountDoes(scheme: String = SCHEME, state: String = "Uttar Pradesh"): FragmentActivity {
        farmerSignsIn("9876543210", "secret")
        // "SSSY-09-2-1" gives code "09", so the state id becomes "ST09" and the state code "09";
        // the Haryana scheme "SSSY-06-2-1" gives "06".
        val code = scheme.split("-")[1]
        SharedPreferencesUtil.save("preferred_scheme", """{"sssyID":"$scheme","stateID":"ST$code","stateCode":"$code","schemeID":"SC02","sssyName":{"stateName":"$state"}}""")
        SharedPreferencesUtil.save("user_schemeID", "SC02")
        SharedPreferencesUtil.save("user_schemeSssyID", scheme)
        SharedPreferencesUtil.save("user_schemeStateName", state)
        SharedPreferencesUtil.save("user_schemeStateId", "ST$code")
        SharedPreferencesUtil.save("user_schemeStateCode", code)
        val form = start(formIntent(bundleOf(
            "applicationIDs" to bundleOf("farmerID" to SharedPreferencesUtil.getString("user_id", ""), "financialFarmerID" to "FD-1"),
            "source" to 3,
            "farmerFinancials" to bundleOf("accountNumber" to "30012345678", "branchId" to "BR0901")
        )))
        val details = waitForScreen<AddFarmerDetailFragment>(form)
        // The prefilled Aadhaar name shows that the farmer's stored details have loaded, and only
        // then are the relative and residence fields filled.
        waitFor("the farmer's details") { text(details, R.id.et_aadhaar_name) == "Ramesh Kumar" }
        type(details, R.id.et_relative_name, "Suresh Kumar")
        pick(details, R.id.ac_relation_type, "Son of")
        residence(details)
        tap(details, R.id.tv_save_next)
        return form
    }

    companion object {
        /**
         * The default scheme, used by openFormAsTheFarmersBankAccountDoes and as the sssyID in the
         * unpaid-payment test.
         */
        const val SCHEME = "SSSY-09-2-1"
    }
}
