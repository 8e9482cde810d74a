/*
 * Registers a database or pluggable database with a directory service, removes that registration,
 * or regenerates its secret password, and keeps the matching wallet entries in step. executeImpl
 * dispatches on the directory service type: the OID flow in registerWithOID derives register,
 * update-password or delete flags from the context's operation codes, and every other type goes to
 * configureDirServiceIntegration, which only builds a wallet entry and optionally imports a
 * certificate. All inputs come from the StepContext and its attribute beans. The pluggable
 * database bean's wallet folder, set while the wallet is created, is read back by
 * getWalletFolderToCopy, so wallet creation has to run before the remote-node copy. Wallets on ASM
 * paths are built or edited in a local folder and then copied into the disk group.
 */
package oracle.sysman.assistants.util.step.network;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.assistants.common.lib.FileSystemInfo;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.OsUtilsWindowsOPS;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Step run under StepID.DIR_SERVICE; its state lives in the StepContext passed to each call, apart
 * from the completion flag.
 */
public final class DirServiceStep extends BasicStep {

	protected static final int PROGRESS_UNIT = 10;

	private boolean m_bDone = false;
	/**
	 * Name returned by getStepLogFileName for this step's log.
	 */
	private static final String LOG_FILE_NAME = "dirServiceUpdate.log";
	
	/**
	 * Compared case-insensitively with the context's directory service type, so "oid" also selects
	 * the registration flow.
	 */
	private static final String OID = "OID";
	
    /**
     * Path segments used when building the local wallet folder of a pluggable database as
     * oracleBase/admin/dbUniqueName/pdbGUID/wallet.
     */
    public static final String ADMIN_FOLDER ="admin";
    public static final String WALLET_FOLDER = "wallet";


	/**
	 * Binds the step to its StepID; the base class receives the ID.
	 */
	public DirServiceStep() {
		super(StepID.DIR_SERVICE);
	}

	public boolean done() {
		return m_bDone;
	}

	/**
	 * A null or empty directory service type makes the step a no-op; any other non-OID value takes
	 * the integration path.
	 */
	@Override
	protected void executeImpl(StepContext context)
	throws StepExecutionException, InterruptedException {

	    if(context.getDSType() == null || context.getDSType().isEmpty()) {
	        return;
	    }
	    if (context.getDSType().equalsIgnoreCase(OID)) {
	        registerWithOID(context);
	    }else {
	        // non-OID case
	        configureDirServiceIntegration(context);
	    }
	}
	
