/*
 * Verifies that a database version does not exceed the active Clusterware version on the nodes
 * that have a CRS install. init picks the database version according to the verification type, and
 * an empty result makes the task inapplicable. performTask runs performVersionCompatibility, which
 * finds the CRS home on the first installed node, reads the active CRS version, optionally runs
 * crsctl on that node to confirm the ASM resource exists, and finally compares the versions. Every
 * outcome is written into the shared m_resultSet as per-node results and error descriptions, and
 * performTask succeeds only when all recorded results are successful.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.framework.util.VersionComparator;

/**
 * Task for ensuring the compatibility of the DB version with the active CRS 
 * version for DB install purposes. This task will not pass if DB version > active
 * CRS version 
 *
 */
public class TaskDBCRSVersionCompatibility extends Task
{
    /**
     * Error codes searched for in the crsctl error details; either one marks the failure as the
     * CRS stack being down rather than a generic command failure.
     */
    private static final String ERRTXT_4535 = "CRS-4535";
    private static final String ERRTXT_4000 = "CRS-4000";
    
    // constants for processing stat res output
    private static final String NAMETXT = "NAME=";
    private static final String STATETXT = "STATE=";
    
    private static final String ONLINETXT = "ONLINE";
    private static final String OFFLINETXT = "OFFLINE";
    private static final String RES_PREFIX = "ora.";
    
    //Return codes for resource checks
    public static final int RC_UNKNOWN =-1;    //undeterminable
    public static final int RC_EXIST   =0;     //resource exists
    public static final int RC_ONLINE  =1;     //resource is already online
    public static final int RC_NOTEXIST=210;   //resource doesn't exist
    public static final int RC_NOCRSD  =184;   //ohasd is not running
    
    /**
     * DB Version to be checked
     */
    private String                m_dbVersion;

    /**
     * With this constructor the database version is chosen later by init.
     */
    public TaskDBCRSVersionCompatibility(VerificationTaskContext ctx)
    {
        super(ctx);
    }
    
    protected void init()
    {
        // The verification type decides where the database version comes from. A type not listed
        // leaves m_dbVersion untouched, so isTaskApplicable turns the task off.
        VerificationType vType =m_globalContext.getVerificationType();
       
        switch (vType)
        {
            case PREREQ_RACNODE_ADD: // fall through 
            // Node additions have no separate database version, so the version of the running
            // software is used.
            case PREREQ_NODE_ADD:
                {
                    // if nodeadd and racnodeadd then assume the software version
                    // as the db version.
                    m_dbVersion = new Version().toString();
                }
                break;
            
            case PREREQ_DB_CONFIG:
                // get the db version from the active home.
                Version actCRSVerObj  = VerificationUtil.getCRSActiveVersionObj();
                // DBUtils is built for the active CRS version and queried for the version of the
                // home named by the ORACLE_HOME variable.
                DBUtils dbutils = new DBUtils(actCRSVerObj);
                String orclHome = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
                try                
                {
                    m_dbVersion = dbutils.getDBVersionString(orclHome);
                }
                catch(DBUtilsException dbe)
                {
                    // The failure is only logged; m_dbVersion stays unset and the task becomes
                    // inapplicable rather than failing.
                    VerificationUtil.traceAndLogError("Failed to determine the database version of home (" + orclHome + "). Error is " + dbe.getMessage());
                }
                break;
                
                
            case PREREQ_DB_INST:// fall through 
            case PREREQ_DB_PROV:                
                {
                    // An explicit destination version wins; the requested release is consulted
                    // only when that version is empty.
                    m_dbVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
                    
                    //Convert the input database version to a valid version string
                    String reqRel = m_globalContext.getRequestedRelease(); 
                    if(!VerificationUtil.isStringGood(m_dbVersion) && VerificationUtil.isStringGood(reqRel))
                    {
                        if ("10gR1".equalsIgnoreCase(reqRel)||"10.1".equalsIgnoreCase(reqRel) )
                        {
                            m_dbVersion = "10.1";
                        }
                        else if ("10gR2".equalsIgnoreCase(reqRel) || "10.2".equalsIgnoreCase(reqRel))
                        {
                            m_dbVersion = "10.2";
                        }
                        else if ( "11gR1".equalsIgnoreCase(reqRel)  || "11.1".equalsIgnoreCase(reqRel))
                        {
                            m_dbVersion = "11.1";
                        }
                        else if ("11gR2".equalsIgnoreCase(reqRel)  || "11.2".equalsIgnoreCase(reqRel))
                        {
                            m_dbVersion = "11.2";
                        }
                        else
                            m_dbVersion = reqRel;
                    }
                    
                    // Fallback when nothing was given: first the active CRS version, then the
                    // running software version, so these types end with a version unless both are
                    // empty.
                    if (!VerificationUtil.isStringGood(m_dbVersion))
                    {
                        // default it to active CRS version
                        Trace.out("DB version was not specified. Assuming the active CRS version " +
                        "as default DB version");
                        m_dbVersion = VerificationUtil.getCRSActiveVersion();
                        if (!VerificationUtil.isStringGood(m_dbVersion))
                        {
                            // if still not good, assume current software version
                            Trace.out("DB version was not specified and CRS active version could not be " +
                            "retrieved. Assuming the current software version as default DB version.");
                            m_dbVersion =  new Version().toString();
                        }
                    }
                }
                break;
            default:
                // dont do anything
                break;
        }
        
    }
    
