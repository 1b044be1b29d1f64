/*
 * Keeps the latest Context and a set of listeners: setContext stores the context and calls every
 * registered listener with it, addListener also registers the listener for later calls, and
 * clearContext drops the context without notifying anyone.
 */
package app.cache;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {
  /**
   * Copy-on-write, so the loop in setContext walks a snapshot, and a listener added twice is kept
   * only once.
   */
  public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet();
  public volatile Context context;

  public void addListener(OnContextAvailableListener listener) {
    // A listener added after the context is known is notified right away.
    Context current = this.context;
    if (current != null) {
      listener.onContextAvailable(current);
    }

    this.listeners.add(listener);
  }

  public void clearContext() {
    this.context = null;
  }

  public void setContext(Context context) {
    this.context = context;
    Iterator iterator = this.listeners.iterator();

    while(iterator.hasNext()) {
      ((OnContextAvailableListener)iterator.next()).onContextAvailable(context);
    }

  }
}
