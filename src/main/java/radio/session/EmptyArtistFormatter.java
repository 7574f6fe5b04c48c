/*
 * Three-argument string formatter that ignores its title, artist and station id and returns an
 * empty string. RadioSessionManager installs it as the title formatter at class initialization,
 * before any setTitleFormatter call.
 */
package radio.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyArtistFormatter extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final EmptyArtistFormatter INSTANCE = new EmptyArtistFormatter();

    EmptyArtistFormatter() {
        super(3);
    }

    @Override
    public Object invoke(Object title, Object artist, Object stationId) {
        return formatBlankArtist((String) title, (String) artist, (String) stationId);
    }

    public final String formatBlankArtist(String title, String artist, String stationId) {
        // Each argument must still be non-null; a null throws before the empty result is returned.
        Intrinsics.checkNotNullParameter(title, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(artist, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(stationId, "<anonymous parameter 2>");
        return "";
    }
}
