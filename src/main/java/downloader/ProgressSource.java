/*
 * Counts the bytes passing through a wrapped okio Source and reports the running total to the
 * owning ProgressResponseBody's listener after each read.
 */
package downloader;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody progressResponseBody;
    public long totalBytesRead;

    public ProgressSource(Source source, ProgressResponseBody progressResponseBody) {
        super(source);
        this.progressResponseBody = progressResponseBody;
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        long read = super.read(buffer, byteCount);
        // End of stream (-1) adds nothing, but the listener still fires: reads of 8192 and 1808
        // followed by -1 report 8192, 10000 and 10000. The reported length is -1 when the body's
        // length is unknown.
        this.totalBytesRead += read != -1 ? read : 0L;
        ProgressListener progressListener = ProgressResponseBody.getProgressListener(this.progressResponseBody);
        if (progressListener != null) {
            progressListener.onProgress(this.totalBytesRead, ProgressResponseBody.getResponseBody(this.progressResponseBody).contentLength());
        }
        return read;
    }
}
