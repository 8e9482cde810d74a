package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.OperatingSystemInfo;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.ShellLimitType;
import oracle.cluster.verification.ShellResourceType;
import oracle.cluster.verification.ShellType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class gets the resource shell limits for a given shell at a given level
 * and then applies this limit as the expected value to checks for platform-
 * dependent shell limits.
 * 
 * E.g., maximum filedescriptors etc.
 */
public class TaskShellLimits extends Task
{

    private ShellLimitType m_limitType;

    private ShellResourceType m_resourceType;

    // Default limit value to be used on nodes where the shell types is not explicitly specified in the collection passed, empty or null.
    private ShellLimitValue m_defaultLimitValue;

    /**
     * This is set to the user.name system property at the end of initInternal.
     */
    private String ULIMIT_USER_NAME = null;

    private enum MsgType {
        DESC, START, PASSED, ERROR_NODE, ERROR, FAILED_NODE
    }

    // Hashmap with the node name as key and the login shell as value.
    private static HashMap<String, String> m_nodeLoginShellMap = new HashMap<String, String>();

    // To hold the result of login shell retrieval from the nodes
    private ResultSet m_loginShellRetrievalResultSet = null;

    // To hold the expected limit values on nodes.
    private Hashtable<String, ShellLimitData> m_nodeExpectedLimitTable = null;

    // To hold the local node resource limit which is retrieved using a ssh to local node approach
    private String m_localNodeResourceLimit = null;

    /**
     * This constructor initializes the Limit data to be used for all nodes.
     * 
     * @param nodeList
     *          List of nodes on which the limits are to be checked.
     * @param shellType
     *          limits apply for this shell type
     * @param resourceType
     *          for this resource in the context of the shell type
     * @param limitType
     *          this limit type: soft/hard
     * @param limit
     *          this value as the limit expected
     */
    public TaskShellLimits(String[] nodeList, ShellType shellType, ShellResourceType resourceType, ShellLimitType limitType,
            long limit)
    {
        super(nodeList);
        List<ShellLimitData> shellSpecificLimits = new ArrayList<ShellLimitData>();
        // The given shell gets an explicit CRITICAL limit. The same value is also the default, so
        // nodes with any other shell are held to it too.
        shellSpecificLimits.add(new ShellLimitData(shellType.toString(), limit, SeverityType.CRITICAL, true));
        m_defaultLimitValue = new ShellLimitValue(limit, SeverityType.CRITICAL);
        initInternal(limitType, resourceType, shellSpecificLimits);
    }

    /**
     * This constructor initialize the limit data.
     * 
     * @param nodeList
     *          List of nodes on which limits to be checked.
     * @param limitType
     *          This limit type: soft/hard
     * @param resourceType
     *          This resource in the context of the shell type
     * @param defaultLimit
     *          The default limit that would be applied to all nodes for which the limit is not explicitly specified in the 'shellSpecificLimits' collection. May be null for no such expectation.
     * @param shellSpecificLimits
     *          Limits that needs to be enforced on list of specific shells represented by shellname.
     */
    public TaskShellLimits(String[] nodeList, ShellLimitType limitType, ShellResourceType resourceType, ShellLimitValue defaultLimit,
            List<ShellLimitData> shellSpecificLimits)
    {
        super(nodeList);
        // With a null default, only nodes whose shell appears in shellSpecificLimits are checked.
        m_defaultLimitValue = defaultLimit;
        initInternal(limitType, resourceType, shellSpecificLimits);
    }

