package com.application.pmfby.dashboard.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.dashboard.pos.ApplicationSchemeCriteriaFragment
import com.google.android.material.navigation.NavigationView
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.utils.SharedPreferencesUtil
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowViewRootImpl

/**
 * What the sign-in tests do in the running app: let the main looper run while the stand-in
 * backend answers, find the screen on show, type and tap on it, and start an activity the app
 * asked for, as Android would.
 */
object SignInSteps {

    /** Starts the stand-in for one test and points the app at it; the app's preferences and session token are cleared around it. */
    class Backend : ExternalResource() {
        val server = BackendServer()
        override fun before() {
            SharedPreferencesUtil.clearAll()
            HttpService.getInstance().ACCESS_TOKEN = null // a static: no earlier test's session reaches this one
            // Material's snackbar queue is a static too, which Robolectric leaves as it is: a snackbar
            // still showing when an earlier test ended would hold this test's snackbars back.
            val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            listOf("currentSnackbar", "nextSnackbar").forEach { snackbars.javaClass.getDeclaredField(it).apply { isAccessible = true }.set(snackbars, null) }
            server.start()
            System.setProperty("pmfby.backend", server.baseUrl())
        }
        override fun after() {
            SharedPreferencesUtil.clearAll()
            System.clearProperty("pmfby.backend")
            server.stop()
        }
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("Waited in vain for $what")
    }

    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified T : Fragment> waitForScreen(activity: FragmentActivity): T {
        waitFor(T::class.java.simpleName) { screen(activity) is T && screen(activity)!!.isResumed }
        return screen(activity) as T
    }

    /**
     * The text of the captcha once the login screen shows it: the stand-in issues it before its
     * reply reaches the app, and a Login tapped before the app has the reply sends no token.
     */
    fun captcha(login: Fragment, backend: BackendServer): String {
        waitFor("a captcha") { backend.lastCaptchaAnswer() != null && login.requireView().findViewById<ImageView>(R.id.iv_captcha)!!.drawable != null }
        return backend.lastCaptchaAnswer()
    }

    /** Types into a field (by id) as a user does, a letter at a time: one that shows, has a size and is enabled. */
    fun type(screen: Fragment, id: Int, text: String) {
        val field = screen.requireView().findViewById<EditText>(id)!!
        shadowOf(Looper.getMainLooper()).idle() // lays out what the last step showed
        check(field.isShown && field.isEnabled && field.width > 0 && field.height > 0) {
            "${screen.resources.getResourceEntryName(id)} can't be typed in: ${field.width}x${field.height}, enabled ${field.isEnabled}"
        }
        typeLetters(field, text)
    }

    /** Whether a typed field draws dots, not its text (the letter just typed may show for a moment). */
    fun showsMasked(screen: Fragment, id: Int): Boolean {
        val field = screen.requireView().findViewById<TextView>(id)!!
        val shown = field.layout.text.toString()
        return field.text.length > 1 && shown.length == field.text.length && shown.dropLast(1).all { it == '•' }
    }

    /** Touches a view (by id) where it shows, as a finger does (see [touch]). */
    fun tap(screen: Fragment, id: Int) = touch(screen.requireView().findViewById<View>(id)!!)

    /** The next of the app's own activities it asked Android to start (system screens, such as a permission request, are passed over). */
    fun nextIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        waitFor("an activity to start") {
            next = shadowOf(app).nextStartedActivity
            while (next != null && next!!.component?.packageName != app.packageName) next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Starts an activity as Android would and gives it once it is resumed. */
    fun start(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get() as FragmentActivity
    }

    fun nextActivity(): FragmentActivity = start(nextIntent())

    /**
     * A POS agent (or an intermediary) signs in from the onboarding with mobile and password; an
     * agent taps Crop Insurance on the product chooser that the sandbox products bring; on the
     * scheme choice that a first sign-in opens taps the scheme tile (the scheme's initials, e.g.
     * PMFBY) and Submit; gives the intent of the dashboard the app starts next.
     */
    fun posAgentSignsIn(backend: BackendServer, mobile: String, password: String, scheme: String): Intent {
        val onboarding = StartScreen.startApp()
        tap(onboarding.fragment, R.id.tv_login)
        val login = waitForScreen<NewLoginFragment>(onboarding.activity)
        pickMobileFromHint(login, mobile)
        type(login, R.id.et_password, password)
        tap(login, R.id.tv_login)
        val choice = waitForScreen<ApplicationSchemeCriteriaFragment>(chooseProduct("Crop Insurance"))
        waitFor("the scheme $scheme") { find(choice.requireView()) { it is TextView && it.text == scheme } != null }
        check(listOf("1", "2", "3", "4").map { valueBeside(choice.requireView(), it) } == listOf("Select state", "Select season", "Select scheme", "Select year"))
        val (header, title) = listOf(R.id.header, R.id.tv_title).map { placeInWindow(choice.requireView().findViewById(it)!!) }
        check(header.height() == (48 * choice.resources.displayMetrics.density).toInt() && title.left > 0 && Math.abs(title.centerY() - header.centerY()) <= 1) { "header $header, title $title" } // the arrow hidden on this first screen, the header stays 48dp high, its title off the window's edge and centred in it
        tapWord(choice, scheme)
        tapWord(choice, "Save & next")
        return nextIntent()
    }

    /**
     * On the product chooser that a POS agent's sign-in opens first (Remote Config
     * enable_sandbox_service) taps the product's card; gives the activity the app starts next.
     */
    fun chooseProduct(product: String): FragmentActivity {
        tapWord(waitForScreen<FragmentDashboardOptions>(nextActivity()), product)
        return nextActivity()
    }

    /**
     * Taps the staff mobile field, which (Remote Config's mobileNumberEnabledVersion not listing
     * the version) asks for the phone-number hint, and picks the number it offers: the device's
     * line, which is set to [mobile] here.
     */
    fun pickMobileFromHint(screen: Fragment, mobile: String) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setLine1Number(mobile)
        tap(screen, R.id.et_mobile_number)
        val activity = shadowOf(screen.requireActivity())
        waitFor("the phone-number hint") { activity.lastIntentSenderRequest != null }
        val hint = activity.lastIntentSenderRequest
        activity.callOnActivityResult(hint.requestCode, Activity.RESULT_OK, shadowOf((hint.intentSender as RoboIntentSender).pendingIntent).savedIntent)
        waitFor("the mobile from the hint") { screen.requireView().findViewById<EditText>(R.id.et_mobile_number)!!.text.toString() == mobile }
    }

