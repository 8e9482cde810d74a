package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.SystemParamType;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task that checks that a user is not a member of a group
 */

public class TaskUserNotInGroup extends Task
{

  /**
   * Both user and group must be non-empty, or the task is not applicable.
   */
  String m_user = null;

  String m_group = null;

  public TaskUserNotInGroup(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  @Override
  protected void init()
  {
    // get user name and group name from executable information
    if (m_ctx != null && m_ctx.getExecInfo() != null)
    {
      // USER and GROUP arguments set the fields and any other name is only traced. A repeated name
      // overwrites the earlier value.
      ExecutableInfo execInfo = m_ctx.getExecInfo();
      for (ExecutableArgument arg : execInfo.getExecutableArgs())
      {
        String argName = arg.getArgName();
        String argVal = arg.getArgVal(true);
        if ("USER".equals(argName))
        {
          m_user = argVal;
        }
        else if ("GROUP".equals(argName))
        {
          m_group = argVal;
        }
        else
        {
          Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
        }
      }
    }//end if
    // for node addition, add the local node to the node list

VerificationType vType = m_globalContext.getVerificationType();
// The verification type must be set by this point, because switching on null throws
// NullPointerException.
switch(vType){
case PREREQ_NODE_ADD:
case PREREQ_RACNODE_ADD:
	// Node addition also checks the local node.
	setNodeList(VerificationUtil.addLocalNodeToNodeList(m_nodeList));
	break;
default:
	break;
}

  }// end init

  // overriding this method to check if data required by this task is available. If not, do not run the task
  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    return VerificationUtil.isStringGood(m_user) && VerificationUtil.isStringGood(m_group);
  }


  /**
   * Constructor
   *
   * @param nodeList
   *          List of nodes on which to perform the check.
   * @param user
   *          User for which group membership is checked.
   * @param group
   *          Group for which we check membership.
   */
  public TaskUserNotInGroup(String[] nodeList, String user, String group)
  {
    super(nodeList, null, CONTINUE);
    m_user = user;
    // for AIX platform, group name should be system instead of root
    if (VerificationUtil.getCurrentOS().toLowerCase().contentEquals(
      "aix")
        && group.toLowerCase().contentEquals("root"))
    {
      // The match ignores case, so "Root" on AIX is mapped too. Other group names are kept as
      // given.
      m_group = "system";
    }
    else
    {
      m_group = group;
    }
  }

