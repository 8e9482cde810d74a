package oracle.install.commons.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners of an object's events and tells each of them, in the order they were
 * added, of each event fired.
 */
public class EventSupport<E>
{
  private final List<EventListener<E>> listeners = new CopyOnWriteArrayList<EventListener<E>>();

  public void addEventListener(EventListener<E> listener)
  {
    if (listener != null && !listeners.contains(listener))
      listeners.add(listener);
  }

  public void removeEventListener(EventListener<E> listener)
  {
    listeners.remove(listener);
  }

  public void fireEvent(E event)
  {
    for (EventListener<E> listener : listeners)
      listener.update(event);
  }
}
