/*
 * Verifies that the cluster nodes keep their clocks synchronized, by checking the time-sync
 * configuration and pid files, the running daemons or services, the slewing options, the ports and
 * the selected time sources. init() and the setters fix the mode flags (pre-check, node add, DB
 * checks, pre-23) before performTask() runs. performTask() resets the per-run file status and file
 * maps and then calls performNTPChecks(), which drives every other method in a fixed order. The
 * file-check methods record the best status seen and the found-file maps, and the display methods
 * read that shared state to decide which files to report. Each step adds its outcome to
 * m_resultSet, and the task passes only if that set is all success at the end.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CommandsUtil;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.ServiceConfiguration;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task whose behaviour is steered by the flag fields below, so a flag set by init() or a setter
 * changes which branches performNTPChecks() takes on the next run.
 */
public class TaskNTP extends Task {
	
	//constants
	final String CV_NTP_DAEMON_NAME = "CV_NTP_DAEMON_NAME";
    /**
     * Both query commands run on each node through "-rungencmd". The ntpq output is read as
     * columns in doNTPTimeSourceCheck, and the chronyc "-c" output is read as comma-separated rows
     * in analyzeChronycOutput.
     */
    final String NTP_SOURCE_QUERY_COMMAND = "/usr/sbin/ntpq -np";
    final String CHRONY_SOURCE_QUERY_COMMAND = "/usr/bin/chronyc -c sources";
    /**
     * isChronyDaemon compares a daemon name against this value exactly, and a match sends the run
     * to the chrony time-source branch and skips the slewing check.
     */
    final String NAME_CHRONY_DAEMON = "chronyd";
    /**
     * A refid that contains this marker is rejected even when ntpq flags it as the selected
     * source, so a node synced only to its own clock fails.
     */
    final String REFID_LOCAL_HOST = ".LOCL.";
	//end of constants

	boolean m_preCheck = false; 
	/**
	 * Set by init() when either the requested release or the active CRS version is before 23. It
	 * gates the config/pid file checks and the PTP-versus-NTP decision.
	 */
	boolean m_isPre23 = false;

	/**
	 * Helper built with a reference to this task. performNTPChecks dereferences it without a null
	 * check, so init() or the node-list constructor must have run first.
	 */
	sTaskNTP s_sTaskNTP = null;

	/**
	 * Read only when m_preCheck is true, as the release that decides whether the slewing check
	 * applies.
	 */
	String m_requestedRelease = null;

	/**
	 * In node-add mode, file and daemon results are judged against the local node instead of
	 * requiring every node to match.
	 */
	boolean m_isNodeAdd = false;

	/**
	 * When set, the slewing check runs for a single non-chrony daemon whatever the release
	 * version.
	 */
	boolean m_isDBChecksEnabled = false;

	/**
	 * Best status seen so far across all candidate files. It starts at UNKNOWN, the highest
	 * ordinal, so the first checked file always lowers it. See doConfigFileOrPidCheck.
	 */
	ResultStatus m_confFileResultStatus = ResultStatus.UNKNOWN;
	ResultStatus m_pidResultStatus = ResultStatus.UNKNOWN;
	/**
	 * Maps a candidate file path to the list of nodes where it was found. Only files found on at
	 * least one node are added, so the map size counts the distinct files in use.
	 */
	Hashtable<String, String> m_foundConfFilesMap = null;
	Hashtable<String, String> m_foundPidFilesMap = null;
	/**
	 * Evaluated once when the object is constructed, not on each run.
	 */
	boolean m_isLinux = VerificationUtil.isPlatformLinux();
	/**
	 * Set inside performNTPChecks before any file results are displayed. While it is true,
	 * displayAllConfigOrPidCheckResults drops the entries marked as PTP files.
	 */
	boolean m_ignorePTP;

	/**
	 * Context-based constructor. It does not create the helper, which init() creates after the
	 * flags are derived.
	 */
	public TaskNTP(VerificationTaskContext ctx) {
		super(ctx);
	}

	/**
	 * Derives the mode flags from the verification type. For example, PREREQ_CRS_INST with
	 * requested release "19" sets m_preCheck (19 is after 11.2) and m_isPre23 (19 is before 23).
	 * With a null requested release, m_preCheck is set but m_isPre23 is left to the active-version
	 * test further down.
	 */
	@Override
	protected void init() {

		VerificationType vType = m_globalContext.getVerificationType();
		String reqRel = m_globalContext.getRequestedRelease();
		if(vType != null) {
			switch (vType) {
			case PREREQ_CRS_INST:
			case BESTPRACTICE_PRE_CRS_INST:
			case POSTREQ_CRS_INST:
			case BESTPRACTICE_POSTREQ_CRS_INST:
			case PREREQ_APPLICATION_CLUSTER_INST:
			case POSTREQ_APPLICATION_CLUSTER_INST:
				// A missing requested release counts as post-11.2, so install checks default to
				// pre-check behaviour.
				if(reqRel == null || VerificationUtil.isVersionPost(reqRel, "11.2")) {
					this.setPreCheck(true);
				}

				// The null guard is needed here, unlike the test above, because isVersionPre is
				// called on the requested release.
				if(reqRel != null && VerificationUtil.isVersionPre(reqRel, "23")) {
					//set here only if the target release is a pre23 version
					m_isPre23 = true;
				}

				this.setRequestedRelease(reqRel);

				break;
			// The local node is added so that the node-add comparisons in
			// displayConfigFileCheckAddNodeFailure and addNodeDaemonFailure can find it in the
			// result vectors.
			case PREREQ_NODE_ADD:
				//Add the local node to the node list if not present
				this.setNodeList(VerificationUtil.addLocalNodeToNodeList(m_nodeList));
				this.setAddNode();
				break;
			// For database installs the pre-check decision follows the active CRS version, not the
			// requested release, and DB checks force the slewing test.
			case PREREQ_DB_INST:
				//set the pre-check flag only if the CRS active version is post 11.2
				if (VerificationUtil.isVersionPost(VerificationUtil.getCRSActiveVersion(), "11.2"))
				{
					this.setPreCheck(true);
				}
				this.setEnableDBChecks();
				break;
			default:
				break;
			}
		}
		// This runs for every verification type, including the default branch, so an old active
		// stack turns on the pre-23 file checks even for procedures that did not set them in the
		// switch.
		String actCRSVer = VerificationUtil.getCRSActiveVersion();
		//If CRS Active version is pre23 we need pre23 checks no matter what the type of procedure run
		//So we ignore m_preCheck flag here and set m_isPre23 flag corresponding to actCRSVersion
		if(actCRSVer != null && VerificationUtil.isVersionPre(actCRSVer, "23")) {
			m_isPre23 = true;
		}

		// Created only after all the flags above are settled.
		s_sTaskNTP = new sTaskNTP(this);
	}

	/**
	 * Applicability is decided in order: baseline collection for CRS pre-install, then container
	 * environments, then the verification type. A null type, or any type not listed, makes the
	 * task not applicable.
	 */
	@Override
	protected boolean isTaskApplicable() throws VerificationException {
		//not applicable for CRS pre-install checks in baseline collection mode
		if( VerificationType.PREREQ_CRS_INST.equals(m_globalContext.getVerificationType())
				&&  VerificationUtil.isBaselineCollectionMode() ) {
			return false;
		}
    	if(SystemUtil.isContainerEnv()) {
    		Trace.out("Skipping the NTP check in container env");
    		return false;
    	}
		VerificationType vType = m_globalContext.getVerificationType();
		if(vType != null)
		{
			switch(vType) {
			case PREREQ_CRS_INST:
			case BESTPRACTICE_PRE_CRS_INST:
			case POSTREQ_CRS_INST:
			case BESTPRACTICE_POSTREQ_CRS_INST:
			case PREREQ_APPLICATION_CLUSTER_INST:
			case POSTREQ_APPLICATION_CLUSTER_INST:
			case PREREQ_NODE_ADD:
				return true;
			case PREREQ_DB_INST:
				//check source active version.  If pre-11.2 then proceed
				String actCRSVer = VerificationUtil.getCRSActiveVersion();
				// This test is the reverse of the one init() applies for PREREQ_DB_INST, so a
				// database pre-check runs NTP checks only against a pre-11.2 stack. A version that
				// cannot be found also skips the check.
				if( (actCRSVer != null) && (VerificationUtil.isVersionPre(actCRSVer, "11.2")) )
				{
					//active crs ver is pre-11.2. Add ntp check
					VerificationUtil.traceAndLog("Source home crs version is Pre 11.2, adding NTP checks");
					return true;
				}
				else
				{
					//active crs ver not found or is post-11.2. Skip NTP Checks
					VerificationUtil.traceAndLog("Source home crs version could not be determined or is post 11.2, Not adding NTP checks");
					return false;
				}
			default:
				break;
			}
		}
		else
		{
			VerificationUtil.traceAndLog("Verification Type is unknown, returning false");
		}
		return false;
	}


	/**
	 * Convenience constructors pass null for the handler and/or CONTINUE for the completion action
	 * to the full constructor.
	 */
	public TaskNTP(String[] nodeList) {
		this(nodeList, null, CONTINUE);
	}

	public TaskNTP(String[] nodeList, MultiTaskHandler multiTaskHandler) {
		this(nodeList, multiTaskHandler, CONTINUE);
	}

	public TaskNTP(String[] nodeList, MultiTaskHandler multiTaskHandler,
			int actionOnCompletion) {
		super(nodeList, multiTaskHandler, actionOnCompletion);
		// This path creates the helper directly, so a task built from a node list can run checks
		// without init() having created it.
		s_sTaskNTP = new sTaskNTP(this);
	}

	/**
	 * The description and element name come from message keys in the message bundle.
	 */
	@Override
	public String getDefaultDescription() {
		return s_msgBundle.getMessage("9601", false);
	}

	@Override
	public String getDefaultElementName() {
		return s_msgBundle.getMessage("9501", false);
	}

	/**
	 * Clears the file statuses and creates fresh found-file maps before each run, so results from
	 * an earlier call do not carry over. doConfigFileOrPidCheck writes into these maps, so they
	 * must be non-null before performNTPChecks runs. The return value is true only when the
	 * accumulated m_resultSet is all success.
	 */
	@Override
	public boolean performTask() {

		//reset the values before running the checks
		m_confFileResultStatus = ResultStatus.UNKNOWN;
		m_pidResultStatus = ResultStatus.UNKNOWN;
		m_foundConfFilesMap = new Hashtable<String, String>();
		m_foundPidFilesMap = new Hashtable<String, String>();

		Trace.out("Nodes (count = " + m_nodeList.length +") = " + VerificationUtil.strArr2List(m_nodeList));

		// Results go into m_resultSet as a side effect, and the return value below is read from
		// that set.
		performNTPChecks();	

		if(m_resultSet.allSuccess()) {
			Trace.out("ResultSet shows all Success");
			return true;
		} else {
			Trace.out("ResultSet shows at least one failure");
			return false;
		}
	}

