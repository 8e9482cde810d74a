package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceNames;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * This class is the utility class used by cluster database management tool to 
 * handle the commands for crsctl.
 */
@SuppressWarnings("PMD.UseObjectForClearerAPI")
public class CRSCTLUtil
{
    private static MessageBundle s_msgBundle =
            MessageBundle.getMessageBundle(PrCtMsgID.facility);

    /**
     * The instance to execute the crsctl command
     */
    private CmdToolUtil m_cmdtool;

    /**
     * The crsctl command name.
     */
    static final String CRSCTLUTL =
        new SystemFactory().CreateSystem().getExeName("crsctl");

    /**
     * The crsctl executable is looked up in this subdirectory of the home passed to the
     * constructor.
     */
    private static final String EXE_LOC = "bin";

    /**
     * The dependent commands of the crsctl command
     */
    static final String[] CRSCTLUTL_DEP = { CRSCTLUTL };

    /**
     * The crsctl command sub command where it displays the resource status.
     */
    static final String CRSCTL_COMMAND_STAT = "stat";

    /**
     * The crsctl command sub command that checks the status of a stack.
     */
    private static final String CRSCTL_COMMAND_CHECK = "check";

    /**
     * The crsctl command sub command for resource
     */
    static final String CRSCTL_ENTITY_RESOURCE = "resource";
    
    /**
     * Arguments to the check sub command: the whole cluster stack, or only the High Availability
     * Services stack.
     */
    private static final String CRSCTL_ARG_CLUSTER        = "cluster";
    private static final String CRSCTL_ARG_HAS            = "has";

    /**
     * The crsctl command filter option
     */
    private static final String CRSCTL_FILTER_FLAG = "-w";

    /**
     * The crsctl command eval option
     */
    static final String CRSCTL_EVAL_FLAG = "-e";

    /**
     * The crsctl command node name option
     */
    static final String CRSCTL_NODE_FLAG = "-n";

    /**
     * The crsctl command profile option, used to view the resource configuration
     */
    static final String CRSCTL_PROF_FLAG = "-p";

    /**
     * The crsctl command -f option
     */
    private static final String CRSCTL_PROFILE_FLAG = "-f";

    /**
     * The crsctl command flag to specify that the command applies to the
     * Oracle High Availability Services daemon resources.
     */
    private static final String CRSCTL_INIT_FLAG = "-init";

    /* crsctl message codes */
    public static final String CRS_OHAS_ONLINE              = "CRS-4638";
    public static final String CRS_OHAS_NOT_ONLINE          = "CRS-4639";
    /**
     * checkCRSRunning reports true only when all three of the ONLINE codes below appear in the
     * output.
     */
    public static final String CSS_ONLINE                   = "CRS-4529";
    public static final String CLU_RDY_SRVCS_ONLINE         = "CRS-4537";
    public static final String EM_ONLINE                    = "CRS-4533";
    public static final String CSS_NOT_ONLINE               = "CRS-4530";
    public static final String CLU_RDY_SRVCS_NOT_ONLINE     = "CRS-4535";
    public static final String EM_NOT_ONLINE                = "CRS-4534";
    /**
     * Finding this code anywhere in the stat output is what statResource and checkSIHA treat as
     * "registered".
     */
    public static final String CRS_RESOURCE_REGISTERED 		= "CRS-4003";
    public static final String CRS_RESOURCE_NOT_REGISTERED 	= "CRS-212";

    /**
     * Constructor
     *
     * @param haHome The ora.crs home
     *
     * @throws CmdToolUtilException If the initialization fails
     */
    public CRSCTLUtil(String haHome)
    throws CmdToolUtilException
    {
        // The home is validated before the bin path below is built from it.
        CmdToolUtil.assertDir(haHome, true);

        // the tool is located in the bin directory of the home
        String toolLoc = haHome + File.separator + EXE_LOC;

        m_cmdtool = new CmdToolUtil(CRSCTLUTL,
                                           toolLoc,
                                       CRSCTLUTL_DEP);
    }

