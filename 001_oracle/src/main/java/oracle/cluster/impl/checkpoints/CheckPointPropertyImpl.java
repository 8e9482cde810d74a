package oracle.cluster.impl.checkpoints;

import oracle.cluster.checkpoints.CheckPointProperty;

/**
 * A named value of a checkpoint, with its type (CheckPointConstants.S_I_STRING, S_I_NUMBER,
 * S_I_BOOLEAN, S_I_STRINGLIST).
 */
public class CheckPointPropertyImpl implements CheckPointProperty
{
  private final String m_name;
  private final int m_type;
  private final Object m_value;

  public CheckPointPropertyImpl(String name, int type, Object value)
  {
    m_name = name;
    m_type = type;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public Object getValue()
  {
    return m_value;
  }
}
