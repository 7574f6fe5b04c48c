/*
 * Schedules and delivers delayed notifications. scheduleNotification packs a Parcelable
 * NotificationType and an id into a Bundle inside a broadcast intent and hands it to
 * AlarmScheduler. When the alarm fires, onReceive unpacks them, builds the notification through
 * NotificationHelper and posts it under the same id. That id is also the PendingIntent request
 * code, which lets cancelNotification rebuild a matching PendingIntent.
 */
package net.selsadex.fm92.notification

import app.home2.AlarmScheduler
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

class NotificationPublisher: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the bundle, or whose bundle lacks a type, posts nothing. A missing
        // id falls back to 0.
        val bundle = intent.getBundleExtra(KEY_NOTIFICATION_BUNDLE)
        if(bundle != null) {
            val notiType = bundle.getParcelable<NotificationHelper.NotificationType>(KEY_NOTIFICATION_TYPE)
            val notiId = bundle.getInt(KEY_NOTIFICATION_ID, 0)
            notiType?.let {
                val notification: Notification = NotificationHelper.createNotification(it, context, notiId)
                NotificationHelper.getNotificationManager(context).notify(notiId, notification)
            }
        }
    }

    fun cancelNotification(context: Context, notificationId: Int) {
        val notificationIntent = Intent(context, NotificationPublisher::class.java)
        notificationIntent.putExtra(KEY_NOTIFICATION_ID, notificationId)
        // PendingIntent matching ignores extras, so this intent without the bundle still matches
        // the one scheduled with the same request code.
        val pendingIntent = PendingIntent.getBroadcast(context, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        AlarmScheduler().cancelAlarm(context, pendingIntent)
    }

    fun scheduleNotification(context: Context, delay: Long, notificationId: Int, notificationType: NotificationHelper.NotificationType) {
        val notificationIntent = Intent(context, NotificationPublisher::class.java)
        val bundle = Bundle()
        bundle.putParcelable(KEY_NOTIFICATION_TYPE, notificationType)
        bundle.putInt(KEY_NOTIFICATION_ID, notificationId)
        notificationIntent.putExtra(KEY_NOTIFICATION_BUNDLE, bundle)
        // FLAG_CANCEL_CURRENT replaces any pending broadcast already held for this id, so the
        // newly packed bundle is the one delivered.
        val pendingIntent = PendingIntent.getBroadcast(context, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        AlarmScheduler().scheduleAlarm(context, delay, pendingIntent)
    }

    companion object {
        private const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
        private const val KEY_NOTIFICATION_TYPE = "KEY_NOTIFICATION_TYPE"
        private const val KEY_NOTIFICATION_BUNDLE = "KEY_NOTIFICATION_BUNDLE"
    }
}
