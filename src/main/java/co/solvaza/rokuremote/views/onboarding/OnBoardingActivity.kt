/*
 * Runs the onboarding flow. On setup it requests notification permission on Android 13 and later,
 * starts Roku discovery, prepares the banner ad container and the continue button, then reacts to
 * events from the view model. The continue button only forwards to the view model. The activity
 * observes the page and navigation events that follow, and updates the dots, button text and ad
 * visibility or navigates. Store navigation goes through the nav host onboardContainer. When
 * discovery already has devices, a device dialog comes first, and both of its callbacks end in the
 * same store navigation.
 */
package co.solvaza.rokuremote.views.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.management.RokuDiscoveryManager
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView
import co.solvaza.rokuremote.views.onboarding.discoverDevices.OnBoardDevicesDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DebouncedClickListener
import unnamed.OnboardDirections
import unnamed.PreStoreDirections
import unnamed.RemoteConfig
import unnamed.checkUserHasTrial
import unnamed.defaultTrue
import unnamed.getColorRessource
import unnamed.handleExecption
import unnamed.isFoldDevice
import unnamed.safeNavigate
import unnamed.showDialog
import unnamed.startDiscoveryViewWithForceOpen
import unnamed.updateScreenOrientation

/**
 * Main onboarding activity that manages the onboarding flow including page navigation,
 * store access, and Roku device discovery.
 */
