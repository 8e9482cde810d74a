/*
 * Collects clusterware resource attributes, either CRS or OHASD-managed, from a single node and
 * stores them as collection elements in the task result set. The mode comes from the MODE argument
 * read in init or from the constructor flag. The same flag then selects the collection group, the
 * task ID and the message texts.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.cluster.verification.CollectionResult;
import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.CollectionValueUnavailableException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.CollectionGroup;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskCRSResourceCollection extends Task {
  /**
   * False means CRS resources and true means OHASD-managed resources; it decides every branch in
   * this class.
   */
  boolean m_collectOHASDResources = false;
  
  public TaskCRSResourceCollection(VerificationTaskContext ctx) {
    super(ctx);
  }

  @Override
  protected void init() {

    ExecutableInfo execInfo = m_ctx.getExecInfo();

    // MODE is matched case-sensitively, but its value is not. A value other than OHASD or CRS
    // leaves the flag as it was, and other argument names are only traced.
    for (ExecutableArgument arg : execInfo.getExecutableArgs()) {
      String argName = arg.getArgName();
      String argVal = arg.getArgVal(true);

      if ("MODE".equals(argName)) {
        if ("OHASD".equalsIgnoreCase(argVal)) {
          m_collectOHASDResources = true;
        } else if ("CRS".equalsIgnoreCase(argVal)) {
          m_collectOHASDResources = false;
        }
      } else {
        Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
      }
    }
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException {
    // Applicable when either a CRS home or an HA home is known, which covers both collection
    // modes.
    return VerificationUtil.isStringGood(m_globalContext.getCRSHome()) || VerificationUtil.isStringGood(m_globalContext.getHAHome());
  }
  
   
  public TaskCRSResourceCollection(String[] nodeList, boolean collectOHASDResources) {
    super(nodeList);
    m_collectOHASDResources = collectOHASDResources;
  }

  @Override
  public boolean performTask() {

    boolean retVal = true;

    Trace.out("Performing CRS Resource Collection");
    // Collect from the first node of the list
    String node = m_nodeList[0];

    CollectionResultSet<List<CollectionElement>> crsResourceCollectionRS =
        ClusterwareUtil.collectCRSResourceAttributes(node, m_collectOHASDResources);
    HashMap<String, CollectionResult<List<CollectionElement>>> nodeResultMap =
        crsResourceCollectionRS.getNodeCollectionResults();
    Set<String> keySet = nodeResultMap.keySet();
    
    CollectionResult<List<CollectionElement>> nodeResult = nodeResultMap.get(node);
    // The node's status is recorded whatever it is. Elements are added only on SUCCESSFUL, and an
    // unavailable value is only traced.
    m_resultSet.addResult(node, nodeResult.getNodeResultStatus().getResultStatus());
    if (NodeResultStatus.SUCCESSFUL.equals(nodeResult.getNodeResultStatus())) {
      List<CollectionElement> crsResourceCEList = null;
      try {
        crsResourceCEList = nodeResult.getCollectedValue();
        m_resultSet.addCollectionElements(crsResourceCEList);
      } catch (CollectionValueUnavailableException ex) {
        Trace.out(keySet);
      }
    }
    
    // Always true; success has to be read from the recorded node status.
    return retVal;
  }

  public CollectionGroup getCollectionGroup() {
    // CRS or OHASD group chosen by the same mode flag that drove the collection.
    if (m_collectOHASDResources) {
      return CollectionGroup.OHASD_MODEL_COLLECTION;
    } else {
      return CollectionGroup.CRS_MODEL_COLLECTION;
    }
  }
  
  public String getTaskID() {
    if (m_collectOHASDResources) {
      return "OHASD_MODEL_COLLECTION";
    } else {
      return "CRS_MODEL_COLLECTION";
    }
  }
  
  public String getDefaultElementName() {
    if (m_collectOHASDResources) {
      return s_gMsgBundle.getMessage("11198", false);
    } else {
      return s_gMsgBundle.getMessage("11195", false);
    }
  }

  public String getDefaultDescription() {
    if (m_collectOHASDResources) {
      return s_gMsgBundle.getMessage("11199", false);
    } else {
      return s_gMsgBundle.getMessage("11196", false);
    }
  }
  
}
