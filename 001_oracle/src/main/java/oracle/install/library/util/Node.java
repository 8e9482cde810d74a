package oracle.install.library.util;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * A host that the installer works on: its name and whether it is the local host.
 */
@BeanDef("Node")
public class Node extends Bean
{
  private String name;
  private boolean localNode;

  public Node()
  {
  }

  public Node(String name)
  {
    this.name = name;
  }

  @PropertyDef("Name")
  public String getName()
  {
    return name;
  }

  /**
   * The name with its domain (fqn) or without it.
   */
  public String getName(boolean fqn)
  {
    return getHostName(name, fqn);
  }

  public void setName(String name)
  {
    this.name = name;
  }

  @PropertyDef("LocalNode")
  public boolean isLocalNode()
  {
    return localNode;
  }

  public void setLocalNode(boolean localNode)
  {
    this.localNode = localNode;
  }

  /**
   * The host's name as given, with its domain (fqn) or without it; a name given without domain
   * gets the one that the name service knows for it.
   */
  public static String getHostName(String hostName, boolean fqn)
  {
    if (hostName == null)
      return null;
    if (!fqn)
      return MachineInfo.getHostNameNonFQDN(hostName);
    if (hostName.indexOf('.') > 0)
      return hostName;
    try
    {
      String domain = MachineInfo.getInstance().getDomainName(hostName);
      return (domain.length() > 0) ? hostName + "." + domain : hostName;
    }
    catch (InstallException e)
    {
      return hostName;
    }
  }

  public String toString()
  {
    return name;
  }
}
