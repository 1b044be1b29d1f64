/*
 * Lazily creates one instance from an argument, using double-checked locking on the holder. The
 * first call runs the creator with its argument and then drops the creator. Arguments passed on
 * later calls are ignored, and the first result is returned.
 */
package app.logging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 带参的单例容器
 */
public class SingletonArgHolder<T, AR> {
    public volatile T instance;
    public Function1<? super AR, ? extends T> creator;

    public SingletonArgHolder(Function1<? super AR, ? extends T> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.creator = creator;
    }

    public final T getInstance(AR arg) {
        T value = this.instance;
        if (value == null) {
            synchronized (this) {
                value = this.instance;
                if (value == null) {
                    Function1<? super AR, ? extends T> function = this.creator;
                    Intrinsics.checkNotNull(function);
                    value = this.instance = function.invoke(arg);
                    this.creator = null;
                }
            }
        }
        return value;
    }
}
