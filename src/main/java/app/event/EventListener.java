/*
 * Abstract callback base whose subclasses handle each delivered Event in onEvent.
 */
package app.event;

import app.model.Event;

public abstract class EventListener {
    /**
     * 监听器
     */
    public abstract void onEvent(Event event);
}