    /** Touches where [word] shows, as a finger does: an enabled clickable view of some size must hold it. */
    fun tapWord(screen: Fragment, word: String) = tapWord(screen.requireView(), word)

    fun tapWord(root: View, word: String) {
        val shown = find(root) { it is TextView && it.text.toString() == word && it.isShown }
            ?: throw AssertionError("Nothing shows \"$word\"")
        var view = shown
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("No clickable view holds \"$word\"")
        if (!view.isEnabled || view.width == 0 || view.height == 0) throw AssertionError("\"$word\" can't be tapped: ${view.width}x${view.height}, enabled ${view.isEnabled}")
        touch(shown)
    }

    /** Touches the middle of where [word] shows: the touch reaches whatever view takes it there (a word on a button's art passes it to the button). */
    fun touchWord(screen: Fragment, word: String) =
        touch(find(screen.requireView()) { it is TextView && it.text.toString() == word && it.isShown } ?: throw AssertionError("Nothing shows \"$word\""))

    /**
     * Touches [view] as a finger does: scrolled into its window as a user scrolls to it, refused unless it
     * shows, has a size, is enabled and lies in the window; down and up (after [heldMillis], for a long
     * press) on the middle of what shows of it, which reach whatever view lies on top there.
     */
    fun touch(view: View, heldMillis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle() // lays out what the last step showed
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        looper.idle()
        val shown = Rect()
        check(view.isShown && view.isEnabled && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(shown)) {
            "${name(view)} can't be touched: ${view.width}x${view.height}, shown ${view.isShown}, enabled ${view.isEnabled}, in the window ${view.getGlobalVisibleRect(Rect())}"
        }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            if (action == MotionEvent.ACTION_UP && heldMillis > 0) looper.idleFor(Duration.ofMillis(heldMillis))
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        looper.idle()
    }

