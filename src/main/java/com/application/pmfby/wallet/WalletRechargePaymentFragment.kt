/*
 * Shows a payment page in a WebView for a wallet recharge, loaded from either a "link" URL or an
 * "html" string in the fragment arguments, and turns the page's outcome into a navigation result.
 * applyWebViewSettings sets up the WebView and installs listeners that toggle loaders and error
 * layouts as pages load. When a page finishes on the return host with a "body" query parameter,
 * that JSON is parsed and sent to the server by postPaymentData. The server's status becomes a
 * boolean "wallet_recharge" in a Bundle stored under "walletRechargeResult", and the screen then
 * navigates up. Back presses are caught to ask for confirmation and report false; onCreate must
 * read the arguments before onViewCreated loads them.
 */
package com.application.pmfby.wallet

import android.annotation.SuppressLint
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
import com.application.pmfby.databinding.FragmentWebViewBinding
import com.application.pmfby.dialog.CustomDialog
import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.network.ApiViewModel
import com.application.pmfby.non_loanee_form.model.WebPaymentResponse
import com.mitador.kotlin.customization.ClickListener
import com.mitador.kotlin.utils.JsonUtils
import com.mitador.kotlin.utils.Logger
import kotlin.jvm.internal.Ref

class WalletRechargePaymentFragment : BaseFragment() {
    lateinit var binding: FragmentWebViewBinding
    /**
     * Filled in onCreate from the arguments. link wins over html, html is used only when link is
     * null, and when both are null nothing is loaded.
     */
    private var link: String? = null
    private var html: String? = null
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds the URL of the most recently started page. Retry clears the cache only when this is
     * non-empty, that is, after at least one page has started.
     */
    var baseUrl: String? = ""

