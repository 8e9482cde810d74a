package oracle.sysman.eml.jobs.create;

import java.io.Serializable;

/**
 * A property that targets of the repository have (MGMT_TARGET_PROPERTIES), e.g. OracleHome or OS,
 * as a job may ask for its target's value of it.
 */
public class TargetProperty implements Serializable
{
  private final String m_name;

  public TargetProperty(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String toString()
  {
    return m_name;
  }
}
