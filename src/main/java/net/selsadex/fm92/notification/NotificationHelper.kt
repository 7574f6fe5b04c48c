/*
 * Builds Android notifications from the NotificationType sealed hierarchy. Each kind gets its own
 * notification class, channel names taken from a brand singleton, and a PendingIntent into
 * MainActivity, which for several kinds is an ACTION_VIEW deep link. Clip notifications reuse one
 * NotificationCompat.Builder cached per notification id, and the downloads-group notification
 * reuses a single shared builder, so repeated updates change an existing builder rather than
 * starting over. The variants are Parcelable so they can travel in a Bundle to
 * NotificationPublisher and be rebuilt when an alarm fires. The Content overload turns download
 * states into clip states and then delegates to the NotificationType overload.
 */
package net.selsadex.fm92.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import app.branding.DownloadsBrand
import app.branding.DefaultBrand
import app.branding.NotificationData
import app.branding.PodcastsBrand
import app.branding.ShowsBrand
import app.content.PodcastClipsData
import app.content.ShowDataResponse
import net.selsadex.fm92.db.entity.PodcastClipData
import net.selsadex.fm92.view.main.MainActivity
import notifications.DataNotification
import notifications.DownloadDaoImpl
import app.notification.DownloadsGroupNotification
import app.notification.NotificationBuilder
import notifications.PodcastClipNotification
import app.notification.TextChannelNotification
import app.notification.NotificationStates

object NotificationHelper {
    // Builders for clip notifications, kept per notification id
    private val builderCache: HashMap<Int, NotificationCompat.Builder> = hashMapOf()

    /**
     * The shared builder for every CancelType notification. It is created on the first CancelType
     * call and reused afterwards, whatever notification id is passed.
     */
    private var cachedBuilder: NotificationCompat.Builder? = null

