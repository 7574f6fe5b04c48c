/*
 * A ScheduleHost holding a new AlarmScheduler and the do-nothing ContextCallback.INSTANCE, with no
 * methods of its own.
 */
package app.schedule;

import kotlin.jvm.functions.Function1;

import app.home2.AlarmScheduler;
import app.station.filter.ScheduleHost;

public final class ScheduleStateHolder implements ScheduleHost {
    private AlarmScheduler stateHolder = new AlarmScheduler();
    private Function1 contextCallback = ContextCallback.INSTANCE;
}
