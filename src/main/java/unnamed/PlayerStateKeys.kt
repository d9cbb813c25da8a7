/*
 * Fixed string keys. @JvmStatic gives Java callers static getters such as getKEY_CURRENT_TAB().
 */
package unnamed

/**
 * The saved-state keys of PlayerStateViewModel.
 */
object PlayerStateKeys {
    @JvmStatic
    val KEY_CURRENT_TAB = "current_tab"

    @JvmStatic
    val KEY_CURRENT_ID = "current_id"

    @JvmStatic
    val KEY_YOUTUBE_STATE = "youtube_state"

    @JvmStatic
    val KEY_IS_SHOWED_DS_ATLAUNCH = "is_showed_ds_at_launch"

    @JvmStatic
    val KEY_IS_SHOWED_DS_AFTER_CONNECT = "is_showed_ds_after_connect"
}
