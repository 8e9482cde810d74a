package oracle.sysman.db.util;

import java.util.Arrays;

/**
 * A key of several values for a hash map: two keys are equal when their values are equal one by
 * one (null equals null).
 */
public class HashKey
{
  public HashKey(Object[] values)
  {
    m_values = values;
  }

  public boolean equals(Object other)
  {
    return other instanceof HashKey && Arrays.equals(m_values, ((HashKey)other).m_values);
  }

  public int hashCode()
  {
    return Arrays.hashCode(m_values);
  }

  public String toString()
  {
    return Arrays.asList(m_values).toString();
  }

  private Object[] m_values;
}
