/*
 * Contract that launches exactly the Intent it is given and reports the outcome as an
 * ActivityResult holding the result code and the returned Intent.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PassThroughContract extends ResultContract<Intent, ActivityResult> {
  public static final Companion Companion = new Companion(null);

  @Override
  public Intent createIntent(Context context, Intent input) {
    // Each check throws if its argument is null; the context is not used otherwise.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(input, "input");
    return input;
  }

  @Override
  public ActivityResult parseResult(int resultCode, Intent intent) {
    // The returned Intent is not checked, so a null one goes into the ActivityResult unchanged.
    return new ActivityResult(resultCode, intent);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
