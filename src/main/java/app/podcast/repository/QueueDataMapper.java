/*
 * Converts a list of stored queue entries into clip data keyed by omnyId, for
 * QueueRepository.getQueueEntry. Each entry's toClipData result goes into a LinkedHashMap in list
 * order, sized the same way as ClipMapper's maps. A repeated omnyId keeps its first position but
 * takes the later value.
 */
package app.podcast.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.selsadex.fm92.db.entity.PodcastQueueData;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import app.content.PodcastClipsData;

import org.jetbrains.annotations.NotNull;

final class QueueDataMapper extends Lambda implements Function1 {
    public static final QueueDataMapper INSTANCE = new QueueDataMapper();

    QueueDataMapper() {
        super(1);
    }

    @NotNull public final Map mapById(@NotNull List clips) {
        Intrinsics.checkNotNullParameter(clips, "clips");
        // Elements that are not PodcastQueueData fail with ClassCastException during iteration.
        Iterable<PodcastQueueData> iterable = (Iterable<PodcastQueueData>) clips;
        ArrayList<PodcastClipsData> clipData = new ArrayList<PodcastClipsData>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PodcastQueueData podcastQueueData : iterable) {
            clipData.add((podcastQueueData).toClipData());
        }

        // For 30 entries the capacity is 41; any result below 16 is raised to 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(clipData, 10)), 16);
        LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(capacity);
        for (Object element : (Iterable) clipData) {
            map.put(((PodcastClipsData) element).getOmnyId(), element);
        }

        return map;
    }

    @Override
    public Object invoke(Object clips) {
        // Function1 entry point used by the RxJava map in QueueRepository.getQueueEntry.
        return mapById((List) clips);
    }
}
