package app.station.filter;

/**
 * Holds the show reminder scheduling state (ScheduleStateHolder) that the radio listing gets
 * injected; callers use it only as a type.
 */
public interface ScheduleHost {
}
