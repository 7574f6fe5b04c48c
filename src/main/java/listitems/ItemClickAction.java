/*
 * Close-button handler from EpisodeListItem that turns a press into a SectionEvent for the given
 * clip: QUEUED sends ItemsLoaded, DOWNLOADED sends ItemsAppended, and any other filter sends
 * nothing.
 */
package listitems;

import app.podcast.clips2.ClipsFilter;

import app.content.PodcastClipsData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.sections.SectionEvent;

import kotlin.Unit;

final class ItemClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final ClipsFilter itemType;
    final Function1 onClick;
    final PodcastClipsData data;

    ItemClickAction(ClipsFilter itemType, Function1 onClick, PodcastClipsData data) {
        super(0);
        this.itemType = itemType;
        this.onClick = onClick;
        this.data = data;
    }

    public final void dispatchClick() {
        ClipsFilter clipsFilter = this.itemType;
        // A null itemType makes this enum switch throw NullPointerException.
        switch (clipsFilter) {
            case QUEUED:
                this.onClick.invoke(new SectionEvent.ItemsLoaded(this.data));
                break;
            case DOWNLOADED:
                this.onClick.invoke(new SectionEvent.ItemsAppended(this.data));
                break;
            default:
                break;
        }
    }

    @Override
    public Object invoke() {
        // Function0 entry point run on each press; Unit is returned as the lambda's result.
        dispatchClick();
        return Unit.INSTANCE;
    }
}
