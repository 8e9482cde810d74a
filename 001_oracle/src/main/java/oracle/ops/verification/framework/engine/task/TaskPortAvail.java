/*
 * Checks that the listed ports are free for one component on the task's nodes, per protocol and
 * per class of network. Ports arrive either through the node-list constructor or through init(),
 * which reads NAME, VALUE, PROTOCOL and NETWORK_TYPE arguments. Both paths go through setPorts,
 * which sorts every port and protocol pair into one of three tables keyed by port. performTask
 * then calls verifyPorts once for each non-empty table, in the order ALL, PUBLIC, PRIVATE, sharing
 * lists of failed and passed ports across the calls; each call finds the matching subnets, runs
 * GlobalExecution.checkPort for each port and protocol, prints a report table and merges the
 * outcome into m_resultSet. The static resolvePortNumber lets a caller swap a default port for one
 * held in an installer variable.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.network.NetworkConstants.NetworkProtocol;
import oracle.ops.verification.framework.network.NetworkConstants.NetworkType;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/*
* Performs the port availability check
* for the specified ports and protocols on the given list of nodes
*/
public class TaskPortAvail extends Task {
    /**
     * Component display name, set by init() or setPorts and used in log lines, messages and
     * getTaskID. isTaskApplicable needs it to be a good string.
     */
    private String m_component = null;

    /**
     * Port string to the distinct protocols to check on both public and private subnets. setPorts
     * adds to it and never clears it, and verifyPorts reads it when called with NetworkType.ALL.
     */
    private Hashtable<String, List<NetworkProtocol>> m_PortListToCheckOnALLNetworks =
            new Hashtable<String, List<NetworkProtocol>>();

    /**
     * Same shape as the ALL table, but checked only against the subnets that
     * getClassifiedSubnetList returns when its flag is false.
     */
    private Hashtable<String, List<NetworkProtocol>> m_PortListToCheckOnPublicNetworks =
            new Hashtable<String, List<NetworkProtocol>>();

    /**
     * Same shape again, checked only against subnets returned with the flag true. A port may sit
     * in more than one of the three tables when its protocols carry different network types.
     */
    private Hashtable<String, List<NetworkProtocol>> m_PortListToCheckOnPrivateNetworks =
            new Hashtable<String, List<NetworkProtocol>>();

    /**
     * Set after the first verifyPorts call, so only the first call's table gets the column header;
     * tables built by later calls for other network types are printed without one.
     */
    private boolean isHeaderPrinted = false;

    /*
     * For some components the port number might be variable.
     * The variable representing these port numbers could be resolved by
     * specifying the name of the installer variable holding the dynamic value
     * against the component name in this table.
     */
    private static Hashtable<String, String> m_resolvablePortComponentVariableNameTable = new Hashtable<String, String>();

    static {
        // Only the database listener has an installer variable here; every other component name
        // misses this table, and resolvePortNumber hands back its default.
        m_resolvablePortComponentVariableNameTable.put(PortComponentNames.DB_LISTENER,
                VerificationAPIConstants.VAR_SCAN_PORT);
    }

    /*
     * Display names of the components whose ports are checked
     */
    public static class PortComponentNames {
        public static String OC4J = "Oracle Containers for J2EE (OC4J)";
        public static String ORMI = "Oracle Remote Method Invocation (ORMI)";
        public static String ONS = "Oracle Notification Service (ONS)";
        /**
         * This exact string is the key in the resolvable-port table, so a caller must pass this
         * value for resolvePortNumber to consult the installer variable.
         */
        public static String DB_LISTENER = "Oracle Database Listener";
        public static String ONS_FOR_EM =
                "Oracle Notification Service (ONS) Enterprise Manager support";
    }

