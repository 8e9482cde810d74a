/*
 * Describes a stored site: its name and type, and flags for its auxiliary, RHP, standalone,
 * managed, ACFS, NFS server, NFS client and enabled states. It also holds host, port, cluster
 * GUID, versions, subnet, disk group and CRS user.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.cluster.Version;

public interface Site extends Store
{

  public String getSiteName () throws SiteException;

  public void setSiteName (String siteName) throws SiteException;

  public SiteType getSiteType () throws SiteException;

  public void setSiteType (SiteType siteType) throws SiteException;

  public boolean isAuxiliary () throws SiteException;

  public void setAuxiliary (boolean isAuxiliary) throws SiteException;

  public boolean isRHPEnabled () throws SiteException;

  /**
   * The setters for the RHP, standalone and managed flags carry an Is prefix while the others,
   * such as setAuxiliary, do not.
   */
  public void setIsRHPEnabled (boolean isRHPEnabled) throws SiteException;

  public boolean isStandAlone () throws SiteException;

  public void setIsStandAlone (boolean isStandAlone) throws SiteException;

  public boolean isManaged () throws SiteException;

  public void setIsManaged (boolean isManaged) throws SiteException;

  public boolean isACFSAvailable () throws SiteException;

  public void setACFSAvailable (boolean isACFS) throws SiteException;

  public boolean hasNFSServer () throws SiteException;
  
  public void setHasNFSServer (boolean hasNFSServer) throws SiteException;

  public boolean hasNFSClient () throws SiteException;
  
  public void setHasNFSClient (boolean hasNFSClient) throws SiteException;

  public boolean isEnabled () throws SiteException;
  
  public void setEnabled (boolean isEnabled) throws SiteException;

  public String getHostName () throws SiteException;

  public void setHostName (String hostName) throws SiteException;

  /**
   * The port is held as a string, not a number, in both the getter and the setter.
   */
  public String getPort () throws SiteException;

  public void setPort (String port) throws SiteException;

  public String getClusterGUID () throws SiteException;

  public void setClusterGUID (String guid) throws SiteException;

  /**
   * Deprecated together with setghcVersion; both still carry the version as a plain string.
   */
  @Deprecated
  public String getghcVersion () throws SiteException;

  @Deprecated
  public void setghcVersion (String ghcVersion) throws SiteException;

  public Version getClusterVersion () throws SiteException;

  /**
   * The setter takes the version as a string while getClusterVersion returns a Version. How the
   * string becomes a Version is left to the implementation, and the setter may throw
   * SiteException.
   */
  public void setClusterVersion (String version) throws SiteException;

  public void setSubnet (String subnet) throws SiteException;

  public String getSubnet () throws SiteException;

  public String getDiskGroupName () throws SiteException;

  public void setDiskGroupName (String diskGroupName) throws SiteException;
  
  /**
   * Every other accessor in this interface declares SiteException, but toString and the CRS user
   * getter below declare none.
   */
  public String toString ();
  
  /**
   * Returns the CRS user
   */
  public String getCRSUser ();
  
  /**
   * Updates the CRS user for the site
   */
  public void setCRSUser (String crsUser) throws SiteException;
}
