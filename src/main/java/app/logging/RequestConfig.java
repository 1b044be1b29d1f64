/*
 * Mutable holder for a base URL, an optional OkHttpClient, and lists of Retrofit call-adapter and
 * converter factories. The mask constructor fills the chosen fields with defaults and then passes
 * everything through the checked four-argument constructor; setters can replace fields afterwards.
 * equals, hashCode and toString cover all four fields and treat a null client as a value of its
 * own.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * HTTP 请求配置
 *
 * @property [baseUrl] 基础 URL
 * @property [client] [OkHttpClient] 实例
 * @property [customCallAdapter] 自定义 [CallAdapter.Factory]
 * @property [customConvertAdapter] 自定义 [Converter.Factory]
 */
public final class RequestConfig {

    public String baseUrl;

    public OkHttpClient client;

    public List<CallAdapter.Factory> customCallAdapter;

    public List<Converter.Factory> customConvertAdapter;

    public RequestConfig() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: an empty base URL, no
        // client and two new empty lists.
        this(null, null, null, null, 15, null);
    }

    /**
     * Only the client may be null; a null base URL or list throws before any field is set.
     */
    public RequestConfig(String str, OkHttpClient okHttpClient, List<CallAdapter.Factory> list, List<Converter.Factory> list2) {
        Intrinsics.checkNotNullParameter(str, "baseUrl");
        Intrinsics.checkNotNullParameter(list, "customCallAdapter");
        Intrinsics.checkNotNullParameter(list2, "customConvertAdapter");
        this.baseUrl = str;
        this.client = okHttpClient;
        this.customCallAdapter = list;
        this.customConvertAdapter = list2;
    }

    /**
     * mask 中置位的参数改用默认值
     */
    public RequestConfig(
        String str,
        OkHttpClient okHttpClient,
        List customCallAdapter,
        List customConvertAdapter,
        int mask,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Each bit picks one argument. Mask 5 (bits 1 and 4) gives an empty base URL and a new
        // call-adapter list, while keeping the passed client and converter list. Any argument left
        // unmasked still goes through the null checks.
        this(
            (mask & 1) != 0 ? "" : str,
            (mask & 2) != 0 ? null : okHttpClient,
            (mask & 4) != 0 ? new ArrayList() : customCallAdapter,
            (mask & 8) != 0 ? new ArrayList() : customConvertAdapter
        );
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    public final List<CallAdapter.Factory> getCustomCallAdapter() {
        return this.customCallAdapter;
    }

    public final List<Converter.Factory> getCustomConvertAdapter() {
        return this.customConvertAdapter;
    }

    /**
     * The client is the one field with no null check here, matching the constructor.
     */
    public final void setClient(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    public final void setBaseUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.baseUrl = str;
    }

    public final void setCustomCallAdapter(List<CallAdapter.Factory> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.customCallAdapter = list;
    }

    public final void setCustomConvertAdapter(List<Converter.Factory> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.customConvertAdapter = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestConfig)) {
            return false;
        }
        RequestConfig requestConfig = (RequestConfig) obj;
        return Intrinsics.areEqual(this.baseUrl, requestConfig.baseUrl) &&
            Intrinsics.areEqual(this.client, requestConfig.client) &&
            Intrinsics.areEqual(this.customCallAdapter, requestConfig.customCallAdapter) &&
            Intrinsics.areEqual(this.customConvertAdapter, requestConfig.customConvertAdapter);
    }

    @Override
    public int hashCode() {
        // A null client adds 0, so hashing does not dereference it. The other three fields are
        // taken as non-null, as the constructor and setters require.
        int hashCode = this.baseUrl.hashCode() * 31;
        OkHttpClient okHttpClient = this.client;
        return ((((hashCode + (okHttpClient == null ? 0 : okHttpClient.hashCode())) * 31) +
            this.customCallAdapter.hashCode()) * 31) + this.customConvertAdapter.hashCode();
    }

    @Override
    public String toString() {
        String str = this.baseUrl;
        OkHttpClient okHttpClient = this.client;
        List<CallAdapter.Factory> list = this.customCallAdapter;
        List<Converter.Factory> list2 = this.customConvertAdapter;
        return "RequestConfig(baseUrl=" + str + ", client=" + okHttpClient + ", customCallAdapter=" + list + ", customConvertAdapter=" + list2 + ")";
    }
}
