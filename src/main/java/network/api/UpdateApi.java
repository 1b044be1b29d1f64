package network.api;

import async.SuspendContinuation;

import http.HttpResult;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UpdateApi {
    /**
     * Retrofit URL-encodes the path value by default, so a "/" inside it is sent as %2F.
     */
    @GET("{path}")
    Object getResourceByPath(@Path("path") String path, SuspendContinuation<? super HttpResult> continuation);

    /**
     * A leading slash resolves against the host root, dropping any path in the base URL.
     */
    @GET("/sound/version.json")
    Object getSoundVersion(SuspendContinuation<? super HttpResult> continuation);

    @GET("/music/version.json")
    Object getMusicVersion(SuspendContinuation<? super HttpResult> continuation);

    @GET("{path}")
    Object getFileByPath(@Path("path") String filePath, SuspendContinuation<? super HttpResult> continuation);
}
