/*
 * Checks that one storage location has at least a required amount of free space on every node in
 * the node list. init fills the location and the required size, from CVU variables or from
 * executable arguments depending on the verification type. isTaskApplicable then keeps the task
 * only when both are set. performTask asks GlobalExecution.getFreeSpace for the free bytes per
 * node, compares each with m_reqdSpace, and records a verdict, an error description and a report
 * row per node. The three fields are shared state that must be set before performTask runs;
 * m_strictPathExistenceCheck defaults to strict.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Class to check the space available.
 */
public class TaskSpaceAvail extends Task
{
    /**
     * Stored without a trailing separator (see setLocation); it is also part of the task ID, so
     * tasks for different locations get different IDs.
     */
    private String m_location;
    /**
     * Stays null until a setter or init supplies it; a null value makes isTaskApplicable reject
     * the task, and performTask compares every node's free space against it.
     */
    private StorageSize m_reqdSpace = null;
    /**
     * Passed negated to getFreeSpace, so the default true asks for the non-lenient path check.
     */
    private boolean m_strictPathExistenceCheck = true;

    public TaskSpaceAvail(VerificationTaskContext ctx) {
        super(ctx);
    }

    /**
     * Initialize an object that is being loaded at runtime
     */
    protected void init() {
        String reqSpace;
        switch (m_globalContext.getVerificationType()) {
        case COMPONENT_SPACE_AVAILABILITY:
            // CVU variables supply both values here; the size string goes through
            // StorageSize.parseStorageSize, and on a parse failure the exception is only traced,
            // leaving m_reqdSpace unchanged (null if never set), which then makes the task not
            // applicable.
            final String loc = CVUVariables.getValue(CVUVariableConstants.STORAGE_LOCATION);
            Trace.out("ParamManager reports location as " + loc);
            reqSpace = CVUVariables.getValue(CVUVariableConstants.DISK_SPACE);
            Trace.out("ParamManager reports required as " + reqSpace);
            setLocation(loc);
            try {
                setReqdSpace(StorageSize.parseStorageSize(reqSpace));
            } catch (VerificationException e) {
                Trace.out(e);
            }
            break;
        case COMPONENT_CONTAINER_HOST:
            if (m_ctx != null && m_ctx.getExecInfo() != null) {
                final ExecutableInfo execInfo = m_ctx.getExecInfo();
                // Each PATH or SIZE_IN_MB argument overwrites the previous one, so the last
                // occurrence wins; SIZE_IN_MB is read as megabytes, e.g. "2048" gives a 2048 MB
                // requirement. Other argument names are only traced.
                for (ExecutableArgument arg : execInfo.getExecutableArgs()) {
                    final String argName = arg.getArgName();
                    final String argVal = arg.getArgVal(true);
                    if ("PATH".equals(argName)) {
                        setLocation(argVal);
                    } else if ("SIZE_IN_MB".equals(argName)) {
                        setReqdSpace(new StorageSize(VerificationUtil.parseStringToNumber(argVal), StorageUnit.MBYTE));
                    } else {
                        Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
                    }
                }
            }

            // On a farm OCI container host the root location requires 5 GB
            if ((m_location != null) && (m_location.equals("/")) && VerificationUtil.isOCIFarmEnv()) {
                Trace.out("Adjusting the space requirement at root location on farm OCI container host.");
                m_reqdSpace = new StorageSize(5.0, StorageUnit.GBYTE);
            }
            break;
        default:
            // Other verification types read the same two arguments; without a context or
            // executable info both fields are cleared to null, so isTaskApplicable returns false.
            if (m_ctx != null && m_ctx.getExecInfo() != null) {
                final ExecutableInfo execInfo = m_ctx.getExecInfo();
                for (ExecutableArgument arg : execInfo.getExecutableArgs()) {
                    final String argName = arg.getArgName();
                    final String argVal = arg.getArgVal(true);
                    if ("PATH".equals(argName)) {
                        setLocation(argVal);
                    } else if ("SIZE_IN_MB".equals(argName)) {
                        setReqdSpace(new StorageSize(VerificationUtil.parseStringToNumber(argVal), StorageUnit.MBYTE));
                    } else {
                        Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
                    }
                }
            } else {
                setLocation(null);
                setReqdSpace(null);
            }
            break;
        }
    }

