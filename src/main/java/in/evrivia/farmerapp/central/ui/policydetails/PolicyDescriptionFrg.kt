/*
 * Shows one policy's details and lets the user save the header and policy rows as a PDF file.
 * onCreate hands the navigation arguments to PolicyDetailsViewModel before any view exists.
 * onViewCreated then sets up the toolbar, menu, observers and list. Two LiveData states switch the
 * screen between loading, error and content views. Download-enabled and download-disabled events
 * recolour the screen and set downloadEnabled, which the menu reads each time it is rebuilt. The
 * download item goes through a permission check into an Rx chain that captures the views on the
 * main thread, builds and writes the PDF off it, and posts a notification pointing at the file.
 */
package `in`.evrivia.farmerapp.central.ui.policydetails

import adapter.PolicyDetailsAdapter
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import claims.ClaimDataAdapter
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.policy_detail.PolicyDetailModel
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import model.PolicyContent
import model.PolicyHeader
import model.Resource
import model.Status
import policy.ConfirmationDialog
import policy.PolicyDescriptionArgs
import policy.PolicyDetailsViewModel
import storage.DownloadPaths
import util.CaptchaImageLoader
import util.PdfUtils
import util.ViewUtils

/**
 * A [Fragment] that shows policy details and allows downloading as PDF
 *
 */
class PolicyDescriptionFrg : BaseFragment<PolicyDetailsViewModel>() {

