/*
 * Actions on a track screen: going back, showing info, and remove and undo dialogs that receive an
 * undo callback.
 */
package app.track.action;

import app.content.TrackData;

import kotlin.jvm.functions.Function0;

public interface TrackActions {
    void goBack();

    void showInfo(TrackData trackData);

    void showRemoveDialog(TrackData trackData, Function0 undo);

    void showUndoDialog(TrackData trackData, Function0 undo);
}
