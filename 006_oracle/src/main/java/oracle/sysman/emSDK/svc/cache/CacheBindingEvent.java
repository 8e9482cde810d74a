package oracle.sysman.emSDK.svc.cache;

import java.util.EventObject;

/** An object taken into or let go from the cache (the source) under a key (its name). */
public class CacheBindingEvent extends EventObject
{
  private final String m_name;
  private final Object m_value;

  public CacheBindingEvent(Object cache, String name, Object value)
  {
    super(cache);
    m_name = name;
    m_value = value;
  }

  /** The key the object is cached under. */
  public String getName()
  {
    return m_name;
  }

  public Object getValue()
  {
    return m_value;
  }
}
