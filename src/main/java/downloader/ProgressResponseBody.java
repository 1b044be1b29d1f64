/*
 * Wraps an OkHttp ResponseBody so that reading its bytes reports progress. source() wraps the
 * original source in a ProgressSource on first use, buffers it and caches the result, while
 * content type and length are passed through unchanged. ProgressSource reaches back through the
 * static accessors to get the listener and the original body's length.
 */
package downloader;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {
    public final ProgressListener progressListener;
    public final ResponseBody responseBody;
    /**
     * Created on the first source() call and reused after that, so every caller reads the same
     * stream and the byte count never restarts.
     */
    public BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        super();
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    public static final ProgressListener getProgressListener(ProgressResponseBody body) {
        return body.progressListener;
    }

    public static final ResponseBody getResponseBody(ProgressResponseBody body) {
        return body.responseBody;
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (this.cachedSource == null) {
            this.cachedSource = Okio.buffer(wrapSource(this.responseBody.source()));
        }
        BufferedSource bufferedSource = this.cachedSource;
        Intrinsics.checkNotNull(bufferedSource);
        return bufferedSource;
    }

    public final ProgressSource wrapSource(Source source) {
        return new ProgressSource(source, this);
    }
}
