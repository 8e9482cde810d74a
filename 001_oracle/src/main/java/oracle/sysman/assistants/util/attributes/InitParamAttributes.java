package oracle.sysman.assistants.util.attributes;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The initialization parameters of the session's database that the steps read: the server
 * parameter file (it may name variables such as {ORACLE_HOME}) and the parameters' values by name
 * (any case).
 */
public class InitParamAttributes
{
  private String m_spfile;
  private final Map<String, String> m_values = new HashMap<String, String>();

  /** sets a parameter's value (null: none) */
  protected void setValue(String name, String value)
  {
    m_values.put(name.toLowerCase(Locale.ROOT), value);
  }

  /**
   * @return the parameter of that name (any case); one not set has no value
   */
  public DBParameter getDBParameter(String name)
  {
    return new DBParameter(name, m_values.get(name.toLowerCase(Locale.ROOT)));
  }

  /** whether the database's files are Oracle managed: db_create_file_dest is set */
  public boolean isOMFMode()
  {
    String dest = getDBParameter("db_create_file_dest").getStringValue();
    return dest != null && dest.trim().length() > 0;
  }

  public String getSPFile()
  {
    return m_spfile;
  }

  public void setSPFile(String spfile)
  {
    m_spfile = spfile;
  }
}
