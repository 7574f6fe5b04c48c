package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClipsGrid extends ClipsSection {
    private final List<ClipsDataResponse> clips;

    /**
     * Keeps the given list by reference. The class differs from ClipsCarousel only in type.
     */
    public ClipsGrid(List<ClipsDataResponse> clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        this.clips = clipsData;
    }

    @Override
    public List<ClipsDataResponse> getClips() {
        return this.clips;
    }

}
