package oracle.ops.mgmt.rawdevice;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.config.NodeConfiguration;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.mgmt.viprange.VIPRangeConfiguration;

/**
 * The configuration of the cluster databases as the cluster registry keeps it, in the layout of
 * the release that wrote it. This class reads and writes the layout of releases before 10g
 * (OCRTreeDefinition: DATABASE.DATABASES.<db> with its home, domain, server parameter
 * file, environment and instances); OCRTreeHA adds what later releases keep (services, node
 * applications, VIP ranges, network interfaces). init gives the one that fits the version.
 */
public class OCRTree implements OCRKeyLiterals, RawDeviceConstants
{
  protected static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

  /** separates the entries of a list kept as one value */
  protected static final String LIST_SEPARATOR = ",";

  protected final OCR m_ocr;
  protected final OCRTreeDefinition m_treeDef;
  protected final Version m_version;

  protected OCRTree(OCR ocr, OCRTreeDefinition treeDef, Version version)
  {
    m_ocr = ocr;
    m_treeDef = treeDef;
    m_version = version;
  }

  /**
   * Opens the registry at the default multi-threaded level.
   */
  public static OCRTree init(Version version) throws OCRException
  {
    return init(version, DEFAULT_MT_LEVEL);
  }

  /**
   * Opens the registry at the given level.
   *
   * @return an OCRTreeHA for releases from 10g on, an OCRTree before
   */
  public static OCRTree init(Version version, int level) throws OCRException
  {
    OCR ocr = OCR.init(level, version);
    if (Version.isPre10i(version))
    {
      Trace.out("OCRTree: layout of release " + version);
      return new OCRTree(ocr, new OCRTreeDefinition(), version);
    }
    Trace.out("OCRTree: HA layout of release " + version);
    return new OCRTreeHA(ocr, new OCRTreeDefinitionHA(), version);
  }

  public OCRTreeDefinition getTreeDefinition()
  {
    return m_treeDef;
  }

  public Version getVersion()
  {
    return m_version;
  }

  public boolean keyExists(String key) throws OCRException
  {
    return m_ocr.keyExists(key);
  }

  public String getKeyValue(String key) throws OCRException
  {
    return m_ocr.getKeyValue(key);
  }

  /**
   * @return the value of the key, or null when the key is not there
   */
  protected String getOptionalValue(String key) throws OCRException
  {
    if (!m_ocr.keyExists(key))
    {
      return null;
    }
    String value = m_ocr.getKeyValue(key);
    return (value == null || value.length() == 0) ? null : value;
  }

  protected void setValue(String key, String value, int secType) throws OCRException
  {
    if (value != null)
    {
      m_ocr.setKeyValue(key, value, secType, SRVM_ROOT_KEY, null);
    }
  }

