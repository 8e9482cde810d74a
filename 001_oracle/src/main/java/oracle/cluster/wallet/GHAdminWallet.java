/*
 * Manages one fixed admin wallet through a single shared CLSW instance, held by a process-wide
 * singleton. Every wallet method here addresses the same wallet type and the empty wallet name.
 * Creating, updating and reading the password all use one fixed user key. Callers use open() to
 * initialize the CLSW context before the other calls and close() to terminate it.
 */
package oracle.cluster.wallet;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class GHAdminWallet {
private static final String GHADMIN_WALLET_TYPE = "GHADMIN";

	// The wallet name is empty.
    private static final String GH_WALLET_NAME = "";
    private static final String GH_DEFAULT_USER = "jwcadmin";

    private static GHAdminWallet s_instance = null;

    private final CLSW m_clsw;

    private GHAdminWallet(Version version) throws CLSWException {
    
    	Trace.out("create a new instance. get the current version first");

    	m_clsw = CLSW.getInstance(version);
    }
    
    /**
     * The version is used only on the first call; later calls return the existing instance
     * whatever version they pass.
     */
    public static synchronized GHAdminWallet getInstance(Version version) throws CLSWException {
    
    	if (s_instance == null) {
    
    		s_instance = new GHAdminWallet(version);
    	}
    
    	return s_instance;
    }
    
    public static GHAdminWallet getInstance() throws CLSWException {
    
    	return getInstance(new Version());
    }

    public void open() throws CLSWException {
    
    	m_clsw.initializeCLSW();
    }

    public void close() throws CLSWException {
    
    	m_clsw.terminateCLSW();
    }

    /**
     * An existing wallet is not treated as an error, so the secret is still set and this acts as
     * create-or-update.
     */
    public void createWallet(String passwd) throws CLSWException {
    
    	try {
    
    		m_clsw.openWallet(GHADMIN_WALLET_TYPE, GH_WALLET_NAME);
		} catch (CLSWAlreadyExistException e) {
		
			Trace.out("CLSWAlreadyExistException occured. msg:" + e.getMessage());
			Trace.out("GHADMIN already exists. not creation. updating the wallet...");
		}

		m_clsw.setSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, GH_DEFAULT_USER, passwd);
	}

	public void updateWallet(String password) throws CLSWException {

		m_clsw.setSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, GH_DEFAULT_USER, password);
	}

	public void deleteWallet() throws CLSWException {

		m_clsw.deleteWallet(GHADMIN_WALLET_TYPE, GH_WALLET_NAME, "");
	}

	/**
	 * The secret is read only to test presence. Both a missing wallet and a missing user key yield
	 * false, while other CLSW failures propagate.
	 */
	public boolean isWalletExists() throws CLSWException {

		boolean retVal = false;

		try {
			m_clsw.getSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME,GH_DEFAULT_USER);
			retVal = true;
		}
		catch (CLSWAliasNotExistException anee) 
		{
			Trace.out("wallet exists but alias doesn't");
		} 
		catch (CLSWNotExistException nee) 
		{
			Trace.out("wallet doesn't exist"); 
		}

		return retVal;
	}

	public String getPassword()  throws CLSWException, CLSWAliasNotExistException  {

		return m_clsw.getSecret(GHADMIN_WALLET_TYPE, GH_WALLET_NAME,GH_DEFAULT_USER);

	}
}
