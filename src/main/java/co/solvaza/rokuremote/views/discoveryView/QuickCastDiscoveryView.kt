/*
 * Screen that lists discovered Roku devices, lets the user pick one, and then closes itself.
 * setupView registers discoveryCallback with the shared discovery manager and starts discovery.
 * Each report is moved to the UI thread and replaces the adapter's items, and onDestroy
 * unregisters that same callback instance. beginRefresh disables the refresh button and spins the
 * refresh icon; RefreshEndListener is what re-enables the button and clears the swipe spinner. A
 * purchase-state observer updates premium status, quota, ads and the store button, then re-renders
 * the current device list.
 */
package co.solvaza.rokuremote.views.discoveryView

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.AppImageView
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.objects.ScheduleNotiType

import com.andexert.library.RippleView
import com.drakeet.multitype.MultiTypeAdapter

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.RemoteConfig2 as AppManager
import unnamed.AppUtils
import unnamed.DeviceViewBinder as DeviceItemBinder
import unnamed.DiscoveryActionListener
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.Settings

@AndroidEntryPoint
class QuickCastDiscoveryView : Hilt_QuickCastDiscoveryView() {
    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var quotaManager: QuotaManager

    /**
     * One adapter serves the whole screen. setupView registers the RokuDevice binder on it before
     * attaching it to the list, and renderListDevice swaps its items.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Resolved on first access through DeviceManagerProvider, so the singleton must already exist
     * by then.
     */
    val deviceManager: RokuDiscoveryManager by lazy(DeviceManagerProvider)

    override fun getLayoutResourceId(): Int {
        return R.layout.discovery_view
    }

    /**
     * The icon animation is posted so it starts after layout. RefreshAnimationStarter pivots on
     * the icon's width and height, which are still 0 before the view is measured.
     */
    fun beginRefresh() {
        this.findViewById<RippleView>(R.id.refreshButton).isEnabled = false
        this.findViewById<AppImageView>(R.id.refreshIcon).post { RefreshAnimationStarter(this).invoke(null) }
    }

    /**
     * Replaces the whole list and redraws every row, so it must run on the main thread.
     */
    private fun renderListDevice(list: List<RokuDevice>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    /**
     * Removes the exact lambda instance added in setupView, so the singleton manager no longer
     * holds this screen after it is destroyed.
     */
    override fun onDestroy() {
        deviceManager.removeDiscoveryCallback(discoveryCallback)
        super.onDestroy()
    }

    /**
     * Goes through runOnUiThread so the adapter is touched only on the main thread, whatever
     * thread the manager calls from. Because the input is a map keyed by string, each key yields
     * at most one row.
     */
    private val discoveryCallback = { deviceList: Map<String, RokuDevice> ->
        runOnUiThread(Runnable {
            renderListDevice(deviceList.values.toList())
        })
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxBus.post(
                PermissionRequest(mutableListOf(Manifest.permission.POST_NOTIFICATIONS), PermissionResultCallback)
            )
        }

        val itemViewBinder = DeviceItemBinder()
        itemViewBinder.setIItemClick(object : DeviceItemBinder.ItemClickListener {
            override fun onClick(model: RokuDevice) {
                // Stores the choice in the shared manager first, then finishes after 200 ms.
                // Posting on the list view keeps the finish call on the main thread.
                deviceManager.updateSelectedDevice(model)
                this@QuickCastDiscoveryView.findViewById<RecyclerView>(R.id.deviceListView)
                    .postDelayed(
                        {
                            finish()
                        }, 200
                    )
            }
        })
        adapter.register(RokuDevice::class.java, itemViewBinder)
        val linearLayoutManager = LinearLayoutManager(this.findViewById<RecyclerView>(R.id.deviceListView).context)
        this.findViewById<RecyclerView>(R.id.deviceListView).layoutManager = linearLayoutManager
        // Tells the RecyclerView that item changes never alter its own size, so it can skip
        // re-measuring itself.
        this.findViewById<RecyclerView>(R.id.deviceListView).setHasFixedSize(true)

        this.findViewById<RecyclerView>(R.id.deviceListView).adapter = adapter
        // The trial artwork is shown only when the stored schedule type is Second; every other
        // value gets the plain store image.
        this.findViewById<AppImageView>(R.id.dsImage).setImageResource(
            if (mySharePreference.getScheduleNotiType() == ScheduleNotiType.Second) {
                R.drawable.ic_direct_store_trial
            } else {
                R.drawable.ic_direct_store
            }
        )
        // The callback is added before startDiscovery so that results from this run reach the
        // list.
        deviceManager.addDeviceListCallback(discoveryCallback)
        deviceManager.startDiscovery()

        // One listener type serves four controls, told apart by the integer passed: 0 here, 1 for
        // pull-to-refresh, and 2 and 3 for the settings and store buttons below.
        this.findViewById<RippleView>(R.id.refreshButton)
            .setOnRippleCompleteListener(DiscoveryActionListener(this, 0))
        this.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(DiscoveryActionListener(this, 1))
        beginRefresh()
        // Runs for each purchase-state emission while this screen is active. A purchase forces the
        // quota limit and ads off; otherwise the Settings flags decide. For example,
        // isPurchased=false with QUOTA_LIMIT=true gives setQuotaLimit(true).
        billingClientManager.isAppPurchasedLiveData.observe(this) { isPurchased ->
            appManager.setPremiumAccount(isPurchased)
            mySharePreference.setPurchase(isPurchased)
            quotaManager.setQuotaLimit(
                !isPurchased && Settings.QUOTA_LIMIT
            )
            adsManager.setShowAds(!isPurchased && Settings.SHOW_ADS)
            adsManager.setupBannerAds(this.findViewById<LinearLayout>(R.id.adsContainer), this::class.java.simpleName)
            // After a purchase, any queued ad container is also dropped and the ad timer is
            // cleared.
            if (isPurchased) {
                adsManager.getWrappee().popAdsContainer()
                adsManager.getWrappee().clearTimer()
            }
            // Hidden when purchased or when the remote IS_FREE_USER value is exactly the string
            // "true"; any other value, such as "True", leaves it visible.
            this.findViewById<RippleView>(R.id.directStoreButton).visibility =
                if (isPurchased || RemoteConfig.IS_FREE_USER.second == "true") View.GONE else View.VISIBLE
            AppUtils.showLog("isPurchased: $isPurchased")
            // Re-renders from the manager's current map without waiting for the next discovery
            // callback.
            renderListDevice(deviceManager.deviceList.values.toList())
        }
        this.findViewById<RippleView>(R.id.settingButton).setOnRippleCompleteListener(
            DiscoveryActionListener(this, 2)
        )
        this.findViewById<RippleView>(R.id.directStoreButton).setOnRippleCompleteListener(
            DiscoveryActionListener(this, 3)
        )

        this.findViewById<AppCompatTextView>(R.id.tutorialTextView).text = getString(R.string.quick_cast_tutorial)
    }

    companion object {
        /**
         * Adapts optional lambdas to Animation.AnimationListener. Each lambda runs only when it
         * was supplied and the animation passed in is non-null.
         */
        fun createAnimationListener(
            view: QuickCastDiscoveryView,
            onStart: ((Animation) -> Unit)? = null,
            onRepeat: ((Animation) -> Unit)? = null,
            onEnd: ((Animation) -> Unit)? = null
        ) = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (onStart != null && animation != null) {
                    onStart(animation)
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (onEnd != null && animation != null) {
                    onEnd(animation)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
                if (onRepeat != null && animation != null) {
                    onRepeat(animation)
                }
            }
        }
    }
}
