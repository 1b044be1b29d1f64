/*
 * Builds the app's OkHttpClient with fixed timeouts and two application interceptors, and sends
 * OkHttp's request and response log lines to Android logcat.
 */
package app.logging;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class HttpSupport {
    public static final Regex urlPattern = new Regex("(http|https)?://(\\S)+");

    public static final OkHttpClient createClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(5000L, TimeUnit.MILLISECONDS).readTimeout(20000L, TimeUnit.MILLISECONDS).writeTimeout(30000L, TimeUnit.MILLISECONDS);
        BaseUrlInterceptor interceptor = new BaseUrlInterceptor();

        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request as BaseUrlInterceptor passes it on.
        clientBuilder.addInterceptor(interceptor);
        HttpLoggingInterceptor bodyInterceptor = new HttpLoggingInterceptor(HttpSupport::logInfo);

        bodyInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        clientBuilder.addInterceptor(bodyInterceptor);

        return clientBuilder.build();
    }

    public static final Regex getUrlPattern() {
        return urlPattern;
    }

    public static final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i("HttpRequest", message);
    }
}
