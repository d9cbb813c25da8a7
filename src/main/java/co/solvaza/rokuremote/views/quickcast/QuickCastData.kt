/*
 * Holds one shared item's MIME type, content URI and display name.
 */
package co.solvaza.rokuremote.views.quickcast

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class QuickCastData(
    val type: String,
    val uri: Uri,
    val name: String,
)
