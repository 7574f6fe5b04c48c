/*
 * Opens an ad's URL in an external viewer when the ad is touched, starting an ACTION_VIEW activity
 * from the context given at construction.
 */
package ui.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public class AdClickHandler implements AdClickListener {
    private final Context context;

    public AdClickHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onAdClick(View view, MotionEvent event, String adUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(adUrl, "adUrl");
        openLink(view, event, adUrl);
    }

    private final void openLink(View view, MotionEvent event, String adUrl) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first press of a touch opens the link,
        // not the move and up events that follow; an empty URL does nothing.
        if (event.getAction() == 0 && adUrl.length() > 0) {
            Intent intentData = new Intent().setAction("android.intent.action.VIEW").setData(Uri.parse(adUrl));
            Intrinsics.checkNotNullExpressionValue(intentData, "setData(...)");
            this.context.startActivity(intentData);
        }
    }
}
