/*
 * Base activity that wraps its context in the app's chosen locale, dismisses the keyboard when a
 * touch lands outside a focused text field, offers action bar and status bar helpers, and starts
 * the ML Kit document scanner. onCreate stores the action bar that the show, hide and title
 * helpers read later, so those helpers do nothing before onCreate or when the theme gives no
 * action bar. onResume feeds connectivity changes from the application into a shared constant and
 * into the internetConnection LiveData that subclasses can observe.
 */
package com.mitador.kotlin.core

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData

import com.mitador.kotlin.R
import com.mitador.kotlin.utils.Logger
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning

import java.util.Locale

open class CoreBaseActivity : AppCompatActivity() {

    /**
     * Set from supportActionBar in onCreate and replaceable through setActionBar; while it is
     * null, every action bar helper does nothing.
     */
    private var actionBar: ActionBar? = null
    /**
     * Starts as false and is updated by the connectivity observer in onResume through postValue.
     */
    var internetConnection = MutableLiveData(false)
    val currentActionBar: ActionBar?
        get() = actionBar

    override fun attachBaseContext(base: Context) {
        // Before the locale manager is ready, the base context is attached unwrapped and SplitCompat is not installed.
        // Once it is ready, the context is wrapped in the chosen language tag before SplitCompat
        // installs on it.
        if (ElegantApplication.isLocaleManagerInitialized()) {
            val configuration = Configuration()
            configuration.setLocale(Locale.forLanguageTag(ElegantApplication.instance.localeManager.language))

            val wrappedContext: Context = base.createConfigurationContext(configuration)
            super.attachBaseContext(wrappedContext)

            SplitCompat.install(this)
        } else {
            super.attachBaseContext(base)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the start of a gesture is checked, so moves and ups within the same gesture pass
        // straight through.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentViewFocus = currentFocus
            if (currentViewFocus is EditText) {
                val outRect = Rect()
                currentViewFocus.getGlobalVisibleRect(outRect)

                // Raw coordinates are screen based, like the global rect; e.g. a field spanning y
                // 100 to 200 and a tap at y 600 is outside, so focus is cleared and the keyboard
                // is closed.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentViewFocus.clearFocus()
                    val imm: InputMethodManager =
                        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentViewFocus.windowToken, 0)
                }
                // Runs on every down while a search box has focus, whether or not the touch was
                // inside it.
                if (currentViewFocus is SearchView.SearchAutoComplete) {
                    currentViewFocus.performCompletion()
                }
            }
        }
        // The event is always forwarded, so the touched view still receives it after focus
        // handling.
        return super.dispatchTouchEvent(event)
    }

    fun fillField(textView: TextView, data: String?) {
        textView.text = data
    }

    fun hideActionBar() {
        if (actionBar != null)
            if (actionBar!!.isShowing)
                actionBar!!.hide()
    }

    fun hideStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun launchDocumentScanner(
        scannerLauncher: ActivityResultLauncher<IntentSenderRequest>,
        pageLimit: Int = 1,
        resultFormats: Int = 102,
        scannerMode: Int = 3,
        enableAutoGallery: Boolean = false
    ) {
        // With the default pageLimit of 1, a scan is limited to one page; gallery import stays off
        // unless enableAutoGallery is true.
        val option = GmsDocumentScannerOptions.Builder()
            .setScannerMode(scannerMode)
            .setResultFormats(resultFormats)
            .setPageLimit(pageLimit)
            .setGalleryImportAllowed(enableAutoGallery)
            .build()

        // Fetching the start intent is asynchronous; on success the scanner opens through the
        // caller's launcher, whose registered callback gets the result, and on failure the error
        // is only printed, so the caller gets no callback.
        GmsDocumentScanning.getClient(option)
            .getStartScanIntent(this)
            .addOnSuccessListener {
                launchScanner(scannerLauncher, it)
            }
            .addOnFailureListener {
                logScannerError(it)
            }
    }

    private fun logScannerError(exception: Exception) {
        exception.printStackTrace()
    }

    private fun launchScanner(
        scannerLauncher: ActivityResultLauncher<IntentSenderRequest>,
        intentSender: IntentSender
    ) {
        scannerLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once here; the helpers read this field rather than supportActionBar.
        actionBar = supportActionBar

        // Shows the up arrow, whose clicks onOptionsItemSelected turns into a back press.
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Force the overflow menu to show even on devices with a hardware menu key
        try {
            // Writes a private ViewConfiguration field through reflection; any failure, such as a
            // missing field, is caught and ignored, leaving the default menu behaviour.
            val config = ViewConfiguration.get(this)
            val menuKeyField =
                ViewConfiguration::class.java.getDeclaredField("sHasPermanentMenuKey")
            if (menuKeyField != null) {
                menuKeyField.isAccessible = true
                menuKeyField.setBoolean(config, false)
            }
        } catch (ignored: Exception) {
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Observes with this activity as lifecycle owner, so updates pause while it is stopped and
        // end on destroy; null values are ignored.
        ElegantApplication.isInternetConnected().observe(this) { isConnected ->
            if (isConnected != null) {
                Logger.i("Internet isConnected: " + isConnected)
                LibConstants.NETWORK_AVAILABLE = isConnected
                internetConnection.postValue(isConnected)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Returns null when the field itself is null.
     */
    fun readInputString(editText: EditText?): String? {
        return editText?.text?.toString()
    }

    fun setActionBar(actionBar: ActionBar?) {
        this.actionBar = actionBar
    }

    fun setActionBarTitle(title: Int) {
        if (actionBar != null) actionBar!!.setTitle(title)
    }

    fun setActionBarTitle(title: CharSequence?) {
        if (actionBar != null) actionBar!!.setTitle(title)
    }

    fun showActionBar() {
        if (actionBar != null)
            if (!actionBar!!.isShowing)
                actionBar!!.show()
    }

    fun showStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * The cast is unchecked, so the requested view type is not verified here.
     */
    fun <T : View> _findViewById(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return findViewById<View>(id) as T
    }

    companion object {
        /**
         * Runs once when the class is first loaded, enabling AppCompat vector drawables from
         * resources for the whole process.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
