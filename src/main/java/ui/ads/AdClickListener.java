/*
 * Callback for a touch on an ad view, carrying the event and URL.
 */
package ui.ads;

import android.view.MotionEvent;
import android.view.View;

public interface AdClickListener {
    void onAdClick(View view, MotionEvent event, String adUrl);
}