    // Save as PDF
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _: Map<String, Boolean> -> startPdfGeneration() }

    // View model
    @Inject
    lateinit var policyDetailsViewModel: PolicyDetailsViewModel

    /**
     * Holds the current PDF job. startPdfGeneration disposes the old one before replacing it, and
     * onDestroy disposes the last, so this field tracks at most one live subscription.
     */
    private var pdfDisposable: Disposable? = null

    // State
    private var downloadEnabled = false
    /**
     * Copied from the navigation arguments in onCreate and later passed to PdfUtils.writePdfFile.
     * It stays empty when the fragment has no arguments bundle.
     */
    private var policyId: String = ""

    // UI components
    @Inject
    lateinit var policyDetailsAdapter: PolicyDetailsAdapter

    /**
     * Only inflates the layout. Every view lookup happens later through requireView(), so it needs
     * this view to exist first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.policy_description_frg, container, false)

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * Set up the toolbar, the menu, the observers and the RecyclerView
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup runs here rather than in onCreate because it needs the inflated view and
        // viewLifecycleOwner, which exist only after onCreateView has returned.
        setupToolbar()
        setupMenu()
        observeViewModel()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the view model already holds the policy id and entry
        // point when the observers attach in onViewCreated.
        readPolicyArgs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModel(): PolicyDetailsViewModel {
        return policyDetailsViewModel
    }

    private fun readPolicyArgs() {
        arguments?.let {
            val args = PolicyDescriptionArgs.fromBundle(it)
            policyId = args.policyId
            // The same id goes to the view model twice, through setPolicyId and
            // setPolicyIdForLoad, with the entry point set in between.
            policyDetailsViewModel.setPolicyId(args.policyId)
            policyDetailsViewModel.setEntryPoint(args.entryPoint)
            policyDetailsViewModel.setPolicyIdForLoad(args.policyId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending PDF job when the fragment itself is destroyed, not when only its
        // view goes away.
        pdfDisposable?.dispose()
    }

    /***********************
     * Initialization
     **********************/

    /**
     * Initialize the toolbar
     */
    private fun setupToolbar() {
        // The layout's own Toolbar becomes the activity's action bar. If getAppCompatActivity()
        // returns null, both calls do nothing.
        getAppCompatActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        getAppCompatActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Set up the toolbar menu: download the policy or navigate up
     */
    private fun setupMenu() {
        // The provider is registered on the activity but bound to viewLifecycleOwner at RESUMED.
        // Its items therefore appear only while this view is resumed and are removed when it
        // leaves that state.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.claim_menu, menu)
                // Reads downloadEnabled each time the menu is rebuilt. The download observers call
                // invalidateOptionsMenu() to force that rebuild.
                menu.findItem(R.id.action_download).isVisible = downloadEnabled
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    // Returns navigateUp()'s own result, so the item counts as handled only when
                    // navigation actually happened.
                    android.R.id.home -> findNavController().navigateUp()
                    R.id.action_download -> {
                        // Either starts the PDF at once or asks for permissions first. The item is
                        // reported as handled in both cases.
                        requestStoragePermission()
                        true
                    }
                    else -> false
                }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Observe the view model's states and events and update the UI
     */
    private fun observeViewModel() {
        // Two sources feed the same screen. policyState fills the claim list in rvClaimDeta, while
        // legacyState fills the header and the policy rows in recyclerview.
        policyDetailsViewModel.policyState.observe(viewLifecycleOwner) { resource: Resource<PolicyDetailModel> ->
            handlePolicyState(resource)
        }
        policyDetailsViewModel.legacyState.observe(viewLifecycleOwner) { resource: Resource<PolicyContent>? ->
            handleLegacyState(resource)
        }
        // Each emission opens a new ConfirmationDialog. The emitted value itself is ignored.
        policyDetailsViewModel.confirmationEvents.observe(viewLifecycleOwner) {
            showConfirmationDialog()
        }
        policyDetailsViewModel.downloadDisabledEvents.observe(viewLifecycleOwner) {
            // The theme is applied before the flag changes; the menu is then rebuilt to read it.
            applyRedTheme()
            downloadEnabled = false
            requireActivity().invalidateOptionsMenu()
        }
        policyDetailsViewModel.downloadEnabledEvents.observe(viewLifecycleOwner) {
            applyBlueTheme()
            // Mirrors the disabled branch: blue theme, then the download item is shown on the next
            // menu rebuild.
            downloadEnabled = true
            requireActivity().invalidateOptionsMenu()
        }

    }

    private fun handlePolicyState(resource: Resource<PolicyDetailModel>) {
        // Any status other than these three leaves every view as it is.
        when (resource.status) {
            Status.SUCCESS -> bindPolicyDetails(resource.data)
            Status.LOADING -> showLoadingState()
            Status.ERROR -> showErrorState()
            else -> Unit
        }
    }

    private fun handleLegacyState(resource: Resource<PolicyContent>?) {
        // A null resource yields a null status, which falls to the else branch and leaves the
        // views unchanged.
        when (resource?.status) {
            Status.SUCCESS -> showPolicyContent(resource?.data)
            Status.LOADING -> showLoadingIndicator()
            Status.ERROR -> showInlineError()
            else -> Unit
        }
    }

    /**
     * Unlike showLoadingIndicator, this also hides the claim list rvClaimDeta.
     */
    private fun showLoadingState() {
        ViewUtils.hide(requireView().findViewById(R.id.policy_description_header))
        ViewUtils.hide(requireView().findViewById(R.id.recyclerview))
        ViewUtils.hide(requireView().findViewById(R.id.rvClaimDeta))
        ViewUtils.hide(requireView().findViewById(R.id.tv_error))
        ViewUtils.show(requireView().findViewById(R.id.progress_bar))
    }

    /**
     * Touches the same set of views as showLoadingState, but shows the error text where that
     * method shows the progress bar.
     */
    private fun showErrorState() {
        ViewUtils.hide(requireView().findViewById(R.id.progress_bar))
        ViewUtils.hide(requireView().findViewById(R.id.policy_description_header))
        ViewUtils.hide(requireView().findViewById(R.id.recyclerview))
        ViewUtils.hide(requireView().findViewById(R.id.rvClaimDeta))
        ViewUtils.show(requireView().findViewById(R.id.tv_error))
    }

    private fun bindPolicyDetails(model: PolicyDetailModel?) {
        ViewUtils.hide(requireView().findViewById(R.id.progress_bar))
        ViewUtils.hide(requireView().findViewById(R.id.tv_error))
        ViewUtils.show(requireView().findViewById(R.id.policy_description_header))
        ViewUtils.show(requireView().findViewById(R.id.recyclerview))
        ViewUtils.show(requireView().findViewById(R.id.rvClaimDeta))

        // model, data or claimData may each be null. In that case, or for an empty list,
        // rvClaimDeta keeps whatever adapter it already had, while still being made visible above.
        val items = model?.data?.claimData
        if (!items.isNullOrEmpty()) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvClaimDeta)
            // A new ClaimDataAdapter is built on every success. The cast narrows the list to the
            // element type the adapter takes.
            recyclerView.adapter = ClaimDataAdapter(context, items as List<PolicyDetailModel.Data.ClaimData>)
        }
    }

    /**
     * Initialize the RecyclerView. Set the layout manager and the adapter
     */
    private fun setupRecyclerView() {
        // Uses the injected adapter. showPolicyContent later fills its rows, and the two theme
        // methods recolour them.
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = policyDetailsAdapter
    }

    private fun bindPolicyHeader(m: PolicyHeader) {

        // Display the policy ID
        val policyIdTextView = requireView().findViewById<TextView>(R.id.tv_policy_id)
        // The policy id is inserted into the hint_policy_id_value format string.
        policyIdTextView.text = getString(R.string.hint_policy_id_value, m.policyId )

        // Show the sum insured
        val sumInsuredTextView = requireView().findViewById<TextView>(R.id.tv_sum_insured)
        val sumInsured: String? = ViewUtils.formatCurrency(m.sumInsured)
        val sumInsuredResource: Int = R.string.rupee_amount
        val str: String = resources.getString(sumInsuredResource, sumInsured)
        sumInsuredTextView.text = str

        val calendar = Calendar.getInstance()
        // startTime is read as epoch milliseconds into the Calendar.
        calendar.timeInMillis = m.startTime
        val startDateTextView = requireView().findViewById<TextView>(R.id.tv_date_created)
        startDateTextView.text = resources.getString(R.string.date_created_, calendar)

        // The view with id tv_area receives the formatted premium. For unknown area units it is
        // hidden below, together with its label text1.
        val premiumTextView = requireView().findViewById<TextView>(R.id.tv_area)
        premiumTextView.text = ViewUtils.formatAmount(m.premium)

        val policyNameTextView = requireView().findViewById<TextView>(R.id.tv_policy_name)
        policyNameTextView.text = m.policyName

        val areaUnitTextView = requireView().findViewById<TextView>(R.id.text1)
        // areaUnit "2" picks plant_hect. Every other value, including "1", picks area_hect.
        val textRes = if ("2" == m.areaUnit) {
            R.string.plant_hect
        } else {
            R.string.area_hect
        }
        areaUnitTextView.setText(textRes)

        // Only "1" and "2" keep this row visible. Any other value, for example "3", hides both the
        // value and its label, after the label text has already been set above.
        if (m.areaUnit != "2" && m.areaUnit != "1") {
            ViewUtils.hide(requireView().findViewById(R.id.tv_area))
            ViewUtils.hide(requireView().findViewById(R.id.text1))
        }
    }

    /**
     * The views are shown before the null check. With null content, the header and list become
     * visible with whatever they last held.
     */
    private fun showPolicyContent(content: PolicyContent?) {
        ViewUtils.hide(requireView().findViewById(R.id.progress_bar))
        ViewUtils.hide(requireView().findViewById(R.id.tv_error))
        ViewUtils.show(requireView().findViewById(R.id.recyclerview))
        ViewUtils.show(requireView().findViewById(R.id.policy_description_header))
        if (content != null) {
            bindPolicyHeader(content.header)
            policyDetailsAdapter.setItems(content.rows)
        }
    }

    /**
     * Applied on download-enabled events. It sets an azure header and toolbar, a cobalt sub-header
     * and aqua rows, and shows both tv_bhugtan_kia_hai and tv_fasal_parivartan with animation.
     */
    private fun applyBlueTheme() {

        // Header
        activity?.resources?.getColor(R.color.azure)?.let { color ->
            requireView().findViewById<ConstraintLayout>(R.id.policy_description_header).setBackgroundColor(color)
        }

        activity?.resources?.getColor(R.color.cobalt)?.let { color ->
            requireView().findViewById<ConstraintLayout>(R.id.sub_header).setBackgroundColor(color)
        }

        // RecyclerView elements
        policyDetailsAdapter.setRowColor(R.color.row_aqua_color)

        // Toolbar
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setBackgroundColor(
            activity?.resources!!.getColor(R.color.azure)
        )

        ViewUtils.showAnimated(requireView().findViewById(R.id.tv_bhugtan_kia_hai))
        ViewUtils.showAnimated(requireView().findViewById(R.id.tv_fasal_parivartan))
    }

    /**
     * The red counterpart, used on download-disabled events. Only tv_bhugtan_kia_hai is shown,
     * without animation, and tv_fasal_parivartan keeps whatever visibility it had before.
     */
    private fun applyRedTheme() {

        // Header
        activity?.resources?.getColor(R.color.light_red)?.let { color ->
            requireView().findViewById<ConstraintLayout>(R.id.policy_description_header).setBackgroundColor(color)
        }
        activity?.resources?.getColor(R.color.dark_red)?.let { color ->
            requireView().findViewById<ConstraintLayout>(R.id.sub_header).setBackgroundColor(color)
        }

        // RecyclerView elements
        policyDetailsAdapter.setRowColor(R.color.scarlet)

        // Toolbar
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setBackgroundColor(
            activity?.resources!!.getColor(R.color.light_red)
        )

        ViewUtils.show(requireView().findViewById(R.id.tv_bhugtan_kia_hai))
    }

    /**
     * The legacy-state error view. It hides the header and list but leaves rvClaimDeta untouched.
     */
    private fun showInlineError() {
        ViewUtils.hide(requireView().findViewById(R.id.recyclerview))
        ViewUtils.show(requireView().findViewById(R.id.tv_error))
        ViewUtils.hide(requireView().findViewById(R.id.policy_description_header))
        ViewUtils.hide(requireView().findViewById(R.id.progress_bar))
    }

    /**
     * The legacy-state loading view. It matches showLoadingState except that rvClaimDeta keeps its
     * current visibility.
     */
    private fun showLoadingIndicator() {
        ViewUtils.hide(requireView().findViewById(R.id.recyclerview))
        ViewUtils.hide(requireView().findViewById(R.id.tv_error))
        ViewUtils.hide(requireView().findViewById(R.id.policy_description_header))
        ViewUtils.show(requireView().findViewById(R.id.progress_bar))
    }

    /**
     * Show the confirmation dialog
     */
    private fun showConfirmationDialog() {
        val confirmationDialog = ConfirmationDialog.create()
        // Each call adds a new dialog to childFragmentManager. The tag only labels it, so a
        // repeated event does not reuse an existing dialog.
        confirmationDialog.show(childFragmentManager, "PolicyDescriptionFragment")
    }

    /***********************
     * Save as PDF
     **********************/

    /**
     * Save the policy details as a PDF document and notify the user
     */
    private fun startPdfGeneration() {
        // Disposing first means a second tap abandons the earlier job instead of running two at
        // the same time.
        pdfDisposable?.dispose()
        // The final observeOn(mainThread) makes both callbacks run on the UI thread, where
        // requireContext() and the notification calls are made. Errors go to the view model's
        // handleError.
        pdfDisposable = createPdfSource()
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { file: File ->
                    showDownloadNotification(requireContext(), file)
                },
                { error ->
                    this.getViewModel().handleError(error)
                }
            )
    }

    /**
     * Each stage runs on its own thread. subscribeOn(mainThread) makes the bitmap capture run on
     * the main thread, because it reads live views. The PdfDocument is then built on io, and the
     * file is written on computation using policyId.
     */
    private fun buildPdfFile(): Single<File> =
        Single.fromCallable { captureLayoutBitmap() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map(BitmapToPdfMapper)
            .observeOn(Schedulers.computation())
            .map { pdfDocument -> PdfUtils.writePdfFile(pdfDocument, policyId) }

    /**
     * startPdfGeneration subscribes through this method rather than calling buildPdfFile directly.
     */
    private fun createPdfSource(): Single<File> =
        buildPdfFile()

    @Suppress("DEPRECATION")
    private fun showDownloadNotification(context: Context, f: File) {
        val pendingIntent: PendingIntent?
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29, the notification opens the system folder picker on the primary storage
            // volume. Its initial location is DownloadPaths.initialUriPrefix() followed by the
            // file name.
            val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(DownloadPaths.initialUriPrefix() + f.name))
            // Request code 1 is combined with FLAG_UPDATE_CURRENT. If a matching PendingIntent
            // already exists, it is reused and receives this intent's extras.
            pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            // Below API 29, an ACTION_PICK intent carries the same URI both as its data and as the
            // initial-location extra.
            val uri = Uri.parse(DownloadPaths.initialUriPrefix() + f.name)
            val intent = Intent(Intent.ACTION_PICK)
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
            intent.setDataAndType(uri, "*/*")
            pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel id must equal the one created below. From API 26, the notification is posted
        // on that channel.
        val notificationBuilder = NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.policy_downloaded))
            .setContentText(f.name)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every download.
            notificationManager.createNotificationChannel(NotificationChannel("NOTIFICATION_CHANNEL", "CropInsurance", NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The id is whole seconds since the epoch, reduced modulo Integer.MAX_VALUE. For example,
        // 5,000,123 ms gives 5,000. Downloads in different seconds get separate notifications,
        // while two in the same second replace each other.
        val id = ((Date().time / 1000L) % Integer.MAX_VALUE.toLong()).toInt()
        notificationManager.notify(id, notificationBuilder.build())
    }

    /**
     * Capture the header and the whole RecyclerView and merge them into one bitmap
     */
    private fun captureLayoutBitmap(): Bitmap {
        // Runs on the main thread, because buildPdfFile subscribes the capture there. The header
        // and the list are captured separately.
        val headerView = requireView().findViewById<ConstraintLayout>(R.id.policy_description_header)
        val headerBitmap = CaptchaImageLoader.captureView(
                headerView,
                false
        )

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerview)
        val recyclerViewBitmap = CaptchaImageLoader.captureScrollableView(
                recyclerView,
                false
        )

        return CaptchaImageLoader.mergeBitmaps(
            headerBitmap,
            recyclerViewBitmap,
            false
        )
    }

    private fun requestStoragePermission() {
        val context = this.context as FragmentActivity
        // Every API level requests writePermissions; READ_MEDIA_IMAGES does not exist below API 33.
        val permissions = writePermissions
        // If every permission is already granted, the PDF starts immediately. Otherwise the
        // launcher asks, and its callback starts the PDF whatever the user answers.
        val granted = hasAllPermissions(context, permissions)
        if (granted) {
            startPdfGeneration()
            return
        }
        permissionLauncher.launch(permissions)
    }

    private fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        // True only when every entry is PERMISSION_GRANTED. On either API branch the array holds
        // exactly one permission.
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /***********************
     * Companion
     **********************/

    companion object {

        /**
         * From API 33 only POST_NOTIFICATIONS is asked, which the download notification needs
         * there; WRITE_EXTERNAL_STORAGE is never granted from API 33. Built once, when the class
         * loads.
         */
        private val writePermissions: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            else
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
