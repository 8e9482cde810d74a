package oracle.sysman.emo.dist.streams;

/**
 * The apply process of a Streams setup: its name and queue. It is new (to be created by the
 * setup) until it is found in the dictionary (DBA_APPLY).
 */
public class ApplyObj
{
  private String m_applyName = null;
  private String m_queueName = null;
  private String m_queueOwner = null;
  private boolean m_new = true;

  public String getApplyName()
  {
    return m_applyName;
  }

  public void setApplyName(String applyName)
  {
    m_applyName = applyName;
  }

  public String getQueueName()
  {
    return m_queueName;
  }

  public void setQueueName(String queueName)
  {
    m_queueName = queueName;
  }

  public String getQueueOwner()
  {
    return m_queueOwner;
  }

  public void setQueueOwner(String queueOwner)
  {
    m_queueOwner = queueOwner;
  }

  public boolean isNew()
  {
    return m_new;
  }

  public void setNew(boolean isNew)
  {
    m_new = isNew;
  }
}
