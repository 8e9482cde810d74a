package oracle.sysman.assistants.common.validationfwk;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * What a validation task found: its status (SUCCESSFUL until a failure is set, e.g.
 * FAILED_FATAL) and its messages, each of a type (Info, Error, ...) and a text, from the task's
 * message bundle with its parameters or given as it is.
 */
public class ValidationResultSet
{
  public static final String SUCCESSFUL = "SUCCESSFUL";

  private final ValidationTask m_task;
  private String m_taskID;
  private String m_status = SUCCESSFUL;
  private final List<String[]> m_messages = new ArrayList<String[]>();

  public ValidationResultSet(ValidationTask task)
  {
    m_task = task;
  }

  public String getTaskID()
  {
    return m_taskID;
  }

  public void setTaskID(String taskID)
  {
    m_taskID = taskID;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  /** adds the message of the key in the task's bundle, with the parameters put in */
  public void addValidationMsg(String type, String key, String[] params)
  {
    String text = MessageFormat.format(m_task.getMessageBundle().getString(key), (Object[]) params);
    m_messages.add(new String[] { type, text });
  }

  public void addValidationMsg(String type, String message)
  {
    m_messages.add(new String[] { type, message });
  }

  /** the messages, each "type: text" */
  public List<String> getValidationMsgs()
  {
    List<String> list = new ArrayList<String>();
    for (String[] m : m_messages)
    {
      list.add(m[0] + ": " + m[1]);
    }
    return list;
  }
}
