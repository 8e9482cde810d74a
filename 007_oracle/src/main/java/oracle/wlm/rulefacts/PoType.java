package oracle.wlm.rulefacts;

import java.io.Serializable;

/**
 * The kind of a performance objective: what it measures, and whether it is
 * only measured (no goal to meet).
 */
public class PoType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final PoMode m_poMode;
  private final boolean m_measureOnly;

  public PoType(PoMode poMode, boolean measureOnly)
  {
    m_poMode = poMode;
    m_measureOnly = measureOnly;
  }

  public PoMode getPoMode()
  {
    return m_poMode;
  }

  public boolean getMeasureOnly()
  {
    return m_measureOnly;
  }

  @Override
  public String toString()
  {
    return m_poMode + (m_measureOnly ? " (measure only)" : "");
  }
}
