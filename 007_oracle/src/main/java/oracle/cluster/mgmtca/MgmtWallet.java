package oracle.cluster.mgmtca;

import oracle.cluster.mgmtcommon.MgmtCredentials;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;
import oracle.ops.mgmt.trace.Trace;

/**
 * It is a wrapper class around oracle.cluster.wallet.CLSW.
 * It provides a secure store for the MGMTDB user name and password
 *
 */
public class MgmtWallet {
    /**
     * Null until createWallet() runs, and null again after terminate(). setSecret() and
     * terminate() both dereference it.
     */
    private CLSW m_CHMWallet = null;
    /**
     * Static, so every MgmtWallet instance uses the same wallet type and name.
     */
    private static String s_wtype = "MGMTDB";
    private static String s_wname = "";

    /**
     * Initialize the wallet and open it if it does not exist yet
     * @return true if the wallet is available
     */
    public boolean createWallet() throws MgmtDBException {

        try {
            // The CLSW instance is fetched and initialized only once per MgmtWallet. Repeated
            // calls reuse it and skip the trace message.
            if (m_CHMWallet == null) {
                m_CHMWallet = CLSW.getInstance();
                m_CHMWallet.initializeCLSW();
                Trace.out(8, "Wallet created");
            }

            if (m_CHMWallet.isWalletExists(s_wtype, s_wname)) {
                return true;
            } else {
                m_CHMWallet.openWallet(s_wtype, s_wname);
                return true;
            }
        } catch (CLSWAccessDeniedException ce) {
            throw new MgmtDBException("1003", ce);
        } catch (CLSWAliasNotExistException ce) {
            throw new MgmtDBException("1002", ce);
        } catch (CLSWNotExistException ce) {
            throw new MgmtDBException("1004", ce);
        } catch (CLSWException ce) {
            throw new MgmtDBException("1001", ce);
        }

    }

    /**
     * Add MGMTDB credentials to wallet
     */
    public void setSecret(MgmtCredentials cred) throws MgmtDBException {
        // cred must be non-null. Its user name and password are stored under the shared wallet
        // type and name.
        String user = cred.getUserName();
        char[] password = cred.getPass();
        addUser(user, password);
    }

    /**
     * Add a user and password to wallet
     * @param user user name
     * @param password pwd char array
     */
    private void addUser(String user, char[] password) throws MgmtDBException {

        try {
            m_CHMWallet.setSecret(s_wtype, s_wname, user,  new String(password));
        } catch (CLSWAccessDeniedException ce) {
            throw new MgmtDBException("1003", ce);
        } catch (CLSWAliasNotExistException ce) {
            throw new MgmtDBException("1002", ce);
        } catch (CLSWNotExistException ce) {
            throw new MgmtDBException("1004", ce);
        } catch (CLSWException ce) {
            throw new MgmtDBException("1001", ce);
        } 
        return;
    }



    /**
     * Close wallet
     */
    public void terminate() throws MgmtDBException {
        try {
            // The handle is cleared only after terminateCLSW() returns normally. If it throws, the
            // handle stays set.
            m_CHMWallet.terminateCLSW();
            m_CHMWallet = null;
            Trace.out(8, "Wallet closed");
            return;
        } catch (CLSWAccessDeniedException ce) {
            throw new MgmtDBException("1003", ce);
        } catch (CLSWAliasNotExistException ce) {
            throw new MgmtDBException("1002", ce);
        } catch (CLSWNotExistException ce) {
            throw new MgmtDBException("1004", ce);
        } catch (CLSWException ce) {
            throw new MgmtDBException("1001", ce);
        }

    }




}
