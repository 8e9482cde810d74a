/*
 * Controls one cluster-managed resource group through the operations object inherited from
 * CRSEntity: it stops, starts and relocates the group, and turns CRS message codes found in
 * failures into the typed exceptions callers catch. Overloads fill in default force, dependency
 * and option values, then pass down to a small set of methods that make the operations call. The
 * multi-node start and stop send one CallableRequest per node to a fixed thread pool. checkResult
 * then waits on every future and collects failures per node. countExceptions decides whether those
 * failures all mean "already running/stopped" or should be reported together as a
 * CompositeOperationException.
 */
package oracle.cluster.impl.crs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CRSResourceGroup;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 *  Abstraction of a resource group.
 *
 **/

public class CRSResourceGroupImpl  extends CRSEntity
    implements CRSResourceGroup
{
  // Declare member variables
  protected ResourceAttribute m_nameAttr;
  /**
   * Version given at construction; the one-argument constructor supplies a default-constructed
   * Version.
   */
  protected Version m_version;

  private static final String BAD_NODE_NAME = "?NODE?";

  /**
   * Message ID prefix; in start, a line that carries it but no CRS- code is dropped before
   * deciding whether the start really failed.
   */
  private static final String FAIL_TO_START_RESGRP = "PRCR-1222";
  private static final String NEWLINE = System.getProperty("line.separator");  // System-dependent new-line char
  private static final String LSEP = "\n";  // plain line feed, used when line.separator does not split the message
  /**
   *  Creates a resource group given resource group resource attribute
   *  @param attr               the name attribute of the resource group
   */

  CRSResourceGroupImpl(ResourceAttribute attr) 
      throws CRSException
  {
         // Delegates with a fresh Version and then a null sibling, so all three of these
         // constructors end in the sibling-aware super call.
         this(attr, new Version());
  }

  CRSResourceGroupImpl(ResourceAttribute attr, Version version)
      throws CRSException
  {
      this(null, attr, version);
  }

  CRSResourceGroupImpl(CRSEntity sibling, ResourceAttribute attr, Version version)
      throws CRSException
  {
      // The entity name is taken from the attribute value once, at construction, and registered
      // under the ResourceGroup type.
      super(sibling, Type.ResourceGroup, attr.getValue());
      // set member variables
      m_nameAttr = attr;
      m_version = version;
  }

  CRSResourceGroupImpl(ResourceAttribute attr, Version version, EntityOperations.EntityOpsMode mode)
      throws CRSException
  {
      // Same field setup as the sibling constructor, but the parent is told which EntityOperations
      // mode to use instead of a sibling.
      super(Type.ResourceGroup, attr.getValue(), mode);
      // set member variables
      m_nameAttr = attr;
      m_version = version;
  }

  //
  // public methods
  //
  
  //
  // methods from CRSEntity
  //

  /**
   *  Return the name this resource group
   *
   *  @return  Name of this resource group
   */
  public String getName()
      throws CRSException
  {
      return m_nameAttr.getValue();
  }

  /**
   * Return all the permissions of this entity
   */
  public ResourcePermissions getPermissions()
      throws CRSException
  {
    // Builds a new permissions wrapper around this group on every call rather than caching one.
    return new ResourcePermissionsImpl(this);
  }
    
  //
  // methods from CRSResourceGroup 
  //

  /**
   *  Resources of this group are not listed here; always returns null.
   */
  public List<CRSResource> getResources()
      throws CRSException
  {
      return null;
  }

  /**
   *  Stops this resource group
   *  @param force       Forcefully stop the resource group
   */
  public void stop(boolean force)
      throws AlreadyStoppedException, CRSException
  {
      // Defaults keepDepTgt to true and the options to an empty array.
      stop(force, true);
  }

  /**
  * Stops this resource and keeps the dependency target&source of it
  * @param force forcefully stop the resource or not
  * @param keepDepTgt keep the dependency target&source of the resource or not
  * @throws AlreadyStoppedException, CRSException
  * */    
  public void stop(boolean force, boolean keepDepTgt)
	  throws AlreadyStoppedException, CRSException 
  {
      stop(force, keepDepTgt, new ResourceAttribute[0]);
  }
    
  /**
   * Keeps dependency targets and sources by default, the same as stop(boolean).
   */
  public void stop(boolean force, ResourceAttribute[] stopOptions)
      throws AlreadyStoppedException, CRSException
  {
      //default behaviour is to keep the dep tgt&source of the resource
      stop(force, true, stopOptions);
  }

  /**
   *  Stops this resource group of a specific node
   *  @param  node          cluster node name
   *  @param force          forcefully stop the resource group
   */
  public void stop(Node node, boolean force)
      throws AlreadyStoppedException, CRSException, NodeException
  {
      // Goes through stop(Node, boolean, ResourceAttribute[]), which passes keepDepTgt as false.
      stop(node, force, new ResourceAttribute[0]);
  }

  /**
   * Stops this resource and keeps the dependent resources of it
   * @param force forcefully stop the resource or not
   * @param keepDepTgt keep the dependent resources of the resource or not
   * @param stopOptions possible, extral stop options, such as: -noprompt
   * @throws AlreadyStoppedException, CRSException
   * */
  public void stop(boolean force, boolean keepDepTgt, ResourceAttribute[] stopOptions)
      throws AlreadyStoppedException, CRSException
  {
      try {
          // Group-wide stop with no node name; only a CRS-2500 code in the failure text is turned
          // into AlreadyStoppedException, and every other CRSException is rethrown unchanged.
          getOperations().stopResourceGroup(this, force, keepDepTgt, stopOptions);
      } catch (CRSException crse) {
          if (crse.getMessage().contains("CRS-2500:")) {
              throw (new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED,
                                                   crse,
                                                   new Object[] {m_nameAttr.getValue()}));
          }

          throw crse;
      }
  }

  public void stop(Node node, boolean force, ResourceAttribute[] stopOptions)
      throws AlreadyStoppedException, CRSException, NodeException
  {
      // Unlike stop(boolean, ResourceAttribute[]), this overload passes false for keepDepTgt.
      stop(node, force, false, stopOptions);
  }

  /**
   * Stops this resource and keeps the dependent resources of it on a specific node
   * @param node cluster node name
   * @param force forcefully stop the resource or not
   * @param keepDepTgt keep the dependent resources of the resource or not
   * @param stopOptions possible, extra stop options, such as: -noprompt
   * @throws AlreadyStoppedException, CRSException
   * */  
  public void stop(Node node, boolean force, boolean keepDepTgt, ResourceAttribute[] stopOptions)
      throws AlreadyStoppedException, CRSException, NodeException
  {
      try {
          // A null node makes this the same group-wide stop as the node-less overload; otherwise
          // the node's name, which can throw NodeException, picks the target.
          if (node == null)
              getOperations().stopResourceGroup(this, force, keepDepTgt, stopOptions);
          else
              getOperations().stopResourceGroup(this, node.getName(), force, keepDepTgt, stopOptions);
      } catch (CRSException crse) {
          if (crse.getMessage().contains("CRS-2500:")) {
              throw (new AlreadyStoppedException(PrCrMsgID.RES_ALREADY_STOPPED,
                                                   crse,
                                                   new Object[] {m_nameAttr.getValue()}));
          }

          throw crse;
      }
  }

  public void stop(List<Node> nodeList, boolean forceFlag, boolean keepDepTgt, ResourceAttribute[] opts)
      throws AlreadyStoppedException, CompositeOperationException, CRSException {
      // Rejected before any pool is created, because a fixed thread pool cannot be built with zero
      // threads.
      if (nodeList == null || nodeList.size() == 0) {
          Trace.out("Null or empty nodeList is passed in: " + nodeList);
          throw new CRSException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
      }
      
      int nodeCnt = nodeList.size();
      // One thread per node, so all per-node stops run at once and the total wait is about that of
      // the slowest node.
      ExecutorService pool = Executors.newFixedThreadPool(nodeCnt);
      Map<Node, Future<String[]>> nodeMap = new HashMap<>();
      Map<Node, NativeResult> bugMap = new HashMap<>();
      for (Node node : nodeList) {
          // Each task calls stop(Node, boolean, boolean, ResourceAttribute[]) on this same group,
          // so its exceptions reach checkResult wrapped in ExecutionException.
          nodeMap.put(node, pool.submit(new CallabeStopRequest(this, forceFlag, keepDepTgt, node, opts)));
      }
      
      // Blocks until every node's task has finished; nodes whose task threw end up in bugMap and
      // successful nodes do not.
      checkResult(nodeList, nodeMap, bugMap);

      // Called only after every future has been waited on, so shutdown never cuts short a running
      // stop.
      pool.shutdown();

      if (bugMap.isEmpty()) {
          return;
      }
      
      StringBuilder nodeNames = new StringBuilder();             
      // Failed nodes whose cause is not AlreadyStoppedException are appended to nodeNames for the
      // composite error.
      int alreadyStoppedExceptionCnt = countExceptions(bugMap, AlreadyStoppedException.class, nodeNames);
      // Compared with the full node count, so "already stopped" is reported only when every node
      // failed that way; for example, 3 nodes with 3 AlreadyStoppedException failures give 3 == 3.
      if (alreadyStoppedExceptionCnt == nodeList.size()) {
          throw (new AlreadyStoppedException(PrCrMsgID.RESGRP_ALREADY_STOPPED,
                                                m_nameAttr.getValue()));
      }

      // Any other mix of failures is reported together, with bugMap carrying each failed node's
      // exception.
      throw (new CompositeOperationException(PrCrMsgID.CRS_JNI_RESGRP_STOP_FAILED,
                                               (HashMap)bugMap,
                                               m_nameAttr.getValue(), nodeNames.toString()));
  }
    
  /**
   *  Starts this resource group
   */
  public void start()
      throws AlreadyRunningException, CRSException
  {
      // The no-argument start forces by default; start(boolean) lets the caller turn forcing off.
      start(true);
  }

  public void start(boolean forceFlag)
      throws AlreadyRunningException, CRSException
  {
      start(forceFlag, new ResourceAttribute[0]);
  }

  public void start(ResourceAttribute[] startOptions)
      throws AlreadyRunningException, CRSException
  {
      // Options-only start also defaults forceFlag to true.
      start(true, startOptions);
  }

  public void start(boolean forceFlag, ResourceAttribute[] startOptions)
      throws AlreadyRunningException, CRSException
  {
 	 CRSException crsExcep;
      try {
          // The null node name asks for the group to start without naming a node.
          getOperations().startResourceGroup(this, forceFlag, (String)null, startOptions);
      }
      catch (CRSException crse) {
          StringBuilder filteredMsg = new StringBuilder();
          crsExcep = crse;
          String errMsg = crse.getMessage();
          Trace.out("full error Msgs: '" + errMsg + "'");
          // Split into lines so each CRS message can be judged on its own; split takes a regex,
          // and neither separator holds regex metacharacters.
          String[] errLines = errMsg.split(NEWLINE);
          if (errLines.length == 1) {
        	  Trace.out("The length of error messages is one, make sure we handle LSEP if line.separator does not  return multiple lines");
        	  // When the platform separator is "\r\n" but the message uses bare line feeds, the
        	  // first split returns a single element, so a second split on "\n" is tried.
        	  errLines = errMsg.split(LSEP);
        	  if (errLines.length == 1) {
        		  Trace.out("Both NEWLINE and LSEP check returned one msg default back to NEWLINE.");
        		  // If neither split separates anything, the message stays as one line, the same
        		  // result as the first split.
        		  errLines = errMsg.split(NEWLINE);
        	  }
          }

          for (String err : errLines) {
              Trace.out("Process error message: " + err);
              // Lines with CRS-2664 or CRS-33528, and PRCR-1222 lines with no CRS- code, do not
              // count as failure; for example, a message made only of a PRCR-1222 header and a
              // CRS-2664 line filters down to nothing.
              if (err.contains("CRS-2664:") || err.contains("CRS-33528:") ||
                 ( err.contains(FAIL_TO_START_RESGRP) && !err.contains("CRS-"))) {
                  continue;
              }

              filteredMsg.append(err);
          }

          // Nothing left after filtering means every line was one of the ignored kinds, so the
          // start is treated as successful and the exception is swallowed.
          if (filteredMsg.length() == 0) {
              return;
          }
          
          String m = crse.getMessage();
          // Checks the full, unfiltered message; any of these three codes means the group was
          // already running.
          if (m.contains("CRS-5702:") || m.contains("CRS-2552:") || m.contains("CRS-2528:")) { 
              throw (new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING,
                                                   crse, 
                                                   new Object[] {m_nameAttr.getValue()}));
          }
          
          // Rethrows the original exception with its full text, not the filtered lines.
          throw crse;
      }
  }
  /**
   *  Starts this resource group at a specific node
   *  @param  node           cluster node name
   *  @return  output of the start operation
   */
  public String[] start(Node node)
      throws AlreadyRunningException, CRSException, NodeException
  {
      return start(node, new ResourceAttribute[0]);
  }

  public String[] start(Node node, ResourceAttribute[] startOptions)
      throws AlreadyRunningException, CRSException, NodeException
  {
      return start(true, node, startOptions);
  }

  public String[] start(boolean forceFlag, Node node, ResourceAttribute[] startOptions)
      throws AlreadyRunningException, CRSException, NodeException
  {
      String nodeName = "";
      try {
          // The name lookup sits inside the try so its NodeException passes straight through,
          // while only CRSException is translated.
          nodeName = node.getName();
          return getOperations().startResourceGroup(this, forceFlag, nodeName, startOptions);
      } catch (CRSException crse) {
          // Only CRS-5702 is mapped here, a narrower check than the three codes used by the
          // node-less start.
          if (crse.getMessage().contains("CRS-5702:")) {
            throw (new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING,
                                                 crse, 
                                                 new Object[] {m_nameAttr.getValue()}));
          }
          throw crse;
      }
  }

  public void start(List<Node> nodeList, ResourceAttribute[] opts)
      throws AlreadyRunningException, CompositeOperationException
  {
    start(true, nodeList, opts);
  }

  public void start(boolean forceFlag, List<Node> nodeList, ResourceAttribute[] opts)
      throws AlreadyRunningException, CompositeOperationException
  {
      // There is no empty-list check here, unlike the multi-node stop.
      int nodeCnt = nodeList.size();
      ExecutorService pool = Executors.newFixedThreadPool(nodeCnt);
      Map<Node, Future<String[]>> nodeMap = new HashMap<>();
      Map<Node, NativeResult> bugMap = new HashMap<>();

      for (Node node : nodeList) {
          // Each task calls start(boolean, Node, ResourceAttribute[]), so forceFlag and options
          // reach every node unchanged.
          nodeMap.put(node, pool.submit(new CallabeStartRequest(this, forceFlag, node, opts)));
      }
        
      // Waits on all nodes in list order and records each failed node's exception in bugMap.
      checkResult(nodeList, nodeMap, bugMap);

      pool.shutdown();
        
      if (bugMap.isEmpty()) {
          return;
      }

      StringBuilder nodeNames = new StringBuilder();   
      int alreadyRunningExceptionCnt = countExceptions(bugMap, AlreadyRunningException.class, nodeNames);
      // AlreadyRunningException is thrown only when every node in the list failed with it; partial
      // failures fall through to the composite error.
      if (alreadyRunningExceptionCnt == nodeList.size()) {
            throw (new AlreadyRunningException(PrCrMsgID.RESGRP_ALREADY_RUNNING, m_nameAttr.getValue()));
      }

      // nodeNames lists only the nodes that failed for reasons other than already running.
      throw (new CompositeOperationException(PrCrMsgID.RESGRP_START_FAILED_ON_NODES,
                                               (HashMap)bugMap,
                                               m_nameAttr.getValue(), nodeNames.toString()));      
  }

  /**
   * Base for the pool tasks; each task holds the group and one target node, and every submission
   * creates its own instance, so no task state is shared between threads.
   */
  public static abstract class CallableRequest implements Callable<String[]>
  {
        Node m_node = null;
        CRSResourceGroupImpl m_resgrp;
        /**
         * Default output stays an empty array unless the task assigns it, so the stop task always
         * returns an empty array.
         */
        String[] m_output = new String[0];
        
        CallableRequest(CRSResourceGroupImpl resgrp, Node node)
        {
            m_node = node;
            m_resgrp = resgrp;
        } 
  }

  /**
   * Pool task that starts the group on its one node and returns that node's start output.
   */
  public static class CallabeStartRequest extends CallableRequest
  {
      private boolean m_forceFlag;
      private ResourceAttribute[] m_opts;

      public CallabeStartRequest(CRSResourceGroupImpl resgrp, boolean forceFlag, Node node, ResourceAttribute[] opts)
      {
          super(resgrp, node);
          m_forceFlag = forceFlag;
          m_opts = opts;
      }

      public String[] call() throws CRSException, NodeException, AlreadyRunningException
      {
         
          long startTime = System.currentTimeMillis();
          // Exceptions thrown here leave call() and are rethrown by Future.get as
          // ExecutionException, which checkResult unwraps.
          m_output = m_resgrp.start(m_forceFlag, m_node, m_opts);
          long stopTime = System.currentTimeMillis();
          Trace.out("execution time: " + (stopTime - startTime)) ;
          return m_output;
      }
  }

  public static class CallabeStopRequest extends CallableRequest
  {
      private boolean m_forceFlag;
      private boolean m_keepDepTgt;
      private ResourceAttribute[] m_opts;

      public CallabeStopRequest(CRSResourceGroupImpl resgrp, boolean forceFlag,
                                boolean keepDepTgt, Node node, ResourceAttribute[] opts)
      {
          super(resgrp, node);
          m_forceFlag = forceFlag;
          m_opts = opts;
          m_keepDepTgt = keepDepTgt;
      }

      /**
       * Stop task; the per-node stop produces no output, so call() returns the inherited empty
       * array.
       */
      public String[] call() throws CRSException, NodeException, AlreadyStoppedException
      {
          
          long startTime = System.currentTimeMillis();
          m_resgrp.stop(m_node, m_forceFlag, m_keepDepTgt, m_opts);
          long stopTime = System.currentTimeMillis();
          Trace.out("execution time: " + (stopTime - startTime)) ;
          return m_output;
      }
  }

  public void relocate(Node srcNode, Node tgtNode, boolean force)
      throws NotRunningException, RelocateException
  {
      String srcNodeName = null;
      String tgtNodeName = null;
      try {
          Filter filter;

          // Either node may be null; the null names are passed down to the filter and the relocate
          // call and also pick which error message is used.
          if (srcNode != null)
              srcNodeName = srcNode.getName();

          if (tgtNode != null)
              tgtNodeName = tgtNode.getName();

          // The filter is built from the group name and the source node name, which may be null.
          filter = FilterFactoryImpl.getFilter2RelocateEntity(getName(), srcNodeName);

          // A NodeException can only come from the getName calls above and is reported with the
          // generic relocate message.
          getOperations().relocateGroup(filter, srcNodeName, tgtNodeName, force, null);
      } catch (NodeException e) {
          throw new RelocateException(PrCrMsgID.RES_RELOCATE_FAILED,
                                      e, new Object[] {m_nameAttr.getValue()});
      } catch (CRSException e) {
          // The message ID is chosen by which node names are known; for example, with only a
          // target name set, the third branch names just the target. The warning flag of the
          // CRSException is kept in each case.
          if (srcNodeName == null && tgtNodeName == null)
              throw new RelocateException(e.isWarn(), 
                                          PrCrMsgID.RESGRP_RELOCATE_FAILED,
                                          e,
                                          new Object[] {m_nameAttr.getValue()});
          else if (tgtNodeName == null)
              throw new RelocateException(e.isWarn(), 
                                          PrCrMsgID.RESGRP_RELOCATE_FAILED_FROM_NODE,
                                          e,
                                          new Object[] {m_nameAttr.getValue(),
                                                        srcNodeName});
          else if (srcNodeName == null)
              throw new RelocateException(e.isWarn(), 
                                          PrCrMsgID.RESGRP_RELOCATE_FAILED_NODE,
                                          e,
                                          new Object[] {m_nameAttr.getValue(),
                                                        tgtNodeName});
          else
              throw new RelocateException(e.isWarn(), 
                                          PrCrMsgID.RESGRP_RELOCATE_FAILED_NODE_NODE,
                                          e,
                                          new Object[] {m_nameAttr.getValue(),
                                                        srcNodeName, tgtNodeName});
      } catch (CRSCompositeOperationException e) {
          // A composite-operation failure gets the generic group message with no node names, even
          // when nodes were given.
          throw new RelocateException(PrCrMsgID.RESGRP_RELOCATE_FAILED,
                                      e, new Object[] {m_nameAttr.getValue()});
      }
  }


  /**
   * Waits for the operation of each node; a node whose operation failed goes into bugMap with
   * a failed result that holds the exception.
   */
  private void checkResult(List<Node> nodeList, Map<Node, Future<String[]>> nodeMap,
                           Map<Node, NativeResult> bugMap)
  {
    for (Node node : nodeList)
    {
      try
      {
        // Blocks until that node's task completes; the output is only traced as a line count, with
        // a null output counted as 0.
        String[] out = nodeMap.get(node).get();
        Trace.out("Operation on " + node + " done: " + (out == null ? 0 : out.length) + " lines");
      }
      catch (java.util.concurrent.ExecutionException e)
      {
        NativeResult nr = new NativeResult();
        nr.setStatus(false);
        // The task's own exception is stored when it is an Exception, so countExceptions can test
        // its class; an Error cause stays wrapped in the ExecutionException.
        Throwable cause = e.getCause();
        nr.setException(cause instanceof Exception ? (Exception) cause : e);
        bugMap.put(node, nr);
      }
      catch (InterruptedException e)
      {
        // Restores the interrupt flag that get cleared, and records the node as failed instead of
        // stopping the loop.
        Thread.currentThread().interrupt();
        NativeResult nr = new NativeResult();
        nr.setStatus(false);
        nr.setException(e);
        bugMap.put(node, nr);
      }
    }
  }

  /**
   * @return how many nodes failed with an exception of the class; the names of the other failed
   *         nodes are appended to nodeNames, separated by commas
   */
  private int countExceptions(Map<Node, NativeResult> bugMap, Class<? extends Exception> exClass,
                              StringBuilder nodeNames)
  {
    int count = 0;
    for (Map.Entry<Node, NativeResult> e : bugMap.entrySet())
    {
      // The class test is made on the stored exception, which checkResult unwrapped from
      // ExecutionException.
      if (exClass.isInstance(e.getValue().getException()))
      {
        count++;
      }
      else
      {
        // A comma goes before every name except the first; for example, nodes n1 and n2 give
        // "n1,n2", in the map's iteration order.
        nodeNames.append(nodeNames.length() == 0 ? "" : ",").append(String.valueOf(e.getKey()));
      }
    }
    return count;
  }
}
