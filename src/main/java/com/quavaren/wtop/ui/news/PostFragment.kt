/*
 * Shows one news post, whose id and URL come from navigation arguments, in two WebViews and a list
 * of related stories. Each post the view model emits is wrapped into an HTML template and loaded
 * into the article WebView. When that page finishes, JavaScript in the template rewrites gallery
 * and video markup and reports back through a JavaScript bridge. A reported video id makes the
 * fragment build a native Connatix player, which is resized on layout changes. The second WebView
 * loads a fixed Revcontent widget page, and both WebViews forward taps to the view model instead
 * of navigating.
 */
package com.quavaren.wtop.ui.news

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.chartbeat.androidsdk.Tracker
import com.cnx.connatixplayersdk.external.ElementsPlayer
import com.cnx.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.cnx.connatixplayersdk.external.models.AppSettings
import com.cnx.connatixplayersdk.external.models.ElementsConfig
import com.cnx.connatixplayersdk.external.models.EventType
import com.cnx.connatixplayersdk.external.models.PlayerEvent
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Post
import com.quavaren.wtop.databinding.FragmentNewsPostBinding
import com.quavaren.wtop.databinding.ItemNewsRelatedStoryBinding
import com.quavaren.wtop.widget.resources.getDpFromPixels
import com.quavaren.wtop.widget.showRequireLogInMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt

@AndroidEntryPoint
class PostFragment : Hilt_PostFragment(), ConnatixPlayerListener {
    private val viewModel by viewModels<PostViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentNewsPostBinding? = null
    /**
     * Throws if read outside that window, which is why asynchronous callbacks below check _binding
     * first.
     */
    private val binding: FragmentNewsPostBinding
        get() = _binding!!

    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    /**
     * Supplies the post id and URL passed to setPostIdAndUrl in onCreate.
     */
    private val args by navArgs<PostFragmentArgs>()

    /**
     * Set to the link of the last post shown, and reported to Tracker.userLeftView in onStop; it
     * stays null until a post has loaded.
     */
    private var viewId: String? = null
    /**
     * Gallery card size in dp, filled in onViewCreated before posts are collected and passed into
     * the HTML template.
     */
    private var widthDp: Int = 0
    private var heightDp: Int = 0

    /**
     * Null until the page reports a video id; replaced on each setupPlayer call and released in
     * onDestroyView.
     */
    private var connatixPlayer: ElementsPlayer? = null

