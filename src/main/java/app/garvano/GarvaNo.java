/*
 * Holds the startup settings that initGarvaNo reads: a debug switch, a click debounce interval,
 * the Koin properties file and modules, the HTTP base URL and client, the Retrofit call adapter
 * and converter factories, and an image loader. The masked constructor fills in defaults. The
 * caller then adjusts the public fields or setters inside initGarvaNo's callback, and the getters
 * are read afterwards to configure each subsystem. equals, hashCode and toString cover all nine
 * fields, so two configs are equal only when every field matches.
 */
package app.garvano;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.koin.core.module.Module;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 相关设置类
 */
public final class GarvaNo {

    public boolean openDebug;
    public String baseUrl;
    public OkHttpClient client;
    public List<CallAdapter.Factory> customRetrofitCallAdapterArray;
    public List<Converter.Factory> customRetrofitConverterFactoryArray;
    /**
     * initGarvaNo passes this to ClickThrottle.setDelayMillis; the masked constructor defaults it
     * to 500.
     */
    public long debounceTime;
    /**
     * May be null, in which case koinInit falls back to koin.properties; the empty-string default
     * is passed to Koin as is.
     */
    public String koinPropertiesFile;
    public List<Module> koinModules;

    public ImageLoader loadEngine;

    /**
     * Every default applies because mask 511 sets all nine bits, so the explicit false and 0
     * passed here are ignored.
     */
    public GarvaNo() {
        this(false, 0, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Parameter order differs from field order, with debounceTime and the Koin settings ahead of
     * baseUrl. Values are stored without null checks, unlike in the two checked setters.
     */
    public GarvaNo(boolean openDebug, long debounceTime, String koinPropertiesFile, List<Module> koinModules, String baseUrl, OkHttpClient client, List<CallAdapter.Factory> customRetrofitCallAdapterArray, List<Converter.Factory> customRetrofitConverterFactoryArray, ImageLoader loadEngine) {
        this.openDebug = openDebug;
        this.debounceTime = debounceTime;
        this.koinPropertiesFile = koinPropertiesFile;
        this.koinModules = koinModules;
        this.baseUrl = baseUrl;
        this.client = client;
        this.customRetrofitCallAdapterArray = customRetrofitCallAdapterArray;
        this.customRetrofitConverterFactoryArray = customRetrofitConverterFactoryArray;
        this.loadEngine = loadEngine;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public GarvaNo(boolean z, long j, String str, List list, String str2, OkHttpClient okHttpClient, List list2, List list3, ImageLoader imageLoader, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 511, openDebug becomes true and debounceTime 500, and both strings are empty.
        // koinModules and the call adapter list become new empty ArrayLists, client and loadEngine
        // are null, and the converter list is a mutable list holding one GsonConverterFactory. A
        // mask of 0 keeps every passed argument.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? 500L : j, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? new ArrayList() : list, (i & 16) != 0 ? "" : str2, (i & 32) != 0 ? null : okHttpClient, (i & 64) != 0 ? new ArrayList() : list2, (i & 128) != 0 ? CollectionsKt.mutableListOf(new Converter.Factory[]{GsonConverterFactory.create()}) : list3, (i & 256) != 0 ? null : imageLoader);
    }

    public final boolean getOpenDebug() {
        return this.openDebug;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    public final List<CallAdapter.Factory> getCustomRetrofitCallAdapterArray() {
        return this.customRetrofitCallAdapterArray;
    }

    public final List<Converter.Factory> getCustomRetrofitConverterFactoryArray() {
        return this.customRetrofitConverterFactoryArray;
    }

    public final List<Module> getKoinModules() {
        return this.koinModules;
    }

    public final long getDebounceTime() {
        return this.debounceTime;
    }

    public final String getKoinPropertiesFile() {
        return this.koinPropertiesFile;
    }

    public final ImageLoader getLoadEngine() {
        return this.loadEngine;
    }

    public final void setOpenDebug(boolean z) {
        this.openDebug = z;
    }

    public final void setLoadEngine(ImageLoader imageLoader) {
        this.loadEngine = imageLoader;
    }

    public final void setKoinModules(List<Module> list) {
        // Throws on null, which keeps koinModules non-null for hashCode and for
        // koinApplication.modules.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.koinModules = list;
    }

    public final void setBaseUrl(String str) {
        // Throws on null; globalHttpClient later tests this value with isBlank.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.baseUrl = str;
    }

    @Override
    public String toString() {
        return "GarvaNo(openDebug=" + this.openDebug + ", debounceTime=" + this.debounceTime + ", koinPropertiesFile=" + this.koinPropertiesFile + ", koinModules=" + this.koinModules + ", baseUrl=" + this.baseUrl + ", client=" + this.client + ", customRetrofitCallAdapterArray=" + this.customRetrofitCallAdapterArray + ", customRetrofitConverterFactoryArray=" + this.customRetrofitConverterFactoryArray + ", loadEngine=" + this.loadEngine + ')';
    }

    @Override
    public int hashCode() {
        int i = this.openDebug ? 1 : 0;
        // Folds the same nine fields that equals compares, using multiplier 31.
        // koinPropertiesFile, client and loadEngine hash to 0 when null, while koinModules,
        // baseUrl and both factory lists are dereferenced directly.
        return (((((((((((((((i * 31) + Long.hashCode(this.debounceTime)) * 31) + (this.koinPropertiesFile == null ? 0 : this.koinPropertiesFile.hashCode())) * 31) + this.koinModules.hashCode()) * 31) + this.baseUrl.hashCode()) * 31) + (this.client == null ? 0 : this.client.hashCode())) * 31) + this.customRetrofitCallAdapterArray.hashCode()) * 31) + this.customRetrofitConverterFactoryArray.hashCode()) * 31) + (this.loadEngine != null ? this.loadEngine.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarvaNo)) {
            return false;
        }
        GarvaNo garvaNo = (GarvaNo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // list fields are compared element by element.
        if (this.openDebug != garvaNo.openDebug) {
            return false;
        }
        if (this.debounceTime != garvaNo.debounceTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.koinPropertiesFile, garvaNo.koinPropertiesFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.koinModules, garvaNo.koinModules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, garvaNo.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.client, garvaNo.client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customRetrofitCallAdapterArray, garvaNo.customRetrofitCallAdapterArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customRetrofitConverterFactoryArray, garvaNo.customRetrofitConverterFactoryArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadEngine, garvaNo.loadEngine)) {
            return false;
        }
        return true;
    }
}
