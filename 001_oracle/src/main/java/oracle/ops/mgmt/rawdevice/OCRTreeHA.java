/*
 * Reads and writes the database, node-application, VIP-range and network-interface configuration
 * in the cluster registry, using m_ocr for storage and the key getters of m_treeDefHA for paths.
 * Writers of a database, a node or the VIP ranges wrap their registry changes in a SRVMRecover
 * log: beginLog with the key before the changes, endLog after. If a change throws, endLog is not
 * reached. readMore and writeMore override OCRTree hooks to add the fields of this layout. Readers
 * take a name from a key's value and fall back to the subkey name when the value is absent.
 */
package oracle.ops.mgmt.rawdevice;

import java.util.ArrayList;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.database.ServiceComposite;
import oracle.ops.mgmt.database.config.ServiceInstance;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.nodeapps.config.NodeConfiguration;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.mgmt.viprange.Binary;
import oracle.ops.mgmt.viprange.DottedDecimalBinaryConverter;
import oracle.ops.mgmt.viprange.VIPRangeConfiguration;

/**
 * The configuration tree of the cluster registry in the layout of releases from 10g on
 * (OCRTreeDefinitionHA): the database keys are lower case and keep the name as given in their
 * value; a database also has its database name, role, start options, cluster alias and services;
 * the node applications are under DATABASE.NODEAPPS.<node>, the VIP ranges under
 * DATABASE.VIP_RANGE.<netmask>.<address> (both as strings of bits), the network interfaces of the
 * cluster under SYSTEM.css.interfaces.global.<interface>.<subnet> (a subnet's dots written as '|')
 * with the value "public" or "cluster_interconnect". Each change is logged with SRVMRecover, so
 * that a change cut short is undone the next time the key is changed.
 */
public class OCRTreeHA extends OCRTree
{
  private static final String SUBNET_DOT = "|";
  /**
   * Compared ignoring case with the value of a subnet key: a match gives TYPE_PRIVATE, and any
   * other value, or none, gives TYPE_PUBLIC.
   */
  private static final String INTERCONNECT = "cluster_interconnect";

  /**
   * The same object the superclass was given, kept under its HA type so the layout-specific key
   * getters can be called without casts.
   */
  private final OCRTreeDefinitionHA m_treeDefHA;

  protected OCRTreeHA(OCR ocr, OCRTreeDefinitionHA treeDef, Version version)
  {
    super(ocr, treeDef, version);
    m_treeDefHA = treeDef;
  }

  /**
   * Obtains the recover helper for this registry from SRVMRecover.init and sets this layout's tree
   * definition on it at each call, before a caller begins a log.
   */
  private SRVMRecover getRecover() throws OCRException
  {
    SRVMRecover recover = SRVMRecover.init(m_ocr);
    recover.setTreeDefinition(m_treeDefHA);
    return recover;
  }

  @Override
  public void setDatabaseConfiguration(ParallelServerConfig config) throws OCRException
  {
    // The log is keyed by the database key built from the name in config, which is the same key
    // passed to endLog below.
    String dbKey = m_treeDefHA.getDBKey(config.getName());
    SRVMRecover recover = getRecover();
    // beginLog comes before the superclass write; if that write throws, endLog is skipped and the
    // begun entry stays in the log.
    recover.beginLog(dbKey, OP_CREATE_N_SET_KEY);
    super.setDatabaseConfiguration(config);
    recover.endLog(dbKey);
  }

  @Override
  public void deleteDatabaseConfiguration(String dbName) throws OCRException
  {
    String dbKey = m_treeDefHA.getDBKey(dbName);
    SRVMRecover recover = getRecover();
    // Deletion is logged as a recursive key delete, where writes are logged as create-and-set.
    recover.beginLog(dbKey, OP_DELETE_KEY_RECURSE);
    super.deleteDatabaseConfiguration(dbName);
    recover.endLog(dbKey);
  }

