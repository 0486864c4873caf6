/*
 * Screen where the user picks an app language from LanguageProvider's list. onCreate reads the
 * current language from the application's locale manager into both prevLanguage and language. The
 * adapter reports taps through onLanguageSelected, which updates language and the description
 * texts and reveals the change button. Taps on the button go to LanguageClickListener, which
 * either restarts directly or starts a split install and stores sessionId. The state listener,
 * registered only between onResume and onPause, turns that session's updates into progress
 * messages and, on INSTALLED, applies the locale and restarts through reStartApp.
 */
package com.application.pmfby.localization

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseActivitySlideUp
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.LanguageSelectionActivityBinding
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.ViewAnimationUtils
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

class LanguageSelectionActivity : BaseActivitySlideUp(), View.OnClickListener,
    LanguageSelectionAdapter.LanguageSelector {
    private lateinit var binding: LanguageSelectionActivityBinding

    /**
     * language is the code currently picked and prevLanguage the one active when the screen
     * opened; LanguageClickListener compares the two to decide whether anything must change.
     */
    lateinit var language: String
    lateinit var prevLanguage: String
    private var languageList: java.util.ArrayList<LanguageModel> = LanguageProvider.getLanguageList()
    /**
     * Stays 0 until LanguageClickListener.storeSessionId records the id of a started install.
     */
    var sessionId = 0
    lateinit var splitInstallManager: SplitInstallManager
    private var languageSelectionAdapter: LanguageSelectionAdapter? = null

    /**
     * Updates for any other session, including ones started elsewhere in the app, are ignored.
     */
    val listener = SplitInstallStateUpdatedListener { state: SplitInstallSessionState ->
        if (state.sessionId() == sessionId) {
            val status = state.status()
            when (status) {
                SplitInstallSessionStatus.DOWNLOADING -> {
                    val totalBytes = state.totalBytesToDownload()
                    val progress = state.bytesDownloaded()
                    // Multiplying before dividing keeps integer precision: 2,500,000 of 10,000,000
                    // bytes gives 250,000,000 / 10,000,000 = 25. When totalBytes is 0 or less,
                    // totalBytes itself is shown.
                    val progressPercent: Long = if (totalBytes > 0) {
                        (progress * 100) / totalBytes
                    } else {
                        totalBytes
                    }
                    showProgress("Downloading...$progressPercent%")
                    Logger.e("hi", "DOWNLOADING$totalBytes...$progress.....$progressPercent%")
                }
                SplitInstallSessionStatus.INSTALLING -> {
                    showProgress("Installing...")
                    Logger.e("hi", "INSTALLING")
                }
                SplitInstallSessionStatus.INSTALLED -> {
                    Logger.e("hi", "INSTALLED")
                    hideProgress()
                    //Handle on install
                    PmfbyApplication.instance.localeManager.setNewLocale(this, language)
                    reStartApp()
                }
                // For this and the remaining statuses only the progress indicator is cleared; no
                // message is shown from this listener.
                SplitInstallSessionStatus.FAILED -> {
                    Logger.e("hi", "FAILED")
                    hideProgress()
                }
                SplitInstallSessionStatus.CANCELED -> {
                    Logger.e("hi", "CANCELED")
                    hideProgress()
                }
                SplitInstallSessionStatus.PENDING -> {
                    Logger.e("hi", "PENDING")
                    showProgress("Starting Download...")
                }
                SplitInstallSessionStatus.DOWNLOADED -> {
                    Logger.e("hi", "DOWNLOADED")
                    hideProgress()
                }
                SplitInstallSessionStatus.UNKNOWN -> {
                    Logger.e("hi", "UNKNOWN")
                    hideProgress()
                }
                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    Logger.e("hi", "REQUIRES_USER_CONFIRMATION")
                    hideProgress()
                }
                SplitInstallSessionStatus.CANCELING -> {
                    Logger.e("hi", "CANCELING")
                    hideProgress()
                }
            }
        }
    }
    /**
     * Built with this activity at construction; it reads language, prevLanguage and
     * splitInstallManager, which onCreate must initialise before any tap.
     */
    private var mClickListener: ClickListener = LanguageClickListener(this)

    internal fun reStartApp() {
        // finishAffinity closes the activity tracked by ActivityLifecycle and those below it in
        // its task; NEW_TASK with CLEAR_TASK then makes the main activity the root of a fresh
        // task, so screens are recreated under the new locale.
        ActivityLifecycle.instance?.activity?.finishAffinity()
        val intent = Intent(this, ActivityProvider.launchMainActivity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanguageSelectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvTitle.text = getString(R.string.change_language)

        // Created here, before onResume registers the listener on it.
        splitInstallManager = SplitInstallManagerFactory.create(this)
        prevLanguage = PmfbyApplication.instance.localeManager.getLanguage()
        language = prevLanguage

        // prevLanguage is passed so the current language starts out checked.
        languageSelectionAdapter = LanguageSelectionAdapter(this, languageList, prevLanguage, this)
        binding.rvLanguages.adapter = languageSelectionAdapter

        // Only the navigation icon and the change button are wired to the click listener here.
        binding.header.ivNavigation.setOnClickListener(mClickListener)
        binding.tvChangeLanguage.setOnClickListener(mClickListener)
    }

    override fun onClick(p0: View?) {

    }

    override fun onLanguageSelected(language: LanguageModel) {
        // This code is what LanguageClickListener later compares with prevLanguage and requests
        // for install.
        this.language = language.code.toString()
        Logger.e(this.language)
        binding.tvLanguageTitle.text = language.title
        binding.tvDescription.text = language.desc
        binding.tvChangeLanguage.text = language.button
        // The change button is revealed after any tap, even on the language already in use.
        ViewAnimationUtils.showView(binding.tvChangeLanguage, true)
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed while the screen is paused, so status updates arriving then are
        // not handled here.
        splitInstallManager.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        splitInstallManager.registerListener(listener)
    }
}