    /**
     * Request code 0 and FLAG_UPDATE_CURRENT mean that PendingIntents whose Intents are equal
     * (same component, action and data) share one system record and are updated rather than
     * duplicated. FLAG_IMMUTABLE stops the receiving side from changing the intent.
     */
    private fun createMainActivityIntent(context: Context): PendingIntent {
        val mainActivityIntent = Intent()
        mainActivityIntent.setClass(context.applicationContext, MainActivity::class.java)
        return PendingIntent.getActivity(context, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Deep link into MainActivity with the clips' shareUrl as ACTION_VIEW data. Different URLs
     * give distinct PendingIntents even though the request code is always 0.
     */
    private fun createPodcastClipsIntent(context: Context, data: PodcastClipsData): PendingIntent {
        val mainActivityIntent = Intent()
        mainActivityIntent.setClass(context.applicationContext, MainActivity::class.java)
        mainActivityIntent.data = Uri.parse(data.shareUrl)
        mainActivityIntent.action = Intent.ACTION_VIEW
        return PendingIntent.getActivity(context, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The same deep-link shape as the podcast clips intent, using the show's shareUrl.
     */
    private fun createShowIntent(context: Context, data: ShowDataResponse): PendingIntent {
        val mainActivityIntent = Intent()
        mainActivityIntent.setClass(context.applicationContext, MainActivity::class.java)
        mainActivityIntent.data = Uri.parse(data.shareUrl)
        mainActivityIntent.action = Intent.ACTION_VIEW
        return PendingIntent.getActivity(context, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Used for DataType notifications, where the link comes from NotificationData.launchUrl rather
     * than from a share URL.
     */
    private fun createUrlIntent(context: Context, launchUrl: String): PendingIntent {
        val mainActivityIntent = Intent()
        mainActivityIntent.setClass(context.applicationContext, MainActivity::class.java)
        mainActivityIntent.data = Uri.parse(launchUrl)
        mainActivityIntent.action = Intent.ACTION_VIEW
        return PendingIntent.getActivity(context, 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Each branch builds and returns one Notification. Only ClipType and CancelType keep builders
     * between calls; every other kind builds a fresh builder each time, so nothing from an earlier
     * call carries over.
     */
    fun createNotification(
        notificationType: NotificationType,
        context: Context,
        notificationId: Int
    ): Notification {
        return when (notificationType) {
            is NotificationType.ClipType -> {
                val displayable = DownloadsBrand.instance
                val pcn: PodcastClipNotification = PodcastClipNotification(
                    fileName = displayable.title,
                    directoryName = displayable.subtitle
                )
                // The builder and its content intent are created only the first time an id is
                // seen. Later calls for the same id skip setContentIntent and createBuilder and
                // reuse the cached builder, so only clip data and state are applied again. For
                // example, three progress updates for id 7 all change one builder.
                if (!builderCache.containsKey(notificationId))
                    builderCache[notificationId] = pcn
                        .setContentIntent(createMainActivityIntent(context))
                        .createBuilder(context)

                // The !! holds because the entry for this id was inserted just above if it was
                // absent.
                val cachedNotification = pcn.setClipData(notificationType.clipData)
                    .setState(notificationType.state)
                    .createNotification(
                        context,
                        builderCache[notificationId]!!
                    )

                cachedNotification
            }
            is NotificationType.CancelType -> {
                val displayable = DownloadsBrand.instance
                val dn: DownloadsGroupNotification = DownloadsGroupNotification(
                    displayable.title,
                    displayable.subtitle
                )
                // notificationId plays no part in this branch: every caller shares one builder,
                // and no content intent is set here.
                if (cachedBuilder == null)
                    cachedBuilder = dn
                        .createBuilder(context)

                val cachedNotification = dn.createNotification(
                    context,
                    cachedBuilder!!
                )

                cachedNotification
            }
            is NotificationType.DataType -> {
                val displayable = DefaultBrand.instance
                val axn: DataNotification = DataNotification(
                    fileName = displayable.title,
                    directoryName = displayable.subtitle
                )
                // The data's launchUrl becomes the tap target through an ACTION_VIEW intent into
                // MainActivity.
                val data = notificationType.data
                val notification = axn.setData(data)
                    .setContentIntent(createUrlIntent(context, data.launchUrl))
                    .createBuilder(context)
                return axn.createNotification(context, notification)
            }
            is NotificationType.ErrorType -> {
                val displayable = DefaultBrand.instance
                val tcn = TextChannelNotification(
                    displayable.title,
                    displayable.subtitle
                )
                // A fresh builder is built from the message on every call, with no content intent
                // set in this branch.
                return tcn.createNotification(context, tcn.setMessage(notificationType.message).createBuilder(context))
            }
            is NotificationType.ShowType -> {
                // The show brand's title and subtitle serve as the channel id and channel name,
                // and the notification id is passed to the builder as well.
                val nb = NotificationBuilder(
                    notificationChannelID = ShowsBrand.instance.title,
                    channelName = ShowsBrand.instance.subtitle,
                    notificationId = notificationId)
                val notification = nb
                    .setShowData(notificationType.showData)
                    .setHeader(notificationType.header)
                    .setContentIntent(createShowIntent(context, notificationType.showData))
                    .createBuilder(context)
                return nb.createNotification(context, notification)
            }
            is NotificationType.PodcastClipsType -> {
                // Podcast clips use the podcasts brand's title and subtitle as their names,
                // together with the notification id.
                val ddi = DownloadDaoImpl(
                    fileName = PodcastsBrand.instance.title,
                    directoryName = PodcastsBrand.instance.subtitle,
                    notificationId = notificationId)
                val notification = ddi
                    .setPodcastClipsData(notificationType.podcastClipsData)
                    .setHeader(notificationType.header)
                    .setContentIntent(createPodcastClipsIntent(context, notificationType.podcastClipsData))
                    .createBuilder(context)
                return ddi.createNotification(context, notification)
            }
        }
    }

    /**
     * Restyles a builder the caller already holds, in place, using the same static styling the
     * matching notification class offers. ErrorType, ClipType and CancelType fall into the empty
     * branch and leave the builder unchanged. The same instance is returned for chaining.
     */
    fun applyToBuilder(context: Context, notificationType: NotificationType, builder: NotificationCompat.Builder): NotificationCompat.Builder {
        when(notificationType) {
            is NotificationType.PodcastClipsType -> {
                DownloadDaoImpl.applyStyle(builder, notificationType.podcastClipsData, notificationType.header, notificationType.message)
            }
            is NotificationType.ShowType -> {
                NotificationBuilder.applyStyle(builder, notificationType.showData, notificationType.header, notificationType.message)
            }
            is NotificationType.DataType -> {
                DataNotification.applyStyle(builder, notificationType.data)
            }
            else -> {}
        }
        return builder
    }

    /**
     * The name Java callers reach this object's members by.
     */
    @JvmField
    val Companion: NotificationHelper = this

    /**
     * What a download notifier shows: one download in a given state, or the downloads group's
     * placeholder.
     */
    sealed class Content {
        class Download(val state: NotificationStates.NotificationState, val clip: PodcastClipData) : Content()
        object Placeholder : Content()
    }

    /**
     * Download becomes ClipType with a converted state, and Placeholder becomes CancelType.
     * Because this goes through the NotificationType overload, Download calls with the same id
     * share one cached builder.
     */
    fun createNotification(content: Content, context: Context, notificationId: Int): Notification {
        val type = when (content) {
            is Content.Download -> NotificationType.ClipType(clipState(content.state), content.clip)
            is Content.Placeholder -> NotificationType.CancelType
        }
        return createNotification(type, context, notificationId)
    }

    /**
     * Progress becomes a whole percentage, cumulativeBytes * 100 / contentLength truncated to Int;
     * for example, 2500 of 10000 bytes gives 25. Any NotificationState not matched here shows as
     * Downloading(0).
     */
    private fun clipState(state: NotificationStates.NotificationState): PodcastClipNotification.State = when (state) {
        is NotificationStates.NotificationState.Progress ->
            PodcastClipNotification.State.Downloading((state.cumulativeBytes * 100 / state.contentLength).toInt())
        is NotificationStates.NotificationState.Failed -> PodcastClipNotification.State.Failed
        is NotificationStates.NotificationState.Completed -> PodcastClipNotification.State.Completed
        else -> PodcastClipNotification.State.Downloading(0)
    }

    /**
     * The cast assumes the system returns a NotificationManager for NOTIFICATION_SERVICE; a null
     * result would make the cast throw.
     */
    fun getNotificationManager(context: Context): NotificationManager {
        return (context.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
    }

    /**
     * No variant writes a type tag of its own. Bundle.putParcelable records the concrete class
     * name, and that name selects the matching CREATOR on read. Every CREATOR must read fields in
     * exactly the order its writeToParcel writes them.
     */
    sealed class NotificationType: Parcelable {
        /**
         * Parcel layout: the message string only.
         */
        class ErrorType(val message: String): NotificationType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
            }

            /**
             * Naming the companion object CREATOR gives the class the static CREATOR field Android
             * looks up. Each call creates a new ErrorTypeCreator and forwards to it.
             */
            companion object CREATOR : Parcelable.Creator<ErrorType> {
                class ErrorTypeCreator: Parcelable.Creator<ErrorType> {
                    override fun createFromParcel(source: Parcel): ErrorType {
                        // The !! relies on writeToParcel always writing the message, which is
                        // declared non-null.
                        return ErrorType(source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<ErrorType?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(source: Parcel): ErrorType {
                    return ErrorTypeCreator().createFromParcel(source)
                }

                override fun newArray(size: Int): Array<ErrorType?> {
                    return ErrorTypeCreator().newArray(size)
                }

            }
        }
        /**
         * The layout is whatever NotificationData.writeToParcel writes, read back through
         * NotificationData.CREATOR.
         */
        class DataType(val data: NotificationData): NotificationType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                data.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<DataType> {
                class DataTypeCreator: Parcelable.Creator<DataType> {
                    override fun createFromParcel(source: Parcel): DataType {
                        return DataType(NotificationData.CREATOR.createFromParcel(source))
                    }

                    override fun newArray(size: Int): Array<DataType?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(source: Parcel): DataType {
                    return DataTypeCreator().createFromParcel(source)
                }

                override fun newArray(size: Int): Array<DataType?> {
                    return DataTypeCreator().newArray(size)
                }
            }
        }
        /**
         * Parcel layout: the state written with writeParcelable, which includes its class name,
         * followed by clipData's own fields.
         */
        class ClipType(val state: PodcastClipNotification.State, val clipData: PodcastClipData): NotificationType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(state, flags)
                clipData.writeToParcel(dest, flags)
            }

            companion object CREATOR : Parcelable.Creator<ClipType> {
                class ClipTypeCreator: Parcelable.Creator<ClipType> {
                    override fun createFromParcel(source: Parcel): ClipType {
                        // ClipType's class loader lets the Parcel find the state's concrete class
                        // from the name that writeParcelable stored.
                        val state = source.readParcelable<PodcastClipNotification.State>(ClipType::class.java.classLoader) as PodcastClipNotification.State
                        // clipData was written with writeToParcel rather than writeParcelable, so
                        // no class name precedes it. It is therefore read with its parcelize
                        // creator instead of readParcelable.
                        return ClipType(state, kotlinx.parcelize.parcelableCreator<PodcastClipData>().createFromParcel(source))
                    }

                    override fun newArray(size: Int): Array<ClipType?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(source: Parcel): ClipType {
                    return ClipTypeCreator().createFromParcel(source)
                }

                override fun newArray(size: Int): Array<ClipType?> {
                    return ClipTypeCreator().newArray(size)
                }
            }
        }
        /**
         * A stateless singleton. writeToParcel writes one int that the creator reads and discards,
         * which keeps reads in step with writes, and the creator always returns this same
         * instance.
         */
        object CancelType: NotificationType() {
            @JvmField
            val CREATOR: Parcelable.Creator<CancelType> = CancelTypeCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            class CancelTypeCreator: Parcelable.Creator<CancelType> {
                override fun createFromParcel(source: Parcel): CancelType {
                    source.readInt()
                    return CancelType
                }

                override fun newArray(size: Int): Array<CancelType?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Parcel layout: showData's fields, then the header, then the message. The message
         * defaults to an empty string, so both readString()!! calls find non-null values.
         */
        class ShowType(val showData: ShowDataResponse, val header: String, val message: String = ""): NotificationType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                showData.writeToParcel(dest, flags)
                dest.writeString(header)
                dest.writeString(message)
            }

            companion object CREATOR : Parcelable.Creator<ShowType> {
                class ShowTypeCreator: Parcelable.Creator<ShowType> {
                    override fun createFromParcel(source: Parcel): ShowType {
                        return ShowType(
                            ShowDataResponse.CREATOR.createFromParcel(source),
                            source.readString()!!,
                            source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<ShowType?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun createFromParcel(source: Parcel): ShowType {
                    return ShowTypeCreator().createFromParcel(source)
                }

                override fun newArray(size: Int): Array<ShowType?> {
                    return ShowTypeCreator().newArray(size)
                }
            }
        }
        /**
         * Parcel layout: podcastClipsData's fields, then the header, then the message, read back
         * in that order.
         */
        class PodcastClipsType(val podcastClipsData: PodcastClipsData, val header: String, val message: String): NotificationType() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                podcastClipsData.writeToParcel(dest, flags)
                dest.writeString(header)
                dest.writeString(message)
            }

            companion object CREATOR : Parcelable.Creator<PodcastClipsType> {
                class PodcastClipsTypeCreator: Parcelable.Creator<PodcastClipsType> {
                    override fun createFromParcel(source: Parcel): PodcastClipsType {
                        return PodcastClipsType(
                            PodcastClipsData.CREATOR.createFromParcel(source),
                            source.readString()!!,
                            source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<PodcastClipsType?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun createFromParcel(source: Parcel): PodcastClipsType {
                    return PodcastClipsTypeCreator().createFromParcel(source)
                }

                override fun newArray(size: Int): Array<PodcastClipsType?> {
                    return PodcastClipsTypeCreator().newArray(size)
                }
            }
        }
    }
}