    companion object {
        /**
         * Uses the given bundle as the arguments; onCreate reads the keys "link" and "html" from
         * it.
         */
        fun newInstance(data: Bundle?): WalletRechargePaymentFragment {
            return WalletRechargePaymentFragment().apply {
                this.arguments = data
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun applyWebViewSettings(
        context: Activity?,
        webView: WebView?,
        webProgress: ProgressBar?
    ) {
        // The later setLayerType call replaces this, so the view ends up with a hardware layer.
        webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.settings.setBuiltInZoomControls(true)
        webView.settings.setDisplayZoomControls(false)
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setDomStorageEnabled(true)
        webView.settings.setAllowFileAccess(false)
        webView.settings.setAllowContentAccess(true)
        // Later lines set useWideViewPort back to true and replace the cache mode with
        // LOAD_DEFAULT, so those later values are the ones in effect.
        webView.settings.setUseWideViewPort(false)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView.settings.setBlockNetworkImage(false)
        webView.settings.setLoadsImagesAutomatically(true)
        webView.settings.setGeolocationEnabled(false)
        webView.settings.setNeedInitialFocus(false)
        webView.settings.setSaveFormData(false)

        webView.setFocusable(true)
        webView.setFocusableInTouchMode(true)
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)

        // Turns on overview mode and the wide viewport so the page zooms out to fit its width.
        if (!webView.settings.loadWithOverviewMode) {
            webView.settings.loadWithOverviewMode = true
        }

        if (!webView.settings.useWideViewPort) {
            webView.settings.useWideViewPort = true
        }

        // With this mode an https page may not load any http subresources.
        webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        /*
        |------------------------------------------------------------------------------
        | Find Result Listener
        |------------------------------------------------------------------------------
         */
        val pageFlag = Ref.BooleanRef()
        // Mutable boolean holders shared by the find listener and the WebView client. pageFlag
        // records whether the searched text was found; upiFlag records whether the last loaded
        // resource matched the UPI controller path.
        val upiFlag = Ref.BooleanRef()
        // Called after each findAllAsync started in onLoadResource. The loader shows only on the
        // UPI path when the text is absent: with upiFlag true and 0 matches it becomes visible,
        // and with 2 matches it hides.
        webView.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
            pageFlag.element = numberOfMatches > 0
            Logger.e("DEBUG", "Text Found: " + pageFlag.element)
            if (upiFlag.element && !pageFlag.element) {
                // post runs the visibility change on the view's UI thread.
                binding.appLoader.post { binding.appLoader.visibility = View.VISIBLE }
            } else {
                binding.appLoader.post { binding.appLoader.visibility = View.GONE }
            }
        }

        /*
        |------------------------------------------------------------------------------
        | VIEW Client -
        |------------------------------------------------------------------------------
         */
        webView.setWebViewClient(object : WebViewClient() {
            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                // Declines to re-post form data, so reloading a page reached by POST does not
                // resend the payment form.
                dontResend.sendToTarget()
            }

            // Runs for every resource, so upiFlag reflects only the most recent one, and each call
            // starts a new text search.
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                val uri: Uri = Uri.parse(url)
                view.findAllAsync("Click here to scan")
                Logger.e("DEBUG", "onLoadResource HOST: $url")
                upiFlag.element =
                    uri.host == "www.billdesk.com" && url.contains("www.billdesk.com/bankservices/UPIController/")
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // Only these codes show the error layout and set pageFlag; any other code leaves
                // the page as it is.
                when (errorCode) {
                    ERROR_TIMEOUT,
                    ERROR_HOST_LOOKUP,
                    404,
                    ERROR_FILE_NOT_FOUND,
                    ERROR_FILE,
                    ERROR_BAD_URL,
                    ERROR_FAILED_SSL_HANDSHAKE -> {
                        pageFlag.element = true
                        binding.webViewErrorLayout.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // http and https URLs stay inside the WebView. Any other scheme goes to an
                // external app through ACTION_VIEW, and it still returns true when no app handles
                // it, so the WebView never tries to load that URL itself.
                return if (url.startsWith("http:") || url.startsWith("https:")) {
                    false
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector means the intent resolves only by its
                        // data URI and the BROWSABLE category.
                        intent.component = null
                        intent.selector = null
                        // A null Activity throws here, and the catch below absorbs it like any
                        // other launch failure.
                        context!!.startActivity(intent)
                    } catch (e: Exception) {
                        //not an url.
                    }
                    true
                }
            }

            // Resets state for each new page: stores the URL, clears pageFlag, hides both error
            // views and shows progress.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webProgress!!.visibility = View.VISIBLE
                baseUrl = url
                pageFlag.element = false
                binding.reportError.visibility = View.GONE
                binding.webViewErrorLayout.visibility = View.GONE
                showProgress()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webProgress!!.visibility = View.GONE
                hideProgress()
                val uri: Uri = Uri.parse(url)
                // Result handling needs an exact host match; any other host, including the same
                // domain without the www prefix, skips this branch.
                if (uri.host == "www.pmfby.gov.in") {
                    val result: Intent = Intent()
                    // getQueryParameter returns the decoded value, which is the JSON passed to the
                    // parser below.
                    val body = uri.getQueryParameter("body")
                    if (body != null) {
                        Logger.e("DEBUG", "== body=$body")
                        // model is null when parsing fails; the map is then still posted, with
                        // null values.
                        val model = JsonUtils.getModel<WebPaymentResponse>(
                            body,
                            WebPaymentResponse::class.java
                        )
                        result.putExtra("RESULT", true)
                        val requestData = hashMapOf<String, Any?>(
                            "msg" to model?.msg,
                            "hidRequestId" to model?.hidRequestId,
                            "hidOperation" to model?.hidOperation,
                        )
                        // postPaymentData observes with viewLifecycleOwner, which throws when
                        // there is no view, and this callback can arrive after the view is gone.
                        if (this@WalletRechargePaymentFragment.view != null)
                            postPaymentData(requestData)
                    } else {
                        result.putExtra("RESULT", false)
                        // With no body, the hosting activity gets RESULT_CANCELED while the
                        // fragment stays on the page.
                        activity?.setResult(Activity.RESULT_CANCELED, result)
                    }
                } else if (uri.host == "pgi.billdesk.com") {
                    // On the gateway host the only step is hiding the progress indicator.
                    hideProgress()
                }
            }
        })
        // Clears the memory and disk cache before the first load.
        webView.clearCache(true)

        /*
        |------------------------------------------------------------------------------
        | CHROME Client -
        |------------------------------------------------------------------------------
         */
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //Update the progress bar with page loading progress
                webProgress!!.progress = newProgress
                // The bar follows the load percentage and hides once it reaches 100.
                if (newProgress >= 100) {
                    webProgress.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }
    inner class MyJavaScriptInterface {
        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        public fun processHTML(html: String) {
            // Shows the loader unless html is a substring of the literal "qrCode blurQR". For
            // example, "blurQR" hides it, while a full page of markup shows it.
            val boolean = "qrCode blurQR".contains(html)
            if(!boolean) {
                binding.appLoader.post { binding.appLoader.visibility = View.VISIBLE }
            }else {
                binding.appLoader.post { binding.appLoader.visibility = View.GONE }
            }
        }
    }

    /**
     * Both buttons do the same thing: clear history and form data, clear the cache if a page has
     * started, then reload the original link or html.
     */
    private val mClickListener = object : ClickListener {
        override fun onViewClicked(view: View?) {
            when (view?.id) {
                R.id.btn_retry -> {
                    if (this@WalletRechargePaymentFragment.baseUrl != null && this@WalletRechargePaymentFragment.baseUrl!!.length > 0) {
                        binding.webView.clearCache(true)
                    }
                    binding.webView.clearHistory()
                    binding.webView.clearFormData()
                    link?.let { loadUrl(it) } ?: html?.let { loadHtml(it) }
                }
                R.id.web_view_internet_refresh -> {
                    if (this@WalletRechargePaymentFragment.baseUrl != null && this@WalletRechargePaymentFragment.baseUrl!!.length > 0) {
                        binding.webView.clearCache(true)
                    }
                    binding.webView.clearHistory()
                    binding.webView.clearFormData()
                    link?.let { loadUrl(it) } ?: html?.let { loadHtml(it) }
                }
            }

        }

    }