	/**
	 * Runs the checks in stages: pid/conf file checks (Unix, pre-23), a generic daemon-check gate,
	 * the daemon or service liveness check, the Linux PTP-versus-NTP decision, the file and daemon
	 * reporting, slewing, the port check, and finally the time-source check for ntpd or chronyd.
	 * Each stage can return early, and the later stages run only on nodes in dmnOkVec.
	 */
	public void performNTPChecks() {

		// These default to true so that when the file checks are skipped (non-Unix or post-23) the
		// "file missing" branches below are not taken.
		boolean isConfFileExists = true;
		boolean isPidFileExists = true;
		boolean isDaemonRunning = true;

		// Each vector gets one entry per candidate file, filled by doConfigFileOrPidCheck and read
		// later by the PTP and display logic.
		Vector<PidOrConfFileData> pidVector = new Vector<PidOrConfFileData>();
		Vector<PidOrConfFileData> confVector = new Vector<PidOrConfFileData>();

		// executeDaemonLiveliness splits the daemons into those running on at least one node and
		// those running on none. The sizes of these vectors decide several branches below.
		Vector<TaskDaemonLiveliness> aliveDaemonVector = new Vector<TaskDaemonLiveliness>();
		Vector<TaskDaemonLiveliness> notRunningDaemonVector = new Vector<TaskDaemonLiveliness>();

		// Collects the liveness outcome; on non-Unix systems the service check writes into it.
		ResultSet daemonRS = new ResultSet();

		NativeSystem nativeSystem = new SystemFactory().CreateSystem();
		boolean isUnix = nativeSystem.isUnixSystem();
		// The file checks run only for pre-23 targets on Unix, and the pid check runs on Linux
		// only.
		if (isUnix && m_isPre23) 
		{ 
			isConfFileExists = peformAllConfigFileOrPidChecks(m_nodeList, confVector, true);
			Trace.out("Return value from config file check is " + isConfFileExists);

			if (m_isLinux) {
				isPidFileExists = peformAllConfigFileOrPidChecks(m_nodeList, pidVector, false);
			}
			Trace.out("Return value from pid file check is " + isPidFileExists);
		}

		//First determine the type of daemon check and then proceed
		ResultSet locrs = new ResultSet(Result.SUCCESS);
		// Handed to the daemon and service checks. Slewing, port and time-source checks run only
		// on the nodes in this vector.
		Vector<String> dmnOkVec = new Vector<String>(); //nodes on which the daemon or service is running

		// locrs starts as SUCCESS and the helper may record failures in it. The daemon checks run
		// only when the generic check applies and nothing failed. Otherwise control goes to the
		// final else, which handles the Solaris non-global zone case.
		boolean isGenericDaemonCheck = s_sTaskNTP.isGenericDaemonCheck(m_nodeList, locrs);
		m_resultSet.addResultSetData(locrs);

		if( isGenericDaemonCheck && locrs.allSuccess() )
		{
			Trace.out("Proceeding with Daemon check...");
			// Windows-style service check versus pid-based daemon check, both reporting into
			// daemonRS and dmnOkVec.
			if (!isUnix) { 
				isDaemonRunning = doServiceCheck(daemonRS, m_nodeList, dmnOkVec); 
			}
			else {
				isDaemonRunning = doDaemonCheck(daemonRS, m_nodeList, dmnOkVec, aliveDaemonVector, notRunningDaemonVector);
			}

			Trace.out("ret from doCheck=" + isDaemonRunning + "; dmnOkVec.size()=" + dmnOkVec.size() + "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));

			Trace.out("m_preCheck=" + m_preCheck + "; isConfFileExists=" + isConfFileExists + "; isPidFileExists=" + isPidFileExists);

			// For Unix, file results and daemon results are reported together here. The non-Unix
			// branch further down reports services and returns before the slewing, port and
			// time-source steps.
			if( isUnix )
			{
				// The PTP decision needs the per-file PTP marks that doConfigFileOrPidCheck sets,
				// and those are set on Linux only.
				if ( m_isLinux && m_isPre23) {
					//Do PTP/NTP checks
					boolean isPTPconfigured = s_sTaskNTP.isPTPconfigured(confVector);
					boolean isPTPrunning = s_sTaskNTP.isPTPrunning(pidVector);
					boolean isNTPconfigured = s_sTaskNTP.isNTPconfigured(confVector);
					boolean isNTPrunning = s_sTaskNTP.isNTPrunning(pidVector);

					Trace.out("isPTPconfigured=" + isPTPconfigured + "; isPTPrunning=" + isPTPrunning + "; isNTPconfigured=" + isNTPconfigured + "; isNTPrunning=" + isNTPrunning);

					// By default PTP file entries are hidden from the later NTP reports. The
					// branches below clear this flag only when they report the PTP files
					// themselves and return.
					m_ignorePTP = true;

					// Decision table. If PTP is running, report the pid files and stop. If PTP is
					// configured but not running and NTP is configured but not running, report the
					// conf files and stop. If neither NTP config nor daemon is present, report the
					// conf files and stop. In every other case fall through to the NTP/chrony
					// checks with PTP entries hidden.
					if (isPTPconfigured) {
						if (isPTPrunning) {
							//PTP configured, running
							//Do PTP checks
							m_ignorePTP = false;
							displayAllConfigOrPidCheckResults(pidVector, false);
							return;
						} else if (isNTPconfigured || isNTPrunning) {
							// PTP configured, not running
							// NTP configured/running
							// fall through and do the NTP checks
							if (isNTPconfigured && isNTPrunning) {  // if both NTP daemon and configfile exist, ignore the failed result for PTP config/daemon
								// NTP is fully present, so the PTP config without a running PTP
								// daemon is not reported and the PTP entries stay hidden.
								Trace.out("PTP configured, not running; NTP configured & running; Go for NTP/Chrony check");
							} else if (isNTPconfigured) { // NTP configured, not running
								// PTP entries are shown together with the NTP ones so the user
								// sees both configurations that are not running.
								m_ignorePTP = false;
								displayAllConfigOrPidCheckResults(confVector, true);
								return;
							} else {
								Trace.out("PTP configured, not running; NTP configured, not running; Go for NTP/Chrony check");
							}
						} else {
							// PTP configured, not running
							// NTP not configured, not running
							// Do PTP checks
							m_ignorePTP = false;
							// Neither service is usable, so the PTP configuration is the one
							// reported.
							displayAllConfigOrPidCheckResults(confVector, true);
							return;
						}
					} else {
						if (isPTPrunning) {
							// PTP not configured, running
							// Do PTP checks
							m_ignorePTP = false;
							// A running PTP daemon without a config file is still treated as PTP
							// being in use.
							displayAllConfigOrPidCheckResults(pidVector, false);
							return;
						} else {
							// PTP not configured, not running
							// fall through and do the NTP checks
							Trace.out("PTP not configured, not running; Go for NTP/Chrony check");
						}
					}
				} // if m_isLinux && m_isPre23
				// Example: pre-check, no candidate conf file found on every node, no pid file
				// found on every node (Linux) and no daemon running on all nodes gives a plain
				// SUCCESS for all nodes, because time sync may be set up later. In node-add mode
				// the same outcome applies.
				if (m_isPre23) {
					//PTP daemon/conf file doesn't exist, proceed with NTP checks
					if ((m_preCheck || m_isNodeAdd) && (!isConfFileExists && (!m_isLinux || !isPidFileExists)) && !isDaemonRunning) {
						// The second branch below handles missing files or a daemon that is not
						// running on all nodes. The final else is reached only when both files and
						// the daemon are present everywhere.
						Trace.out("PreCheck flag set. Setting overall status to SUCCESSFUL");
						m_resultSet.addResult(m_nodeList, Result.SUCCESS);
						return;
					} else if ( (!isConfFileExists && (!m_isLinux || !isPidFileExists)) || !isDaemonRunning  ) 
					{	
						// The daemon runs everywhere but the files are incomplete. Only file
						// groups with at least one success are shown, so candidate paths found on
						// no node are not listed as failures.
						if (isDaemonRunning) {
							//if Daemon alive but no NTP config file
							boolean isAnySuccess = false;
							// These flags record whether any conf or pid candidate was found on
							// some node.
							boolean isShowConfigResults = false;
							boolean isShowPidResults = false;
							Trace.out("Daemon is running on all nodes but conf/pid doesn't exist on all nodes");
							for (PidOrConfFileData fileData : confVector) {
								ResultSet rs = fileData.getResultSet();
								if (rs.anySuccess()) {
									isShowConfigResults = true;
									break;
								}
							}
							// isAnySuccess stays false when no candidate was found on any node. In
							// that case displayNoConfigDaemons reports the running daemons as
							// running without their files.
							if (isShowConfigResults) {
								isAnySuccess = true;
								displayAllConfigOrPidCheckResults(confVector, true);
							}
							if (m_isLinux) {
								for (PidOrConfFileData fileData : pidVector) {
									ResultSet rs = fileData.getResultSet();
									if (rs.anySuccess()) {
										isShowPidResults = true;
										break;
									}
								}
								if (isShowPidResults) {
									isAnySuccess = true;
									displayAllConfigOrPidCheckResults(pidVector, false);
								}
							}
							// The daemon results are shown in both cases.
							displayDaemonCheckResults(daemonRS,	m_nodeList, aliveDaemonVector, notRunningDaemonVector);
							if (!isAnySuccess && m_isLinux) {
								displayNoConfigDaemons(m_nodeList, aliveDaemonVector);
							}
						}
						else { 
							// The daemon is not running on every node, so all file results are
							// shown, and then displayConfigAndDaemonResults reports single-file or
							// single-daemon mismatches.
							displayAllConfigOrPidCheckResults(confVector, true);
							if (m_isLinux) {
								displayAllConfigOrPidCheckResults(pidVector, false);
							}
							displayDaemonCheckResults(daemonRS, m_nodeList, aliveDaemonVector, notRunningDaemonVector);
							displayConfigAndDaemonResults(m_nodeList, confVector, pidVector, aliveDaemonVector);
							// With no daemon running anywhere there is nothing left to slew,
							// port-check or query.
							if (aliveDaemonVector.size() == 0) {
								Trace.out("ntpd not running on any nodes. No further checks required");
								return;
							}
						}

					} else {
						// Here both the conf and pid lookups found a file on every node, and the
						// daemon runs everywhere.
						Trace.out("Daemon is running on all the nodes. pid/conf file exist on all nodes");
						// Inside this branch the test is always true on non-Linux (the pid default
						// is true), and on Linux it is true only if a conf candidate was found on
						// all nodes.
						if (isConfFileExists) {
							displayAllConfigOrPidCheckResults(confVector, true);
						}
						if (m_isLinux) {
							if (isPidFileExists) {
								displayAllConfigOrPidCheckResults(pidVector, false);
							}
						}
						displayDaemonCheckResults(daemonRS, m_nodeList, aliveDaemonVector, notRunningDaemonVector);
						// daemonRS is merged into the overall set after the daemon results have
						// been displayed.
						m_resultSet.uploadResultSet(daemonRS);
					}
				} else {//post 23: no pid/conf file checks
					//Even though isDaemonRunning check is true, we need to display the
					//daemon details being used by CV in this case.
					displayDaemonCheckResults(daemonRS, m_nodeList, aliveDaemonVector, notRunningDaemonVector);
					// Post-23 skips all file checks, and only the daemon details are shown before
					// the sync checks.
					if(aliveDaemonVector.size() == 0) {						
						Trace.out("ntpd not running on any nodes. No further checks required");
						return;
					}
				}

			} else 
			{	// service based check on non-unix systems
				// Non-Unix outcome. In a pre-23 pre-check the result follows daemonRS, which
				// doServiceCheck sets to SUCCESS when no service runs in pre-check mode. In a
				// post-check, services that are not running fail all nodes.
				if( !isDaemonRunning ) 
				{	if( (m_preCheck ) && (m_isPre23) )
				{	// but only if the service is not running at all
					if( daemonRS.allSuccess() )
					{	Trace.out("PreCheck flag set. No daemon is running. Setting overall status to SUCCESSFUL");
					// The message is looked up but its text is not used.
					s_msgBundle.getMessage( "5428", false );
					m_resultSet.addResult(m_nodeList, Result.SUCCESS);
				}
				else
				{
					m_resultSet.addResult(m_nodeList, Result.FAILED );
				}
				}
				else
				{	Trace.out("PostCheck set. No service is running. Setting overall status to VERIFICATION_FAILED.");
				// This branch is also taken in pre-check mode when the target is not pre-23, so
				// such runs fail if no service is running.
				m_resultSet.addResult(m_nodeList, Result.FAILED );
				}
				}
				else
				{	Trace.out("service is running on all the nodes.");
				}
				// The non-Unix path ends here, so it never reaches the slewing, port or
				// time-source steps below.
				m_resultSet.addResultSetData(daemonRS);
				return;
			}

			// From here on, the steps run only on the nodes in dmnOkVec.
			Trace.out("NTP Daemon or Service is alive. Proceeding with further checks.");

			//determine version
			//1. use requestedRelease if preCheck
			//2. use crsversion of current node if postCheck
			//This is used to determine if slewing is required to be checked.
			//It is required only for pre-11.2
			locrs.clear();

			// The version chooses whether slewing is checked. A pre-check uses the requested
			// release. Otherwise, or if no release was requested, the CRS version installed on the
			// local node is used, and if the local node name cannot be found the version stays
			// null.
			String version = null;
			if(m_preCheck)
			{
				version = m_requestedRelease;
			}
			if(!VerificationUtil.isStringGood(version))
			{
				//version not set yet
				//check if the local node is part of the stack
				String localNode = null;
				try {
					// A failed node-name lookup is only traced, and the version stays null so the
					// slewing test depends on m_isDBChecksEnabled alone.
					localNode = VerificationUtil.getLocalNodename();
				}catch(NodelistNotFoundException nlnfe)
				{
					Trace.out("Caught NodelistNotFoundException - Failed to determine the local node name");
				}
				if(VerificationUtil.isStringGood(localNode))
				{
					//get installed crs version of the local node
					version = VerificationUtil.getCRSReleaseVersion(localNode);
				}
			}

			// Slewing applies only when exactly one daemon is alive and it is not chronyd.
			// Example: version "11.1" with DB checks off runs the check, because 11.1 is not after
			// 11.2. Version "12.1" skips it unless DB checks are enabled.
			if( (aliveDaemonVector.size() == 1) && !isChronyDaemon(aliveDaemonVector.get(0).getDaemonName()))
			{   
				/* For non-chronyd daemons only. */

				//slewing is checked only when DB checks are enabled or the version is not post 11.2
				if(m_isDBChecksEnabled || ( (VerificationUtil.isStringGood(version))
						&& (!VerificationUtil.isVersionPost(version, "11.2")) ) )
				{	
					// A failed slewing step ends the run before the port and time-source checks.
					boolean ret = performSlewingCheck(locrs, dmnOkVec);
					if( !ret )
					{
						return;
					}
				}
			}

			//checking if any port is open for communication on all alive nodes
			boolean ret = doPortOpenCheck(locrs, dmnOkVec);
			// The port check runs for any number of alive daemons, including chronyd. Its results
			// are uploaded before the early returns below.
			Trace.out("ret from doPortOpenCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() + "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));
			m_resultSet.uploadResultSet(locrs);

			locrs.clear();
			// locrs is cleared first so the chrony or ntpq step starts from an empty set.
			if( !ret )
			{
				return;
			}

			// The time-source queries need a single known daemon, so zero or several alive daemons
			// stop here.
			if( aliveDaemonVector.size() != 1 )
			{
				Trace.out("zero or more than one ntpd running on nodes. No further checks required");
				return;
			}

			// chronyd uses the chronyc query, and this branch returns before the ntpq support test
			// below.
			if (m_isLinux && isChronyDaemon(aliveDaemonVector.get(0).getDaemonName()))
			{	
				doChronyTimeSourceCheck(locrs, dmnOkVec);
				String taskName = s_gMsgBundle.getMessage( "13607", false );
				// The proxy task is named by message key and covers only the nodes in dmnOkVec,
				// and the query results in locrs are passed to it.
				TaskAnonymousProxy anonTask = new TaskAnonymousProxy(taskName, dmnOkVec.toArray(new String[dmnOkVec.size()]), this );
				anonTask.performAnonymousTask(locrs);	

				m_resultSet.uploadResultSet(locrs);
				return; // no further checking
			}

			// skip the time source check if ntpq is not supported
			if( !s_sTaskNTP.isNTPQSupported( ) )
			{	
				return; // no further checking
			}

			// Same pattern as the chrony branch, but parsing the ntpq output.
			doNTPTimeSourceCheck(locrs, dmnOkVec);
			String taskName = s_gMsgBundle.getMessage( "13603", false );
			TaskAnonymousProxy anonTask = new TaskAnonymousProxy(taskName, dmnOkVec.toArray(new String[dmnOkVec.size()]), this );
			anonTask.performAnonymousTask(locrs);	

			m_resultSet.uploadResultSet(locrs);

		} else {
			// The generic daemon check did not apply. If the gate itself succeeded, the helper's
			// non-global-zone check replaces all the steps above. If it failed, the result already
			// added from locrs stands.
			if(locrs.allSuccess()) {
				Trace.out("Skipping regular daemon check in solaris non-global zone");
				s_sTaskNTP.doSolarisNonGlobalZoneDaemonCheck(m_nodeList, locrs );
				m_resultSet.addResultSetData(locrs);
				return;
			} else {
				Trace.out("failure in determining type of daemon check");
				return;
			}
		}
	}

