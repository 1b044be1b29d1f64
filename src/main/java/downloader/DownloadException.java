/*
 * Checked exception whose constructor rejects a null message; base for ResponseFailedException.
 */
package downloader;

import kotlin.jvm.internal.Intrinsics;

public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
