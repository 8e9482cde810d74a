/*
 * Builds the list of database instances for one cluster database resource by combining the
 * per-server instance-name attributes of that resource (configured, generated and "old" ones) with
 * the live state of its resource instances found through a CRS search. getDBInstances first reads
 * the attribute map held in m_crsResource and the dual-instance state, and returns early for a RAC
 * database when only configured instances are wanted. Otherwise it resolves the single instance of
 * an SIDB or RACOneNode database, parses the per-server attributes into three name-to-servers
 * maps, and keeps duplicate generated mappings only on running nodes. It then creates instance
 * objects in the order old, configured, generated, skipping repeats, and returns them sorted by
 * user-assigned name through DBIComparator.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.SIDBType;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Database implementation on top of SoftwareModuleImpl; the shown part resolves the instance list
 * from the CRS resource attributes and the state of its resource instances.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database {

   // orders database instances by their user-assigned name
   private static final class DBIComparator implements Comparator<DatabaseInstance> {
    	
		/**
		 * Casts both arguments to DatabaseInstanceImpl, so it may only be given instances of that
		 * class; the sort is ascending by String.compareTo of the user-assigned names.
		 */
		@Override
		public int compare(DatabaseInstance o1, DatabaseInstance o2) {
			DatabaseInstanceImpl dbi1 = (DatabaseInstanceImpl)o1;
			DatabaseInstanceImpl dbi2 = (DatabaseInstanceImpl)o2;
			return dbi1.getUserAssignedName().compareTo(dbi2.getUserAssignedName());
		}    		
    }
    
    /**
     * Returns generated instances, configured instances or both, as chosen by the two flags, each
     * carrying the state, state details and internal state of the resource instance whose last
     * server matches its node. Every CRS, cluster, node, server and lookup failure is rethrown as
     * a DatabaseException with GET_INSTANCE_LIST_FAILED.
     */
    private List<DatabaseInstance> getDBInstances(boolean bGenInst, boolean bConfigInst) throws DatabaseException {
        
       // Asking for neither kind is rejected, so every later branch can assume at least one flag
       // is set.
       if (!(bGenInst || bConfigInst)) {
            // at least one of them must be true
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "bGenInst=bConfigInst", false);
       }
 
       boolean onlyConfigured = false;
       // onlyConfigured is true only for the call (false, true); it selects the early RAC path and
       // is also passed to every instance object built later.
       if (!bGenInst && bConfigInst) {
           onlyConfigured = true;
       }
       Map<String, String> dbInfo = new HashMap<String, String>();
       String oldHome = null;
	   String oraHome = null;
       // Degree 1 is the default until getDegree() replaces it; the old and configured matching
       // loops below distinguish only degrees 1 and 2.
       int dbDegree = 1;
       // NONE stays in force when the resource has no DUAL_INST_STATE attribute.
       DualInstState dualInstState = DualInstState.NONE;
       
       try {
            ServerFactoryImpl serverFactory = ServerFactoryImpl.getInstance();
			
			// Per-server attribute names are this prefix followed by a server name and ")"; the
			// prefix is the enum constant name, the AT and SERVERNAME literals, and an opening
			// parenthesis.
			String configInstPattern = ResourceType.Database.USR_ORA_INST_NAME.name()
                                                   + ResourceLiterals.AT.toString()
                                                   + ResourceLiterals.SERVERNAME.toString() + "(";
            // Length minus one is the index of the "(" itself, so substring(index + 1,
            // indexOf(')')) yields the server name. For example, with a 30-character prefix the
            // "(" is at 29, and for "<prefix>node1)" the ")" is at 35, giving substring(30, 35) =
            // "node1".
            int lenConfigInstPattern = configInstPattern.length() - 1;
			String oldInstPattern = ResourceType.Database.USR_ORA_INST_NAME_OLD.name()
                                                   + ResourceLiterals.AT.toString()
                                                   + ResourceLiterals.SERVERNAME.toString() + "(";
            int lenOldInstPattern = oldInstPattern.length() - 1;
            int indx1 = 0;
			int indx2 = 0;
                
           Trace.out("Got resource attributes for database %s", m_name);
           // The cached attribute map is used when present; when it is null the map is rebuilt
           // from the resource's attribute list.
           dbInfo = m_crsResource.getAttrMap();
           if (dbInfo == null) {
                // need to retrieve db info from crs.
                Trace.out("Need to retrieve db info from crs");
                dbInfo = new HashMap<String, String>();
                for (ResourceAttribute ra : m_crsResource.getAttributes()) {
                    dbInfo.put(ra.getName(), ra.getValue());
                }
           }
		   String dualInstStateStr = dbInfo.get(ResourceType.Database.DUAL_INST_STATE.name());
		   if (dualInstStateStr != null) {
		       dualInstState = DualInstState.getEnumMember(dualInstStateStr);
		   }
		   Trace.out("DualInstState is " + dualInstState.name());
                  
           // A RAC database with only configured instances requested needs no CRS search: the
           // instances come straight from the per-server attributes, with no state.
           if (onlyConfigured && databaseType() == DatabaseType.RAC) {
		   		// ONLY CONFIGURED INSTANCES
				List<DatabaseInstance> configuredInstances = new ArrayList<DatabaseInstance>();
				for (String attName : dbInfo.keySet()) {
					// Old per-server names are included only while a dual-instance state is
					// active; with NONE such attributes fail both tests and are ignored.
					if (dualInstState != DualInstState.NONE && attName.startsWith(oldInstPattern)) {
						indx1 = lenOldInstPattern;
			            indx2 = attName.indexOf(')', indx1);
			            // No check for a missing ")" is made on this path, unlike the general
			            // parsing loop further down.
			            String srvName = attName.substring(indx1 + 1, indx2);
			            String instName = dbInfo.get(attName);
			            Trace.out("Found config old inst " + instName);
			            DatabaseInstanceImpl dbInstance = new DatabaseInstanceImpl(this, instName,
			                    serverFactory.getNode(srvName, false), null, null, null, true, true);
			            configuredInstances.add(dbInstance);
					} else if (attName.startsWith(configInstPattern)) {
			            indx1 = lenConfigInstPattern;
			            indx2 = attName.indexOf(')', indx1);
			            String srvName = attName.substring(indx1 + 1, indx2);
			            String instName = dbInfo.get(attName);
			            Trace.out("Found config inst " + instName);
			            DatabaseInstanceImpl dbInstance = new DatabaseInstanceImpl(this, instName,
			                    serverFactory.getNode(srvName, false), null, null, null, true, false);
			            configuredInstances.add(dbInstance);
					} 
				}
                // Sorted by user-assigned name so callers get a stable order regardless of HashMap
                // key order.
                Collections.sort(configuredInstances, new DBIComparator());
                return configuredInstances;
           }
		   
		   // getting here means that generated instances are requested, or
		   // configured instances of a database that is not RAC.
		   oldHome = dbInfo.get(ResourceType.Database.ORACLE_HOME_OLD.name());
		   oraHome = dbInfo.get(ResourceType.Database.ORACLE_HOME.name());
		   // Only the generated/mixed path needs the homes and the degree; they decide which
		   // resource instance an old or configured instance takes its state from.
		   dbDegree = getDegree();
		   boolean checkTransfer = false;
		   // During TRANSFER or REVERT, old instances are turned into objects, and configured
		   // instances are kept even when an equal object is already in the list.
		   if (dualInstState == DualInstState.TRANSFER || dualInstState == DualInstState.REVERT) {
		       checkTransfer = true;
		   }
           CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
           /* Retrieve primitive filters used for collecting Database instance related information */
           Filter typeFilter  = crsFactory.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(),
                                                     ResourceType.Database.NAME.toString());
           Filter nameFilter  = crsFactory.getFilter(Filter.Comparator.EQ,
                                                     ResourceType.Database.NAME.name(), getName());
           /* link primitive filters to form a final composite filter */
           Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, typeFilter, nameFilter);

           Map<String, Map<String,String>> origResultData = null;
           // Asks for the resource instances of this resource and fetches only the last server,
           // state, internal state and state details, keyed by resource instance id.
           origResultData = crsFactory.searchEntities(                           
                                  (CRSEntity)crsResource(),
                                  CRSEntity.Type.ResourceInstance,
                                  false, finalFilter,
                                  ResourceLiterals.CRS_LAST_SERVER.toString(),
                                  ResourceLiterals.STATE_ATTR_NAME.toString(),
                                  ResourceLiterals.INTERNAL_STATE.toString(),
                                  ResourceLiterals.STATE_DETAILS.toString());
           
           Trace.out("origResultData: %d, %s", origResultData.size(), origResultData);
           String server = null;
           String state = null;
           // copy of the resource instance data, keyed by resource instance id
           HashMap<String, Map<String, String>> resultData = new HashMap<String, Map<String, String>>();
           // List of running node names (needed to resolve duplicate generated per-X mappings)
           List<String> runningNodesList = new ArrayList<String>();
           if (origResultData != null) {
                for (String id : origResultData.keySet()) {
                   Map<String,String> resData = origResultData.get(id);
                   server = resData.get(ResourceLiterals.CRS_LAST_SERVER.toString());
                   state = resData.get(ResourceLiterals.STATE_ATTR_NAME.toString());
                   Trace.out(" state " + state + "for server " + server);
     
                   Trace.out("checking if database is running on %s ...", server);
                   // A node counts as running only when its last server is non-empty and the state
                   // is a running state; this list later prunes duplicate generated mappings.
                   if (server != null && server.length()>0 && CRSFactoryImpl.isRunningState(state)) {
                      Trace.out("database is running on %s", server);
                       runningNodesList.add(server);
                   }
                   // Every resource instance is copied, running or not, because the
                   // generated-instance loop below takes state from any entry whose last server
                   // matches.
                   resultData.put(id, resData);
               }
        		Trace.out("running nodes : %s", runningNodesList.toString());
           }      
           String instanceName = null;
           String serverName = null;
           String stDetails = null;
           String intState = null;
		   String riID = null;
           boolean isEmptyLastServer = false;
		   String genInstPattern = ResourceType.Database.GEN_USR_ORA_INST_NAME.name()
                                                   + ResourceLiterals.AT.toString()
                                                   + ResourceLiterals.SERVERNAME.toString() + "(";
           // As with the other patterns, this length points at the "(" of the generated prefix.
           int lenGenInstPattern = genInstPattern.length() - 1;
                     
           // maps instances to one or more servers
           LinkedHashMap<String, List<String>> usrInst2Server = 
                                   new LinkedHashMap<String, List<String>>();
           // Insertion-ordered maps keep server lists in the order the attributes were met, though
           // the final list is re-sorted by name anyway.
           LinkedHashMap<String, List<String>> genInst2Server = 
                                   new LinkedHashMap<String, List<String>>();
           LinkedHashMap<String, List<String>> oldInst2Server = 
                  new LinkedHashMap<String, List<String>>();
                                   
           // list of instances whose associated server list has more than one server
           ArrayList<String> dupInstList = new ArrayList<String>();
           List<DatabaseInstance> dbInstList = new ArrayList<DatabaseInstance>();
		   DatabaseInstance rac1CfgInst = null;
		   StringBuilder sb = new StringBuilder("Got instances: ");
           
		   // the first instance data supplies the last server and the states
		   List<DatabaseInstance> instDataList = getDatabaseInstanceList(resultData);
		   if (instDataList.size() > 0) {
		       // Only the first record feeds the single-instance path below.
		       riID = instDataList.get(0).getRiID();
			   serverName = instDataList.get(0).getLastServer();
		       state = instDataList.get(0).getInstState();
		       stDetails = instDataList.get(0).getStateDetails();
		       intState = instDataList.get(0).getInternalState();
		       // A blank last server is flagged and null is turned into "", so the trim, the
		       // attribute-name concatenation and the length checks below cannot fail on null.
		       if (serverName == null || serverName.trim().length() == 0) {
		           Trace.out("Set isEmptyLastServer = true for " + riID);
		           isEmptyLastServer = true;
		           if (serverName == null) {
		               serverName = "";
		           }
		       }

               Trace.out("Got serverName = " + serverName);
               Trace.out("Got database instance state " + state);
               Trace.out("Got internal instance state " + intState);
			   DatabaseType dbType = 
			         databaseTypeHelper(dbInfo.get(ResourceType.Database.DATABASE_TYPE.name()));
               // For last server "node1" this gives the generated prefix followed by "node1)";
               // with an empty last server it names no server and normally finds nothing.
               String genInstAttrName = genInstPattern + serverName.trim() + ")"; 
               
			   // SIDB, or RACOneNode with configured instances requested: the single
			   // instance is resolved here. For RACOneNode with both kinds requested and
			   // no last server, the configured instance is kept in rac1CfgInst and only
			   // used when no generated instance is found.
			   if (dbType == DatabaseType.SIDB
				       || (dbType == DatabaseType.RACOneNode && bConfigInst)) {
			       instanceName = dbInfo.get(genInstAttrName);
			       // With both kinds requested, the generated name for the last server wins, and
			       // the plain USR_ORA_INST_NAME attribute is the fallback.
			       if (bGenInst && bConfigInst) {
					   if (instanceName == null || instanceName.length() == 0) {
					       Trace.out("not getting any value from GEN");
                           instanceName = dbInfo.get(ResourceType.Database.USR_ORA_INST_NAME.name());
					   }
					   Trace.out("both gen and config, instance name = " + instanceName);
			       } else if (bConfigInst) {
			           instanceName = dbInfo.get(ResourceType.Database.USR_ORA_INST_NAME.name());
			       } else if (bGenInst) {
			       	   instanceName = dbInfo.get(genInstAttrName);
			       }
			       // A single-instance database with no instance name yields an empty list, and
			       // the per-server parsing is skipped.
			       if (instanceName == null || instanceName.length() == 0) {
			           // nothing to return
			           Trace.out("No instance has been added yet");
        			   return new ArrayList<DatabaseInstance>(0);
			       }
			       Node node = null;
			       // A RACOneNode database with a last server uses that server as node;
			       // otherwise the node is derived from the configuration.
			       if (dbType == DatabaseType.SIDB || serverName.length() == 0) {
                      // cold-failover: a sidb resource is online only on one node 
                      // in the serverGroup
                      if (getSIDBType() == SIDBType.FIXED) {
                          ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ClusterVIP.HOSTING_MEMBERS.name());
						  // HOSTING_MEMBERS is read as a space-separated list: a single member is
						  // used as is; with several, a non-empty last server wins, else the first
						  // member. For example, "n1 n2" with an empty last server gives "n1".
						  int spIx = attr.getValue().indexOf(" ");
						  Trace.out("Cold-failover, HOSTING_MEMBERS: " + attr.getValue());
						  String nodeName = null;
						  if (spIx == -1) {
                              nodeName = attr.getValue().trim();
						  } else {
                              // use last_server as primary node if both last_server and hosting_members attributes are set 
                              Trace.out("Cold-failover, LAST_SERVER=%s, HOSTING_MEMBERS=%s", serverName, attr.getValue());
                              if (serverName != null && !serverName.isEmpty())
                                 nodeName = serverName;
                              else 
                                 nodeName = attr.getValue().substring(0, spIx);
                          }
                          node = serverFactory.getNode(nodeName);
                      } else if (Cluster.isCluster()) {
                          // For a cluster database without a fixed SIDB type, the node comes from
                          // the server group's configured servers.
                          ServerGroup dbSG = serverGroup();
                          List<Server> servers = null;
                          if (dbType == DatabaseType.SIDB) {
				              servers = dbSG.configuredServers();
				              // With several configured servers, the last server is preferred as
				              // the primary node; with exactly one, that server is used.
				              if (servers.size() > 1) {
                               Trace.out("Cold-failover, LAST_SERVER=%s, Configured servers=%s", serverName, servers.toString());
                               // use last_server as primary node if it is set 
                               if (serverName != null && !serverName.isEmpty()) 
                                  node = serverFactory.getNode(serverName);
                               else {
                                  // use the first configured server
                                  node = servers.get(0).node();
                               }
                              } else if (servers.size() > 0) {
   							         node = servers.get(0).node();
                              }
                          } else if (dbType == DatabaseType.RACOneNode) {
                              // RACOneNode takes the first configured server, since no last server
                              // is set on this branch.
                              servers = dbSG.configuredServers();
			                     if (servers.size() > 0) {
                                 node = servers.get(0).node();
				              }
                          }
                       }
                       // Any path that found no node, including a non-cluster host, falls back to
                       // the local host name.
                       if (node == null) {
                           // non-cluster or no configured server: use the local host
					       Trace.out("server size is zero. Use hostname");
					       node = serverFactory.getNode(Cluster.getHostName(), false);
					    }
			       } else {
					   Trace.out("Use LAST_SERVER=%s for node", serverName);
				       node = serverFactory.getNode(serverName, false);					   
			       }
				   
			       Trace.out("instName=" + instanceName + " nodeName=" + node.getName());
                   DatabaseInstance dbInst = new DatabaseInstanceImpl(this, instanceName, node,
                                            state, stDetails, intState, true);
				   // With both kinds requested and no last server, the configured RACOneNode
				   // instance is held back and added at the end only if no other instance was
				   // found.
				   if (dbType == DatabaseType.RACOneNode && bConfigInst && bGenInst && isEmptyLastServer) {
				       Trace.out("For RACOneNode, not including configured instance with first server");
					   rac1CfgInst = dbInst;
				   } else {
                      dbInstList.add(dbInst);				       
				   }
				   
				   // An SIDB has exactly this one instance, so it returns without the per-server
				   // pass and without sorting.
				   if (dbType == DatabaseType.SIDB) {
				       Trace.out("We are done with SIDB config database");
				       return dbInstList;
				   }
			   } 
			   
			   // collect the "per-X" attribute based instances
               Trace.out("looking for per-X attributes like %s, %s", genInstPattern, configInstPattern);
               Trace.out("looking for per-x old attributes: " + oldInstPattern);
               // Every attribute is classified by its first matching prefix, tested in the order
               // generated, configured, old; names with none of the prefixes are skipped.
               for (String attrName : dbInfo.keySet()) {
                   int index1 = -1;
                   serverName = null;
                   instanceName = null;
				   boolean isGenInstName = false;
				   boolean isOldInstName = false;

                   if (attrName.startsWith(genInstPattern)) {
					   Trace.out("Get gen inst " + attrName);
					   isGenInstName = true;
                       index1 = lenGenInstPattern;
				   }
                   if (index1 < 0 && attrName.startsWith(configInstPattern))
                       index1 = lenConfigInstPattern;
				   if (index1 < 0 && attrName.startsWith(oldInstPattern)) {
					   index1 = lenOldInstPattern;
					   isOldInstName = true;
				   }
                   if (index1 < 0)
                       continue;
                       
                   Trace.out("found per-X attribute : %s", attrName);
                   int index2 = attrName.indexOf(')', index1);
                   // A name with the prefix but no closing ")" is skipped rather than cut at a
                   // wrong index.
                   if (index2 < 0) {
					   Trace.out("Wrong attr name: " + attrName);
					   continue;
				   }
                   serverName = attrName.substring(index1 + 1, index2);
                   Trace.out("per-X server name : %s", serverName);
                   // get the instance name with per-X attribute name as the key of the map
                   instanceName = dbInfo.get(attrName);
                   Trace.out("per-X instance name : %s", instanceName);
                   // if the mapping for this instance already exists, then
                   // simply add the node to its associated list of nodes.
                   // If not, then create an entry for this instance.
				   if (isGenInstName) {
				       Trace.out("is a generated instance");
				       // Generated names are still parsed when not requested but are dropped here,
				       // so genInst2Server stays empty in that case.
				       if (!bGenInst) {
				           Trace.out("ignoring generated instance ...");
						   continue;
				       }
					   List<String> serverList = genInst2Server.get(instanceName);
	                   // The first server for a generated name creates its list; each further
	                   // server is appended and the name is recorded in dupInstList for pruning.
	                   if (serverList == null) {
	                        serverList = new ArrayList<String>();
	                        serverList.add(serverName);
	                        Trace.out("putting %s and %s into genInst2Server Map", instanceName, serverList.toString());
	                        genInst2Server.put(instanceName, serverList);
	                    } else {
	                       // this instance already has a server list of size one or
	                       // more. Add this server to this list. Add this instance
	                       // name to the duplicate instance list.
	                       Trace.out("instance %s has duplicate GEN per-X mapping", instanceName);
	                       dupInstList.add(instanceName);
	                       genInst2Server.get(instanceName).add(serverName); 
	                    }					
				    } else if (isOldInstName)
                   {
                      Trace.out("old instance ...");
                      // Old and configured names simply collect every server they are mapped to;
                      // duplicates there are not pruned.
                      List<String> serverList = oldInst2Server.get(instanceName);
                      if (serverList == null) {
                          serverList = new ArrayList<String>();
                      }
                      serverList.add(serverName);
        			   Trace.out("putting old %s and %s into oldInst2Server Map", instanceName, serverList.toString());
                      oldInst2Server.put(instanceName, serverList);
                   } else 
                   {
                      Trace.out("configured instance");
                      List<String> serverList = usrInst2Server.get(instanceName);
                      if (serverList == null) {
                          serverList = new ArrayList<String>();
                      }
                      serverList.add(serverName); 
        			   Trace.out("putting %s and %s into usrInst2Server Map", instanceName, serverList.toString());
                      usrInst2Server.put(instanceName, serverList);
                   }
               }
               
               // if duplicates were found in generated per-X attributes, keep
               // only the nodes on which the database is running.
               if (bGenInst && dupInstList.size() > 0) {
                         
                   Trace.out("instances %s have duplicate GEN per-X mapping ... getting running nodes ...", dupInstList.toString());
                   List<String> serversToRemove = null;
                   // For each duplicated generated name, servers not in runningNodesList are
                   // removed. For example, a name mapped to [n1, n2] while running only on n2
                   // becomes [n2]; if it runs on neither, the list empties and no generated object
                   // is made for it.
                   for (String curInstance : dupInstList) {
                       List<String> serverList = genInst2Server.get(curInstance);
                   	   Trace.out("instance %s has duplicate per-X mapping on nodes %s ...", curInstance, serverList.toString());
                       serversToRemove = new ArrayList<String>(); 
                       for (String curServer : serverList) {
                          if (!runningNodesList.contains(curServer)) {
                          Trace.out("server to remove " + curServer);
                          serversToRemove.add(curServer);
                        }
                       }
                       
                       Trace.out("removing nodes %s on which instance %s is not running ...", serversToRemove.toString(), curInstance);
                       if (serversToRemove.size() > 0)
                          serverList.removeAll(serversToRemove);
                   }
               }

			   // Before making objects for generated and configured instances,
			   // add the old instance names of this database.
			   if (checkTransfer) {
			       // Get name, server list pairs and get information about each one
			       Trace.out("oldInst2Server: " + oldInst2Server);
				   // Old instances are built only during TRANSFER or REVERT, and before configured
				   // and generated ones, so the later contains checks see them.
				   for (String curInstName : oldInst2Server.keySet()) {
				   	   Trace.out("creating old DatabaseInstance object for instance %s ...", curInstName);
					   List<String> serverList = oldInst2Server.get(curInstName);
					   if (serverList == null) continue;
					   for (String curServer : serverList) {
				           Trace.out("instance %s is mapped to node %s", curInstName, curServer);
				           // State fields are reset per server so an old instance with no matching
				           // resource instance is built with null state.
				           state = null;
				           intState = null;
				           stDetails = null;
				           // check the set of resInst info and determine the values
				           // for the old instance
				           for (DatabaseInstance instData : instDataList) {
						       Trace.out("Check instance with id " + instData.getRiID());
							   boolean foundMatch = false;
					           if (curServer.equals(instData.getLastServer())) {
								   // Degree 1 matches the instance online from the old home;
								   // degree 2 matches degree ID 1 under TRANSFER or ID 2 under
								   // REVERT, the reverse of the configured-instance rule below.
								   if (dbDegree==1) {
			                            if (instData.isOnlineFromHome(oldHome)) {
											foundMatch = true;
			                            }
				                    } else if (dbDegree==2) {
			                            if ((instData.getDegreeID() == 1 && dualInstState == DualInstState.TRANSFER) 
			                                ||(instData.getDegreeID() == 2 && dualInstState == DualInstState.REVERT)) {
											foundMatch = true;
			                            }
			                       	}
								}
								if (foundMatch) {
				                    state = instData.getInstState();
			                        stDetails = instData.getStateDetails();
			                        intState = instData.getInternalState();
									// The first matching resource instance supplies the state;
									// later ones are not examined.
									break;
								}
							}
			           		DatabaseInstanceImpl dbInst = new DatabaseInstanceImpl(this, curInstName,
				                                     serverFactory.getNode(curServer, false), state,
			                                         stDetails, intState, onlyConfigured, true);
					   
				           Trace.out("Created old instance " + dbInst);
						   // Objects equal to one already collected are skipped; equality is
						   // whatever DatabaseInstanceImpl.equals defines.
						   if (dbInstList.contains(dbInst)) {
					           Trace.out("Already accounted for config instance " + curInstName 
						                 + " on server " + curServer);
						   } else {
					           dbInstList.add(dbInst);
							   sb.append(String.format("<%s,%s, %s>", curInstName, curServer, state));
						   }	   
					   }
				   }
               }
				
               // Configured instances are built for every server of every configured name, each
               // taking state from a resource instance with the same last server.
               if (bConfigInst) {
				   Trace.out("creating DatabaseInstance objects for configured instances ...");
                   for (String curInstName : usrInst2Server.keySet()) {
				   	   Trace.out("creating DatabaseInstance object for instance %s ...", curInstName);
                   	   List<String> serverList = usrInst2Server.get(curInstName);
                       if (serverList == null) continue;
   				       for (String curServer : serverList) {
   				           Trace.out("instance %s is mapped to node %s", curInstName, curServer);
                           intState = null;
                           stDetails = null;
						   // check the set of resInst info and determine the values
						   // for the configured instance
						   for (DatabaseInstance instData : instDataList) {
						       Trace.out("Check instance with id " + instData.getRiID());
							   boolean foundMatch = false;
							   if (curServer.equals(instData.getLastServer())) {
							       // Without a dual-instance state, any resource instance on the
							       // same last server matches. With one active, degree 1 needs the
							       // instance online from the current home, and degree 2 needs ID
							       // 1 under REVERT or ID 2 under TRANSFER. For example, degree 2
							       // under TRANSFER gives the old instance ID 1 and the configured
							       // one ID 2.
							       if (dualInstState == DualInstState.NONE) {
								       foundMatch = true;
								   } else if (dbDegree==1) {
			                            if (instData.isOnlineFromHome(oraHome)) {
											foundMatch = true;
			                            } 
				                    } else if (dbDegree==2) {
			                            if ((instData.getDegreeID() == 1 && dualInstState == DualInstState.REVERT) 
			                                ||(instData.getDegreeID() == 2 && dualInstState == DualInstState.TRANSFER)) {
											foundMatch = true;
			                            } 
			                       	}
					       	   }
							   if (foundMatch) {
                                   state = instData.getInstState();
                                   stDetails = instData.getStateDetails();
                                   intState = instData.getInternalState();
								   break;
							   }
						   }
   			           DatabaseInstanceImpl dbInst = 
   			                    new DatabaseInstanceImpl(this, curInstName, serverFactory.getNode(curServer, false), 
                                                            state, stDetails, intState, onlyConfigured);

						   Trace.out("Created instance " + dbInst);
   					   // During TRANSFER or REVERT an equal object is added anyway, so an old and
   					   // a configured instance on the same server can both appear.
   					   if (dbInstList.contains(dbInst) && !checkTransfer) {
   					       Trace.out("Already accounted for config instance " + curInstName 
   						                 + " on server " + curServer);
   					   } else {
					           dbInstList.add(dbInst);
						   sb.append(String.format("<%s,%s, %s>", curInstName, curServer, state));
   					   }
   			       }
	           }
			   Trace.out("dbInstList: " + dbInstList);
           }
               
           if (bGenInst) {
  			   	   Trace.out("creating DatabaseInstance objects for generated instances ......");
			       sb.append("; GEN: ");
              for (String curInstName : genInst2Server.keySet()) {
			   	     Trace.out("creating DatabaseInstance object for instance %s ...", curInstName);
			   	     // A generated name that also has a configured mapping is skipped, because the
			   	     // configured loop has already covered it.
			   	     if (usrInst2Server.get(curInstName) != null) {
			   	         // ignore generated instance here since we would have already 
			   	         // accounted for it above with configured instance list;
			   	   	     Trace.out("ignoring gen instance " + curInstName);
			   	   	     continue;
			   	     }
					 // Outside TRANSFER or REVERT, a generated name that matches an old instance
					 // name is left out.
					 if (!checkTransfer && oldInst2Server.get(curInstName) != null) {
					   // Not relocating, so this instance does not need to be included
			   	   	 	Trace.out("Not localrolling, ignoring gen instance with old inst inst " + curInstName);
					    continue;
					 }
			   	     List<String> serverList = genInst2Server.get(curInstName);
                   	 if (serverList == null) continue;
   			       	
   				       for (String curServer : serverList) {
                           intState = null;
                           stDetails = null;
   				           Trace.out("instance %s is mapped to node %s", curInstName, curServer);
                           // Check for matching values in resultData
                           for (String id : resultData.keySet()) {
	        		   			if (curServer.equals(resultData.get(id).get(ResourceLiterals.CRS_LAST_SERVER.toString()))) {
                                   state = resultData.get(id).get(ResourceLiterals.STATE_ATTR_NAME.toString());
                                   stDetails = resultData.get(id).get(ResourceLiterals.STATE_DETAILS.toString());
                                   intState = resultData.get(id).get(ResourceLiterals.INTERNAL_STATE.toString());
  						        // State details are normalised for display: text containing
  						        // "Shutdown" has spaces turned into hyphens, and a trailing comma
  						        // is removed. For example, "Instance Shutdown," becomes
  						        // "Instance-Shutdown".
  						        if (stDetails != null) {
  						            if (stDetails.contains("Shutdown")) {
                                         stDetails = stDetails.replaceAll(" ", "-");
                                      }
                                      if (stDetails.endsWith(",")) {
                                         stDetails = stDetails.substring(0, stDetails.length() - 1);
                                      }
  							        }
                                      
                           		}
                           }
   				           Trace.out("instName=  " + curInstName + " nodeName= " + curServer);
                           Trace.out("state config is " + state);
                           Trace.out("state details " + stDetails);
                           Trace.out("internal state details " + intState);
   				           DatabaseInstanceImpl dbInst = 
   					            new DatabaseInstanceImpl(this, curInstName, serverFactory.getNode(curServer, false), 
                                                            state, stDetails, intState, onlyConfigured);
   					       // A generated object equal to one from the old or configured passes is
   					       // dropped, so each instance/server pair is reported once.
   					       if (dbInstList.contains(dbInst)) {
   						       Trace.out("Ignoring gen instance " + curInstName 
   						                 + " on server " + curServer);
   					       } else {
                               dbInstList.add(dbInst);
							   sb.append(String.format("<%s,%s,%s>", curInstName, curServer, state));
   				       }
				     }
   			     }
   			     
				 // The held-back RACOneNode configured instance is used only when nothing else was
				 // collected, so a generated instance always takes precedence over it.
				 if (rac1CfgInst != null && dbInstList.size() == 0) {
				     Trace.out("No generated instance, including configured instance with first server");
					 dbInstList.add(rac1CfgInst);
				 }
			 }
           }

		   Trace.out(sb.toString());
		   // Every path that gets here returns the list ordered by user-assigned name.
		   Collections.sort(dbInstList, new DBIComparator());
           return dbInstList;

        } catch (ClusterException e) {
            // Each checked failure is wrapped the same way, carrying the cause and this database's
            // user-assigned name.
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
		} catch (NodeException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (ServerException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (NotExistsException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        }
       
    }
    
}
