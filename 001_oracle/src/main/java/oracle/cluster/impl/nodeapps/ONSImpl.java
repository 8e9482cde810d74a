/*
 * Models the notification-service resource of a cluster or of one of its client clusters and reads
 * and writes its settings as clusterware attributes. The constructor checks the resource name,
 * takes any client-cluster number from it and binds to the registered resource if there is one;
 * create() registers it otherwise. Every getter and setter goes through res(), attr() and
 * update(), so each call reads or writes the live resource and nothing is cached here but the
 * resource handle. The SSL methods keep the wallet file under the clusterware home in step with
 * the USE_SSL attribute by changing the file first and the attribute second.
 */
package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.credentials.ONSPropertiesImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * The ONS daemons, the clusterware resource "ora.ons" (or "ora.SCNn.ons" for the n-th client
 * cluster): LOCAL_PORT, REMOTE_PORT, EM_PORT, REMOTE_HOSTS ("host:port,host:port"), USE_EVM,
 * USE_SSL and ONS_CLIENTCLUSTER_NAME.
 */
public class ONSImpl extends SoftwareModuleImpl implements ONS
{
  /** the auto-login wallet file */
  private static final String WALLET_FILE = "cwallet.sso";
  /** the section of a wrap file that the ONS of a client cluster reads */
  private static final String ONS_PROPERTIES = "ONS_PROPERTIES";

  private ResourceAttribute m_nameAttr;
  /**
   * Parsed from the resource name in the constructor; stays 0 when the name holds no
   * client-cluster segment followed by digits.
   */
  private int m_scanClientNumber;

