/*
 * Bundles playback, start/stop, resume and error callbacks into one interface, with applyDefaults
 * delegating to StartStopListener's default onStart.
 */
package stationmenu;

import actions.PlaybackCallbacks;

import app.sections.ErrorHandler;
import app.sections.ResumeListener;
import app.sections.StartStopListener;

public interface StationMenuActions extends PlaybackCallbacks, StartStopListener, ResumeListener, ErrorHandler {
  public static abstract class Defaults {
    public static void applyDefaults(StationMenuActions stationMenuActions) {
      StartStopListener.Defaults.onStart(stationMenuActions);
    }
  }
}
