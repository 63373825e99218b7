package androidx.media;

/**
 * Test helper: a result for MediaBrowserServiceCompat.onLoadChildren (its constructor is
 * package-private), keeping what the service sends.
 */
public class BrowseResult<T> extends MediaBrowserServiceCompat.Result<T> {
    public T value;
    public boolean sent;

    public BrowseResult() {
        super("test");
    }

    @Override
    void onResultSent(T result) {
        value = result;
        sent = true;
    }
}
