/*
 * Gathers the init-table entries of every node so that they can be reported, keyed by node. On
 * systems that VerificationUtil reports as OL7/RHEL7-or-later or SUSE15-or-later, it instead runs
 * systemctl show on every node and records one collection element for each block of unit
 * properties. Otherwise it copies /etc/inittab from each node into a local scratch directory as
 * inittab_<node> and sorts the nodes by whether the copy succeeded. It then parses every copied
 * file into one parent element per entry, with ID, runlevels, action and process children.
 * Statuses, errors and elements all go into the inherited m_resultSet.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.util.CollectionGroup;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.CommandsUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskAllInittabEntriesCollection extends Task {

    /**
     * Remote path that is checked for existence and copied on each node; it is also quoted in the
     * 13122 and 13123 messages.
     */
    final String m_inittabLocation = "/etc/inittab";
    
    /**
     * Concatenated with SYSTEMCTL_ARG1 in collectSystemdServiceConfig to give "<systemctl> show
     * oracle* -p <properties>", so only units matching oracle* are shown and only the listed
     * properties are printed.
     */
    private static final String SYSTEMCTL_ARG  = " show oracle*";
    private static final String SYSTEMCTL_ARG1 = " -p ";    
    
    public TaskAllInittabEntriesCollection(VerificationTaskContext ctx) {
        super(ctx);
    }

    protected void init() {
        return;
    }

    /**
     * Returns false only when the scratch directory can't be made, when a node's existence check
     * throws, or when the systemd path returns false. Nodes without a usable inittab are marked
     * VERIFICATION_FAILED but still yield true.
     */
    protected boolean performTask() {
        Trace.out("ENTRY");

        // Starting with Oracle Linux 7 / RHEL 7 and SUSE 15, inittab is not used.
        // Instead systemd services are used, so their configuration is collected.
	if (VerificationUtil.isPostOL7OrRHEL7System() || VerificationUtil.isPostSUSE15System()) {
            Trace.out("Collecting systemd  service(oracle*) config");
	    return collectSystemdServiceConfig();
	}

        // Local directory that holds one copied inittab per node; both the copy step and the parse
        // loop build file names from this path.
        String scratchPath = VerificationUtil.getCVUSubDirPath() + "scratch";
        File tempArea = new File(scratchPath);
        if (!tempArea.exists()) {
            tempArea.mkdirs();
        }
        // It is a file. So delete
        if (!tempArea.isDirectory()) {
            // A plain file occupies the scratch path, so it is replaced by a directory; mkdir
            // suffices because the parent already existed for the file.
            tempArea.delete();
            tempArea.mkdir();
        }
        // Both creation attempts are checked here; on failure every node is marked
        // OPERATION_FAILED with message 13125 and no node is contacted.
        if (!(tempArea.exists() && tempArea.isDirectory())) {
            Trace.out("Couldn't create " + tempArea.getName());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            String msg = s_gMsgBundle.getMessage("13125", true, new String[] { scratchPath });
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            return false;
        }

        List<String> inittabNotExistNodes = new ArrayList<String>();
        List<String> inittabExistNodes = new ArrayList<String>();
        ClusterCmd clusterCmd = new ClusterCmd();

        // Each node ends up in exactly one of the two lists unless the check throws, which stops
        // the whole task.
        for (String node : m_nodeList) {
            boolean copyStatus = false;
            Trace.out("copying file from node:" + node);

            try {
                // A missing file sends the node to inittabNotExistNodes without any copy being
                // attempted.
                boolean currentNodeStatus = clusterCmd.fileExists(node, m_inittabLocation);
                if (currentNodeStatus == false) {
                    Trace.out("inittab does not exists on node" + node);
                    inittabNotExistNodes.add(node);
                }
                else {
                    // For node "n1" the local copy is <scratchPath>/inittab_n1; the parse loop
                    // below rebuilds the same name, so the two must stay in step.
                    String nodeFilePath = scratchPath + "/inittab_" + node;
                    File prvCopy = new File(nodeFilePath);
                    if (prvCopy.exists()) {
                        // Removes any copy left from an earlier run before fetching a fresh one.
                        prvCopy.delete();
                    }
                    copyStatus = clusterCmd.copyFileFromNode(node, m_inittabLocation, nodeFilePath);
                    Trace.out("copy status = " + copyStatus);
                    if (copyStatus) {
                        inittabExistNodes.add(node);
                    }
                    else {
                        // A failed copy is treated the same as a missing file, so such a node is
                        // never parsed.
                        inittabNotExistNodes.add(node);
                    }
                }
            }
            catch (ClusterException e) {
                // Returns at once: nodes later in m_nodeList are neither checked nor copied, and
                // no entries are parsed for any node.
                Trace.out("ClusterException while looking for inittab");
                m_resultSet.addResult(node, Result.OPERATION_FAILED);
                String msg = s_gMsgBundle.getMessage("13122", true, new String[] { m_inittabLocation, node, m_localNode }) + LSEP
                        + e.getMessage();
                m_resultSet.addErrorDescription(node, new ErrorDescription(msg));
                return false;
            }
        }

        // Mixed case: the nodes lacking the file are marked VERIFICATION_FAILED with message
        // 13123, and processing continues so that the nodes that do have it are still parsed.
        if (inittabNotExistNodes.size() > 0 && inittabExistNodes.size() > 0) {
            Trace.out("inittab exists on some nodes");
            String msg = s_gMsgBundle.getMessage("13123", true, new String[] { m_inittabLocation,
                    VerificationUtil.strList2List(inittabNotExistNodes) });
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addResult(inittabNotExistNodes.toArray(new String[] {}), Result.VERIFICATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
        }
        else if (inittabExistNodes.size() == 0) {
            Trace.out("inittab exists on some nodes");
            String msg = s_msgBundle.getMessage("13123", true, new String[] { m_inittabLocation, VerificationUtil.strList2List(inittabNotExistNodes) });
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addResult(inittabNotExistNodes.toArray(new String[] {}), Result.VERIFICATION_FAILED);
            m_resultSet.addErrorDescription(errDesc);
            // No node produced a copy, so there is nothing to parse and the method ends here with
            // true.
            m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
            return true;
        }

        // Only nodes whose copy succeeded reach this loop; each one is marked successful before
        // its file is read.
        for (String node : inittabExistNodes) {
            m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
            Trace.out("Parsing inittab of node:" + node);
            // try-with-resources closes the reader even when readLine throws, so an IOException on
            // one node doesn't leak the file handle.
            try (BufferedReader reader = new BufferedReader(new FileReader(scratchPath + "/inittab_" + node))) {
                String line = null;

                while ((line = reader.readLine()) != null) {
                    // Trimming first lets indented comment lines such as "  # x" be caught by the
                    // startsWith tests below.
                    line = line.trim();
                    Trace.out("line [" + line + "]");
                    // line can be "ABC:2345:respawn:/usr/etc/init"
                    if (line.length() == 0 || line.startsWith("#") || line.startsWith(";")) {
                        // blank or comment line
                        continue;
                    }

                    // Remove any comments inline
                    // ie.
                    // Line: abc:23:respawn:/usr/bin/xyz # custom check tool
                    // Output: abc:23:respawn:/usr/bin/xyz
                    int index = line.indexOf("#");
                    // Example: "abc:23:respawn:/usr/bin/xyz # tool" becomes
                    // "abc:23:respawn:/usr/bin/xyz".
                    if (index != -1) {
                        line = line.substring(0, index).trim();
                    }
                    // Text after ';' is dropped the same way, once the '#' part has already been
                    // removed.
                    index = line.indexOf(";");
                    if (index != -1) {
                        line = line.substring(0, index).trim();
                    }

                    // The parent element is named "/etc/inittab:" plus the first field, and each
                    // child's message takes the file path and the node name.
                    String[] tokens = line.split(":");
                    // Lines with fewer than three fields, such as "foo:bar", are skipped.
                    // String.split drops trailing empty strings, so "id:3:initdefault:" gives
                    // three tokens and is still kept.
                    if (tokens.length < 3) {
                        continue;
                    }

                    // Create collection element for inittab entry
                    CollectionElement inittabEntryCE = new CollectionElement("/etc/inittab:" + tokens[0], null, null, null, "/etc/inittab:" + tokens[0],
                            1);

                    // Add ID attribute
                    CollectionElement inittabEntryIDCE = new CollectionElement(s_gMsgBundle.getMessage("13128", false,
                            new String[] { "/etc/inittab", node }), tokens[0], null, null, tokens[0], 1);

                    // Add Runlevels attribute
                    CollectionElement inittabEntryRunlevelsCE = new CollectionElement(s_gMsgBundle.getMessage("13129", false,
                            new String[] { "/etc/inittab", node }), tokens[1], null, null, tokens[1], 1);

                    // Add Action attribute
                    CollectionElement inittabEntryActionCE = new CollectionElement(s_gMsgBundle.getMessage("13130", false,
                            new String[] { "/etc/inittab", node }), tokens[2], null, null, tokens[2], 1);

                    // For "id:3:initdefault:" there is no fourth token, so the process child gets
                    // "" rather than an index error.
                    String processTxt = (tokens.length > 3) ? tokens[3] : "";
                    // Add process attribute, takes care of 1111:13445:respawn: (i.e process field is optional)
                    CollectionElement inittabEntryProcessCE = new CollectionElement(s_gMsgBundle.getMessage("13131", false,
                            new String[] { "/etc/inittab", node }), processTxt, null, null, processTxt, 1);

                    // Add all attributes to parent entry element
                    inittabEntryCE.addChild(inittabEntryIDCE);
                    // Children are attached in field order (ID, runlevels, action, process) before
                    // the parent is added to the node's collection.
                    inittabEntryCE.addChild(inittabEntryRunlevelsCE);
                    inittabEntryCE.addChild(inittabEntryActionCE);
                    inittabEntryCE.addChild(inittabEntryProcessCE);

                    // Add entry element to overall collection
                    m_resultSet.addCollectionElement(node, inittabEntryCE);
                }
            }
            catch (IOException e) {
                // Only this node is marked OPERATION_FAILED and the loop goes on to the next node;
                // elements already added from lines read before the error stay in the result set.
                Trace.out("IOException while reading copied inittab for node :" + node);
                m_resultSet.addResult(node, Result.OPERATION_FAILED);
                String msg = s_gMsgBundle.getMessage("13127", true, new String[] { "/etc/inittab", node }) + VerificationConstants.LSEP + e.getMessage();
                ErrorDescription errDesc = new ErrorDescription(msg);
                m_resultSet.addErrorDescription(node, errDesc);
            }
        }

        // Reached even when some nodes failed, since their failures are recorded in m_resultSet.
        return true;
    }
    
    /**
     * Runs one systemctl show command on all nodes and collects it into a private ResultSet. It
     * merges that set into m_resultSet, then turns each successful node's output into one element
     * per unit. It returns false as soon as an enumerated node reports a non-zero exit status;
     * nodes that Hashtable enumeration visits after that one are not processed.
     */
    private boolean collectSystemdServiceConfig()
    {
       String command, targetName, targetInfo; 
       
       // Property names passed after -p. Id must stay in this list because the unit name for each
       // element is taken from the Id= line.
       final String[] properties = new String[]
		{
		"ExecMainPID",
		"ExecStart",
		"ExecStop",
		"Id",
		"Description",
		"WantedBy",
		"LoadState",
		"ActiveState",
		"SubState",
		"FragmentPath"
		};		                	            
       
       ResultSet rsltSet  = new ResultSet();
       
       GlobalExecution globalExec = new GlobalExecution();
       CommandsUtil cmdUtl = new CommandsUtil();
       
       // Example: getSystemctlCmd() + " show oracle*" + " -p " + the list produced by strArr2List
       // from the properties.
       command = cmdUtl.getSystemctlCmd() + SYSTEMCTL_ARG + SYSTEMCTL_ARG1 + VerificationUtil.strArr2List(properties);
       
       Trace.out("Executing command=>"+command);
       
       // Collected into rsltSet, not m_resultSet, so that the raw per-node results can be read
       // back below before statuses are added.
       globalExec.runGenericCmd(m_nodeList, 
		       		command,
				rsltSet);
       
       m_resultSet.addResultSetData(rsltSet);
       //Now lets check whats coming back and keeping in rsltSet as result.
       
       Hashtable resultTable = rsltSet.getResultTable();
       // Hashtable enumeration order is unspecified, so the order in which nodes are visited, and
       // which node triggers an early return, is not fixed.
       Enumeration keys = resultTable.keys();
       while (keys.hasMoreElements())
        {
            String node = (String) keys.nextElement();
            Result result = (Result) resultTable.get(node);
            // Nodes whose command could not run are skipped here; their status comes only from the
            // data merged at the addResultSetData call.
            if (result != null && result.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                // First element holds the exit status output, second the command output lines
                String output = (String) result.getResultInfoSet().firstElement();
                String exitStat = VerificationUtil.fetchVerificationResult(output);
                // Only an exit status parsed as exactly "0" is treated as success; a null status
                // falls into the failure branch.
                if(null != exitStat && exitStat.contentEquals("0"))
                {
                    // The command output is held as an array of lines at index 1. It is joined
                    // with "\n" so that the Scanner below can split it into unit blocks.
                    String nodeResults[] = (String[]) result.getResultInfoSet().get(1);
                    m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);

                    // Properties of each unit are separated by a blank line
                    Scanner input = new Scanner(VerificationUtil.strArr2String(nodeResults, "\n")).useDelimiter(Pattern.compile("^\\s*$", Pattern.MULTILINE));
                    // One buffer is reused for every block and is emptied at the end of each pass.
                    StringBuilder sb = new StringBuilder("");
                    // The MULTILINE "^\s*$" delimiter makes each token one run of lines between
                    // blank or whitespace-only lines, that is, one unit's properties.
                    while (input.hasNext()) {
                        Scanner output1 = new Scanner(input.next());
                        while (output1.hasNextLine()) {
                            // Each line is prefixed with a newline, and the trim below removes the
                            // leading one from the first line.
                            sb.append('\n').append(output1.nextLine());
                        }
                        targetName = null;
                        targetInfo = sb.toString().trim();

                        // '.' does not match a newline, so the group takes the rest of the Id line
                        // only. For example, "Id=oracle1.service\nActiveState=active" gives
                        // "oracle1.service".
                        Pattern pattern = Pattern.compile("Id=(.*)");
                        Matcher matcher = pattern.matcher(targetInfo);

                        if (matcher.find()) {
                            if (null != matcher.group(1)) {
                                targetName = matcher.group(1);
                            }
                        }

                        // The element name is the unit id, or null when the block has no Id line;
                        // the value is the whole property block.
                        CollectionElement ce = new CollectionElement(
                                targetName, targetInfo, null, null,
                                null, 1);

                        //Construct the data structure known to Reporting engine.
                        m_resultSet.addCollectionElement(node, ce);
                        // Without this reset every later element would also contain the text of
                        // all previous blocks.
                        sb.setLength(0);
                    }
                }
                else
                {
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);

                    // Message 2034 is used when there is output to append to the message; 2035 is
                    // used when there is none.
                    if (VerificationUtil.isStringGood(output))
                    {
                        m_resultSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage(
                                        "2034",
                                        true,
                                        new String[] { command,
                                                node,
                                                exitStat })
                                        + VerificationUtil.LSEP + output));
                    }
                    else
                    {
                        m_resultSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage(
                                        "2035",
                                        true,
                                        new String[] { command,
                                                node,
                                                exitStat })));
                    }

                    // Stops the enumeration, so the remaining nodes get no collection elements
                    // from this call.
                    return false;
                }
            }
        }
        return true;        
    }    

    public CollectionGroup getCollectionGroup()     
    {
        return CollectionGroup.INITTAB_ENTRIES;
    }

    public String getDefaultElementName()
    {
        return s_gMsgBundle.getMessage("131010", false);
    }

    public String getDefaultDescription()
    {
        return s_gMsgBundle.getMessage("13111", false);
    }

}
