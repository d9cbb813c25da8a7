/*
 * Holds update-prompt settings read from JSON through the shared Gson instance, where every field
 * has a default, so the class also gets a no-arg constructor.
 */
package co.solvaza.library.objects

import androidx.annotation.Keep
import unnamed.getGsonInstance

/**
 * Keep stops shrinking from renaming the fields that Gson matches to JSON keys by reflection.
 */
@Keep
data class ForceUpdateModel(
    var isShowPopup: Boolean = false,
    var isForceUpdate: Boolean = false,
    var isRequire: Boolean = false,
    var type: String = "TO".lowercase(),
    var version: Int = 1,
    var endVersion: Int = 1,
    var url: String = "https://play.google.com"
) {

    companion object {
        fun getForceUpdate(json: String): ForceUpdateModel {
            return getGsonInstance().fromJson(
                json, ForceUpdateModel::class.java
            )
        }
    }
}
