/*
 * Base for screens hosted by a BaseActivity: it forwards navigation, progress dialogs, error
 * display and uploads to that host, and runs a repeating onUpdate tick while the screen is
 * resumed. It also gates the phone-state permission and SIM checks with counters, so a burst of
 * calls does not stack dialogs. Two chains of network calls share state held here.
 * getInsuranceList() pages the surveyor intimation lists from the server into the local database,
 * using recordsCount as the offset. updateLocalSurveyData() fills a queue of unsynced intimations
 * and sends them back one at a time, uploading each completed survey's attachments before its
 * survey update. Each response starts the next step, and since responses are observed on
 * viewLifecycleOwner, both chains must be started after the view exists.
 */
package com.application.pmfby.core

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.application.pmfby.R
import com.application.pmfby.dashboard.BottomSheetLocationPermission
import com.application.pmfby.database.PMFBYDatabase
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.attachment.AttachmentRepository
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationRepository
import com.application.pmfby.extensions.PermissionState
import com.application.pmfby.extensions.phoneStatePermissionState
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.network.NetworkResponseListener
import com.application.pmfby.network.RequestCallBackListener
import com.application.pmfby.notification.NotificationUtils
import com.application.pmfby.survey.adapter.AttachmentData
import com.application.pmfby.survey.model.IntimationListData
import com.application.pmfby.survey.model.IntimationPayload
import com.application.pmfby.utils.ListType
import com.mitador.kotlin.core.ActivityLifecycle
import com.mitador.kotlin.core.CoreBaseFragment
import com.mitador.kotlin.image.view.ActivityImageView
import com.mitador.kotlin.network.ProgressiveRequestBody
import com.mitador.kotlin.permission.showSystemAppDetailsPage
import com.mitador.kotlin.utils.CalendarManager
import com.mitador.kotlin.utils.DateTimeUtils
import com.mitador.kotlin.utils.ErrorUtils
import com.mitador.kotlin.utils.FileUtils
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import com.mitador.kotlin.utils.SharedPreferencesUtil
import com.mitador.kotlin.utils.Utils
import com.mitador.kotlin.videoplayer.VideoPlayerActivity
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.io.File
import java.util.Calendar
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class BaseFragment : CoreBaseFragment() {

    private lateinit var mActivity: Activity
    /**
     * The JVM getter and setter of this property are renamed so that they do not clash with the
     * explicit getAppData()/setAppData() functions further down, which would otherwise compile to
     * the same signatures.
     */
    @get:JvmName("appData")
    @set:JvmName("appData")
    var appData: Bundle? = null
    private var mLastClickTime: Long = 0
    private lateinit var apiViewModel: ApiViewModel
    private var updateTime: Long = 1000
    lateinit var updateHandler: Handler
    var recordsCount = 0

    /**
     * Every assignment fires the observer, even a repeat of the same value. A null or empty
     * message shows the API progress dialog and any other text goes to the host's error display.
     * Values arrive here from emptyListMessage through applyErrorMessage.
     */
    private var errorMessage: String? by Delegates.observable(null) { _, _, newValue ->
        if (newValue.isNullOrEmpty())
            showApiProgress()
        else
            displayErrorMessage(newValue)
    }

    /**
     * Gate for detectSimChange: at 0 or below the check runs, and it is set to 1 while a check or
     * permission sheet is pending. It returns to 0 when a branch finishes, when the permission
     * result grants everything, or when the permission sheet's proceed button is used.
     */
    var phoneStateResumeCount = 0
    /**
     * Counts permission requests made by detectSimChange, so the system dialog is launched
     * directly only the first time and the explanatory sheet is shown after that.
     */
    var phoneStateRequestCount = 0
    private var secondsCount = 0
    private val emptyListMessage: MutableLiveData<String> = MutableLiveData(null)

    /**
     * Reposts itself after each tick, so onUpdate runs about every updateTime milliseconds. With
     * the default 1000 that is roughly once a second. onResume starts it and onPause removes it,
     * so no ticks arrive while paused.
     */
    private var updateRunnable: Runnable = object : Runnable {
        override fun run() {
            onUpdate()
            updateHandler.postDelayed(this, updateTime)
        }
    }

    /**
     * Started in onAttach and stopped in onResume, so it measures the time from attach to the
     * first resume of this screen.
     */
    private var screenLoadTrace: Trace? = null

    open fun onUpdate() {}

    /**
     * Opened when the fragment object is built, through the application instance, so they can be
     * used before onCreate.
     */
    internal val intimationDao = PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).intimationDao()
    internal val attachmentDao = PMFBYDatabase.getDatabase(PmfbyApplication.getInstance()).attachmentDao()

    /**
     * Work queue for the upload chain, holding unsynced completed intimations followed by unsynced
     * scheduled ones. updateSurveyData removes its head on each step.
     */
    private var completedIntimations = arrayListOf<Intimation>()
    /**
     * Size of the current intimation's whole attachment list. It is the denominator of the
     * "n/total" upload counter.
     */
    private var totalDocCount: Int = 0
    private var uploadCount: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        updateHandler = Handler(Looper.getMainLooper())
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        // The nested "activityData" bundle is preferred. Failing that the arguments themselves are
        // used, and failing that an empty bundle, so appData is non-null once onCreate has run.
        arguments?.let { appData = it.getBundle("activityData") }
        if (appData == null)
            appData = arguments
        if (appData == null)
            appData = Bundle()
        Logger.e("SCREEN: ${javaClass.simpleName}")
    }

    override fun onDetach() {
        super.onDetach()
        hideRecyclerLoader()
    }

    /**
     * mActivity is set only when the context is an Activity, and the many BaseActivity casts below
     * depend on it being set here first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //screen trace
        screenLoadTrace = FirebasePerformance.startTrace(javaClass.simpleName)

        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onPause() {
        super.onPause()
        updateHandler.removeCallbacks(updateRunnable)
    }

    /**
     * Resets the host's loader counter and registers this fragment as the host's current one each
     * time it comes to the front, then starts the update tick.
     */
    override fun onResume() {
        super.onResume()
        val currentActivity = activity
        if (currentActivity != null) {
            (currentActivity as BaseActivity).loaderCount = 0
        }

        (mActivity as BaseActivity).currentFragment = this
        updateHandler.postDelayed(updateRunnable, updateTime)


        //screen Trace
        screenLoadTrace?.stop()

        val simpleName = javaClass.simpleName
        Logger.e("Screen Name: $simpleName")
    }

    /**
     * Observing with viewLifecycleOwner means values posted to emptyListMessage reach errorMessage
     * only while the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyListMessage.observe(viewLifecycleOwner) {
            applyErrorMessage(this, it)
        }
    }

    open fun showShortSnackBar(message: String) {}

    open fun showSnackbarError(message: String, clickListener: View.OnClickListener) {}

    /**
     * This and the launch wrappers below cast the host to BaseActivity. If the host is of another
     * type, or mActivity was never set, the exception is caught and nothing is launched.
     */
    fun startNewActivity(activityClass: Class<*>) {
        try {
            (mActivity as BaseActivity).startNewActivity(activityClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startNewActivityForResult(
        appData: Bundle,
        activityClass: Class<*>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        try {
            (mActivity as BaseActivity).startNewActivityForResult(appData, activityClass, launcher)
        } catch (e: Exception) {
        }
    }

    fun startNewActivityForResult(
        activityClass: Class<*>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        try {
            (mActivity as BaseActivity).startNewActivityForResult(activityClass, launcher)
        } catch (e: Exception) {
        }
    }

    fun startNewActivityForResult(
        bundle: Bundle,
        activityClass: Class<*>,
        launcher: ActivityResultLauncher<Intent>,
        view: View,
        sharedElementName: String
    ) {
        try {
            (mActivity as BaseActivity).startNewActivityForResult(
                bundle,
                activityClass,
                launcher,
                view,
                sharedElementName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startNewActivity(appData: Bundle, activityClass: Class<*>) {
        try {
            (mActivity as BaseActivity).startNewActivity(appData, activityClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startNewActivityClearTop(bundle: Bundle, activityClass: Class<*>) {
        try {
            (mActivity as BaseActivity).startNewActivityClearTop(bundle, activityClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other wrappers, this one builds the intent itself. It puts the bundle under
     * "activityData", the same key onCreate looks for, and starts it from the fragment, so the
     * result is delivered to this fragment.
     */
    fun startNewActivityForResult(requestCode: Int, appData: Bundle, activityClass: Class<*>) {
        try {
            val intent = Intent(mActivity, activityClass)
            intent.putExtra("activityData", appData)
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startNewActivity(
        bundle: Bundle,
        activityClass: Class<*>,
        view: View,
        sharedElementName: String
    ) {
        try {
            (mActivity as BaseActivity).startNewActivity(bundle, activityClass, view, sharedElementName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The progress methods from here to hideApiProgress only forward to the host, catching and
     * printing any failure of the cast.
     */
    fun showProgress() {
        try {
            (mActivity as BaseActivity).showProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showProgress(message: String) {
        try {
            (mActivity as BaseActivity).showProgress(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateProgressMessage(message: String) {
        try {
            (mActivity as BaseActivity).updateProgressMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideProgress() {
        try {
            (mActivity as BaseActivity).hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showApiProgress() {
        try {
            (mActivity as BaseActivity).showApiProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showApiProgress(message: String) {
        try {
            (mActivity as BaseActivity).showApiProgress(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideApiProgress() {
        try {
            (mActivity as BaseActivity).hideApiProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToDashBoardScreen() {
        navigateToDashBoardScreen(false)
    }

    /**
     * Clears the whole task first and then opens the main activity with a "source" value chosen by
     * role. The checks run in order (broker, POS, survey agency, surveyor, farmer) and the first
     * match wins. A logged-in user matching none of them gets a snackbar, which needs this
     * fragment's view to exist.
     */
    fun navigateToDashBoardScreen(skip: Boolean) {
        // The activity to finish comes from ActivityLifecycle, not from mActivity.
        ActivityLifecycle.getInstance()?.activity?.finishAffinity()

        when {
            DataProvider.isLogin() -> {
                when {
                    DataProvider.isBrokerAgency() -> startNewActivity(
                        Bundle().apply {
                            putString("source", "intermediary_dashboard")
                            putBoolean("skip", skip)
                        },
                        ActivityProvider.launchMainActivity
                    )
                    DataProvider.isPOS() -> startNewActivity(
                        Bundle().apply {
                            putString("source", "posh_dashboard")
                            putBoolean("skip", skip)
                        },
                        ActivityProvider.launchMainActivity
                    )
                    DataProvider.isSurveyAgency() -> startNewActivity(
                        Bundle().apply {
                            putString("source", "survey_company_dashboard")
                            putBoolean("skip", skip)
                        },
                        ActivityProvider.launchMainActivity
                    )
                    DataProvider.isSurveyor() -> startNewActivity(
                        Bundle().apply {
                            putString("source", "survey_surveyor_dashboard")
                            putBoolean("skip", skip)
                        },
                        ActivityProvider.launchMainActivity
                    )
                    // The farmer bundle carries no "skip" flag, unlike the other logged-in roles.
                    DataProvider.isFarmer() -> startNewActivity(
                        bundleOf(
                            "source" to "farmer_dashboard"
                        ),
                        ActivityProvider.launchMainActivity
                    )
                    else -> ErrorUtils.showShortSnackBar(
                        view!!,
                        "You're not an Authorized user, Please contact your Administrator"
                    )
                }

            }
            // Reached only when not logged in. A guest opens the guest source, and anyone else is
            // sent to "login".
            DataProvider.isGuestUser -> startNewActivity(
                bundleOf("source" to "guest_user"),
                ActivityProvider.launchMainActivity
            )
            else -> startNewActivity(
                bundleOf("source" to "login"),
                ActivityProvider.launchMainActivity
            )
        }
    }

    /**
     * Finishes the host with an empty result, then opens the main activity, always with skip set
     * to true. Unlike navigateToDashBoardScreen, this compares roleName strings ignoring case. Any
     * other role, including a null roleName, falls through to the surveyor dashboard.
     */
    fun navigateToDashBoard() {
        finishActivityWithData(Bundle())
        if (DataProvider.isLogin()) {
            when {
                DataProvider.roleName?.equals("BROKER_AGENCY", ignoreCase = true) == true -> startNewActivity(
                    Bundle().apply {
                        putString("source", "intermediary_dashboard")
                        putBoolean("skip", true)
                    },
                    ActivityProvider.launchMainActivity
                )
                DataProvider.roleName?.equals("POS", ignoreCase = true) == true -> startNewActivity(
                    Bundle().apply {
                        putString("source", "posh_dashboard")
                        putBoolean("skip", true)
                    },
                    ActivityProvider.launchMainActivity
                )
                DataProvider.roleName?.equals("SURVEY_AGENCY", ignoreCase = true) == true -> startNewActivity(
                    Bundle().apply {
                        putString("source", "survey_company_dashboard")
                        putBoolean("skip", true)
                    },
                    ActivityProvider.launchMainActivity
                )
                else -> startNewActivity(
                    Bundle().apply {
                        putString("source", "survey_surveyor_dashboard")
                        putBoolean("skip", true)
                    },
                    ActivityProvider.launchMainActivity
                )
            }
        } else {
            // When not logged in, the "source" this screen was opened with is passed on unchanged,
            // and "login" is used only if none was given.
            startNewActivity(
                bundleOf("source" to (appData?.getString("source") ?: "login")),
                ActivityProvider.launchMainActivity
            )
        }
    }

    /**
     * The nullable cast makes these error helpers do nothing when the fragment has no host.
     */
    fun hideErrorMessage() {
        (activity as BaseActivity?)?.hideErrorMessage()
    }

    fun displayErrorMessage(@StringRes message: Int) {
        (activity as BaseActivity?)?.displayErrorMessage(getString(message))
    }

    fun displayErrorMessage(message: String) {
        (activity as BaseActivity?)?.displayErrorMessage(message)
    }

    fun displayErrorMessage() {
        (activity as BaseActivity?)?.displayErrorMessage()
    }

    /**
     * The type check means a host that is not a BaseActivity is silently skipped.
     */
    fun displaySnackBarError(message: String?) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).displaySnackBarError(message)
        }
    }

    fun setResult(result: Int) {
        activity?.setResult(result)
    }

    /**
     * No try/catch here, so a host that is not a BaseActivity throws.
     */
    fun finishActivityWithData(appData: Bundle) {
        (mActivity as BaseActivity).finishActivityWithData(appData)
    }

    fun setAppData(appData: Bundle?) {
        this.appData = appData
    }

    fun getAppData(): Bundle? {
        return appData
    }

    fun getMLastClickTime(): Long {
        return mLastClickTime
    }

    fun setMLastClickTime(mLastClickTime: Long) {
        this.mLastClickTime = mLastClickTime
    }

    /**
     * Posting a value here shows it through errorMessage, and posting null or empty shows the API
     * progress dialog instead.
     */
    fun getEmptyListMessage(): MutableLiveData<String> {
        return emptyListMessage
    }

    fun getUpdateTime(): Long {
        return updateTime
    }

    /**
     * Takes effect on the next repost of updateRunnable, since the running delay is already
     * scheduled.
     */
    fun setUpdateTime(updateTime: Long) {
        this.updateTime = updateTime
    }

    fun getSecondsCount(): Int {
        return secondsCount
    }

    fun setSecondsCount(secondsCount: Int) {
        this.secondsCount = secondsCount
    }

    /**
     * The isAdded check keeps a detached fragment from touching the dispatcher.
     */
    fun onBackPressed() {
        if (isAdded)
            activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Called from onDetach as well as by subclasses, so these two run without the try/catch used
     * by the other wrappers.
     */
    fun showRecyclerLoader() {
        (mActivity as BaseActivity).showRecyclerLoader()
    }


    fun hideRecyclerLoader() {
        (mActivity as BaseActivity).hideRecyclerLoader()
    }

    /**
     * Returns null before the view is created or after it is destroyed. Because the cast to T is
     * unchecked, a wrong type is reported only where the caller uses the result.
     */
    fun <T : View> _findViewById(viewId: Int): T? {
        val rootView = view ?: return null
        @Suppress("UNCHECKED_CAST")
        return rootView.findViewById<View>(viewId) as T
    }

    /**
     * Runs [f] once the view has been laid out with a non-zero size.
     */
    fun <T : View> T.afterMeasured(f: T.() -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes with a zero width or height are ignored. The listener removes
                // itself on the first pass with a real size, so f runs once; if the view never
                // gets a size, the listener stays attached.
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        })
    }

    /**
     * Always returns true. When there is no destination to go up to, the host activity is finished
     * instead.
     */
    fun NavController.navigateUpOrFinish(): Boolean {
        if (!navigateUp()) {
            activity?.finish()
        }
        return true
    }

    /**
     * A fun interface, so callers can pass a Kotlin lambda.
     */
    fun interface OnDateSetListener {
        fun onSetDate(calendar: Calendar)
    }

    interface OnTimeSetListener {
        fun onSetTime(calender: Calendar)
    }

    /**
     * Both short overloads pass null as the minimum date, so only the optional maximum limits the
     * picker.
     */
    fun datePickerDialog(calendar: Calendar?, onDateSetListener: OnDateSetListener) {
        datePickerDialog(calendar, null, onDateSetListener, null)
    }

    fun datePickerDialog(
        calendar: Calendar?,
        onDateSetListener: OnDateSetListener,
        maxDate: Calendar?
    ) {
        datePickerDialog(calendar, null, onDateSetListener, maxDate)
    }

    /** The picker with the platform's listener, which gets the picked year, month and day. */
    fun datePickerDialog(
        calendar: Calendar?,
        onDateSetListener: DatePickerDialog.OnDateSetListener,
        maxDate: Calendar?
    ) {
        // Adapts the platform listener. The DatePicker argument is passed as null, and the month
        // is Calendar's zero-based value, for example 0 for January.
        datePickerDialog(calendar, null, object : OnDateSetListener {
            override fun onSetDate(calendar: Calendar) =
                onDateSetListener.onDateSet(null, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        }, maxDate)
    }

    /**
     * Runs once per install, because the preference flag is saved even when the API level is below
     * 33 or the user is not logged in; in those cases nothing is revoked and it is not tried
     * again. On API 33 and later, revokeSelfPermissionsOnKill takes effect when the app process is
     * killed.
     */
    fun revokePermissions() {
        if (!SharedPreferencesUtil.has("permissions_revoked")) {
            val permissions = listOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && DataProvider.isLogin()) {
                PmfbyApplication.getContext().revokeSelfPermissionsOnKill(permissions)
            }
            SharedPreferencesUtil.save("permissions_revoked", true)
        }
    }

    /**
     * Checks the phone state permission and, once granted, whether the SIM
     * is available or has changed. Runs at most once until the counter is reset.
     */
    fun detectSimChange() {
        // The whole check is skipped when mobile input is allowed.
        if (!DataProvider.allowMobileInput) {
            // Only one check runs at a time. The gate is raised to 1 here and each finished branch
            // lowers it to 0. For example, a first denial launches the request and resets the
            // gate, while a second denial shows the sheet and leaves the gate at 1, so further
            // calls do nothing until the sheet or the permission result resets it.
            if (phoneStateResumeCount <= 0) {
                phoneStateResumeCount++
                when (phoneStatePermissionState()) {
                    PermissionState.PermissionDenied -> {
                        Logger.e("PHONE STATE PERMISSION DENIED")
                        // The system dialog is launched directly only the first time; later
                        // denials show the explanatory sheet instead.
                        if (phoneStateRequestCount == 0) {
                            requestPermissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.READ_PHONE_NUMBERS,
                                    Manifest.permission.READ_PHONE_STATE
                                )
                            )
                            phoneStateRequestCount++
                            phoneStateResumeCount = 0
                        } else {
                            displayPhonePermissionBottomSheet()
                        }
                    }
                    PermissionState.PermissionGranted -> {
                        // Any SimObserver result other than the three handled below leaves the
                        // gate at 1, so detectSimChange does nothing on later calls until
                        // something else resets it.
                        when (SimObserverProvider().observeSimData(requireActivity())) {
                            SimObserver.SimAvailable -> {
                                phoneStateResumeCount = 0
                                Logger.e("SIM DATA AVAILABLE")
                            }
                            SimObserver.SimNotAvailable -> {
                                phoneStateResumeCount = 0
                                if (activity is BaseActivity) {
                                    (activity as BaseActivity).simNotAvailable()
                                }
                            }
                            SimObserver.SimChanged -> {
                                phoneStateResumeCount = 0
                                if (activity is BaseActivity) {
                                    (activity as BaseActivity).simChangeDetected()
                                }
                            }
                            else -> {}
                        }
                    }
                    // A permanent denial can only be undone in system settings, so the sheet is
                    // opened in its settings mode.
                    PermissionState.PermissionPermanentlyDenied -> {
                        Logger.e("PHONE STATE PERMISSION PERMANENTLY DENIED")
                        displayPhonePermissionBottomSheet(true)
                        phoneStateResumeCount = 0
                    }
                }
            }
        }
    }

    /**
     * Images and videos open in their viewer activities under different bundle keys ("link" and
     * "file_path"). A PDF is handed to FileUtils.openFile, and if that returns no intent nothing
     * opens; any other type is ignored.
     */
    fun openAttachment(attachment: Attachment) {
        when (attachment.type) {
            AttachmentType.Image.value -> startNewActivity(
                Bundle().apply { putString("link", attachment.local_path) },
                ActivityImageView::class.java
            )
            AttachmentType.Video.value -> startNewActivity(
                Bundle().apply { putString("file_path", attachment.local_path) },
                VideoPlayerActivity::class.java
            )
            AttachmentType.Pdf.value -> {
                val intent = FileUtils.openFile(File(attachment.local_path), "in.evrivia.farmerapp.central")
                if (intent != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Initializing the ActivityResultLauncher
     *
     *
     * This is used to process result of the permission
     *
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult: Map<String, Boolean> ->
        permissionsResult.forEach { (permission, isGranted) ->
            if (isGranted)
                println("Permission $permission granted")
            else
                println("Permission $permission denied")
        }
        // Only a result where every requested permission was granted reopens the detectSimChange
        // gate; any denial leaves the gate as it was. The launcher is registered as a property
        // initializer, which runs before the fragment is created, as registerForActivityResult
        // requires.
        val deniedPermissions = permissionsResult.filter { !it.value }
        if (deniedPermissions.isEmpty())
            phoneStateResumeCount = 0
    }

    /**
     * This method is used to show bottom sheet with information regarding
     * the phone permission and then call the system dialog for permissions
     *
     * @param permanentDenial is used to check that user denied this permission permanently or not.
     * i.e. if permission denied permanently then [permanentDenial] will be true
     * and the system app details screen is opened for the user
     * to allow the permission
     */
    fun displayPhonePermissionBottomSheet(permanentDenial: Boolean = false) {
        // This callback dismisses the sheet and finishes every activity in the task.
        BottomSheetLocationPermission.newInstance({
            dismissPermissionSheetAndExit(this, it!!)
        }, {
            // The other callback either opens the app's system settings page or asks again, and in
            // both cases reopens the detectSimChange gate.
            it!!.dismiss()
            if (permanentDenial)
                this@BaseFragment.showSystemAppDetailsPage()
            else
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_PHONE_NUMBERS,
                        Manifest.permission.READ_PHONE_STATE
                    )
                )
            phoneStateResumeCount = 0
        }, Bundle().apply {
            // These texts are keyed for BottomSheetLocationPermission. The proceed button title is
            // set only in the non-permanent case.
            putString("title", "Phone")
            putString("description", "Please allow the Phone permission to continue on the app")
            if (permanentDenial)
                putString("settings", "Click Settings > Permissions > Phone")
            else {
                putString("settings", "Click Proceed > Permission dialog > Allow")
                putString(
                    "btn_title",
                    getString(R.string.proceed)
                )
            }
        }).show(childFragmentManager, "")
    }

    /**
     * Response handlers are kept here and receive the fragment explicitly. Each one touches that
     * fragment's state only through the arguments it is given.
     */
    companion object {
        private fun onScheduleIntimationResponse(
            fragment: BaseFragment,
            intimation: Intimation,
            response: ApiResponseData?
        ) {
            // A null response ends the upload chain here. On success the intimation is marked
            // synced and stored before the next item is taken; on failure the next item is taken
            // without marking this one.
            response?.run {
                if (status) {
                    fragment.lifecycleScope.launch {
                        intimation.sync = 1
                        IntimationRepository(fragment.intimationDao).updateIntimation(intimation)
                        fragment.updateSurveyData()
                    }
                } else {
                    fragment.updateSurveyData()
                }
            }
        }

        private fun dismissPermissionSheetAndExit(
            fragment: BaseFragment,
            bottomSheetLocationPermission: BottomSheetLocationPermission
        ) {
            bottomSheetLocationPermission.dismiss()
            fragment.activity?.finishAffinity()
        }

        private fun saveFcmToken(token: String) {
            SharedPreferencesUtil.save("FCM_TOKEN", token)
        }

        /**
         * The configuration is kept as the raw JSON text of the data element, under
         * "app_configuration".
         */
        private fun onConfigListResponse(response: ApiResponseData?) {
            response?.run {
                if (status) {
                    if (data != null) {
                        SharedPreferencesUtil.save(
                            "app_configuration",
                            data.toString()
                        )
                    } else {
                        Logger.e(error)
                    }
                } else {
                    Logger.e(error)
                }
            }
        }

        /**
         * Goes through the observable errorMessage, so the assignment shows either an error or the
         * progress dialog.
         */
        private fun applyErrorMessage(fragment: BaseFragment, error: String?) {
            fragment.errorMessage = error
        }

        private fun onUpdateSurveyResponse(
            fragment: BaseFragment,
            intimation: Intimation,
            response: ApiResponseData?
        ) {
            // Same handling as the schedule response: the intimation is marked synced only when
            // the server reports success, and the queue moves on in both cases.
            response?.run {
                if (status) {
                    fragment.lifecycleScope.launch {
                        intimation.sync = 1
                        IntimationRepository(fragment.intimationDao).updateIntimation(intimation)
                        fragment.updateSurveyData()
                    }
                } else {
                    fragment.updateSurveyData()
                }
            }
        }

        /**
         * Every list starts at offset 0; onInsuranceListResponse then asks for later pages.
         */
        private fun loadInsuranceList(fragment: BaseFragment, listType: String) {
            fragment.apply {
                getInsuranceList(0, listType, null)
            }
        }

        private fun onInsuranceListResponse(
            fragment: BaseFragment,
            listType: String,
            filter: String?,
            response: ApiResponseData?
        ) {
            // Pages through one list type. Each page is added to recordsCount and stored, and
            // another page is requested while recordsCount is below the server's totalCount. For
            // example, with totalCount 25 and a page limit of 10, the offsets requested are 0, 10
            // and 20. After the third page recordsCount is 25, and getInsuranceList(listType)
            // moves on to the next list type.
            response?.let { responseData ->
                fragment.hideRecyclerLoader()
                if (responseData.status) {
                    val jsonData = responseData.data
                    if (jsonData != null && jsonData.isJsonObject) {
                        val intimationListDataModel: IntimationListData? =
                            JsonUtils.getModel(
                                jsonData.toString(),
                                IntimationListData::class.java
                            )
                        fragment.apply {
                            lifecycleScope.launch {
                                // store the fetched page and advance the offset
                                val intimations = intimationListDataModel?.listData.orEmpty()
                                // lifecycleScope dispatches on Main.immediate and the observer
                                // runs on the main thread, so this increment happens before the
                                // comparison below; only the insert may finish later.
                                recordsCount += intimations.size
                                intimationDao.insertAllIntimation(intimations)
                            }
                        }
                        // A missing model or totalCount counts as 0, which ends the paging for
                        // this list.
                        if (fragment.recordsCount < (intimationListDataModel?.totalCount ?: 0)) {
                            fragment.getInsuranceList(fragment.recordsCount, listType, filter)
                        } else {
                            fragment.hideApiProgress()
                            // Passes the list that has just finished, and getInsuranceList(String)
                            // uses that to choose the next one.
                            fragment.getInsuranceList(listType)
                        }
                    } else {
                        fragment.hideApiProgress()
                    }
                } else {
                    fragment.hideApiProgress()
                }
            }
        }
    }

    /**
     * ListType.valueOf throws if status is not the name of a ListType constant. filterList is
     * appended as-is, so it must begin with "&", as in "&missed=1".
     */
    private fun getInsuranceList(offset: Int, status: String, filterList: String?) {
        val url =
            "https://pmfby.gov.in/api/v2/external/clap/${DataProvider.userType}/insurance/intimation?" +
                    "sssyID=${DataProvider.userSchemeSssyID}" +
                    "&insuranceCompanyID=${DataProvider.insuranceCompanyID}" +
                    DataProvider.surveyorDistrictIDQuery +
                    "&limit=10&offset=$offset&status=${ListType.valueOf(status).value}${filterList ?: ""}"

        // Shown for every page. It is hidden only when a list ends or a response fails.
        showApiProgress()

        apiViewModel.getData(
            url, false
        ).observe(viewLifecycleOwner) {
            onInsuranceListResponse(this, status, filterList, it)
        }
    }

    /**
     * Chooses the next list from the one just finished: none leads to unscheduled, then scheduled,
     * then completed, then missed, and missed ends the chain. recordsCount is reset so that each
     * list pages from 0.
     */
    fun getInsuranceList(listType: String? = null) {
        when (listType) {
            null -> {
                recordsCount = 0
                loadInsuranceList(this, ListType.SurveyorUnScheduled.name)
            }
            ListType.SurveyorUnScheduled.name -> {
                recordsCount = 0
                loadInsuranceList(this, ListType.SurveyorScheduled.name)
            }
            ListType.SurveyorScheduled.name -> {
                recordsCount = 0
                loadInsuranceList(this, ListType.SurveyorCompleted.name)
            }
            ListType.SurveyorCompleted.name -> {
                recordsCount = 0
                // The missed list reuses the SurveyorMissed status with the "&missed=1" filter.
                // The filter is passed on to every later page.
                getInsuranceList(0, ListType.SurveyorMissed.name, "&missed=1")
            }
            ListType.SurveyorMissed.name -> {
                // last list, nothing more to load
            }

        }
    }

    /**
     * Replaces any earlier queue, with completed intimations first and scheduled ones after, and
     * then starts the chain that sends them one at a time.
     */
    fun updateLocalSurveyData() {
        lifecycleScope.launch {
            completedIntimations =
                ArrayList(
                    IntimationRepository(intimationDao).getAllUnSyncedDataByStatus(ListType.SurveyorCompleted.value)
                )
            completedIntimations.addAll(
                IntimationRepository(intimationDao).getAllUnSyncedDataByStatus(
                    ListType.SurveyorScheduled.value
                )
            )

            updateSurveyData()
        }
    }

    /**
     * Stores the value on the previous back stack entry, so the screen underneath can read it.
     * Nothing is stored when there is no previous entry.
     */
    fun <T> Fragment.setNavigationResult(
        result: T,
        key: String = "result",
        containerId: Int
    ) {
        requireActivity()
            .run {
                Navigation.findNavController(this, containerId).run {
                    previousBackStackEntry?.savedStateHandle?.set(key, result)
                }
            }
    }

    /**
     * Reads from the current entry, the counterpart of setNavigationResult called by the screen
     * above. Returns null when there is no current entry.
     */
    fun <T> Fragment.getNavigationResultLiveData(
        key: String = "result",
        containerId: Int
    ): MutableLiveData<T>? {
        return requireActivity()
            .run {
                Navigation.findNavController(this, containerId).run {
                    currentBackStackEntry?.savedStateHandle?.getLiveData(key)
                }
            }
    }

    /**
     * A null minDate or maxDate leaves that bound open. The picked date is written into the given
     * Calendar itself and that same object is passed to the listener, so the caller's instance
     * changes.
     */
    fun datePickerDialog(
        mCalendar: Calendar?,
        minDate: Calendar?,
        onDateSetListener: OnDateSetListener,
        maxDate: Calendar?
    ) {
        // calender class's instance and get current date , month and year from calender
        val c = mCalendar ?: CalendarManager.getCalendarInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)


        // date picker dialog
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DialogThemeStyle,
            { _, year, monthOfYear, dayOfMonth -> // set day of month , month and year on the calendar
                c[Calendar.YEAR] = year
                c[Calendar.MONTH] = monthOfYear
                c[Calendar.DAY_OF_MONTH] = dayOfMonth
                Logger.e("Date Selected ${DateTimeUtils.DATE_FORMAT_DD_MM_YYYY.format(c.time)}")
                onDateSetListener.onSetDate(c)
            }, mYear, mMonth, mDay
        )
        if (minDate != null)
            datePickerDialog.datePicker.minDate = minDate.timeInMillis
        if (maxDate != null)
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * A new token is requested only when no valid one is stored. It is saved through an observer
     * tied to the activity's lifecycle.
     */
    fun getFcmToken() {
        val token = SharedPreferencesUtil.getString("FCM_TOKEN", "")
        Logger.e("FCM Token: $token")
        if (!Utils.isValidText(token)) {
            NotificationUtils.getFcmToken().observe(requireActivity()) {
                saveFcmToken(it)
            }
        }
    }

    /**
     * Null when the EditText is null.
     */
    fun readString(editText: EditText?): String? =
        editText?.text?.toString()

    // get config list
    fun getConfigList() {
        // ViewModelProvider on this fragment returns the same ApiViewModel instance held in
        // apiViewModel.
        ViewModelProvider(this).get(ApiViewModel::class.java).getDataCachedDay(
            "https://pmfby.gov.in/api/v2/external/service/configCodes"
        ).observe(viewLifecycleOwner) {
            onConfigListResponse(it)
        }
    }


    /**
     * update survey
     */
    private fun updateSurvey(intimation: Intimation) {

        // Builds the survey update from the stored intimation plus its uploaded attachment URLs.
        // By the time it is called, the upload chain has given every attachment a server URL.
        val params = hashMapOf<String, Any?>()
        params["clapSurveyID"] = intimation.clapSurveyID
        params["sssyID"] = intimation.sssyID
        params["affectedAreaPercentage"] = intimation.affectedAreaPercentage
        params["cropLossPercentage"] = intimation.cropLossPercentage
        params["totalDamagePercentage"] = intimation.totalDamagePercentage
        params["surveyorRemark"] = intimation.surveyorRemark
        params["surveyDisputed"] = intimation.surveyDisputed
        params["surveyDisputeReason"] = intimation.surveyDisputeReason
        // Comes from CalendarManager when the update is built, not from a value stored on the
        // intimation.
        params["surveyCompletedOn"] =
            CalendarManager.getFormattedDateEnglish(DateTimeUtils.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS)
        params["latitude"] = intimation.latitude
        params["longitude"] = intimation.longitude
        params["boundary"] = intimation.boundary

        // Only the General category goes into pictureAffectedArea, each entry carrying its server
        // URL.
        val attachments = arrayListOf<AttachmentData>()
        AttachmentRepository(attachmentDao).getAttachmentByCategory(
            intimation.clapSurveyID,
            AttachmentCategory.General.value
        )
            .forEach { attachment ->
                attachments.add(
                    AttachmentData(
                        attachment.server_url,
                        null,
                        attachment.file_type,
                        attachment.type
                    )
                )
            }

        params["pictureAffectedArea"] = JsonUtils.getModelToString(attachments)
        params["isFarmerPresent"] = intimation.isFarmerPresent

        params["villagersAuthcode"] = intimation.villagersAuthcode
        params["villagersAuthenticatedBy"] = intimation.villagersAuthenticatedBy
        params["villagersMobile"] = intimation.villagersMobile
        params["villagersName"] = intimation.villagersName
        params["isSurveyOfficerPresent"] = 1
        params["surveyOfficerName"] = intimation.surveyOfficerName
        params["surveyOfficerMobile"] = intimation.surveyOfficerMobile
        params["surveyOfficerAuthcode"] = intimation.surveyOfficerAuthcode
        params["surveyOfficerAuthenticatedBy"] =
            intimation.surveyOfficerAuthenticatedBy
        params["surveyCropLossType"] = intimation.surveyCropLossType
        params["surveyCauseOfLoss"] = intimation.surveyCauseOfLoss

        params["villagersRelation"] = intimation.villagersRelation
        // The first RelativeIdProof attachment's server URL, or null when there is none.
        params["villagersIdentity"] =
            AttachmentRepository(attachmentDao).getAttachmentByCategory(
                intimation.clapSurveyID,
                AttachmentCategory.RelativeIdProof.value
            ).firstOrNull()?.server_url ?: null

        params["croppingPattern"] = intimation.croppingPattern
        params["surveyCropCondition"] = intimation.surveyCropCondition

        updateSurvey(intimation, params)
    }

    /**
     * The map is turned into JSON and then into an IntimationPayload before it is sent. If
     * serialization returns null, "{}" is used.
     */
    private fun updateSurvey(intimation: Intimation, params: HashMap<String, Any?>) {
        apiViewModel.putData(
            "https://pmfby.gov.in/api/v2/external/clap/agent/survey",
            JsonUtils.getModel(
                JsonUtils.getModelToString(params)
                    ?: "{}", IntimationPayload::class.java
            )
        ).observe(viewLifecycleOwner) {
            onUpdateSurveyResponse(this, intimation, it)
        }
    }

    private fun uploadAttachments(
        intimation: Intimation,
        attachments: List<Attachment>
    ) {
        // Uploads at most one attachment per call: the first one without a server URL is sent and
        // the loop returns. Its success handler stores the URL on the same object and calls this
        // again, so the scan moves past it. Once every item has a URL, the last index sends the
        // survey update. With an empty list the survey update is sent straight away.
        if (attachments.isEmpty()) {
            updateSurvey(intimation)
            return
        }
        attachments.forEachIndexed { index, attachment ->
            Logger.e("Upload Document", "path---------${attachment.local_path}}")

            if (!Utils.isValidText(attachment.server_url)) {
                // The counter shows the position in the whole list, for example "3/5" when the
                // first two attachments already have URLs.
                uploadCount = "${index + 1}/${totalDocCount}"
                uploadAttachments(intimation, attachment, attachments)
                return
            } else if (index == attachments.size - 1) {
                updateSurvey(intimation)
            }
        }
    }

    /**
     * Uploads one attachment, choosing the video or the document endpoint by type.
     */
    private fun uploadAttachments(
        intimation: Intimation,
        attachment: Attachment,
        attachments: List<Attachment>
    ) {
        val url =
            if (attachment.type == AttachmentType.Video.value) "https://pmfby.gov.in/api/v2/external/clap/videoUpload" else "https://pmfby.gov.in/api/v2/external/clap/documentUpload"

        uploadProgressiveFile(
            url,
            attachment.local_path!!,
            HashMap<String, String>().apply {
                // A video attachment (type 2) is sent as "SURVEY" and any other type as "CLAP".
                put("mediaCategory", if (attachment.type == AttachmentType.Video.value) "SURVEY" else "CLAP")
                // local_path and sssyID are forced non-null, so a missing value throws here before
                // any request is made.
                put("sssyID", intimation.sssyID!!)
            },
            RequestCallBackListener(
                object : NetworkResponseListener {
                    override fun onSuccess(request_id: Int, responseBody: ApiResponseData?) {
                        hideProgress()
                        responseBody?.run {
                            if (status) {
                                // The response is turned back into JSON, and its "data" string is
                                // taken as the server URL.
                                val jsonObject = JsonUtils.getModelToString(this)?.let { JSONObject(it) }
                                attachment.server_url = jsonObject?.optString("data")
                                attachment.sync = 1

                                lifecycleScope.launch {
                                    AttachmentRepository(attachmentDao).updateAttachment(attachment)
                                }
                                // The URL is already set on the in-memory object, so the next scan
                                // skips this attachment even before the database write completes.
                                uploadAttachments(intimation, attachments)
                            }
                            // Also hides the progress dialog on whichever activity
                            // ActivityLifecycle reports as current, in case that is a different
                            // host.
                            ActivityLifecycle.getInstance()?.activity?.let {
                                if (it is BaseActivity) {
                                    it.hideProgress()
                                }
                            }
                        }
                    }

                    // On failure the intimation stays unsynced, and the queue moves on to the next
                    // one. Because the intimation was already taken off the queue, it is picked up
                    // again only by a later updateLocalSurveyData.
                    override fun onError(request_id: Int, error_message: String) {
                        hideProgress()
                        updateSurveyData()
                    }

                    override fun onRequestTimeout() {
                        hideProgress()
                        updateSurveyData()
                    }
                }
            ),

            object : ProgressiveRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Percentage is bytesWritten * 100 / contentLength in whole numbers. For
                    // example, 512 of 2048 bytes shows "Uploading...2/5 (25%)".
                    updateProgressMessage(
                        "Uploading...${uploadCount} (${((bytesWritten * 100) / contentLength).toInt()}%)"
                    )
                    Logger.e("DEBUG", "Progress: $bytesWritten/$contentLength")
                }
            }
        )
    }

    /**
     * Open, so subclasses can replace the upload transport; by default it delegates to the host.
     */
    open fun uploadProgressiveFile(
        url: String?,
        fileUri: String,
        dataMap: HashMap<String, String>,
        callback: RequestCallBackListener<String>,
        progressListener: ProgressiveRequestBody.Listener?
    ) {
        (mActivity as BaseActivity).uploadProgressiveFile(url, fileUri, dataMap, callback, progressListener)
    }

    /**
     * A completed intimation goes through the attachment uploads and then the survey update. Any
     * other status is sent as a schedule with its slot and date.
     */
    private fun syncIntimation(intimation: Intimation) {
        if (intimation.status == ListType.SurveyorCompleted.value) {
            val attachments = AttachmentRepository(attachmentDao).getAttachment(intimation.clapSurveyID)
            uploadCount = "0"
            // Counts all of the survey's attachments, including ones already uploaded, so the
            // counter's total matches the list being scanned.
            totalDocCount = attachments.size
            uploadAttachments(intimation, attachments)
            return
        }
        val params = hashMapOf<String, Any?>()
        params["clapSurveyID"] = intimation.clapSurveyID
        params["sssyID"] = intimation.sssyID
        params["slotFrom"] = intimation.slotFrom
        params["slotTo"] = intimation.slotTo
        params["scheduleDate"] = intimation.scheduleDate
        scheduleIntimation(intimation, params)
    }

    // takes the next pending intimation from the queue and syncs it
    private fun updateSurveyData() {
        // Takes one item per call. The chain continues only when a response handler calls this
        // again, and an empty queue simply stops it.
        lifecycleScope.launch {
            if (completedIntimations.isNotEmpty()) {
                val intimation = completedIntimations.first()
                completedIntimations.remove(intimation)
                syncIntimation(intimation)
            }
        }
    }

    /**
     * The schedule request sends the raw parameter map, without converting it to a payload class
     * as updateSurvey does.
     */
    private fun scheduleIntimation(intimation: Intimation, params: HashMap<String, Any?>) {
        apiViewModel.putData(
            "https://pmfby.gov.in/api/v2/external/clap/agent/schedule/intimation",
            params
        ).observe(viewLifecycleOwner) {
            onScheduleIntimationResponse(this, intimation, it)
        }
    }
}