    /**
     * Returns the indication whether the local Oracle High Availability Services
     * daemon is running or not
     *
     * @return true if the Oracle High Availability Services daemon is running
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isHARunning()
    throws CmdToolUtilException
    {
        // A null node means the local node. The public node overloads assert the name first, so
        // they never send null into the remote branch.
        return checkHARunning(null);
    }

    /**
     * Returns the indication whether the specific node's Oracle High
     * Availability Services daemon is running or not
     *
     * @param nodeName  The specific node
     *
     * @return true if the Oracle High Availability Services daemon is running
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isHARunning(String nodeName)
    throws CmdToolUtilException
    {
        CmdToolUtil.assertNode(nodeName);

        return checkHARunning(nodeName);
    }

    /**
     * Returns the indication whether the local Oracle High
     * Availability Services daemon is running or not
     *
     * @param nodeName  The specific node. If null, then the local node
     *
     * @return true if the local or specific the Oracle High Availability Services daemon is running
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    private boolean checkHARunning(String nodeName)
    throws CmdToolUtilException
    {
        // crsctl check has
        String[] args = new String[] { CRSCTL_COMMAND_CHECK, CRSCTL_ARG_HAS };

        CommandResult result = null;

        if (nodeName == null) {
            // The local run uses the two-argument execute. A named node is run remotely with the
            // extra flag set to false.
            result = m_cmdtool.execute(args, null);
        } else {
            // execute on the remote node
            result = m_cmdtool.execute(nodeName, args, null, false);
        }

        // This failure path, which the other methods copy, throws only when the run printed
        // message lines. A silent failure falls through and gives false, because the online code
        // cannot appear.
        if (!result.getBooleanResult()) {

            String[] errorString = result.getResultString();

            if (errorString != null && errorString.length > 0) {
                Trace.out("m_cmdtool.execute failed ");

                StringBuilder sb = new StringBuilder("");
                // Message lines are joined with no separator before they are put into the
                // exception text.
                for (int i = 0; i < errorString.length; i++) {
                    sb.append(errorString[i]);
                }

                if (nodeName == null) {
                    // command run failed on the local node
                    throw new CmdToolUtilException(
                                            PrCtMsgID.CRSCTL_FAIL,
                                            sb.toString());
                } else {
                    // command run failed on a remote node
                    throw new CmdToolUtilException(
                                            PrCtMsgID.CRSCTL_NODE_FAIL,
                                            nodeName,
                                            sb.toString());
                }
            }
        }

        boolean runningStatus = false;
        String[] cmdOutPut = result.getResultString();
        // Lines are joined with newlines so one substring search covers the whole output.
        String cmdOutString = Utils.getString(cmdOutPut, "\n");

        // check if CRS_OHAS_ONLINE string present in result string
        if(cmdOutString.indexOf(CRS_OHAS_ONLINE)>=0) {
            runningStatus = true;
        }

        return runningStatus;
    }

    /**
     * Returns the indication whether the local Oracle High Availability Services
     * is running in single instance Restart mode or not
     *
     * @return true if the local Oracle High Availability Services is running in
     *         single instance Restart mode otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isSIHA()
            throws CmdToolUtilException
    {
        return checkSIHA(null);
    }

    /**
     * Returns the indication whether the specific node's Oracle High
     * Availability Services is running in single instance Restart mode or not
     *
     * @param nodeName  The specific node
     *
     * @return true if the local Oracle High Availability Services is running in
     *         single instance Restart mode otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isSIHA(String nodeName)
            throws CmdToolUtilException
    {
        CmdToolUtil.assertNode(nodeName);

        return checkSIHA(nodeName);
    }

    /**
     * Returns the indication whether the local Oracle High
     * Availability Services daemon is running in single instance Restart mode or not
     *
     * @param nodeName  The specific node. If null, then the local node
     *
     * @return true if the crsd resource is not registered with the Oracle High
     *         Availability Services daemon, otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    private boolean checkSIHA(String nodeName)
        throws CmdToolUtilException
    {
        // Asks for the crsd resource among the daemon's own resources (-init).
        String[] args = new String[] { CRSCTL_COMMAND_STAT, CRSCTL_ENTITY_RESOURCE, 
                                        "ora.crsd", 
                                                CRSCTL_INIT_FLAG, "-g" };

        CommandResult result = null;

        if (nodeName == null) {
            result = m_cmdtool.execute(args, null);
        } else {
            // execute on the remote node
            result = m_cmdtool.execute(nodeName, args, null, false);
        }

        if (!result.getBooleanResult()) {

            String[] errorString = result.getResultString();

            if (errorString != null && errorString.length > 0) {
                Trace.out("m_cmdtool.execute failed ");

                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < errorString.length; i++) {
                    sb.append(errorString[i]);
                }

                if (nodeName == null) {
                    // command run failed on the local node
                    throw new CmdToolUtilException(
                            PrCtMsgID.CRSCTL_FAIL,
                            sb.toString());
                } else {
                    // command run failed on a remote node
                    throw new CmdToolUtilException(
                            PrCtMsgID.CRSCTL_NODE_FAIL,
                            nodeName,
                            sb.toString());
                }
            }
        }

        boolean crsdResourceRegistered = false;
        String[] cmdOutPut = result.getResultString();
        String cmdOutString = Utils.getString(cmdOutPut, "\n");

        // Check if crsd resource is registered to OHAS
        if (cmdOutString.indexOf(CRS_RESOURCE_REGISTERED) >= 0) {
            crsdResourceRegistered = true;
        }

        // The result is inverted: restart mode means crsd is not registered. Any output that lacks
        // the registered code, including empty output, therefore gives true.
        return !crsdResourceRegistered;
    }

    /**
     * Returns the indication whether the local cluster stack (CSS, CRS and
     * Event Manager) is running or not
     *
     * @return true if the cluster stack is running
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isCRSRunning()
    throws CmdToolUtilException
    {
        return checkCRSRunning(null);
    }

    /**
     * Returns the indication whether the specific node's cluster stack
     * (CSS, CRS and Event Manager) is running or not
     *
     * @param nodeName  The specific node
     *
     * @return true if the cluster stack is running
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isCRSRunning(String nodeName)
    throws CmdToolUtilException
    {
        CmdToolUtil.assertNode(nodeName);

        return checkCRSRunning(nodeName);
    }

    /**
     * Returns the indication whether the cluster stack (CSS, CRS and
     * Event Manager) is running or not
     *
     * @param nodeName  The specific node. If null, then the local node
     *
     * @return true if the local or specific node's cluster stack is running
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    private boolean checkCRSRunning(String nodeName)
    throws CmdToolUtilException
    {
        // crsctl check cluster
        String[] args = new String[] { CRSCTL_COMMAND_CHECK, 
                                        CRSCTL_ARG_CLUSTER };

        // No extra environment is passed to crsctl.
        String[] env  = null;
        CommandResult result = null;

        if (nodeName == null) {
            result = m_cmdtool.execute(args, env);
        } else {
            // execute on the remote node
            result = m_cmdtool.execute(nodeName, args, env, false);
        }

        if (!result.getBooleanResult()) {

            String[] errorString = result.getResultString();

            if (errorString != null && errorString.length > 0) {
                Trace.out("m_cmdtool.execute failed ");

                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < errorString.length; i++) {
                    sb.append(errorString[i]);
                }

                if (nodeName == null) {
                    // command run failed on the local node
                    throw new CmdToolUtilException(
                            PrCtMsgID.CRSCTL_FAIL,
                            sb.toString());
                } else {
                    // command run failed on a remote node
                    throw new CmdToolUtilException(
                            PrCtMsgID.CRSCTL_NODE_FAIL,
                            nodeName,
                            sb.toString());
                }
            }
        }

        boolean runningStatus = false;
        String[] cmdOutPut = result.getResultString();
        String cmdOutString = Utils.getString(cmdOutPut, "\n");

        // check if CssD health, EM health and CRS rdy services are online
        if ((cmdOutString.indexOf(CSS_ONLINE)>=0) &&
            (cmdOutString.indexOf(CLU_RDY_SRVCS_ONLINE)>=0) &&
            (cmdOutString.indexOf(EM_ONLINE)>=0) ) {
            // Any one of the three codes missing gives false.
            runningStatus = true;
        }

        return runningStatus;
    }

    /**
     * Returns the indication whether the database corresponding to a given
     * db_unique_name is already registered in HA or not
     *
     * @param dbUniqueName The name of the database to check the registration for
     *
     * @return true if the database is already registered
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isDatabaseExists(String dbUniqueName)
            throws CmdToolUtilException
    {
        return checkDatabaseExists(null, dbUniqueName);
    }

    /**
     * Returns the indication whether the database corresponding to a given
     * db_unique_name is already registered in HA or not
     *
     * @param nodeName  The specific node
     * @param dbUniqueName The name of the database to check the registration for
     *
     * @return true if the database is already registered
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isDatabaseExists(String nodeName, String dbUniqueName)
        throws CmdToolUtilException
    {
        CmdToolUtil.assertNode(nodeName);

        return checkDatabaseExists(nodeName, dbUniqueName);
    }

    /**
     * Returns the indication whether the database corresponding to a given
     * db_unique_name is already registered in HA or not
     *
     * @param nodeName  The specific node
     * @param dbUniqueName The name of the database to check the registration for
     *
     * @return true if the database is already registered
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    private boolean checkDatabaseExists(String nodeName, String dbUniqueName)
    throws CmdToolUtilException
    {
        // This allocation is replaced by the array that statResource returns.
        boolean[] retArr = new boolean[2];

        // first stat for the local resource name for the db
        String dbResourceName = DatabaseFactory.getDatabaseResourceName(dbUniqueName, true);
        // The local-resource name is tried first with failures suppressed, so a missing local
        // resource does not end the search.
        retArr = statResource(dbResourceName, nodeName, true/* no exception */ );

        // Returns early only when the first stat did not fail and found the resource. A suppressed
        // failure or a miss both go on to the cluster-resource name.
        if (!retArr[0] && retArr[1]) {
            return retArr[1];
        }

        dbResourceName = DatabaseFactory.getDatabaseResourceName(dbUniqueName, false);

        // next stat for the cluster resource name for the db
        retArr = statResource(dbResourceName, nodeName, false/* with exception */);

        // The second lookup decides the answer, and a failure there throws.
        return retArr[1];
    }

    /**
     * Stats for any resource registered in CRS
     * @param dbResourceName The name of the database to check the registration for
     * @param nodeName  The specific node
     * @param noException Flag to set exception or not
     * @return an array whose first element tells whether the command failed
     *         without an exception and whose second element tells whether
     *         the resource is registered
     * @throws CmdToolUtilException
     */
    @SuppressWarnings("PMD.ExceptionAsFlowControl")
    private boolean[] statResource(String dbResourceName, 
			                              String  nodeName, 
			                             boolean  noException) throws CmdToolUtilException
    {
        boolean[] retArr = new boolean[2];

        String[] args = new String[]
                            {
                                CRSCTL_COMMAND_STAT,
                                CRSCTL_ENTITY_RESOURCE,
                                dbResourceName,
                                "-g"
                            };

        CommandResult result = null;

        if (nodeName == null) {
            result = m_cmdtool.execute(args, null);
        } else {
            result = m_cmdtool.execute(nodeName, args, null, false);
        }

        // Element 0 becomes true only when the run failed, printed text, and noException was set.
        retArr[0] = false;

        if (!result.getBooleanResult()) {

            String[] errorString = result.getResultString();
            String[] outputString = result.getOutputString();
            String[] useString;
            // Error lines are preferred; standard output is used only when there are none. With
            // neither, nothing is thrown or flagged, and parsing continues.
            if (errorString != null && errorString.length > 0) {
                useString = errorString;
            } else if (outputString != null && outputString.length > 0) {
                useString = outputString;
            } else {
                useString = null;
            }

            if (useString != null) {
                Trace.out("m_cmdtool.execute failed ");
    
                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < useString.length; i++) {
                    sb.append(useString[i]);
                }
    
                if (nodeName == null) {
                    //command run failed on the local node
                    if (!noException) {
                        throw new CmdToolUtilException(
                                                PrCtMsgID.CRSCTL_FAIL, 
                                                  sb.toString());
                    } else {
                        retArr[0] = true;
                    }
                } else {
                    //command run failed on a remote node
                    if (!noException) {
                        throw new CmdToolUtilException(
                                                PrCtMsgID.CRSCTL_NODE_FAIL,
                                                       nodeName,
                                                       sb.toString());
                    } else {
                        retArr[0] = true;
                    }
                }
            }
        }

        retArr[1] = false;

        // Registration is still read from the result string after a suppressed failure, so a
        // failed run whose text contains the registered code still counts as registered.
        String[] cmdOutPut = result.getResultString();
        String cmdOutString = Utils.getString(cmdOutPut, "\n");

        // check if CRS_RESOURCE_REGISTERED string present in result string
        if (cmdOutString.indexOf(CRS_RESOURCE_REGISTERED) >= 0) {
            retArr[1] = true;
        }

        return retArr;
    }

    /**
     * Get the list of databases currently being managed by HA, on the local
     * machine
     *
     * @return the list of databases, managed by HA
     * @exception CmdToolUtilException If retrieving the attribute fails
     * @exception DatabaseException If the database is not normalized
     */
    public List<String> getHAManagedDatabases()
    throws CmdToolUtilException, DatabaseException
    {
        return doGetHAManagedDatabases(null);
    }

    /**
     * Get the list of databases currently being managed by HA, on the specific
     * machine
     *
     * @param nodeName The name of the node. If null, then local node
     *
     * @return the list of databases, managed by HA
     * @exception CmdToolUtilException If retrieving the attribute fails
     * @exception DatabaseException If the database is not normalized
     */
    public List<String> getHAManagedDatabases(String nodeName)
         throws CmdToolUtilException, DatabaseException
    {
        CmdToolUtil.assertNode(nodeName);

        return doGetHAManagedDatabases(nodeName);
    }

    /**
     * Get the list of databases currently managed by HA.
     *
     * @param nodeName The name of the node. If null then local node.
     *
     * @return the list of databases, managed by HA
     *
     * @exception CmdToolUtilException If retrieving the attribute fails
     * @exception DatabaseException If the database is not normalized
     */
    private List<String> doGetHAManagedDatabases(String nodeName)
    throws CmdToolUtilException, DatabaseException
    {
        // The filter matches resources of the database type, or application-type resources whose
        // NAME is tested with st against "ora." and with en against ".db". The whole expression is
        // wrapped in double quotes and passed as a single argument.
        String CRSCTL_DB_FILTER =
                "\"(("   + ResourceLiterals.TYPE.name()    +
                " "     + "="          +
                " "     + ResourceLiterals.DATABASE_TYPE.toString() +
                ") || (("+ ResourceLiterals.TYPE.name()   +
                " "     + "="          + " " +
                ResourceLiterals.APPLICATION     +
                ") && ("  + ResourceType.LocalResource.NAME.name() + " st ora."     +
                ") && ("  + ResourceType.LocalResource.NAME.name() +
                " en .db)))"                                         +
                "\"";

        String[] args = null;
        CommandResult result = null;

        if (nodeName == null)
        {
            args = new String[] {
                    CRSCTL_COMMAND_STAT,
                    CRSCTL_ENTITY_RESOURCE,
                    CRSCTL_FILTER_FLAG,
                    CRSCTL_DB_FILTER
            };
        }
        else
        {
            // For a named node, crsctl is given -n and still runs locally below, unlike the status
            // checks, which execute on the remote node.
            args = new String[] {
                    CRSCTL_COMMAND_STAT,
                    CRSCTL_ENTITY_RESOURCE,
                    CRSCTL_NODE_FLAG,
                    nodeName,
                    CRSCTL_FILTER_FLAG,
                    CRSCTL_DB_FILTER
            };
        }

        result = m_cmdtool.execute(args, null);

        if (!result.getBooleanResult())
        {
            String[] errorString = result.getResultString();

            if ((errorString != null) && (errorString.length > 0))
            {
                Trace.out("m_cmdtool.execute failed. Error String = " +
                          result.getErrorString());

                StringBuilder sb = new StringBuilder("");

                for (int i = 0; i < errorString.length; i++)
                {
                    sb.append(errorString[i]);
                }

                if (nodeName == null) // command run failed on the local node
                {
                    throw new CmdToolUtilException(PrCtMsgID.CRSCTL_FAIL,
                                                   sb.toString());
                }
                else // command run failed on a remote node
                {
                    throw new CmdToolUtilException(PrCtMsgID.CRSCTL_NODE_FAIL,
                                                   nodeName, sb.toString());
                }
            }
        }

        String[] dbResNameArr = result.getResultString();
        // Capacity is sized to the output line count, but only NAME lines become entries, so the
        // list may be shorter or empty.
        int dbResArrLen = (dbResNameArr != null) ? dbResNameArr.length : 0;
        List<String> dbNameList = new ArrayList<String>(dbResArrLen);

        if (dbResNameArr != null) {
            String[] tokens;
            for (String dbResourceAttributes :dbResNameArr) {
            	// Only lines of the form NAME=value with exactly one "=" are kept; other attribute
            	// lines are ignored. "NAME=ora.x.db" splits into two tokens, and the trimmed value
            	// is turned into a unique name.
            	tokens  = dbResourceAttributes.split("=");

            	// NAME=<database resource name>
            	if ((tokens.length == 2) && ResourceType.LocalResource.NAME.name().equals(tokens[0].trim()))
            		dbNameList.add(DatabaseFactory.getDatabaseUniqueName(tokens[1].trim()));
            }

        }

        return dbNameList;
    }

    /**
     * Method to check if a particular database depends on ASM.
     *
     * @param dbUniqueName The unique name of the database
     *
     * @return boolean true if the dependency exists, false otherwise
     *
     * @exception CmdToolUtilException Thrown if stats crsctl command fails
     * @exception CRSException Thrown if creation of start dependency fails
     */
    public boolean isDependentOnASM(String dbUniqueName)
    throws CmdToolUtilException, CRSException
    {
        return checkDependentOnASM(null, dbUniqueName);
    }

    /**
     * Method to check if a particular database depends on ASM.
     *
     * @param nodeName Node on which the resource will be looked for
     * @param dbUniqueName The unique name of the database
     *
     * @return boolean true if the dependency exists, false otherwise
     *
     * @exception CmdToolUtilException Thrown if stats crsctl command fails
     * @exception CRSException Thrown if creation of start dependency fails
     */
    public boolean isDependentOnASM(String nodeName, String dbUniqueName)
                   throws CmdToolUtilException, CRSException
    {
        CmdToolUtil.assertNode(nodeName);

        return checkDependentOnASM(nodeName, dbUniqueName);
    }

    /**
     * Method to check if a particular database depends on ASM.
     *
     * @param nodeName Node on which the the attribute will be looked for
     * @param dbUniqueName The unique name of the database
     *
     * @return boolean true if the dependency exists, false otherwise
     *
     * @exception CmdToolUtilException Thrown if stats crsctl command fails
     * @exception CRSException Thrown if creation of start dependency fails
     */
    private boolean checkDependentOnASM(String nodeName, String dbUniqueName)
    throws CmdToolUtilException, CRSException
    {
        // Filter that selects every disk group resource.
        String CRSCTL_DG_FILTER =
            "\"(" + ResourceLiterals.TYPE.name()    +
            " "   + "="          +
            " "   + ResourceLiterals.DISKGROUP_TYPE.toString() +
            ")\"";

        String[] args = null;
        CommandResult result = null;

        if (nodeName == null)
        {
            args = new String[] {
                CRSCTL_COMMAND_STAT,
                CRSCTL_ENTITY_RESOURCE,
                CRSCTL_FILTER_FLAG,
                CRSCTL_DG_FILTER
            };
        }
        else
        {
            args = new String[] {
                CRSCTL_COMMAND_STAT,
                CRSCTL_ENTITY_RESOURCE,
                CRSCTL_NODE_FLAG,
                nodeName,
                CRSCTL_FILTER_FLAG,
                CRSCTL_DG_FILTER,
                };
        }

        result = m_cmdtool.execute(args, null);

        if (!result.getBooleanResult())
        {
            String[] errorString = result.getResultString();

            if ((errorString != null) && (errorString.length > 0))
            {
                Trace.out("m_cmdtool.execute failed. Error String = " + result.getErrorString());

                StringBuilder sb = new StringBuilder("");

                for (int i = 0; i < errorString.length; i++)
                {
                    sb.append(errorString[i]);
                }

                if (nodeName == null)
                {
                    // command run failed on the local node
                    throw new CmdToolUtilException(PrCtMsgID.CRSCTL_FAIL, sb.toString());
                }
                else
                {
                    // command run failed on a remote node
                    throw new CmdToolUtilException(PrCtMsgID.CRSCTL_NODE_FAIL, nodeName,
                                                   sb.toString());
                }
            }
        }

        String[] dgResNames = result.getResultString();

        if ((dgResNames == null) || (dgResNames.length == 0))
        {
            // With no disk group resources, the database is never queried and the answer is false.
            return false;
        }

        // The list holds the resource names taken from the NAME lines of the output, and the
        // membership test below compares dependency names against those names exactly.
        List<String> dgList = new ArrayList<String>();
        for (String dgLine : dgResNames)
        {
            if (dgLine.startsWith("NAME="))
            {
                dgList.add(dgLine.substring("NAME=".length()).trim());
            }
        }

        // dependency
        String dbResourceName = DatabaseFactory.getDatabaseResourceName(dbUniqueName);

        // Without -g this returns the resource's attributes. For a named node it is executed
        // remotely, unlike the disk group listing, which used -n.
        args = new String[] {
                CRSCTL_COMMAND_STAT,
                CRSCTL_ENTITY_RESOURCE,
                dbResourceName,
                CRSCTL_PROF_FLAG
        };

        if (nodeName == null)
        {
            result = m_cmdtool.execute(args, null);
        } else
        {
            result = m_cmdtool.execute(nodeName, args, null, false);
        }

        Trace.out("result.getBooleanResult()" + result.getBooleanResult());
        Trace.out("result.getErrorString()" + result.getErrorString());

        if (!result.getBooleanResult())
        {
            String[] errorString = result.getResultString();

            if ((errorString != null) && (errorString.length > 0))
            {
                Trace.out("m_cmdtool.execute failed. Error String = " + result.getErrorString());

                StringBuilder sb = new StringBuilder("");

                for (int i = 0; i < errorString.length; i++)
                {
                    sb.append(errorString[i]);
                }

                if (nodeName == null)
                {
                    // command run failed on the local node
                    throw new CmdToolUtilException(PrCtMsgID.CRSCTL_FAIL, sb.toString());
                }
                else
                {
                    // command run failed on a remote node
                    throw new CmdToolUtilException(PrCtMsgID.CRSCTL_NODE_FAIL, nodeName,
                                                   sb.toString());
                }
            }
        }

        String[] output = result.getResultString();

        boolean dependsOnASM = false;

        // The scan stops as soon as a START_DEPENDENCIES line yields a match.
        for (int i = 0; (i < output.length) && !dependsOnASM; i++)
        {
             if (output[i].startsWith(ResourceType.LocalResource.START_DEPENDENCIES.name()))
             {
                 // the dependency list follows the "=" after START_DEPENDENCIES
                 String depListString = output[i].substring(
                 output[i].indexOf('=') + 1).trim();

                 // get a start dependency type object
                 ResourceAttribute startDep = CRSFactoryImpl.getInstance().create(
                                                   ResourceType.LocalResource.START_DEPENDENCIES.name(), 
                                                           depListString);

                 // get the dependency names for hard dependencies
                 for (String depResName : ResourceDependency.getResourceNames(
                                      startDep, ResourceDependency.DepType.HARD_DEP)) {
                     // Only hard start dependencies count, and the first one that names a listed
                     // disk group settles the result.
                     if (dgList.contains(depResName)) {
                        dependsOnASM = true;
                        break;
                     }
                 }
             }
        }

        Trace.out("dependsOnASM = " + dependsOnASM);

        return dependsOnASM;
    }

    /**
     * Returns the indication whether the Default local cluster network is configured
     * to use a DHCP server for IP address assignment or not.
     *
     * @return true if the Default local cluster network is configured to use a
     * DHCP server for IP address assignment otherwise false
     *
     * @exception CmdToolUtilException
     */
    public boolean isDHCPServerConfigured()
    throws CmdToolUtilException
    {
        // Network number 1 is the default network checked here.
        String defNetResName = NetworkImpl.getResourceName(
                String.valueOf(1));
        boolean vipDHCPEnabled = false;

        // crsctl stat resource ora.net1.network -f
        String[] args = new String[]
        {
                CRSCTL_COMMAND_STAT,
                CRSCTL_ENTITY_RESOURCE,
                defNetResName,
                CRSCTL_PROFILE_FLAG
        };

        CommandResult result = null;

        // This check always runs on the local node.
        result = m_cmdtool.execute(args, null);

        Trace.out("result.getBooleanResult()" + result.getBooleanResult());
        Trace.out("result.getResultString()" + Arrays.asList(result.getResultString()));
        Trace.out("result.getErrorString()" + result.getErrorString());

        if (!result.getBooleanResult()) {

            String[] errorString = result.getResultString();

            if (errorString != null && errorString.length > 0) {
                Trace.out("m_cmdtool.execute failed. Error String = " +
                        result.getErrorString());

                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < errorString.length; i++) {
                    sb.append(errorString[i]);
                }

                // command run failed on the local node
                throw new CmdToolUtilException(
                        PrCtMsgID.CRSCTL_FAIL,
                        sb.toString());
            }
        }

        String[] output = result.getResultString();

        for (int i = 0; i < output.length; i++)
        {
           // Any USR_ORA_AUTO value other than the NONE type counts as DHCP. The comparison is
           // exact and untrimmed, and a line without exactly one "=" is ignored, so
           // "USR_ORA_AUTO=" gives no change.
           if (output[i].startsWith(ResourceType.Network.USR_ORA_AUTO.name())) {

               String[] tokens  = output[i].split("=");

               if ((tokens.length == 2) && (!tokens[1].equals(DHCPServerType.NONE.toString()))) {
                    vipDHCPEnabled = true;
               }
            }
        }

        Trace.out("DHCP server configured = " + vipDHCPEnabled);

        return vipDHCPEnabled;
    }

    /**
     * Returns the indication whether an acfs resource is registered in
     * CRS already or not
     *
     * @param volName The device name of volume used by the acfs
     * @param dgName The deviceName of the Disk group used by the acfs
     *
     * @return true if the acfs resource is already registered
     *         otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isACFSRegistered(String volName, String dgName)
            throws CmdToolUtilException
    {
        String resName;
        try {
            // A CRSException from building the name is wrapped, so callers handle a single
            // exception type.
            resName = ResourceNames.getACFSResourceName(dgName, volName);
        } catch (CRSException sme) {
             throw new CmdToolUtilException(sme);
        }

        return isResourceExists(resName);

    }
    
    /**
     * Returns the indication whether a resource is registered in
     * CRS already or not
     *
     * @param resName resource name
     *
     * @return true if the resource is already registered
     *         false if the resource is not registered
     *
     * @exception CmdToolUtilException if getting information fails
     */
    private boolean isResourceExists(String resName)
    	throws CmdToolUtilException
    {
        boolean isResExists = false;

        // crsctl stat resource ora.data.dg
        String[] args = new String[]
        {
                CRSCTL_COMMAND_STAT,
                CRSCTL_ENTITY_RESOURCE,
                resName,
        };

        CommandResult result = null;

        result = m_cmdtool.execute(args, null);

        Trace.out("result.getBooleanResult()" + result.getBooleanResult());
        Trace.out("result.getResultString()" + Arrays.asList(result.getResultString()));
        Trace.out("result.getErrorString()" + result.getErrorString());

        if (!result.getBooleanResult()) {

            String[] errorString = result.getResultString();

            if (errorString != null && errorString.length > 0) {
                Trace.out("m_cmdtool.execute failed. Error String = " +
                        result.getErrorString());

                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < errorString.length; i++) {
                    sb.append(errorString[i]);
                }

                // command run failed on the local node
                throw new CmdToolUtilException(
                        PrCtMsgID.CRSCTL_FAIL,
                        sb.toString());
            }
        }

        String[] output = result.getResultString();

        for (int i = 0; i < output.length; i++)
        {
            Trace.out("CRSCTL output line: " + output[i]);

           // The match is a substring test on NAME lines, so any resource whose name contains
           // resName also counts as registered.
           if (output[i].startsWith("NAME=") && output[i].contains(resName)) {
                        isResExists = true;
            }
        }

        Trace.out("ACFS resource " + resName + " configured = " + isResExists);

        return isResExists;
    }

    /**
     * Returns the indication whether the resource of the Autonomous Health Framework
     * (ora.ahf) is registered in CRS
     *
     * @return true if the AHF resource is registered, otherwise false
     *
     * @exception CmdToolUtilException if getting information fails
     */
    public boolean isAHFServiceRegistered()
        throws CmdToolUtilException
    {
        return isResourceExists(ResourceLiterals.AHF_RES_NAME.toString());
    }

    /**
     * Returns what crsctl stat prints of the entities of a kind (resource, policy, sp, ...) that
     * meet a filter
     *
     * @param entity the kind of entity, as crsctl names it
     * @param filter a crsctl filter (-w), or null for every entity of the kind
     *
     * @return the lines of the output (NAME=VALUE lines, an empty line after each entity)
     *
     * @exception CmdToolUtilException if crsctl fails
     */
    public String[] getEntityStatus(String entity, String filter)
        throws CmdToolUtilException
    {
        String[] args = (filter == null)
            ? new String[] { CRSCTL_COMMAND_STAT, entity }
            : new String[] { CRSCTL_COMMAND_STAT, entity, CRSCTL_FILTER_FLAG, filter };
        CommandResult result = m_cmdtool.execute(args, null);
        String[] output = result.getResultString();
        if (!result.getBooleanResult())
        {
            throw new CmdToolUtilException(PrCtMsgID.CRSCTL_FAIL,
                    (output == null || output.length == 0) ? result.getErrorString()
                                                             : Utils.getString(output, " "));
        }
        return (output == null) ? new String[0] : output;
    }

    /**
     * Returns the value of an attribute of a resource, as crsctl stat resource NAME -p prints it
     * on the node
     *
     * @param nodeName node to run crsctl on
     * @param resName resource name
     * @param paramName attribute name
     *
     * @return the value, null when the resource or the attribute is not there
     *
     * @exception CmdToolUtilException if crsctl fails
     */
    public String getResourceParamValue(String nodeName, String resName, String paramName)
        throws CmdToolUtilException
    {
        CmdToolUtil.assertNode(nodeName);
        String[] args = new String[]
        {
                CRSCTL_COMMAND_STAT,
                CRSCTL_ENTITY_RESOURCE,
                resName,
                CRSCTL_PROF_FLAG
        };
        CommandResult result = m_cmdtool.execute(nodeName, args, null, true);
        String[] output = result.getResultString();
        if (!result.getBooleanResult())
        {
            throw new CmdToolUtilException(PrCtMsgID.CRSCTL_NODE_FAIL, nodeName,
                    output == null ? "" : Utils.getString(output, " "));
        }
        // The output may hold other resources too: only the lines after NAME=resName count.
        boolean inResource = false;
        for (String line : output == null ? new String[0] : output)
        {
            if (line.startsWith("NAME="))
            {
                inResource = line.substring("NAME=".length()).trim().equals(resName);
            }
            else if (inResource && line.startsWith(paramName + "="))
            {
                return line.substring(paramName.length() + 1).trim();
            }
        }
        Trace.out("No " + paramName + " of " + resName + " on " + nodeName);
        return null;
    }
    /**
     * @return true when the resource of the local (OHAS) stack of the node is enabled (its
     *         ENABLED attribute, crsctl stat res NAME -init -p, is 1)
     *
     * @exception CmdToolUtilException if crsctl fails
     */
    public boolean isOHASResourceEnabled(String nodeName, String resName)
        throws CmdToolUtilException
    {
        CmdToolUtil.assertNode(nodeName);
        String[] args = new String[]
        {
                CRSCTL_COMMAND_STAT,
                CRSCTL_ENTITY_RESOURCE,
                resName,
                CRSCTL_INIT_FLAG,
                CRSCTL_PROF_FLAG
        };
        CommandResult result = m_cmdtool.execute(nodeName, args, null, true);
        String[] output = result.getResultString();
        if (!result.getBooleanResult())
        {
            throw new CmdToolUtilException(PrCtMsgID.CRSCTL_NODE_FAIL, nodeName,
                    output == null ? "" : Utils.getString(output, " "));
        }
        boolean inResource = false;
        for (String line : output == null ? new String[0] : output)
        {
            if (line.startsWith("NAME="))
            {
                inResource = line.substring("NAME=".length()).trim().equals(resName);
            }
            else if (inResource && line.startsWith("ENABLED="))
            {
                return "1".equals(line.substring("ENABLED=".length()).trim());
            }
        }
        return false;
    }
}