	/**
	 * Drives the OID flow: it gates on selection and registration state, derives bToRegister and
	 * bUpdatePassword, and then regenerates, registers or deletes. The ldap_directory_access init
	 * parameter is adjusted along the way and, for operation 0 only, written back to the init file
	 * at the end. A NetAPIException is turned into a StepExecutionException for operation 2 and
	 * shown as a message otherwise; any other exception becomes a StepExecutionException carrying
	 * only the bundle text.
	 */
	private void registerWithOID(StepContext context) throws StepExecutionException {
	    String dirUserName = context.getDirServiceUserName();
        String dirUserPassword = context.getDirServicePassword();
        String certificatePath = context.getDSCertificatePath();
        String walletPassword = context.getWalletPassword();
        String walletLocation = null;

        // should directory service registration be performed ?
        if( ( (!context.isDSRegistrationSelected()) && (!context.isRegenerateSecretPassword()))
                || (( !context.isDSRegistered() ) &&
                        ( context.getContextOperation() == 4  ||
                                context.getContextOperation() == 7  ||
                                context.getContextOperation() == 9 ||
                                context.getContextOperation() == 5 )) ) {

            // In delete mode continue only if registration is selected and the DB or a PDB is registered
            if(context.getContextOperation() != 1){
                // Return when neither registration nor password regeneration is selected, or when
                // the database is not registered and the operation is 4, 5, 7 or 9. Example:
                // operation 7 on an unregistered database ends here with only a trace line.
                Trace.out("ds registration not selected or user trying to modify entry that does not exist.");
                return;
            }
            else {
            	// For operation 1 the step goes on only when registration is selected and either
            	// the database or one of its PDBs is registered.
            	if(!(context.isDSRegistrationSelected() && context.isDBOrPDBRegisteredWithDS())){
                    Trace.out("Delete DB mode .. ds registration not selected or user trying to modify entry that does not exist.");
                    return;
            	}

            }
        }

        // Exactly one of three actions follows: register (bToRegister), regenerate
        // (bUpdatePassword), or delete (both false). Example: operation 3 with isDSRegistered and
        // isRegenerateSecretPassword both true sets bUpdatePassword; operation 3 with the database
        // unregistered falls to the last else and sets bToRegister.
        boolean bToRegister = false;
        boolean bUpdatePassword = false;

        // Operations 0, 4, 5 and 6 register whatever the current registration state is, and
        // operation 1 never does; the state checks below apply only to other operations.
        if(context.getContextOperation() == 0 ||
        		context.getContextOperation() == 4 ||
        		context.getContextOperation() == 5 ||
        		context.getContextOperation() == 6
        		){

            bToRegister = true;
        } else if(context.getContextOperation() == 1 ){
            bToRegister = false;
        }
        else if (context.isDSRegistered() && context.isRegenerateSecretPassword()) {
            bUpdatePassword = true;
        }else if( context.isDSRegistered()){
            bToRegister = false;
        }
        else {
            bToRegister = true;
        }

	    ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
        InitParamAttributes initParams =   context.getInitParamAttributes();
        // This parameter may be switched to the default authentication at the top of the try
        // block, set to NONE on delete, or excluded after a failure; only the final block persists
        // it.
        DBParameter param = initParams.getDBParameter( "ldap_directory_access" );
        CommonAttributes comnAtr = context.getCommonAttributes();
        PluggableDatabaseUtils pdbUtil = new PluggableDatabaseUtils(context);

        boolean bInitModified = false;

        // if ops then getNodeNames
        String [] nodeList = new String[0];
        // For clustered databases the node list is resolved once here and reused for the OPS
        // registration and the wallet copy; on lookup failure it stays empty.
        if(comnAtr.isOPS()){
            nodeList = getNodeList(comnAtr);
        }

	    try {

	        NetworkUtils netConfig = context.getNetworkUtil();

            String databaseCN = context.getDatabaseCN();
            // The distinguished name is looked up before any branch, so a failure here aborts
            // registration, regeneration and delete alike through the catch blocks below.
            String server_dn_entry = netConfig.getDBDistinguishedName(databaseCN,
                    dirUserName,  dirUserPassword);

            if(bUpdatePassword) {
                // Starts from the CDB directory service wallet; for operations 7, 8 and 9 the
                // pluggable database bean's folder is used instead.
                String walletFolder = context.getDirectoryServiceWalletLocation();
                if(  context.getContextOperation() == 7  ||
                        context.getContextOperation() == 9 ||
                        context.getContextOperation() == 8
                        ) {
                    PluggableDatabaseBean pdbAttr =
                        context.getDBStorageAtributes().getPluggableDatabaseBean();
                    walletFolder = pdbAttr.getWalletFolder();
                }

                // An ASM wallet cannot be edited in place, so regeneration runs on a local copy
                // that is then pushed back into the disk group.
                if(ASMUtils.isASMPath(walletFolder)) {
                    regeneratePasswordForASM(context, pdbUtil, comnAtr, netConfig, walletFolder, databaseCN, dirUserName,
                            dirUserPassword);

                }else {
                	netConfig.regeneratePassword(databaseCN, walletFolder, context.getWalletPassword(), dirUserName, dirUserPassword);
                }
            }

            // Only a fresh registration aligns the init parameter with the directory's default
            // authentication; bInitModified records that a write is needed.
            if(bToRegister && !bUpdatePassword &&
                    !netConfig.getDefaultDirectoryAuthentication().equalsIgnoreCase(param.getStringValue())) {
                // db is getting registered and default directory authentication differs
                // from init param authentication therefore modify init parameter..
                param.setValue(netConfig.getDefaultDirectoryAuthentication());
                bInitModified = true;
            }

            String []  oralisteners = context.getListenersToUpdate();
            Trace.out("bRegister: " + bToRegister);
            if( bToRegister && !bUpdatePassword ) {
                // bToRegister can also be set for operations outside this list (for example 3 on
                // an unregistered database); those skip registration, but the clustered wallet
                // copy after this block still runs.
                if( context.getContextOperation() == 0 ||
                		context.getContextOperation() == 6 ||
                		context.getContextOperation() == 8 ||
                		context.getContextOperation() == 2 ||
                		context.getContextOperation() == 4 ||
                		context.getContextOperation() == 5){
                    // The random password is stored in the wallet entry and passed to the
                    // directory registration, so both receive the same value.
                    String randomPassword = netConfig.getRandomPassword();
                    String pdbSrvNameToReg = null;
                    PluggableDatabaseBean pdbAttr = null;
                    // PDB operations register the pluggable database's own service name instead of
                    // the database service name.
                    if(context.getContextOperation() == 6 || context.getContextOperation() == 8
                        	  || context.getEmbeddedOperation() == 6){

                    	pdbAttr=  context.getDBStorageAtributes().getPluggableDatabaseBean();
                    	pdbSrvNameToReg = pdbAttr.m_pdbDBName;
                    	// Appends the domain when one is set; for example PDB name "pdb1" and
                    	// domain "dom1" give "pdb1.dom1", and an empty domain leaves "pdb1".
                    	if(comnAtr.getDBDomain() != null && comnAtr.getDBDomain().length()> 0) {
                    		pdbSrvNameToReg = pdbSrvNameToReg + "." + comnAtr.getDBDomain();
                    	}
                    	Trace.out("PDB Service Name " + pdbSrvNameToReg);
                    }

                	// The returned folder is where the entry was written; it is passed on as the
                	// wallet location for certificate-based registration.
                	walletLocation = createWalletEntry(context, comnAtr, pdbAttr, netConfig, pdbUtil, rbundle, server_dn_entry,
                            randomPassword);

                    if( !comnAtr.isOPS() ) {
                        /** non-OPS */

                        // do a dir service bind.
                        if(certificatePath == null || certificatePath.isEmpty()) {
                            context.doDirServiceBind();
                        }

                        // The listener path is taken unless registration goes through the HA
                        // listener, or the operation is 2 on a database that isSIHADB reports as
                        // single-instance HA. Example: operation 0 with registerWithHAListener
                        // false uses the first listener; operation 2 on such a database uses the
                        // SIHA branch.
                        if(!context.registerWithHAListener() && ((context.getContextOperation() != 2) || !isSIHADB(comnAtr.getDBUniqueName())))  {
                            if( oralisteners == null || oralisteners.length == 0 ) {
                                // Caught by the NetAPIException handler below, which fails the
                                // step for operation 2 and only shows a message for other
                                // operations.
                                throw new NetAPIException("No Listeners configured.");
                            }else {
                                if(context.getContextOperation() == 6|| context.getContextOperation() == 8
                                    || context.getEmbeddedOperation() == 6) {
                                  // Only the first listener in the list is registered. The
                                  // certificate variant also passes the wallet location and wallet
                                  // password; the other four arguments match.
                                  if(certificatePath != null && !certificatePath.isEmpty()) {
                                      netConfig.registerDBWithDirSrvc(oralisteners[0],
                                                                       pdbSrvNameToReg,
                                                                       databaseCN,
                                                                       comnAtr.getSID(),// relative dist name
                                                                       randomPassword,
                                                                       false,
                                                                       bToRegister,
                                                                       dirUserName,
                                                                       dirUserPassword,
                                                                       walletLocation,
                                                                       walletPassword);
                                  }else {
                                      netConfig.registerDBWithDirSrvc(oralisteners[0],
                                                                       pdbSrvNameToReg,
                                                                       databaseCN,
                                                                       comnAtr.getSID(),// relative dist name
                                                                       randomPassword,
                                                                       false,
                                                                       bToRegister,
                                                                       dirUserName,
                                                                       dirUserPassword);
                                  }
                              }
                              else {
                                  if(certificatePath != null && !certificatePath.isEmpty()) {
                                      netConfig.registerDBWithDirSrvc(oralisteners[0],
                                                                                                                comnAtr.getDBServiceName(),
                                                                                                                databaseCN,
                                                                                                                comnAtr.getSID(),// relative dist name
                                                                                                                randomPassword,
                                                                                                                false,
                                                                                                                bToRegister,
                                                                                                                dirUserName,
                                                                                                                dirUserPassword,
                                                                                                                walletLocation,
                                                                                                                walletPassword);
                                  }else {
                                	  netConfig.registerDBWithDirSrvc(oralisteners[0],
                                                                                                                comnAtr.getDBServiceName(),
                                                                                                                databaseCN,
                                                                                                                comnAtr.getSID(),// relative dist name
                                                                                                                randomPassword,
                                                                                                                false,
                                                                                                                bToRegister,
                                                                                                                dirUserName,
                                                                                                                dirUserPassword);

                                  }
                              }
                            }
                        }else {
                            //SIHA
                            Trace.out("Register dir service for SIHA");
                            // The SIHA overloads take no listener or SID; the service name is
                            // still the PDB one for PDB operations.
                            if(context.getContextOperation() == 6 || context.getContextOperation() == 8
                                    || context.getEmbeddedOperation() == 6) {
                                if(certificatePath != null && !certificatePath.isEmpty()) {
                                    netConfig.registerDBWithDirSrvc(pdbSrvNameToReg,
                                                                     databaseCN,
                                                                     randomPassword,
                                                                     dirUserName,
                                                                     dirUserPassword,
                                                                     walletLocation,
                                                                     walletPassword);
                                }else {
                                    netConfig.registerDBWithDirSrvc(pdbSrvNameToReg,
                                                                     databaseCN,
                                                                     randomPassword,
                                                                     dirUserName,
                                                                     dirUserPassword);
                                }
                            } else {
                                if(certificatePath != null && !certificatePath.isEmpty()) {
                                	netConfig.registerDBWithDirSrvc(comnAtr.getDBServiceName(),
	                                                                 databaseCN,
	                                                                 randomPassword,
	                                                                 dirUserName,
	                                                                 dirUserPassword,
	                                                                 walletLocation,
	                                                                 walletPassword);
                                }else {
                                	netConfig.registerDBWithDirSrvc(comnAtr.getDBServiceName(),
                                                                                                                 databaseCN,
                                                                                                                 randomPassword,
                                                                                                                 dirUserName,
                                                                                                                 dirUserPassword);
                                }
                            }
                        }
                    }else {


                        /** OPS case */
                        String []  updateNodeList = null;
                        Trace.out("create new entry...");
                        // Element-by-element copy of the node list, with each node traced, before
                        // it is handed to the cluster utilities.
                        updateNodeList = new String[nodeList.length];
                        for(int i=0;i<nodeList.length;i++) {
                            updateNodeList [i] = nodeList [i];
                            Trace.out("updateNodeList["+i+"] = "+updateNodeList [i]);
                        }

                        // Checks whether the Oracle home is shared across these nodes; the result
                        // is passed to NetworkUtilsOPS along with the node list.
                        boolean isShared = ClusterUtils.isShared(comnAtr.getOracleHome(), updateNodeList );// oracle_home
                        NetworkUtilsOPS netConfigOPS = new NetworkUtilsOPS(updateNodeList, comnAtr.getOracleHome(), isShared );
                        netConfigOPS.setClustDbUtils(comnAtr.getOPSAttributes().getClustdbUtils());
                        // As in the single-instance path, a certificate path skips the bind and
                        // supplies wallet location and password instead.
                        if(certificatePath != null && !certificatePath.isEmpty()) {
                            if(context.getContextOperation() == 6 || context.getContextOperation() == 8
                                    || context.getEmbeddedOperation() == 6) {
                                netConfigOPS.registerDBWithDirSrvc(pdbSrvNameToReg,databaseCN, randomPassword, dirUserName, dirUserPassword,
                                                walletLocation, walletPassword);
                            }else {
                                netConfigOPS.registerDBWithDirSrvc(comnAtr.getDBServiceName(),databaseCN, randomPassword, dirUserName, dirUserPassword,
                                                walletLocation, walletPassword);
                            }
                        }else if(context.doDirServiceBind(netConfigOPS)) {
                            // Reached only when the cluster-aware bind succeeded; a failed bind
                            // raises NetAPIException and no registration is attempted.
                            if(context.getContextOperation() == 6 ||
                               context.getContextOperation() == 8 ||
                               context.getEmbeddedOperation() == 6) {

                        		netConfigOPS.registerDBWithDirSrvc(pdbSrvNameToReg,databaseCN, randomPassword, dirUserName, dirUserPassword);
                            }else {
                                netConfigOPS.registerDBWithDirSrvc(comnAtr.getDBServiceName(),databaseCN, randomPassword, dirUserName, dirUserPassword);
                            }
                        }else {
                            Trace.out("Dir service bind failed.");
                            throw new NetAPIException("Dir service bind failed.");
                        }

                    }
                    Trace.out("db is registered with dir service");
                }
            }else if ( (!bToRegister) && (!bUpdatePassword) ) {
                // Delete branch, reached for operation 1 and for registered databases when
                // regeneration is not requested.
                String walletFolder = context.getDirectoryServiceWalletLocation();

                // bind to the directory service if the wallet folder is not present
                boolean isWalletValid  = FileSystemInfo.getInstance().isDirPresent(walletFolder);
                // A missing local wallet means the delete has to authenticate with an explicit
                // bind instead.
                if(!isWalletValid) {
                    context.doDirServiceBind();
                }



                // PDB entries are removed before the CDB entry; deletePDBsEntry logs its own
                // failures, so the CDB delete still runs if one PDB entry fails.
                if(context.getContextOperation() == 1) {
                    // if cdb is deleted remove pdb entries first
                    deletePDBsEntry(context);
                    if(!context.isDSRegistered()) {
                        Trace.out("DB is not registered with OID, return");
                        return;
                    }
                }
                Trace.out("Database CN : "+ databaseCN);
                // Deletes the entry by database CN, using the CDB directory service wallet
                // location read above, before any PDB-specific folder is chosen.
                netConfig.deleteDBFromDirSrvc(databaseCN, dirUserName, dirUserPassword,walletFolder,walletPassword);

                // Only the in-memory parameter is changed here; the init file is written only when
                // bInitModified is set for operation 0.
                if( !context.getCommonAttributes().isEnableDBConsolidation()) {
                    param.setValue("NONE");
                }
                // After the directory entry is gone, the wallet to clean is re-selected: the
                // pluggable database bean's folder for operations 7, 8 and 9.
                if (context.getContextOperation() == 7  ||
                        context.getContextOperation() == 9  ||
                        context.getContextOperation() == 8) {
                    PluggableDatabaseBean pdbAttr =
                        context.getDBStorageAtributes().getPluggableDatabaseBean();
                    walletFolder = pdbAttr.getWalletFolder();
                }

               if(ASMUtils.isASMPath(walletFolder)) {
                    deleteWalletEntryinASM(context, pdbUtil, comnAtr, netConfig, walletFolder);
                }else {
                	Trace.out("Wallet to delete " + walletFolder);
                	// A local wallet entry is removed only when the folder is non-null and exists,
                	// so a missing wallet is not treated as an error.
                	if(walletFolder != null && new File(walletFolder).exists()) {
                		netConfig.removeWalletEntry(walletFolder, context.getWalletPassword());
                	}
                }
            }

            // Runs after any of the three actions; copyWalletToRemoteNodes itself decides whether
            // the current operation needs a copy.
            if(comnAtr.isOPS()) {
                copyWalletToRemoteNodes(context, comnAtr, nodeList);
            }

		} catch (NetAPIException e) {
		    Trace.out(e);
            String errMsg = null;

            // After a failed registration the parameter is excluded. If nothing had been modified,
            // marking it modified makes the final block delete it from the init file for operation
            // 0; if it had been modified, the flag is cleared and the file is left as is.
            if (bToRegister) {
                param.setInclude(false);
                if( !bInitModified ){
                    bInitModified = true;
                }else{
                    bInitModified = false;
                }
                errMsg = rbundle.getString("DS_CREATE_ERROR");
            } else {
                errMsg = rbundle.getString("DS_DELETE_ERROR");
            }

            if (e.getMessage() != null)
            {
                errMsg = errMsg + " - " + e.getMessage();
            }
            // Only operation 2 fails the step on a directory service error; other operations show
            // the message and carry on to the init-file block.
            if (context.getContextOperation() == 2)
            {
                throw new StepExecutionException(errMsg);
            }
            else
            {
                context.getMessageHandler().showMessage(errMsg);
            }
        }catch (Exception e) {
            // The original exception message is not appended here, unlike the NetAPIException
            // handler; only the trace logs of callers hold details.
            String errMsg = "";
            if (bToRegister) {
                errMsg = rbundle.getString("DS_CREATE_ERROR");
            } else {
                errMsg = rbundle.getString("DS_DELETE_ERROR");
            }
            throw new StepExecutionException(errMsg);
        }
        // Persists the parameter for operation 0 only: it is added with its current value when
        // included, deleted otherwise, and the file is then saved.
        if( bInitModified && (context.getContextOperation() == 0)) {
            try{
                InitParameterFile initFile = initParams.getInitParameterFile();
                if( param.isInclude() ) {
                    initFile.addParameter(param.getName(),param.getStringValue());
                }
                else{
                    initFile.deleteParameter(param.getName());
                }
                initFile.save();
            }catch (IOException ioe) {
                Trace.out(ioe);
            }
        }
    }

