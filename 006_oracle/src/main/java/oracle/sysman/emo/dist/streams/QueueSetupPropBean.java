package oracle.sysman.emo.dist.streams;

/**
 * What the page that sets up a propagation was given: the propagation's name, its source queue,
 * destination queue and database link, and its positive and negative rule sets (kept while the
 * user makes a database link on another page and comes back).
 */
public class QueueSetupPropBean
{
  private String m_propName;
  private String m_queueName;
  private String m_destQueueName;
  private String m_destDBLink;
  private String m_posRuleSet;
  private String m_negRuleSet;

  public String getPropName()
  {
    return m_propName;
  }

  public void setPropName(String propName)
  {
    m_propName = propName;
  }

  public String getQueueName()
  {
    return m_queueName;
  }

  public void setQueueName(String queueName)
  {
    m_queueName = queueName;
  }

  public String getDestQueueName()
  {
    return m_destQueueName;
  }

  public void setDestQueueName(String destQueueName)
  {
    m_destQueueName = destQueueName;
  }

  public String getDestDBLink()
  {
    return m_destDBLink;
  }

  public void setDestDBLink(String destDBLink)
  {
    m_destDBLink = destDBLink;
  }

  public String getPosRuleSet()
  {
    return m_posRuleSet;
  }

  public void setPosRuleSet(String posRuleSet)
  {
    m_posRuleSet = posRuleSet;
  }

  public String getNegRuleSet()
  {
    return m_negRuleSet;
  }

  public void setNegRuleSet(String negRuleSet)
  {
    m_negRuleSet = negRuleSet;
  }
}
