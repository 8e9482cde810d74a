package oracle.wlm.event;

/**
 * Is told of the events of a kind it registered for.
 */
public interface WLMEventSubscriber<E>
{
  /**
   * @throws InterruptedException when the subscriber is interrupted while it
   *         takes the event (waiting to queue it, say)
   */
  void handleEvent(E event) throws InterruptedException;
}
