/*
 * Schedules and cancels a wake-up alarm that broadcasts the stop-player action to this app's own
 * package. When no PendingIntent is passed in, both public methods build an equal default one, so
 * a cancel matches an earlier schedule.
 */
package app.home2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

class AlarmScheduler {
    private fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(StopReceiver.stopAction)
        intent.setPackage(context.packageName)
        // Request code 0 with FLAG_UPDATE_CURRENT gives one shared PendingIntent, so scheduling
        // again replaces the earlier alarm rather than adding a second one.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getBroadcast(context.applicationContext, 0, intent, flags)
    }

    fun scheduleAlarm(context: Context, triggerAtMillis: Long, pendingIntent: PendingIntent = createPendingIntent(context)) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // From API 31, exact alarms need permission; without it, the inexact while-idle alarm is
        // used, and the system may defer it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // exact alarms are only used when the app is allowed to schedule them
            if (manager.canScheduleExactAlarms()) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
            }
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        }
    }

    fun cancelAlarm(context: Context, pendingIntent: PendingIntent = createPendingIntent(context)) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        manager.cancel(pendingIntent)
    }
}
