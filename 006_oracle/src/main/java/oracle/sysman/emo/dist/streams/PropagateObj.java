package oracle.sysman.emo.dist.streams;

/**
 * The propagation of a Streams setup: its name, the queue it takes messages from, the queue it
 * sends them to and the database link to that queue's database. It is new (to be created by the
 * setup) until it is found in the source database (DBA_PROPAGATION).
 */
public class PropagateObj
{
  private String m_propagateName = null;
  private String m_sourceQueueName = null;
  private String m_sourceQueueOwner = null;
  private String m_destQueueName = null;
  private String m_destQueueOwner = null;
  private String m_destDBLink = null;
  private boolean m_new = true;

  public String getPropagateName()
  {
    return m_propagateName;
  }

  public void setPropagateName(String propagateName)
  {
    m_propagateName = propagateName;
  }

  public String getSourceQueueName()
  {
    return m_sourceQueueName;
  }

  public void setSourceQueueName(String sourceQueueName)
  {
    m_sourceQueueName = sourceQueueName;
  }

  public String getSourceQueueOwner()
  {
    return m_sourceQueueOwner;
  }

  public void setSourceQueueOwner(String sourceQueueOwner)
  {
    m_sourceQueueOwner = sourceQueueOwner;
  }

  public String getDestQueueName()
  {
    return m_destQueueName;
  }

  public void setDestQueueName(String destQueueName)
  {
    m_destQueueName = destQueueName;
  }

  public String getDestQueueOwner()
  {
    return m_destQueueOwner;
  }

  public void setDestQueueOwner(String destQueueOwner)
  {
    m_destQueueOwner = destQueueOwner;
  }

  public String getDestDBLink()
  {
    return m_destDBLink;
  }

  public void setDestDBLink(String destDBLink)
  {
    m_destDBLink = destDBLink;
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
