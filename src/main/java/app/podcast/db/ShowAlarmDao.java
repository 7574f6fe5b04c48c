/*
 * Declares show-alarm operations: deferred insert and delete of one alarm, and a deferred read of
 * a user's alarms.
 */
package app.podcast.db;

import net.selsadex.fm92.db.entity.ShowAlarmData;

public interface ShowAlarmDao {
   io.reactivex.rxjava3.core.Completable deleteAlarm(ShowAlarmData alarm);

   io.reactivex.rxjava3.core.Completable insertAlarm(ShowAlarmData alarm);

   io.reactivex.rxjava3.core.Maybe getAlarms(String userId);
}
