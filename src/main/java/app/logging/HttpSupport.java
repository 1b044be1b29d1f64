package app.logging;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import o00OoOoO.o00OOO0O_2;

public final class HttpSupport {
    /**
     * The scheme is optional, so "://x" also matches. A match needs "://" followed by at least one
     * non-whitespace character.
     */
    public static final o00OOOO.OooOOO_2 urlPattern = new o00OOOO.OooOOO_2("(http|https)?://(\\S)+");

    /**
     * The timeouts are 5 s, 20 s and 30 s, all given in milliseconds. BaseUrlInterceptor is added
     * first, then the body logger.
     */
    public static final o00OOO0O_2 createClient() {
        o00OOO0O_2.OooO00o_2 clientBuilder = new o00OOO0O_2.OooO00o_2().OooO0Oo(5000L, TimeUnit.MILLISECONDS).Oooo0OO(20000L, TimeUnit.MILLISECONDS).Oooo0oo(30000L, TimeUnit.MILLISECONDS);
        BaseUrlInterceptor interceptor = new BaseUrlInterceptor();

        clientBuilder.OooO00o(interceptor);
        o00OoO0.OooO0o_2 bodyInterceptor = new o00OoO0.OooO0o_2(HttpSupport::logInfo);

        bodyInterceptor.OooO0OO(o00OoO0.OooO0o_2.OooO00o_2.BODY);
        clientBuilder.OooO00o(bodyInterceptor);

        return clientBuilder.OooO0OO();
    }

    public static final o00OOOO.OooOOO_2 getUrlPattern() {
        return urlPattern;
    }

    /**
     * Writes to logcat at info level under the tag "HttpRequest".
     */
    public static final void logInfo(String message) {
        o00OO.OooOo_2.OooO0o(message, "message");
        Log.i("HttpRequest", message);
    }
}
