package oracle.cluster.impl.verification;

import java.util.Hashtable;
import java.util.Map;

import oracle.cluster.verification.AvailableSpaceInfo;
import oracle.cluster.verification.SpaceResultSet;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The results of a free space query, with the space found on each node.
 */
public class SpaceResultSetImpl extends ResultSet implements SpaceResultSet
{
  private Map<String, AvailableSpaceInfo> m_spaces = new Hashtable<String, AvailableSpaceInfo>();

  public void addAvailableSpace(String node, AvailableSpaceInfo space)
  {
    m_spaces.put(node, space);
  }

  public AvailableSpaceInfo getAvailbleSpace(String node)
  {
    return (node == null) ? null : m_spaces.get(node);
  }
}
