/*
 * Shows discovered Roku devices in a horizontal list, lets the user pick one, and spins a refresh
 * icon while it works. setupView wires the adapter, registers discoveryCallback with the shared
 * RokuDiscoveryManager and starts discovery. Each device map the manager reports is handed to
 * DeviceListUpdate on the UI thread. Picking an item marks it selected, stores its address in
 * preferences and tells the manager; onDestroy unregisters the callback. Views are reached through
 * binding-backed extension properties, so they only work while the fragment has a view.
 */
package co.solvaza.rokuremote.views.mainView.tabletDiscoveryView

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import co.solvaza.rokuremote.databinding.HorizontalDiscoveryViewBinding
import unnamed.AdsManager2
import unnamed.AnimationCallbacks as AnimationCallbackListener
import unnamed.DeviceAdapter
import unnamed.DeviceListUpdate
import unnamed.RefreshClickListener
import unnamed.RefreshStartRunnable
import unnamed.RemoteConfig2

@AndroidEntryPoint
class HorizontalDiscoveryView : Hilt_HorizontalDiscoveryView() {

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var adsManager: AdsManager2

    @Inject
    lateinit var appManager: RemoteConfig2

    override fun setupView(binding: ViewDataBinding?, bundle: Bundle?) {
        // Nothing is wired when the fragment has no context, so no discovery starts in that case.
        context?.let { nnContext ->
            listView.layoutManager = LinearLayoutManager(nnContext, HORIZONTAL, false)
            listView.adapter = deviceAdapter
            // The adapter's selection is set before the full redraw so the new item is drawn as
            // selected, and the address is saved before the manager switches devices.
            deviceAdapter.setOnItemClick { index: Int, item: RokuDevice ->
                deviceAdapter.setSelectedIndex(index)
                mySharePreference.setPreviousSelectedDeviceIp(item.address)
                deviceAdapter.notifyDataSetChanged()
                deviceManager.updateSelectedDevice(item)
            }
            // Registered before startDiscovery is called, so any list reported from that call
            // onward reaches this view.
            deviceManager.addDeviceListCallback(discoveryCallback)
            deviceManager.startDiscovery()
            refreshButton.setOnClickListener(RefreshClickListener(this))
            startRefreshing()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_horizontal_discovery
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Wraps the start and end callbacks in an AnimationCallbackListener for use on a
         * RotateAnimation.
         */
        private fun createAnimationListener(
            view: HorizontalDiscoveryView,
            start: ((Animation) -> Unit)? = null,
            end: ((Animation) -> Unit)? = null,
            repeat: ((Animation) -> Unit)? = null
        ): Animation.AnimationListener {
            return AnimationCallbackListener(start, end, null)
        }
    }

    /**
     * Resolved on first use; the !! throws a NullPointerException if getInstance returns null at
     * that point.
     */
    val deviceManager by lazy {
        RokuDiscoveryManager.getInstance()!!
    }
    val deviceAdapter = DeviceAdapter()

    /**
     * Kept in one field so onDestroy removes the same function instance that setupView registered;
     * if the fragment has no activity when a list arrives, that update is dropped.
     */
    private val discoveryCallback: (Map<String, RokuDevice>) -> Unit = {
        activity?.runOnUiThread(DeviceListUpdate(this, it))
    }

    // Spins the refresh icon and re-enables the refresh button once the spin starts.
    class RefreshSpinAction(private val view: HorizontalDiscoveryView) :
        (Animation?) -> Unit {
        override fun invoke(animation: Animation?) {
            // Two full turns (0 to 720 degrees) every 2000 ms, repeating until cleared, pivoting
            // on the icon's centre taken from its current width and height, so a not-yet-measured
            // icon would pivot on its corner.
            val animate = RotateAnimation(
                0f,
                720f,
                (view.refreshIcon.width / 2).toFloat(),
                (view.refreshIcon.height / 2).toFloat()
            )
            animate.repeatCount = Animation.INFINITE
            animate.duration = 2000
            view.refreshIcon.startAnimation(animate)
            animate.setAnimationListener(createAnimationListener(view, start = {
                view.refreshButton.isEnabled = true
            }))
        }
    }

    /**
     * The button is disabled before the start is posted to the icon's message queue, so it cannot
     * be pressed again in the meantime.
     */
    fun startRefreshing() {
        refreshButton.isEnabled = false
        refreshIcon.post(RefreshStartRunnable(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the manager from delivering device lists to this fragment once it is destroyed.
        deviceManager.removeDiscoveryCallback(discoveryCallback)
        super.onDestroy()
    }
}

/**
 * Each access binds the current root view again; requireView throws IllegalStateException when
 * there is no view, such as after onDestroyView.
 */
private val HorizontalDiscoveryView.listView get() = HorizontalDiscoveryViewBinding.bind(requireView()).listView
private val HorizontalDiscoveryView.refreshButton get() = HorizontalDiscoveryViewBinding.bind(requireView()).refreshButton
private val HorizontalDiscoveryView.refreshIcon get() = HorizontalDiscoveryViewBinding.bind(requireView()).refreshIcon
