package listitems;

import hl.l_2;

import il.q_2;

import app.frame.h1_2;

import uk.w_2;

import app.content.TrackData;

import app.sections.SectionEvent;

/**
 * Runs when LikeButton toggles. It writes data's current like state into likedState and then sends
 * PlaylistLoaded, the same order as the row click.
 */
final class MiteZoToggleHandler extends q_2 implements l_2 {
    final TrackData data;
    final l_2 onClick;
    final h1_2 likedState;

    MiteZoToggleHandler(TrackData data, l_2 callback, h1_2 state) {
        super(1);
        this.data = data;
        onClick = callback;
        likedState = state;
    }

    /**
     * The stored value comes from data, so repeated toggles with unchanged data store the same
     * value.
     */
    public final void onToggle(boolean checked) {
        ListItemTrackKt.updateLiked(likedState, data.getLikeState());
        onClick.invoke(new SectionEvent.PlaylistLoaded(data));
    }

    @Override
    public Object invoke(Object o) {
        onToggle(((Boolean) o).booleanValue());
        return w_2.a;
    }
}
