/*
 * Keeps one replaceable ImageLoader in a mutable field. DEFAULT is a SingletonHolder given a
 * Function0 that builds an ImageLoaderProvider, so SingletonHolder decides how and when the
 * provider is created. The loader stays null until setLoader is called.
 */
package app.image;

import androidx.annotation.Nullable;

import app.logging.SingletonHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImageLoaderProvider {
    public static final Factory DEFAULT = new Factory(null);
    /**
     * Stays null until setLoader assigns it, and getLoader returns it as it is.
     */
    public ImageLoader loader;

    @Nullable
    public final ImageLoader getLoader() {
        return loader;
    }

    public final void setLoader(@Nullable ImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static final class Factory extends SingletonHolder<ImageLoaderProvider> {
        public Factory() {
            super(FactoryConstructor.INSTANCE);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // 指向 ImageLoaderProvider 构造函数的引用
        public static final class FactoryConstructor extends FunctionReferenceImpl implements Function0 {
            public static final FactoryConstructor INSTANCE = new FactoryConstructor();

            public FactoryConstructor() {
                // Describes the referenced function: it takes no arguments and is the no-argument
                // constructor of ImageLoaderProvider.
                super(0, ImageLoaderProvider.class, "<init>", "<init>()V", 0);
            }

            @Override
            public final ImageLoaderProvider invoke() {
                return new ImageLoaderProvider();
            }
        }
    }
}
