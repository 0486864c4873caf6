/*
 * Runs a payment inside a WebView. onViewCreated reads the "saltString" extra from the host
 * activity's intent and builds an HTML form that submits itself on load, posting that value to the
 * payment gateway. It then loads the form into the layout's WebView. The WebView client watches
 * each finished page, and when one is on the result host it turns the "body" query parameter into
 * result extras and finishes the activity. htmlContent is shared state, so buildHtmlForm must run
 * before loadHtmlData reads it.
 */
package `in`.evrivia.farmerapp.central.ui.payment.frg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import base.BaseFragment
import base.BaseViewModel
import extensions.hide
import `in`.evrivia.farmerapp.central.R
import javax.inject.Inject
import logging.Logger
import org.json.JSONObject
import views.ViewIds
import web.BaseWebViewClient

class PaymentFrg: BaseFragment<BaseViewModel>() {

  private var htmlContent = ""
  @Inject
  lateinit var baseViewModel: BaseViewModel
  private var saltString = ""

  /**
   * This function handles the BillDesk data, logs the data, builds an HTML form from it,
   * configures WebView settings, loads the HTML data into the WebView and sets the WebView client
   * that reports the payment result.
   *
   * @param saltUrl the value posted to BillDesk as the form's msg field.
   */
  private fun handleBilldeskData(saltUrl: String) {
    Logger.log("==handle billdesk data==$saltUrl")

    // This must come before loadHtmlData, which posts whatever htmlContent holds at that moment.
    buildHtmlForm(saltUrl)

    // This lookup and the next return the same web_view, so the settings below are applied before
    // the page is loaded.
    val webView = requireView().findViewById<WebView>(ViewIds.web_view)
    configureWebSettings(webView)

    val webView2 = requireView().findViewById<WebView>(ViewIds.web_view)
    // The base URL gives the inline page an origin. The form's action is absolute, so the post
    // goes straight to the gateway.
    loadHtmlData("https://pmfby.gov.in/", webView2)

    requireView().findViewById<WebView>(ViewIds.web_view).webViewClient = object : BaseWebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
      }

      override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // The progress bar is hidden only after a URL containing "ProcessPayment" finishes
        // loading, so it stays visible through any redirects before that.
        if (url.contains("ProcessPayment")) {
          this@PaymentFrg.view?.findViewById<ProgressBar>(ViewIds.progress_bar)?.hide()
        }
        Logger.log("==on page finish$url")

        val uri = Uri.parse(url)
        // A finished URL on this host with a body parameter gives RESULT_OK, and one without it
        // gives RESULT_CANCELED with result=false. Pages on any other host change nothing.
        if (uri.host == "www.pmfby.gov.in") {
          val intent = Intent()
          if (uri.getQueryParameter("body") != null) {
            val body = uri.getQueryParameter("body")
            Logger.log("== body=$body")
            // JSONObject throws if body is not valid JSON, and getString throws if msg,
            // hidRequestId, hidOperation or s_id is missing. Nothing here catches either.
            val jsonObject = JSONObject(body)
            intent.putExtra("result", true)
            intent.putExtra("msg", jsonObject.getString("msg"))
            intent.putExtra("hidRequestId", jsonObject.getString("hidRequestId"))
            intent.putExtra("hidOperation", jsonObject.getString("hidOperation"))
            // This keeps the first 8 characters, so an s_id of "ABCDEFGHIJ" gives "ABCDEFGH". An
            // s_id shorter than 8 throws StringIndexOutOfBoundsException.
            val siId: String = jsonObject.getString("s_id").substring(0, 8)
            intent.putExtra("sssyID", siId)
            activity?.setResult(Activity.RESULT_OK, intent)
          } else {
            intent.putExtra("result", false)
            activity?.setResult(Activity.RESULT_CANCELED, intent)
          }
          // The activity finishes on both outcomes, so the caller receives whichever result was
          // set just above.
          activity?.finish()
        }
      }

      override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, error: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, error)
      }

      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
      }

      override fun onReceivedSslError(pWebView: WebView, pSslErrorHandler: SslErrorHandler, pSslError: SslError) {
        Logger.log("==ssl error==" + pSslError.primaryError)
        // Calling cancel() stops the load on any SSL error.
        pSslErrorHandler.cancel()
      }

      // This returns false for every URL. For hosts other than the result host it also calls
      // loadUrl itself.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Logger.log("==url== $url")
        val uri = Uri.parse(url)
        if (uri.host == "www.pmfby.gov.in") {
          return false
        }
        view.loadUrl(url)
        return false
      }
    }
  }

  private fun loadHtmlData(baseUrl: String, webView: WebView) {
    // Passing true also clears the disk cache before each load.
    webView.clearCache(true)
    webView.loadDataWithBaseURL(
      baseUrl, htmlContent, "text/html", "utf-8", null
    )
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun configureWebSettings(webView: WebView) {
    val settings: WebSettings = webView.settings
    // JavaScript must be on for the body's onload handler to submit the form.
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.allowFileAccess = true
    settings.allowContentAccess = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // get the bundle from intent
    if (activity?.intent?.extras != null) {
      val bundle = activity?.intent?.extras
      // The !! throws if extras exist but have no "saltString" entry. When there are no extras at
      // all, no payment page is loaded.
      saltString = bundle?.getString("saltString")!!
      handleBilldeskData(saltString)
    }
  }

  private fun buildHtmlForm(saltString: String) {
    // The value goes unchanged into the hidden msg field. The onload handler submits the form
    // named 'form' as a POST.
    htmlContent = "<!DOCTYPE html>" +
            "<html><body onload='document.form.submit()'><form " +
                    " action='https://payments.billdesk.com/MercOnline/ValidationRequestController' method='post' name='form' " +
                    " " + "><input type='hidden' " + "  name='msg' " + "value='" + saltString + "'/>" + "</form></body></html>"
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getViewModel(): BaseViewModel? {
    return baseViewModel
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.frg_payment, container, false)
  }
}
