package androidx.media;

/**
 * Test access to MediaBrowserServiceCompat.Result, whose constructor and callback are package-private:
 * keeps what the service sends, as the browser client would receive it.
 */
public class SentResult<T> extends MediaBrowserServiceCompat.Result<T> {
    public volatile T sent;

    public SentResult() {
        super("test");
    }

    @Override
    void onResultSent(T result) {
        sent = result;
    }
}
