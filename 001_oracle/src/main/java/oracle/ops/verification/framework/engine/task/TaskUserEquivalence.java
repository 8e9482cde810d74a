/*
 * Checks that the current user can run commands on the target nodes through a remote shell without
 * being prompted, first from the local node and then, if requested, between every pair of nodes.
 * init reads the check flags from the verification type or the task arguments, and performTask
 * then runs the checks using those flags. performTask may point the system property
 * SRVM_PROPERTY_REMOTESHELL at a chosen ssh or rsh program and call resetRemoteShellCmd, so every
 * exit path after that must call restoreOldShellProperty. All outcomes are collected into the
 * inherited m_resultSet, and nodes that failed can be passed on as fixup data.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.verification.ParamPreReqNodeAddDel;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.UserEquivCheckType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.Permissions;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is a system defined task which performs a check on the extensible
 * framework that validates the corrected functioning of user equivalence.
 * 
 */

public class TaskUserEquivalence extends Task
{
  /**
   * Controls which remote shell performTask forces. A null set leaves the shell property
   * untouched, and only a set with exactly one of SSH or RSH changes it. init replaces this with
   * an SSH-only set on every call on non-Windows platforms, overriding any earlier setter call.
   */
  private EnumSet<UserEquivCheckType> m_userEquivCheckTypeSet;

  /**
   * The system property performTask overwrites with the resolved shell path and later restores to
   * its previous value, or clears if it had none.
   */
  final static String SRVM_PROPERTY_REMOTESHELL = "oracle.srvm.remoteshell";

  final static String SRVM_PROPERTY_REMOTECOPY  = "oracle.srvm.remotecp";

  /**
   * The configuration key that getRemoteSsh and getRemoteRsh look up for a user-chosen shell path
   * before they fall back to the platform default.
   */
  final static String ORACLE_SRVM_REMOTESHELL   = "ORACLE_SRVM_REMOTESHELL";

  final static String ORACLE_SRVM_REMOTECOPY    = "ORACLE_SRVM_REMOTECOPY";

  /**
   * A placeholder passed to getNodeAccessiblityCommand, so that one base command is built and
   * handed to checkRemoteUserEquiv for all the nodes.
   */
  final static String DUMMY_NODE_NAME           = "@NODE_HERE@";

  /**
   * The argument name matched in init's default branch. Its value goes through
   * Boolean.parseBoolean, so any value other than a case-insensitive "true" disables the
   * cross-node check.
   */
  final static String STAR_EQUIVALENCE_CHECK    = "IS_STAR_SSH_CHECK";

  /**
   * The argument name that sets the local-node check in init's default branch, parsed the same way
   * as STAR_EQUIVALENCE_CHECK.
   */
  final static String LOCAL_NODE_EQUIVALENCE_CHECK    = "IS_LOCAL_NODE_EQUIVALENCE";

  /**
   * When this text appears in a node's error output, the generic failure message is replaced by
   * one from s_hMsgBundle, in both the local and the cross-node checks.
   */
  private final String sshErrMsg                = "port 22: Connection refused";

  /**
   * Captures isFixupReqd() when init processes a check flag. performTask builds FixupData only if
   * this and isFixupReqd() are both still true at the end.
   */
  private boolean      m_setupUserEquivalence   = false;

  /**
   * Defaults to false. When true, performTask runs a pairwise check among the nodes that passed
   * the local check.
   */
  private boolean      m_isStarUserEquivalence  = false;

  /**
   * Defaults to true. When false, the local check is skipped and treated as passed, so the
   * cross-node check alone decides the result.
   */
  private boolean      m_isLocalEquivalence     = true;

  /**
   * a constructor that initializes the TaskArgLib instance for this system
   * defined task.
   */

  public TaskUserEquivalence(VerificationTaskContext verificationTaskContext)
  {
    super(verificationTaskContext);
  }

