/*
 * Converts lists of stored entries into clip data maps keyed by omnyId, keeping the input order.
 * Each entry is converted with its own toClipData and then put into a LinkedHashMap. When two
 * entries share an omnyId, the later value replaces the earlier one but keeps the first one's
 * position.
 */
package app.podcast.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.selsadex.fm92.db.entity.PodcastDownloadData;
import net.selsadex.fm92.db.entity.PodcastViewedData;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import app.content.PodcastClipsData;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton function mapping stored downloads to clip data keyed by omnyId. Used by
 * observeDownloadsById. toClipMap does the same for viewed podcast entries.
 */
final class ClipMapper extends Lambda implements Function1 {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final ClipMapper INSTANCE = new ClipMapper();

    ClipMapper() {
        // Arity 1 matches its use as a one-argument Function1.
        super(1);
    }

    /**
     * Expects PodcastDownloadData elements; any other element type fails with ClassCastException
     * inside the loop.
     */
    @NotNull public final Map mapById(@NotNull List clips) {
        Intrinsics.checkNotNullParameter(clips, "clips");
        Iterable<PodcastDownloadData> iterable = (Iterable<PodcastDownloadData>) clips;
        ArrayList<PodcastClipsData> clipData = new ArrayList<PodcastClipsData>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PodcastDownloadData podcastDownloadData : iterable) {
            clipData.add(podcastDownloadData.toClipData());
        }

        // Sized so every entry fits without rehashing, but never below 16: 5 clips give a capacity
        // of 7, which is raised to 16, while 30 clips give 41.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(clipData, 10)), 16);
        LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(capacity);
        for (Object element : (Iterable) clipData) {
            map.put(((PodcastClipsData) element).getOmnyId(), element);
        }

        return map;
    }

    /**
     * Same steps as mapById, typed for viewed entries and without the parameter check, so a null
     * list fails with NullPointerException when its size is read.
     */
    public final Map<String, PodcastClipsData> toClipMap(List<PodcastViewedData> clips) {
        List<PodcastClipsData> clipDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clips, 10));
        for (PodcastViewedData data : clips) {
            clipDataList.add(data.toClipData());
        }
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(clipDataList, 10)), 16);
        Map<String, PodcastClipsData> map = new LinkedHashMap<>(capacity);
        for (PodcastClipsData clip : clipDataList) {
            map.put(clip.getOmnyId(), clip);
        }
        return map;
    }

    @Override
    public Object invoke(Object clips) {
        // Function1 entry point used by RxJava map calls: it casts the emitted object to a List
        // and delegates to mapById.
        return mapById((List) clips);
    }
}
