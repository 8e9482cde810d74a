package oracle.cluster.asm;

import java.util.HashMap;

/**
 * How a client reaches the ASM of the cluster over the network: the connect descriptor of its
 * service on the ASM listeners, and the users (with their passwords) that ASM's credentials give
 * its clients.
 */
public class ConnectionInfo
{
  private final String m_connectString;
  private final HashMap<String, String> m_credentials;

  public ConnectionInfo(String connectString, HashMap<String, String> credentials)
  {
    m_connectString = connectString;
    m_credentials = credentials;
  }

  public String getConnectString()
  {
    return m_connectString;
  }

  /** user name to password, empty when the credential store holds none */
  public HashMap<String, String> getCredentials()
  {
    return m_credentials;
  }
}
