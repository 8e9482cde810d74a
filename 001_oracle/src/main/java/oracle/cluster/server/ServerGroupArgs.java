package oracle.cluster.server;

import java.util.List;

/**
 * The settings of a server group (a server pool that may have parents); unset ones (null) are
 * not changed.
 */
public class ServerGroupArgs extends ServerPoolArgs
{
  private String m_exclusiveGroups;
  private List<ServerGroup> m_parents;

  public String getExclusiveGroups()
  {
    return m_exclusiveGroups;
  }

  public void setExclusiveGroups(String exclusiveGroups)
  {
    m_exclusiveGroups = exclusiveGroups;
  }

  public List<ServerGroup> getParents()
  {
    return m_parents;
  }

  public void setParents(List<ServerGroup> parents)
  {
    m_parents = parents;
  }
}