    protected boolean isTaskApplicable() throws VerificationException
    {
        // The comparison runs only when a database version was found or passed in.
        return VerificationUtil.isStringGood(m_dbVersion);
    }

    /***
     * 
     * @param nodeList nodes to be checked
     * @param dbVersion DB version to be checked. 
     */
    public TaskDBCRSVersionCompatibility(String[] nodeList, String dbVersion)
    {
        // Takes the version directly and skips init's lookup; the superclass's no-argument
        // constructor is called implicitly.
        this.m_nodeList = nodeList;
        this.m_dbVersion = dbVersion;
    }
    
    public boolean performTask()
    {
        performVersionCompatibility();
                
        // performVersionCompatibility records results instead of returning a status, so success is
        // read from the result set; any non-successful node makes this return false.
        if (m_resultSet.allSuccess())
        {
            return true;
        }
        
        return false;
    }
    
    private void performVersionCompatibility()
    {
        String releaseVer = null;
        List<String> crsVersions = new ArrayList<String>(); 
        List<String> crsActiveVersions = new ArrayList<String>(); 
        List<String> crsReleaseVersions = new ArrayList<String>(); 
        List<String> crsSoftwareVersions = new ArrayList<String>();
        
        String newReleaseVer = null;
        ErrorDescription errDesc = null;
        
        Hashtable  outputHashtbl = new Hashtable();  
        
        // Only nodes with a CRS install take part in the comparison.
        String[] validNodeArr = VerificationUtil.getNodesWithCRSInstall(m_nodeList, m_resultSet);
        
        // With no such node, every requested node is recorded as an operation failure and no
        // version comparison happens.
        if(validNodeArr == null || validNodeArr.length == 0) // fail the check
        {
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return;
        }
        
        // Both the CRS home lookup and the later crsctl run use only the first installed node.
        String node = validNodeArr[0];
        Result crsHomeResult = new Result(node);
        
        String crsHome = VerificationUtil.getCRSHome(node, crsHomeResult);
        if(crsHome == null)
        {
            Trace.out("Failed to get CRS HOME");
            String msg = s_msgBundle.getMessage("5301", true);
            errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            // A missing home fails all requested nodes, not just the installed ones.
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED); 
            return;
        }
        
        String activeCRSVer  = VerificationUtil.getCRSActiveVersion();
                
        if (activeCRSVer == null)
        {
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("Failed to retrieve active version for CRS");    
            }
            
