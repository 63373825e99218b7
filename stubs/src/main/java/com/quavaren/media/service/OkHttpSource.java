// Stand-in for the project maker's media library (not in the tree): how MediaService's player
// reads streams over HTTP, through the app's OkHttpClient (MediaFeatureProvider) with its user
// agent. OkHttp does the HTTP work; this only adapts it to ExoPlayer's DataSource.
package com.quavaren.media.service;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adapts OkHttp to ExoPlayer's DataSource: open sends a request with the spec's headers, the user
 * agent and, for a partial read, a Range header. It throws on a connection failure or a code
 * outside 200–299, skips to the requested position when the server answers 200, and returns the
 * bytes left or C.LENGTH_UNSET. read counts those bytes down to end of input, and close releases
 * the response.
 */
final class OkHttpSource extends BaseDataSource {
    private final OkHttpClient client;
    private final String userAgent;
    private Uri uri;
    private Response response;
    private InputStream stream;
    /** Bytes still to read, or C.LENGTH_UNSET when the length is unknown. */
    private long remaining;

    private OkHttpSource(OkHttpClient client, String userAgent) {
        super(true);
        this.client = client;
        this.userAgent = userAgent;
    }

    static DataSource.Factory factory(OkHttpClient client, String userAgent) {
        return () -> new OkHttpSource(client, userAgent);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            String end = dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
            request.header("Range", "bytes=" + dataSpec.position + "-" + end);
        }
        try {
            response = client.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSource.HttpDataSourceException(e, dataSpec,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
        }
        if (!response.isSuccessful()) {
            int code = response.code();
            String message = response.message();
            response.close();
            response = null;
            throw new HttpDataSource.InvalidResponseCodeException(code, message, null, Collections.emptyMap(), dataSpec, new byte[0]);
        }
        stream = response.body().byteStream();
        long length = response.body().contentLength();
        // A server that ignores the range sends the whole file: skip to the position asked for.
        if (response.code() == 200 && dataSpec.position > 0) {
            long skipped = stream.skip(dataSpec.position);
            length = length == -1 ? length : length - skipped;
        }
        remaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : (length == -1 ? C.LENGTH_UNSET : length);
        transferStarted(dataSpec);
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (remaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        int toRead = remaining == C.LENGTH_UNSET ? length : (int) Math.min(length, remaining);
        int read = stream.read(buffer, offset, toRead);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        if (remaining != C.LENGTH_UNSET) {
            remaining -= read;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
            response = null;
            stream = null;
            transferEnded();
        }
        uri = null;
    }
}