	/**
	 * Used for directory service types other than OID; when registration is not selected it does
	 * nothing. It picks the wallet folder, writes the directory user entry, optionally imports a
	 * certificate, and copies the wallet to cluster nodes.
	 */
	private void configureDirServiceIntegration(StepContext context) throws StepExecutionException {
	    if(context.isDSRegistrationSelected()) {
	        String dirUserName = context.getDirServiceUserName();
            String dirUserPassword = context.getDirServicePassword();
            String walletPassword = context.getWalletPassword();
            String dirServiceUser = context.getDSServiceUser();
            String certificatePath = context.getDSCertificatePath();
            CommonAttributes comnAtr = context.getCommonAttributes();
            NetworkUtils netConfig = context.getNetworkUtil();
            ResourceBundle rbundle = UtilResource.getUtilResource().getMessageResource();
            // Default is the database wallet folder; a wallet location configured in sqlnet.ora
            // overrides it, and PDB operations add the PDB's GUID.
            String walletFolder = comnAtr.getWalletFolder();

            String sqlnetWalletLocation = netConfig.getSqlnetWalletLocation();
            if (context.getContextOperation() == 6  ||
            		context.getContextOperation() == 8  ||
            		context.getEmbeddedOperation() == 6) {
            	PluggableDatabaseBean pdbAttr =
            			context.getDBStorageAtributes().getPluggableDatabaseBean();
            	PluggableDatabaseUtils pdbUtil = new PluggableDatabaseUtils(context);
            	if(sqlnetWalletLocation != null && !sqlnetWalletLocation.isEmpty()) {
            		Trace.out("Wallet location retrieved from sqlnet.ora: " + sqlnetWalletLocation);
            		try {
						String PDBGUID = pdbUtil.getPDBGUID(pdbAttr.getName());
						// Avoids a doubled separator: with separator "/" and GUID "G", both "/w/"
						// and "/w" give "/w/G".
						if(sqlnetWalletLocation.endsWith(CommonAttributes.FILE_SEPARATOR)) {
							walletFolder = sqlnetWalletLocation + PDBGUID;
						}else {
							walletFolder = sqlnetWalletLocation + CommonAttributes.FILE_SEPARATOR + PDBGUID;
						}
					} catch (Exception e) {
						Trace.out(e.getMessage());
						// Any failure while reading the GUID, including interruption, ends the
						// step with the DSI_CREATE_ERROR message; the cause goes only to the
						// trace.
						throw new StepExecutionException(rbundle.getString("DSI_CREATE_ERROR"));
					}
            	} else {
            		// use the default PDB wallet location
            		walletFolder = pdbUtil.getPDBWalletFolder(pdbAttr.getName());
            	}
            	// Stored on the bean so that getWalletFolderToCopy copies this same folder to
            	// remote nodes.
            	pdbAttr.setWalletFolder(walletFolder);
            } else {
                if(sqlnetWalletLocation != null && !sqlnetWalletLocation.isEmpty()) {
                    walletFolder = sqlnetWalletLocation;
                }
            }

            try {
                Trace.out("Creating wallet entry...");
                // Writes the directory user and service user credentials into the wallet; a
                // NetAPIException here fails the step, unlike the certificate import below.
                netConfig.createWalletEntry(walletFolder, walletPassword, dirUserPassword, dirUserName, dirServiceUser);

                // On Windows the wallet files get ACLs; listFilesinWallet needs the folder to
                // exist as a directory at this point.
                if(OsUtilsBase.isWindows()){
                    Trace.out("Setting permissions for wallet "+ walletFolder);
                    OsUtilsWindows osUtils = (OsUtilsWindows)OsUtilsBase.getOsUtils();
                    osUtils.setACLs(comnAtr.getOracleHome(),listFilesinWallet(new File(walletFolder)),true, comnAtr.getSID(),true );
                }
            }catch (NetAPIException e) {
                Trace.out(e);
                String errMsg = rbundle.getString("DSI_CREATE_ERROR");
                throw new StepExecutionException(errMsg);
            }
            // A failed certificate import is only traced, so the step still succeeds with a wallet
            // that lacks the certificate.
            if(context.getDSCertificatePath() != null && !context.getDSCertificatePath().isEmpty()) {
                try {
                    netConfig.importCertificateIntoWallet(certificatePath, walletFolder, walletPassword, true);
                }catch (NetAPIException e) {
                    String errMsg = rbundle.getString("DSI_IMPORT_CERTIFICATE_ERROR");
                    Trace.out( errMsg );
                    Trace.out(e.getMessage());
                }
            }

            // The node list is fetched here rather than once up front, and an empty result skips
            // the copy.
            if( comnAtr.isOPS() ) {
                String [] nodeList = getNodeList(comnAtr);
                if(nodeList != null && nodeList.length>0) {
                    copyWalletToRemoteNodes(context, comnAtr, nodeList);
                }
            }

	    }

    }

