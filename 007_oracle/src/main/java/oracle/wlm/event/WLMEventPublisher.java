package oracle.wlm.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.wlm.common.log.WLMLogger;

/**
 * Hands each event published to the subscribers registered at that time, in
 * the order they registered; a subscriber registered twice is told once.
 */
public class WLMEventPublisher<E> implements WLMEventRegistrator<E>
{
  private final List<WLMEventSubscriber<E>> m_subscribers =
    new CopyOnWriteArrayList<WLMEventSubscriber<E>>();
  private final WLMLogger m_logger;

  public WLMEventPublisher(WLMLogger logger)
  {
    m_logger = logger;
  }

  @Override
  public void registerSubscriber(WLMEventSubscriber<E> sub)
  {
    if (!m_subscribers.contains(sub))
      m_subscribers.add(sub);
  }

  @Override
  public void deregisterSubscriber(WLMEventSubscriber<E> sub)
  {
    m_subscribers.remove(sub);
  }

  /**
   * @throws InterruptedException when a subscriber is interrupted taking it;
   *         the subscribers after it are not told
   */
  public void publish(E event) throws InterruptedException
  {
    m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Publishing " + event + " to " + m_subscribers.size()
                 + " subscribers");
    for (WLMEventSubscriber<E> sub : m_subscribers)
      sub.handleEvent(event);
  }
}
