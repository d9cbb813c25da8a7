/*
 * Gson type token for a nullable list of nullable ScheduleNotification entries, used for generic
 * deserialization.
 */
package co.solvaza.rokuremote

import co.solvaza.rokuremote.objects.ScheduleNotification
import com.google.gson.reflect.TypeToken

class ScheduleNotificationListType : TypeToken<List<ScheduleNotification?>?>()
