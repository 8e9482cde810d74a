package oracle.cluster.gimr;

/**
 * A failure with the management database as told to its user: the error
 * number (see GIMRErrorConvertor) and what to do about it.
 */
public class ErrorAction
{
  private final int m_error;
  private final String m_action;

  public ErrorAction(int error, String action)
  {
    m_error = error;
    m_action = action;
  }

  public int getError()
  {
    return m_error;
  }

  public String getAction()
  {
    return m_action;
  }

  @Override
  public String toString()
  {
    return m_error + ": " + m_action;
  }
}
