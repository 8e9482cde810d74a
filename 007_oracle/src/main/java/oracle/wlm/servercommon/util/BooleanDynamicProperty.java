package oracle.wlm.servercommon.util;

/**
 * A dynamic property whose value is true or false ("true" in any case is true).
 */
public class BooleanDynamicProperty extends DynamicProperty
{
  private volatile boolean m_value;

  public BooleanDynamicProperty(String name, String initialValue)
  {
    super(name);
    m_value = Boolean.parseBoolean(initialValue);
  }

  public boolean value()
  {
    return m_value;
  }

  @Override
  public void update(String newValue)
  {
    m_value = Boolean.parseBoolean(newValue);
  }
}