  @Override
  protected void readMore(String dbName, ParallelServerConfig config) throws OCRException
  {
    // Each optional field is read with getOptionalValue and passed to its setter unchanged, even
    // when the value is absent.
    config.setDBName(getOptionalValue(m_treeDefHA.getDBNameKey(dbName)));
    config.setRole(getOptionalValue(m_treeDefHA.getDBRoleKey(dbName)));
    config.setStartOptions(getOptionalValue(m_treeDefHA.getDBStartOptKey(dbName)));

    // The cluster alias is built only when its IP key has a value. Its interfaces are split from
    // the single string that writeMore stores with join.
    String aliasIP = getOptionalValue(m_treeDefHA.getDBCluaIPKey(dbName));
    if (aliasIP != null)
    {
      config.setVIPAddress(toVIPAddress(aliasIP,
        getOptionalValue(m_treeDefHA.getDBCluaNetMaskKey(dbName)),
        split(getOptionalValue(m_treeDefHA.getDBCluaInterfacesKey(dbName)))));
    }

    // The Vector is set even when it is empty, so a database with no service key ends up with no
    // services rather than keeping earlier ones.
    Vector services = new Vector();
    String servRoot = m_treeDefHA.getDBServiceKey(dbName);
    if (m_ocr.keyExists(servRoot))
    {
      String[] keys = m_ocr.listSubKeys(servRoot);
      for (int i = 0; i < keys.length; i++)
      {
        String servName = getOptionalValue(servRoot + KEY_SEPARATOR + keys[i]);
        if (servName == null)
        {
          servName = keys[i];
        }
        // config.getName() is passed as the display name of the database that each service
        // carries.
        services.addElement(readService(dbName, config.getName(), servName));
      }
    }
    config.setServices(services);
  }

