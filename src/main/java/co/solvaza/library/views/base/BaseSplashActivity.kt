/*
 * A base splash screen that holds the user until the app's first initialisation is done, then
 * opens destinationIntent. When liveDataFirstInit reports success or timeout, it moves on at once
 * if remote config is already marked loaded. Otherwise it starts a 5-second Timer that runs
 * SplashTimeoutAction and subscribes SplashFirstInitAction to FirstInitEvent on RxBus. Whichever
 * fires first opens the destination: the first-init path stops the timer, and the timeout path
 * sets timedOut so the first-init path skips. waitingRemoteConfigResult then logs how long the
 * wait took.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.os.Bundle

import androidx.annotation.CallSuper

import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.management.RemoteConfigFirstLoading
import co.solvaza.library.views.BaseApplication

import java.util.Timer

import unnamed.AppPrefs
import unnamed.AppUtils
import unnamed.FirstInitEvent
import unnamed.TimeoutTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.logEventTracking

abstract class BaseSplashActivity : CommonBaseActivity() {
    private var timer: Timer? = null

    private val sharePreference by lazy { AppPrefs(this) }

    /**
     * Set to true only by SplashTimeoutAction and read by SplashFirstInitAction, so the
     * destination is opened only once.
     */
    var timedOut = false

    abstract val destinationIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //  Waiting for remote config loading
        val baseApp = BaseApplication.instance
        // The observer is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        baseApp.liveDataFirstInit.observe(this) {
            if (it.isSuccess || it.isTimeout) {
                if (sharePreference.isRemoteConfigLoaded()) {
                    startActivity(destinationIntent)
                    stopTimer()
                    // With stop false, nothing is logged; "0s" is passed only for overrides to
                    // use.
                    waitingRemoteConfigResult(false, true, "${INITIAL_VALUE}s")
                    finish()
                } else {
                    val startTimeMillis = System.currentTimeMillis()
                    initTimer(SplashTimeoutAction(this), waitingTimeout)

                    //  Subscriber to tracking event first init completed
                    if (RxBus.tracking[viewUUID] == null) {
                        RxBus.tracking[viewUUID] = CompositeDisposable()
                    }
                    AppUtils.showLog("Rxbus, New event listener: $viewUUID")
                    RxBus.tracking[viewUUID]?.add(
                        RxBus.publisher.ofType(FirstInitEvent::class.java)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                RxBus.ActionConsumer(
                                    SplashFirstInitAction(
                                        activity = this,
                                        startTime = startTimeMillis
                                    )
                                )
                            )
                    )
                }
            }
        }
    }

    /**
     * The value is in milliseconds. SplashTimeoutAction divides it by 1000 to report "5s
     * (failed)".
     */
    val waitingTimeout: Long
        get() = 5000

    @CallSuper
    open fun waitingRemoteConfigResult(
        stop: Boolean,
        isSuccess: Boolean,
        waitingTime: String
    ) {
        // Only calls with stop true reach analytics; overrides must call super because of
        // @CallSuper.
        if (stop) logEventTracking(
            RemoteConfigFirstLoading(
                waitTime = waitingTime,
                isSuccess = isSuccess
            )
        )
    }

    fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    private fun initTimer(handleSplashTimeout: () -> Unit, waitingTime: Long) {
        // Any earlier timer is cancelled first, so at most one timeout is pending at a time.
        timer?.cancel()
        timer?.purge()
        timer = null
        timer = Timer()
        timer?.schedule(
            TimeoutTask(this, handleSplashTimeout),
            waitingTime
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
