/*
 * An activity screen that shows the devices found by the shared discovery manager, lets the user
 * pick one, and then launches the main remote screen. setupView wires everything in order: it
 * registers a device row binder with the adapter, subscribes discoveryCallback, starts discovery
 * and starts the refresh spinner. Discovery results reach the list through discoveryCallback and
 * renderListDevice on the UI thread. A purchase-state observer then toggles ads, quota and the
 * direct-store button, and may open the store once per instance. onDestroy unsubscribes the same
 * callback instance that setupView registered.
 */
package co.solvaza.rokuremote.views.discoveryView

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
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
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView
import com.andexert.library.RippleView
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnimationCallbacks
import unnamed.RemoteConfig2 as AppManager
import unnamed.DeviceViewBinder
import unnamed.PhoneDiscoveryListener
import unnamed.QuotaManager
import unnamed.RemoteConfig
import unnamed.Settings
import unnamed.convert
import unnamed.defaultFalse
import unnamed.handleExecption
import unnamed.isFoldDevice
import unnamed.openDirectStore
import unnamed.showLog
import unnamed.updateScreenOrientation
import unnamed.vibrator

@AndroidEntryPoint
class PhoneDiscoveryView : Hilt_PhoneDiscoveryView() {
    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.view_discovery

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var appManager: AppManager

    /**
     * Set to true before the launch-time openDirectStore call, so repeated purchase-state
     * emissions open the store at most once per activity instance.
     */
    var isShowedDS = false

    @Inject
    lateinit var quotaManager: QuotaManager

    private val adapter = MultiTypeAdapter()
    /**
     * The manager is created on first access; the !! throws if getInstance returns null at that
     * point.
     */
    val deviceManager: RokuDiscoveryManager by lazy {
        RokuDiscoveryManager.getInstance()!!
    }

    /**
     * Kept in a field so onDestroy can remove the exact lambda instance passed to
     * addDeviceListCallback. Only the map's values are shown, in the map's iteration order, and
     * runOnUiThread moves the adapter update onto the main thread.
     */
    private val discoveryCallback: (Map<String, RokuDevice>) -> Unit = { discoveryList ->
        runOnUiThread { renderListDevice(discoveryList.values.toList()) }
    }

    /**
     * The whole item list is replaced and every row is rebound. Only RokuDevice has a binder
     * registered, so the list is expected to hold RokuDevice values.
     */
    private fun renderListDevice(list: List<Any>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the shared manager from calling back into,
        // and keeping a reference to, this destroyed activity.
        deviceManager.removeDiscoveryCallback(discoveryCallback)
        super.onDestroy()
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the request is posted to
        // the bus only on those versions. The result callback is empty.
        if (Build.VERSION.SDK_INT >= 33) {
            RxBus.post(PermissionRequest(mutableListOf("android.permission.POST_NOTIFICATIONS")) {})
        }

        updateScreenOrientation(false)

        if (!mySharePreference.getWillShowOpenAds()) {
            mySharePreference.setWillShowOpenAds(true)
        }

        mySharePreference.setStopShowOnboard(true)

        // Skip discovery when a device is already selected, unless the screen was opened on purpose
        val forceOpen = intent?.getBooleanExtra("FORCE_OPEN", false).defaultFalse()
        // This only launches the main screen and does not return, so the rest of the discovery
        // screen is still set up behind it. The FORCE_OPEN extra keeps the user here even when a
        // device is already selected.
        if (deviceManager.selectedDevice != null && !forceOpen) {
            openMainScreen()
        }

        val nc = DeviceViewBinder()
        // A tap stores the chosen device as selected, launches the main screen and vibrates. About
        // 200 ms later it rebinds every row.
        nc.setIItemClick(object : DeviceViewBinder.ItemClickListener {
            override fun onClick(model: RokuDevice) {
                deviceManager.updateSelectedDevice(model)
                openMainScreen()
                vibrator(this@PhoneDiscoveryView)
                val idGroup = findViewById<ViewGroup>(R.id.deviceListView)
                idGroup.postDelayed({
                    adapter.notifyDataSetChanged()
                }, 200L)
            }
        })
        adapter.register(RokuDevice::class.java, nc)
        val recyclerView = findViewById<RecyclerView>(R.id.deviceListView)
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        findViewById<AppImageView>(R.id.dsImage).setImageResource(
            if (mySharePreference.getScheduleNotiType() == ScheduleNotiType.Second) {
                R.drawable.ds_image_4
            } else {
                R.drawable.ds_image
            },
        )

        // The callback is added before discovery starts, so results from the very first scan are
        // not missed.
        deviceManager.addDeviceListCallback(discoveryCallback)
        deviceManager.startDiscovery()

        // The same listener class handles all four controls, told apart by the integers 0 to 3
        // passed with this activity.
        findViewById<RippleView>(R.id.refreshButton).setOnRippleCompleteListener(
            PhoneDiscoveryListener(this, 0),
        )
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(
            PhoneDiscoveryListener(this, 1),
        )

        // The refresh button is disabled here and re-enabled by the animation listener in
        // RefreshAnimationStarter.
        startRefreshing()

        billingClientManager
            .isAppPurchasedLiveData
            .observe(
                this,
                androidx.lifecycle.Observer { isPurchased ->
                    appManager.setPremiumAccount(isPurchased)
                    mySharePreference.setPurchase(isPurchased)
                    // Quota limits and ads apply only when both conditions hold: the user has not
                    // purchased and the matching Settings flag is on. For example, isPurchased =
                    // true gives false whatever the flag says.
                    quotaManager.setQuotaLimit(
                        !isPurchased && Settings.QUOTA_LIMIT,
                    )
                    adsManager.setShowAds(!isPurchased && Settings.SHOW_ADS)
                    adsManager.setupBannerAds(
                        findViewById(R.id.adsContainer),
                        this::class.java.simpleName,
                    )
                    // For purchasers, the ad container and its timer are also cleared, beyond
                    // turning ads off.
                    if (isPurchased) {
                        adsManager.wrappee.popAdsContainer()
                        adsManager.wrappee.clearTimer()
                    }

                    // The store button is shown only for non-purchasers when the IS_FREE_USER
                    // config value is not the string "true".
                    findViewById<RippleView>(R.id.directStoreButton).isVisible =
                        (!isPurchased && RemoteConfig.IS_FREE_USER.second != "true")

                    showLog("isPurchased: $isPurchased")

                    val isFirstOpen = mySharePreference.isFirstOpen()
                    // All four must hold: not purchased, not the first open, OPEN_DS_AT_LAUNCH
                    // equal to "true", and no store already shown by this instance.
                    if (!isPurchased &&
                        !isFirstOpen &&
                        RemoteConfig.OPEN_DS_AT_LAUNCH.second.convert<String>() == "true" &&
                        !isShowedDS
                    ) {
                        isShowedDS = true
                        openDirectStore(
                            this,
                            mySharePreference,
                            appManager,
                            this::class.java.simpleName,
                            mySharePreference.getScheduleNotiType(),
                            null,
                            false,
                            true,
                            true,
                        )
                    }

                    // A purchase redraws the list from the manager's current devices without
                    // waiting for the next discovery callback.
                    if (isPurchased) {
                        renderListDevice(
                            deviceManager.deviceList.values
                                .toList(),
                        )
                    }
                },
            )

        findViewById<RippleView>(R.id.settingButton).setOnRippleCompleteListener(
            PhoneDiscoveryListener(this, 2),
        )

        findViewById<RippleView>(R.id.directStoreButton).setOnRippleCompleteListener(
            PhoneDiscoveryListener(
                this,
                3,
            ),
        )

        findViewById<AppCompatTextView>(R.id.tutorialTextView).text =
            getString(R.string.discovery_view_tutor_text)
    }

