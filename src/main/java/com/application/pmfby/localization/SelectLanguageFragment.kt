/*
 * Lets the user pick an app language from a list and applies it, downloading the language's
 * resources through Play Core on-demand install when the device lacks them, then restarting the
 * app. Choosing a row in the adapter calls back into onLanguageSelected, which sets `language` and
 * immediately runs changeLanguage(). That method compares the choice with prevLanguage, which
 * onViewCreated reads from the locale manager, or sets to "none". An installed language is applied
 * at once; otherwise an install session starts and the listener, registered only while resumed,
 * finishes the job on INSTALLED.
 */
package com.application.pmfby.localization

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.application.pmfby.R
import com.application.pmfby.core.ActivityProvider
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.PmfbyApplication
import com.application.pmfby.databinding.FragmentSelectLanguageBinding
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import java.util.HashMap
import java.util.Locale

/**
 * Acts both as the button's click handler and as the adapter's selection callback, so both paths
 * end in changeLanguage().
 */
class SelectLanguageFragment : BaseFragment(), View.OnClickListener,
    LanguageSelectionAdapter.LanguageSelector {

    private lateinit var binding: FragmentSelectLanguageBinding
    private var LanguageSelectionAdapter: LanguageSelectionAdapter? = null
    /**
     * Read once when the fragment is constructed and handed unchanged to the adapter.
     */
    private var languageList = LanguageProvider.getLanguageList()
    /**
     * The language code currently chosen; it starts equal to prevLanguage and is overwritten on
     * every row selection.
     */
    lateinit var language: String
    /**
     * "none" when no language was ever confirmed, so any first pick differs from it and goes
     * through the install check.
     */
    lateinit var prevLanguage: String


    /**
     * Created in onViewCreated; onResume registers the listener on it, which relies on
     * onViewCreated having already run.
     */
    lateinit var splitInstallManager: SplitInstallManager

    // Id of the language install session started by changeLanguage().
    private var sessionId = 0
    /**
     * Updates from any other session are ignored. Until the startInstall success callback stores
     * an id, sessionId is still 0.
     */
    val listener: SplitInstallStateUpdatedListener =
        SplitInstallStateUpdatedListener { state ->
            if (state.sessionId() == sessionId) {

                // Only DOWNLOADING, INSTALLING and INSTALLED do more than log and hide progress;
                // failure states show no message to the user.
                when (state.status()) {
                    SplitInstallSessionStatus.UNKNOWN -> {
                        Logger.e("hi", "UNKNOWN")
                        hideProgress()
                    }
                    SplitInstallSessionStatus.PENDING -> {
                        Logger.e("hi", "PENDING")
                        hideProgress()
                    }
                    SplitInstallSessionStatus.DOWNLOADING -> {
                        val totalBytes = state.totalBytesToDownload()
                        val progress = state.bytesDownloaded()
                        // Update progress bar.
                        var percentage: Long = totalBytes
                        // For example, 500000 of 2000000 bytes gives 25. If the total is 0 or
                        // less, the text shows the total itself instead of a percentage.
                        if (totalBytes > 0) {
                            percentage = progress * 100 / totalBytes
                        }
                        showProgress("Downloading...$percentage%")
                        Logger.e("hi", "DOWNLOADING" + totalBytes + "..." + progress + "....." + percentage + "%")
                    }
                    SplitInstallSessionStatus.DOWNLOADED -> {
                        Logger.e("hi", "DOWNLOADED")
                        hideProgress()
                    }
                    SplitInstallSessionStatus.INSTALLING -> {
                        showProgress("Installing...")
                        Logger.e("hi", "INSTALLING")
                    }
                    SplitInstallSessionStatus.INSTALLED -> {
                        Logger.e("hi", "INSTALLED")
                        hideProgress()
                        // Reads the `language` field at the moment INSTALLED arrives, so the most
                        // recent selection is applied, then restarts so the new locale takes
                        // effect.
                        PmfbyApplication.getInstance().localeManager.setNewLocale(
                            requireActivity(),
                            language
                        )
                        reStartApp()
                    }
                    SplitInstallSessionStatus.FAILED -> {
                        Logger.e("hi", "FAILED")
                        hideProgress()
                    }
                    SplitInstallSessionStatus.CANCELED -> {
                        Logger.e("hi", "CANCELED")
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
     * Registering here and unregistering in onPause means status updates arriving while the
     * fragment is paused are not handled.
     */
    override fun onResume() {
        super.onResume()
        splitInstallManager.registerListener(listener)
    }

    override fun onPause() {
        super.onPause()
        splitInstallManager.unregisterListener(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSelectLanguageBinding.inflate(layoutInflater)
        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.ivNavigation.visibility = View.GONE

        binding.btnChangeLanguage.setOnClickListener(this)

        splitInstallManager = SplitInstallManagerFactory.create(requireActivity())
        requireActivity().window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The button starts hidden because selecting a row already triggers the change.
        binding.btnChangeLanguage.visibility = View.GONE

        // changeLanguage() sets this flag to true, so later visits preselect the locale manager's
        // current language instead of "none".
        prevLanguage =
            if (SharedPreferencesUtil.getBoolean("language_selection", false)) {
                PmfbyApplication.getInstance().localeManager.language
            } else {
                "none"

            }
        language = prevLanguage

        // The adapter receives prevLanguage to mark the current choice and this fragment as its
        // selection callback.
        LanguageSelectionAdapter =
            LanguageSelectionAdapter(requireActivity(), languageList, prevLanguage, this)
        binding.rvLanguages.adapter = LanguageSelectionAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_change_language -> {
                // UPDATE SHARED PREF FOR DIALOG
                changeLanguage()
            }
        }
    }

    private fun changeLanguage() {
        // Saved before the comparison, so even re-picking the current language marks the selection
        // as done.
        SharedPreferencesUtil.save("language_selection", true)
        if (language != prevLanguage) {
            val params: MutableMap<String, String> = HashMap()
            if (LanguageProvider.languageMap[language] != null) {
                params["language_selected"] = LanguageProvider.languageMap[language]!!
            }
            // Compares language codes. If the chosen code is already installed, there is no
            // download and the restart happens immediately.
            val moduleNames = splitInstallManager.installedLanguages
            if (moduleNames.contains(language)) {
                PmfbyApplication.getInstance().localeManager.setNewLocale(
                    requireActivity(),
                    language
                )
                navigateToGenerateOtp()
            } else {
                // The request is built from the stored code through Locale.forLanguageTag, so the
                // code must be a valid language tag.
                val request = SplitInstallRequest.newBuilder()
                    .addLanguage(Locale.forLanguageTag(language))
                    .build()

                // The success callback only records the session id; all progress and completion
                // handling happens in the listener. The failure callback casts the exception to
                // SplitInstallException before mapping its error code to a snackbar.
                splitInstallManager.startInstall(request)
                    .addOnSuccessListener { id ->
                        sessionId = id
                    }
                    .addOnFailureListener { exception ->
                        when ((exception as SplitInstallException).errorCode) {
                            SplitInstallErrorCode.NETWORK_ERROR -> {
                                ErrorUtils.showShortSnackBar(binding.root, "Network Error")
                            }
                            SplitInstallErrorCode.MODULE_UNAVAILABLE -> {
                                ErrorUtils.showShortSnackBar(binding.root, "Feature Not Available")
                            }
                            else -> {
                                ErrorUtils.showShortSnackBar(binding.root, "Language install failed")
                            }
                        }
                    }
            }
        } else {
            navigateToGenerateOtp()
        }
    }

    /**
     * The same-language and already-installed paths both end here, which only restarts the app.
     */
    private fun navigateToGenerateOtp() {
        reStartApp()
    }

    /**
     * Finishes the tracked activity's task stack, if ActivityLifecycle has one, then launches the
     * main activity with a bundle flagging "next_stage".
     */
    private fun reStartApp() {
        val data = Bundle().apply {
            putBoolean("next_stage", true)
        }
        ActivityLifecycle.getInstance()?.activity?.finishAffinity()
        val intent = Intent(requireContext(), ActivityProvider.launchMainActivity).apply {
            putExtra("activityData", data)
            // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK. Together
            // they start the main activity as the sole activity in a fresh task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }


    /**
     * Updates the description and button text from the chosen model, then applies the change right
     * away without waiting for a button press.
     */
    override fun onLanguageSelected(language: LanguageModel) {
        Logger.e(language.code)
        binding.btnChangeLanguage.isEnabled = true
        this.language = language.code.toString()
        Logger.e(this.language)
        binding.tvDescription.text = language.desc
        binding.btnChangeLanguage.text = language.button
        changeLanguage()


    }

    /**
     * Left empty, so messages routed through this override are not shown; install errors call
     * ErrorUtils directly instead.
     */
    override fun showShortSnackBar(message: String) {
    }

    /**
     * Also empty, so neither the error message nor its click listener is used.
     */
    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {
    }
}
