/*
 * Lazily creates one instance with a no-argument creator. It checks the volatile field once
 * without the lock and again inside it, so only one thread runs the creator.
 */
package app.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单例容器
 */
public class SingletonHolder<T> {
    private volatile T instance;
    public Function0<? extends T> creator;

    public SingletonHolder(Function0<? extends T> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.creator = creator;
    }

    public final T getInstance() {
        T value = this.instance;
        if (value == null) {
            synchronized (this) {
                value = this.instance;
                if (value == null) {
                    Function0<? extends T> function = this.creator;
                    Intrinsics.checkNotNull(function);
                    value = function.invoke();
                    this.instance = value;
                    // Dropping the creator after use releases whatever it holds; once the instance
                    // is non-null, later calls never reach the creator.
                    this.creator = null;
                }
            }
        }
        return value;
    }
}
