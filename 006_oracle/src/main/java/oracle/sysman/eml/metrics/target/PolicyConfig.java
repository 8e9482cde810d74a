package oracle.sysman.eml.metrics.target;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The settings of one monitored object of a metric column's policy: the object's key value (" " for
 * all other objects; a key of several columns is the guid of its parts, which keyValuePart holds),
 * which parts are patterns (keyOperator, a bit for each part), its place in the order the objects
 * are evaluated in, its thresholds for each parameter (PolicyConfigParam), how many occurrences
 * raise an alert, and the job and corrective actions that run at warning and critical.
 */
public class PolicyConfig
{
  private String m_keyValue;
  private String[] m_keyValuePart;
  private int m_keyOperator;
  private int m_evalOrder;
  private int m_policyType;
  private int m_isPush;
  private String m_fixitJob;
  private CorrectiveAction m_warnCA;
  private CorrectiveAction m_critCA;
  private String m_message;
  private int m_numOccurrences;
  private int m_numWarnings;
  private int m_isEnabled;
  private int m_numCriticals;
  private int m_isModified;
  private int m_conditionOperator;
  private String m_messageNlsid;
  private String m_clearMessage;
  private String m_clearMessageNlsid;
  private String m_description;
  private final Map m_params = new HashMap();

  public PolicyConfig(String keyValue, String[] keyValuePart, int keyOperator, int evalOrder, int policyType,
                      int isPush, String fixitJob, CorrectiveAction warnCA, CorrectiveAction critCA, String message,
                      int numOccurrences, int numWarnings, int isEnabled, int numCriticals, int isModified,
                      int conditionOperator, String messageNlsid, String clearMessage, String clearMessageNlsid,
                      String description)
  {
    m_keyValue = keyValue;
    m_keyValuePart = keyValuePart;
    m_keyOperator = keyOperator;
    m_evalOrder = evalOrder;
    m_policyType = policyType;
    m_isPush = isPush;
    m_fixitJob = fixitJob;
    m_warnCA = warnCA;
    m_critCA = critCA;
    m_message = message;
    m_numOccurrences = numOccurrences;
    m_numWarnings = numWarnings;
    m_isEnabled = isEnabled;
    m_numCriticals = numCriticals;
    m_isModified = isModified;
    m_conditionOperator = conditionOperator;
    m_messageNlsid = messageNlsid;
    m_clearMessage = clearMessage;
    m_clearMessageNlsid = clearMessageNlsid;
    m_description = description;
  }

  /** A copy whose thresholds can be changed without changing this one's. */
  public PolicyConfig copy()
  {
    PolicyConfig c = new PolicyConfig(m_keyValue, m_keyValuePart == null ? null : m_keyValuePart.clone(),
                                      m_keyOperator, m_evalOrder, m_policyType, m_isPush, m_fixitJob, m_warnCA,
                                      m_critCA, m_message, m_numOccurrences, m_numWarnings, m_isEnabled, m_numCriticals,
                                      m_isModified, m_conditionOperator, m_messageNlsid, m_clearMessage,
                                      m_clearMessageNlsid, m_description);
    for (Iterator it = m_params.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      PolicyConfigParam p = (PolicyConfigParam)e.getValue();
      c.setPolicyConfigParam((String)e.getKey(), new PolicyConfigParam(p.getWarnThreshold(), p.getCritThreshold()));
    }
    return c;
  }

  public String getKeyValue()
  {
    return m_keyValue;
  }

  public void setKeyValue(String keyValue)
  {
    m_keyValue = keyValue;
  }

  public String[] getKeyValuePart()
  {
    return m_keyValuePart;
  }

  public void setKeyValuePart(String[] keyValuePart)
  {
    m_keyValuePart = keyValuePart;
  }

  public int getKeyOperator()
  {
    return m_keyOperator;
  }

  public void setKeyOperator(int keyOperator)
  {
    m_keyOperator = keyOperator;
  }

  public int getEvalOrder()
  {
    return m_evalOrder;
  }

  public void setEvalOrder(int evalOrder)
  {
    m_evalOrder = evalOrder;
  }

  public String getFixitJob()
  {
    return m_fixitJob;
  }

  public CorrectiveAction getWarnCA()
  {
    return m_warnCA;
  }

  public CorrectiveAction getCritCA()
  {
    return m_critCA;
  }

  public int getConditionOperator()
  {
    return m_conditionOperator;
  }

  public PolicyConfigParam getPolicyConfigParam(String param)
  {
    return (PolicyConfigParam)m_params.get(param);
  }

  public void setPolicyConfigParam(String param, PolicyConfigParam policyConfigParam)
  {
    m_params.put(param, policyConfigParam);
  }
}
