/*
 * Receives the running byte total and the body's declared length.
 */
package downloader;

public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength);
}
