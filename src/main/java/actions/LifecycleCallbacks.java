/*
 * Start and stop callbacks, with static Defaults that do nothing for implementers that ignore
 * them.
 */
package actions;

public interface LifecycleCallbacks {
	void onStart();
	void onStop();

	abstract class Defaults {
		public static void onStart(LifecycleCallbacks callbacks) { }
		public static void onStop(LifecycleCallbacks callbacks) { }
	}
}