    @Override
    protected void init()
    {
        String remoteNodeToUse = null;

        /*
         * In case if the local node is part of the node list, retrieve the shell limits from the local node by doing a SSH. Remote node is fetched from the available node list.
         */
        if (m_nodeList == null || m_nodeList.length <= 0 || !Arrays.asList(m_nodeList).contains(m_localNode))
        {
            return;
        }
        // The first node that is not the local node is used as the hop. If the local node is the
        // only node, remoteNodeToUse stays null and is still passed on.
        for (String node : m_nodeList)
        {
            if (!m_localNode.equals(node))
            {
                remoteNodeToUse = node;
                break;
            }
        }

        Trace.out("Attempting to obtain the local node Shell limits using SSH to local node approach.");
        if (VerificationUtil.isStringGood(remoteNodeToUse))
        {
            Trace.out("Remote node (" + remoteNodeToUse + ") will be used to SSH local node if needed.");
        }
        // Get the resource limit from local node.
        Result localNodeResLimitResult = new GlobalExecution().getLocalNodeResourceLimit(remoteNodeToUse, ULIMIT_USER_NAME, m_limitType.toString().toLowerCase(), m_resourceType.getItemName());

        if (localNodeResLimitResult.getStatus() == Result.SUCCESSFUL)
        {
            Vector resultInfo = localNodeResLimitResult.getResultInfoSet();
            if ((resultInfo != null) && !resultInfo.isEmpty())
            {
                // Only the first info element is taken as the limit text. The field stays null if
                // the call did not succeed or returned nothing.
                m_localNodeResourceLimit = (String) resultInfo.elementAt(0);
            }
            if (VerificationUtil.isStringGood(m_localNodeResourceLimit))
            {
                m_localNodeResourceLimit = m_localNodeResourceLimit.trim();
                Trace.out("The (" + m_resourceType.getItemName() + ") resource (" + m_limitType.toString().toLowerCase() + ") limit on local node is (" + m_localNodeResourceLimit);
            } else
            {
                Trace.out("Could not retrieve the resource limit for local node.");
            }
        }
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException
    {
        // Soft stack size and file descriptor limit checks are skipped in CVU resource mode.
        if (VerificationUtil.isCVUResource() && ShellLimitType.SOFT == m_limitType
                && (m_resourceType == ShellResourceType.MAX_STACK_SIZE || m_resourceType == ShellResourceType.MAX_FILEDESC))
        {
            Trace.out("Skipping the soft " + m_resourceType.getItemName() + " shell limit check in CVU resource mode.");
            return false;
        }

        // If login-shell retrieval failed anywhere, the task stays applicable even with no
        // expected limits, so that the failure gets reported.
        if (!m_loginShellRetrievalResultSet.anyFailure())
        {
            if ((m_nodeExpectedLimitTable == null) || m_nodeExpectedLimitTable.isEmpty())
            {
                return false;
            }
        }

        /*
         * If the local node is part of the node list, check if we could determine the local node resource limit. If the limit value could not be retrieved, the check is skipped.
         */
        if (m_nodeList != null && Arrays.asList(m_nodeList).contains(m_localNode))
        {
            if (VerificationUtil.isStringGood(m_localNodeResourceLimit))
            {
                return true;
            }
            Trace.out("Actual resource limit could not be retrieved for the local node. Skipping the check...");
            return false;
        }

        return true;
    }

    /**
     * Sets the limit and resource type, retrieves the login shells and determines the expected limit for each node.
     * 
     * @param limitType
     * @param resourceType
     * @param shellSpecificLimits
     */
    private void initInternal(ShellLimitType limitType, ShellResourceType resourceType, List<ShellLimitData> shellSpecificLimits)
    {
        m_resourceType = resourceType;
        m_limitType = limitType;

        // retrieve the login shell for the nodes.
        m_loginShellRetrievalResultSet = retrieveLoginShell(m_nodeList);

        // The login-shell results are merged into the task result set, so a node whose shell could
        // not be read makes allSuccess() false even if it is never checked.
        m_resultSet.addResultSetData(m_loginShellRetrievalResultSet);

        // Setting up expected values for the used nodes
        m_nodeExpectedLimitTable = new Hashtable<String, ShellLimitData>();

        for (String node : m_nodeList)
        {
            ShellLimitData data = getLimitForNode(node, shellSpecificLimits);
            if (data != null)
            {
                m_nodeExpectedLimitTable.put(node, data);
            }
        }

        setSeverity();
        // The current OS user is the one whose limits are queried and who is named in the fixup
        // instructions.
        ULIMIT_USER_NAME = System.getProperty("user.name");
    }

    @Override
    public String getDefaultElementName()
    {
        // The label is chosen by limit type, followed by the resource type.
        if (ShellLimitType.HARD.equals(m_limitType))
            return s_msgBundle.getMessage("4419", false) + ": " + m_resourceType;
        return s_msgBundle.getMessage("4443", false) + ": " + m_resourceType;
    }

    /**
     * Returns whether the given shell limit was applicable during the check.
     * <p>
     * This will just call the isApplicable and eat up the VerificationException.
     * 
     * @return the return value of isApplicable.
     */
    public boolean isLimitApplicable()
    {
        try
        {
            return isApplicable();
        } catch (VerificationException vfe)
        {
            Trace.out(vfe);
        }
        return false;
    }

    @Override
    public boolean performTask()
    {

        if (Trace.isLevelEnabled(2))
        {
            Trace.out("Performing shell limit verification task... ");
        }

        // On Linux a fixed limit takes effect after a new login. On other platforms a reboot is
        // needed.
        if (!VerificationUtil.isPlatformLinux())
        {
            setRebootRequiredForFixup(true);
        } else
        {
            setReLoginRequiredForFixup(true);
        }

        // Fallback used only when no expected-limit table exists. It gives every node with a known
        // login shell the default limit.
        if (m_nodeExpectedLimitTable == null)
        {
            m_nodeExpectedLimitTable = new Hashtable<String, ShellLimitData>();
            for (String node : m_nodeList)
            {
                if (m_nodeLoginShellMap.containsKey(node))
                {
                    m_nodeExpectedLimitTable.put(node, new ShellLimitData(m_nodeLoginShellMap.get(node), m_defaultLimitValue, false));
                }
            }
        }

        // Participating nodes are those with an expected limit. Nodes whose shell was not
        // retrieved, or to which no limit applies, are left out.
        String participatingNodeList[] = m_nodeExpectedLimitTable.keySet().toArray(new String[0]);

        if (participatingNodeList != null && participatingNodeList.length > 0)
        {
            if (participatingNodeList.length != m_nodeList.length)
            {
                VerificationUtil.traceAndLog("The original node list for " + getTaskID() + " was " + VerificationUtil.strArr2List(m_nodeList)
                        + " but after the retrieval of login shell and applicable limit. the participating nodes are " + VerificationUtil.strArr2List(participatingNodeList));
            }
            performShellLimitChecks(participatingNodeList);
        }
        
        if (m_resultSet.allSuccess())
        {
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("Successful on all nodes. Retruning true");
            }
            return true;
        } else
        {
            // The login-shell failure message is added only when the overall result is not a
            // success.
            if (m_loginShellRetrievalResultSet.anyFailure())
            {
                String errMsg = s_gMsgBundle.getMessage("0341", true, new String[] { VerificationUtil.strCollection2String(m_loginShellRetrievalResultSet.getFailedNodes()) });
                ErrorDescription errDec = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(errDec);
            }
            if (Trace.isLevelEnabled(1))
            {
                Trace.out("Atleast on one node failed. Returning fail");
            }
            return false;
        }
    }

