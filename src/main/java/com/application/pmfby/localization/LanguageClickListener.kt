/*
 * Handles taps on the language selection screen: closing it, going back, or applying the chosen
 * language. Applying saves a flag in shared preferences. It then either switches the locale and
 * restarts at once, when that language's resources are already installed, or asks the Play split
 * install manager to download them. When an install starts, its session id is stored on the
 * activity so the activity's state listener can follow that session, and a failed request is shown
 * as a snackbar message. If the chosen language equals the one already in use, the screen just
 * closes.
 */
package com.application.pmfby.localization

import android.view.View
import com.application.pmfby.R
import com.application.pmfby.core.PmfbyApplication
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import java.util.Locale

class LanguageClickListener(private val activity: LanguageSelectionActivity) : ClickListener {
    override fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                activity.finish()
            }
            R.id.iv_navigation -> {
                activity.onBackPressed()
            }
            R.id.tv_change_language -> {
                // The flag is saved before the languages are compared, so it is set even when the
                // user keeps the current language.
                SharedPreferencesUtil.save("language_selection", true)
                val language = activity.language
                if (language != activity.prevLanguage) {
                    val metaData = HashMap<String, String>()
                    val selected = LanguageProvider.languageMap.get(activity.language)
                    if (selected != null) {
                        metaData["language_selected"] = selected
                    }
                    val installedLanguages = activity.splitInstallManager.installedLanguages
                    // installedLanguages lists language codes already present on the device; a
                    // match means no download is needed.
                    if (installedLanguages.contains(activity.language)) {
                        PmfbyApplication.instance.localeManager.setNewLocale(
                            activity,
                            activity.language
                        )
                        activity.reStartApp()
                        // Returning here skips the install request below, because the restart
                        // already applies the locale.
                        return
                    }

                    // Locale.forLanguageTag turns the stored code, a tag such as "en", into the
                    // Locale the install request expects.
                    val request = SplitInstallRequest.newBuilder()
                        .addLanguage(Locale.forLanguageTag(language))
                        .build()

                    // Success here only means the request was accepted; progress and completion
                    // arrive later through the activity's SplitInstallStateUpdatedListener, which
                    // handles only the session whose id is stored below.
                    activity.splitInstallManager.startInstall(request)
                        .addOnSuccessListener { mySessionId -> storeSessionId(activity, mySessionId!!) }
                        .addOnFailureListener { exception -> onInstallFailed(activity, exception) }

                } else {
                    activity.finish()
                }
            }
        }
    }

    companion object {
        /**
         * The activity's listener ignores every update whose session id differs from this value,
         * so updates for a new install are only acted on once it is stored.
         */
        fun storeSessionId(activity: LanguageSelectionActivity, mySessionId: Int) {
            activity.sessionId = mySessionId
        }

        /**
         * Network and module-unavailable errors show their own message; other
         * SplitInstallException codes show a general one.
         */
        fun onInstallFailed(activity: LanguageSelectionActivity, exception: Exception) {
            // Any exception that is not a SplitInstallException falls to the general "Download
            // failed" message.
            if (exception is SplitInstallException) {
                when (exception.errorCode) {
                    SplitInstallErrorCode.NETWORK_ERROR -> activity.displaySnackBarError(
                        "Network Error"
                    )
                    SplitInstallErrorCode.MODULE_UNAVAILABLE -> activity.displaySnackBarError(
                        "Feature Not Available"
                    )
                    else -> activity.displaySnackBarError("Language install failed")
                }
            } else {
                activity.displaySnackBarError("Download failed")
            }
        }
    }

}
