/*
 * Stops and starts the cluster database instances chosen by a list of database names, a list of
 * node names, or both. The constructors validate the lists and pick the status message keys and
 * arguments to match them. getFilter turns the selection into a CRS resource filter, which start,
 * stop and fetchDbObj all use. stop runs in a fixed order: Java patching check, service relocation
 * or stop, optional EEUJS step, session drain wait, and then a CRS stop of the running instances.
 * It returns the resources it stopped on each node. start does the patching check and then a CRS
 * start. Failures are rethrown with message keys chosen by which lists are set.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DBInstancesSelection;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.EEUJSListener;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.ExpressionFilter;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DBInstancesSelectionImpl implements DBInstancesSelection
{
	/**
	 * Null means the selection is not limited by database name; getFilter, stop and the message
	 * key helpers all branch on this.
	 */
	private List<String>	                 m_dbNames   = null;
	/**
	 * Null means the selection is not limited by node; a non-null value turns on the patching
	 * checks and the node-based steps in stop and start.
	 */
	private List<String>	                 m_nodes     = null;
	private MessageBundle                    m_msgBndl   = null;
	/**
	 * Placeholder value only; every constructor replaces it with arguments that fit the status
	 * message keys it chooses.
	 */
	private Object[]	                     m_msgArgs   = new String[] { "DBInstsColl-error" };
	/**
	 * Written to the verbose listener when stop begins; which variant is used depends on the lists
	 * given to the constructor.
	 */
	private MessageKey	                     m_stopStatusMsg = null;
	private MessageKey	                     m_startStatusMsg = null;
	
	/**
	 * Both lists are validated, so neither field stays null.
	 */
	public DBInstancesSelectionImpl (List<String> dbNames, List<String> nodes) throws InvalidArgsException
	{
		setDBNames (dbNames);
		setNodes (nodes);
		m_msgBndl = MessageBundle.getMessageBundle (PrCdMsgID.facility) ;
		m_stopStatusMsg = PrCdMsgID.STOPPING_DBS_NODE2;
		m_startStatusMsg = PrCdMsgID.STARTING_DBS_NODE2;
		// Database names come first and nodes second, the order the two-list message keys are
		// paired with here.
		m_msgArgs = new String[] {Utils.strListToList2 (m_dbNames), Utils.strListToList2(m_nodes)};
	}

	/**
	 * Only one list is set, chosen by isNodes; the other field stays null, so getFilter leaves out
	 * that restriction.
	 */
	public DBInstancesSelectionImpl (List<String> strList, boolean isNodes) throws InvalidArgsException
	{
		if(isNodes)
		{
			setNodes (strList);
			m_stopStatusMsg = PrCdMsgID.STOPPING_DBS_NODE;
			m_startStatusMsg = PrCdMsgID.STARTING_DBS_NODE;
			m_msgArgs = new String[] {Utils.strListToList2(m_nodes)};
		}
		else
		{
			setDBNames (strList);
			m_stopStatusMsg = PrCdMsgID.STOPPING_DB_INSTS;
			m_startStatusMsg = PrCdMsgID.STARTING_DB_INSTS;
			m_msgArgs = new String[] {Utils.strListToList2(m_dbNames)};
		}
		m_msgBndl = MessageBundle.getMessageBundle (PrCdMsgID.facility) ;
	}

	private void setDBNames (List<String> dbNames) throws InvalidArgsException
	{
		// Rejects a null list, an empty list or a list holding a null element. The caller's list
		// is kept as given, not copied.
		if (dbNames != null && !dbNames.isEmpty () && !dbNames.contains (null))
			m_dbNames = dbNames;
		else
			throw new InvalidArgsException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBInstsColl-setDBNames-1");
	}

	private void setNodes (List<String> nodes) throws InvalidArgsException
	{
		// Validation is left to Common.validateNodes; the list is stored only after that call
		// returns.
		Common.validateNodes (nodes);
		m_nodes = nodes;
	}

	/**
	 * Uses default stop arguments; an InvalidArgsException from the full form is rewrapped, so
	 * callers only see the exceptions declared here.
	 */
	public Map<String, List<String>> stop ()  throws AlreadyStoppedException, 
	CompositeOperationException,
	DatabaseException
	{
		try
		{
			return stop (new DatabaseStopArgs());
		}
		catch (InvalidArgsException e)
		{
			throw new DatabaseException (e);
		}
	}

	public Map<String, List<String>> stop (DatabaseStopArgs args) throws InvalidArgsException,
	AlreadyStoppedException, 
	CompositeOperationException,
	DatabaseException
	{
		// A null argument is rejected before any service or instance is touched.
		if (args == null)
			throw new InvalidArgsException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBInstsColl-stop2-1");

		Map<String, List<String>> retval = new HashMap<String, List<String>> ();
		// Holds a drain failure so the instance stop still runs; it is thrown only after the
		// instances have been stopped.
		Exception drainExpn = null;
		try
		{
			// check first and see if any DB patching is involved
			if(!args.isSkipJavaCheck() && m_nodes != null && !m_nodes.isEmpty())
			{
				Trace.out("verify whether rolling out-of-place DB patching is in progress ...");
				
				DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
				
				Map<String, Database> onlineDBMap = new HashMap<String, Database>();
				
				for(String node: m_nodes)
				{
					Trace.out("retrieving online DB instances on node %s ...", node);
					
					try
					{
						List<DatabaseInstance> dbInsts = dbFactory.getRunningInstances(node);
						
						for(DatabaseInstance dbInst : dbInsts)
						{
							Database dbObj = dbInst.database();
							
							Trace.out("DB %s is running on node %s ...", new Object[] {dbObj.getUserAssignedName(), node});
							// With no database names, every database running on the node is
							// included; otherwise only names listed by user-assigned name.
							if(m_dbNames == null || m_dbNames.contains(dbObj.getUserAssignedName()))
							{
								Trace.out("process Java services for DB %s if rolling out-of-place patching is in progress ...", dbObj.getUserAssignedName());
								// Keyed by getName, so a database running on two selected nodes is
								// processed once, not twice.
								onlineDBMap.put(dbObj.getName(), dbObj);								
							}
						}
					}
					catch(NotExistsException|NotRunningException nre)
					{
						// A node with no running instances is skipped instead of ending the stop.
						Trace.out("no online DB instances on node %s ...", node);
					}					
				}
				
				List<Database> onlineDBs = onlineDBMap.isEmpty()? (new ArrayList<Database>()) : (new ArrayList<Database>(onlineDBMap.values()));
							
				for(Database onlineDB : onlineDBs)
				{
					((DatabaseImpl)onlineDB).processDB4OJVMPatching(m_nodes, args, true);
				}		
					
			}
				
			StopOptions[] stopOptions = args.getStopModes ();
			// Fallback EEUJS delay in seconds, used when args gives none; 10 becomes a 10000 ms
			// sleep below.
			Integer def_delay = Integer.valueOf(10);
			// A null flag in args counts as false.
			boolean force = (args.getForceFlag() != null) ? args.getForceFlag().booleanValue() : false;
			boolean failover = (args.getFailoverFlag() != null) ? args.getFailoverFlag().booleanValue() : false;
			boolean keepTgt = (args.getKeepTargetFlag() != null) ? args.getKeepTargetFlag().booleanValue() : false;
			boolean isEEUJS = (args.getEEUJSFlag() != null) ? args.getEEUJSFlag().booleanValue() : false;
			Integer eeujs_delay = args.getEEUJSDelay() != null ? args.getEEUJSDelay() : def_delay;
			Boolean disconnect = args.getDisconnectOpt();
			Boolean noreplay = args.getNoreplay();
			VerboseListener vlsnr = args.getVerboseListener ();
			if (vlsnr != null)
				vlsnr.write (m_msgBndl.getMessage (m_stopStatusMsg, false, m_msgArgs));
			
			DBServicesSelectionImpl svcs = null;
			// The service selection mirrors the instance selection: both lists, only names, or
			// only nodes.
			if(m_dbNames != null && m_nodes != null)
			{
				svcs = new DBServicesSelectionImpl(m_dbNames, m_nodes);
			}
			else if(m_dbNames != null)
			{
				svcs = new DBServicesSelectionImpl(m_dbNames, false);
			}
			else
			{
				svcs = new DBServicesSelectionImpl(m_nodes, true);
			}
			// A null wait flag counts as false.
			boolean isWait = Boolean.TRUE.equals(args.getWait());
			String drainID = args.getDrainID();
			Integer drainTime = args.getDrainTimeout();
			
	        // A missing drain ID is generated. A missing drain time comes from the longest drain
	        // time the selected services report.
	        if (drainID == null)
	            drainID = Common.getDrainID ();
	        if(drainTime == null)
	        {
	        	drainTime = svcs.calculateMaxDrain();
	        }
			
			ServiceStopArgs stopArgs = new ServiceStopArgs ();
			// A drain timeout is only passed on to the services when it is positive.
			if (drainTime.intValue() > 0)
				stopArgs.setDrainTimeout (drainTime);
			if (stopOptions != null && stopOptions.length > 0)
				stopArgs.setStopModes (Common.getSvcStopOptions (stopOptions));
			if (vlsnr != null)
				stopArgs.setVerboseListener (vlsnr);
			stopArgs.setForceFlag (force);
			if (disconnect != null) 
			    stopArgs.setDisconnectOpt(disconnect);
			if (noreplay != null) 
			    stopArgs.setNoreplay(noreplay);
			// With failover, dependent targets are kept when services stop, to match the
			// relocation step below.
			if (failover)
				stopArgs.setKeepDepTargetFlag (true);

			// Gathers relocated and stopped services; whether it is empty later chooses which
			// drain wait is used.
			List<DBServiceOperationInfo> affectedSvcs = new ArrayList<DBServiceOperationInfo> ();

			CRSFactoryImpl cf = CRSFactoryImpl.getInstance ();
		
			// database and node objects for the selection
			List<DatabaseImpl> dbList = fetchDbObj();
			List<Node> nodeList = nodeStr2nodeObj();
			
			// Relocation needs both failover and a node list. NotRunningException means there was
			// nothing to relocate and is ignored.
			if (failover && m_nodes != null)
			{
				try
				{
					Trace.out ("relocating services ...");
					// Replaces the empty list, and the force step below appends to it.
					affectedSvcs = svcs.internalRelocate (stopArgs, m_nodes, null, drainID);
					Trace.out ("relocated services");
				}
				catch (NotRunningException nre)
				{
					Trace.out ("ignoring NotRunningException : %s ...", nre.getMessage());
				}
			}
			// Services are only stopped here when force is set; otherwise only the instance stop
			// at the end affects them.
			if (force)
			{
				Trace.out ("stopping services ...");
				try
				{
				    affectedSvcs.addAll (svcs.internalStop (stopArgs, drainID));
				    Trace.out ("stopped services");
				}
				catch (AlreadyStoppedException ase)
				{
					// services already stopped; go on with the database stop
					Trace.out ("ignoring AlreadyStoppedException : %s ...", ase.getMessage());
				}
			}
			Trace.out("is eeujs " + isEEUJS);
			Trace.out("nodes  " + m_nodes);
			// The EEUJS step needs its flag, at least one node and at least one database found by
			// fetchDbObj.
			if(isEEUJS && m_nodes != null && !m_nodes.isEmpty() && dbList != null && !dbList.isEmpty()){
			  long startTime = 0;
			  try{
			    // Set before the sleep, so the elapsed time below includes the delay as well as
			    // the PUJS actions.
			    startTime=System.currentTimeMillis();
			    Thread.sleep(eeujs_delay*1000);
			   }catch(InterruptedException e) {
			     Trace.out("Exception : " + e.getMessage());
			     throw new DatabaseException(e);
			   }
			  for(DatabaseImpl dbIx : dbList){
			      // Only databases for which checkLastNode returns true get the PUJS action; its
			      // result is only traced.
			      boolean isLastNode = dbIx.checkLastNode(nodeList);
			     if(isLastNode) {
			         Trace.out("initiating eeujs database action for db " + dbIx.getDBName());
			         boolean eeujStat = dbIx.getDBAction().isPUJSDoneAction(nodeList, true);		         
			         Trace.out("Status of PUJS action: " + eeujStat);
			     }
			  }
			  Trace.out("start time " + startTime);
			  long currentTime = System.currentTimeMillis();
			  Trace.out("current time " + currentTime);
			  long totalTime = (currentTime - startTime)/1000;
			  Trace.out("total time " + totalTime);
			  Trace.out("wait time " + drainTime);
			  // Elapsed time is taken from the drain budget. With drainTime 60, a 10 s sleep and 2
			  // s of actions, totalTime is 12 and drainTime becomes 48. At zero or below, the
			  // drain wait is skipped.
			  drainTime = drainTime - (int)totalTime;
			  Trace.out("new wait time " + drainTime);
			  
			  // The listener is told the step is done whatever the PUJS results were.
			  EEUJSListener eeujsLsnr = args.getEEUJSLsnr();
				if(args.getEEUJSLsnr() != null){
					Trace.out("eeujs lsnr set");
					eeujsLsnr.eeujsCompleted();
				}
			}
			
			
			if (drainTime.intValue() > 0)
			{
				try
				{
				    // With no affected services, the wait uses database and node information and
				    // happens only when the caller asked to wait. With no services and no wait,
				    // nothing waits.
				    if (affectedSvcs.isEmpty() && isWait)
				    {
				    	Trace.out ("waiting for sessions to drain, using database information");
					     svcs.dbWaitForDrainCompletion (dbList, nodeList, drainID, drainTime, vlsnr, null, isWait);
					     Trace.out("sessions for db have drained");
					 }
				    else if (!affectedSvcs.isEmpty())
				    {
					     Trace.out ("waiting for sessions to drain ...");
					     svcs.waitForDrainCompletion (affectedSvcs, drainID, drainTime, vlsnr, true);
					     Trace.out("sessions have drained");
				    }
				}
				catch (ServiceException se)
				{
					// A drain failure is noted but does not stop the instance stop below.
					Trace.out ("drain action failed with ServiceException; continuing with database stop : %s ...", 
							   se.getMessage());
					drainExpn = se;
				}
			}

			Filter stopFilter = getFilter ();
			// ANDed with the running state filter, so only running instances of the selection are
			// stopped.
			stopFilter = new ExpressionFilter (Filter.Operator.AND, stopFilter, 
											   FilterFactoryImpl.getFilter4RunningState ());
			Trace.out ("stopping db instances using filter %s ...", stopFilter.toString ());
			List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute> ();
			// Stop modes are passed to CRS as USR_ORA_STOP_MODE, joined with spaces.
			if (stopOptions != null && stopOptions.length > 0)
				optionsList.add (cf.create (ResourceType.Database.USR_ORA_STOP_MODE.name (), 
											Utils.getEnumString (stopOptions, String.valueOf (' '))));
			ResourceAttribute[] options = new ResourceAttribute[optionsList.size ()];
			optionsList.toArray (options);
			// Filled by stopResources, mapping each node to a text list of the resources stopped
			// there.
			Map<String, String> nodeResMap = new HashMap<String, String> ();
			CRSFactoryImpl.stopResources (stopFilter, force, failover, keepTgt, options, nodeResMap);
			
			for (String node: nodeResMap.keySet ())
			{
				Trace.out ("processing node %s", node);
				// The trimmed text goes into the listener message. Spaces are then removed and the
				// text is split on commas, so "a, b " becomes [a, b].
				String val = (nodeResMap.get (node)).trim ();
				if (vlsnr != null)
					vlsnr.write (m_msgBndl.getMessage (PrCdMsgID.STOP_RES_NODE, false, val, node));
				val = val.replaceAll ("\\s+", ""); // remove white spaces
				// Arrays.asList gives a fixed-size list, so callers cannot add to or remove from
				// the returned lists.
				retval.put (node, Arrays.asList(val.split(",")));
			}

			Trace.out ("stopped databases");
		}
		catch (AlreadyStoppedException e)
		{
			Trace.out ("attempt to stop collection of db instances failed with exception %s : %s", 
					   new Object[] {e.getClass ().getName (), e.getMessage ()});
			// Rethrown with the message key for this selection, keeping the original as the cause.
			throw new AlreadyStoppedException (getExpnMsgKey4Stop (), e, m_msgArgs);
		}
		catch (CompositeOperationException e)
		{
			Trace.out ("attempt to stop collection of db instances failed with CompositeOperationException : %s", 
					   e.getMessage ());
			// Rethrown unchanged so the per-item outcome it carries reaches the caller.
			throw e;
		}
		catch (CRSException e)
		{
			Trace.out ("attempt to stop collection of db instances failed with exception %s : %s",
					   new Object[] {e.getClass ().getName (), e.getMessage ()});
			throw new DatabaseException (getExpnMsgKey4Stop (), e, m_msgArgs);
		}
		catch (SoftwareModuleException e)
		{
			Trace.out ("attempt to stop collection of db instances failed with exception %s : %s",
					   new Object[] {e.getClass ().getName (), e.getMessage ()});
			throw new DatabaseException (getExpnMsgKey4Stop (), e, m_msgArgs);
		}

		if (drainExpn != null)
			throw new DatabaseException (getExpnMsgKey4Stop (), drainExpn, m_msgArgs);
		
		return retval;
	}
	
	/**
	 * Starts with no verbose listener and with tracing on.
	 */
	public void start(List<StartOptions> startOpts) throws InvalidArgsException, 
						   AlreadyRunningException, 
						   CompositeOperationException,
						   DatabaseException
	{
		start (startOpts, null);
	}

	void start (List<StartOptions> startOpts, VerboseListener vlsnr) throws InvalidArgsException, 
							 AlreadyRunningException, 
							 CompositeOperationException,
							 DatabaseException
	{
		start (startOpts, vlsnr, true);
	}

	/**
	 * isTrace silences most trace output, but the CRSException, NotExistsException and
	 * SoftwareModuleException paths still trace. A null startOpts is rejected, but an empty list
	 * is allowed.
	 */
	public Map<String, List<String>> start (List<StartOptions> startOpts, VerboseListener vlsnr, boolean isTrace) throws InvalidArgsException, 
							 AlreadyRunningException, 
							 CompositeOperationException,
							 DatabaseException
	{
		Map<String, List<String>> retval = new HashMap<String, List<String>> ();
		if (startOpts == null)
			throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBInstsColl-start-1");
		if (vlsnr != null)
			vlsnr.write (m_msgBndl.getMessage (m_startStatusMsg, false, m_msgArgs));
			
		try
		{
			// check first and see if any DB patching is involved
			if(m_nodes != null && !m_nodes.isEmpty())
			{
				if(isTrace)
				  Trace.out("verify whether rolling out-of-place DB patching is in progress ...");
				
				DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
				
				List<Database> dbs2Check = new ArrayList<Database>();
				
				if(m_dbNames != null && !m_dbNames.isEmpty())
				{
					if(isTrace)
					   Trace.out("retrieving DB resources: %s ...", m_dbNames.toString());
					
					for(String dbName : m_dbNames)
					{
						// Each named database is looked up with its own version before the check.
						dbs2Check.add(dbFactory.getDatabase(dbName, dbFactory.getDatabaseVersion(dbName)));
					}
				}
				else
				{
					if(isTrace)
					  Trace.out("retrieving all DB resources ...");
					
					try
					{
						dbs2Check = new ArrayList<Database>(dbFactory.getDatabases());					
					}
					catch(NotExistsException nee) 
					{
						// ignore
					}
				}
				
				for(Database dbObj : dbs2Check)
				{
					((DatabaseImpl)dbObj).processDB4OJVMPatching(m_nodes, false);
				}				
			}
			
			CRSFactoryImpl cf = CRSFactoryImpl.getInstance ();
			Filter startFilter = getFilter ();
			List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute> ();
			// An empty option list adds no USR_ORA_OPEN_MODE attribute; options are joined with
			// spaces.
			if (!startOpts.isEmpty ())
			{
				StartOptions[] startOptions = new StartOptions[startOpts.size()];
				startOpts.toArray (startOptions);
				optionsList.add (cf.create (ResourceType.Database.USR_ORA_OPEN_MODE.name (), 
											Utils.getEnumString (startOptions, String.valueOf (' '))));
			}
			if (isTrace)
			  Trace.out ("starting db instances on a given node");
			ResourceAttribute[] options = new ResourceAttribute[optionsList.size ()];
			optionsList.toArray (options);
			if (isTrace)
			  Trace.out ("starting db instances using filter %s ...", startFilter.toString ());
			Map<String, String> nodeResMap = new HashMap<String, String> ();
			// The filter is not limited to a resource state, unlike the stop filter.
			CRSFactoryImpl.startResources (startFilter, true, null, options, nodeResMap);
	
			for (String node: nodeResMap.keySet ())
			{
				if (isTrace)
				   Trace.out ("processing node %s", node);
				// Parsed the same way as in stop: trimmed for the listener message, then spaces
				// removed and split on commas.
				String val = (nodeResMap.get (node)).trim ();
				if (vlsnr != null)
					vlsnr.write (m_msgBndl.getMessage (PrCdMsgID.START_RES_NODE, false, val, node));
				val = val.replaceAll ("\\s+", ""); // remove white spaces
				retval.put (node, Arrays.asList(val.split(",")));
			}

			if (isTrace)
			  Trace.out ("started databases");
			
			return retval;
		}
		catch (AlreadyRunningException e)
		{
			if (isTrace)
			Trace.out ("attempt to start collection of db instances failed with exception %s : %s", 
					   new Object[] {e.getClass ().getName (), e.getMessage ()});
			throw new AlreadyRunningException (getExpnMsgKey4Start (), e, m_msgArgs);
		}
		catch (CompositeOperationException e)
		{
			if (isTrace)
			Trace.out ("attempt to start collection of db instances failed with CompositeOperationException : %s", 
					   e.getMessage ());
			throw e;
		}
		catch (CRSException|NotExistsException e)
		{
			Trace.out ("attempt to start collection of db instances failed with exception %s : %s",
					   new Object[] {e.getClass ().getName (), e.getMessage ()});
			throw new DatabaseException (getExpnMsgKey4Start (), e, m_msgArgs);
		}
		catch (SoftwareModuleException e)
		{
			Trace.out ("attempt to start collection of db instances failed with exception %s : %s",
					   new Object[] {e.getClass ().getName (), e.getMessage ()});
			throw new DatabaseException (getExpnMsgKey4Start (), e, m_msgArgs);
		}
	}

	/**
	 * Searches resource instances that match the selection filter and takes each resource ID's
	 * text before the first space as a database name. The set removes repeats, so two instance IDs
	 * starting with the same name give one DatabaseImpl, built from its NAME attribute alone.
	 * Returns an empty list when nothing matches.
	 */
	private List<DatabaseImpl> fetchDbObj() throws DatabaseException 
	{
		Set<String> dbNameSet = new HashSet<String>();
		List<DatabaseImpl> dbList = new ArrayList<DatabaseImpl>();
		try {
			CRSFactoryImpl cf = CRSFactoryImpl.getInstance ();
			
			Map<String, Map<String, String>> allDbData = cf.searchEntities(CRSEntity.Type.ResourceInstance, false, getFilter());
			if(allDbData != null && !allDbData.isEmpty())
			{
				String dbNameIx = null;
				for(String resId: allDbData.keySet())
				{
					dbNameIx = resId.split(" ")[0];
					Trace.out("db name " + dbNameIx);
					dbNameSet.add(dbNameIx);
				}
			}
			for (String dbName : dbNameSet ) 
			{
				dbList.add(new DatabaseImpl(new ResourceAttribute(ResourceType.Database.NAME.name(), dbName)));
			}
			return dbList;
		} catch (CRSException e) 
		{
			throw new DatabaseException(e);
		}		
	}
	
	/**
	 * Returns an empty list when no nodes are selected. A node that fails lookup is left out. A
	 * ServerException from getting the factory gives an empty list.
	 */
	private List<Node> nodeStr2nodeObj()
	{
		List<Node> nodeList = new ArrayList<Node>();
		if(m_nodes == null)
		{
			return nodeList;
		}
		try
		{
			ServerFactoryImpl sf = ServerFactoryImpl.getInstance ();
			for (String node: m_nodes)
			{
				try
				{
					nodeList.add (sf.getNode (node, false));
				}
				catch (NodeException e)
				{ 
					// ignore
				}
			}			
		} catch (ServerException e) 
		{
			//ignore
		}
		return nodeList;
	}
	
	/**
	 * Starts from the database resource type and ANDs in the node and name restrictions that are
	 * set. Both filter-building failures become DatabaseException.
	 */
	private Filter getFilter () throws DatabaseException
	{
		try
		{
			Filter filter = FilterFactoryImpl.getFilter4ResourceType (ResourceType.Database.NAME.toString ());

			if (m_nodes != null)
				filter = new ExpressionFilter (Filter.Operator.AND, filter, DBFilterFactory.getFilter4Nodes (m_nodes));
			if (m_dbNames != null)
				filter = new ExpressionFilter (Filter.Operator.AND, filter,
											   DBFilterFactory.getFilter4DatabaseNames (m_dbNames));

			return filter;
		}
		catch (CRSException|InvalidArgsException e)
		{
			Trace.out ("attempt to create Filter object failed with exception %s : %s",
					   new Object[] {e.getClass ().getName (), e.getMessage ()});
			throw new DatabaseException (e);
		}
	}

	private MessageKey getExpnMsgKey4Stop ()
	{
		// Used only when neither list is set, which the constructors never allow.
		MessageKey retval = PrCtMsgID.UNEXPECTED_INTERNAL_ERROR;

		// Both lists, only nodes and only names each get their own key, to match the message
		// arguments the constructor built.
		if (m_dbNames != null && m_nodes != null)
			retval = PrCdMsgID.STOP_DATABASES_FAILED2;
		else if (m_nodes != null)
			retval = PrCdMsgID.STOP_DATABASES_FAILED;
		else if (m_dbNames != null)
			retval = PrCdMsgID.STOP_DATABASES_FAILED3;

		return retval;
	}
	
	/**
	 * Picks the start failure key the same way getExpnMsgKey4Stop picks the stop key, with the
	 * same fallback.
	 */
	private MessageKey getExpnMsgKey4Start () {
		MessageKey retval = PrCtMsgID.UNEXPECTED_INTERNAL_ERROR;

		if (m_dbNames != null && m_nodes != null)
			retval = PrCdMsgID.START_DATABASES_FAILED2;
		else if (m_nodes != null)
			retval = PrCdMsgID.START_DATABASES_FAILED;
		else if (m_dbNames != null)
			retval = PrCdMsgID.START_DATABASES_FAILED3;

		return retval;
	}
}
