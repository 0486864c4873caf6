/*
 * Serves as the shared base for the app's screens: it wraps each subclass layout inside a common
 * frame that has a loader, an error panel, a no-internet banner and a container for the subclass's
 * own content. A reference-counted progress loader, Play in-app update checks, SIM-based session
 * checks, logout and data-wipe flows, and helpers that start other activities all live here.
 * Starting an activity passes a Bundle under the "activityData" key, and onCreate reads it back
 * into appData. onCreate must run before most members are used, because binding, the handlers and
 * the view references are only assigned there.
 */
package com.application.pmfby.core

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE
import com.application.pmfby.R
import com.application.pmfby.dashboard.BottomSheetLocationPermission
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.databinding.BaseActivityBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.notification.NotificationUtils
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.CoreBaseActivity
import com.mitador.kotlin.core.LibConstants
import com.mitador.kotlin.customization.PopupMenuClickListener
import com.mitador.kotlin.dialog.sweet.ProgressHelper
import com.mitador.kotlin.dialog.sweet.SweetAlertDialog
import com.mitador.kotlin.network.HttpService
import com.mitador.kotlin.network.InternetConnectionRepository
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.network.database.AppDatabase
import com.mitador.kotlin.permission.AssentResult
import com.mitador.kotlin.permission.GrantResult
import com.mitador.kotlin.permission.Permission
import com.mitador.kotlin.permission.runWithPermissions
import com.mitador.kotlin.permission.showSystemAppDetailsPage
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.DeviceUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import com.mitador.kotlin.views.TextViewPlus
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.HashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Subclasses call setContentView after super.onCreate so their layout lands inside
 * binding.activityContainer. The loader, error and banner views stay in the outer frame around it.
 */
abstract class BaseActivity : CoreBaseActivity() {
    private var apiProgress: ProgressBar? = null
    lateinit var appUpdateManager: AppUpdateManager
    private var apiLoader: View? = null
    private var recyclerListLoader: View? = null
    private var tvProgressMessage: TextViewPlus? = null
    /**
     * Obtained in onCreate through ViewModelProvider. The logout request is its only use here.
     */
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var binding: BaseActivityBinding
    lateinit var fragmentManager: FragmentManager
    internal var canHide: Boolean = false
    var checkForUpdate: Boolean = false
    /**
     * Declared lateinit and never assigned in this class, so reading it before a subclass assigns
     * it throws.
     */
    lateinit var currentFragment: Fragment
    /**
     * Filled in onCreate from the "activityData" extra, or set to an empty Bundle when the extra
     * is absent. It is therefore non-null after onCreate.
     */
    var appData: Bundle? = null
    private var helper: ProgressHelper? = null
    private var resumeCount: Int = 0

    internal lateinit var mHandler: Handler
    var mLastClickTime: Long = 0
    internal var i: Int = 0

    /**
     * Counts the showProgress calls that are still open. It changes only through showProgress,
     * hideProgress and the reset in onResume, and each change is logged.
     */
    var loaderCount: Int by Delegates.observable(0) { prop, old, new ->
        Logger.e("Loader Count: $new")
    }

    /**
     * Setting a non-null text shows the error panel with that text, and setting null hides it.
     * Both paths touch binding, so this must not be assigned before onCreate has run.
     */
    var errorMessage: String? by Delegates.observable<String?>(null) { prop, old, new ->
        if (new != null)
            displayErrorMessage(new)
        else
            hideErrorMessage()
    }

    /**
     * A null message is ignored. Otherwise the loader is shown with the new text, without changing
     * loaderCount.
     */
    open fun updateProgressMessage(message: String?) {
        message?.let { showApiProgress(it) }
    }

    /**
     * Created on the main looper in onCreate, and used to run updateRunnable.
     */
    lateinit var updateHandler: Handler
    var updateTime: Long = 1000L
    /**
     * Forms a polling loop. onResume posts this runnable, each run calls onUpdate and then
     * re-posts it after updateTime ms, and onPause removes it. With updateTime at 1000, onUpdate
     * fires about once per second while the screen is resumed. A new updateTime takes effect at
     * the next re-post.
     */
    internal var updateRunnable: Runnable = object : Runnable {
        override fun run() {
            onUpdate()
            updateHandler.postDelayed(this, updateTime)
        }
    }

