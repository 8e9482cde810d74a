package oracle.cluster.wallet;

import java.util.List;

import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Singleton storing OS user passwords keyed by user name, under the OSUSER wallet type. It is
 * created only on non-Unix systems. Every call passes an empty wallet name.
 */
public class OSUserWallet 
{
	
	private static OSUserWallet s_instance = null;
	private CLSW m_clsw;
	private Version m_version;

	private final String OSUSER_WALLET_NAME = "OSUSER";
	private MessageBundle prfcBundle = MessageBundle.getMessageBundle(PrCfMsgID.facility);

	/**
	 * Get the CLSW instance for the given version
	 * @param version
	 * @throws CLSWException
	 */
	private OSUserWallet(Version version) throws CLSWException 
	{
		Trace.out("initializing OSUserWallet");
		m_version = version;
		m_clsw = CLSW.getInstance(m_version);
	}

	/**
	 * create a new instance. get the current version first
	 * @return the wallet instance, or null on Unix systems
	 * @throws CLSWException 
	 */
	public static synchronized OSUserWallet getInstance() throws CLSWException 
	{
		Trace.out("create a new instance. get the current version first");

		return getInstance(new Version());
	}

	/**
	 * create a new instance if the running platform is windows
	 * @return the wallet instance, or null on Unix systems
	 * @throws CLSWException 
	 */
	public static synchronized OSUserWallet getInstance(Version version) throws CLSWException 
	{
		// The platform check runs before the singleton check, so this returns null on Unix on
		// every call. Callers must test for null.
		NativeSystem system = new SystemFactory().CreateSystem();

		//Create instances only on windows
		if (system.isUnixSystem())
		{
			return null;
		}	
		
		if (s_instance == null) 
		{
			Trace.out("OSUser wallet instance is not present, create a new one");		
			s_instance = new OSUserWallet(version);
		}

		return s_instance;
	}

	public void initializeWalletContext()
	    throws CLSWException
	{
	    m_clsw.initializeCLSW();
	}
	/**
	 * Close the wallet on termination
	 * @throws CLSWException
	 */
	public void terminateWalletContext() throws CLSWException 
	{
		m_clsw.terminateCLSW();
	}
	
	/**
	 * @param credentials
	 * @throws CLSWException
	 * @throws CLSWAccessDeniedException
	 * @throws CLSWNotExistException
	 * @throws CLSWAlreadyExistException
	 */
	public void createWallet(Credentials credentials)
	    throws CLSWException, CLSWAlreadyExistException, CLSWNotExistException, CLSWAccessDeniedException
	{
        // Unlike the other credential methods, there is no null check here, so null credentials
        // fail on this line.
        String username = credentials.getUsername();
        String osUserPassword = credentials.getPassword();
        
        try
        {
            // An existing wallet is not an error, so createWallet also adds or overwrites one
            // user's password.
            m_clsw.openWallet(OSUSER_WALLET_NAME, new String(""));
        }
        catch (CLSWAlreadyExistException y)
        {
            /* Purposely ignoring this exception */
            Trace.out("OSUSER wallet already exists, no creation, just need to add the user");
        }
        
        m_clsw.setSecret(OSUSER_WALLET_NAME, new String(""), username, osUserPassword);
	}

	/**
	 * @throws CLSWException
	 * @throws CLSWAccessDeniedException 
	 */
	public void updateWallet(Credentials credentials) throws CLSWException, CLSWAccessDeniedException
	{
		// A null argument is reported as an internal-error CLSWException rather than a
		// NullPointerException.
		if (credentials == null)
        {
            throw new CLSWException(MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "update - creds"));
        }
        
        String username = credentials.getUsername();
        String osUserPassword = credentials.getPassword();
        m_clsw.setSecret(OSUSER_WALLET_NAME, new String(""), username, osUserPassword);
	}

	/**
	 * @throws CLSWException
	 * @throws CLSWAccessDeniedException 
	 * @throws CLSWNotExistException 
	 */
	public void deleteWallet() throws CLSWException, CLSWAccessDeniedException, CLSWNotExistException
	{
		// Unlike the overload below, this call passes no user name as the key.
		m_clsw.deleteWallet(OSUSER_WALLET_NAME, new String(""), new String(""));
	}
	
	/**
     * @param credentials
     * @throws CLSWException
     * @throws CLSWAccessDeniedException 
     * @throws CLSWNotExistException 
     */
    public void deleteWallet(Credentials credentials) throws CLSWException, CLSWAccessDeniedException, CLSWNotExistException
    {
    	if (credentials == null)
        {
            throw new CLSWException(MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "delete - creds"));
        }
        
        String username = credentials.getUsername();
        // Removes only the entry keyed by this user's name.
        m_clsw.deleteWallet(OSUSER_WALLET_NAME, new String(""), username);
    }
    
    /**
     * @return true if the user is in the wallet
     * @throws CLSWException
     * @throws CLSWAccessDeniedException 
     */
    public boolean isUserWalletExist(Credentials credentials) throws CLSWException, CLSWAccessDeniedException
    {
    	if (credentials == null)
        {
            throw new CLSWException(MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "is exists - creds"));
        }
        
        String userName = credentials.getUsername();

        // Existence is probed by reading the secret, and the value is discarded. A missing wallet
        // and a missing user both give false. Access denied propagates to the caller.
        try
        {
            /* call "get" to determine if the user is in the wallet */
            m_clsw.getSecret(OSUSER_WALLET_NAME, new String(""), userName);
            Trace.out("user found in wallet");
        }
        catch (CLSWAliasNotExistException anee)
        {
            Trace.out("wallet exists but alias doesn't");
            return false;
        }
        catch (CLSWNotExistException nee)
        {
            Trace.out("wallet doesn't exist");
            return false;
        } 

        return true;
	}

    /**
     * @param credentials
     * @throws CLSWException
     */
    public void getWalletContents(Credentials credentials) throws CLSWException, CLSWAccessDeniedException, CLSWNotExistException, CLSWAliasNotExistException
    {
        if (credentials == null)
        {
            throw new CLSWException(MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "get passwd - creds"));
        }
        
        String userName = credentials.getUsername();
        // The secret is written back into the caller's credentials object, replacing its password.
        String password = m_clsw.getSecret(OSUSER_WALLET_NAME, new String(""), userName);
        Trace.out("got password from wallet");
        try
        {
            credentials.setPassword(password);
        }
        catch (WindowsSecurityException e)
        {
            // WindowsSecurityException is wrapped so that callers only deal with CLSW exceptions.
            throw new CLSWException(e);
        }
    }

    /**
     *@deprecated
     */
    @Deprecated
    public List<String> getWalletUsersList() throws CLSWException, CLSWAccessDeniedException, CLSWNotExistException {
        return m_clsw.getWalletUsersList(OSUSER_WALLET_NAME, new String(""));
    }
}
