/*
 * Checks on the local node whether the account running the verification is a Windows domain
 * account, a managed service account or a local account. The user name is first read from the
 * user.name property for the applicability check. performTask then replaces it with the name the
 * native system reports, and initUserData classifies that account through the winsecurity User
 * object. performTask turns the classification into one Result for the local node: success for
 * domain or MSA accounts, a warning for local ones, and an operation failure when the account is
 * invalid or a lookup throws.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task that checks whether the current user is a domain user.
 *
 */
public class TaskCurrentUserIsDomainUser extends Task 
{
    /**
     * Type of user account.
     * 
     */
    private static enum UserAccountType
    {
        LOCAL_USER,
        DOMAIN_USER,
        MSA_USER,
        /**
         * Stays the answer when the account does not exist or none of the type checks matched;
         * performTask turns it into an exception and an operation failure.
         */
        INVALID_USER;
    }
    
    /** user name to check */
    private String       m_userName   = null;
    
    /**
     * With this constructor the user name is filled later by init.
     */
    public TaskCurrentUserIsDomainUser(VerificationTaskContext ctx)
    {
        super(ctx);
    }
    
    
    
    protected void init()
    {
        // Feeds only isTaskApplicable and the default texts; performTask overwrites it with the
        // name the native system reports.
        m_userName = System.getProperty("user.name");        
    }
    
    protected boolean isTaskApplicable() throws VerificationException
    {
        // The task is skipped when the user.name property is null or not a good string.
        return VerificationUtil.isStringGood(m_userName);
    }
    
    /***
     * 
     * @param nodeList nodes to be checked
     */
    public TaskCurrentUserIsDomainUser(String[] nodeList)
    {
        // Reads the user name at once, as init does, so texts built from it have a value when this
        // constructor is used.
        super(nodeList, null, CONTINUE);
        
        this.m_userName = System.getProperty("user.name");
    }
    
    public boolean performTask()
    {
        NativeSystem nativeSys = new SystemFactory().CreateSystem();
        String domainName  = "";
        String errorMsg = "";
        boolean ret = false;
        // Severity is set before any lookup, so it applies to every outcome, including the failure
        // paths.
        setSeverity(SeverityType.IGNORABLE);
                
        UserData userData  = null;
        // One Result for the local node collects the outcome; each handled path below gives it a
        // status, and it is stored at the end.
        Result nodeRslt = new Result(m_localNode); 
        
        try
        {
            // query the current user name from the operating system
            m_userName = nativeSys.getCurrentUserName();
                        
            // get the user account object
            userData = initUserData(m_userName);
            
            // The switch covers all four account types, so nodeRslt always gets a status unless an
            // unchecked exception escapes.
            switch (userData.getUserAccountType())
            {
            case LOCAL_USER:
                //    error
                Trace.out("User '" + m_userName + "' is local user");
                // A local account is a warning rather than a failure: performTask returns false,
                // but the node is not marked as failed.
                nodeRslt.setStatus(Result.WARNING);
                nodeRslt.addErrorDescription(new ErrorDescription(
                        s_gMsgBundle.getMessage("10510", true, new String[]{m_userName})));
                break;
                
            // Domain and MSA accounts share the success path, and the domain name is read from the
            // User object.
            case DOMAIN_USER:
                // go ahead
            case MSA_USER:
                // go ahead
                domainName  = userData.getUser().getDomainname();
                nodeRslt.setStatus(Result.SUCCESSFUL);
                break;
                
            // Throwing here sends an account that could not be classified through the same catch
            // as real security errors, so it reports message 10000 with the user name.
            case INVALID_USER:
                //    error
                throw new WindowsSecurityException(PrCzMsgID.CHECK_USER_TYPE_FAILED, new Object[]{m_userName});                
            }
        }
        
        catch (WindowsSecurityException wse)
        {
            Trace.out(wse);
            // The security error text is embedded in message 10000 after the user name.
            errorMsg = s_msgBundle.getMessage("10000", true, new String[] {m_userName, wse.getMessage() });
            nodeRslt.setStatus(Result.OPERATION_FAILED);
            ErrorDescription errorDesc = new ErrorDescription(errorMsg);
            nodeRslt.addErrorDescription(errorDesc);
        }
        
        catch (NativeException ne)
        {
            Trace.out(ne);
            // Native failures to get the user name report the exception's own text without extra
            // wrapping.
            errorMsg = ne.getMessage();
            nodeRslt.setStatus(Result.OPERATION_FAILED);
            ErrorDescription errorDesc = new ErrorDescription(errorMsg);
            nodeRslt.addErrorDescription(errorDesc);
        }
        
        // Only SUCCESSFUL yields true; WARNING and OPERATION_FAILED both return false, though
        // their result is still recorded.
        if (nodeRslt.getStatus() == Result.SUCCESSFUL)
        {
            ret = true;
        }        
        
        m_resultSet.addResult(m_localNode, nodeRslt);
        return ret;
    }
    
    /**
     * Initializes the user data.
     * <p>
     * 
     * @param userName
     * @return user data that contains the user object
     *         and the type of account.
     */
    private UserData initUserData(String userName) throws WindowsSecurityException
    {
        String srcloc = VerificationUtil.getCVHome();
        String destloc = VerificationUtil.getDestLoc();
        
        Trace.out("getting winsecurity factory and user");
        WinSecurityFactory wsecFac = WinSecurityFactory.getInstance(srcloc, destloc);
        Credentials credentials  = new Credentials(userName);
        User user = wsecFac.getUser(credentials, new Version());
        // Starts as INVALID_USER, which remains the answer when the account does not exist or no
        // check matches.
        UserAccountType userAccountType = UserAccountType.INVALID_USER;
        
        // Once the userObj is initialized, user object attributes are initialized, 
        // using the following apis we determine the type of user account.
        if (user.isExists())
        {
            // The three checks run in sequence and later ones overwrite earlier ones, so local
            // beats MSA, which beats domain. An account that is a domain user and also has a local
            // account ends as LOCAL_USER.
            if (user.isUserDomainUser())
            {
                userAccountType = UserAccountType.DOMAIN_USER;
            }
            if (user.isUserMSA())
            {
                userAccountType = UserAccountType.MSA_USER;
            }
            if (user.isExistsLocalAccount())
            {
                userAccountType = UserAccountType.LOCAL_USER;
            }
        }
        else 
        {
            // if not exists , its an invalid account.
            Trace.out("User "+ userName +" was not found to be valid user");
        }
        
        return new UserData(user, userAccountType);
    }
    
    /**
     * Class for UserData
     * 
     */
    private class UserData
    {
        /**
         * Pairs the looked-up User with its classification, so performTask can read the domain
         * name without a second lookup.
         */
        User m_userObj; 
        UserAccountType m_userAccountType;
        
        
        private UserData(User user, UserAccountType userAccountType)
        {
            m_userObj = user;
            m_userAccountType = userAccountType;
        }

        User getUser()
        {
            return m_userObj;
        }

        UserAccountType getUserAccountType()
        {
            return m_userAccountType;
        }
    }
    
    public String getDefaultElementName()
    {
        // Element name and description both use message 9999 with the user name, so the two texts
        // are identical.
        return s_msgBundle.getMessage("9999", false, new String[] {m_userName});
    }
    
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("9999", false, new String[] {m_userName});
    }
}