  /**
   * Performs check
   *
   * @return True if check passes
   */
  @Override
  public boolean performTask()
  {
    GlobalExecution globalExec = new GlobalExecution();
    // first check that the user is a user of all the nodes
    ResultSet usrGrpRsltSet = new ResultSet();
    String[] msgArgs = new String[] { m_user, m_group };
    // try to get user info from paramMap
    Map<String, String> usrNodeValueMap =
      SystemUtil.getParamNodeValueMap(m_user, SystemParamType.USER);
    List<String> usrNodeList = new ArrayList<String>(usrNodeValueMap.keySet());
    // If the parameter map already has this user for every node, the remote lookup is skipped and
    // all nodes are marked successful. Group names then come from each node's cached entry.
    if (usrNodeList.containsAll(Arrays.asList(m_nodeList)))
    {
      Trace.out("User " + m_user + " info already retrieved");
      usrGrpRsltSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
    }
    else
    {
      globalExec.checkUsrInGrp(m_nodeList, m_user, m_group, 3,
        usrGrpRsltSet);
    }
    ReportTable table =
      new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT });
    ResultSet rootGrpRsltSet = new ResultSet();
    // get the results into a hashtable
    Hashtable ht = usrGrpRsltSet.getResultTable();
    Enumeration e = ht.keys();
    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      String grpStatus;
      String comment;

      // if the user info was retrieved for the node then check the group
      if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        // check group. - information is in the ResultInfoSet
        String grpInfo = "";
        boolean usrExists = false;
        boolean usrInGrp = false;
        // The node's own cached GROUPS entry is used. The node's result info is
        // used only when that entry is empty.
        if (usrNodeValueMap.get(node) != null)
        {
          grpInfo =
            VerificationUtil.fetchTextByTags(usrNodeValueMap.get(node), "GROUPS");
        }
        if (!VerificationUtil.isStringGood(grpInfo))
        {
          if (result.getResultInfoSet().size() > 0)
          {
            grpInfo = (String) result.getResultInfoSet().elementAt(0);
          }
        }
        int inxOfColon;
        // Everything up to the first ": " is dropped and the rest is trimmed, so "oracle :
        // oinstall dba" becomes "oinstall dba".
        if ((inxOfColon = grpInfo.indexOf(": ")) != -1)
          grpInfo = grpInfo.substring(inxOfColon + 1);

        if (grpInfo != null)
          grpInfo = grpInfo.trim();

        Trace.out("Group info : " + grpInfo);
        // If the user does not exist, the group info contains "No such user"
        boolean bMatched = Pattern.matches(".*No such user.*", grpInfo);
        if (bMatched)
        {
          // The user does not exist
          Trace.out("User " + m_user + " does not exist");
        }
        else
        {
          usrExists = true;
          String tokenSep = " ";
          // Groups are space separated, but comma separated on Windows.
          if (VerificationUtil.isPlatformWindows())
            tokenSep = ",";
          String[] groups = VerificationUtil.getTokensAsArray(grpInfo, tokenSep);
          int index = -1;
          if (groups != null && groups.length >= 1)
          {
            for (int i = 0; i < groups.length; i++)
            {
              // Text after a colon in a token is dropped before comparing, so "dba:x" compares as
              // "dba".
              String groupName = groups[i].split(":")[0];

              // group names are case sensitive except on Windows
              if (!VerificationUtil.isPlatformWindows() && groupName.equals(m_group)
                  || VerificationUtil.isPlatformWindows() && groupName.equalsIgnoreCase(m_group))
              {
                index = i;
                break;
              }
            }
          }
          if (index != -1)
            usrInGrp = true;
        }

        // An unknown user fails verification with 7537, and membership in the group fails with
        // 4317. Only a user who exists outside the group passes.
        if (!usrExists)
        {
          grpStatus = ReportUtil.UNKNOWN;
          comment = ReportUtil.UNKNOWN;
          ErrorDescription errDesc =
            new ErrorDescription(VerificationUtil.getMsgWithExecutionDetails(s_msgBundle
              .getMessage(
                "7537", true, m_user, node), result));
          rootGrpRsltSet.addResult(node, Result.VERIFICATION_FAILED);
          rootGrpRsltSet.getResult(node).addErrorDescription(errDesc);
        }
        else if (usrInGrp)
        {
          comment = ReportUtil.EXIST;
          grpStatus = ReportUtil.FAILED;
          ErrorDescription errDesc =
            new ErrorDescription(s_msgBundle.getMessage("4317", true, msgArgs));
          rootGrpRsltSet.addResult(node, Result.VERIFICATION_FAILED);
          rootGrpRsltSet.getResult(node).addErrorDescription(errDesc);
        }
        else
        {
          comment = ReportUtil.NOTEXIST;
          grpStatus = ReportUtil.PASSED;
          rootGrpRsltSet.addResult(node, Result.OPERATION_SUCCESSFUL);
        }
      }
      // error getting group info
      else
      {
        // A failed lookup is recorded as an operation failure, distinct from the verification
        // failures above.
        grpStatus = ReportUtil.UNKNOWN;
        comment = ReportUtil.UNKNOWN;
        ErrorDescription errDesc =
          new ErrorDescription(s_msgBundle.getMessage("4318", true, new String[]{m_user, m_group, node}));
        rootGrpRsltSet.addResult(node, Result.OPERATION_FAILED);
        rootGrpRsltSet.getResult(node).addErrorDescription(errDesc);
      }
      // record the node's result in the table
      table.addRecord(node, grpStatus, comment);
    }
    // print out the verbose message
    ReportUtil.verbosePrintTable(table);
    // now store the result set
    m_resultSet.addResultSetData(rootGrpRsltSet);
    // Every node must pass for the task to pass.
    if (m_resultSet.allSuccess())
    {
      return true;
    }

    return false;
  }

  @Override
  public String getTaskName()
  {
    return "CHECK_USER_NOT_IN_GROUP";

  }

  @Override
  public String getTaskID()
  {
    // Including the user and group keeps the IDs of several instances of this check distinct.
    return getTaskName() + "_" + m_user + "_" + m_group;
  }

  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4558", false) + " \"" + m_group + "\": " + m_user;
  }

  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4559", false, new String[] { m_user, m_group });
  }
}
