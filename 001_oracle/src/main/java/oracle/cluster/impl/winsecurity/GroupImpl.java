/*
 * Wraps one named group. The plain methods fill a fresh NativeResult through WinSecurityNative and
 * pass it through answer, which throws on a failed status. The overloads that take a node list
 * instead hand the command name and arguments to WinSecurityCommandExecution, which runs the tool
 * found at m_srcloc on each node. A null or empty node list falls back to the plain call, so
 * m_srcloc is read only on the node-list path.
 */
package oracle.cluster.impl.winsecurity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.winsecurity.Group;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * A Windows group, known by its name: this node's questions go to the native layer, those of other
 * nodes to the security tool on them.
 */
public class GroupImpl implements Group
{
  private final String m_name;
  /**
   * Read only by onNodes, so a group built with a null location still works for calls on this node
   * alone.
   */
  private final String m_srcloc;

  GroupImpl(String groupName, String srcLoc) throws WindowsSecurityException
  {
    // The check runs before trimming, so a name of only spaces is rejected; any other name is
    // stored trimmed, which makes " dba " and "dba" the same group.
    if (groupName == null || groupName.trim().isEmpty())
    {
      throw new WindowsSecurityException("no group name");
    }
    m_name = groupName.trim();
    m_srcloc = srcLoc;
  }

  public boolean isExists() throws WindowsSecurityException
  {
    NativeResult result = new NativeResult();
    WinSecurityNative.groupExists(m_name, result);
    return answer(result).getBooleanResult();
  }

  public boolean isMemberOf(String userName, boolean recurse) throws WindowsSecurityException
  {
    NativeResult result = new NativeResult();
    WinSecurityNative.isGroupMember(m_name, userName, recurse, result);
    return answer(result).getBooleanResult();
  }

  public void removeMember(String member) throws WindowsSecurityException
  {
    NativeResult result = new NativeResult();
    WinSecurityNative.removeGroupMember(m_name, member, result);
    answer(result);
  }

  public void removeMember(String member, String localNodeName, String[] nodeNames) throws WindowsSecurityException
  {
    // An empty list means this node only; localNodeName is then not used at all.
    if (nodeNames == null || nodeNames.length == 0)
    {
      removeMember(member);
      return;
    }
    onNodes(localNodeName, nodeNames, WinSecurityCommand.CommandType.removeGroupMember, m_name, member);
  }

  public void delete() throws WindowsSecurityException
  {
    NativeResult result = new NativeResult();
    WinSecurityNative.deleteGroup(m_name, result);
    answer(result);
  }

  public void delete(String localNodeName, String[] nodeNames) throws WindowsSecurityException
  {
    if (nodeNames == null || nodeNames.length == 0)
    {
      delete();
      return;
    }
    onNodes(localNodeName, nodeNames, WinSecurityCommand.CommandType.deleteGroup, m_name);
  }

  /**
   * Only whether any node failed matters here; the per-node results gathered in resultMap are not
   * returned, so a delete on three nodes that fails on one throws with that one node in the list.
   */
  private void onNodes(String localNodeName, String[] nodeNames, WinSecurityCommand.CommandType command,
                       String... args) throws WindowsSecurityException
  {
    List<String> failedNodes = new ArrayList<String>();
    Map<Object, NativeResult> resultMap = new LinkedHashMap<Object, NativeResult>();
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, command, args, m_srcloc, failedNodes,
                                                  resultMap);
    }
    catch (ConcurrencyException e)
    {
      // executeCommands also wraps a failure to set up the security tool in this exception, so
      // that case surfaces here before any node is tried.
      throw new WindowsSecurityException(e);
    }
    if (!failedNodes.isEmpty())
    {
      throw new WindowsSecurityException(command + " of the group " + m_name + " failed on " + failedNodes);
    }
  }

  /**
   * Status is checked before any result is read; delete and removeMember call this only for the
   * throw and ignore the returned value.
   */
  private static NativeResult answer(NativeResult result) throws WindowsSecurityException
  {
    if (!result.getStatus())
    {
      throw new WindowsSecurityException(result.getException());
    }
    return result;
  }
}