  /**
   * user equivalence setup is initialized here, this method may get called
   * multiple times as the value may be modified every time
   */
  @Override
  protected void init()
  {
    // Each branch sets different state. The admin-privileges branch always enables the local check
    // and the fixup flag. The node-add branches only swap the node list. The default branch
    // depends on the task arguments. Because init may run several times, fields a branch does not
    // touch keep their earlier values.
    switch (m_globalContext.getVerificationType())
    {
      case COMPONENT_ADMIN_PRIVILEGES:
        ParamManager paramMgr = m_globalContext.getParamManager();
        String operation = paramMgr.getAdminPrivOperation();
        setCheckLocalEquivalence(true);
        // Only the "user_equiv" operation, compared without regard to case, adds the cross-node
        // check. Other operations leave m_isStarUserEquivalence at its previous value.
        if (operation.equalsIgnoreCase("user_equiv"))
          setCheckStarEquivalence(true);
        m_setupUserEquivalence = isFixupReqd();
        break;
      case PREREQ_NODE_ADD:
      case PREREQ_RACNODE_ADD:
      case POSTREQ_NODE_ADD:
        // For node-add checks only the new nodes are tested. A null parameter object leaves the
        // existing node list in place.
        ParamPreReqNodeAddDel paramNodeAddDel = (ParamPreReqNodeAddDel) m_globalContext
            .getParamPrereq();
        if (paramNodeAddDel != null)
          setNodeList(paramNodeAddDel.getValidNewClusterNodes());
        break;
      default:
        if (m_ctx != null && m_ctx.getExecInfo() != null)
        {
          ExecutableInfo execInfo = m_ctx.getExecInfo();
          // Each matching argument recomputes m_setupUserEquivalence, so the last matching
          // argument decides its value.
          for (ExecutableArgument arg : execInfo.getExecutableArgs())
          {
            String argName = arg.getArgName();
            String argVal = arg.getArgVal(true);
            boolean argBool = Boolean.parseBoolean(argVal);
            if (STAR_EQUIVALENCE_CHECK.equals(argName))
            {
              setCheckStarEquivalence(argBool);
              m_setupUserEquivalence = isFixupReqd();
            }
            if (LOCAL_NODE_EQUIVALENCE_CHECK.equals(argName))
            {
              setCheckLocalEquivalence(argBool);
              m_setupUserEquivalence = isFixupReqd();
            }
          }
        }
    }

    // For non-windows platform, set SSH check by default.
    if (!VerificationUtil.isPlatformWindows())
    {
      // On Windows no default is applied, so the set stays null unless a caller set it, and
      // performTask then uses whatever remote shell is already configured.
      setUserEquivCheckTypeSet(EnumSet
          .of(UserEquivCheckType.CV_EQUIV_SSH));
    }
  }

