/*
 * Pairs a service notification id with the provider that supplies its notification.
 */
package sg.com.selsadex.internal.podcastmodule.model

import app.podcast.notification.NotificationProvider

data class NotificationProperties (
        var serviceNotificationId: Int,
        var notificationListener: NotificationProvider
)
