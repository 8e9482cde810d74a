package oracle.cluster.impl.install;

import oracle.cluster.install.Install;
import oracle.cluster.server.Node;

/**
 * The installation of a home, by its name, on a node.
 */
public class InstallImpl implements Install
{
  private Node m_node;

  private String m_homeName;

  InstallImpl(Node node, String homeName)
  {
    m_node = node;
    m_homeName = homeName;
  }
}
