package oracle.ops.verification.framework.util;

import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.cluster.wallet.CVUDatabaseWallet;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * This class provides the utilities for verification  
 */
public class HeavyWeightVerificationUtil implements VerificationConstants {    
    /**
     * Message bundles are loaded once per class. "Prvf" supplies the unsupported-user message and
     * "Prvg" the wallet messages.
     */
    private static MessageBundle m_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");
    private static MessageBundle m_prvfMsgBundle = VerificationUtil.getMessageBundle("Prvf");
    /**
     * Created lazily on the first alert log write and shared by all callers; finalize terminates
     * it.
     */
    private static Util s_AlertLogContext = null; 
    /**
     * Set on the first initialization attempt, after which initSRVMCtxWithException returns at
     * once.
     */
    private static SRVMContext m_context = null;
    /**
     * name used when initializing the SRVM context
     */
    private static final String CVU_RESOURCE_NAME = "cvud";
    
    /**
     * Writes the given messages into the global alert log under the given
     * message id. Messages are joined, separated by line separators, into
     * entries of at most 750 characters; a single message longer than that
     * is written as an entry of its own.
     * 
     * @param msgNumber message id number
     * @param args messages to be written
     */
    public static void printGlobalAlertLog(int msgNumber, String[] args)
    {
        StringBuilder sb = new StringBuilder(); 

        
        // Null or empty args write nothing, since the buffer stays empty and the final flush is
        // skipped.
        if(args != null && args.length > 0 )
        {
            // Elements must be non-null, because msg.length() is read before anything is appended.
            for(String msg : args)
            {   
                final int sbLen = sb.length();
                // The +1 counts one character for the separator. Example: 700 buffered characters
                // plus a 60-character message give 761 > 750, so the 700 are written and the
                // message opens the next entry.
                if(sbLen + msg.length() + 1 > 750)
                {
                    Trace.out("writing to alert log");
                    boolean skipMsg = false;
                    // An empty buffer means this message alone exceeds the limit, so it is written
                    // unsplit and without a separator. A 750-character message lands here too, as
                    // 0 + 750 + 1 = 751.
                    if(sbLen == 0)
                    {
                        Trace.out(msg + " greater than max alert message length");
                        sb.append(msg);
                        skipMsg = true;                     
                    }
                    writeToAlertLog(msgNumber, sb);
                    if(!skipMsg)
                    {
                        Trace.out("starting a new sb");
                        // The message that did not fit starts the next entry, so no message is
                        // ever split across entries.
                        sb = new StringBuilder(msg);
                        sb.append(VerificationConstants.LINE_SEPARATOR);
                    }
                    else
                    {
                        sb = new StringBuilder();
                    }
                }
                else
                {
                    sb.append(msg);
                    sb.append(VerificationConstants.LINE_SEPARATOR); 
                }
            }
        }
        // Flushes the last partial entry.
        if (sb.length()!=0){
            writeToAlertLog(msgNumber, sb);
        }
    }

    
    /**
     * Retrieves the DBSNMP password of the database from the CVU wallet.
     * Only the DBSNMP user is supported. Wallet errors are recorded in the
     * result set and reported as a CVUException; in the CVU resource a
     * missing wallet is tolerated and null is returned.
     * @param database database name
     * @param userName which user's password is to be retrived e.g. DBSNMP
     * @param resultSet to be updated with comand validity status and error
     * descriptions
     * @throws CVUException if the user is not supported or the CVU wallet
     * does not provide the password
     * @return DBSNMP password for the database if it is found
     */
    public static String getDBPassword(String database, String userName, ResultSet resultSet)
        throws CVUException
    {
        String password = null;       
        // Status 1 is recorded first, so an unsupported user still leaves status 1 when the
        // exception is thrown.
        resultSet.addResult(database, Result.SUCCESSFUL);        
        // The comparison is case-insensitive, so "dbsnmp" is accepted.
        if(!("DBSNMP".equalsIgnoreCase(userName)))
        {
          Trace.out("userName="+userName+" passed. supported user is DBSNMP");
          throw new CVUException(m_prvfMsgBundle, "7508");
        }

        try {
            CVUDatabaseWallet wallet = CVUDatabaseWallet.getInstance();

            wallet.open();
            try {
                password = wallet.getPassword(database);
            } finally {
                wallet.close();
            }
        }  
        catch(CLSWAliasNotExistException CLSWAEx) {
            // Each wallet failure sets status 2, adds an error description and throws. The one
            // exception is a missing wallet inside the CVU resource.
            Trace.out("CLSWAliasNotExistException occured: msg="+CLSWAEx.getMessage());                                          
            resultSet.addResult(database, Result.OPERATION_FAILED);           
            String errMsg = m_prvgMsgBundle.getMessage("11415", true, new String[]{userName, database}) 
                + LSEP + CLSWAEx.getMessage();
            ErrorDescription errDesc = new ErrorDescription(errMsg); 
            resultSet.addErrorDescription(database, errDesc);      
            throw new CVUException(CLSWAEx, m_prvgMsgBundle, "11415", userName, database);   
        }
        catch(CLSWNotExistException e) {
            // a missing wallet is an error only outside the CVU resource
            if(!VerificationUtil.isCVUResource())
            {
                resultSet.addResult(database, Result.OPERATION_FAILED);
                String errMsg = m_prvgMsgBundle.getMessage("11415", true, new String[]{userName, database}) 
                    + LSEP + e.getMessage();
                ErrorDescription errDesc = new ErrorDescription(errMsg);                
                resultSet.addErrorDescription(database, errDesc);                                                  
                throw new CVUException(e, m_prvgMsgBundle, "11415", userName, database);
            }
            else
            {
                Trace.out("ignoring wallet not exists exception in cvu resource");
                // Status 3 marks the tolerated missing wallet, and the method then returns null.
                resultSet.addResult(database, Result.VERIFICATION_FAILED);
            }
        }
        catch(CLSWException CLSWEx) {
            Trace.out("CLSWException occured: msg"+CLSWEx.getMessage());
            resultSet.addResult(database, Result.OPERATION_FAILED);
            ErrorDescription errDesc = new ErrorDescription(CLSWEx.getMessage());
            resultSet.addErrorDescription(database, errDesc); 
            throw new CVUException(CLSWEx);         
        }

        // Null only if the wallet was missing in the CVU resource or getPassword returned null.
        return password;
    }
    