    /**
     * Method to check whether the task is applicable.
     * This method should return true, if the task needs
     * to be executed on the given parameters.
     *
     * Derived classes should extend this method knowing the default behavior and
     * check whether the required inputs are available for
     * the verification task.
     *
     * @return boolean
     * @throws VerificationException
     */
    protected boolean isTaskApplicable() throws VerificationException
    {
        // Both inputs are needed: performTask passes the location to getFreeSpace and compares
        // results with m_reqdSpace, so the check is dropped and the missing values are logged.
        if (!VerificationUtil.isStringGood(m_location) || m_reqdSpace == null) {
            VerificationUtil.traceAndLog("Not adding the space availability check. " +
                                         "Either location to check or required space is not initialized." +
                                         "Location (" +
                                         m_location +
                                         ") " +
                                         "Required Space (" +
                                         m_reqdSpace +
                                         ")");
            return false;
        }

        return true;
    }

    /**
     * Constructor
     */
    public TaskSpaceAvail(String[] nodeList)
    {
        this(nodeList, null, CONTINUE);
    }

    /**
     * Constructor
     */
    public TaskSpaceAvail(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    /**
     * Constructor
     */
    public TaskSpaceAvail(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        // The shorter constructors delegate here with CONTINUE and no handler as defaults; none of
        // them sets location or size.
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Set the location param
     */
    public void setLocation(String location)
    {
        // Strips one trailing separator except when the trimmed location is the separator alone,
        // e.g. with "/" as separator "/u01/app/" becomes "/u01/app" while "/" stays "/". Values
        // failing isStringGood are stored as given.
        if (VerificationUtil.isStringGood(location)) {
            if (!location.trim().equals(File.separator) && location.trim().endsWith(File.separator)) {
                // strip the trailing separator unless the location is the root itself
                location = location.substring(0, location.length() - File.separator.length());
            }
        }
        m_location = location;
    }

    /**
     * Set the required free space
     */
    public void setReqdSpace(long reqdSpace)
    {
        // The long is taken as a byte count, e.g. 1048576 becomes a 1 MB StorageSize.
        setReqdSpace(new StorageSize(reqdSpace, StorageUnit.BYTE));
    }

    /**
     * Set the required free space
     */
    public void setReqdSpace(StorageSize reqdSpace)
    {
        m_reqdSpace = reqdSpace;
    }

    /**
     * Allow a non-strict path existence check for paths which may not exist on the host.
     * @param strictChecking true to enable strict checking.
     */
    public void setStrictPathExistenceCheck(boolean strictChecking) {
        // false makes performTask pass true to getFreeSpace, relaxing the path existence check for
        // paths that may be absent on a host.
        m_strictPathExistenceCheck = strictChecking;
    }


    /**
     * Method to perform the verification task.
     */
    public boolean performTask()
    {
        Trace.out("Performing  Space Availability verification task...");
        // Collects the raw per-node free-space results; the verdicts go into m_resultSet and the
        // raw set is merged in only after the loop.
        ResultSet resultSet = new ResultSet();
        long avlSpace = 0;
        StorageSize avlSpaceMS;
        GlobalExecution globalExec = new GlobalExecution();
        boolean freeSpaceResult = globalExec.getFreeSpace(m_nodeList, m_location, resultSet,
                                                          !m_strictPathExistenceCheck);

        Trace.out("TaskSpaceAvail:   getFreeSpace() performed!!");

        ReportTable table = new ReportTable(new String[] { s_msgBundle.getMessage("8000", false),
            s_msgBundle.getMessage("8012", false),
            s_msgBundle.getMessage("8019", false),
            s_msgBundle.getMessage("8018", false) });
        String nstatus;
        String tavl;
        /*
         * grab the results node wise and compare it with the required space
         */
        Hashtable t = resultSet.getResultTable();
        // Iterates over the nodes that returned a raw result; Hashtable key order is unspecified,
        // so report rows can appear in any order.
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            /*
             * generate the pretty print message for the current node
             */
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);
            boolean gotSpaceValue = false;
            // Both columns start as UNKNOWN and are replaced only once a space value has been read
            // and compared.
            nstatus = ReportUtil.UNKNOWN;
            tavl = ReportUtil.UNKNOWN;
            if (Trace.isTraceEnabled()) {
                Trace.out(1, "Checking result of space check.");
            }
            if (result.getStatus() == Result.SUCCESSFUL) {
                if (Trace.isTraceEnabled()) {
                    Trace.out(1, "Result of space check was successful.");
                }
                try {
                    /*
                     * For the current node fetch the available free space at location
                     */
                    Long lAvl = (Long) result.getResultInfoSet().firstElement();
                    avlSpace = lAvl.longValue();
                    avlSpaceMS = new StorageSize(avlSpace, StorageUnit.BYTE);
                    tavl = ReportUtil.unitizeSize(avlSpaceMS);
                    /*
                     * Compare the available free space with the required free space
                     */
                    if (avlSpaceMS.compareTo(m_reqdSpace) >= 0) {
                        /*
                         * requirement fulfilled
                         */
                        Trace.out("Sufficient space available on node: " + node +
                                  " [Required=" + m_reqdSpace + ", Available=" +
                                  avlSpaceMS + "] ");
                        m_resultSet.addResult(node, Result.SUCCESSFUL);
                        nstatus = ReportUtil.PASSED;
                    } else {
                        /*
                         * insufficient space on the node. log apppropriate error
                         */
                        Trace.out("Insufficient space on node: " + node +
                                  " [Required=" + m_reqdSpace + ", Available=" +
                                  avlSpaceMS + "]");
                        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                        ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7501", true,
                                                                                               new String[] {
                                                                                                m_location, node,
                                                                                                ReportUtil.unitizeSize(m_reqdSpace), ReportUtil.unitizeSize(avlSpaceMS) }));
                        m_resultSet.addErrorDescription(node, errDesc);
                        nstatus = ReportUtil.FAILED;
                    }
                    // Set only after a comparison has been made, so a node whose raw result was
                    // not successful, or whose value could not be read, falls through to the
                    // operation-failed branch below.
                    gotSpaceValue = true;

                    m_resultSet.getResult(node).setHasResultValues(true);
                    m_resultSet.getResult(node).setExpectedValue(ReportUtil.unitizeSize(m_reqdSpace));
                    m_resultSet.getResult(node).setActualValue(tavl);
                } catch (NumberFormatException nfe) {
                    Trace.out(nfe);
                }
            }

