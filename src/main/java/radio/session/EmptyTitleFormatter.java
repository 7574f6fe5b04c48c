package radio.session;

import il.o_2;
import il.q_2;

/**
 * Three-argument formatter that ignores its inputs and always returns an empty string.
 * RadioSessionManager.stop() installs it.
 */
final class EmptyTitleFormatter extends q_2 implements hl.q_2 {
    public static final EmptyTitleFormatter INSTANCE = new EmptyTitleFormatter();

    EmptyTitleFormatter() {
        super(3);
    }

    public final String formatBlankTitle(String title, String artist, String stationId) {
        o_2.f(title, "<anonymous parameter 0>");
        o_2.f(artist, "<anonymous parameter 1>");
        o_2.f(stationId, "<anonymous parameter 2>");
        return "";
    }

    @Override
    public Object i(Object title, Object artist, Object stationId) {
        // Arguments that are not Strings make the casts throw ClassCastException.
        return formatBlankTitle((String) title, (String) artist, (String) stationId);
    }
}
