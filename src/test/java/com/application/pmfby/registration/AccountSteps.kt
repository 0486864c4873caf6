package com.application.pmfby.registration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.pmfby.R
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.start
import com.application.pmfby.dashboard.home.SignInSteps.touch
import com.application.pmfby.dashboard.home.SignInSteps.touchDrawerItem
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps of the account and wallet tests: the sheets a screen shows, the drawer, the next activity of a kind. */
object AccountSteps {

    /** The sheet of this type that the screen (or the activity) shows, once it is on screen. */
    inline fun <reified T : DialogFragment> waitForSheet(host: Fragment): T {
        val find = { host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null } }
        waitFor(T::class.java.simpleName) { find() != null }
        return find()!!
    }

    /** Touches a view (by id) of a sheet where it shows, as a finger does. */
    fun tapIn(sheet: Fragment, id: Int) = touch(sheet.requireView().findViewById<View>(id)!!)

    /** Opens the drop-down of a choice field and taps its row at this position, once the choices have come. */
    fun pick(screen: Fragment, id: Int, position: Int) {
        val field = screen.requireView().findViewById<AutoCompleteTextView>(id)!!
        waitFor("the choices of ${screen.resources.getResourceEntryName(id)}") { (field.adapter?.count ?: 0) > position }
        SignInSteps.choose(field, field.adapter.getItem(position).toString())
    }

    /**
     * In the staff drawer that the dashboard's button opened, touches the item's row (in its list or its footer) where
     * it shows; the drawer then slides shut as frames are drawn (Robolectric draws none of its own), and once one more
     * frame has cleared its shade the dashboard under it takes touches again.
     */
    fun tapDrawerItem(main: FragmentActivity, item: Int) {
        touchDrawerItem(main, item)
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        var closed = false
        waitFor("the drawer to close") { main.window.decorView.draw(frame); closed.also { closed = !drawer.isDrawerVisible(GravityCompat.START) } }
    }

    /** Forgets the activities the app asked for and no step started (so that the app can be opened again). */
    fun forgetStartedActivities() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    /** Starts the next activity of this class that the app asked for (the dashboard's tour may come first). */
    fun nextActivityOf(activityClass: Class<*>): FragmentActivity =
        start(generateSequence { nextIntent() }.first { it.component?.className == activityClass.name })
}
