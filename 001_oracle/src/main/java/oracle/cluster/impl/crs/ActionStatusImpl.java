package oracle.cluster.impl.crs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionStatus;

/**
 * The messages of an action on one node, as its listener receives them.
 */
public class ActionStatusImpl implements ActionStatus
{
  /** the success messages */
  protected List<String> m_sucMsg = new ArrayList<String>();
  /** the warnings */
  protected List<String> m_warnMsg = new ArrayList<String>();
  /** the error messages by error number */
  protected Map<Integer, List<String>> m_errorMsg = new HashMap<Integer, List<String>>();
  protected boolean m_isError = false;
  protected boolean m_isWarning = false;
  /** whether the action had nothing to do */
  protected boolean m_isNOOP = false;
  /** the messages of the action, as they came */
  protected List<ActionMessage> m_amList = new ArrayList<ActionMessage>();
  /** the key={value} pairs of the messages, read from them when first asked (null until then) */
  protected Map<String, String> m_keyValMap;

  public void addActionMessage(ActionMessage am)
  {
    m_amList.add(am);
    m_keyValMap = null;
  }

  /** all the error messages, one a line */
  public String getErrorMessage()
  {
    StringBuilder sb = new StringBuilder();
    for (List<String> errors : m_errorMsg.values())
    {
      for (String err : errors)
      {
        sb.append(err).append(System.lineSeparator());
      }
    }
    return sb.toString();
  }

  /** all the warnings, one after the other */
  public String getWarningMessage()
  {
    return String.join("", m_warnMsg);
  }

  public boolean isNOOP()
  {
    return m_isNOOP;
  }

  public void setMessage(String msg)
  {
    m_sucMsg.add(msg);
  }

  public List<String> getMessage()
  {
    return m_sucMsg;
  }

  public void setWarning(String msg)
  {
    m_isWarning = true;
    m_warnMsg.add(msg);
  }

  /**
   * @return the warnings, in the order they came
   */
  public List<String> getWarnings()
  {
    return m_warnMsg;
  }

  public void setError(int errorID, String msg)
  {
    m_isError = true;
    List<String> errors = m_errorMsg.get(errorID);
    if (errors == null)
    {
      errors = new ArrayList<String>();
      m_errorMsg.put(errorID, errors);
    }
    errors.add(msg);
  }

  public String getErrorMessage(int errorID)
  {
    StringBuilder sb = new StringBuilder();
    List<String> errors = m_errorMsg.get(errorID);
    if (errors != null)
    {
      for (String err : errors)
      {
        sb.append(err);
      }
    }
    return sb.toString();
  }

  public boolean isError(int errorID)
  {
    return m_isError && m_errorMsg.containsKey(errorID);
  }

  /**
   * @return the numbers of the errors reported
   */
  public java.util.Set<Integer> getErrorIDs()
  {
    return m_errorMsg.keySet();
  }

  /**
   * @return true if any error was reported
   */
  public boolean isError()
  {
    return m_isError;
  }

  /**
   * @return true if any warning was reported
   */
  public boolean isWarning()
  {
    return m_isWarning;
  }

  public String getActionValue(String name)
  {
    Pattern p = Pattern.compile("(?:^|\\s)" + Pattern.quote(name) + "=\\{([^}]*)\\}");
    String value = null;
    for (String msg : m_sucMsg)
    {
      Matcher m = p.matcher(msg);
      while (m.find())
      {
        value = m.group(1);
      }
    }
    return value;
  }
}
