/*
 * Runs pre-upgrade checks on ASM and the default listener as one verification task. The source
 * release comes from the second constructor or from the ACTIVE_VERSION argument read in init, and
 * it decides the path through performTask. For a release that Version.isPre11202 accepts, the task
 * checks that a configured ASM instance and the default listener are running on the local node.
 * Otherwise, during an upgrade, it checks the ASM parameter file and password file, and on
 * multi-node non-Windows clusters it checks that ASM uses one IPC protocol on every node. Each
 * check writes per-node results and messages into the inherited m_resultSet. The version flags set
 * in performTask also choose the description and element name text.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.deployment.ASMDGInfo;
import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMPresence;
import oracle.ops.verification.framework.util.ASMUtils;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskUpgradeChecksASMAndListener extends Task {
  /**
   * Source release, set by the second constructor or by init. While it is null, isTaskApplicable
   * returns true, performTask takes neither version path, and checkASMPasswordFile looks the
   * password file up through ASMUtils.
   */
  private Version m_srcRelease = null;
  /**
   * Set in performTask only, and never true together with m_isPre121. It selects the older checks
   * and the message keys used by getDefaultDescription and getDefaultElementName.
   */
  private boolean m_isPre112 = false;
  private boolean m_isPre121 = false;
  /**
   * Relative path under the CRS home, checked on non-Windows platforms when m_isPre121 is set. The
   * Windows variant below replaces it on that platform.
   */
  private static final String ASM_PWFILE_112_UNIX = "dbs" + FSEP + "orapw+ASM";
  private static final String ASM_PWFILE_112_WINDOWS =
    "database" + FSEP + "PWD+ASM.ora";


  public TaskUpgradeChecksASMAndListener (VerificationTaskContext ctx) {
    super(ctx);
  }

  protected boolean isTaskApplicable() throws VerificationException {
    // Both a null release and a release that Version.isPre112 accepts fall to the final branch and
    // keep the task. Only the newer releases are dropped when ASM is not running.
    if (m_srcRelease != null && !Version.isPre112(m_srcRelease)) {
      // upgrade from post 11.2 GI home
      // If ASM instance is not running currently then do not add these checks for upgrade
      ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
      // A throwaway result set, so errors from probing the running nodes stay out of the task's
      // own results.
      ResultSet asmRsltSet = new ResultSet();
      List<String> asmRunningNodes =
        asmdg.getASMInstanceRunningNodes(m_nodeList, asmRsltSet);
      // A null or empty list from the probe makes the task not applicable, so the parameter file,
      // password file and IPC checks are skipped for this upgrade.
      if (asmRunningNodes != null && !asmRunningNodes.isEmpty()) {
        Trace.out("ASM instance was found running on nodes "
          + asmRunningNodes
          + " Adding ASM instance parameter file existence check for upgrade");
        return true;
      } else {
        Trace
          .out("Not adding ASM instance param file related checks for upgrade as ASM instance was not found running on any of the cluster nodes in this upgrade scenario.");
        return false;
      }
    } else {
      Trace
        .out("Upgrade from pre 11.2 GI home, Adding ASM instance and default listener check for upgrade");
      // upgrade from pre 11.2 GI home: go via the earlier flow, no change.
      return true;
    }
  }

  /**
   * Scans every executable argument. Only a non-blank ACTIVE_VERSION is used. Any other name, or
   * an ACTIVE_VERSION with a blank value, is traced as unknown and ignored.
   */
  protected void init () {
    ExecutableInfo execInfo = m_ctx.getExecInfo();
    for (ExecutableArgument arg : execInfo.getExecutableArgs()) {
      String argName = arg.getArgName();
      String argVal = arg.getArgVal(true);
      if ("ACTIVE_VERSION".equals(argName)
        && VerificationUtil.isStringGood(argVal)) {
        try {
          // If the version string cannot be parsed, the exception is only traced and m_srcRelease
          // keeps its previous value, which is null unless a constructor set it.
          m_srcRelease = VerificationUtil.getVersionObject(argVal);
        } catch (ConfigurationException e) {
          Trace.out("Failed to obtain the Version object for " + argVal);
        }
      } else {
        Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
      }
    }
  }

  /**
   * Constructor for running this task individually
   * 
   * @param srcRelease
   *          Source CRS Release version
   * @param nodes
   *          Nodes to verify
   */
  public TaskUpgradeChecksASMAndListener (Version srcRelease,
    String[] nodes) {
   // Here the release comes straight from the caller rather than from the ACTIVE_VERSION argument
   // that init reads.
   super(nodes);
    this.m_srcRelease = srcRelease;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.ops.verification.framework.engine.task.Task#performTask()
   */
  public boolean performTask () {
    boolean retVal = true;

    Trace.out("Source release version : " + m_srcRelease);

    // The version tests run in order, so at most one flag is set. For example, a release that
    // fails isPre11202 but passes isPre12101 sets only m_isPre121, and a release that fails both
    // leaves both flags false.
    if (m_srcRelease != null) {
      if (Version.isPre11202(m_srcRelease)) {
        m_isPre112 = true;
      } else if (Version.isPre12101(m_srcRelease)) {
        m_isPre121 = true;
      }
    }

    if (m_isPre112) {
      Trace
        .out("Not performing ASM parameter file check as the source CRS home release is pre 11.2");

      Trace.out("Checking if ASM instance if configured is running from local node");
      ResultSet asmInstanceResultSet = this.checkASMInstanceConfiguredAndRunning();
      // The ASM and listener result sets are merged into m_resultSet before its status is read, so
      // either check can make the task fail.
      m_resultSet.addResultSetData(asmInstanceResultSet);

      Trace.out("Checking if Default listener if configured is running from local node");
      ResultSet defaultListnrResultSet =
        this.checkDefaultListenerConfiguration();
      m_resultSet.addResultSetData(defaultListnrResultSet);

      // On failure, the combined status is also recorded for every node in m_nodeList. For
      // example, a listener WARNING with a successful ASM check would record WARNING for all nodes
      // and return false.
      if (m_resultSet.getStatus() != Result.SUCCESSFUL) {
        m_resultSet.addResult(m_nodeList, m_resultSet.getStatus());
        return false;
      } else {
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        return true;
      }

    }

    /*
     * As part of GI upgrade, do ASM parameter, param password file existence and IPC protocol consistencies.
     */
    if (GlobalVerificationContext.isUpgrade()) {
      Trace
        .out("Upgrade scenario. setting severity to FATAL for ASM parameter file, password file  and IPC protocol consistency checks.");
      // The severity is raised before any check runs, so a failure in any of the checks below is
      // reported as fatal.
      this.setSeverity(SeverityType.FATAL);
      // Execute only if the CRS software is configured
      if (VerificationUtil.isCRSConfigured()) {
        Trace
          .out("Performing ASM parameter file check as the source CRS home release is post 11.2");
        retVal = checkASMParameterFile();
        // Execute only if the CRS software is configured
        Trace
          .out("Performing ASM password file check as the source CRS home release is post 11.2");
        // The &= keeps a parameter-file failure from being hidden by a successful password-file
        // check. The password-file check still runs, so both sets of messages are reported.
        retVal &= checkASMPasswordFile();
      }

      // IPC consistency needs at least two nodes to compare, and Windows is excluded.
      if (!VerificationUtil.isPlatformWindows() && m_nodeList.length > 1) {
        ResultSet ipcRsltSet = new ResultSet();
        Trace.out("Verifying consistency of IPC protocol used by ASM across the nodes");
        verifyIPCProtocolConsistency(ipcRsltSet);
        m_resultSet.addResultSetData(ipcRsltSet);
        // allSuccess looks at the whole task result set, so this result also takes in everything
        // the earlier checks added.
        retVal &= m_resultSet.allSuccess();
      }

    }

    return retVal;
  }

  /*
   * Check if ASM parameter file is properly configured
   */
  private boolean checkASMParameterFile () {

    String message = null;
    boolean spfileExists = false;
    Result result = new Result(m_localNode);

    // Get the spfile location
    String spfileLocation = null;
    String crsHome = VerificationUtil.getCRSHome();
    ASMCMDUtil asmcmd = null;
    // Get the spfile location of current ASM instance
    ResultSet localRs = new ResultSet();
    spfileLocation = ASMUtils.getSPFileLocation(localRs);
    // failure encountered, return immediately.
    if (localRs.anyFailure()) {
      m_resultSet.addResultSetData(localRs);
      return false;
    }

    try {
      // ASMCMDUtil is needed by both branches below: for the ORACLE_SID when looking for the
      // PFILE, and for checking whether an ASM path exists.
      asmcmd = new ASMCMDUtil(crsHome);
    } catch (CmdToolUtilException e) {
      Trace
        .out("CmdToolUtilException while trying to get ASMCMDUtil instance "
          + e.getMessage());
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }

    if (!VerificationUtil.isStringGood(spfileLocation)) {
      // result is a fresh Result for the local node that nothing above updates. This test
      // therefore depends only on the status a new Result starts with.
      if (result.getStatus() == Result.SUCCESSFUL) {
        String oracleSID = asmcmd.getOracleSID();
        Trace
          .out("The SPFile is not in use by the ASM instance, Checking for the default PFILE location");

        // Get the default pfile path
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        // The default PFILE path is built from the CRS home and the SID reported by asmcmd. A
        // blank path fails the isStringGood test below and is reported as missing.
        String pfileLocation =
          nativeSystem.getPfileName(crsHome, oracleSID);

        // If the ASM instance is using PFILE and not SPFILE,
        // check if the pfile is present at the default location

        if (VerificationUtil.isStringGood(pfileLocation)
          && new File(pfileLocation).exists()) {
          Trace.out("PFILE " + pfileLocation + " exists");
          m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

          message =
            s_gMsgBundle.getMessage("4566",
              true, new String[] { pfileLocation, m_localNode });

          // Even on success the message is added, so the report states where the PFILE was found.
          m_resultSet.addErrorDescription(new ErrorDescription(message));
        } else {
          Trace.out("PFILE " + pfileLocation + " does not exists");
          m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          message =
            s_gMsgBundle.getMessage(
              "4568", true,
              new String[] { pfileLocation, m_localNode });
          m_resultSet.addErrorDescription(new ErrorDescription(message));

        }
      }
      // Getting the spfile path failed
      else {
        // The errors held on result are joined into one string and appended on a new line after
        // the message, but only when there are any.
        String errorInGetParamFile =
          VerificationUtil.errorCollection2String(result.getErrors());

        Trace
          .out("Failed to obtain the SP file location for current ASM instance. Error is "
            + errorInGetParamFile);
        message =
          s_gMsgBundle.getMessage(
            "4585", true,
            new String[] { m_localNode });

        if (VerificationUtil.isStringGood(errorInGetParamFile)) {
          message += LSEP + errorInGetParamFile;
        }
        m_resultSet.addErrorDescription(new ErrorDescription(message));
        m_resultSet.addResult(result.getNode(), result.getStatus());
      }

    } // end if spfilelocation is null else
    else {
      Trace.out("SPFILE location for current ASM instance is ("
        + spfileLocation + ")");

      /*
       * Check if the spfile exists in case it is on ASM; a parameter file not on ASM is
       * reported as a failure
       */
      if (VerificationUtil.isASMPath(spfileLocation)) {

        try {
          if (asmcmd != null) {
            // spfileExists stays false unless asmcmd confirms the path, so a missing file is
            // recorded as VERIFICATION_FAILED for all nodes.
            spfileExists = asmcmd.checkASMFilePathExists(spfileLocation);
          }
        } catch (CmdToolUtilException e) {
          Trace.out("CmdToolUtilException while checking ASM file existence :"
            + e.getMessage());
          // An ASMCMD error is reported as OPERATION_FAILED rather than VERIFICATION_FAILED, which
          // separates "could not check" from "file missing".
          m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
          return false;
        }

        if (spfileExists) {
          Trace.out("The parameter spfile " + spfileLocation + " exists");
          m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

          message =
            s_gMsgBundle.getMessage("4571",
              false, new String[] { spfileLocation });
        } else {
          Trace.out("The parameter spfile " + spfileLocation + " does not exist");
          m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
        }
      } else {
        Trace.out("The parameter file " + spfileLocation + " not on ASM");
        m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
        message =
          s_gMsgBundle.getMessage(
            "4572", true,
            new String[] { spfileLocation });
        m_resultSet.addErrorDescription(new ErrorDescription(message));
      }
    }
    return m_resultSet.allSuccess();
  }

  /*
   * Check if ASM password file is properly configured
   */
  private boolean checkASMPasswordFile () {
    String crsHome = VerificationUtil.getCRSHome();
    ASMCMDUtil asmcmd = null;
    String message = null;
    String pwdFileLocation = null;
    boolean pwdfileExists = false;
    String passBackupFileLocation = null;
    boolean backPassfileExists = false;
    List<ASMDGInfo> diskGroupList = null;
    int diskGrpCount = 0;

    /*
     * for upgrading from a 12.1+ version, the password file is expected to be in a disk group
     */
    if (!m_isPre121) {
      ResultSet localRs = new ResultSet();
      // Like the SPFILE lookup, any failure here is merged into the task results and ends the
      // check with false.
      pwdFileLocation = ASMUtils.getPWFileLocation(localRs);
      // failure encountered, return immediately.
      if (localRs.anyFailure()) {
        m_resultSet.addResultSetData(localRs);
        return false;
      }
      // A blank location adds no result, and the method falls through to return
      // m_resultSet.allSuccess().
      if (VerificationUtil.isStringGood(pwdFileLocation)) {
        if (VerificationUtil.isASMPath(pwdFileLocation)) {
          try {
            asmcmd = new ASMCMDUtil(crsHome);
            if (asmcmd != null) {
              pwdfileExists = asmcmd.checkASMFilePathExists(pwdFileLocation);
            }
          } catch (CmdToolUtilException e) {
            Trace.out("CmdToolUtilException while checking ASM file existence :"
              + e.getMessage());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription(e
              .getMessage()));
            return false;
          }

          if (pwdfileExists) {
            Trace.out("The pwdfile " + pwdFileLocation + " exists");
            m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

            message =
              s_gMsgBundle.getMessage(
                "4575", false,
                new String[] { pwdFileLocation });
          } else {
            Trace.out("The pwdfile " + pwdFileLocation + " does not exist");
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
            // The failure message lists every node in m_nodeList, because the ASM-side check is
            // done once for the whole cluster.
            message =
              s_gMsgBundle.getMessage(
                "4576", true,
                new String[] { pwdFileLocation,
                  VerificationUtil.strArr2List(m_nodeList) });
            m_resultSet.addErrorDescription(new ErrorDescription(message));
          }
        } else {
          Trace.out("The pwdfile " + pwdFileLocation + " not on ASM");
          m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          message =
            s_gMsgBundle.getMessage(
              "4574", true,
              new String[] { pwdFileLocation });
          m_resultSet.addErrorDescription(new ErrorDescription(message));
        }
      }
    } else {

      /*
       * If upgrading from 11.2, verify that password file exists for ASM instance on all the cluster configured
       * nodes.
       */
      pwdFileLocation = crsHome + FSEP + ASM_PWFILE_112_UNIX;
      if (VerificationUtil.isPlatformWindows()) {
        pwdFileLocation = crsHome + FSEP + ASM_PWFILE_112_WINDOWS;
      }

      /*
       * If pwd file is not found on any of the local configured cluster nodes , fail
       */
      GlobalExecution globalExec = new GlobalExecution();
      ResultSet resultSet = new ResultSet();
      // Unlike the ASM-based branch, the fixed path is checked on each node. The nodes that fail
      // are collected from the per-node results.
      globalExec.checkFileExistence(m_nodeList, pwdFileLocation, resultSet);

      List<String> failedNodes = resultSet.getFailedNodes();
      // Only failing nodes are named in the message. If no node fails, true is returned and
      // nothing is added to m_resultSet, so success leaves no trace in the report.
      if (failedNodes.size() > 0) {
        String errMsg =
          s_gMsgBundle.getMessage(
            "4576",
            true, new String[] { pwdFileLocation,
              VerificationUtil.strList2List(failedNodes) });
        m_resultSet.addResultSetData(resultSet);
        m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        return false;
      }
      return true;
    }
    return m_resultSet.allSuccess();
  }

  /**
   * Works out whether ASM is running on the local node and returns a separate result set that
   * performTask merges into the task results. An empty list of running nodes counts as success,
   * because ASM is then taken to be unconfigured.
   */
  private ResultSet checkASMInstanceConfiguredAndRunning () {
    ResultSet asmRsltSet = new ResultSet();
    Result localNodeRes = new Result(m_localNode);
    String message = null;

    ASMDiskGroupsUtil asmDiskGroup = new ASMDiskGroupsUtil();
    List<String> runningNodeList =
      asmDiskGroup.getASMInstanceRunningNodes(m_nodeList, asmRsltSet);

    // The running-node lookup writes its own status into asmRsltSet. The local-node result is
    // added only when that lookup succeeded.
    if (asmRsltSet.getStatus() == Result.SUCCESSFUL) {

      if (!runningNodeList.isEmpty()) {
        // Node names are compared without regard to case, so a local name of NODE1 matches node1
        // in the running list.
        if (VerificationUtil.inListIgnoreCase(runningNodeList, m_localNode)) {
          Trace.out("ASM instance is found configured and running on the local node "
            + m_localNode);
          VerificationLogData.log("ASM instance is found configured and running on the local node "
            + m_localNode);
          message =
            s_gMsgBundle.getMessage(
              "4556",
              false, new String[] { m_localNode });

          localNodeRes.setStatus(Result.SUCCESSFUL);
        } else {
          Trace.out("ASM instance was not found running on the local node "
            + m_localNode);
          VerificationLogData.log("ASM instance was not found running on the local node "
            + m_localNode);

          ASMPresence asmPresence = CVUHelperUtil.getASMPresence();
          // When ASM presence is LOCAL, a missing local instance fails the check. For any other
          // presence it is only a warning, since the instance may be running on other nodes.
          if (asmPresence.equals(ASMPresence.LOCAL)) {
            Trace
              .out("ASM presense is local not flex but still no local ASM instance found runinng.");
            localNodeRes.setStatus(Result.VERIFICATION_FAILED);
          } else {
            localNodeRes.setStatus(Result.WARNING);
          }
          message =
            s_gMsgBundle.getMessage(
              "4558",
              true, new String[] {
                VerificationUtil.strCollection2String(runningNodeList), m_localNode });
          localNodeRes.addErrorDescription(new ErrorDescription(message));
        }
      } else {
        Trace
          .out("ASM instance was not found configured on any of the cluster nodes, Its a success case");
        VerificationLogData.log("ASM instance was not found configured on any of the cluster nodes, Its a success case");
        localNodeRes.setStatus(Result.SUCCESSFUL);
        message =
          s_gMsgBundle.getMessage(
            "4559", false);
      }
      asmRsltSet.addResult(m_localNode, localNodeRes);

    } else {
      /*
       * Collect the error messages from resultSet in local log as it may not be a part of final report.
       */
      for (VerificationError err : asmRsltSet.getErrors()) {
        Trace.out(err.getErrorMessage());
        VerificationLogData.log(err.getErrorMessage());
      }
    }

    // In upgrade cases, a failure of this check is fatal
    if (asmRsltSet.anyFailure()) {
      if (GlobalVerificationContext.isUpgrade()) {
        Trace
          .out("UPGRADE CASE: Marking Severity of this task to FATAL");
        this.setSeverity(SeverityType.FATAL);
      }
    }

    return asmRsltSet;
  }

  /**
   * Turns the status from CVUHelperUtil.checkDefaultListener into a local-node result. SUCCESSFUL
   * stays SUCCESSFUL. WARNING, meaning the listener runs on another node, stays WARNING.
   * VERIFICATION_FAILED, meaning the listener is not configured, is softened to WARNING. Any other
   * status becomes OPERATION_FAILED.
   */
  private ResultSet checkDefaultListenerConfiguration () {
    ResultSet listenerRsltSet = new ResultSet();
    String message = null;

    Result checkLstnrRes = new Result(m_localNode);
    CVUHelperUtil.checkDefaultListener(checkLstnrRes);

    Result localNodeRes = new Result(m_localNode);
    if (checkLstnrRes.getStatus() == Result.SUCCESSFUL) {
      Trace.out("Default listener " + m_localNode
        + " was found configured and running on local node");
      VerificationLogData.log("Default listener for node "
        + m_localNode + " was found configured and running on local node");
      message =
        s_gMsgBundle.getMessage(
          "4557",
          false, new String[] { m_localNode });
      localNodeRes.setStatus(Result.SUCCESSFUL);
    } else if (checkLstnrRes.getStatus() == Result.WARNING) {
      String resourceRunningNode = "";
      try {
        // On a WARNING, the node where the listener runs is read from the actual value. If that
        // value is unavailable, the node stays an empty string in the message.
        resourceRunningNode = checkLstnrRes.getActualValue();
      } catch (ResultValuesUnavailableException e) {
        // This exception is not expected
        Trace
          .out("Caught ResultValuesUnavailableException: this exception was not expected, Ignoring");
      }

      Trace.out("Default listener for node " + m_localNode
        + " was found configured but running on node " + resourceRunningNode);
      VerificationLogData.log("Default listener " + m_localNode
        + " was found configured but running on node "
        + resourceRunningNode);

      localNodeRes.setStatus(Result.WARNING);
      message =
        s_gMsgBundle.getMessage(
          "4560",
          true, new String[] { m_localNode, resourceRunningNode });
      localNodeRes.addErrorDescription(new ErrorDescription(message));
    } else if (checkLstnrRes.getStatus() == Result.VERIFICATION_FAILED) {
      Trace.out("Default listener for node " + m_localNode
        + " was not found configured");
      VerificationLogData.log("Default listener for node "
        + m_localNode + " was not found configured");
      localNodeRes.setStatus(Result.WARNING);
      message =
        s_gMsgBundle.getMessage(
          "4561", false,
          new String[] { m_localNode });
      localNodeRes.addErrorDescription(new ErrorDescription(message));
    } else {
      String error = "";
      // Every error message is joined with no separator into one string for the OPERATION_FAILED
      // message.
      for (VerificationError err : checkLstnrRes.getErrors()) {
        error += err.getErrorMessage();
      }
      message =
        s_gMsgBundle.getMessage(
          "4563", true,
          new String[] { m_localNode, error });
      localNodeRes.setStatus(Result.OPERATION_FAILED);
      localNodeRes.addErrorDescription(new ErrorDescription(message));
    }
    listenerRsltSet.addResult(m_localNode, localNodeRes);
    // setStatus() is called only after the local-node result is in the set, and that set is then
    // merged into the task result set.
    listenerRsltSet.setStatus();
    return listenerRsltSet;
  }

  /**
   * Gets the ipc protocol used by asm instances and verifies that it is consistent across nodes.
   * 
   * @param ipcRsltSet
   *          - Resultset containing result for each node.
   */
  private void verifyIPCProtocolConsistency (ResultSet ipcRsltSet) {
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet cmdRsltSet = new ResultSet();
    List<String> udpNodeList = new ArrayList<String>();
    List<String> rdsNodeList = new ArrayList<String>();
    Map<String, String> commandMap = new HashMap<String, String>();
    String[] env = null;
    String udpProtoName = "udp";
    String rdsProtoName = "rds";
    String crsHome = m_globalContext.getCRSHome();
    String skgxpCmd = crsHome + FSEP + "bin" + FSEP + "skgxpinfo";
    // The command needs the CRS home lib directory on the library path. AIX adds LIBPATH and HP
    // adds SHLIB_PATH alongside LD_LIBRARY_PATH, and on Windows env stays null.
    if (!VerificationUtil.isPlatformWindows()) {
      String ldLibPathEnv = crsHome + FSEP + "lib";
      env = new String[] { "LD_LIBRARY_PATH=" + ldLibPathEnv };
      if (VerificationUtil.isPlatformAix()) {
        env =
          new String[] { "LIBPATH=" + ldLibPathEnv,
            "LD_LIBRARY_PATH=" + ldLibPathEnv };
      } else if (VerificationUtil.isPlatformHp()) {
        env =
          new String[] { "SHLIB_PATH=" + ldLibPathEnv,
            "LD_LIBRARY_PATH=" + ldLibPathEnv };
      }
      Trace.out("Env : " + Arrays.toString(env));
    }
    Trace.out("Running cmd " + skgxpCmd);
    globalExec.runGenericCmd(m_nodeList, skgxpCmd, null, env, cmdRsltSet);

    // Nodes are visited in the Hashtable's key order, which is unspecified, so the order of names
    // in the node lists and messages may vary.
    Hashtable ht = cmdRsltSet.getResultTable();
    Enumeration e = ht.keys();
    boolean vres = true;
    String cmdOut = null;
    String output = null;
    while (e.hasMoreElements()) {
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);

      if (result == null
        || (!(result.getStatus() == Result.SUCCESSFUL) && !(result.getStatus() == Result.WARNING))) {
        Trace.out("Command (" + skgxpCmd + ") failed to run on node " + node);
        ipcRsltSet.addResultSetData(cmdRsltSet);
      } else {
        Vector resultInfoSet = result.getResultInfoSet();
        if (resultInfoSet == null || resultInfoSet.size() <= 0) {
          continue;
        }
        output = (String) resultInfoSet.get(0);

        if (!VerificationUtil.isStringGood(output)) {
          continue;
        }
        // The raw output holds a status and a value, and the two helpers extract each one. A false
        // status or a blank value marks the node OPERATION_FAILED.
        vres = VerificationUtil.fetchVerificationStatus(output);
        cmdOut = VerificationUtil.fetchVerificationValue(output);
        if ((!vres || !VerificationUtil.isStringGood(cmdOut))) {
          Trace.out(skgxpCmd + " failed or produced no output ");
          // A message is added only when the execution has no error details already. Output that
          // exists is appended after message 2043, and with no output message 2044 is used
          // instead.
          if (!VerificationUtil.isStringGood(result
            .getExecutionErrorDetails())) {
            String msg = null;
            if (VerificationUtil.isStringGood(cmdOut)) {
              msg =
                s_gMsgBundle
                  .getMessage(
                    "2043",
                    true, new String[] { skgxpCmd, node })
                  + LSEP + cmdOut;
            } else {
              msg =
                s_gMsgBundle.getMessage(
                  "2044", true,
                  new String[] { skgxpCmd, node });
            }
            result.addErrorDescription(new ErrorDescription(msg));
          }
          result.setStatus(Result.OPERATION_FAILED);
          ipcRsltSet.addResult(node, result);
          continue;
        }
        // The value is trimmed and compared without regard to case, so " UDP " counts as udp.
        String ipcProtocol = cmdOut.trim();
        Trace.out("Got the ipc protocol ' " + cmdOut
          + " ' used by ASM on node " + node);
        if (ipcProtocol.equalsIgnoreCase(udpProtoName)) {
          udpNodeList.add(node);
        } else if (ipcProtocol.equalsIgnoreCase(rdsProtoName)) {
          rdsNodeList.add(node);
        }
      }

    }

    // The branches are exclusive and checked in order. For example, n1 and n2 on udp with n3 on
    // rds fails every node. On a cell OS setup only the udp nodes fail and rds nodes are not
    // reported. Otherwise rds nodes fail unless the system is ODA.
    if (udpNodeList.size() > 0 && rdsNodeList.size() > 0) {
      Trace
        .out("Found inconsistency of IPC protocol used by ASM across the nodes");
      String errMsg =
        s_hMsgBundle.getMessage(
          "0510",
          true, new String[] { udpProtoName,
            VerificationUtil.strList2List(udpNodeList),
            rdsProtoName, VerificationUtil.strList2List(rdsNodeList) });
      ipcRsltSet.addErrorDescription(new ErrorDescription(errMsg));
      ipcRsltSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
    } else if (VerificationUtil.isCellOSSetup()) {
      if (udpNodeList.size() > 0) {
        Trace.out("Found that ASM instances were using UDP protocol on nodes "
          + udpNodeList);
        String errMsg =
          s_hMsgBundle
            .getMessage(
              "0512",
              true, new String[] { VerificationUtil.strList2List(udpNodeList) });
        ipcRsltSet.addErrorDescription(new ErrorDescription(errMsg));
        ipcRsltSet.addResult(udpNodeList, Result.VERIFICATION_FAILED);
      }
    }
    /*
     * report RDS usage only on systems that are not ODA
     */
    else if (rdsNodeList.size() > 0 && !m_globalContext.isODASystem()) {
      Trace
        .out("Found that ASM instances were using RDS protocol and  upgrading GI on non-exdata systems");
      String errMsg =
        s_hMsgBundle.getMessage(
          "0513",
          true, new String[] { VerificationUtil.strList2List(rdsNodeList) });
      ipcRsltSet.addErrorDescription(new ErrorDescription(errMsg));
      ipcRsltSet.addResult(rdsNodeList, Result.VERIFICATION_FAILED);
    }
  }

  /**
   * m_isPre112 is set only in performTask, so before that runs this returns the text for the newer
   * checks.
   */
  public String getDefaultDescription () {
    return m_isPre112 ? s_gMsgBundle.getMessage(
      "4551", false)
      : s_gMsgBundle.getMessage(
        "4570", false);
  }

  /**
   * Like getDefaultDescription, the choice depends on m_isPre112 and changes only once performTask
   * has run.
   */
  public String getDefaultElementName () {
    return m_isPre112 ? s_gMsgBundle.getMessage(
      "4550", false)
      : s_gMsgBundle.getMessage(
        "4569", false);
  }

}