	/**
	 * We perform the following checks for slewing:
	 * 1) Check the running ntp daemon command for slewing options
	 * 2) Check the command option set at the os startup (not on Solaris).
	 * @param locrs
	 * @param dmnOkVec
	 * @return
	 */
	private boolean performSlewingCheck(ResultSet locrs,
			Vector<String> dmnOkVec) {
		// Runs the command-line check and then, except on Solaris, the startup-configuration
		// check. ret is combined with &=, so either failure makes the result false. Each step's
		// results are uploaded and then locrs is cleared, so the next step starts empty.
		boolean ret = doSlewingCheck(locrs, dmnOkVec);
		Trace.out("ret from doSlewingCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() + "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));
		m_resultSet.uploadResultSet(locrs);

		locrs.clear(); //clearing for next step

		// Solaris gets only the running-command-line check.
		if(!VerificationUtil.isPlatformSolaris()) {
			ret &= doSlewingSysConfigCheck(locrs, dmnOkVec);
			Trace.out("ret from doSlewingSysConfigCheck=" + ret + "; dmnOkVec.size()=" + dmnOkVec.size() + "; dmnOkVec:: " + VerificationUtil.strVect2List(dmnOkVec));
			m_resultSet.uploadResultSet(locrs);
			locrs.clear(); //clearing for next step
		}

