package oracle.cluster.impl.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.server.Node;

/**
 * What an action requested of the database resource's agent reported on each node, as the
 * action's listener (DatabaseActionListener) collects it.
 */
public class CompositeDatabaseActionStatus
{
  private final Map<Node, DatabaseActionStatus> m_statusMap =
    new LinkedHashMap<Node, DatabaseActionStatus>();

  /**
   * Forgets the results of the previous action.
   */
  synchronized void clear()
  {
    m_statusMap.clear();
  }

  /**
   * @return the status of the node, made on its first message
   */
  synchronized DatabaseActionStatus getStatus(Node node)
  {
    DatabaseActionStatus status = m_statusMap.get(node);
    if (status == null)
    {
      status = new DatabaseActionStatus();
      m_statusMap.put(node, status);
    }
    return status;
  }

  /**
   * @return the status of each node that answered
   */
  public synchronized Map<Node, DatabaseActionStatus> getAllDatabaseActionStatus()
  {
    return Collections.unmodifiableMap(new LinkedHashMap<Node, DatabaseActionStatus>(m_statusMap));
  }

  /**
   * @return true if no node reported an error or a warning
   */
  public boolean isSuccess()
  {
    return !isError() && !isWarning();
  }

  public synchronized boolean isWarning()
  {
    for (DatabaseActionStatus s : m_statusMap.values())
    {
      if (s.isWarning())
      {
        return true;
      }
    }
    return false;
  }

  public synchronized boolean isError()
  {
    for (DatabaseActionStatus s : m_statusMap.values())
    {
      if (s.isError())
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return true if a node reported an error of that number
   */
  public synchronized boolean isError(int errorID)
  {
    for (DatabaseActionStatus s : m_statusMap.values())
    {
      if (s.isError(errorID))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the messages of that error number of all nodes, one line each
   */
  public synchronized String getErrorMessage(int errorID)
  {
    StringBuilder sb = new StringBuilder();
    for (DatabaseActionStatus s : m_statusMap.values())
    {
      append(sb, s.getErrorMessage(errorID));
    }
    return sb.toString();
  }

  /**
   * @return the error messages of all nodes, one line each
   */
  public synchronized String getErrorMessage()
  {
    StringBuilder sb = new StringBuilder();
    for (DatabaseActionStatus s : m_statusMap.values())
    {
      for (int id : s.getErrorIDs())
      {
        append(sb, s.getErrorMessage(id));
      }
    }
    return sb.toString();
  }

  /**
   * @return the warnings of all nodes, one line each
   */
  public synchronized String getWarningMessage()
  {
    StringBuilder sb = new StringBuilder();
    for (DatabaseActionStatus s : m_statusMap.values())
    {
      for (String w : s.getWarnings())
      {
        append(sb, w);
      }
    }
    return sb.toString();
  }

  /**
   * @return the success messages of all nodes, one line each
   */
  public synchronized String getSuccessMessage()
  {
    StringBuilder sb = new StringBuilder();
    for (DatabaseActionStatus s : m_statusMap.values())
    {
      List<String> msgs = s.getMessage();
      for (String m : msgs)
      {
        append(sb, m);
      }
    }
    return sb.toString();
  }

  private static void append(StringBuilder sb, String msg)
  {
    if (msg == null || msg.isEmpty())
    {
      return;
    }
    if (sb.length() > 0)
    {
      sb.append(System.getProperty("line.separator"));
    }
    sb.append(msg);
  }
}
