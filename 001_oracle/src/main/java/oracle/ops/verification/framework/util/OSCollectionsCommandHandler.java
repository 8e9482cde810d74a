package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.CollectionResultSet;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.constraints.CDMConstraintTypes;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.GetAllEnvironmentVariablesCommand;
import oracle.ops.verification.framework.command.GetAllPackagesCommand;
import oracle.ops.verification.framework.command.GetAllRLimitsCommand;
import oracle.ops.verification.framework.engine.CollectionResultImpl;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * Collects OS data (kernel parameters, packages, patches, environment
 * variables and resource limits) from the target nodes.
 */
public class OSCollectionsCommandHandler {

    /**
     * Supplies messages 2034 and 2035 for commands that fail on a node.
     */
    private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    /**
     * Chosen once when the class loads. Every delegating method below goes through this instance.
     */
    private static final OSCollectionsCommandHandlerIntf sOSCollectionsCommandHandler = getOSCollectionsCommandHandler();

    /**
     * Always returns the SW implementation; no platform choice is made here.
     */
    private static OSCollectionsCommandHandlerIntf getOSCollectionsCommandHandler(){
            return new SWOSCollectionsCommandHandler();
    }


    /*
     * Description returns boolean value indicating if a collection of kernel
     * parameters subject to verification has been availed (supported) by the plugin
     */
    public static boolean kernelParamCollectionAvailable() {
        return sOSCollectionsCommandHandler.kernelParamCollectionAvailable();
    }

    /*
     * Description generates the OS command string to discover (collect) a list of
     * kernel parameter subject to verification with the parameter name and value.
     */
    public static String genKernelParamDiscoveryCommand(String commandId) {
        return sOSCollectionsCommandHandler.genKernelParamDiscoveryCommand(commandId);
    }

    /**
     * Delegates unchanged to the handler chosen at class load.
     */
    public static CollectionResultImpl<Hashtable<String, String>> parseKernelParamCollection(String commandId, String node, String cmd, Result result) {
        return sOSCollectionsCommandHandler.parseKernelParamCollection(commandId, node, cmd, result);
    }

    /*
     * Description returns boolean value indicating if a collection of OS packages
     * subject to verification has been availed (supported) by the plugin
     */
    public static boolean osPackagesCollectionAvailable() {
        return sOSCollectionsCommandHandler.osPackagesCollectionAvailable();
    }

