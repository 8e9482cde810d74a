/*
 * Reconfigures Oracle Net for a cluster database, then undoes that work on cancel. In RACHA mode
 * it first makes sure every node has listeners registered as cluster resources. It then removes
 * the old listener and tnsnames entries for each instance and writes new SID, local listener,
 * dispatcher and net service entries, and after that starts or reloads the listeners. Last, it
 * rebuilds the tnsnames entries for the database's HA services. The CompManager taken from the
 * step context supplies all attributes, and its HACompManager holds the per-node and per-instance
 * listener lists that one stage records and the next reads, so the stages must run in the order
 * createNetworkConfiguration calls them.
 */
package oracle.sysman.assistants.dbma.backend.ha;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.DBMAStepID;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;

public final class HANetworkUpdateStep extends SummarizableStep
{
	/**
	 * Returned unchanged by getStepLogFileName as this step's log file name.
	 */
	private static String LOG_FILENAME = "networkUpdate.log";
	/**
	 * Passed to the superclass as this step's progress units; createNetworkConfiguration reports
	 * 10 percent at up to five points, so a full run reports 50 of them.
	 */
	public static final int PROGRESS_UNIT = 100;
	/**
	 * Message resources loaded in executeStepImpl; createHAListeners and startListenerApp format
	 * their error texts from it.
	 */
	private ResourceBundle m_msgBundle = null;
	/**
	 * Step context cast to CompManager, set by executeStepImpl or cancel; every method reads
	 * attributes through it.
	 */
	private CompManager m_compManager;
	/**
	 * Handler for warnings and errors; it is taken from m_compManager in executeStepImpl.
	 */
	private MessageHandler m_msgHandler = null;
	/**
	 * NetworkUtilsOPS built over the new Oracle home in createNetworkConfiguration;
	 * createRACHAListener, createHAListeners and deleteNetEntries use it, so they need that method
	 * to have run first.
	 */
	private NetworkUtilsOPS m_netUtls4NewOH = null;
	/**
	 * Holds the RACHA mode flag and the listener lists per node and per instance; set in
	 * createNetworkConfiguration and read later by cancel.
	 */
	private HACompManager m_haCompManager;

	public HANetworkUpdateStep()
	{
		// Registers the step ID, the localized display and operation names, and PROGRESS_UNIT with
		// the base step.
		super(DBMAStepID.HA_NETWORK_UPDATE,
				  DBMAStepID.getString("UPDATE_NETCONFIG_NAME"),
					DBMAStepID.getString("UPDATE_NETCONFIG_OP_NAME"),
				  PROGRESS_UNIT);
	}

	public void executeStepImpl(StepContext stepCtx)
		throws InterruptedException, StepExecutionException
	{
		Trace.out("Updating network configuration for the database");
		m_msgBundle = BackendResource.getBackendResource().getMessageResource();
		// The cast is made before the try block, so a context that is not a CompManager fails with
		// ClassCastException and is not wrapped in a StepExecutionException.
		m_compManager = (CompManager)stepCtx;
		m_msgHandler = m_compManager.getMessageHandler();
		String dbName = m_compManager.getCommonAttributes().getDBName();
		try
		{
			StepErrorHandler ech = stepCtx.getStepErrorHandler();

			Trace.out("clear all errors");
			// Earlier errors are cleared before this step registers itself as the error listener,
			// so only errors raised by this run are collected.
			ech.clearErrors();
			ech.setErrorListener(this);
			// A false result from createNetworkConfiguration becomes a StepExecutionException that
			// names the database.
			if(!this.createNetworkConfiguration())
			{
				throw new StepExecutionException("Network configuration could not be completed for database " +
					  dbName);
			}
		}
		catch(InterruptedException ie)
		{
			Trace.out("Step execution is interrupted");
			Trace.out(ie);
			throw ie;
		}
		catch(StepExecutionException ose)
		{
			Trace.out(ose);
			throw ose;
		}
		catch(Exception e)
		{
			Trace.out(e);
			// Any other exception is turned into a StepExecutionException that keeps only the
			// message text.
			throw new StepExecutionException(e.getMessage());
		}
	}

	protected boolean createNetworkConfiguration()
		throws InterruptedException, StepExecutionException
	{
		// Runs the stages in a fixed order. It builds the shared NetworkUtilsOPS, creates RACHA
		// listeners when in RACHA mode, deletes the old net entries, creates the new ones, and
		// creates HA service entries when in RACHA mode. It returns false as soon as a stage
		// returns false.
		Trace.out("Start of NETWORK step -------------->");
		CommonAttributes commonAttr = m_compManager.getCommonAttributes();
		CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String oracleHome = commonAttr.getOracleHome();
		String dbName = commonAttr.getDBName();
		String gdbName = commonAttr.getGDBName();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		m_haCompManager = m_compManager.getHACompManager();
		// The cluster utilities are built from the global database name when none have been
		// created yet; the later stages repeat this same check.
		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			opsAttr.setConfiguredAttributes(gdbName);
			cdbUtils = opsAttr.getClustdbUtils();
		}
		Trace.out("cdbUtils.isRACHA() = " + cdbUtils.isRACHA());
		String[] nodes = opsAttr.getNodeNames();
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out("isShared = " + isShared);
		try
		{
			Trace.out("Creating a handle to NetworkUtilsOPS");
			// m_netUtls4NewOH must exist before createRACHAListener and deleteNetEntries run,
			// because both use it without creating it.
			m_netUtls4NewOH = new NetworkUtilsOPS(nodes, oracleHome, isShared);
			m_netUtls4NewOH.setClustDbUtils(cdbUtils);
		}
		catch(NetAPIException nae)
		{
			Trace.out("Error getting an handle for NetworkUtilsOPS");
			throw new StepExecutionException(nae.getMessage());
		}

		// Progress is reported in steps of 10 percent between stages, with the runner thread
		// status checked between them.
		this.progressByPercentage(10);
		this.m_compManager.checkCurrentThreadStatus();
		Trace.out("Runner thread is OK");
		if(m_haCompManager.isRACHAMode())
		{
			// create ListenerApps
			if(!this.createRACHAListener())
			{
				return false;
			}
		}

		this.progressByPercentage(10);

		// now delete existing entries from the tnsnames.ora file
		if(!this.deleteNetEntries())
		{
			return false;
		}

		this.progressByPercentage(10);

