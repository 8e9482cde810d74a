/*
 * A JPA entity for table SITES keyed by site name. It holds flags for what a site offers and how
 * it is run, connection details, and versions. The site type and cluster version are kept as
 * strings and converted on each read, with a null column read as null. The other members are plain
 * field accessors, and every boolean column is false until set.
 */
package oracle.gridhome.impl.repository12201;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.Site;
import oracle.gridhome.repository12201.SiteException;
import oracle.gridhome.repository12201.SiteType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;

/**
 * A site: a cluster or host that the fleet server knows, with what it offers
 * (ACFS, NFS), how it is reached and its clusterware version. Maps to table
 * SITES.
 */
@Entity
@Table(name="SITES")
public class SiteImpl extends StoreImpl implements Site
{
  /**
   * Primary key: fetchSite, duplicate checks and merges all match on this name.
   */
  @Id
  @Column(name="SITENAME")
  private String m_siteName;

  /**
   * Holds SiteType.toString(), read back through SiteType.getEnumMember.
   */
  @Basic
  @Column(name="SITETYPE")
  private String m_siteType;

  /**
   * Primitive booleans, so a site built by either constructor starts with every flag false.
   */
  @Basic
  @Column(name="AUXILIARY")
  private boolean m_auxiliary;

  @Basic
  @Column(name="RHPENABLED")
  private boolean m_rhpEnabled;

  @Basic
  @Column(name="STANDALONE")
  private boolean m_standAlone;

  @Basic
  @Column(name="MANAGED")
  private boolean m_managed;

  @Basic
  @Column(name="ACFSAVAILABLE")
  private boolean m_acfsAvailable;

  @Basic
  @Column(name="NFSSERVER")
  private boolean m_nfsServer;

  @Basic
  @Column(name="NFSCLIENT")
  private boolean m_nfsClient;

  @Basic
  @Column(name="ENABLED")
  private boolean m_enabled;

  @Basic
  @Column(name="HOSTNAME")
  private String m_hostName;

  /**
   * Kept as a string exactly as given; nothing here checks it is numeric.
   */
  @Basic
  @Column(name="PORT")
  private String m_port;

  @Basic
  @Column(name="CLUSTERGUID")
  private String m_clusterGUID;

  /**
   * Its accessors are deprecated but the column is still mapped and written.
   */
  @Basic
  @Column(name="GHCVERSION")
  private String m_ghcVersion;

  @Basic
  @Column(name="CLUSTERVERSION")
  private String m_clusterVersion;

  @Basic
  @Column(name="SUBNET")
  private String m_subnet;

  @Basic
  @Column(name="DISKGROUP")
  private String m_diskGroupName;

  @Basic
  @Column(name="CRSUSER")
  private String m_crsUser;

  /**
   * default constructor for JPA.
   */
  public SiteImpl()
  {
  }

  /**
   * Sets only the key; the string columns stay null until set.
   */
  public SiteImpl(String name)
  {
    m_siteName = name;
  }

  @Override
  public String getSiteName() throws SiteException
  {
    return m_siteName;
  }

  @Override
  public void setSiteName(String siteName) throws SiteException
  {
    m_siteName = siteName;
  }

  @Override
  public SiteType getSiteType() throws SiteException
  {
    // A null column reads as null instead of being converted.
    return (m_siteType == null) ? null : SiteType.getEnumMember(m_siteType);
  }

  @Override
  public void setSiteType(SiteType siteType) throws SiteException
  {
    // siteType must not be null, because toString is called on it.
    m_siteType = siteType.toString();
  }

  @Override
  public boolean isAuxiliary() throws SiteException
  {
    return m_auxiliary;
  }

  @Override
  public void setAuxiliary(boolean isAuxiliary) throws SiteException
  {
    m_auxiliary = isAuxiliary;
  }

  @Override
  public boolean isRHPEnabled() throws SiteException
  {
    return m_rhpEnabled;
  }

