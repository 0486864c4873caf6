/*
 * Walks a POS agent through selling an add-on cover on a policy that is already paid. The path
 * runs from sign-in through the product chooser, the add-on criteria screen, the add-on dashboard
 * and a search by the farmer's mobile to the policy's covers and the payment screen.
 * chooseACoverFor holds this shared path and keeps the add-on dashboard in a field, so the paying
 * test can return to it afterwards. One test pays from a wallet that covers the premium and then
 * follows the paid list, the filter, the crop detail and the PDF download. The other funds the
 * wallet below the premium and checks that paying stays disabled.
 */
package com.application.pmfby.dashboard.pos

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.BackendServer
import com.application.pmfby.ProductTestRunner
import com.application.pmfby.R
import com.application.pmfby.application.ApplicationSearchResultFragment
import com.application.pmfby.application.adapter.PolicyListAdapter
import com.application.pmfby.dashboard.home.FragmentDashboardOptions
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.placeOf
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.valueBeside
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.tapWord
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.filter.ApplicationFilterFragment
import com.application.pmfby.dashboard.pos.addOn.AddonFarmCropDetailFragment
import com.mitador.kotlin.utils.FileUtils
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.pos.ListSteps.dialog
import com.application.pmfby.dashboard.pos.ListSteps.rows
import com.application.pmfby.dashboard.pos.ListSteps.texts
import com.application.pmfby.dashboard.pos.ListSteps.touchRow
import com.application.pmfby.dashboard.pos.PosSteps.nextScreen
import com.application.pmfby.dashboard.pos.PosSteps.signIn
import com.application.pmfby.dashboard.pos.PosSteps.staff
import com.application.pmfby.dashboard.pos.PosSteps.text
import com.application.pmfby.dashboard.pos.addOn.AddOnApplicationsListFragment
import com.application.pmfby.dashboard.pos.addOn.AddOnPaymentOptionListFragment
import com.application.pmfby.dashboard.pos.addOn.AddonPolicyDetailFragment
import com.application.pmfby.dashboard.pos.addOn.ApplicationCriteriaAddOnFragment
import com.application.pmfby.dashboard.pos.addOn.PosAddonDashboardFragment
import com.application.pmfby.registration.ConfirmationBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Job C11: selling the add-on cover on a paid policy and paying it from the wallet. */
@RunWith(ProductTestRunner::class)
class AddOnCoverTest {
    /**
     * The rule supplies the backend that all seeding and request-log checks go through.
     */
    @get:Rule val stand = SignInSteps.Backend()
    private val backend: BackendServer get() = stand.server
    /**
     * chooseACoverFor sets this field and the paying test reads it later to open the paid list. It
     * is lateinit, so it must not be read before chooseACoverFor has run.
     */
    private lateinit var addOnDashboard: PosAddonDashboardFragment

