/*
 * Handles a broadcast sent from a popup notification. It first removes the notification with id 2,
 * then reads the intent's "type" extra as a PopupEnum name and runs the matching billing step on
 * the application: re-query products or purchases, restart billing, open the Play Store, or reload
 * the SKU list.
 */
package co.solvaza.library.security

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.views.BaseApplication

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val baseApp = BaseApplication.instance
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id 2 must match the id used when the notification was posted, or nothing is removed.
        notificationManager.cancel(2)
        if (intent != null) {
            val type = intent.getStringExtra("type")
            if (type != null) {
                // valueOf needs the exact constant name; any other non-null string throws
                // IllegalArgumentException.
                when (PopupEnum.valueOf(type)) {
                    PopupEnum.PRODUCT -> baseApp.billingManager.queryProducts()
                    PopupEnum.PURCHASE -> baseApp.billingManager.queryPurchases()
                    PopupEnum.CONNECT -> baseApp.restartBillingManager()
                    PopupEnum.TRIAL -> baseApp.startActivity(baseApp.billingManager.getOpenPlayStoreIntent(null))
                    PopupEnum.VERIFY, PopupEnum.VERIFY_FAIL -> baseApp.billingManager.reloadSkuList()
                    else -> {}
                }
            }
        }
    }
}
