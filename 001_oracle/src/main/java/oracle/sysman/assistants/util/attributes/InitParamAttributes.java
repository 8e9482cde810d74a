package oracle.sysman.assistants.util.attributes;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.sysman.assistants.util.InstanceEntryManager;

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
  private InitParameterFile m_initParameterFile;
  private String[] m_dispatcherListeners;
  private final Map<String, DBParameter> m_values = new HashMap<String, DBParameter>();

  /** sets a parameter's value (null: none) */
  protected void setValue(String name, String value)
  {
    getDBParameter(name).setValue(value);
  }

  /**
   * @return the parameter of that name (any case), the same one each time (a value a step sets
   *         on it stays); one not set has no value
   */
  public DBParameter getDBParameter(String name)
  {
    String key = name.toLowerCase(Locale.ROOT);
    DBParameter param = m_values.get(key);
    if (param == null)
    {
      param = new DBParameter(name, null);
      m_values.put(key, param);
    }
    return param;
  }

  /**
   * @return the parameter of an instance: its own value (instance.name), else the one of all
   *         instances
   */
  public DBParameter getDBParameter(String instanceName, String name)
  {
    DBParameter param = m_values.get((instanceName + "." + name).toLowerCase(Locale.ROOT));
    return (param != null && param.getStringValue() != null) ? param : getDBParameter(name);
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

  /** whether the database's files are managed by the database: db_create_file_dest is set */
  public boolean isOMFMode()
  {
    String dest = getDBParameter("db_create_file_dest").getStringValue();
    return dest != null && dest.trim().length() > 0;
  }

  /** the database's parameter file (init.ora), or null when the session names none */
  public InitParameterFile getInitParameterFile()
  {
    return m_initParameterFile;
  }

  /** names the database's parameter file (init.ora), read as it is now */
  public void setInitParameterFile(String fileName) throws IOException
  {
    m_initParameterFile = new InitParameterFile(fileName);
  }

  /**
   * Writes the parameter file of the instance: ORACLE_HOME/dbs/init&lt;SID&gt;.ora (the one named
   * by setInitParameterFile, when named).
   */
  public void createInitFile(CommonAttributes commonAttributes)
    throws IOException, VariableFormatException, VariableNotFoundException
  {
    String fileName = (m_initParameterFile != null) ? m_initParameterFile.getName()
                      : InstanceEntryManager.getInstanceEntryManipulator(commonAttributes.getOracleHome())
                          .getDatabaseDirectory() + File.separator + "init" + commonAttributes.getSID() + ".ora";
    createInitFile(fileName, commonAttributes);
  }

  /**
   * Writes the parameter file: each parameter that has a value and is included, as name=value
   * (instance.name=value for one instance), #name=value when commented, the session's variables
   * ({ORACLE_HOME}, {SID}, ...) replaced; the file becomes the session's parameter file.
   */
  public void createInitFile(String fileName, CommonAttributes commonAttributes)
    throws IOException, VariableFormatException, VariableNotFoundException
  {
    List<String> lines = new ArrayList<String>();
    List<String> names = new ArrayList<String>(m_values.keySet());
    Collections.sort(names);
    for (String name : names)
    {
      DBParameter param = m_values.get(name);
      if (param.getStringValue() != null && param.isInclude())
      {
        lines.add((param.isCommented() ? "#" : "") + ((param.getInstance() == null) ? "" : param.getInstance() + ".")
                  + param.getName() + "="
                  + commonAttributes.replaceVariables(param.getStringValue()));
      }
    }
    File file = new File(fileName);
    if (file.getParentFile() != null)
    {
      file.getParentFile().mkdirs();
    }
    Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
    m_initParameterFile = new InitParameterFile(fileName);
  }

  /**
   * Takes off the parameters set for the session's SID or the database's unique name where that
   * is no instance of the cluster database: they would stand beside the instances' own.
   */
  public void removeDuplicateOPSParams(String[] instanceNames, String sid, String dbUniqueName)
  {
    Set<String> instances = new HashSet<String>();
    for (String instance : instanceNames)
    {
      instances.add(instance.toLowerCase(Locale.ROOT));
    }
    for (String name : new String[] {sid, dbUniqueName})
    {
      String prefix = (name == null) ? null : name.toLowerCase(Locale.ROOT);
      if (prefix != null && !instances.contains(prefix)
          && m_values.keySet().removeIf(key -> key.startsWith(prefix + ".")))
      {
        Trace.out("parameters of " + name + " taken off: it is no instance of " + String.join(",", instanceNames));
      }
    }
  }

  /** the parameters that have a value, by name (an instance's own as instance.name) */
  public List<DBParameter> getDBParameters()
  {
    List<String> names = new ArrayList<String>(m_values.keySet());
    Collections.sort(names);
    List<DBParameter> params = new ArrayList<DBParameter>();
    for (String name : names)
    {
      if (m_values.get(name).getStringValue() != null)
      {
        params.add(m_values.get(name));
      }
    }
    return params;
  }

  /** whether the instance starts from a server parameter file */
  public boolean useSPFile()
  {
    return m_spfile != null;
  }

  /** the listeners the shared servers' dispatchers register with, or null */
  public String[] getDispatcherListeners()
  {
    return m_dispatcherListeners;
  }

  public void setDispatcherListeners(String[] listeners)
  {
    m_dispatcherListeners = listeners;
  }

  public String getSPFile()
  {
    return m_spfile;
  }

  public void setSPFile(String spfile)
  {
    m_spfile = spfile;
  }

  /** the number of parameters the session gives a value */
  public int getNumOfConfigureDBParams()
  {
    return getDBParameters().size();
  }

  /**
   * @return whether the database had shared servers before the session: dispatchers set in its
   *         parameter file as read (false without one)
   */
  public boolean getOldMTSStatus()
  {
    if (m_initParameterFile == null)
    {
      return false;
    }
    for (String name : new String[] {"dispatchers", "mts_dispatchers"})
    {
      String value = m_initParameterFile.getValue(null, name);
      if (value != null && value.trim().length() > 0)
      {
        return true;
      }
    }
    return false;
  }
}