  @Override
  public void setIsRHPEnabled(boolean isRHPEnabled) throws SiteException
  {
    m_rhpEnabled = isRHPEnabled;
  }

  @Override
  public boolean isStandAlone() throws SiteException
  {
    return m_standAlone;
  }

  @Override
  public void setIsStandAlone(boolean isStandAlone) throws SiteException
  {
    m_standAlone = isStandAlone;
  }

  @Override
  public boolean isManaged() throws SiteException
  {
    return m_managed;
  }

  @Override
  public void setIsManaged(boolean isManaged) throws SiteException
  {
    m_managed = isManaged;
  }

  @Override
  public boolean isACFSAvailable() throws SiteException
  {
    return m_acfsAvailable;
  }

  @Override
  public void setACFSAvailable(boolean isACFS) throws SiteException
  {
    m_acfsAvailable = isACFS;
  }

  @Override
  public boolean hasNFSServer() throws SiteException
  {
    return m_nfsServer;
  }

  @Override
  public void setHasNFSServer(boolean hasNFSServer) throws SiteException
  {
    m_nfsServer = hasNFSServer;
  }

  @Override
  public boolean hasNFSClient() throws SiteException
  {
    return m_nfsClient;
  }

  @Override
  public void setHasNFSClient(boolean hasNFSClient) throws SiteException
  {
    m_nfsClient = hasNFSClient;
  }

  @Override
  public boolean isEnabled() throws SiteException
  {
    return m_enabled;
  }

  @Override
  public void setEnabled(boolean isEnabled) throws SiteException
  {
    m_enabled = isEnabled;
  }

  @Override
  public String getHostName() throws SiteException
  {
    return m_hostName;
  }

  @Override
  public void setHostName(String hostName) throws SiteException
  {
    m_hostName = hostName;
  }

  @Override
  public String getPort() throws SiteException
  {
    return m_port;
  }

  @Override
  public void setPort(String port) throws SiteException
  {
    m_port = port;
  }

  @Override
  public String getClusterGUID() throws SiteException
  {
    return m_clusterGUID;
  }

  @Override
  public void setClusterGUID(String guid) throws SiteException
  {
    m_clusterGUID = guid;
  }

  @Override
  @Deprecated
  public String getghcVersion() throws SiteException
  {
    return m_ghcVersion;
  }

  @Override
  @Deprecated
  public void setghcVersion(String ghcVersion) throws SiteException
  {
    m_ghcVersion = ghcVersion;
  }

  @Override
  public Version getClusterVersion() throws SiteException
  {
    // A null column reads as null.
    if (m_clusterVersion == null)
      return null;
    try
    {
      // Parsed on every call. A string that Version.getVersion cannot parse surfaces as
      // SiteException with the ConfigurationException as cause.
      return Version.getVersion(m_clusterVersion);
    }
    catch (ConfigurationException ce)
    {
      throw new SiteException(ce, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                              "GHRepos-SiteImpl-getClusterVersion-error_1");
    }
  }

  @Override
  public void setClusterVersion(String version) throws SiteException
  {
    // Stored as given without parsing, so a bad string is only noticed by getClusterVersion.
    m_clusterVersion = version;
  }

  @Override
  public void setSubnet(String subnet) throws SiteException
  {
    m_subnet = subnet;
  }

  @Override
  public String getSubnet() throws SiteException
  {
    return m_subnet;
  }

  @Override
  public String getDiskGroupName() throws SiteException
  {
    return m_diskGroupName;
  }

  @Override
  public void setDiskGroupName(String diskGroupName) throws SiteException
  {
    m_diskGroupName = diskGroupName;
  }

  @Override
  public String getCRSUser()
  {
    return m_crsUser;
  }

  @Override
  public void setCRSUser(String crsUser) throws SiteException
  {
    m_crsUser = crsUser;
  }

  @Override
  public String toString()
  {
    // Only the key, which is null for an instance made by the no-argument constructor.
    return m_siteName;
  }
}
