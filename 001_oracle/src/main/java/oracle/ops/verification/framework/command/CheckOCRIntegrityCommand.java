package oracle.ops.verification.framework.command;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs the clusterware registry's check (ocrcheck of the clusterware home) on a node, or as root
 * on the nodes. The third result value of a node is a table of what it reported: Version,
 * TotalSpace, ID, Integrity (the registry's integrity check) and DeviceStatus (a vector of
 * "device: outcome", one for each of the registry's devices or files). The status is 1 when the
 * check ran, 2 when it did not.
 */
public class CheckOCRIntegrityCommand extends RunGenericCommand {
    private static final String OCRCHECK = "ocrcheck";

    private String[] m_nodeList;
    private RootUserCredentials m_rootCreds;
    private int m_timeout;
    private ResultSet m_resultSet;

    public CheckOCRIntegrityCommand(String nodeName) {
        super(nodeName, ocrcheck(nodeName));
    }

    /**
     * The check as root on the nodes (runCmdAsRoot), its results in the result set given.
     */
    public CheckOCRIntegrityCommand(String[] nodeList, RootUserCredentials rootCreds, int timeout,
                                    ResultSet resultSet) {
        super(VerificationUtil.getLocalNode(), ocrcheck(null));
        m_nodeList = nodeList;
        m_rootCreds = rootCreds;
        m_timeout = timeout;
        m_resultSet = resultSet;
    }

    /**
     * @return ocrcheck of the node's clusterware home (of this node's when none is given), or of
     *         the search path when the home is not known
     */
    private static String ocrcheck(String node) {
        String home = (node == null) ? VerificationUtil.getCRSHome() : VerificationUtil.getCRSHome(node, new Result(node));
        return VerificationUtil.isStringGood(home) ? home + VerificationUtil.FSEP + "bin" + VerificationUtil.FSEP + OCRCHECK
                                                   : OCRCHECK;
    }

    public boolean execute() {
        Trace.out("CheckOCRIntegrityCommand::Inside execute() " + Thread.currentThread().getName());
        if (!super.execute()) {
            return false;
        }
        Result result = getResult();
        String[] lines = (String[]) result.getResultInfoSet().get(1);
        if (getVfyCode() != 0) {
            result.addErrorInfo(VerificationUtil.strArr2List(lines, VerificationUtil.LSEP));
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        result.addResultInfo(parseOCRCheckOutput(lines));
        return true;
    }

    /**
     * Runs the check as root on the nodes.
     *
     * @return true when it ran on every node
     */
    public boolean runCmdAsRoot() throws RootAutomationNotConfiguredException {
        ResultSet rootResultSet = new ResultSet();
        boolean ran = new GlobalExecution().runGenericCmdAsRoot(m_nodeList, ocrcheck(null), null, null, m_rootCreds,
                                                                m_timeout, rootResultSet);
        for (String node : m_nodeList) {
            Result rootResult = rootResultSet.getResult(node);
            Result result = new Result(node);
            if (rootResult == null || rootResult.getStatus() != Result.SUCCESSFUL || rootResult.getResultInfoSet().isEmpty()) {
                result.setStatus(Result.OPERATION_FAILED);
                if (rootResult != null) {
                    result.addErrorDescription(rootResult.getErrors());
                    result.addErrorInfo(rootResult.getErrorInfoString());
                }
                ran = false;
            } else {
                String output = (String) rootResult.getResultInfoSet().get(0);
                String[] lines = output.split("\\r?\\n");
                result.addResultInfo(output);
                result.addResultInfo(lines);
                result.addResultInfo(parseOCRCheckOutput(lines));
                result.setStatus(Result.SUCCESSFUL);
            }
            m_resultSet.addResult(node, result);
        }
        return ran;
    }

    /**
     * Reads the lines "name : value" of ocrcheck, each device or file named with the outcome of
     * its integrity check on the line after it, and the outcome of the registry's integrity
     * check.
     */
    static Hashtable<String, Object> parseOCRCheckOutput(String[] lines) {
        Hashtable<String, Object> table = new Hashtable<String, Object>();
        Vector<String> devices = new Vector<String>();
        String device = null;
        for (String raw : lines) {
            String line = raw.trim();
            int colon = line.indexOf(':');
            String name = (colon > 0) ? line.substring(0, colon).trim() : "";
            String value = (colon > 0) ? line.substring(colon + 1).trim() : "";
            if (name.startsWith("Version")) {
                table.put("Version", value);
            } else if (name.startsWith("Total space")) {
                table.put("TotalSpace", value);
            } else if (name.equals("ID")) {
                table.put("ID", value);
            } else if (name.startsWith("Device/File Name")) {
                device = value;
            } else if (line.startsWith("Device/File integrity check") && device != null) {
                devices.add(device + ": " + line.substring("Device/File integrity check".length()).trim());
                device = null;
            } else if (line.startsWith("Cluster registry integrity check")) {
                table.put("Integrity", line.substring("Cluster registry integrity check".length()).trim());
            }
        }
        table.put("DeviceStatus", devices);
        return table;
    }
}
