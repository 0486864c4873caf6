/*
 * Hosts a payment page in a WebView and reports the outcome to the form screen as a navigation
 * result under the key "paymentResultData". onCreate reads the "link" or "html" argument, and
 * onViewCreated configures the WebView, attaches its clients, loads the content, writes a null
 * result and registers a back-press callback. When a finished page is on the return host and
 * carries a "body" query parameter, the body is parsed and posted to the server. The server reply,
 * or a confirmed back press, reaches updatePaymentStatus, which stores the result bundle and
 * leaves the screen. The WebView callbacks and the find listener share the upiPage and
 * isErrorOccurred locals and the baseUrl field.
 */
package com.application.pmfby.non_loanee_form

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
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
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.launch

class WebBasedPaymentFragment : BaseFragment() {
    /**
     * Read from the "link" argument; when both link and html are present, link wins on the first
     * load and on every retry.
     */
    private var link: String? = null
    private var html: String? = null
    /**
     * Overwritten with the URL of each page start, redirects included; retry only clears the cache
     * once this is non-empty.
     */
    internal var baseUrl: String? = ""
    internal lateinit var binding: FragmentWebViewBinding
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Enabled from creation, so every back press shows the confirmation dialog. "Yes" reports
     * payment_done false with the cancelled-by-user message; "No" only closes the dialog and stays
     * on the page.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val isPaymentDone = false
            CustomDialog.newInstance().setTitle(R.string.are_you_sure)
                .setContentText(R.string.you_want_to_cancel_payment).setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.no)
                .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                    override fun onClick(customDialog: CustomDialog) {
                        customDialog.dismissWithAnimation()
                        updatePaymentStatus(
                            isPaymentDone,
                            getString(R.string.payment_cancelled_by_user)
                        )
                    }
                }).displayDialog(childFragmentManager, "")
        }
    }

    companion object {
        /**
         * Expected argument keys are "link", "html" and, read later when the payment result is
         * posted, "sssyID".
         */
        fun newInstance(data: Bundle?): WebBasedPaymentFragment {
            val fragment = WebBasedPaymentFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both link and html stay null, and onViewCreated loads nothing.
        arguments?.let { bundle ->
            link = bundle.getString("link")
            html = bundle.getString("html")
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

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each payment screen gets its own ApiViewModel.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        val activity = activity
        // The clients are attached here before the first load, so the first page's callbacks are
        // not missed.
        applyWebViewSettings(activity, binding.webView, binding.webViewProgressBar)
        binding.webViewInternetRefresh.setOnClickListener(mClickListener)
        if (link != null) {
            loadUrl(link!!)
        } else if (html != null) {
            loadHtml(html!!)
        }
        binding.btnRetry.setOnClickListener(mClickListener)
        // Writes null under the same key and destination that updatePaymentStatus uses, so the
        // stored result stays empty until an outcome is reported.
        this.setNavigationResult(null, "paymentResultData", R.id.nonLoaneeFormContainer)
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Apply web view settings
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun applyWebViewSettings(context: Activity?, webView: WebView?, webProgress: ProgressBar?) {
        webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val webSetting = webView.settings
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.allowFileAccess = true
        webSetting.allowContentAccess = true
        webSetting.useWideViewPort = false
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.blockNetworkImage = false
        webSetting.loadsImagesAutomatically = true
        webSetting.setGeolocationEnabled(false)
        webSetting.setNeedInitialFocus(false)
        webSetting.saveFormData = false
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        if (!webSetting.loadWithOverviewMode) {
            webSetting.loadWithOverviewMode = true
        }
        if (!webSetting.useWideViewPort) {
            webSetting.useWideViewPort = true
        }
        // An https page cannot load http subresources.
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)


        // Shared flag: set by the find listener and by the page load / error callbacks
        var isErrorOccurred = false
        // Recomputed for each loaded resource in onLoadResource and read by the find listener.
        var upiPage = false
        // Fires with the results of the findAllAsync call in onLoadResource. The loader shows only
        // on the UPI page while the search text is absent: a match count of 0 shows it, and a
        // count of 1 or more hides it. post queues each change on the view's message queue.
        webView.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
            val textFound = numberOfMatches > 0
            isErrorOccurred = textFound
            Logger.e("DEBUG", "Text Found: $textFound")
            if (upiPage && !textFound) {
                binding.appLoader.post(Runnable {
                    binding.appLoader.visibility = View.VISIBLE
                })
            } else {
                binding.appLoader.post(Runnable { binding.appLoader.visibility = View.GONE })
            }
        }

        webView.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A URL with any other scheme is handed to an external app through ACTION_VIEW. If
                // no app can open it, the exception is swallowed and the WebView still skips the
                // load because the method returns true.
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    try {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, url.toUri())
                        context!!.startActivity(browserIntent)
                    } catch (_: Exception) {
                    }
                    return true
                }
                // Returning false lets the WebView load http and https URLs itself.
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webProgress!!.visibility = View.VISIBLE
                baseUrl = url
                // Cleared on every page start so an earlier page's error layout does not carry
                // over.
                isErrorOccurred = false
                binding.reportError.visibility = View.GONE
                binding.webViewErrorLayout.visibility = View.GONE
                showProgress()
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int,
                description: String, failingUrl: String
            ) {
                // Only the listed codes show the error layout; any other code leaves the page as
                // it is.
                when (errorCode) {
                    WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_HOST_LOOKUP, 404, -11, -12, -13, -14 -> {
                        isErrorOccurred = true
                        binding.webViewErrorLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Both the inline progress bar and the shared progress indicator are hidden before
                // the URL is inspected.
                webProgress!!.visibility = View.GONE
                hideProgress()
                try {
                    val path = url.toUri()
                    // The return host signals the end of the payment flow; the outcome is read
                    // from its "body" query parameter, which is JSON.
                    if (path.host == "www.pmfby.gov.in") {
                        val returnIntent = Intent()
                        val body = path.getQueryParameter("body")
                        if (body != null) {
                            Logger.d("DEBUG", "== body=$body")
                            // getModel may give null; the safe calls then post null values rather
                            // than failing.
                            val webPaymentResponse = JsonUtils.getModel(body, WebPaymentResponse::class.java)
                            returnIntent.putExtra("RESULT", true)
                            val param = HashMap<String, Any?>()
                            param["msg"] = webPaymentResponse?.msg
                            param["hidRequestId"] = webPaymentResponse?.hidRequestId
                            param["hidOperation"] = webPaymentResponse?.hidOperation
                            param["sssyID"] = arguments?.getString("sssyID")
                            param["source"] = DataProvider.apiSource
                            // postPaymentData is not a suspend function. It is launched on
                            // lifecycleScope so the observer registration runs on the main thread.
                            lifecycleScope.launch {
                                postPaymentData(param)
                            }
                        } else {
                            // Without a body only the activity result is set to cancelled; no
                            // navigation happens and the user stays on the page.
                            returnIntent.putExtra("RESULT", false)
                            activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
                        }
                    } else if (path.host == "pgi.billdesk.com") {
                        hideProgress()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                // Resubmitting a POSTed form is always declined.
                dontResend.sendToTarget()
            }

            // Each resource load starts a new text search and recomputes upiPage from that
            // resource's URL alone, so a later resource from another host sets it back to false.
            // Both run on the UI thread, so the find listener sees the flag assigned here.
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                val path = url.toUri()
                view.findAllAsync("Click here to scan")
                Logger.d("DEBUG", "onLoadResource HOST: $url")
                upiPage =
                    path.host == "www.billdesk.com" && url.contains("www.billdesk.com/bankservices/UPIController/")
            }
        }
        // The true argument also deletes the disk cache, not only the memory cache.
        webView.clearCache(true)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            // The bar shows the load percentage and is hidden at 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webProgress!!.progress = newProgress
                if (newProgress >= 100) {
                    webProgress.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun loadHtml(html: String) {
        // The base URL sets the origin that relative links and scripts in the HTML resolve
        // against; no history URL is given.
        binding.webView.loadDataWithBaseURL("https://pmfby.gov.in/", html, "text/html", "UTF-8", null)
    }

    inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            val upiPage = "qrCode blurQR".contains(html)
            if (!upiPage) {
                binding.appLoader.post(java.lang.Runnable {
                    binding.appLoader.visibility = View.VISIBLE
                })
            } else {
                binding.appLoader.post(java.lang.Runnable {
                    binding.appLoader.visibility = View.GONE
                })
            }
        }
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    internal fun postPaymentData(param: HashMap<String, Any?>) {
        // A null emission from the observer is ignored, so the progress stays visible until a
        // non-null reply arrives.
        showProgress()
        val url = "https://pmfby.gov.in/api/v2/external/service/billdeskResponse"
        // Shows an error on failure and passes the result back to the form
        apiViewModel.postData(url, param).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                hideProgress()
                // Failure shows the server error first. Either way updatePaymentStatus then runs,
                // so success and failure both leave the screen.
                if(!data.status){
                    displaySnackBarError(data.error)
                }
                updatePaymentStatus(data.status, data.error)
            }
        }
    }

    internal fun updatePaymentStatus(paymentDone: Boolean, message: String?) {
        // The form reads "payment_done" and "message" from this bundle through the
        // "paymentResultData" key.
        val response = Bundle()
        response.putBoolean("payment_done", paymentDone)
        response.putString("message", message)
        this.setNavigationResult(response, "paymentResultData", R.id.nonLoaneeFormContainer)
        // The result is stored first so it is present when the previous destination resumes.
        findNavController().navigateUpOrFinish()
    }

    /**
     * Shared by the retry button and the internet-refresh view.
     */
    private val mClickListener: ClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.btn_retry, R.id.web_view_internet_refresh -> {
                    // The cache is cleared only after at least one page has started loading.
                    if (baseUrl != null && baseUrl!!.isNotEmpty()) {
                        binding.webView.clearCache(true)
                    }
                    binding.webView.clearHistory()
                    binding.webView.clearFormData()
                    // Reloads the original link or html, not baseUrl, so a retry starts again at
                    // the first page with empty history and form data.
                    link?.let { loadUrl(it) } ?: html?.let { loadHtml(it) }
                }
            }
        }
    }

    /**
     * canGoBack
     * Goes back in the web view history when possible, unless the previous page is blank
     */
    fun canGoBack(): Boolean {
        val canGoBackStatus = binding.webView.canGoBack()
        val webBackForwardList = binding.webView.copyBackForwardList()
        // Example: at index 2 with entry 1 being about:blank, this returns false without
        // navigating. Otherwise it goes back when possible and returns whether it did.
        if (webBackForwardList.currentIndex > 0 && webBackForwardList.getItemAtIndex(
                webBackForwardList.currentIndex - 1
            ).url.contains("about:blank")
        ) return false
        if (canGoBackStatus) {
            binding.webView.goBack()
        }
        return canGoBackStatus
    }

    /**
     * Both snack bar overrides are empty, so these base-class messages show nothing on this
     * screen.
     */
    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {}
    override fun showShortSnackBar(message: String) {}
}
