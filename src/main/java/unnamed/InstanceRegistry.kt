package unnamed

import android.content.Context

/** What the app registers at its start: its context, the activity it launches with and its icon. */
object InstanceRegistry {
    var context: Context? = null
        private set
    var launcherClass: Class<*>? = null
        private set
    var iconRes: Int = 0
        private set

    @JvmStatic
    fun initInstance(context: Context, launcherClass: Class<*>, iconRes: Int) {
        this.context = context.applicationContext
        this.launcherClass = launcherClass
        this.iconRes = iconRes
    }
}
