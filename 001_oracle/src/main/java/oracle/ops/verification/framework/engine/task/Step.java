package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.util.RangeOfValue;

/**
 * A step of a requirement that grows with the memory of the node: while the memory is in the
 * step's range, the value required is the memory (in the step's unit) times its multiplier.
 */
public class Step
{
  private final String m_name;
  private final RangeOfValue m_range;
  private final StorageUnit m_unit;
  private final float m_multiplier;

  public Step(String name, RangeOfValue range, StorageUnit unit, float multiplier)
  {
    m_name = name;
    m_range = range;
    m_unit = unit;
    m_multiplier = multiplier;
  }

  public String getName()
  {
    return m_name;
  }

  public RangeOfValue getRange()
  {
    return m_range;
  }

  public StorageUnit getUnit()
  {
    return m_unit;
  }

  public float getMultiplier()
  {
    return m_multiplier;
  }

  public String toString()
  {
    return m_name + " " + m_range + " x" + m_multiplier + " " + m_unit;
  }
}
