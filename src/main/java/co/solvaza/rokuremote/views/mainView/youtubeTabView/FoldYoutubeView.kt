/*
 * Hosts the mobile YouTube site in a WebView and lets the user cast the video being watched. The
 * WebViewClient inspects loaded resource URLs; when one carries a video id, extractUrl resolves a
 * stream and stores link, type, title and id in YoutubeViewModel, while navigating elsewhere
 * clears them. The cast button reads those fields, but first requires the channel to be added
 * through an intro dialog, a four-character PIN dialog forwarding keystrokes, and a waiting dialog
 * closed when isAddChannel turns true. bindingView lives from onCreateView to onDestroyView.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView

import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.objects.Resolution
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppUtils
import unnamed.BillingManager
import unnamed.DensityUtils
import co.solvaza.rokuremote.management.UseCastYoutube as PlayTrackingEvent
import unnamed.RemoteConfig2
import at.huber.youtubeExtractor.YouTubeExtractor as YoutubeExtractor
import at.huber.youtubeExtractor.YtFile as YoutubeFile
import co.solvaza.rokuremote.databinding.FoldYoutubeViewBinding as YoutubeItem
import at.huber.youtubeExtractor.VideoMeta as YoutubeMeta
import unnamed.defaultEmpty
import unnamed.defaultFalse
import unnamed.defaultZero
import unnamed.findBestVideo
import unnamed.getCurrentTime
import unnamed.isHome
import unnamed.logEventTracking
import unnamed.onDone
import unnamed.playPauseVideo

/**
 * Returns the text between the first "video_id=" and the next "&", e.g.
 * "x?video_id=abc&type=content" gives "abc"; with no "video_id=" the whole string is cut at its
 * first "&", and with no "&" the rest of the string is returned.
 */
fun String.getVideoID(): String {
    val afterVideo = substringAfter("video_id=")
    val beforeType = afterVideo.substringBefore("&")
    return beforeType
}

/**
 * True only when both the id key and "type=content" appear, which is what onLoadResource checks
 * before extracting.
 */
fun String.hasVideoID(): Boolean {
    return contains("video_id=") && contains("type=content")
}