    /*
     * This method finds the port number for the given component.
     * Checks if the calling component is capable of supporting dynamic discovery of port
     * If that is the case
     * checks if the dynamic port number is found, if so returns that port number
     * else returns the static number received in the argument.
     */
    public static String resolvePortNumber(String component, String defaultPortNumber) {
        // Example: for DB_LISTENER with default "1521", the value of the VAR_SCAN_PORT variable is
        // returned when isStringGood accepts it; otherwise "1521" comes back. Any other component
        // returns the default without reading a variable. Each of the three paths writes a trace
        // line naming the branch taken.
        if (m_resolvablePortComponentVariableNameTable.containsKey(component)) {
            String installerVarName = m_resolvablePortComponentVariableNameTable.get(component);
            String dynamicPortNumber = CVUVariables.getValue(installerVarName);
            if (VerificationUtil.isStringGood(dynamicPortNumber)) {
                VerificationUtil.traceAndLog("The installer variable " + installerVarName +
                        " is set for dynamically selected port number of component " +
                        component + " The dynamically set value is " + dynamicPortNumber);
                return dynamicPortNumber;
            }
            VerificationUtil.traceAndLog("The installer variable " + installerVarName +
                    " was not found set for dynamic selection of port number for component " +
                    component + " hence returning the default port number " + defaultPortNumber);
            return defaultPortNumber;
        }
        VerificationUtil.traceAndLog("The component " + component +
                " does not have installer variable assigned to read the dynamic port number setting, " +
                "Hence returning default port number " + defaultPortNumber);
        return defaultPortNumber;
    }

    /**
     * Context-based form: nothing is registered here. The ports and component come later from
     * init(), which reads the context's executable arguments.
     */
    public TaskPortAvail(VerificationTaskContext ctx) {
        super(ctx);
    }

    protected boolean isTaskApplicable() throws VerificationException {
        // applicable when a component, network information and ports are specified
        boolean isApplicable = VerificationUtil.isStringGood(m_component) &&
                NetworkUtility.isNetworkInformationSpecified() &&
                (!m_PortListToCheckOnALLNetworks.isEmpty() ||
                        !m_PortListToCheckOnPublicNetworks.isEmpty() ||
                        !m_PortListToCheckOnPrivateNetworks.isEmpty());
        if (!isApplicable) {
            Trace.out("Port availability check not applicable.");
        }
        return isApplicable;
    }

    /**
     * Does nothing when the context or its executable info is null. Every argument is scanned, and
     * a later one with the same name replaces an earlier one, so one context yields at most one
     * port, one protocol and one network type. Unless all four values end up set, no port is
     * registered, which leaves isTaskApplicable false when no other ports were set.
     */
    protected void init() {
        if (m_ctx != null && m_ctx.getExecInfo() != null) {
            ExecutableInfo executableInfo = m_ctx.getExecInfo();
            String portVal = null;
            NetworkProtocol protocol = null;
            NetworkType netType = null;
            for (ExecutableArgument arg : executableInfo.getExecutableArgs()) {
                String argName = arg.getArgName();
                String argVal = arg.getArgVal(true);
                if ("NAME".equals(argName)) {
                    m_component = argVal;
                    continue;
                }
                if ("VALUE".equals(argName)) {
                    portVal = argVal;
                    continue;
                }
                if ("PROTOCOL".equals(argName)) {
                    // Enum.valueOf throws IllegalArgumentException when the text does not match a
                    // constant's name exactly. That exception leaves init() before any port is
                    // registered.
                    protocol = NetworkProtocol.valueOf(argVal);
                    continue;
                }
                if ("NETWORK_TYPE".equals(argName)) {
                    // Same exact-name rule as for PROTOCOL.
                    netType = NetworkType.valueOf(argVal);
                    continue;
                }
                // An unrecognised argument is only traced; it does not stop the scan.
                Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
            }
            // Example: NAME=C, VALUE=7000, PROTOCOL=P and NETWORK_TYPE=PUBLIC become the map
            // {"7000": {P: PUBLIC}}, which setPorts files in the public table.
            if (VerificationUtil.isStringGood(m_component) && VerificationUtil.isStringGood(portVal) && protocol != null && netType != null) {
                HashMap<String, HashMap<NetworkProtocol, NetworkType>> portMap =
                        new HashMap<String, HashMap<NetworkProtocol, NetworkType>>();
                HashMap<NetworkProtocol, NetworkType> protoTypeMap =
                        new HashMap<NetworkProtocol, NetworkType>();
                protoTypeMap.put(protocol, netType);
                portMap.put(portVal, protoTypeMap);
                setPorts(m_component, portMap);
            }
        }
    }

