package oracle.install.commons.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners of one kind of event and hands each event fired to all of them, in the
 * order they were added (a listener added twice hears it twice).
 */
public class EventSupport<E>
{
  private final List<EventListener<E>> m_listeners = new CopyOnWriteArrayList<EventListener<E>>();

  public void addEventListener(EventListener<E> listener)
  {
    m_listeners.add(listener);
  }

  public void removeEventListener(EventListener<E> listener)
  {
    m_listeners.remove(listener);
  }

  public void fireEvent(E e)
  {
    for (EventListener<E> listener : m_listeners)
    {
      listener.update(e);
    }
  }
}