    /**
     * @param participatingNodeList
     */
    private void performShellLimitChecks(String[] participatingNodeList)
    {
        CollectionElement collectionElement = null;
        FixupData fixupData = null;

        // Fixup data is prepared only when a fixup is required and this resource and limit pair
        // can be fixed. It is dropped again below inside a Linux container.
        if (isFixupReqd() && sTaskShellLimits.isLimitFixable(m_resourceType, m_limitType))
        {
            fixupData = new FixupData(null);
        }

        // If this is a Linux container environment, then fix up is skipped.
        if (VerificationUtil.isPlatformLinux())
        {
            if (OperatingSystemInfo.getInstance().isContainerEnvironment())
            {
                VerificationUtil.traceAndLog("This is a linux container environment. The fix-ups for Shell limits is being skipped...");
                fixupData = null;
            }
        }

        ReportTable table = new ReportTable();

        // The login-shell column appears only when the shells differ, and every addRecord call
        // below must use the matching column count.
        if (isLoginShellConsistent())
        {
            // If the shells on the nodes are consistent, then we need not print the login shell column.
            table.addHdr(ReportUtil.NODENAME, ReportUtil.SHELL_LIMIT_TYPE, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS);
        } else
        {
            table.addHdr(ReportUtil.NODENAME, ReportUtil.LOGIN_SHELL, ReportUtil.SHELL_LIMIT_TYPE, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS);
        }

        GlobalExecution globalExec = new GlobalExecution();

        ResultSet limitChkRS = new ResultSet();

        // One remote query covers all participating nodes, and its results are merged into the
        // task result set.
        globalExec.getRLimit(participatingNodeList, ULIMIT_USER_NAME, m_limitType.toString().toLowerCase(), m_resourceType.getItemName(), limitChkRS);

        m_resultSet.addResultSetData(limitChkRS);

        Hashtable t = limitChkRS.getResultTable();

        for (String node : participatingNodeList)
        {
            Result result = (Result) t.get(node);

            ShellLimitValue expectedLimitOnNode = m_nodeExpectedLimitTable.get(node);

            RangeOperator rangeOperator = expectedLimitOnNode.getOperator();

            long expectedLimitValueOnNode = expectedLimitOnNode.getExpectedValue();

            // The expected text is the operator symbol, a space and the expected value. The actual
            // value is filled in once it is known.
            collectionElement = new CollectionElement(getElementName(), null, // value
                    new String(rangeOperator.getSymbol() + " " + Long.toString(expectedLimitValueOnNode)), // exp Value
                    null, // err Text
                    getDefaultDescription(), // Desc
                    5); // data Type

            m_resultSet.addCollectionElement(node, collectionElement);

            // Couldn't retrieve the limit on the node
            if (result.getStatus() != Result.SUCCESSFUL)
            {
                String msgParams[] = { node };
                String errMsg = getNLSMessage(MsgType.ERROR_NODE, msgParams);
                m_resultSet.addResult(node, Result.OPERATION_FAILED);

                // adding error code also.
                m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));

                collectionElement.setStatus(2);
                collectionElement.setValue(ReportUtil.UNKNOWN);
                collectionElement.addErrorDescription(new ErrorDescription(errMsg));
            } else
            {
                // Actual value on the node
                String shellLimitOnNodeStr = (String) result.getResultInfoSet().firstElement();

                /*
                 * If the local node is part of the node list, we should consider the local node resource limit value obtained from ssh eventually to the remote node.
                 */
                if (m_localNode.equalsIgnoreCase(node) && VerificationUtil.isStringGood(m_localNodeResourceLimit))
                {
                    shellLimitOnNodeStr = m_localNodeResourceLimit;
                    VerificationUtil.traceAndLog("Considering the LOCAL node value obtained by issuing ssh command from the remote node. " + "for limit " + m_resourceType.toString() + ":" + m_limitType.toString() + " Value is (" + shellLimitOnNodeStr + ")");
                }

                double shellLimitOnNode;
                // "unlimited" maps to Double.MAX_VALUE. The (long) casts below turn that into
                // Long.MAX_VALUE, so it satisfies any GE expectation. The text stays "unlimited"
                // in the report.
                if ("unlimited".equals(shellLimitOnNodeStr))
                {
                    shellLimitOnNode = Double.MAX_VALUE;
                } else
                {
                    // Other values are parsed and written back out, so the reported actual value
                    // is the normalized number, not the raw command output.
                    shellLimitOnNode = VerificationUtil.parseStringToNumber(shellLimitOnNodeStr);
                    shellLimitOnNodeStr = VerificationUtil.parseObjectToString(shellLimitOnNode);
                }

                result.setHasResultValues(true);
                result.setExpectedValue(rangeOperator.getSymbol() + " " + Long.toString(expectedLimitValueOnNode));
                result.setActualValue(shellLimitOnNodeStr);

                m_resultSet.addResult(node, result);

                collectionElement.setValue(shellLimitOnNodeStr); // here the value is the actual value obtained on this node

                // Perform the check by applying the given range operator
                boolean shellLimitMatched;
                int relaxFactor = expectedLimitOnNode.getRelaxFactor();
                // A relax factor greater than 0 is passed through as a percentage. Otherwise the
                // boolean overload is used, which the trace describes as the default relaxation.
                if (relaxFactor > 0)
                {
                    Trace.out("Relaxation factor " + relaxFactor + "(%) is defined.");
                    shellLimitMatched = VerificationUtil.compareByOperator(rangeOperator, expectedLimitValueOnNode, (long) shellLimitOnNode, relaxFactor);
                } else
                {
                    Trace.out("Relaxation factor not defined. Use default relax factor");
                    shellLimitMatched = VerificationUtil.compareByOperator(rangeOperator, expectedLimitValueOnNode, (long) shellLimitOnNode, true);
                }

                String nstatus;
                // This check sits inside the per-node loop. Once any node has failed, the user and
                // limit-key instructions are added again on every later node, and setFixupData is
                // called again each time.
                if (shellLimitMatched)
                {
                    Trace.out("Sufficient shell limit on node: " + node + ", shell resource type = " + m_resourceType + ", shell limit type = " + m_limitType + " [Required=" +
                            rangeOperator.getSymbol() + " " + expectedLimitValueOnNode + ", Available=" + shellLimitOnNode + "]");
                    nstatus = ReportUtil.PASSED;
                    result.setStatus(Result.SUCCESSFUL);
                    collectionElement.setStatus(1);
                } else
                {
                    Trace.out("Incorrect shell limit on node: " + node + ", shell resource type = " + m_resourceType + ", shell limit type = " + m_limitType + " [Required=" +
                            rangeOperator.getSymbol() + " " + expectedLimitValueOnNode + ", Available=" + shellLimitOnNode + "]");
                    String errorMessage = null;
                    errorMessage = getNLSMessage(MsgType.FAILED_NODE, new String[] { node, rangeOperator.getSymbol() + " \"" + Long.toString(expectedLimitValueOnNode) + "\"", shellLimitOnNodeStr });
                    ErrorDescription errDesc = new ErrorDescription(errorMessage);
                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                    // This overrides the success result stored above with a failed status.
                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);

                    nstatus = ReportUtil.FAILED;
                    collectionElement.setStatus(3);

                    collectionElement.addErrorDescription(errDesc);

                    if (null != fixupData)
                    {
                        VerificationUtil.traceAndLog("Generating fixup data for shell limit (" + m_resourceType + ") on node '" + node + "'");
                        fixupData.addParticipatingNode(node);
                        fixupData.setActualValue(node, shellLimitOnNodeStr);
                        fixupData.setExpectedValue(node, Long.toString(expectedLimitValueOnNode));
                    }
                }

