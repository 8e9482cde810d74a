package oracle.sysman.emo.ob;

/**
 * A host target of the repository that can be added as an administrative server.
 */
public class TargetItem
{
  private String m_target;

  public String getTarget()
  {
    return m_target;
  }

  public void setTarget(String value)
  {
    m_target = value;
  }
}