  public ONSImpl(ResourceAttribute nameAttr) throws ONSException
  {
    if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ONS.NAME.name()))
    {
      throw new ONSException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(), ResourceType.ONS.NAME.name());
    }
    // The value is split on literal dots, because a bare "." would be a regex matching any
    // character.
    String[] value = nameAttr.getValue().split(Pattern.quote("."));
    // Accepts names of two or more dot-separated parts that start with "ora" and end with the ONS
    // literal, in any letter case.
    if (value.length < 2 || !"ora".equalsIgnoreCase(value[0])
        || !ResourceLiterals.ONS.toString().equalsIgnoreCase(value[value.length - 1]))
    {
      throw new ONSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ONS.NAME.name(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    m_displayName = value.length == 3 ? value[2] : value[1];
    // find() looks for the client-cluster literal plus digits anywhere in the name and is
    // case-sensitive; for "ora.SCN2.ons" the group is "2", so the number is 2.
    Matcher m = Pattern.compile(ResourceLiterals.SCAN_CLIENT_CLUSTER.toString() + "(\\d+)").matcher(m_name);
    m_scanClientNumber = m.find() ? Integer.parseInt(m.group(1)) : 0;
    try
    {
      // A resource not yet registered leaves m_crsResource null; any call that needs it then fails
      // in res() until create() has run.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
    }
    catch (NotExistsException nee)
    {
      // create() registers it
    }
    catch (CRSException e)
    {
      throw new ONSException(e);
    }
  }

  public static String getResourceName()
  {
    return getResourceName(null);
  }

  /** "ora.ons", or "ora.SCNn.ons" for the ONS of client cluster number n */
  public static String getResourceName(Integer clientNumber)
  {
    if (clientNumber == null)
    {
      return "ora." + ResourceLiterals.ONS.toString();
    }
    // For clientNumber 3 this gives "ora." + client-cluster literal + "3" + ".ons"; a null number
    // gives the cluster's own name.
    return "ora." + ResourceLiterals.SCAN_CLIENT_CLUSTER.toString() + clientNumber + "." + ResourceLiterals.ONS.toString();
  }

  /** the client number of an ONS of a client cluster, 0 for the cluster's own */
  public int getScanClientNumber()
  {
    return m_scanClientNumber;
  }

  void create(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version,
              String clientData, String clientCluster)
    throws AlreadyExistsException, ONSException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // The profile starts from the type's default values, and only the arguments that were given
      // replace them.
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.ONS.class);
      for (ResourceAttribute attr : attrList)
      {
        String n = attr.getName();
        if (n.equalsIgnoreCase(ResourceType.ONS.NAME.name()))
        {
          attr.setValue(m_name);
        }
        else if (localPort != null && !localPort.isEmpty() && n.equalsIgnoreCase(ResourceType.ONS.LOCAL_PORT.name()))
        {
          attr.setValue(localPort);
        }
        else if (remotePort != null && !remotePort.isEmpty() && n.equalsIgnoreCase(ResourceType.ONS.REMOTE_PORT.name()))
        {
          attr.setValue(remotePort);
        }
        else if (emPort != null && !emPort.isEmpty() && n.equalsIgnoreCase(ResourceType.ONS.EM_PORT.name()))
        {
          attr.setValue(emPort);
        }
        else if (remoteHosts != null && n.equalsIgnoreCase(ResourceType.ONS.REMOTE_HOSTS.name()))
        {
          // Hosts are joined with commas, in the form getRemoteHosts() parses back.
          attr.setValue(String.join(",", remoteHosts));
        }
        else if (clientCluster != null && n.equalsIgnoreCase(ResourceType.ONS.ONS_CLIENTCLUSTER_NAME.name()))
        {
          attr.setValue(clientCluster);
        }
        else if (clientData != null && n.equalsIgnoreCase(ResourceType.ONS.USE_SSL.name()))
        {
          attr.setValue(ResourceLiterals.ONS_SSL_ENABLED_VALUE.toString());
        }
      }
      // The release version is added as one more attribute before the resource is created, with
      // root as the creator of its ACL.
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.ROOT);
    }
    catch (CRSException e)
    {
      // Any clusterware failure is reported as a failed add of this resource.
      throw new ONSException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {m_name, getUserAssignedName()});
    }
  }

  private CRSResourceImpl res() throws ONSException
  {
    try
    {
      // Goes through the overriding crsResource(), so a missing resource becomes an ONSException
      // here.
      return (CRSResourceImpl) crsResource();
    }
    catch (NotExistsException e)
    {
      throw new ONSException(e);
    }
  }

  private String attr(String name) throws ONSException
  {
    try
    {
      String v = res().getAttribute(name).getValue();
      // A null value reads as "" and others are trimmed, so callers can test isEmpty() and parse
      // numbers without trimming again.
      return v == null ? "" : v.trim();
    }
    catch (CRSException e)
    {
      throw new ONSException(e);
    }
  }

  private void update(String name, String value) throws ONSException
  {
    try
    {
      // Each update writes a single attribute straight to the registered resource.
      res().update(CRSFactoryImpl.getInstance().create(name, value));
    }
    catch (CRSException e)
    {
      throw new ONSException(e);
    }
  }

  /** the SSL wallet of the ONS under the clusterware home (ssl.wlt/default/cwallet.sso of opmn/conf) */
  private static File wallet() throws ONSException
  {
    try
    {
      return new File(new Util().getCRSHome(), "opmn" + File.separator + "conf" + File.separator + "ssl.wlt"
                      + File.separator + "default" + File.separator + WALLET_FILE);
    }
    catch (UtilException e)
    {
      throw new ONSException(e);
    }
  }

  /** the ONS takes the wallet of the file (an auto-login .sso wallet) and talks SSL */
  public void importWallet(String walletFile) throws ONSException
  {
    try
    {
      File wallet = wallet();
      // The ssl.wlt/default directories may not exist yet; mkdirs() creates them, and the copy
      // below reports a failure.
      wallet.getParentFile().mkdirs();
      // The wallet is copied over any existing one before USE_SSL is turned on, so a failed copy
      // leaves the attribute unchanged.
      Files.copy(Paths.get(walletFile), wallet.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e)
    {
      throw new ONSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, e, ResourceType.ONS.USE_SSL.name(), walletFile);
    }
    update(ResourceType.ONS.USE_SSL.name(), ResourceLiterals.ONS_SSL_ENABLED_VALUE.toString());
  }

  /** the ONS drops its wallet and talks without SSL */
  public void deleteWallet() throws ONSException
  {
    File wallet = wallet();
    // A missing wallet is not an error; only a wallet that exists and cannot be deleted stops the
    // method before USE_SSL is changed.
    if (wallet.exists() && !wallet.delete())
    {
      throw new ONSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ONS.USE_SSL.name(), wallet.getPath());
    }
    update(ResourceType.ONS.USE_SSL.name(), ResourceLiterals.ONS_SSL_DISABLED_VALUE.toString());
  }

  /**
   * Writes what the client cluster's ONS needs to reach this one (the SCAN name, the remote port,
   * the client cluster's name) to the wrap file's ONS_PROPERTIES.
   */
  public void exportWrap4Client(String clientCluster, String wrapFile) throws ONSException
  {
    try
    {
      // Only the first SCAN VIP's fully qualified SCAN name is written, together with the
      // REMOTE_PORT read live from the resource.
      String scanName = ScanFactoryImpl.getInstance().getScanVIPs().get(0).getFQDNScanName();
      ONSPropertiesImpl props = new ONSPropertiesImpl(scanName, getRemotePort(), clientCluster.trim());
      CredentialsFactory.getInstance().setPropertiesOnWrapFile(wrapFile.trim(), ONS_PROPERTIES, props.getPropMap());
    }
    catch (SoftwareModuleException | NotExistsException | CredentialsException e)
    {
      throw new ONSException(e);
    }
  }

  /** on Windows, grants the install groups the permissions transparent HA needs on its resource */
  public void ntGrantAclsForTransparentHA() throws ONSException
  {
    try
    {
      // Permissions are changed only on non-Unix systems; on Unix the method does nothing.
      if (!new SystemFactory().CreateSystem().isUnixSystem())
      {
        // The permissions are read, widened and written back as a whole.
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl) res().getPermissions();
        perm.ntGrantOraInstallPermissions();
        res().setPermissions(perm);
      }
    }
    catch (CRSException e)
    {
      throw new ONSException(e);
    }
  }

  private int port(String name) throws ONSException
  {
    String v = attr(name);
    try
    {
      // The value is already trimmed by attr(); an empty or non-numeric value is reported as an
      // invalid value of the named attribute.
      return Integer.parseInt(v);
    }
    catch (NumberFormatException e)
    {
      throw new ONSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, name, v);
    }
  }

  private void setPort(String name, int port, boolean skipPortCheck) throws ONSException
  {
    // Valid ports are 1 to 65535; with skipPortCheck any int, including 0 or a negative one, is
    // written as given.
    if (!skipPortCheck && (port <= 0 || port > 65535))
    {
      throw new ONSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, name, String.valueOf(port));
    }
    update(name, String.valueOf(port));
  }

  public int getLocalPort() throws ONSException
  {
    return port(ResourceType.ONS.LOCAL_PORT.name());
  }

  public void setLocalPort(int port, boolean skipPortCheck) throws ONSException
  {
    setPort(ResourceType.ONS.LOCAL_PORT.name(), port, skipPortCheck);
  }

  public int getRemotePort() throws ONSException
  {
    return port(ResourceType.ONS.REMOTE_PORT.name());
  }

  public void setRemotePort(int port, boolean skipPortCheck) throws ONSException
  {
    setPort(ResourceType.ONS.REMOTE_PORT.name(), port, skipPortCheck);
  }

  public int getEMPort() throws ONSException
  {
    return port(ResourceType.ONS.EM_PORT.name());
  }

  public void setEMPort(int port, boolean skipPortCheck) throws ONSException
  {
    setPort(ResourceType.ONS.EM_PORT.name(), port, skipPortCheck);
  }

  public Map<String, Integer> getRemoteHosts() throws ONSException
  {
    Map<String, Integer> map = new LinkedHashMap<String, Integer>();
    String v = attr(ResourceType.ONS.REMOTE_HOSTS.name());
    // Entries may be separated by commas, spaces or both; the empty token left by a leading
    // separator is skipped.
    for (String hp : v.split("[ ,]+"))
    {
      if (hp.isEmpty())
      {
        continue;
      }
      // The last colon splits host from port. For "node1:6200,node2" with REMOTE_PORT 6200 the map
      // is {node1=6200, node2=6200}, as a host without a port takes the remote port.
      int c = hp.lastIndexOf(':');
      try
      {
        // A host named twice keeps its first position in the LinkedHashMap but takes the port of
        // its last entry.
        map.put(c < 0 ? hp : hp.substring(0, c), c < 0 ? Integer.valueOf(getRemotePort()) : Integer.valueOf(hp.substring(c + 1)));
      }
      catch (NumberFormatException e)
      {
        throw new ONSException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ONS.REMOTE_HOSTS.name(), v);
      }
    }
    return map;
  }

  public void setRemoteHosts(Map<String, Integer> remoteHosts) throws ONSException
  {
    StringBuilder sb = new StringBuilder();
    // Entries are written in the map's iteration order; a null port writes the bare host, so
    // {a=6200, b=null} becomes "a:6200,b".
    for (Map.Entry<String, Integer> e : remoteHosts.entrySet())
    {
      sb.append(sb.length() == 0 ? "" : ",").append(e.getKey());
      if (e.getValue() != null)
      {
        sb.append(':').append(e.getValue());
      }
    }
    // An empty map writes an empty REMOTE_HOSTS.
    update(ResourceType.ONS.REMOTE_HOSTS.name(), sb.toString());
  }

  public void setUseEVM(boolean useEVM) throws ONSException
  {
    update(ResourceType.ONS.USE_EVM.name(), Boolean.toString(useEVM));
  }

  public void useSsl(boolean useSsl) throws ONSException
  {
    update(ResourceType.ONS.USE_SSL.name(), useSsl ? ResourceLiterals.ONS_SSL_ENABLED_VALUE.toString()
                                                   : ResourceLiterals.ONS_SSL_DISABLED_VALUE.toString());
  }

  public boolean isSslUsed() throws ONSException
  {
    // The comparison is exact and case-sensitive against the enabled literal, so any other value
    // reads as false.
    return ResourceLiterals.ONS_SSL_ENABLED_VALUE.toString().equals(attr(ResourceType.ONS.USE_SSL.name()));
  }

  public String getConfiguredClient() throws ONSException
  {
    String v = attr(ResourceType.ONS.ONS_CLIENTCLUSTER_NAME.name());
    // An unset client-cluster name is returned as null rather than as "".
    return v.isEmpty() ? null : v;
  }

  @Override
  public CRSResource crsResource() throws NotExistsException, ONSException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      // A missing resource is rethrown unchanged so callers can tell it apart from other failures,
      // which are wrapped.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new ONSException(e);
    }
  }

  @Override
  public void remove(boolean force) throws AlreadyRunningException, ONSException
  {
    try
    {
      super.remove(force);
    }
    catch (AlreadyRunningException e)
    {
      // A running resource is rethrown as is; other module failures are wrapped in ONSException.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new ONSException(e);
    }
  }
}
