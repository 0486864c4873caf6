package com.application.pmfby.non_loanee_form

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.home.PosDashboardFragment
import com.application.pmfby.dashboard.home.SignInSteps.nextActivity
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.posAgentSignsIn
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.non_loanee_form.EnrolmentSteps.idle
import com.application.pmfby.non_loanee_form.EnrolmentSteps.attachPhoto
import com.application.pmfby.non_loanee_form.EnrolmentSteps.isShown
import com.application.pmfby.non_loanee_form.EnrolmentSteps.pickPastDate
import com.application.pmfby.non_loanee_form.EnrolmentSteps.tapRow
import com.application.pmfby.non_loanee_form.EnrolmentSteps.pick
import com.application.pmfby.non_loanee_form.EnrolmentSteps.waitForSheet
import com.application.pmfby.non_loanee_form.model.PolicyData
import com.application.pmfby.registration.ConfirmationBottomSheet
import com.application.pmfby.registration.MobileOtpVerificationBottomSheet
import com.application.pmfby.registration.SuccessBottomSheet
import com.application.pmfby.non_loanee_form.EnrolmentSteps.text
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs C2, C3 and B5's form: enrolling a non-loanee farmer in NonLoaneeFormActivity, to payment. */
@RunWith(ProductTestRunner::class)
class EnrolmentTest {
    private val backend = BackendServer()

