/*
 * Registers a single-instance database as a clusterware resource during database creation, and
 * removes it again when the step is cancelled. executeImpl gathers optional resource arguments
 * from the context's attributes. In script mode it appends the create and disable commands to the
 * master SQL script. Otherwise it may create a server pool, registers the database and disables
 * the resource. Two instance flags carry what cancel needs from executeImpl: whether registration
 * found an existing resource, and whether this step created the pool. Both flags only mean
 * anything when cancel runs on the same instance after executeImpl.
 */
package oracle.sysman.assistants.util.step.hasi;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.SQLScript;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepID;

public final class HASIDBRegistrationStep extends Step 
{
	/**
	 * Passed to the base Step constructor as this step's progress unit.
	 */
	protected static final int PROGRESS_UNIT = 50;
		
	private static final String LOG_FILE_NAME = "haSIDBRegistration.log";
	
	/**
	 * Set only by the outer AlreadyExistsException handler in executeImpl, so cancel leaves alone
	 * a resource that was already there before this step ran.
	 */
	private boolean m_resourceExists = false;

	/**
	 * Becomes true only after createLegacyTypeServerGroup returns, so a pool creation that throws
	 * leaves it false and cancel will not try to delete that pool.
	 */
	private boolean m_serverPoolCreated = false;

	
	public HASIDBRegistrationStep()
	{
		super(StepID.HA_REGISTRATION_SIDB, StepID.getString("HASI_DB_REGISTRATION"), PROGRESS_UNIT);
		
	}
	

  	/**
  	 * Returns false whatever has run.
  	 */
  	public boolean done()
	{
		return false;
	}
		
