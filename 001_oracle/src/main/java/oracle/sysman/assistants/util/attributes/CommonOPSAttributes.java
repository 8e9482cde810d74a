package oracle.sysman.assistants.util.attributes;

/**
 * The cluster side of the session's database: the server pools it runs in.
 */
public class CommonOPSAttributes
{
  private String[] m_serverGroupNames = new String[0];

  public String[] getServerGroupNames()
  {
    return m_serverGroupNames;
  }

  public void setServerGroupNames(String[] serverGroupNames)
  {
    m_serverGroupNames = serverGroupNames;
  }
}
