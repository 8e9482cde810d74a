/*
 * Runs fixups and checks that need root privileges on cluster nodes by asking the CVU admin
 * resource to carry out a named CRS action. Each instance reads, when built, whether that resource
 * is configured. performAutoFixups or performRootChecks then start the resource on the given
 * nodes, invoke requestAction reflectively on a fresh agent context, and copy the non-empty
 * progress entries into the caller's map. The nodes that were started are kept in m_nodeList, so
 * stopCVUAdmin must be called on the same instance afterwards.
 */
package oracle.cluster.verification.fixup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.cvu.CVUAdmin;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.jagent.common.ActionStatus;
import oracle.jagent.common.OraJavaAgentActionProgress;
import oracle.jagent.common.OraJavaAgentFwTypes;
import oracle.jagent.core.ClsJavaAgentFwCtxImpl;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

public class CVUAutoFixup
{
  /**
   * Stays null when the factory lookup throws; autoFixupConfigured then stays false.
   */
  private CVUAdmin m_cvuAdmin = null;
  private boolean autoFixupConfigured = false;
  /**
   * Filled by startCVUAdmin and never cleared, so it grows with every action run on this instance;
   * stopCVUAdmin stops exactly these nodes.
   */
  private List<Node> m_nodeList = new ArrayList<Node>();

  private CVUAutoFixup()
  {
    try
    {
      CVUFactory cvuFac = CVUFactory.getInstance();
      m_cvuAdmin = cvuFac.getCVUAdmin();
      autoFixupConfigured = m_cvuAdmin.isConfigured();
      Trace.out("CVU admin resource is configured " + autoFixupConfigured);
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      Trace.out("Exception : " + e.getMessage());
    }
  }

  /**
   * Builds a new object on every call, so no state is shared between callers; synchronized only
   * serializes construction.
   */
  public static synchronized CVUAutoFixup getInstance()
  {
    return new CVUAutoFixup();
  }

  public boolean isAutoFixupConfigured()
  {
    return autoFixupConfigured;
  }

