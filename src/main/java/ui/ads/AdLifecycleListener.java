/*
 * Hooks for releasing an ad and saving or restoring its state in a Bundle.
 */
package ui.ads;

import android.os.Bundle;

public interface AdLifecycleListener {
    void release();

    boolean restore(Bundle savedInstanceState);

    void save(Bundle outState);
}
