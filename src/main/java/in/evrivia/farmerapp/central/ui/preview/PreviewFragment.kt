/*
 * Loads preview data for a policy through PreviewViewModel and shows it in a RecyclerView,
 * switching between a progress bar, the list and an error message as the load state changes.
 * Loading starts in onCreate, before any view exists. The results are observed from onViewCreated,
 * so they reach whatever view is current. The adapter reports user actions back through
 * PhotoCallback and NavigationCallback: a created policy leads to the success screen, a failure to
 * the fail screen, and retry reloads. Document photos either store a URL or open the image
 * preview. Files emitted by the view model are opened through CIFileProvider.
 */
package `in`.evrivia.farmerapp.central.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.BaseViewModelFragment
import data.PreviewData
import data.Resource
import data.Status
import extensions.hide
import extensions.show
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.notification.CIFileProvider
import java.io.File
import javax.inject.Inject
import policypreview.NavigationCallback
import policypreview.PhotoCallback
import policypreview.PreviewAdapter
import policypreview.PreviewNavDirections
import policypreview.PreviewViewModel
import resources.ViewIds

class PreviewFragment : BaseViewModelFragment<PreviewViewModel>(),
    PhotoCallback,
    NavigationCallback {

    @Inject
    lateinit var previewViewModel: PreviewViewModel

    @Inject
    lateinit var previewAdapter: PreviewAdapter

    private var photoUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.preview, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is triggered here rather than in onViewCreated, so a view recreated after
        // returning from the back stack re-observes the existing state without fetching again.
        fetchPolicyData()
    }

    private fun fetchPolicyData() {
        // A missing id becomes an empty string, which is still passed to the view model.
        val policyId = arguments?.getString("policyId").orEmpty()
        previewViewModel.loadPolicyData(policyId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        getBaseActivity()?.setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.TOOLBAR))
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requireView().findViewById<RecyclerView>(ViewIds.PREVIEW_LIST).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = previewAdapter
        }
        // The adapter keeps references to this fragment for its click callbacks.
        previewAdapter.setPhotoCallback(this)
        previewAdapter.setNavigationCallback(this)
    }

    fun observeViewModel() {
        // Using viewLifecycleOwner removes the observers when the view is destroyed, so
        // requireView is never reached without a view. LiveData redelivers the latest value when a
        // new view observes again.
        previewViewModel.stateLiveData.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
        previewViewModel.fileLiveData.observe(viewLifecycleOwner) {
            // Null file emissions are ignored.
            it?.also { file ->
                openFile(file)
            }
        }
    }

    private fun onStateChanged(it: Resource<PreviewData>?) {
        // A null resource or any other status leaves the views as they are.
        when (it?.status) {
            Status.LOADING -> {
                showProgress()
            }

            Status.SUCCESS -> {
                showPreviewList(it?.data)
            }

            Status.ERROR -> {
                showError()
            }

            else -> {

            }
        }
    }

    private fun showPreviewList(data: PreviewData?) {
        // Successful data that is null still reveals the list, showing whatever the adapter held
        // before.
        data?.also {
            previewAdapter.updateData(it)
        }
        requireView().findViewById<RecyclerView>(ViewIds.PREVIEW_LIST).show()
        requireView().findViewById<ProgressBar>(ViewIds.PROGRESS_BAR).hide()
        requireView().findViewById<TextView>(ViewIds.MESSAGE_TEXT).hide()
    }

    private fun showProgress() {
        requireView().findViewById<ProgressBar>(ViewIds.PROGRESS_BAR).show()
        requireView().findViewById<RecyclerView>(ViewIds.PREVIEW_LIST).hide()
        requireView().findViewById<TextView>(ViewIds.MESSAGE_TEXT).hide()
    }

    private fun showError() {
        requireView().findViewById<TextView>(ViewIds.MESSAGE_TEXT).show()
        requireView().findViewById<ProgressBar>(ViewIds.PROGRESS_BAR).hide()
        requireView().findViewById<RecyclerView>(ViewIds.PREVIEW_LIST).hide()
    }

    private fun openFile(file: File) {
        CIFileProvider.openFile(file, requireContext())
    }

    override fun getViewModel(): PreviewViewModel? {
        return previewViewModel
    }

    override fun onPolicyCreated(policyId: String?) {
        // A null id means no navigation happens at all.
        policyId?.also {
            val directions = PreviewNavDirections.actionNewPolicyToPolicySucessFrg(it)
            findNavController()
                .navigate(directions)
        }
    }

    override fun onPolicyFail() {
        findNavController()
            .navigate(R.id.action_preview_to_policyFailFrg)
    }

    override fun onRetry() {
        previewViewModel.refresh()
    }

    override fun onPassbookPhoto(path: String?, isOnline: Boolean?) {
        handleDocumentResult(path, isOnline, R.string.passbook_photo)
    }

    override fun onLandRecordPhoto(path: String?, isOnline: Boolean?) {
        handleDocumentResult(path, isOnline, R.string.land_record_photo)
    }

    override fun onTenantCertificatePhoto(path: String?, isOnline: Boolean?) {
        handleDocumentResult(path, isOnline, R.string.tenant_certificate_photo)
    }

    override fun onSowingCertificate(path: String?, isOnline: Boolean?) {
        handleDocumentResult(path, isOnline, R.string.sowing_certificate)
    }

    /**
     * Nothing happens unless both path and isOnline are non-null. For example, ("a.jpg", false)
     * from onPassbookPhoto opens the preview titled with the passbook_photo string. ("a.jpg",
     * true) only stores the path. ("a.jpg", null) does nothing.
     */
    private fun handleDocumentResult(path: String?, isOnline: Boolean?, @StringRes title: Int) {
        if (path != null && isOnline != null) {
            if (isOnline) {
                setPhotoUrl(path)
            } else {
                navigateToImagePreview(title, path)
            }
        }
    }

    private fun navigateToImagePreview(@StringRes title: Int, path: String) {
        // The title string resource is resolved to text here, because the destination's arguments
        // take a string rather than a resource id.
        val directions =
            PreviewNavDirections.actionPreviewToImagePreview(
                getString(title),
                path
            )
        findNavController()
            .navigate(directions)
    }

    private fun setPhotoUrl(path: String) {
        photoUrl = path
    }
}
