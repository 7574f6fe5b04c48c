package app.podcast.db;

import net.selsadex.fm92.db.entity.ShowAlarmData;

public interface ShowAlarmDao {
   /**
    * Deleting an alarm needs the same user id, show id and timestamp it was stored with.
    */
   uj.b_2 deleteAlarm(ShowAlarmData alarm);

   uj.b_2 insertAlarm(ShowAlarmData alarm);

   uj.j_2 getAlarms(String userId);
}