	/**
	 * Works in two phases: first it fills DatabaseOptionalArgs and builds the HADatabaseUtils
	 * helper, only showing lookup failures to the user; then it registers live unless the context
	 * is in script mode. Only a missing helper aborts the first phase.
	 */
	protected void executeImpl(StepContext context)
		throws StepExecutionException,
		InterruptedException
	{
		// Setting up all variables
		StepContext host = context;
		CommonAttributes comnAttr = host.getCommonAttributes();
		String dbName = comnAttr.getDBUniqueName();
		String oracleHome = comnAttr.getOracleHome();
		InitParamAttributes initAtributes = host.getInitParamAttributes();
		String spfile = null;
		HAUtils haUtils = HAUtils.getInstance();
		HADatabaseUtils haDBUtils = null;
		DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
	
		try {
			// The spfile is resolved first, so a variable lookup failure here also leaves
			// haDBUtils null. In both branches below the spfile is only traced and is never put
			// into dbOptionalArgs.
			spfile = comnAttr.replaceVariables(initAtributes.getSPFile());
			haDBUtils = new HADatabaseUtils(dbName);
			
			if (StepContext.isDefaultSpfile(spfile, comnAttr.getSID(), comnAttr.getOracleHome()))
			{
				Trace.out(spfile + " " + "is in default location. No need to add to resource");
			}
			else
			{
				Trace.out(spfile + "Not Setting spfile to resource");
			}			
			
			//Set dbName, instance name, domain
			dbOptionalArgs.setDBName(comnAttr.getDBName());
			dbOptionalArgs.setInstanceName(comnAttr.getSID());
			// The domain is skipped only when null; an empty string would still be set.
			if (comnAttr.getDBDomain() != null)
			{
				dbOptionalArgs.setDBDomain(comnAttr.getDBDomain());
			}
			
			//Set password file for SEHA configuration
			if (host.getSIDatabaseConfType() == 3) {
				dbOptionalArgs.setPWFile(comnAttr.getPasswordFile());
				Trace.out("Setting passwordfile in the database resource " + comnAttr.getPasswordFile());
			}
			
			//Set DiskGroup list if ASM storage
			if (host.getStorageType() == 1) {
				List list = host.getSelectedDiskGroups();
				// A null or empty disk group list leaves the disk group argument unset.
				if (list != null && list.size() > 0 ) {
					dbOptionalArgs.setDiskGroupList(list);
				}
			}
			
			//Set ACFS path names if CRS is running
   	        try {
                // An InstallException from the CRS check is handled here, so only the ACFS paths
                // are skipped and the rest of the arguments stay set.
                if (haUtils.isCRSRunning()) {
                	List<String> acfsPaths = host.getSpecifiedACFSLocations();
     				if (acfsPaths !=null && acfsPaths.size() > 0) {
						dbOptionalArgs.setACFSPaths(acfsPaths);
	
     				}
			   }
   	        } catch (InstallException ie)
   	        {
   	        	Trace.out("Exception occurred while checking for CRS running status. So skipping checking for acfs paths to set to resource.");
   	        	Trace.out(ie.getLocalizedMessage());
   	        }
		
		} catch (DatabaseException se) {
			// These handlers trace and show the message but do not rethrow; control goes on to the
			// null check below.
			Trace.out(se);
			host.getMessageHandler().showMessage(se.getMessage());
		} catch (SoftwareModuleException se) {
			Trace.out(se);
			host.getMessageHandler().showMessage(se.getMessage());			
		} catch (VariableNotFoundException vnfe) {
			Trace.out(vnfe);
			host.getMessageHandler().showMessage(vnfe.getMessage());			
		} catch (VariableFormatException vnfe) {
			Trace.out(vnfe);
			host.getMessageHandler().showMessage(vnfe.getMessage());			
		} catch (NotExistsException vnfe){
			Trace.out(vnfe);
			host.getMessageHandler().showMessage(vnfe.getMessage());	
		}
		// haDBUtils is null only when spfile resolution or the helper constructor failed, because
		// those two calls come first in the block above.
		if (haDBUtils == null) {
			throw new StepExecutionException("Unable to set up database resource for " + dbName);
		}
		// In SCRIPT mode nothing is registered live: the create and disable commands are written
		// to the master SQL script and the method returns. Failures caught in the block above after
		// the helper was built were only shown to the user, so this point is reached with whatever
		// arguments were set before the failure.
		if (context.getContextOperation() == 3)
		{
			Trace.out("HA Services registration in SCRIPT mode is not supported");
			createResourceScript(context,dbOptionalArgs,haDBUtils);
			return;
		}
		boolean databaseCreated = false;
			
		try {
			HashMap<String, String> envMap = new HashMap<String, String>();
			// TNS_ADMIN is forwarded to the create call only when it is set and non-empty;
			// otherwise envMap stays empty.
			String tnsadmin = System.getenv("TNS_ADMIN");
			ServerGroup serverGroup = null;
			if (tnsadmin != null && !tnsadmin.isEmpty()) {
				envMap.put("TNS_ADMIN", tnsadmin);
			}
			// In database-centric mode the server pool takes the unique database name, and cancel
			// later looks for the pool under the same name.
			if (context.getIsDBCentric()) {
				String serverPoolName  = dbName;
				
				// If the node is local-only or the pool already exists, serverGroup stays null.
				// The SEHA branch below then cannot be taken, and registration falls through to
				// the plain create against the pool name.
				if (!haUtils.isLocalOnly() && !haUtils.isServerGroupExist(serverPoolName)) {
					// Create Server Pool named after the database
					Trace.out("Create a server pool : " + dbName);
					String[] nodeNames = null;
					// The local-node case keeps a max size of 1 for its one node; the SEHA case
					// passes -1 together with every node in the configured SEHA list.
					int maxSize = 1;
					if (host.getSIDatabaseConfType() == 3) {
						Trace.out("Setting node list for SEHA to create ServerPool");
						List<String> sehaNodeNames = comnAttr.getSEHANodeList();
						int numberOfNodes = comnAttr.getSEHANodeList().size();
						nodeNames = sehaNodeNames.toArray(new String[numberOfNodes]);
					    maxSize = -1;
					} else {
						Trace.out("Setting local node for SIHA to create ServerPool");
						nodeNames = new String[1];
						nodeNames[0]  = haUtils.getLocalNode();
					}
					Server[] servers = haUtils.getServerArray(nodeNames);
                    serverGroup = haUtils.createLegacyTypeServerGroup(serverPoolName,  1,
							maxSize, 1
								 ,null,servers,comnAttr.isServerPoolCreationForced());
					Trace.out("server pool created ");
					m_serverPoolCreated = true;
				}

				// SEHA registration needs the ServerGroup object built in this run, not just a
				// pool name.
				if (host.getSIDatabaseConfType() == 3 && (serverGroup != null)
						&& dbOptionalArgs != null ) {
					    // In case of SEHA configuration, create the database with the server pool registry.
						String dbUniqName = comnAttr.getDBUniqueName();
						
						// The management policy is set only for homes reporting version 21 or
						// higher; any other policy value leaves the argument at its default.
						if (new OracleHome(oracleHome).isVersion21OrHigher())
						{
							if (host != null)
							{
								switch (host.getDBMgmtPolicy()) {
								case AUTOMATIC:
									dbOptionalArgs.setMgmtPolicy(ManagementPolicy.AUTOMATIC);
									Trace.out("Set SEHA database management policy as AUTOMATIC");
									break;
								case RANK:
									dbOptionalArgs.setMgmtPolicy(ManagementPolicy.RANK);
									Trace.out("Set SEHA database management policy as RANK");
									break;
								default:
									break;
								}
							}
						}
						// These handlers rethrow directly, so an AlreadyExistsException here never
						// sets m_resourceExists, and a later cancel will still try to remove the
						// resource.
						try {
						HADatabaseUtils haDatabaseUtils = new HADatabaseUtils(dbUniqName);
						Trace.out("Creating SEHA database resource ");
						haDatabaseUtils.create(oracleHome, dbOptionalArgs, serverGroup);
						Trace.out ("Finished haDatabaseUtils create");
						String serviceName = comnAttr.getSEHAServiceName();
						// Falls back to the database name plus "srv"; for example, database name
						// orcl gives service orclsrv.
						if (serviceName == null || serviceName.isEmpty())
						{
							Trace.out("Service name is null, passing default service name for seha");
							serviceName = comnAttr.getDBName() + "srv";
						}
						Trace.out("Creating service for SEHA db resource named " + serviceName);
						haDatabaseUtils.createService(serviceName);
						} catch (SoftwareModuleException sme) {
							Trace.stackTrace(sme);
							Trace.out("SoftwareModuleException trying to create db service for SEHA "+sme.getMessage());
							throw new StepExecutionException(sme.getMessage());
						} catch (AlreadyExistsException aee) {
							Trace.stackTrace(aee);
							Trace.out("Error trying to create SEHA db service it already exists "+aee.getMessage());
							throw new StepExecutionException(aee.getMessage());
						}
						
				} else {
					// Register database using API
					Trace.out("Creating database registry with HA Service, oracle home:="
							+ host.getCommonAttributes().getOracleHome() + " spfile :=" + spfile);
					String[] servGroupNames = new String[1];
	                servGroupNames[0] = serverPoolName;
					// The final false and envMap are passed the same way as in the
					// non-database-centric call below.
					haDBUtils.create(host.getCommonAttributes().getOracleHome(), dbOptionalArgs, servGroupNames, false, envMap);
				}
			} else {
				// Register database using API
				String[] serverGroupNames = host.getCommonAttributes().getOPSAttributes().getServerGroupNames();

				// Only the first server pool is registered.
				String[] serverpoolToPass = new String[1];
				// Only index 0 is used; an empty pool name array would throw
				// ArrayIndexOutOfBoundsException here, which none of the handlers below catch.
				serverpoolToPass[0] = serverGroupNames[0];

				haDBUtils.create(host.getCommonAttributes().getOracleHome(), dbOptionalArgs, serverpoolToPass, false, envMap);
			}	
				
			Trace.out("Database successfully registered with HA service");
			try
			{
				Trace.out("Disabling database resource to avoid agent interference");
				// The disable runs only after a registration call returned. An already-disabled
				// resource is accepted, but a missing one fails the step.
				haDBUtils.disable();
				Trace.out("Disabled database resource to avoid agent interference");
			} catch (AlreadyDisabledException ae)
			 {
				Trace.out("Resource already disabled ");
				Trace.out(ae.getMessage());
			} catch (NotExistsException ne)
			{
				Trace.stackTrace(ne);
				Trace.out("Exception while disabling resource "+ne.getMessage());
				throw new StepExecutionException(ne.getMessage());
			}
		}catch (NodeException e) {
				Trace.stackTrace(e);
				Trace.out("Exception while registering with HAS " + e.getMessage());
				throw new StepExecutionException(e.getMessage());
		}  catch (ClusterUtilException e) {
			Trace.stackTrace(e);
			Trace.out("Exception while registering with HAS " + e.getMessage());
			throw new StepExecutionException(e.getMessage());
			
		}  catch (AlreadyExistsException e) {
			// Records the pre-existing resource so cancel returns early instead of force-deleting
			// it.
			m_resourceExists = true;
			Trace.stackTrace(e);
			Trace.out("Exception while registering with HAS " + e.getMessage());
			throw new StepExecutionException(e.getMessage());
	   } catch (SoftwareModuleException e) {
		   Trace.stackTrace(e);
		   Trace.out("Exception while registering with HAS " + e.getMessage());
		   throw new StepExecutionException(e.getMessage());
	   } catch (ServerException e) {
		   Trace.stackTrace(e);
		   Trace.out("Exception while registering with HAS " + e.getMessage());
		   throw new StepExecutionException(e.getMessage());
	   } 
		
		databaseCreated = true;
	}

