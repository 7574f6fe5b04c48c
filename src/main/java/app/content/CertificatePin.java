package app.content;

/**
 * One certificate pin for the API client: the host pattern and its "sha256/..." hashes.
 */
public final class CertificatePin {
    private final String pattern;
    private final String[] pins;

    public CertificatePin(String pattern, String... pins) {
        this.pattern = pattern;
        this.pins = pins;
    }

    public final String getPattern() {
        return this.pattern;
    }

    public final String[] getPins() {
        return this.pins;
    }
}