    @Before
    fun startBackend() {
        SharedPreferencesUtil.clearAll()
        backend.start()
        System.setProperty("pmfby.backend", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        SharedPreferencesUtil.clearAll()
        System.clearProperty("pmfby.backend")
        backend.stop()
    }

    @Test
    @Config(manifest = "aide")
    fun c2PosAgentEnrolsAFarmerAndPaysFromTheWallet() {
        val agent = backend.addAccount("9876543210", HashUtils.generateHash("secret"), "POS", "Asha").withWallet(5000.0)
        val dashboard = waitForScreen<PosDashboardFragment>(start(posAgentSignsIn(backend, "9876543210", "secret", "PMFBY")))
        tap(dashboard, R.id.ll_application_form)
        val form = nextActivity()

        val bank = waitForScreen<AddFarmerBankInfoFragment>(form)
        idle()
        type(bank, R.id.et_ifsc_code, "SBIN0001234")
        waitFor("the branch") { text(bank, R.id.ac_branch_name) == "Hazratganj" }
        assertEquals("Uttar Pradesh", text(bank, R.id.ac_state))
        pick(bank, R.id.ac_account_type, "Savings")
        tap(bank, R.id.rb_individual)
        type(bank, R.id.et_account_number, "30012345678")
        type(bank, R.id.et_confirm_account_number, "30012345678")
        tap(bank, R.id.tv_save_next)

        val farmer = waitForScreen<AddFarmerDetailFragment>(form)
        idle()
        type(farmer, R.id.et_name, "Ramesh Kumar")
        type(farmer, R.id.et_aadhaar_name, "Ramesh Kumar")
        type(farmer, R.id.et_aadhaar_number, "234567890124")
        tap(farmer, R.id.tv_verify)
        waitFor("the Aadhaar verified") { isShown(farmer, R.id.iv_aadhaar_verify) }
        type(farmer, R.id.et_relative_name, "Suresh Kumar")
        pick(farmer, R.id.ac_relation_type, "Son of")
        type(farmer, R.id.et_mobile_number, "9123456780")
        tap(farmer, R.id.tv_mobile_verify)
        val otp = waitForSheet<MobileOtpVerificationBottomSheet>(farmer)
        type(otp, R.id.et_otp, backend.lastOtp("9123456780"))
        tap(otp, R.id.btn_verify_otp)
        waitFor("the mobile verified") { isShown(farmer, R.id.iv_mobile_verify) }
        type(farmer, R.id.et_age, "45")
        pick(farmer, R.id.ac_gender, "Male")
        pick(farmer, R.id.ac_caste_category, "General")
        pick(farmer, R.id.ac_farmer_category, "Owner")
        pick(farmer, R.id.ac_farmer_type, "Small")
        pick(farmer, R.id.ac_state, "Uttar Pradesh")
        pick(farmer, R.id.ac_district, "Lucknow")
        pick(farmer, R.id.ac_sub_district, "Malihabad")
        pick(farmer, R.id.ac_village_town, "Rahimabad")
        type(farmer, R.id.et_address, "House 12, Rahimabad")
        type(farmer, R.id.et_pin_code, "226102")
        tap(farmer, R.id.tv_save_next)

        val location = waitForScreen<AddCropLocationDetailFragment>(form)
        pick(location, R.id.ac_district, "Lucknow")
        pick(location, R.id.ac_sub_district, "Malihabad")
        pick(location, R.id.ac_village, "Rahimabad")
        tap(location, R.id.tv_save_next)

        val crop = waitForScreen<AddCropDetailFragment>(form)
        tap(crop, R.id.rb_normal)
        pick(crop, R.id.ac_crop, "Paddy")
        type(crop, R.id.et_survey_no, "12")
        type(crop, R.id.et_khasra_no, "101")
        pick(crop, R.id.ac_ownership, "Owner")
        pickPastDate(crop, R.id.et_sowing_date)
        tap(crop, R.id.tv_save_next)

        val lands = waitForScreen<FarmerLandListFragment>(form)
        tapRow(lands, "Ramesh Kumar")
        tap(lands, R.id.tv_next)

        val premium = waitForScreen<LandPremiumBreakUpFragment>(form)
        type(premium, R.id.et_area, "1.5")
        waitFor("the premium") { text(premium, R.id.tv_premium_to_pay_amount).contains("1,800") }
        tap(premium, R.id.tv_next)

        val review = waitForScreen<NonLoaneeFormListFragment>(form)
        tap(review, R.id.tv_next)

        val documents = waitForScreen<UploadDocumentsFragment>(form)
        attachPhoto(documents, R.id.rv_passbook_image, "passbook.png")
        attachPhoto(documents, R.id.rv_land_record, "khatauni.png")
        tap(documents, R.id.tv_submit_pay)
        val sheet = waitForSheet<BottomSheetPolicyDetails>(documents)
        val policyID = backend.policyIDs(agent).single()
        assertEquals(policyID, text(sheet, R.id.tv_policy_number))
        assertEquals("POLICY_LIST", backend.listTypeOf(policyID))
        tap(sheet, R.id.tv_proceed)

        // The form ends and the policy's detail (BusinessActivity, job C5) opens; its payment
        // button hands the policy back to the form with source 1, which this test does as it does.
        val detail = nextIntent()
        assertEquals(BusinessActivity::class.java.name, detail.component!!.className)
        val payment = payFor(detail)
        val options = waitForScreen<PaymentOptionListFragment>(payment)
        waitFor("the wallet balance") { text(options, R.id.tv_available_amount).contains("5,000") }
        tap(options, R.id.cl_wallet_payment)
        tap(options, R.id.tv_pay)
        tap(waitForSheet<ConfirmationBottomSheet>(options), R.id.tv_accept)
        waitForSheet<SuccessBottomSheet>(options)
        assertEquals("UTR_LIST", backend.listTypeOf(policyID))

        assertEquals(3200.0, agent.walletAmount, 0.001)
    }

    /** The form with source 1 and the policy, as the policy detail's payment button starts it. */
    private fun payFor(detail: Intent): FragmentActivity {
        val data = detail.getBundleExtra("activityData")!!
        data.putParcelableArrayList("policy_details_list", arrayListOf(data.getParcelable<PolicyData>("policy_details")!!))
        data.putInt("source", 1)
        return start(Intent(RuntimeEnvironment.getApplication(), NonLoaneeFormActivity::class.java).putExtra("activityData", data))
    }
}
