/*
 * Shows a screen where the user enters an application number and a captcha, asks the view model
 * for that application's status, and draws the answer as a three-row progress list. Two LiveData
 * streams from the view model drive the screen. A null status shows the entry form, and a non-null
 * status hides the form and shows the result views with a list built for its stage. Each captcha
 * emission loads a new image and clears the typed captcha. Button clicks and back presses only
 * call the view model (checkStatus, refresh, reset), so the screen changes only through those
 * observers.
 */
package `in`.evrivia.farmerapp.central.ui.applicationstatus

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import b9.BaseFragment
import e1.n_2
import fe.StatusItem
import fe.StatusItemAdapter
import gb.CaptchaImageLoader
import gb.ViewUtils
import `in`.evrivia.farmerapp.central.R
import `in`.evrivia.farmerapp.central.repository.network.model.captcha.CaptchaData
import javax.inject.Inject
import kb.CaptchaJob
import y7.ApplicationStatusUiState
import z7.ApplicationStatusBinding
import z8.ApplicationStatusViewModel

class ApplicationStatusFragment : BaseFragment<ApplicationStatusViewModel>() {

    /**
     * Per-row state that picks the row's icon, icon size and title and description color in
     * createStatusItem.
     */
    enum class ItemStatus {
        PENDING,
        SUCCESS,
        REJECT
    }

    override val viewModelInstance: ApplicationStatusViewModel
        get() = applicationStatusViewModel

    @Inject
    lateinit var applicationStatusViewModel: ApplicationStatusViewModel

    private lateinit var binding: ApplicationStatusBinding

    /**
     * Filled in setupViews, which onViewCreated runs before it registers the observers, so
     * setFormVisible never sees these arrays unset.
     */
    private lateinit var formViews: Array<View>
    private lateinit var resultViews: Array<View>

    /**
     * The most recent captcha image load, kept so onDestroyView can cancel it.
     */
    private var captchaTask: CaptchaJob? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApplicationStatusBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the captcha load after the view is torn down, since that load targets
        // binding.ivCaptcha.
        captchaTask?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun onBackPressed(): Boolean {
        // btnReset belongs to resultViews, so it is visible while a result is shown. Back then
        // calls reset and is consumed. On the form, the default back handling applies.
        return if (binding.btnReset.isVisible) {
            applicationStatusViewModel.reset()
            true
        } else {
            super.onBackPressed()
        }
    }

    private fun setupViews() {
        binding.btnChkStatus.setOnClickListener(::onCheckStatusClicked)
        binding.btnRefresh.setOnClickListener(::onRefreshClicked)
        binding.btnReset.setOnClickListener(::onResetClicked)

        m2(true)
        getAppCompatActivity()?.r0(binding.toolbar)
        getAppCompatActivity()?.i0()?.s(true)

        formViews = arrayOf(
            binding.tvSeason,
            binding.etAppNo,
            binding.llCaptcha,
            binding.etCaptcha,
            binding.btnChkStatus,
        )

        resultViews = arrayOf(
            binding.appStatusDetails.applicationStatusDetails,
            binding.btnReset,
            binding.tvAppNo,
            binding.tvAppStatus,
        )
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        applicationStatusViewModel.getStatusData().observe(viewLifecycleOwner, ::handleStatusChange)
        applicationStatusViewModel.getCaptchaData().observe(viewLifecycleOwner, ::handleCaptchaChange)
    }

    private fun handleStatusChange(status: ApplicationStatusUiState?) {
        showApplicationStatus(status)
    }

    private fun handleCaptchaChange(captcha: CaptchaData?) {
        // A null captcha is ignored, which leaves the previous image and the typed text in place.
        captcha?.let(::showCaptcha)
    }

    private fun onRefreshClicked(view: View) {
        applicationStatusViewModel.refresh()
    }

    private fun onResetClicked(view: View) {
        applicationStatusViewModel.reset()
    }

    private fun onCheckStatusClicked(view: View) {
        // Passes the raw text of both fields unchecked, so any validation is left to the view
        // model.
        applicationStatusViewModel.checkStatus(
            ViewUtils.textOf(binding.etAppNo),
            ViewUtils.textOf(binding.etCaptcha)
        )
    }

    private fun showApplicationStatus(data: ApplicationStatusUiState?) {
        // One flag drives both cases. For example, with non-null data the form hides and the
        // results show. With null data the form returns and the application number field is
        // emptied.
        setFormVisible(data != null)
        if (data == null) {
            binding.etAppNo.text = null
        } else {
            showStatusList(data.stage)
            showDetailsCard()

            binding.tvAppNo.text = getString(R.string.app_no_s, data.applicationNumber)
            binding.tvAppStatus.text = data.statusText
        }
    }

    private fun showCaptcha(captcha: CaptchaData) {
        captchaTask = CaptchaImageLoader.loadImage(binding.ivCaptcha, captcha.image)
        binding.etCaptcha.text = null
    }

