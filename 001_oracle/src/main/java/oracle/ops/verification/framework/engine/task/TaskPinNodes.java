/*
 * Verifies that cluster nodes are pinned by running olsnodes on one host and reading each node's
 * pin state from its output. isTaskApplicable limits the task to requested 10.1, 10.2 or 11.1
 * releases on a configured CRS whose active version isVersionPost accepts against 11.2.
 * performTask first resolves the CRS home and returns success early when CRS is running with an
 * unknown or pre-11.2 software version. Otherwise each listed node reported Pinned succeeds and
 * each reported Unpinned fails. Listed nodes not confirmed pinned lead to fixup data carrying the
 * CRS home when fixups are required.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskPinNodes extends Task {

	/**
	 * Host that runs olsnodes and is named in the fixup; performTask sets it to the first listed
	 * node, or to the local node when the list is empty.
	 */
	String chkPinHost = null;

	public TaskPinNodes(VerificationTaskContext context) {
		super(context);
	}

	public TaskPinNodes(String[] nodes) {
		super(nodes);
	}

	protected boolean isTaskApplicable() throws VerificationException {
		String reqRel = VerificationUtil.getRequestedRelease();
		// Both name forms of each release are accepted, ignoring case; a null requested release
		// makes the task not applicable.
		if (reqRel != null && (reqRel.equalsIgnoreCase("10gR1") 
							|| reqRel.equalsIgnoreCase("10.1")
							|| reqRel.equalsIgnoreCase("10gR2")
							|| reqRel.equalsIgnoreCase("10.2")
							|| reqRel.equalsIgnoreCase("11gR1")
							|| reqRel.equalsIgnoreCase("11.1"))
			&& m_globalContext.isCRSConfigured()) {

			String actCRSVer = VerificationUtil.getCRSActiveVersion();
			if(VerificationUtil.isVersionPost(actCRSVer, "11.2")) {
		   		return true;
			}
		}
		return false;
	}

	/**
	 * @see oracle.ops.verification.framework.engine.task.Task#performTask()
	 */
	public boolean performTask() {
		GlobalExecution globalExec = new GlobalExecution();
		ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
		ResultSet resultSet = new ResultSet();
		String crsHome = null;
		List<String> nodeList = null;

		Trace.out("ENTRY");

		//Retrieving the crs home
		crsHome = VerificationUtil.getCRSHome();
		// Without a CRS home nothing can be run, so every node is marked operation failed with
		// message 5301.
		if(crsHome == null){
			if(Trace.isLevelEnabled(5)){
				Trace.out("Failed to retrieve CRS home");
			}
			m_resultSet.addErrorDescription(new ErrorDescription("5301", s_msgBundle));
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			return false;
		}

		Trace.out("CRS home is: '" + crsHome + "'");

		//Checking if CRS is running on the system
		try	{
			// When CRS is not running this block is skipped and the olsnodes check still runs; the
			// early true return records no per-node results.
			if(clusterwareInfo.isCRSRunning(crsHome)){
				Version verCRSSoft = VerificationUtil.getCRSSoftwareVersionObj();
				if(verCRSSoft == null || (verCRSSoft != null && 
					Version.isPre112(verCRSSoft))){
					if(verCRSSoft==null){
						Trace.out("CRS version is null.");
					}
					else
						Trace.out("Version specified was : " + verCRSSoft.toString());

					return true;
				}
			}
		} catch (InstallException ie) {
			Trace.out("CRS is not configured \n"+ie.getMessage());
			m_resultSet.addErrorDescription(new ErrorDescription(s_gMsgBundle.getMessage("1016", true)));
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			return false;
		}
		// Mutable copy: pinned nodes are removed from it, so whatever remains, including nodes
		// absent from the output, counts as not confirmed pinned.
		nodeList = new ArrayList<String>(Arrays.asList(m_nodeList));

		if (m_nodeList.length == 0){
			chkPinHost = m_localNode;
		}
		else {
			chkPinHost = m_nodeList[0];
		}

		// Builds crsHome/bin/olsnodes with the platform's executable name; the -t and -n options
		// add the pin state and node number columns parsed below.
		String cmdSpec = crsHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR +
                                 (new SystemFactory().CreateSystem().
                                  getExeName("olsnodes") + " -t -n");

		if (Trace.isTraceEnabled()) {
			Trace.out("\nCommand Syntax: " + cmdSpec+"\nCommand Host: '" + chkPinHost + "'");
		}
		ResultSet chkPinResultSet = new ResultSet();
		// The command runs on chkPinHost alone, and its output is looked up under that host name.
		Hashtable chkPinOutput = globalExec.runExeWithOutput(new String[]{chkPinHost}, cmdSpec, chkPinResultSet);
		String output = (String) chkPinOutput.get(chkPinHost);
		String cmdOutput = VerificationUtil.fetchVerificationValue(output);
		String exitStat = VerificationUtil.fetchVerificationResult(output);

		ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT });
		// A missing or nonzero exit status fails every listed node with message 4363 and shows
		// unknown status and comment in the table.
		if (exitStat == null || !(exitStat.contentEquals("0"))) {
			Trace.out(5, "Command FAILED!");
			String status = ReportUtil.UNKNOWN;
			String comment = ReportUtil.UNKNOWN;
			ErrorDescription errDesc = new ErrorDescription("4363", s_msgBundle);
			for (String errNode : m_nodeList) {
				Trace.out("olsnodes command failed on node: '" + errNode + "'");
				m_resultSet.addResult(errNode, Result.OPERATION_FAILED);
				m_resultSet.getResult(errNode).addErrorDescription(errDesc);
				table.addRecord(errNode, status, comment);
			}
			ReportUtil.verbosePrintTable(table);
			return false;
		}

		Trace.out(5, "Command succeeded");
		String[] chkPinOutputLines = VerificationUtil.string2strArr(cmdOutput, VerificationUtil.LINE_SEPARATOR);

		for (String outLine : chkPinOutputLines) {
			StringTokenizer st = new StringTokenizer(outLine);
			// Skips blank lines and lines with fewer than three tokens. Example: "node1 1 Pinned"
			// yields name node1, number 1 and state Pinned.
			if (outLine.length() == 0 || st.countTokens() < 3)
				continue;
			String nodePinName = st.nextToken();
			String nodePinNum = st.nextToken();
			String nodePinStatus = st.nextToken();
			Trace.out(5, "\nPinName: '" + nodePinName + "'\n" + "PinNum: '" + nodePinNum + "'\n"
					+ "PinStatus: '" + nodePinStatus + "'");
			// Output lines for nodes outside the checked list are ignored.
			if (nodeList.contains(nodePinName)) {
				String pinStatus;
				String comment;
				if (nodePinStatus.contentEquals("Pinned")) {
					Trace.out(5, "Verification Successful!");
					nodeList.remove(nodePinName);
					pinStatus = ReportUtil.PINNED;
					comment = ReportUtil.PASSED;
					m_resultSet.addResult(nodePinName, Result.SUCCESSFUL);
				} else if (nodePinStatus.contentEquals("Unpinned")) {
					Trace.out(5, "Verification FAILED!");
					pinStatus = ReportUtil.NOT_PINNED;
					comment = ReportUtil.FAILED;
					m_resultSet.addResult(nodePinName, Result.VERIFICATION_FAILED);
					
				} else {
					Trace.out(5, "No Pinned/Unpinned state!: \n" + outLine);
					continue;
				}
				table.addRecord(nodePinName, pinStatus, comment);
			}
		}
		ReportUtil.verbosePrintTable(table);

		// Fixup data is built only when some node is still unconfirmed and isFixupReqd allows it.
		if ((nodeList.size() > 0) && isFixupReqd()){
			FixupData fixGrpMemShpData = new FixupData(null);
			Result result = new Result(chkPinHost);

			Trace.out("Generating fixup for pinning the nodes");
			VerificationLogData.logInfo("Generating the fixup for pinning the nodes");

			fixGrpMemShpData.addParticipatingNode(chkPinHost);
			// The CRS home is read again on chkPinHost; if that fails or returns an unusable
			// string, the host is recorded as a fixup generation failure with message 5301.
			String crshome = VerificationUtil.getCRSHome(chkPinHost, result);
			if((result.getStatus() == Result.SUCCESSFUL) && VerificationUtil.isStringGood(crshome)){
				fixGrpMemShpData.addFixupInstruction("CRSHOME", crshome);
			}
			else{
				ErrorDescription fixupGenFailedErrorDesc = new ErrorDescription(s_msgBundle.getMessage("5301", true));
				fixGrpMemShpData.addFixupGenerationFailedNode(chkPinHost, fixupGenFailedErrorDesc);		
			}

			setFixupData(fixGrpMemShpData);
		}

		// The outcome is decided by all results in m_resultSet, not just the rows printed above.
		if(m_resultSet.allSuccess()) {
			Trace.out(5, "Returning TRUE");
			return true;
		}

		Trace.out(5, "Returning FALSE");
		return(false);
	} // End performTask

	/**
	 * @see oracle.ops.verification.framework.engine.task.Task#getDefaultElementName()
	 */
	public String getDefaultElementName() {
		return s_msgBundle.getMessage("4562", false);
	}

	public String getDefaultDescription() {
		return s_msgBundle.getMessage("4563", false);
	}
}