    /**
     * The animation is posted to the icon rather than started directly, so it runs after layout,
     * when the icon's width and height are known for the pivot.
     */
    fun startRefreshing() {
        findViewById<RippleView>(R.id.refreshButton).isEnabled = false
        findViewById<AppImageView>(R.id.refreshIcon).post(
            RefreshAnimationStarter(this),
        )
    }

    fun openMainScreen() {
        // Foldables always get the phone screen, even when isTablet would say tablet. Any
        // exception from startActivity is caught and passed to handleExecption instead of
        // crashing.
        if (isFoldDevice()) {
            try {
                startActivity(Intent(this, PhoneActivityView::class.java))
            } catch (e: java.lang.Exception) {
                handleExecption(e)
            }
        } else {
            if (isTablet()) {
                try {
                    startActivity(Intent(this, TabletActivityView::class.java))
                } catch (e: java.lang.Exception) {
                    handleExecption(e)
                }
            } else {
                try {
                    startActivity(Intent(this, PhoneActivityView::class.java))
                } catch (e: java.lang.Exception) {
                    handleExecption(e)
                }
            }
        }
    }

    private class RefreshAnimationStarter(private val view: PhoneDiscoveryView) : Runnable {
        override fun run() {
            val refreshIcon = view.findViewById<AppImageView>(R.id.refreshIcon)
            // Each cycle turns the icon twice (720 degrees) in 2000 ms around its centre, and
            // repeats without end.
            val anim = RotateAnimation(
                0f,
                360f * 2f,
                (refreshIcon.width / 2).toFloat(),
                (refreshIcon.height / 2).toFloat(),
            ).apply {
                repeatCount = Animation.INFINITE
                duration = 2000L
            }

            refreshIcon.startAnimation(anim)

            // The lambda fills the first optional slot, the start callback. So the button is
            // re-enabled and the swipe indicator cleared when the animation starts, not at an end
            // that an infinite repeat never reaches.
            anim.setAnimationListener(
                createAnimationListener(view, {
                    view.findViewById<RippleView>(R.id.refreshButton).isEnabled = true
                    view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                }),
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Wraps up to three optional callbacks into one AnimationCallbacks listener. Any callback
         * left out is passed as null.
         */
        fun createAnimationListener(
            view: PhoneDiscoveryView,
            animationStartCallback: ((Animation) -> Unit)? = null,
            animationRepeatCallback: ((Animation) -> Unit)? = null,
            animationEndCallback: ((Animation) -> Unit)? = null,
        ): Animation.AnimationListener = AnimationCallbacks(
            animationStartCallback,
            animationRepeatCallback,
            animationEndCallback,
        )
    }
}
