/*
 * ClipsSection variant that keeps a required, non-null list of podcast clips by reference and
 * returns that same list from getClips.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClipsCarousel extends ClipsSection {
    private final List<PodcastClipsData> clips;

    public ClipsCarousel(List<PodcastClipsData> clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        this.clips = clipsData;
    }

    @Override
    public List<PodcastClipsData> getClips() {
        return this.clips;
    }

}