    /**
     * Database-centric databases use the OPS attributes' node names; others use every node HAUtils
     * reports. The listed cluster exceptions are traced and leave the empty array, so callers must
     * handle zero nodes.
     */
    private String[] getNodeList(CommonAttributes comnAtr) {
            String [] nodeList = new String[0];
            try {
                 HAUtils haUtils = HAUtils.getInstance(comnAtr.getOracleHome());
                 HADatabaseUtils haDBUtils = new HADatabaseUtils(comnAtr.getDBUniqueName());
                    if (haDBUtils.isDBCentricDatabase()) {
                        nodeList = comnAtr.getOPSAttributes().getNodeNames();
                    } else {
                    nodeList = haUtils.getAllNodes();
                    }
            }catch(ClusterUtilException e) {
                Trace.out(e.getMessage());
            } catch (SoftwareModuleException e) {
                Trace.out(e.getMessage());
            } catch (ServerGroupException e) {
                Trace.out(e.getMessage());
            } catch (NotExistsException e) {
                Trace.out(e.getMessage());
            }
            return nodeList;
    }

    /**
     * Copies the wallet to other nodes only when its folder is not shared and the operation is 0,
     * 2, 4, 6, 8 or 9. For operation 4 sharing is tested across the existing nodes plus the
     * modified node, but the copy goes to the modified node alone. Example: nodes [a, b] with
     * modified node c test sharing on [a, b, c] and copy to [c].
     */
    private void copyWalletToRemoteNodes(StepContext context, CommonAttributes comnAtr, String [] nodeList) {
	    boolean bShared;
        if(context.getContextOperation() == 4) {
            String []  updateNodeList = new String[nodeList.length + 1];
            for(int i=0;i<nodeList.length;i++) {
                updateNodeList [i] = nodeList [i];
            }
            updateNodeList [nodeList.length] = comnAtr.getOPSAttributes().getModifiedNodeName() ;
            bShared = ClusterUtils.isShared(getWalletFolderToCopy(context, comnAtr), updateNodeList );
            nodeList = new String [1];
            nodeList[0] = comnAtr.getOPSAttributes().getModifiedNodeName() ;
        }else {
             bShared = ClusterUtils.isShared(getWalletFolderToCopy(context, comnAtr), nodeList );
        }
        Trace.out("DirServiceStep:bShared="+bShared);
        // Every other operation, and any shared folder, leaves the wallet untouched on remote
        // nodes.
        if (!bShared && ((context.getContextOperation() == 0)
                    || (context.getContextOperation() == 9)
                    || (context.getContextOperation() == 6)
                    || (context.getContextOperation() == 4)
                    || (context.getContextOperation() == 2)
                    || (context.getContextOperation() == 8))) {
                try {
                    String walletFolder = getWalletFolderToCopy(context, comnAtr);

                    Trace.out("copy " + walletFolder + " to nodes");

                    // The same folder path is used on the target nodes as locally.
                    OsUtilsBaseOPS.getOsUtilsOPS().copyDirectory(nodeList, walletFolder);

                    if(OsUtilsBase.isWindows()){
                        Trace.out("Setting permissions for wallet "+ walletFolder);
                        OsUtilsWindowsOPS osUtils = (OsUtilsWindowsOPS)OsUtilsBaseOPS.getOsUtilsOPS();
                        osUtils.setACLs(comnAtr.getOracleHome(),listFilesinWallet(new File(walletFolder)), nodeList );
                    }

                 }catch (ClusterException e) {
                    // A copy failure is shown to the user but does not fail the step.
                    context.getMessageHandler().showMessage(e.getMessage());
                 }
            }

    }

