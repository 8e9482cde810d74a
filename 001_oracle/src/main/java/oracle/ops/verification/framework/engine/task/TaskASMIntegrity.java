/*
 * Checks the ASM setup of a cluster for the verification engine. init reads the verification
 * context, and isTaskApplicable picks, by verification type, whether the checks run. startThreads
 * can compute the ASM running and failed node lists early and submit an asmcmd credverify thread
 * to the pool. performTask then runs credential file validation, the ASM instance and disk group
 * checks, backup location checks, the cluster_database parameter check and the sqlnet.ora
 * authentication services check. The node lists, m_runStatusUpdated, the cached disk group count
 * and m_softwareVersion are shared between these steps. Results collect in m_resultSet, and
 * performTask returns true only when it is all success.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.KFODUtil;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.nodemgr.NoSuchNodesException;
import oracle.cluster.verification.util.VerificationType;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.pool.GeneralThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.ASMCredVerifyThread;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.ASMUtils;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperExec;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * This is the class for the ASM integrity verification task of CVU.
 * 
 */

public class TaskASMIntegrity extends Task implements VerificationConstants,
		CVUHelperConstants {
	private static final String TASK_TYPE = "ASM Integrity";
	/**
	 * True for checks before clusterware install. init sets it from isPreCRS, except in upgrade
	 * mode, where it keeps whatever value it already holds.
	 */
	private boolean m_isPreCheck = false;
	private String[] m_allClusterNodes = null;
	/**
	 * Nodes expected to host ASM instances: the local node alone when HA is configured, all
	 * olsnodes nodes, or the active hub nodes of a big cluster. It stays null until
	 * updateASMRunningNodes fills it, and its length caps every expected instance or IO server
	 * count.
	 */
	private String[] m_allASMInstanceNodes = null;
	/**
	 * Filled together with m_failedASMNodes by updateASMRunningNodes, which clears both first, so
	 * each holds the outcome of the latest status query only.
	 */
	private List<String> m_runningASMNodes = new ArrayList<>();
	private List<String> m_failedASMNodes = new ArrayList<>();
	/**
	 * Set once the running status has been gathered, even if gathering failed, so
	 * performASMInstanceCheck does not query again after startThreads already did.
	 */
	private boolean m_runStatusUpdated = false;
	private String[] m_dgList;
	/**
	 * When true, performASMInstanceCheck skips the disk group checks; setNoDiskGroupCheck stores
	 * its argument here as is.
	 */
	private boolean m_DiskGroupCheck = false;
	private VerificationType m_vtype;
	/**
	 * When true, the task applies to post-install, patch and upgrade pre-install checks without
	 * needing ASM client data.
	 */
	private boolean m_OCRonASM = false;
	private boolean m_isHAConfigured = false;
	/**
	 * -1 means the count has not been fetched yet; after a failed fetch 0 is cached, so later
	 * callers skip work instead of retrying.
	 */
	private int m_dgCount = -1;
	private String CHECK_IOSERVER_HELPER_ARG = "-getIOServerNodes";
	private String CLUSTER_DATABASE_PARAM = "cluster_database";
	/**
	 * Chooses the version-dependent branches (post 12, pre 12, pre 12.2). It is filled in init for
	 * post-install checks and finalized in performTask.
	 */
	private String m_softwareVersion = null;
	private ASMCredVerifyThread m_asmCredVerifyThread = null;
	private static final String SQLNET_FILENAME = "sqlnet.ora";
	private static final Object AUTH_SERVICES_KEY = "sqlnet.authentication_services";
	/**
	 * An authentication_services value passes only if it fully matches this pattern,
	 * case-insensitively, so it must contain "all" or "beq"; the Windows variant asks for "all" or
	 * "nts".
	 */
	private static final String EXPECTED_AUTH_PATTERN = ".*all.*|.*beq.*";
	private static final String EXPECTED_AUTH_PATTERN_NT = ".*all.*|.*nts.*";
	/**
	 * Only shown in the failure message; the pattern actually applied comes from
	 * UNEXPECTED_AUTH_METHODS.
	 */
	private static final String UNEXPECTED_AUTH_METHODS_LIST = "kerberos";
	/**
	 * Each entry is wrapped as ".*entry.*" and the entries are joined with "|" into one pattern in
	 * performAuthServicesCheck.
	 */
	private static final String[] UNEXPECTED_AUTH_METHODS = new String[] { "(?<!(beq|nts).*)kerberos" };
	/**
	 * default constructor.
	 * 
	 * @param ctx
	 *            VerificationTaskContext object.
	 */
	public TaskASMIntegrity(VerificationTaskContext ctx) {
		super(ctx);
	}

	@Override
	protected void init() {
		m_vtype = m_globalContext.getVerificationType();
		// With HA configured the task works on the local node alone and skips the credential file,
		// credverify, cluster_database and authentication checks.
		m_isHAConfigured = VerificationUtil.isHAConfigured();
		if (GlobalVerificationContext.isUpgrade()) {
			Trace.out("Current mode is upgrade mode. Setting nodelist accordingly.");
			// In upgrade mode only the local host is checked and setPreCheck is not called here.
			setNodeList(new String[] { VerificationUtil.getLocalHostName() });
		} else {
			setPreCheck(m_globalContext.isPreCRS());
		}
		setOCRonASM(m_globalContext.isOCROrVdiskOnASM());
		m_dgList = m_globalContext.getASMDiskGroups();

		// if it is post install then we need to determine
		// m_softwareVersion
		if (!m_isPreCheck && m_softwareVersion == null) {
			if (m_isHAConfigured) {
				m_softwareVersion = VerificationUtil.getSIHAReleaseVersion();
			} else {
				m_softwareVersion = VerificationUtil
						.getCRSSoftwareVersion(m_nodeList[0]);
			}
		}
	}

	@Override
	protected boolean isTaskApplicable() throws VerificationException {
		// A null verification type and any type not listed in the switch both make the task not
		// applicable.
		if (m_vtype != null) {
			switch (m_vtype) {
			case PREREQ_CRS_INST:
				// During an upgrade with OCR or a voting disk on ASM the check always applies;
				// otherwise it needs pre-check mode and ASM client data.
				return (GlobalVerificationContext.isUpgrade() && m_OCRonASM) ? true
						: isASMIntegrityRequired();
			case BESTPRACTICE_PRE_CRS_INST:
			case PREREQ_DB_CONFIG:
			case POSTREQ_HWOS_SETUP:
				return isASMIntegrityRequired();
			case POSTREQ_CRS_INST:
			case BESTPRACTICE_POSTREQ_CRS_INST:
			case PREREQ_PATCH:
				return m_OCRonASM ? true : isASMIntegrityRequired();
			case COMPONENT_ASM_INTEGRITY:
				Trace.out("ASM checks requested");
				return true;
			case PREREQ_DB_INST:
				// Only an explicit flag enables the check: Boolean.valueOf gives true only for
				// "true" in any case, and missing or empty values leave the flag false.
				boolean isUSMChecks = false, isASMChecks = false;
				// the checks are performed only if the caller set the
				// ASM or USM device checks flag
				String isASMChecksVal = CVUVariables
						.getValue(CVUVariableConstants.ASM_DEVICE_CHECKS_FLAG);
				String isUSMChecksVal = CVUVariables
						.getValue(CVUVariableConstants.USM_DEVICE_CHECKS_FLAG);
				if (VerificationUtil.isStringGood(isASMChecksVal)) {
					isASMChecks = Boolean.valueOf(isASMChecksVal);
				}
				if (VerificationUtil.isStringGood(isUSMChecksVal)) {
					isUSMChecks = Boolean.valueOf(isUSMChecksVal);
				}
				return isUSMChecks || isASMChecks;
			case PREREQ_NODE_ADD:
				String actCRSVer = VerificationUtil.getCRSActiveVersion();
				// Node addition needs an active CRS version of 12.1 or later and non-local ASM.
				// For example, an active version of 11.2 takes the else branch and returns false.
				if (!VerificationUtil.isVersionPre(actCRSVer, "12.1")
						&& !CVUHelperUtil.isASMLocal()) {
					return isASMIntegrityRequired();
				} else {
					VerificationUtil
							.traceAndLog("ASM integrity check skipped as the "
									+ "CRS version is either pre 12.1 or it is a Local ASM");
					return false;
				}
			case COMPONENT_ACFS_INTEGRITY:
			case POSTREQ_USM_CONFIG:
				// ACFS and USM checks depend only on whether ADVM is present.
				return StorageUtil.isADVM();
			default:
				break;

			}
		} else {
			VerificationUtil
					.traceAndLog("Verification Type is unknown, returning false");
		}
		return false;
	}

	@Override
	protected void startThreads() {
		// The running-node lists are only meaningful once the stack is installed, or during a
		// rolling upgrade. Filling them here lets performASMInstanceCheck reuse them, because
		// m_runStatusUpdated is now set.
		if (!m_isPreCheck || m_globalContext.isRollingUpgrade()) {
			ResultSet locrs = new ResultSet();
			updateASMRunningNodes(locrs);
			// A failed status query is reported at once, and no credverify thread is started.
			if (locrs.anyFailure()) {
				m_resultSet.addResultSetData(locrs);
			} else {
				// The thread needs a node where ASM runs: the local node if it is in the running
				// list, otherwise the first running node. For example, with running nodes n2 and
				// n3 and local node n1, it runs on n2.
				if (!m_runningASMNodes.isEmpty() && !m_isHAConfigured) {
					String crsHome = VerificationUtil.getCRSHome();
					String node = VerificationUtil.getLocalNode();
					if (!m_runningASMNodes.contains(node)) {
						node = m_runningASMNodes.get(0);
					}
					Trace.out("Spawning Thread to run ASMCMD credverify on node " + node);
					m_asmCredVerifyThread = new ASMCredVerifyThread(node, crsHome);
					// The thread runs in the pool while the other checks proceed, and
					// performASMUserCredVerification later reads its result.
					GeneralThreadPool.getInstance().submit(m_asmCredVerifyThread);
					Trace.out("Thread spawned to run ASMCMD credverify.");
				}
			}
		}

	}

	/**
	 * Returns true only in pre-check mode with non-empty ASM client data, and not when a requested
	 * release older than 12.1 is known. Post-install checks always get false here; for example,
	 * pre-check with requested release 11.2 gives false, and pre-check with no requested release
	 * and client data set gives true.
	 */
	private boolean isASMIntegrityRequired() {
		String reqRel = m_globalContext.getRequestedRelease();
		if (m_isPreCheck && reqRel != null
				&& VerificationUtil.isVersionPre(reqRel, "12.1")) {
			Trace.out("pre 12.1 no asm integrity in pre");
			return false;
		}
		String asmCred = CVUVariables
				.getValue(CVUVariableConstants.ASM_CLIENTDATA);
		if (!m_isPreCheck || asmCred == null || asmCred.length() == 0) {
			Trace.out("no asm config specified for check");
			return false;
		}
		Trace.out("asm credentials file specified");
		return true;
	}

	/**
	 * default constructor.
	 * 
	 * @param nodeList
	 *            Nodelist on which ASM integrity check task should be run.
	 */
	public TaskASMIntegrity(String[] nodeList) {
		// Delegates with no multi-task handler and CONTINUE as the completion action.
		this(nodeList, null, CONTINUE);
	}

	/**
	 * constructor.
	 * 
	 * @param nodeList
	 *            Nodelist on which ASM integrity check task should be run.
	 * @param multiTaskHandler
	 */
	public TaskASMIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler) {
		this(nodeList, multiTaskHandler, CONTINUE);
	}

	/**
	 * constructor.
	 * 
	 * @param nodeList
	 *            Nodelist on which ASM integrity check task should be run.
	 * @param multiTaskHandler
	 * @param actionOnCompletion
	 */
	public TaskASMIntegrity(String[] nodeList,
			MultiTaskHandler multiTaskHandler, int actionOnCompletion) {

		super(nodeList, multiTaskHandler, actionOnCompletion);
		// Failures of this task default to ignorable; performASMUserCredVerification can raise the
		// severity to FATAL later.
		setSeverity(SeverityType.IGNORABLE);

	}


	/**
	 * Run ASM integrity check on the nodes specified.
	 * 
	 * @return boolean <code>true</code> if successful, <code>false</code>
	 *         otherwise
	 */
	@Override
	public boolean performTask() {
		ResultSet locrs = new ResultSet();
		// Post-install: the version comes from the SIHA release or from the CRS software on the
		// first node, unless init already set it.
		if (!m_isPreCheck) {
			/*
			 * Estimate m_softwareVersion before executing run time checks.
			 */
			if (m_softwareVersion == null) {
				if (m_isHAConfigured) {
					m_softwareVersion = VerificationUtil
							.getSIHAReleaseVersion();
				} else {
					m_softwareVersion = VerificationUtil
							.getCRSSoftwareVersion(m_nodeList[0]);
				}
			}
		} else {
			// Find the requested release version
			String requestRel = VerificationUtil.getRequestedRelease();
			Trace.out("requestRel=" + requestRel);
			if ("10gR1".equalsIgnoreCase(requestRel)
					|| "10.1".equalsIgnoreCase(requestRel)) {
				m_softwareVersion = "10.1";
			} else if ("10gR2".equalsIgnoreCase(requestRel)
					|| "10.2".equalsIgnoreCase(requestRel)) {
				m_softwareVersion = "10.2";
			} else if ("11gR1".equalsIgnoreCase(requestRel)
					|| "11.1".equalsIgnoreCase(requestRel)) {
				m_softwareVersion = "11.1";
			} else if ("11gR2".equalsIgnoreCase(requestRel)
					|| "11.2".equalsIgnoreCase(requestRel)) {
				m_softwareVersion = "11.2";
			} else {
				/*
				 * Any other release is treated as the latest one; without a
				 * requested release a high version number is assumed.
				 */
				if (requestRel == null) {
					m_softwareVersion = "23.0";
				} else {
					m_softwareVersion = requestRel;
				}
			}
		}
		Trace.out("software version obtained is :" + m_softwareVersion);
		// Credential validation runs only for versions after 12 on a non-HA setup; with "11.2" it
		// is skipped. locrs is cleared so the instance check below starts from an empty result
		// set.
		if (VerificationUtil.isVersionPost(m_softwareVersion, "12")
				&& !m_isHAConfigured) {
			boolean doUploadRS = performCredFileValidation(locrs);
			if (doUploadRS) {
				Trace.out("uploading cred file validation resultset");
				m_resultSet.addResultSetData(locrs);
			}
			locrs.clear();
		}

		// Checks that query running ASM instances need an installed stack, or a rolling upgrade.
		if (!m_isPreCheck || m_globalContext.isRollingUpgrade()) {
			boolean doUploadRS = performASMInstanceCheck(locrs);
			if (doUploadRS) {
				Trace.out("uploading asm instance check resultset");
				m_resultSet.addResultSetData(locrs);
			}

			// Backup location checks run whether or not the instance check results were uploaded.
			performBackupLocationChecks();

			if (!m_isHAConfigured) {
				// The remaining checks query ASM on the local node, so they run only when the
				// local node is in the running list.
				if (!m_runningASMNodes.isEmpty() && m_runningASMNodes.contains(VerificationUtil.getLocalNode())){
					boolean isCRSUser = false;
					String currentUser = System.getProperty("user.name");
					String crsUser = VerificationUtil.getCRSUser(
							new Result(VerificationUtil.getLocalNode()), false);
					/*
					 * On Windows the CRS user is not compared with the current
					 * user
					 */
					if (VerificationUtil.isPlatformWindows()
							|| (crsUser != null && crsUser.equals(currentUser))) {
						isCRSUser = true;
					}
					// The credverify result is collected only for the CRS user on a non-Windows
					// platform, with version 12.2 or later, near ASM and no domain services
					// cluster; otherwise the thread's result is never read.
					if (isCRSUser && !VerificationUtil.isPlatformWindows()
							&& !VerificationUtil.isVersionPre(m_softwareVersion,
									"12.2") && CVUHelperUtil.isASMNear()
							&& !GlobalVerificationContext.isDomainServicesCluster()) {
						performASMUserCredVerification();
					}
					// cluster_database is checked only when exactly one node runs ASM. A missing
					// value gives OPERATION_FAILED with message 6085 plus any collected errors,
					// "FALSE" in any case gives VERIFICATION_FAILED with 6084, and any other value
					// adds nothing.
					if (m_runningASMNodes.size() == 1 && isCRSUser) {
						Result result = new Result(m_localNode);
						String clusterDtabaseParam = CVUHelperUtil
								.getASMParameter(CLUSTER_DATABASE_PARAM, result);
						if (!VerificationUtil
								.isStringGood(clusterDtabaseParam)) {
							String errMsg = s_gMsgBundle.getMessage(
									"6085",
									true,
									new String[] { CLUSTER_DATABASE_PARAM,
											m_localNode });
							String errorString = VerificationUtil
									.errorCollection2String(result.getErrors());
							Trace.out("Failed to obtain the ASM parameter cluster_database value. Error is "
									+ errorString);
							if (VerificationUtil.isStringGood(errorString)) {
								errMsg += LSEP + errorString;
							}
							m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
							m_resultSet.addErrorDescription(new ErrorDescription(
									errMsg));
						} else if (clusterDtabaseParam
								.equalsIgnoreCase("FALSE")) {
							Trace.out("Parameter cluster_database value found to be "
									+ clusterDtabaseParam);
							String errMsg = s_gMsgBundle.getMessage("6084",
									true);
							m_resultSet.addResult(m_localNode, Result.VERIFICATION_FAILED);
							m_resultSet.addErrorDescription(new ErrorDescription(
									errMsg));
						}
					}
					// Authentication results are merged only when some node failed, so a clean
					// check leaves m_resultSet unchanged.
					ResultSet authRs = performAuthServicesCheck();
					if (authRs.anyFailure()) {
						Trace.out("Found failures during auth services check. adding authentication services check resultset");
						m_resultSet.addResultSetData(authRs);
					}
				}
			}
		}

		if (m_resultSet.allSuccess()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns whether locrs holds results to upload; false means the check did not apply.
	 * Post-install it applies only to far ASM clusters; pre-check it needs ASM client data and API
	 * mode, runcluvfy or a development environment.
	 */
	private boolean performCredFileValidation(ResultSet locrs) {
		Trace.out("ENTRY");
		if (!m_isPreCheck && !CVUHelperUtil.isASMFar()) {
			Trace.out("no credentials to validate as it is not a ASM far cluster");
			return false;
		}
		String credFile = null;
		if (m_isPreCheck) {
			credFile = CVUVariables.getValue(CVUVariableConstants.ASM_CLIENTDATA);
			if (credFile == null || credFile.length() == 0) {
				Trace.out("asm cred file not specified pre crsinst");
				return false;
			}
			// kfod is only invoked in API mode, from runcluvfy or in a
			// development environment
			if (!m_isAPImode && !m_isFromRuncluvfy
				&& !Utils.isDevelopmentEnv()) {
				Trace.out("kfod support is not available in OTN. Do not perform the check");
				return false;
			}
			Trace.out("cred file is: " + credFile);
		}

		Exception excpt = null;
		try {
			String kfodLocation = VerificationUtil.getKFODLocation(m_localNode,
					m_isPreCheck);
			Trace.out("running kfod from: " + kfodLocation);
			KFODUtil kfodUtil = null;
			// The second KFODUtil argument is true only for pre-checks run in API mode or from
			// runcluvfy.
			if (m_isPreCheck && (m_isAPImode || m_isFromRuncluvfy)) {
				kfodUtil = new KFODUtil(kfodLocation, true);
			} else {
				kfodUtil = new KFODUtil(kfodLocation, false);
			}

			// Before install, kfod validates the supplied file and needs the Oracle base; after
			// install it validates without a file argument.
			if (m_isPreCheck) {
				Trace.out("calling kfod before clusterware install");
				kfodUtil.setOracleBaseLocation(m_globalContext.getOracleBase());
				kfodUtil.validateASMCredentials(credFile);
			} else {
				Trace.out("calling kfod after clusterware install");
				kfodUtil.validateASMCredentials();
			}
		} catch (CmdToolUtilException e) {
			excpt = e;
		} catch (VerificationException e) {
			excpt = e;
		}

		// Either exception marks every node OPERATION_FAILED, with message 1604 naming the file
		// (pre-check) or 1605, plus the exception text. With no exception, every node is marked
		// SUCCESSFUL.
		if (excpt != null) {
			String errMsg = null;
			if (m_isPreCheck) {
				errMsg = s_gMsgBundle.getMessage("1604", true,
						new String[] { credFile });
			} else {
				errMsg = s_gMsgBundle.getMessage("1605", true);
			}
			errMsg += LSEP + excpt.getMessage();
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
			locrs.addErrorDescription(errDesc);
			return true;
		}
		locrs.addResult(m_nodeList, Result.SUCCESSFUL);
		return true;
	}

	/**
	 * Returns false only when both node lists are empty, which happens when the node lookup failed
	 * or when checkASMRunning was never called (far ASM at 12 or later without HA). The disk group
	 * checks are then skipped as well.
	 */
	private boolean performASMInstanceCheck(ResultSet locrs) {
		// If startThreads already gathered the status it is not queried again, and its failures
		// were reported there.
		if (!m_runStatusUpdated) {
			updateASMRunningNodes(locrs);
			if (locrs.anyFailure()) {
				m_resultSet.addResultSetData(locrs);
			}
		}

		if ((m_runningASMNodes.isEmpty()) && (m_failedASMNodes.isEmpty())) {
			Trace.out("ASM running and failed node lists are empty points to a "
					+
					"failure in gathering ASM running status information");
			return false;
		}

		ErrorDescription errDesc = null;
		boolean isPre12c = VerificationUtil.isVersionPre(m_softwareVersion,
				"12");
		// Same condition under which updateASMRunningNodes queries running status, so the lists
		// are populated on this path.
		if (isPre12c || m_isHAConfigured || !CVUHelperUtil.isASMFar()) {
			// Local ASM reports per node, restricted to m_nodeList. For example, running
			// {n1,n2,n3}, failed {n4} and m_nodeList {n1,n4} give n1 SUCCESSFUL and n4
			// VERIFICATION_FAILED.
			if (CVUHelperUtil.isASMLocal()) {
				List<String> runningASMNodesOriginalList = new ArrayList<>();
				List<String> failedASMNodesOriginalList = new ArrayList<>();
				runningASMNodesOriginalList.addAll(m_runningASMNodes);
				runningASMNodesOriginalList.retainAll(Arrays
						.asList(m_nodeList));
				failedASMNodesOriginalList.addAll(m_failedASMNodes);
				failedASMNodesOriginalList.retainAll(Arrays
						.asList(m_nodeList));
				// including all running and failed ASM nodes to the
				// result set with appropriate status
				for (String node : runningASMNodesOriginalList) {
					locrs.addResult(node, Result.SUCCESSFUL);
				}
				for (String node : failedASMNodesOriginalList) {
					locrs.addResult(node, Result.VERIFICATION_FAILED);
				}
			} else if (CVUHelperUtil.isASMNear()) {
				// Near ASM compares counts: -1 expects every instance node, any other value is
				// capped at the instance node count. For example, asmCount 3 with 4 instance nodes
				// expects 3, so 2 running nodes mark all of m_nodeList VERIFICATION_FAILED.
				int asmCount = CVUHelperUtil.getASMCount();
				int expectedASMInstCount;
				if (asmCount == -1) {
					expectedASMInstCount = m_allASMInstanceNodes.length;
				} else {
					expectedASMInstCount = (asmCount > m_allASMInstanceNodes.length) ? m_allASMInstanceNodes.length
							: asmCount;
				}
				if (m_runningASMNodes.size() >= expectedASMInstCount) {
					locrs.addResult(m_nodeList, Result.SUCCESSFUL);
				} else {
					locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
				}
			}
			// The status is set after the per-node results and before reportASMRunningStatus adds
			// its error descriptions. Neither branch adds results when ASM is neither local nor
			// near.
			locrs.setStatus();

			reportASMRunningStatus(m_runningASMNodes, m_failedASMNodes, locrs,
					isPre12c);
			Trace.out(5,
					"ASM Running check on all nodes completed.");
			// With no running ASM the disk groups cannot be queried, but true is still returned so
			// the failures in locrs get uploaded.
			if (m_runningASMNodes.isEmpty()) {
				return true;
			}
		}

		// A database install check reports the requested disk groups; other types only count the
		// configured disk groups.
		if (!m_DiskGroupCheck) {
			if (m_vtype == VerificationType.PREREQ_DB_INST) {
				checkDiskGroupsforDB();
			} else {
				checkDiskGroupsASM();
			}
		}
		return true;
	}

	/**
	 * Asks cvuhelper for IO server nodes and compares them with the expected count. The helper
	 * failing to start gives OPERATION_FAILED, exit value 2 or status 2 in the output gives
	 * VERIFICATION_FAILED, and empty output gives OPERATION_FAILED. It reads
	 * m_allASMInstanceNodes, so updateASMRunningNodes must have filled it.
	 */
	private void performIOServerExistanceCheck(List<String> runningASMNodes, ResultSet locrs) {
		String[] args = { CHECK_IOSERVER_HELPER_ARG };
		String[] env = null;
		CVUHelperExec helperExec = null;

		Trace.out("executing cvuhelper to get ioserver nodes");
		try {
			helperExec = CVUHelperUtil.runCVUHelper(args, env);
		} catch (CVUHelperException e) {
			Trace.out("cvuhelper couldn't be executed");
			String errMsg = s_gMsgBundle.getMessage(
					"6057",
					true,
					new String[] { "cvuhelper "
							+ CHECK_IOSERVER_HELPER_ARG }) + LSEP
					+ e.getMessage();
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
			locrs.addErrorDescription(errDesc);
			VerificationLogData
					.logError("cvuhelper -getIOServerNodes command failed"
							+ e.getMessage());
			return;
		}

		if (helperExec.getExitValue() == 2) {
			Trace.out("cvuhelper failed to execute");
			String errMsg = s_gMsgBundle.getMessage("6057", true, new String[] { helperExec.getCommandString() })
					+ LSEP + helperExec.getErrorString();
			locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			locrs.addErrorDescription(errDesc);
			VerificationLogData
					.logError("cvuhelper -getIOServerNodes command failed"
							+ helperExec.getErrorString());
			return;
		}

		String[] output = helperExec.getOutput();
		int iosCount = 0;
		String[] iosRunningNodes = new String[0];
		String[] errorArray = null;
		String[] iosInfoArr = null;
		if (output.length != 0) {
			String outputStr = helperExec.getOutputString();
			VerificationLogData.log(outputStr);
			Trace.out(outputStr);
			int status = CVUHelperUtil.fetchVerificationStatus(outputStr);
			if (status == 2) {
				Trace.out("failed to get ioserver count and nodes");
				errorArray = CVUHelperUtil.fetchError(output);
				String errMsg = VerificationUtil.strArr2String(errorArray,
						LSEP);
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				locrs.addResult(m_nodeList, Result.VERIFICATION_FAILED);
				locrs.addErrorDescription(errDesc);
				VerificationLogData
						.logError("cvuhelper -getIOServerNodes command failed"
								+ errMsg);
				return;
			} else {
				Trace.out("fetching successful nodes");
				iosInfoArr = CVUHelperUtil.fetchOutput(output);

				// Count and nodes are read from tagged text in the first output element; a missing
				// count leaves iosCount at 0, which counts as success.
				String iosCountStr = VerificationUtil.fetchTextByTags(
						iosInfoArr[0], "<IOS_COUNT>", "</IOS_COUNT>");

				if (iosCountStr != null && iosCountStr.length() > 0) {
					Trace.out("io server count is " + iosCountStr);
					iosCount = Integer.parseInt(iosCountStr);
				}

				// no IO servers are required
				if (iosCount == 0) {
					locrs.addResult(m_nodeList, Result.SUCCESSFUL);
					return;
				}

				// a count of -1 means IO servers are expected on all the
				// nodes
				int expectedIOSCount;
				// Same capping as the ASM instance count. For example, iosCount 5 with 3 instance
				// nodes expects 3, and 2 running IO servers give a WARNING with message 6059.
				if (iosCount == -1) {
					expectedIOSCount = m_allASMInstanceNodes.length;
				} else {
					expectedIOSCount = (iosCount > m_allASMInstanceNodes.length) ? m_allASMInstanceNodes.length
							: iosCount;
				}

				String iosOutputNodeStr = VerificationUtil.fetchTextByTags(
						iosInfoArr[0], "<IOS_NODES>", "</IOS_NODES>");
				if (iosOutputNodeStr == null || iosOutputNodeStr.length() == 0) {
					Trace.out("No running ioservers are available");
				} else {
					iosRunningNodes = VerificationUtil
							.string2strArr(iosOutputNodeStr);
					Trace.out("ioServers are running on "
							+ iosRunningNodes.length + " nodes and they are"
							+ iosOutputNodeStr);
				}
				Trace.out("iosCount=" + iosCount + "; m_nodeList.length="
						+ m_nodeList.length);
				Trace.out("expectedIOSCount=" + expectedIOSCount);
				if (expectedIOSCount > iosRunningNodes.length) {
					String errMsg = s_gMsgBundle.getMessage(
							"6059",
							true,
							new String[] {
									Integer.toString(expectedIOSCount),
									Integer.toString(iosRunningNodes.length) });
					ErrorDescription errDesc = new ErrorDescription(errMsg);
					locrs.addResult(m_nodeList, Result.WARNING);
					locrs.addErrorDescription(errDesc);
					VerificationLogData.logError("ioserver running on insufficient nodes actual ="
							+ iosRunningNodes.length
							+ " required="
							+ expectedIOSCount);
				} else {
					locrs.addResult(m_nodeList, Result.SUCCESSFUL);
				}

				// for far asm, no need to verify if ioserver is running on ASM
				// node
				if (CVUHelperUtil.isASMFar()) {
					Trace.out("far asm so no checking of io server running on asm nodes");
					return;
				}
				// Each IO server node missing from runningASMNodes is collected, and any such node
				// gives one WARNING naming them all in message 6061.
				List<String> iosWithoutASM = new ArrayList<>();
				for (int i = 0; i < iosRunningNodes.length; i++) {
					if (!runningASMNodes.contains(iosRunningNodes[i])) {
						VerificationUtil
								.traceAndLog("ios running on ASM not running on node "
										+ iosRunningNodes[i]);
						iosWithoutASM.add(iosRunningNodes[i]);
					}
				}
				if (iosWithoutASM.size() > 0) {
					String errMsg = s_gMsgBundle.getMessage("6061", true,
							new String[] { VerificationUtil
									.strList2List(iosWithoutASM) });
					ErrorDescription errDesc = new ErrorDescription(errMsg);
					locrs.addResult(m_nodeList, Result.WARNING);
					locrs.addErrorDescription(errDesc);
				}
			}
			Trace.out(2, "Exit");
			return;
		}
		// this point reached if output array itself is empty.
		Trace.out("cvuhelper failed to produce output");
		// Reached only when the helper produced no output lines; error text is appended only if
		// non-empty.
		String errMsg = s_gMsgBundle.getMessage("6057", true, new String[] { helperExec.getCommandString() });
		String errStr = helperExec.getErrorString();
		if (errStr != null && errStr.length() != 0) {
			errMsg += LSEP + helperExec.getErrorString();
		}
		locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
		ErrorDescription errDesc = new ErrorDescription(errMsg);
		locrs.addErrorDescription(errDesc);
		VerificationLogData
				.logError("cvuhelper -getIOServerNodes command failed" + errStr);
	}

	/**
	 * Mostly adds error descriptions to locrs and prints a verbose table. Only the near ASM
	 * success branch records results, and it writes them into m_resultSet directly.
	 */
	private void reportASMRunningStatus(List<String> runningASMNodes,
			List<String> failedASMNodes, ResultSet locrs,
			boolean isPre12c) {
		Trace.out(2, "Entry");
		Trace.out(5, "Reporting ASM Running status for the nodes");
		Trace.out(5, "No of nodes running ASM = "
				+ runningASMNodes.size());
		Trace.out(5, "No of nodes NOT running ASM = "
				+ failedASMNodes.size());

		// ASM running on all instance nodes adds nothing, and running on none adds message 5109.
		// Otherwise, for version 12 or later with near ASM, the running count is compared as in
		// performASMInstanceCheck; in every remaining case the failed nodes within m_nodeList are
		// named in message 5110, attached to those nodes.
		if (runningASMNodes.size() == m_allASMInstanceNodes.length) {
			Trace.out(5, "ASM is running on all cluster nodes.");
		} else if (failedASMNodes.size() == m_allASMInstanceNodes.length) {
			Trace.out(5,
					"ASM is NOT running on all cluster nodes.");
			String errMsg = LSEP + s_msgBundle.getMessage("5109", true);
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			locrs.addErrorDescription(errDesc);
		} else if (!isPre12c && CVUHelperUtil.isASMNear()) {
			int asmCount = CVUHelperUtil.getASMCount();
			int expectedASMInstCount;
			if (asmCount == -1) {
				expectedASMInstCount = m_allASMInstanceNodes.length;
			} else {
				expectedASMInstCount = (asmCount > m_allASMInstanceNodes.length) ? m_allASMInstanceNodes.length
						: asmCount;
			}
			// For example, expected 3 and running {n1,n2} give message 6056 with 3, 2 and the node
			// list.
			if (runningASMNodes.size() >= expectedASMInstCount) {
				m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
			} else {
				String msg = s_gMsgBundle.getMessage(
						"6056",
						true,
						new String[] { "" + expectedASMInstCount,
								"" + runningASMNodes.size(),
								VerificationUtil.strList2List(runningASMNodes) });
				locrs.addErrorDescription(new ErrorDescription(msg));
			}
		} else {
			List<String> failedASMNodesOriginalList = new ArrayList<>();
			failedASMNodesOriginalList.addAll(failedASMNodes);
			failedASMNodesOriginalList.retainAll(Arrays
					.asList(m_nodeList));
			String nodel = VerificationUtil
					.strList2List(failedASMNodesOriginalList);

			locrs.addErrorDescription(failedASMNodesOriginalList,
					new ErrorDescription(s_msgBundle.getMessage("5110", true,
							new String[] { nodel })));
		}

		// One row per node, running first marked YES, then failed marked NO; nothing is printed
		// when both lists are empty.
		ReportTable table = new ReportTable(new String[] {
				s_msgBundle.getMessage("8058", false),
				s_msgBundle.getMessage("8003", false) });
		if (runningASMNodes != null) {
			for (String node : runningASMNodes) {
				table.addRecord(node, ReportUtil.YES);
			}
		}
		if (failedASMNodes != null) {
			for (String node : failedASMNodes) {
				table.addRecord(node, ReportUtil.NO);
			}
		}
		if (table.hasRecords()) {
			ReportUtil.verbosePrintTable(table);
		}
		Trace.out(2, "Exit");
		return;
	}

	/**
	 * Returns false when no disk groups were requested or the lookup failed or returned false, and
	 * true after reporting. Missing or small disk groups are only printed in verbose output; they
	 * do not add failed results.
	 */
	private boolean checkDiskGroupsforDB() {
		Trace.out(2, "Entry");
		if (m_dgList == null || m_dgList.length == 0) {
			return false;
		}
		ASMDiskGroupsUtil dgutil = new ASMDiskGroupsUtil();
		Hashtable<String/* node */, List<ASMDiskGroup>> htdg = new Hashtable<>();
		Hashtable<String/* dgnm */, ASMDiskGroup> htreqddg = new Hashtable<>();
		ResultSet dgResultSet = new ResultSet();
		boolean getdg;
		try {
			// htdg is filled with each node's disk groups, and the lookup's own results are merged
			// into m_resultSet even when it throws.
			getdg = dgutil.getDiskGroups(m_nodeList, dgResultSet, htdg);
		} catch (ASMDiskGroupsUtilException e) {
			String errMsg = s_msgBundle.getMessage("5131", true) + LSEP
					+ e.getMessage();
			m_resultSet.addResultSetData(dgResultSet);
			m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
			m_resultSet.setStatus();
			return false;
		}
		m_resultSet.addResultSetData(dgResultSet);
		if (getdg) {
			// For each requested name, nodes without it are collected. For example, with 3 nodes
			// and DATA missing on one, message 5144 names that node; missing on all 3 gives 5145.
			for (String dgnm : m_dgList) {
				Vector<String/* node */> unavailnodes = new Vector<>();
				for (String node : m_nodeList) {
					List<ASMDiskGroup> dgl = htdg.get(node);
					if ((dgl != null) && (dgl.size() >= 1)) {
						boolean founddg = false;
						for (ASMDiskGroup dg1 : dgl) {
							if (dg1.getName().equals(dgnm)) {
								// The first node that has the disk group supplies the object whose
								// size and free space are reported.
								if (htreqddg.get(dgnm) == null) {
									htreqddg.put(dgnm, dg1);
								}
								founddg = true;
							}
						}
						if (!founddg) {
							unavailnodes.add(node);
						}
					} else {
						unavailnodes.add(node);
					}
				}
				if (unavailnodes.size() > 0) {
					String dgUnavail = null;
					if (unavailnodes.size() < m_nodeList.length) {
						dgUnavail = s_msgBundle.getMessage("5144", true,
								new String[] { dgnm,
										unavailnodes.toString() });
						ReportUtil.verboseReportPrintln(dgUnavail);
					} else {
						dgUnavail = s_msgBundle.getMessage("5145", true,
								new String[] { dgnm });
						ReportUtil.verboseReportPrintln(dgUnavail);
					}
				}
			}
			String headerStr = s_msgBundle.getMessage("5148", false);
			ReportUtil.verboseReportPrintln(headerStr);
			if (htreqddg != null && htreqddg.size() > 0) {
				ReportTable table = new ReportTable(new String[] {
						s_msgBundle.getMessage("5133", false),
						s_msgBundle.getMessage("5134", false),
						s_msgBundle.getMessage("5135", false) });
				// Hashtable key order is unspecified, so table rows can appear in any order.
				Enumeration dgenum = htreqddg.keys();
				while (dgenum.hasMoreElements()) {
					String dgnam = (String) dgenum.nextElement();
					ASMDiskGroup adg = htreqddg.get(dgnam);
					table.addRecord(
							adg.getName(),
							Double.toString(adg.getSize().sizeIn(
									StorageUnit.MBYTE)), Double.toString(adg
									.getFree().sizeIn(StorageUnit.MBYTE)));
					// Free space is in MB; for example, 350.0 MB free is below the 400 MB minimum
					// and prints message 5136.
					if (adg.getFree().sizeIn(StorageUnit.MBYTE) < 400) {
						String dgSmall = s_msgBundle.getMessage("5136", false,
								new String[] { adg.getName(),
										new Long(400).toString() });
						ReportUtil.verboseReportPrintln(dgSmall);
						Trace.out("INSUFFICIENT SIZE OF DISKGROUP"
								+ adg.getName() + ": MIN REQD=400"
								+ ", DISKGROUP SIZE=" + adg.getSize());
					}
				}
				ReportUtil.verbosePrintTable(table);
			}
			return true;
		}
		return false;
	}

	private void checkDiskGroupsASM() {
		// Far ASM disk groups are not counted here; for others the count is only traced, apart
		// from errors getDiskgroupCount may record.
		if (CVUHelperUtil.isASMFar()) {
			return;
		}
		Trace.out("Starting ASM DiskGroup check...");
		int dgLocalCount = getDiskgroupCount();

		if (dgLocalCount > 0) {
			Trace.out("DiskGroup Check: At least ONE Disk Group found.");
		} else {
			Trace
					.out("DiskGroup Check: WARNING - No Disk Groups have been configured.");
		}
		Trace.out("DiskGroup Check: Completed.");
	}

	private int getDiskgroupCount() {
		// -1 means the count has not been obtained yet
		if (m_dgCount != -1) {
			return m_dgCount;
		}
		ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
		try {
			m_dgCount = asmdg.getDiskGroupCount();
		} catch (ASMDiskGroupsUtilException e) {
			Trace.out("Exception when getting disk groups list from ASM"
					+ e.getMessage());
			String dgError = s_gMsgBundle.getMessage("1612", true) + LSEP
					+ e.getMessage();
			m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(
					dgError));
			// Failure adds error 1612 for all nodes and caches 0, so later callers skip their
			// checks instead of retrying.
			m_dgCount = 0;
		}
		return m_dgCount;
	}

	/**
	 * Runs the filter driver child task, then, only if all its results succeeded, lists each
	 * node's disks with kfod and warns about disks that carry no AFD label. A null rs is replaced
	 * by a local set, and an empty or null node list returns at once.
	 */
	private void checkFilterDriverManagedDisks(List<String> asmFDNodeList,
			ResultSet rs) {
		if (rs == null) {
			rs = new ResultSet();
		}
		if (asmFDNodeList == null || asmFDNodeList.isEmpty()) {
			return;
		}
		String[] asmFDNodeArray = asmFDNodeList.toArray(new String[0]);
		HashMap<String, List<String>> kfodNodeDiskMap = new HashMap<String, List<String>>();
		// execute TaskASMFilterDriverChecks
		TaskASMFilterDriverChecks taskAFD = new TaskASMFilterDriverChecks(
				asmFDNodeArray);
		addChildTask(taskAFD);
		taskAFD.perform();
		rs.uploadResultSet(taskAFD.getResultSet());
		if (rs.allSuccess()) {
			// run kfod on all the filter driver enabled nodes
			try {
				// The kfod location is resolved from the first node and reused for every node.
				String kfodLocation = VerificationUtil.getKFODLocation(asmFDNodeList.get(0),
						m_isPreCheck);
				Trace.out("running kfod from: " + kfodLocation);
				KFODUtil kfodUtil = new KFODUtil(kfodLocation);
				kfodUtil.setOracleBaseLocation(m_globalContext.getOracleBase());
				for (String node : asmFDNodeList) {
					Trace.out("calling kfod on node " + node);
					List<String> kfodDiskList = kfodUtil.getASMDiskList(node);
					kfodNodeDiskMap.put(node, kfodDiskList);
				}
			} catch (VerificationException ve) {
				Trace.out("Caught VerificationException : " + ve.getMessage());
				rs.addErrorDescription(new ErrorDescription(ve.getMessage()));
				rs.setStatus(Result.OPERATION_FAILED);
				return;
			} catch (CmdToolUtilException cte) {
				Trace.out("Caught CmdToolUtilException : " + cte.getMessage());
				rs.addErrorDescription(new ErrorDescription(cte.getMessage()));
				rs.setStatus(Result.OPERATION_FAILED);
				return;
			}

			// get list of disk configured by afd on all the nodes
			// compare each list with kfod list

			Hashtable<String, Hashtable<String, String>> nodeWiseAfdLabels = StorageUtil
					.getAFDDiskList(asmFDNodeArray, VerificationUtil.getCRSHome(),
							VerificationUtil.getCRSActiveVersionObj(), rs);
			for (String node : asmFDNodeList) {
				List<String> notAFDManagedDiskList = new ArrayList<String>();
				List<String> kfodDiskList = kfodNodeDiskMap.get(node);
				if (nodeWiseAfdLabels.containsKey(node)) {
					Set<String> afdDiskList = nodeWiseAfdLabels.get(node).keySet();
					for (String kfodDisk : kfodDiskList) {
						if (!afdDiskList.contains(kfodDisk)) {
							notAFDManagedDiskList.add(kfodDisk);
						}
					}
				} else {
					// A node with no AFD entry has all its kfod disks treated as unmanaged.
					notAFDManagedDiskList.addAll(kfodDiskList);
				}

				if (!notAFDManagedDiskList.isEmpty()) {
					String errMsg = s_gMsgBundle
							.getMessage(
									"6081",
									true,
									new String[] {
											VerificationUtil
													.strList2List(
															notAFDManagedDiskList),
											node });
					// Each node with unmanaged disks gets a WARNING with message 6081 naming them.
					rs.addResult(node, Result.WARNING);
					ErrorDescription errDesc = new ErrorDescription(errMsg);
					rs.addErrorDescription(node, errDesc);
				}
			}
		}
	}

	/**
	 * Copies each node's sqlnet.ora into a scratch directory, parses it and checks
	 * sqlnet.authentication_services. Nodes without the file, or whose file lacks the entry, get
	 * no result at all. Copy, cluster, IO and parse errors mark only that node OPERATION_FAILED,
	 * and the loop continues.
	 */
	private ResultSet performAuthServicesCheck() {
		ResultSet authRs = new ResultSet();
		List<String> succNodes = new ArrayList<>();
		List<String> failNodes = new ArrayList<>();
		String scratchPath = (VerificationUtil.getCVUSubDirPath() + "scratch");
		File tempArea = new File(scratchPath);
		if (!tempArea.exists()) {
			tempArea.mkdirs();
		}
		// If the scratch path exists as a plain file it is deleted and recreated as a directory;
		// if it still is not a directory, every node gets OPERATION_FAILED with message 5642.
		if (!tempArea.isDirectory()) {
			tempArea.delete();
			tempArea.mkdir();
		}

		if (tempArea.exists() && tempArea.isDirectory()) {
			ClusterCmd clusterCmd = new ClusterCmd();
			String sqlnetORA = (ASMUtils.getSqlNetPath() +FSEP+ SQLNET_FILENAME);
			String sqlnetORATmp = null;
			for (String node : m_nodeList) {
				boolean copyStatus = false;
				Trace.out("copying file from node:" + node);
				try {
					boolean currentNodeStatus = clusterCmd.fileExists(node,
							sqlnetORA);
					if (!currentNodeStatus) {
						Trace.out(sqlnetORA + " does not exists on node "
								+ node);
					} else {
						// The node name is appended to the file name, so copies from different
						// nodes do not overwrite each other.
						sqlnetORATmp = (scratchPath + FSEP
								+ SQLNET_FILENAME + "_" + node);
						copyStatus = clusterCmd.copyFileFromNode(node,
								sqlnetORA, sqlnetORATmp);
						Trace.out("copy status = " + copyStatus);
						if (!copyStatus) {
							failNodes.add(node);
							String msg = s_gMsgBundle.getMessage(
									"1361",
									false,
									new String[] { sqlnetORA, node });
							ErrorDescription errDesc = new ErrorDescription(
									msg);
							authRs.addErrorDescription(node, errDesc);
							authRs.addResult(node, Result.OPERATION_FAILED);
						} else {
							NLParamParser npp = new NLParamParser(sqlnetORATmp);
							for (String np : npp.getNLPAllNames()) {
								// Parameter names are compared in lower case, so differently cased
								// entries in the file still match.
								if (np.toLowerCase().equals(AUTH_SERVICES_KEY)) {
									Trace.out("Entry found for AUTH_SERVICES_KEY ");
									String npValue = npp.getNLPListElement(np)
											.valueToString();
									Trace.out(npValue);

									String expected_auth_pattern = EXPECTED_AUTH_PATTERN;
									if (VerificationUtil.isPlatformWindows()) {
										expected_auth_pattern = EXPECTED_AUTH_PATTERN_NT;
									}

									// Builds ".*entry.*|" for each entry and then strips the
									// trailing "|"; with the single entry the result is that entry
									// wrapped in ".*" on both sides.
									StringBuffer unexpected_buffer = new StringBuffer(
											"");
									for (String method : UNEXPECTED_AUTH_METHODS) {
										unexpected_buffer.append(".*" + method
												+ ".*|");
									}
									String unexpected_auth_pattern = unexpected_buffer
											.toString();
									if (unexpected_auth_pattern.endsWith("|")) {
										unexpected_auth_pattern = unexpected_auth_pattern
												.substring(
														0,
														unexpected_auth_pattern
																.length() - 1);
									}

									// Both patterns must match the whole value. For example, a
									// value listing only NTS on Linux fails the expected pattern
									// and gives VERIFICATION_FAILED with message 1362.
									if (Pattern
											.compile(expected_auth_pattern,
													Pattern.CASE_INSENSITIVE)
											.matcher(npValue).matches()
											&& !Pattern
													.compile(
															unexpected_auth_pattern,
															Pattern.CASE_INSENSITIVE)
													.matcher(npValue).matches()) {
										Trace.out("Authentication method is configured as expected");
										succNodes.add(node);
										authRs.addResult(node, Result.SUCCESSFUL);
									} else {
										Trace.out("node=" + node + " entry "
												+ np + " = " + npValue);
										failNodes.add(node);
										String failMsg = s_gMsgBundle
												.getMessage(
														"1362",
														true,
														new String[] {
																npValue,
																sqlnetORA,
																node,
																UNEXPECTED_AUTH_METHODS_LIST });
										ErrorDescription errDesc = new ErrorDescription(
												failMsg);
										authRs.addResult(node, Result.VERIFICATION_FAILED);
										authRs.addErrorDescription(node,
												errDesc);
									}
								}
							}
						}
					}
				} catch (ClusterException e) {
					Trace.out(e.getMessage());
					authRs.addResult(node, Result.OPERATION_FAILED);
					authRs.addErrorDescription(node, new ErrorDescription(e
							.getMessage()));
					failNodes.add(node);
				} catch (IOException e) {
					authRs.addResult(node, Result.OPERATION_FAILED);
					authRs.addErrorDescription(node, new ErrorDescription(e
							.getMessage()));
					failNodes.add(node);
				} catch (NLException e) {
					authRs.addResult(node, Result.OPERATION_FAILED);
					authRs.addErrorDescription(node, new ErrorDescription(e
							.getMessage()));
					failNodes.add(node);
				}
			}
			return authRs;
		} else {// tempArea does not exist
			Trace.out("Couldn't create " + tempArea.getName());
			authRs.addResult(m_nodeList, Result.OPERATION_FAILED);
			String msg = s_msgBundle.getMessage("5642", true,
					new String[] { scratchPath });
			ErrorDescription errDesc = new ErrorDescription(msg);
			authRs.addErrorDescription(errDesc);
			return authRs;
		}
	}

	/*
	 * Collects the asmcmd credverify result from the thread started in
	 * startThreads()
	 */
	private void performASMUserCredVerification() {
		// Nothing happens if startThreads did not create the thread. Only a VERIFICATION_FAILED
		// outcome is recorded, for the local node, and it raises the task severity to FATAL; other
		// outcomes are ignored.
		if (m_asmCredVerifyThread != null) {
			try {
				Trace.out("Getting the Result.");
				Result asmcmdCredverifyResult = m_asmCredVerifyThread.getResult();
				Trace.out("Result is now available.");
				if (asmcmdCredverifyResult.getStatus() == Result.VERIFICATION_FAILED) {
					m_resultSet.addResult(VerificationUtil.getLocalNode(), asmcmdCredverifyResult);
					setSeverity(SeverityType.FATAL);
				}
			} catch (InterruptedException | ExecutionException ex) {
				Trace.out("Encountered exception while attempting to run asmcmd credverify " + ex.getMessage());
				m_resultSet.addErrorDescription(new ErrorDescription(ex.getMessage()));
			}
		}
	}

	/*
	 * Check the Server Parameter File and Password file backup locations
	 * against the disk group of the current location
	 */
	private void performBackupLocationChecks() {
		// With fewer than two disk groups a backup cannot be in a different disk group than the
		// file, so the checks are skipped; a failed count also counts as 0.
		int diskGrpCount = getDiskgroupCount();
		if (diskGrpCount < 2) {
			Trace.out("Skipping the backup location checks becasue the diskgroup count is " + diskGrpCount);
			return;
		}
		try {
			ResultSet localRS = new ResultSet();
			List<String> backupLocations = new ArrayList<>();
			// password file checks
			String pwdLocation = ASMUtils.getPWFileLocation(localRS);
			String backupLocation = CVUHelperUtil.getASMPWBACKFile();
			// The password file is checked only when a backup location is reported.
			if (backupLocation != null) {
				backupLocations.add(backupLocation);
				backupLocationCheck(pwdLocation, backupLocations, "PWDFILE");
			}

			// Server Parameter File checks
			backupLocations.clear();
			// localRS is cleared between lookups and never merged, so lookup errors here do not
			// reach m_resultSet.
			localRS.clear();
			String spFileLocation = ASMUtils.getSPFileLocation(localRS);
			localRS.clear();
			List<String> locationList = ASMUtils.getSPFileBackupLocations(localRS);
			if (locationList != null) {
				backupLocations.addAll(locationList);
			}
			if (!backupLocations.isEmpty()) {
				backupLocationCheck(spFileLocation, backupLocations, "SPFILE");
			}
		} catch (CVUHelperException cvex) {
			Trace.out("Encounterd " + cvex.getMessage());
			m_resultSet.addErrorDescription(new ErrorDescription(cvex.getMessage()));
			m_resultSet.addResult(m_nodeList, Result.WARNING);
		}
	}

	private void backupLocationCheck(String fileLocation, List<String> backupLocations, String fileType) {
		boolean foundOnSameDG = false;
		boolean foundOnDifferentDG = false;
		List<String> errMessages = new ArrayList<>();
		// Only an ASM path for the file is compared; otherwise nothing is reported.
		if (VerificationUtil.isStringGood(fileLocation) && VerificationUtil.isASMPath(fileLocation)) {
			for (String backupLocation : backupLocations) {
				if (VerificationUtil.isStringGood(backupLocation) && VerificationUtil.isASMPath(backupLocation)) {
					// The disk group is the text before the first "/". For example,
					// "+DATA/asm/orapw" gives "+DATA"; a backup at "+DATA/bak/orapw" matches it,
					// but another backup at "+FRA/bak/orapw" sets foundOnDifferentDG and
					// suppresses the warning.
					String fileDiskGrp = fileLocation.substring(0, fileLocation.indexOf("/"));
					String backUpDiskGrp = backupLocation.substring(0, backupLocation.indexOf("/"));
					Trace.out("ASM file disk group " + fileDiskGrp);
					Trace.out("ASM Backup file disk group" + backUpDiskGrp);
					if (fileDiskGrp.equals(backUpDiskGrp)) {
						// PWDFILE uses message 4588 and SPFILE message 0667; the same-disk-group
						// flag is set for either type.
						switch (fileType) {
						case "PWDFILE":
							errMessages
									.add(s_gMsgBundle.getMessage("4588", true, new String[] { fileLocation, backupLocation }));
							break;
						case "SPFILE":
							errMessages
									.add(s_hMsgBundle.getMessage("0667", true, new String[] { fileLocation, backupLocation }));
							break;
						}
						foundOnSameDG = true;
					} else {
						foundOnDifferentDG = true;
					}
				}
			} // backup locations itr
			// A warning is raised only when at least one ASM backup sits in the file's disk group
			// and none sits in another one. Empty or non-ASM backup locations are ignored.
			if (foundOnSameDG && !foundOnDifferentDG) {
				m_resultSet.addResult(m_nodeList, Result.WARNING);
				for (String errMessage : errMessages) {
					m_resultSet.addErrorDescription(new ErrorDescription(errMessage));
				}
			}
		}
	}

	/**
	 * Clears both lists and sets m_runStatusUpdated first, so a failed query is not retried. A
	 * failed node lookup marks all of m_nodeList OPERATION_FAILED with message 1008 and leaves
	 * both lists empty.
	 */
	private void updateASMRunningNodes(ResultSet locrs) {
		m_runningASMNodes.clear();
		m_failedASMNodes.clear();
		m_runStatusUpdated = true;
		if (m_isHAConfigured) {
			m_allASMInstanceNodes = new String[] { VerificationUtil.getLocalNode() };
		} else {
			// get the cluster nodes
			try {
				Trace.out(5, "get the cluster nodes");
				m_allClusterNodes = VerificationUtil.getNodelistFromOlsnodesWithException();
			} catch (NodelistNotFoundException e) {
				Trace.out("Failed to get the cluster nodes :: " + e.getMessage());
				String exceptionErrMsg = s_gMsgBundle.getMessage("1008", true,
						new String[] { VerificationUtil.strArr2String(m_nodeList, ",") })
						+ LSEP + e.getMessage();
				locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
				locrs.addErrorDescription(m_nodeList, new ErrorDescription(exceptionErrMsg));
				return;
			}
			Trace.out("m_allClusterNodes::" + VerificationUtil.strArr2List(m_allClusterNodes));

			// get active hub nodes
			if (!m_nodeMgr.isBigCluster()) {
				// In a cluster that is not a big cluster every olsnodes node is expected to run
				// ASM; otherwise only the active hub nodes are.
				m_allASMInstanceNodes = m_allClusterNodes;
			} else {
				try {
					Trace.out(5, "get active hub nodes");
					m_allASMInstanceNodes = m_nodeMgr.getActiveHubNodes();
				} catch (NoSuchNodesException e) {
					Trace.out("Failed to get the active cluster nodes :: " + e.getMessage());
					String exceptionErrMsg = s_gMsgBundle.getMessage("1008", true,
							new String[] { VerificationUtil.strArr2String(m_nodeList, ",") })
							+ LSEP + e.getMessage();
					locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
					locrs.addErrorDescription(m_nodeList, new ErrorDescription(exceptionErrMsg));
					return;
				}
			}
		}
		Trace.out("m_allASMInstanceNodes::" + VerificationUtil.strArr2List(m_allASMInstanceNodes));

		boolean isPre12c = VerificationUtil.isVersionPre(
				m_softwareVersion, "12");
		// Running status is queried only for pre-12 versions, HA setups or non-far ASM, the same
		// condition performASMInstanceCheck uses.
		if (isPre12c || m_isHAConfigured || !CVUHelperUtil.isASMFar()) {
			Trace.out("Starting ASM Running check...");

			ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();

			try {
				Trace.out(5,
						"determine the nodes on which ASM is running");
				asmdg.checkASMRunning(m_allASMInstanceNodes, m_runningASMNodes,
						m_failedASMNodes);
			} catch (ASMDiskGroupsUtilException e) {
				String exceptionErrMsg = s_gMsgBundle.getMessage("1008", true,
						new String[] { VerificationUtil.strArr2String(m_nodeList, ",") })
						+ LSEP + e.getMessage();
				locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
				locrs.addErrorDescription(m_nodeList, new ErrorDescription(exceptionErrMsg));
				// On failure every node in m_nodeList is added to the failed list, so
				// performASMInstanceCheck still sees a non-empty list and reports them.
				for (String node : m_nodeList) {
					m_failedASMNodes.add(node);
				}
				Trace.out("Error determining ASM running nodes " + e);
			}
		}
	}

	/**
	 * To set the ASM disk group list dgList - Disk Group list.
	 */
	public void setASMDGList(String[] dgList) {
		m_dgList = dgList;
	}

	/**
	 * To set the ASM disk group list dgName - Disk Group name
	 */
	public void setASMDGList(String dgName) {
		// A single disk group name is stored as a one-element list.
		setASMDGList(new String[] { dgName });
	}

	/**
	 * To get the ASM disk group list.
	 */
	public String[] getASMDGList() {
		return m_dgList;
	}

	/**
	 * To define, if the check is in the precheck mode
	 */
	public void setPreCheck(boolean preCheck) {
		m_isPreCheck = preCheck;
	}

	/**
	 * To get the status of preCheck.
	 */
	public boolean getPreCheck() {
		return m_isPreCheck;
	}

	/**
	 * To enable/disable disk group check.
	 */
	public void setNoDiskGroupCheck(boolean noDGCheck) {
		// Passing true disables the disk group checks in performASMInstanceCheck.
		m_DiskGroupCheck = noDGCheck;
	}



	/**
	 * To set the verification type
	 */
	public void setVerificationType(VerificationType vtype) {
		m_vtype = vtype;
	}

	/**
	 * It sets if OCR is configured on ASM
	 * 
	 * @param isOCRonASM
	 */
	public void setOCRonASM(boolean isOCRonASM) {
		m_OCRonASM = isOCRonASM;
	}

	@Override
	public String getDefaultElementName() {
		return s_msgBundle.getMessage("6500", false);
	}

	@Override
	public String getDefaultDescription() {
		return s_msgBundle.getMessage("6700", false);
	}

	@Override
	public NodeRoleCapability getApplicableNodeRoleCapability() {
		// The task targets hub capable nodes.
		return NodeRoleCapability.HUB_CAPABLE;
	}
}
