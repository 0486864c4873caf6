/*
 * Runs a payment in a WebView. It opens a link or HTML passed in the arguments, or it fetches a
 * payment message for the stored policy id and auto-submits that message as a hidden form. A
 * WebViewClient watches every navigation. When a page finishes on the return host with a body
 * query parameter, the parsed fields are posted to the backend. The outcome is then sent back as a
 * navigation result before the fragment leaves. Back presses and the retry buttons feed into these
 * same paths, so binding and apiViewModel must be set before any of them run.
 */
package com.application.pmfby.personal_accident

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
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
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.application.pmfby.R
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.databinding.FragmentWebViewBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.WebPaymentResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SandBoxPaymentFragment : BaseFragment() {

    /**
     * When non-null, link takes precedence over html, both on the first load and on retry.
     */
    private var link: String? = null
    private var html: String? = null
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds the URL of the last page that started loading. It stays empty until onPageStarted
     * first fires, and the retry handler uses that emptiness to choose between reloading and
     * refetching.
     */
    var baseUrl: String? = ""

    lateinit var binding: FragmentWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values may be absent; in that case onViewCreated falls back to the policy id stored
        // in appData.
        link = arguments?.getString("link")
        html = arguments?.getString("html")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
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
        // The settings and clients are attached before the load below, so the first page already
        // gets the find listener and the URL callbacks.
        applyWebViewSettings(activity, binding.webView, binding.webViewProgressBar)
        binding.webViewInternetRefresh.setOnClickListener(mClickListener)
        // loadUrl returns Unit, which is non-null, so html is used only when link is null.
        link?.let { loadUrl(it) } ?: html?.let { loadHtml(it) }
        binding.btnRetry.setOnClickListener(mClickListener)
        // Sends a null bundle under the activityData key first; updatePaymentStatus later replaces
        // it with the real outcome.
        setNavigationResult(null, "activityData", R.id.fragment_content_pa)
        // Bound to viewLifecycleOwner, so the callback is dropped with the view. It is enabled
        // from construction, so it intercepts every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, callback
        )
        // The payment request is made only when neither argument was given, so a caller-supplied
        // page is never replaced.
        if (link == null && html == null)
            appData?.getString("POLICY_ID")?.let { id ->
                getPaymentInfo(id)
            }

    }

    /**
     * Back presses never navigate directly. Only the positive button reports a cancellation and
     * leaves, because no listener is set for the negative button here.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val dialog =
                CustomDialog.newInstance().setTitle(R.string.logout).setTitle(R.string.are_you_sure)
                    .setContentText(R.string.you_want_to_cancel_payment)
                    .setPositiveButton(R.string.yes).setNegativeButton(R.string.no)
                    .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                        override fun onClick(customDialog: CustomDialog) {
                            customDialog.dismissWithAnimation()
                            // Reports payment_done as false with the cancellation text, and this
                            // call also navigates up.
                            updatePaymentStatus(false, getString(R.string.payment_cancelled_by_user))
                        }
                    })
            dialog.displayDialog(childFragmentManager, "")
        }
    }

    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.btn_retry, R.id.web_view_internet_refresh -> {
                    // A non-empty baseUrl means some page has started, so the original source is
                    // reloaded after cache, history and form data are cleared. Example: if
                    // getPaymentInfo failed before any page started, baseUrl is still "" and the
                    // button only refetches the payment info.
                    if ((baseUrl?.isNotEmpty() == true)) {
                        binding.webView.clearCache(true)
                        binding.webView.clearHistory()
                        binding.webView.clearFormData()
                        // Falls through to the policy-id fetch only when both link and html are
                        // null.
                        link?.let { loadUrl(it) } ?: html?.let { loadHtml(it) }
                        ?: appData?.getString("POLICY_ID")?.let { id -> getPaymentInfo(id) }
                    } else appData?.getString("POLICY_ID")
                        ?.let { id -> getPaymentInfo(id) }
                }

            }
        }
    }

    private fun applyWebViewSettings(
        context: Activity?, webView: WebView, webProgress: ProgressBar?
    ) {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.settings.apply {
            setBuiltInZoomControls(true)
            displayZoomControls = false
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            useWideViewPort = false
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            blockNetworkImage = false
            loadsImagesAutomatically = true
            setGeolocationEnabled(false)
            setNeedInitialFocus(false)
            saveFormData = false
            webView.isFocusable = true
            webView.isFocusableInTouchMode = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_DEFAULT
            webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            if (!loadWithOverviewMode) loadWithOverviewMode = true
            if (!useWideViewPort) useWideViewPort = true
            // Blocks mixed content, so an https page cannot pull in http resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Ref.BooleanRef lets the find listener and the client callbacks share and change these
        // two flags from inside their lambdas.
        val isTestFailed = Ref.BooleanRef()
        val isBqr = Ref.BooleanRef()
        // Shows the loader on the UPI page until the scan prompt text is found
        webView.setFindListener { _, numberOfMatches, _ ->
            isTestFailed.element = numberOfMatches > 0
            Logger.e("DEBUG", "Text Found: ${isTestFailed.element}")
            // Example: isBqr true with 0 matches keeps the loader visible; 1 match, or isBqr
            // false, hides it.
            if (isBqr.element && !isTestFailed.element) {
                // post queues the visibility change onto the view's UI thread.
                binding.appLoader.post {
                    binding.appLoader.visibility = View.VISIBLE
                }
                return@setFindListener
            }
            binding.appLoader.post {
                binding.appLoader.visibility = View.GONE
            }
        }
        webView.webViewClient = object : WebViewClient() {


            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                // http and https URLs stay in the WebView by returning false. Any other scheme is
                // handed to an external app through ACTION_VIEW, and the method returns true so
                // the WebView does not try to load it.
                return if (url.startsWith("http:") || url.startsWith("https:")) {
                    false
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // A null activity throws here and lands in the same catch as a missing
                        // handler app, so the toast is shown either way.
                        context!!.startActivity(intent)
                    } catch (ex: Exception) {
                        Toast.makeText(view.context, "No app found to open this link", Toast.LENGTH_SHORT).show()
                    }
                    true
                }
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError,
            ) {
                // Default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webProgress!!.visibility = View.VISIBLE
                baseUrl = url
                // Resets the flag for each new page so that state from an earlier page does not
                // carry over.
                isTestFailed.element = false
                binding.reportError.visibility = View.GONE
                binding.webViewErrorLayout.visibility = View.GONE
                showProgress()

            }


            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                val uri: Uri = Uri.parse(url)
                // Each resource load starts a fresh asynchronous search. Its result arrives in the
                // find listener, which then sets the loader.
                view.findAllAsync("Click here to scan")
                Logger.e("DEBUG", "onLoadResource HOST: $url")
                // Recomputed for every resource, so the most recently loaded resource decides
                // whether the loader logic treats the page as the UPI controller.
                isBqr.element =
                    (uri.host == "www.billdesk.com" && url.contains("www.billdesk.com/bankservices/UPIController/"))
            }


            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String,
            ) {
                when (errorCode) {
                    // Only these codes show the error layout; any other error leaves the page as
                    // it is. The literal 404 is compared alongside the WebViewClient constants.
                    WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_HOST_LOOKUP, 404, WebViewClient.ERROR_FILE_NOT_FOUND, WebViewClient.ERROR_FILE, WebViewClient.ERROR_BAD_URL, WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> {
                        isTestFailed.element = true
                        binding.webViewErrorLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onFormResubmission(
                view: WebView, dontResend: Message, resend: Message,
            ) {
                // Always declines to resend POST data on reload, so a reload never resubmits the
                // payment form.
                dontResend.sendToTarget()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webProgress!!.visibility = View.GONE
                hideProgress()
                val uri: Uri = Uri.parse(url)
                // Reaching the return host ends the flow. A body parameter means a gateway
                // response to forward; without one, a cancelled result is set on the activity.
                if (uri.host == "www.pmfby.gov.in") {
                    val intent = Intent()
                    val body = uri.getQueryParameter("body")
                    if (body != null) {
                        Logger.e("DEBUG", "== body=$body")
                        // If parsing yields null, the three fields are posted as null rather than
                        // skipped.
                        val data = JsonUtils.getModel(body, WebPaymentResponse::class.java)
                        intent.putExtra("RESULT", true)
                        val map = HashMap<String, Any?>()
                        map["msg"] = data?.msg
                        map["hidRequestId"] = data?.hidRequestId
                        map["hidOperation"] = data?.hidOperation
                        // sssyID comes from the fragment arguments and is null if the caller did
                        // not pass it.
                        map["sssyID"] = arguments?.getString("sssyID")
                        postPaymentData(map)
                    } else {
                        intent.putExtra("RESULT", false)
                        activity?.setResult(Activity.RESULT_CANCELED, intent)
                    }
                } else if (uri.host == "pgi.billdesk.com") {
                    hideProgress()
                }

            }
        }
        // Passing true also clears the disk cache, not just the in-memory one.
        webView.clearCache(true)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webProgress!!.progress = newProgress
                // The bar is hidden at 100, even if onPageFinished has not yet run.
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
     * Null emissions are ignored. On success, the whole response is re-serialized to JSON and its
     * data field is read as a string; optString gives "" when that field is missing.
     */
    private fun getPaymentInfo(applicationId: String) {
        val url =
            "https://staging-api.example/sandboxpython/api/v1/upis/payment/$applicationId/initiate/"
        apiViewModel.getData(url).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.status) {
                    val jsonObject = JsonUtils.getModelToString(data)?.let { JSONObject(it) }
                    val paymentData = jsonObject?.optString("data")
                    binding.webViewErrorLayout.visibility = View.GONE
                    htmlForm(paymentData)
                } else {
                    // The error layout holds the refresh button, so a failed fetch can be retried.
                    binding.webViewErrorLayout.visibility = View.VISIBLE
                    displaySnackBarError(data.error)
                }
            }
        }
    }


    private fun htmlForm(data: String?) {
        // The message is HTML-escaped so quotes in it cannot break the value attribute. A null
        // message is written as the text null, because Kotlin string templates render null that
        // way.
        val url =
            "<!DOCTYPE html><html><body onload='document.form.submit()'><form  action='https://payments.billdesk.com/MercOnline/ValidationRequestController' method='post' name='form'  ><input type='hidden'   name='msg' value='${data?.let { TextUtils.htmlEncode(it) }}'/></form></body></html>"
        loadHtml(url)
    }

    private fun loadHtml(url: String) {
        // The https base URL gives the generated form a real origin for relative URLs and the
        // mixed-content rule. The null history URL is recorded as about:blank in the back stack.
        binding.webView.loadDataWithBaseURL(
            "https://pmfby.gov.in/", url, "text/html", "UTF-8", null
        )
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            // Example: "blurQR" is a substring and shows the loader, while "qrCode x" is not and
            // hides it.
            if ("qrCode blurQR".contains(html.toString())) {
                binding.appLoader.post {
                    binding.appLoader.visibility = View.VISIBLE
                }
            } else {
                binding.appLoader.post {
                    binding.appLoader.visibility = View.GONE
                }
            }
        }
    }

    fun postPaymentData(payload: HashMap<String, Any?>) {
        // The loader stays up until a non-null response arrives. Both success and failure then
        // leave through updatePaymentStatus, and the error is shown first on failure.
        showProgress()
        val url = "https://staging-api.example/sandboxpython/api/v1/upis/payment/response/"
        apiViewModel.postData(url, payload)
            .observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    hideProgress()
                    if (!data.status) {
                        displaySnackBarError(data.error)
                    }
                    updatePaymentStatus(data.status, data.error)
                }
            }
    }

    /**
     * Writes payment_done and message under activityData for the fragment_content_pa destination,
     * then navigates up or finishes the activity.
     */
    fun updatePaymentStatus(paymentDone: Boolean, message: String?) {
        val bundle = Bundle().apply {
            putBoolean("payment_done", paymentDone)
            putString("message", message)
        }
        setNavigationResult(bundle, "activityData", R.id.fragment_content_pa)
        findNavController().navigateUpOrFinish()
    }


    /**
     * Refuses to step back onto an about:blank entry, which is where generated HTML such as the
     * auto-submitting form is recorded. Example: list [about:blank, gateway page] at index 1
     * returns false without navigating.
     */
    fun canGoBack(): Boolean {

        val canGoBack = binding.webView.canGoBack()
        val webBackForwardList = binding.webView.copyBackForwardList()
        val currentPageIndex = webBackForwardList.currentIndex
        if (currentPageIndex > 0 && webBackForwardList.getItemAtIndex(currentPageIndex - 1).url.contains(
                "about:blank"
            )
        ) {
            return false
        }
        if (canGoBack) binding.webView.goBack()
        return canGoBack
    }

    /**
     * Left empty, so base-class calls to this snackbar do nothing in this fragment;
     * displaySnackBarError is a separate method.
     */
    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {

    }

    override fun showShortSnackBar(message: String) {

    }

    companion object {
        /**
         * The bundle may carry link, html and sssyID. A null bundle leaves arguments null, so the
         * policy-id path is used.
         */
        fun newInstance(data: Bundle?) = SandBoxPaymentFragment().apply {
            arguments = data
        }
    }
}
