/*
 * Runs when the trial alarm fires. It rebuilds the broadcast PendingIntent that the alarm was set
 * with, under REQUEST_ALARM_TRIAL, cancels both the alarm and that PendingIntent so the alarm
 * cannot fire again, and then asks the application to show the trial warning notification tagged
 * PopupEnum.TRIAL.
 */
package co.solvaza.library.security

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import co.solvaza.library.R
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.views.BaseApplication

import unnamed.REQUEST_ALARM_TRIAL

class NotificationTrialReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Cancel old alarm
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val myIntent = Intent(context, NotificationTrialReceiver::class.java)
        // AlarmManager.cancel only matches an alarm whose PendingIntent has the same request code
        // and an equal intent, so these must stay in step with the code that schedules the alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_ALARM_TRIAL,
            myIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_CANCEL_CURRENT + PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_CANCEL_CURRENT
        )
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
        // Show the trial warning notification
        val baseApp = BaseApplication.instance
        baseApp.showNotificationWaring(
            context,
            context.getString(R.string.string_waring_trial),
            PopupEnum.TRIAL
        )
    }
}
