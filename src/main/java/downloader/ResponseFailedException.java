/*
 * DownloadException subtype whose message defaults to "response failed".
 */
package downloader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseFailedException extends DownloadException {
    public ResponseFailedException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Bit 1 of mask replaces the message with the default; the marker is never read.
     */
    public ResponseFailedException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "response failed" : message);
    }
}
