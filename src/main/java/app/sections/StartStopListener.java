/*
 * Start and stop callbacks with static defaults. Defaults.onStart and onStop do nothing, and
 * onStartDefault and onStopDefault forward to them, so calling any of these defaults has no
 * effect.
 */
package app.sections;

public interface StartStopListener {
    void onStart();

    void onStop();

    public abstract class Defaults {
        public static void onStart(StartStopListener startStopListener) {
        }

        public static void onStop(StartStopListener startStopListener) {
        }

        public static void onStartDefault(StartStopListener startStopListener) {
            onStart(startStopListener);
        }

        public static void onStopDefault(StartStopListener startStopListener) {
            onStop(startStopListener);
        }
    }
}
