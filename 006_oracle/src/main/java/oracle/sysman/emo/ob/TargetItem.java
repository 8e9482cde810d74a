package oracle.sysman.emo.ob;

/**
 * A target (host) of the backup tool.
 */
public class TargetItem
{
  private String m_target;

  public void setTarget(String value)
  {
    m_target = value;
  }

  public String getTarget()
  {
    return m_target;
  }
}