		return ret;
	}

	/**
	 * Checks every candidate path from the helper, either the config files or the daemon pid
	 * files. Each per-file call is true only when that file exists on every node, so the OR gives
	 * true if at least one candidate exists on all nodes. Example: paths A (all nodes) and B
	 * (none) give true. An empty candidate list gives false.
	 */
	private boolean peformAllConfigFileOrPidChecks(String[] nList, Vector<PidOrConfFileData> pidOrConfDataVector, boolean isConfigCheck)
	{
		List<String> pidOrConfFileList;
		if (isConfigCheck) {
			pidOrConfFileList = s_sTaskNTP.getNTPConfigFile();
		}
		else {
			pidOrConfFileList = s_sTaskNTP.getDaemonPidFilePath();
		}
		boolean ret = false;

		//perform conffile check on all those conf files for all those nodes and then
		//display this data for all these found conf files.
		for (String pidOrConfFile : pidOrConfFileList) {
			// Every candidate is checked even after one matches, because each call also adds its
			// data entry and updates the shared status and maps.
			ret |= doConfigFileOrPidCheck(nList, pidOrConfFile, pidOrConfDataVector, isConfigCheck);
			Trace.out("status of file " + pidOrConfFile + " is " + ret);
		}

		return ret;
	}

	/**
	 * Checks one path on all nodes and sorts the nodes into found, missing and not-run. It records
	 * the per-file data for later display and lowers the shared best status when this file did
	 * better. It returns true only if no node was missing or not-run.
	 */
	private boolean doConfigFileOrPidCheck(String[] nList, String fileLoc, Vector<PidOrConfFileData> fileDataVector, boolean isConfCheck)
	{
		// The anonymous task is labelled with the quoted path and sits one level below this task,
		// so a file's results appear as a child entry when displayed later.
		TaskAnonymousProxy anonymousTask = new TaskAnonymousProxy("'" + fileLoc + "'", nList);
		anonymousTask.setChildTaskLevel(getChildTaskLevel().intValue() + 1);

		Vector<String> confokVec = new Vector<String>(); //on these nodes, the conf file exist
		Vector<String> noConfVec = new Vector<String>(); //on these nodes, the conf file don't exist
		Vector<String> notRunVec = new Vector<String>(); //on these nodes, the check did not run

		// locrs holds this file's per-node existence results and is stored in the data entry. The
		// display step later adds to it and reports it.
		ResultSet locrs = new ResultSet();

		//save present task reference
		Task previousTaskReference =
			ReportUtil.setTaskReference(anonymousTask);

		Trace.out("Checking availability of NTP config file " + fileLoc + " on all nodes.");
		// The report task reference is switched to the per-file task while the check runs, and the
		// previous reference is restored once the data entry is stored.
		GlobalExecution  globalExec = new GlobalExecution(); 

		boolean ret = true;
		// Results are read back from the per-node table of locrs, so the order of nodes follows
		// that table's enumeration, not nList.
		globalExec.checkFileExistence( nList, fileLoc, locrs );

		Hashtable<String, Result> cfresultHT = locrs.getResultTable();
		Enumeration e = cfresultHT.keys();
		if( ReportUtil.isVerbose()) {
			ReportUtil.reportwriteColHeaders( s_msgBundle.getMessage( "8000", false ), 
					s_gMsgBundle.getMessage( "0404", false ));
		}
		while( e.hasMoreElements() )
		{ 
			String curNode = (String)e.nextElement();
			String fileExists = ReportUtil.NO;
			Trace.out("Analyzing NTP config file chk result for node " + curNode );
			Result result = cfresultHT.get( curNode );
			// A FAILED result means the file is missing, and a null or other status means the
			// check did not run. Both clear ret, but they are reported differently.
			if( (result != null) && (Result.FAILED == result.getStatus()) )
			{
				Trace.out( "configuration file is missing on node " + curNode );
				noConfVec.add(curNode);
				ret &= false;
			}

			else if( (result != null) && (Result.SUCCESS == result.getStatus()) )
			{	

				// This repeats the enclosing test, so a SUCCESS node is always recorded as having
				// the file.
				if( (result != null) && (Result.SUCCESS == result.getStatus()) )
				{
					Trace.out( "NTP config file found on node " + curNode );
					fileExists = ReportUtil.YES;
					confokVec.add(curNode);
				}

			}
			else
			{
				// Nodes that return no result, or a status other than SUCCESS or FAILED, are kept
				// apart so they can be reported as UNKNOWN rather than missing.
				VerificationUtil.traceAndLog( "NTP config file chk did not run on node " + curNode );
				notRunVec.add(curNode);
				ret &= false;
			}
			if (ReportUtil.isVerbose()) {
				ReportUtil.reportwriteRecord(curNode, fileExists);
			}
		}
		// The entry stores its own node list, so later display uses the nodes this file was
		// checked on.
		PidOrConfFileData pidOrConfFileData = new PidOrConfFileData(fileLoc, nList, confokVec, noConfVec, notRunVec, locrs,  anonymousTask);
		// PTP marks are set only on Linux, and the PTP decision in performNTPChecks reads them.
		if(m_isLinux) {
			pidOrConfFileData.setIsPTPfile(s_sTaskNTP.isPTPfile(fileLoc));
		}
		fileDataVector.add(pidOrConfFileData);
		//reset task reference
		ReportUtil.setTaskReference(previousTaskReference);
		
		// Per-file status: ALL_SUCCESS if every node has the file, PARTIAL_SUCCESS if some do,
		// ALL_FAILURE if none do. Files with any success are added to the found map with their
		// node list.
		ResultStatus successStatus;
		boolean isAddToFoundMap = false;
		if (locrs.allSuccess()) {
			successStatus = ResultStatus.ALL_SUCCESS;
			isAddToFoundMap = true;
		}
		else if (locrs.anySuccess()) {
			successStatus =  ResultStatus.PARTIAL_SUCCESS;
			isAddToFoundMap = true;
		}
		else {
			successStatus = ResultStatus.ALL_FAILURE;
		}

		// A lower ordinal is better, so the shared status keeps the best file seen. Example: file
		// A at ALL_FAILURE (2) then file B at PARTIAL_SUCCESS (1) leaves PARTIAL_SUCCESS, and a
		// later ALL_FAILURE file does not raise it again.
		if (isConfCheck) {
			if (m_confFileResultStatus.ordinal() > successStatus.ordinal()) {
				m_confFileResultStatus = successStatus;
			}
			if (isAddToFoundMap) {
				m_foundConfFilesMap.put(fileLoc, VerificationUtil.strCollection2String(confokVec));
			}
		}
		else {
			if (m_pidResultStatus.ordinal() > successStatus.ordinal()) {
				m_pidResultStatus = successStatus;
			}
			if (isAddToFoundMap) {
				m_foundPidFilesMap.put(fileLoc, VerificationUtil.strCollection2String(confokVec));
			}
		}

		return ret;
	}

	/**
	 * Reports the stored per-file results, filtered by the best status across files so the user
	 * sees the files in use rather than every candidate path. For pid files it first fails all
	 * nodes if more than one pid path was found.
	 */
	private void displayAllConfigOrPidCheckResults(Vector<PidOrConfFileData> pidOrConfVector, boolean isConfFileCheck) {
		Trace.out("m_ignorePTP=" + m_ignorePTP + "; isConfFileCheck=" + isConfFileCheck + "; size=" + pidOrConfVector.size());
		ResultStatus successStatus;
		Hashtable<String, String> foundPidOrConfFilesMap;
		if (isConfFileCheck) {
			successStatus = m_confFileResultStatus;
			foundPidOrConfFilesMap = m_foundConfFilesMap;
		} else {
			successStatus = m_pidResultStatus;
			foundPidOrConfFilesMap = m_foundPidFilesMap;
		}
		// Only pid files get the "several files in use" failure, which lists each found path with
		// its nodes. Several conf files found are not failed here.
		if (!isConfFileCheck) {
			if (foundPidOrConfFilesMap.size() > 1) {
				String errMsg =	s_gMsgBundle.getMessage("1063", true); 
				Set<String> foundPidOrConfFilesSet = foundPidOrConfFilesMap.keySet();
				for (String foundPidOrConfFile : foundPidOrConfFilesSet) {
					errMsg += LSEP +  s_gMsgBundle.getMessage("1064", false, new String[]{foundPidOrConfFile, foundPidOrConfFilesMap.get(foundPidOrConfFile)});
				}
				m_resultSet.addResult(m_nodeList, Result.FAILED);
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				m_resultSet.addErrorDescription(errDesc);
			}
		}
		// Entries are visited in the order the candidate paths were checked.
		for (PidOrConfFileData dataItem : pidOrConfVector) {
			Trace.out("fileName=" + dataItem.getPidOrConfFileName());
			if(m_isLinux) {
				// PTP entries are skipped only on Linux and only while m_ignorePTP is set by
				// performNTPChecks.
				if (m_ignorePTP && dataItem.isPTPfile()) {
					continue;
				}
			}
			ResultSet locrs = dataItem.getResultSet();
			Vector<String> confokVec = dataItem.getConfokVector();
			String fileLoc = dataItem.getPidOrConfFileName();
			Vector<String> notRunVec = dataItem.getNotRunVector();
			TaskAnonymousProxy anonymousTask = dataItem.getAnonymousTask();
			// With ALL_SUCCESS overall, a file is shown only if it exists on all nodes or its
			// check did not run somewhere. With PARTIAL_SUCCESS, files found nowhere are hidden
			// unless some node did not run, and files with a success fall through to display. With
			// ALL_FAILURE or UNKNOWN, every file is shown.
			switch (successStatus) {
			case ALL_SUCCESS:
				//Do not skip a file whose check did not run on some node
				//regardless of its result.
				if (locrs.allSuccess() || !notRunVec.isEmpty()) {
					// The break leaves the switch, so the file is displayed.
					break;
				}
				continue; //skip further processing
			case PARTIAL_SUCCESS:
				// Example: best status PARTIAL_SUCCESS, file A found on 2 of 3 nodes is shown, and
				// file B found on none is skipped.
				if (!locrs.anySuccess()) {
					Trace.out("Skipping no success results for file location" + fileLoc + " because there are others with partial successes");
					if (!notRunVec.isEmpty()) {
						break;
					}
					continue; //skip further processing
				}
			// The PARTIAL_SUCCESS case falls into default when the file has some success, so it is
			// displayed.
			default:
				break;
			}
			Vector<String> noConfVec = dataItem.getNoConfVector();
			String[] nList = dataItem.getNodeList();
			displayPidOrConfigFileCheckResult(locrs,anonymousTask, confokVec, noConfVec, notRunVec, nList, fileLoc);
		}
	}

	/**
	 * Turns one file's node vectors into results and hands them to that file's child task.
	 * Node-add mode is delegated. In a pre-check, a file found nowhere with no failed runs is
	 * reported as success.
	 */
	private void displayPidOrConfigFileCheckResult(ResultSet locrs, TaskAnonymousProxy anonymousTask, Vector<String> confokVec, Vector<String>noConfVec, Vector<String> notRunVec, String[] nList, String fileLoc)
	{
		Vector<String> noConfMsgVec = new Vector<String>();
		List<String> errorMessages = new ArrayList<String>();

		// In node add the outcome depends on the local node, so the general missing/not-run rules
		// below are skipped.
		if( m_isNodeAdd )
		{
			displayConfigFileCheckAddNodeFailure(locrs, fileLoc, confokVec, noConfMsgVec, noConfVec, notRunVec);
			addChildTask(anonymousTask);
			anonymousTask.performAnonymousTask(locrs);
			m_resultSet.uploadResultSet(locrs);
			return;
		}

		// Reached only when the file was found on no node and the check ran everywhere.
		if( confokVec.isEmpty() && notRunVec.isEmpty() )
		{
			if( m_preCheck )
			{
				Trace.out("pre check NTP conf doesn't exist on all nodes");
				//change the return code for pre-check to indicate 
				//that it is not applicable
				locrs.clear();
				// The existence results are replaced by a plain SUCCESS, and no child task is
				// added for this file.
				locrs.addResult(nList, Result.SUCCESS);
				m_resultSet.uploadResultSet(locrs);
				return;
			}
		}

		// The child task is added before any results are set, so it is listed even if its results
		// are warnings or failures.
		addChildTask(anonymousTask);

		// The file exists on every checked node.
		if( notRunVec.isEmpty() && noConfVec.isEmpty() )
		{
			locrs.addResult(confokVec, Result.SUCCESS);
		}
		else
		{
			// Example: 3 nodes and the file missing on all 3 gives a WARNING on every node with
			// one error, instead of three FAILED entries. The same happens when the check did not
			// run on all 3.
			if( confokVec.isEmpty() && ((notRunVec.size() == nList.length) || (noConfVec.size() == nList.length)) )
			{
				//no node of the systems has a conf file
				Trace.out("config file doesn't exist on all nodes");
				locrs.clear(); //reset the result set
				locrs.addResult( m_nodeList, Result.WARNING );
				String errMsg = s_gMsgBundle.getMessage("1019", true, new String[]{fileLoc, VerificationUtil.strArr2List(m_nodeList)});
				locrs.addErrorDescription(new ErrorDescription(errMsg));
				errorMessages.add(errMsg);
			}
			else 
			{	//conf file exists on some subset
				//report the same here.
				if( ! noConfVec.isEmpty() )
				{
					// Partial presence: nodes without the file fail and not-run nodes become
					// UNKNOWN, each with its own message.
					String errMsg = s_gMsgBundle.getMessage("1019", true, new String[]{fileLoc, VerificationUtil.strVect2List(noConfVec)});
					locrs.addResult( noConfVec, Result.FAILED );
					locrs.addErrorDescription(new ErrorDescription(errMsg));
					errorMessages.add(errMsg);
				}
				if( ! notRunVec.isEmpty())
				{
					String errMsg = s_gMsgBundle.getMessage("1020", true, new String[]{fileLoc, VerificationUtil.strVect2List(notRunVec)});
					locrs.addResult( notRunVec, Result.UNKNOWN );
					locrs.addErrorDescription(new ErrorDescription(errMsg));
					errorMessages.add(errMsg);
				}
			}
		}

		// The child task receives the final locrs, and the same results are uploaded into the
		// task's overall set.
		anonymousTask.performAnonymousTask(locrs);
		m_resultSet.uploadResultSet(locrs);	
	}

	/**
	 * Node-add rule: the local node's state is the reference. Nodes that differ from it fail, and
	 * nodes whose check did not run are UNKNOWN. Each test matches the local node name
	 * case-insensitively, and the three tests are independent of each other.
	 */
	private void displayConfigFileCheckAddNodeFailure(ResultSet locrs, String fileLoc, Vector<String> confokVec, Vector<String> noConfMsgVec, Vector<String> noConfVec, Vector<String> notRunVec)
	{
		//display message saying which nodes pass and rest of them fail
		List<String> errorMessages = new ArrayList<String>();
		String errMsg;

		//See if the local node present in conf ok vector
		if(VerificationUtil.inVectorIgnoreCase(confokVec, m_localNode))
		{
			// Local node has the file: all others having it gives SUCCESS, and those missing it
			// fail.
			if( notRunVec.isEmpty() && noConfVec.isEmpty() )
			{
				locrs.addResult(confokVec, Result.SUCCESS);
			}
			else 
			{
				if( ! noConfVec.isEmpty() )
				{
					errMsg = s_gMsgBundle.getMessage("1019", true, new String[]{fileLoc, VerificationUtil.strVect2List(noConfVec)});
					locrs.addResult( noConfVec, Result.FAILED );
					locrs.addErrorDescription(new ErrorDescription(errMsg));
					errorMessages.add(errMsg);
				}
				if( ! notRunVec.isEmpty())
				{
					errMsg = s_gMsgBundle.getMessage("1020", true, new String[]{fileLoc, VerificationUtil.strVect2List(notRunVec)});
					locrs.addResult( notRunVec, Result.UNKNOWN );
					locrs.addErrorDescription(new ErrorDescription(errMsg));
					errorMessages.add(errMsg);
				}
			}
		}

		//See if the local node is present in conf not ok vector
		if(VerificationUtil.inVectorIgnoreCase(noConfVec, m_localNode))
		{
			// Local node lacks the file: the nodes that have it fail, because they differ from the
			// local node. If none have it, every node in m_nodeList passes.
			if(!confokVec.isEmpty())
			{
				errMsg = s_gMsgBundle.getMessage("1021", true, new String[]{fileLoc, VerificationUtil.strVect2List(confokVec)});
				locrs.addErrorDescription(confokVec, new ErrorDescription(errMsg));
				locrs.addResult( confokVec, Result.FAILED );
				errorMessages.add(errMsg);
			}
			else
			{
				// The result set is cleared first so no earlier entries for this file remain.
				locrs.clear(); //reset the result set
				locrs.addResult( m_nodeList, Result.SUCCESS );
			}

			// Not-run nodes are reported in both the "local has it" and "local lacks it" cases.
			if( ! notRunVec.isEmpty())
			{
				errMsg = s_gMsgBundle.getMessage("1020", true, new String[]{fileLoc, VerificationUtil.strVect2List(notRunVec)});
				locrs.addResult( notRunVec, Result.UNKNOWN );
				locrs.addErrorDescription(new ErrorDescription(errMsg));
				errorMessages.add(errMsg);
			}
		}

		//See if local node is present in not run vector
		if(VerificationUtil.inVectorIgnoreCase(notRunVec, m_localNode))
		{
			// Local node did not run the check: only the not-run nodes are marked, as UNKNOWN.
			errMsg = s_gMsgBundle.getMessage("1020", true, new String[]{fileLoc, VerificationUtil.strVect2List(notRunVec)});
			locrs.addResult( notRunVec, Result.UNKNOWN );
			locrs.addErrorDescription(new ErrorDescription(errMsg));
			errorMessages.add(errMsg);
		}
	}	


	/**
	 * Checks the network time services on all the nodes:
	 * 1) determine which of the known services exist on any node.
	 * 2) check on which nodes each existing service is running.
	 * 3) report a failure if more than one service that cannot coexist is running.
	 * 4) report the nodes on which no service is running or the check failed.
	 * 5) check the registry settings of the running service on the nodes where it runs.
	 * @param locrs - ret parameter
	 * @param nlist - list of input nodes
	 * @param srvcOkVec - nodes on which the service is running
	 */
	private boolean doServiceCheck(ResultSet locrs, String[] nlist, Vector<String>srvcOkVec) {
		// ret is reassigned as each running service is handled and then by the registry check.
		// With several services, the value returned is the one from the last service visited in
		// the map's iteration order.
		boolean ret = true;
		// The same daemon-name list from the helper serves as service names on this path.
		List<String> srvcNames = s_sTaskNTP.getNTPDaemonNames();

		ResultSet srvcExistResult = null;

		//HashMap for the service name to resultset where that services exists on any node 
		HashMap<String, ResultSet> existServiceResultMap = new HashMap<String, ResultSet>();
		// One existence probe runs per service name, and only services found on at least one node
		// are kept.
		GlobalExecution  globalExec = new GlobalExecution();
		//check if at least any one service is defined on at least any one node.
		for( String srvcName : srvcNames )
		{
			// Each probe gets its own ResultSet, which is then reused as the "running" result for
			// that service.
			srvcExistResult = new ResultSet();
			globalExec.checkService( nlist, srvcName, srvcExistResult );

			if( srvcExistResult.anySuccess() )
			{
				Trace.out( srvcName + " exists on some nodes" );
				existServiceResultMap.put(srvcName, srvcExistResult);
			}
		}

		//HashMap for the service name to resultset of services running / not running on any node 
		HashMap<String, ResultSet> runningServiceMap = new HashMap<String, ResultSet>();
		// A service with at least one running node goes to the running map, and the others go to
		// the not-running map.
		HashMap<String, ResultSet> notRunningServiceMap = new HashMap<String, ResultSet>();

		//HashMap for the service name to list of nodes where that services exists and running on them 
		HashMap<String, List<String>> runningServiceNodesMap = new HashMap<String, List<String>>();
		//HashMap for the service name to list of nodes where that services exists and not running on them 
		HashMap<String, List<String>> notRunningServiceNodesMap = new HashMap<String, List<String>>();
		//HashMap for the service name to list of nodes where checkservice failed to identify the state
		HashMap<String, List<String>> operationFailedRunningServiceNodesMap = new HashMap<String, List<String>>();

		// The existence result is reused here: a SUCCESS node is running if its info set lists
		// ServiceRunning. Any other status counts as an operation failure on that node.
		for( Map.Entry<String, ResultSet> entry : existServiceResultMap.entrySet() )
		{  

			String srvcName = entry.getKey();
			ResultSet srvcRunningResult = entry.getValue();

			List<String> runningServiceNodes = new ArrayList<String>();
			List<String> notRunningServiceNodes = new ArrayList<String>();
			List<String> operationFailedRunningServiceNodes = new ArrayList<String>();

			Trace.out("Checking if service is running on any node : " + srvcName);
			// Raw Hashtable types are cast per entry.
			Hashtable ht = srvcRunningResult.getResultTable();
			Enumeration e = ht.keys();

			while( e.hasMoreElements() )
			{
				String node = (String)e.nextElement();
				Result result = (Result)ht.get(node);
				List<ServiceConfiguration> servList = result.getResultInfoSet();
				if( result.getStatus() == Result.SUCCESS )
				{
					if(servList.contains(ServiceConfiguration.ServiceRunning))
					{
						runningServiceNodes.add(node);
					}
					else
					{
						notRunningServiceNodes.add(node);
					}
				}
				else
				{
					operationFailedRunningServiceNodes.add(node);
				}
			}

			// Node lists are stored for every existing service, running or not, so the reports
			// below can look them up.
			if( runningServiceNodes.size() > 0 )
			{
				runningServiceMap.put(srvcName,  srvcRunningResult);
			}
			else
			{
				notRunningServiceMap.put(srvcName,  srvcRunningResult);
			}
			runningServiceNodesMap.put(srvcName, runningServiceNodes);
			notRunningServiceNodesMap.put(srvcName, notRunningServiceNodes);
			operationFailedRunningServiceNodesMap.put(srvcName, operationFailedRunningServiceNodes);
		}
		List<String> failureMsg = new ArrayList<String>();
		TaskAnonymousProxy serviceRunningTask = null;
		String errmsg = null;
		// Several running services fail all nodes when the helper says they cannot coexist. Each
		// running service gets its own child report listing its nodes.
		if(runningServiceMap.size() > 1 && !s_sTaskNTP.canServicesCoexist(runningServiceMap.keySet()))
		{
			// check services which are running and report failure
			errmsg = s_gMsgBundle.getMessage("10403", true);
			ErrorDescription errorDesc = new ErrorDescription(errmsg);
			locrs.addResult(nlist, Result.FAILED);
			locrs.addErrorDescription(nlist, errorDesc);
			failureMsg.add(errmsg);

			for( String srvcName : runningServiceMap.keySet() )
			{  
				ResultSet finalResultsByService = new ResultSet();
				Trace.out( srvcName + " is running on some nodes" );
				String srvcRunningNodes = 
					VerificationUtil.strList2List(runningServiceNodesMap.get(srvcName));
				String[] srvcRunningNodesArray = 
					VerificationUtil.string2strArr(srvcRunningNodes);
				errmsg = 
					s_gMsgBundle.getMessage("10410", false, new String[]{srvcName, srvcRunningNodes});
				failureMsg.add(errmsg);
				ErrorDescription errorDescRunningNodes = new ErrorDescription(errmsg);
				finalResultsByService.addErrorDescription(srvcRunningNodesArray, errorDescRunningNodes);
				finalResultsByService.addResult(srvcRunningNodesArray, Result.FAILED);
				serviceRunningTask =
					new TaskAnonymousProxy(s_gMsgBundle.getMessage("10406", false, new String[]{srvcName}), nlist, this);
				serviceRunningTask.performAnonymousTask(finalResultsByService);
			}
			// In this branch dmnOkVec stays empty, so the Unix-only steps that would use it are
			// not reached anyway.
			ret = false;
		}
		else if(runningServiceMap.size() == 0)
		{
			// report service not running
			VerificationUtil.traceAndLog( "no network time services found running on any node");
			// Pre-check: no running service is marked SUCCESS on all nodes, but ret is false so
			// performNTPChecks takes its "not running" branch.
			if (m_preCheck) {
				//in pre-check mode a service not running is not reported as a failure
				errmsg = s_msgBundle.getMessage("5496", false);
				failureMsg.add(errmsg);
				locrs.addResult( nlist, Result.SUCCESS);
				ret = false;
			}
			else {
				// Post-check: all nodes fail. Each existing but stopped service is reported with
				// its stopped and failed-probe nodes combined.
				errmsg = s_gMsgBundle.getMessage("10408", true);
				failureMsg.add(errmsg);
				ErrorDescription errorDesc = new ErrorDescription(errmsg);
				locrs.addErrorDescription(errorDesc);
				locrs.addResult( nlist, Result.FAILED);

				for( Map.Entry<String, ResultSet> entry : notRunningServiceMap.entrySet() )
				{  
					String srvcName = entry.getKey();
					ResultSet noSrvcRunningResult = new ResultSet();

					List<String> notRunningServiceNodes = notRunningServiceNodesMap.get(srvcName);
					// This appends to the list stored in the map.
					notRunningServiceNodes.addAll(operationFailedRunningServiceNodesMap.get(srvcName));
					String[] nRunningList = notRunningServiceNodes.toArray(new String[notRunningServiceNodes.size()]);
					String nodes = VerificationUtil.strCollection2String(notRunningServiceNodes);
					errmsg = s_gMsgBundle.getMessage("10404", true, new String[]{srvcName, nodes});
					failureMsg.add(errmsg);
					String[] nodesArray = VerificationUtil.string2strArr(nodes);
					ErrorDescription errorDescSrvcNotRunning = new ErrorDescription(errmsg);
					noSrvcRunningResult.addErrorDescription(errorDescSrvcNotRunning);
					noSrvcRunningResult.addResult(nodesArray, Result.FAILED);

					serviceRunningTask =
						new TaskAnonymousProxy(s_gMsgBundle.getMessage("10406", false, new String[]{srvcName}), nRunningList, this, noSrvcRunningResult);
					serviceRunningTask.performAnonymousTask(noSrvcRunningResult);
				}
				ret = false;
			}
		}
		else
		{
			// At least one service is running and either exactly one runs or the running ones can
			// coexist. Each running service is judged on whether it runs everywhere.
			for( String srvcName : runningServiceMap.keySet() )
			{  
				ResultSet srvcRunningResult = runningServiceMap.get(srvcName);
				ResultSet srvcRunningFinalRS = new ResultSet();
				VerificationUtil.traceAndLog("service found, check if is running in all nodes: " + srvcName);

				List<String> notRunningServiceNodes = notRunningServiceNodesMap.get(srvcName);

				// Both conditions are needed: every probe succeeded and no node reported the
				// service stopped.
				if( srvcRunningResult.allSuccess()
						&& (notRunningServiceNodes.size() == 0))
				{
					VerificationUtil.traceAndLog("Service running on all nodes");
					srvcRunningFinalRS.addResult(nlist, Result.SUCCESS);
					serviceRunningTask =
						new TaskAnonymousProxy(s_gMsgBundle.getMessage("10406", false, new String[]{srvcName}), nlist, this, srvcRunningFinalRS);
					serviceRunningTask.performAnonymousTask(srvcRunningFinalRS);
					// Duplicates are skipped because several coexisting services may run on the
					// same node.
					for (String node : runningServiceNodesMap.get(srvcName)) {
						if (!srvcOkVec.contains(node)) {
							srvcOkVec.add(node);
						}
					}
					ret = true;
				}
				else
				{
					//This either means one or more are not running
					//or the command execution failed.
					VerificationUtil.traceAndLog("Service not running on all nodes");
					// Gathers stopped, probe-failed and service-missing nodes, so this service's
					// child report is limited to those nodes.
					List<String> allFailedNodes = new ArrayList<String>();
					if(notRunningServiceNodes.size() > 0) 
					{
						allFailedNodes.addAll(notRunningServiceNodes);
						String nodes = VerificationUtil.strCollection2String(notRunningServiceNodes);
						errmsg = s_gMsgBundle.getMessage("10404", true, new String[]{srvcName, nodes});
						failureMsg.add(errmsg);
						ErrorDescription errorDescSrvcNotRunning = new ErrorDescription(errmsg);
						srvcRunningFinalRS.addErrorDescription(errorDescSrvcNotRunning);
						String[] nodesArray = VerificationUtil.string2strArr(nodes);
						srvcRunningFinalRS.addResult(nodesArray, Result.FAILED);
					} 
					// Failed probes are split by their error text: text containing "1060" is
					// reported as the service not existing, and anything else as a failed command
					// with that node's original result kept.
					List<String> operationFailedRunningServiceNodes = operationFailedRunningServiceNodesMap.get(srvcName);
					if(operationFailedRunningServiceNodes.size() > 0) 
					{
						List<String> serviceNotExistNodes = new ArrayList<String>();
						List<String> otherOprFailedNodes = new ArrayList<String>();
						for (String node: operationFailedRunningServiceNodes){
							Result nodeResult = srvcRunningResult.getResult(node);
							Trace.out("checkservice command execution failed on node " + node);
							StringBuilder errString = new StringBuilder();
							List <VerificationError> errList = nodeResult.getErrors();
							for (VerificationError err : errList) {
								errString.append(err.getErrorMessage()).append(VerificationConstants.LSEP);
							}
							failureMsg.add(errString.toString());
							// indexOf searches the joined error messages of all errors for this
							// node.
							if(errString.indexOf("1060") != -1) {
								//issue is service not existing on node
								//report error on such cases too
								Trace.out("The network time synchronization service "+ srvcName +" does not exist");
								serviceNotExistNodes.add(node);
							} else {
								Trace.out("The command exectask -checkservice "+ srvcName +", has failed on node " + node + " with error " + errString.toString() );
								// The node's own result is copied first, and the group UNKNOWN
								// entry below is added after it.
								otherOprFailedNodes.add(node);
								srvcRunningFinalRS.addResult(node, nodeResult);
							}
						}
						if(otherOprFailedNodes.size() > 0) {
							allFailedNodes.addAll(otherOprFailedNodes);
							String nodesOprFailed = VerificationUtil.strCollection2String(otherOprFailedNodes);
							String[] nodesArrayOprFailed = VerificationUtil.string2strArr(nodesOprFailed);
							errmsg = s_gMsgBundle.getMessage("10405", true, new String[]{srvcName, nodesOprFailed});
							failureMsg.add(errmsg);
							ErrorDescription errorDescOprFailed = new ErrorDescription(errmsg);
							srvcRunningFinalRS.addErrorDescription(errorDescOprFailed);
							srvcRunningFinalRS.addResult(nodesArrayOprFailed, Result.UNKNOWN);
						}
						if(serviceNotExistNodes.size() > 0) {
							allFailedNodes.addAll(serviceNotExistNodes);
							String nodesSrvcNotExist = VerificationUtil.strCollection2String(serviceNotExistNodes);
							String[] nodesArraySrvcNotExists = VerificationUtil.string2strArr(nodesSrvcNotExist);
							errmsg = s_gMsgBundle.getMessage("10409", true, new String[]{srvcName, nodesSrvcNotExist});
							failureMsg.add(errmsg);
							ErrorDescription errorDescSrvcNotExists = new ErrorDescription(errmsg);
							srvcRunningFinalRS.addErrorDescription(errorDescSrvcNotExists);
							srvcRunningFinalRS.addResult(nodesArraySrvcNotExists, Result.UNKNOWN);
						}
					}

					// The child report covers only the failing nodes, not the whole node list.
					String[] failedNodes = allFailedNodes.toArray(new String[allFailedNodes.size()]);
					serviceRunningTask =
						new TaskAnonymousProxy(s_gMsgBundle.getMessage("10406", false, new String[]{srvcName}), failedNodes, this, srvcRunningFinalRS);
					serviceRunningTask.performAnonymousTask(srvcRunningFinalRS);
					ret=false;
				}
				// The registry check runs once there is any OK node, and its result replaces ret,
				// even after a failure recorded just above.
				if (srvcOkVec.size() > 0) {
					VerificationUtil.traceAndLog("Check settings in windows registry for service %s ...", srvcName );
					// The same OK-node vector is passed both as a vector and as an array.
					ret = s_sTaskNTP.doCheckRegistryKeys(srvcName, srvcOkVec, srvcOkVec.toArray(new String[0]));
				}
			}
		}
		if( failureMsg.size() > 0) {
			VerificationUtil.traceAndLog(VerificationUtil.strList2List(failureMsg));
		}
		return ret;
	}

	/**
	 * Runs the daemon liveliness check for all the NTP daemon names.
	 * @return true if exactly one daemon is running and it runs on all nodes
	 */
	private boolean doDaemonCheck(ResultSet locrs, String[] nlist,
			Vector<String> dmnOkVec,
			Vector<TaskDaemonLiveliness> aliveDaemonVector,
			Vector<TaskDaemonLiveliness> notRunningDaemonVector) 
	{

		// The same daemon-name list is also used by the non-Unix service check.
		List<String> dmnNames = s_sTaskNTP.getNTPDaemonNames();

		Trace.out("dmnNames: '" + VerificationUtil.strList2List(dmnNames) + "'");

		executeDaemonLiveliness(dmnNames, nlist, dmnOkVec, aliveDaemonVector, notRunningDaemonVector);

		// Example: chronyd alone alive on every node gives true. Two daemons alive, or one alive
		// on only some nodes, gives false.
		if(aliveDaemonVector.size() == 1) {
			TaskDaemonLiveliness taskDaemonIter = aliveDaemonVector.get(0);

			ResultSet dmnResult = taskDaemonIter.getResultSet();
			if(dmnResult.allSuccess()) {
				// On HP the name of the daemon found is stored in a system property once, and a
				// value already set is not overwritten.
				if( VerificationUtil.isPlatformHp() && !VerificationUtil.isStringGood(System.getProperty(CV_NTP_DAEMON_NAME)) ) {
					//remember the name of the active daemon
					Trace.out("Setting active daemon name as: " + taskDaemonIter.getDaemonName());
					System.setProperty(CV_NTP_DAEMON_NAME, taskDaemonIter.getDaemonName() );
				}
				return true;
			}
		} 
		return false;
	}	
	/**
	 * Ensures only one daemon is running.
	 * Displays the running/not running information.
	 * Ensures the daemon is running on all nodes.
	 * @param locrs
	 * @param nlist
	 * @param aliveDaemonVector
	 * @param notRunningDaemonVector
	 * @return
	 */
	private boolean displayDaemonCheckResults(ResultSet locrs, String[] nlist, Vector<TaskDaemonLiveliness> aliveDaemonVector, Vector<TaskDaemonLiveliness> notRunningDaemonVector)
	{
		// ret is true only in the branch where a single daemon runs on all nodes. Every branch
		// uploads locrs into m_resultSet before returning.
		boolean ret = false;
		// Several alive daemons fail all nodes with one combined message that names each daemon
		// and its running nodes, and each daemon also gets its own child report.
		if(aliveDaemonVector.size() > 1)
		{
			VerificationUtil.traceAndLog("more than one daemon is running");
			String errmsg = s_msgBundle.getMessage("5499", true);

			for( TaskDaemonLiveliness taskDaemonIter : aliveDaemonVector  )
			{
				String dmnName = taskDaemonIter.getDaemonName();
				Trace.out(dmnName + " is running on some nodes");
				ResultSet dmnResult = taskDaemonIter.getResultSet();
				String[] dmnRunningNodes = dmnResult.getSuccNodes();
				errmsg += LSEP + s_msgBundle.getMessage("5469", false, new String[] {dmnName, VerificationUtil.strArr2List(dmnRunningNodes)});
				Trace.out("printing daemon check messages");
				TaskAnonymousProxy anonymousProxy = new TaskAnonymousProxy(taskDaemonIter.getElementName( ), m_nodeList, this );
				taskDaemonIter.displayDaemonLivelinessOutput(dmnResult, false, anonymousProxy);
				anonymousProxy.performAnonymousTask(dmnResult);
			}

			ErrorDescription errorDesc = new ErrorDescription(errmsg);
			locrs.addResult(m_nodeList, Result.FAILED);
			locrs.addErrorDescription(errorDesc);

			m_resultSet.uploadResultSet(locrs);
			return ret;
		}
		else if(aliveDaemonVector.size() == 0)
		{
			// No daemon runs anywhere. This fails every node only outside pre-check and node-add
			// mode.
			VerificationUtil.traceAndLog("NTPD's not found on any node by pid based daemon check");
			TaskAnonymousProxy anonymousProxy;

			ret = false;

			// Each not-running daemon is reported as FAILED on all nodes with the same shared
			// error.
			if(!m_preCheck && !m_isNodeAdd)
			{
				String errmsg = s_gMsgBundle.getMessage("1024", true);
				ErrorDescription errorDesc = new ErrorDescription(errmsg);
				for(TaskDaemonLiveliness taskDaemonIter : notRunningDaemonVector)
				{
					Trace.out("printing daemon check messages");
					ResultSet dmnResult = taskDaemonIter.getResultSet();
					anonymousProxy = new TaskAnonymousProxy(taskDaemonIter.getElementName(), m_nodeList, this );
					taskDaemonIter.displayDaemonLivelinessOutput(dmnResult, false, anonymousProxy);
					dmnResult.addResult(m_nodeList, Result.FAILED);
					dmnResult.addErrorDescription(errorDesc);
					anonymousProxy.performAnonymousTask(dmnResult);
				}
				locrs.addResult(m_nodeList, Result.FAILED);
				locrs.addErrorDescription(errorDesc);
			}
			else
			{  
				// The message is fetched but its text is not used. All nodes are simply marked
				// SUCCESS.
				s_msgBundle.getMessage("5496", false);

				//This is not an error in pre-check or node add mode
				locrs.addResult( m_nodeList, Result.SUCCESS);
			}
			m_resultSet.uploadResultSet(locrs);
			return ret;
		}
		// Exactly one daemon is alive. executeDaemonLiveliness puts a daemon here only if it runs
		// on at least one node, so one of the two branches below always applies.
		TaskDaemonLiveliness taskDaemonIter = aliveDaemonVector.get(0);
		Trace.out("printing daemon check messages");
		ResultSet dmnResult = taskDaemonIter.getResultSet();
		TaskAnonymousProxy anonymousProxy = new TaskAnonymousProxy(taskDaemonIter.getElementName( ), m_nodeList, this );
		taskDaemonIter.displayDaemonLivelinessOutput(dmnResult, false, anonymousProxy);
		ret = false;
		String dmnName = taskDaemonIter.getDaemonName();
		Trace.out(dmnName + " is running on some nodes");
		
		// The daemon's own results are merged into locrs first and then refined per branch.
		locrs.uploadResultSet(dmnResult);
		String[] dmnRunningNodes = dmnResult.getSuccNodes();
		// Running on all nodes: SUCCESS with an informational description, and the proxy's result
		// set is overwritten before perform().
		if(dmnResult.allSuccess()) {
			Trace.out("NTPD running on all nodes");
			String errmsg = s_msgBundle.getMessage("5497", false);
			locrs.addResult(nlist, Result.SUCCESS);
			ret = true;
			ErrorDescription errorDesc = new ErrorDescription(errmsg);
			dmnResult.addResult(nlist, Result.SUCCESS);
			dmnResult.addErrorDescription(errorDesc);
			anonymousProxy.getResultSet().overwriteResultSet(dmnResult);
			anonymousProxy.perform();
		} else if(dmnResult.anySuccess()) {
			Trace.out("NTPD running on some nodes");
			String[] dmnNotRunningNodes = dmnResult.getFailureNodes();

			// Node add replaces the normal outcome with the local-node rule and returns that
			// method's status.
			if(m_isNodeAdd)
			{
				//For nodeadd, display the appropriate error message in addnode case
				locrs.clear();
				boolean retStatus = addNodeDaemonFailure(locrs, dmnResult.getFailedNodes(), dmnResult.getSuccessfulNodes());
				anonymousProxy.getResultSet().overwriteResultSet(locrs);
				anonymousProxy.perform();
				m_resultSet.uploadResultSet(locrs);
				return retStatus;
			}
			
			// Both locrs and the daemon's own result set receive the same per-node outcomes and
			// description.
			String errmsg = s_msgBundle.getMessage("5493", true, new String[] {VerificationUtil.strArr2List(dmnNotRunningNodes)});
			locrs.clear();
			locrs.addResult(dmnRunningNodes, Result.SUCCESS);
			locrs.addResult(dmnNotRunningNodes, Result.FAILED);
			ErrorDescription errDesc = new ErrorDescription(errmsg);
			locrs.addErrorDescription(errDesc);
			ret = false;
			dmnResult.addResult(dmnRunningNodes, Result.SUCCESS);
			dmnResult.addResult(dmnNotRunningNodes, Result.FAILED);
			dmnResult.addErrorDescription(errDesc);
			anonymousProxy.getResultSet().overwriteResultSet(locrs);
			anonymousProxy.perform();
		}
		m_resultSet.uploadResultSet(locrs);
		return ret;
	}

	/** 
	 * we will execute the steps of daemon liveliness check task to find the daemon
	 * and sort each daemon into the running or not running vector
	 * @param dmnNames
	 * @param nlist
	 * @param dmnOkVec
	 * @param aliveDaemonVector
	 * @param notRunningDaemonVector
	 */
	private void executeDaemonLiveliness(List<String> dmnNames, String[] nlist, Vector<String> dmnOkVec, 
			Vector<TaskDaemonLiveliness> aliveDaemonVector, 
			Vector<TaskDaemonLiveliness> notRunningDaemonVector) 
	{
		// One liveness task runs per daemon name, each one child level below this task and sharing
		// the same dmnOkVec.
		for( String dmnName : dmnNames ) 
		{ 
			// The task is named with a message key that includes the daemon name.
			TaskDaemonLiveliness taskDaemon = new TaskDaemonLiveliness(nlist, dmnOkVec);
			String taskNameStr = s_eMsgBundle.getMessage("9904", false, new String[] {dmnName});
			taskDaemon.setElementName(taskNameStr);
			taskDaemon.setDaemonName(dmnName);

			//setting this to remove message info from log file for this task.
			ReportUtil.setQuietModeLocal(true);

			// Quiet mode is on only while the sub-task runs, and it is turned off again before the
			// next daemon is checked.
			taskDaemon.setChildTaskLevel(getChildTaskLevel().intValue() + 1);
			//since this is part of NTP check, no need to print anything by daemon verification
			taskDaemon.performTask();
			ReportUtil.setQuietModeLocal(false);

			// A daemon running on at least one node counts as alive, so the alive vector can hold
			// several daemons.
			if(taskDaemon.getResultSet().anySuccess()) {
				Trace.out(dmnName + " is running on some nodes");
				aliveDaemonVector.add(taskDaemon);
			} else {
				Trace.out(dmnName + " is not running on any nodes");
				notRunningDaemonVector.add(taskDaemon);
			}
		}
	}

	/**
	 * @param nlist
	 * @param aliveDaemonVector
	 */
	private void displayNoConfigDaemons(String[] nlist,
			Vector<TaskDaemonLiveliness> aliveDaemonVector) {
		// For each alive daemon, its running nodes fail, with a message naming the daemon's pid
		// path, and the other nodes pass. Everything goes into one result set reported under a
		// single proxy.
		ResultSet locrs = new ResultSet( ); 	
		for( TaskDaemonLiveliness taskDaemonIter : aliveDaemonVector )
		{
			String dmnName = taskDaemonIter.getDaemonName();
			// The pid path is looked up per daemon name so the message shows where that daemon's
			// pid file is expected.
			String dmnPidPath = s_sTaskNTP.getDaemonPidFilePath(dmnName);
			ResultSet dmnResult = taskDaemonIter.getResultSet();
			String[] dmnRunningNodes = dmnResult.getSuccNodes();

			// An alive daemon always has running nodes, so the else branch is not reached for
			// vectors filled by executeDaemonLiveliness.
			if(dmnRunningNodes.length != 0) 
			{
				VerificationUtil.traceAndLog(
						"daemon " + dmnName + " running without both pid and conf file");

				String errmsg = s_gMsgBundle.getMessage("1029", true, new String[] {dmnName, 
						VerificationUtil.strArr2List(dmnRunningNodes), dmnPidPath });

				locrs.addResult( dmnRunningNodes,  Result.FAILED);
				ErrorDescription errorDesc = new ErrorDescription(errmsg);
				locrs.addErrorDescription( dmnRunningNodes, errorDesc );

				// Nodes where this daemon is not running are marked SUCCESS.
				locrs.addResult(dmnResult.getFailedNodes(), Result.SUCCESS);
			}
			else
			{
				Trace.out("daemons not running on all nodes");
				locrs.addResult(nlist, Result.SUCCESS);
			}
		} 

		// All daemons share one proxy report labelled by a message key, built from the combined
		// locrs.
		String proxyMsg = s_gMsgBundle.getMessage("1061", false); 		
		Task anonymousProxy = new TaskAnonymousProxy(proxyMsg, nlist, this, locrs);
		anonymousProxy.perform();
		m_resultSet.uploadResultSet( locrs );
	}

	/** Reports the daemon results in the node add case, relative to the local node:
	 * 1) if the daemon is not running on the local node, the nodes without the daemon
	 *    pass and the nodes running it fail.
	 * 2) if the daemon is running on the local node, the nodes running it pass
	 *    and the nodes without it fail.
	 * @param locrs
	 * @param dmnNotRunningNodes
	 * @param dmnRunningNodes
	 */
	private boolean addNodeDaemonFailure(ResultSet locrs, List<String>dmnNotRunningNodes, List<String>dmnRunningNodes  )
	{
		// Local node without the daemon: nodes without it pass and nodes running it fail. The
		// not-running test ignores case, while the running test below uses an exact contains.
		if(VerificationUtil.inListIgnoreCase(dmnNotRunningNodes, m_localNode))
		{
			String errmsg = s_msgBundle.getMessage("5493", true, new String[]{VerificationUtil.strList2List(dmnRunningNodes)});
			locrs.addResult(dmnNotRunningNodes, Result.SUCCESS);
			locrs.addResult(dmnRunningNodes, Result.FAILED);
			ErrorDescription errDesc = new ErrorDescription(errmsg);
			locrs.addErrorDescription(errDesc);
		}
		//See if daemon is running on the local node.
		else if(dmnRunningNodes.contains(m_localNode) )
		{
			// If the local node name is in neither list under these tests, locrs is left empty.
			String errmsg = s_msgBundle.getMessage("5493", true, new String[]{VerificationUtil.strList2List(dmnNotRunningNodes)});
			locrs.addResult(dmnRunningNodes, Result.SUCCESS);
			locrs.addResult(dmnNotRunningNodes, Result.FAILED);
			ErrorDescription errDesc = new ErrorDescription(errmsg);
			locrs.addErrorDescription(errDesc);
		}
		// Every path returns false, so the node-add daemon branch never sets the single-daemon
		// success flag.
		return false;
	}


	/**
	 * Exact, case-sensitive comparison with the chronyd name.
	 */
	private boolean isChronyDaemon(String daemonName) {
		if (NAME_CHRONY_DAEMON.equals(daemonName)) {
			return true;
		}

		return false;
	}

	/**
	 * Accessors return the fixed query commands defined at the top of the class.
	 */
	private String getNTPSourceQueryCommand() {
		return NTP_SOURCE_QUERY_COMMAND;
	}

	private String getChronySourceQueryCommand() {
		return CHRONY_SOURCE_QUERY_COMMAND;
	}

	/** For each node run "ntpq -np" and look for a time source with the tally code "*"
	 * whose refid does not denote the local host. Any one such source is sufficient.
	 */
	private void doNTPTimeSourceCheck(ResultSet rs, Vector<String> nodeVec) {

		// Queries each OK node with ntpq. A node passes when some entry has the '*' tally and a
		// refid without the local marker, fails when output was obtained but no such entry exists,
		// and is UNKNOWN when the command failed on it.
		String[] nodeList = nodeVec.toArray( new String[nodeVec.size() ]);
		String stateCmd = getNTPSourceQueryCommand();
		// The command array is indexed in node order, and each command keeps its own node, result
		// and output.
		VerificationCommand cmdArr[] = new VerificationCommand[nodeList.length];
		ResultSet locrs = new ResultSet();
		boolean validSourceExists;
		List<String> rejectionList;

		int status;

		for (int i = 0; i < nodeList.length; i++) {
			String node = nodeList[i];

			String arg[] = {"-rungencmd", stateCmd};
			cmdArr[i] = new VerificationCommand(node, arg, null);
		}	

		// The submit results in locrs are used only to spot a total failure. Per-node outcomes are
		// read from each command.
		new GlobalHandler().submit(cmdArr, 0, locrs);
		// If no node succeeded, every node is UNKNOWN under one message that appends each
		// command's execution details.
		if(locrs.anySuccess() == false) {
			VerificationUtil.traceAndLog("Global failure executing commands for getting time sources of ntpd");
			String errMsg = s_gMsgBundle.getMessage("13600", true);

			for(VerificationCommand cmd : cmdArr) {
				String execErr = cmd.fetchExecutionDetailsMessage( );
				if(VerificationUtil.isStringGood(execErr))
				{
					errMsg += LSEP + execErr;
				}
			}
			//no node has passed
			rs.addResult( nodeList, Result.UNKNOWN );
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			rs.addErrorDescription(errDesc);
			return; 
		}

		for(VerificationCommand cmd : cmdArr) {
			validSourceExists = false;
			rejectionList = new ArrayList<String>( );
			String node = cmd.getNode( );
			Result result = cmd.getResult( );
			status = result.getStatus( );
			int vfyCode = cmd.getVfyCode( );
			String output = cmd.getOutput( );
			VerificationUtil.traceAndLog("status=" + Result.resultStatusString(status)+"; vfyCode=" + vfyCode + "; output=" + output );
			// A node is parsed only when its status is SUCCESS, the verification code is 0 and
			// there is output.
			if( status == Result.SUCCESS && (vfyCode == 0) && (output != null) )
			{
				//the first two lines of the output are the header,
				//each following line is one time source entry starting with its tally code.

				String[] lineArray = output.split("\n");
				// The first two lines are treated as headers. Example: three lines of output give
				// one entry, and two or fewer lines give none, so the node fails below.
				String[] tsLineArray=null;
				if(lineArray.length > 2) 
				{
					tsLineArray = new String[lineArray.length-2];
					for(int i = 2; i < lineArray.length; i++)
					{
						tsLineArray[i-2] = lineArray[i];
					}
				}
				if(tsLineArray != null) {
					for(String tsline : tsLineArray) {

						// Lines shorter than two characters cannot hold a tally code and a remote
						// name.
						if(tsline.length() < 2)
						{
							VerificationUtil.traceAndLog("Skipped invalid line: " + tsline);
							continue;
						}
						// The first character is the tally code, and the rest is split on
						// whitespace. Example: "*ts1 ref1 2 u ..." gives tally '*', remote "ts1",
						// refid "ref1".
						char tallyCode = tsline.charAt(0);
						String[] tsEntries = tsline.substring(1).split("\\s+");
						//fields in ntpq output
						//remote           refid      st t when poll reach   delay   offset  jitter
						//Index:  0           1         2  3   4    5    6     7       8         9 
						if(tsEntries.length >= 2)
						{
							// Only the remote and refid columns are used from each entry.
							String remoteVal= tsEntries[0];
							String refidVal = tsEntries[1];

							// The first accepted entry ends the scan. An entry such as "*ts1
							// .LOCL. ..." is rejected despite its '*' tally.
							if( ('*' == tallyCode) && !(refidVal.contains(REFID_LOCAL_HOST)) )
							{
								VerificationUtil.traceAndLog("ntpd is in sync with '" + remoteVal + "' on node '" + node + "'");
								validSourceExists = true;
								rs.addResult( node, Result.SUCCESS);
								//Getting any one synced time source is sufficient for us
								break;
							}
							else
							{
								VerificationUtil.traceAndLog("Source '" + remoteVal + "' is rejected on node '" + node + "'");
								rejectionList.add(remoteVal);
							} 
						} 
					} 
				} 

				//If no valid source found consider it to be failure					
				if(!validSourceExists)
				{
					// Reached when no line qualified, including when there were no entry lines at
					// all.
					String errMsg = s_gMsgBundle.getMessage("13602", true, new String[]{node});
					ErrorDescription errDesc = new ErrorDescription(errMsg);
					rs.addResult( node, Result.FAILED);
					rs.addErrorDescription(node, errDesc);
				}
			} 
			else
			{
				// The per-node failure message has the command's execution details appended when
				// they are present.
				VerificationUtil.traceAndLog("Command Execution failed");

				String errMsg = s_gMsgBundle.getMessage("13601", true, new String[]{node});
				String exDetailMsg = cmd.fetchExecutionDetailsMessage( );
				if(VerificationUtil.isStringGood(exDetailMsg))
				{
					errMsg += LSEP + exDetailMsg;
				}
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				rs.addResult( node, Result.UNKNOWN);
				rs.addErrorDescription(node, errDesc);
			} 

		}

	} 

	/**
	 * Queries each OK node with chronyc and parses the output where it was obtained. Where the
	 * query failed, the node passes unless /etc/chrony.conf disables the command port (last
	 * cmdport entry equal to 0). In that case the query is retried as root, if root execution is
	 * configured.
	 */
	private void doChronyTimeSourceCheck(ResultSet rs, Vector<String> nodeVec) {

		String[] nodeList = nodeVec.toArray(new String[nodeVec.size()]);
		String stateCmd = getChronySourceQueryCommand();
		VerificationCommand cmdArr[] = new VerificationCommand[nodeList.length];
		ResultSet locrs = new ResultSet();

		for (int i = 0; i < nodeList.length; i++) {
			String node = nodeList[i];

			String arg[] = {"-rungencmd", stateCmd};
			cmdArr[i] = new VerificationCommand(node, arg, null);
		}	

		// The submit results in locrs serve only as a total-failure gate, and locrs is reused for
		// the grep and root runs below.
		new GlobalHandler().submit(cmdArr, 0, locrs);
		// If no node succeeded, every node is UNKNOWN with the execution details appended, the
		// same as the ntpq path.
		if( !locrs.anySuccess() ) {
			VerificationUtil.traceAndLog("Global failure executing commands for getting time sources of chronyd");
			String errMsg = s_gMsgBundle.getMessage("13604", true);

			for(VerificationCommand cmd : cmdArr) {
				String execErr = cmd.fetchExecutionDetailsMessage( );
				if(VerificationUtil.isStringGood(execErr)) {
					errMsg += LSEP + execErr;
				}
			}
			//no node has passed
			rs.addResult( nodeList, Result.UNKNOWN );
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			rs.addErrorDescription(errDesc);
			return; 
		}

		for(VerificationCommand cmd : cmdArr) {
			boolean validSourceExists;
			List<String> rejectionList;
			String node = cmd.getNode( );
			Result result = cmd.getResult( );
			int status, vfyCode;
			String output;
			status = result.getStatus( );
			vfyCode = cmd.getVfyCode( );
			output = cmd.getOutput( );
			validSourceExists = false;
			rejectionList = new ArrayList<String>( );
			VerificationUtil.traceAndLog("status=" + Result.resultStatusString(status)+"; vfyCode=" + vfyCode + "; output=" + output );

			// Same acceptance test as the ntpq path: SUCCESS, verification code 0 and non-null
			// output.
			if( status == Result.SUCCESS && (vfyCode == 0) && (output != null) ) {
				analyzeChronycOutput(output, node, rs);
			} else {
				// The node passes unless /etc/chrony.conf has a cmdport entry with the value 0.
				// In that case retry the chronyc command as root if root execution is configured.

				String grepCmd = new CommandsUtil().getGrep() + " cmdport /etc/chrony.conf";
				// A fresh ResultSet per node keeps the grep result for this node apart from the
				// others.
				locrs = new ResultSet( );
				String etOutput, cmdExitStat;

				GlobalExecution  globalExec = new GlobalExecution();
				Trace.out("Attempt to run command '"+grepCmd+"' on node '"+node+"'");
				// The grep output comes back per node. The exit status and the value are extracted
				// from it below.
				Hashtable confCheckOutput = globalExec.runExeWithOutput(new String[] {node}, grepCmd, locrs);
				result = locrs.getResult(node);
				etOutput = (String)confCheckOutput.get(node);
				Trace.out("exectask Output is:'"+etOutput+"'");
				// If the grep could not run, the node passes as if no cmdport were set.
				if(result == null || result.getStatus() == Result.UNKNOWN){
					// failed to run the grep command, proceed with assumption that cmdport is not configured.
					Trace.out("Failed to execute the exectask command on node '"+ node + "'" );
					validSourceExists = true;
					rs.addResult(node, Result.SUCCESS);
					continue;
				} 
				output =  VerificationUtil.fetchVerificationValue(etOutput);
				cmdExitStat = VerificationUtil.fetchVerificationResult(etOutput);
				Trace.out("Command exit status ='"+cmdExitStat+"'" + LSEP +"Command output ='"+output+"'");
				// grep exit status 0 means at least one line contains "cmdport". Each such line is
				// examined.
				if(cmdExitStat.equals("0")){ 
					// grep command ran properly, check whether cmdport is set to 0
					String[] outlist = VerificationUtil.getTokensAsArray(output, System.getProperty("line.separator"));
					boolean validCmdportEntry=false;
					for (String line : outlist) {
						Trace.out("chrony.conf line on node "+ "'" + node+ "'" + " with 'cmdport' string: "+"'"+line+"'");
						// Lines are trimmed before the comment test, so an indented "#cmdport 0"
						// is also skipped.
						line = line.trim();
						if(line.startsWith("#")){
							// skip comments
							continue;
						}
						// Only lines with exactly two tokens and the first one "cmdport" count,
						// and each one overwrites the flag. Example: "cmdport 323" followed by
						// "cmdport 0" leaves it true, and the reverse order leaves it false.
						String[] tokens = line.split("\\s+");
						// the last cmdport entry in the file decides
						if ( tokens.length == 2 && tokens[0].equals("cmdport") ){
							if( tokens[1].equals("0") ){
								validCmdportEntry= true;
							}else{
								validCmdportEntry= false;
							}
						}

					}
					// Without an effective "cmdport 0", the failed query is not held against the
					// node.
					if(!validCmdportEntry){
						Trace.out("/etc/chrony.conf on node '"+node+"' does not contain any cmdport with 0 value");
						validSourceExists = true;
						rs.addResult(node, Result.SUCCESS);
						continue;
					}
					// The root retry runs chronyc with the same "-c sources" arguments through
					// root automation. A credential lookup failure is only traced, and the retry
					// still goes ahead.
					if( RootAutomationUtility.isRootExecutionConfigured() ) {  
						RootUserCredentials rootCreds = null;
						try { 
							rootCreds = RootAutomationUtility.getRootExecutionInfo( );
						} catch (VerificationException e) { Trace.out("Root credentials could not be retrieved." + e.getMessage()); }
						locrs = new ResultSet();
						boolean cmdExecRes=false;
						String  chronyCmd="/usr/bin/chronyc";
						String  args[] = {"-c","sources"};
						try {
							// A root-automation exception leaves cmdExecRes false, so the node
							// passes below.
							cmdExecRes=globalExec.runGenericCmdAsRoot(new String[] { node}, chronyCmd, null, args, rootCreds, 
									0,locrs);
							Trace.out("Running chronyc command as root");
						} catch(RootAutomationNotConfiguredException e){
							// root automation is not configured.
							Trace.out("Root execution of chrony command failed ."+e.getMessage());
						}
						if(cmdExecRes == true){
							Trace.out("Success in executing chronyc as root");
							result = locrs.getResult(node);
							status = result.getStatus();
							// The first info item is taken as the command output for parsing.
							output = (String) result.getResultInfoSet().get(0);
							if( status == Result.SUCCESS && output != null) {
								analyzeChronycOutput(output, node, rs);
								continue;
							}
						}
						// Reached when the root run failed or gave no usable output, and the node
						// still passes.
						validSourceExists = true;
						rs.addResult(node, Result.SUCCESS);
						continue;
					} else{
						// Without root execution the node also passes, because the query cannot be
						// retried.
						Trace.out("Root execution is not configured.");
						// root execution is not configured.
						validSourceExists = true;
						rs.addResult(node, Result.SUCCESS);
						continue;
					}
				}else if(cmdExitStat.equals("1")){
					//grep command exit status 1 means /etc/chrony.conf has no cmdport entry
					Trace.out("/etc/chrony.conf on node '"+node+"' does not contain any cmdport entry");
					// Exit status 1 means grep matched nothing, so no cmdport line exists.
					validSourceExists = true;
					rs.addResult(node, Result.SUCCESS);
					continue;
				}else{
					//grep command processing failure.
					Trace.out("Error in executing the grep command '' on node '"+node+"'"+ LSEP+"command output : '"+output+"'" );
					// Any other grep status is treated as a processing failure, and the node
					// passes.
					validSourceExists = true;
					rs.addResult(node, Result.SUCCESS);
					continue;
				}
			}
			
		}

	} 

	/**
	 * Scans chronyc CSV rows for a source whose mode is server ('^') or peer ('=') and whose state
	 * is '*'. Example: "^,*,ts1,..." passes the node, while "#,*,ts1,..." or "^,+,ts1,..." are
	 * rejected. If no row qualifies, the node fails.
	 */
	private void analyzeChronycOutput(String output, String node, ResultSet rs){
		boolean validSourceExists;
		List<String> rejectionList;
		validSourceExists = false;
		rejectionList = new ArrayList<String>( );
		// Splitting empty output gives one empty row, which is skipped as too short, so the node
		// fails.
		String[] tsLineArray = output.split("\n");
		int validSourceLen;
		if(tsLineArray.length > 0) {
			for(String tsline : tsLineArray) {

				// Rows with fewer than three comma-separated fields are skipped.
				String[] tsEntries = tsline.split(",");
				validSourceLen = 3;

				VerificationUtil.traceAndLog("length=" + tsEntries.length);
				if(tsEntries.length < validSourceLen) {
					VerificationUtil.traceAndLog("Skipped invalid line: " + tsline);
					continue;
				}

				// Only the first character of the mode and state fields is compared.
				char sourceMode = tsEntries[0].charAt(0);
				char sourceState = tsEntries[1].charAt(0);
				String sourceName = tsEntries[2];

				VerificationUtil.traceAndLog("mode=" + sourceMode + "; state=" + sourceState + "; name=" + sourceName);
				// The first qualifying row adds SUCCESS and ends the scan.
				if( (('^' == sourceMode) || ('=' == sourceMode)) && ('*' == sourceState) ) {
					VerificationUtil.traceAndLog("chronyd is in sync with '" + sourceName + "' on node '" + node + "'");
					validSourceExists = true;
					rs.addResult( node, Result.SUCCESS);
					//Getting any one synced time source is sufficient for us
					break;
				} else {
					VerificationUtil.traceAndLog("Source '" + sourceName + "' is rejected on node '" + node + "'");
					rejectionList.add(sourceName);
				} 
			} 
		} 

		//If no valid source found consider it to be failure					
		if(!validSourceExists) {
			String errMsg = s_gMsgBundle.getMessage("13606", true, new String[]{node});
			ErrorDescription errDesc = new ErrorDescription(errMsg);
			rs.addResult( node, Result.FAILED);
			rs.addErrorDescription(node, errDesc);
		}
	}

	/*
	 * Checks the command line of the running NTP daemon on each node for the slewing option.
	 * Nodes with the slewing option pass, nodes without it fail and nodes on which
	 * the command line could not be obtained are reported as unknown.
	 */

	private boolean doSlewingCheck(ResultSet locrs, Vector<String> confokVec)
	{ 
		// The vector passed in is the set of nodes where the daemon is OK. The command runs only
		// on those nodes, and the results are reported under a child task named with the slewing
		// option.
		int okVectorSize = confokVec.size();
		String[] okNodeList = confokVec.toArray(new String[okVectorSize]);

		// The helper supplies both the command that reads the running daemon's command line and
		// the option expected in it.
		String stateCmd = s_sTaskNTP.getNTPDCommandLine("commandline");
		String slewOption = s_sTaskNTP.getNTPDSlewingOption();
		String taskName = s_gMsgBundle.getMessage("1078", false, new String[]{slewOption });
		TaskAnonymousProxy taskAnon = new TaskAnonymousProxy(taskName, confokVec.toArray(new String[confokVec.size()]), this );

		//save present task reference
		Task previousTaskReference =
			ReportUtil.setTaskReference(taskAnon);
		Trace.out("Command : " + stateCmd);
		GlobalExecution  globalExec = new GlobalExecution(); 

		// The per-node results are filled into locrs, then re-marked per node below.
		globalExec.runGenericCmd(okNodeList, stateCmd, locrs);

		// If no node succeeded, a single error is added, the child task is run, the task reference
		// is restored and false is returned.
		if( !locrs.anySuccess() )
		{
			VerificationUtil.traceAndLog("Global failure executing NTP Slewing command "); 
			String errMsg = s_msgBundle.getMessage("5442", true );
			ErrorDescription errorDesc = new ErrorDescription(errMsg);
			locrs.addErrorDescription(errorDesc);
			taskAnon.performAnonymousTask(locrs);
			//reset task reference
			ReportUtil.setTaskReference(previousTaskReference);
			return false;
		}

		if( ReportUtil.isVerbose() )
		{
			ReportUtil.reportwriteColHeaders( s_msgBundle.getMessage( "8000", false ),
					s_msgBundle.getMessage("5438", false)
					);
		}

		List<String> opFailedNodeList = new ArrayList<String>();
		List<String> vfyFailedNodeList = new ArrayList<String>();
		List<String> successNodeList = new ArrayList<String>();
		boolean slewingPresent=false;

		// Nodes are walked in the order of the result table.
		Hashtable rsltTab = locrs.getResultTable();
		Enumeration e = rsltTab.keys();
		while( e.hasMoreElements() )
		{
			String slewedmode = ReportUtil.UNKNOWN;
			String node = (String)e.nextElement();
			Result result = (Result)rsltTab.get(node);
			if( result.getStatus() == Result.SUCCESS )
			{
				// Info item 1 is taken as a String array of output lines and joined with LSEP into
				// a single command line, which is also stored back as result info.
				String cmdline = VerificationUtil.strArr2List((String[])result.getResultInfoSet().get(1), LSEP);
				if(cmdline != null)
				{
					result.addResultInfo(cmdline);
					if(Trace.isLevelEnabled(5)) {
						Trace.out("NTPD commandline on node " + node + " is =" + cmdline);
					}
					// The helper's parser decides, in "commandline" mode, whether the slewing
					// option is present.
					slewingPresent = s_sTaskNTP.parseNTPDCommandLine(cmdline, "commandline" );
					if( slewingPresent )
					{
						Trace.out(" node:" + node + ": is slewed");
						locrs.addResult( node, Result.SUCCESS );
						slewedmode = ReportUtil.YES;
						successNodeList.add(node);
					}
					else
					{
						VerificationUtil.traceAndLog("node:" + node + ": is not slewed");
						vfyFailedNodeList.add(node);
						locrs.addResult( node, Result.FAILED);
						slewedmode = ReportUtil.NO;
					}
				}
			}
			else
			{
				//in case command failed, mark as unknown
				locrs.addResult( node, Result.UNKNOWN );
				// Nodes where the command failed are UNKNOWN and get their own message, separate
				// from those without slewing.
				VerificationUtil.traceAndLog("NTPD commandline couldn't be obtained from node: '" + node + "'");
				opFailedNodeList.add(node);
				slewedmode = ReportUtil.UNKNOWN;
			}
			if( ReportUtil.isVerbose() )
			{
				ReportUtil.reportwriteRecord( node, slewedmode);
			}
		}
		boolean status = true;
		// Any failed or unknown node makes the step return false, which in turn stops
		// performNTPChecks before the port check.
		if(!locrs.allSuccess())
		{
			List<String> errorMessages = new ArrayList<String>();

			if(vfyFailedNodeList.size() != 0)
			{
				String errMsg = s_gMsgBundle.getMessage("1032", true, 
						new String[]{slewOption, VerificationUtil.strList2List(vfyFailedNodeList)});
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				locrs.addErrorDescription(errDesc);
				errorMessages.add(errMsg);
			}
			if(opFailedNodeList.size() != 0)
			{
				String errMsg = s_gMsgBundle.getMessage("1033", true, 
						new String[]{slewOption, VerificationUtil.strList2List(opFailedNodeList)});
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				locrs.addErrorDescription(errDesc);
				errorMessages.add(errMsg);
			}
			status = false;
		}

		taskAnon.performAnonymousTask(locrs);
		//reset task reference
		ReportUtil.setTaskReference(previousTaskReference);   
		return status;
	}

	private boolean doSlewingSysConfigCheck(ResultSet locrs, Vector<String> confokVec)
	{ 
		// Same pattern as doSlewingCheck, but it reads the daemon's startup configuration in
		// "startup" mode. Both the task name and the messages name the boot configuration file.
		int okVectorSize = confokVec.size();
		String[] okNodeList = confokVec.toArray(new String[okVectorSize]);
		List<String> vfyFailedNodeList = new ArrayList<String>();
		List<String> opFailedNodeList = new ArrayList<String>();
		List<String> successNodeList = new ArrayList<String>();

		String bootOptionCmd = s_sTaskNTP.getNTPDCommandLine("startup");
		String slewOption = s_sTaskNTP.getNTPDSlewingOption();
		String bootConfigFile = s_sTaskNTP.getNTPDBootConfigFile();

		String taskName = s_gMsgBundle.getMessage("1079", false, new String[]{ bootConfigFile, slewOption});
		TaskAnonymousProxy taskAnon = new TaskAnonymousProxy(taskName, confokVec.toArray(new String[confokVec.size()]), this );
		Task previousTaskReference =
			ReportUtil.setTaskReference(taskAnon);
		Trace.out("Command : " + bootOptionCmd);
		GlobalExecution  globalExec = new GlobalExecution(); 

		// Runs only on the OK nodes, and the results land in locrs.
		globalExec.runGenericCmd(okNodeList, bootOptionCmd, locrs);

		// If no node succeeded, one error is added, the child task is run and false is returned.
		if( !locrs.anySuccess() )
		{
			VerificationUtil.traceAndLog("Global failure executing NTP Boot configuration slewing command "); 
			String errMsg = s_msgBundle.getMessage("5475", true );
			ErrorDescription errorDesc = new ErrorDescription(errMsg);
			locrs.addErrorDescription(errorDesc);
			taskAnon.performAnonymousTask(locrs);
			return false;
		}

		if( ReportUtil.isVerbose() )
		{
			ReportUtil.reportwriteColHeaders( s_msgBundle.getMessage( "8000", false ),
					s_msgBundle.getMessage("5438", false)
					);
		}

		boolean slewingPresent = false;

		Hashtable rsltTab = locrs.getResultTable();
		Enumeration e = rsltTab.keys();
		while( e.hasMoreElements() )
		{
			String slewedmode = ReportUtil.UNKNOWN;
			String node = (String)e.nextElement();
			Result result = (Result)rsltTab.get(node);
			if( result.getStatus() == Result.SUCCESS )
			{
				// Info item 1 is joined into one string before parsing, the same as the
				// command-line check.
				String bootCmdline = VerificationUtil.strArr2List((String[])result.getResultInfoSet().get(1), LSEP);
				if(bootCmdline != null) {
					result.addResultInfo(bootCmdline);
					if(Trace.isLevelEnabled(5)) {
						Trace.out("NTPD boot configuration on node " + node + " is =" + bootCmdline);
					}
					slewingPresent = s_sTaskNTP.parseNTPDCommandLine(bootCmdline, "startup" ); 
					if( slewingPresent )
					{
						Trace.out(" node:" + node + ": is slewed");
						locrs.addResult( node, Result.SUCCESS );
						slewedmode = ReportUtil.YES;
						successNodeList.add(node);
					}
					else
					{
						Trace.out("node:" + node + ": is not slewed");
						locrs.addResult( node, Result.FAILED );
						vfyFailedNodeList.add(node);
						slewedmode = ReportUtil.NO;
					}
				}
			}
			else
			{	
				//in case command failed, mark as unknown
				locrs.addResult( node, Result.UNKNOWN );
				opFailedNodeList.add(node);
				VerificationUtil.traceAndLog("NTPD boot config couldn't be obtained from node: '" + node + "'");
				slewedmode = ReportUtil.UNKNOWN;
			}
			if( ReportUtil.isVerbose() )
			{
				ReportUtil.reportwriteRecord( node, slewedmode);
			}
		}
		boolean status = true;
		// Any non-success node makes the step return false. Separate messages cover nodes without
		// slewing and nodes where the configuration could not be read.
		if(!locrs.allSuccess())
		{
			if(vfyFailedNodeList.size() != 0)
			{
				String errMsg = s_gMsgBundle.getMessage("1036", true, 
						new String[]{bootConfigFile, slewOption, VerificationUtil.strList2List(vfyFailedNodeList)});
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				locrs.addErrorDescription(errDesc);
			}
			if(opFailedNodeList.size() != 0)
			{
				String errMsg =  s_gMsgBundle.getMessage("1037", true, 
						new String[]{bootConfigFile, slewOption, VerificationUtil.strList2List(opFailedNodeList)});
				ErrorDescription errDesc = new ErrorDescription(errMsg);
				locrs.addErrorDescription(errDesc);
			}
			if(successNodeList.size() != 0)
			{
				s_gMsgBundle.getMessage("1034", false,
						new String[]{slewOption, bootConfigFile, VerificationUtil.strList2List(successNodeList)});
			}
			status = false;
		}

		taskAnon.performAnonymousTask(locrs);
		//reset task reference
		ReportUtil.setTaskReference(previousTaskReference);   
		return status;
	}

	private boolean doPortOpenCheck(ResultSet rs, Vector<String> confokVec)
	{     
		// The daemon-OK nodes are passed to checkNTPPort with the configuration file from the
		// helper. Its return value, not the per-node loop below, decides the result.
		int okVectorSize = confokVec.size();
		//nodes on which the daemon or service is running
		String[] okNodeList = confokVec.toArray(new String[okVectorSize]);
		GlobalExecution  gex = new GlobalExecution(); 
		String ntpCfg = s_sTaskNTP.getCfgFileToSearch();
		boolean ret = false;  

		String taskName = s_gMsgBundle.getMessage("1028", false);
		TaskAnonymousProxy taskAnon = new TaskAnonymousProxy(taskName, confokVec.toArray(new String[confokVec.size()]), this );

		//save present task reference
		Task previousTaskReference =
			ReportUtil.setTaskReference(taskAnon);
		// The per-node results are written straight into rs, the caller's result set.
		ret = gex.checkNTPPort(ntpCfg, rs, okNodeList);
		Trace.out("Entered doPortOpenCheck GlobalExec returns " + ret );
		// If no node succeeded, one error is added, the child task is run and false is returned.
		if( !rs.anySuccess() ) 
		{
			VerificationUtil.traceAndLog("Global failure executing NTP Port Open Check command "); 
			String errMsg = s_msgBundle.getMessage("5488", true );
			ErrorDescription errorDesc = new ErrorDescription(errMsg);
			rs.addErrorDescription(errorDesc);
			taskAnon.performAnonymousTask(rs);
			return false;
		}

		if( ReportUtil.isVerbose() )
		{
			ReportUtil.reportwriteColHeaders( s_msgBundle.getMessage( "8000", false ),
					s_msgBundle.getMessage("5490", false)
					);
		}

		List<String> errorMessages = new ArrayList<String>();
		// The loop goes by the OK-node array, so a node absent from rs is not skipped. It reads
		// that node's result by name.
		for(int nodeIndex = 0; nodeIndex < okVectorSize; nodeIndex++)
		{
			String node = okNodeList[nodeIndex];
			Result r = rs.getResult(node);
			int st = r.getStatus();
			String msg = ReportUtil.UNKNOWN;
			// In verbose output SUCCESS prints YES, and UNKNOWN and FAILED print NO. UNKNOWN and
			// FAILED also get separate per-node error messages.
			if( st == Result.SUCCESS )
			{
				msg = ReportUtil.YES;
			}
			else if( (st == Result.UNKNOWN) || ( st == Result.FAILED) )
			{
				msg = ReportUtil.NO;
			}
			if( st == Result.UNKNOWN)
			{
				String errMsg = s_msgBundle.getMessage("5506", true, new String[]{node});
				rs.addErrorDescription(new ErrorDescription(errMsg));
				errorMessages.add(errMsg);
			}
			else if( st == Result.FAILED)
			{
				String errMsg = s_msgBundle.getMessage("5505", true, new String[]{node})  ;
				rs.addErrorDescription(new ErrorDescription(errMsg));
				errorMessages.add(errMsg);
			}
			if( ReportUtil.isVerbose() )
			{
				ReportUtil.reportwriteRecord( okNodeList[nodeIndex], msg);
			}
		}    
		Trace.out("Exiting doPortOpenCheck returns " + ret);
		taskAnon.performAnonymousTask(rs);
		//reset task reference
		ReportUtil.setTaskReference(previousTaskReference);   
		// The per-node loop only adds descriptions, and the result returned is the one
		// checkNTPPort gave.
		return ret;
	}

	/**
	 * These setters are called from init(). They must run before performTask to have any effect on
	 * a run.
	 */
	public void setPreCheck( boolean preCheck )
	{
		m_preCheck = preCheck;
	}

	public boolean getPreCheck()
	{
		return m_preCheck;
	}

	/**
	 * Stored for the slewing decision, where it is read only in pre-check mode.
	 */
	public void setRequestedRelease( String reqRel )
	{
		m_requestedRelease = reqRel;
	}

	/**
	 * Node add has no reverse setter, so once set the flag stays on for this object.
	 */
	public void setAddNode()
	{
		m_isNodeAdd = true;
	}

	/**
	 * Forces the slewing check for a single non-chrony daemon, whatever the version.
	 */
	public void setEnableDBChecks()
	{
		m_isDBChecksEnabled = true;
		Trace.out( "enabling slewing check for NTPD : required for database" );
	}

	/**
	 * Reports two mismatches between files and daemons: no daemon running while exactly one conf
	 * or pid file is in use, and exactly one daemon running while no candidate file was checked at
	 * all. With more than one file or daemon in use it reports nothing, because other branches
	 * cover those cases.
	 */
	private void displayConfigAndDaemonResults(String [] nodeList, Vector<PidOrConfFileData> confVector, Vector<PidOrConfFileData> pidVector, 
			Vector<TaskDaemonLiveliness> aliveDaemonVector)
	{   
		Trace.out("m_foundConfFilesMap:: size=" + m_foundConfFilesMap.size() + "; " + m_foundConfFilesMap);
		Trace.out("m_foundPidFilesMap:: size=" + m_foundPidFilesMap.size() + "; " + m_foundPidFilesMap);
		Trace.out("aliveDaemonVector:: size=" + aliveDaemonVector.size());
		Trace.out("confVector.size()=" + confVector.size() + "; pidVector.size()=" + pidVector.size());
		// The trace loops list each stored entry for diagnosis.
		int i = 0;
		for( PidOrConfFileData conf : confVector )
		{
			Trace.out("confVector(" + i + "):: " + conf);
			i++;
		}

		i = 0;
		for( PidOrConfFileData pid : pidVector )
		{
			Trace.out("pidVector(" + i + "):: " + pid);
			i++;
		}

		// Several found files or daemons are handled by the multi-file and multi-daemon failures
		// elsewhere.
		if( (m_foundConfFilesMap.size() > 1)
				|| (m_foundPidFilesMap.size() > 1)
				|| (aliveDaemonVector.size() > 1)) //Check can be done in respective fail cases
		{
			return;
		}

		// With no daemon, a single found conf file takes precedence over a single found pid file.
		if( aliveDaemonVector.size() == 0 )
		{
			String fileLoc = null;
			Vector<String> confokVec = null;

			if(m_foundConfFilesMap.size() == 1)
			{
				fileLoc = m_foundConfFilesMap.keys().nextElement();
				for(PidOrConfFileData confData : confVector)
				{
					// The map key is matched against each entry's path as a pattern, to find the
					// data entry for the single found file.
					if(confData.getPidOrConfFileName().matches(fileLoc))
					{
						confokVec = confData.getConfokVector();
						break;
					}
				}
			}
			else if(m_foundPidFilesMap.size() == 1)
			{
				// The same lookup is done on the pid entries when no single conf file was found.
				fileLoc = m_foundPidFilesMap.keys().nextElement();
				for(PidOrConfFileData confData : pidVector)
				{
					if(confData.getPidOrConfFileName().matches(fileLoc))
					{
						confokVec = confData.getConfokVector();
						break;
					}
				}
			}


			// The nodes that have the file but run no daemon fail with a message naming the file.
			if(fileLoc != null)
			{
				String errMsg;
				errMsg = s_gMsgBundle.getMessage("1017", true, new String[]{fileLoc, VerificationUtil.strVect2List(confokVec)} );
				m_resultSet.addResult( confokVec, Result.FAILED );
				m_resultSet.addErrorDescription( confokVec, new ErrorDescription( errMsg ) );
			}
		}
		else if(( aliveDaemonVector.size() == 1)
				&& (pidVector.size() == 0)
				&& (confVector.size() == 0))
		{
			// One daemon runs while both candidate lists are empty, so its running nodes fail with
			// a message naming the daemon.
			TaskDaemonLiveliness taskDaemonIter = aliveDaemonVector.get(0);
			ResultSet dmnResult = taskDaemonIter.getResultSet();
			String dmnName = taskDaemonIter.getDaemonName();
			String[] dmnRunningNodes = dmnResult.getSuccNodes();
			String errMsg;
			errMsg = s_gMsgBundle.getMessage("1018", true, new String[]{dmnName, VerificationUtil.strArr2List(dmnRunningNodes)}); 
			m_resultSet.addResult( dmnRunningNodes, Result.FAILED );
			m_resultSet.addErrorDescription(dmnRunningNodes, new ErrorDescription( errMsg ) );
		}

	}
	/**
	 * The declaration order matters: a lower ordinal means a better status, and
	 * doConfigFileOrPidCheck keeps the minimum, with UNKNOWN last as the starting value.
	 */
	private enum ResultStatus {
		ALL_SUCCESS,
		PARTIAL_SUCCESS,
		ALL_FAILURE,
		UNKNOWN};

}