    private fun loadHtml(url: String) {
        // The base URL makes relative links and the page origin resolve against the scheme's site;
        // the url parameter holds the HTML markup itself.
        binding.webView.loadDataWithBaseURL(
            "https://pmfby.gov.in/",
            url,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so the values exist before onViewCreated loads them and before retry reuses
        // them.
        link = arguments?.getString("link")
        html = arguments?.getString("html")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the lateinit binding; every listener in this class reads it, so any use before this
        // line throws.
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
        // The ViewModel is scoped to this fragment, so postPaymentData uses the same instance for
        // the life of the fragment.
        apiViewModel = ViewModelProvider(this).get(ApiViewModel::class.java)
        // Settings and listeners go in before any load, so the callbacks of the first page are
        // caught.
        applyWebViewSettings(activity, binding.webView, binding.webViewProgressBar)
        //initialize click listener
        binding.webViewInternetRefresh.setOnClickListener(
            mClickListener
        )
        link?.let { loadUrl(it) } ?: run {
            html?.let { loadHtml(it) }
        }
        binding.btnRetry.setOnClickListener(mClickListener)
        // Stores a null result under the key first; the back dialog or postPaymentData later
        // overwrite it with a Bundle holding true or false.
        setNavigationResult<Bundle?>(
            null,
            "walletRechargeResult",
            R.id.rechargeWalletContainerView
        )
        /*
        |------------------------------------------------------------------------------
        | On back pressed callback
        |------------------------------------------------------------------------------
         */
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }


    /**
     * Empty bodies, so calls to these two do nothing on this screen.
     */
    override fun showSnackbarError(message: String, clickListener: View.OnClickListener) {
    }


    override fun showShortSnackBar(message: String) {
    }

    /**
     * Each back press opens a confirmation dialog instead of going back in the WebView. Choosing
     * yes stores false and leaves; choosing no keeps the page.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            CustomDialog.newInstance().setTitle(R.string.logout)
                .setTitle(R.string.are_you_sure).setContentText(R.string.you_want_to_cancel_payment)
                .setPositiveButton(R.string.yes).setNegativeButton(R.string.no)
                .setPositiveClickListener(object : CustomDialog.CustomDialogClickListener {
                    override fun onClick(customDialog: CustomDialog) {
                        customDialog.dismissWithAnimation()
                        val bundle = Bundle()
                        bundle.putBoolean("wallet_recharge", false)
                        setNavigationResult(
                            bundle,
                            "walletRechargeResult",
                            R.id.rechargeWalletContainerView
                        )
                        findNavController().navigateUpOrFinish()
                    }
                }).displayDialog(childFragmentManager, "")
        }

    }
    /**
     * Sends the three callback fields to the server. The observer ignores null emissions; on a
     * response it hides progress, stores true or false from data.status, and navigates up in both
     * cases, showing the error first when the call failed.
     */
    fun postPaymentData(requestData: HashMap<String, Any?>) {
        showProgress()
        apiViewModel.postData(
            "https://pmfby.gov.in/api/v2/external/service/walletRechargeRes",
            requestData
        ).observe(viewLifecycleOwner) { data: ApiResponseData? ->
            if (data != null) {
                hideProgress()
                if (data.status) {
                    val bundle = Bundle()
                    bundle.putBoolean("wallet_recharge", true)
                    setNavigationResult(bundle, "walletRechargeResult", R.id.rechargeWalletContainerView)
                    findNavController().navigateUpOrFinish()
                } else {
                    displaySnackBarError(data.error)
                    val bundle = Bundle()
                    bundle.putBoolean("wallet_recharge", false)
                    setNavigationResult(bundle, "walletRechargeResult", R.id.rechargeWalletContainerView)
                    findNavController().navigateUpOrFinish()
                }
            }
        }

    }

    /**
     * Goes back one WebView step when possible and returns whether it did. It returns false
     * without moving when the previous entry is about:blank; for example, with history
     * [about:blank, gateway page] and currentIndex 1, it stays put and returns false.
     */
    fun canGoBack(): Boolean {
        val canGoBack = this@WalletRechargePaymentFragment.binding.webView.canGoBack()
        val backForwardList = this.binding.webView.copyBackForwardList()

        if (backForwardList.currentIndex > 0 && backForwardList.getItemAtIndex(backForwardList.currentIndex - 1).url.contains(
                "about:blank"
            )
        ) {
            return false
        }

        if (canGoBack)
            binding.webView.goBack()

        return canGoBack
    }
}