  /**
   * Reads the instances under the service's instance key, then the service's TAF policy,
   * environment and enabled flag. Each flag counts as true when absent or equal to "true" in any
   * case; for example, "TRUE" gives true, while "false" or "yes" give false.
   */
  private ServiceComposite readService(String dbName, String dbDisplayName, String servName)
    throws OCRException
  {
    ArrayList servInsts = new ArrayList();
    String instRoot = m_treeDefHA.getDBServiceInstancesKey(dbName, servName);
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
        // Type and enabled keys are addressed by the instance name taken from the value, not by
        // the raw subkey.
        String enabled = getOptionalValue(m_treeDefHA.getDBServiceInstEnabledKey(dbName, servName, instName));
        servInsts.add(new ServiceInstance(servName, instName,
          getOptionalValue(m_treeDefHA.getDBServiceInstTypeKey(dbName, servName, instName)),
          enabled == null || enabled.equalsIgnoreCase("true")));
      }
    }
    String enabled = getOptionalValue(m_treeDefHA.getDBServiceEnabledKey(dbName, servName));
    return new ServiceComposite(servName,
      (ServiceInstance[])servInsts.toArray(new ServiceInstance[servInsts.size()]),
      getOptionalValue(m_treeDefHA.getDBServiceTAFKey(dbName, servName)),
      split(getOptionalValue(m_treeDefHA.getDBServiceEnvKey(dbName, servName))),
      enabled == null || enabled.equalsIgnoreCase("true"), dbDisplayName);
  }

  /**
   * Mirrors readMore by writing under the key of config.getName(). Each service and instance key
   * is created with its name as its value, which is what readMore and readService read back. Flags
   * are stored as the literals "true" or "false".
   */
  @Override
  protected void writeMore(ParallelServerConfig config) throws OCRException
  {
    String dbName = config.getName();
    setValue(m_treeDefHA.getDBNameKey(dbName), config.getDBName(), SEC_DATABASE);
    setValue(m_treeDefHA.getDBRoleKey(dbName), config.getRole(), SEC_DATABASE);
    setValue(m_treeDefHA.getDBStartOptKey(dbName), config.getStartOptions(), SEC_DATABASE);

    VIPAddress alias = config.getVIPAddress();
    if (alias != null)
    {
      setValue(m_treeDefHA.getDBCluaIPKey(dbName), alias.getVIPName(), SEC_DATABASE);
      setValue(m_treeDefHA.getDBCluaNetMaskKey(dbName), alias.getNetmask(), SEC_DATABASE);
      // Interfaces are stored as one string via join, which readMore reverses with split.
      setValue(m_treeDefHA.getDBCluaInterfacesKey(dbName), join(alias.getInterfaces()), SEC_DATABASE);
    }

    Vector services = config.getServices();
    // The service container key is created only when there is at least one service, so readMore's
    // keyExists check sees no key for a database without services.
    if (services.size() > 0)
    {
      m_ocr.createKey(m_treeDefHA.getDBServiceKey(dbName), SEC_DATABASE, SRVM_ROOT_KEY, null);
    }
    for (int i = 0; i < services.size(); i++)
    {
      ServiceComposite serv = (ServiceComposite)services.elementAt(i);
      String servName = serv.getName();
      m_ocr.createKey(m_treeDefHA.getDBServiceNameKey(dbName, servName), SEC_DATABASE,
                      SRVM_ROOT_KEY, servName);
      setValue(m_treeDefHA.getDBServiceEnabledKey(dbName, servName), serv.isEnabled() ? "true" : "false",
               SEC_DATABASE);
      setValue(m_treeDefHA.getDBServiceTAFKey(dbName, servName), serv.getTAFPolicy(), SEC_DATABASE);
      setValue(m_treeDefHA.getDBServiceEnvKey(dbName, servName), join(serv.getEnv()), SEC_DATABASE);
      Vector servInsts = serv.getServiceInstances();
      if (servInsts.size() > 0)
      {
        // The instance container is likewise created only when the service has at least one
        // instance.
        m_ocr.createKey(m_treeDefHA.getDBServiceInstancesKey(dbName, servName), SEC_DATABASE,
                        SRVM_ROOT_KEY, null);
      }
      for (int j = 0; j < servInsts.size(); j++)
      {
        ServiceInstance si = (ServiceInstance)servInsts.elementAt(j);
        String instName = si.getInstanceName();
        m_ocr.createKey(m_treeDefHA.getDBServiceInstNameKey(dbName, servName, instName), SEC_DATABASE,
                        SRVM_ROOT_KEY, instName);
        setValue(m_treeDefHA.getDBServiceInstTypeKey(dbName, servName, instName), si.getType(),
                 SEC_DATABASE);
        setValue(m_treeDefHA.getDBServiceInstEnabledKey(dbName, servName, instName),
                 si.getEnabled() ? "true" : "false", SEC_DATABASE);
      }
    }
  }

  /**
   * Converts a VIPAddress construction failure into an OCRException that carries only the message,
   * not the original exception as its cause.
   */
  private static VIPAddress toVIPAddress(String ip, String netmask, String[] interfaces)
    throws OCRException
  {
    try
    {
      return new VIPAddress(ip, netmask, interfaces);
    }
    catch (VirtualIPException e)
    {
      throw new OCRException(e.getMessage());
    }
  }

  /**
   * @return the nodes with node applications, or null when there are none
   */
  @Override
  public String[] listNodes() throws OCRException
  {
    // Returns null both when the root key is missing and when it has no subkeys, so callers never
    // receive an empty array.
    String root = m_treeDefHA.getNodeRootKey();
    if (!m_ocr.keyExists(root))
    {
      Trace.out("OCRTreeHA: no node applications, " + root + " is not there");
      return null;
    }
    String[] keys = m_ocr.listSubKeys(root);
    if (keys.length == 0)
    {
      return null;
    }
    String[] nodes = new String[keys.length];
    for (int i = 0; i < keys.length; i++)
    {
      String name = getOptionalValue(root + KEY_SEPARATOR + keys[i]);
      nodes[i] = (name != null) ? name : keys[i];
    }
    return nodes;
  }

  /**
   * @throws OCRException if the node has no node applications
   */
  @Override
  public NodeConfiguration getNodeConfiguration(String nodeName) throws OCRException
  {
    // The VIP is built only when the VIP IP key has a value. The node name comes from the node
    // key's value, or else from the argument.
    String nodeKey = m_treeDefHA.getNodeKey(nodeName);
    if (!m_ocr.keyExists(nodeKey))
    {
      throw new OCRException("The node applications of node " + nodeName + " are not configured.");
    }
    String ip = getOptionalValue(m_treeDefHA.getNodeVIPIPKey(nodeName));
    VIPAddress vip = (ip == null) ? null : toVIPAddress(ip,
      getOptionalValue(m_treeDefHA.getNodeVIPNetMaskKey(nodeName)),
      split(getOptionalValue(m_treeDefHA.getNodeVIPInterfacesKey(nodeName))));
    String name = getOptionalValue(nodeKey);
    return new NodeConfiguration((name != null) ? name : nodeName,
      getOptionalValue(m_treeDefHA.getNodeOHomeKey(nodeName)), vip,
      split(getOptionalValue(m_treeDefHA.getNodeEnvKey(nodeName))));
  }

  /**
   * Writes the node applications of a node, in place of what the registry held for them.
   */
  @Override
  public void setNodeConfiguration(NodeConfiguration config) throws OCRException
  {
    // The node key is deleted recursively and then created again, so keys from the old
    // configuration that are not rewritten, such as the VIP keys when vip is null, are removed.
    // beginLog comes before the delete so the log covers the delete and the rewrite together.
    String nodeName = config.getName();
    String nodeKey = m_treeDefHA.getNodeKey(nodeName);
    Trace.out("OCRTreeHA: writing node applications of " + nodeName + " to " + nodeKey);
    SRVMRecover recover = getRecover();
    recover.beginLog(nodeKey, OP_CREATE_N_SET_KEY);
    if (m_ocr.keyExists(nodeKey))
    {
      m_ocr.deleteKey(nodeKey, true);
    }
    m_ocr.createKey(nodeKey, SEC_NODEAPPS, SRVM_ROOT_KEY, nodeName);
    setValue(m_treeDefHA.getNodeOHomeKey(nodeName), config.getOracleHome(), SEC_NODEAPPS);
    setValue(m_treeDefHA.getNodeEnvKey(nodeName), join(config.getEnv()), SEC_NODEAPPS);
    VIPAddress vip = config.getVIPAddress();
    if (vip != null)
    {
      // Stores the text of getIPAddress().getHostAddress(), whereas writeMore stores the alias's
      // getVIPName. Readers hand the stored string straight to VIPAddress.
      setValue(m_treeDefHA.getNodeVIPIPKey(nodeName), vip.getIPAddress().getHostAddress(), SEC_NODEAPPS);
      setValue(m_treeDefHA.getNodeVIPNetMaskKey(nodeName), vip.getNetmask(), SEC_NODEAPPS);
      setValue(m_treeDefHA.getNodeVIPInterfacesKey(nodeName), join(vip.getInterfaces()), SEC_NODEAPPS);
    }
    recover.endLog(nodeKey);
  }

  /**
   * @return the VIP ranges, or null when there are none
   */
  @Override
  public VIPRangeConfiguration[] getVIPRangeConfigurations() throws OCRException
  {
    // Returns null when the root key is missing or empty. Otherwise it returns one range per
    // netmask subkey, with the IP subkeys under that netmask as its addresses; for example, one
    // netmask with two IPs gives one range with two Binary addresses.
    String root = m_treeDefHA.getVRangeRootKey();
    if (!m_ocr.keyExists(root))
    {
      return null;
    }
    String[] netmasks = m_ocr.listSubKeys(root);
    if (netmasks.length == 0)
    {
      return null;
    }
    VIPRangeConfiguration[] ranges = new VIPRangeConfiguration[netmasks.length];
    for (int i = 0; i < netmasks.length; i++)
    {
      // Netmasks and IPs are rebuilt from the subkey names, which are bit strings. The
      // dotted-decimal values stored in those keys are not read here.
      String[] ips = m_ocr.listSubKeys(m_treeDefHA.getVRangeNetMaskKey(netmasks[i]));
      Binary[] ipBins = new Binary[ips.length];
      for (int j = 0; j < ips.length; j++)
      {
        ipBins[j] = new Binary(ips[j]);
      }
      try
      {
        ranges[i] = new VIPRangeConfiguration(new Binary(netmasks[i]), ipBins);
      }
      catch (VirtualIPException e)
      {
        throw new OCRException(e.getMessage());
      }
    }
    return ranges;
  }

  /**
   * Writes the VIP ranges in place of those the registry held.
   */
  @Override
  public void setVIPRangeConfigurations(VIPRangeConfiguration[] ranges) throws OCRException
  {
    // The whole root is deleted and rebuilt inside one log. A null or empty array leaves no root,
    // so a later getVIPRangeConfigurations returns null.
    String root = m_treeDefHA.getVRangeRootKey();
    SRVMRecover recover = getRecover();
    recover.beginLog(root, OP_CREATE_N_SET_KEY);
    if (m_ocr.keyExists(root))
    {
      m_ocr.deleteKey(root, true);
    }
    if (ranges != null && ranges.length > 0)
    {
      m_ocr.createKey(root, SEC_VIPRANGE, SRVM_ROOT_KEY, null);
      for (int i = 0; i < ranges.length; i++)
      {
        String netmask = ranges[i].getNetmask().toString();
        // Each netmask key is named by the Binary's string and holds its dotted-decimal form as
        // its value; the IP keys below follow the same pattern.
        m_ocr.createKey(m_treeDefHA.getVRangeNetMaskKey(netmask), SEC_VIPRANGE, SRVM_ROOT_KEY,
          new DottedDecimalBinaryConverter(ranges[i].getNetmask()).getDottedDecimal());
        Binary[] ips = ranges[i].getIPAddresses();
        for (int j = 0; j < ips.length; j++)
        {
          m_ocr.createKey(m_treeDefHA.getVRangeIPKey(netmask, ips[j].toString()), SEC_VIPRANGE,
            SRVM_ROOT_KEY, new DottedDecimalBinaryConverter(ips[j]).getDottedDecimal());
        }
      }
    }
    recover.endLog(root);
  }

  /**
   * @return the network interfaces that the cluster knows
   */
  public NetworkInterface[] listInterfaces() throws OCRException
  {
    // Walks two levels, interface then subnet, and returns an empty array rather than null when
    // the root is missing. A subnet containing ':' is marked IP_V6 and any other is marked IP_V4.
    String root = m_treeDefHA.getGlobalIFsKey();
    ArrayList list = new ArrayList();
    if (m_ocr.keyExists(root))
    {
      String[] ifNames = m_ocr.listSubKeys(root);
      for (int i = 0; i < ifNames.length; i++)
      {
        String ifKey = root + KEY_SEPARATOR + ifNames[i];
        String[] subnets = m_ocr.listSubKeys(ifKey);
        for (int j = 0; j < subnets.length; j++)
        {
          String type = getOptionalValue(ifKey + KEY_SEPARATOR + subnets[j]);
          String subnet = subnets[j].replace(SUBNET_DOT, ".");
          list.add(new NetworkInterface(ifNames[i], subnet,
            INTERCONNECT.equalsIgnoreCase(type) ? NetworkInterface.TYPE_PRIVATE : NetworkInterface.TYPE_PUBLIC,
            (subnet.indexOf(':') >= 0) ? NetworkInterface.IP_V6 : NetworkInterface.IP_V4));
        }
      }
    }
    Trace.out("OCRTreeHA: " + list.size() + " network interfaces");
    return (NetworkInterface[])list.toArray(new NetworkInterface[list.size()]);
  }
}
