package oracle.cluster.nodeapps;

import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

/**
 * The notification service daemons of the cluster (or of one client cluster), one
 * clusterware resource that runs on every node.
 */
public interface ONS extends SoftwareModule
{
  public int getLocalPort() throws ONSException;

  public void setLocalPort(int port, boolean skipPortCheck) throws ONSException;

  public int getRemotePort() throws ONSException;

  public void setRemotePort(int port, boolean skipPortCheck) throws ONSException;

  public int getEMPort() throws ONSException;

  public void setEMPort(int port, boolean skipPortCheck) throws ONSException;

  /** the remote hosts as host name to port */
  public Map<String, Integer> getRemoteHosts() throws ONSException;

  public void setRemoteHosts(Map<String, Integer> remoteHosts) throws ONSException;

  public void setUseEVM(boolean useEVM) throws ONSException;

  public void useSsl(boolean useSsl) throws ONSException;

  public boolean isSslUsed() throws ONSException;

  /** the client cluster this ONS serves, or null for the cluster's own */
  public String getConfiguredClient() throws ONSException;

  public CRSResource crsResource() throws NotExistsException, ONSException;

  public void remove(boolean force) throws AlreadyRunningException, ONSException;

  /** the ONS takes the wallet of the file and talks SSL */
  public void importWallet(String walletFile) throws ONSException;

  /** the ONS drops its wallet and talks without SSL */
  public void deleteWallet() throws ONSException;

  /** writes what the client cluster's ONS needs to reach this one to the wrap file */
  public void exportWrap4Client(String clientCluster, String wrapFile) throws ONSException;

  /** on Windows, grants the install groups the permissions transparent HA needs on its resource */
  public void ntGrantAclsForTransparentHA() throws ONSException;
}
