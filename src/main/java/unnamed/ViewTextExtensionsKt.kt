/*
 * Extension helpers for Android views, styled text and a web view that drives a video page. The
 * span helpers copy a Spannable's plain text into a builder, find every occurrence of each key
 * string and attach color, typeface or size spans over the matched ranges, then return a new
 * SpannableString. The two focus-listener functions share the file-level focusListeners map, so
 * removal works only for a callback instance that was registered earlier. The web-view helpers run
 * JavaScript through onUiThread and hand results back through ValueCallback. The remaining helpers
 * adjust margins, padding, fade visibility transitions and dp-to-pixel conversion.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.webkit.ValueCallback
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.customViews.CustomTypefaceSpan
import co.solvaza.rokuremote.views.mainView.youtubeTabView.YoutubeWebView

import com.rey.material.widget.ProgressView

/**
 * Only the receiver's text is copied, so spans it already carried are not kept; each path is then
 * styled in turn on the fresh builder, and spans for overlapping paths stack.
 */
fun Spannable.setFontAndColorForPath(paths: Array<String>, typeface: Typeface?, colorRes: Int): Spannable {
    val result = SpannableStringBuilder().append(this.toString())
    for (txt in paths) {
        result.setColorAndFontMatchTexts(colorRes, typeface, txt)
    }
    return SpannableString.valueOf(result)
}

fun SpannableStringBuilder.setColorAndFontMatchTexts(colorRes: Int, typeface: Typeface?, keyText: String): SpannableStringBuilder {
    var positionText = this.toString().indexOf(keyText)
    while (positionText >= 0) {
        setColorAndFont(colorRes, typeface, positionText, positionText + keyText.length)
        // Searching again from one past the last match start also finds overlapping hits: key "aa"
        // in "aaaa" styles the ranges 0–2, 1–3 and 2–4.
        positionText = this.toString().indexOf(keyText, positionText + 1)
    }
    return this
}

/**
 * Follows the same copy-then-style path as setFontAndColorForPath but attaches only typeface
 * spans, so a null typeface returns the text unstyled.
 */
fun Spannable.setFontForPath(paths: Array<String>, typeface: Typeface?): Spannable {
    val result = SpannableStringBuilder().append(this.toString())
    for (txt in paths) {
        result.setFontMatchTexts(typeface, txt)
    }
    return SpannableString.valueOf(result)
}

fun SpannableStringBuilder.setFontMatchTexts(typeface: Typeface?, keyText: String): SpannableStringBuilder {
    var positionText = this.toString().indexOf(keyText)
    while (positionText >= 0) {
        setFont(typeface, positionText, positionText + keyText.length)
        positionText = this.toString().indexOf(keyText, positionText + 1)
    }
    return this
}

/**
 * Follows the same copy-then-style path, attaching only size spans to every occurrence of each
 * path.
 */
fun Spannable.setTextSizeForPath(paths: Array<String>, size: Float): Spannable {
    val result = SpannableStringBuilder().append(this.toString())
    for (txt in paths) {
        result.setTextSizeMatchTexts(size, txt)
    }
    return SpannableString.valueOf(result)
}

fun SpannableStringBuilder.setTextSizeMatchTexts(size: Float, keyText: String): SpannableStringBuilder {
    var positionText = this.toString().indexOf(keyText)
    while (positionText >= 0) {
        setTextSize(size, positionText, positionText + keyText.length)
        positionText = this.toString().indexOf(keyText, positionText + 1)
    }
    return this
}

