package unnamed

import android.content.Context
import android.content.Intent
import co.solvaza.rokuremote.views.settingView.SettingView

/** The settings icon of the remote and discovery screens: opens the settings screen (Setting and Store tabs). */
fun openSettingView(context: Context) {
    context.startActivity(Intent(context, SettingView::class.java))
}
