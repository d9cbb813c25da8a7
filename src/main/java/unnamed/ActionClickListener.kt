/*
 * Routes a view click to one of several actions, chosen by an integer kind that the constructor
 * used to build the listener fixes. Each constructor stores a target and an optional argument as
 * Any, and onClick casts them back to that constructor's parameter types, so kind, target and
 * argument must always be set together. Kind 1 limits click rate using the fragment's lastTime and
 * delayMillis. The other kinds open a store page or a support link, forward an item to a callback,
 * or start a purchase.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.rokuremote.R
import co.solvaza.rokuremote.base.BaseRemoteFragment
import co.solvaza.rokuremote.management.RokuDevice
import co.solvaza.rokuremote.objects.RokuApp
import co.solvaza.rokuremote.views.mainView.youtubeTabView.FoldYoutubeView
import co.solvaza.rokuremote.views.onboarding.store.PreStoreInOnboardFragment
import com.ironsource.sdk.k.e

/**
 * Click listener shared by several screens; [kind] selects which captured action runs.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Object the action runs on; its real type depends on kind.
     */
    val target: Any
    /**
     * Set only by constructors, as one of 0 to 7; onClick treats any value above 6 like 7.
     */
    val kind: Int
    /**
     * Extra data for the action; kinds 0, 5 and 6 accept null here.
     */
    val argument: Any?

    constructor(baseRemoteFragment: BaseRemoteFragment, action: Function1<View, Unit>) {
        this.target = baseRemoteFragment
        this.kind = 1
        this.argument = action
    }

    constructor(dialog: AlertDialog, context: Context) {
        this.target = dialog
        this.kind = 2
        this.argument = context
    }

    constructor(target: RokuDeviceAdapter, action: RokuDevice) {
        this.target = target
        this.kind = 3
        this.argument = action
    }

    constructor(target: RokuAppAdapter, argument: RokuApp) {
        this.target = target
        this.kind = 4
        this.argument = argument
    }

    constructor(target: e, argument: e.b) {
        this.target = target
        this.kind = 7
        this.argument = argument
    }

    /**
     * Each branch casts target and argument to the types its constructor stored, so a mismatched
     * pair throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // A null model yields an empty URL instead of skipping the call.
                val forceUpdateInfo = argument as ForceUpdateModel?
                AppUtils.showAppInPlayStore(activity, forceUpdateInfo?.url ?: "")
            }

            1 -> {
                val fragment = target as BaseRemoteFragment
                val action = argument as Function1<View, Unit>
                // Example: lastTime 1000, delayMillis 500, click at 1400 gives 400 < 500, so the
                // click is rejected and lastTime stays 1000, making the window count from the last
                // accepted click.
                val time = System.currentTimeMillis()
                // Run the action only when enough time has passed since the last accepted click
                if (time - fragment.lastTime >= fragment.delayMillis) {
                    fragment.lastTime = time
                    AppUtils.vibrator(fragment)
                    action.invoke(v)
                } else {
                    logEventTracking(TooFastClickEvent())
                    fragment.context?.let { ctx ->
                        val builder = AlertDialog.Builder(ctx)
                        var dialog =
                            builder.setView((R.layout.device_block_dialog))
                                .show()
                        // Stored on the fragment so it can reach the dialog later.
                        fragment.dialog = dialog
                        dialog?.let {
                            val window = it.window
                            // Clears the default background so only the layout's own shape shows.
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            val okBtn = dialog.findViewById<View>(co.solvaza.rokuremote.R.id.on_tour)
                            okBtn?.setOnClickListener(DialogClickListener(dialog, 1))
                        }
                    }
                }
            }

            2 -> {
                val dialog = target as AlertDialog
                val ctx = argument as Context
                // Dismissed before the link opens, so the dialog is gone even if launching fails.
                dialog.dismiss()
                try {
                    val uri = ctx.getString(R.string.unsupport_audio_codec_link)
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent: CustomTabsIntent = builder.build()
                    customTabsIntent.launchUrl(ctx, Uri.parse(uri))
                } catch (e: Exception) {
                    val url = ctx.getString(R.string.unsupport_audio_codec_link)
                    val title = ctx.getString(R.string.support_format)
                    AppUtils.openUrlBrowser(ctx, url, title)
                }
            }

            3 -> {
                val holder = target as RokuDeviceAdapter
                val cb = holder.itemClickListener
                val item = argument as RokuDevice
                // A null callback makes the click do nothing.
                cb?.onClick(item)
            }

            4 -> {
                val adapter = target as RokuAppAdapter
                val cb = adapter.itemClickListener
                val item = argument as RokuApp
                cb?.onClick(item)
            }

            5 -> {
                val youtubeView = target as FoldYoutubeView
                val dialog = argument as DialogInterface?
                FoldYoutubeView.onDialogViewClicked(youtubeView, dialog, v)
            }

            6 -> {
                val fragment = target as PreStoreInOnboardFragment
                val skuDetail = argument as AugmentedSkuDetails?
                if (skuDetail != null) {
                    val billingClientManager = fragment.billingClientManager
                    val activity: FragmentActivity = fragment.requireActivity()
                    billingClientManager.buy(activity, skuDetail)
                } else {
                    fragment.onSkuDetailsMissing()
                }
            }

            else -> {
                val holder = target as e
                val cb = holder.a
                val app = argument as e.b
                cb?.a(app)
            }
        }
    }

    constructor(activity: Activity, forceUpdateInfo: ForceUpdateModel?) {
        this.target = activity
        this.kind = 0
        this.argument = forceUpdateInfo
    }

    constructor(fragment: PreStoreInOnboardFragment, skuDetail: AugmentedSkuDetails?) {
        this.target = fragment
        this.kind = 6
        this.argument = skuDetail
    }

    constructor(youTubeView: FoldYoutubeView, dialog: DialogInterface?) {
        this.target = youTubeView
        this.kind = 5
        this.argument = dialog
    }
}