            errDesc = new ErrorDescription("5300", s_msgBundle);
            m_resultSet.addErrorDescription(errDesc);
            // Unlike the missing-home case, only the installed nodes are failed here.
            m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
            return;
        }
        
        // For post 11.2 CRS with ASM check requested, verify that the ASM
        // resource exists before comparing versions.
        Trace.out("Checking whether CRS version is post 11.2 and ASM resource check is applicable");
        // The ASM resource check runs only when the active CRS version is after 11.2 and the
        // context requests an ASM check.
        if(VerificationUtil.isVersionPost(activeCRSVer, "11.2") && m_globalContext.isASMCheck())
        {
            Trace.out("Performing ASM resource existence check as the crs version " 
                      + " is post 11.2 and OCR/VDISK is on ASM");
            
            // A false return means the helper already recorded an operation failure, so the
            // comparison is skipped. A true return still lets the comparison below add its own
            // result for the same nodes.
            if(!performASMResourceExistenceCheck(validNodeArr, crsHome, activeCRSVer))
            {
                return;
            }
        }
        
        // Passes when the active CRS version is at least the database version, e.g. active 12.1
        // with database 11.2; database 12.1 on active 11.2 fails with message 10705.
        if(new VersionComparator("-").compare(activeCRSVer, m_dbVersion) >= 0)
        {
            s_gMsgBundle.getMessage("10704", false, new String[]{m_dbVersion, activeCRSVer});
            m_resultSet.addResult(validNodeArr, Result.SUCCESSFUL);
        }
        else
        {
            String msg = s_gMsgBundle.getMessage("10705", true, new String[]{m_dbVersion, activeCRSVer});
            errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            // A newer database version is a verification failure, unlike the lookup problems
            // above, which are operation failures.
            m_resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
        }
        
       
    }
    
    /**
     * The function executes crsctl stat res <resource-name> and validates the 
     * response.
     * 
     * @param nodeList List of nodes
     * @param crsHome CRS HOME
     * @return true if the command produced output and the check was
     *         performed, else false  
     */
    private boolean performASMResourceExistenceCheck(String[] nodeList,
                                                   String crsHome, String activeCRSVer)
    {
        String asmResourceName = "ora.asm";
        
        // The command path is built from the CRS home with FSEP separators, ending in bin, then
        // crsctl stat res ora.asm.
        String m_statCmd = crsHome + FSEP + "bin" + FSEP + "crsctl stat res " +
                           asmResourceName;
        
        String[] env = null;
        String output = null;
        // A local result set keeps the command's execution status apart from m_resultSet; only the
        // findings derived from it are copied there.
        ResultSet locRS = new ResultSet();
        Result result = null;
        boolean cornerErrCondn = false;
        
        /***
         * Rely on the infrastructure to run the crsctl command and 
         * handle node connectivity issues.
         */
        // Run the exe on the first node.
        GlobalExecution gex = new GlobalExecution();
        // Runs on the first node only; the returned table maps the node name to that node's raw
        // command output.
        Hashtable  crsCheckOutput = gex.runExeWithOutput(new String[] {nodeList[0]},
                m_statCmd, locRS);
        
        locRS.setStatus();
        result = locRS.getResult(nodeList[0]);                    
        
        String etOutput = (String) crsCheckOutput.get(nodeList[0]);
        // fvr is the result code extracted from the raw output and valErr the execution error
        // details; both feed the check below.
        String fvr = VerificationUtil.fetchVerificationResult(etOutput);
        String valErr = result.getExecutionErrorDetails();
        
        boolean asmResourceFound = false;
        
        // When output, result code and error details are all present and the code is 1, the run is
        // treated as failed even if its status is successful.
        if (etOutput != null && fvr != null && valErr != null)
        {
            int vRes = Integer.parseInt(fvr);
            
            if (vRes == 1)
                cornerErrCondn = true;
        }
        
        if (!cornerErrCondn && Result.SUCCESSFUL == result.getStatus())
        {
            String execTaskOut = (String) crsCheckOutput.get(nodeList[0]);
            String cmdOut = VerificationUtil.fetchVerificationValue(execTaskOut);
            
            // Process the exec task output
            if (cmdOut != null && cmdOut.length() > 0)
            {
                // A line separator is appended so the last line is split like the others.
                output = ((output == null) ? "" : output) + cmdOut + LSEP;
            }
            
            if (output != null && (output.length() != 0))
            {
                // tokenize
                String[] outlist =
                    VerificationUtil.getTokensAsArray(output, LSEP);
                
                for (int i = 0; i < outlist.length; i++)
                {
                    // if a line starts with "NAME=", then we need to parse name
                    if (outlist[i].startsWith(NAMETXT))
                    {
                        Trace.out("found " + NAMETXT + outlist[i]);
                        String tmp =
                            outlist[i].substring((NAMETXT.length()));
                        asmResourceFound = true;
                        break;
                    }
                }
                
                // A found resource passes all nodes. Otherwise message 1192, naming the active CRS
                // version, fails the nodes as a verification failure rather than an operation
                // failure.
                if(asmResourceFound)
                {
                    s_gMsgBundle.getMessage("1193", false);
                    m_resultSet.addResult(nodeList, Result.SUCCESSFUL);
                }
                else
                {
                    String errMsg = s_gMsgBundle.getMessage("1192", true,
                            new String[]{activeCRSVer});
                    m_resultSet.addResult(nodeList, Result.VERIFICATION_FAILED);
                    m_resultSet.addErrorDescription(nodeList, 
                            new ErrorDescription(errMsg));
                }
                // True because a verdict was recorded, whether the resource was found or not.
                return true;
            }
            else
            {
                // A successful run with empty output is an operation failure, and returning false
                // stops the version comparison.
                Trace.out("crsctl stat res didn't produce output");
                String errMsg = s_gMsgBundle.getMessage("1191", true);
                m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
                m_resultSet.addErrorDescription(nodeList, 
                        new ErrorDescription(errMsg));
                return false;
            }
        }
        else
        {
            Trace.out("couldn't execute 'crsctl stat res' command on node " + nodeList[0]); 
            
            // check whether the CRS stack is down
            Trace.out("Enter check for " + ERRTXT_4535 + " and " + ERRTXT_4000);
            String message = "";
            Trace.out("exectask Output is:'" + etOutput + "'");
            boolean crsStackError = false;
            // Error details containing CRS-4535 or CRS-4000 mark the CRS stack as down, and their
            // text is kept for the message.
            if (valErr != null)
            {
                if (valErr.indexOf(ERRTXT_4535) != -1 ||
                    valErr.indexOf(ERRTXT_4000) != -1)
                {
                    crsStackError = true;
                    // gather this error message
                    if (message == "")
                    {
                        message = valErr;
                    }
                    else
                    {
                        message += LSEP + valErr;
                    }
                }
            }
            
            String outMsg;
            
            // Stack-down errors report message 1191 followed by the CRS error text; other failures
            // report message 5303 with the command and node.
            if (crsStackError)
            {
                Trace.out("CRS-" + " error message" + message);
                outMsg = s_gMsgBundle.getMessage("1191", true)
                         + LSEP + message;
            }
            else
            {
                outMsg = s_msgBundle.getMessage("5303", 
                              true, new String[]{m_statCmd, nodeList[0]}); 
                if (message.length() > 0)
                {
                    // append this error. Else, nothing todo
                    outMsg += LSEP + message;
                }
            }
            
            // Each failed run marks all the given nodes as operation failures and returns false,
            // so the caller skips the comparison.
            m_resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(nodeList, 
                                            new ErrorDescription(outMsg));

            return false;
        }
    }
    
    public String getDefaultElementName()
    {
        // Element name and description come from messages 10700 and 10701 and take no arguments.
        return s_gMsgBundle.getMessage("10700", false);
    }
    
    public String getDefaultDescription()
    {
        return s_gMsgBundle.getMessage("10701", false);
    }

}