  public void performAutoFixups(List<String> fixableNodeList, String fixupData, HashMap<String, String> outputMap) throws CVUException
  {
    Trace.out("Performing Auto fixups through CVU admin resource");
    String actionName = ResourceLiterals.CVUADMIN_ACTION.toString();
    // Resource attributes are passed as NAME=value strings, so fixupData "x" becomes
    // "FIXUPDATA=x".
    String fixupDataAttr = ResourceType.CVUADMIN.FIXUPDATA.name() + "=" + fixupData;
    String workDirAttr = ResourceType.CVUADMIN.WORKDIR.name() + "=" + VerificationUtil.getCVUSubDirPath();
    String traceLevelAttr = ResourceType.CVUADMIN.TRCLEVEL.name()+"=2";
    String[] resAttrs = {fixupDataAttr,workDirAttr,traceLevelAttr};
    performCRSAction(fixableNodeList, actionName, resAttrs, outputMap);
  }
  public void performRootChecks(List<String> nodeList,HashMap<String, String> outputMap) throws CVUException
  {
    Trace.out("Performing checks which need root privileges through cvuadmin resource");
    String actionName = "ROOTCHECKS";
    // This action sends no resource attributes.
    performCRSAction(nodeList,actionName,new String[0],outputMap);
  }
  private void performCRSAction(List<String> nodeList,String actionName,String[] resAttrs,HashMap<String, String> outputMap) throws CVUException
  {
    startCVUAdmin(nodeList);
    // The action targets the nodes where the resource is actually running, which can differ from
    // nodeList if startup was skipped or failed.
    List<String> cvuAdminRunningNodes = m_cvuAdmin.getRunningNodes();
    OraJavaAgentActionProgress actProgress = new OraJavaAgentActionProgress();
    // One status slot per running node, filled in by requestAction.
    ActionStatus[] actStatus = new ActionStatus[cvuAdminRunningNodes.size()];
    Exception exception =null;
    try
    {
      Trace.out("Requesting CRS action '"+actionName+"' through CVU administrative helper resource on nodes "+ cvuAdminRunningNodes);
      String resName = ResourceLiterals.CVUADMIN_RES_NAME.toString();
      String[] nodeArr = cvuAdminRunningNodes.toArray(new String[0]);
      ClsJavaAgentFwCtxImpl impl = new ClsJavaAgentFwCtxImpl(0L,OraJavaAgentFwTypes.OraJavaResActionType.RES_ACTION);
      // If this signature is not found, the exception reaches the general catch and is rethrown as
      // a CVUException.
      Method requestActionMethod =impl.getClass().getMethod("requestAction",String.class,String.class,String[].class,String[].class,actProgress.getClass(),actStatus.getClass());
      requestActionMethod.invoke(impl,actionName, resName, nodeArr, resAttrs, actProgress, actStatus);
      for (ActionStatus as : actStatus)
      {
        Trace.out("ActionStatus: " + as.getActionStatus() + "  resourceID: "
            + as.getResourceName());
      }
      Map<String, String> progressMap = actProgress.getAllProgress();
      for (String key : progressMap.keySet())
      {
        String value = progressMap.get(key);
        Trace.out("ActionProgress: " + key + " : " + value);
        // Null or empty progress values are left out of outputMap.
        if(!(value ==null || value.isEmpty()))
        {
          // A key containing spaces is reduced to its second token, so "a b c" is stored as "b".
          // Later entries with the same token overwrite earlier ones.
          String[] keyArr = key.split(" ");
          if(keyArr != null && keyArr.length >1)
          {
            key = keyArr[1];
          }
          outputMap.put(key, value);
        }
      }
      Trace.out("The CRS action '"+actionName+"' has been successfully executed");
    }
    catch (InvocationTargetException ie)
    {
      // A failure raised inside requestAction is only logged, not rethrown. The progress gathered
      // so far is still copied, but under the full keys without splitting, unlike the success
      // path.
      Trace.out("Exception "+ie.getMessage()+Trace.getStackTrace(ie));
      Map<String, String> progressMap = actProgress.getAllProgress();
      for (String key : progressMap.keySet())
      {
        String value = progressMap.get(key);
        Trace.out("ActionProgress: " + key + " : " + value);
        if(!(value ==null || value.isEmpty()))
        {
          outputMap.put(key, value);
        }
      }
      for (ActionStatus as : actStatus)
      {
        Trace.out("ActionStatus: " + as.getActionStatus() + "  resourceID: "
            + as.getResourceName());
      }
    }
    catch(Exception e)
    {
      Trace.out("Exception "+e.getMessage() +e.getClass()+Trace.getStackTrace(e));
      // Failures in the reflective lookup or call setup are held here and rethrown as a
      // CVUException after the try block.
      exception = e;
    }
    if(exception != null)
    {
      throw new CVUException(exception);
    }
  }

  private void startCVUAdmin(List<String> nodeList)
  {
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      // A failed node lookup ends the loop, but the nodes already resolved stay in m_nodeList.
      for (String nodename : nodeList)
      {
        m_nodeList.add(sf.getNode(nodename));
      }
    }
    catch (ServerException | NodeException e)
    {
      Trace.out("Ignoring Exception : "+ e.getMessage());
    }
    try
    {
      // If no node was resolved, the start is skipped and the action uses only the nodes already
      // running.
      if (m_nodeList.size() > 0)
      {
        Trace.out("Starting the CVU admin resource on the given nodes to perform the CRS action");
        m_cvuAdmin.start(m_nodeList);
      }
    }
    catch (AlreadyRunningException are)
    {
      Trace.out("CVU admin resource was already running. Ignoring it.\n" + are.getMessage());
    } catch (CVUException ce)
    {
      // Start failures are only logged, so performCRSAction still goes ahead with whatever nodes
      // report running.
      Trace.out("CVUException ignored while starting the cvuadmin resource "+ce.getMessage());
    }
  }
  public void stopCVUAdmin() throws CVUException
  {
    try
    {
      if (m_nodeList.size() > 0)
      {
        Trace.out("Stopping the CVU admin resource on applicable nodes");
        // The stop covers every node this instance has started for any action so far.
        m_cvuAdmin.stop(m_nodeList, true);
      }
    }
    catch (AlreadyStoppedException ase)
    {
      // Only the already-stopped case is swallowed; any other CVUException from stop reaches the
      // caller.
      Trace.out("CVU admin resoure was already stopped. Ignoring it.\n" + ase.getMessage());
    }
  }
}
