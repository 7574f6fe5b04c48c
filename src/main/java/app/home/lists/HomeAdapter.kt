/*
 * Feeds a RecyclerView with a mixed list of ContainerItem rows: getItemViewType picks a view type
 * from each row's runtime type, and onCreateViewHolder builds the matching holder. Callers load
 * rows with setItems. They then refresh single rows with typed payloads for player state, show
 * data or schedule, which onBindViewHolder applies in part or turns into a full bind. Listeners
 * reach holders in two ways: through the shared EventRouter, which the add* methods and
 * removeListener configure in place, and through four swappable fields that a holder receives only
 * when it is created. Two nested adapters are each shared by all rows of one type, so removing and
 * updating shows acts on them directly.
 */
package app.home.lists

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import actions.EventListener
import actions.CastCallbacks
import actions.DetailCallbacks
import actions.EventCallbacks
import actions.LifecycleCallbacks
import actions.LinkCallbacks
import actions.PlaybackCallbacks
import actions.PlayerCallbacks
import actions.ScreenListener
import actions.StationCallbacks
import actions.VideoCallbacks
import search3.GenreListener
import search3.MessageSink
import search3.Refreshable
import app.viewholder.BaseViewHolder
import app.station.ui.GridSectionViewHolder
import app.station.ui.HeaderViewHolder
import app.station.ui.NowPlayingHolder
import app.station.ui.ScheduleHolder
import app.station.ui.SectionViewHolder
import app.station.ui.SocialMediaViewHolder
import app.station.ui.StationListViewHolder
import app.station.ui.StationRowHolder
import app.station.ui.TrackListHolder
import app.ui.podcast.PodcastCarouselViewHolder
import app.ui.podcast.PodcastListingViewHolder
import app.content.ContainerItem
import app.content.EventSection
import app.content.FeaturedSection
import app.content.ListSection
import app.content.MessageSection
import app.content.PodcastListingContainer
import app.content.ScheduleData
import app.content.ScheduleList
import app.content.SectionWithId
import app.content.SectionWithMessage
import app.content.SelectableList
import app.content.SeeAllSection
import app.content.ShowDataResponse
import app.content.SocialMediaData
import app.radio.listing2.RadioPlayerViewData
import app.podcast.util2.PodcastExtensionsKt.removeEpisodesForShow
import net.selsadex.fm92.model.StationModel

class HomeAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Rows in adapter order; every position RecyclerView asks about is an index into this list, so
     * each change to it has to be followed by a matching notify call.
     */
    private val items = mutableListOf<ContainerItem>()

    /**
     * Maps each row to its index as of the last setItems call; if the same or an equal row appears
     * twice, the later index overwrites the earlier one.
     */
    private val itemPositions = mutableMapOf<ContainerItem, Int>()
    /**
     * These four listeners are handed to a holder only when onCreateViewHolder builds it, so
     * replacing one later reaches only holders created afterwards; each starts as a no-op
     * placeholder.
     */
    private var playerListener: LifecycleCallbacks = EmptyPlayerListener()
    private var stationListener: EventCallbacks = EmptyDataListener()
    private var showListener: PlayerCallbacks = EmptyShowListener()
    private var eventListener: VideoCallbacks = EmptyStationListener()
    /**
     * One router object is passed to most holders and to both nested adapters; the add* methods
     * and removeListener call setters on it rather than replacing it, so holders built earlier
     * keep the same router object.
     */
    private val listenerHub = EventRouter()

    /**
     * A single nested adapter is shared by every BriroRex or Stations holder, so removeShow
     * and updateShows act on all of them at once.
     */
    private val showPresenter = MixedAdapter(listenerHub, listenerHub)
    /**
     * Shared by every Stations grid holder, as showPresenter is by the show rows; release acts on
     * this one.
     */
    private val stationPresenter = SelectableEpisodeAdapter(listenerHub)



    /**
     * Removes every row whose runtime class equals clazz exactly, so rows of a subclass are kept.
     */
    private fun removeItemsOfType(clazz: Class<*>) {
        // Walks from the end so a removal never shifts the index of a row still to be visited:
        // with rows A, B, A and A's class, index 2 and then index 0 are removed, and each
        // notifyItemRemoved index is valid when it is sent.
        for (i in items.size - 1 downTo 0) {
            if (items[i].javaClass == clazz) {
                items.removeAt(i)
                notifyItemRemoved(i)
            }
        }

    }

    /**
     * Codes are the values getItemViewType hands to RecyclerView and onCreateViewHolder reads
     * back; they are not contiguous, so look them up with fromCode rather than by ordinal.
     */
    enum class ViewType(val code: Int) {
        Empty(-1),
        Basic(0),
        BasicTitled(1),
        Player(2),
        BriroRex(3),
        SyviTia(6),
        StationDetails(7),
        Tracks(8),
        Stations(9),
        NoStationsSelected(10),
        StationSocialMedia(11),
        ShowSchedule(12),
        Events(17), EventDetails(18), Banner(21);

        companion object {
            /**
             * Linear search over the entries; an unknown code, or the -1 that getItemViewType
             * returns for an unmatched row, yields Empty, which onCreateViewHolder sends to its
             * else branch.
             */
            fun fromCode(code: Int) = entries.find {
                code == it.code
            } ?: Empty
        }
    }

    /**
     * Forwards only to the shared station grid adapter; the outer rows and the listeners are left
     * as they are.
     */
    fun release() {
        stationPresenter.animateItemsIn()
    }

    /**
     * Sends a PlayerStatePayload to each SelectableList row (the Player view type); the partial
     * bind only calls setFollowLoading on a NowPlayingHolder, so the rest of the row is not
     * rebound.
     */
    fun updatePlayerState(playing: Boolean) {
        items.withIndex().forEach {
            if (it.value is SelectableList) {
                notifyItemChanged(it.index, Payload.PlayerStatePayload(playing = playing))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // Applies partial updates where the holder supports them, otherwise rebinds the whole item
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty list when it wants a full bind. Payloads are handled one by
        // one, so two ShowDataPayloads on a holder that is not a NowPlayingHolder cause two full
        // binds, while a PlayerStatePayload on such a holder is ignored with no fallback.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                when (payload) {

                    is Payload.PlayerStatePayload -> {
                        (holder as? NowPlayingHolder)?.setFollowLoading(payload.playing)
                    }

                    is Payload.ShowDataPayload -> {
                        (holder as? NowPlayingHolder)?.bindData(payload.data) ?: onBindViewHolder(
                            holder,
                            position
                        )
                    }

                    is Payload.SchedulePayload -> {
                        (holder as? ScheduleHolder)?.bindSchedule(payload.scheduleData, payload.showData)
                            ?: onBindViewHolder(holder, position)
                    }

                    else -> onBindViewHolder(holder, position)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    sealed class Payload {
        class PlayerStatePayload(val playing: Boolean) : Payload()
        class ShowDataPayload(val data: RadioPlayerViewData) : Payload()

        class SchedulePayload(
            val scheduleData: ScheduleData,
            val showData: ShowDataResponse
        ) : Payload()
    }

    /**
     * viewType is a ViewType code from getItemViewType; each branch builds a new holder and passes
     * in the current values of the listener fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context

        return when (ViewType.fromCode(viewType)) {
            // Every show row gets the same showPresenter instance, so they all display one shared
            // nested list.
            ViewType.BriroRex -> {
                StationRowHolder.create(
                    context,
                    parent,
                    listenerHub,
                    showPresenter
                )
            }

            ViewType.Stations -> {
                GridSectionViewHolder.create(
                    context,
                    parent, stationPresenter
                )
            }

            ViewType.Player -> {
                NowPlayingHolder.create(
                    context,
                    parent,
                    playerListener,
                    listenerHub, listenerHub
                )
            }

            ViewType.NoStationsSelected -> {
                HeaderViewHolder.create(
                    context,
                    parent
                )
            }

            ViewType.StationSocialMedia -> {
                SocialMediaViewHolder.create(
                    context,
                    parent,
                    stationListener
                )
            }

            ViewType.StationDetails -> {
                StationListViewHolder.create(
                    context,
                    parent, listenerHub
                )
            }

            ViewType.SyviTia -> {
                PodcastListingViewHolder.create(
                    context,
                    parent,
                    listenerHub
                )
            }

            ViewType.Tracks -> TrackListHolder.create(
                context,
                parent,
                listenerHub
            )

            ViewType.ShowSchedule -> ScheduleHolder.create(
                context,
                parent,
                showListener
            )

            // Events and Banner both build this same holder type.
            ViewType.Events -> PodcastCarouselViewHolder.create(
                context,
                parent,
                listenerHub
            )

            ViewType.EventDetails -> {
                SectionViewHolder.create(
                    context,
                    parent,
                    eventListener
                )
            }


            ViewType.Banner -> {
                PodcastCarouselViewHolder.create(
                    context,
                    parent,
                    listenerHub
                )
            }

            else -> TrackListHolder.create(
                context,
                parent,
                listenerHub
            )
        }
    }

    fun addListener(listener: EventListener) {
        listenerHub.setEventListener(listener)
    }

    fun removeListener(listener: GenreListener) {
        listenerHub.setGenreListener(listener)
    }

    /**
     * Copies the given elements into items and redraws everything with notifyDataSetChanged, with
     * no diffing or per-row animation; an empty list clears the adapter.
     */
    fun setItems(list: List<ContainerItem>) {
        items.clear()
        items.addAll(list)
        itemPositions.clear()
        // Rebuilt only here, after the rows themselves are replaced.
        list.withIndex().forEach { itemPositions[it.value] = it.index }
        notifyDataSetChanged()
    }

    fun addTrackListener(listener: Refreshable) {
        listenerHub.setRefreshListener(listener)
    }

    fun addShowListener(listener: MessageSink) {
        listenerHub.setCategoryListener(listener)
    }

    /**
     * Wrapped in a forwarding object; like the other swappable listeners, it reaches only holders
     * created after this call.
     */
    fun setPlayerListener(listener: LifecycleCallbacks) {
        playerListener = ForwardingPlayerListener(listener)
    }

    fun addStationListener(listener: CastCallbacks) {
        listenerHub.setHeaderListener(listener)
    }

    fun setShowListener(listener: PlayerCallbacks) {
        showListener = ForwardingShowListener(listener)
    }

    fun addPodcastListener(listener: PlaybackCallbacks) {
        listenerHub.setShowListener(listener)
    }

    /**
     * Stored as given, without the forwarding wrapper that the other setters add.
     */
    fun setEventListener(listener: VideoCallbacks) {
        this.eventListener = listener
    }

    fun addShowActionListener(listener: LinkCallbacks) {
        listenerHub.setShowActionListener(listener)
    }

    fun setDataListener(listener: EventCallbacks) {
        this.stationListener = ForwardingDataListener(listener)
    }

    fun addEventListener(listener: StationCallbacks) {
        listenerHub.setStationSelectListener(listener)
    }

    fun addScheduleListener(listener: DetailCallbacks) {
        listenerHub.setStationListener(listener)
    }

    fun addSocialListener(listener: ScreenListener) {
        listenerHub.setTrackListener(listener)
    }


    /**
     * Order matters: the nested adapter drops the show first, so its itemCount afterwards tells
     * whether any shows are left, and removeEpisodesForShow is then applied to the outer rows with
     * the same id. For example, removing the last show leaves itemCount 0, so every MessageSection
     * row (the BriroRex type) is removed, each with its own notifyItemRemoved.
     */
    fun removeShow(showId: String) {
        showPresenter.removeShow(showId)
        removeEpisodesForShow(items, showId)
        if (showPresenter.itemCount == 0) {
            removeItemsOfType(MessageSection::class.java)
        }
    }

    /**
     * Replaces only the nested show adapter's contents; the outer rows and their positions stay
     * unchanged.
     */
    fun updateShows(list: List<ContainerItem>) {
        showPresenter.replaceItems(list)
    }

    /**
     * Puts the no-op listeners back (RadioFragment2.release, when the screen's view goes), so the
     * adapter, which outlives that view, keeps no screen alive through them.
     */
    fun releaseListeners() {
        playerListener = EmptyPlayerListener()
        stationListener = EmptyDataListener()
        showListener = EmptyShowListener()
        eventListener = EmptyStationListener()
    }


    // Placeholder listeners used until real ones are set; they rely on the interfaces' default methods
    private class EmptyPlayerListener : LifecycleCallbacks {
        override fun onStart() = LifecycleCallbacks.Defaults.onStart(this)
        override fun onStop() = LifecycleCallbacks.Defaults.onStop(this)
    }

    private class EmptyShowListener : PlayerCallbacks {
        override fun onClose() = PlayerCallbacks.Defaults.onClose(this)
        override fun onRefresh() = PlayerCallbacks.Defaults.onRefresh(this)
        override fun onPlayerData(r: ShowDataResponse) = PlayerCallbacks.Defaults.onPlayerData(this, r)
    }

    private class EmptyStationListener : VideoCallbacks {
        override fun onVideoUrl(url: String) = VideoCallbacks.Defaults.onVideoUrl(this, url)
        override fun onVideoShare(url: String) = VideoCallbacks.Defaults.onVideoShare(this, url)
        /**
         * These two methods do nothing, rather than calling VideoCallbacks.Defaults as the other
         * overrides do.
         */
        override fun onVideoState(t: app.content.ShareTarget) {}
        override fun onVideoId(id: String) {}
        override fun onVideoData(d: app.content.SocialEventVideoData) = VideoCallbacks.Defaults.onVideoData(this, d)
    }

    private class EmptyDataListener : EventCallbacks {
        override fun onEvent(r: SocialMediaData) = EventCallbacks.Defaults.onEvent(this, r)
    }

    /**
     * Each Forwarding class wraps the caller's listener and passes every call straight to it.
     */
    private class ForwardingPlayerListener(
        private val delegate: LifecycleCallbacks
    ) : LifecycleCallbacks {
        override fun onStart() {
            delegate.onStart()
        }

        override fun onStop() {
            delegate.onStop()
        }

    }

    private class ForwardingShowListener(
        private val delegate: PlayerCallbacks
    ) : PlayerCallbacks {
        override fun onClose() {
            delegate.onClose()
        }

        override fun onRefresh() {
            delegate.onRefresh()
        }

        override fun onPlayerData(data: ShowDataResponse) {
            delegate.onPlayerData(data)
        }
    }

    private class ForwardingDataListener(
        private val delegate: EventCallbacks
    ) : EventCallbacks {
        override fun onEvent(data: SocialMediaData) {
            delegate.onEvent(data)
        }
    }

    /**
     * Targets the same rows as updatePlayerState, but the payload carries the new
     * RadioPlayerViewData; a holder that is not a NowPlayingHolder gets a full rebind instead.
     */
    fun updateShowData(data: RadioPlayerViewData) {
        items.withIndex().forEach {
            if (it.value is SelectableList) {
                notifyItemChanged(it.index, Payload.ShowDataPayload(data))
            }
        }
    }

    /**
     * Targets ShowSchedule rows. A holder that isn't a ScheduleHolder gets a full rebind instead.
     * The row keeps the selected day and show too, so a full rebind shows them as well.
     */
    fun updateSchedule(scheduleData: ScheduleData, showData: ShowDataResponse) {
        items.withIndex().forEach {
            val row = it.value
            if (row is ScheduleList) {
                row.selectedSchedule = scheduleData
                row.selectedShow = showData
                notifyItemChanged(it.index, Payload.SchedulePayload(scheduleData, showData))
            }
        }
    }

    /**
     * Sets sectionId in place on every SectionWithId row but sends no notify, so bound holders
     * show the change only when they are next bound.
     */
    fun updateStation(stationModel: StationModel) {
        items.forEach {
            if (it is SectionWithId) {
                it.sectionId = stationModel.id
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Checks run in order and the first match wins, so a row that is both SectionWithId and
     * SelectableList gets Stations. A row matching none gives Empty (-1), which onCreateViewHolder
     * turns into a TrackListHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is SectionWithId -> ViewType.Stations.code
            item is SelectableList -> ViewType.Player.code
            item is FeaturedSection -> ViewType.Tracks.code
            item is MessageSection -> ViewType.BriroRex.code
            item is PodcastListingContainer -> ViewType.SyviTia.code
            item is SectionWithMessage -> ViewType.StationDetails.code
            item is ListSection -> ViewType.StationSocialMedia.code
            item is ScheduleList -> ViewType.ShowSchedule.code
            item is SeeAllSection -> ViewType.Events.code
            item is EventSection -> ViewType.EventDetails.code
            else -> ViewType.Empty.code
        }
    }

}