  /**
   * Returns false only for CRS-install prerequisites run in baseline collection mode. Every other
   * case runs the task.
   */
  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    // disable this check for CRS install prerequisites in baseline
    // collection mode
    if (VerificationType.PREREQ_CRS_INST.equals(m_globalContext
        .getVerificationType())
        && VerificationUtil.isBaselineCollectionMode())
    {
      return false;
    }
    return true;
  }

  /**
   * a non-default constructor that initializes the list of nodes for this
   * system defined task
   * 
   * @param nodeList
   */
  public TaskUserEquivalence(String[] nodeList)
  {
    super(nodeList);
  }

  /**
   * this method enables checking user equivalence across nodes. default value
   * is false.
   * 
   */
  public void setCheckStarEquivalence(boolean isStarUserEquivalance)
  {
    Trace.out("enabling all cluster node equivalence check");
    m_isStarUserEquivalence = isStarUserEquivalance;
  }

  /**
   * this method enables checking user equivalence locally. default value is
   * true.
   * 
   * @param isCheckNodeEquivalence
   */

  public void setCheckLocalEquivalence(boolean isCheckNodeEquivalence)
  {
    Trace.out("enabling local node equivalence check");
    m_isLocalEquivalence = isCheckNodeEquivalence;
  }

  /**
   * verifies user equivalence from the local node to the given nodes and,
   * if requested, between all the cluster nodes.
   * 
   * @return true if user equivalence checks passed
   */
  @Override
  public boolean performTask()
  {
    Trace.out("performing user equivalence task with local node equivalence: "
        + m_isLocalEquivalence
        + " cluster wide equivalence: "
        + m_isStarUserEquivalence);

    if (GlobalVerificationContext.isUpgrade())
    {
      Trace.out("UPGRADE CASE: Marking Severity of this task to FATAL");
      setSeverity(SeverityType.FATAL);
    }

    // With both checks off, every node is marked OPERATION_FAILED. This happens before the shell
    // property is touched, so nothing needs restoring.
    if ((!m_isLocalEquivalence) && (!m_isStarUserEquivalence))
    {
      Trace.out("nothing to check and verify is being called");
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      return false;
    }

    // succNodeVect counts the nodes that passed the local check, including a local node skipped by
    // the SSH-only branch. userEquivVector becomes the node list for the cross-node check.
    // failNodeVect is only filled in.
    Vector succNodeVect = new Vector();
    Vector userEquivVector = new Vector();

    Vector failNodeVect = new Vector();
    ResultSet userEquivResultSet = new ResultSet();
    boolean userEquivResult = false;
    NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
    String userName = System.getProperty("user.name");
    // Starts as the same array as m_nodeList and is later reassigned, never modified in place, so
    // m_nodeList keeps the full original list.
    String[] reachableNodeArr = m_nodeList;
    String errMsg = "";
    Trace
        .out("Going to perform User Equivalence verification ..." 
        );
    String oldRemoteShellProperty = null;
    // Once this is true, every return must call restoreOldShellProperty. Otherwise the changed
    // shell stays in effect for the rest of the process.
    boolean propertyChanged = false;
    boolean xwinCheckRequested = false;

    // set this property only if RSH or SSH is requested alone.
    if (m_userEquivCheckTypeSet != null)
    {
      boolean sshRequested = false;
      boolean rshRequested = false;

      for (UserEquivCheckType ctEnum : m_userEquivCheckTypeSet)
      {
        if (ctEnum == UserEquivCheckType.CV_EQUIV_RSH)
          rshRequested = true;
        if (ctEnum == UserEquivCheckType.CV_EQUIV_SSH)
          sshRequested = true;
        if (ctEnum == UserEquivCheckType.CV_EQUIV_XWIN)
          xwinCheckRequested = true;
      }

      Trace.out("user equivalence check type specified. rsh = "
          + rshRequested + " ssh = " + sshRequested + " xwin = "
          + xwinCheckRequested);

      // The shell is forced only when exactly one of SSH or RSH was requested. If both or neither
      // were requested, the configured shell is left as it is.
      if (sshRequested && !rshRequested)
      {
        String remoteSsh = getRemoteSsh(reachableNodeArr, m_resultSet);
        // A null result means verifyRemoteShellFile has already recorded OPERATION_FAILED and an
        // error for every node, and nothing has changed yet.
        if (remoteSsh == null)
          return false;

        propertyChanged = true;
        // setProperty returns the previous value. The comparison on the next line replaces the
        // true set just above. For example, an old value equal to the resolved ssh path gives
        // false, so no reset or restore happens.
        oldRemoteShellProperty = System.setProperty(
            SRVM_PROPERTY_REMOTESHELL, remoteSsh);
        propertyChanged = !remoteSsh.equals(oldRemoteShellProperty);

        // after getting the ssh property set for non-local nodes skip
        // the local node check
        Vector remoteNodeVect = new Vector();
        // With ssh forced, the local node passes without a remote check and is dropped from the
        // list. For example, nodes {n1 (local), n2, n3} become {n2, n3}, and n1 is counted as
        // successful.
        for (int i = 0; i < reachableNodeArr.length; i++)
        {
          if (VerificationUtil.isLocalNode(reachableNodeArr[i]))
          {
            m_resultSet.addResult(reachableNodeArr[i], Result.SUCCESSFUL);
            Trace.out("Skipping " + reachableNodeArr[i]
                + " as local node");
            succNodeVect.add(reachableNodeArr[i]);
            userEquivVector.add(reachableNodeArr[i]);
          }
          else
          {
            remoteNodeVect.add(reachableNodeArr[i]);
          }
        }

        // update the list of nodes
        reachableNodeArr = (String[]) remoteNodeVect
            .toArray(new String[0]);
      }
      else if (rshRequested && !sshRequested)
      {
        // Unlike the SSH branch, the RSH branch keeps the local node in the list and checks it
        // like the other nodes.
        String remoteRsh = getRemoteRsh(reachableNodeArr, m_resultSet);
        if (remoteRsh == null)
          return false;

        oldRemoteShellProperty = System.setProperty(
            SRVM_PROPERTY_REMOTESHELL, remoteRsh);
        propertyChanged = !remoteRsh.equals(oldRemoteShellProperty);
      }
    }

    if (propertyChanged)
    {
      Trace
          .out("Remote shell property changed."
              + " Resetting shell to be used");
      // Makes NativeSystem rebuild its remote shell command from the property that was just
      // changed.
      nativeSys.resetRemoteShellCmd();
    }

    String localnode = VerificationUtil.getLocalNode();

    String userHomeDir = System.getProperty("user.home");
    // Only the id_rsa key under the local user's home directory is examined, here and in
    // checkSSHPrivateKeyFilePermissions.
    String sshPrvKeyFile = userHomeDir + FSEP + ".ssh" + FSEP + "id_rsa";
    
    // If the local node is part of the node list, check the known hosts
    // files of the nodes.
  	if (!VerificationUtil.isPlatformWindows() && 
             (reachableNodeArr != null && reachableNodeArr.length > 1 && Arrays.asList(reachableNodeArr).contains(localnode))) {
    	        ResultSet knownHostResSet = new ResultSet();
                SystemUtil.checkKnownHostsFile (reachableNodeArr, knownHostResSet);
                // Any known-hosts failure ends the task. The property is restored before returning
                // false.
                if (knownHostResSet.anyFailure())
                {
                    m_resultSet.addResultSetData(knownHostResSet);
                    if (propertyChanged)
                      restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
                    return false;
                 }
             
    }

    if (m_isLocalEquivalence)
    {
      Trace.out("Performing user equivalence task on local node... ");
      if (reachableNodeArr != null && reachableNodeArr.length > 0)
      {
        boolean validRSAFilePerms = true;

        // Check that the local ssh private key file has no permissions
        // for group and others; return false if it has.
        if (!VerificationUtil.isPlatformWindows()
        		&& ((reachableNodeArr.length == 1 && !reachableNodeArr[0]
                .equals(localnode)) || reachableNodeArr.length > 1)
                && (new File(sshPrvKeyFile)).exists())
        {
        	String filePerms = null;
        	try 
        	{
                Path path = Paths.get(sshPrvKeyFile);
                // On an IOException the local node is marked OPERATION_FAILED, the exception text
                // is added to the message, the property is restored, and the task returns false.
                PosixFileAttributes attrs = Files.getFileAttributeView(path, PosixFileAttributeView.class).readAttributes();
                filePerms = PosixFilePermissions.toString(attrs.permissions());
            }
        	catch(IOException ioe) 
        	{
             Trace.out("Failed to get the file attributes:" + ioe.getMessage());
             m_resultSet.addResult(localnode, Result.OPERATION_FAILED);
             String errMsg2 = s_msgBundle.getMessage("5323", true, new String[] {sshPrvKeyFile});
             errMsg2 += LSEP + ioe.getMessage();               
             m_resultSet.addErrorDescription(new ErrorDescription(errMsg2));
             if (propertyChanged)
               restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
             return false;
            }
        	// PosixFilePermissions.toString gives nine characters in owner, group and others
        	// order. For example, "rw-r-----" yields group "r--", which fails, and others "---",
        	// which passes. Both triplets are checked so that both errors can be reported.
        	if (VerificationUtil.isStringGood(filePerms) && filePerms.length() > 8)
        	{
        		String fileGroupPerms = filePerms.substring(3, 6);
        		String fileOthersPerms = filePerms.substring(6, 9);

        		if (!fileGroupPerms.equals("---"))
        		{
        			String expectedFileGroupPerms = new Permissions(
        					"000").toStringGroup();
        			m_resultSet.addResult(localnode, Result.VERIFICATION_FAILED);
        			String errorMsg = s_gMsgBundle.getMessage("13381", true,
        					new String[] {sshPrvKeyFile, localnode, expectedFileGroupPerms,
        					fileGroupPerms});
                    m_resultSet.addErrorDescription(new ErrorDescription(errorMsg));
                    VerificationUtil
                            .traceAndLogError("Incorrect group permissions"
                                    + "found for ssh prviate key file ("
                                    + sshPrvKeyFile + ") on node ("
        						+ localnode + ") Expected ("
                                    + expectedFileGroupPerms + ") current ("
                                    + fileGroupPerms + ")");
                    validRSAFilePerms = false;
        		}
        		if (!fileOthersPerms.equals("---"))
        		{
        			String expectedFileOthersPerms = new Permissions(
        					"000").toStringOthers();
        			m_resultSet.addResult(localnode, Result.VERIFICATION_FAILED);
                    String errorMsg = s_gMsgBundle.getMessage("13382", true,
        					new String[] {sshPrvKeyFile, localnode, expectedFileOthersPerms,
        					fileOthersPerms});
                    m_resultSet.addErrorDescription(new ErrorDescription(errorMsg));
                    VerificationUtil
                            .traceAndLogError("Incorrect others permissions"
                                    + " found for ssh prviate key file ("
                                    + sshPrvKeyFile + ") on node ("
        						+ localnode + ") Expected ("
                                    + expectedFileOthersPerms + ") current ("
                                    + fileOthersPerms + ")");
                    validRSAFilePerms = false;
        		}
        	}
        }
        // A key readable or writable by group or others stops the task before any remote check
        // runs.
        if (!validRSAFilePerms)
        {
          if (propertyChanged)
            restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
        	return false;
        }
        // Tests the connection from the local node to each node in the list. The xwin flag comes
        // from the check type set.
        userEquivResult = (new GlobalExecution()).checkUserEquiv(
            reachableNodeArr, true, xwinCheckRequested,
            userEquivResultSet);

        // reset remote shell property to old value here if no cluster wide
        // equivalence check follows
        if ((!m_isStarUserEquivalence) && propertyChanged)
        {
          restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
        }
        m_resultSet.addResultSetData(userEquivResultSet);

        Trace.out("User equivalence check finished");
        ReportTable table = new ReportTable(new String[]
        {s_msgBundle.getMessage("8000", false),
            s_msgBundle.getMessage("8018", false)});
        Hashtable t = userEquivResultSet.getResultTable();
        Enumeration e = t.keys();
        // Sorts the per-node results. Passed nodes join both success vectors, and only those nodes
        // go on to the cross-node check.
        while (e.hasMoreElements())
        {
          String node = (String) e.nextElement();
          Result result = (Result) t.get(node);
          if (result.getStatus() == Result.SUCCESSFUL)
          {
            table.addRecord(node, ReportUtil.PASSED);
            succNodeVect.add(node);
            userEquivVector.add(node);
          }
          else
          {
            failNodeVect.add(node);
            table.addRecord(node, ReportUtil.FAILED);
            Trace
                .out("User Equivalence couldn't be performed on node: "
                    + node);
          }
        }
        ReportUtil.verbosePrintTable(table);
      }
      else
      {
        // no node to check, mark the node list successful
        userEquivResultSet.addResult(m_nodeList, Result.SUCCESSFUL);
      }

      if (userEquivResultSet.getStatus() != Result.SUCCESSFUL)
      {
        // Each failed node gets a message naming the user, the local node and the target. The
        // node's own error text follows on a new line, and the alternate message is used when that
        // text contains sshErrMsg.
        for (String node : userEquivResultSet.getFailureNodes())
        {
          Result result = userEquivResultSet.getResult(node);
          String errInfo = result.getErrorInfoString();
          errMsg = s_gMsgBundle.getMessage("2019", true, new String[] {userName,
              m_localNode, node});
          if (VerificationUtil.isStringGood(errInfo))
          {
            if (errInfo.indexOf(sshErrMsg) != -1)
            {
              errMsg = s_hMsgBundle.getMessage("1554", true, new String[] {userName,
                  m_localNode, node});
            }
            errMsg += LSEP + errInfo;
          }
          else
          {
            Trace.out(node + ": NO INFORMATION AVAILABLE");
          }

          result.addErrorDescription(new ErrorDescription(errMsg));
        }
      }
      m_resultSet.addResultSetData(userEquivResultSet);

      // With no node passing, the task fails. The property is restored here only when a cross-node
      // check was requested, because otherwise it was already restored after the local check.
      if (succNodeVect.size() == 0)
      {
        if (m_isStarUserEquivalence && propertyChanged)
          restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
        return false;
      }

      // update this nodelist with all the nodes where user equivalence
      // is setup successfully
      reachableNodeArr = (String[]) userEquivVector
          .toArray(new String[0]);
    }
    else
    {
      // With the local check disabled, the local result counts as passed, so only the cross-node
      // check affects ret.
      userEquivResult = true;
    }

    boolean ret = true;
    if (!m_isStarUserEquivalence)
    {
      ret = userEquivResult;
    }
    else
    {
      // With zero or one node there are no pairs to test, so the nodes are marked successful and
      // the property is restored here.
      if (reachableNodeArr.length <= 1)
      {
        Trace
            .out("skipping star user equivalence because "
                + "only one node is reachable");
        m_resultSet.addResult(reachableNodeArr, Result.SUCCESSFUL);
        ret = userEquivResult;
        if (propertyChanged)
          restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
      }
      else
      {
        // Check if the CVU subdirectory exists on all the nodes
        Set<String> nodesWithSetup = new HashSet<String>();
        Set<String> nodesWithoutSetup = new HashSet<String>();
        // Nodes without the subdirectory go to checkDestLoc. Its results are merged only when some
        // node fails, and the task continues either way.
        VerificationUtil.pathExists(reachableNodeArr, VerificationUtil
            .getCVUSubDirPath(), 1, nodesWithSetup,
            nodesWithoutSetup);

        Trace.out("CVU subdirectory existence status :\n"
            + " Exists on nodes:" + nodesWithSetup + "\n"
            + " Absent on nodes: " + nodesWithoutSetup);

        if (!nodesWithoutSetup.isEmpty())
        {
          ResultSet localResultSet = new ResultSet();
          Vector succNodes = new Vector();
          Vector failNodes = new Vector();
          VerificationUtil.checkDestLoc(nodesWithoutSetup
              .toArray(new String[0]), localResultSet, succNodes,
              failNodes, true);
          if (failNodes.size() > 0)
          {
            m_resultSet.addResultSetData(localResultSet);
          }
        }
        // Checks the key's permissions on every remaining node. Any failure, including a failure
        // to read the attributes, ends the task after the property is restored.
        if(!checkSSHPrivateKeyFilePermissions(reachableNodeArr)){
            if (propertyChanged)
              restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
            return false;
        }

        // The non-short-circuit & makes the cross-node check, and its property restore, run even
        // when the local result is false.
        ret = userEquivResult & performStarUserEquivalence(nativeSys, userName,
              reachableNodeArr, propertyChanged, oldRemoteShellProperty,
              true);
      }
    }
    if (m_setupUserEquivalence && isFixupReqd())
    {
      // Collects every node that has any failure in m_resultSet, not only equivalence failures, as
      // fixup input.
      List<String> failureNodes = m_resultSet.getFailedNodes();
      if ((failureNodes != null) && (!failureNodes.isEmpty()))
      {
        FixupData fixupDataObj = new FixupData(failureNodes);
        setFixupData(fixupDataObj);
      }
    }
    return ret;
  }

  /**
   * Reads the key's attributes on each node through VerificationUtil.getFileAttributes. Any
   * retrieval failure makes the result false. A node whose status is "0" fails if any group or
   * others bit is set, and is otherwise marked SUCCESSFUL. Nodes with any other status are also
   * marked SUCCESSFUL here.
   */
  private boolean checkSSHPrivateKeyFilePermissions(String nodeList[])
  {
    boolean retVal = true;
    ResultSet permRsltSet = new ResultSet();
    String userHomeDir = System.getProperty("user.home");
    String sshPrvKeyFile = userHomeDir + FSEP + ".ssh" + FSEP + "id_rsa";
    Hashtable<String, FileInfo> nodeFileAttrTable = VerificationUtil.getFileAttributes(sshPrvKeyFile, nodeList, permRsltSet);
    m_resultSet.addResultSetData(permRsltSet);
    if(!permRsltSet.allSuccess()){
        VerificationUtil.traceAndLogError("Failed to get the file attributes on one or more nodes");
        retVal = false;
    }
    if(nodeFileAttrTable != null){
      for (String node : nodeFileAttrTable.keySet())
      {
        FileInfo fileInfo = nodeFileAttrTable.get(node);
        if (fileInfo.getStatus().equals("0"))
        {
          Permissions nodeFilePerms = fileInfo.getFilePermissionsObj();   
          Trace.out("SSH private key file ("
              + sshPrvKeyFile + ") has permissions ("+nodeFilePerms.toString()+") on node (" + node + ")");
          boolean incorrectPerms = false;
          if (nodeFilePerms.isGroupReadable()
                  || nodeFilePerms.isGroupWritable()
                  || nodeFilePerms.isGroupExecutable())
          {
              incorrectPerms = true;
              String fileGroupPerms = nodeFilePerms.toStringGroup();
              String expectedFileGroupPerms = new Permissions("000")
                      .toStringGroup();
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
              String errorMsg = s_gMsgBundle.getMessage("13381", true,
                      new String[] {sshPrvKeyFile, node, expectedFileGroupPerms,
                      fileGroupPerms});
              m_resultSet.addErrorDescription(new ErrorDescription(errorMsg));
              VerificationUtil
                      .traceAndLogError("Incorrect group permissions found for ssh prviate key file ("
                              + sshPrvKeyFile + ") on node (" + node
                              + ") Expected (" + expectedFileGroupPerms
                              + ") current (" + fileGroupPerms + ")");
              retVal = false;
          }
          if (nodeFilePerms.isOthersReadable()
                  || nodeFilePerms.isOthersWritable()
                  || nodeFilePerms.isOthersExecutable())
          {

              incorrectPerms = true;
              String fileOthersPerms = nodeFilePerms.toStringOthers();
              String expectedFileOthersPerms = new Permissions("000")
                      .toStringOthers();
              m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
              String errorMsg = s_gMsgBundle.getMessage("13382", true,
                      new String[] {sshPrvKeyFile, node, expectedFileOthersPerms,
                      fileOthersPerms});
              m_resultSet.addErrorDescription(new ErrorDescription(errorMsg));
              VerificationUtil
                      .traceAndLogError("Incorrect others permissions found for ssh prviate key file ("
                              + sshPrvKeyFile + ") on node (" + node
                              + ") Expected (" + expectedFileOthersPerms
                              + ") current (" + fileOthersPerms + ")");
              retVal = false;
          }
          if(!incorrectPerms){
             m_resultSet.addResult(node, Result.SUCCESSFUL); 
          }
        }
        else
        {            
            m_resultSet.addResult(node, Result.SUCCESSFUL);
        }
      }
    }
    return retVal;
  }
  /**
   * @param nativeSys
   * @param userName
   * @param reachableNodeArr
   * @param stdOut
   * @return result of the cluster wide user equivalence check
   */
  public boolean performStarUserEquivalence(NativeSystem nativeSys,
      String userName, String[] reachableNodeArr, boolean stdOut)
  {
    boolean propertyChanged = false;
    String oldRemoteShellProperty = null;
    // Public entry point that picks the ssh shell itself. If getRemoteSsh returns null, its errors
    // are already recorded, and the check still runs with the currently configured shell, with
    // nothing to restore.
    String remoteSsh = getRemoteSsh(reachableNodeArr, m_resultSet);
    if (remoteSsh != null)
    {
      oldRemoteShellProperty = System.setProperty(
          SRVM_PROPERTY_REMOTESHELL, remoteSsh);
      propertyChanged = !remoteSsh.equals(oldRemoteShellProperty);
      if (propertyChanged)
        nativeSys.resetRemoteShellCmd();
    }

    return performStarUserEquivalence(nativeSys, userName,
        reachableNodeArr, propertyChanged, oldRemoteShellProperty, stdOut);
  }

  /**
   * @param nativeSys
   * @param userName
   * @param reachableNodeArr
   * @param isPropertyChanged
   * @param oldRemoteShellProperty
   * @param stdOut
   * @return result of the cluster wide user equivalence check
   */
  private boolean performStarUserEquivalence(NativeSystem nativeSys,
      String userName, String[] reachableNodeArr,
      boolean isPropertyChanged, String oldRemoteShellProperty,
      boolean stdOut)
  {
    // The private worker assumes the caller has already set the shell. It restores the property on
    // both of its exits when isPropertyChanged is true.
    ResultSet userEquivResultSet = new ResultSet();
    List nodeVect = new ArrayList();

    String errMsg = "";
    String baseSshCmd = null;
    try
    {
      baseSshCmd = nativeSys.getNodeAccessiblityCommand(DUMMY_NODE_NAME);
    }
    catch (RemoteShellException e)
    {
      Trace.out("remote shell not initialized: " + e.getMessage());
      errMsg = s_gMsgBundle.getMessage("1703", true, new String[] {userName})
          + LSEP + e.getMessage();

      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      if (isPropertyChanged)
      {
        restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
      }
      return false;
    }

    Trace.out("performing user equivalence on remote nodes");

    String proxyName = s_gMsgBundle.getMessage("1704", false, new String[] {userName});
    // The returned flag is the method's result. The per-source results, each with one collection
    // element per destination, are used below only to build the report and the messages.
    boolean userEquivResult = (new GlobalExecution())
        .checkRemoteUserEquiv(reachableNodeArr, baseSshCmd,
            userEquivResultSet);

    if (stdOut == true)
    {
      // When stdOut is true, the results are also reported as a separate task, and the table gets
      // a header and one row per source-destination pair.
      TaskAnonymousProxy tStarUserEquiv = new TaskAnonymousProxy(
          proxyName, reachableNodeArr, this, userEquivResultSet);
      tStarUserEquiv.perform();
    }

    m_resultSet.uploadResultSet(userEquivResultSet);

    ReportTable table = new ReportTable(3);

    if (stdOut == true)
      table.addHdr(s_gMsgBundle.getMessage("0405", false), s_gMsgBundle
          .getMessage("0406", false), s_msgBundle.getMessage("8018",
          false));

    for (int i = 0; i < reachableNodeArr.length; i++)
    {
      String sourceNode = reachableNodeArr[i];
      // The local node is never treated as a source here, so its outgoing results are not examined
      // or reported.
      if (VerificationUtil.isLocalNode(sourceNode))
      {
        Trace.out("skipping " + sourceNode + " as it is local node");
      }
      else
      {
        Result sourceResult = userEquivResultSet.getResult(sourceNode);

        int resultStatus = sourceResult.getStatus();

        ErrorDescription errDesc = null;
        ArrayList<VerificationError> errorList = new ArrayList<VerificationError>();
        ArrayList<String> failedNodeList = new ArrayList<String>();

        List<CollectionElement> nodeCollection = sourceResult
            .getCollectionElements();
        for (CollectionElement colElem : nodeCollection)
        {
          String destNode = colElem.getNode();

          if (stdOut == true)
            table.addRecord(sourceNode, destNode, colElem
                .getStatusString());

          // Any destination whose status is not 1 counts as failed, and its errors are collected
          // for the source's message.
          if (colElem.getStatus() != 1)
          {
            failedNodeList.add(destNode);
            errorList.addAll(colElem.getErrors());
          }
        }

        // A status of 1 with no failed destinations adds nothing. Statuses 2 and 3 only trace
        // differently. Any other status also marks the source VERIFICATION_FAILED.
        if ((resultStatus == 1)
            && (failedNodeList.size() == 0))
        {
          Trace.out("ssh to all nodes successful from node "
              + sourceNode);
          // no need to add error descripotor here for failing node
          // again
        }
        else
        {
          if (resultStatus == 3)
          {
            Trace.out("ssh to some nodes failed node " + sourceNode);
          }
          else if (resultStatus == 2)
          {
            Trace.out("all ssh check failed on node " + sourceNode);
          }
          else
          {
            Trace.out("status and error mis-match on node " + sourceNode);
            m_resultSet.addResult(sourceNode, Result.VERIFICATION_FAILED);
          }

          // One message per failing source lists all of its failed destinations. If any error
          // contains sshErrMsg, the alternate message is used, and all the errors are appended,
          // one per line.
          errMsg = s_gMsgBundle.getMessage("1701", true, new String[] {userName,
              sourceNode, VerificationUtil.strList2List(failedNodeList)});
          String errors = "";
          for (VerificationError errDesc2 : errorList)
          {
            errors += LSEP + errDesc2.getErrorMessage();
          }

          if (VerificationUtil.isStringGood(errors))
          {
            if (errors.indexOf(sshErrMsg) != -1)
            {
              errMsg = s_hMsgBundle.getMessage("1554", true, new String[] {userName,
                  sourceNode, VerificationUtil
                      .strList2List(failedNodeList)});
            }
            errMsg += errors;
          }

          errDesc = new ErrorDescription(errMsg);
          m_resultSet.addErrorDescription(errDesc);
        }
      }
    }
    ReportUtil.verbosePrintTable(table);

    // reset remote shell property to old value here
    if (isPropertyChanged)
    {
      restoreOldShellProperty(oldRemoteShellProperty, nativeSys);
    }

    return userEquivResult;
  }

  private void restoreOldShellProperty(String oldRemoteShellProperty,
      NativeSystem nativeSys)
  {
    // A null old value means the property was unset before, so it is cleared instead of being set
    // to null. Then the shell command is rebuilt to match.
    if (oldRemoteShellProperty != null)
    {
      System.setProperty(SRVM_PROPERTY_REMOTESHELL,
          oldRemoteShellProperty);
    }
    else
    {
      System.clearProperty(SRVM_PROPERTY_REMOTESHELL);
    }

    Trace.out("Remote shell property changed. Restore shell");
    nativeSys.resetRemoteShellCmd();
  }
  
  /**
   * this method return the name of the task in internal format
   * 
   * @return taskName
   */
  @Override
  public String getTaskName()
  {
    // Also serves as the task ID through getTaskID.
    return "CHECK_USER_EQUIVALENCE";
  }

  @Override
  public String getTaskID()
  {
    return getTaskName();
  }

  /**
   * method that returns the default element name for this system defined task
   * 
   * @return defaultElementName
   */
  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4429", false); //$NON-NLS-1$
  }

  /**
   * method that returns the default description for this system defined task
   * 
   * @return defaultDescription
   */
  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4480", false); //$NON-NLS-1$
  }

  /**
   * A configured shell is used only if verifyRemoteShellFile accepts it and its name is "ssh". For
   * example, a configured /usr/bin/rsh passes verification but is ignored, and the default ssh is
   * verified instead. A configured path that fails verification returns null without falling back.
   */
  private String getRemoteSsh(String nodeArr[], ResultSet resultSet)
  {
    String val = VerificationUtil.getConfiguredValue(
        ORACLE_SRVM_REMOTESHELL, true);
    String remoteShell = null;
    String fileName;
    if (val != null && val.trim().length() != 0)
    {
      Trace.out("using user configured shell " + val);

      fileName = verifyRemoteShellFile(nodeArr, resultSet, val);
      if (fileName == null)
      {
        Trace.out("user configured shell file not found");
        return null;
      }
      else if (fileName.equalsIgnoreCase("ssh"))
      {
        remoteShell = val;
      }
    }
    if (remoteShell == null)
    {
      remoteShell = verifyRemoteShellFile(nodeArr, resultSet, VDMUtil
          .getDefaultSsh());
      Trace.out("remote shell file " + remoteShell);
    }

    return remoteShell;
  }

  /**
   * Mirrors getRemoteSsh for rsh. A configured ssh path is ignored in favour of the default rsh,
   * and a path that fails verification returns null.
   */
  private String getRemoteRsh(String nodeArr[], ResultSet resultSet)
  {
    String val = VerificationUtil.getConfiguredValue(
        ORACLE_SRVM_REMOTESHELL, true);
    String remoteShell = null;

    if (val != null && val.trim().length() != 0)
    {
      Trace.out("user configured remote shell " + val);

      String fileName = verifyRemoteShellFile(nodeArr, resultSet, val);
      if (fileName == null)
      {
        Trace.out("remote shell file not found");
        return null;
      }
      else if (fileName.equalsIgnoreCase("rsh"))
      {
        remoteShell = val;
      }
    }

    if (remoteShell == null)
    {
      remoteShell = verifyRemoteShellFile(nodeArr, resultSet, VDMUtil
          .getDefaultRsh());
      Trace.out("default remote shell file " + remoteShell);
    }

    return remoteShell;
  }

  /**
   * Accepts only a path whose last part is exactly "ssh" or "rsh" and which is a regular file on
   * the local machine. For example, "/usr/local/bin/ssh2" is rejected. On failure every node in
   * nodeArr is marked OPERATION_FAILED with an error, and a bad name also raises an alert. On
   * success the path is returned unchanged.
   */
  private String verifyRemoteShellFile(String[] nodeArr,
      ResultSet resultSet, String absoluteFileName)
  {
    File userFile = new File(absoluteFileName);
    String fileName;

    String fileArg[] = new String[1];
    fileArg[0] = absoluteFileName;

    fileName = userFile.getName();
    if ((!fileName.equals("ssh")) && (!fileName.equals("rsh")))
    {
      String errorMsg = MessageBundle.getMessageBundle("Prkc")
          .getMessage("1042", false, fileArg);

      // local results
      resultSet.addResult(nodeArr, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(nodeArr, new ErrorDescription(
          errorMsg));

      ReportUtil.processAlert(s_msgBundle.getMessage("0007", false));

      return null;
    }

    if (!userFile.isFile())
    {
      String errorMsg = s_msgBundle.getMessage("0040", true, fileArg);
      ErrorDescription errDesc = new ErrorDescription(errorMsg,
          s_msgBundle, "0040");

      resultSet.addResult(nodeArr, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(nodeArr, errDesc);

      return null;
    }

    return absoluteFileName;
  }

  /**
   * Returns the type of ssh/rsh/xwin checks to be perfomed.
   * 
   * @return Set of check types.
   */
  public EnumSet<UserEquivCheckType> getUserEquivCheckTypeSet()
  {
    return m_userEquivCheckTypeSet;
  }

  /**
   * Sets the type of ssh/rsh/xwin checks to be perfomed
   * 
   * @param checkTypeSet
   *          - Set of type of checks to be performed
   */
  public void setUserEquivCheckTypeSet(
      EnumSet<UserEquivCheckType> checkTypeSet)
  {
    // Stores the given set as it is. init overwrites it on non-Windows platforms, so calls made
    // before init have no effect there.
    this.m_userEquivCheckTypeSet = checkTypeSet;
  }
}
