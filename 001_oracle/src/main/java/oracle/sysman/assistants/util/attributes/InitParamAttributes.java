package oracle.sysman.assistants.util.attributes;

/**
 * The initialization parameters of the session's database that the steps read: the server
 * parameter file (it may name variables such as {ORACLE_HOME}).
 */
public class InitParamAttributes
{
  private String m_spfile;

  public String getSPFile()
  {
    return m_spfile;
  }

  public void setSPFile(String spfile)
  {
    m_spfile = spfile;
  }
}
