/*
 * WorkManager job that acts only for users who have not purchased. For those users it clears the
 * stored quota entries and saves the notification type from the input data. It then posts a
 * notification built from the input title and content and calls assignRemoteConfig.
 */
package co.solvaza.rokuremote.objects

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.solvaza.rokuremote.MyApplication
import co.solvaza.rokuremote.database.MySharePreference
import unnamed.scheduleNotification

class NotificationWorker(private val context: Context, private val workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val myApplication = context.applicationContext as MyApplication
        val sharePrefrence = MySharePreference(myApplication)
        // Purchased users skip every step; the job reports success either way.
        if (!sharePrefrence.isPurchase()) {
            val remoteData = workerParams.inputData
            sharePrefrence.storeData("QUOTA2_remote_control", "")
            sharePrefrence.storeData("QUOTA2_cast", "")
            sharePrefrence.storeData("QUOTA2_app_click", "")

            val scheduleNotiType = remoteData.getString("type")
            // valueOf throws if the string names no ScheduleNotiType constant; a missing type is
            // replaced with "None".
            sharePrefrence.setScheduleNotiType(
                ScheduleNotiType.valueOf(
                    scheduleNotiType ?: "None"
                )
            )
            sharePrefrence.setShowNoti(true)
            val title = remoteData.getString("title") ?: ""
            val content = remoteData.getString("content") ?: ""
            scheduleNotification(context, title, content)
            myApplication.assignRemoteConfig()
        }

        return Result.success()
    }
}