    /**
     * Returns the wallet folder that copyWalletToRemoteNodes copies for the current operation.
     */
    private String getWalletFolderToCopy(StepContext context, CommonAttributes comnAtr) {
        // Relies on the pluggable database bean's folder having been set earlier by
        // createWalletEntry or configureDirServiceIntegration for the PDB operations.
        if(context.getContextOperation() == 6 ||
                context.getContextOperation() == 8
                || context.getEmbeddedOperation() == 6 ||
                context.getContextOperation() == 9) {
            return context.getDBStorageAtributes().getPluggableDatabaseBean().getWalletFolder();
        }
        return comnAtr.getWalletFolder();
    }

/**
 * True only when HADatabaseUtils reports that the database exists and is not a cluster database;
 * any exception is traced and yields false.
 */
private boolean isSIHADB(String dbName) {
        boolean retVal = false;
        try{
                HADatabaseUtils hadbUtils = new HADatabaseUtils( dbName );
               if((hadbUtils.isDataBaseExist()) && (!hadbUtils.isClusteDB())) {
                    retVal = true;
                }
        }
        catch(Exception e) {
            Trace.out(e.getMessage());
        }
        Trace.out("isSIHAdb : t"+ retVal);

        return retVal;
    }


    /**
     * Removes the directory entry of every pluggable database that is marked as registered and has
     * a CN, using the CDB's directory service wallet. Failures are traced per PDB and the loop
     * goes on; with consolidation disabled nothing is removed.
     */
    private void deletePDBsEntry(StepContext context) {
            String dirUserName = context.getDirServiceUserName();
            String dirUserPassword = context.getDirServicePassword();
            if(context.getCommonAttributes().isEnableDBConsolidation()) {

                    for(PluggableDatabaseBean pdbAttr : context.getDBStorageAtributes().m_pdbBeanList) {
                        if(pdbAttr.isPDBRegisteredWithOID() && (pdbAttr.getPdbCNForOID() != null)) {
                            Trace.out("Removeing entry " +pdbAttr.getPdbCNForOID());
                            try {
                                context.getCommonAttributes();
                                new PluggableDatabaseUtils(context);
                                // Each PDB entry is deleted with the CDB wallet location and
                                // password, not a per-PDB wallet.
                                String walletLocation = context.getDirectoryServiceWalletLocation();
                                String walletPassword = context.getWalletPassword();
                                context.getNetworkUtil().deleteDBFromDirSrvc(pdbAttr.getPdbCNForOID(), dirUserName, dirUserPassword,walletLocation,walletPassword);
                            }catch (NetAPIException e) {
                                Trace.out("NetAPIException while removing DN "+
                                e.getMessage());
                            }

                           }
                        }

                }
                else {
                    Trace.out("Not a CDB");
                }

    }