                if (null != fixupData && fixupData.getParticipatingNodes().size() > 0)
                {
                    VerificationUtil.traceAndLog("Adding the generated fixup data for shell limit (" + m_resourceType + ")");
                    String chkType = "";
                    // The fixup key depends on both the limit type and the resource type. For any
                    // resource other than these three, chkType stays empty.
                    if (m_limitType.equals(ShellLimitType.SOFT))
                    {
                        if (m_resourceType.equals(ShellResourceType.MAX_FILEDESC))
                        {
                            chkType = ULIMIT_SOFTLIMIT_FILES;
                        } else if (m_resourceType.equals(ShellResourceType.MAX_PROC))
                        {
                            chkType = ULIMIT_SOFTLIMIT_PROCESS;
                        } else if (m_resourceType.equals(ShellResourceType.MAX_STACK_SIZE))
                        {
                            chkType = ULIMIT_SOFTLIMIT_STACK;
                        }
                    } else
                    {
                        if (m_resourceType.equals(ShellResourceType.MAX_FILEDESC))
                        {
                            chkType = ULIMIT_HARDLIMIT_FILES;
                        } else if (m_resourceType.equals(ShellResourceType.MAX_PROC))
                        {
                            chkType = ULIMIT_HARDLIMIT_PROCESS;
                        } else if (m_resourceType.equals(ShellResourceType.MAX_STACK_SIZE))
                        {
                            chkType = ULIMIT_HARDLIMIT_STACK;
                        }
                    }
                    fixupData.addFixupInstruction(ULIMIT_USER_ATTR, ULIMIT_USER_NAME);
                    fixupData.addFixupInstruction(chkType, Long.toString(expectedLimitValueOnNode));
                    setFixupData(fixupData);

                }

