package oracle.sysman.assistants.util.attributes;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.util.NetworkUtils;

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

  /**
   * @return the parameter of an instance: its own value (instance.name), else the one of all
   *         instances
   */
  public DBParameter getDBParameter(String instanceName, String name)
  {
    String value = m_values.get((instanceName + "." + name).toLowerCase(Locale.ROOT));
    return (value != null) ? new DBParameter(name, value) : getDBParameter(name);
  }

  /**
   * @return the listener alias the shared servers' dispatchers name ((LISTENER=alias) of
   *         dispatchers), or null
   */
  public String getMtsServerAlias()
  {
    String dispatchers = getDBParameter("dispatchers").getStringValue();
    if (dispatchers == null)
    {
      return null;
    }
    Matcher m = Pattern.compile("\\(\\s*LISTENER\\s*=\\s*([^)\\s]+)\\s*\\)", Pattern.CASE_INSENSITIVE).matcher(dispatchers);
    return m.find() ? m.group(1) : null;
  }

  /** whether the database has shared servers: dispatchers (mts_dispatchers before 9i) set */
  public boolean isMTSConfigured()
  {
    for (String name : new String[] {"dispatchers", "mts_dispatchers"})
    {
      String value = getDBParameter(name).getStringValue();
      if (value != null && value.trim().length() > 0)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return the listener aliases the instances' parameters name: each instance's local_listener
   *         and the remote_listener, each once
   */
  public String[] getListenerAliases(String[] instanceNames)
  {
    Set<String> aliases = new LinkedHashSet<String>();
    for (String instance : instanceNames)
    {
      addAlias(aliases, getDBParameter(instance, "local_listener").getStringValue());
    }
    addAlias(aliases, getDBParameter("remote_listener").getStringValue());
    return aliases.toArray(new String[aliases.size()]);
  }

  private static void addAlias(Set<String> aliases, String value)
  {
    if (value != null && value.trim().length() > 0)
    {
      aliases.add(value.trim());
    }
  }

  /**
   * Sets (true) each instance's local_listener to its alias LISTENER_&lt;SID&gt;, or takes it off.
   */
  public void setLocalListenerEntry(boolean set, String[] instanceNames)
  {
    for (String instance : instanceNames)
    {
      setValue(instance + ".local_listener", set ? NetworkUtils.getLocalListenerEntryName(instance) : null);
    }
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