	/**
	 * Opens the master SQL script in append mode and writes two lines, each prefixed with "host"
	 * so SQL*Plus runs it as an operating system command. The create command is built with null
	 * pool arguments and DatabaseType.SIDB, and the disable command is written after it. File
	 * errors become StepExecutionException, and the finally block always closes the writer.
	 */
	private void createResourceScript(StepContext context,
									  DatabaseOptionalArgs dbOptionalArgs,
									  HADatabaseUtils haDBUtils)
			throws StepExecutionException {
		StepContext host = context;
		CommonAttributes comnAtr = host.getCommonAttributes();
		String oracleHome = comnAtr.getOracleHome();
		// create print writer
		PrintWriter masterSQLScriptWriter = null;
        try {
        	SQLScript sqlScript = (SQLScript)context.getStepSQLInterface();
        	masterSQLScriptWriter = new PrintWriter(new FileOutputStream(sqlScript.getMasterSQLScript(),true));
			
        	//create the database resource
        	HAUtils hautil = HAUtils.getInstance();
        	// The return value of isCluster is not used.
        	hautil.isCluster();
        	
			String createDB = haDBUtils.createCmd(oracleHome,dbOptionalArgs, null, null, DatabaseType.SIDB);
			masterSQLScriptWriter.println("host " + createDB );
			//disable the db resource
			String disableDB = haDBUtils.disbaleDatabaseCmd(oracleHome);
			masterSQLScriptWriter.println("host " + disableDB);

			masterSQLScriptWriter.flush();
		} catch (FileNotFoundException e) {
			throw new StepExecutionException(e.getMessage());
		} catch (IOException e) {
			throw new StepExecutionException(e.getMessage());
		} finally {
			if (masterSQLScriptWriter != null) {
				masterSQLScriptWriter.close();
			}
		}
	}
	 	
