/*
 * Checks whether the current group is the primary group of the default user on the local node.
 * Group text is taken from cached per-node user data when it holds a GROUPS section; otherwise it
 * comes from a GlobalExecution user-in-group check. The text is split into group tokens, and the
 * group counts as primary only if it matches the first token. The local verdict, including error
 * descriptions, is recorded against every node in m_nodeList, and performTask returns whether
 * m_resultSet is all success.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.SystemParamType;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * TaskCurrentGroupID
 */
public class TaskCurrentGroupID extends Task
{
    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("5500", false);

    @Override
    public boolean performTask()
    {
        checkCurrentGroupID();

        if (m_resultSet.allSuccess())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * check if the group name corresponding to the Oracle group id is the
     * primary group of OracleOwner user for the current node.
     */
    private void checkCurrentGroupID()
    {
        String curUsr = VerificationUtil.getDefaultOracleUser();

        try
        {
            String curGrp = VerificationUtil.getCurrentGroup();

            GlobalExecution globalExec = new GlobalExecution();
            ResultSet usrGrpRsltSet = new ResultSet();

            boolean grpInfoAvail = false;

            // Cached user details, keyed by node name. When the local node's entry has a non-blank
            // GROUPS section, the remote user-in-group call below is skipped.
            Map<String, String> usrNodeValueMap = SystemUtil.getParamNodeValueMap(curUsr, SystemParamType.USER);
            if (usrNodeValueMap.size() > 0 && usrNodeValueMap.get(m_localNode) != null)
            {
                String groupInfo = VerificationUtil.fetchTextByTags(usrNodeValueMap.get(m_localNode),"GROUPS");
                if(VerificationUtil.isStringGood(groupInfo)) {
                    grpInfoAvail = true;
                }
            }

            if(grpInfoAvail) {
                Trace.out("User " + curUsr + " group info already retrieved");
                // Success is recorded for the whole node list so that getResult(m_localNode) below
                // finds a successful entry, as long as the local node is in that list.
                usrGrpRsltSet.addResult(m_nodeList, Result.SUCCESSFUL);
            } else {
                globalExec.checkUsrInGrp(new String[] { m_localNode }, curUsr, curGrp, 1, usrGrpRsltSet);
            }

            Result result = usrGrpRsltSet.getResult(m_localNode);

            // Id-qualified matching is used only when the group resolves to exactly one id. With
            // zero or several ids, only group names are compared.
            List<String> groupIdList = TaskGroupExistence.getGroupIds(curGrp);
            String groupMatchString = curGrp;
            String groupId = null;
            boolean isGroupIdCheck = false;
            if (groupIdList != null && groupIdList.size() == 1)
            {
                groupId = groupIdList.get(0);
                isGroupIdCheck = true;
            }

            if (result.getStatus() == Result.SUCCESSFUL)
            {
                String grpInfo = "";
                boolean primaryGrp = false;

                if(usrNodeValueMap.get(m_localNode) != null)
                {
                    grpInfo = VerificationUtil.fetchTextByTags(usrNodeValueMap.get(m_localNode),"GROUPS");
                }
                // If there was no cached GROUPS text, the first info entry from the user-in-group
                // result is used instead.
                if (!VerificationUtil.isStringGood(grpInfo))
                {
                    // get the user details from result
                    if (result.getResultInfoSet().size() > 0)
                    {
                        grpInfo = (String) result.getResultInfoSet().elementAt(0);
                    }
                }

                // first token is the user id and the rest is group info if it is
                // available
                int inxOfColon;

                // The text before ": " is the user id. Substring starts at the colon, so "501:
                // grpA grpB" becomes " grpA grpB", and the trim below drops the leading space.
                if((inxOfColon = grpInfo.indexOf(": ")) != -1)
                {
                    grpInfo = grpInfo.substring((inxOfColon+1));
                }

                if(grpInfo != null)
                    grpInfo = grpInfo.trim();

                Trace.out("Group info : " + grpInfo);

                // check if the user exists on local host
                boolean bMatched = Pattern.matches(".*No such user.*", grpInfo);

                // An unknown user leaves primaryGrp false, so it falls into the
                // VERIFICATION_FAILED branch.
                if (bMatched)
                {
                    Trace.out("User " + curUsr + " does not exist");
                }
                else
                {
                    String tokenSep = " ";
                    // Windows group text is comma-separated and compared case-insensitively. Other
                    // platforms use spaces and exact matching.
                    if (VerificationUtil.isPlatformWindows())
                    {
                        tokenSep = ",";
                    }

                    // this contains group info for the user
                    String[] groups = VerificationUtil.getTokensAsArray(grpInfo, tokenSep);

                    // now check if group belongs to groups
                    // and if index of the group equal to zero, it means that
                    // group is the primary group
                    int index = -1;
                    String groupName;//contains group name with or without group id e.g asmadmin or asmadmin:501

                    if (groups != null && groups.length >= 1)
                    {
                        for (int i = 0; i < groups.length; i++)
                        {
                            // For example, with curGrp "dba", a single id "54322" and tokens
                            // ["grpA:54321", "dba:54322"], the second token equals "dba:54322" and
                            // matches at index 1. A token without a colon is compared by its name
                            // alone.
                            if(isGroupIdCheck && groups[i].contains(":"))
                            {
                                groupName = groups[i];
                                groupMatchString = curGrp + ":" + groupId;
                            }
                            else
                            {
                                groupMatchString = curGrp;
                                groupName = groups[i].split(":")[0];
                            }

                            if((!VerificationUtil.isPlatformWindows() && groupName.equals(groupMatchString)) ||  (VerificationUtil.isPlatformWindows() && groupName.equalsIgnoreCase(groupMatchString)))
                            {
                                index = i;
                                break;
                            }
                        }
                    }

                    // already known that user exists on local node
                    if (index != -1)
                    {
                        // Matching at index 0 means primary. A match later in the list, or no
                        // match at all, leaves primaryGrp false.
                        primaryGrp = (index == 0);
                    }
                }

                if (primaryGrp)
                {
                    // current group is the primary group of the Oracle owner user
                    m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
                }
                else
                {
                    // groupMatchString holds the value from the last loop pass, so the message may
                    // show either "name" or "name:id". If there were no tokens it shows plain
                    // curGrp.
                    String errorMsg = s_msgBundle.getMessage("5501", true, new String[] { curUsr, groupMatchString });

                    // set the result and error description
                    m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                    ErrorDescription errDesc = new ErrorDescription(errorMsg, s_msgBundle.getCause("5501", false), s_msgBundle
                        .getAction("5501", false));
                    m_resultSet.addErrorDescription(m_nodeList, errDesc);

                    if (Trace.isLevelEnabled(5))
                    {
                        Trace.out("The current group '" + groupMatchString + "' for the user '" + curUsr
                            + "' is not its primary group");
                    }
                }
            }
            else
            {
                // Here the user's group membership could not be confirmed. This is recorded as
                // OPERATION_FAILED, not as a verification failure.
                String errorMsg = s_msgBundle.getMessage("5502", true);

                // could not find the user id
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

                ErrorDescription errDesc = new ErrorDescription(errorMsg, s_msgBundle.getCause("5502", false), s_msgBundle
                    .getAction("5502", false));
                m_resultSet.addErrorDescription(m_nodeList, errDesc);

                if (Trace.isLevelEnabled(5))
                {
                    Trace.out("The current group check could not be performed");
                }
            }
        }
        catch (InvalidEnvironmentException iee)
        {
            // Environment errors, such as a failure to determine the current group, are logged and
            // recorded as VERIFICATION_FAILED for all nodes, with the exception message as the
            // error text.
            String errorMsg = iee.getMessage();
            VerificationUtil.traceAndLogError(errorMsg);
            m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
            ErrorDescription errDesc = new ErrorDescription(errorMsg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
        }
    }

    @Override
    public String getTaskID()
    {
        return "CHECK_CURRENT_GROUP_ID";
    }

    @Override
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("5503", false);
    }

    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5504", false);
    }
}
