/*
 * Holds a service notification id together with its NotificationListener.
 */
package sg.com.selsadex.internal.radiomodule.model

import pz.NotificationListener

data class NotificationProperties(
  var serviceNotificationId: Int,
  var notificationListener: NotificationListener
)
