package sg.com.selsadex.network.model;

/**
 * A downloadable file of a print edition (page, thumbnail, cover, zip): where it is, its name and
 * its checksum. A plain class, so Moshi reads it field by field; absent keys stay "".
 */
public final class FileData {
    private final String checksum;
    private final String filename;
    private final String url;

    public FileData() {
        this("", "", "");
    }

    public FileData(String checksum, String filename, String url) {
        this.checksum = checksum;
        this.filename = filename;
        this.url = url;
    }

    public final String getChecksum() {
        return this.checksum;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getUrl() {
        return this.url;
    }
}