    /** From sign-in through the product chooser and the add-on scheme to the farmer's policy and its covers; gives the payment screen after choosing the first cover. */
    private fun chooseACoverFor(agent: Account): Pair<FragmentActivity, AddOnPaymentOptionListFragment> {
        // This seeds the one paid application that the search by 9811111111 later finds, with 2.0
        // of Paddy on it.
        backend.addApplication(agent, "SSSY-27-02-1", "UTR_LIST", 600.0, "Sita Ram").mobile("9811111111").crop("Paddy", 2.0)
        val chooser = waitForScreen<FragmentDashboardOptions>(start(signIn(backend, agent.mobile)))
        tap(chooser, R.id.cv_add_on)
        val criteria = waitForScreen<ApplicationCriteriaAddOnFragment>(nextScreen())
        // A lambda rather than a value, so the tile whose scheme-name text is RWBCIS is looked up
        // again on each call while the list loads.
        val tile = { find(criteria.requireView()) { it.id == R.id.tv_scheme_name && (it as TextView).text == "RWBCIS" } }
        waitFor("the add-on scheme") { tile() != null }
        // Each mark reads beside its heading, the scheme under its heading
        assertEquals(listOf("Select state", "Select season", "Select scheme", "Select year"), listOf("1", "2", "3", "4").map { valueBeside(criteria.requireView(), it) })
        readsInOrder(criteria.requireView(), "Select scheme", "RWBCIS", "Select year")
        // The touch lands on ll_root, found from the parent of the scheme-name text.
        touch((tile()!!.parent as View).findViewById(R.id.ll_root)!!)
        tapWord(criteria, "Save & next")
        val dashboard = waitForScreen<PosAddonDashboardFragment>(nextScreen())
        addOnDashboard = dashboard
        assertFalse(dashboard.requireView().findViewById<View>(R.id.tv_premium_collected)!!.isShown) // no premium figures to show
        // The test waits until all three figures have text and then compares them by label. The
        // wallet is read from its own view because its amount differs per test.
        waitFor("the wallet and the counts") { listOf(R.id.tv_total_wallet_balance, R.id.tv_draft_count, R.id.tv_paid_count).all { text(dashboard, it).isNotEmpty() } }
        assertEquals(listOf(text(dashboard, R.id.tv_total_wallet_balance), "0", "0"), listOf("Wallet", "Unpaid applications", "Paid applications").map { valueBeside(dashboard.requireView(), it) })

        tap(dashboard, R.id.ll_new_add_on)
        val search = nextScreen()
        // The query is set without submitting. The screen mirrors it into tv_mobile_no, which the
        // wait checks before the touch.
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery("9811111111", false)
        waitFor("the query") { search.findViewById<TextView>(R.id.tv_mobile_no)!!.text == "9811111111" }
        touch(search.findViewById(R.id.cl_mobile_no)!!)
        val results = waitForScreen<ApplicationSearchResultFragment>(nextScreen())
        val rv = results.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        // The adapter type check waits out the loading adapter before the rows are counted.
        waitFor("the paid policy") { rv.adapter is PolicyListAdapter && rows(rv).isNotEmpty() }
        touchRow(rv)

        val addOns = nextScreen()
        val covers = waitForScreen<AddonPolicyDetailFragment>(addOns)
        val list = covers.requireView().findViewById<RecyclerView>(R.id.rv_add_on_list)!!
        // The test waits for the farmer's name, exactly two cover rows and the end of the shimmer
        // adapter, so touchRow does not pick a loading row.
        waitFor("the covers") { text(covers, R.id.tv_farmer_name) == "Sita Ram" && rows(list).size == 2 && list.adapter !is com.mitador.kotlin.customization.ShimmerRecyclerAdapter }
        touchRow(list) { "Hailstorm cover" in texts(it) }
        // Each cover row is found by its name, not its position, so the checks hold whatever order
        // the list uses.
        val (hailstorm, cloudburst) = listOf("Hailstorm cover", "Cloudburst cover").map { name -> rows(list).first { name in texts(it) } }
        assertTrue(hailstorm.isSelected && !cloudburst.isSelected) // the chosen cover is marked, the other not
        // This reads the colour of the check box's current GradientDrawable, or null when the
        // drawable is of another kind.
        val checkBox = { row: View -> (row.findViewById<ImageView>(R.id.iv_check_box)!!.drawable?.current as? GradientDrawable)?.color }
        assertNotEquals(checkBox(hailstorm), checkBox(cloudburst)) // and its check box shows it
        // The ₹ 800 premium shown next is what leaves 1000 - 800 = 200 in the first test's wallet
        // and is more than the 500 in the second.
        assertEquals("₹ 40,000", valueBeside(hailstorm, "Sum insured"))
        assertEquals(listOf("Paddy", "₹ 800"), listOf("Crop", "Premium to pay").map { valueBeside(covers.requireView(), it) }) // the policy's and the bar's values beside their labels
        tap(covers, R.id.tv_submit_next)
        // Returns the activity that hosts the covers and waits for the payment screen in that same
        // activity.
        return addOns to waitForScreen(addOns)
    }

