/*
 * Declares the operations on a provisioning client: reading and writing its settings, starting,
 * enabling and removing it, and setting and reading several flags. The settings include the server
 * cluster, ports, GNS strings, temporary and storage locations, mail server, server VIP and
 * environment. Every method declares GridHomeClientException. Some also declare
 * NotExistsException, AlreadyRunningException or AlreadyEnabledException. The interface also
 * inherits whatever Relocatable and SoftwareModule declare.
 */
package oracle.cluster.gridhome;

import java.util.Map;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.server.Node;
import oracle.cluster.util.CryptoAlg;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

/**
 * A client of the fleet server (its resource ora.rhpclient): the server it
 * talks to, its storage, notification and transport settings.
 */
public interface GridHomeClient extends Relocatable, SoftwareModule
{
  /**
   * The port is read as a String and setPort takes a String too, while the copy listener port is
   * read as an int but set as a String.
   */
  public String port() throws GridHomeClientException;

  public String getTempLocation() throws GridHomeClientException;

  public String getServerClusterName() throws GridHomeClientException;

  public String getGNSDiscoveryString() throws GridHomeClientException;

  public String getGNSSubDomainString() throws GridHomeClientException;

  /**
   * Like crsResource, this may throw NotExistsException as well as the client exception.
   */
  public DiskGroup diskGroup() throws NotExistsException, GridHomeClientException;

  public int getCopyListenerPort() throws GridHomeClientException;

  public String getStoragePath() throws GridHomeClientException;

  public String getEmailAddress() throws GridHomeClientException;

  public String getMailServerAddress() throws GridHomeClientException;

  public String getMailServerPort() throws GridHomeClientException;

  /**
   * Differs from remove(force, plsnrClient), which also takes a force flag and a progress
   * listener; both may throw AlreadyRunningException.
   */
  public void removeResOnly() throws AlreadyRunningException, GridHomeClientException;

  public CRSResource crsResource() throws NotExistsException, GridHomeClientException;

  /**
   * This is one of three start overloads: attributes only, a node with attributes, or a node
   * alone; each may throw AlreadyRunningException.
   */
  public void start(ResourceAttribute[] attrs) throws AlreadyRunningException, GridHomeClientException;

  public void start(Node node, ResourceAttribute[] attrs) throws AlreadyRunningException, GridHomeClientException;

  /**
   * getEnv and setEnv pass the environment as a map from names to values.
   */
  public Map<String, String> getEnv() throws GridHomeClientException;

  public void setEnv(Map<String, String> envs) throws GridHomeClientException;

  public void start(Node node) throws AlreadyRunningException, GridHomeClientException;

  public void enable(Node node) throws AlreadyEnabledException, GridHomeClientException;

  public boolean isTLSEnabled() throws GridHomeClientException;

  public boolean isHttpsEnabled() throws GridHomeClientException;

  /**
   * Pairs with getRHPSVip; the VIP is exchanged as a String.
   */
  public void setRHPSVip(String rhpsVIP) throws GridHomeClientException;

  public String getRHPSVip() throws GridHomeClientException;

  public String getHttpPort() throws GridHomeClientException;

  public void setHttpPort(String port) throws GridHomeClientException;

  public void setTempLocation(String tmpLoc) throws GridHomeClientException;

  public void setPort(String port) throws GridHomeClientException;

  public void setServerClusterName(String clusterName) throws GridHomeClientException;

  public void setGNSDiscoveryString(String gnsStr) throws GridHomeClientException;

  public void setGNSSubDomainString(String gnsSubDomainStr) throws GridHomeClientException;

  public CryptoAlg getCryptoAlg() throws GridHomeClientException;

  public void setClientData(String clientData) throws GridHomeClientException;

  public void setCopyListenerPort(String port) throws GridHomeClientException;

  /**
   * Pairs with workingCopyExists, as setGIPatchinProgress pairs with isGIPatchinProgress.
   */
  public void setWorkingCopyExists(boolean workingcopyExistsFlag) throws GridHomeClientException;

  public boolean workingCopyExists() throws GridHomeClientException;

  public void remove(boolean force, ProgressListener plsnrClient) throws AlreadyRunningException, GridHomeClientException;

  public boolean isGIPatchinProgress() throws GridHomeClientException;

  public void setGIPatchinProgress(boolean isGIPatchinProgress) throws GridHomeClientException;

  /**
   * Unlike the other flag setters it takes no value; isRHPCRelocate reads the flag back.
   */
  public void setRHPCRelocate() throws GridHomeClientException;

  public boolean isRHPCRelocate() throws GridHomeClientException;

  public String getClusternameAlias() throws GridHomeClientException;

  /**
   * Kept apart from getHttpPort; isHttpsEnabled and isTLSEnabled report the transport settings.
   */
  public String getHTTPSPort() throws GridHomeClientException;

  public void resetRHPCFlag() throws GridHomeClientException;
}
