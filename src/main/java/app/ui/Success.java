package app.ui;

/**
 * [Result] 成功时的结果值
 *
 * @property [value] [Result] 成功时结果值的值
 */
public final class Success<T> extends Result<T> {
    /**
     * May be null, since the constructor does not check value.
     */
    public final T value;

    public Success(T value) {
        super(null);
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }
}
