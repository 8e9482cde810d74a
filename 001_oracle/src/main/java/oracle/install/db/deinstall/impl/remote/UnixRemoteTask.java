/*
 * Unix variant of the remote cleanup. After the shared node filtering, initialize copies the local
 * inventory pointer to remote nodes in parallel when the pointer differs from the default one.
 * Service and reference cleanup do nothing and report success. setupInvPtr transfers the pointer
 * file before detach, and inventory references are removed one node at a time through the context.
 */
package oracle.install.db.deinstall.impl.remote;

import java.io.File;
import java.util.List;

import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.StringUtils;
import oracle.install.db.deinstall.impl.UnixSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

public class UnixRemoteTask extends GenericRemoteTask
{
  /**
   * An overload, not an override: only calls whose argument is typed UnixSessionContext reach it
   * and run the pointer setup, while calls through a SessionContext reference run only the
   * inherited initialize.
   */
  public void initialize(UnixSessionContext context) throws OiifbEndIterateException
  {
    super.initialize(context);

    // copy inventory pointers
    initInvPtrOnNodes();
  }

  private void initInvPtrOnNodes()
  {
    // The parallel setup runs only when a pointer is set and differs from the default pointer
    // location.
    String invPtr = getContext().getInvPtr();

    // if local invptr location is invalid then return
    if (StringUtils.isNullOrBlank(invPtr, true))
      return;

    String defInvPtr = getContext().getDefInvPtr();
    if (!StringUtils.equals(invPtr, defInvPtr))
      RemoteParallelTaskExecutor.execute(getContext(), "RemoteInvPtrSetup");
  }

 
  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#cleanServices()
   */
  @Override
  public boolean cleanServices()
  {
    return true;
  }
  
  /*
   * (non-Javadoc)
   * @see oracle.install.db.deinstall.api.CleanupTask#cleanReference()
   */
  @Override
  public boolean cleanReference()
  {
    return true;
  }

  @Override
  protected String setupInvPtr()
  {
    // The pointer is returned unchanged in both branches; the transfer happens only when it is
    // non-blank.
    String invPtr = getContext().getInvPtr();
    if (StringUtils.isNullOrBlank(invPtr, true))
    {
      return invPtr;
    }

    setupRemoteInvPtrLoc(getContext().getRemoteNodes(), invPtr);
    return invPtr;
  }

  private static void setupRemoteInvPtrLoc(String[] nodes, String invPtr)
  {
    // getCleanMachines narrows the node list, and the file is copied into the same parent
    // directory it has on the local host.
    String[] asNodes = OiipgClusterInvSetup.getCleanMachines(nodes);
    if (!CollectionUtil.isEmpty(asNodes))
    {
      try
      {
        OiipgClusterOps.transferFileToNodes(asNodes, invPtr, new File(invPtr).getParent());
      }
      catch (OiipgRemoteOpsException e)
      {
        // Transfer failures are logged as errors and swallowed, so the detach that called this
        // still proceeds.
        OiiolTextLogger.appendErrorText(e.getErrorMessage(), Integer.MAX_VALUE);
      }
      catch (OiipgRemoteFileOperationException e)
      {
        OiiolTextLogger.appendErrorText(e.getErrorMessage(), Integer.MAX_VALUE);
      }
    }
  }

  @Override
  protected UnixSessionContext getContext()
  {
    // Throws ClassCastException if initialize was given a context of another type.
    return (UnixSessionContext) _context;
  }

  @Override
  protected void cleanInvReferences(List<String> nodes)
  {
    for (String node : nodes)
      getContext().processNodeRemoval(node);
  }
}