		// update TNSNAMES file and create ServiceApps for this database.
		if(!this.createHANetEntries())
		{
			// RACHA mode is cleared before returning failure, so cancel, which reads this flag,
			// skips deleting HA services.
			m_haCompManager.setRACHAMode(false);
			return false;
		}
		this.m_compManager.checkCurrentThreadStatus();
		Trace.out("Runner thread is OK");
		this.progressByPercentage(10);
		if(m_haCompManager.isRACHAMode())
		{
			// now create HA Services
			Trace.out("Creating RACHA services");
			// The boolean result is ignored; a failure here can only stop the step by throwing
			// StepExecutionException.
			createHANetServices();
		}
		this.m_compManager.checkCurrentThreadStatus();
		Trace.out("Runner thread is OK");
		this.progressByPercentage(10);
		Trace.out("End of NETWORK step -------------->");
		return true;
	}

	/**
	 * createRACHAListener
	 *   this method uses NetworkUtilsOPS to find out list of all listeners present
	 *   for the current node. If the RAC HA listener is not already present it creates
	 *   HA listeners.
	 *
	 * @return <tt>boolean</tt> true if updation is successful, otherwise false.
	 */
	private boolean createRACHAListener()
		throws StepExecutionException
	{
		// Works in two passes over the nodes. The first stores each node's listeners in the HA
		// manager. The second reads them back and either records existing HA listeners, configures
		// the node's listeners as resources, or creates a new listener. It returns false when
		// creating or configuring fails.
		CommonAttributes commonAttr = m_compManager.getCommonAttributes();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		CommonOPSAttributes opsAttr = commonAttr.getOPSAttributes();
		String oracleHome = commonAttr.getOracleHome();
		String dbName = commonAttr.getDBName();
		String gdbName = commonAttr.getGDBName();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();

		// Generate a clustDbUtils in case if it is not generated from the backend automatically.
		//
		if(cdbUtils == null)
		{
			Trace.out("Setting OPS Attributes");
			opsAttr.setConfiguredAttributes(gdbName);
			cdbUtils = opsAttr.getClustdbUtils();
		}
		Trace.out("cdbUtils.isRACHA() = " + cdbUtils.isRACHA());
		// instances[i] is paired with nodes[i] in the second pass, so the instance array must be
		// at least as long as the node array and in the same order.
		String[] instances = opsAttr.getInstanceNames();
		String[] nodes = opsAttr.getNodeNames();
		String localNodeName = opsAttr.getLocalNodeName();
		String[] listeners = null;
		boolean bStatus = false;
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out(oracleHome +" is shared=" + isShared);
		// Step 1: Retrieve all listeners for this node
		Trace.out("STEP 1: createRACHAListener: Retrieving listeners for node");
		try
		{
			// Only non-null lists are stored, so a node with no listeners keeps whatever list the
			// HA manager already held for it.
			for(int i=0; i<nodes.length; i++)
			{
				listeners = m_netUtls4NewOH.getListeners(nodes[i]);
				if(listeners != null)
				{
					m_haCompManager.setListeners(nodes[i], listeners);
				}
				printListeners(listeners, nodes[i], "createRACHAListener: Listeners for node");
			}
		}
		catch(NetAPIException nae)
		{
			Trace.out("Error getting list of listeners for node");
			Trace.out(nae);
			throw new StepExecutionException(nae.getMessage());
		}

		// Step 2: Check for existence of RAC listeners. If they don't exist, create new resources
		//
		Trace.out("STEP 2: createRACHAListener:");
		Trace.out("Check for existence of HA listeners retrieved for node");
		Vector haListeners = null;
		try
		{
			for(int i=0; i<nodes.length; i++)
			{
				// Reads back the per-node list from step 1 rather than querying the network again.
				listeners = m_haCompManager.getListeners(nodes[i]);
				printListeners(listeners, nodes[i], "createRACHAListener: Listeners for node");
				if(listeners != null)
				{
					Trace.out("Listeners found for node: " + nodes[i]);
					Trace.out("Checking for HA listeners resource");
					// A fresh vector is sized for this node's listeners, so results never mix
					// between nodes.
					haListeners = new Vector(listeners.length);
					for(int l=0; l<listeners.length; l++)
					{
						// A listener counts as HA when a cluster Listener resource with that name
						// already exists on the node.
						if(this.isHAListener(listeners[l], nodes[i]))
						{
							Trace.out(listeners[l] + " is a HA listener");
							haListeners.addElement(listeners[l]);
						}
						else
						{
							Trace.out(listeners[l] + " is NOT a HA listener");
						}
					}// for listeners

					// If no HA listeners are found, create listener apps for the listeners of the node.
					//
					if(haListeners.size() == 0)
					{
					  printListeners(listeners, nodes[i], "HA listeners apps to create for node");
						// None of the node's listeners is a resource yet, so all of them are
						// configured as listener apps, and a failure ends the method with false.
						if(!createListenerApp(nodes[i], listeners))
						{
							Trace.out("Error creating apps for listeners");
							return false;
						}
						// The node's listeners, now configured as listener apps, are stored as
						// the instance's HA listeners.
						m_haCompManager.setHAListeners(instances[i], listeners);
						listeners = null;
					}// if haListeners == 0
					else
					{
						Trace.out("Found HA listeners for node: " + nodes[i]);
						// The node's lists are narrowed to the HA listeners only. For example, if
						// the node has L1 and L2 and only L2 exists as a resource, both
						// setListeners and setHAListeners receive just L2.
						String[] lsnrs = new String[haListeners.size()];
						haListeners.copyInto(lsnrs);
						printListeners(lsnrs, nodes[i], "HA listeners already configured for");
						m_haCompManager.setListeners(nodes[i], lsnrs);
						m_haCompManager.setHAListeners(instances[i], lsnrs);
					}
				}// if listeners!=null
				else // there are no listeners 
				{
					Trace.out("Creating a new HA listener");
					String[] lsnrToCreate = new String[1];
					// The new listener is named from the trimmed node name, so node "rac1 " gives
					// "LISTENER_rac1".
					lsnrToCreate[0] = "LISTENER_" + nodes[i].trim();
					String[] lsnrOnNodes = new String[1];
					lsnrOnNodes[0] = nodes[i];
					// validateListeners is the call used to create the missing listener on this
					// one node; a false result ends the method with false.
					if(!m_netUtls4NewOH.validateListeners(lsnrToCreate, lsnrOnNodes))
					{
						Trace.out("Error creating a new listener:" + lsnrToCreate[0]);
						return false;
					}
					// The list is read again so the stored lists hold the listener that now
					// exists, not just the generated name.
					listeners = m_netUtls4NewOH.getListeners(nodes[i]);
					printListeners(listeners, nodes[i], "createRACHAListener: HA listeners created for node");
					m_haCompManager.setListeners(nodes[i], listeners);
					m_haCompManager.setHAListeners(instances[i], listeners);

					if(!createListenerApp(nodes[i], listeners))
					{
						Trace.out("Error creating resources for listeners:" + listeners);
						return false;
					}
				}// else listeners == null
				
				// clear the vector for next node
				if(haListeners != null)
				{
					// Empties the vector after each node; a node that takes the no-listener branch
					// leaves the previous node's vector in place until this line.
					haListeners.removeAllElements();
				}
			} // for nodes
			
			// Reached only after every node has HA listeners recorded.
			return true;
		}
		catch(NetAPIException nae)
		{
			Trace.out("Error creating HA listener");
			Trace.out(nae);
			throw new StepExecutionException(nae.getMessage());
		}
	}

	/**
	 * isHAListener
	 *   this method checks if the listener is already configured as a resource for 
	 *   HA use.
	 * @param listener <tt>String</tt>, listener name
	 * @param node <tt>String</tt>, node name
	 * @return <tt>boolean</tt> true if this is a configured HA listener. otherwise false
	 */
	private boolean isHAListener(String listener, String node)
	{
		// A ListenerException is not propagated. It is shown as a warning and answered with false,
		// which makes createRACHAListener treat the listener as not yet configured.
		Trace.out("Checking if listener '" + listener + "' is a HA listener");
		CommonAttributes commAttr = m_compManager.getCommonAttributes();
		String oracleHome = commAttr.getOracleHome();
		String sid = commAttr.getSID();
		boolean bHAListener = false;
		try
		{
			// The resource is looked up by listener name, node and the new Oracle home.
			Listener lsnr = new Listener(listener, node, oracleHome);
			bHAListener = lsnr.exists();		
		}
		catch(ListenerException le)
		{
			Trace.out("Error checking for HA listener");
			Trace.out(le.getMessage());
			m_msgHandler.showMessage(le.getMessage(), MessageHandler.WARNING);
			bHAListener = false;
		}

		return bHAListener;
	}

	/**
	 * createHAListeners
	 *   this method creates the HA listeners given the node name
	 */
	protected boolean createHAListeners(String[] listeners, String node)
		throws StepExecutionException
	{
		// Looks up the virtual IP of the node and asks NetworkUtilsOPS to create the named
		// listeners on it. It returns true or throws; it never returns false.
		Trace.out("createHAListeners: Creating HA Listeners for node: " + node);
		CommonAttributes commAttr = m_compManager.getCommonAttributes();
		CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String databaseName = commAttr.getDBName();
		String gdbName = commAttr.getGDBName();
		ClusterUtils cUtils = ClusterUtils.getInstance();
		String vipAddr = null;
		try
		{
			// A node without a resolvable VIP stops the step, because the listener cannot be
			// created without the address.
			vipAddr = cUtils.getVIP(node);
		}
		catch(VirtualIPException vipe)
		{
			Trace.out("Error getting IPAddress for node:" + node);
			Trace.out(vipe);
			throw new StepExecutionException(vipe.getMessage());
		}
				
		Trace.out("createHAListeners: " + node + ": VIP="+vipAddr);

		try
		{
			// A one-element array is needed because NetworkUtilsOPS takes VIPs as an array, here
			// holding only this node's VIP.
			String[] vips = new String[1];
			vips[0] = vipAddr;
			Trace.out("createHAListeners: calling NetworkUtilsOPS.createHAListeners(" + listeners + 
 				 ", " + node + ", null, " + vips + ")");
			// A false result is turned into a localized ERROR_CREATING_LISTENER message with the
			// node name as its only argument.
			if(!m_netUtls4NewOH.createHAListeners(listeners, node, null, vips))
			{
				Trace.out("createHAListeners: Failed to createa a new HA Listener ");
				Object[] msgs = new String[1];
				msgs[0] = node;
				String message = MessageFormat.format(m_msgBundle.getString("ERROR_CREATING_LISTENER"), msgs);
				throw new StepExecutionException(message);
			}
		}
		catch(NetAPIException ne)
		{
			Trace.out("createHAListeners: Error in creating a HA Listener");
			Trace.out(ne);
			throw new StepExecutionException(ne.getMessage());
		}

		return true;
	}

	/**
	 * createListenerApp
	 *   this method creates the listener resource given the node name and the listeners.
	 * @param node <tt>String</tt> name of the node for which apps has to be created
	 * @param listeners <tt>String[]</tt> names of the listeners to configure
	 */
	protected boolean createListenerApp(String node, String[] listeners)
		throws StepExecutionException
	{
		// Registers the given listeners as cluster resources on the node under the current Oracle
		// home; it returns true or throws.
		Trace.out("Creating RACHA resource for a HA listener");
		CommonAttributes commAttr = m_compManager.getCommonAttributes();
		CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String oracleHome = commAttr.getOracleHome();
		// Unlike most methods here, this one does not build cdbUtils when it is missing, so it
		// relies on an earlier method having set it on the OPS attributes.
		Trace.out("cdbUtils.isRACHA() = " + cdbUtils.isRACHA());
		
		try
		{
			Trace.out("Configuring HA Listeners: " + listeners);
			cdbUtils.configureListener(listeners, node, oracleHome);
		}
		catch(ListenerException de)
		{
			Trace.out("Error creating HA application for listener");
			Trace.out(de);
			throw new StepExecutionException(de.getMessage());
		}
		
		return true;
	}

	/**
	 * startListenerApp
	 *   this method starts the listener resource.
	 * @param listeners <tt>String[]</tt>, name of the listeners to start
	 */
	protected boolean startListenerApp(String[] listeners)
		throws StepExecutionException
	{
		// Starts the listener for each instance once per listener name given. The listener name
		// appears only in the trace and in the error message.
		Trace.out("Starting HA listener");
		CommonAttributes commAttr = m_compManager.getCommonAttributes();
		CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String databaseName = commAttr.getDBName();
		String gdbName = commAttr.getGDBName();
		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			opsAttr.setConfiguredAttributes(gdbName);
			cdbUtils = opsAttr.getClustdbUtils();
		}
		Trace.out("cdbUtils.isRACHA() = " + cdbUtils.isRACHA());
		String oracleHome = commAttr.getOracleHome();
		String[] instances = opsAttr.getInstanceNames();
		String[] nodes = opsAttr.getNodeNames();
		
		// nodes[i] is read by the instance index when building the error text, so the two arrays
		// must be aligned.
		for(int i=0; i<instances.length; i++)
		{
			for(int j=0; j<listeners.length; j++)
			{
			try
			{
				Trace.out("Starting HAListener: " + listeners[j] + " for instance:" + instances[i]);
					cdbUtils.startListener(instances[i]);
					Trace.out("listener: " + listeners[j] + " is started");
			 }
				catch(ListenerException de)
			 {
					Trace.out("Error starting listener for inst:" + instances[i]);
				 Trace.out(de);
					String message = de.getMessage();
					String [] args = new String[3];
					args[0] = message;
					args[1] = listeners[j];
					args[2] = nodes[i];
					int result = this.getMessageHandler().showMessage(
						MessageFormat.format(m_msgBundle.getString("ERROR_STARTING_LISTENER"), args), 
						MessageHandler.FATAL, 8, 3);
					// The user's answer decides the outcome: a return value of 3 aborts the step,
					// and any other value continues with the next listener.
					if(result == 3)
					{
					throw new StepExecutionException(message);
				}
					else
					{
						Trace.out("Continuing with database conversion");
					}
			   }
				catch(DatabaseException ge)
				{
					Trace.out("Error starting listener for inst:" + instances[i]);
					Trace.out(ge);
					throw new StepExecutionException(ge.getMessage());
				 }
			 } // for listeners
			}// for instances
		return true;
	}

	private boolean isListenerRunning(String listener, String node)
	{
		// Reports whether the cluster listener resource exists and is running. A missing resource
		// or a ListenerException gives false, and the exception is also shown as a warning.
		Trace.out("Checking if HA resource for listener:" + listener + " is running");
		CommonAttributes commAttr = m_compManager.getCommonAttributes();
		CommonOPSAttributes opsAttr = commAttr.getOPSAttributes();
		String oracleHome = commAttr.getOracleHome();
		String instanceName = opsAttr.getLocalInstanceName();
		boolean bHAListenerRunning = false;
		try
		{
			Listener lsnr = new Listener(listener, node, oracleHome);
	    // isRunning is asked only when the resource exists, so a missing listener is reported as
	    // not running rather than as an error.
	    if(lsnr.exists())
			{
			  bHAListenerRunning = lsnr.isRunning();
			}
			else // no listener resource
			{
				bHAListenerRunning = false;
			}
		}
		catch(ListenerException le)
		{
			Trace.out("Error checking for HA listener");
			Trace.out(le.getMessage());
			m_msgHandler.showMessage(le.getMessage(), MessageHandler.WARNING);
			bHAListenerRunning = false;
		}

		return bHAListenerRunning;
	}

	/**
	 * deleteNetEntries()
	 * this method uses NetworkUtilsOPS to delete Init.ora and Oracle Net generated
	 * entries in tnsnames.ora file. It also deletes the service entry.
	 *
	 * @return true if updation is successful, otherwise false.
	 */
	protected boolean deleteNetEntries()
		throws StepExecutionException
	{
		// Removes, for each instance, its SID description and local listener entry from the
		// listeners registered for it, then removes the database's net service entries. A
		// NetAPIException stops the step.
		Trace.out("Deleting existing TNS entries");
		CommonAttributes comnAtr = m_compManager.getCommonAttributes();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String dbName = comnAtr.getDBName();
		String gdbName = comnAtr.getGDBName();

		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			opsAttr.setConfiguredAttributes(gdbName);
			cdbUtils = opsAttr.getClustdbUtils();
		}
		// for deleting netentries RACHA should be false
				//
		if(cdbUtils.isRACHA())
		{
			Trace.out("Setting RACHA=false for deleting net entries");
			cdbUtils.setRACHA(false);
		}
		String oracleHome = comnAtr.getOracleHome();
		String[] nodeNames = opsAttr.getNodeNames();
		String[] instanceNames = opsAttr.getInstanceNames();
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out(oracleHome + " is shared=" + isShared);
		try
		{
			// When either name array is null nothing is deleted and the method still returns true.
			if(instanceNames!= null && nodeNames != null)
			{
				String sid;
				String node;
				String[] oraListeners = null;
				DBParameter dbParam = null;
				String localLsnr = null;
				for(int i=0; i<instanceNames.length; i++)
				{	
					// Test if the connection string and local entries are existing
					//
					sid = instanceNames[i];
					// nodeNames[i] is assumed to be the node of instanceNames[i]; both arrays are
					// read by the same index.
					node = nodeNames[i];

					// Only listeners registered for this SID on that node are edited; an instance
					// with none is skipped entirely.
					oraListeners = m_netUtls4NewOH.getListeners(sid, node);
					if(oraListeners != null && oraListeners.length > 0)
					{
						Trace.out("deleteSidFromListener sid: " + sid +
						" & node: " + node);
						// Delete SID_DESC connection string from Listener entry
						//
						m_netUtls4NewOH.deleteSidFromListener (oraListeners, sid, node);
						Trace.out("deleteLocalListenerEntry sid: " + sid + " & node: "+ node);
					
						// Get local Listener value in the Init.ora file
						//
						dbParam = initAttr.getDBParameter(instanceNames[i],
							                  							    	"local_listener");
						if(dbParam != null)
						{
							localLsnr = dbParam.getStringValue();
						}
						
						// The local listener entry is deleted only when the instance's
						// local_listener init parameter has a non-empty value.
						if(localLsnr != null && localLsnr.length() != 0)
						{
							Trace.out(sid + ".LOCAL_LISTENER = " + localLsnr);
							m_netUtls4NewOH.deleteLocalListenerEntry(oraListeners, sid, node);
						}
					}
				}
	
				Trace.out("deleteNetServiceEntries gDBName: " + gdbName);
				// Net service entries are deleted only when the init parameters yield at least one
				// listener alias.
				String[] listenerAliases = initAttr.getListenerAliases(instanceNames);
				if( (listenerAliases != null) && (listenerAliases.length != 0 ))
				{
					m_netUtls4NewOH.deleteNetServiceEntries (gdbName,
                              instanceNames, listenerAliases);
				}                              	
			}
	  }
	  catch(NetAPIException e)
    {
      Trace.out("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }

		return true;
	}

	/**
	 * createHANetEntries()
	 * this method uses NetworkUtilsOPS to create Init.ora and Oracle Net generated
	 * entries in tnsnames.ora file. It also creates the service entry.
	 *
	 * @return true if updation is successful, otherwise false.
	 */
	protected boolean createHANetEntries()
		throws StepExecutionException
	{
		// Writes the new net configuration in three phases. It adds per-instance listener entries,
		// creates the database's net service entries over all listeners gathered, then starts the
		// HA listener apps in RACHA mode or reloads the listeners otherwise. A NetAPIException
		// stops the step.
		CommonAttributes comnAtr = m_compManager.getCommonAttributes();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String dbName = comnAtr.getDBName();
		String gdbName = comnAtr.getGDBName();

		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			opsAttr.setConfiguredAttributes(gdbName);
			cdbUtils = opsAttr.getClustdbUtils();
		}
		String oracleHome = comnAtr.getOracleHome();
		String[] nodeNames = opsAttr.getNodeNames();
		String[] remoteNodeNames = opsAttr.getRemoteNodeNames();
		String localNodeName = opsAttr.getLocalNodeName();
		String[] instanceNames = opsAttr.getInstanceNames();
		NetworkUtilsOPS netConfig = null;
		String localLsnr = null;
		String remoteListener = null;
		String[] oraListeners = null;

		String[] listenerAliases = initAttr.getListenerAliases(instanceNames);
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out(oracleHome +" is shared=" + isShared);

		Vector allListeners = new Vector();

		try
		{
			// A separate NetworkUtilsOPS with remote listener support is used for writing;
			// m_netUtls4NewOH is left unchanged.
			netConfig = new NetworkUtilsOPS(nodeNames, oracleHome, isShared);
			netConfig.setClustDbUtils(cdbUtils);
			netConfig.setRemoteListener(true);
			// The RACHA flag on cdbUtils is set to match the HA manager's mode before any entry is
			// written; deleteNetEntries may have just turned it off.
			if(m_haCompManager.isRACHAMode())
			{
				Trace.out("Setting RACHA=true for new OH initial net entries");
				cdbUtils.setRACHA(true);
			}
	    else
			{
				Trace.out("Setting RACHA=false for new OH initial net entries");
				cdbUtils.setRACHA(false);
			}

			for(int i=0; i<nodeNames.length; i++)
			{
				String node = nodeNames[i];
				String sid = instanceNames[i];
								 					
				// First get the HA listeners configured for instances
				if(m_haCompManager.isRACHAMode())
				{
					// In RACHA mode the HA listeners recorded by createRACHAListener are used.
					// Otherwise the SID's listeners are used, falling back to the node's, and the
					// result is recorded so the start loop below and deleteHANetEntries find the
					// same list.
					oraListeners = m_haCompManager.getHAListeners(instanceNames[i]);
				}
	      else
				{
					oraListeners = netConfig.getListeners(sid, node);
					if(oraListeners == null || oraListeners.length == 0)
					{
						// now get the listener associated with this node
						oraListeners = netConfig.getListeners(node);
						Trace.out("Using listeners associated with node");
					}
					else
					{
						Trace.out("Using listeners associated with sid");
					}

					m_haCompManager.setHAListeners(instanceNames[i], oraListeners);
				}

				if(oraListeners != null && oraListeners.length != 0)
				{
					// get the listeners associated with the current instance
				  Trace.out("Creating SID entries for each listener");
					printListeners(oraListeners, sid, "HA listeners for sid");
					// SID descriptions are added to listener entries only outside RACHA mode.
					if(!m_haCompManager.isRACHAMode())
					{
						netConfig.addSidToListener (oraListeners, gdbName, oracleHome, sid, node);
					}
				 	// The local listener alias is derived from the SID alone, so the same SID
				 	// always yields the same alias.
				 	localLsnr = NetworkUtilsOPS.getLocalListenerEntryName(sid);
	 			  Trace.out(sid + ".LOCAL_LISTENER = " + localLsnr);
					//obtain list of local Listeners and add local listener entry
					Trace.out("Adding local listener entry for node:" + node);
					netConfig.addLocalListenerEntry (oraListeners, 
						localLsnr, nodeNames[i], true);
					// The remote listener alias depends only on the database name, so every node
					// gets the same dispatcher entry.
					remoteListener = NetworkUtilsOPS.getListenerEntryName(dbName);
					Trace.out("REMOTE_LISTENER = " + remoteListener);
					Trace.out("Adding remote listener for node: " + node);
					netConfig.addMtsDispatcherEntry (oraListeners,  
						remoteListener, node, true);
					for(int j=0; j<oraListeners.length; j++)
					{
						// Listeners from all nodes are collected without removing duplicates; the
						// collected list feeds createNetServiceEntries.
						allListeners.addElement(oraListeners[j]);
					}
				}// if(listeners!=null)
			} // for nodes			

			// Now create servicename entries
			String[] sNodes = new String[nodeNames.length];
			// Service entries list the local node and instance first, followed by the remote ones.
			// For example, local rac2 with remote rac1 and rac3 gives nodes [rac2, rac1, rac3],
			// with the SIDs in the same order.
			String[] sSids = new String[instanceNames.length];
			String[] rSids = opsAttr.getRemoteInstanceNames();
			sNodes[0] = localNodeName;
			sSids[0] = opsAttr.getLocalInstanceName();
			for(int j=0; j<remoteNodeNames.length; j++)
			{
				sNodes[j+1] = remoteNodeNames[j];
				sSids[j+1] = rSids[j];
			}

			Trace.out("isMTSConfigured = " + initAttr.isMTSConfigured());
			// create NetworkUtilsOPS object for sid values again
			netConfig = new NetworkUtilsOPS(sNodes, oracleHome, isShared);
			String[] haLsnrs = new String[allListeners.size()];
			allListeners.copyInto(haLsnrs);
			// The init-parameter aliases are merged with each instance's local listener alias,
			// skipping any already present. For example, [A] with instances orcl1 and orcl2 gives
			// [A, alias(orcl1), alias(orcl2)]. When there are no init-parameter aliases the list
			// stays empty.
			Vector aliases = new Vector();
			if(listenerAliases != null)
			{
				for(int k=0; k<listenerAliases.length; k++)
				{
					aliases.addElement(listenerAliases[k]);
				}
				for(int k=0; k<instanceNames.length; k++)
				{
					localLsnr = NetworkUtilsOPS.getLocalListenerEntryName(instanceNames[k]);
					if(!aliases.contains(localLsnr))
					{
						aliases.addElement(localLsnr);
					}
				}
			}
      
      listenerAliases = new String[aliases.size()];
      aliases.copyInto(listenerAliases);
			// The last argument is true only when MTS is not configured in the init parameters.
			netConfig.createNetServiceEntries
			 (gdbName, sSids, haLsnrs, listenerAliases,
			 !initAttr.isMTSConfigured());
			for(int i=0; i<nodeNames.length; i++)
			{
				// Each instance's recorded HA listener list is read again here, so it reflects
				// what the first loop stored.
				haLsnrs = m_haCompManager.getHAListeners(instanceNames[i]);
				Trace.out("HANetworkUpdateStep: Start the HA Listeners");
				if(m_haCompManager.isRACHAMode())
				{
					 startListenerApp(haLsnrs);
				}
				else // non racha
				{
					boolean bReload = false;
					try
					{
						Trace.out("HANetworkUpdateStep: reload Listener next");
						// A reload failure is not fatal; either exception is treated as a false
						// result, which falls through to the start attempt.
						bReload = cdbUtils.reloadListener(instanceNames[i]);
						Trace.out("reloaded Listeners associated with database:" + dbName);
					}
					catch(DatabaseException de)
					{
						Trace.out("Error message : " + de.getMessage());
						bReload = false;
					}
					catch(ListenerException le)
					{
						Trace.out("Error message : " + le.getMessage());
						bReload = false;
					}
					
					// If the reloading of listeners fails, then try to restart the listeners
					//
					if(!bReload)
					{
						// Start failures are only shown to the user, so the method still goes on
						// to the next instance and returns true.
						try
						{
							Trace.out("start Listeners next");
							cdbUtils.startListener(instanceNames[i]);
							Trace.out("started Listeners associated with db "+ dbName);
						}
						catch (DatabaseException de)
						{
							Trace.out(de);
							m_msgHandler.showMessage(de.getMessage());
						}
						catch (ListenerException le)
						{
							Trace.out(le);
							m_msgHandler.showMessage(le.getMessage());
						}
					}
				} // else non racha
				Trace.out("Started Listeners associated with sid:" + instanceNames[i]);
			} // for instanceNames
		}
		catch(NetAPIException e)
		{
			Trace.out("ERROR :" + e);
			throw new StepExecutionException(e.getMessage());
		}
		return true;
	}

	/**
	 * createHANetServices()
	 * this method uses NetworkUtilsOPS to create Init.ora and Oracle Net generated
	 * entries in tnsnames.ora file. It also creates the service entry.
	 *
	 * @return true if updation is successful, otherwise false.
	 */
	protected boolean createHANetServices()
		throws StepExecutionException
	{
		// Sorts the database's HA services by state into names whose entries are deleted and
		// services whose entries are created, then deletes before it creates.
		boolean bStatus = true;
		CommonAttributes comnAtr = m_compManager.getCommonAttributes();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String dbName = comnAtr.getDBName();
		String gdbName = comnAtr.getGDBName();

		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			opsAttr.setConfiguredAttributes(gdbName);
			cdbUtils = opsAttr.getClustdbUtils();
		}
		String oracleHome = comnAtr.getOracleHome();
		String[] nodeNames = opsAttr.getNodeNames();
		String[] instanceNames = opsAttr.getInstanceNames();
		NetworkUtilsOPS netConfig = null;
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out(oracleHome +" is shared=" + isShared);

		try
		{
			netConfig = new NetworkUtilsOPS(nodeNames, oracleHome, isShared);
			netConfig.setClustDbUtils(cdbUtils);
			HAService[] haServices = m_compManager.getServices(dbName);
			Vector haServices2Delete = new Vector(0);
			Vector haServices2Create = new Vector(0);
			// For example, service A in state 300, B in 400 and C in any other state give delete
			// [A, B] and create [A, C].
			for(int i=0; i<haServices.length; i++)
			{
				Trace.out("Service Name = " + haServices[i].getName());
				Trace.out("Service State = " + haServices[i].getState());
				// state 300: entries are recreated; state 400: entries are only deleted
				if(haServices[i].getState() == 300)
				{
					haServices2Delete.addElement(haServices[i].getName());
					haServices2Create.addElement(haServices[i]);
				}
				else if(haServices[i].getState() == 400)
				{
					haServices2Delete.addElement(haServices[i].getName());
				}
				else
				{
					haServices2Create.addElement(haServices[i]);
				}
			} // for

			Trace.out("No. of services to delete = " + haServices2Delete.size());
			// Deleting first means a service in both lists has its old entries removed before new
			// ones are written.
			if(haServices2Delete.size() != 0)
			{
				Trace.out("Deleting TNS entries for HAServices");
				String[] haDelServices = new String[haServices2Delete.size()];
				haServices2Delete.copyInto(haDelServices);
				Trace.out("Result of deleting netConfiguration for HAServices = " +
					 netConfig.deleteHAServices(haDelServices, gdbName));
			}

			Trace.out("No. of services to create = " + haServices2Create.size());
			if(haServices2Create.size() != 0)
			{
				Trace.out("Adding TNS entries for HAServices");
				HAService[] haGenServices = new HAService[haServices2Create.size()];
				haServices2Create.copyInto(haGenServices);
				// The results of deleteHAServices and createHAServices are only traced, so a false
				// result does not fail the step.
				Trace.out("Result of creating netConfiguration for HAServices = " +
					 netConfig.createHAServices(haGenServices, gdbName,
  				 !initAttr.isMTSConfigured()));
			} // services2Create
		} // try
		catch(NetAPIException e)
		{
			Trace.out("Error creating TNS entries for HAServices");
			Trace.out(e);
			throw new StepExecutionException(e.getMessage());
		}
		bStatus = true;
		return bStatus;
	}

 	/**
	 * deleteHANetServices()
	 * this method uses NetworkUtilsOPS to deletes Oracle Net created
	 * entries in tnsnames.ora file for various HAServices.
	 *
	 * @return true if updation is successful, otherwise false.
	 */
	protected boolean deleteHANetServices()
		throws StepExecutionException
	{
		// Deletes the tnsnames entries of every service name the CompManager reports for the
		// database. A NetAPIException becomes a warning so that cancel can continue.
		CommonAttributes comnAtr = m_compManager.getCommonAttributes();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String dbName = comnAtr.getDBName();
		String gdbName = comnAtr.getGDBName();

		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			opsAttr.setConfiguredAttributes(gdbName);
			cdbUtils = opsAttr.getClustdbUtils();
		}
		String oracleHome = comnAtr.getOracleHome();
		String[] nodeNames = opsAttr.getNodeNames();
		String[] instanceNames = opsAttr.getInstanceNames();

		NetworkUtilsOPS netConfig = null;
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out(oracleHome +" is shared=" + isShared);
		try
		{
			String[] haServiceNames = m_compManager.getServiceNames(dbName);
			netConfig = new NetworkUtilsOPS(nodeNames, oracleHome, isShared);
			// When the database has no service names, nothing is deleted.
			if(haServiceNames.length != 0)
			{
				Trace.out("Deleting TNS entries for HAServices");
				Trace.out("Result of deleting netConfiguration for HAServices = " +
					  netConfig.deleteHAServices(haServiceNames, gdbName));
			} // services2Delete
		}
		catch(NetAPIException e)
		{
			Trace.out("Error deleting TNS entries for HAServices");
			Trace.out(e);
			m_msgHandler.showMessage(e.getMessage(), MessageHandler.WARNING);
		}

		return true;
	}      


	/**
	 * deleteHANetEntries()
	 * this method uses NetworkUtilsOPS to delete 
	 * entries in tnsnames.ora file relating to this db.
	 *
	 * @return true if updation is successful, otherwise false.
	 */
	protected boolean deleteHANetEntries()
		throws StepExecutionException
	{
		// Removes the entries that createHANetEntries wrote, selecting listeners the same way it
		// did. Errors become warnings, so undoing goes on through a network failure.
		Trace.out("Deleting existing HA TNS entries");
		CommonAttributes comnAtr = m_compManager.getCommonAttributes();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String dbName = comnAtr.getDBName();
		String gDBName = comnAtr.getGDBName();

		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			// Here a new ClusterDatabaseUtils is built and registered on the OPS attributes
			// directly, rather than created through setConfiguredAttributes with the name.
			cdbUtils = new ClusterDatabaseUtils(gDBName);
			opsAttr.setConfiguredAttributes(cdbUtils);
		}
		// outside RACHA mode the net entries are deleted with RACHA disabled
		if(!m_haCompManager.isRACHAMode())
		{
		  if(cdbUtils.isRACHA())
		  {
				Trace.out("Setting RACHA=false for deleting network entries");
				cdbUtils.setRACHA(false);
	 	  }
		}
		String oracleHome = comnAtr.getOracleHome();
		String[] nodeNames = opsAttr.getNodeNames();
		String[] instanceNames = opsAttr.getInstanceNames();
		NetworkUtilsOPS netConfig = null;
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out(oracleHome +" is shared=" + isShared);
		String[] oraListeners = null;

		try
		{
			netConfig = new NetworkUtilsOPS(nodeNames, oracleHome, isShared);
			netConfig.setClustDbUtils(cdbUtils);
			if(instanceNames!= null && nodeNames != null)
			{
				String sid;
				String node;
				String localLsnr;
				DBParameter dbParam = null;
				for(int i=0; i<instanceNames.length; i++)
				{
					
					// Test if the connection string and local entries are existing
					//
					sid = instanceNames[i];
					node = nodeNames[i];
					// The listener choice mirrors createHANetEntries, so the same listeners are
					// edited that were written to.
					if(m_haCompManager.isRACHAMode())
					{
						oraListeners = m_haCompManager.getHAListeners(instanceNames[i]);
					}
	        else
					{
						oraListeners = netConfig.getListeners(sid, node);
						if(oraListeners == null || oraListeners.length == 0)
						{
							// now get the listener associated with this node
							oraListeners = netConfig.getListeners(node);
							Trace.out("Using listeners associated with node");
						}
						else
						{
							Trace.out("Using listeners associated with sid");
						}

						m_haCompManager.setHAListeners(instanceNames[i], oraListeners);
					}

					if(oraListeners != null && oraListeners.length > 0)
					{
						Trace.out("deleteSidFromListener sid: " + sid +
						" & node: " + node);
						netConfig.deleteSidFromListener (oraListeners,  sid, node);

						Trace.out("deleteLocalListenerEntry sid: " + sid + " & node: "+ node);
						dbParam = initAttr.getDBParameter(instanceNames[i],	"local_listener");
						// localLsnr is reset for each instance, so an instance with no
						// local_listener parameter never reuses the previous instance's value.
						localLsnr = null;
						if(dbParam != null)
							localLsnr = dbParam.getStringValue();
					
						// Only null is checked here, so an empty local_listener value still causes
						// the entry to be deleted.
						if(localLsnr != null)
						{
							Trace.out(sid + ".LOCAL_LISTENER = " + localLsnr);
							netConfig.deleteLocalListenerEntry (oraListeners, sid, node);
						}
					}
				}

				Trace.out("deleteNetServiceEntries gDBName: " + gDBName);
				String[] listenerAliases = initAttr.getListenerAliases(instanceNames);
				// Service entries are deleted whether or not any aliases were found.
				netConfig.deleteNetServiceEntries (gDBName,
	 									      instanceNames, listenerAliases);
			}
		}
	  catch(NetAPIException e)
    {
      Trace.out("ERROR :" + e);
			m_msgHandler.showMessage(e.getMessage(), MessageHandler.WARNING);
    }

		return true;
	}


	/**
	 * createNetEntries()
	 * this method uses NetworkUtilsOPS to create Init.ora and Oracle Net generated
	 * entries in tnsnames.ora file. It also creates the service entry.
	 *
	 * @return true if updation is successful, otherwise false.
	 */
	protected boolean createNetEntries()
		throws StepExecutionException
	{
		// Writes listener and service entries through a NetworkUtilsOPS built over the old Oracle
		// home, then reloads the listeners or, failing that, starts them. NetAPIException failures
		// become warnings and the method returns true.
		CommonAttributes comnAtr = m_compManager.getCommonAttributes();
		m_compManager.getHACompManager();
		InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
		CommonOPSAttributes opsAttr = comnAtr.getOPSAttributes();
		ClusterDatabaseUtils cdbUtils = opsAttr.getClustdbUtils();
		String dbName = comnAtr.getDBName();
		String gdbName = comnAtr.getGDBName();

		if(cdbUtils == null)
		{
			Trace.out("Setting OPS attributes");
			cdbUtils = new ClusterDatabaseUtils(gdbName);
			// A newly built cdbUtils is marked non-RACHA before it is registered.
			cdbUtils.setRACHA(false);
			opsAttr.setConfiguredAttributes(cdbUtils);
		}
		Trace.out("cdbUtils.isRACHA() = " + cdbUtils.isRACHA());
		String oracleHome = comnAtr.getOracleHome();
		String[] nodeNames = opsAttr.getNodeNames();
		String[] remoteNodeNames = opsAttr.getRemoteNodeNames();
		String localNodeName = opsAttr.getLocalNodeName();
		String[] instanceNames = opsAttr.getInstanceNames();
		NetworkUtilsOPS netConfig = null;
		String localLsnr = null;
		String remoteListener = null;
		String[] oraListeners = null;

		String[] listenerAliases = initAttr.getListenerAliases(instanceNames);
		ClusterUtils.getInstance();
		String oldOracleHome = m_compManager.getDatabase().getOldOracleHome();
		// Sharing is computed for the old home across all nodes, while isShared below describes
		// the new home; the NetworkUtilsOPS here uses the old-home value.
		boolean isOShared = ClusterUtils.isShared(oldOracleHome, nodeNames);
		boolean isShared = opsAttr.isSharedOracleHome();
		Trace.out(oracleHome +" is shared=" + isShared);

		try
		{
			netConfig = new NetworkUtilsOPS(nodeNames, oldOracleHome, isOShared);
			netConfig.setClustDbUtils(cdbUtils);
			netConfig.setRemoteListener(true);
  
			for(int i=0; i<nodeNames.length; i++)
			{
				// get the listeners associated with the current instance
				oraListeners = m_haCompManager.getListeners(instanceNames[i]);
	      if(oraListeners != null && oraListeners.length!=0)
				{
				  Trace.out("Creating SID entries for each listener");
					printListeners(oraListeners, instanceNames[i], "New listeners for sid");
					// The SID entry points at the new Oracle home even though the listener files
					// are reached through the old one.
					netConfig.addSidToListener (oraListeners, gdbName, oracleHome, instanceNames[i], nodeNames[i]);
					DBParameter dbParam = initAttr.getDBParameter(instanceNames[i],
										"local_listener");
					// When the instance has no local_listener parameter, one is set for that
					// instance alone and then read back, so dbParam is expected to be non-null
					// afterwards.
					if(dbParam == null)
					{
						String[] instances = new String[1];
						instances[0] = instanceNames[i];
						initAttr.setLocalListenerEntry(true, instances);
						dbParam = initAttr.getDBParameter(instanceNames[i],
								    "local_listener");
					}

	 				localLsnr = dbParam.getStringValue();
					Trace.out(instanceNames[i] + ".LOCAL_LISTENER = " + localLsnr);

					//obtain list of local Listeners and add local listener entry
					netConfig.addLocalListenerEntry (oraListeners, 
								 localLsnr, nodeNames[i], true);

					// The remote listener comes from the remote_listener init parameter when
					// present; otherwise it is derived from the database name.
					dbParam = initAttr.getDBParameter("remote_listener");
					if(dbParam != null)
						remoteListener = dbParam.getStringValue();

					if(remoteListener == null)
					{
						remoteListener = NetworkUtilsOPS.getListenerEntryName(dbName);
					}
					Trace.out("REMOTE_LISTENER = " + remoteListener);
					netConfig.addMtsDispatcherEntry (oraListeners,
											remoteListener, nodeNames[i], true);
				}// if(listeners!=null)
			} // for nodes

			Trace.out("isMTSConfigured = " + initAttr.isMTSConfigured());
			// oraListeners still holds the value read for the last node in the loop, which is what
			// createNetServiceEntries receives.
			netConfig.createNetServiceEntries (gdbName, instanceNames,
					   oraListeners, listenerAliases, !initAttr.isMTSConfigured());
					     								
			boolean bReload = false;
			try
			{
				Trace.out("HANetworkUpdateStep: reload Listener next");
				// The reload and start calls here cover the whole database rather than one
				// instance.
				bReload = cdbUtils.reloadListener();
				Trace.out("reloaded Listeners associated with database:" + dbName);
			}
			catch(DatabaseException de)
			{
				Trace.out("Error message : " + de.getMessage());
				bReload = false;
			}
			catch(ListenerException le)
			{
				Trace.out("Error message : " + le.getMessage());
				bReload = false;
			}
			
			// If the reloading of listeners fails, then try to restart the listeners
			//
			if(!bReload)
			{
				try
				{
					Trace.out("start Listeners next");
					cdbUtils.startListener();
					Trace.out("started Listeners associated with database "+ dbName);
				}
				catch (DatabaseException de)
				{
					Trace.out(de);
					m_msgHandler.showMessage(de.getMessage());
				}
				catch (ListenerException le)
				{
					Trace.out(le);
					m_msgHandler.showMessage(le.getMessage());
				}
			}
			
		}
		catch(NetAPIException e)
		{
			Trace.out("ERROR :" + e);
			m_msgHandler.showMessage(e.getMessage(), MessageHandler.WARNING);
		}

		return true;
	}

	/**
	 * Traces a framed list of listener names under a heading. The label is appended only when it
	 * is non-null, and a null array prints only the frame.
	 */
	private void printListeners(String[] listeners, String str, String text)
	{
		Trace.out("-------------------------------------");
		if(str != null)
			Trace.out(text + " " + str +  " = ");
		else
			Trace.out(text);
	  if(listeners!= null)
		{
			for(int i=0; i<listeners.length; i++)
			{
				Trace.out("Listener["+i+"] = " + listeners[i]);
			}
		}
		Trace.out("-------------------------------------");
	}

	/**
	 * Undoes the network configuration of this step. If the step has a status,
	 * the HA service entries (in RACHA mode) and the HA net entries are deleted.
	 * @param cx Contains the component context.
	 */
	public void cancel(StepContext cx)
	{
		// Undoes the network changes only when the step has a status. It uses the HA manager kept
		// from the earlier run to decide whether HA services are removed too.
		Trace.out("Start of NETWORK CANCEL step ----------->");
		Trace.out("Cancelling the network conversion");
		m_compManager = (CompManager)cx;
		boolean status = true;

		String runStatus = this.getStatus();
		Trace.out("Network Configuration step status: " + runStatus);
		// A null status means nothing is recorded for this step, so there is nothing to undo.
		if(runStatus == null)
		{
			return;
		}

		try
		{
			// m_haCompManager is not refreshed here; it still holds the value set by
			// createNetworkConfiguration.
			if(m_haCompManager.isRACHAMode())
			{
				deleteHANetServices();
			}
			deleteHANetEntries();
		}
		catch(StepExecutionException sce)
		{
			Trace.out("Error undoing the network configuration");
			// Errors while undoing are only traced, so cancel always completes.
			Trace.out(sce);
		}

		Trace.out("End of NETWORK CANCEL step -------------->");
	}

	/**
	 * Specifies the logfile name for the current step.
	 * @return Returns the logfile name.
	 */
	public String getStepLogFileName()
	{
		// A static name, so every instance of this step reports the same log file.
		return LOG_FILENAME;
	}

}
