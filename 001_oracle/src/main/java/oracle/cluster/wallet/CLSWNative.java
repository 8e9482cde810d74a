package oracle.cluster.wallet;

/**
 * Static native bindings for the CLSW interface. initializeCLSW must run before any other call
 * here, and terminateCLSW ends that context. Every call takes a CLSWNativeResult that the native
 * side fills in. Failures arrive as CLSWException or one of the subclasses each method declares:
 * not-exist, alias-not-exist, already-exist and access-denied. openWallet both opens and creates,
 * so callers that only want the wallet to exist can treat CLSWAlreadyExistException as success.
 * getSecret can fail with a missing wallet and with a missing key, as separate exceptions, so
 * callers can tell the two apart. checkWalletExists returns nothing and reports absence only by
 * throwing CLSWNotExistException.
 */
public class CLSWNative 
{

	/** Initialize the CLSW interface. No other calls to CLSW are allowed 
	 * until the context is initialized. Even though the method is static, 
	 * it has to be called before any other calls on the interface.
	 * 
	 */
	
	public static native void initializeCLSW(CLSWNativeResult res) throws CLSWException;

	/** Terminate the CLSW interface.
	 * 
	 */
	
	public static native void terminateCLSW(CLSWNativeResult res) throws CLSWException;

	/** Get a secret from the wallet.
	 *
	 * @param walletType Wallet type specifier expected by CLSW interface.
	 * @param wallet Wallet name specifier expected by CLSW interface.
	 * @param key Key for the secret expected by CLSW interface.
	 * @param res Result holder filled in by the CLSW interface.
	 * @return the value of the secret
	 * 
	 */
	
	public static native String getSecret(String walletType, String wallet, String key, CLSWNativeResult res) throws CLSWException, CLSWNotExistException, CLSWAliasNotExistException, CLSWAccessDeniedException;

	/** Set a secret in the wallet.
	 *
	 * @param walletType Wallet type specifier expected by CLSW interface.
	 * @param wallet Wallet name specifier expected by CLSW interface.
	 * @param key Key for the secret expected by CLSW interface.
	 * @param val Value of the secret.
	 * 
	 */

	public static native void setSecret(String walletType, 
			String wallet, String key, String val, CLSWNativeResult res) throws CLSWException,
																		  CLSWAliasNotExistException,
																		  CLSWAccessDeniedException;
	/** Open/Create a wallet
	 *
	 * @param walletType Wallet type specifier expected by CLSW interface.
	 * @param wallet Wallet name specifier expected by CLSW interface.
	 * 
	 */
	
	public static native void openWallet(String walletType,
			String wallet, CLSWNativeResult res) throws CLSWException,
													   CLSWNotExistException,
													   CLSWAlreadyExistException,
													   CLSWAccessDeniedException;

    /** Remove an entity in the wallet.
     *
     * @param walletType Wallet type specifier expected by CLSW interface.
     * @param wallet Wallet name specifier expected by CLSW interface.
     * @param val Key of the entity to remove, expected by CLSW interface.
     * 
     */
    
    public static native void deleteWallet(String walletType, 
            String wallet, String val, CLSWNativeResult res) throws CLSWException, 
                                                                    CLSWNotExistException,
                                                                    CLSWAccessDeniedException;

        /** Get list of users in the wallet
    		 *@deprecated
         * @param walletType Wallet type specifier expected by CLSW interface.
         * @param wallet Wallet name specifier expected by CLSW interface.
         * 
         */
        
        @Deprecated
        public static native String getWalletUsersList(String walletType, 
                String wallet, CLSWNativeResult res) throws CLSWException, 
                                                             CLSWNotExistException, 
                                                             CLSWAccessDeniedException;
    	
        /**
         * Check to see whether wallet exists
         * @param walletType Wallet type specifier expected by CLSW interface.
         * @param wallet Wallet name specifier expected by CLSW interface.
         * @param res Result holder filled in by the CLSW interface.
         * 
         * @throws CLSWException Will be thrown by CLSW, and thrown up the stack.
         * @throws CLSWNotExistException If the wallet does not exist throw CLSWNotExistException to the caller
         */
        public static native void checkWalletExists (String walletType,
        		                                     String wallet,
        		                                     CLSWNativeResult res
        		                                     ) throws CLSWException, CLSWNotExistException, CLSWAccessDeniedException;
		
}
