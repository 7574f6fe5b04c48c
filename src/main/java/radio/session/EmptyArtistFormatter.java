package radio.session;

import il.o_2;
import il.q_2;

/**
 * Same empty result as EmptyTitleFormatter. It is the formatter in use until setTitleFormatter is
 * first called.
 */
final class EmptyArtistFormatter extends q_2 implements hl.q_2 {
    public static final EmptyArtistFormatter INSTANCE = new EmptyArtistFormatter();

    EmptyArtistFormatter() {
        super(3);
    }

    @Override
    public Object i(Object title, Object artist, Object stationId) {
        return formatBlankArtist((String) title, (String) artist, (String) stationId);
    }

    public final String formatBlankArtist(String title, String artist, String stationId) {
        o_2.f(title, "<anonymous parameter 0>");
        o_2.f(artist, "<anonymous parameter 1>");
        o_2.f(stationId, "<anonymous parameter 2>");
        return "";
    }
}
