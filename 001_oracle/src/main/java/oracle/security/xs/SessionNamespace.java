package oracle.security.xs;

/**
 * A namespace of a light-weight session: named attributes that the application
 * reads and sets, some registered for events.
 */
public interface SessionNamespace
{
  /** The events an attribute can be registered for. */
  public static enum ATTR_EVENT_TYPE {FIRST_READ, MODIFY};
}