	public void undo()
		throws StepExecutionException
	{
		// Only prints a line; nothing registered by executeImpl is removed here.
		System.out.println("DBEntryStrp.undo()...");
	}
	
	
	/**
	 * Skips all removal in script mode, because nothing was registered live, and when the resource
	 * existed beforehand. Otherwise it force-deletes the resource and then the pool. Every failure
	 * is traced and swallowed, so cancel never throws from these calls.
	 */
	public void cancel(StepContext context)
		throws StepExecutionException
	{
		Trace.out("Cancel action, Removing resources");
		if (context.getContextOperation() == 3)
		{
			Trace.out("Nothing to remove");
			return;
		}
		if (m_resourceExists) {
			Trace.out("Database resource exists already. Canceling cancel operation.");
			return;
		}

		StepContext host = context;
		String dbName = host.getCommonAttributes().getDBUniqueName();
		HAUtils haUtils = HAUtils.getInstance();
		HADatabaseUtils haDBUtils  = null;
		try {
			// Uses the unique database name, the same key executeImpl used to build its helper.
			haDBUtils = new HADatabaseUtils(dbName);
			Trace.out("Remove db resource : " + dbName);
			// A resource that is running or missing only produces trace output, and the pool
			// removal below still runs.
			haDBUtils.deleteForce();
			Trace.out("Removed db resource : " + dbName);
		} catch (DatabaseException de) {
			Trace.out(de.getMessage());
			Trace.stackTrace(de);
		} catch (SoftwareModuleException se) {
			Trace.out(se.getMessage());
			Trace.stackTrace(se);
		} catch (NotExistsException ne) {
			Trace.out(ne.getMessage());
			Trace.stackTrace(ne);
		}catch (AlreadyRunningException ae) {
			Trace.out(ae.getMessage());
			Trace.stackTrace(ae);
		}

		// Pool removal runs only for a pool this step created, even when the resource removal above
		// failed. It uses the same name the pool was created with, the unique database name.
		try {
			String serverPoolName = dbName;
			if (m_serverPoolCreated && haUtils.isServerGroupExist(serverPoolName)) {
				Trace.out("Remove server pool : " + serverPoolName);
				haUtils.deleteServerGroup(serverPoolName);
				Trace.out("Removed server pool : " + serverPoolName);
			} else {
				Trace.out("Server pool : " + serverPoolName + " not present.");
			}
		} catch (CompositeOperationException ce) {
			Trace.out(ce.getMessage());
			Trace.stackTrace(ce);
		} catch (NotExistsException ne) {
			Trace.out(ne.getMessage());
			Trace.stackTrace(ne);
		} catch (ServerException se) {
			Trace.out(se.getMessage());
			Trace.stackTrace(se);
		}

	}

	public String getStepLogFileName()
	{
		return LOG_FILE_NAME;
	}

	public static void main(String args[])
	{
	}
	
	/**
	 * Joins the error lines, each followed by a newline, and shows them once as a warning. For
	 * example, {"a","b"} becomes "a\nb\n". It returns true whatever the input, and an empty array
	 * shows an empty message.
	 */
	public boolean handleNonIgnorableError(String[] error) {
		StringBuffer msg = new StringBuffer();
		for(int i=0; i<error.length; i++)
		{
			msg.append(error[i]+"\n");
		}
		getMessageHandler().showMessage(msg.toString(), MessageHandler.WARNING, 1, 1);			
		return true;
	}

}
