/*
 * LiveData that delivers each set value at most once. setValue raises the pending flag, and each
 * wrapped observer clears it with compareAndSet before forwarding, so only the first observer to
 * run sees a given value. A value set while no observer is active stays pending until one is, and
 * replays to a re-subscribing observer are dropped.
 */
package app.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * 单次事件 LiveData
 */

public final class SingleLiveEvent<T> extends LiveData<T> {

    /**
     * 是否有待处理事件
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    // ===================== Observer =====================

    /**
     * 注册观察者
     *
     * 每个数据变化只会通知一次
     */
    @Override
    public void observe(
            LifecycleOwner owner,
            Observer<? super T> observer
    ) {

        // 如果已经存在观察者
        if (hasActiveObservers()) {

            // This only logs; registration still goes ahead, and an extra observer receives a
            // value only when it wins the pending flag.
            Log.w(
                    SingleLiveEvent.class.getSimpleName(),
                    "Multiple observers registered but only one will be notified of changes."
            );

        }

        // 注册观察者
        super.observe(owner, new ObserverWrapper(value -> {

            if (pending.compareAndSet(true, false)) {

                observer.onChanged((T) value);

            }

            return Unit.INSTANCE;
        }));
    }

    @Override
    public void postValue(T value) {

        // LiveData later applies a posted value on the main thread through setValue, so the
        // override below still marks it pending.
        super.postValue(value);

    }

    /**
     * 标记有新事件
     */
    @Override
    public void setValue(T value) {

        pending.set(true);

        super.setValue(value);

    }

}
