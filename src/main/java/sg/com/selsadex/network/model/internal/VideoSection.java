package sg.com.selsadex.network.model.internal;

/**
 * The section a video belongs to, as the server sends it: its name and playlist id. A plain
 * class, so Moshi reads it field by field; absent keys stay "".
 */
public final class VideoSection {
    private final String name;
    private final String playlistId;

    public VideoSection() {
        this("", "");
    }

    public VideoSection(String name, String playlistId) {
        this.name = name;
        this.playlistId = playlistId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }
}
