/*
 * Initializes the app's shared services from one GarvaNo configuration. initGarvaNo builds a
 * config with all defaults and runs the caller's block on it. It then initializes MMKV, sets the
 * logger switch and click throttle delay, starts Koin through koinInit, configures the shared HTTP
 * client and Retrofit through globalHttpClient, and installs the image loader, in that order.
 * koinInit and globalHttpClient follow the same pattern: build a holder with defaults, let a block
 * fill it, then apply it to Koin or to singletons.
 */
package app.garvano;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.image.ImageLoader;
import app.image.ImageLoaderProvider;

import app.logging.ClientHolder;
import app.logging.LoggerKt;
import app.logging.RequestConfig;
import app.logging.RetrofitClient;

import app.ui.ClickThrottle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.koin.core.context.DefaultContextExtKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

/**
 * Android应用快速初始化框架
 */
public final class GarvaNoStartKt {

    public static final void initGarvaNo(Application application, Function1<? super GarvaNo, Unit> function1) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(function1, "garvaNo");
        // Mask 511 applies every default, so openDebug starts true and debounceTime 500 unless the
        // block changes them.
        final GarvaNo garvaNoConfig = new GarvaNo(false, 0, null, null, null, null, null, null, null, 511, null);
        // The block must run before any getter below is read. The anonymous classes capture
        // garvaNoConfig and read it when koinInit and globalHttpClient invoke them synchronously.
        function1.invoke(garvaNoConfig);
        MMKV.initialize(application);
        LoggerKt.setEnabled(garvaNoConfig.getOpenDebug());
        ClickThrottle.setDelayMillis(garvaNoConfig.getDebounceTime());
        koinInit(application, new Function1<ModuleCreator, Unit>() {
            public final void apply(ModuleCreator moduleCreator) {
                Intrinsics.checkNotNullParameter(moduleCreator, "$this$koinInit");
                moduleCreator.setKoinPropertiesFile(garvaNoConfig.getKoinPropertiesFile());
                moduleCreator.setKoinModules(garvaNoConfig.getKoinModules());
            }

            @Override
            public Unit invoke(ModuleCreator moduleCreator) {
                apply(moduleCreator);
                return Unit.INSTANCE;
            }
        });
        globalHttpClient(new Function1<RequestConfig, Unit>() {
            public final void apply(RequestConfig requestConfig) {
                Intrinsics.checkNotNullParameter(requestConfig, "$this$globalHttpClient");
                requestConfig.setBaseUrl(garvaNoConfig.getBaseUrl());
                requestConfig.setClient(garvaNoConfig.getClient());
                requestConfig.setCustomCallAdapter(garvaNoConfig.getCustomRetrofitCallAdapterArray());
                requestConfig.setCustomConvertAdapter(garvaNoConfig.getCustomRetrofitConverterFactoryArray());
            }

            @Override
            public Unit invoke(RequestConfig requestConfig) {
                apply(requestConfig);
                return Unit.INSTANCE;
            }
        });
        // A null loader, which is the default, is handed to the provider unchanged.
        setDefaultLoadEngine(garvaNoConfig.getLoadEngine());
    }

    public static final void koinInit(final Application application, Function1<? super ModuleCreator, Unit> function1) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(function1, "creator");
        // Mask 3 sets both bits, giving an empty file name and a new empty module list before the
        // block overrides them.
        final ModuleCreator moduleCreator = new ModuleCreator(null, null, 3, null);
        function1.invoke(moduleCreator);
        DefaultContextExtKt.startKoin(new Function1<KoinApplication, Unit>() {
            public final void apply(KoinApplication koinApplication) {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                // Koin's own logging stays at ERROR level regardless of openDebug.
                KoinExtKt.androidLogger(koinApplication, Level.ERROR);
                KoinExtKt.androidContext(koinApplication, application);
                // Only null falls back to koin.properties. The empty default from GarvaNo and
                // ModuleCreator is passed through unchanged.
                String koinPropertiesFile = moduleCreator.getKoinPropertiesFile();
                if (koinPropertiesFile == null) {
                    koinPropertiesFile = "koin.properties";
                }
                KoinExtKt.androidFileProperties(koinApplication, koinPropertiesFile);
                koinApplication.modules(moduleCreator.getKoinModules());
            }

            @Override
            public Unit invoke(KoinApplication koinApplication) {
                apply(koinApplication);
                return Unit.INSTANCE;
            }
        });
    }

    public static final void globalHttpClient(Function1<? super RequestConfig, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "init");
        // Mask 15 sets all four bits, so every RequestConfig argument takes its default before the
        // block runs.
        RequestConfig requestConfig = new RequestConfig(null, null, null, null, 15, null);
        function1.invoke(requestConfig);
        ClientHolder.Companion companion = ClientHolder.Companion;
        // The same client goes to ClientHolder and, below, to RetrofitClient, so both hold one
        // instance, including null when GarvaNo's default is kept.
        companion.getInstance().setClient(requestConfig.getClient());
        RetrofitClient retrofit = RetrofitClient.Companion.getInstance();
        // A blank URL such as "" or "  " skips this call and leaves RetrofitClient's current base
        // URL in place. The client and factory lists are set unconditionally.
        if (!StringsKt.isBlank(requestConfig.getBaseUrl())) {
            retrofit.setBaseUrl(requestConfig.getBaseUrl());
        }
        retrofit.setClient(requestConfig.getClient());
        retrofit.setCallAdapterFactories(requestConfig.getCustomCallAdapter());
        retrofit.setConverterFactories(requestConfig.getCustomConvertAdapter());
    }

    public static final void setDefaultLoadEngine(ImageLoader imageLoader) {
        ImageLoaderProvider.DEFAULT.getInstance().setLoader(imageLoader);
    }
}