fun SpannableStringBuilder.setColorAndFont(colorRes: Int, typeface: Typeface?, start: Int, end: Int): SpannableStringBuilder {
    // Out-of-range or reversed bounds return the builder unchanged instead of letting setSpan
    // throw.
    if (start < 0 || end > this.length || start > end) {
        return this
    }

    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the span.
    this.setSpan(ForegroundColorSpan(colorRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (typeface != null) {
        this.setSpan(CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return this
}

fun SpannableStringBuilder.setTextSize(size: Float, start: Int, end: Int): SpannableStringBuilder {
    if (start < 0 || end > this.length || start > end) {
        return this
    }

    // The second argument marks the size as device-independent pixels, and the float is truncated
    // first, so 14.7 becomes 14dp.
    this.setSpan(AbsoluteSizeSpan(size.toInt(), true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}

fun SpannableStringBuilder.setFont(typeface: Typeface?, start: Int, end: Int): SpannableStringBuilder {
    if (start < 0 || end > this.length || start > end) {
        return this
    }

    if (typeface != null) {
        this.setSpan(CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return this
}

/**
 * Maps each caller's lambda to the listener that wraps it, so removal can find the registered
 * listener; keys compare by lambda identity, so the same instance must be passed to removal.
 */
private val focusListeners = HashMap<(Boolean) -> Unit, ViewTreeObserver.OnWindowFocusChangeListener>()

fun Fragment.addOnWindowFocusChangeListener(callback: (Boolean) -> Unit): Unit? {
    val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> callback(hasFocus) }
    // With no view yet, the chain yields null, nothing is stored, and the null return tells the
    // caller that registration did not happen.
    val result = view?.viewTreeObserver?.addOnWindowFocusChangeListener(listener)
    if (result != null) focusListeners[callback] = listener
    return result
}

// Applies the constraints of the given layout once the view has been posted.
fun ConstraintLayout.applySetsFrom(layoutRes: Int) {
    post {
        val constraintSet = ConstraintSet()
        // clone reads the constraints declared in the layout resource, and applyTo sets them on
        // this layout's children, matched by id.
        constraintSet.clone(context, layoutRes)
        constraintSet.applyTo(this)
    }
}

fun View.applyXmasStyle(isXmas: Boolean) {
    // When isXmas is false nothing is touched, so padding or translation set earlier stays as it
    // was.
    if (isXmas) {
        setPadding(20.dpToPx(), if (isXmas) 30.dpToPx() else 10.dpToPx(), 10.dpToPx(), 10.dpToPx())
        translationY = -50.dpToPx().toFloat()
    }
}

fun View.dpToPx(value: Float): Int {
    // Delegates to the Context version with the view's context, so the result follows that
    // context's display density.
    return context.dpToPx(value)
}

// Reads the current playback time label from the player page.
fun YoutubeWebView.getCurrentTime(listener: ValueCallback<String>) {
    // The result arrives JSON-encoded, as evaluateJavascript reports it, so the label keeps its
    // surrounding quotes, and a missing element yields the text null.
    onUiThread {
        evaluateJavascript(
            "(function() { var element = document.getElementsByClassName('time-first')[0]; return element.textContent; })();"
        ) { value -> listener.onReceiveValue(value) }
    }
}

// Converts a dimension resource to a size in dp.
fun Resources.getTextSize(dimenRes: Int): Float {
    // For example, 32px at density 2.0 gives 16.
    return getDimension(dimenRes) / displayMetrics.density
}

fun View.hideDown(parent: ViewGroup, duration: Long = 600L) {
    // The tag stops repeated calls from restarting the fade; showUp writes a different tag, so
    // hide and show alternate, and any other value stored in the view's tag is replaced.
    if (tag != "hideDown") {
        tag = "hideDown"
        val transition: Transition = Fade()
        transition.setDuration(duration)
        transition.addTarget(this)
        // beginDelayedTransition must run before the visibility change so the transition captures
        // the starting state and animates the switch to GONE.
        TransitionManager.beginDelayedTransition(parent, transition)
        visibility = View.GONE
    }
}

// Reports whether the home tab bar is shown and not slid out.
fun YoutubeWebView.isHome(listener: ValueCallback<Boolean>) {
    onUiThread {
        // value.toBoolean() is true only for the text "true", so a script that fails and reports
        // null counts as not home.
        evaluateJavascript(
            "(function() {var element = document.getElementsByClassName('pivot-bar-item-tab').length;var isVisibleHome = document.getElementsByClassName('pivot-bar-slide-out').length !== 1; return element > 0 && isVisibleHome})();"
        ) { value -> listener.onReceiveValue(value.toBoolean()) }
    }
}

// Margins are given in dp; null leaves a side unchanged.
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // Views whose layout params carry no margins are left as they are.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        if (left != null) {
            params.leftMargin = dpToPx(left)
        }
        if (top != null) {
            params.topMargin = dpToPx(top)
        }
        if (right != null) {
            params.rightMargin = dpToPx(right)
        }
        if (bottom != null) {
            params.bottomMargin = dpToPx(bottom)
        }
        // Reassigning layoutParams makes the view request a new layout, so the new margins take
        // effect.
        layoutParams = params
    }
}

fun View.marginHorizontal(value: Float?) {
    // A null value leaves both sides unchanged.
    margin(left = value, right = value)
}

fun EditText.onDone(callback: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    // Single-line mode lets the keyboard offer the Done action instead of a newline key.
    maxLines = 1
    // Returning true consumes Done; any other action returns false, so its default handling still
    // runs.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback()
            true
        } else {
            false
        }
    }
}

fun YoutubeWebView.playPauseVideo() {
    onUiThread {
        // Clicks the first element with that class; the null callback discards any result.
        evaluateJavascript("document.getElementsByClassName('player-control-play-pause-icon')[0].click()", null)
    }
}

/**
 * The map entry is removed before the window lookup, so the callback is forgotten even when no
 * activity window exists; a null return means the callback was unknown or the window was missing.
 */
fun Fragment.removeOnWindowFocusChangeListener(callback: (Boolean) -> Unit): Unit? {
    // Once the view is attached its listeners belong to the window's observer, which still holds
    // them after the view is detached.
    return focusListeners.remove(callback)?.let {
        activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(it)
    }
}

// Inflates the stub on first use; once inflated, the progress view is toggled instead.
fun ViewStub?.setVisibleView(isVisible: Boolean, progressView: ProgressView?) {
    if (this != null) {
        // A ViewStub removes itself from its parent when inflated, so a non-null parent means it
        // has not been inflated yet; the first call inflates even when isVisible is false and then
        // hides the inflated view.
        if (parent != null) {
            inflate()?.visibility = if (isVisible) View.VISIBLE else View.GONE
        } else if (progressView != null) {
            progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}

fun View.showUp(parent: ViewGroup, duration: Long = 600L) {
    // Mirrors hideDown: it fades the view in under parent and is skipped while the tag already
    // reads showUp.
    if (tag != "showUp") {
        tag = "showUp"
        val transition: Transition = Fade()
        transition.setDuration(duration)
        transition.addTarget(this)
        TransitionManager.beginDelayedTransition(parent, transition)
        visibility = View.VISIBLE
    }
}

fun View.updateState(isActive: Boolean) {
    val viewContext = context
    val accentColor = co.solvaza.rokuremote.R.color.colorAccent
    // Text views get a new text color, and AppImageView goes through AppUtils.changeColor; the
    // color is accent when active and text_inactive otherwise, and any other view type is left
    // alone.
    if (this is AppCompatTextView) {
        setTextColor(ContextCompat.getColor(viewContext, if (isActive) accentColor else co.solvaza.rokuremote.R.color.text_inactive))
    } else if (this is AppImageView) {
        AppUtils.changeColor(this, context, if (isActive) co.solvaza.rokuremote.R.color.colorAccent else co.solvaza.rokuremote.R.color.text_inactive)
    }
}

fun Context.dpToPx(value: Float): Int {
    // applyDimension multiplies by the density and toInt truncates: 10dp at density 2.625 gives
    // 26.25, returned as 26.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
