/*
 * Handles one like-button toggle for a track row. It copies the track's current like state into
 * the row's remembered state through ListItemTrackKt.updateLiked, then sends PlaylistLoaded
 * carrying the track to the row's callback. invoke unboxes the Boolean argument.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.content.TrackData;

import app.sections.SectionEvent;

final class MiteZoToggleHandler extends Lambda implements Function1 {
    final TrackData data;
    final Function1 onClick;
    final MutableState likedState;

    MiteZoToggleHandler(TrackData data, Function1 callback, MutableState state) {
        super(1);
        this.data = data;
        onClick = callback;
        likedState = state;
    }

    public final void onToggle(boolean checked) {
        ListItemTrackKt.updateLiked(likedState, data.getLikeState());
        onClick.invoke(new SectionEvent.PlaylistLoaded(data));
    }

    @Override
    public Object invoke(Object o) {
        onToggle(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }
}