    /**
     * Direct form: the node list is taken as given, and the ports are registered at once through
     * setPorts.
     */
    public TaskPortAvail(String[] nodeList, String componentName,
                         HashMap<String, HashMap<NetworkProtocol, NetworkType>> portProtocolMap) {
        super(nodeList, null, CONTINUE);
        setPorts(componentName, portProtocolMap);
    }

    /**
     * Replaces m_component but merges into the three tables without clearing them. A second call
     * therefore adds its ports to the first call's, and all of them are reported under the latest
     * component name. Each outer key is a port string, and each inner entry maps one protocol to
     * the network type it must be checked on. A null or empty map only logs a warning.
     */
    public void setPorts(String componentName,
                         HashMap<String, HashMap<NetworkProtocol, NetworkType>> portProtocolMap) {

        m_component = componentName;

        if (null != portProtocolMap && portProtocolMap.size() > 0) {
            for (String port : portProtocolMap.keySet()) {
                for (NetworkProtocol protocol : portProtocolMap.get(port).keySet()) {
                    NetworkType netWorkType = portProtocolMap.get(port).get(protocol);
                    // Example: {"7000": {P: ALL, Q: PRIVATE}} puts "7000" with [P] in the ALL
                    // table and "7000" with [Q] in the private table.
                    if (netWorkType == NetworkType.ALL) {
                        if (m_PortListToCheckOnALLNetworks.containsKey(port)) {
                            // The contains test keeps each protocol once per port, so repeating a
                            // pair in a later call adds nothing.
                            if (!m_PortListToCheckOnALLNetworks.get(port).contains(protocol)) {
                                m_PortListToCheckOnALLNetworks.get(port).add(protocol);
                            }
                        } else {
                            List<NetworkProtocol> protoList = new ArrayList<NetworkProtocol>(); // list of protocols for this port to check
                            protoList.add(protocol);
                            m_PortListToCheckOnALLNetworks.put(port, protoList);
                        }
                    } else if (netWorkType == NetworkType.PUBLIC) {
                        if (m_PortListToCheckOnPublicNetworks.containsKey(port)) {
                            if (!m_PortListToCheckOnPublicNetworks.get(port).contains(protocol)) {
                                m_PortListToCheckOnPublicNetworks.get(port).add(protocol);
                            }
                        } else {
                            List<NetworkProtocol> protoList = new ArrayList<NetworkProtocol>(); // list of protocols for this port to check
                            protoList.add(protocol);
                            m_PortListToCheckOnPublicNetworks.put(port, protoList);
                        }
                    } else if (netWorkType == NetworkType.PRIVATE) {
                        if (m_PortListToCheckOnPrivateNetworks.containsKey(port)) {
                            if (!m_PortListToCheckOnPrivateNetworks.get(port).contains(protocol)) {
                                m_PortListToCheckOnPrivateNetworks.get(port).add(protocol);
                            }
                        } else {
                            List<NetworkProtocol> protoList = new ArrayList<NetworkProtocol>(); // list of protocols for this port to check
                            protoList.add(protocol);
                            m_PortListToCheckOnPrivateNetworks.put(port, protoList);
                        }
                    } else {
                        VerificationUtil.traceAndLogWarning("Skipped port (" + port + "): Incorrect network type for port " + port +
                                " network type " + netWorkType + " not supported");
                    }
                }
            }
        } else {
            VerificationUtil.traceAndLogWarning("Port list not supplied for verification.");
        }
    }