    /**
     * Runs once per fragment instance, so the view model is configured before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setPostIdAndUrl so the view model already holds it when that call runs.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPostIdAndUrl(args.id, args.url)
    }

    /**
     * Inflates the layout and configures both WebViews before any content is loaded into them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentNewsPostBinding.inflate(inflater, container, false)

        // The article WebView gets the JavaScript bridge and both clients, set up in
        // initializeWebView.
        with(binding.webNewsPostContent) {
            initializeWebView(this)
        }

        // The widget WebView needs JavaScript and DOM storage for the widget script in REV_CONTENT
        // to run.
        with(binding.webPostRevContent) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // handle link click
                    request?.let {
                        viewModel.onWebLinkClicked(it.url)
                    }
                    // Links here are forwarded without tryInternal, and this WebView never
                    // navigates itself.
                    return true
                }
            }
        }

        // The article WebView's width can change on any layout pass, and the player is sized from
        // that width.
        val webLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updatePlayerSize()
        }
        binding.webNewsPostContent.viewTreeObserver.addOnGlobalLayoutListener(webLayoutListener)
        // While detaching, viewTreeObserver still returns the window's observer, which holds the
        // listener.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Removing the listener on detach keeps the observer from calling updatePlayerSize
            // after the binding is gone.
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(webLayoutListener)
            }
        })

        return binding.root
    }

    /**
     * Binds the view model to the layout, works out gallery sizes, then collects view model flows
     * while the view is at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions observe LiveData and flows on the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Gallery cards are 80% of the screen width, with a 9:5 aspect ratio.
        resources.apply {
            val screenWidth = displayMetrics.widthPixels
            // Example: a 1000 px wide screen gives 800 px, which getDpFromPixels turns into dp for
            // the HTML.
            widthDp = getDpFromPixels(this, (screenWidth * 0.8).roundToInt())
            // Example: widthDp 320 gives 320 × 5 / 9 = 177.8, which rounds to 178.
            heightDp = (widthDp * 5.0 / 9.0).roundToInt()
        }

        // repeatOnLifecycle cancels both collectors when the view stops and restarts them on
        // start, so no UI update runs while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null post is skipped; every non-null emission rebuilds the whole page.
                    viewModel.post.collect { post ->
                        post?.let { updatePostContent(it) }
                    }
                }
                // The flag is set by the view model when an action needs a signed-in user.
                launch {
                    viewModel.showRequireLogIn.collect {
                        if (it) {
                            // Confirming the message is passed back to the view model.
                            this@PostFragment.showRequireLogInMessage {
                                viewModel.onRequireLogInConfirmed()
                            }
                            // Turns the alert switch back off, because the action it stands for
                            // needs a login first.
                            binding.switchNewsRelatedAlert.isChecked = false
                            // Reporting the flag as handled right away keeps the message from
                            // showing again on a restart of the collector.
                            viewModel.showRequireLogInHandled()
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy because resources are not available until the fragment is attached.
     */
    private val connatixMaxWidth by lazy { resources.getDimensionPixelSize(R.dimen.post_connatix_max_width) }
    private val connatixMargin by lazy { resources.getDimensionPixelSize(R.dimen.post_connatix_margin) }

    /**
     * The player is told before super, and both WebViews after it, resume timers and media.
     */
    override fun onResume() {
        connatixPlayer?.prepareForOnResume()
        super.onResume()
        binding.webNewsPostContent.onResume()
        binding.webPostRevContent.onResume()
    }

    /**
     * Mirrors onResume: the player is told first, then both WebViews pause their JavaScript and
     * media.
     */
    override fun onPause() {
        connatixPlayer?.prepareForOnPause()
        super.onPause()
        binding.webNewsPostContent.onPause()
        binding.webPostRevContent.onPause()
    }

    /**
     * Tells Tracker the user left the view opened by trackView in updatePostContent; nothing is
     * sent if no post was shown.
     */
    override fun onStop() {
        super.onStop()
        viewId?.let { Tracker.userLeftView(it) }
    }

