/*
 * Sets up the shared base for remote-control fragments that drive private listening through a
 * bound RemoteAudio service. The bound flag and mService are shared by two connections.
 * defaultConnection hands over the selected device and toggles audio on connect. restoreConnection
 * only re-reads the state after a rebind. startPL, the connection callbacks and a status query on
 * each window focus all funnel into updatePrivateListening, which sets the private-listening icon.
 * Across recreation, bound is saved and the default binding dropped in onSaveInstanceState, then
 * rebound in onViewStateRestored; onDestroy unbinds both connections.
 */
package co.solvaza.rokuremote.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.rokupl.audio.remoteaudio.RemoteAudio
import co.solvaza.rokuremote.BuildConfig
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import unnamed.IRemoteAudio as IRemoteAudioService
import co.solvaza.rokuremote.management.UsePrivateListening as ShowPrivateListeningEvent
import unnamed.addOnWindowFocusChangeListener
import unnamed.defaultEmpty
import unnamed.defaultFalse
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.handleExecption
import unnamed.logEventTracking
import unnamed.removeOnWindowFocusChangeListener

abstract class BaseRemoteFragment : CommonBaseFragment() {
    /**
     * Fetched once when the fragment is constructed; it may be null, and every use goes through
     * safe calls.
     */
    val deviceManager: RokuDiscoveryManager? = RokuDiscoveryManager.getInstance()

    protected var dialog: AlertDialog? = null

    /**
     * Set true only by onServiceConnected or a restored bundle; every disconnect callback and
     * onDestroy clear it.
     */
    var bound = false

    private var dialogShown = false

    private val boundStateKey = "IS_BOUND"

    /**
     * Subclasses supply the icon view; returning null makes every icon update a no-op.
     */
    abstract fun plIconBtn(): AppCompatImageView?

    var mService: IRemoteAudioService? = null