    /*
     * Description gets a list of OS packages subject to verification on a specified
     * list of target nodes; a list of OSPackageInfo objects is collected for each
     * node in the form of a CollectionResult object so that the caller of this service
     * can uniformly treat the list like any other list collected by the plug-in.
     */
    public static CollectionResultSetImpl<List<OSPackageInfo>> getAllPackages(String m_commandId, String[] nodeList) {
        // Only Linux collects packages here with GetAllPackagesCommand; every other platform
        // delegates to the handler.
        if (!(VerificationUtil.isPlatformLinux())) {
            return sOSCollectionsCommandHandler.getAllPackages(m_commandId, nodeList);
        } else {
        CollectionResultSetImpl<List<OSPackageInfo>> colRS = new CollectionResultSetImpl<List<OSPackageInfo>>();
        // create the result set
        ResultSet rs = new ResultSet();
        // create and submit commands to the global handler
        int len = nodeList.length;
        // One command per node, in nodeList order.
        Command[] cmdArray = new Command[len];

        for (int i = 0; i < len; i++) {
                cmdArray[i] = new GetAllPackagesCommand(nodeList[i]);

            }
            // get the global hanlder and submit the commands
        GlobalHandler gh = new GlobalHandler();
        gh.submit(cmdArray, 0, rs);
        // get the results from the result set
        Hashtable t = rs.getResultTable();
            // get all node names with results
        Enumeration e = t.keys();
        // Only nodes present in the result table get an entry. Hashtable key order is unspecified,
        // so the collection does not follow nodeList order.
        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
                // if result status is bad, reflect it in the collection
                if (result.getStatus() != Result.SUCCESSFUL) {
                    colRS.addResult(node, result.getStatus());
                    for (VerificationError error : result.getErrors()) {
                        colRS.addErrorDescription(node, (ErrorDescription) error);
                    }
                    continue;
                }
                // Slot 1 of the result info set holds the command output. The exit status, the
                // value and the command are all extracted from it.
                String outStr = (String) (result.getResultInfoSet().get(1));
            String exitStat = VerificationUtil.fetchVerificationResult(outStr);
                CollectionResultImpl<List<OSPackageInfo>> colResult = new CollectionResultImpl<List<OSPackageInfo>>(node);
                // The result is added before it is filled, so the status and data set below show
                // up through colRS.
                colRS.addResult(node, colResult);
                // A null exit status means none could be fetched, and it is treated like a
                // non-zero one.
                if ((exitStat != null) && exitStat.contentEquals("0")) { // process the
                    // command results
                String[] cmdOut = (String[]) (result.getResultInfoSet().get(0));
                    List<OSPackageInfo> packageList = new ArrayList<OSPackageInfo>();
                    try {
                        // Each PACKAGE block in the output yields one OSPackageInfo built from its
                        // NAME, ARCH and VERSION keys.
                        Vector packageStrs = GenericUtil.getAllStrByTags(VerificationUtil.fetchVerificationValue(outStr),
                                "PACKAGE");

                        for (Object str : packageStrs) {
                            OSPackageInfo packageInfo = new OSPackageInfo();

                            packageInfo.setName(GenericUtil.getValueByKey(str.toString(), "NAME"));
                            packageInfo.setArchitecture(GenericUtil.getValueByKey(str.toString(), "ARCH"));
                            packageInfo.setVersion(GenericUtil.getValueByKey(str.toString(), "VERSION"));
                            packageList.add(packageInfo);
                        }
                    } catch (ParsingException e1) {
                        // One malformed block fails the whole node: status 2 is set, and the
                        // packages parsed so far are dropped.
                        colResult.setStatus(Result.OPERATION_FAILED);
                        colResult.addErrorDescription(new ErrorDescription(e1.getMessage()));
                        // Skips the success status set below.
                        continue;
                    }
                    // All the packages processed is added to colResult
                    colResult.setStatus(Result.SUCCESSFUL);
                    colResult.setCollectedData(packageList);
                } else {
                    String cmd = VerificationUtil.fetchCommandValue(outStr);
                    colResult.setStatus(Result.OPERATION_FAILED);
                    // The raw output is appended to message 2034 only when isStringGood accepts
                    // it. Otherwise message 2035 reports just the command, node and exit status.
                    if (VerificationUtil.isStringGood(outStr)) {
                        colResult.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2034", 
                            true, new String[] {cmd, node, exitStat}) + VerificationUtil.LSEP + outStr));
                } else {
                        colResult.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2035",
                            true, new String[] {cmd, node, exitStat})));
                }
            }
        }
        return colRS;
        }
    }

    public static boolean osPatchesCollectionAvailable() {
        return sOSCollectionsCommandHandler.osPatchesCollectionAvailable();
    }

    public static String genOSPatchDiscoveryCommand(String commandId) {
        return sOSCollectionsCommandHandler.genOSPatchDiscoveryCommand(commandId);
    }

    public static CollectionResultImpl<List<String>> parseOSPatchesCollection(String commandId, String node, String cmd, Result result) {
        return sOSCollectionsCommandHandler.parseOSPatchesCollection(commandId, node, cmd, result);
    }

    /**
     * Collects each node's environment as a name-to-value table. Failed nodes and non-zero exit
     * statuses are reported the same way as in getAllPackages.
     */
    public static CollectionResultSet<Hashtable<String, String>> getAllEnvironmentVariables(String[] nodeList) {

        CollectionResultSetImpl<Hashtable<String, String>> colRS = new CollectionResultSetImpl<Hashtable<String, String>>();
        // create the result set
        ResultSet rs = new ResultSet();
        // create and submit commands to the global handler
        int len = nodeList.length;
        Command[] cmdArray = new Command[len];
        for (int i = 0; i < len; i++) {
            // One command per node, in nodeList order.
            cmdArray[i] = new GetAllEnvironmentVariablesCommand(nodeList[i]);
        }
        // get the global hanlder and submit the commands
        GlobalHandler gh = new GlobalHandler();
        gh.submit(cmdArray, 0, rs);
        // get the results from the result set
        Hashtable t = rs.getResultTable();
        // get all node names with results
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);

            // if result status is bad, reflect it in the collection
            if (result.getStatus() != Result.SUCCESSFUL) {
                colRS.addResult(node, result.getStatus());

                for (VerificationError error : result.getErrors()) {
                    colRS.addErrorDescription(node, (ErrorDescription) error);
                }
                continue;
            }

            String outStr = (String) (result.getResultInfoSet().get(1));
            String exitStat = VerificationUtil.fetchVerificationResult(outStr);
            CollectionResultImpl<Hashtable<String, String>> colResult = new CollectionResultImpl<Hashtable<String, String>>(node);
            colRS.addResult(node, colResult);

            if ((exitStat != null) && exitStat.contentEquals("0")) // process
                                                                   // the
                                                                   // command
                                                                   // results
            {

                // The command value is split into lines on LSEP.
                String[] cmdOut = VerificationUtil.string2strArr(VerificationUtil.fetchVerificationValue(outStr),
                        VerificationUtil.LSEP);
                Hashtable<String, String> paramHT = new Hashtable<String, String>();
                // lines of the form name = value
                Pattern paramPattern = Pattern.compile("(\\s*)([^=]*)=(\\s*)(.*)(\\s*)");
                
                for (String line : cmdOut) {
                    line = line.trim();
                    Trace.out("line [" + line + "]");
                    // empty lines and lines starting with # or ; are ignored
                    if (line.length() == 0 || line.startsWith("#") || line.startsWith(";"))
                        continue;
                    // Group 2 is everything before the first '=' and group 4 everything after it,
                    // minus leading blanks. Example: "X=a=b" gives name "X" and value "a=b". "LANG
                    // = C" gives name "LANG " with its trailing blank and value "C". Lines without
                    // '=' do not match and are dropped.
                    Matcher m = paramPattern.matcher(line);
                    String name = null;
                    String value = null;
                    if (m.matches()) {
                        name = m.group(2);
                        value = m.group(4);
                        // A repeated name keeps the value from its last line.
                        paramHT.put(name, value);
                    }
                }
                // Status 1 is set even when no line matched, which leaves an empty table.
                colResult.setStatus(Result.SUCCESSFUL);
                colResult.setCollectedData(paramHT);

            } else {
                String cmd = VerificationUtil.fetchCommandValue(outStr);
                colResult.setStatus(Result.OPERATION_FAILED);
                if (VerificationUtil.isStringGood(outStr)) {
                    colResult.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2034", true, new String[] {
                            cmd, node, exitStat })
                            + VerificationUtil.LSEP + outStr));
                } else {
                    colResult.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2035", true, new String[] {
                            cmd, node, exitStat })));
                }
            }
        }
        return colRS;
    }


    /*
     * Description gets the OS rlimits subject to verification on a specified
     * list of target nodes; a table of soft and hard limits per limit name is
     * collected for each node in the form of a CollectionResult object so that
     * the caller of this service can uniformly treat it like any other
     * collection gathered by the plug-in.
     */

    public static CollectionResultSet<Hashtable<String, Hashtable<String, String>>> getAllRLimits(String[] nodeList) {

        CollectionResultSetImpl<Hashtable<String, Hashtable<String, String>>> colRS = new CollectionResultSetImpl<Hashtable<String, Hashtable<String, String>>>();
        // create the result set
        ResultSet rs = new ResultSet();
        // create and submit commands to the global handler
        int len = nodeList.length;
        Command[] cmdArray = new Command[len];
        for (int i = 0; i < len; i++) {
            // One command per node, in nodeList order.
            cmdArray[i] = new GetAllRLimitsCommand(nodeList[i]);
        }
        // get the global hanlder and submit the commands
        GlobalHandler gh = new GlobalHandler();
        gh.submit(cmdArray, 0, rs);
        // get the results from the result set
        Hashtable t = rs.getResultTable();
        // get all node names with results
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);

            // if result status is bad, reflect it in the collection
            if (result.getStatus() != Result.SUCCESSFUL) {
                colRS.addResult(node, result.getStatus());

                for (VerificationError error : result.getErrors()) {
                    colRS.addErrorDescription(node, (ErrorDescription) error);
                }
                continue;
            }

            String outStr = (String) (result.getResultInfoSet().get(1));
            String exitStat = VerificationUtil.fetchVerificationResult(outStr);
            CollectionResultImpl<Hashtable<String, Hashtable<String, String>>> colResult = new CollectionResultImpl<Hashtable<String, Hashtable<String, String>>>(
                    node);
            colRS.addResult(node, colResult);

            if ((exitStat != null) && exitStat.contentEquals("0")) // process
                                                                   // the
                                                                   // command
                                                                   // results
            {

                // The command value is split into lines on LSEP and parsed with the same name =
                // value pattern as the environment variables.
                String[] cmdOut = VerificationUtil.string2strArr(VerificationUtil.fetchVerificationValue(outStr),
                        VerificationUtil.LSEP);
                Hashtable<String, Hashtable<String, String>> paramHT = new Hashtable<String, Hashtable<String, String>>();
                // lines of the form name = soft,hard
                Pattern paramPattern = Pattern.compile("(\\s*)([^=]*)=(\\s*)(.*)(\\s*)");
            
                for (String line : cmdOut) {
                    line = line.trim();
                    Trace.out("line [" + line + "]");
                    // empty lines and lines starting with # or ; are ignored
                    if (line.length() == 0 || line.startsWith("#") || line.startsWith(";"))
                        continue;
                    Matcher m = paramPattern.matcher(line);
                    String name = null;
                    String[] value = null;
                    // A fresh table per line, so each limit name gets its own soft and hard pair.
                    Hashtable<String, String> limits = new Hashtable<String, String>();
                    if (m.matches()) {
                        name = m.group(2);
                        // Only the first two comma-separated fields are kept. Example: "nofile =
                        // 1024,65536" gives name "nofile ", soft "1024" and hard "65536".
                        value = m.group(4).split(",");
                        limits.put(CDMConstraintTypes.SOFTLIMIT, value[0]);
                        limits.put(CDMConstraintTypes.HARDLIMIT, value[1]);
                        // A repeated name keeps the limits from its last line.
                        paramHT.put(name, limits);
                    }
                }
                // Status 1 is set even when no line matched, which leaves an empty table.
                colResult.setStatus(Result.SUCCESSFUL);
                colResult.setCollectedData(paramHT);

            } else {
                String cmd = VerificationUtil.fetchCommandValue(outStr);
                colResult.setStatus(Result.OPERATION_FAILED);
                if (VerificationUtil.isStringGood(outStr)) {
                    // As in getAllPackages, the raw output is included only when isStringGood
                    // accepts it.
                    colResult.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2034", true, new String[] {
                            cmd, node, exitStat })
                            + VerificationUtil.LSEP + outStr));
                } else {
                    colResult.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("2035", true, new String[] {
                            cmd, node, exitStat })));
                }
            }
        }
        return colRS;
    }

}
