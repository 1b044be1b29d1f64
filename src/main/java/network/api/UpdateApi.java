/*
 * Declares Retrofit suspend endpoints that return raw response bodies: the sound and music version
 * manifests at fixed paths, and any resource or file at a path the caller gives.
 */
package network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UpdateApi {
    @GET("{path}")
    Object getResourceByPath(@Path("path") String path, Continuation<? super ResponseBody> continuation);

    @GET("/sound/version.json")
    Object getSoundVersion(Continuation<? super ResponseBody> continuation);

    @GET("/music/version.json")
    Object getMusicVersion(Continuation<? super ResponseBody> continuation);

    @GET("{path}")
    Object getFileByPath(@Path("path") String filePath, Continuation<? super ResponseBody> continuation);
}
