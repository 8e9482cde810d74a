package oracle.sysman.emo.dist.streams;

/**
 * The capture process of a Streams setup: its name and queue. It is new (to be created by the
 * setup) until it is found in the source database (DBA_CAPTURE).
 */
public class CaptureObj
{
  private String m_captureName = null;
  private String m_queueName = null;
  private String m_queueOwner = null;
  private boolean m_new = true;

  public String getCaptureName()
  {
    return m_captureName;
  }

  public void setCaptureName(String captureName)
  {
    m_captureName = captureName;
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
