/*
 * A concrete clips section that returns the list given to its constructor through getClips; a null
 * list is rejected.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClipsDataSection extends ClipsSection {
    /**
     * Set once in the constructor and returned as is.
     */
    private final List clips;
    public ClipsDataSection(List clipsData) {
        Intrinsics.checkNotNullParameter(clipsData, "clipsData");
        this.clips = clipsData;
    }

    @Override
    public List getClips() {
        return clips;
    }
}