    /**
     * Binding through this connection both selects the device and toggles audio, so one bind from
     * startPL starts listening.
     */
    protected val defaultConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mService = IRemoteAudioService.Stub.asInterface(iBinder)
            bound = true
            try {
                // The last character of the device URL is dropped, so a URL ending in "/" loses
                // that slash; with no device the string is empty.
                mService?.setDevice(
                    "${
                        deviceManager?.selectedDevice?.remoteControlUrl.defaultEmpty().dropLast(1)
                    }"
                )
                mService?.toggleRemoteAudio()
                updatePrivateListening()
            } catch (e: RemoteException) {
                // A failure is logged and not rethrown, and the icon update after it is skipped.
                e.handleExecption()
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                e.handleExecption()
            }
        }

        // A disconnect, dead binding or null binding all clear the service, so the icon falls back
        // to off or unknown.
        override fun onServiceDisconnected(componentName: ComponentName) {
            mService = null
            updatePrivateListening()
            bound = false
        }

        override fun onBindingDied(name: ComponentName) {
            mService = null
            updatePrivateListening()
            bound = false
        }

        override fun onNullBinding(name: ComponentName) {
            mService = null
            updatePrivateListening()
            bound = false
        }
    }

    /**
     * Unlike defaultConnection this never toggles audio, so rebinding after recreation leaves
     * playback as it was.
     */
    protected val restoreConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mService = IRemoteAudioService.Stub.asInterface(iBinder)
            bound = true
            updatePrivateListening()
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            mService = null
            updatePrivateListening()
            bound = false
        }

        override fun onBindingDied(name: ComponentName) {
            mService = null
            updatePrivateListening()
            bound = false
        }

        override fun onNullBinding(name: ComponentName) {
            mService = null
            updatePrivateListening()
            bound = false
        }
    }

    /**
     * Binding goes through the application context, with defaultConnection used when null is
     * passed; with no context nothing happens.
     */
    fun bindRemoteAudio(connection: ServiceConnection?) {

        val intent = Intent(activity, RemoteAudio::class.java)
        context?.applicationContext?.also {
            it.bindService(
                intent,
                connection ?: defaultConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    protected val delayMillis = 3000L
    /**
     * Shared by every view set up with onClickWithFastCheck in this fragment, so an accepted click
     * on one view blocks all of them.
     */
    private var lastTime: Long = 0L

    // Ignores clicks that follow the previous accepted click within delayMillis
    fun View.onClickWithFastCheck(onClickAction: ((View) -> Unit)) {
        setOnClickListener {
            val now = System.currentTimeMillis()
            // With delayMillis 3000, clicks at 0, 2000 and 3000 ms are accepted, ignored and
            // accepted: 3000 - 0 >= 3000.
            if (now - lastTime >= delayMillis) {
                lastTime = now
                onClickAction.invoke(it)
            }
        }
    }

    fun startPL() {
        try {
            if (bound) {
                mService?.toggleRemoteAudio()
            } else {
                // When not bound, binding with defaultConnection toggles audio once connected.
                bindRemoteAudio(null)
                if (!dialogShown) {
                    showPrivateListeningDialog()
                }
            }
        } catch (e: Exception) {
            e.handleExecption()
        }
        // This runs right away, before an asynchronous bind completes; the connection callback
        // updates the icon again later.
        updatePrivateListening()
    }

    fun showPrivateListeningDialog() {
        // The event is logged even when there is no context to show the dialog.
        logEventTracking(ShowPrivateListeningEvent())

        val activity = context ?: return
        dialog = AlertDialog.Builder(activity)
            .setView(R.layout.fragment_private_listening_dialog)
            .show()
            ?.also { dialog ->
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.findViewById<View>(R.id.okPlNotiBtn)?.setOnClickListener {
                    dialog.cancel()
                }
            }
    }

    fun updatePrivateListening(isListening: Boolean? = null) {
        // With no value given the icon is derived locally: no selected device or no support gives
        // pl_unknow, a live service shows its active state, and no service shows pl_off.
        if (isListening == null) {
            if (!deviceManager?.selectedDevice?.supportPL.defaultFalse()) {
                plIconBtn()?.setImageResource(
                    R.drawable.pl_unknow
                )
            } else {
                if (mService != null) {
                    plIconBtn()?.setImageResource(
                        if (mService?.isRemoteAudioActive().defaultFalse()) {
                            R.drawable.pl_on
                        } else {
                            R.drawable.pl_off
                        }
                    )
                } else {
                    plIconBtn()?.setImageResource(
                        R.drawable.pl_off
                    )
                }
            }
        } else {
            // A given value, as from the device status query, sets on or off directly.
            plIconBtn()?.setImageResource(
                if (isListening) {
                    R.drawable.pl_on
                } else {
                    R.drawable.pl_off
                }
            )
        }
    }

    /**
     * Each time the window gains focus the device is asked again, so the icon catches changes made
     * elsewhere.
     */
    protected val focusChangeListener: (Boolean) -> Unit = { hasWindowFocus ->
        if (hasWindowFocus) {
            getPLStatus()
        }
    }

    private fun getPLStatus() {
        // Results are moved to the main thread because they change the icon view; errors are
        // printed only in debug builds.
        deviceManager?.selectedDevice?.queryPLStatus()?.observeOn(
            /* scheduler = */ AndroidSchedulers.mainThread()
        )?.subscribe(
            /* onNext = */ {
                updatePrivateListening(it)
            },
            /* onError = */ {
                if (BuildConfig.DEBUG) it.printStackTrace()
            }
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Added here and removed in onDestroyView, so the listener lives only as long as the view.
        addOnWindowFocusChangeListener(focusChangeListener)
        super.onViewCreated(view, bundle)
    }

    override fun onDestroyView() {
        removeOnWindowFocusChangeListener(focusChangeListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // bound is saved before unbinding, so onViewStateRestored can rebind with
        // restoreConnection. The service is unbound here only when the activity is being
        // recreated for a configuration change.
        outState.putBoolean(boundStateKey, bound)
        try {
            // Only defaultConnection is unbound here; a failure is printed in debug builds and
            // otherwise ignored.
            if (bound && activity?.isChangingConfigurations == true) {
                context?.applicationContext?.unbindService(defaultConnection)
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) e.printStackTrace();
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        if (bundle != null) {
            bound = bundle.getBoolean(boundStateKey, false)
            // The service is rebound only when it was bound before and no live service exists, and
            // restoreConnection is used so audio is not toggled.
            if (bound && mService == null)
                bindRemoteAudio(restoreConnection)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            dialog?.dismiss()
            dialog = null
            // bound is cleared and the dialog dismissed before unbinding; unbindService throws for
            // a connection that is not bound, and each connection is unbound on its own.
            bound = false
            try {
                context?.applicationContext?.unbindService(defaultConnection)
            } catch (e: Exception) {
                if (BuildConfig.DEBUG) e.printStackTrace()
            }
            context?.applicationContext?.unbindService(restoreConnection)
        } catch (E: Exception) {

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
