/*
 * Adds, removes and reads show alarms through the DAO, stamping each record with the username
 * taken from the session manager. Writes return Completables and the read returns a Maybe of the
 * current user's alarm list.
 */
package app.podcast.repository;

import app.login3.SessionManager;

import app.podcast.db.ShowAlarmDao;

import net.selsadex.fm92.db.entity.ShowAlarmData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public final class ShowAlarmRepository {
    private final ShowAlarmDao dao;

    public ShowAlarmRepository(ShowAlarmDao dao) {
        this.dao = dao;
    }

    /**
     * The username is read when this method is called, not when the Completable runs, so a session
     * change in between still writes under the earlier user.
     */
    public final Completable addAlarm(String showId, long timeStamp) {
        String username = SessionManager.INSTANCE.getUsername();
        return dao.insertAlarm(new ShowAlarmData(username, showId, timeStamp));
    }

    /**
     * Builds the record to delete from the current username plus the given show and time, the same
     * way addAlarm builds the one it inserts.
     */
    public final Completable removeAlarm(String showId, long timeStamp) {
        String username = SessionManager.INSTANCE.getUsername();
        return dao.deleteAlarm(new ShowAlarmData(username, showId, timeStamp));
    }

    public final Maybe<List<ShowAlarmData>> observeAlarms() {
        String username = SessionManager.INSTANCE.getUsername();
        return dao.getAlarms(username);
    }
}
