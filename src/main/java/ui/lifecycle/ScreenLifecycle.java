package ui.lifecycle;

/**
 * Pause and resume hooks; Defaults gives empty bodies implementers can delegate to.
 */
public interface ScreenLifecycle {
    void pause();

    void resume();

    // Default implementations of the interface methods.
    abstract class Defaults {
        public static void $default$pause(ScreenLifecycle _this) {
        }

        public static void $default$resume(ScreenLifecycle _this) {
        }
    }

    // The same default bodies under the names PodcastListener's defaults call them by.
    abstract class LifecycleDispatcher {
        public static void dispatchPause(ScreenLifecycle _this) {
            Defaults.$default$pause(_this);
        }

        public static void dispatchResume(ScreenLifecycle _this) {
            Defaults.$default$resume(_this);
        }
    }
}