	@Override
	public void undo()
		throws StepExecutionException {
		System.out.println("DirServiceStep.undo()...");

	}

	/**
	 * Removes the directory entry keyed by the global database name, not by the database CN that
	 * registration used; a NetAPIException is only traced, so cancel does not fail.
	 */
	@Override
	public void cancel(StepContext context)
		throws StepExecutionException {

		try {
           //	 Clean up the entry from oid entries
            String dirUserName = context.getDirServiceUserName();
            String dirUserPassword = context.getDirServicePassword();
            NetworkUtils netConfig = context.getNetworkUtil();
            String gDBName = context.getCommonAttributes().getGDBName();
            context.getListenersToUpdate();
            context.getCommonAttributes();
            new PluggableDatabaseUtils(context);
            String walletLocation =  context.getDirectoryServiceWalletLocation();
            String walletPassword = context.getWalletPassword();

            netConfig.deleteDBFromDirSrvc(gDBName, dirUserName, dirUserPassword,walletLocation,walletPassword);

		} catch (NetAPIException e) {
		    Trace.out("NetAPIException while canceling operation " + e.getMessage());
        }
	}

	@Override
	public String getStepLogFileName() {
		return LOG_FILE_NAME;
	}

    /**
     * Returns absolute paths of the folder's direct entries, used for Windows ACLs. File.listFiles
     * returns null when the path is not a directory, so callers pass a folder that exists.
     */
    private String[] listFilesinWallet(File walletFolder) {
        Trace.out("Listing files in wallet");
        ArrayList<String> walletFiles = new ArrayList<String>();
        for(File file : walletFolder.listFiles()) {
             walletFiles.add(walletFolder.getAbsolutePath()
                    + CommonAttributes.FILE_SEPARATOR + file.getName());
        }
        return walletFiles.toArray(new String[walletFiles.size()]);

    }

