package radio.session;

import il.o_2;
import il.q_2;

/**
 * Registered with the service on connect. It reads the current formatter on every call, so
 * setTitleFormatter and stop() take effect without registering again.
 */
final class StationMetadataFormatter extends q_2 implements hl.q_2 {
    public static final StationMetadataFormatter INSTANCE = new StationMetadataFormatter();

    StationMetadataFormatter() {
        super(3);
    }

    public final String format(String title, String artist, String stationId) {
        o_2.f(title, "title");
        o_2.f(artist, "artist");
        o_2.f(stationId, "stationId");
        // Whatever the installed formatter returns is cast to String; a non-String result throws
        // here.
        return (String) RadioSessionManager.getTitleFormatter().i(title, artist, stationId);
    }

    @Override
    public Object i(Object title, Object artist, Object stationId) {
        return format((String) title, (String) artist, (String) stationId);
    }
}
