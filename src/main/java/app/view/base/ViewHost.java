package app.view.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Declares inflating a view from a container and releasing it later.
 */
public interface ViewHost {
    

    void release();
    View inflateView(LayoutInflater inflater, ViewGroup container);

    public abstract class ViewHostUtil {
        

        /**
         * Does nothing; the host argument is ignored.
         */
        public static void attach(ViewHost host) {
            // Default implementation
        }

    }
}