    @Test
    fun c11TheAgentSellsACoverAndPaysItFromTheWallet() {
        // Agent in state ST27 with 1000 in the wallet, enough for the ₹ 800 premium.
        val asha = staff(backend, "9000000002", "POS", "Asha").inStates("ST27").withWallet(1000.0)
        val (_, payment) = chooseACoverFor(asha)
        waitFor("the wallet") { text(payment, R.id.tv_available_amount) == "₹ 1,000" }
        tap(payment, R.id.cl_wallet_payment)
        tap(payment, R.id.tv_pay)
        // Paying asks for confirmation in a ConfirmationBottomSheet, and accepting it sends the
        // wallet payment.
        tap(dialog<ConfirmationBottomSheet>(payment), R.id.tv_accept)
        // 1000 minus the 800 premium leaves 200 once the server records the payment.
        waitFor("the wallet charged") { asha.walletAmount == 200.0 }
        // Exactly one wallet payment request must reach the server, so the charge is not repeated.
        assertEquals(1, backend.log().count { it == "POST /api/v2/external/addon/payviawallet" })

        // The paid list dates the policy as the stand-in wrote it (dd-MM-yyyy, today).
        tap(addOnDashboard, R.id.cl_paid_application)
        val paidList = waitForScreen<AddOnApplicationsListFragment>(nextScreen())
        val paid = paidList.requireView().findViewById<RecyclerView>(R.id.rv_policy)!!
        waitFor("the paid policy") { paid.adapter !is com.mitador.kotlin.customization.ShimmerRecyclerAdapter && rows(paid).size == 1 }
        // The row shows the date as dd MMM yyyy, so today formatted with that pattern must match.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy")), rows(paid)[0].findViewById<TextView>(R.id.tv_policy_date)!!.text.toString())
        val row = rows(paid)[0] // the row starts with its status, no blank above it, then the farmer
        // The status text's top must lie within 24 dp of the row's top in the window. 24 times the
        // density converts dp to pixels, for example 72 px at density 3.
        assertTrue(placeOf(row, "Paid").top - IntArray(2).also { row.getLocationInWindow(it) }[1] < 24 * row.resources.displayMetrics.density)
        readsInOrder(row, "Paid", "Sita Ram")
        tapWord(paidList, "Filter")
        // The filter screen only has to open, and finishing its activity returns to the paid list.
        waitForScreen<ApplicationFilterFragment>(nextScreen()).requireActivity().finish()

        // The policy's crop shows its cover; a touch on the crop folds the covers away; the policy downloads as a PDF.
        touchRow(paid)
        val policy = waitForScreen<AddonFarmCropDetailFragment>(nextScreen())
        val crops = policy.requireView().findViewById<RecyclerView>(R.id.rv_crops)!!
        waitFor("the crop's cover") { rows(crops).size == 1 && "Hailstorm cover" in texts(crops) }
        assertEquals(listOf("Paddy", "₹ 40,000"), listOf("Crop", "Sum insured").map { valueBeside(crops.getChildAt(0), it) }) // the crop's, beside their labels
        readsInOrder(crops.getChildAt(0), "1 Add On Covers", "Hailstorm cover", "Copy") // the covers' count, the first cover, and its Copy with its word
        val bought = crops.getChildAt(0).findViewById<RecyclerView>(R.id.rv_add_ons)!!
        // Only checks that some id shows.
        assertTrue(valueBeside(bought, "Add on id").isNotBlank())
        assertEquals("₹ 40,000", valueBeside(bought, "Sum insured"))
        // Touching the expand view folds the bought covers away, so rv_add_ons is no longer shown.
        touch(crops.getChildAt(0).findViewById(R.id.ll_expand_view)!!)
        assertFalse(crops.getChildAt(0).findViewById<View>(R.id.rv_add_ons)!!.isShown)
        tapWord(policy, "Download the policy")
        val app = RuntimeEnvironment.getApplication()
        var view: Intent? = null
        // Each poll drains the started activities, since nextStartedActivity removes what it
        // returns and the sequence ends at null. It keeps the first ACTION_CHOOSER it finds.
        waitFor("the PDF offered to a viewer") { view = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; view != null }
        // The chooser wraps the view intent. The last path segment of that intent's data is the
        // file name under the app directory's Policy folder.
        val pdf = File(FileUtils.getAppDir(), "Policy/" + view!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.lastPathSegment)
        // The PDF's text must name the cover that was bought.
        assertTrue("Hailstorm cover" in pdf.readText())
    }

    @Test
    fun aWalletWithoutTheCoversPremiumCannotPay() {
        // 500 falls short of the ₹ 800 premium.
        val ravi = staff(backend, "9000000003", "POS", "Ravi").inStates("ST27").withWallet(500.0)
        val (_, payment) = chooseACoverFor(ravi)
        waitFor("the wallet") { text(payment, R.id.tv_available_amount) == "₹ 500" }
        // With too little balance the pay button is disabled and the insufficient-balance notice
        // shows. The wallet keeps its 500 because no payment was sent.
        assertFalse(payment.requireView().findViewById<View>(R.id.tv_pay)!!.isEnabled)
        assertEquals(View.VISIBLE, payment.requireView().findViewById<View>(R.id.cl_insufficient_balance)!!.visibility)
        assertEquals(500.0, ravi.walletAmount, 0.0)
    }
}