    /**
     * The view's window shows and holds the focus, as the screen in front does on a device: Robolectric's set-up
     * gives it neither (and so draws no frames), and a field that filters as it is typed in shows its suggestions only then.
     */
    private fun inFront(view: View) {
        val window = view.rootView.parent
        if (view.windowVisibility != View.VISIBLE) window.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(window, true)
        if (!view.hasWindowFocus()) Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Types [text] into a field as a keyboard does: a letter at a time, the app's answer to each (the field's
     * filter, which Android runs on a thread of its own, then its results on the main thread) before the next.
     */
    private fun typeLetters(field: EditText, text: String) {
        fun answered() {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowLooper.getAllLoopers().filter { it.thread.name == "Filter" && it.thread.isAlive && !Shadow.extract<ShadowPausedLooper>(it).hasQuit() }
                .forEach { shadowOf(it).idle() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (field.text.isNotEmpty()) field.text.clear().also { answered() } // what the field held is deleted first
        for (letter in text) {
            field.append(letter.toString())
            answered()
        }
    }

    private fun name(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

    /**
     * Picks the entry that reads [text] from a drop-down as a user does, once its choices have come: one
     * touch on the field must open its list (a field that filters as you type takes the entry's text
     * instead, typed a letter at a time: the entry's text, or the first letters given as [typed]), then the
     * entry's row is touched where it shows.
     */
    fun choose(screen: Fragment, id: Int, text: String) = choose(screen.requireView().findViewById<AutoCompleteTextView>(id)!!, text)

    fun choose(field: AutoCompleteTextView, text: String, typed: String = text) {
        fun entry(position: Int) = (find(field.adapter.getView(position, null, FrameLayout(field.context))) { it is TextView } as TextView?)?.text?.toString()
        fun position() = (0 until (field.adapter?.count ?: 0)).firstOrNull { entry(it) == text }
        waitFor("\"$text\" among the choices of ${name(field)}") { position() != null }
        touch(field)
        if (!field.isPopupShowing && field.isFocusableInTouchMode && field.hasFocus()) {
            inFront(field)
            typeLetters(field, typed)
            waitFor("suggestions under ${name(field)}") { field.isPopupShowing && position() != null }
        }
        check(field.isPopupShowing) { "One touch on ${name(field)} didn't open its list" }
        val list = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) { it is ListView } as ListView
        val at = position()!!
        list.setSelection(at)
        waitFor("the row \"$text\" in the list") { list.getChildAt(at - list.firstVisiblePosition) != null }
        touch(list.getChildAt(at - list.firstVisiblePosition))
    }

    /** Waits for the drawer (opened with its button) to slide open and touches the middle of the item's row. */
    fun touchDrawerItem(activity: FragmentActivity, item: Int) = touch(drawerRow(activity, item))

    /**
     * Waits for the drawer to slide open, scrolls the list that holds the item (the drawer's menu or its footer)
     * until the item's row shows whole, and gives the row.
     */
    fun drawerRow(activity: FragmentActivity, item: Int): View {
        val menu = listOf(R.id.nav_view, R.id.nav_view_footer).map { activity.findViewById<NavigationView>(it)!! }
            .first { it.menu.findItem(item)?.isVisible == true }
        val list = find(menu) { it is RecyclerView } as RecyclerView
        val title = menu.menu.findItem(item).title.toString()
        val row = { find(list) { it is TextView && it.isShown && it.text.toString() == title }?.let { var r: View = it; while (r.parent !== list) r = r.parent as View; r } }
        waitForDrawerOpen(activity)
        waitFor("the row $title showing whole") {
            val whole = row().let { it != null && it.top >= 0 && it.bottom <= list.height }
            if (!whole) list.scrollBy(0, list.height / 4)
            whole
        }
        return row()!!
    }

    fun waitForDrawerOpen(activity: Activity) {
        // Robolectric draws no frames of its own; the drawer slides open as frames are drawn
        val frame = Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888))
        waitFor("the drawer to open") { activity.window.decorView.draw(frame); activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!.isOpen }
    }

    fun snackbarText(activity: Activity): String? = find(activity.window.decorView) {
        it.id == com.google.android.material.R.id.snackbar_text
    }?.let { (it as TextView).text.toString() }

    /**
     * Where the first text on show that reads [text] stands in its window, scrolled or not (a page may run below the
     * window); a page swiped off to the side (a pager's other tab) doesn't show.
     */
    fun placeOf(root: View, text: String): Rect {
        shadowOf(Looper.getMainLooper()).idle()
        fun at(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
        val view = find(root) { it is TextView && it.isShown && it.text.toString() == text && at(it)[0] + it.width > 0 && at(it)[0] < it.rootView.width }
            ?: throw AssertionError("Nothing shows \"$text\"")
        val at = at(view)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Checks that the texts read in this order, as a user reads a page: each below the one before it, or after it on its line. */
    fun readsInOrder(root: View, vararg texts: String) {
        texts.toList().zipWithNext().forEach { (first, next) ->
            val (a, b) = placeOf(root, first) to placeOf(root, next)
            val onItsLine = b.centerY() in a.top..a.bottom && b.left >= a.right
            check(b.top >= a.bottom || onItsLine) { "\"$next\" $b doesn't read after \"$first\" $a" }
        }
    }

    /** Whether [next] shows right of [first] with its centre on [first]'s line (as a header's title beside its arrow). */
    fun standsBeside(first: View, next: View): Boolean {
        val (a, b) = placeInWindow(first) to placeInWindow(next)
        return first.isShown && next.isShown && b.left >= a.right && b.centerY() in a.top..a.bottom
    }

    /** Whether [mark] stands at a row's end: right of [last], within the height of the lines from [first]'s top to [last]'s bottom. */
    fun standsAtEnd(mark: View, first: View, last: View): Boolean {
        val (m, top, end) = listOf(mark, first, last).map { placeInWindow(it) }
        return m.left >= end.right && m.top >= top.top && m.bottom <= end.bottom
    }

    /** Where [view] stands in its window. */
    fun placeInWindow(view: View): Rect =
        IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The text that reads beside [label], on its line to its right, as a detail page shows a value. */
    fun valueBeside(root: View, label: String): String {
        val at = placeOf(root, label)
        fun texts(view: View): List<TextView> = when (view) {
            is TextView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val beside = texts(root).filter { it.isShown && it.text.isNotEmpty() }
            .map { it to IntArray(2).also { place -> it.getLocationInWindow(place) } }
            .filter { (view, place) -> place[0] >= at.right && at.centerY() in place[1]..place[1] + view.height }
            .minByOrNull { (_, place) -> place[0] } ?: throw AssertionError("Nothing reads beside \"$label\"")
        return beside.first.text.toString()
    }

    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
