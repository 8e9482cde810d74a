package oracle.install.commons.util;

/**
 * Told of each event fired where it is registered.
 */
public interface EventListener<E>
{
  void update(E event);
}
