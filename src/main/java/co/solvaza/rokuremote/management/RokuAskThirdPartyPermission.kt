/*
 * Empty marker class that holds no data and extends no event type.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

@Keep
class RokuAskThirdPartyPermission