	/**
	 * Works out the wallet folder, writes the entry holding the random password and the server DN,
	 * sets Windows ACLs, imports the certificate when one is given, and returns the folder. For
	 * operations 4 and 5 nothing is written and the database wallet folder is returned unchanged.
	 * For PDB operations the folder is derived from the PDB GUID, seeded with the CDB wallet
	 * contents, and stored on the bean.
	 */
	private String createWalletEntry(StepContext context, CommonAttributes comnAtr, PluggableDatabaseBean pdbAttr,
            NetworkUtils networkUtils,PluggableDatabaseUtils pdbUtil,
            ResourceBundle rbundle, String server_dn_entry,
            String randomPassword) throws Exception {
        String walletPassword = context.getWalletPassword();
        String certificatePath = context.getDSCertificatePath();
        String walletFolder = comnAtr.getWalletFolder();
        InitParamAttributes initParams = context.getInitParamAttributes();

        // For every operation other than 4 and 5 the directory service wallet location replaces
        // the database wallet folder as the starting point.
        if(context.getContextOperation() != 4 && context.getContextOperation() != 5){
            walletFolder = context.getDirectoryServiceWalletLocation();
            if( context.getContextOperation() == 6 ||
                    context.getContextOperation() == 8 ||
                    context.getEmbeddedOperation() == 6) {
                String cdbWalletLocation = walletFolder;
                // Operation 8 reuses the folder already on the pluggable database bean and skips
                // the GUID-based path and the CDB wallet copy.
                if(context.getContextOperation() == 8){
                    walletFolder = pdbAttr.getWalletFolder();
                    Trace.out("Setting pdb wallet location from pdbAttributes bean to location " + walletFolder);
                } else {
                    try {
                        String pdbGUID = pdbUtil.getPDBGUID(context.getDBStorageAtributes().getPluggableDatabaseBean().getName());
                        DBParameter walletRootParam = initParams.getDBParameter("wallet_root");
                        	// For a folder under the Oracle base the last segment is swapped for
                        	// the GUID: "/b/admin/db/wallet" with GUID "G" becomes
                        	// "/b/admin/db/G/wallet/". A trailing separator on the input keeps
                        	// "wallet" and appends "G/wallet/" after it.
                        	if(walletFolder.startsWith(comnAtr.getOracleBase())) {
                        		walletFolder = walletFolder.substring(0,walletFolder.lastIndexOf(File.separator))
                                        + File.separator + pdbGUID + File.separator + WALLET_FOLDER + File.separator;
                        		Trace.out("Adding pdbGUID for default pdb wallet location on create operation");
						}else {
                           // For a custom location the GUID is appended as a subfolder: "/w"
                           // becomes "/w/G/". An included, non-empty wallet_root then overrides
                           // it: root "/r" gives "/r/G/eus/".
                           walletFolder += (File.separator + pdbGUID + File.separator);
                            Trace.out("Adding pdbGUID for custom wallet location on create operation");
                            if(walletRootParam != null && walletRootParam.isInclude() &&
                                walletRootParam.getStringValue() != null &&
                                !walletRootParam.getStringValue().isEmpty()) {
                            walletFolder = walletRootParam.getStringValue() +
                                                        File.separator + pdbGUID + File.separator + "eus" + File.separator;
                                Trace.out("Adding eus support for wallet root location");
                            }

                        }
                    } catch (InterruptedException | IOException | SQLFatalErrorException e) {
                        Trace.out("Unable to get PDB GUID to set wallet location " +  e.getMessage());
                        throw e;
                    }

                    // Environment variables are expanded before the copy below and before the
                    // folder is stored on the PDB bean.
                    if( walletFolder.contains("$") ) {
                        // expand environment variables in the path
                       walletFolder = NetworkUtils.replaceEnvVariables(walletFolder);
                    }

                    // The CDB wallet is copied into the PDB folder only when it has contents;
                    // otherwise the PDB wallet starts empty.
                    if (!NetworkUtils.isWalletFolderEmpty(cdbWalletLocation)) {
                        if (!FileSystemInfo.getInstance().isDirPresent(walletFolder)) {
                            // create a target wallet folder if not present.
                            File createPDBWalletFolder = new File(walletFolder);
                            // mkdir creates a single level, so the parent must already exist; a
                            // failure is only traced, and the copy below is still attempted.
                            boolean pdbWalletCreated = createPDBWalletFolder.mkdir();
                            if (pdbWalletCreated) {
                                Trace.out("Created target pdb wallet " + walletFolder);
                            } else {
                                Trace.out("Failed to create target pdb wallet");
                            }
                        }

                        // Copies the CDB wallet contents before the PDB entry is written, so the
                        // PDB wallet also holds the CDB's contents.
                        NetworkUtils.copyCDBWalletContentsToPDBWallet(cdbWalletLocation, walletFolder);
                        Trace.out("Duplicating cdb wallet to support Two Way SSL for PDB support from "
                                + cdbWalletLocation + " to " + walletFolder);
                    }
                    // Records the final, expanded folder for getWalletFolderToCopy and for later
                    // delete or regenerate runs.
                    pdbAttr.setWalletFolder(walletFolder);
                }
            }
            // ASM folders are handled by createWalletEntryInASM, which writes locally and copies
            // into the disk group.
            if(ASMUtils.isASMPath(walletFolder)) {
                    createWalletEntryInASM(context, comnAtr, networkUtils,pdbUtil, walletFolder, walletPassword,randomPassword,server_dn_entry);
            }else {
                    Trace.out("Creating wallet entry at wallet folder location: " + walletFolder);
                    networkUtils.createWalletEntry(walletFolder, walletPassword, randomPassword, server_dn_entry);
            }
            if(OsUtilsBase.isWindows()){
                Trace.out("Setting permissions for wallet "+ walletFolder);
                OsUtilsWindows osUtils = (OsUtilsWindows)OsUtilsBase.getOsUtils();
                osUtils.setACLs(comnAtr.getOracleHome(),listFilesinWallet(new File(walletFolder)),true, comnAtr.getSID(),true );
            }

            // As in configureDirServiceIntegration, a failed certificate import is only traced and
            // the folder is still returned.
            if(context.getDSCertificatePath() != null && !context.getDSCertificatePath().isEmpty()) {
                try {
                    networkUtils.importCertificateIntoWallet(certificatePath, walletFolder, walletPassword, true);
                }catch (NetAPIException e) {
                    String errMsg = rbundle.getString("DSI_IMPORT_CERTIFICATE_ERROR");
                    Trace.out( errMsg );
                    Trace.out(e.getMessage());
                }
            }
        }

        Trace.out("wallet entry created with dir service");
        return walletFolder;
    }

