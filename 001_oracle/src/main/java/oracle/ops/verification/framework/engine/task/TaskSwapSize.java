/*
 * Verifies the swap space on each cluster node and prints a per-node table of available versus
 * required swap. The requirement can be fixed: it is given at construction, RIM nodes in a big
 * cluster may get their own size, and it becomes zero when swap must be disabled on a Kubernetes
 * container host. Otherwise it is computed per node from that node's memory, using the ranges
 * added with addStep and then clamped by the optional minimum and maximum. performTask picks the
 * path, and m_checkSwapDisabled is set only in init, so init has to run first for the
 * disabled-swap rule to apply.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.nodemgr.NodeManagerFactory;
import oracle.cluster.verification.nodemgr.NodeManagerFactoryException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskSwapSize extends TaskPeerCompatibility implements
    PeerCompatibleTask
{
  /**
   * The fixed requirement. init may set it to zero, and in step mode getRequiredSwapSize
   * overwrites it with the last value it computed, which is what the success summary in
   * performTask reports.
   */
  private StorageSize m_reqdSwapSize;

  /**
   * Replaces the fixed requirement only for RIM nodes, and only when the node manager reports a
   * big cluster. While it is null, RIM nodes use m_reqdSwapSize.
   */
  private StorageSize m_reqRimMemSize;

  /**
   * Lower bound applied after the step computation. Null means no bound.
   */
  private StorageSize m_reqdMinSwapSize;

  /**
   * Upper bound applied after the lower bound. Null means no bound.
   */
  private StorageSize m_reqdMaxSwapSize;

  /**
   * A non-null value selects step-based verification, unless swap-disabled mode forces the
   * fixed-size path.
   */
  private String m_refElemName;
  
  private boolean m_checkSwapDisabled = false;
  
  /**
   * Passed to every StorageSize.compareTo call in this class. The constructors that take no factor
   * leave it at 0.
   */
  private int m_relaxFactor;

  /**
   * Steps in insertion order. getRequiredSwapSize uses the first one whose range contains the
   * node's memory, so order decides overlaps.
   */
  private List<Step> m_stepList = new ArrayList<Step>();

  private static String CONSTRAINT_NAME = s_msgBundle.getMessage(
      "1057", false);

  /**
   * Constructs a new TaskSwapSize object.  Initialize the task-specific parameters that
   * define this task.
   *
   * @param size  The size of swap space needed for the test.
   * @param unit  The unit of measuring size for the test.
   */
  public TaskSwapSize(double size, StorageUnit unit)
  {
    this(new StorageSize(size, unit));
  }

  public TaskSwapSize(StorageSize size)
  {
    this(size, 0);
  }

  /**
   * Leaves m_refElemName null, so performTask takes the fixed-size path.
   */
  public TaskSwapSize(StorageSize size, int relaxFactor)
  {
    m_reqdSwapSize = size;
    m_relaxFactor = relaxFactor;
  }

  public TaskSwapSize(String refElemName)
  {
    this(refElemName, 0);
  }

  /**
   * Leaves m_reqdSwapSize null until init or getRequiredSwapSize assigns it.
   */
  public TaskSwapSize(String refElemName, int relaxFactor)
  {
    m_refElemName = refElemName;
    m_relaxFactor = relaxFactor;
  }
  
  @Override
  protected void init()
  {
      // On kubernetes container hosts swap is expected to be disabled
      if (VerificationUtil.isContainerHostCheck())
      {
        String contMgrType = CVUVariables.getValue(CVUVariableConstants.CONTAINER_MANAGER_TYPE);

        // The manager type is trimmed and compared case-insensitively against "k8" and
        // "kubernetes". Any other value leaves the normal check in place.
        if (VerificationUtil.isStringGood(contMgrType) &&
            (contMgrType.trim().equalsIgnoreCase("k8") ||  contMgrType.trim().equalsIgnoreCase("kubernetes")))
        {
          m_checkSwapDisabled = true;
          // A zero-byte requirement makes the summary and the report table show zero, and the
          // fixed-size loop then fails any node with positive swap.
          m_reqdSwapSize = new StorageSize(0.0, StorageUnit.BYTE);
        }
      }
  }
  
  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
	  // The check is skipped entirely in an AIX partition environment or inside a Kubernetes
	  // container.
	  if (SystemUtil.isAIXPartitionEnvironment() || SystemUtil.isKubernetesContainer()) {
		  VerificationUtil.traceAndLog("Not adding the swap size check as it does not apply to kubernetes containers and AIX parition environment.");
	      return false;
	  } else if (m_checkSwapDisabled && VerificationUtil.isOCIFarmEnv()) {
		  Trace.out("Skipping the check for K8 container host on FARM environment.");
		  return false;
	  }
	 return true;
  }

  /**
   * Appends a step. The Step constructor is declared to throw InvalidStepException for a step it
   * rejects.
   */
  public void addStep(String paramName, RangeOfValue range, StorageUnit unit,
      float multiplier) throws InvalidStepException
  {
    if (Trace.isTraceEnabled())
    {
      Trace.out("Inside addStep: name " + paramName + " range = " + range
          + ", unit = " + unit + ", mulitplier = " + +multiplier);
    }
    m_stepList.add(new Step(paramName, range, unit, multiplier));
  }

  public boolean performTask()
  {
    // Swap-disabled mode always uses the fixed zero requirement, even when a reference element
    // name was given.
    if (m_checkSwapDisabled || m_refElemName == null)
    {
      performFixedSizeVerification();
    }
    else
    {
      performStepVerification();
    }

    if (m_resultSet.allSuccess())
    {
      // In step mode m_reqdSwapSize holds the requirement of the last node for which one was
      // computed, so the summary reflects that node.
      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0304", false,
          new String[]
          { ReportUtil.unitizeSize(m_reqdSwapSize) }));
      return true;
    }
    else
    {
      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299", false,
          new String[]
          { getElementName(),
              VerificationUtil.strCollection2String(m_resultSet.getFailedNodes()) }));
      return false;
    }
  }

  void performFixedSizeVerification()
  {
    GlobalExecution globalExec = new GlobalExecution();
    NodeManager nm = null;
    boolean bigCluster = false;

    List<String> rimNodeList = null;

    try
    {
      // If the factory or node manager fails, every node is marked OPERATION_FAILED and the method
      // returns before any swap is collected. NoSuchNodesException instead leaves an empty RIM
      // list and the check continues.
      NodeManagerFactory nmf = NodeManagerFactory.getInstance();
      nm = nmf.getNodeManager();
      bigCluster = nm.isBigCluster();
      if (bigCluster)
      {
        rimNodeList = Arrays.asList(nm.getNodes(NodeRoleCapability.RIM));
      }
    }
    catch (NodeManagerFactoryException e)
    {
      Trace.out("NodeManagerFactoryException :" + e.getMessage());
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return;
    }
    catch (NoSuchNodesException e)
    {
      rimNodeList = new ArrayList<String>();
    }
    catch (NodeManagerException e)
    {
      Trace.out("NodeManagerFactoryException :" + e.getMessage());
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return;
    }

    if (Trace.isTraceEnabled())
    {
      Trace.out("m_reqswapSize=" + m_reqdSwapSize);
    }

    ResultSet swpRsltSet = new ResultSet();
    // Called with a zero requirement. The comparison against the real per-node requirement happens
    // in the loop below.
    globalExec.checkSwapSpace(m_nodeList, new StorageSize(0.0,
        StorageUnit.BYTE), swpRsltSet);

    m_resultSet.addResultSetData(swpRsltSet);

    ReportTable table = new ReportTable(new String[]
    { ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED,
        ReportUtil.STATUS });
    StorageSize avlSS = null;
    String avl = null, comment = null;
    Hashtable resultTable = swpRsltSet.getResultTable();
    for (Enumeration nodeKeys = resultTable.keys(); nodeKeys.hasMoreElements();)
    {
      String node = (String) nodeKeys.nextElement();

      StorageSize requiredStorageSize = m_reqdSwapSize;

      // If RIM node, change the storage size to m_reqRimMemSize
      if (m_reqRimMemSize != null && bigCluster && rimNodeList.contains(node))
      {
        requiredStorageSize = m_reqRimMemSize;
      }

      CollectionElement collectionElement = new CollectionElement(
          getElementName(), null, requiredStorageSize, null,
          getDefaultDescription(), 5, true);
      m_resultSet.addCollectionElement(node, collectionElement);

      Result result = (Result) resultTable.get(node);

      if (result.getStatus() == Result.SUCCESSFUL)
      {
        avlSS = (StorageSize) result.getResultInfoSet().firstElement();
        // Kept as a kilobyte number so the table row below can unitize it with StorageUnit.KBYTE.
        avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
        m_resultSet.getResult(node).setHasResultValues(true);
        if (Trace.isTraceEnabled())
        {
          Trace.out("reqd=" + requiredStorageSize + ";avl=" + avl);
        }
        m_resultSet.getResult(node).setExpectedValue(
            ReportUtil.unitizeSize(requiredStorageSize));
        m_resultSet.getResult(node).setActualValue(
            ReportUtil.unitizeSize(avlSS));
        collectionElement.setValue(ReportUtil.unitizeSize(
            avlSS, ReportUtil.FORMAT_NO_KB));

        // In disabled-swap mode any positive swap fails with message 0695, whatever the
        // requirement.
        if (m_checkSwapDisabled && avlSS.sizeIn(StorageUnit.BYTE) > 0.0)
        {
          ErrorDescription errDesc = new ErrorDescription(s_hMsgBundle
            .getMessage("0695", true, new String[]
              { ReportUtil.unitizeSize(avlSS), node }), s_hMsgBundle, "0695");
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          comment = ReportUtil.FAILED;
          collectionElement.setStatus(3);
          collectionElement.addErrorDescription(errDesc);
        }
        else if (m_checkSwapDisabled && avlSS.sizeIn(StorageUnit.BYTE)== 0.0 || avlSS.compareTo(requiredStorageSize, m_relaxFactor) >= 0)
        {
          comment = ReportUtil.PASSED;
          collectionElement.setStatus(1);
        }
        else
        {
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage(
              "7573", true, new String[]
              { node, ReportUtil.unitizeSize(requiredStorageSize),
                  ReportUtil.unitizeSize(avlSS) }), s_msgBundle, "7573");
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          comment = ReportUtil.FAILED;
          collectionElement.setStatus(3);
          collectionElement.addErrorDescription(errDesc);
        }

      }
      else
      {
        // When swap could not be read, the row shows unknown and the node gets message 7574.
        avl = ReportUtil.UNKNOWN;

        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage(
            "7574", true, new String[]
            { node }), s_msgBundle, "7574");
        m_resultSet.getResult(node).addErrorDescription(errDesc);
        comment = ReportUtil.FAILED;
        collectionElement.setStatus(3);
        collectionElement.addErrorDescription(errDesc);
      }

      // comment is assigned in every branch above, so each row carries this node's status rather
      // than a previous node's.
      table.addRecord(node, ReportUtil.unitizeSize(avl,
          StorageUnit.KBYTE), ReportUtil.unitizeSize(requiredStorageSize),
          comment);

    }

    ReportUtil.verbosePrintTable(table);

  }

  // Checks the available swap against a requirement derived from each
  // node's memory size and the configured steps.
  void performStepVerification()
  {
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet swpRsltSet = new ResultSet();
    ResultSet memRsltSet = new ResultSet();
    // Both collections use a zero threshold and only supply raw per-node sizes. Swap and memory
    // results are merged into the task's result set before any comparison.
    globalExec.checkSwapSpace(m_nodeList, 0L, swpRsltSet);
    m_resultSet.addResultSetData(swpRsltSet);

    globalExec.checkMemory(m_nodeList, 0L, memRsltSet, true);
    m_resultSet.addResultSetData(memRsltSet);

    ReportTable table = new ReportTable(new String[]
    { ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED,
        ReportUtil.STATUS });
    StorageSize avlMemBytes;
    StorageSize avlSwpBytes;
    StorageSize reqdSwapMemorySize;
    String node, comment;
    Hashtable htSwap = swpRsltSet.getResultTable();
    Hashtable htMem = memRsltSet.getResultTable();
    String avlSwpStr = ReportUtil.UNKNOWN;
    String reqdSwpStr = ReportUtil.UNKNOWN;
    for (Enumeration eSwap = htSwap.keys(); eSwap.hasMoreElements();)
    {
      node = (String) eSwap.nextElement();
      Result resultSwap = (Result) htSwap.get(node);
      // Looked up by the same node key as the swap result. Memory and swap must both be collected
      // successfully before a requirement can be derived.
      Result resultMem = (Result) htMem.get(node);
      CollectionElement collectionElement = new CollectionElement(
          getElementName(), null, null, null, getDefaultDescription(), 5);
      m_resultSet.addCollectionElement(node, collectionElement);

      if (resultSwap.getStatus() == Result.SUCCESSFUL && resultMem.getStatus() == Result.SUCCESSFUL)
      {
        avlSwpBytes = (StorageSize) resultSwap.getResultInfoSet().firstElement();
        avlMemBytes = (StorageSize) resultMem.getResultInfoSet().firstElement();
        avlSwpStr = Double.toString(avlSwpBytes.sizeIn(StorageUnit.KBYTE));
        reqdSwapMemorySize = getRequiredSwapSize(avlMemBytes);
        
        collectionElement.setValue(ReportUtil.unitizeSize(avlSwpBytes, ReportUtil.FORMAT_NO_KB));
        // A null requirement means getRequiredSwapSize has already marked all nodes
        // OPERATION_FAILED. Returning here ends the whole method, so no further rows are added and
        // the table is not printed.
        if(reqdSwapMemorySize==null)
        	return;
 
        collectionElement.setExpectedValue(ReportUtil.unitizeSize(reqdSwapMemorySize,ReportUtil.FORMAT_NO_KB));

        reqdSwpStr = Double.toString(reqdSwapMemorySize.sizeIn(StorageUnit.KBYTE));
        m_resultSet.getResult(node).setHasResultValues(true);
		
        m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize( reqdSwapMemorySize ));
        m_resultSet.getResult(node).setActualValue( ReportUtil.unitizeSize(  avlSwpBytes ) );
		
        if (Trace.isTraceEnabled())
        {
          Trace.out("avlMemBytes=" + avlMemBytes);
          Trace.out("avlSwpBytes=" + avlSwpBytes);
          Trace.out("reqdSwapMemorySize=" + reqdSwapMemorySize);

        }

        // The requirement is this node's memory-derived value, so two nodes with different memory
        // can face different requirements.
        if (avlSwpBytes.compareTo(reqdSwapMemorySize, m_relaxFactor) >= 0)
        {
          comment = ReportUtil.PASSED;
          collectionElement.setStatus(1);
        }
        else
        {
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle
              .getMessage("7573", true, new String[]
              { node, ReportUtil.unitizeSize(reqdSwapMemorySize),
                  ReportUtil.unitizeSize(avlSwpBytes) }), s_msgBundle,
              "7573");
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          comment = ReportUtil.FAILED;
          collectionElement.setStatus(3);
          collectionElement.addErrorDescription(errDesc);
        }

      }
      else
      {
        // Swap and memory failures are checked separately, so a node missing both gets both
        // messages 7574 and 7531.
        if (resultSwap.getStatus() != Result.SUCCESSFUL)
        {
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle
              .getMessage("7574", true, new String[]
              { node }), s_msgBundle, "7574");
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          collectionElement.setStatus(3);
          collectionElement.addErrorDescription(errDesc);
        }
        if (resultMem.getStatus() != Result.SUCCESSFUL)
        {
          ErrorDescription errDesc = new ErrorDescription(s_msgBundle
              .getMessage("7531", true, new String[]
              { node }), s_msgBundle, "7531");
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          collectionElement.setStatus(3);
          collectionElement.addErrorDescription(errDesc);
        }
        // These strings live outside the loop, so they are reset here to stop a failed node's row
        // from showing the previous node's numbers.
        avlSwpStr = ReportUtil.UNKNOWN;
        reqdSwpStr = ReportUtil.UNKNOWN;
        comment = ReportUtil.FAILED;
        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
      }
      table.addRecord(node, ReportUtil.unitizeSize(avlSwpStr,
          StorageUnit.KBYTE), ReportUtil.unitizeSize(reqdSwpStr,
          StorageUnit.KBYTE), comment);
    }
    

    ReportUtil.verbosePrintTable(table);

  }

  /**
   * Derives one node's swap requirement from its memory. On an OCI farm host it returns a flat 8
   * GB at once, skipping the steps and the min/max clamps, and leaves m_reqdSwapSize unchanged.
   */
  private StorageSize getRequiredSwapSize(StorageSize avlMemBytes)
  {
    StorageSize reqdSwapMemorySize = null;
    
    // OCI farm hosts use a fixed 8GB swap requirement
    if (VerificationUtil.isOCIFarmEnv())
    {
      Trace.out("Considering default 8GB swap size requirement for OCI farm host");
      return new StorageSize(8.0, StorageUnit.GBYTE);
    }
    
    boolean stepFound = false;
    StorageUnit unit = StorageUnit.BYTE;
    for (Step step : m_stepList)
    {
      unit = step.getUnit();
      try
      {
        // The first matching step wins. For example, 16 GB of memory in a range whose step has
        // unit GBYTE and multiplier 0.75 gives 16 × 0.75 = 12 GB.
        if (step.getRange().contains(avlMemBytes))
        {
          stepFound = true;
          reqdSwapMemorySize = new StorageSize(avlMemBytes.sizeIn(unit)
              * step.getMultiplier(), unit);

          if (Trace.isTraceEnabled())
          {
            Trace.out("multiplier=" + step.getMultiplier());
          }
          break;
        }
      }
      catch (InvalidRangeManipulationException irme)
      {
        if (Trace.isTraceEnabled())
        {
          Trace.out(irme);
        }
        // A range that cannot be evaluated ends the search, so later steps are not tried and only
        // the min/max bounds can still supply a value.
        break;
      }
    }

    // Raises the requirement to the minimum, and also supplies it when no step matched. For
    // example, a computed 4 GB with an 8 GB minimum becomes 8 GB.
    if (m_reqdMinSwapSize != null
        && (reqdSwapMemorySize == null || m_reqdMinSwapSize.compareTo(reqdSwapMemorySize) > 0))
    {
      if (Trace.isTraceEnabled())
      {
        Trace.out("The calculated swap memory " + reqdSwapMemorySize
            + " is less than the minimum " + m_reqdMinSwapSize
            + " . Using specified minimum as the requirement");
      }
      reqdSwapMemorySize = m_reqdMinSwapSize;
    }

    // Runs after the minimum, so the maximum wins when the two conflict. For example, a computed
    // 24 GB with a 16 GB maximum becomes 16 GB.
    if (m_reqdMaxSwapSize != null
        && (reqdSwapMemorySize == null || m_reqdMaxSwapSize
            .compareTo(reqdSwapMemorySize) < 0))
    {
      if (Trace.isTraceEnabled())
      {
        Trace.out("The calculated swap memory " + reqdSwapMemorySize
            + " is greater than the maximum " + m_reqdMaxSwapSize
            + " . Using specified maximum as the requirement");
      }
      reqdSwapMemorySize = m_reqdMaxSwapSize;
    }

    // A matched step always yields a value, and so does either bound, so this fails only when no
    // step matched and neither bound is set. It then marks every node OPERATION_FAILED and adds
    // error 7575.
    if (!stepFound && reqdSwapMemorySize == null)
    {
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage(
          "7575", true), s_msgBundle, "7575");
      m_resultSet.addErrorDescription(errDesc);
      return null;
    }

    m_reqdSwapSize = reqdSwapMemorySize;

    return reqdSwapMemorySize;
  }

  
  
  
  public void setMinSwapSize(StorageSize size)
  {
    m_reqdMinSwapSize = size;
  }

  public void setMaxSwapSize(StorageSize size)
  {
    m_reqdMaxSwapSize = size;
  }

  public String getTaskID()
  {
    return "CHECK_SWAP_SIZE";
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4420", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4471", false);
  }

  /**
   * Collects raw swap sizes with a zero requirement for the peer-compatibility comparison. No
   * verdict is made here.
   */
  public ResultSet performPeer() throws VerificationException
  {
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet archRsltSet = new ResultSet();
    globalExec.checkSwapSpace(m_nodeList, 
        new StorageSize(0.0, StorageUnit.BYTE), archRsltSet);
    return archRsltSet;

  }
  
  /**
   * See PeerCompatibleTask interface
   */
  public String getElementDisplayName()
  {
    return s_msgBundle.getMessage("1057",
        false);
  }
  
  /**
   * See TaskPeerCompatibility class
   */
  protected boolean matchesReferenceNode(Object nodeValue,
      Object referenceNodeValue)
  {
    // The same reference, including both values being null, counts as a match. Exactly one null
    // does not. Otherwise the node's swap must compare at least equal to the reference node's
    // under the relax factor.
    StorageSize nodeSize = (StorageSize) nodeValue;
    StorageSize refNodeSize = (StorageSize) referenceNodeValue;

    if (nodeSize == refNodeSize)
    {
      return true;
    }

    if (nodeSize == null || refNodeSize == null)
    {
      return false;
    }

    return (nodeSize.compareTo(refNodeSize, m_relaxFactor) >= 0);

  }
  
  
  // Allow RIM nodes to have a different swap size
  public void setRimValue(StorageSize ss)
  {
    m_reqRimMemSize = ss;
  }
  
}
