/*
 * Caches radio stations through the station DAO and serves them as a PlaylistSource. buildPlaylist
 * converts each RadioStationResponse into a StationCacheData row and inserts them all in one DAO
 * call. getPlaylistState loads every row and maps the list back to radio responses with the shared
 * RadioResponseMapper singleton. insertAll and getAll simply call those two methods.
 */
package app.cache;

import app.content.RadioStationResponse;
import app.podcast.db.ShowFollowLoader;
import app.store.PlaylistSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.selsadex.fm92.db.entity.cache.StationCacheData;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.CollectionsKt;

public final class StationCacheRepository implements PlaylistSource {
    private final ShowFollowLoader stationsDao;

    public StationCacheRepository(ShowFollowLoader stationsDao) {
        Intrinsics.checkNotNullParameter(stationsDao, "stationsDao");
        this.stationsDao = stationsDao;
    }

    @Override
    public Completable buildPlaylist(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ShowFollowLoader showFollowLoader = this.stationsDao;
        Iterable iterable = (Iterable) data;
        // Sizes the output to the input's size because data is a List; the fallback of 10 applies
        // only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to RadioStationResponse, so a list holding any other type fails
            // here with ClassCastException before anything is inserted.
            arrayList.add(StationCacheData.Companion.parse((RadioStationResponse) iterator.next()));
        }
        return showFollowLoader.insertAll(arrayList);
    }

    @Override
    public Single getPlaylistState() {
        Single all = this.stationsDao.getAll();
        final Function1 radioResponseMapper = RadioResponseMapper.INSTANCE;
        // The mapping runs when the Single emits, not when this method is called; an error from
        // getAll passes through unmapped.
        Single map = all.map(obj -> applyMapper(radioResponseMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Adapts the Function1 mapper to the map lambda; the cast to List holds because
     * RadioResponseMapper returns an ArrayList.
     */
    private static final List applyMapper(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) mapper.invoke(obj);
    }

    // Converts cached station rows back into radio responses.
    static final class RadioResponseMapper extends Lambda implements Function1 {
        public static final RadioResponseMapper INSTANCE = new RadioResponseMapper();

        RadioResponseMapper() {
            super(1);
        }

        /**
         * Converts row by row, keeping input order; an empty list yields an empty list.
         */
        public final List toRadioResponses(List list) {
            Intrinsics.checkNotNullParameter(list, "list");
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((StationCacheData) iterator.next()).toRadioResponse());
            }
            return arrayList;
        }

        /**
         * Generic entry point used by getPlaylistState; the argument must be a List of
         * StationCacheData.
         */
        @Override
        public Object invoke(Object o) {
            return toRadioResponses((List) o);
        }
    }

    /**
     * Behaves exactly as buildPlaylist, including its null check on the list.
     */
    @Override
    public Completable insertAll(List items) {
        return buildPlaylist(items);
    }

    @Override
    public Single getAll() {
        return getPlaylistState();
    }
}
