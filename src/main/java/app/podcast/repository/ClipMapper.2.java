package app.podcast.repository;

import app.content.PodcastClipsData;

import hl.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.selsadex.fm92.db.entity.PodcastViewedData;

import ol.j_2;

import vk.m0_2;
import vk.r_2;

/**
 * Turns viewed podcast entries into clip data keyed by their Omny id.
 */
final class ClipMapper implements l_2 {
    static final ClipMapper INSTANCE = new ClipMapper();

    ClipMapper() {
    }

    /**
     * Order follows the input. A repeated Omny id keeps its first position but the last entry's
     * data; empty input gives an empty map.
     */
    public final Map<String, PodcastClipsData> toClipMap(List<PodcastViewedData> clips) {
        List<PodcastClipsData> clipDataList = new ArrayList<>(r_2.x(clips, 10));
        for (PodcastViewedData data : clips) {
            clipDataList.add(data.toClipData());
        }
        int capacity = j_2.d(m0_2.e(r_2.x(clipDataList, 10)), 16);
        Map<String, PodcastClipsData> map = new LinkedHashMap<>(capacity);
        for (PodcastClipsData clip : clipDataList) {
            map.put(clip.getOmnyId(), clip);
        }
        return map;
    }

    /**
     * Unchecked cast; a list of other element types fails only inside the loop.
     */
    @Override
    public Object invoke(Object clips) {
        return toClipMap((List<PodcastViewedData>) clips);
    }
}
