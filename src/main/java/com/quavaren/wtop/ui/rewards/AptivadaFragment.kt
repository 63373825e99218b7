/*
 * Shows a web campaign inside a WebView and connects its page script to the view model. onCreate
 * picks the promo from the navigation arguments. Each promo the view model emits fills an HTML
 * template and loads it into the WebView. The page calls back into the view model through the
 * "NativeViewModel" JavaScript bridge, and the fragment collects the view model's actions, posting
 * user data into the campaign iframe for UpdateUser. File-picker requests from the page go through
 * an activity-result launcher, with the page's pending callback held in a field between launch and
 * result.
 */
package com.quavaren.wtop.ui.rewards

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.databinding.FragmentAptivadaBinding
import com.quavaren.wtop.ui.rewards.AptivadaViewModel.Actions
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class AptivadaFragment : Hilt_AptivadaFragment() {
    private val viewModel: AptivadaViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: AptivadaFragmentArgs by navArgs()

    internal lateinit var binding: FragmentAptivadaBinding

    /**
     * Holds the WebView's pending file callback from onShowFileChooser until the activity result
     * arrives; a newer request overwrites an older one.
     */
    private var fileValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; parseResult turns the result code and intent into the Uri
     * array handed back to the page.
     */
    private val fileChooserResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fileValueCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    result.resultCode,
                    result.data
                )
            )
            // Cleared after delivery so a later result never reaches a callback the WebView has
            // already consumed.
            fileValueCallback = null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the fragment-scoped view model access to the activity-scoped navigation view
        // model.
        viewModel.navigationViewModel = navigationViewModel
        // A full promo argument wins; only when it is null does the view model resolve the promo
        // from promoId.
        args.promo?.let {
            viewModel.setPromo(it)
        } ?: viewModel.setPromoId(args.promoId)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAptivadaBinding.inflate(inflater, container, false)

        // JavaScript is required because the page runs the campaign SDK script and calls
        // NativeViewModel; DOM storage lets page scripts use web storage.
        binding.webviewAptivada.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        binding.webviewAptivada.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageFinished()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is only logged; returning false lets the WebView load the URL
                // itself, so links stay inside it.
                request?.url?.let { LogInstrumentation.d(TAG, "shouldOverrideUrlLoading: $it") }
                return false
            }
        }

        binding.webviewAptivada.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored before launching so the result lambda can deliver to it.
                fileValueCallback = filePathCallback
                // Returning true tells the WebView a chooser was launched; without params no
                // intent can be built, so false is returned.
                return fileChooserParams?.let {
                    fileChooserResult.launch(it.createIntent())
                    true
                } ?: false
            }
        }

        return binding.root
    }

    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions observe the view model's LiveData for the
        // view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The template's script calls this name (onHeightChanged, onPageLoaded, doUserNow,
        // onUserCompleteEntry), so the name must match APTIVADA_HTML_FORMAT.
        binding.webviewAptivada.addJavascriptInterface(viewModel, "NativeViewModel")

        // Each emitted promo reloads the whole page; id 42 and type poll yield campaignId: 42,
        // campaignType: "poll". The id goes through %d, so it must be an integer type or format
        // throws.
        viewModel.promo.observe(viewLifecycleOwner) { promo ->
            val formattedHTML =
                APTIVADA_HTML_FORMAT.format(promo.id, jsStringLiteral(promo.aptivadaType))

            // The base URL gives the page an https origin instead of about:blank, which is what
            // window.location reports to the iframe.
            binding.webviewAptivada.loadDataWithBaseURL(
                "https://news-station.example/wp-json/",
                formattedHTML, "text/html", "UTF-8", null
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; collection is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.action.collect { action ->
                    when (action) {
                        is Actions.UpdateUser -> {
                            // Nullable address fields become empty strings so the page always
                            // receives every key.
                            val jsonString = JSONObject().apply {
                                put("user_email", action.user.email)
                                put("user_display_name", action.user.nickname)
                                put("user_id", action.user.id)
                                put("user_first_name", action.user.firstName)
                                put("user_last_name", action.user.lastName)
                                put("user_address", action.user.address.orEmpty())
                                put("user_city", action.user.city.orEmpty())
                                put("user_state", action.user.state.orEmpty())
                                put("user_zip", action.user.zip.orEmpty())
                                put("user_birthday", action.user.dateOfBirthString.orEmpty())
                            }.toString()

                            // For a name like O'Neil, the JSON text "O'Neil" becomes "O\'Neil".
                            // Backslashes are doubled first so the ones added for quotes are not
                            // doubled again, and JSON.parse then reads the original JSON.
                            binding.webviewAptivada.let {
                                // The JSON is placed inside a single-quoted JS string literal
                                val escapedJson = jsonString
                                    .replace("\\", "\\\\")
                                    .replace("'", "\\'")
                                // The target origin comes from campaignUrl, which the page script
                                // derives from the iframe's src, so only a frame from that origin
                                // receives the user data.
                                val userJs = USER_JAVASCRIPT_FORMAT.format(escapedJson)
                                it.evaluateJavascript(userJs) { result ->
                                    LogInstrumentation.d(TAG, "evaluated user: $result")
                                }
                            }
                        }

                        else -> {}
                    }
                    // Runs after every action, including ignored ones, so the view model can clear
                    // the action.
                    viewModel.actionHandled()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume to the WebView so the page's processing resumes with the
        // screen.
        binding.webviewAptivada.onResume()
    }

    // Produces a quoted JS string literal that can also sit inside an HTML script element
    private fun jsStringLiteral(value: Any?): String =
        JSONObject.quote(value.toString())
            .replace("<", "\\u003c")
            .replace(">", "\\u003e")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's page processing while the fragment is not in the foreground.
        binding.webviewAptivada.onPause()
    }

    companion object {
        private const val TAG = "AptivadaFrag"

        /**
         * %1$s receives the escaped JSON and ends up inside a single-quoted string passed to
         * JSON.parse.
         */
        private const val USER_JAVASCRIPT_FORMAT =
            "sdk.getIframe().contentWindow.postMessage(JSON.parse('%1\$s'), campaignUrl" +
                    ".origin);"

        /**
         * %1$d takes the numeric campaign id and %2$s an already-quoted literal from
         * jsStringLiteral. AptivadaAsyncInit is defined before the SDK script tag, so the SDK can
         * call it once loaded. The MutationObserver reports the iframe's height attribute changes
         * to native code. pageLoaded waits 2000 ms, then posts the page location to the iframe and
         * calls doUserNow.
         */
        private const val APTIVADA_HTML_FORMAT = "<html><head><script>\n" +
                "var sdk = null;\n" +
                "var observer = new MutationObserver(function(mutations) {\n" +
                "   mutations.forEach(function(mutation) {\n" +
                "       if (mutation.attributeName == 'height') {\n" +
                "           NativeViewModel.onHeightChanged(sdk.getIframe().scrollHeight);\n" +
                "       }\n" +
                "   });\n" +
                "});\n" +
                "window.AptivadaAsyncInit = function() {\n" +
                "   sdk = window.Aptivada.init({\n" +
                "       campaignId: %1\$d,\n" +
                "       campaignType: %2\$s,\n" +
                "       events: {\n" +
                "           pageLoaded: function(e) {\n" +
                "               NativeViewModel.onPageLoaded();\n" +
                "               setTimeout(() => {\n" +
                "                   sdk.getIframe().contentWindow.postMessage({location:window.location.toString()}, '*');\n" +
                "                   NativeViewModel.doUserNow();\n" +
                "               }, 2000);\n" +
                "           },\n" +
                "           userCompleteEntry: function(e) {\n" +
                "               NativeViewModel.onUserCompleteEntry();\n" +
                "           }\n" +
                "       }\n" +
                "   });\n" +
                "   campaignUrl = new URL(sdk.getIframe().getAttribute('src'));\n" +
                "   observer.observe(sdk.getIframe(), { attributes: true });\n" +
                "}\n" +
                "</script>\n" +
                "<script src=\"https://campaign.aptivada.com/sdk.js\"></script></head>" +
                "<body style=\"background-color:FFFFFF;font-family:'Lato',sans-serif;font-weight:300;" +
                " color:000000;font-size:15px;margin-left:0px;margin-right:0px;" +
                "margin-bottom:16px;-webkit-text-size-adjust: none;\"><div class=\"aptivada-campaign\"" +
                "></div></body></html>"
    }
}