@AndroidEntryPoint
class FoldYoutubeView  : Hilt_FoldYoutubeView() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var appManager: RemoteConfig2

    /**
     * Scoped to the activity, so saveYoutubeUrl and selectedYoutubeUrl are shared with it;
     * viewModel below lives with this fragment.
     */
    private val activityViewModel : MainActivityViewModel by activityViewModels()
    internal val viewModel : YoutubeViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null check.
     */
    private var bindingView : YoutubeItem? = null

    companion object {
        /**
         * Exact length the OK button and the keyboard done action require before the PIN is sent.
         */
        const val PIN_CODE_LENGTH = 4
        const val YOUTUBE_HOME = "https://m.youtube.com/"
        const val YOUTUBE_VIDEO_ID_KEY = "video_id="
        const val YOUTUBE_IGNORE_ADS_VIDEO_ID_KEY = "type=content"
    }

    /**
     * Does nothing when the fragment has no activity. Results arrive in onExtractionComplete, the
     * only place the four cast fields are filled from a resource.
     */
    private fun extractUrl(videoUrl: String) {
        val activity = activity ?: return
        object : YoutubeExtractor(activity) {
            override fun onExtractionComplete(ytFiles: SparseArray<YoutubeFile>?, videoMeta : YoutubeMeta?) {
                // With no formats, the previously stored cast data is left unchanged.
                if (ytFiles == null || ytFiles.size() == 0) {
                    return
                }

                val desiredQuality = appManager.castQuality

                // A null meta or flag counts as not live; live streams cast their HLS address with
                // the HLS MIME type instead of a picked file.
                if ((videoMeta?.isLiveStream).defaultFalse()) {
                    viewModel.currentCastLink.set(videoMeta?.hlsUrl.defaultEmpty())
                    viewModel.currentExt.set("application/x-mpegURL")
                    viewModel.currentTitle.set(videoMeta?.title.defaultEmpty())
                    viewModel.currentVideoID.set(videoMeta?.videoId.defaultEmpty())
                }
                else {
                    // Picks a format for the quality set in remote config; when none is found,
                    // nothing is stored.
                    val ytFile = ytFiles.findBestVideo(desiredQuality.resolution)
                    ytFile?.let {
                        val linkUrl = it.url.defaultEmpty()
                        val ext = it.format?.ext.defaultEmpty()
                        viewModel.currentCastLink.set(linkUrl)
                        viewModel.currentExt.set(ext)
                        viewModel.currentTitle.set(videoMeta?.title.defaultEmpty())
                        viewModel.currentVideoID.set(videoMeta?.videoId.defaultEmpty())
                    }
                }

            }
        }.extract(videoUrl)
    }

    // Receives the current window layout (folds, hinges) while the menu is visible; no adjustment is made yet.
    @Suppress("UNUSED_PARAMETER")
    internal fun adjustUI(newLayoutInfo: WindowLayoutInfo) {

    }

    /**
     * Accepts the PIN in the view model first, then opens the waiting dialog that watches for the
     * channel to be added.
     */
    internal fun sendPincode() {
        viewModel.acceptPinCode()
        showPopupWaitAddChannel()
    }

    private fun setUpEvent(ms : YoutubeItem) {
        ms.castButton.apply {
            // Hidden entirely when cast quality is OFF.
            visibility = if (appManager.castQuality != Resolution.OFF) View.VISIBLE else View.GONE

            setOnRippleCompleteListener {
                // Only an explicit false opens the add-channel flow; a null value falls through to
                // the cast check.
                if (viewModel.isAddChannel.value == false) {
                    showPopupAddChannel()
                    return@setOnRippleCompleteListener
                }

                val castLink = viewModel.currentCastLink.get().defaultEmpty()
                val ext = viewModel.currentExt.get().defaultEmpty()
                val title = viewModel.currentTitle.get().defaultEmpty()

                // Casts only once extraction has stored both a link and an extension; otherwise
                // the tap does nothing.
                if (castLink.isNotEmpty() && ext.isNotEmpty()) {
                    logEventTracking(PlayTrackingEvent())
                    viewModel.play(castLink, ext, title)
                    AppUtils.vibrator(this@FoldYoutubeView)
                } 
            }
        }

        // Pull-to-refresh rechecks the channel state as well as reloading the page.
        ms.swipeRefreshYoutube.setOnRefreshListener {
            viewModel.checkAddChannel()
            ms.youtubeWebView.reload()
        }

        viewModel.run {
            // Bound to the view lifecycle; only a true value toggles playback in the page.
            pauseYoutube.observe(viewLifecycleOwner) { isPause ->
                if (isPause) {
                    ms.youtubeWebView.playPauseVideo()
                }
            }
        }
    }

    private fun setUpYoutubeView(ms : YoutubeItem) {
        ms.youtubeWebView.apply {
            setViewModel(this@FoldYoutubeView.viewModel)
            setMenuView(ms.menuCast)
        }

        // Scripts may open windows on their own, and pages load without the cache.
        ms.youtubeWebView.settings.run {
            setJavaScriptEnabled(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
        }

        ms.youtubeWebView.run {
            webViewClient = object : WebViewClient() {
                // Cast data survives only while the new URL still contains the stored video id:
                // with id "abc", moving to a URL holding "xyz" calls clearData, and so does any
                // navigation while no id is stored.
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    val currentVideoID = this@FoldYoutubeView.viewModel.currentVideoID.get().defaultEmpty()
                    if (currentVideoID.isEmpty()) {
                        this@FoldYoutubeView.viewModel.clearData()
                    }
                    else {
                        val isPlayAnother = (url?.contains(currentVideoID)).defaultFalse()
                        if (!isPlayAnother) {
                            this@FoldYoutubeView.viewModel.clearData()
                        }
                    }

                    super.doUpdateVisitedHistory(view, url, isReload)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)

                    url?.let {
                        val hasVideoID = (it.hasVideoID()).defaultFalse()

                        if (hasVideoID) {
                            val youtubeFormat = it.getVideoID()
                            // Exceptions thrown while starting extraction go to AppUtils instead
                            // of escaping the WebView callback.
                            try {
                                extractUrl(youtubeFormat)
                            }
                            catch (ex: Exception) {
                                AppUtils.handleExecption(ex)
                            }
                        }
                    }
                }
            }

            webChromeClient = object : WebChromeClient() {
                private var customView: Dialog? = null

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The swipe spinner shows until progress reaches 100, and only then is the
                    // cast UI updated for the loaded page.
                    val isCompleted = newProgress == 100
                    ms.swipeRefreshYoutube.isRefreshing = !isCompleted

                    if (isCompleted) {
                        updateCastUI(ms)
                    }
                    super.onProgressChanged(view, newProgress)
                }

                // Full-screen video is moved into a full-screen Dialog whose dismissal reports the
                // view hidden through the callback; with no activity or no view nothing is shown,
                // though super is still called.
                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    activity?.let {
                        customView = Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                        view?.run {
                            setBackgroundColor(Color.TRANSPARENT)
                            customView?.setContentView(this)
                            customView?.setOnDismissListener { callback?.onCustomViewHidden() }
                            customView?.show()
                        }
                    }
                    super.onShowCustomView(view, callback)
                }

                override fun onHideCustomView() {
                    // Null-safe, since no dialog exists unless a custom view was shown.
                    customView?.dismiss()
                    super.onHideCustomView()
                }

            }

            loadUrl(YOUTUBE_HOME)
        }
    }

    /**
     * Returns without showing anything when detached. Next starts the add-channel step and opens
     * the PIN dialog; Cancel and back both call keypressHome.
     */
    private fun showPopupAddChannel() {
        val context = context ?: return

        MaterialAlertDialogBuilder(
            context,
            R.style.ThemeOverlay_Material3_Dialog_Alert
        ).apply {
            setTitle(resources.getString(R.string.youtube_require_title))
            setMessage(resources.getString(R.string.youtube_require_description))
            setCancelable(true)
            setPositiveButton(resources.getString(R.string.next)) { _, _ ->
                viewModel.startAddChannel()
                showPopupInputPinCode()
            }
            setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
                viewModel.keypressHome()
            }
            setOnCancelListener {
                viewModel.keypressHome()
            }
        }.create().show()
    }

    private fun showPopupInputPinCode() {
        // This holds the text length from the previous change. Comparing against it tells whether
        // characters were added or removed; the added ones, or one removal each, are forwarded.
        var textCount = 0

        // The dialog is not cancelable, so it closes through OK, Cancel or the done action.
        val context = context ?: return
        MaterialAlertDialogBuilder(
            context,
            R.style.ThemeOverlay_Material3_Dialog_Alert
        ).apply {
            setCancelable(false)
            setView(R.layout.popup_input_pin_code)
            setPositiveButton(getString(R.string.ok)) { _, _ -> sendPincode() }
            setNegativeButton(getString(R.string.cancel)) { _, _ -> viewModel.startAddChannel() }
            setOnCancelListener { viewModel.keypressHome() }
        }.create().apply {
            // The EditText exists only once the dialog's view is inflated, hence the lookup in the
            // show listener.
            setOnShowListener { dialog ->
               val textEdit = findViewById<EditText>(R.id.pin_code)

                textEdit?.run {
                    val btnOK = (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
                    // OK starts disabled and is enabled only while the text length is exactly
                    // PIN_CODE_LENGTH.
                    btnOK?.isEnabled = false

                    addTextChangedListener(object: TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            val currentCount = s?.length.defaultZero()

                            val isEnable = (currentCount == PIN_CODE_LENGTH)
                            btnOK?.isEnabled = isEnable

                            // Example: "12" becoming "123" gives start 2, before 0, count 1, so
                            // "3" is sent; "123" becoming "1" sends two removals.
                            if (currentCount > textCount) {
                                s?.subSequence(start + before, start + count)?.forEach {
                                    viewModel.sendTextChar(it)
                                }
                            }
                            else if (currentCount < textCount) {
                                repeat(textCount - currentCount) { viewModel.removeTextChar() }
                            }
                            textCount = currentCount
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })

                    // Delete on an already empty field still sends a removal, since no text change
                    // would report it; returning false lets the EditText handle the key as usual.
                    setOnKeyListener { _, i, _ ->
                        if (i == KeyEvent.KEYCODE_DEL) {
                           if (text.toString().defaultEmpty().isEmpty()) {
                               viewModel.removeTextChar()
                           }
                        }

                        return@setOnKeyListener false
                    }

                    // The keyboard's done action submits only at full length, dismissing the
                    // dialog before sending.
                    onDone {
                        if (length() == PIN_CODE_LENGTH) {
                            dialog?.dismiss()
                            sendPincode()
                        }
                    }
                }
            }
            show()
        }
    }

    /**
     * Returns without a dialog when detached; the dialog is not cancelable, so it closes through
     * its back button or once the channel is accepted.
     */
    private fun showPopupWaitAddChannel() {
        val context = context ?: return
        MaterialAlertDialogBuilder(
            context,
            R.style.ThemeOverlay_Material3_Dialog_Alert
        ).apply {
            setCancelable(false)
            setView(R.layout.popup_wait_add_youtube_connect)
            setOnCancelListener { viewModel.keypressHome() }
        }.create().apply {
            // Views come from popup_wait_add_youtube_connect and are looked up once the dialog is
            // showing.
            setOnShowListener { dialog ->
                val backButton = findViewById<View>(R.id.youtube_add_to_chanel_popup_button)
                val waitingAnimationView = findViewById<LottieAnimationView>(R.id.youtube_add_to_chanel_popup_lottie_view)
                val stateTextView = findViewById<TextView>(R.id.popup_add_to_channel_title)
                val msgTextView = findViewById<TextView>(R.id.popup_add_to_channel_description)

                // The back button warns with a toast and cancels the dialog, which calls
                // keypressHome through the cancel listener.
                backButton?.setOnClickListener {
                    AppUtils.showToast(getString(R.string.install_channel_waiting_warning), true)
                    dialog?.cancel()
                }
                // Requests a fresh channel state for the observer below to react to.
                viewModel.checkAddChannel()

                // Only true changes the dialog: it switches to the accepted texts, plays the check
                // animation once, and dismisses itself when that animation ends.
                val addChannelObserver = Observer<Boolean?> {
                    if (it == true) {
                        try {
                            stateTextView?.text = getString(R.string.youtube_accept_title)
                            msgTextView?.text = getString(R.string.youtube_accept_description)

                            waitingAnimationView?.run {
                                repeatCount = 0
                                setAnimation(R.raw.green_check)
                                playAnimation()
                                addAnimatorListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {

                                    }
                                    override fun onAnimationEnd(animation: Animator) {
                                        dialog?.dismiss()
                                    }
                                    override fun onAnimationCancel(animation: Animator) {

                                    }
                                    override fun onAnimationRepeat(animation: Animator) {

                                    }
                                })
                            }
                        }
                        catch (ex: java.lang.Exception) {
                            AppUtils.handleExecption(ex)
                        }
                    }
                }
                // Observed with the fragment as owner, which outlives the dialog, so the observer
                // is removed on dismiss; otherwise each waiting dialog would leave one behind.
                viewModel.isAddChannel.observe(this@FoldYoutubeView, addChannelObserver)
                setOnDismissListener { viewModel.isAddChannel.removeObserver(addChannelObserver) }

            }
            show()
        }
    }

    /**
     * isHome answers through the callback; on the home page the cast menu gets a 48 dp bottom
     * margin, elsewhere 0, and reassigning layoutParams applies it.
     */
    internal fun updateCastUI(ms: YoutubeItem) {
        val isHomeCallback = { isHome : Boolean ->
            viewModel.isHome.set(isHome)
            ms.menuCast.run {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = if (isHome) DensityUtils.dpToPx(48) else 0
                this.layoutParams = layoutParams
            }

        }

        ms.youtubeWebView.isHome(isHomeCallback)
    }

    /**
     * Back walks the WebView history first and reports it handled; only with no history does the
     * base class decide.
     */
    override fun onBackPress(): Boolean {
        val dataBinding = bindingView
        if (dataBinding?.youtubeWebView?.canGoBack() == true) {
            dataBinding.youtubeWebView.goBack()
            return true
        }

        return super.onBackPress()
    }

    override fun getLayoutResourceId(): Int = R.layout.fold_youtube_view

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through DataBindingUtil with the layout from getLayoutResourceId and bound to
        // the fragment's view model.
        bindingView = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        val rootView = bindingView?.root
        bindingView?.setViewModel(viewModel)
        return rootView
    }

    override fun onPauseFragment() {
        // Pauses the WebView while the fragment is paused.
        bindingView?.youtubeWebView?.onPause()
    }

    override fun onResumedFragment() {
        // Rechecks the channel on every resume, then resumes the WebView and refreshes the cast
        // UI.
        viewModel.checkAddChannel()

        val dataBinding = bindingView

        dataBinding?.run {
            youtubeWebView.onResume()
            updateCastUI(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val url = bindingView?.youtubeWebView?.url
        // With no URL nothing is posted. getCurrentTime answers asynchronously, so the edited URL
        // reaches the activity view model later and outState is not written.
        if (!TextUtils.isEmpty(url)) {
            val keyYoutubeTime = "&t"
            bindingView?.youtubeWebView?.run {
                // Store the page URL with the current playback position appended as the time parameter
                getCurrentTime { time ->
                    val second = if (time.contains(":")) DensityUtils.getSeconds(time) else 0
                    // Drops everything from the first "&t" and appends the new time, e.g.
                    // "...?v=abc&t=30" with a time lacking ":" becomes "...?v=abc&t=0".
                    val editedUrl = "${url?.split(keyYoutubeTime)?.get(0)}$keyYoutubeTime=$second"
                    activityViewModel.saveYoutubeUrl.postValue(editedUrl)
                }
            }
        }

        super.onSaveInstanceState(outState)
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // A non-empty URL selected in the activity replaces the current page.
        val selectedYoutubeUrl = activityViewModel.selectedYoutubeUrl

        selectedYoutubeUrl.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                bindingView?.youtubeWebView?.loadUrl(it)
            }
        }

        // Window layout changes are collected only while the view is RESUMED, restarting on each
        // resume, and passed on only while the menu is visible.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                activity?.run {
                    WindowInfoTracker
                        .getOrCreate(this)
                        .windowLayoutInfo(this)
                        .collect { newLayoutInfo ->
                            if (isMenuVisible) {
                                adjustUI(newLayoutInfo)
                            }
                        }
                }
            }
        }

        // The WebView is configured and starts loading the home page before the event handlers are
        // attached.
        bindingView?.run {
            setUpYoutubeView(this)
            setUpEvent(this)
        }
    }

    override fun onDestroyView() {
        // Destroys the WebView and drops the binding before super, so later calls find no binding.
        bindingView?.youtubeWebView?.destroy()
        bindingView = null
        super.onDestroyView()
    }
}
