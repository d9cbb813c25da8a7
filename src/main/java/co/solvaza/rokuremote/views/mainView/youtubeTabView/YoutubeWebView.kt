/*
 * Shows the YouTube page in a WebView that hides an attached menu view while the user presses,
 * moves or scrolls, and shows it again on release or cancel. Back and forward navigation first
 * clear the view model's current video data. setMenuView and setViewModel supply both parts; until
 * they are called, those actions do nothing.
 */
package co.solvaza.rokuremote.views.mainView.youtubeTabView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import unnamed.hideDown
import unnamed.showUp

class YoutubeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {
    private var viewModel: YoutubeViewModel? = null
    private var menuView: View? = null
    private fun hideMenu() {
        menuView?.hideDown(this)
    }

    private fun showMenu() {
        menuView?.showUp(this)
    }

    override fun goBack() {
        viewModel?.clearData()
        super.goBack()
    }

    override fun goForward() {
        viewModel?.clearData()
        super.goForward()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event matches no branch and changes no menu state.
        when(event?.action){
            MotionEvent.ACTION_UP -> showMenu()
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_SCROLL, MotionEvent.ACTION_MOVE -> hideMenu()
            MotionEvent.ACTION_CANCEL -> showMenu()
        }

        // Every event still reaches WebView, so scrolling and taps on the page keep working.
        return super.onTouchEvent(event)
    }

    fun setMenuView(view: View) {
        menuView = view
    }

    fun setViewModel(viewModel: YoutubeViewModel) {
        this.viewModel = viewModel
    }

}