    /**
     * Returns true only when m_resultSet reports success for everything after all verifyPorts
     * calls. The failed and passed port lists are shared by those calls in the fixed order ALL,
     * PUBLIC, PRIVATE. A port that failed in an earlier call is therefore never added to the
     * passed list by a later one.
     */
    public boolean performTask() {
        // Used only for the log line; a port held in two tables appears twice.
        List<String> portList = new ArrayList<String>();

        portList.addAll(m_PortListToCheckOnALLNetworks.keySet());
        portList.addAll(m_PortListToCheckOnPublicNetworks.keySet());
        portList.addAll(m_PortListToCheckOnPrivateNetworks.keySet());

        VerificationUtil.traceAndLog("Validating Port Availability for component " +
                m_component + " and ports " + VerificationUtil.strCollection2String(portList) + " on nodes (" +
                VerificationUtil.strArr2List(m_nodeList) + ")");

        List<String> failedPorts = new ArrayList<String>();
        List<String> succPorts = new ArrayList<String>();
        if (m_PortListToCheckOnALLNetworks.size() > 0) {
            verifyPorts(NetworkType.ALL, failedPorts, succPorts);
        }
        if (m_PortListToCheckOnPublicNetworks.size() > 0) {
            verifyPorts(NetworkType.PUBLIC, failedPorts, succPorts);
        }
        if (m_PortListToCheckOnPrivateNetworks.size() > 0) {
            verifyPorts(NetworkType.PRIVATE, failedPorts, succPorts);
        }

        // For each node whose merged result is OPERATION_FAILED, its error messages are joined
        // into errMsg with LSEP between them.
        for (String node : m_nodeList) {
            Result nodeResult = m_resultSet.getResult(node);
            if (nodeResult.getStatus() == Result.OPERATION_FAILED) {
                String errMsg = "";
                for (VerificationError error : nodeResult.getErrors()) {
                    errMsg += (VerificationUtil.isStringGood(errMsg) ? LSEP : "");
                    errMsg += error.getErrorMessage();
                }
            }
        }
        // Any node with a non-success result skips this return and leads to false.
        if (m_resultSet.allSuccess()) {
            return true;
        }
        // Builds message 4653 naming the passed ports, then message 4654 naming the failed ports,
        // with an LSEP between them only when the first part is present.
        String resultMessage = "";
        if (!succPorts.isEmpty()) {
            resultMessage = s_msgBundle.getMessage("4653", false, new String[]{VerificationUtil.strList2List(succPorts)});
        }
        if (!failedPorts.isEmpty()) {
            resultMessage += (VerificationUtil.isStringGood(resultMessage) ? LSEP : "");
            resultMessage += s_msgBundle.getMessage("4654", false, new String[]{VerificationUtil.strList2List(failedPorts)});
        }
        return false;
    }

