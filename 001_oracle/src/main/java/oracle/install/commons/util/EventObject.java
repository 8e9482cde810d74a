package oracle.install.commons.util;

/**
 * An event: what it happened to and its kind.
 */
public class EventObject<S, T extends EventType>
{
  private final S source;
  private final T type;

  public EventObject(S source, T type)
  {
    this.source = source;
    this.type = type;
  }

  public S getSource()
  {
    return source;
  }

  public T getType()
  {
    return type;
  }
}