                String limitTypeText = null;

                if (m_limitType.equals(ShellLimitType.SOFT))
                {
                    limitTypeText = s_msgBundle.getMessage("8219", false);
                } else
                {
                    limitTypeText = s_msgBundle.getMessage("8220", false);
                }

                if (isLoginShellConsistent())
                {
                    table.addRecord(node, limitTypeText, shellLimitOnNodeStr, Long.toString(expectedLimitValueOnNode), nstatus);
                } else
                {
                    table.addRecord(node, m_nodeLoginShellMap.get(node), limitTypeText, shellLimitOnNodeStr, Long.toString(expectedLimitValueOnNode), nstatus);
                }
            }
        }

        // Nodes whose login shell could not be read never took part, so they are listed here as
        // FAILED with unknown values.
        if (m_loginShellRetrievalResultSet.anyFailure())
        {
            for (String node : m_loginShellRetrievalResultSet.getFailureNodes())
            {
                if (isLoginShellConsistent())
                {
                    table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.FAILED);
                } else
                {
                    table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.FAILED);
                }
            }
        }

        ReportUtil.verbosePrintTable(table);
    } //perform shell limits

    /**
     * This method retrieves the login shell for the list of nodes and populates a hashmap with the node as the key and its login shell as value. Nodes whose login shell is already
     * known are not queried again.
     * <p>
     * Nodes on which the login shell could not be retrieved are marked as failed in the returned result set along with an error description.
     * </p>
     * 
     * @param nodeList
     *          List of nodes
     * @return the result set of the login shell retrieval
     */
    private ResultSet retrieveLoginShell(String[] nodeList)
    {
        Trace.out("Retrieving login shell from nodes " + VerificationUtil.strArr2List(nodeList));

        ResultSet loginShellResultSet = new ResultSet();

        List<String> nodesForLoginShellRetrieval = new ArrayList<String>();

        if (nodeList != null && nodeList.length > 0)
        {
            // The map is static and shared by all instances. Nodes already cached by an earlier
            // task are marked successful without being queried again.
            if (m_nodeLoginShellMap == null || m_nodeLoginShellMap.isEmpty())
            {
                // if we don't have any shell mapping then go-ahead and work with the node list received.
                nodesForLoginShellRetrieval.addAll(Arrays.asList(nodeList));
            } else
            {
                // if some node is already there in our store the exclude the same from the list being considered and define them in the result set.
                for (String node : nodeList)
                {
                    if (!m_nodeLoginShellMap.containsKey(node))
                    {
                        Trace.out("Login shell is yet to be retrieved from node " + node);
                        nodesForLoginShellRetrieval.add(node);
                    } else
                    {
                        Trace.out("Login shell is already retrieved from node (" + node + ") skipping this node...");
                        loginShellResultSet.addResult(node, Result.SUCCESSFUL);
                    }
                }
            }
        }

        if (!nodesForLoginShellRetrieval.isEmpty())
        {
            GlobalExecution globalExec = new GlobalExecution();

            ResultSet loginShellCmdResultSet = new ResultSet();

            globalExec.getLoginShell(nodesForLoginShellRetrieval.toArray(new String[0]), loginShellCmdResultSet);

            Hashtable ht = loginShellCmdResultSet.getResultTable();

            for (Enumeration e = ht.keys(); e.hasMoreElements();)
            {
                String node = (String) e.nextElement();
                Result nodeResult = (Result) ht.get(node);
                if (nodeResult.getStatus() == Result.SUCCESSFUL)
                {
                    String loginShellPath = (String) nodeResult.getResultInfoSet().firstElement();
                    String loginShellStr = null;
                    if (VerificationUtil.isStringGood(loginShellPath))
                    {
                        // Only the last path component is kept, upper-cased, so "/bin/bash"
                        // becomes "BASH". Shell names are matched against this form.
                        String[] shellPathArr = loginShellPath.split(File.separator);
                        loginShellStr = (shellPathArr[shellPathArr.length - 1]).toUpperCase();
                        if (VerificationUtil.isStringGood(loginShellStr))
                        {
                            loginShellStr = loginShellStr.trim();
                        }
                    }
                    VerificationUtil.traceAndLog("The login shell on node " + node + " is " + loginShellStr);
                    m_nodeLoginShellMap.put(node, loginShellStr);
                    loginShellResultSet.addResult(node, Result.SUCCESSFUL); // successful check.
                } else
                {
                    String errMsg = s_gMsgBundle.getMessage("0341", true, new String[] { node });
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    loginShellResultSet.addErrorDescription(node, errDesc);
                    loginShellResultSet.addResult(node, Result.OPERATION_FAILED);
                    VerificationUtil.traceAndLogError("The login shell could not be retrieved from node " + node);
                }
            }//for ends
        }//if ends

        return loginShellResultSet;
    }

    /**
     * This method is used to determine the consistency of login shell across the nodes.
     * 
     * @return TRUE: if all the nodes have the same shell type, FALSE if two or more nodes have different shell type.
     */
    private boolean isLoginShellConsistent()
    {
        boolean isConsistent = true;
        String refShell = null;
        boolean first = true;
        // This walks every cached node in the static map, not just this task's nodes. An empty map
        // counts as consistent. The comparison ignores case.
        for (String node : m_nodeLoginShellMap.keySet())
        {
            String nodeShell = m_nodeLoginShellMap.get(node);
            if (first)
            {
                refShell = nodeShell;
                first = false;
            }
            if (nodeShell == null ? refShell != null : !nodeShell.equalsIgnoreCase(refShell))
            {
                isConsistent = false;
                break;
            }
        }
        return isConsistent;
    }

    /**
     * Determines the severity of this check based on the severities defined for the limit and the login shell on the various nodes.
     */
    private void setSeverity()
    {
        SeverityType type = SeverityType.CRITICAL;
        boolean isIgnorable = true;
        // The check is IGNORABLE only if no node with an expected limit has CRITICAL severity.
        // That includes the case where no node has a limit at all.
        for (String node : m_nodeLoginShellMap.keySet())
        {
            if (m_nodeExpectedLimitTable.get(node) != null)
            {
                if (m_nodeExpectedLimitTable.get(node).getSeverity() == SeverityType.CRITICAL)
                {
                    isIgnorable = false;
                }
            }
        }
        if (isIgnorable)
        {
            type = SeverityType.IGNORABLE;
        }
        setSeverity(type);
    }

    /**
     * Get the limit for a shell on a node.
     * 
     * @param node
     *          Node after login
     * @param shellLimitsList
     *          list of shell limits for a resources and limits
     * @return the expected limit for a given resource type and limit type for a shell
     */
    private ShellLimitData getLimitForNode(String node, List<ShellLimitData> shellLimitsList)
    {
        ShellLimitData data = null;
        // A node whose login shell was never retrieved gets null and so takes no part in the
        // check.
        if (m_nodeLoginShellMap.containsKey(node))
        {
            // The first entry whose shell name matches the node's login shell, ignoring case,
            // wins. Later duplicates for the same shell are ignored.
            for (ShellLimitData shd : shellLimitsList)
            {
                if (shd.getShell().equalsIgnoreCase(m_nodeLoginShellMap.get(node)))
                {
                    data = shd;
                    break;
                }
            }

            // The default applies when no entry in this list matched the node's shell. For
            // example, with explicit limits for BASH only, a KSH node gets the default and a BASH
            // node gets its explicit value.
            if (data == null)
            {
                if (m_defaultLimitValue != null)
                {
                    Trace.out("The explicit values are provided only for shells (" + m_shellListForExplicitLimits + ") Current login shell on node (" + node + ") is (" + m_nodeLoginShellMap.get(node) +
                            ") and hence considering default shell limits for this node");
                    VerificationUtil.traceAndLog("Using the default shell limit values for \n" + "resource type (" + m_resourceType.toString() + ") \n" + "limit type (" + m_limitType.toString() +
                            ") \n" + "The login shell on node (" + node + ") is " + m_nodeLoginShellMap.get(node));
                    data = new ShellLimitData(m_nodeLoginShellMap.get(node), m_defaultLimitValue, false);
                }
            }
            return data;
        }

        return data;
    }

    /**
     * Structure to store the limit expectation for a shell.
     */
    public static class ShellLimitValue
    {

        private SeverityType m_severity;

        private long m_expectedValue;

        private RangeOperator m_operator = RangeOperator.GE;

        private int m_relaxFactor = 0;

        /**
         * To define a new expected value for the shell limit.
         * 
         * @param expectedValue
         *          This value would be considered as the expected value. Default behavior and reporting is defined for this value.
         */
        public ShellLimitValue(long expectedValue)
        {
            this(expectedValue, null);
        }

        /**
         * To define a new expected value for the shell limit.
         * 
         * @param expectedValue
         *          This value would be considered as the expected value. Default behavior and reporting is defined for this value.
         * @param severity
         *          Severity to be used for this check. If more than one limit is being defined the severity of the check is determined in the context of all the limits. Default: CRITICAL
         */
        public ShellLimitValue(long expectedValue, SeverityType severity)
        {
            // A null severity becomes CRITICAL. The operator stays GE and the relax factor stays
            // 0.
            m_expectedValue = expectedValue;
            if (severity != null)
            {
                m_severity = severity;
            } else
            {
                m_severity = SeverityType.CRITICAL;
            }
        }

        /**
         * To define a new expected value for the shell limit along with the comparison operator.
         * 
         * @param expectedValue
         *          This value would be considered as the expected value. Default behavior and reporting is defined for this value.
         * @param operator
         *          Operator to use to compare the actual value with the expected value. Default: GE
         * @param severity
         *          Severity to be used for this check. If more than one limit is being defined the severity of the check is determined in the context of all the limits. Default: CRITICAL
         */
        public ShellLimitValue(long expectedValue, RangeOperator operator, SeverityType severity)
        {
            this(expectedValue, operator, severity, 0);
        }

        /**
         * To define a new expected value for the shell limit along with the comparison operator.
         * 
         * @param expectedValue
         *          This value would be considered as the expected value. Default behavior and reporting is defined for this value.
         * @param operator
         *          Operator to use to compare the actual value with the expected value. Default: GE
         * @param severity
         *          Severity to be used for this check. If more than one limit is being defined the severity of the check is determined in the context of all the limits. Default: CRITICAL
         * @param relaxFactor
         *          Factor to be used in % to be relaxed while doing the comparison.
         */
        public ShellLimitValue(long expectedValue, RangeOperator operator, SeverityType severity, int relaxFactor)
        {
            m_expectedValue = expectedValue;
            if (severity != null)
            {
                m_severity = severity;
            } else
            {
                m_severity = SeverityType.CRITICAL;
            }
            // A null operator keeps the GE default.
            if (operator != null)
            {
                m_operator = operator;
            }
            m_relaxFactor = relaxFactor;
        }

        /**
         * @return expectedValue to check with.
         */
        public long getExpectedValue()
        {
            return m_expectedValue;
        }

        /**
         * @return operator
         */
        public RangeOperator getOperator()
        {
            return m_operator;
        }

        /**
         * @return severity
         */
        public SeverityType getSeverity()
        {
            return m_severity;
        }

        /**
         * @return relaxFactor
         */
        public int getRelaxFactor()
        {
            return m_relaxFactor;
        }

        /**
         * This is to get a string representation for code consumption.
         * 
         * @see Object#toString()
         */
        @Override
        public String toString()
        {
            return m_expectedValue + " : " + m_operator + " : " + m_relaxFactor + " : " + m_severity.toString();
        }
    }

    /**
     * Structure to hold attributes for a shell to be checked against a limit.
     */
    public static class ShellLimitData extends ShellLimitValue
    {
        private String m_shellName;

        /**
         * Constructor for the explicit limit value.
         * 
         * @param shell
         *          name of the shell
         * @param value
         *          the expectation for the limit.
         * @param isExplicit
         *          Whether the limit specified is an explicit limit to be used as limit for the shell.
         */
        public ShellLimitData(String shell, ShellLimitValue value, boolean isExplicit)
        {
            // The expected value, operator, severity and relax factor are copied.
            super(value.getExpectedValue(), value.getOperator(), value.getSeverity(), value.getRelaxFactor());
            m_shellName = shell;

            if (isExplicit && VerificationUtil.isStringGood(m_shellName))
            {
                // The list is static and shared by every instance, so a shell named explicitly by
                // one task also counts as explicit for later tasks until staticCVUCleanUp runs.
                // Blank names are not added, and a name is added only once.
                if (!m_shellListForExplicitLimits.contains(m_shellName))
                {
                    m_shellListForExplicitLimits.add(m_shellName);
                }
            }
        }

        /**
         * Constructor for a non-explicit limit with the default severity.
         * 
         * @param shell
         *          name of the shell
         * @param expectedValue
         *          the expectation for the limit.
         */
        public ShellLimitData(String shell, long expectedValue)
        {
            this(shell, expectedValue, null, false);
        }

        /**
         * Constructor. This is for the explicit limit.
         * 
         * @param shellType
         *          name of the shell
         * @param expectedValue
         *          the expectation for the limit.
         * @param severity
         *          The severity for the limit value specified for this shell.
         * @param isExplicit
         *          Whether the limit specified is an explicit limit to be used as limit for the shell.
         */
        public ShellLimitData(String shellType, long expectedValue, SeverityType severity, boolean isExplicit)
        {
            this(shellType, new ShellLimitValue(expectedValue, severity), isExplicit);
        }

        /**
         * @return the shell name.
         */
        public String getShell()
        {
            return m_shellName;
        }

        /**
         * This is to get a string representation for code consumption.
         * 
         * @see Object#toString()
         */
        @Override
        public String toString()
        {
            return m_shellName + " : " + super.toString();
        }
    }

    /**
     * Human readable task description
     * 
     * @return task description
     */
    @Override
    public String getDefaultDescription()
    {
        return getNLSMessage(MsgType.DESC);
    }

    /**
     * This string is used to instrument tasks.
     * 
     * @return A unique name for this task
     */
    @Override
    public String getTaskName()
    {
        return "CHECK_SHELL_LIMIT";
    }

    /**
     * This is to set the task ID. The limit type and resource type are postfixed to the result of getTaskName();
     * <p>
     * This is needed because there are two task created for each limit soft and hard.
     * 
     * @return string
     */
    @Override
    public String getTaskID()
    {
        return this.getTaskName() + "_" + m_limitType + "_" + m_resourceType;
    }

    /**
     * This function handles language specific messages based on limit type & resource type and returns the proper message.
     * 
     * @param type
     * @return string
     */
    private String getNLSMessage(MsgType type)
    {
        return getNLSMessage(type, null);
    }

    /**
     * This function handles language specific messages. parameterMessage, and returns the proper message.
     * 
     * @param type
     *          the category of message
     * @param msgParam
     *          string array, message substitution params
     * @return nls string
     */
    private String getNLSMessage(MsgType type, String[] msgParam)
    {
        String msg = null;
        // Resource types other than these three give a null message.
        switch (m_resourceType)
        {
        case MAX_FILEDESC:
            switch (type)
            {
            case DESC:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0451", false) : s_gMsgBundle.getMessage("0452", false));
                break;
            case START:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0421", false) : s_gMsgBundle.getMessage("0424", false));
                break;
            case PASSED:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0427", false) : s_gMsgBundle.getMessage("0430", false));
                break;
            case ERROR:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0433", false) : s_gMsgBundle.getMessage("0436", false));
                break;
            case ERROR_NODE:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0439", true, msgParam) : s_gMsgBundle.getMessage("0442", true, msgParam));
                break;
            // The parameters are the node, the operator with the quoted expected value, and the
            // actual value.
            case FAILED_NODE:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0446", true, msgParam) : s_gMsgBundle.getMessage("0445", true, msgParam));
                break;
            }// switch ends
            break;

        case MAX_PROC:
            switch (type)
            {
            case DESC:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0453", false) : s_gMsgBundle.getMessage("0454", false));
                break;
            case START:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0422", false) : s_gMsgBundle.getMessage("0425", false));
                break;
            case PASSED:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0428", false) : s_gMsgBundle.getMessage("0431", false));
                break;
            case ERROR:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0434", false) : s_gMsgBundle.getMessage("0437", false));
                break;
            case ERROR_NODE:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0440", true, msgParam) : s_gMsgBundle.getMessage("0443", true, msgParam));
                break;
            case FAILED_NODE:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0448", true, msgParam) : s_gMsgBundle.getMessage("0447", true, msgParam));
                break;
            }// switch ends
            break;

        case MAX_STACK_SIZE:
            switch (type)
            {
            case DESC:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0455", false) : s_gMsgBundle.getMessage("0456", false));
                break;
            case START:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0423", false) : s_gMsgBundle.getMessage("0426", false));
                break;
            case PASSED:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0429", false) : s_gMsgBundle.getMessage("0432", false));
                break;
            case ERROR:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0435", false) : s_gMsgBundle.getMessage("0438", false));
                break;
            case ERROR_NODE:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0441", true, msgParam) : s_gMsgBundle.getMessage("0444", true, msgParam));
                break;
            case FAILED_NODE:
                msg = ((m_limitType == ShellLimitType.HARD) ? s_gMsgBundle.getMessage("0450", true, msgParam) : s_gMsgBundle.getMessage("0449", true, msgParam));
                break;
            }// switch ends
            break;
        }
        return msg;
    }

    // Shells for which explicit limits were given.
    private static List<String> m_shellListForExplicitLimits = new ArrayList<String>();
    // Keys for fixup data
    String ULIMIT_SOFTLIMIT_FILES = "SOFT_FILES";
    String ULIMIT_SOFTLIMIT_PROCESS = "SOFT_PROCESS";
    String ULIMIT_SOFTLIMIT_STACK = "SOFT_STACK";
    String ULIMIT_HARDLIMIT_FILES = "HARD_FILES";
    String ULIMIT_HARDLIMIT_PROCESS = "HARD_PROCESS";
    String ULIMIT_HARDLIMIT_STACK = "HARD_STACK";
    String ULIMIT_USER_ATTR = "USER";

    /** Resets the static login shell map and the list of shells with explicit limits.
     */
    public static void staticCVUCleanUp()
    {
        // New collections replace the static ones, so cached login shells and explicit shell names
        // from an earlier run do not affect tasks built afterwards. Instances already built keep
        // the expected-limit tables they computed.
        m_nodeLoginShellMap = new HashMap<String, String>();
        m_shellListForExplicitLimits = new ArrayList<String>();
    }

} //TaskShellLimits ends
