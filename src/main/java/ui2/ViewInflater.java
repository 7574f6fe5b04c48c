/*
 * Builds a View from a given LayoutInflater and pairs that with a release call.
 */
package ui2;

import android.view.LayoutInflater;
import android.view.View;

public interface ViewInflater {
    void release();

    View inflate(LayoutInflater inflater);
}
