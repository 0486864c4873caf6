/*
 * Checks the farmer dashboard and its drawer. With a signed-in farmer, the first test checks the
 * header, the images, where the chevrons stand, and the stored config codes. It then taps each
 * tile and drawer item, compares the started activity and the destination carried in the intent's
 * activityData bundle, and checks each drawer row's name, lock icon and footer heights. The second
 * test signs in as a guest. A tile needing sign-in only shows a snackbar and starts nothing, while
 * My claims still opens.
 */
package com.application.pmfby.farmer.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.standsAtEnd
import com.application.pmfby.dashboard.home.SignInSteps.readsInOrder
import com.application.pmfby.dashboard.home.SignInSteps.snackbarText
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.touchDrawerItem
import com.application.pmfby.dashboard.home.SignInSteps.waitForDrawerOpen
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.farmer.FarmerTasksActivity
import com.application.pmfby.farmer.NavigationScreen
import com.application.pmfby.farmer.faqs.FaqsActivity
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.mitador.kotlin.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job B4: the farmer dashboard's tiles and drawer items open their jobs; guests are asked to sign in for most. */
class FarmerDashboardTest : FarmerAppTest() {

    /**
     * Gives 0 when the bundle or its destination is missing, which is how the entries below that
     * expect 0 are met.
     */
    private fun Intent.destination() = getBundleExtra("activityData")?.getInt("destination") ?: 0