    /**
     * The player is stopped and dropped before the binding is cleared, since its view lives inside
     * the binding's container.
     */
    override fun onDestroyView() {
        connatixPlayer?.stop()
        connatixPlayer = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by the player SDK for every event because setupPlayer turns on listenForAllEvents.
     */
    override fun receivedConnatixEvent(event: PlayerEvent) {
        LogInstrumentation.d(TAG, "receivedConnatixEvent: ${event.type.value} - ${event.payload}")
        when (event.type) {
            // Once the player is READY it is resized even if the web width has not changed, so its
            // first size matches the container.
            EventType.READY -> updatePlayerSize(true)
            else -> Unit
        }
    }

    /**
     * Replaces any earlier player with a new one for the given video and shows it in the embed
     * container. It is called on the UI thread from the JavaScript bridge.
     */
    private fun setupPlayer(videoId: String, caption: String) {
        // Stopping the old player and clearing the container keep only one player view in the
        // layout when a page reports a video again.
        connatixPlayer?.stop()
        binding.containerConnatixEmbed.removeAllViews()
        binding.containerConnatixEmbed.visibility = View.VISIBLE
        // An empty caption leaves the caption view in whatever state the layout gave it.
        if (caption.isEmpty().not()) {
            binding.textConnatixEmbed.text = caption
            binding.textConnatixEmbed.visibility = View.VISIBLE
        }

        val tags = listOf("news")
        // Arguments are positional. The sixth is the current post's link, or an empty string if no
        // post has been emitted yet.
        val appSettings = AppSettings(
            "https://news.example",
            "https://play.google.com/store/apps/details?id=com.example.newsapp",
            tags,
            true,
            false,
            viewModel.post.value?.link ?: "",
            true,
        )
        val videoIds = listOf(videoId)
        // The single id from the page goes in as the video list; the other arguments are passed
        // positionally as given.
        val elementsConfig = ElementsConfig(
            "YOUR_CONNATIX_PLAYER_ID",
            "YOUR_CONNATIX_CUSTOMER_ID",
            appSettings,
            null,
            videoIds,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
        // The player is given the activity, the config and this fragment as listener.
        connatixPlayer = ElementsPlayer(requireActivity(), elementsConfig, this).apply {
            // Events are subscribed before start so no early event is missed.
            listenForAllEvents()
            start()
            // Fills the container; the container itself gets its size from updatePlayerSize.
            setLayoutParams(ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            LogInstrumentation.d(TAG, "adding connatix player view")
            binding.containerConnatixEmbed.addView(view)
        }
        // Forced because the web width may not have changed since the last player, and the new one
        // still needs a size.
        updatePlayerSize(true)
    }

    /**
     * Web width in px at the last resize; 0 until the first resize.
     */
    private var lastWebWidth = 0

    /**
     * Sizes the embed container in px and the player in dp from the article WebView's width.
     * Without forceUpdate it does nothing unless that width changed, so repeated layout passes are
     * cheap. It does nothing at all while there is no player.
     */
    private fun updatePlayerSize(forceUpdate: Boolean = false) {
        val player = connatixPlayer
        if (player != null) {
            if (forceUpdate || binding.webNewsPostContent.width != lastWebWidth) {
                lastWebWidth = binding.webNewsPostContent.width
                LogInstrumentation.d(TAG, "updatePlayerSize: new web width = $lastWebWidth")
                // Width is the web width minus the margin, capped at the maximum. Example: 1000 px
                // web width, 40 px margin and 600 px cap give min(960, 600) = 600.
                val newWidth = min(lastWebWidth - connatixMargin, connatixMaxWidth)
                // Height uses a 9:16 portrait shape: 600 × 16 / 9 = 1066.7, which rounds to 1067
                // px.
                val newHeight = (newWidth * 16f / 9f).roundToInt()
                // The player wants dp, so the px sizes are divided by density: at 2.5 that is 240
                // × 427.
                val density = getDensity()
                binding.containerConnatixEmbed.updateLayoutParams {
                    width = newWidth
                    height = newHeight
                }
                player.setSize(
                    (newWidth / density).roundToInt(),
                    (newHeight / density).roundToInt(),
                )
            }
        }
    }

    /**
     * Returns the screen density through the newest API each Android version offers.
     */
    private fun getDensity(): Float {
        return when {
            // On API 34 and later, density is read directly from the current window metrics.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                requireActivity().windowManager.currentWindowMetrics.density
            }
            // On API 30 to 33, density comes from the activity's display.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                DisplayMetrics().apply {
                    requireActivity().display.getRealMetrics(this)
                }.density
            }
            else -> {
                // Before API 30 only the deprecated default display is available.
                DisplayMetrics().apply {
                    @Suppress("DEPRECATION")
                    requireActivity().windowManager.defaultDisplay.getRealMetrics(this)
                }.density
            }
        }
    }

