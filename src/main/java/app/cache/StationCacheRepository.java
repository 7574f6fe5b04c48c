package app.cache;

import app.content.RadioStationResponse;
import app.podcast.db.ShowFollowLoader;
import app.store.PlaylistSource;
import hl.Function1;
import il.Intrinsics;
import il.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.selsadex.fm92.db.entity.cache.StationCacheData;
import uj.b_2;
import uj.u_2;
import vk.CollectionsKt;

/**
 * Caches radio stations through the DAO and serves them back as radio responses.
 */
public final class StationCacheRepository implements PlaylistSource {
    private final ShowFollowLoader stationsDao;

    public StationCacheRepository(ShowFollowLoader stationsDao) {
        Intrinsics.f(stationsDao, "stationsDao");
        this.stationsDao = stationsDao;
    }

    /**
     * Converts each response to a cache row in input order, then hands all rows to insertAll in
     * one call. An empty input still reaches insertAll.
     */
    @Override
    public b_2 buildPlaylist(List data) {
        Intrinsics.f(data, "data");
        ShowFollowLoader showFollowLoader = this.stationsDao;
        Iterable iterable = (Iterable) data;
        ArrayList arrayList = new ArrayList(CollectionsKt.x(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(StationCacheData.Companion.parse((RadioStationResponse) iterator.next()));
        }
        return showFollowLoader.insertAll(arrayList);
    }

    /**
     * Each row list from getAll is converted back through RadioResponseMapper, so every element
     * must be a StationCacheData.
     */
    @Override
    public u_2 getPlaylistState() {
        u_2 all = this.stationsDao.getAll();
        final Function1 radioResponseMapper = RadioResponseMapper.INSTANCE;
        u_2 map = all.o(obj -> applyMapper(radioResponseMapper, obj));
        Intrinsics.e(map, "map(...)");
        return map;
    }

    /**
     * The mapper must return a List or the cast throws.
     */
    private static final List applyMapper(Function1 mapper, Object obj) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(obj, "p0");
        return (List) mapper.invoke(obj);
    }

    // Converts cached station rows back into radio responses.
    static final class RadioResponseMapper extends Lambda implements Function1 {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        public static final RadioResponseMapper INSTANCE = new RadioResponseMapper();

        RadioResponseMapper() {
            super(1);
        }

        public final List toRadioResponses(List list) {
            Intrinsics.f(list, "list");
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.x(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((StationCacheData) iterator.next()).toRadioResponse());
            }
            return arrayList;
        }

        @Override
        public Object invoke(Object o) {
            return toRadioResponses((List) o);
        }
    }
}
