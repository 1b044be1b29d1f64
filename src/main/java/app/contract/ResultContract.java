/*
 * Base for launch contracts: createIntent builds the Intent from an input, parseResult maps the
 * result code and returned Intent to an output, and getSynchronousResult may answer without
 * launching.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {
  public abstract Intent createIntent(Context context, I input);

  public SyncResult<O> getSynchronousResult(Context context, I input) {
    Intrinsics.checkNotNullParameter(context, "context");
    // By default there is no synchronous result, only a null-context check.
    return null;
  }

  public abstract O parseResult(int resultCode, Intent intent);

  public static final class SyncResult<T> {
    public final T value;

    public SyncResult(T value) {
      this.value = value;
    }

    public final T getValue() {
      return this.value;
    }
  }
}
