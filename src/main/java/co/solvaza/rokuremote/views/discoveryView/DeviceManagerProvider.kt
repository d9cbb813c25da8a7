/*
 * Supplies the shared discovery manager singleton to a lazy delegate; the !! throws if it is null.
 */
package co.solvaza.rokuremote.views.discoveryView

import co.solvaza.rokuremote.management.RokuDiscoveryManager

object DeviceManagerProvider : () -> RokuDiscoveryManager {
    override fun invoke(): RokuDiscoveryManager {
        return RokuDiscoveryManager.getInstance()!!
    }
}