    /**
     * Checks one table's ports against the subnets for netWorkType. A failed or empty subnet
     * lookup marks every node VERIFICATION_FAILED and puts all of the table's ports into
     * failedPorts without running any port check.
     */
    private void verifyPorts(NetworkType netWorkType, List<String> failedPorts, List<String> succPorts) {

        // Five columns, matching the header and each addRecord call below.
        ReportTable table = new ReportTable(5);

        if (!isHeaderPrinted) {
            table.addHdr(new String[]{ReportUtil.NODENAME, ReportUtil.PORT_NUMBER,
                    ReportUtil.PROTOCOL, ReportUtil.AVAILABLE, ReportUtil.STATUS});
        }

        isHeaderPrinted = true;

        List<String> subNetAddressList = null;
        Hashtable<String, List<NetworkProtocol>> portTable = null;
        ResultSet subnetRetResSet = new ResultSet();

        // getClassifiedSubnetList is called with false for public and true for private subnets;
        // ALL joins both lists.
        switch (netWorkType) {
            case ALL:
                portTable = m_PortListToCheckOnALLNetworks;
                subNetAddressList = new ArrayList<String>();
                subNetAddressList.addAll(NetworkUtility.getClassifiedSubnetList(m_nodeList, subnetRetResSet, false));
                subNetAddressList.addAll(NetworkUtility.getClassifiedSubnetList(m_nodeList, subnetRetResSet, true));
                subnetRetResSet.addResult(m_nodeList, Result.SUCCESSFUL);// treat subnet retrieval as successful on all nodes
                break;
            case PUBLIC:
                portTable = m_PortListToCheckOnPublicNetworks;
                subNetAddressList = NetworkUtility.getClassifiedSubnetList(m_nodeList, subnetRetResSet, false);
                break;
            case PRIVATE:
                portTable = m_PortListToCheckOnPrivateNetworks;
                subNetAddressList = NetworkUtility.getClassifiedSubnetList(m_nodeList, subnetRetResSet, true);
                break;
            default:
                break;
        }

        // Ports are checked only when the lookup succeeded on every node and at least one subnet
        // came back.
        if (subnetRetResSet.allSuccess() && subNetAddressList != null && !subNetAddressList.isEmpty()) {
            VerificationUtil.traceAndLog("Verifying ports (" + VerificationUtil.strCollection2String(portTable.keySet()) +
                    ") on " + netWorkType.toString() + " networks");
            // Maps each node to "port:protocol" keys and each pair's outcome (USED, AVAILABLE or
            // UNKNOWN). It is filled as results arrive and turned into the expected and actual
            // values once all pairs are checked.
            Hashtable<String, Hashtable<String, String>> nodewiseActualValueTable = new Hashtable<String, Hashtable<String, String>>();
            GlobalExecution globalExec = new GlobalExecution();
            for (String port : portTable.keySet()) { // check for each of the ports
                for (NetworkProtocol protocol : portTable.get(port)) {
                    // check for the protocol on this port
                    ResultSet checkPortResultSet = new ResultSet();
                    // One call checks this port and protocol on every node against all subnets
                    // found above. A fresh result set per pair keeps each pair's errors apart
                    // until they are merged.
                    globalExec.checkPort(m_nodeList, subNetAddressList, port, protocol, checkPortResultSet);

                    ErrorDescription errDesc = null;

                    Hashtable ht = checkPortResultSet.getResultTable();
                    Enumeration e = ht.keys();
                    // portStatus and nodeStatus are set again in every branch below, so each row
                    // shows only that node's outcome.
                    String portStatus = ReportUtil.UNKNOWN;
                    String nodeStatus = ReportUtil.UNKNOWN;
                    List<String> verificationFailedNodeList = new ArrayList<String>();
                    List<String> operationFailedNodeList = new ArrayList<String>();

                    while (e.hasMoreElements()) {
                        String actualValue = ReportUtil.UNKNOWN;
                        String node = (String) e.nextElement();
                        Result result = (Result) ht.get(node);
                        // VERIFICATION_FAILED means the port is in use on that node, SUCCESSFUL
                        // means it is free, and any other status means it could not be checked.
                        // Both failing branches add the port to failedPorts once per failing node,
                        // so the list can hold repeats.
                        if (result.getStatus() == Result.VERIFICATION_FAILED) {
                            portStatus = ReportUtil.NO;
                            actualValue = ReportUtil.USED;
                            errDesc = new ErrorDescription(s_gMsgBundle.getMessage("0330",
                                    true, new String[]{protocol.toString(), port, m_component, node}) +
                                    LSEP + result.getExecutionErrorDetails());
                            checkPortResultSet.addErrorDescription(node, errDesc);
                            nodeStatus = ReportUtil.FAILED;
                            VerificationUtil.traceAndLog("Port " + port + " Required for " +
                                    m_component + "  found busy and used on node " + node);
                            failedPorts.add(port);
                            verificationFailedNodeList.add(node);
                        } else if (result.getStatus() == Result.SUCCESSFUL) {
                            portStatus = ReportUtil.YES;
                            actualValue = ReportUtil.AVAILABLE;
                            nodeStatus = ReportUtil.SUCCESSFUL;
                            VerificationUtil.traceAndLog("Port " + port + " Required for " +
                                    m_component + " is available on node " + node);
                        } else {
                            portStatus = ReportUtil.UNKNOWN;
                            errDesc = new ErrorDescription(s_gMsgBundle.getMessage("0329", true, new String[]{protocol.toString(), port, node}) +
                                    LSEP + result.getExecutionErrorDetails());
                            checkPortResultSet.addErrorDescription(node, errDesc);
                            nodeStatus = ReportUtil.FAILED;
                            VerificationUtil.traceAndLog("Port " + port +
                                    " Required for " + m_component + " could not be checked on node " + node);
                            failedPorts.add(port);
                            operationFailedNodeList.add(node);
                        }
                        // Rows collect in the one table across every port and protocol of this
                        // call, and the table is printed after each pair.
                        table.addRecord(node, port, protocol.toString(), portStatus, nodeStatus);
                        // Example: port "7000" with protocol P gives the key "7000:P".
                        String portProtocolID = port + ":" + protocol.toString();

                        if (!nodewiseActualValueTable.containsKey(node)) {
                            Hashtable<String, String> portActualValueTable =
                                    new Hashtable<String, String>();
                            nodewiseActualValueTable.put(node, portActualValueTable);
                        }
                        nodewiseActualValueTable.get(node).put(portProtocolID, actualValue);
                    }
                    ReportUtil.verbosePrintTable(table);

                    // Besides the per-node descriptions, one description with no node is added for
                    // each failure kind, listing all nodes of that kind for this pair.
                    if (verificationFailedNodeList.size() > 0) {
                        errDesc = new ErrorDescription(s_gMsgBundle.getMessage("0330",
                                true, new String[]{protocol.toString(), port, m_component,
                                VerificationUtil.strCollection2String(verificationFailedNodeList)}));
                        checkPortResultSet.addErrorDescription(errDesc);
                    }
                    if (operationFailedNodeList.size() > 0) {
                        errDesc = new ErrorDescription(s_gMsgBundle.getMessage("0329",
                                true, new String[]{protocol.toString(), port,
                                VerificationUtil.strCollection2String(operationFailedNodeList)}));
                        checkPortResultSet.addErrorDescription(errDesc);
                    }
                    // Merges this pair's results into the task's result set before the next pair
                    // is checked.
                    m_resultSet.addResultSetData(checkPortResultSet);
                }
                // A port counts as passed only when no node failed it on any protocol, in this
                // call or an earlier one.
                if (!failedPorts.contains(port)) {
                    succPorts.add(port);
                }

            }
            // Example: a node with "7000:P" USED and "7001:P" AVAILABLE gets expected
            // "7000:P:AVAILABLE, 7001:P:AVAILABLE" and actual "7000:P:USED, 7001:P:AVAILABLE",
            // where AVAILABLE and USED are the ReportUtil strings. Both strings walk the same key
            // set, so their entries line up even though Hashtable order is not fixed.
            for (String node : nodewiseActualValueTable.keySet()) {
                String actualValue = "";
                String expectedValue = "";
                String portProtocolID;
                Hashtable<String, String> portActualValueTable =
                        nodewiseActualValueTable.get(node);

                for (String currPortProtocolID : portActualValueTable.keySet()) {
                    portProtocolID = currPortProtocolID;
                    if (VerificationUtil.isStringGood(expectedValue)) {
                        expectedValue +=
                                ", " + portProtocolID + ":" + ReportUtil.AVAILABLE;

                    } else {
                        expectedValue =
                                portProtocolID + ":" + ReportUtil.AVAILABLE;
                    }
                    if (VerificationUtil.isStringGood(actualValue)) {
                        actualValue += ", " + portProtocolID + ":" +
                                portActualValueTable.get(portProtocolID);
                    } else {
                        actualValue = portProtocolID + ":" +
                                portActualValueTable.get(portProtocolID);
                    }
                }
                // These setters replace the node's values. When several network types are checked,
                // the node keeps only the last call's expected and actual strings.
                m_resultSet.getResult(node).setHasResultValues(true);
                m_resultSet.getResult(node).setExpectedValue(expectedValue);
                m_resultSet.getResult(node).setActualValue(actualValue);
                Trace.out("Updated the expected value as [" + expectedValue +
                        "] and the Actual value as [" + actualValue + "] for node " +
                        " (" + node + ")");
            }
            Trace.out("END :- Verification of ports (" + VerificationUtil.strCollection2String(portTable.keySet()) +
                    ") on " + netWorkType.toString() + " networks complete.");
        } else {
            VerificationUtil.traceAndLog("Failed to retrieve subnet list for " + netWorkType.toString() + " networks, Not Verifying ports (" +
                    VerificationUtil.strCollection2String(portTable.keySet()) + ")");
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED); // operation failures we treat as FAILED result instead of errors
            m_resultSet.addResultSetData(subnetRetResSet);
            // Every port of this table counts as failed, so none of them can reach the passed list
            // later.
            failedPorts.addAll(portTable.keySet());
        }
    }

    /**
     * Fixed name; getTaskID appends the component to it.
     */
    public String getTaskName() {
        return "CHECK_PORT_AVAILABILITY";
    }


    // Task ID is per component, as the check covers multiple ports, protocols and networks
    public String getTaskID() {
        return getTaskName() + "_" + m_component;
    }

    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4434",
                false, new String[]{m_component});
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4485",
                false, new String[]{m_component});
    }

    /**
     * Swaps in an empty table. Because the static block has already run, resolvePortNumber then
     * returns the default for every component, the database listener included.
     */
    public static void staticCleanUp() {
        m_resolvablePortComponentVariableNameTable = new Hashtable<String, String>();
    }
}