    @Test
    fun b4TilesAndDrawerItemsOpenTheirJobsAndTheConfigCodesAreStored() {
        val dashboard = farmerOnDashboard()
        readsInOrder(dashboard.requireView().findViewById(R.id.header)!!, "Welcome", "Ramesh")
        assertNull(find(dashboard.requireView()) { it is TextView && it.isShown && it.text.toString() == "Search application" }) // nothing listens to it
        // Every tile's, logo's and chevron's image shows its art: a drawable with a size
        assertNull(find(dashboard.requireView()) { it is ImageView && it.isShown && (it.drawable?.intrinsicWidth ?: 0) <= 0 })
        // Each product tile's next mark stands at its end, beside its title and description (within their height), not on a line of its own under them
        val view = { id: Int -> dashboard.requireView().findViewById<View>(id)!! }
        for ((mark, title, desc) in listOf(Triple(R.id.iv_chevron, R.id.tv_crop_insurance_title, R.id.crop_insurance_desc),
                Triple(R.id.iv_chevron_2, R.id.tv_personal_accident_title, R.id.tv_personal_accident_desc), Triple(R.id.iv_chevron_3, R.id.tv_hospi_cash_title, R.id.tv_hospi_cash_desc))) {
            // The mark's resource entry name is the assertion message, so a failure names the
            // chevron.
            assertTrue(dashboard.resources.getResourceEntryName(mark), standsAtEnd(view(mark), view(title), view(desc)))
        }
        waitFor("the config codes") { SharedPreferencesUtil.has("app_configuration") }
        // The codes are stored as a JSON string and compared parsed, so spacing or key order
        // cannot fail the check.
        assertEquals(backend.masters().get("configCodes"), JsonParser.parseString(SharedPreferencesUtil.getString("app_configuration", "")))

        // The premium calculator expects 0, which destination() also gives when no destination is
        // set. Other policies carries a navigation id instead of a screen value.
        val tiles = mapOf(
            R.id.cv_crop_insurance to (FarmerTasksActivity::class.java to NavigationScreen.FarmerApplication.value),
            R.id.ll_my_policies to (FarmerTasksActivity::class.java to NavigationScreen.ClaimIntimation.value),
            R.id.ll_premium_calculator to (FarmerTasksActivity::class.java to 0),
            R.id.ll_customer_support to (FarmerTasksActivity::class.java to NavigationScreen.CustomerSupport.value),
            R.id.ll_other_policies to (SingleViewActivity::class.java to R.id.searchPoliciesOnLandRecord)
        )
        // Each tap must produce exactly one intent, which nextIntent takes before the next tile.
        for ((tile, expected) in tiles) {
            tap(dashboard, tile)
            val intent = nextIntent()
            assertEquals(expected.first.name, intent.component!!.className)
            assertEquals(expected.second, intent.destination())
        }
        val drawer = mapOf(
            R.id.nav_my_profile to (FarmerTasksActivity::class.java to NavigationScreen.FarmerProfile.value),
            R.id.nav_my_accounts to (FarmerTasksActivity::class.java to NavigationScreen.FarmerApplication.value),
            R.id.nav_my_transactions to (FarmerTasksActivity::class.java to NavigationScreen.FarmerTransactions.value),
            R.id.nav_faqs to (FaqsActivity::class.java to 0)
        )
        val nav = dashboard.requireActivity().findViewById<NavigationView>(R.id.nav_view)!!
        // shown counts, recursively, the shown TextViews that read the title. A name shown once in
        // a row gives 1; shown in the row and again elsewhere gives 2.
        fun shown(view: View, title: String): Int = when {
            view is TextView -> if (view.isShown && view.text.toString() == title) 1 else 0
            view is ViewGroup -> (0 until view.childCount).sumOf { shown(view.getChildAt(it), title) }
            else -> 0
        }
        for ((item, expected) in drawer) {
            // The drawer is opened anew for each item, and the loop waits until it is open.
            tap(dashboard, R.id.iv_hamburger)
            waitForDrawerOpen(dashboard.requireActivity())
            // The header reads the farmer, then the menu's heading; the footer's rows stand as high as each other
            readsInOrder(nav.getHeaderView(0), "Ramesh", "9876543210", "Menu")
            val footer = dashboard.requireActivity().findViewById<NavigationView>(R.id.nav_view_footer)!!.getChildAt(0) as RecyclerView
            val rows = (0 until footer.childCount).map { footer.getChildAt(it) }.filterIsInstance<NavigationMenuItemView>()
            // The expected list is four copies of the first row's height, so this also requires
            // exactly four footer rows.
            assertEquals(List(4) { rows[0].height }, rows.map { it.height })
            // The row shows its name once, and its icon
            val title = nav.menu.findItem(item).title.toString()
            val list = nav.getChildAt(0) as RecyclerView
            // While the row is not shown, the list scrolls a quarter of its height; false.also
            // scrolls and still returns false, so the wait goes on.
            waitFor("the row $title") { shown(nav, title) > 0 || false.also { list.scrollBy(0, list.height / 4) } }
            // Exactly one shown view may read the title, so a name repeated in the row fails.
            assertEquals(title, 1, shown(nav, title))
            // The lock icon lives in the item's action view and must be shown.
            assertTrue(title, nav.menu.findItem(item).actionView!!.findViewById<View>(R.id.iv_lock)!!.isShown)
            touchDrawerItem(dashboard.requireActivity(), item)
            val intent = nextIntent()
            assertEquals(expected.first.name, intent.component!!.className)
            assertEquals(expected.second, intent.destination())
        }
    }

    @Test
    fun b4AGuestTappingATileThatNeedsSignInIsAskedToSignIn() {
        // Continue as guest, not sign in, is the onboarding button here.
        val dashboard = waitForScreen<FarmerDashboardFragment>(signIn("9123456780", R.id.tv_continue_as_guest))
        tap(dashboard, R.id.cv_crop_insurance)
        waitFor("the sign-in message") { snackbarText(dashboard.requireActivity()) == dashboard.getString(R.string.login_to_access_feature) }
        // No activity was started, so the tile only showed the message.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        tap(dashboard, R.id.ll_my_claims)
        val intent = nextIntent()
        assertEquals(FarmerTasksActivity::class.java.name, intent.component!!.className)
        // My claims opens for guests too, carrying start_destination instead of destination.
        assertEquals(R.id.fragmentMyClaims, intent.getBundleExtra("activityData")!!.getInt("start_destination"))
    }
}