    /**
     * writes the string buffer into global alert log
     * @param msgNumber message number
     * @param sb string buffer
     */
    private static void writeToAlertLog(int msgNumber, StringBuilder sb)
    {
        try 
        {
            // Initialization failures are only traced, so the write is still attempted.
            initSRVMCtx();
            if (s_AlertLogContext == null) {
                s_AlertLogContext = new Util();
            }
            s_AlertLogContext.writeToAlertLog(msgNumber, sb.toString());
            Trace.out("after write alert log");
        } catch (UtilException e) 
        { 
            Trace.out("Util exception writing to alert log");
        }             
    }
    
    /**
     * initializes the SRVM context
     */
    public static void initSRVMCtx()
    {
        try {
            initSRVMCtxWithException();
        } catch (SRVMContextException e) {
            Trace.out("Failed to initialize SRVM context " + e.getMessage());
        }         
    }
    
    /**
     * initializes the SRVM context
     * @throws SRVMContextException if SRVM context could not be
     * initialized
     */
    public static void initSRVMCtxWithException() throws SRVMContextException
    {
        // Init is attempted only on the first call, because m_context is assigned before init
        // runs.
        if(m_context != null)return;
        m_context = SRVMContext.getInstance();
        // Both modes use the same resource name; only the process type differs.
        if(VerificationUtil.isCVUResource())
        {
            Trace.out("Initialization of SRVM context for CVU resource");
            m_context.init(SRVMContext.ProcType.DAEMON,
                    CVU_RESOURCE_NAME, true);
        }
        else
        {
            //non-resource implementation
            Trace.out("Initialization of SRVM context for CVU commandline");
            m_context.init(SRVMContext.ProcType.CLI,
                    CVU_RESOURCE_NAME, true);    
        }
    } 
    
    /**
     * gets the dest loc attribute of the CVU resource
     * @return dest loc attribute, or null if it could not be retrieved
     */
    public static String getDestLocAttribute()
    {
        try {
            // the SRVM context has to be initialized before querying the CVU resource
            initSRVMCtx();
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cvures = cvuFac.getCVU();
            return cvures.getDestLoc();
        } catch (oracle.cluster.cvu.CVUException e) {
            Trace.out("couldn't get dest loc attribute: " + e.getMessage());
            // Only a CVU failure is reported to the alert log; a missing resource is just traced.
            // Both cases return null.
            ReportUtil.printGlobalAlertLog(new String [] {e.getMessage()});
            return null;
        }
        catch (NotExistsException e) {
            Trace.out("cvu resource doesn't exist: " + e.getMessage());
            return null;
        }
    }

    /**
     * The alert log context is static, so finalizing any instance terminates it for all callers.
     */
    @Override
    protected void finalize() {
        if (s_AlertLogContext != null)
        {
            try {
                Trace.out("closing alert log context");
                s_AlertLogContext.terminateAlertLogContext(); 
            } catch (UtilException e) { 
                 Trace.out("Util exception closing alert log context");
                 Trace.out(e.getMessage()); 
            } 
        }
    }     
}