    /**
     * Loads one post into the article WebView, reloads the widget page, rebuilds the related story
     * list and records a tracker view. It runs on every non-null post emission.
     */
    internal fun updatePostContent(post: Post) = with(binding.webNewsPostContent) {
        // The template's %s and %d slots are filled in order: head, player script and article
        // HTML, then 7 values for the embedded gallery card and 8 for the related one. The last
        // two of each set place the icon. Example: widthDp 320 and heightDp 178 give top
        // −(178+70)/2 = −124 and left (320−70)/2 = 125 for the embedded card.
        loadDataWithBaseURL(
            /* baseUrl = */ getString(R.string.settings_web_view_base_url),
            /* data = */
            String.format(
                HTML_WRAPPER_FORMAT,
                /* head content = */
                post.dfpHead.orEmpty(),
                /* connatix js = */ CONNATIX_JS,
                /* article content = */
                post.content?.rendered.orEmpty(),
                /* embed gallery size = */
                widthDp,
                heightDp,
                widthDp,
                heightDp,
                post.firstGalleryAvailableImageUrl,
                -((heightDp + 70) / 2),
                ((widthDp - 70) / 2),
                /* related gallery size = */
                widthDp,
                heightDp,
                widthDp,
                heightDp,
                "",
                "",
                -((heightDp + 80) / 2),
                ((widthDp - 80) / 2),
            ),
            /* mimeType = */
            "text/html",
            /* encoding = */
            "UTF-8",
            /* history = */
            null
        )
        // The widget page is fixed, but it is reloaded with every post so it refreshes alongside
        // the article.
        with(binding.webPostRevContent) {
            loadDataWithBaseURL(
                /* baseUrl = */ getString(R.string.settings_web_view_base_url),
                /* data = */ REV_CONTENT,
                /* mimeType = */ "text/html",
                /* encoding = */ "UTF-8",
                /* history = */ null
            )
        }
        // Related stories come from the post's data, not from the WebView.
        with(binding.containerNewsPostRelatedArticles) {
            // Clearing first keeps a new emission from adding its stories after the old ones.
            removeAllViews()
            // A null list leaves the container empty.
            post.relatedStories?.forEach { relatedStory ->
                ItemNewsRelatedStoryBinding.inflate(
                    layoutInflater,
                    binding.containerNewsPostRelatedArticles,
                    false,
                ).apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@PostFragment.viewModel
                    item = relatedStory
                    // Saved state is read once at inflation time.
                    saved = this@PostFragment.viewModel.isRelatedStorySaved(relatedStory.id)
                    binding.containerNewsPostRelatedArticles.addView(root)
                }
            }
        }
        // Kept so onStop can report leaving this same link.
        viewId = post.link
        Tracker.trackView(requireContext(), post.link, post.cleanTitle)
    }

    /**
     * Full-screen view the WebView hands over in onShowCustomView; non-null while it is shown.
     */
    private var webView: View? = null
    /**
     * Must be told through onCustomViewHidden when the full-screen view is removed.
     */
    private var webCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Activity orientation saved on entering full screen and restored on leaving it.
     */
    private var originalOrientation = 0
    /**
     * Bar visibility saved when full screen starts, so onHideCustomView only shows bars that were
     * visible before.
     */
    private var wasStatusBarShown = true
    private var wasNavigationBarShown = true

    /**
     * Sets up the article WebView: JavaScript and DOM storage, the bridge named jsInterface that
     * the template's scripts call, a client that intercepts links and runs the template functions
     * after load, and a chrome client for logging and full-screen views.
     */
    private fun initializeWebView(postContentWebView: WebView) = with(postContentWebView.settings) {
        javaScriptEnabled = true
        domStorageEnabled = true

        // The name must match the jsInterface object the template's JavaScript calls.
        postContentWebView.addJavascriptInterface(JsInterface(), "jsInterface");

        // Link taps go to the view model, and the end of each page load triggers the template's
        // scripts.
        postContentWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // handle link click
                request?.url?.let {
                    // Returning true keeps this WebView on the loaded article. The gallery cards'
                    // android: links open the gallery; every other tap goes on with tryInternal.
                    if (it.scheme == "android") viewModel.onGalleryClicked()
                    else viewModel.onWebLinkClicked(it, tryInternal = true)
                }
                // A null request or URL is still consumed, so the WebView never navigates.
                return true
            }

            // Lets the view model track that the article is loading.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onWebContentStarted()
            }

            // The functions called here are defined in HTML_WRAPPER_FORMAT. They only exist once
            // the page has loaded, so they run from this callback.
            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onWebContentFinished()
                // getMap also runs fixWidths. findConnatixVideo always calls hasConnatixVideo,
                // which is how a video id reaches setupPlayer.
                postContentWebView.apply {
                    loadUrl("javascript:getMap()")
                    loadUrl("javascript:swapGallery()")
                    loadUrl("javascript:findRelatedGallery()")
                    loadUrl("javascript:findConnatixVideo()")
                }
                // The page can finish after onDestroyView, when reading binding would throw.
                if (_binding != null) {
                    binding.webNewsPostContent.apply {
                        setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }
        // Sends console output to the log and handles full-screen requests from page content such
        // as video.
        postContentWebView.webChromeClient = object : WebChromeClient() {
            // Returning true marks the message as handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogInstrumentation.d(TAG, "onConsoleMessage: ${consoleMessage?.message()}")
                return true
            }

            // Adds the given view over the whole window and hides the system bars, saving
            // orientation and bar visibility so onHideCustomView can restore them.
            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback?
            ) {
                if (webView != null) {
                    onHideCustomView()
                } else if (view != null){
                    // The view and callback are kept so onHideCustomView can remove the view and
                    // notify the WebView.
                    webView = view
                    webCallback = callback
                    val activity  = requireActivity()
                    originalOrientation = activity.requestedOrientation
                    // Insets can be null if the decor view is not attached; both bars then count
                    // as shown.
                    val windowInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                    wasStatusBarShown = windowInsets?.isVisible(WindowInsetsCompat.Type.statusBars()) ?: true
                    wasNavigationBarShown = windowInsets?.isVisible(WindowInsetsCompat.Type.navigationBars()) ?: true
                    (activity.window.decorView as? ViewGroup)?.addView(view, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                    val windowInsetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    // Hiding both bars after adding the view makes it cover the whole screen.
                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                }
            }

            // Removes the full-screen view, restores the saved orientation and bars, and then
            // notifies the WebView.
            override fun onHideCustomView() {
                val activity = requireActivity()
                // Runs only when a view is showing.
                webView?.let { (activity.window.decorView as? ViewGroup)?.removeView(it) }
                webView = null
                activity.requestedOrientation = originalOrientation
                val windowInsetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                if (wasNavigationBarShown) {
                    windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
                }
                if (wasStatusBarShown) {
                    windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
                }
                // The WebView is told last, after the window has been restored.
                webCallback?.onCustomViewHidden()
                webCallback = null
            }
        }
    }

    /**
     * Methods the template's JavaScript calls through the jsInterface name. These calls arrive on
     * a WebView thread, not the main thread.
     */
    private inner class JsInterface {
        @JavascriptInterface
        fun gotRect(left: Int, top: Int, right: Int, bottom: Int, windowWidth: Int, windowHeight: Int) {
            LogInstrumentation.d(TAG, "gotRect: $left, $top, $right, $bottom, $windowWidth, $windowHeight")
        }

        @JavascriptInterface
        fun hasEmbeddedGallery(response: String) {
            LogInstrumentation.d(TAG, "hasEmbeddedGallery: $response")
        }

        @JavascriptInterface
        fun hasRelatedGallery(response: String) {
            LogInstrumentation.d(TAG, "hasRelatedGallery: $response")
        }

        /**
         * Receives the media id that findConnatixVideo cut from the page's vertical video block,
         * or an empty string when there is none. Example: markup holding mediaId: "abc123" arrives
         * as abc123.
         */
        @JavascriptInterface
        fun hasConnatixVideo(videoId: String, caption: String) {
            LogInstrumentation.d(TAG, "hasConnatixVideo: $videoId - $caption")
            // An empty id means no video, so no player is built.
            if (videoId.isNotEmpty()) {
                // Views must be changed on the main thread; activity is null if the fragment was
                // detached, and then nothing runs.
                activity?.runOnUiThread {
                    // The view may have been destroyed before the posted block runs.
                    if (_binding != null) setupPlayer(videoId, caption)
                }
            }
        }
    }

    companion object {
        private const val TAG = "PostF"

        /**
         * Script put into the page head. Unless window.cnx already exists, it creates window.cnx
         * with a cmd queue and an iframe whose onload adds the async player script.
         */
        private const val CONNATIX_JS = """
<script>!function(n){if(!window.cnx){window.cnx={},window.cnx.cmd=[];var t=n.createElement('iframe');t.display='none',t.onload=function(){var n=t.contentWindow.document,c=n.createElement('script');c.src='//cd.connatix.com/connatix.player.js?cid=YOUR_CONNATIX_CUSTOMER_ID',c.setAttribute('async','1'),c.setAttribute('type','text/javascript'),n.body.appendChild(c)},n.head.appendChild(t)}}(document);</script>
        """

        /**
         * Page template used with String.format, so every literal percent sign is written %%. Its
         * slots are head markup, player script and article body, then the size, image and
         * icon-offset values of the two gallery cards. The JavaScript defines fixWidths, getMap,
         * swapGallery, findRelatedGallery and findConnatixVideo, which onPageFinished calls, and
         * reports results through jsInterface. The card links use the android: scheme that the
         * WebView client turns into onGalleryClicked.
         */
        private const val HTML_WRAPPER_FORMAT = """
<head>
<link href="https://fonts.googleapis.com/css?family=Lato" rel="stylesheet">
<style type="text/css">
  A:link {color:#008CBA}
  A:visited {color:#008CBA}
  .article_featured_image { display: none;}
  .WidgetRelatedStories { display: none;}
  .WidgetRelatedGallery { display: none;}
  .Entry-gallery { display: none;}
  .MediaPlayer-info { display: none;}
  figcaption {font-size:12px;line-height:14px;}
  figure {margin-left: auto; margin-right: auto;}
  html {-webkit-text-size-adjust: none;}
</style>
%s
%s
<meta name="viewport" content="width=device-width, initial-scale=1.0" />
</head>
<body style="margin: 0; background-color: transparent; font-family:'Lato',sans-serif;color:black; line-height: 150%%;">
%s
<script type="text/javascript">
function fixWidths() {
  var iframes = document.body.getElementsByTagName('iframe');
  for (var i=0; i < iframes.length; i++) {
    if (!iframes[i].id.startsWith('instagram')) {
      iframes[i].style.width = '100%%';
    }
  }
  var imgs = document.body.getElementsByTagName('img');
  for (var i=0; i < imgs.length; i++) {
    imgs[i].style.width = '95%%';
    imgs[i].style.height = 'auto';
  }
  var figs = document.body.getElementsByTagName('figure');
  for (var i=0; i < figs.length; i++) {
    figs[i].style.width = '95%%';
    figs[i].style.height = 'auto';
  }
  var objs = document.body.getElementsByTagName('table');
  for (var i=0; i < objs.length; i++) {
    objs[i].style.width = '95%%';
    objs[i].style.height = 'auto';
  }
  var embeds = document.body.getElementsByTagName('embed');
  for (var i=0; i < embeds.length; i++) {
    embeds[i].style.width = '95%%';
    embeds[i].style.height = 'auto';
  }
  var elements = document.body.getElementsByClassName('wp-audio-shortcode');
  for (var i=0; i < elements.length; i++) {
    elements[i].style.visibility = 'visible';
  }
}

function getMap() {
  fixWidths();
  var mapContainer = document.getElementById('map_article');
  if (mapContainer != null) {
    var rect = mapContainer.getBoundingClientRect();
    jsInterface.gotRect(rect.left, rect.top, rect.right, rect.bottom, window.innerWidth, window.innerHeight);
  } else {
    mapContainer = document.getElementById('custom_radar_map');
    if (mapContainer != null) {
      var rect = mapContainer.getBoundingClientRect();
      jsInterface.gotRect(rect.left, rect.top, rect.right, rect.bottom, window.innerWidth, window.innerHeight);
    }
  }
}

function pauseAudio() {
  var audios = document.body.getElementsByTagName('audio')
  for (var i=0; i < audios.length; i++) {
    audios[i].pause()
  }
}

function swapGallery() {
  var iframes = document.body.getElementsByClassName('Entry-gallery')
  var returnStr = ""
  for (var i=0; i < iframes.length; i++) {
    var p = document.createElement("p")

    returnStr = "yes"

    p.innerHTML = "<p></p><center><div id=\"galleryJA\" class=\"jastyle\" style=\"width:%dpx;height:%dpx;text-align:left;border-width:1px;border-color:gray;font-size:16px\"><b>PHOTO GALLERY</b><br><a style=\"text-decoration:none\" href=\"android:##embedded-gallery##\"><div style=\"width: %dpx;height: %dpx; overflow:hidden;\"><img src=\"%s\" style=\"height: 100%%;min-width: 100%%;left: 50%%;top: 50%%;position: relative;transform: translateX(-50%%) translateY(-50%%);z-index:1;\"></div><svg version=\"1.0\" xmlns=\"http://www.w3.org/2000/svg\" width=\"60pt\" height=\"60pt\" viewBox=\"0 0 200 200\" preserveAspectRatio=\"xMidYMid meet\" style=\"position:relative;top:%dpx;left:%dpx;z-index:3;\"><circle r=\"93.42388\" cy=\"99.5\" cx=\"100\" stroke-width=\"5\" stroke=\"#ffffff\" fill=\"#ffffff\"/><g transform=\"translate(0.000000,200.000000) scale(0.100000,-0.100000)\" fill=\"#000000\" stroke=\"none\"><path d=\"M860 1918 c-86 -12 -230 -61 -307 -104 -203 -113 -359 -301 -432 -520 -163 -486 99 -1011 585 -1173 486 -163 1011 99 1173 585 163 485 -100 1012 -584 1173 -145 48 -285 61 -435 39z m548 -830 l2 -338 -45 0 -45 0 0 -45 0 -45 -45 0 -45 0 0 -45 0 -45 -340 0 -340 0 0 340 0 340 45 0 45 0 0 45 0 45 45 0 45 0 0 45 0 45 338 -2 337 -3 3 -337z\"/><path d=\"M770 1360 c0 -20 7 -20 275 -20 l275 0 0 -270 c0 -263 0 -270 20 -270 20 0 20 7 20 290 l0 290 -295 0 c-288 0 -295 0 -295 -20z\"/><path d=\"M690 1270 c0 -20 7 -20 270 -20 l270 0 0 -270 c0 -263 0 -270 20 -270 20 0 20 7 20 290 l0 290 -290 0 c-283 0 -290 0 -290 -20z\"/></g></svg></a></div></center><p>&nbsp;</p>"

    jsInterface.hasEmbeddedGallery(returnStr.toString());
    iframes[i].replaceWith(p)
    iframes[i].style.display = 'block'
    break
  }
}

function findRelatedGallery() {
  var iframes = document.body.getElementsByClassName('WidgetRelatedGallery');
  var returnStr = "no";
  for (var i=0; i < iframes.length; i++) {
    var p = document.createElement("p");

    returnStr = "yes";

    p.innerHTML = "<p></p><center><div id=\"galleryJA\" class=\"jastyle\" style=\"width:%dpx;height:%dpx;text-align:left;border-width:1px;border-color:gray;font-size:16px;line-height:20px;display:block; margin-bottom: 100px;\"><b>RELATED GALLERY</b><br><a style=\"display:block; text-decoration:none; color:black;\" href=\"android:##related-gallery##\"><div style=\"width: %dpx;height: %dpx;\"><img src=\"%s\" style=\"height: 100%%;min-width: 100%%;position: relative;z-index:1;\"><div style=\"height: auto;min-width: 100%%;z-index:1; margin-top:6px; margin-bottom:6px; display: block;\">%s</div></div><svg version=\"1.0\" xmlns=\"http://www.w3.org/2000/svg\" width=\"60pt\" height=\"60pt\" viewBox=\"0 0 200 200\" preserveAspectRatio=\"xMidYMid meet\" style=\"position:relative;top:%dpx;left:%dpx;z-index:3;\"><circle r=\"93.42388\" cy=\"99.5\" cx=\"100\" stroke-width=\"5\" stroke=\"#ffffff\" fill=\"#ffffff\"/><g transform=\"translate(0.000000,200.000000) scale(0.100000,-0.100000)\" fill=\"#000000\" stroke=\"none\"><path d=\"M860 1918 c-86 -12 -230 -61 -307 -104 -203 -113 -359 -301 -432 -520 -163 -486 99 -1011 585 -1173 486 -163 1011 99 1173 585 163 485 -100 1012 -584 1173 -145 48 -285 61 -435 39z m548 -830 l2 -338 -45 0 -45 0 0 -45 0 -45 -45 0 -45 0 0 -45 0 -45 -340 0 -340 0 0 340 0 340 45 0 45 0 0 45 0 45 45 0 45 0 0 45 0 45 338 -2 337 -3 3 -337z\"/><path d=\"M770 1360 c0 -20 7 -20 275 -20 l275 0 0 -270 c0 -263 0 -270 20 -270 20 0 20 7 20 290 l0 290 -295 0 c-288 0 -295 0 -295 -20z\"/><path d=\"M690 1270 c0 -20 7 -20 270 -20 l270 0 0 -270 c0 -263 0 -270 20 -270 20 0 20 7 20 290 l0 290 -290 0 c-283 0 -290 0 -290 -20z\"/></g></svg></a></div></center><p></p>";

    jsInterface.hasRelatedGallery(returnStr.toString());
    iframes[i].replaceWith(p);
    iframes[i].style.display = 'block';
    break;
  }
  jsInterface.hasRelatedGallery(returnStr.toString());
}

function findConnatixVideo() {
    var vvideos = document.body.getElementsByClassName('in-article-vertical-video')
    var returnStr = ""
    var caption = ""
    if (vvideos.length > 0) {
        var captionDivs = vvideos[0].getElementsByClassName('connatix_video_caption')
        if (captionDivs.length > 0) {
            caption = captionDivs[0].textContent
        }
        
        returnStr = vvideos[0].innerHTML
        var indexOf = returnStr.search("mediaId: \"")
        if (indexOf > 0) {
            var tmpStr = returnStr.substr(indexOf+10)
            returnStr = tmpStr
            
            var endOf = returnStr.search("\"")
            if (endOf > 0) {
                returnStr = returnStr.substr(0, endOf)
            } else {
                returnStr = ""
            }
        } else {
            indexOf = returnStr.search("mediaId:\"")
            if (indexOf > 0) {
                var tmpStr = returnStr.substr(indexOf+9)
                returnStr = tmpStr
                
                var endOf = returnStr.search("\"")
                if (endOf > 0) {
                    returnStr = returnStr.substr(0, endOf)
                } else {
                    returnStr = ""
                }
            } else {
                returnStr = ""
            }
        }
        
        var p = document.createElement("p")
        p.innerHTML = ""        
        vvideos[0].replaceWith(p)
    }
    jsInterface.hasConnatixVideo(returnStr.toString(), caption.toString())
}

</script>
</body>
<script type="text/javascript">fixWidths();</script>
        """

        /**
         * Fixed page for the second WebView: a widget container plus a deferred script that fills
         * it; it contains no format slots.
         */
        private const val REV_CONTENT = """<html>
<body style="margin: 0; background-color: transparent; font-family:'Lato',sans-serif; color:black;">
<div id="rc-widget-da014e" data-rc-widget data-widget-host="habitat" data-endpoint="//trends.revcontent.com" data-widget-id="YOUR_REVCONTENT_WIDGET_ID"></div>
<script type="text/javascript" src="https://assets.revcontent.com/master/delivery.js" defer="defer"></script>
</body>
</html>"""
    }
}
