/*
 * Fixed callback that is registered with the radio service on connect. Each call forwards title,
 * artist and station id to whatever formatter RadioSessionManager holds at that moment, so
 * setTitleFormatter takes effect without registering again.
 */
package radio.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StationMetadataFormatter extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final StationMetadataFormatter INSTANCE = new StationMetadataFormatter();

    StationMetadataFormatter() {
        super(3);
    }

    public final String format(String title, String artist, String stationId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        // The formatter's result must be a String or null for this cast to succeed.
        return (String) RadioSessionManager.getTitleFormatter().invoke(title, artist, stationId);
    }

    @Override
    public Object invoke(Object title, Object artist, Object stationId) {
        return format((String) title, (String) artist, (String) stationId);
    }
}
