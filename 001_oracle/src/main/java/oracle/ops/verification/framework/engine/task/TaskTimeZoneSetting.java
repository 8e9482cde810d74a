/*
 * Checks that the cluster nodes report one consistent time zone. init picks PRE or POST mode from
 * whether CRS is configured, forcing PRE and adding the local node for node-add prerequisite
 * checks. performTask asks GlobalExecution for each node's time zone, passing per-node CRS config
 * file paths from getCfgPath in POST mode on Unix. It then groups nodes by reported zone and by
 * failure code (1, 2 or 3). Mismatches and failures are written into m_resultSet, and nodes that
 * reported a zone are demoted to failed when other nodes fail. The outcome is whether m_resultSet
 * ends all-successful.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskTimeZoneSetting extends Task {

  /**
   * PRE until init or setTaskType changes it; only POST makes performTask look up the CRS home and
   * build config file paths.
   */
  private int m_tasktype = PRE;
  public static final int PRE = 0;
  public static final int POST = 1;
  /**
   * Combined in getCfgPath as crsHome + filePrefix + host + fileSuffix; for example "/u01/grid"
   * and host "node1" give "/u01/grid/crs/install/s_crsconfig_node1_env.txt".
   */
  public final String filePrefix = "/crs/install/s_crsconfig_";
  public final String fileSuffix = "_env.txt";

  public TaskTimeZoneSetting(VerificationTaskContext globalContext) {
    super(globalContext);
  }

  protected void init() {
    if (VerificationUtil.isCRSConfigured()) {
      m_tasktype = POST;
    }
    else {
      m_tasktype = PRE;
    }
    VerificationType vType = m_globalContext.getVerificationType();
    // For node-add prerequisite checks the local node joins the list so the new nodes are compared
    // against it, and PRE is forced even when CRS is configured.
    switch (vType) {
      case PREREQ_NODE_ADD:
      case PREREQ_RACNODE_ADD:
        setNodeList(VerificationUtil.addLocalNodeToNodeList(m_nodeList));
        m_tasktype = PRE;
        break;
    }
  }

  protected boolean isTaskApplicable() throws VerificationException {

    // A CRS install prerequisite run in baseline collection mode skips this task entirely.
    if (VerificationType.PREREQ_CRS_INST.equals(m_globalContext
        .getVerificationType())
        && VerificationUtil.isBaselineCollectionMode()) {
      return false;
    }

    // with CRS configured, only check when the active CRS version is 11.2 or above
    if (VerificationUtil.isCRSConfigured()) {
      String actCRSVer = VerificationUtil.getCRSActiveVersion();
      if (VerificationUtil.isStringGood(actCRSVer)) {

        // Any active version not earlier than 11.2 (for example 12.1) enables the check; an
        // earlier or unreadable version disables it.
        if (!(VerificationUtil.isVersionPre(actCRSVer, "11.2"))) {
          VerificationUtil
              .traceAndLog("Source home CRS version is greater than or equal to 11.2, adding Time zone settings checks");
          return true;
        }
        else {
          VerificationUtil
              .traceAndLog("Source home CRS version is pre 11.2, NOT adding Time zone settings checks");
          return false;
        }

      }
      else {
        VerificationUtil
            .traceAndLog("Source home CRS version could not be retrieved and hence not adding Time zone settings checks");
        return false;
      }
    }
    else {
      // Without CRS configured the check always applies, apart from the baseline case above.
      return true;
    }
  }

  public TaskTimeZoneSetting(String nodeList[]) {
    // This constructor sets CONTINUE and IGNORABLE severity; the context constructor leaves
    // severity to the superclass.
    super(nodeList, null, CONTINUE);
    this.setSeverity(SeverityType.IGNORABLE);
  }

  public void setTaskType(int type) {
    m_tasktype = type;
  }

  /**
   * Check if all cluster nodes are using same TimeZone settings
   */
  public boolean performTask() {
    CollectionElement collectionElement = null;
    String nodeName = null;
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet tzRsltSet = new ResultSet();
    // Failure code "1" goes to noCfg, "2" to noTZCfg, "3" to noTZFile; successNodes keeps elements
    // that may later be demoted.
    Vector noCfg = new Vector();
    Vector noTZCfg = new Vector();
    Vector noTZFile = new Vector();
    Vector<CollectionElement> successNodes = new Vector<CollectionElement>();
    Hashtable cfgPaths = new Hashtable();
    // On a non-Unix system in POST mode, cfgPaths stays empty but the config-path overload is
    // still called; on Unix an unknown CRS home fails every node.
    if (m_tasktype == POST) {
      // get CRSHome
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      if (nativeSystem.isUnixSystem()) {
        String crsHome = VerificationUtil.getCRSHome();
        if (crsHome == null) {
          m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
          return false;
        }
        cfgPaths = getCfgPath(crsHome);
      }
      globalExec.timeZoneConsistency(m_nodeList, tzRsltSet, cfgPaths);
    }
    else {
      globalExec.timeZoneConsistency(m_nodeList, tzRsltSet);
    }
    Hashtable ht = tzRsltSet.getResultTable();
    Enumeration e = ht.keys();
    String timeZone = null;
    Hashtable timeZoneList = new Hashtable();
    while (e.hasMoreElements()) {
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      // Each node gets one collection element here; later steps fetch it with get(0), so it must
      // be the node's first element.
      collectionElement = new CollectionElement(getElementName(), null, "",
          null, getDefaultDescription(), 5);
      m_resultSet.addCollectionElement(node, collectionElement);

      if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {
        successNodes.add(collectionElement);
        // The zone is the first result info entry; updateResultMap groups nodes by zone, so node1
        // and node2 on UTC and node3 on PST8PDT give two keys.
        timeZone = (String) result.getResultInfoSet().firstElement();
        Trace.out("Result.OPERATION_SUCCESSFUL:: Time Zone = " + timeZone
            + "on node " + node);
        VerificationUtil.updateResultMap(timeZoneList, timeZone, node);
        collectionElement.setStatus(1);
        collectionElement.setValue(timeZone);
        m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED) {
        collectionElement.setStatus(3);
        String vres = (String) result.getResultInfoSet().firstElement();
        // A code other than "1", "2" or "3" marks the element failed but records no node result or
        // message.
        if (vres.equals("1"))
          noCfg.add(node);
        else if (vres.equals("2")) {
          noTZCfg.add(node);
        }
        else if (vres.equals("3")) {
          noTZFile.add(node);
        }
      }
      else {
        // Any other status is copied as-is, with the error text pulled from the command output by
        // fetchError.
        m_resultSet.addResult(node, result.getStatus());
        String exectaskOutput = result.getErrorInfoString();
        String errMsg = VerificationUtil.fetchError(exectaskOutput);
        m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
      }
    }

    // with timezone:: If any two have different time zones
    if (timeZoneList.size() > 1) {
      String nodeAryStr = null;
      int status = m_resultSet.getStatus();
      Enumeration keys1 = timeZoneList.keys();
      String erMsg0 = s_msgBundle.getMessage("5479", true);
      StringBuilder totalMsg = new StringBuilder();
      totalMsg.append(erMsg0).append(LSEP);

      while (keys1.hasMoreElements()) {
        String key = (String) keys1.nextElement();
        nodeAryStr = VerificationUtil.strVect2List((Vector) timeZoneList
            .get(key));

        for (int i = 0; i < ((Vector) timeZoneList.get(key)).size(); i++) {
          nodeName = (String) ((Vector) timeZoneList.get(key)).get(i);
          collectionElement = m_resultSet.getResult(
              nodeName).getCollectionElements().get(0);
          if (collectionElement != null) {
            collectionElement.updateCollectionElement(erMsg0);
          }
          collectionElement.setStatus(3);
        }

        String erMsg = s_msgBundle.getMessage("5480", false, new String[] {
            key, nodeAryStr });
        m_resultSet.addResult((Vector) timeZoneList.get(key),
            Result.VERIFICATION_FAILED);
        totalMsg.append(erMsg).append(LSEP);
      }

      ErrorDescription ed = new ErrorDescription(totalMsg.toString());
      m_resultSet.addErrorDescription(ed);
    }

    // Nodes whose config file is missing fail with message 1196 naming the path recorded for them
    // in cfgPaths.
    if (noCfg.size() > 0) {
      String errMsg = null;
      int nsz = noCfg.size();
      for (int k = 0; k < nsz; k++) {
        String currNode = (String) noCfg.elementAt(k);
        String cfgPath = (String) cfgPaths.get(currNode);
        errMsg = s_gMsgBundle.getMessage("1196", true, new String[] { cfgPath,
            currNode });
        m_resultSet.addResult(currNode, Result.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(currNode, new ErrorDescription(errMsg));
        collectionElement = m_resultSet.getResult(currNode)
            .getCollectionElements().get(0);
        if (collectionElement != null) {
          collectionElement.updateCollectionElement(errMsg);
        }
      }
      // Once any node fails this way, nodes that did report a zone are also marked failed, since
      // consistency cannot be confirmed.
      for (CollectionElement element : successNodes) {
        element.updateCollectionElement(s_msgBundle.getMessage("5479", true));
        element.setStatus(3);
      }
    }

    // no TZ file case
    if (noTZFile.size() > 0) {
      int nsz = noTZFile.size();
      String tzFileLoc = VerificationUtil.getTZFileLoc();
      // The reported file path is the time zone file directory followed by the TZ environment
      // value of the process running the check.
      String tzFileName = System.getenv("TZ");
      tzFileLoc = tzFileLoc + tzFileName;
      for (int k = 0; k < nsz; k++) {
        String currNode = (String) noTZFile.elementAt(k);
        m_resultSet.addResult(currNode, Result.VERIFICATION_FAILED);
        String errMsg = s_msgBundle.getMessage("5498", true, new String[] {
            tzFileLoc, currNode });
        ErrorDescription ed = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(currNode, ed);
        collectionElement = m_resultSet.getResult(currNode)
            .getCollectionElements().get(0);
        if (collectionElement != null) {
          collectionElement.updateCollectionElement(errMsg);
        }
      }
      for (CollectionElement element : successNodes) {
        element.updateCollectionElement(s_msgBundle.getMessage("5479", true));
        element.setStatus(3);
      }
    }

    // No TIME_ZONE entry: success only if no node has one
    if (noTZCfg.size() > 0) {
      int nsz = noTZCfg.size();
      // If no node has a TIME_ZONE entry the setting is consistent, so all nodes succeed; with 3
      // nodes and only 1 lacking it, that node fails with 5478 and the reporting nodes are
      // demoted.
      if (nsz == m_nodeList.length) {
        m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
      }
      else {
        for (int k = 0; k < nsz; k++) {
          String currNode = (String) noTZCfg.elementAt(k);
          String cfgPath = (String) cfgPaths.get(currNode);
          m_resultSet.addResult(currNode, Result.VERIFICATION_FAILED);
          String errMsg = s_msgBundle.getMessage("5478", true, new String[] {
              cfgPath, currNode });
          ErrorDescription ed = new ErrorDescription(errMsg);
          m_resultSet.addErrorDescription(currNode, ed);
          collectionElement = m_resultSet.getResult(
              currNode).getCollectionElements().get(0);
          if (collectionElement != null) {
            collectionElement.updateCollectionElement(errMsg);
          }
        }
        for (CollectionElement element : successNodes) {
          element.updateCollectionElement(s_msgBundle.getMessage("5479", true));
          element.setStatus(3);
        }
      }
    }

    // Reflects every result recorded above, so any single failed node makes the task return false.
    if (m_resultSet.allSuccess()) {
      return true;
    }
    else {
      return false;
    }
  }

  private Hashtable getCfgPath(String crsHome) {
    String hostName = null;
    Hashtable cfgFiles = new Hashtable();
    // Keys are the node list entries as given, while the file name uses the host name that
    // getNodeName derives from each entry.
    for (int i = 0; i < m_nodeList.length; i++) {
      hostName = VerificationUtil.getNodeName(m_nodeList[i]);
      cfgFiles.put(m_nodeList[i], crsHome + filePrefix + hostName + fileSuffix);
    }
    return cfgFiles;
  }

  public String getDefaultDescription() {
    return s_msgBundle.getMessage("5483", false);
  }

  public String getDefaultElementName() {
    return s_msgBundle.getMessage("5484", false);
  }
}
