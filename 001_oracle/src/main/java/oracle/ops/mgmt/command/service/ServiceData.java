package oracle.ops.mgmt.command.service;

/**
 * What to check of a Windows service, and the state the native service calls found.
 */
public class ServiceData
{
  private final int m_checkType;
  private int m_state = 0;

  /**
   * @param checkType the kind of check (1 = installed, 6 = running)
   */
  public ServiceData(int checkType)
  {
    m_checkType = checkType;
  }

  public int getCheckType()
  {
    return m_checkType;
  }

  public int getState()
  {
    return m_state;
  }

  /**
   * Called by the native service calls with the state found.
   */
  public void setState(int state)
  {
    m_state = state;
  }
}
