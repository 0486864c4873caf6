/*
 * Hosts a payment page in a WebView, loading either a link or inline HTML taken from the fragment
 * arguments, and watches each finished page for a redirect back to the scheme's host that carries
 * the result in its query string. That result is parsed, posted to the backend through
 * ApiViewModel, and handed back to the previous screen as a navigation result before navigating
 * up. Confirming the back-press dialog reports a cancelled payment through the same path. Two
 * one-element boolean arrays are shared by the find listener and the WebViewClient, and together
 * they decide whether the loader overlay covers the UPI page. onViewCreated installs the settings
 * and clients before the first load.
 */
package com.application.pmfby.dashboard.pos.addOn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentWebViewBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.WebPaymentResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger

class AddOnWebBasedPaymentFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so anything that touches it before that point throws.
     */
    lateinit var binding: FragmentWebViewBinding
    /**
     * Starts empty and is overwritten with each loading URL in onPageStarted; retry clears the
     * WebView cache only when it is non-empty.
     */
    var baseUrl: String? = ""
    private var html: String? = null
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Wherever both are set, link takes precedence over html.
     */
    private var link: String? = null
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                // Retry reloads the link, or the inline HTML when no link was given.
                R.id.btn_retry, R.id.web_view_internet_refresh -> {
                    baseUrl?.let {
                        if (it.isNotEmpty())
                            binding.webView.clearCache(true)
                    }
                    // Dropping the history and form data means the reloaded page starts with no
                    // back entries and no typed values left from the failed attempt.
                    binding.webView.clearHistory()
                    binding.webView.clearFormData()
                    link?.let { loadUrl(it) }
                        ?: html?.let { loadHtml(it) }
                }
                else -> {
                }
            }
        }
    }

    /**
     * It is enabled from construction and registered against the view lifecycle, so every back
     * press opens the dialog instead of leaving, until the view is destroyed.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            CustomDialog.newInstance()
                .setTitle(R.string.are_you_sure)
                .setContentText(R.string.you_want_to_cancel_payment)
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .setPositiveClickListener(object: CustomDialog.CustomDialogClickListener {
                    override fun onClick(customDialog: CustomDialog) {
                        customDialog.dismissWithAnimation()
                        // A cancellation is reported as payment_done false with a localized
                        // message, through the same route as a server result.
                        updatePaymentStatus(false, getString(R.string.payment_cancelled_by_user))
                    }
                })
                .displayDialog(childFragmentManager, "")
        }
    }
    /**
     * Several settings are written twice and the last value wins: cache mode ends as LOAD_DEFAULT,
     * wide viewport as true and the layer type as hardware. The callbacks dereference webProgress
     * with !!, so the caller must pass a non-null bar.
     */
    private fun applyWebViewSettings(context: Activity?, webView: WebView, webProgress: ProgressBar?) {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val settings = webView.settings
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.useWideViewPort = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.blockNetworkImage = false
        settings.loadsImagesAutomatically = true
        settings.setGeolocationEnabled(false)
        settings.setNeedInitialFocus(false)
        settings.saveFormData = false
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        if (!settings.loadWithOverviewMode) {
            settings.loadWithOverviewMode = true
        }
        if (!settings.useWideViewPort) {
            settings.useWideViewPort = true
        }
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // One-element arrays let the lambda and the anonymous client share mutable flags.
        // isPaymentDone is true once the scan prompt text is found or an error layout is shown;
        // isBillDeskPayment holds whether the last loaded resource was the UPI controller path.
        val isPaymentDone = booleanArrayOf(false)
        val isBillDeskPayment = booleanArrayOf(false)
        // Shows the loader while the BillDesk UPI page has not yet rendered its scan prompt
        webView.setFindListener(WebView.FindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
            isPaymentDone[0] = numberOfMatches > 0
            Logger.e("DEBUG","Text Found: ${isPaymentDone[0]}")
            if (isBillDeskPayment[0] && !isPaymentDone[0]) {
                binding.appLoader.post { binding.appLoader.visibility = View.VISIBLE }
            } else {
                binding.appLoader.post { binding.appLoader.visibility = View.GONE }
            }
        })
        webView.setWebViewClient(object : WebViewClient() {
            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                dontResend.sendToTarget()
            }

            // Resetting isPaymentDone means each new page has to find the prompt again, and any
            // error layout from an earlier failure is hidden.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webProgress!!.visibility = View.VISIBLE
                baseUrl = url
                isPaymentDone[0] = false
                binding.reportError.visibility = View.GONE
                binding.webViewErrorLayout.visibility = View.GONE
                showProgress()

            }

            // Example: a redirect to the scheme's host with body={"msg":...} is parsed into
            // WebPaymentResponse, and its fields plus sssyID and the API source are posted. The
            // same host without body marks the hosting activity's result as cancelled. Any other
            // host only ends the progress.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webProgress!!.visibility = View.GONE
                hideProgress()
                val uri = Uri.parse(url)
                val intent = Intent()
                if (uri.host == "www.pmfby.gov.in") {
                    val body = uri.getQueryParameter("body")
                    if (body != null) {
                        Logger.e("DEBUG", "== body=$body")
                        val response = JsonUtils.getModel(body, WebPaymentResponse::class.java)
                        intent.putExtra("RESULT", true)
                        val data = hashMapOf<String, Any?>()
                        data["msg"] = response?.msg
                        data["hidRequestId"] = response?.hidRequestId
                        data["hidOperation"] = response?.hidOperation
                        // Read from the fragment arguments, so it is null when the caller did not
                        // supply it.
                        data["sssyID"] = arguments?.getString("sssyID")
                        data["source"] = DataProvider.apiSource
                        postPaymentData(data)
                    } else {
                        intent.putExtra("RESULT", false)
                        activity?.setResult(Activity.RESULT_CANCELED, intent)
                    }

                } else if (uri.host == "pgi.billdesk.com") {
                    hideProgress()
                }
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                val uri = Uri.parse(url)
                // The search restarts on every subresource, so the find listener re-evaluates the
                // prompt as the page fills in. The flag needs both the host and the controller
                // path; any other resource sets it back to false.
                view.findAllAsync("Click here to scan")
                Logger.e("DEBUG","onLoadResource HOST: $url")
                isBillDeskPayment[0] = uri.host == "www.billdesk.com" && url.contains("www.billdesk.com/bankservices/UPIController/")
            }

            // http and https URLs return false and load inside the WebView. Any other scheme, such
            // as a UPI intent link, is handed to an installed app through ACTION_VIEW and returns
            // true. When no app can take it, the exception is swallowed and nothing happens; a
            // detached fragment makes context!! throw inside the same try.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return when {
                    url.startsWith("http:") || url.startsWith("https:") -> {
                        false
                    }
                    else -> {
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            context!!.startActivity(intent)
                        } catch (e: Exception) {

                        }
                        true
                    }
                }
            }

            // The default implementation cancels loads with certificate errors
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
            }

            // Only the listed codes show the error layout with its retry controls; every other
            // code is ignored and the page stays as rendered.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                when (errorCode) {
                    WebViewClient.ERROR_TIMEOUT,
                    WebViewClient.ERROR_HOST_LOOKUP,
                    404,
                    WebViewClient.ERROR_FILE_NOT_FOUND,
                    WebViewClient.ERROR_FILE,
                    WebViewClient.ERROR_BAD_URL,
                    WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> {
                        isPaymentDone[0] = true
                        binding.webViewErrorLayout.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        })

        // Passing true removes the disk cache files as well, so the first page is fetched fresh.
        webView.clearCache(true)

        webView.webChromeClient = object : WebChromeClient() {

            // The bar hides once progress reaches 100, and onPageStarted shows it again for the
            // next navigation.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webProgress!!.progress = newProgress
                if (newProgress >= 100) {
                    webProgress.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /**
     * The base URL gives the inline HTML an https origin, which resolves its relative links and
     * sets its same-origin checks.
     */
    private fun loadHtml(html: String) {
        binding.webView.loadDataWithBaseURL("https://pmfby.gov.in/", html, "text/html", "UTF-8", null)
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so the loader change is
     * posted to the view. A marker class for a blurred QR code shows the loader; any other markup
     * hides it.
     */
    inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            if (html.contains("qrCode blurQR")) {
                binding.appLoader.post { binding.appLoader.visibility = View.VISIBLE }
            } else {
                binding.appLoader.post { binding.appLoader.visibility = View.GONE }
            }
        }
    }

    /**
     * Null emissions are skipped, so the progress stays up until a real response arrives. On
     * failure the error is shown and the status is still reported with that error as the message.
     */
    private fun postPaymentData(data: HashMap<String, Any?>) {
        showProgress()
        apiViewModel.postData("https://pmfby.gov.in/api/v2/external/service/billdeskResponse", data)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    hideProgress()
                    if (!it.status)
                        displaySnackBarError(it.error)
                    updatePaymentStatus(it.status, it.error)
                }
            }
    }

    /**
     * The bundle is stored under "activityData" for the farmerTasksContainerView destination
     * before leaving, so whatever reads that key receives the outcome.
     */
    private fun updatePaymentStatus(paymentDone: Boolean, message: String?) {
        val bundle = Bundle()
        bundle.putBoolean("payment_done", paymentDone)
        bundle.putString("message", message)
        setNavigationResult(bundle, "activityData", R.id.farmerTasksContainerView)
        findNavController().navigateUpOrFinish()
    }

    @Suppress("DEPRECATION")
    fun canGoBack(): Boolean {
        val canGoBack = binding.webView.canGoBack()
        val questionHistory = binding.webView.copyBackForwardList()
        if (questionHistory.currentIndex > 0) {
            val item = questionHistory.getItemAtIndex(questionHistory.currentIndex - 1)
            if (item.url.equals("about:blank")) {
                return false
            }
        }
        if (canGoBack) {
            binding.webView.goBack()
        }
        return canGoBack
    }

    companion object {

        /**
         * The bundle is expected to carry "link" or "html", and "sssyID" for the result post.
         */
        fun newInstance(data: Bundle?): AddOnWebBasedPaymentFragment {
            val fragment = AddOnWebBasedPaymentFragment()
            fragment.arguments = data
            return fragment
        }

    }

    /**
     * Read once here and kept in fields, so retry can reload the same source later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            link = it.getString("link")
            html = it.getString("html")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        apiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]
        // The settings and clients must be in place before the load below, or the first page would
        // miss the redirect and error handling.
        applyWebViewSettings(activity, binding.webView, binding.webViewProgressBar)
        binding.webViewInternetRefresh.setOnClickListener(mClickListener)

        link?.let { loadUrl(it) }
            ?: html?.let { loadHtml(it) }

        binding.btnRetry.setOnClickListener(mClickListener)
        // A null bundle is stored under the same key before the page loads; only
        // updatePaymentStatus replaces it with a real result.
        setNavigationResult(null, "activityData", R.id.farmerTasksContainerView)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Both snackbar overrides are empty, so calls to them from here or from the base class show
     * nothing on this screen.
     */
    override fun showShortSnackBar(message: String) {

    }

    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {

    }

}
