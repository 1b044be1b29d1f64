/*
 * OkHttp interceptor that lets a request point at another server through a BaseUrl header. The
 * header must be non-blank, match HttpSupport's URL pattern and differ in scheme, host or port.
 * When it does, the header is removed and the request is sent with those three parts replaced.
 * Otherwise the original request goes on unchanged, header included.
 */
package app.logging;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BaseUrlInterceptor implements Interceptor {
    public static final Companion Companion = new Companion(null);

    public final boolean shouldRedirect(HttpUrl oldUrl, HttpUrl newUrl) {
        return !Intrinsics.areEqual(oldUrl.scheme(), newUrl.scheme()) || !Intrinsics.areEqual(oldUrl.host(), newUrl.host()) || oldUrl.port() != newUrl.port();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();

        HttpUrl oldUrl = request.url();
        Request.Builder newRequestBuilder = request.newBuilder();
        String host = request.headers().get("BaseUrl");
        if (host != null && !StringsKt.isBlank(host)) {
            newRequestBuilder.removeHeader("BaseUrl");
            String baseUrl = ((Object) host).toString();
            if (HttpSupport.getUrlPattern().matches(baseUrl)) {
                HttpUrl newUrl = HttpUrl.Companion.parse(baseUrl);
                if (newUrl != null && shouldRedirect(oldUrl, newUrl)) {
                    // Only scheme, host and port come from the header; the original path and query
                    // are kept and any path in BaseUrl is ignored.
                    HttpUrl modifiedUrl = oldUrl.newBuilder().scheme(newUrl.scheme()).host(newUrl.host()).port(newUrl.port()).build();
                    return chain.proceed(newRequestBuilder.url(modifiedUrl).build());
                }
            }
        }
        return chain.proceed(request);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
