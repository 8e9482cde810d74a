/*
 * Stops and starts the pluggable databases (PDBs) of a cluster database through the CRS resource
 * layer. It also offers service-stop entry points that check their arguments and pass them to
 * internalStopServices. Stopping PDBs first finds which PDB resource instances are online. It may
 * then relocate or stop their services and wait, within one drain budget, for sessions and then
 * transactions to drain. Last, it stops the PDB resources with drain and timeout attributes. Time
 * spent on the session wait is subtracted from the budget before the transaction wait, and drain
 * failures are held back until after the PDB stop.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database {


	/**
	 * Stops the online PDBs of db, on nodeList when it is non-empty or on every node otherwise;
	 * keepDepTgt is not read here. A null args leaves force and failover off and stop modes null,
	 * but doStopImmediate is only set inside the args check, so it stays false and the waiting
	 * path is taken. Every CRS, node or module failure, including finding nothing online, surfaces
	 * as InstanceException when nodes were given or DatabaseException otherwise.
	 */
	void internalStopSvcPdbs(Database db, List<Node> nodeList, boolean keepDepTgt, DatabaseStopArgs args)
                      throws AlreadyStoppedException, CompositeOperationException, DatabaseException , InstanceException {
                // Comma-separated node names, e.g. "n1,n2", used for trace output and the
                // node-specific failure message.
                StringBuilder nodeNames = new StringBuilder();
                String dbName = db.getUserAssignedName();
		boolean force = false;
		boolean failover = false;
		boolean nodesSpecified = false;
		StopOptions[] stopOptions  = null;
		DatabaseException ex = null;
		Integer drainTimeout = null;
                Integer stopTimeout = null;
		Boolean disconnect = null;
		Boolean noreplay = null;
		VerboseListener vlsnr = null;
		boolean doStopImmediate = false;
                Trace.out("db name " + dbName);
		
		if (args != null) {
			Boolean forceFlag = args.getForceFlag();
			// A null flag counts as false.
			force = (forceFlag != null && forceFlag) ? true : false;
			Boolean failoverFlag = args.getFailoverFlag();
			failover = (failoverFlag != null && failoverFlag) ? true : false;
			stopOptions = args.getStopModes();
                        // Null, empty or exactly [IMMEDIATE] stop modes select the immediate path,
                        // where this method computes no drain wait of its own; a mode list such as
                        // [TRANSACTIONAL] or [IMMEDIATE, TRANSACTIONAL] takes the waiting path.
                        if(stopOptions == null || stopOptions.length == 0 
				|| (stopOptions.length == 1 && stopOptions[0] == StopOptions.IMMEDIATE)) {
			    Trace.out("Setting stop option as default immediate");
			    doStopImmediate = true;
			}
			drainTimeout = args.getDrainTimeout();
                        stopTimeout = args.getStopTimeout();
			disconnect = args.getDisconnectOpt();
			noreplay = args.getNoreplay();
			vlsnr = args.getVerboseListener();
		}
		
		try {
		        Filter pdbFilter = null;
                        // The PDB filters are keyed on the CRS resource name, not on the
                        // user-assigned name.
                        String resName = getResourceName(dbName);
                        Trace.out("resource name is " + resName);
                         
			// get all online pdbs that are on given node list or all nodes
    		 	if(nodeList == null || nodeList.size() == 0)
                           pdbFilter = DBFilterFactory.getOnlinePDBsOnDatabase(resName,true);
		 	else 
                           pdbFilter = DBFilterFactory.getOnlinePDBsOnDatabase(resName, nodeList, true);	
		 	
				
			Trace.out("pdb filter" + pdbFilter);
                        if(nodeList != null && nodeList.size() > 0) {
                           for (Node node : nodeList) {
                                if(nodeNames.length() > 0) {
                                   nodeNames.append(",");
                                }
                                nodeNames.append(node.getName());
                           }
                         }
                        Trace.out("nodenames " + nodeNames.toString());
		        // Fetches only the STATE attribute of each matching resource instance, keyed by
		        // instance ID.
		        Map<String, Map<String, String>> resultData =  
			CRSFactoryImpl.getInstance().searchEntities((CRSEntity)crsResource(), 
			CRSEntity.Type.ResourceInstance, false, pdbFilter, ResourceLiterals.STATE_ATTR_NAME.toString());
			
			Trace.out("resultData " +resultData.toString());
			// An AlreadyStoppedException thrown here is caught by this method's own handler below
			// and rethrown wrapped, not as is.
			if (resultData.keySet().size() == 0) {
                            throw new AlreadyStoppedException(PrCrMsgID.RESOURCES_ALREADY_STOPPED);
                        }
			Trace.out("nodenames " + nodeNames.toString());
                        // Check whether PDB on any Node is online or not
			List<String> pdbList = new ArrayList<String>();
			for (String riID : resultData.keySet()) {
                                // The resource name is the first space-separated token of the
                                // instance ID.
                                String rName = riID.split(" ")[0];
				String state = null;
                                Map<String, String> result = resultData.get(riID);
                                Trace.out("riID=" + riID + " result=" + result);
                                Trace.out("resName from resID:"+rName);
				
                                state = resultData.get(riID).get(ResourceLiterals.STATE_ATTR_NAME.toString());
				Trace.out("Got pdb state state " +state);
				// ONLINE instances are added each time they are seen, so a PDB online on two nodes
				// is listed twice, while INTERMEDIATE instances are added only if the name is not
				// yet present; other states are ignored.
				if (state.equals("ONLINE") || (state.equals("INTERMEDIATE") && !pdbList.contains(rName))) {
					pdbList.add(rName);
				}
			}
			Trace.out(" pdb list " +pdbList.toString());
			List<String> pdbNames = new ArrayList<String>();
			String pdbName = null;
			for(String pdb : pdbList) {
				pdbName = null;
				// Converts each PDB resource name into the PDB name used by the services selection
				// and the PDB drain ID.
				pdbName = PDBImpl.getPdbNameFromResourceName(pdb);
				Trace.out("pdb name " +pdbName );
				pdbNames.add(pdbName);
			}
			DBServicesSelectionImpl svcsColl = null;
                         // With nodes given, services are limited to those nodes and
                         // nodesSpecified enables relocation; if no PDB qualified, svcsColl stays
                         // null and all service and drain steps are skipped.
                         if(pdbNames!= null && pdbNames.size()>0 && (nodeList != null && !nodeList.isEmpty())) {
                         Trace.out("nodes list is not empty ...");
				 nodesSpecified = true;
				// stop pdb on the given nodes
				 svcsColl = new DBServicesSelectionImpl(dbName, pdbNames, Arrays.asList(Utils.nodeList2StringArr(nodeList)));
                         } else if(pdbNames!= null && pdbNames.size()>0) {
			  Trace.out("stopping pdb on all nodes ...");
                          svcsColl = new DBServicesSelectionImpl(dbName, pdbNames);
                         }
		      	
		   // drainID tags the session drain and is also sent with the PDB stop, while pdbDrainID,
		   // derived from the PDB names, tags the transaction drain wait.
		   String drainID = Common.getDrainID();
                   String pdbDrainID = Common.getPDBDrainID(pdbNames);
           	   CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
                         
		  if (svcsColl != null) {
		  //when no drain timeout is given and the stop mode is not the
		  //default immediate, the wait time is the maximum drain timeout
		  //of the selected services
		  ServiceStopArgs svcArgs = new ServiceStopArgs();
			svcArgs.setForceFlag(force);
		        //Pass the verboseListener to the svcArgs
                        if (vlsnr != null) {
                              svcArgs.setVerboseListener(vlsnr);
                        }
			if(stopOptions != null && stopOptions.length > 0){
                           // RAC One Node databases pass the stop modes unchanged; other types get
                           // them converted by Common.getSvcStopOptions.
                           svcArgs.setStopModes(db.databaseType() == DatabaseType.RACOneNode ?
                                                stopOptions : Common.getSvcStopOptions(stopOptions));
                        }
			if(disconnect!= null) {
			 // Use the srvctl parameter for disconnect
			 
			   svcArgs.setDisconnectOpt(disconnect);
			}
			if(noreplay!=null){
                           // Use the srvctl parameter for noreplay
       		           svcArgs.setNoreplay(noreplay);
                        }
                        // The stop timeout is forwarded only for RAC One Node, and -1 is treated
                        // as not given.
                        if(db.databaseType() == DatabaseType.RACOneNode &&
                            stopTimeout != null && stopTimeout.intValue() != -1) {
                            svcArgs.setStopTimeout(stopTimeout);
                        }
		   // Stays 0 on the immediate path, so neither wait below runs there.
		   int waitTime = 0;
                   if (doStopImmediate) {
			// On the immediate path a positive drain timeout is still handed to the services, but
			// this method does not wait on it.
			if(drainTimeout != null && drainTimeout.intValue() > 0) {
			  Trace.out("Setting drain timeout: "+ drainTimeout);
			  svcArgs.setDrainTimeout(drainTimeout);
			}
		   } else {
			 // Example: a drainTimeout of 120 gives a 120-second budget; a null timeout takes
			 // svcsColl.calculateMaxDrain() instead.
			 waitTime = (drainTimeout != null) ? drainTimeout.intValue():svcsColl.calculateMaxDrain();
			 svcArgs.setDrainTimeout(waitTime);
		        }		
		   Trace.out("Calculated wait time is: "+waitTime);
		     List<DBServiceOperationInfo> affectedSvcs = new ArrayList<DBServiceOperationInfo>();
                     // Relocation needs both explicit nodes and failover; those same nodes are
                     // passed as nodes to avoid, so services move off them.
                     if(nodesSpecified && failover){
			Trace.out("relocating services ...");	
			List<String> avoidNodes = Arrays.asList(Utils.nodeList2StringArr(nodeList));
			affectedSvcs = svcsColl.internalRelocate(svcArgs, avoidNodes, null, drainID);
			Trace.out("relocated services");
			
		     }
                       
                     // Without force, services are not stopped here, so unless they were relocated
                     // affectedSvcs stays empty and the session wait is skipped.
                     if(force){
			Trace.out("stopping services ...");
		        affectedSvcs.addAll(svcsColl.internalStop(svcArgs, drainID));
			Trace.out("stopped services");
		      }
		     // Waits for the affected services' sessions under drainID, then subtracts the elapsed
		     // whole seconds from the budget; e.g. a 120-second budget and a 45-second wait leave
		     // 75 seconds for transactions. A drain failure is kept in ex instead of aborting the
		     // stop.
		     if (waitTime > 0 && !affectedSvcs.isEmpty()) {
		       Trace.out("waiting for sessions to drain ...");
		       Map<String, String> nodeSvcMap = Common.getNodeSvcMap(affectedSvcs);
                       long stTime = System.currentTimeMillis();
           	       try {
		      waitForDrainCompletion(drainID, waitTime, nodeSvcMap, vlsnr);
		       } catch (DatabaseException  e) {
                           Trace.out("Ignore this exception during drain action : \n"+e.getMessage());
                           ex = e;
			}
			long currentTime = System.currentTimeMillis();
		        long totalTime = (currentTime - stTime)/1000;
                        // If the session wait overran the budget this becomes zero or negative and
                        // the transaction wait is skipped.
                        waitTime = waitTime - (int)totalTime;
		       
		       Trace.out("completed waiting for sessions to drain in "+totalTime);
                   }
		   if (waitTime > 0) {
                           /**
                           * Wait for active transactions drain only, if time left after work
			   * on service drain is completed. Wait based on time left before/after work 
			   * on service is performed completely.
                           **/
                     Trace.out("waiting for active transactions to drain ...");
		    try { 
                     // No node-to-service map is given here; this wait is keyed only on
                     // pdbDrainID.
                     waitForDrainCompletion(pdbDrainID, waitTime, null, vlsnr);
		    } catch (DatabaseException  e) {
                           Trace.out("Ignore this exception during drain action : \n"+e.getMessage());
                           ex = e;
			}
		   Trace.out("completed waiting for active transactions to drain");
		   }
                }

                // Attributes sent to CRS with the stop request; DRAIN_ID is always included, even
                // when the service steps did not run.
                List<ResourceAttribute> stopAttrs =   new ArrayList<ResourceAttribute>();
		
                stopAttrs.add(cf.create(ResourceType.Database.DRAIN_ID.name(),drainID));
		
                if (stopOptions != null && stopOptions.length > 0) {
		   // Stop modes are rendered into one attribute value by Utils.getEnumString with a space
		   // argument.
		   stopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), Utils.getEnumString(stopOptions,String.valueOf(" "))));
                }
                if(drainTimeout != null) {
                  stopAttrs.add(cf.create(ResourceType.PDB.DRAIN_TIMEOUT.name(),String.valueOf(drainTimeout)));
		  // Raises the PDB stop timeout to drain timeout plus 30 seconds when that exceeds the
		  // number ResourceType.PDB.STOP_TIMEOUT renders as, so the stop lasts longer than the
		  // drain; e.g. a drain timeout of 600 sends a stop timeout of 630 if 630 is larger.
		  if ((drainTimeout.intValue() +
                          30) >
                          Integer.parseInt(ResourceType.PDB.STOP_TIMEOUT.toString())) {
                          stopAttrs.add(cf.create(ResourceType.PDB.STOP_TIMEOUT.name(),
                          String.valueOf(drainTimeout.intValue() +
                                            30)));
                  }
                }

		ResourceAttribute[] optionsArr = stopAttrs.toArray(new ResourceAttribute[stopAttrs.size()]);
		Trace.out("Stopping pdb...");
		Map<String, String> nodeSvcMap = new HashMap<String, String>();
     		Trace.out("nodename " +nodeNames.toString());
		// Reuses the filter that selected the online instances, so the node restriction carries
		// over to the stop; nodeSvcMap is passed empty.
		CRSFactoryImpl.stopResources
                          (pdbFilter, false, false, optionsArr, nodeSvcMap);
		} catch (CRSException | NodeException | SoftwareModuleException| CompositeOperationException | 
                            NotExistsException | AlreadyStoppedException | NotRunningException e) {
                           Trace.out("attempt to stop pdb on specified nodes failed with exception %s : %s", 
				e.getClass().getName(), e);
		   	   // The node-specific message includes the comma-separated node names built above.
		   	   if(nodeList != null && nodeList.size() > 0) {
				 throw new InstanceException(PrCzMsgID.DB_STOP_PDBS_ON_NODES_FAILED,
                                                e, new Object[]{getUserAssignedName(), nodeNames.toString()});	
			   }	
			   throw new DatabaseException(PrCzMsgID.DB_STOP_PDBS_FAILED, e, 
                                                       new Object[] {getUserAssignedName()});

			}
	        // Drain failures are rethrown only here, after the PDB stop succeeded; if the stop
	        // itself failed, that exception is thrown and the drain exception is dropped.
	        if (ex != null) {
		 Trace.out("Exception during drain action thrown after stopping db "+ex.getMessage()); 
		 throw ex;
	        }	


       }
       /**
        * Passes a null node to the two-argument form.
        */
       @Override
       public void startPdbs(StartOptions[] startupOptions) throws AlreadyRunningException, DatabaseException  {
		startPdbs(null, startupOptions);
       }
          
	@Override
         public void startPdbs(Node node,StartOptions[] startupOptions) throws AlreadyRunningException, DatabaseException {
		// When startup options are given they become a single USR_ORA_OPEN_MODE attribute;
		// otherwise null is passed and no open mode is sent.
		ResourceAttribute[] optionalAttr = null;
                List<Map<String, String>> nodeProps = new ArrayList<>();
		try {
                	if((startupOptions != null) && (startupOptions.length > 0)) {
        			optionalAttr =  new ResourceAttribute[1];
        			optionalAttr[0] = CRSFactoryImpl.getInstance().create(
        				ResourceType.Database.USR_ORA_OPEN_MODE.name(), 
        						Utils.getEnumString(startupOptions, String.valueOf(" ")));
        		}

    		 	String nodeName = (node!=null) ? node.getName(): null;
    		 	
		 	// Selects every PDB of this database by this.getName(), whatever its state, unlike the
		 	// stop path, which filters online instances by the resource name.
		 	Filter pdbFilter =  DBFilterFactory.getPDBsOnDatabase(this.getName());
		 	Trace.out("start filter = " +pdbFilter.toString());
		 	Map<String, String> properties = new HashMap<>();
			// nodeName is null when no node was given.
			CRSFactoryImpl.startResources(pdbFilter, nodeName, optionalAttr);
        	} catch (CRSException | NodeException | SoftwareModuleException | CompositeOperationException e) {
                   // CRS, node, module and composite failures become DB_START_PDBS_FAILED;
                   // AlreadyRunningException is not in this catch list, so it propagates unwrapped
                   // if raised.
                   Trace.out("pdb start failed due to %s : %s",e.getClass().getSimpleName(),e.getMessage());
        	   throw new DatabaseException(PrCzMsgID.DB_START_PDBS_FAILED, e, new Object[] {getUserAssignedName()});
        	}
	}


    @Override
    public void stopServices() throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
	// A fresh ServiceArgs means this form never trips the null-args check of the overload it
	// calls.
	ServiceArgs args = new ServiceArgs();
	stopServices(args);	
    }

    @Override 
    public void stopServices(ServiceArgs args) throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
	// Each overload tags its internal error with a distinct string, so the rejecting entry point
	// can be identified from the error.
	if (args == null ) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices02");
	}
	internalStopServices(null, null, null, args);
    }
	
    @Override
    public void stopServices(String nodeName, ServiceArgs args) throws AlreadyStoppedException, CompositeOperationException, DatabaseException { 
	// A node name made only of whitespace is rejected like null.
	if (nodeName == null || nodeName.trim().isEmpty() || args == null) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices03");
	}
	internalStopServices(null,nodeName, null, args);
    }

    @Override
    public void stopServices(List<Service> services) throws AlreadyStoppedException , CompositeOperationException , DatabaseException {
	ServiceArgs args  = new ServiceArgs();
	stopServices(services, args);	
    }
	
    @Override
    public void stopServices(List<Service> services, ServiceArgs args) throws AlreadyStoppedException , CompositeOperationException , DatabaseException {
    	// An empty service list is rejected the same as a null one.
    	if (services == null || services.isEmpty() || args == null) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices05");
	}
	internalStopServices(services, null, null, args);
    }

    @Override 
    public void stopServices(List<Service> services, String nodeName, ServiceArgs args) throws AlreadyStoppedException , CompositeOperationException , DatabaseException {
    	// Requires all three arguments; the list, node name and args are all passed to
    	// internalStopServices together.
    	if (services == null || services.isEmpty() || nodeName == null || nodeName.trim().isEmpty() || args == null ) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices06");
    	}
	 internalStopServices(services, nodeName, null, args);
    }

    @Override
    public List<Service> getServices(String pdb) throws DatabaseException {
	// getServices and getServicesDetails make the same services call with the flags true, false,
	// false and the given pdb name, so they return the same kind of list.
	return services(true, false,false,pdb);
    }

    public List<Service> getServicesDetails(String pdb) throws DatabaseException {
	return services(true, false,false,pdb);
    }

}