@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity(), OnBoardDevicesDialog.DeviceSelectionListener {
    
    companion object {
        const val defaultPageIndex = 0
    }
    
    val viewModel: OnBoardingViewModel by viewModels()
    /**
     * The instance is fetched on first use, which happens in setupView. If getInstance returns
     * null, the !! throws a NullPointerException there.
     */
    val deviceManager: RokuDiscoveryManager by lazy {
        RokuDiscoveryManager.getInstance()!!
    }
    /**
     * Three slots, one per ONBOARD page. The dot views in them are recreated on every
     * updatePageDots call.
     */
    private var dotViews = arrayOfNulls<AppCompatTextView>(3)
    
    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.activity_on_boarding

    /**
     * Discovery starts here, before any store event can arrive, so deviceList may already hold
     * devices when goToStoreEvent decides between the store and the device dialog.
     */
    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        setupPermissions()
        deviceManager.startDiscovery()
        setupBannerAds()
        setupUI()
        setupObservers()
    }
    
    private fun setupPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is posted through RxBus with handleNotificationPermission as its result
            // callback.
            RxBus.post(PermissionRequest(mutableListOf(Manifest.permission.POST_NOTIFICATIONS), ::handleNotificationPermission))
        }
    }
    
    private fun handleNotificationPermission(isAllowNotification: Boolean) {
    }
    
    private fun setupBannerAds() {
        // The banner is set up only when the config value is the exact string "true". Any other
        // value skips it.
        if (RemoteConfig.ENABLE_ADS_BANNER_ONBOARDING.second == "true") {
            val adLayout = findViewById<LinearLayout>(R.id.adsContainer)
            adsManager.setupBannerAds(adLayout, "OnBoardingActivity")
        }
        
        // This is decided apart from the config check, so the container is visible for any
        // unpurchased user even if no banner was set up.
        findViewById<LinearLayout>(R.id.adsContainer).visibility =
            if (billingClientManager.isAppPurchased()) View.GONE else View.VISIBLE
    }
    
    private fun setupUI() {
        findViewById<AppCompatButton>(R.id.continueBtn).setBackgroundResource(
            if (RemoteConfig.IS_XMAS.second as Boolean) {
                R.drawable.btn_continue_xmas
            } else {
                R.drawable.btn_continue
            }
        )
        
        updateScreenOrientation(isTablet())
        // Highlights the first dot before the currentPage observer delivers a value.
        updatePageDots(defaultPageIndex)
        
        // Taps pass through DebouncedClickListener with a 500 ms window before reaching continue_.
        findViewById<AppCompatButton>(R.id.continueBtn).setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                onBtnContinueClick()
            }
        })
    }
    
    private fun onBtnContinueClick() {
        viewModel.continue_()
    }
    
    private fun showDevices() {
        showDialog(
            supportFragmentManager,
            OnBoardDevicesDialog.newInstance(),
            "OnboardDevicesDialogFragment"
        )
    }
    
    private fun setupObservers() {
        viewModel.goToStoreEvent.observe(this) {
            // An empty list goes straight to the store. Otherwise the device dialog opens, and
            // both onDeviceClick and onCancelClick lead to navigateToStore.
            if (deviceManager.deviceList.isEmpty()) {
                navigateToStore()
            } else {
                showDevices()
            }
        }
        
        viewModel.goToStoreEventWithOutShowDevice.observe(this) {
            // Goes from pre-store to store with argument true, with no device check.
            safeNavigate(findNavController(R.id.onboardContainer), PreStoreDirections.actionPreToStore(true))
        }
        
        viewModel.goToMainEvent.observe(this) {
            // The fold check comes first, so a fold device takes the discovery path even if
            // isTablet would also be true.
            when {
                isFoldDevice() -> startDiscoveryViewWithForceOpen()
                isTablet() -> {
                    val context: Context = this
                    try {
                        context.startActivity(Intent(context, TabletActivityView::class.java))
                    } catch (e: Exception) {
                        handleExecption(e)
                    }
                }
                else -> startDiscoveryViewWithForceOpen()
            }
            // This runs after every branch, including a failed startActivity, so onboarding always
            // closes on this event.
            finish()
        }
        
        viewModel.currentPage.observe(this) { page ->
            handlePageChange(page)
        }
    }
    
    /**
     * The page can be null, and null falls into the else branch.
     */
    private fun handlePageChange(page: OnBoardingViewModel.OnBoardingPage?) {
        when (page) {
            OnBoardingViewModel.OnBoardingPage.ONBOARD1 -> {
                updatePageDots(0)
                findViewById<AppCompatButton>(R.id.continueBtn).text = getString(R.string.continue_text)
            }
            OnBoardingViewModel.OnBoardingPage.ONBOARD2 -> {
                updatePageDots(1)
                findViewById<AppCompatButton>(R.id.continueBtn).text = getString(R.string.next_tutorial)
            }
            OnBoardingViewModel.OnBoardingPage.ONBOARD3 -> {
                updatePageDots(2)
                findViewById<AppCompatButton>(R.id.continueBtn).text = getString(R.string.get_started)
            }
            // Hides dots and button on store pages. Nothing in this method sets them back to
            // VISIBLE.
            OnBoardingViewModel.OnBoardingPage.PRE_STORE, OnBoardingViewModel.OnBoardingPage.STORE -> {
                findViewById<LinearLayout>(R.id.layoutDots).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.continueBtn).visibility = View.GONE
            }
            else -> {
                findViewById<LinearLayout>(R.id.layoutDots).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.continueBtn).text = getString(R.string.continue_text)
            }
        }
        
        // This replaces the purchase-based visibility from setupBannerAds, so any non-store page
        // shows the container even for purchased users.
        findViewById<LinearLayout>(R.id.adsContainer).visibility =
            if (page == OnBoardingViewModel.OnBoardingPage.PRE_STORE || page == OnBoardingViewModel.OnBoardingPage.STORE) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
    
    fun navigateToStore() {
        val navController = findNavController(R.id.onboardContainer)
        // This is null when the value is not a Boolean, and defaultTrue then decides the flag.
        val shouldShowPreview = RemoteConfig.SHOW_PREVIEW_STORE.second as? Boolean
        val hasTrial = billingClientManager.checkUserHasTrial()
        
        // For example, with the preview flag true and a trial available, this goes to pre-store.
        // If the user has no trial, it goes to the store with false.
        val action = if (shouldShowPreview.defaultTrue() && hasTrial) {
            OnboardDirections.actionOnboardToPreStore()
        } else {
            OnboardDirections.actionOnboardToStore(false)
        }
        
        safeNavigate(navController, action)
    }
    
    /**
     * All three dots are rebuilt as inactive and then one is highlighted. currentIndex must be 0
     * to 2, or indexing throws. For example, updatePageDots(1) colours the second dot
     * primary_text.
     */
    fun updatePageDots(currentIndex: Int) {
        findViewById<LinearLayout>(R.id.layoutDots).removeAllViews()
        
        dotViews.indices.forEach { i ->
            dotViews[i] = AppCompatTextView(this).apply {
                gravity = Gravity.CENTER
            }
            dotViews[i]?.text = Html.fromHtml("\u2022")
            dotViews[i]?.textSize = 35f
            val color = getColorRessource(this, R.color.dot_inactive)
            dotViews[i]?.setTextColor(color)
            findViewById<LinearLayout>(R.id.layoutDots).addView(dotViews[i])
        }
        
        // This is always true, because dotViews is a fixed array of three that is never
        // reassigned.
        if (dotViews.isNotEmpty()) {
            val color = getColorRessource(this, R.color.primary_text)
            dotViews[currentIndex]?.setTextColor(color)
        }
    }
    
    override fun onDeviceClick(device: RokuDevice) {
        // The selection is recorded before navigating, so the store is reached with the chosen
        // device set.
        deviceManager.updateSelectedDevice(device)
        navigateToStore()
    }
    
    override fun onCancelClick() {
        navigateToStore()
    }
    
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val navController = findNavController(R.id.onboardContainer)
        // popBackStack returns false when the nav graph has nothing to pop. Only then does the
        // default back behaviour run.
        if (!navController.popBackStack()) {
            super.onBackPressed()
        }
    }
}