  protected static String join(String[] list)
  {
    if (list == null || list.length == 0)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < list.length; i++)
    {
      sb.append((i > 0) ? LIST_SEPARATOR : "").append(list[i]);
    }
    return sb.toString();
  }

  protected static String[] split(String value)
  {
    if (value == null)
    {
      return null;
    }
    StringTokenizer st = new StringTokenizer(value, LIST_SEPARATOR);
    String[] list = new String[st.countTokens()];
    for (int i = 0; i < list.length; i++)
    {
      list[i] = st.nextToken().trim();
    }
    return list;
  }

  /**
   * @return the names of the databases, as they were given when they were added
   */
  public String[] listDatabases() throws OCRException
  {
    String root = m_treeDef.getDBRootKey();
    if (!m_ocr.keyExists(root))
    {
      Trace.out("OCRTree: no databases, " + root + " is not there");
      return new String[0];
    }
    String[] keys = m_ocr.listSubKeys(root);
    String[] names = new String[keys.length];
    for (int i = 0; i < keys.length; i++)
    {
      // the key's value keeps the name as it was given; the key may be lower case
      String name = getOptionalValue(root + KEY_SEPARATOR + keys[i]);
      names[i] = (name != null) ? name : keys[i];
    }
    return names;
  }

  /**
   * @return the homes of the databases, each once
   */
  public String[] listOracleHomes() throws OCRException
  {
    String[] dbs = listDatabases();
    ArrayList homes = new ArrayList();
    for (int i = 0; i < dbs.length; i++)
    {
      String home = getOptionalValue(m_treeDef.getDBOHomeKey(dbs[i]));
      if (home != null && !homes.contains(home))
      {
        homes.add(home);
      }
    }
    return (String[])homes.toArray(new String[homes.size()]);
  }

  /**
   * @param dbDomain the domain the database must have, or null for any
   */
  public boolean isDatabaseConfigured(String dbName, String dbDomain) throws OCRException
  {
    if (!m_ocr.keyExists(m_treeDef.getDBKey(dbName)))
    {
      Trace.out("OCRTree: database " + dbName + " is not configured");
      return false;
    }
    if (dbDomain == null)
    {
      return true;
    }
    String domain = getOptionalValue(m_treeDef.getDBDomainKey(dbName));
    Trace.out("OCRTree: database " + dbName + " has domain " + domain);
    return dbDomain.equalsIgnoreCase(domain);
  }

  /**
   * Reads the configuration of a database.
   *
   * @throws OCRException if the database is not configured
   */
  public ParallelServerConfig getDatabaseConfiguration(String dbName) throws OCRException
  {
    String dbKey = m_treeDef.getDBKey(dbName);
    if (!m_ocr.keyExists(dbKey))
    {
      throw new OCRException(s_msgBundle.getMessage("1001", true, dbName));
    }
    String name = getOptionalValue(dbKey);
    ParallelServerConfig config = new ParallelServerConfig((name != null) ? name : dbName,
      getOptionalValue(m_treeDef.getDBDomainKey(dbName)),
      getOptionalValue(m_treeDef.getDBOHomeKey(dbName)),
      getOptionalValue(m_treeDef.getDBSPFileKey(dbName)));
    String enabled = getOptionalValue(m_treeDef.getDBEnabledKey(dbName));
    config.setEnabled(enabled == null || enabled.equalsIgnoreCase("true"));
    config.setEnv(split(getOptionalValue(m_treeDef.getDBEnvKey(dbName))));

    Vector instances = new Vector();
    String instRoot = m_treeDef.getDBInstanceKey(dbName);
    if (m_ocr.keyExists(instRoot))
    {
      String[] keys = m_ocr.listSubKeys(instRoot);
      for (int i = 0; i < keys.length; i++)
      {
        String instName = getOptionalValue(instRoot + KEY_SEPARATOR + keys[i]);
        if (instName == null)
        {
          instName = keys[i];
        }
        String instEnabled = getOptionalValue(m_treeDef.getInstanceEnabledKey(dbName, instName));
        instances.addElement(new Instance(instName,
          getOptionalValue(m_treeDef.getInstanceNodeKey(dbName, instName)),
          split(getOptionalValue(m_treeDef.getInstanceEnvKey(dbName, instName))),
          instEnabled == null || instEnabled.equalsIgnoreCase("true")));
      }
    }
    config.setInstances(instances);
    readMore(dbName, config);
    return config;
  }

  /**
   * Reads what a later layout keeps of a database beyond the keys of this one.
   */
  protected void readMore(String dbName, ParallelServerConfig config) throws OCRException
  {
  }

  /**
   * Writes the configuration of a database, in place of what the registry held for it.
   */
  public void setDatabaseConfiguration(ParallelServerConfig config) throws OCRException
  {
    String dbName = config.getName();
    String dbKey = m_treeDef.getDBKey(dbName);
    Trace.out("OCRTree: writing database " + dbName + " to " + dbKey);
    if (!(this instanceof OCRTreeHA))
    {
      checkKeptByLayout(config);
    }
    if (m_ocr.keyExists(dbKey))
    {
      m_ocr.deleteKey(dbKey, true);
    }
    m_ocr.createKey(dbKey, SEC_DATABASE, SRVM_ROOT_KEY, dbName);
    setValue(m_treeDef.getDBVersionKey(dbName), m_version.toString(), SEC_DATABASE);
    setValue(m_treeDef.getDBOHomeKey(dbName), config.getOracleHome(), SEC_DATABASE);
    setValue(m_treeDef.getDBDomainKey(dbName), config.getDomain(), SEC_DATABASE);
    setValue(m_treeDef.getDBSPFileKey(dbName), config.getSPFile(), SEC_DATABASE);
    setValue(m_treeDef.getDBEnabledKey(dbName), config.isEnabled() ? "true" : "false", SEC_DATABASE);
    setValue(m_treeDef.getDBEnvKey(dbName), join(config.getEnvironment()), SEC_DATABASE);

    Vector instances = config.getInstances();
    if (instances.size() > 0)
    {
      m_ocr.createKey(m_treeDef.getDBInstanceKey(dbName), SEC_DATABASE, SRVM_ROOT_KEY, null);
    }
    for (int i = 0; i < instances.size(); i++)
    {
      Instance inst = (Instance)instances.elementAt(i);
      String instName = inst.getName();
      m_ocr.createKey(m_treeDef.getDBInstanceNameKey(dbName, instName), SEC_DATABASE,
                      SRVM_ROOT_KEY, instName);
      setValue(m_treeDef.getInstanceNodeKey(dbName, instName), inst.getNode(), SEC_DATABASE);
      setValue(m_treeDef.getInstanceEnabledKey(dbName, instName), inst.isEnabled() ? "true" : "false",
               SEC_DATABASE);
      setValue(m_treeDef.getInstanceEnvKey(dbName, instName), join(inst.getEnv()), SEC_DATABASE);
    }
    writeMore(config);
  }

  /**
   * Writes what a later layout keeps of a database beyond the keys of this one.
   */
  protected void writeMore(ParallelServerConfig config) throws OCRException
  {
  }

  private void checkKeptByLayout(ParallelServerConfig config) throws OCRException
  {
    if (config.getServices().size() > 0 || config.getVIPAddress() != null)
    {
      throw new OCRException("Services and cluster aliases of database " + config.getName()
        + " cannot be kept in the configuration of release " + m_version + ".");
    }
  }

  /**
   * Removes the configuration of a database.
   */
  public void deleteDatabaseConfiguration(String dbName) throws OCRException
  {
    String dbKey = m_treeDef.getDBKey(dbName);
    if (!m_ocr.keyExists(dbKey))
    {
      throw new OCRException(s_msgBundle.getMessage("1001", true, dbName));
    }
    m_ocr.deleteKey(dbKey, true);
  }

  /**
   * @return the nodes with node applications; null, since releases before 10g keep none
   */
  public String[] listNodes() throws OCRException
  {
    return null;
  }

  public NodeConfiguration getNodeConfiguration(String nodeName) throws OCRException
  {
    throw new OCRException("The configuration of release " + m_version
      + " keeps no node applications.");
  }

  public void setNodeConfiguration(NodeConfiguration config) throws OCRException
  {
    throw new OCRException("The configuration of release " + m_version
      + " keeps no node applications.");
  }

  /**
   * @return the VIP ranges; null, since releases before 10g keep none
   */
  public VIPRangeConfiguration[] getVIPRangeConfigurations() throws OCRException
  {
    return null;
  }

  public void setVIPRangeConfigurations(VIPRangeConfiguration[] ranges) throws OCRException
  {
    if (ranges != null && ranges.length > 0)
    {
      throw new OCRException("The configuration of release " + m_version
        + " keeps no VIP ranges.");
    }
  }
}
