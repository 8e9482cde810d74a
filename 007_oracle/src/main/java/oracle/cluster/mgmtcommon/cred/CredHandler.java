package oracle.cluster.mgmtcommon.cred;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.mgmtca.MgmtWallet;
import oracle.cluster.mgmtcommon.MgmtClientCluster;
import oracle.cluster.mgmtcommon.MgmtClsCred;
import oracle.cluster.mgmtcommon.MgmtCredentials;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtServerCluster;
import oracle.cluster.mgmtcommon.MgmtUser;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.cluster.mgmtcommon.Mgmtjdbc;
import oracle.ops.mgmt.trace.Trace;

/** This class handles credential operations for the management database.
 *  
 */
public class CredHandler{

    /** Creates and connects the management database connection object
     * @param serverCluster - Object of server cluster
     * @param clientCluster - Object of Client cluster
     * @return connection object
     * @throws MgmtDBException in case of Error
     */
    private Mgmtjdbc 
    getMgmtConnect(MgmtServerCluster serverCluster,
                   MgmtClientCluster clientCluster)
            throws MgmtDBException {
        Mgmtjdbc conn = new Mgmtjdbc();
        
        // client clusters connect as PCMRADMIN with the password from the credential store
        if (MgmtUtil.isServerCluster()) {
            // A server cluster connects with the no-argument connect(), with no credential-store
            // lookup.
            conn.connect();
        } else {
            String pwd = MgmtClsCred.getPassword(serverCluster,
                                                 clientCluster, 
                                                 MgmtUser.PCMRADMIN_USER);
            conn.connect(serverCluster, clientCluster, MgmtUser.PCMRADMIN_USER, pwd);
        }
        return conn;
    }

    /**This method store credentials in cred store after doing some sanity checks in MGMTDB
     * and unlocks the users
     * @param credList - The set of credentials for which the password is to be set
     * @param serverCluster - Object of server cluster
     * @param clientCluster - Object of Client cluster
     * @throws MgmtDBException - Throws error in case of failure to access cred store or MGMTDB
     */

