/*
 * Callback passed with the notification permission request to receive whether it was granted.
 */
package co.solvaza.rokuremote.views.discoveryView

object PermissionResultCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {

    }
}
