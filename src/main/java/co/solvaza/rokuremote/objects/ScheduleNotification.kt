/*
 * Immutable value for one scheduled notification: its type, day count, title and content text.
 */
package co.solvaza.rokuremote.objects

import androidx.annotation.Keep

@Keep
data class ScheduleNotification(
    val type: ScheduleNotiType,
    val afterDay: Int,
    val title: String,
    val content: String,
)
