package oracle.install.commons.util;

/**
 * A listener of the events of one kind that an EventSupport hands out.
 */
public interface EventListener<E> extends java.util.EventListener
{
  void update(E e);
}
