/*
 * Checks that each cluster node runs at least the required kernel version. On Linux, the
 * requirement may be encoded per kernel type as entries such as "UEK:x|RHCK:y", and the entry is
 * picked by the kernel found on the node. performTask queries all nodes, records per-node status,
 * expected and actual values, a report row and a collection element, then flags any mismatch of
 * versions across nodes. performPeer returns the raw version results for peer comparison, and
 * matchesReferenceNode accepts a node whose version is not lower than the reference.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.KernelType;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class implements the check and verification of the Linux Kernel Version on the cluster nodes.
 *
 * @see #TaskKernelVersion(String)
 * @see #performTask()
 */
public class TaskKernelVersion extends TaskPeerCompatibility
                                                            implements PeerCompatibleTask {
    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1062", false);

    private String m_version;

    private String m_rimVersion;

    // List of unsupported kernel versions
    private List<String> m_unsupportedKernelVersions = Arrays.asList("3.10.0-514.21.2.el7.x86_64");

    /**
     * @param version The required kernel version.
     */
    public TaskKernelVersion(String version) {
        m_version = version;
    }

    public boolean performTask() {
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet knlverRsltSet = new ResultSet();

        // The query runs once for all nodes, and its results are merged into m_resultSet before
        // per-node statuses are adjusted below.
        globalExec.checkKernelVersion(m_nodeList, "", knlverRsltSet);
        m_resultSet.addResultSetData(knlverRsltSet);
        ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME,
                                                           ReportUtil.AVAILABLE,
                                                           ReportUtil.REQUIRED,
                                                           ReportUtil.STATUS });
        Hashtable t = knlverRsltSet.getResultTable();
        Enumeration e = t.keys();

        Hashtable version = new Hashtable();
        // Collects each node's execution error message in node order.
        HashMap<String,String> nodeWiseExecFailures = new LinkedHashMap<String,String>();
        String encodedVersion = m_version;
        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            // Every node starts from the original encoded requirement, so the type-specific
            // decoding below is redone per node.
            String requiredVersion = encodedVersion;
            Trace.out("Required version: " + requiredVersion);
            CollectionElement collectionElement = new CollectionElement(getElementName(),
                                                                        null, requiredVersion,
                                                                        null,
                                                                        getDefaultDescription(),
                                                                        5);
            m_resultSet.addCollectionElement(node, collectionElement);

            if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {
                String avl = (String) result.getResultInfoSet().firstElement();
                // if expecting a kernel version is encoded by Linux Kernel type, apply it on node
                if (VerificationUtil.isPlatformLinux() && requiredVersion.contains(":")
                        && requiredVersion.contains("|")) {
                    String kernelType = null;
                    // A node counts as UEK when its version string contains the UEK type name in
                    // lowercase. Any other kernel is treated as RHCK.
                    if (avl.contains(KernelType.UEK.toString().toLowerCase())) {
                        kernelType = KernelType.UEK.toString();
                    } else {
                        kernelType = KernelType.RHCK.toString();
                    }
                    Trace.out("Available Kernel type : " + kernelType);
                    // parse input string
                    String[] kerDetailsArr = requiredVersion.split("\\|");
                    for (String kerDetail : kerDetailsArr) {
                        Trace.out("Kernel Details type and version: " + kerDetail);
                        // looks for kernel type.
                        String[] kernelTypeAndVersion = kerDetail.split(":");
                        if (kernelTypeAndVersion.length == 2 &&
                            (kernelTypeAndVersion[0].trim().equalsIgnoreCase(kernelType))) {
                            // m_version is overwritten too, so report rows, messages and the
                            // summary show the version decoded for the most recent node. For
                            // example, "UEK:4.1.12|RHCK:3.10.0" on a UEK node gives "4.1.12".
                            requiredVersion = kernelTypeAndVersion[1].trim();
                            m_version = requiredVersion;
                            Trace.out("Required kernel type: " + kernelTypeAndVersion[0] +"and its version are: " +
                                      kernelTypeAndVersion[1]);
                            break;
                        }
                    }
                }

                Trace.out("Result.OPERATION_SUCCESSFUL:: available kernel version="
                        + avl);
                m_resultSet.getResult(node).setStatus(Result.OPERATION_SUCCESSFUL);
                m_resultSet.getResult(node).setHasResultValues(true);
                m_resultSet.getResult(node).setExpectedValue(requiredVersion);
                m_resultSet.getResult(node).setActualValue(avl);
                collectionElement.setValue(avl);
                // Groups nodes by their reported version. More than one group later triggers the
                // mismatch warning.
                VerificationUtil.updateResultMap(version, avl, node);

                // Checking if a node has a kernel version that is in
                // unsupportedKernelVersion list
                if (m_unsupportedKernelVersions.contains(avl)) {
                    table.addRecord(node, avl, " [ > " + avl + " ]",
                            ReportUtil.FAILED);

                    ErrorDescription errDesc = new ErrorDescription(
                            s_gMsgBundle.getMessage("1169", false,
                                    new String[] { avl, node }));
                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                    collectionElement
                            .setStatus(3);
                    setSeverity(SeverityType.FATAL);
                } else {

                    // Versions are compared piece by piece, using '-' as a separator. Equal or
                    // newer passes.
                    if (VerificationUtil.compareVersions(avl, requiredVersion, "-") >= 0) {
                        table.addRecord(node, avl, m_version,
                                ReportUtil.PASSED);
                        collectionElement.setStatus(1);
                    } else {
                        Trace.out("Result.VERIFICATION_FAILED:: available kernel version="
                                + avl);
                        table.addRecord(node, avl, m_version,
                                ReportUtil.FAILED);
                        ErrorDescription errDesc = new ErrorDescription(
                                s_msgBundle.getMessage("7541", false,
                                        new String[] { node, m_version, avl }));
                        m_resultSet.getResult(node).addErrorDescription(errDesc);
                        m_resultSet
                                .addResult(node, Result.VERIFICATION_FAILED);
                        collectionElement
                                .setStatus(3);
                    }
                }
            } else {
                // An execution failure adds an error and sets the element status, but the node's
                // status here is left as merged from the query results.
                Trace.out("FAILED:: result.getStatus()=" + result.getStatus());
                table.addRecord(node, ReportUtil.UNKNOWN, requiredVersion,
                        ReportUtil.FAILED);
                String errMsg =  VerificationUtil.getMsgWithExecutionDetails(
                                                               s_msgBundle.getMessage("7542",
                                                                                      true,
                                                                                      new String[] { node }),
                                                               result);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.getResult(node).addErrorDescription(errDesc);
                collectionElement.setStatus(2);
                nodeWiseExecFailures.put(node, errMsg);
            }
        }
        ReportUtil.verbosePrintTable(table);
        // Different versions across nodes are reported unless the system is Exadata. Each version
        // line names its nodes, and those nodes are set to WARNING.
        if (version.size() > 1 && !VerificationUtil.isExadataSystem()) {
            StringBuilder completeErrMsg = new StringBuilder();
            String errMsg = s_msgBundle.getMessage("7524", true);
            completeErrMsg.append(errMsg);
            // this error means its verification failed event if otherwise execution is passed. hence we are not setting
            // any of the result values at node level

            Enumeration keys = version.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                String nodeAryStr = VerificationUtil
                        .strVect2List((Vector) version.get(key));
                errMsg = s_msgBundle
                        .getMessage("7525", false, new String[] { key,
                                nodeAryStr });
                completeErrMsg.append(LSEP + errMsg);
                m_resultSet.addResult((Vector) version.get(key),
                        Result.WARNING);
            }
            m_resultSet
                    .addErrorDescription(new ErrorDescription(completeErrMsg
                            .toString()));
            // Per-node values are hidden for every node once a mismatch is reported, so only the
            // combined error message describes the outcome.
            for (String node : m_nodeList) {
                m_resultSet.getResult(node).setHasResultValues(false);
            }
        }

        // The success summary uses m_version, which may hold a version decoded from a
        // type-specific entry.
        if (m_resultSet.allSuccess()) {
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0324",
                                                                 false,
                                                                 new String[] { m_version }));
            return true;
        } else
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299",
                                                                 false,
                                                                 new String[] {
                                                                               getElementName(),
                                                                               VerificationUtil.strCollection2String(m_resultSet.getFailedNodes()) }));
        return false;
    }

    public String getTaskID() {
        return "CHECK_KERNEL_VERSION";
    }

    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4412", false);
    }

    public String getDefaultDescription() {
        String[] msgParams = { m_version };

        return s_msgBundle.getMessage("4463", false, msgParams);
    }

    public ResultSet performPeer() throws VerificationException {
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet knlverRsltSet = new ResultSet();

        // Unlike performTask, the raw results are returned without decoding, status changes or
        // report output.
        globalExec.checkKernelVersion(m_nodeList, "", knlverRsltSet);

        return knlverRsltSet;
    }

    public String getElementDisplayName() {
        return s_msgBundle.getMessage("1062", false);
    }

    protected boolean matchesReferenceNode(Object nodeValue,
                                           Object referenceNodeValue) {
       if (nodeValue == referenceNodeValue)
          return true;

       if (nodeValue == null || referenceNodeValue == null)
          return false;

       // Both values are compared as strings with '-' separators. A node passes when its version
       // is equal to or newer than the reference.
       return (VerificationUtil.compareVersions(String.valueOf(nodeValue), String.valueOf(referenceNodeValue), "-") >= 0);
   }

    public void setRimValue(String rim) {
        m_rimVersion = rim;
    }
}
