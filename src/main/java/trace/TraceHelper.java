/*
 * Static wrappers that open and close named android.os.Trace sections.
 */
package trace;

import android.os.Trace;

public final class TraceHelper {

  public static void beginSection(String section) {
    Trace.beginSection(section);
  }

  public static void endSection() {
    Trace.endSection();
  }
}