            // Such nodes get OPERATION_FAILED plus error 7592 naming the location and node, and
            // their report row keeps UNKNOWN for both the available space and the status.
            if (!gotSpaceValue) {
                /*
                 * couldn't fetch the space value from the node- log appropriate error
                 */
                Trace.out("Free space  couldn't be obtained from node: " + node);
                ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7592", true,
                                                                                       new String[] { m_location, node }),
                                                                s_msgBundle, "7592");
                m_resultSet.addResult(node, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(node, errDesc);
            }

            // Each node gets exactly one row, listing its available space, the required size in
            // readable units and its status.
            table.addRecord(node, tavl, ReportUtil.unitizeSize(m_reqdSpace), nstatus);
        }

        ReportUtil.verbosePrintTable(table);
        // Merging after the loop keeps the per-node verdicts set above together with the raw data
        // collected by getFreeSpace.
        m_resultSet.addResultSetData(resultSet);
        m_resultSet.traceResultSet("\n====ResultSet returned by TaskSpaceAvail verification task====\n");

        // The task passes only when every node's result in m_resultSet is successful.
        if (m_resultSet.allSuccess()) {
            return true;
        } else {
            if (!freeSpaceResult) {
                m_resultSet.getErrors();
            }

            return false;
        }
    }

    /**
     * Get the task identifier, possibly used for logging purposes.
     *
     * @return ID of the task
     */
    public String getTaskID()
    {
        // Appends the location as stored, e.g. "/u01/app/" set through setLocation yields
        // "CHECK_SPACE_AVAILABILITY_/u01/app", and a null location yields a "null" suffix.
        return "CHECK_SPACE_AVAILABILITY_" + m_location;
    }

    /**
     * Get the default element name.
     */
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4400", false);
    }

    /**
     * Get the default description of the task.
     */
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4450", false);
    }

    /**
     * Method to know what is contained in the task
     */
    public String toString()
    {
        // Lists the node list, location and required size, one per line, for tracing.
        StringBuffer sb = new StringBuffer();
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        sb.append("\n    Location: " + m_location);
        sb.append("\n    RequiredSpace: " + m_reqdSpace);
        return sb.toString();
    }

}
