package oracle.wlm.event;

/**
 * Where subscribers register for the events of a kind.
 */
public interface WLMEventRegistrator<E>
{
  void registerSubscriber(WLMEventSubscriber<E> sub);

  void deregisterSubscriber(WLMEventSubscriber<E> sub);
}