    /**
     * Maps each Stage to its list builder. The when is exhaustive over the four stages, so a new
     * Stage will not compile until it gets a branch.
     */
    private fun ApplicationStatusUiState.Stage.getListBuilder(): () -> ArrayList<StatusItem> {
        return when (this) {
            ApplicationStatusUiState.Stage.SUBMITTED -> this@ApplicationStatusFragment::buildSubmittedItems
            ApplicationStatusUiState.Stage.PENDING -> this@ApplicationStatusFragment::buildPendingItems
            ApplicationStatusUiState.Stage.APPROVED -> this@ApplicationStatusFragment::buildApprovedItems
            ApplicationStatusUiState.Stage.REJECTED -> this@ApplicationStatusFragment::buildRejectedItems
        }
    }

    private fun showStatusList(stage: ApplicationStatusUiState.Stage) {
        // The first call picks the builder and the second () runs it.
        val items = stage.getListBuilder()()

        val adapter = StatusItemAdapter(
            e2(),
            0,
            items,
            false
        )

        binding.appStatusDetails.rvStatus.setAdapter(adapter)
    }

    /**
     * All four builders use the same three titles in the same order with ids 0 to 2. They differ
     * only in each row's status, description and line color. Here only submission is done, and
     * rows 0 and 1 get light_gray lines.
     */
    private fun buildSubmittedItems(): ArrayList<StatusItem> {
        val i0 = getString(R.string.app_submitted)
        val i1 = getString(R.string.payment_status)
        val i2 = getString(R.string.application_status)

        return arrayListOf<StatusItem>(
            createStatusItem(0 , i0, ItemStatus.SUCCESS , null, R.color.light_gray),
            createStatusItem(1 , i1, ItemStatus.PENDING , null, R.color.light_gray),
            createStatusItem(2 , i2, ItemStatus.PENDING , null, null),
        )
    }

    /**
     * Submission and payment are done and payment reads successful. Only the payment row's line is
     * light_gray.
     */
    private fun buildPendingItems(): ArrayList<StatusItem> {
        val i0 = getString(R.string.app_submitted)
        val i1 = getString(R.string.payment_status)
        val i2 = getString(R.string.application_status)

        return arrayListOf<StatusItem>(
            createStatusItem(0 , i0, ItemStatus.SUCCESS , null, null),
            createStatusItem(1 , i1, ItemStatus.SUCCESS , getString(R.string.successful), R.color.light_gray),
            createStatusItem(2 , i2, ItemStatus.PENDING , null, null),
        )
    }

    /**
     * All three rows succeed, with payment marked successful and the application marked approved.
     */
    private fun buildApprovedItems(): ArrayList<StatusItem> {
        val i0 = getString(R.string.app_submitted)
        val i1 = getString(R.string.payment_status)
        val i2 = getString(R.string.application_status)

        return arrayListOf<StatusItem>(
            createStatusItem(0 , i0, ItemStatus.SUCCESS , null, null),
            createStatusItem(1 , i1, ItemStatus.SUCCESS , getString(R.string.successful), null),
            createStatusItem(2 , i2, ItemStatus.SUCCESS , getString(R.string.approved), null),
        )
    }

    /**
     * The last row is REJECT, so it gets the wrong icon, red text and the rejected description.
     */
    private fun buildRejectedItems(): ArrayList<StatusItem> {
        val i0 = getString(R.string.app_submitted)
        val i1 = getString(R.string.payment_status)
        val i2 = getString(R.string.application_status)

        return arrayListOf<StatusItem>(
            createStatusItem(0 , i0, ItemStatus.SUCCESS , null, null),
            createStatusItem(1 , i1, ItemStatus.SUCCESS , getString(R.string.successful), null),
            createStatusItem(2 , i2, ItemStatus.REJECT , getString(R.string.rejected), null),
        )
    }

    private fun createStatusItem(
        id: Int,
        title: String,
        status: ItemStatus,
        text: String?,
        colorRes: Int?
    ): StatusItem {
        return StatusItem(id).apply {
            // A null text becomes an empty description rather than being passed through as null.
            setDescription(text ?: "")

            // PENDING falls to the else branch and gets the gray circle.
            setIcon(BitmapFactory.decodeResource(resources, when (status) {
                ItemStatus.SUCCESS -> R.drawable.ic_done
                ItemStatus.REJECT -> R.drawable.ic_wrong
                else -> R.drawable.ic_gray_circle
            }))

            // Pending rows get the smaller icon, size 24 against 36 for done or rejected rows.
            setIconSize(if (status == ItemStatus.PENDING) 24 else 36)

            // One color serves both title and description. For example, SUCCESS gives dull_black
            // for both.
            val color = resources.getColor(when (status) {
                ItemStatus.SUCCESS -> R.color.dull_black
                ItemStatus.REJECT -> R.color.red
                ItemStatus.PENDING -> R.color.light_gray
            })
            setTitleColor(color)
            setDescriptionColor(color)

            setTitle(title)

            // A null colorRes falls back to apple_green. In buildSubmittedItems, row 2 passes null
            // and is green, while rows 0 and 1 are light_gray.
            setLineColor(resources.getColor(colorRes ?: R.color.apple_green))

            setLineWidth(2)

            setLineLength(120)
        }
    }

    private fun setFormVisible(visible: Boolean) {
        // The two groups always take opposite visibility, so the form and the result are never
        // shown together.
        formViews.forEach { it.isVisible = !visible }
        resultViews.forEach { it.isVisible = visible }
        n_2.a(binding.root)
    }

    private fun showDetailsCard() {
        // Called on every non-null status, together with showStatusList.
        ViewUtils.show(binding.cardView3)
    }

}