    public void
    storeCredentialsAndUnlockUsers(List <MgmtCredentials> credList,
                                   MgmtServerCluster serverCluster,
                                   MgmtClientCluster clientCluster)
            throws MgmtDBException {
        
        Trace.out(8, "Storing password to Cred Store");
        Mgmtjdbc conn = null;
        try {
            
            // Assigned inside the try so the finally disconnects it even when the client check
            // throws. If connecting itself throws, conn stays null and no disconnect is attempted.
            conn = getMgmtConnect(serverCluster, clientCluster);
            
            // if the client cluster is not present in MGMTDB, error out
            if (!conn.clientExists(clientCluster.getClusterName())) {
                // Checked before anything is written, so an unknown cluster leaves both the wallet
                // and the credential store untouched.
                throw new MgmtDBException("1150",
                                          clientCluster.getClusterName());
            }
            // first write credentials to cred store
            storeCredentials(credList, clientCluster, serverCluster);
            
            // finally, unlock and update the passwords
            unlockUsers(credList, conn, clientCluster.getClusterName());
            
        } catch (MgmtDBException se) {
            // Only MgmtDBException is traced here and rethrown unchanged. Other exceptions skip
            // the trace but still reach the finally.
            se.printStackTrace();
            Trace.out(15,
                      "Exception occurred while unlocking users " +
                      "for the MGMTDB");
            // Credentials already written to the wallet and the credential store stay in place
            // when the unlock step fails. Nothing here undoes them.
            throw se;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Stores the credentials in the wallet (server cluster only) and in the credential store
     * 
     * @param credList - List of credentials
     * @throws MgmtDBException - Thrown in case of failure
     */
    private void
    storeCredentials(List<MgmtCredentials> credList, MgmtClientCluster clientCluster, MgmtServerCluster serverCluster)
            throws MgmtDBException {

        //If Server Cluster, store credentials in wallet as well
        if (MgmtUtil.isServerCluster())
            storeCredentialsInWallet(credList,clientCluster.getClusterGUID());
        
        // On a server cluster the wallet is written first, so a wallet failure that throws stops
        // the credential-store write.
        Trace.out(8, "Storing credentials in the credential store");

        MgmtClsCred.createDomainForClientCluster(clientCluster, serverCluster, credList);
        
        Trace.out(8, 
                  "Completed the operation of storing credentials in the " +
                  "credential store");
    }

    /**
     * Writes every credential as a wallet secret. When createWallet returns false, nothing is
     * stored and no exception is raised, so the caller goes on to the credential store. The GUID
     * is only traced.
     */
    private void
    storeCredentialsInWallet(List<MgmtCredentials> credList, String clusterGUID)
            throws MgmtDBException {

        MgmtWallet mgmtWallet = new MgmtWallet();               
        if (mgmtWallet.createWallet())
        {
            Trace.out(8, "MGMTDB Wallet created");
            Trace.out(8, "Adding user/passwd to MGMTDB Wallet");
            Trace.out(8, "ClusterGuid: " +clusterGUID);
            try {
                for(MgmtCredentials mc : credList)
                {
                    mgmtWallet.setSecret(mc);
                }
            } finally {
                // Runs whether or not a setSecret call threw.
                mgmtWallet.terminate();
            }
            Trace.out(8, "Stored credentials in Wallet");
        }
        else
            Trace.out(8, "MGMTDB Wallet was not created");        
    }    
      
    
    /** Unlocks the users and sets the password to MGMT DB
     * @param credList - the credential list for which unlock operation is to be performed
     * @param conn - Connection object
     * @param clusterName - Name of the cluster
     * @throws MgmtDBException - Thrown in case the PDB in MGMTDB is not found or in case the operation fails
     */
    private void 
    unlockUsers(List<MgmtCredentials> credList, Mgmtjdbc conn,
              String clusterName) throws MgmtDBException{
                                     
        // The PDB is looked up even for an empty list, so a missing PDB raises 1102 whatever the
        // list holds. A found PDB with a null or empty list does nothing.
        String pdbName = conn.getPDBNameForCluster(clusterName);
        
        if (pdbName != null && credList != null && !credList.isEmpty()) {
            Trace.out(8, 
                      "Unlocking user and setting password for pdb: " + 
                      pdbName);
            
            conn.alterUserInfo(pdbName, credList);
        } else if (pdbName == null) {
            Trace.out(15, 
                      "Failure in retrieving the name of the pdb");
            throw new MgmtDBException("1102");
        }
    }

    /**
     * Re-applies the SYS password already held in the credential store under the server cluster
     * GUID; no new password is generated. Does nothing when PWFILE is not set. Unlike unlockUsers,
     * alterUserInfo is called here without a PDB name.
     */
    public void
    resetSysPassword(MgmtServerCluster serverCluster,
                     MgmtClientCluster clientCluster)
            throws MgmtDBException {

        if (!MgmtUtil.isPWFileSet()) {
            Trace.out(8,
                      "Unable to reset sys password as PWFILE " +
                      "attribute is not set.");
            return;
        }

        // Get the current sys credentials.
        MgmtCredentials sysCred =
            new MgmtCredentials(MgmtUser.SYS_USER.getDatabaseUsername());
        // Retrieve current credentials into the object.
        MgmtClsCred.setSysCredentials(serverCluster.getClusterGUID(),
                                      sysCred);

        // Change SYS password in db.
        Mgmtjdbc conn = new Mgmtjdbc();
        try {
            conn = getMgmtConnect(serverCluster, clientCluster);

            List <MgmtCredentials> credList = new ArrayList<>();
            credList.add(sysCred);
            conn.alterUserInfo(credList);
        } finally {
            // Runs whether or not the connect or alter step threw.
            conn.disconnect();
        }
    }

}
