/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to the
 * function and ignoring what it returns.
 */
package app.util;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Equality and hash code follow the wrapped function, so two wrappers around the same function
     * instance are equal. Any other Observer that is also a FunctionAdapter is compared by its
     * delegate as well.
     */
    @Override
    public final boolean equals(Object other) {

        if (other instanceof Observer && other instanceof FunctionAdapter) {

            return Intrinsics.areEqual(
                    getFunctionDelegate(),
                    ((FunctionAdapter) other).getFunctionDelegate()
            );

        }

        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
