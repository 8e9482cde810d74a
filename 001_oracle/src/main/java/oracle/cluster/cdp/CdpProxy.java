package oracle.cluster.cdp;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;

/**
 * A cross-cluster dependency proxy for a client resource of another cluster (a disk group,
 * ...): the resource "ora.CLIENTNAME.CLIENTTYPE.cdpproxy" of the type ora.cdpproxy.type.
 */
public interface CdpProxy extends SoftwareModule
{
  /** the kind of the client resource (its CDPPROXY_TYPE) */
  public String getClientType() throws CdpException;

  /** the name of the client resource (its CDP_CLIENT_RESOURCE) */
  public String getClientName() throws CdpException;

  /** whether the client resource is started when the proxy starts (its REMOTE_START) */
  public boolean getRemoteStart() throws CdpException;

  public void relocate(boolean force) throws NotRunningException, RelocateException, CdpException;

  public void relocateTo(Node node, boolean force) throws NotRunningException, RelocateException, CdpException;
}
