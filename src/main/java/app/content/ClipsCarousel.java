package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClipsCarousel extends ClipsSection {
    private final List<ClipsDataResponse> clips;

    /**
     * Keeps the given list by reference. The class differs from ClipsGrid only in type.
     */
    public ClipsCarousel(List<ClipsDataResponse> clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        this.clips = clipsData;
    }

    @Override
    public List<ClipsDataResponse> getClips() {
        return this.clips;
    }

}
