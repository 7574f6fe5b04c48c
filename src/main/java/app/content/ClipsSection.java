/*
 * An abstract section type whose subclasses supply their clips list through getClips.
 */
package app.content;

import java.util.List;

public abstract class ClipsSection extends ContainerItem {
    public ClipsSection() {
    }

    public abstract List getClips();
}
