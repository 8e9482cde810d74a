package oracle.ops.verification.framework.engine.task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.SRVMHELPERUtil;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.pool.GeneralThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.OraChkThread;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationCheckJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationResultSetJson;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.OrachkCheckSkipper;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs orachk, or exachk on Exadata, as a background job. init() submits the job to the shared
 * thread pool, and performTask() collects its result, merges the JSON check results, then removes
 * the scratch area.
 */
public class TaskOraChk extends Task {
	OraChkThread m_ochkThread                         = null; // orachk thread for orachk verification
	public volatile boolean m_isWrappedUp             = false;
	private String m_ahfConfig                        = "/etc/oracle.ahf.loc";
	private String m_orachkLoc                        = null;
	private boolean m_orachkFlag                      = true; // set true by default
	private String m_score                            = null; // orachk overall health score

	/**
	 * Constructor
	 *
	 * @param ctx - VerificationTaskContext to wrap
	 */
	public TaskOraChk(VerificationTaskContext ctx)
	{
		super(ctx);
	}

	/**
	 * Constructor
	 *
	 * @param nodeList - list of nodes for this task
	 */
	public TaskOraChk(String[] nodeList)
	{
		super(nodeList);
	}

	/**
	 * initialization of variables for performing a task
	 */
	@Override
	protected void init()
	{
		// If task is already created return
		if (m_ochkThread != null) {
			// Repeated init() calls must not submit a second orachk job.
			return;
		}

		// orachk checks should be skipped during api execution or during post crs config tool mode,
		// as long as full check type is NOT set
		if(VerificationUtil.isAPIMode() ||
				VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.POST_CRS_CONFIG_TOOL_MODE))) {
			m_orachkFlag = false;
		}

		// run orachk checks when the check type is full
		if(VerificationUtil.isCVUResource()) {
			String checkType = CVUVariables.getValue(CVUVariableConstants.CHECK_TYPE);
	
			if(VerificationUtil.isStringGood(checkType)) {
				if (checkType.equalsIgnoreCase("full")) {
					// This runs after the API/post-CRS-config-tool test, so a CVU resource with
					// check type "full" turns the checks back on.
					m_orachkFlag = true;
				}
			}
		}

		/*
		 * If the user has chosen to skip orachk or exachk checks,
		 * then the orachk flag is set to false.
		 */ 
		if (VerificationUtil.isCheckUtilitySkipped(CheckUtilityType.ORACHK) ||
			VerificationUtil.isCheckUtilitySkipped(CheckUtilityType.EXACHK)) {

			CVUVariables.setValue(CVUVariableConstants.ORACHK_FLAG, "false");
		}

		// ORACHK_FLAG, when set, overrides both the API/post-CRS-config-tool default and the
		// "full" check type. Any value other than "true" (in any case) disables the task. A
		// skipped orachk or exachk utility forces it to "false" above, so that skip always wins.
		String orachkFlagString = CVUVariables.getValue(CVUVariableConstants.ORACHK_FLAG);
		if(orachkFlagString != null) {
			if(orachkFlagString.equalsIgnoreCase("true")) {
				m_orachkFlag = true;
			} else {
				m_orachkFlag = false;
			}
		}

		if (!m_orachkFlag) {
			Trace.out("ORACHK flag is false, skipping orachk/exachk checks");
			return;
		}

		// check if orachk location is set
		m_orachkLoc = VerificationUtil.getOraChkLocation();

		// if location is null, check if orachk is installed in AHF home
		if(m_orachkLoc == null) {
			performOrachkDiscovery();
		}

		if (m_orachkLoc == null) {
			Trace.out("Orachk location not set, nothing to do");
			return; // orachk location is null, nothing to do
		}

		setCVUCheck(false);
		setCheckUtilityType(CheckUtilityType.ORACHK);

		// create a scratch directory under the CVU sub directory
		String scratchPath = VerificationUtil.getCVUSubDirPath() + "ochk_scratch";
		File tempArea      = new File(scratchPath);

		// The scratch area is rebuilt empty on each run. Only the local node is cleaned here;
		// performTask() cleans every node in m_nodeList.
		if (!tempArea.exists()) { 
			// If the directory does not exist, create one
			tempArea.mkdirs();
		}  else if (!tempArea.isDirectory()) {
			// if scratchPath exists but it is not a directory, delete the file, then create
			// a directory
			tempArea.delete();
			tempArea.mkdir();
		} else {
			// If the directory exists, remove the directory as well as
			// all sub directories
			try {
				new ClusterCmd().removeDirectory(new String[]{m_localNode}, scratchPath, true);
			} catch(ClusterException e) {
				Trace.out("Directory can't be removed: " + e.getMessage());
				// If the old scratch directory cannot be removed, no orachk job is started.
				return;
			}
			
			tempArea.mkdir();
		}
		
		// if the Orachk location is a zip file, unzip it into the new location
		if(m_orachkLoc.endsWith(".zip")) {
			String home = null;
			// The unzip helper runs from the HA home when HA is configured, otherwise from the CRS
			// home.
			if (VerificationUtil.isHAConfigured()) {
				home = VerificationUtil.getHAHome();
			} else {
				home = VerificationUtil.getCRSHome();
			}

			try {
				SRVMHELPERUtil helper = new SRVMHELPERUtil(home);
				helper.unzip(m_orachkLoc, scratchPath, VerificationUtil.getLocalNode());
			} catch (CmdToolUtilException cex) {
				Trace.out("Encountered " + cex.getMessage());
				return;
			}

			// From here on, the job runs the extracted copy in the scratch directory, not the zip.
			m_orachkLoc = scratchPath;
		}

		// create orachk thread
		try {
			m_ochkThread = new OraChkThread(m_orachkLoc, scratchPath, m_nodeList);
			// start orachk thread
			GeneralThreadPool.getInstance().submit(m_ochkThread);
			// The begin time is recorded only after a successful submit.
			m_beginTime = Calendar.getInstance();
		} catch(InvalidPathException ipe) {
			// On a bad path or verification error, every node gets status 2 and no job is started.
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			ErrorDescription errorDesc = new ErrorDescription(ipe.getMessage());
			m_resultSet.addErrorDescription(m_nodeList, errorDesc);
			Trace.out("Caught InvalidPathException - " + ipe);
		} catch(VerificationException ve) {
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			ErrorDescription errorDesc = new ErrorDescription(ve.getMessage());
			m_resultSet.addErrorDescription(m_nodeList, errorDesc);
			Trace.out("Caught VerificationException - " + ve);
		}
	}

	/* Reads AHF config file and see if AHF is installed
	 * with orachk/exachk. If yes, then set the corresponding
	 * location.
	 */
	private void performOrachkDiscovery() {
		try {
			// In the test environment, CVT_AHF_CFG can point at a different AHF config file.
			if (VerificationUtil.isCVUTestEnv()) {
				String testAHFConfig = VerificationUtil.getEnv("CVT_AHF_CFG");
				if(VerificationUtil.isStringGood(testAHFConfig)) {
					m_ahfConfig = testAHFConfig;
				}
			}

			Trace.out("Attempting to retrieve AHF home location from " + m_ahfConfig);
			String ahfLocation = null;
			try (BufferedReader in = new BufferedReader(new FileReader(m_ahfConfig))) {
				String line;

				while ((line = in.readLine()) != null) {
					line = line.trim();
					Trace.out("line [" + line + "]");

					// The last non-blank line of the config file is taken as the AHF home.
					if (line.length() != 0) {
						ahfLocation = line;
					}
				}
			}

			if (VerificationUtil.isStringGood(ahfLocation)) {
				Trace.out("AHF location found " + ahfLocation);
				
				// check if orachk/exachk is installed under the AHF location
				String checkName = "orachk";
				if (VerificationUtil.isExadataSystem()) {
		    		checkName = "exachk";
				}
				// The tool directory is accepted only if it holds an entry named like the tool,
				// e.g. <ahf>/exachk/exachk. The location is also published as CV_ORACHK_HOME.
				File checkFile = new File(ahfLocation + File.separator + checkName + File.separator + checkName);
				if (checkFile.exists()) {
					m_orachkLoc = ahfLocation + File.separator + checkName;
					Trace.out("orachk/exachk tool exists, setting check location " + m_orachkLoc);

					CVUVariables.setValue(CVUVariableConstants.CV_ORACHK_HOME, m_orachkLoc);
				}

			}
		} catch (IOException e) {
			// A missing or unreadable config file leaves m_orachkLoc null, so the task reports
			// that no location is set.
			Trace.out("IOException while reading AHF config");
		}
	}
	
	/**
	 * Is this task applicable.
	 */
	@Override
	protected boolean isTaskApplicable() throws VerificationException
	{
		// In the test environment, a missing orachk location makes the task not applicable.
		// Elsewhere it still runs and reports message 1507 as information.
		if (VerificationUtil.isCVUTestEnv() && (m_orachkLoc == null)) {
			return false;
		}

		// otherwise use m_orachkFlag flag
		return m_orachkFlag;
	}

	/**
	 * perform the task
	 *
	 * @return true when the task's result set holds no failure
	 */
	@Override
	public boolean performTask()
	{
		// No location was found, so nothing is waited on. The result is reported with status 6.
		if(m_orachkLoc == null) {
			setSeverity(SeverityType.INFORMATION);
			String errMsg        = s_hMsgBundle.getMessage("1507", true);
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			m_resultSet.addErrorDescription(errDesc);
			m_resultSet.setStatus(Result.INFORMATION);
			return true; // ignore
		}

		// Status 1 stays unless waiting on the job is interrupted or fails, which sets 2 below.
		m_resultSet.setStatus(Result.SUCCESSFUL); // set result status

		if (m_ochkThread == null) {
			// No orachk job was started, so there is no result to wait on; the scratch directory
			// is still removed below.
			m_resultSet.setStatus(Result.OPERATION_FAILED);
		} else try {
			// get the result of the orachk thread
			Trace.out("Getting the Result.");
			// Waits for the orachk job. An interrupt or a failure inside the job surfaces as the
			// exceptions caught below.
			Result ochkRes = m_ochkThread.getResult();
			Trace.out("Result is now available.");
			ochkRes.traceResultInfo();

            // upload orachk result data only if it is not a success
            if(m_orachkFlag && (ochkRes.getStatus() != Result.SUCCESSFUL))
            {
               	// Node-level results are added only for a non-success status.
               	m_resultSet.addResult(ochkRes.getNode(), ochkRes);
            }
            
			String resultsFile = null;
			String recoFile = null;
			String scoreFile = null;

			Vector resultInfo = ochkRes.getResultInfoSet();
			if (resultInfo != null && resultInfo.size() > 0) {

				// Result info lines are file paths, matched by name suffix. If a suffix appears
				// more than once, the last match is used.
				for (Object obj : resultInfo) {
					String line = (String)obj;
					Trace.out(line);

					if(line != null && line.endsWith("valid_results.json")) {
						Trace.out("JSON file " + line);
						resultsFile = line;
					}

					if (line != null && line.endsWith("valid_recommendations.json")) {
						Trace.out("JSON file " + line);
						recoFile = line;
					}

					if (line != null && line.endsWith("orachk_summary.json")) {
						Trace.out("Orachk summary JSON file " + line);
						scoreFile = line;
					}
				}
			}

			// read the results if both JSON files are found
			if ((resultsFile != null) && (recoFile != null)) {
				// read result from JSON here
				ResultSet resSet = fetchResultFromJsonFile(resultsFile, recoFile, scoreFile);
				if (resSet != null) {
					m_resultSet.uploadResultSet(resSet);
				}
			}

			// The score is read even when the check results were not loaded. A null or empty score
			// leaves m_score unchanged.
			if(scoreFile != null) {
				String score = VerificationJsonParserUtil.parseJsonScore(scoreFile);
				if (score != null && score.length() > 0) {
					m_score = score;
					Trace.out("m_score: " + m_score);
				}
			}
			
		} catch(InterruptedException ie) {
			Trace.out(ie.getMessage());
			m_resultSet.setStatus(Result.OPERATION_FAILED);
			m_resultSet.addErrorDescription(new ErrorDescription(ie.getMessage()));
		} catch(ExecutionException ee) {
			Trace.out(ee.getMessage());
			m_resultSet.setStatus(Result.OPERATION_FAILED);
			m_resultSet.addErrorDescription(new ErrorDescription(ee.getMessage()));
		}

		// Remove the scratch directory irrespective of orachk execution results
		String scratchPath = VerificationUtil.getCVUSubDirPath() + "ochk_scratch";
		File tempArea      = new File(scratchPath);

		if (tempArea.exists()) { 
			try {
				// The removeDirectory of ClusterCmd cleans up the
				// work location on each node.
				new ClusterCmd().removeDirectory(m_nodeList, scratchPath, true);
			} catch(ClusterException ce) {
				Trace.out("Directory can't be removed: " + ce.getMessage());
			}
		}

		return !m_resultSet.anyFailure();
	}

	/**
	 * Given result json file, recommendation file and score file
	 * return resultSet corresponding to the task
	 *
	 * @param jsonResFile, jsonRecFile, jsonScoreFile
	 * @return ResultSet Object containing ResultSet for the task
	 */
	private ResultSet fetchResultFromJsonFile(String jsonResFile, String jsonRecFile, String jsonScoreFile) {
		// Returned as is, with no checks, when the JSON holds none.
		ResultSet resultSet = new ResultSet();

		try {
			// copy the JSON files orachk_res_*, orachk_rec_* and orachk_score_* to trace location
			String envVar = VerificationUtil.getEnv("CV_TRACELOC");

			String orachkResJsonFile = null;
			String orachkRecJsonFile = null;
			String orachkScoreJsonFile = null;
			String curTime = VerificationUtil.getCurrentSessionTimeStampStr();

			// The JSON files are copied to the trace location only when CV_TRACELOC is set. They
			// are named by session timestamp, e.g. orachk_res_<time>.json.
			if (envVar != null) {
				orachkResJsonFile = envVar + FSEP + "orachk_res_" + curTime + ".json";
				orachkRecJsonFile = envVar + FSEP + "orachk_rec_" + curTime + ".json";
				orachkScoreJsonFile = envVar + FSEP + "orachk_score_" + curTime + ".json";
				Trace.out("Orachk related result json file " + orachkResJsonFile);
				Trace.out("Orachk related recommended json file " + orachkRecJsonFile);
				// The test environment writes the copies with an extra ".sav" suffix.
				if (VerificationUtil.isCVUTestEnv()) {
					orachkResJsonFile = envVar + FSEP + "orachk_res_" + curTime + ".json" + ".sav"; 
					orachkRecJsonFile = envVar + FSEP + "orachk_rec_" + curTime + ".json" + ".sav";
					orachkScoreJsonFile = envVar + FSEP + "orachk_score_" + curTime + ".json" + ".sav";
					Trace.out("Orachk related json.sav file " + orachkResJsonFile);
					Trace.out("Orachk related recommended json.sav file " + orachkRecJsonFile);
				}

				File srcJsonResFile = new File(jsonResFile);
				Path JsonResPath = srcJsonResFile.toPath();

				File srcJsonRecFile = new File(jsonRecFile);
				Path JsonRecPath = srcJsonRecFile.toPath();

				File targetJsonResFile = new File(orachkResJsonFile);
				Path targetJsonResPath = targetJsonResFile.toPath();

				File targetJsonRecFile = new File(orachkRecJsonFile);
				Path targetJsonRecPath = targetJsonRecFile.toPath();

				try {
					Files.copy(JsonResPath, targetJsonResPath, StandardCopyOption.REPLACE_EXISTING);
					Files.copy(JsonRecPath, targetJsonRecPath, StandardCopyOption.REPLACE_EXISTING);
					// the summary file may be missing
					if (jsonScoreFile != null) {
						File srcJsonScoreFile = new File(jsonScoreFile);
						Path JsonScorePath = srcJsonScoreFile.toPath();

						File targetJsonScoreFile = new File(orachkScoreJsonFile);
						Path targetJsonScorePath = targetJsonScoreFile.toPath();

						Files.copy(JsonScorePath, targetJsonScorePath, StandardCopyOption.REPLACE_EXISTING);
					}
				} catch (IOException e) {
					// A failed copy is only traced. Parsing below still reads the original files.
					Trace.out("IOException while reading json file " + e.getMessage());
				}
			}

			VerificationOperationJson vOpJson = CVUJsonHandler.jsonToVerificationOperation(jsonResFile, jsonRecFile);
			HashMap<String, TaskAnonymousProxy> orachkTaskMap = new HashMap<String, TaskAnonymousProxy>();

			OrachkCheckSkipper orachkSkipper = OrachkCheckSkipper.getInstance();

			if (vOpJson != null) {
				for (VerificationCheckJson vCheckJson : vOpJson.getChecks()) {
					String checkId = vCheckJson.getCheckID();
					Trace.out("orachk check : " + checkId + ":" + vCheckJson.getElementName());

					// Checks listed by OrachkCheckSkipper are left out of the results entirely.
					if (orachkSkipper.isSkipTask(checkId)) {
						continue;
					}

					String moreDetails = vCheckJson.getMoreDetails();
					List<String> references = vCheckJson.getReferences();
					String description = vCheckJson.getDescription();
					VerificationResultSetJson vChkResSetJson = vCheckJson.getResultSet();

					ResultSet chkResultSet = VerificationJsonParserUtil.resultSetJsonToResultSet(vChkResSetJson);
					TaskAnonymousProxy task;

					// Entries sharing a check ID are merged into one proxy task. Name, details,
					// references and description come from the first entry; later entries only add
					// result data.
					if (!orachkTaskMap.containsKey(checkId)) {
						task = new TaskAnonymousProxy(vCheckJson.getElementName(), m_nodeList);
						task.setTaskName(vCheckJson.getElementName());

						if (moreDetails != null) {
							task.setMoreDetails(moreDetails);
						}

						if (references != null) {
							task.setReferences(references);
						}

						if (description != null) {
							task.setDescription(description);
						}

						task.setCVUCheck(false);
						task.setCheckUtilityType(CheckUtilityType.ORACHK);
						orachkTaskMap.put(checkId, task);
					} else {
						task = orachkTaskMap.get(checkId);
					}

					task.getResultSet().addResultSetData(chkResultSet);
				}
			}

			// upload results from all tasks to the orachk result set
			for (TaskAnonymousProxy task : orachkTaskMap.values()) {
				// Each proxy task becomes a child of this task and is performed before its results
				// are uploaded.
				addChildTask(task);
				task.perform();
				resultSet.uploadResultSet(task.getResultSet());
			}
		} catch (VerificationException ve) {
			// A parse or verification error is reported with status 2 and its message.
			resultSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
			resultSet.setStatus(Result.OPERATION_FAILED);
		}

		return resultSet;
	}

	@Override
	public String getDefaultElementName()
	{
		// Exadata systems use the exachk name and description messages.
		if (VerificationUtil.isExadataSystem()) {
			return s_hMsgBundle.getMessage("0561", false);
		}
		return s_hMsgBundle.getMessage("0559", false);
	}

	@Override
	public String getDefaultDescription() {
		if (VerificationUtil.isExadataSystem()) {
			return s_hMsgBundle.getMessage("0562", false);
		}
		return s_hMsgBundle.getMessage("0560", false);
	}

	/**
	 * Method to return orachk health score that is calculated by orachk/exachk tool
	 * @return score of orachk tool
	 */
	public String getOrachkHealthScore() {
		// Stays null until performTask() reads a non-empty score from the summary file.
		return m_score;
	}
}
