/*
 * Single resume callback; Defaults.onResume does nothing and onResumeDefault only forwards to it.
 */
package app.sections;

public interface ResumeListener {
    void onResume();

    public abstract class Defaults {
        public static void onResume(ResumeListener resumeListener) {
        }

        public static void onResumeDefault(ResumeListener resumeListener) {
            onResume(resumeListener);
        }
    }
}
