/*
 * Launcher activity that decides which screen opens first and prepares ads and the splash video.
 * getDestinationIntent sends the user to onboarding until either the stopShowOnboard preference is
 * set or the remote-config free-user flag reads "true". After that it routes by device: fold
 * devices, then tablets, then everything else. onCreate hands this activity to the injected ads
 * manager and sets up Amazon ads when a config with an app id exists. setupView starts loading the
 * bundled splash video on a background dispatcher.
 */
package co.solvaza.rokuremote.views

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import co.solvaza.library.views.BaseApplication
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.views.discoveryView.PhoneDiscoveryView
import co.solvaza.rokuremote.views.mainView.mainActivity.PhoneActivityView
import co.solvaza.rokuremote.views.mainView.mainActivity.TabletActivityView
import co.solvaza.rokuremote.views.onboarding.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsManager2
import unnamed.RemoteConfig
import unnamed.initVideo
import unnamed.isFoldDevice

@AndroidEntryPoint
class LauncherActivityView : Hilt_LauncherActivityView() {
    @Inject
    lateinit var rokuAdsManager: AdsManager2

    @Inject
    lateinit var mySharePreference: MySharePreference
    override fun getLayoutResourceId() = layoutRes; private val layoutRes: Int
        get() = R.layout.activity_launcher_view

    override fun getDestinationIntent(): Intent
        {
            // Onboarding is skipped as soon as either condition holds, so a free user never sees
            // it even if the preference is unset.
            return if (!mySharePreference.stopShowOnboard && RemoteConfig.IS_FREE_USER.second != "true") {
                Intent(this, OnBoardingActivity::class.java)
            } else {
                when {
                    // Fold devices are checked before isTablet, so a fold device gets the phone
                    // main screen even if it would also count as a tablet.
                    isFoldDevice() -> {
                        Intent(this, PhoneActivityView::class.java)
                    }
                    isTablet() -> {
                        Intent(this, TabletActivityView::class.java)
                    }
                    else -> {
                        Intent(this, PhoneDiscoveryView::class.java)
                    }
                }
            }

        }

    var exoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rokuAdsManager.setupContext(this)
        // Amazon setup is skipped when the application has no Amazon config or the config's appId
        // is null.
        BaseApplication.instance.amazonAdsConfig?.let {
            it.appId?.let { idd ->
                rokuAdsManager.setupAmazon(this, idd)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Releasing and then nulling the field means a second onStop finds null and releases
        // nothing.
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val videoUri = "android.resource://" + packageName + "/" + R.raw.android_splash_video
        // Runs initVideo on the IO dispatcher so loading the video does not block the main thread
        // while the view is set up.
        lifecycleScope.launch(Dispatchers.IO) {
            initVideo(videoUri, {})
        }
    }

    companion object
}
