/*
 * Holds one node's outcome of an admin-helper action: success, warning and error texts as they
 * arrive, plus an error flag and raw action messages. Error texts are grouped by numeric error ID.
 * The raw messages' "#@=result[...]" lines are parsed lazily into a key/value map, and adding a
 * message discards that map so the next lookup rebuilds it from every stored message.
 */
package oracle.cluster.impl.adminhelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionStatus;
import oracle.cluster.impl.crs.ActionStatusImpl;
import oracle.ops.mgmt.trace.Trace;

public class AdminHelperActionStatus extends ActionStatusImpl implements ActionStatus
{
  /**
   * Creates the error, warning and success collections here; the ActionMessage constructor does
   * not set them.
   */
  public AdminHelperActionStatus()
  {
    m_errorMsg = new HashMap<Integer, List<String>>();
    m_warnMsg = new ArrayList<String>();
    m_sucMsg = new ArrayList<String>();
  }

  public AdminHelperActionStatus(ActionMessage am)
  {
    // Clearing the parsed map makes the next getActionValue reparse, so the keys in this message
    // become visible.
    m_amList.add(am);
    m_keyValMap = null;
  }

  public void setIsError(boolean isError)
  {
    m_isError = isError;
  }

  public boolean getIsError()
  {
    return m_isError;
  }

  public void setMessage(String msg)
  {
    Trace.out("DB Action success message:" + msg);
    m_sucMsg.add(msg);
  }

  /**
   * Any error sets the error flag, and texts with the same ID build up in one list in arrival
   * order.
   */
  public void setErrorMessage(int errorID, String msg)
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

  public void setWarningMessage(String msg)
  {
    Trace.out("DB Action success message:" + msg);
    m_warnMsg.add(msg);
  }

  public List<String> getMessage()
  {
    return m_sucMsg;
  }

  @Override
  public void addActionMessage(ActionMessage am)
  {
    m_amList.add(am);
    m_keyValMap = null;
  }

  @Override
  public String getActionValue(String actionKey)
  {
    // The map is built only on the first lookup after a change; an unknown key yields null.
    if (m_keyValMap == null)
    {
      parsingMessages();
    }

    return m_keyValMap.get(actionKey);
  }

  @Override
  public String getErrorMessage()
  {
    String NEWLINE = System.getProperty("line.separator");
    StringBuilder failedMsg = new StringBuilder();
    // Text in the form "x error={disk full}" is cut down to "disk full" by dropping everything
    // through "error={" and the final character. Each entry then ends with the platform line
    // separator.
    for (int errorID : m_errorMsg.keySet())
    {
      List<String> errors = m_errorMsg.get(errorID);
      if ((errors != null) && !errors.isEmpty())
      {
        for (String err : errors)
        {
          Trace.out("Get error: " + err);
          String errStr = err.trim();
          if (errStr.contains("error={"))
          {
            int indx = errStr.indexOf("error={");
            errStr = errStr.substring(indx + 7, errStr.length() - 1);
          }
          failedMsg.append(errStr);
          if (!errStr.endsWith(NEWLINE))
          {
            failedMsg.append(NEWLINE);
          }
        }
      }
      else
      {
        // An ID whose list is empty makes the whole result empty, even if other IDs have already
        // contributed text.
        return "";
      }
    }
    String failedMsgStr = failedMsg.toString();
    Trace.out("Returning failed msg: " + failedMsgStr);
    return failedMsgStr;
  }

  public String getErrorMessage(int errorID)
  {
    String failedMsg = "";
    List<String> errors = m_errorMsg.get(errorID);
    if ((errors != null) && !errors.isEmpty())
    {
      for (String err : errors)
      {
        // Texts for one ID are joined with no separator between them; an unknown ID gives an empty
        // string.
        failedMsg = failedMsg + err;
      }
    }
    else
    {
      return "";
    }
    return failedMsg;
  }

  @Override
  public String getWarningMessage()
  {
    String warnMsg = "";
    if (m_warnMsg.isEmpty())
    {
      return "";
    }
    for (String warn : m_warnMsg)
    {
      // Warnings are concatenated with no separator between them.
      warnMsg = warnMsg + warn;
    }
    return warnMsg;
  }

  @Override
  public boolean isError()
  {
    return m_isError;
  }

  @Override
  public boolean isWarning()
  {
    return m_isWarning;
  }

  @Override
  public boolean isNOOP()
  {
    return m_isNOOP;
  }

  private void parsingMessages()
  {
    if (m_keyValMap != null)
    {
      // already done
      return;
    }

    m_keyValMap = new HashMap<String, String>();

    for (ActionMessage am : m_amList)
    {
      String amMsg = am.getMessage();

      // For "#@=result[x]: a={1} b={2}", the part after "]: " with its last character dropped is
      // "a={1} b={2". Splitting on "} " gives "a={1" and "b={2", which become key a with value 1
      // and key b with value 2.
      if (amMsg.startsWith("#@=result["))
      {
        int indx = amMsg.indexOf("]: ");
        String submsg = amMsg.substring(indx + 3, amMsg.length() - 1);
        Trace.out("submsg is " + submsg);
        String[] amItems = submsg.split("} ");

        for (String amItem : amItems)
        {
          Trace.out("amItem is " + amItem);
          int bIndx = amItem.indexOf("={");
          Trace.out("bIndx is " + bIndx);
          if (bIndx < 0)
          {
            // Items without "={" are skipped. A repeated key, even from a later message,
            // overwrites the earlier value.
            continue;
          }
          int eIndx = amItem.length();
          Trace.out("eIndx is " + eIndx);
          String amKey = amItem.substring(0, bIndx);
          Trace.out("amKey is " + amKey);
          String amValue = amItem.substring(bIndx + 2, eIndx);
          Trace.out("amValue is " + amValue);

          m_keyValMap.put(amKey, amValue);
        }
      }
    }
  }
}
