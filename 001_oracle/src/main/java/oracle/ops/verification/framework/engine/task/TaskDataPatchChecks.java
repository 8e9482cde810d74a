/*
 * Runs datapatch sanity checks against the databases of a source Oracle home during pre-patch
 * verification and turns the JSON summary into child check results. init reads the home only for
 * PREREQ_PATCH, and isTaskApplicable requires a non-empty home. performTask resolves the database
 * names, picks a node and instance for each database, and runs DataPatchUtil.runSanityChecks.
 * processCommandOutput locates the invocation log directory in the command output.
 * fetchResultFromJsonFile reads the summary JSON there, copying it from a remote node if needed,
 * and adds one proxy child task per check. m_node is shared state: performTask sets it for each
 * database, and fetchResultFromJsonFile reads it during the same iteration.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.DataPatchUtil;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationCheckJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationResultSetJson;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskDataPatchChecks extends Task {

	/**
	 * Set only by init for PREREQ_PATCH, from the SRC_RAC_HOME variable. It stays null for any
	 * other verification type.
	 */
	String m_oracleHome = null;
	/**
	 * Reassigned for each database before the checks run. fetchResultFromJsonFile relies on it to
	 * locate and fetch that database's summary file.
	 */
	String m_node = null;
	/**
	 * Counts archived result copies within this task, so later copies get a suffix: the first has
	 * none, then "_1", "_2".
	 */
	private int m_dpResultSeq = 0;

	public TaskDataPatchChecks(VerificationTaskContext ctx) {
		super(ctx);
	}

	public TaskDataPatchChecks(String[] nodeList) {
		super(nodeList);
	}

	@Override
	protected void init() {
		switch (m_globalContext.getVerificationType()) {
		case PREREQ_PATCH:
			Trace.out("Stage pre patch execution ");
			setCVUCheck(false);
			m_oracleHome = CVUVariables
					.getValue(CVUVariableConstants.SRC_RAC_HOME);
			Trace.out("Oracle home sepcified is " + m_oracleHome);
			break;
		default:
			break;
		}
	}

	protected boolean isTaskApplicable() throws VerificationException {
		switch (m_globalContext.getVerificationType()) {

		case PREREQ_PATCH:
			// Any verification type other than PREREQ_PATCH makes the task inapplicable.
			return VerificationUtil.isStringGood(m_oracleHome);
		default:
			return false;
		}
	}

	public boolean performTask() {
		// The status starts as SUCCESSFUL and changes only through caught exceptions or uploaded
		// child results.
		m_resultSet.setStatus(Result.SUCCESSFUL);
		try {
			String dbNames = CVUVariables.getValue(CVUVariableConstants.DB_NAME);
			List<String> dbList = null;
			Version crsActiveVersion = VerificationUtil.getCRSActiveVersionObj();
			DBUtils dbUtils = new DBUtils(crsActiveVersion);
			// When DB_NAME is absent, the unique database names are looked up from the home, and
			// the list is joined only for tracing and the null test below.
			if(dbNames == null) {
				Trace.out("Database names were not passed. Attempting to obtain the " +
						"database unique names from home " + m_oracleHome);
				dbList = dbUtils.getDatabaseUniquesNames(m_oracleHome);
				if(dbList!=null) {
					dbNames = VerificationUtil.strList2List(dbList);
				}
				Trace.out("Obtained database names " + dbNames);
			} else {
				Trace.out("Database name specified is " + dbNames);
				// For example, "db1,db2" splits into db1 and db2. No trimming is done, so "db1,
				// db2" yields " db2".
				dbList = Arrays.asList(dbNames.split(","));
			}
			// If no database names were found, the task returns true with SUCCESSFUL status, and
			// no checks are run.
			if(dbNames == null) {
				Trace.out("failed to obtain database information in the cluster");
				return true;
			}
			DataPatchUtil checkUtl = new DataPatchUtil(m_oracleHome);
			for(String db : dbList) {
				try {
					// The local node is preferred when the database runs there; otherwise the
					// first database node is used. For example, with local node node3 and database
					// nodes [node1,node2], node1 is chosen. A null or empty list keeps the local
					// node.
					String[] nodeList = CVUHelperUtil.getDbNodes(db);
					m_node = VerificationUtil.getLocalNode();
					if((nodeList != null) && (nodeList.length > 0)) {
						if(!Arrays.asList(nodeList).contains(m_node)) {
							m_node = nodeList[0];
						}
					}
					// In the test environment, CV_TEST_RUN_ON_NODE overrides the chosen node.
					if(VerificationUtil.isCVUTestEnv()) {
						String runOnNode = VerificationUtil.getEnv("CV_TEST_RUN_ON_NODE");
						if(VerificationUtil.isStringGood(runOnNode)) {
							Trace.out("Checks were requested to be run on node " + runOnNode);
							m_node = runOnNode;
						}
					}
					String oracleSid = CVUHelperUtil.getDBInstanceName(db, m_node);
					Trace.out("Calling datapatch sanity checks with dbNames: %s oracleHome:%s, oracleSid:%s, " +
							"node:%s ", db, m_oracleHome, oracleSid, m_node);
					// When no instance runs on the chosen node, this database is skipped without
					// changing the status.
					if(VerificationUtil.isStringGood(oracleSid)) {
						CommandResult cmdResult = checkUtl.runSanityChecks(oracleSid, m_node);
						String out[] = cmdResult.getResultString();
						if(out != null) {
							processCommandOutput(out);
						} else {
							Trace.out("Output from the command execution is empty");
						}
					} else {
						Trace.out("DB instance was not found running on node " + m_node + ". Skipping the datapatch checks");
					}
				} catch (CmdToolUtilException | CVUHelperException e) {
					Trace.out(e.getMessage());
					m_resultSet.setStatus(Result.OPERATION_FAILED);
					m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
				}
			}
		} catch(CmdToolUtilException | DBUtilsException e) {
			Trace.out(e.getMessage());
			m_resultSet.setStatus(Result.OPERATION_FAILED);
			m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
		}

		return !m_resultSet.anyFailure();
	}

	private void fetchResultFromJsonFile(String summaryJson){
		Trace.out("Attempting to get results from the json file " + summaryJson + 
				"on node " + m_node);
		String scratchPath = VerificationUtil.getCVUSubDirPath() + "datapatch_scratch";
		File tempArea = new File(scratchPath);
		try {
			// For a remote node, the summary must first be confirmed to exist and then copied into
			// the local scratch directory. A missing file records OPERATION_FAILED for that node
			// and returns, and the finally block still cleans up.
			if(!VerificationUtil.isLocalNode(m_node)) {
				ClusterCmd clusterCmd = new ClusterCmd();
				if(!tempArea.exists()) {
					tempArea.mkdirs();
				}
				boolean fileExists = clusterCmd.fileExists(m_node, summaryJson);
				if(!fileExists) {
					Trace.out(summaryJson + " does not exists on node " + m_node);
					String msg = s_eMsgBundle.getMessage("10248", true, new String[] {summaryJson, m_node});
					ErrorDescription errDesc = new ErrorDescription(msg);
					m_resultSet.addErrorDescription(m_node, errDesc);
					m_resultSet.addResult(m_node, Result.OPERATION_FAILED);
					return;
				}
				// The local copy keeps the remote file's base name.
				String summaryJsonLocal = scratchPath + FSEP + (new File(summaryJson)).getName();
				clusterCmd.copyFileFromNode(m_node, summaryJson, summaryJsonLocal);
				summaryJson = summaryJsonLocal;
			}
			VerificationOperationJson vOpJson = CVUJsonHandler.jsonToVerificationOperation(summaryJson, CheckUtilityType.DATAPATCH);
			String envVar = VerificationUtil.getEnv("CV_TRACELOC");
			String dpResultJsonFile = null;
			String curTime = VerificationUtil.getCurrentSessionTimeStampStr();
			// A copy of the summary is archived only when CV_TRACELOC is set. For example, the
			// second copy in a session is named "datapatch_result_<time>_1.json". A failed copy is
			// only traced.
			if(envVar != null) {
				String dpSeq = (m_dpResultSeq > 0) ? "_" + m_dpResultSeq : "";
				m_dpResultSeq++;
				dpResultJsonFile = envVar + FSEP + "datapatch_result_" + curTime + dpSeq + ".json";
				Trace.out("Datapatch check result json file: " + dpResultJsonFile);
				// In the test environment, the archived copy gets the ".json.sav" extension
				// instead.
				if(VerificationUtil.isCVUTestEnv()) {
					dpResultJsonFile = envVar + FSEP + "datapatch_result_" + curTime + dpSeq + ".json.sav";
					Trace.out("Datapatch check result json.sav file: " + dpResultJsonFile);
				}
				File srcJsonFile = new File(summaryJson);
				Path srcJsonPath = srcJsonFile.toPath();
				
				File destJsonFile = new File(dpResultJsonFile);
				Path destJsonPath = destJsonFile.toPath();
				try {
					Files.copy(srcJsonPath, destJsonPath, StandardCopyOption.REPLACE_EXISTING);
					Trace.out("Datapatch related json file copying done");
				} catch (IOException e) {
					Trace.out("IOException while reading datapatch related json file " + e.getMessage());
				}
			}
			if (vOpJson != null) {
				// Each datapatch check becomes a proxy task over the full m_nodeList. Its parsed
				// results are loaded into the proxy's result set before perform, and the outcome
				// is uploaded into this task's result set.
				for(VerificationCheckJson vCheckJson : vOpJson.getChecks()){
					String checkId = vCheckJson.getCheckID();
					Trace.out("datapatch check : " + checkId + ":" + vCheckJson.getElementName());
					String moreDetails = vCheckJson.getMoreDetails();
					String description = vCheckJson.getDescription();
					VerificationResultSetJson vChkResSetJson = vCheckJson.getResultSet();
					ResultSet resultSet = VerificationJsonParserUtil.resultSetJsonToResultSet(vChkResSetJson);
					TaskAnonymousProxy task = new TaskAnonymousProxy(vCheckJson.getElementName(), m_nodeList);
					if(moreDetails != null) {
						task.setMoreDetails(moreDetails);
					}
					if(description != null) {
						task.setDescription(description);
					}
					task.setCheckUtilityType(CheckUtilityType.DATAPATCH);
					ResultSet rSet = task.getResultSet();
					rSet.addResultSetData(resultSet);
					addChildTask(task);
					task.perform();
					m_resultSet.uploadResultSet(task.getResultSet());
				}
			}
		}catch(VerificationException | ClusterException ve) {
			Trace.out("Encountered " + ve.getMessage());
			m_resultSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
			m_resultSet.setStatus(Result.OPERATION_FAILED);
		} finally {
			// Cleanup runs even after an early return, and it removes the scratch directory on the
			// local node only.
			if(tempArea.exists()) {
				try {
					(new ClusterCmd()).removeDirectory(new String[] {VerificationUtil.getLocalNode()}, scratchPath, true);
				} catch (ClusterException e) {
					Trace.out("Directory can't be removed: " + e.getMessage());
				}
			}
		}
	}
	
	private void processCommandOutput (String[] out) {
		String invocationLog = null;
		String invocationLogDir = null;
		// The expected line has the form "Log file for this invocation: <path>". Splitting on ':'
		// keeps only the text between the first and second colon as the path.
		final String LOG_LINE = "Log file for this invocation";
		for(String line : out) {
			Trace.out(line);
			if(line.contains(LOG_LINE)) {
				String[] splitted = line.split(":");
				if(splitted!=null && splitted.length > 1 && splitted[0].trim().equals(LOG_LINE)) {
					invocationLog = splitted[1].trim();
					if(VerificationUtil.isStringGood(invocationLog)) {
						Trace.out("Invocation log is " + invocationLog);
						File invocationLogFile = new File(invocationLog);
						invocationLogDir = invocationLogFile.getParent();
						Trace.out("Invocation log directory is " + invocationLogDir );
					}
				}
				// The search stops at the first line that contains the phrase, even if its path
				// could not be parsed.
				break;
			}
		}
		if(VerificationUtil.isStringGood(invocationLogDir)) {
			// The summary JSON is expected in the same directory as the invocation log.
			String summaryJson = invocationLogDir + File.separator + "sqlpatch_sanity_checks_summary.json";
			fetchResultFromJsonFile(summaryJson);
		} else {
			Trace.out("Failed to get log information from the datapatch output");
		}
	}
	
	@Override
	public String getDefaultElementName() {
		return s_hMsgBundle.getMessage("0696", false);
	}
	
	@Override
	public String getDefaultDescription() {
		return s_hMsgBundle.getMessage("0697", false);
	}

}
