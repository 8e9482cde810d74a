/*
 * Declares the operations on the progress listener resource: starting it on a given node or
 * without one, reading and changing its host and port, registering listeners by ID and getting a
 * client socket to it. Since ProgressListenerException is a SoftwareModuleException, its start and
 * remove can narrow the SoftwareModule ones.
 */
package oracle.cluster.common;

import java.net.Socket;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

/**
 * The progress listener of the fleet server's home provisioning (the resource ora.rhpplsnr): the host and port
 * that the provisioning operations report their progress to.
 */
public interface RHPPLsnrRes extends SoftwareModule
{
  /** "ora.rhpplsnr" */
  public static String getRHPPLsnrResName()
  {
    // The name is the resource literal with the ora. prefix, so it follows any change to that
    // literal.
    return "ora." + ResourceLiterals.RHPPROGRESSLSNR.toString();
  }

  public void start(Node node) throws AlreadyRunningException, ProgressListenerException;

  public void start() throws AlreadyRunningException, ProgressListenerException;

  public int getPort() throws ProgressListenerException;

  public String getHost() throws ProgressListenerException;

  public void setHost(String host) throws ProgressListenerException;

  public void setPort(int port) throws ProgressListenerException;

  public void setPort(int port, boolean force) throws ProgressListenerException;

  public CRSResource crsResource() throws NotExistsException, ProgressListenerException;

  public void remove(boolean force) throws AlreadyRunningException, ProgressListenerException;

  public void setCanUseRHPPLsnr(boolean canUse) throws ProgressListenerException;

  /**
   * This is the only method here that declares no checked exception, so callers need not handle
   * ProgressListenerException around it.
   */
  public boolean isRHPPLsnrSupported();

  /**
   * The uid given here is the key that unRegisterProgressListener later takes to remove the same
   * listener.
   */
  public void registerProgressListener(String uid, String listenerInfo) throws ProgressListenerException;

  public void unRegisterProgressListener(String uid) throws ProgressListenerException;

  public boolean canUseRHPPLsnr() throws ProgressListenerException;

  public Socket getClientSocket() throws ProgressListenerException;
}
