package com.application.pmfby.dashboard.pos

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.application.pmfby.R
import com.application.pmfby.StartScreen
import com.application.pmfby.crypto.HashUtils
import com.application.pmfby.dashboard.home.NewLoginFragment
import com.application.pmfby.dashboard.home.SignInSteps
import com.application.pmfby.dashboard.home.SignInSteps.find
import com.application.pmfby.dashboard.home.SignInSteps.nextIntent
import com.application.pmfby.dashboard.home.SignInSteps.tap
import com.application.pmfby.dashboard.home.SignInSteps.type
import com.application.pmfby.dashboard.home.SignInSteps.waitFor
import com.application.pmfby.dashboard.home.SignInSteps.waitForScreen

/** Steps the intermediary / POS tests share: staff sign-in, reading and tapping what shows. */
object PosSteps {
    const val PASSWORD = "secret"

    fun staff(backend: BackendServer, mobile: String, role: String, name: String) =
        backend.addAccount(mobile, HashUtils.generateHash(PASSWORD), role, name)

    /** Signs in from the onboarding with mobile and password; gives the intent the app starts next. */
    fun signIn(backend: BackendServer, mobile: String): android.content.Intent {
        val onboarding = StartScreen.startApp()
        tap(onboarding.fragment, R.id.tv_login)
        val login = waitForScreen<NewLoginFragment>(onboarding.activity)
        type(login, R.id.et_mobile_number, mobile)
        type(login, R.id.et_password, PASSWORD)
        tap(login, R.id.tv_login)
        return nextIntent()
    }

    /** A POS agent signs in, picks Crop Insurance and chooses the scheme (e.g. PMFBY); gives the dashboard's intent. */
    fun signInWithScheme(backend: BackendServer, mobile: String, scheme: String = "PMFBY") =
        SignInSteps.posAgentSignsIn(backend, mobile, PASSWORD, scheme)

    /** An intermediary, whom the app offers no product chooser, signs in and chooses the scheme; gives the dashboard's intent. */
    fun intermediarySignsIn(backend: BackendServer, mobile: String, scheme: String = "PMFBY"): android.content.Intent {
        val choice = waitForScreen<ApplicationSchemeCriteriaFragment>(SignInSteps.start(signIn(backend, mobile)))
        tapText(choice.requireView(), scheme)
        SignInSteps.tapWord(choice, "Save & next")
        return nextIntent()
    }

    /** The next activity the app starts, past the one-time tutorial overlay a list shows on first use. */
    fun nextScreen(): androidx.fragment.app.FragmentActivity = SignInSteps.start(nextScreenIntent())

    fun nextScreenIntent(): android.content.Intent {
        var next = nextIntent()
        while (next.component!!.className == com.mitador.kotlin.showcase.ShowcaseActivity::class.java.name) next = nextIntent()
        return next
    }

    fun text(screen: Fragment, id: Int): String = screen.requireView().findViewById<TextView>(id)!!.text.toString()

    /** Touches the shown word, once it shows (see [SignInSteps.tapWord]). */
    fun tapText(root: View, text: String) {
        waitFor("'$text' on screen") { find(root) { it is TextView && it.text.toString() == text && it.isShown } != null }
        SignInSteps.tapWord(root, text)
    }
}

/** Steps on lists: rows of a RecyclerView, dialogs shown by a screen. */
object ListSteps {
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.also { list.requestLayout() } // laid out in its window again on the next step
    }

    /** Touches the list's first row that matches where it shows, the list scrolled to it as a finger scrolls it. */
    fun touchRow(list: androidx.recyclerview.widget.RecyclerView, match: (View) -> Boolean = { true }) = SignInSteps.touch(row(list, match))

    /** Presses the row as a finger does, held down past the long-press time, where it shows. */
    fun pressRow(list: androidx.recyclerview.widget.RecyclerView, match: (View) -> Boolean) =
        SignInSteps.touch(row(list, match), android.view.ViewConfiguration.getLongPressTimeout() + 100L)

    private fun row(list: androidx.recyclerview.widget.RecyclerView, match: (View) -> Boolean): View {
        list.requestLayout()
        var row: View? = null
        waitFor("a row in the list") {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(match)
            if (row == null) list.scrollBy(0, list.height / 2)
            row != null
        }
        return row!!
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown dialog fragment of this type among the screen's children. */
    inline fun <reified T : androidx.fragment.app.DialogFragment> dialog(screen: Fragment): T {
        var found: T? = null
        waitFor(T::class.java.simpleName) { found = screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }; found != null }
        return found!!
    }
}
