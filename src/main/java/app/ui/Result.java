/*
 * Abstract base with no members of its own, extended by Idle and Success.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 结果封装
 *
 * @param <T> 泛型
 */
public abstract class Result<T> {
    public Result() {
    }

    public Result(DefaultConstructorMarker marker) {
        this();
    }
}
