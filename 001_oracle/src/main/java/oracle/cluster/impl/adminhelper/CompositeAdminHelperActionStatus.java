/*
 * Maps each node to its own AdminHelperActionStatus and derives overall outcomes from them. The
 * result is an error if any node failed, and a success if no node failed and at least one plainly
 * succeeded. It is a warning only when every node is a warning or NOOP and at least one is a
 * warning. It also builds per-node error and warning text prefixed with node names, skipping nodes
 * whose name lookup fails.
 */
package oracle.cluster.impl.adminhelper;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class CompositeAdminHelperActionStatus
{
  protected static final String LSEP = System.getProperty("line.separator");

  protected Map<Node, AdminHelperActionStatus> m_statMap;

  public CompositeAdminHelperActionStatus()
  {
    m_statMap = new HashMap<Node, AdminHelperActionStatus>();

  }

  public CompositeAdminHelperActionStatus(Node[] nodes)
  {
    m_statMap = new HashMap<Node, AdminHelperActionStatus>();
    setNodes(nodes);
  }

  /**
   * Seeds an empty status for each node, replacing any existing entry; a null array adds nothing.
   */
  void setNodes(Node[] nodes)
  {
    if (null != nodes)
    {
      for (Node node : nodes)
      {
        m_statMap.put(node, new AdminHelperActionStatus());
      }
    }
  }

  public AdminHelperActionStatus getAdminHelperActionStatus(Node node)
  {
    return m_statMap.get(node);
  }

  /**
   * Returns the map itself, so changes a caller makes show up in this object.
   */
  public Map<Node, AdminHelperActionStatus> getAllAdminHelperActionStatus()
  {
    return m_statMap;
  }

  void addAdminHelperActionStatus(Node node, AdminHelperActionStatus stat)
  {
    m_statMap.put(node, stat);
  }

  public boolean isError()
  {
    for (Node node : m_statMap.keySet())
    {
      AdminHelperActionStatus cs = getAdminHelperActionStatus(node);
      if (cs.isError())
      {
        return true;
      }
    }

    return false;
  }

  public boolean isSuccess()
  {
    // Warning, error and NOOP nodes do not count as success. One success and one NOOP gives true,
    // one success and one error gives false, and an empty map gives false.
    boolean anySuccess = false;
    boolean anyError = false;
    for (Node node : m_statMap.keySet())
    {
      AdminHelperActionStatus cs = getAdminHelperActionStatus(node);
      if (cs.isWarning() || cs.isError() || cs.isNOOP())
      {
        if (cs.isError())
        {
          anyError = true;
        }
      }
      else
      {
        anySuccess = true;
      }
    }
    return !anyError && anySuccess;
  }

  public boolean isWarning()
  {
    boolean warningFound = false;
    for (Node node : m_statMap.keySet())
    {
      AdminHelperActionStatus cs = getAdminHelperActionStatus(node);
      if (cs.isError())
      {
        return false;
      }
      else if (cs.isWarning())
      {
        warningFound = true;
      }
      else if (cs.isNOOP())
      {
        // a NOOP node neither adds nor rules out a warning
      }
      else
      {
        return false;
      }
    }
    if (warningFound)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String getErrorMessage()
  {
    StringBuilder failedMsg = new StringBuilder();

    for (Node node : m_statMap.keySet())
    {
      try
      {
        AdminHelperActionStatus cs = getAdminHelperActionStatus(node);
        // Output is "name:text" for each error or warning node, with nothing added between nodes.
        // Recorded error text already ends with a line separator.
        if (cs.isError() || cs.isWarning())
        {
          String nodeName = node.getName();
          failedMsg.append(nodeName);
          failedMsg.append(":");
          failedMsg.append(cs.getErrorMessage());
        }
      }
      catch (NodeException e)
      {
        Trace.out("WARNING: node name could not be found.");
      }
    }
    return failedMsg.toString();
  }

  String getWarningMessage()
  {
    // Returns empty unless the whole composite counts as a warning, so any error or plain success
    // suppresses all warning text.
    if (!isWarning())
      return "";
    StringBuilder warnMsg = new StringBuilder();

    for (Node node : m_statMap.keySet())
    {
      try
      {
        AdminHelperActionStatus das = getAdminHelperActionStatus(node);
        if (das.isWarning())
        {
          String nodeName = node.getName();
          warnMsg.append(nodeName);
          warnMsg.append(" : ");
          warnMsg.append(das.getWarningMessage());
          // Each entry is "name : text" followed by the platform line separator.
          warnMsg.append(CompositeAdminHelperActionStatus.LSEP);
        }
      }
      catch (NodeException e)
      {
        Trace.out("WARNING: node name could not be found.");
      }
    }
    return warnMsg.toString();

  }
}
