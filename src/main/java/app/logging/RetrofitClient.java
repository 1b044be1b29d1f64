/*
 * Builds and caches one Retrofit instance from a base URL, an optional OkHttpClient, and lists of
 * call-adapter and converter factories. Callers set these through the setters and then call
 * getRetrofit, which checks the URL against HttpSupport's pattern and builds the instance lazily
 * under double-checked locking. Once built, the cached instance is returned as is, so later setter
 * calls do not change it. A shared RetrofitClient is available through Companion, a
 * SingletonHolder that creates it with RetrofitClientCreator.
 */
package app.logging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 创建 `Retrofit` 实例
 *
 * @property [baseUrl] 基础域名
 * @property [client] [OkHttpClient] 实例
 * @property [callAdapterFactories] [CallAdapter.Factory] 列表
 * @property [converterFactories] [Converter.Factory] 列表
 * @property [retrofit] [Retrofit] 单例
 */
public final class RetrofitClient {
    public static final Companion Companion = new Companion(null);
    public static final String BASE_URL_PROPERTY = "piano.baseUrl";
    public OkHttpClient client;
    /**
     * Volatile so that a thread skipping the lock still sees a fully built instance published by
     * another thread.
     */
    public volatile Retrofit retrofit;
    public String baseUrl = "";
    public List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
    public List<Converter.Factory> converterFactories = new ArrayList<>();

    public RetrofitClient() {
    }

    public RetrofitClient(DefaultConstructorMarker marker) {
        this();
    }

    public final Retrofit getRetrofit() {
        // The URL check runs on every call, even when an instance is already cached.
        if (!HttpSupport.getUrlPattern().matches(this.baseUrl)) {
            throw new IllegalStateException(("Illegal url: " + this.baseUrl).toString());
        }
        Retrofit retrofit = this.retrofit;
        if (retrofit == null) {
            synchronized (this) {
                retrofit = this.retrofit;
                if (retrofit == null) {
                    // Factories are added in list order, and Retrofit tries them in the order they
                    // were added.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(this.baseUrl);
                    Iterator<CallAdapter.Factory> it = this.callAdapterFactories.iterator();
                    while (it.hasNext()) {
                        builder.addCallAdapterFactory(it.next());
                    }
                    Iterator<Converter.Factory> it2 = this.converterFactories.iterator();
                    while (it2.hasNext()) {
                        builder.addConverterFactory(it2.next());
                    }
                    OkHttpClient okHttpClient = this.client;
                    // With no client set, a client from HttpSupport.createClient is used for this
                    // build only; the client field stays null.
                    if (okHttpClient == null) {
                        okHttpClient = HttpSupport.createClient();
                    }
                    retrofit = builder.client(okHttpClient).build();
                    this.retrofit = retrofit;
                }
            }
            Intrinsics.checkNotNullExpressionValue(retrofit, "synchronized(this) {\n   \u2026ient()).build()\n        }");
        }
        return retrofit;
    }

    public final void setBaseUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // The system property piano.baseUrl, when set, replaces the URL given (the stand-in
        // catalogue server stubs/server sets it when it starts in this process).
        String setting = System.getProperty(BASE_URL_PROPERTY);
        // Blank property values are ignored. Whichever URL is chosen, property or argument, must
        // still pass the pattern check, or an exception is thrown and the old URL is kept.
        if (setting != null && !StringsKt.isBlank(setting)) str = setting;
        if (!HttpSupport.getUrlPattern().matches(str)) {
            throw new IllegalStateException(("Illegal url: " + str).toString());
        }
        this.baseUrl = str;
    }

    public final void setClient(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    public final void setCallAdapterFactories(List<CallAdapter.Factory> list) {
        Intrinsics.checkNotNullParameter(list, "callAdapters");
        this.callAdapterFactories = list;
    }

    public final void setConverterFactories(List<Converter.Factory> list) {
        Intrinsics.checkNotNullParameter(list, "factories");
        this.converterFactories = list;
    }

    public static final class Companion extends SingletonHolder<RetrofitClient> {
        public Companion() {
            super(RetrofitClientCreator.INSTANCE);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