	// Builds the wallet at a local default location, then copies it to the ASM location
	private void createWalletEntryInASM(StepContext context, CommonAttributes comnAtr, NetworkUtils networkUtils,
            PluggableDatabaseUtils pdbUtil, String walletASMFolder, String walletPassword, String randomPassword, String
            server_dn_entry) throws Exception {

        Trace.out("ASM path detected :: createWalletEntryInASM");
        // PDB operations (6, 7, 8, 9 and embedded 6) build at
        // oracleBase/admin/dbUniqueName/GUID/wallet; for example base "/b", unique name "db1" and
        // GUID "G" give "/b/admin/db1/G/wallet". If the GUID is null or empty, neither the local
        // entry nor the ASM copy is made.
        if (context.getContextOperation() == 6  ||
                context.getContextOperation() == 8 ||
                context.getContextOperation() == 9||
                context.getEmbeddedOperation() == 6||
                context.getContextOperation() == 7) {
            String pdbGUID = pdbUtil.getPDBGUID(context.getDBStorageAtributes().getPluggableDatabaseBean().getName());
            if (pdbGUID != null && !pdbGUID.isEmpty()) {
                String pdbWalletDefaultLocation = comnAtr.getOracleBase() + File.separator + ADMIN_FOLDER + File.separator
                        + comnAtr.getDBUniqueName() + File.separator + pdbGUID + File.separator + WALLET_FOLDER;
                networkUtils.createWalletEntry(pdbWalletDefaultLocation, walletPassword,
                        randomPassword, server_dn_entry);
                Trace.out("Created wallet folder for pdb at default wallet location: "+ pdbWalletDefaultLocation);
                ASMUtils asmUtils = ASMUtils.getASMUtils();
                // The target directory is created on the disk group before the local contents are
                // copied into it.
                asmUtils.createDirOnDiskGroup(walletASMFolder);
                Trace.out("Created wallet subfolder for pdb at ASM wallet location: " + walletASMFolder);
                NetworkUtils.copyWalletContentsToASMLocation(pdbWalletDefaultLocation, walletASMFolder);
                Trace.out("Created Wallet for PDB on ASM location: " + walletASMFolder);
            }
        }else {
            // For a CDB the database wallet folder is the local build location, and its contents
            // are copied into the ASM folder.
            String defaultWalletLocation = comnAtr.getWalletFolder();// to build the Wallet in the first node
            networkUtils.createWalletEntry(defaultWalletLocation, walletPassword, randomPassword, server_dn_entry);
            Trace.out("Created wallet entry for cdb at default wallet location: " + defaultWalletLocation);
            NetworkUtils.copyWalletContentsToASMLocation(defaultWalletLocation, walletASMFolder);
            Trace.out("Created Wallet for CDB on ASM location: " + walletASMFolder);

        }
    }

	/**
	 * Clears the ASM wallet, then removes the entry from the local wallet it was built from. For
	 * PDB operations the ASM folder itself is also removed, and the local folder becomes
	 * oracleBase/admin/dbUniqueName/GUID/wallet when a GUID is found; otherwise the database
	 * wallet folder is used.
	 */
	private void deleteWalletEntryinASM(StepContext context, PluggableDatabaseUtils pdbUtil,
            CommonAttributes comnAtr, NetworkUtils netConfig, String walletASMFolder) throws Exception {
        // Contents are removed first, so the later ASM folder removal and local cleanup run after
        // the disk group has been emptied.
        NetworkUtils.removeWalletContentsFromASMLocation(walletASMFolder);
        Trace.out("Deleted Wallet Contents on ASM location: " + walletASMFolder);
        String walletLocation = comnAtr.getWalletFolder();
        String pdbGUID = null;

        if (context.getContextOperation() == 6 ||
        		context.getContextOperation() == 8 ||
        		context.getContextOperation() == 9 ||
        		context.getEmbeddedOperation() == 6 ||
        		context.getContextOperation() == 7) {
            ASMUtils asmUtils = ASMUtils.getASMUtils();
            // Runs before the GUID lookup, so the ASM folder is gone even if the GUID cannot be
            // read.
            asmUtils.ASMCmdRemove(walletASMFolder,true);
            pdbGUID = pdbUtil.getPDBGUID(context.getDBStorageAtributes().getPluggableDatabaseBean().getName());
            if (pdbGUID != null && !pdbGUID.isEmpty()) {
                walletLocation = comnAtr.getOracleBase() + File.separator + ADMIN_FOLDER + File.separator
                        + comnAtr.getDBUniqueName() + File.separator + pdbGUID + File.separator + WALLET_FOLDER;
            }
        }
        // With no GUID, the database wallet folder is cleaned even for a PDB operation.
        netConfig.removeWalletEntry(walletLocation, context.getWalletPassword());
        Trace.out("Deleted Wallet from default location: " + walletLocation);
    }

	/**
	 * Regenerates the password in the local copy of an ASM wallet and then replaces the ASM
	 * contents with that copy. The local folder is chosen as in deleteWalletEntryinASM.
	 */
	private void regeneratePasswordForASM(StepContext context, PluggableDatabaseUtils pdbUtil,
            CommonAttributes comnAtr, NetworkUtils netConfig,
            String walletASMFolder, String databaseCN, String dirUserName, String dirUserPassword) throws Exception {
        Trace.out("Regenerating Wallet in ASM");
        String walletLocation = comnAtr.getWalletFolder();
        String pdbGUID = null;

        if (context.getContextOperation() == 6 ||
        		context.getContextOperation() == 8 ||
        		context.getContextOperation() == 9 ||
        		context.getEmbeddedOperation() == 6 ||
        		context.getContextOperation() == 7) {
            pdbGUID = pdbUtil.getPDBGUID(context.getDBStorageAtributes().getPluggableDatabaseBean().getName());
            if (pdbGUID != null && !pdbGUID.isEmpty()) {
                walletLocation = comnAtr.getOracleBase() + File.separator + ADMIN_FOLDER + File.separator
                        + comnAtr.getDBUniqueName() + File.separator + pdbGUID + File.separator + WALLET_FOLDER;
            }
        }
        // Regeneration runs before the ASM folder is cleared, so if it throws the ASM copy is left
        // unchanged.
        netConfig.regeneratePassword(databaseCN, walletLocation, context.getWalletPassword(), dirUserName, dirUserPassword);
        // The ASM contents are removed and then rewritten from the local folder, so the two match
        // once the copy completes.
        NetworkUtils.removeWalletContentsFromASMLocation(walletASMFolder);
        Trace.out("Removed wallet folder contents at: "+ walletASMFolder);
        NetworkUtils.copyWalletContentsToASMLocation(walletLocation, walletASMFolder);
        Trace.out("Created Wallet after Regenerate on ASM location from: " + walletLocation + " to " + walletASMFolder);
    }
}
