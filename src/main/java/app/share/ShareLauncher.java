/*
 * Contract to share text with a prefix in a Context, dismiss, and show or hide a station's
 * content.
 */
package app.share;

import android.content.Context;

import app.content.RadioStationResponse;

public interface ShareLauncher {
    void shareText(Context context, String sharePrefixText, String text);

    void dismiss();

    void showContent(RadioStationResponse station);

    void hideContent(RadioStationResponse station);
}