    /**
     * Runs on the main thread once per updateTime tick while resumed. It does nothing unless a
     * subclass overrides it.
     */
    open fun onUpdate() {}
    lateinit var progressHandler: Handler
    internal var progressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (canHide) {
                canHide = false
            }
        }
    }
    /**
     * The trace starts when the instance is constructed. It is stopped by the first-draw callback
     * registered in onCreate, so it measures the time from construction to the first frame.
     */
    val screenLoadTrace: Trace = FirebasePerformance.startTrace(javaClass.simpleName)
    private val bottomSheetNoInternet = BottomSheetNoInternetConnection.newInstance(
        object : BottomSheetNoInternetConnection.BottomSheetListener {
            override fun onOk() {}
        }
    )

    /**
     * Only the "internet_connection_status" action is handled: it passes
     * LibConstants.NETWORK_AVAILABLE to toggleInterNetView. Every other action is ignored.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "internet_connection_status" -> toggleInterNetView(LibConstants.NETWORK_AVAILABLE)
            }
        }
    }

    /**
     * A single dialog instance held for the activity's lifetime, which sessionExpired configures
     * again on each call.
     */
    private val sessionDialog = CustomDialog.newInstance()

    private val installStateUpdatedListener = InstallStateUpdatedListener { installState ->
        onInstallStateUpdated(installState)
    }

    /**
     * When the user accepts the update sheet, appUpdater fetches fresh update info and starts the
     * Play update flow.
     */
    private var bottomSheetUpdateApp = BottomSheetUpdateApp.newInstance(object :
        BottomSheetUpdateApp.BottomSheetListener {
        override fun onOk() {
            appUpdater()
        }
    })

    /**
     * Every call raises loaderCount by one, and each one needs a matching hideProgress. The view
     * change is posted through progressHandler, so this may be called off the main thread.
     */
    open fun showProgress(message: String) {
        loaderCount++
        showApiProgress(message)
    }

    open fun showProgress() {
        showProgress("Loading...")
    }

    /**
     * The loader hides only when the count reaches 0. For example, two showProgress calls give a
     * count of 2: the first hideProgress leaves it at 1 and keeps the loader visible, and the
     * second hides it. One more call would give -1, which is clamped back to 0.
     */
    open fun hideProgress() {
        loaderCount--
        /**
         * To handle the case where progress is hidden while it is already not visible.
         */
        if (loaderCount <= 0) {
            loaderCount = 0
            hideApiProgress()
        }
        Logger.e("DEBUG", "Activity count $loaderCount")
    }

    /**
     * Looks up tv_no_internet on every call and asserts it is non-null, so the base layout must
     * contain that view. True hides the banner and false shows it.
     */
    private fun toggleInterNetView(isConnected: Boolean) {
        if (isConnected) {
            this.findViewById<TextViewPlus>(R.id.tv_no_internet)!!.visibility = View.GONE
        } else {
            this.findViewById<TextViewPlus>(R.id.tv_no_internet)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Runs directly on the calling thread, so it must be called on the main thread.
     */
    fun displayErrorMessage(message: String) {
        with(binding.errorLayout) {
            errorLayout.visibility = View.VISIBLE
            tvErrorMessage.text = message
        }
    }

    fun displayErrorMessage(@StringRes message: Int) {
        displayErrorMessage(getString(message))
    }

    /**
     * Shows the no_record_found string as the error text.
     */
    fun displayErrorMessage() {
        displayErrorMessage(R.string.no_record_found)
    }

    fun hideErrorMessage() {
        with(binding.errorLayout) {
            errorLayout.visibility = View.GONE
        }
    }

    /**
     * Does nothing when recyclerListLoader is null, which is the case before onCreate assigns it.
     */
    fun showRecyclerLoader() {
        recyclerListLoader?.visibility = View.VISIBLE
    }

    fun hideRecyclerLoader() {
        recyclerListLoader?.visibility = View.GONE
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun saveSimDataInSharedPreferences() {
        // The permission result arrives asynchronously. onSimDataPermissionResult then stores the
        // current subscription IDs, which simDataObserver later compares against.
        runWithPermissions(Permission.READ_PHONE_STATE) { assentResult ->
            onSimDataPermissionResult(assentResult)
        }
    }

    /**
     * Asks for confirmation first. Only the positive button sends the logout request; the negative
     * button just closes the dialog.
     */
    fun signOut() {
        val dialoge = CustomDialog.newInstance()
            .setTitle(R.string.logout)
            .setContentText(R.string.do_you_want_to_logout_data_delete)
            .setPositiveButton(R.string.yes)
            .setNegativeButton(R.string.no)
            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismissWithAnimation()
                    userLogout()
                }
            })
        dialoge.displayDialog(supportFragmentManager, "")
    }

    private fun userLogout() {
        // The logout request is sent with an empty body.
        val payload = HashMap<String, String>()
        // The LiveData is observed with this activity as lifecycle owner, so the response is
        // delivered only while the activity is started and stops after it is destroyed.
        apiViewModel.postData(
            "https://portal.example/api/v2/external/service/logout", payload
        ).observe(this@BaseActivity) { onLogoutResponse(it) }
    }

    /**
     * A null response is ignored entirely, including hideProgress. The clamp in hideProgress keeps
     * the count at 0 when no matching showProgress was made.
     */
    private fun onLogoutResponse(apiResponse: ApiResponseData?) {
        apiResponse?.run {
            hideProgress()
            if (status) {
                clearDataAndRestart()
            } else {
                // The server error is shown with the app version appended, as displaySnackBarError
                // does.
                displaySnackBarError(this.error)
            }
        }
    }

    /**
     * Does nothing until appUpdateManager exists, and onResume creates it only when checkForUpdate
     * is true.
     */
    private fun appUpdater() {
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { onAppUpdaterInfo(it) }
        }
    }

    /**
     * Registers the install-state listener, then starts a fresh availability check. onResume calls
     * this on every resume when checkForUpdate is set. unRegisterUpdateManager is its counterpart.
     */
    fun registerUpdateManager() {
        if (::appUpdateManager.isInitialized) appUpdateManager.registerListener(
            installStateUpdatedListener
        )
        checkAppUpdate()
    }

    fun unRegisterUpdateManager() {
        if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(
            installStateUpdatedListener
        )
    }

    /**
     * Shows the update sheet when an update is flagged and either today's date differs from the
     * date stored under "force_update_dialog" or the update is forced. For example, if the stored
     * date equals today and isForceUpdate is false, nothing is shown. The isAdded check stops a
     * second copy of the sheet from stacking.
     */
    fun checkForceUpdate() {
        val currentDateToCheckUpdate =
            DateTimeUtils.formatDate(System.currentTimeMillis(), DateTimeUtils.DATE_FORMAT_DD_MM_YYYY)
        with(DataProvider) {
            if (updateAvailable && (currentDateToCheckUpdate != SharedPreferencesUtil.getValue(
                    "force_update_dialog", ""
                ) || isForceUpdate) && !bottomSheetUpdateApp.isAdded
            ) {
                bottomSheetUpdateApp.show(supportFragmentManager, bottomSheetUpdateApp.tag)
            }
        }
    }

    /**
     * Failures are only logged; no UI appears.
     */
    private fun checkAppUpdate() {
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { onCheckAppUpdateInfo(it) }
                .addOnFailureListener { Logger.e("DEBUG", "Update Failed ${it.message}") }
        }
    }

    /**
     * Today's date, in the same format as the value stored under "update_dialog", decides whether
     * the sheet may show. Once that stored date equals today, the sheet shows only if
     * DataProvider.updateAvailable is set. The three availability states checked below count as
     * possibly updatable, and UPDATE_NOT_AVAILABLE never shows the sheet.
     */
    private fun onCheckAppUpdateInfo(it: AppUpdateInfo) {
        try {
            val currentDateToCheckUpdate =
                DateTimeUtils.formatDate(System.currentTimeMillis(), DateTimeUtils.DATE_FORMAT_DD_MM_YYYY)
            val updateDialogDate = SharedPreferencesUtil.getValue(
                "update_dialog", ""
            )
            if (currentDateToCheckUpdate != updateDialogDate || DataProvider.updateAvailable) {
                if (it.updateAvailability() == UpdateAvailability.UNKNOWN || it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) if (!bottomSheetUpdateApp.isAdded) {
                    bottomSheetUpdateApp.show(
                        supportFragmentManager, bottomSheetUpdateApp.tag
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the flow from the availability state. An IMMEDIATE update is preferred when allowed,
     * and FLEXIBLE is tried next. An update already in progress is resumed as IMMEDIATE. The Play
     * flow delivers its result back under Constants.APP_UPDATE_REQUEST.
     */
    private fun onAppUpdaterInfo(it: AppUpdateInfo) {
        try {
            if (it.updateAvailability() == UpdateAvailability.UNKNOWN) {
                Toast.makeText(this@BaseActivity, "UNKNOWN", Toast.LENGTH_SHORT).show()
            } else if (it.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                // When no update is available but one is forced, rateApplication is called instead
                // of showing the toast.
                if (DataProvider.isForceUpdate) Utils.rateApplication(this) else Toast.makeText(
                    this@BaseActivity, "UPDATE_NOT_AVAILABLE", Toast.LENGTH_SHORT
                ).show()
            } else if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this, Constants.APP_UPDATE_REQUEST)
                    Toast.makeText(this@BaseActivity, "App Updated IMMEDIATE", Toast.LENGTH_SHORT).show()
                } else if (it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.FLEXIBLE, this, Constants.APP_UPDATE_REQUEST)
                    Toast.makeText(this@BaseActivity, "App Updated FLEXIBLE", Toast.LENGTH_SHORT).show()
                }
            } else if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    it, AppUpdateType.IMMEDIATE, this, Constants.APP_UPDATE_REQUEST
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * DOWNLOADED is reached in the flexible flow. The snackbar then lets the user finish the
     * install through completeUpdate.
     */
    private fun onInstallStateUpdated(installState: InstallState) {
        Logger.e("App Updated")
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            Toast.makeText(this@BaseActivity, "App Updated", Toast.LENGTH_SHORT).show()
        }
    }

    private fun popupSnackbarForCompleteUpdate() {
        // Asserts that R.id.root_layout is found. The snackbar stays until the user acts, because
        // its duration is LENGTH_INDEFINITE.
        val snackbar = Snackbar.make(findViewById(R.id.root_layout)!!, "New app is ready!", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Install") { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(resources.getColor(R.color.theme_orange))
        snackbar.show()
    }

    /**
     * The order matters. binding must exist before any setContentView override or error, loader or
     * banner call runs, so a subclass must call super.onCreate first. The first-draw listener
     * stops screenLoadTrace, and the rooted-device check runs last so its sheet goes on the ready
     * fragmentManager.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseActivityBinding.inflate(layoutInflater)
        // Calls super here, because this class's own setContentView overrides would put the frame
        // inside its own container.
        super.setContentView(binding.root)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        try {
            val extras = intent.extras
            // Exceptions from reading the extras are printed, and appData then falls back to an
            // empty Bundle.
            if (extras != null && extras.containsKey("activityData")) {
                appData = extras.getBundle("activityData")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (appData == null) {
            appData = Bundle()
        }
        // All three handlers use the main looper, so anything posted to them runs on the UI thread
        // whichever thread posts it.
        updateHandler = Handler(Looper.getMainLooper())
        progressHandler = Handler(Looper.getMainLooper())
        fragmentManager = supportFragmentManager
        mHandler = Handler(Looper.getMainLooper())
        apiProgress = binding.pbAppProgress
        apiLoader = binding.appLoader
        recyclerListLoader = binding.recyclerLoader
        tvProgressMessage = binding.tvMessage
        FirstDrawListener.registerFirstDrawListener(binding.root, object : FirstDrawListener.OnFirstDrawCallback {
            override fun onDrawingStart() {}

            override fun onDrawingFinish() {
                screenLoadTrace.stop()
            }
        })
        checkRootedDevice()
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * The loader count is reset because a count left over from before the pause would otherwise
     * keep hideProgress from hiding. The banner is set visible first. The connection observer then
     * receives the current value and hides the banner when online.
     */
    public override fun onResume() {
        super.onResume()
        loaderCount = 0
        updateHandler.postDelayed(updateRunnable, updateTime)
        val currentScreen = javaClass.simpleName
        Logger.e("Screen Name: $currentScreen")
        toggleInterNetView(false)
        // The update manager is created only once per instance. The forced-update sheet is checked
        // only when DataProvider already reports an update.
        if (checkForUpdate) {
            if (!::appUpdateManager.isInitialized) {
                appUpdateManager = AppUpdateManagerFactory.create(this)
            }
            registerUpdateManager()
            if (DataProvider.updateAvailable) checkForceUpdate()
        }
        // An observer is added on every resume, with this activity as lifecycle owner.
        internetConnection.observe(this@BaseActivity) { onResumeConnectionChanged(it) }
    }

    /**
     * Asserts a non-null value before toggling the banner.
     */
    private fun onResumeConnectionChanged(it: Boolean?) {
        toggleInterNetView(it!!)
    }

    public override fun onPause() {
        super.onPause()
        // Stops the polling loop, so onUpdate never runs while the activity is paused.
        updateHandler.removeCallbacks(updateRunnable)
    }

    public override fun onDestroy() {
        super.onDestroy()
        hideRecyclerLoader()
    }

    public override fun onStop() {
        super.onStop()
        hideRecyclerLoader()
    }

    /**
     * Replaces the contents of activityContainer with the given view, removing any earlier
     * children. If binding is not yet set, the exception is caught and printed, and nothing is
     * shown.
     */
    override fun setContentView(view: View?) {
        try {
            val parent: ViewGroup = binding.activityContainer
            parent.removeAllViews()
            parent.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates into activityContainer and attaches to it, without clearing views that were added
     * before.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        try {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val parent = binding.activityContainer
            inflater.inflate(layoutResID, parent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bundle travels under "activityData", which is the key that onCreate of the target
     * BaseActivity reads into appData.
     */
    fun startNewActivityForResult(appData: Bundle, activityClass: Class<*>, launcher: ActivityResultLauncher<Intent>) {
        try {
            val intent: Intent = Intent(this, activityClass).apply {
                putExtra("activityData", appData)
            }
            launcher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same as the overload above, plus a shared-element transition that animates the given
     * view, matched by sharedElementName in the target.
     */
    fun startNewActivityForResult(
        bundle: Bundle,
        activityClass: Class<*>,
        launcher: ActivityResultLauncher<Intent>,
        view: View,
        sharedElementName: String
    ) {
        try {
            val intent: Intent = Intent(this, activityClass).apply {
                putExtra("activityData", bundle)
            }
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, view, sharedElementName
            )
            launcher.launch(intent, activityOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun uploadProgressiveFile(
        url: String?,
        fileUri: String,
        dataMap: HashMap<String, String>,
        callback: RequestCallBackListener<String>,
        progressListener: ProgressiveRequestBody.Listener?,
        headerMap: HashMap<String, Any>?
    ) {
        var fileUri = fileUri
        if (Utils.isValidText(fileUri)) {
            if (fileUri.startsWith("file://")) {
                fileUri = fileUri.substring(7, fileUri.length)
            }
        }
        val file = FileUtils.getFile(this@BaseActivity, fileUri)
        // A missing file ends the upload here. hideProgress balances the caller's showProgress,
        // and an error dialog is shown instead.
        if (file != null && file.exists()) {
            val mimeType = FileUtils.getMimeType(fileUri)
            val requestBody = file.asRequestBody(mimeType?.toMediaTypeOrNull())
            // Without a progressListener the plain file body is sent. url is asserted non-null
            // below.
            val fileBody: RequestBody =
                if (progressListener != null) ProgressiveRequestBody(
                    requestBody, progressListener
                ) else requestBody

            val serverRequest = MultipartBody.Part.createFormData(
                "file", file.name, fileBody
            )
            if (headerMap != null) {
                HttpService.getInstance().upload(
                    url!!, dataMap, serverRequest, callback, headerMap
                )
            } else {
                HttpService.getInstance().upload(
                    url!!, dataMap, serverRequest, callback
                )
            }
        } else {
            hideProgress()
            SweetAlertDialog(this, ERROR_TYPE)
                .setTitleText("Error")
                .setContentText("Attachment file does not exist")
                .show()
        }
    }

    /**
     * Deletes user data, finishes the task of the current top activity, then starts the main
     * activity. CLEAR_TASK together with NEW_TASK makes that activity the only one in a fresh
     * task.
     */
    fun clearDataAndRestart() {
        UserManagementImpl.deleteUserData()
        ActivityLifecycle.getInstance().activity?.finishAffinity()
        startActivity(
            Intent(this, ActivityProvider.launchMainActivity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Returns at once when the app is not in the foreground. Note the button mapping: the positive
     * button carries the "no" label and closes the task, and the negative button carries the "yes"
     * label and runs the full wipe and relaunch.
     */
    fun sessionExpired() {
        if (!PmfbyApplication.getInstance().inForeground) return
        sessionDialog.setCancellable(false)
            .setTitle(R.string.session_expired)
            .setContentText(getString(R.string.login_again_to_continue))
            .setPositiveButton(R.string.no)
            .setNegativeButton(R.string.yes)
            .setNegativeClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismissWithAnimation()
                    // The table clearing runs on an IO coroutine and is not awaited. The steps
                    // that follow, and the relaunch itself, can run before it finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getDatabase(this@BaseActivity).clearAllTables()
                    }
                    // The topics are left while their subscription flags are still stored.
                    NotificationUtils.unSubscribeFromTopic(NotificationUtils.FARMER)
                    NotificationUtils.unSubscribeFromTopic(NotificationUtils.SURVEY)
                    NotificationUtils.unSubscribeFromTopic(NotificationUtils.AIDE)
                    // The "app_configuration" preference is kept, and everything else in
                    // SharedPreferencesUtil is removed.
                    SharedPreferencesUtil.clearAllExcept("app_configuration")
                    PMFBYDatabase.getDatabase(PmfbyApplication.getContext())
                        .deleteAllDatabases(this@BaseActivity)
                    SharedPreferencesUtil.delete("FCM_TOKEN_LOGGED_IN")
                    SharedPreferencesUtil.delete("FCM_TOKEN_PRELOGIN")
                    // The token is cleared and the API cache is invalidated before the network
                    // library is set up again, so the new setup starts without the old session.
                    HttpService.getInstance().ACCESS_TOKEN = null
                    HttpService.getInstance().invalidateAPICache()
                    PmfbyApplication.getInstance().setUpNetworkLibrary()
                    ActivityLifecycle.getInstance().activity?.finishAffinity()

                    val intent = Intent(this@BaseActivity, ActivityProvider.launchMainActivity)
                    // The "source" value in activityData tells the main activity which login path
                    // to open: "verify_mobile" for the farmer app, "direct_login" otherwise.
                    if (DataProvider.isFarmerApp()){
                        val bundle = Bundle()
                        bundle.putString("source", "verify_mobile")
                        intent.putExtra("activityData", bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putString("source", "direct_login")
                        intent.putExtra("activityData", bundle)
                    }
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            })
            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismiss()
                    finishAffinity()
                }
            }).displayDialog(supportFragmentManager, "")
    }

    /**
     * Launches without an "activityData" extra, so the target's appData starts as an empty Bundle.
     */
    fun startNewActivityForResult(activityClass: Class<*>, launcher: ActivityResultLauncher<Intent>) {
        try {
            launcher.launch(Intent(this, activityClass))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startNewActivity(activityClass: Class<*>) {
        try {
            startActivity(Intent(this, activityClass))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startNewActivity(bundle: Bundle, activityClass: Class<*>) {
        try {
            val intent: Intent = Intent(this, activityClass).apply {
                putExtra("activityData", bundle)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When an instance of the target already exists in the task, CLEAR_TOP finishes the activities
     * above it and brings it forward with the new bundle.
     */
    fun startNewActivityClearTop(bundle: Bundle, activityClass: Class<*>) {
        try {
            val intent: Intent = Intent(this, activityClass).apply {
                putExtra("activityData", bundle)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The scene transition is passed as an options Bundle to startActivity.
     */
    fun startNewActivity(bundle: Bundle, activityClass: Class<*>, view: View, sharedElementName: String) {
        try {
            val intent: Intent = Intent(this, activityClass).apply {
                putExtra("activityData", bundle)
            }

            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, view, sharedElementName
            )
            startActivity(intent, activityOptions.toBundle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The result Bundle uses the same "activityData" key as launches, so the caller reads it back
     * the same way.
     */
    fun finishActivityWithData(appData: Bundle) {
        val intent = Intent()
        intent.putExtra("activityData", appData)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun snackBarAnchorView(): View? = binding.root

    /**
     * The app version and date text is appended to every non-null message. A null message passes
     * through to the snackbar as null.
     */
    fun displaySnackBarError(message: String?) {
        val msgToDisplay: String?
        msgToDisplay = if (message != null) {
            message + DataProvider.appVersionWithDateTime
        } else {
            null
        }
        // The anchor is binding.root, so this must not be called before onCreate.
        ErrorUtils.showShortSnackBar(snackBarAnchorView()!!, msgToDisplay)
    }

    /**
     * Posted to the main-looper handler, so it is callable from any thread. It only hides the
     * loader; the message text keeps its old value.
     */
    fun hideApiProgress() {
        progressHandler.post {
            apiLoader?.visibility = View.GONE
        }
    }

    /**
     * Unlike the message overload, this changes the views directly, so it must run on the main
     * thread. It also hides the message text.
     */
    fun showApiProgress() {
        apiLoader?.visibility = View.VISIBLE
        tvProgressMessage?.visibility = View.GONE
    }

    fun showApiProgress(message: String) {
        progressHandler.post {
            apiLoader?.visibility = View.VISIBLE
            tvProgressMessage?.visibility = View.VISIBLE
            tvProgressMessage?.text = message
        }
    }

    /**
     * The device is checked only when DataProvider.cheRootedDevice is set. The sheet is shown but
     * nothing in this method blocks further use.
     */
    private fun checkRootedDevice() {
        if (DataProvider.cheRootedDevice && DeviceUtils.isDeviceRooted(packageManager)) {
            BottomSheetAppValidityExpired.newInstance(
                Bundle().apply {
                    putString("title", getString(R.string.rooted_device_detected))
                    putString(
                        "description",
                        getString(R.string.the_application_is_not_supported_on_rooted_devices)
                    )
                }
            ).show(fragmentManager, "")
        }
    }

    /**
     * Uses the location-permission sheet with phone-specific texts. The first callback exits the
     * app, and the second opens the system settings page for the app.
     */
    fun displayPhonePermissionBottomSheet() {
        BottomSheetLocationPermission.newInstance(
            { bottomSheetPolicyDetails -> onPhonePermissionExit(bottomSheetPolicyDetails!!) }, { bottomSheetPolicyDetails ->
                onPhonePermissionSettings(
                    bottomSheetPolicyDetails!!
                )
            }, Bundle().apply {
                putString("title", "Phone")
                putString(
                    "description",
                    "Please allow the Phone permission to continue on the app"
                )
                putString("settings", "Click Settings > Permissions > Phone")
            }
        ).show(fragmentManager, "")
    }

    private fun onPhonePermissionExit(bottomSheetPolicyDetails: BottomSheetLocationPermission) {
        bottomSheetPolicyDetails.dismiss()
        finishAffinity()
    }

    /**
     * resumeCount is reset to 0 when the user is sent to the settings page.
     */
    private fun onPhonePermissionSettings(bottomSheetPolicyDetails: BottomSheetLocationPermission) {
        bottomSheetPolicyDetails.dismiss()
        showSystemAppDetailsPage()
        resumeCount = 0
    }

    /**
     * On ACTION_DOWN outside the focused EditText, focus is cleared and the keyboard is hidden.
     * For example, with an EditText spanning screen rect (0,100)-(1080,250), a tap at raw (10,900)
     * falls outside and dismisses the keyboard. Raw coordinates are used because
     * getGlobalVisibleRect reports screen positions.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.run {
                if (this is EditText) {
                    val outRect = Rect()
                    this.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        clearFocus()
                        val imm: InputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(this.windowToken, 0)
                    }
                }
            }
        }
        // An exception from normal dispatch is printed, and the event is reported as not consumed.
        try {
            return super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The same as the six-argument version, sending no extra headers.
     */
    open fun uploadProgressiveFile(
        url: String?,
        fileUri: String,
        dataMap: HashMap<String, String>,
        callback: RequestCallBackListener<String>,
        progressListener: ProgressiveRequestBody.Listener?,
    ) {
        uploadProgressiveFile(url, fileUri, dataMap, callback, progressListener, null)
    }

    /**
     * A permanently denied permission shows the settings sheet, but the method still goes on to
     * read the subscriptions. The stored set holds subscription IDs as strings: one SIM with ID 3
     * gives {"3"}, and two SIMs with IDs 1 and 3 give {"1","3"}. No SIM, a null list and more than
     * two SIMs all store an empty set. The edit is written asynchronously by apply.
     */
    private fun onSimDataPermissionResult(permissionResult: AssentResult) {
        if (permissionResult.get(Permission.READ_PHONE_STATE) == GrantResult.PERMANENTLY_DENIED) {
            displayPhonePermissionBottomSheet()
        }
        val subscriptionManager: SubscriptionManager? = ContextCompat.getSystemService(
            this@BaseActivity, SubscriptionManager::class.java
        )
        val subsInfoList = subscriptionManager?.activeSubscriptionInfoList
        val encryptedSharedPreference = getSharedPreferences("simData", MODE_PRIVATE)
        val sharedPreferenceEditor = encryptedSharedPreference.edit()
        subsInfoList?.run {
            when (this.size) {
                0 -> {
                    sharedPreferenceEditor.putStringSet("simData", emptySet())
                    Toast.makeText(this@BaseActivity, "No SIM Card Detected", Toast.LENGTH_SHORT).show()
                }
                1 -> {
                    sharedPreferenceEditor.putStringSet("simData", setOf(this.first().subscriptionId.toString()))
                    Toast.makeText(this@BaseActivity, "1 SIM Card Detected", Toast.LENGTH_SHORT).show()
                }
                2 -> {
                    sharedPreferenceEditor.putStringSet(
                        "simData",
                        setOf(this.first().subscriptionId.toString(), this[1].subscriptionId.toString())
                    )
                    Toast.makeText(this@BaseActivity, "2 SIM Cards Detected", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    sharedPreferenceEditor.putStringSet("simData", emptySet())
                    Toast.makeText(this@BaseActivity, "More Than 2 SIM Card Detected, Ignored for Now", Toast.LENGTH_SHORT).show()
                }
            }
        } ?: run {
            sharedPreferenceEditor.putStringSet("simData", emptySet())
            Toast.makeText(this@BaseActivity, "No SIM Card Detected", Toast.LENGTH_SHORT).show()
        }
        sharedPreferenceEditor.apply()
    }


    /**
     * This Method is Used to Check whether User Sim Data is same as the data present in shared preference
     */

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun simDataObserver() {
        // Compares the subscriptions now active against the set stored by
        // saveSimDataInSharedPreferences.
        runWithPermissions(Permission.READ_PHONE_STATE) { onSimDataChecked(it) }
    }


    /**
     * Builds the current ID set, then checks each stored ID against it. For example, with
     * {"1","3"} stored and only ID 1 active, "3" is missing, so the warning shows and a logged-in
     * user is logged out. An empty stored set with SIMs present triggers nothing. An empty or null
     * active list always takes the logout branch.
     */
    private fun onSimDataChecked(permissionResult: AssentResult) {
        if (permissionResult.get(Permission.READ_PHONE_STATE) == GrantResult.PERMANENTLY_DENIED) {
            displayPhonePermissionBottomSheet()
        }

        val subscriptionManager: SubscriptionManager? = ContextCompat.getSystemService<SubscriptionManager>(
            this@BaseActivity, SubscriptionManager::class.java
        )

        val subsInfoList = subscriptionManager?.activeSubscriptionInfoList
        val sims = mutableSetOf<String>()
        subsInfoList?.forEach {
            sims.add(it.subscriptionId.toString())
        }

        val encryptedSharedPreference = getSharedPreferences(
            "simData", MODE_PRIVATE
        )
        val spSims = encryptedSharedPreference.getStringSet("simData", emptySet())

        // A stored SIM that is no longer present, or no SIM at all, logs the user out
        if (spSims != null && subsInfoList?.isNotEmpty() == true) {
            spSims.forEach { spSim ->
                if (!sims.contains(spSim)) {
                    Toast.makeText(applicationContext, "LOGOUT USER, NO SIM DETECTED", Toast.LENGTH_SHORT)
                        .show()
                    if (DataProvider.isLogin()) userLogout()
                }
            }
        } else {
            Toast.makeText(applicationContext, "LOGOUT USER, NO SIM DETECTED", Toast.LENGTH_SHORT).show()
            if (DataProvider.isLogin()) userLogout()
        }
    }

    /**
     * Returns only navigateUp's result; the activity is not finished when nothing is popped. Being
     * a member extension, it is callable only within this class and its subclasses.
     */
    fun NavController.navigateUpOrFinish(): Boolean {
        return navigateUp()
    }

    /**
     * Reflection reaches PopupMenu's "mPopup" helper and calls setForceShowIcon(true), so menu
     * icons are drawn. If any step fails, the exception is printed and the menu still shows,
     * without icons. return@forEach only moves on to the next field.
     */
    fun showPopupMenu(view: View, @MenuRes menuRes: Int, menuItemClickListener: PopupMenuClickListener) {
        with(PopupMenu(this, view)) {
            try {
                PopupMenu::class.java.declaredFields.forEach { field ->
                    // make the menu Icons visible;
                    if ("mPopup" == field.name) {
                        field.isAccessible = true
                        val menuPopupHelper = field[this]
                        val forceShowIcon = Class.forName(menuPopupHelper.javaClass.name)
                            .getMethod(
                                "setForceShowIcon",
                                Boolean::class.javaPrimitiveType
                            )
                        forceShowIcon.invoke(menuPopupHelper, true)
                        return@forEach
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            menuInflater.inflate(menuRes, this.menu)
            setOnMenuItemClickListener(menuItemClickListener)
            show()
        }
    }

    /**
     * Null values are skipped, and any other value is only logged.
     */
    private fun onInternetConnectionChanged(it: Boolean?) {
        if (it != null) {
            Logger.e("Internet Connection $it")
        }
    }

    /**
     * Observes the shared connection repository with this activity as lifecycle owner, routing
     * each value to onInternetConnectionChanged.
     */
    private fun InternetConnectionListener() {
        InternetConnectionRepository.getInstance().connectionStatus.observe(
            this@BaseActivity
        ) {
            onInternetConnectionChanged(it)
        }
    }

    /**
     * fragmentManager is the supportFragmentManager assigned in onCreate.
     */
    fun getBackStackCount(): Int {
        return fragmentManager.backStackEntryCount
    }

    /**
     * All three guards prevent showing the sheet twice, showing it while finishing, or showing it
     * from the background.
     */
    fun showNoInternetConnection() {
        if (!isFinishing && !bottomSheetNoInternet.isAdded && ActivityLifecycle.getInstance().isForeground) {
            bottomSheetNoInternet.show(fragmentManager, bottomSheetNoInternet.tag)
        }
    }

    /**
     * Cancel closes every activity in the task. Login wipes the user data and restarts at the main
     * activity through clearDataAndRestart.
     */
    fun simChangeDetected() {
        CustomDialog.newInstance()
            .setTitle("Sim Changed")
            .setContentText("A SIM Change is detected. Try login again")
            .setPositiveButton(R.string.login)
            .setNegativeButton(R.string.cancel)
            .setNegativeClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismissWithAnimation()
                    finishAffinity()
                }
            })
            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismissWithAnimation()
                    clearDataAndRestart()
                }
            }).displayDialog(supportFragmentManager, "")
    }

    /**
     * The button outcomes match simChangeDetected: cancel exits the task, and OK wipes the data
     * and restarts.
     */
    fun simNotAvailable() {
        CustomDialog.newInstance()
            .setTitle("Sim card not found")
            .setContentText("Insert SIM card and login again")
            .setPositiveButton(R.string.ok)
            .setNegativeButton(R.string.cancel)
            .setNegativeClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismissWithAnimation()
                    finishAffinity()
                }
            })
            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismissWithAnimation()
                    clearDataAndRestart()
                }
            }).displayDialog(supportFragmentManager, "")
    }


    /**
     * Keeps "app_configuration" but clears the other preferences, the token and the tables. The
     * tables are cleared on an IO coroutine that is not awaited. The API cache is invalidated
     * after the new task has been requested.
     */
    fun relaunchMainActivity() {
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getDatabase(this@BaseActivity).clearAllTables()
        }
        SharedPreferencesUtil.clearAllExcept("app_configuration")
        HttpService.getInstance().ACCESS_TOKEN = null
        PmfbyApplication.getInstance().setUpNetworkLibrary()
        ActivityLifecycle.getInstance().activity?.finishAffinity()
        startActivity(
            Intent(this, ActivityProvider.launchMainActivity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        HttpService.getInstance().invalidateAPICache()
    }

    /**
     * Unlike relaunchMainActivity, this clears every preference, including "app_configuration". It
     * runs only after the user confirms. The table clearing is asynchronous, as in the other wipe
     * flows.
     */
    fun deleteAccount() {
        CustomDialog.newInstance()
            .setTitle(R.string.delete_account)
            .setContentText(R.string.do_you_want_to_delete_account)
            .setPositiveButton(R.string.yes)
            .setNegativeButton(R.string.no)
            .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                override fun onClick(customDialog: CustomDialog) {
                    customDialog.dismissWithAnimation()
                    CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getDatabase(this@BaseActivity).clearAllTables()
                    }
                    SharedPreferencesUtil.clearAll()
                    HttpService.getInstance().ACCESS_TOKEN = null
                    PmfbyApplication.getInstance().setUpNetworkLibrary()
                    ActivityLifecycle.getInstance().activity?.finishAffinity()
                    startActivity(
                        Intent(this@BaseActivity, ActivityProvider.launchMainActivity)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    HttpService.getInstance().invalidateAPICache()
                }
            })
            .show(supportFragmentManager,"")
    }

}
