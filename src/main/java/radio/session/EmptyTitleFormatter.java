/*
 * Three-argument formatter that returns an empty string for any non-null title, artist and station
 * id. RadioSessionManager installs it in stop, replacing any custom formatter set earlier.
 */
package radio.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyTitleFormatter extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final EmptyTitleFormatter INSTANCE = new EmptyTitleFormatter();

    EmptyTitleFormatter() {
        super(3);
    }

    public final String formatBlankTitle(String title, String artist, String stationId) {
        // A null argument throws instead of producing the empty string.
        Intrinsics.checkNotNullParameter(title, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(artist, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(stationId, "<anonymous parameter 2>");
        return "";
    }

    @Override
    public Object invoke(Object title, Object artist, Object stationId) {
        return formatBlankTitle((String) title, (String) artist, (String) stationId);
    }
}
