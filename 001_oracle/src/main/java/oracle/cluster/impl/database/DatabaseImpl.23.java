/*
 * Carries out cluster operations for one database resource. It queries CRS for the resource's
 * running instances and nodes, and reads or updates resource attributes: the CSS critical flag,
 * the workload CPU count and the default network number. Node-level work goes to the
 * DatabaseAction held in m_DbAction: draining sessions, listing instances and Java services, the
 * PUJS check and monitoring. Methods that run an action on nodes first confirm that instances and
 * nodes are running, and turn an empty answer into NotRunningException. Lower-level CRS, node,
 * server and action exceptions are wrapped in DatabaseException with a message ID and the database
 * name.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.Service;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
  private MessageBundle m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  /**
   * Performs the node-level actions (drain, instance listing, Java service listing, PUJS check,
   * monitoring). It starts null, so it must be assigned before any method that delegates to it is
   * called.
   */
  protected DatabaseAction m_DbAction = null;
  
  /**
   * Get online instances.
   * 
   * @param nodes
   * @param attrList
   * @return the attributes of the online instances
   * @throws InvalidArgsException if no attributes are requested
   * @throws DatabaseException
   */
  Map<String, Map<String, String>> getOnlineInstances(List<String> nodes, List<String> attrList) 
    throws InvalidArgsException, DatabaseException
  {
    // At least one attribute name is required, because the search returns only the requested
    // attributes. A null or empty list is rejected before any CRS call.
    if (attrList == null || attrList.isEmpty())
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-getOnlineInsts-attrs");
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
      // The base filter matches entities carrying this database's resource name that are in the
      // running state.
      Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                                                                  nameFilter, 
                                                                  FilterFactoryImpl.getFilter4RunningState());
      // A null or empty nodes list leaves the search cluster-wide. Otherwise the filter is ANDed
      // with a filter for the listed nodes.
      if (nodes != null && !nodes.isEmpty())
        searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, 
                                                             searchFilter, 
                                                             DBFilterFactory.getFilter4Nodes(nodes));
      Trace.out("searching for instances using filter : %s ...", searchFilter.toString());
      // Searches resource instances and returns, for each matched instance, a map of the requested
      // attribute values. A CRSException here is rethrown as DatabaseException.
      Map<String, Map<String, String>> result = 
        cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter, attrList.toArray(new String[0]));
      Trace.out("online instances are : %s", result.toString());
      return result;
    }
    catch (CRSException e)
    {
      Trace.out("attempt to retrieve online instances failed with exception %s : %s", 
                new Object[] {e.getClass().getName(), e});
      throw new DatabaseException(e);
    }
  }
  
  /*
   * Wait for the drain action to complete for all the instances to be stopped
   */
  protected void waitForDrainCompletion(String drainID, int waitTime, Map<String, String> nodeSvcMap,
                                      VerboseListener vlsnr) throws DatabaseException
  {
    // Runs in one of two modes. With no nodeSvcMap, the drain action runs with no node or service
    // list, and waiting ends when every reported node shows zero sessions. With a node-to-service
    // map, only those nodes and services are drained, and each node is dropped as its count
    // reaches zero. waitTime is in seconds. A negative value skips the loop entirely, so no drain
    // action runs.
    List<Node> dnodeList;
    List<String> svcNames;
    // Holds the latest drain status; it is read after each trial.
    CompositeDatabaseActionStatus compResult = null;

    if(nodeSvcMap == null || nodeSvcMap.size()<=0 ) {
      Trace.out("Maximum waiting time allowed = " + waitTime + " seconds. Proceed to drain action");
      // Wait for WLM drain instances to drain
      // If drainTimeout is 0 then the action will only be tried once
      // else it will be retried for upto drain timeout
      // However it will be tried every 20 seconds at least. 
      int wIntvl = waitTime < 20 ? waitTime : 20;
      // Worked example with waitTime 50: wIntvl is 20, and trials run at i = 0, 20, 40 and 50 with
      // sleeps of 20, 20 and 10 seconds. Between trials the counter steps without sleeping, so i
      // matches elapsed seconds only at trial points.
      for(int i=0; i<=waitTime; i++)
      {
        // i == waitTime is tested first. When waitTime is 0, wIntvl is also 0, so the modulo by
        // zero is never evaluated and exactly one trial runs.
        if(i == waitTime || (i % wIntvl) == 0)
        {
          try
          { 
            Trace.out("Initiating drain action trial at " + i + " seconds");
            // Call the drain action
            compResult = m_DbAction.drainAction(null,null,drainID); 

          } catch(DatabaseException e) {
            Trace.out("Report error obtained during drain action "+e.getMessage());
            // A failed drain action aborts the wait at once rather than being retried at the next
            // interval.
            throw e;
          }

          // allFinished is reset on every trial. A null or empty status leaves it false, so
          // waiting continues until the timeout.
          boolean allFinished = false;
          // Check the status to see if there is any  service active on the facility
          if(compResult !=null) 
          {
            Map <Node,DatabaseActionStatus> result = compResult.getAllDatabaseActionStatus();
            Iterator<Map.Entry<Node, DatabaseActionStatus>> iter = result.entrySet().iterator();
            while(iter.hasNext()) 
            {
              Map.Entry<Node, DatabaseActionStatus> pairs = iter.next();
              DatabaseActionStatus nodeRes = pairs.getValue();
              String nodeName = null;
              // From the status determine if all services are drained from all nodes
              try {
                nodeName =  pairs.getKey().getName();
              } catch(NodeException e) {
                Trace.out("Ignoring as it might lead to command failure on  other nodes "
                                                                  +e.getMessage());
                // A node whose name cannot be read is skipped and leaves allFinished as it was.
                continue;
              }
              Integer count = nodeRes.getSessionCount();
              // A null or nonzero count stops the scan with allFinished false. Completion
              // therefore needs every readable node to report zero sessions.
              if(count != null && count == 0) {
                Trace.out("Sessions drained for node " + nodeName);
                allFinished = true;
              } else {
                Trace.out("Sessions active for node " + nodeName);
                allFinished = false;
                break;
              }
            } 
          }
          // The trial at i == waitTime always ends the loop, and the method returns normally
          // whether or not sessions remain.
          if(i==waitTime || allFinished ==true) {
            Trace.out("Drain completed...");
            break;
          }
          try {
            // When less than a full interval is left, it sleeps only the remaining seconds, so the
            // total sleep never exceeds waitTime.
            if(waitTime-i < wIntvl)
              Thread.sleep(1000*(waitTime - i));
            else
              Thread.sleep(1000*wIntvl);
          } catch(InterruptedException e) {
            throw new DatabaseException(e);
          }
        }
      }
    } else { 


      // Builds the target node list from the map's keys and the service names from its values. A
      // node name that ServerFactory cannot resolve fails the whole wait with DatabaseException.
      try{
        ServerFactory sf= ServerFactory.getInstance();
        Iterator<Map.Entry<String, String>> itpair = nodeSvcMap.entrySet().iterator();
  
        dnodeList = new ArrayList<Node>();
        svcNames = new ArrayList<String>();

        while(itpair.hasNext()) {
          Map.Entry<String, String> pairs = itpair.next();
          String nodeName= pairs.getKey();
          dnodeList.add(sf.getNode(nodeName));
          String svc = pairs.getValue();
          // Several nodes may map to the same service, so duplicates are collapsed; the order
          // follows the map's iteration.
          if ( !svcNames.contains(svc))
            svcNames.add(svc);
        }
      } catch (NodeException e) {
        throw new DatabaseException(e) ;
      } catch (ServerException e) {
        throw new DatabaseException(e);
      }

      Trace.out("Maximum waiting time allowed = " + waitTime + " seconds. Proceed to drain action");
      // Wait for WLM drain instances to drain
      // If drainTimeout is 0 then the action will only be tried once
      // else it will be retried for upto drain timeout
      // However it will be tried every 20 seconds at least. 
      int wIntvl = waitTime < 20 ? waitTime : 20;
      // In this mode every counter step sleeps one second, so trials still fall every wIntvl
      // seconds. With waitTime 30, wIntvl is 20, and trials run at i = 0, 20 and 30, about 30
      // seconds in all.
      for(int i=0; i<=waitTime; i++)
      {
        if(i == waitTime || (i % wIntvl) == 0)
        {
          // dnodeList shrinks as nodes report zero sessions, so later trials target only the
          // remaining nodes.
          if(dnodeList.size() > 0 ) {
            Trace.out("Size of node list not 0="+dnodeList.size());
            try
            { 
              Trace.out("Initiating drain action trial at " + i + " seconds");
              // Call the drain action
              compResult = m_DbAction.drainAction(dnodeList,svcNames,drainID); 
  
            } catch(DatabaseException e) {
              Trace.out("Report error obtained during drain action "+e.getMessage());
              throw e;
            }
          } 
  
          // Check the status to see if there is any  service active on the facility
          if(compResult !=null) 
          {
            Map <Node,DatabaseActionStatus> result = compResult.getAllDatabaseActionStatus();
            Iterator<Map.Entry<Node, DatabaseActionStatus>> iter = result.entrySet().iterator();
            while(iter.hasNext()) 
            {
              Map.Entry<Node, DatabaseActionStatus> pairs = iter.next();
              DatabaseActionStatus nodeRes = pairs.getValue();
              String nodeName = null;
              // From the status determine if all services are drained from all nodes
              try {
                nodeName =  pairs.getKey().getName();
              } catch(NodeException e) {
                Trace.out("Ignoring as it might lead to command failure on  other nodes "
                                                                  +e.getMessage());
                continue;
              }
              Integer count = nodeRes.getSessionCount();
              // A null count stops reading this status, and nodes later in the iteration are
              // neither reported nor removed on this trial.
              if(count ==  null) {
                break;
              } 
              if(count == 0) {
                // Progress messages are written only when a listener was given. The service named
                // in a message is looked up in nodeSvcMap by node name.
                if(vlsnr!= null) 
                  vlsnr.write(MessageBundle.getMessage(PrCdMsgID.DRAIN_COMPLETE, false, nodeName,
                                                       nodeSvcMap.get(nodeName)));
                // Removing the node shrinks the next trial's target list and drives the early exit
                // below.
                dnodeList.remove(pairs.getKey());
                Trace.out("Removed node "+nodeName+" from node list");
              } else {
                if(vlsnr!= null) 
                  vlsnr.write(MessageBundle.getMessage(PrCdMsgID.DRAIN_IN_PROGRESS, false, nodeName,
                                                       nodeSvcMap.get(nodeName), count));
              }
            } 
          } 
          // Leaves the loop early once every node has drained. Otherwise the loop runs to i ==
          // waitTime and returns even if sessions remain.
          if(dnodeList.size()==0)
          {
            Trace.out("Drain completed before wait timeout, proceed to db stop");
            break;
          }
        }
        // There is no sleep after the final step, so the method returns straight after the last
        // trial.
        if(i != waitTime)  
        {
          try {
            Thread.sleep(1000);
          } catch(InterruptedException e) {
            throw new DatabaseException(e);
          }
        }
      }
    }
  }

  /**
   * Gets the list of java services running on this database.
   * @return The list of java service names
   */
  @Override
  public List<String> getJServicesList() throws DatabaseException
  {
    List<String> svcNameList = null;
    try
    {
      // Both DatabaseException and NotRunningException are caught here. Nothing running and a
      // failed listing alike return null rather than a list, and callers must handle that null.
      svcNameList = listJavaServiceInternal();
    }
    catch (DatabaseException | NotRunningException e)  
    {
      // If there are no instances online we return a null svcNameList. 
      Trace.out("attempt to identify Java services returned NotRunningException : %s");
    }  
    return svcNameList;  
  }
  
  public List<Service> getJavaServicesList() throws DatabaseException
  {
    // Starts empty, so a database with nothing running yields an empty list rather than null,
    // unlike getJServicesList.
    List<Service> javaSvcs = new ArrayList<Service>();
    try
    {
      DatabaseFactory.getInstance();
      List<String> svcNameList = listJavaServiceInternal();
      if (svcNameList != null)
      {
        CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
        // Each name becomes a Service resource name scoped by the user-assigned database name,
        // which is wrapped in a CardinalServiceImpl over a new CRS resource handle.
        for (String javaSvcName : svcNameList)
        { 
          // java service names are unique only in the scope of a database. 
          // Hence it is safe to construct the resource name using database name and the java service name
          javaSvcs.add(new CardinalServiceImpl(
                         cf.create(ResourceType.Service.NAME.name(),
                                   ServiceImpl.getResourceName(getUserAssignedName(), javaSvcName, false))));
        }
      } 
    }
    catch (CRSException | DatabaseException | InvalidArgsException e)
    {
      Trace.out("attempt to identify Java services failed with InvalidArgsException : %s", e);
      throw new DatabaseException(e);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("attempt to identify Java services failed with SoftwareModuleException : %s", e);
      throw new DatabaseException(e);
    }
    catch (NotRunningException e)
    {
      // If there are no instances online we return an empty list. 
      Trace.out("couldn't determine the java service list as it wasn't running : %s", e);      
    }

    return javaSvcs;
  }
  
  public DBInstanceInfo listDBInstances()
    throws DatabaseException 
  {
    try
    {
      // Delegates to the action layer; a CompositeActionException from it is wrapped as
      // DatabaseException.
      return m_DbAction.listDBInstAction();
    }
    catch (CompositeActionException e)
    {
      Trace.out("Exception:  " + e.getMessage());
      throw new DatabaseException(e);
    }
  }
  
  /**
   * Builds a reset request for instances listed in dbinfo's thread and undo maps and always sends
   * it through listDBInstAction. The request is empty unless at least one of those instances has
   * no entry in newInstMap.
   */
  public void checkUpdateDBSPFile(DBInstanceInfo dbinfo, Map<String, String> newInstMap, 
                                  Map<String, String> oldInstMap) 
   throws DatabaseException
  {
    try
    {
      StringBuilder actionReq = new StringBuilder();
      Map<String, Integer> instThreadMap = dbinfo.getInstThreadMap();
      Map<String, String> instUndoMap = dbinfo.getInstUndoMap();
      int instSize = newInstMap.size() + oldInstMap.size();
      // If there are no existing instances nothing to do.
      // If there are existing instances then check for any new instances
      // If there exist new instances then revisit instances that has 
      // sets UNDO_ or THREAD_ from the dbinfo
      // Reset the UNDO_ or THREAD_ to update spfile for the nodes that don't have
      // the parameter set
      HashMap<String, String> resetMap = new HashMap<String, String>();
      boolean resetThread = false;
      boolean resetUndo = false;
      // Every instance with a thread entry is mapped to the RESET and THREAD literals joined by a
      // space. resetThread is raised only when such an instance is absent from newInstMap.
      if(instThreadMap.size() > 0)
      {
        for(String instName: instThreadMap.keySet())
        {
          if(newInstMap.get(instName) == null)
          {
            Trace.out("New instance without thread#: " + instName);
            resetThread = true;
          }
          resetMap.put(instName,ResourceLiterals.RESET.toString()+" "+ResourceLiterals.THREAD.toString());
        }
      }

      if(instUndoMap.size() > 0)
      {
        for(String instName: instUndoMap.keySet())
        {
          if(newInstMap.get(instName)==null)
          {
            Trace.out("New instance without undo#: " + instName);
            resetUndo = true;
          }
          // An instance that already holds a thread reset has the UNDO literal appended after a
          // space. An instance with only an undo entry gets the UNDO literal alone.
          String resetVal = resetMap.get(instName);
          if(resetVal == null)
          {
            resetVal = ResourceLiterals.UNDO.toString();
          } else {
            resetVal += (" "+ResourceLiterals.UNDO.toString());
          }
          resetMap.put(instName,resetVal);
        }
      }

      // Example: thread map {a, b}, undo map {a}, and newInstMap lacking b. This gives a mapped to
      // the RESET, THREAD and UNDO literals and b to RESET and THREAD. They are written as
      // name:value pairs joined by commas, in HashMap order, which is not fixed.
      if(resetThread || resetUndo)
      {
        for(Map.Entry<String, String> ent: resetMap.entrySet())
        {
          if(actionReq.length() != 0)
          {
            actionReq.append(",");
          }
          actionReq.append(ent.getKey()+":"+ent.getValue());
        }
      }
      Trace.out("Request action: " + actionReq);
      // The action is sent even when nothing needs resetting, in which case the request string is
      // empty.
      m_DbAction.listDBInstAction(actionReq.toString());
    }
    catch (CompositeActionException e)
    {
      Trace.out("Exception:  " + e.getMessage());
      throw new DatabaseException(e);
    }
  }

  /**
   * Method for launching listJavaService action
   */
  private List<String> listJavaServiceInternal()
    throws DatabaseException, NotRunningException
  {
    // Order matters. Running instances are checked first, then the nodes where the database
    // resource runs, and the action goes to all of those nodes. Every failure is rethrown with
    // LISTJAVASERVICES_ACTION_NOT_RUN.
    List<Node> svcNodes = null;
    Node selectedNode = null;
    Map<String, String> instances = null;

    // Check for running instances of the database.
    try
    {
      instances = getRunningInstances();
    }
    catch (DatabaseException dbe)
    {
      Trace.out("Exception : " + dbe.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, dbe,
                             getUserAssignedName()); 
    }

    // Having no running instance is reported as NotRunningException rather than DatabaseException,
    // so callers can treat it as nothing to list.
    if(instances == null || instances.isEmpty())
    {
      Trace.out("There are no online db instances");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    }
    try
    {
      svcNodes = crsResource().fetchRunningNodes();
    }
    catch (CRSException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, e, getUserAssignedName());
    } 
    catch (NotExistsException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, e, getUserAssignedName());
    }

    // Running instances can still coincide with no running nodes for the resource; that case is
    // treated as not running too.
    if(svcNodes ==null || svcNodes.isEmpty()) {
      Trace.out("Services not ONLINE");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    } 

    try
    {
      Trace.out("Initiating listJavaService action on "+Arrays.toString(svcNodes.toArray()));
      List<String> svcList = m_DbAction.listJavaServiceAction(svcNodes);
      return svcList;
    }
    catch(DatabaseException e)
    {
      Trace.out("Error obtained during action " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, e, 
                                   getUserAssignedName());
    }
  }
  
  /**
   * Determines whether the isPUJSDone action reports completion on the running nodes.
   */
  @Override
  public boolean isPUJSDone()
    throws DatabaseException, NotRunningException
  {
    return getPUJSDoneResult();
  }

  // Method launches isPUJSDone action
  private boolean getPUJSDoneResult()
    throws DatabaseException, NotRunningException
  {
    // Uses the same checks and order as listJavaServiceInternal, with failures tagged
    // ISPUJS_ACTION_NOT_RUN. The boolean comes straight from the action run on all running nodes.
    List<Node> svcNodes = null;
    Node selectedNode = null;
    Map<String, String> instances = null;

    // Check for running instances of the database.
    try
    {
      instances = getRunningInstances();
    }
    catch (DatabaseException dbe)
    {
      Trace.out("Exception : " + dbe.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, dbe,
                             getUserAssignedName()); 
    }

    if(instances == null || instances.isEmpty())
    {
      Trace.out("There are no online db instances");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    }
    try
    {
      svcNodes = crsResource().fetchRunningNodes();
    }
    catch (CRSException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, e, getUserAssignedName());
    } 
    catch (NotExistsException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, e, getUserAssignedName());
    }

    if(svcNodes ==null || svcNodes.isEmpty()) {
      Trace.out("database resource not ONLINE");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    } 

    try
    {
      Trace.out("Initiating isPUJS done action on "+Arrays.toString(svcNodes.toArray()));
      boolean result = m_DbAction.isPUJSDoneAction(svcNodes);
      return result;
    }
    catch(DatabaseException e)
    {
      Trace.out("Error obtained during action " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, e, 
                                   getUserAssignedName());
    }
  }
 
  /**
   * Starts the monitor action for this database
   * 
   * @throws CompositeActionException
   */
  @Override
  public void startMonitor() throws DatabaseException, CompositeActionException
  {
    // Delegates directly; unlike most methods here, a CompositeActionException reaches the caller
    // unwrapped.
    m_DbAction.monitorAction();
  }
  
  /**
   * Stops the monitor action for this database
   * 
   * @throws CompositeActionException
   */
  @Override
  public void stopMonitor() throws DatabaseException, CompositeActionException
  {
    // Mirrors startMonitor: it delegates to the unmonitor action with no wrapping of
    // CompositeActionException.
    m_DbAction.unmonitorAction();
  }
  
  /**
   * @see oracle.cluster.database.Database#updateCSSCritical
   */
  @Override
  public void updateCSSCritical(CRSResource.CSSCritical option)
    throws InvalidArgsException, DatabaseException
  {
    // Checks run in order: a null option, then a missing CRS resource, then a database that is not
    // admin-managed. Each is rejected before any update is made.
    if (option == null)
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-updateCSSCritical-01");
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-updateCSSCritical-02");
    if (!isAdminManaged())
      throw new DatabaseException(PrCdMsgID.CSS_CRITICAL_NA, getUserAssignedName());

    try
    {
      // The option's toString value is written as the CSS_CRITICAL attribute of the database
      // resource.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Database.CSS_CRITICAL.name(), 
                                                                   option.toString()));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_CSS_CRITICAL_FAILED, e, getName());
    } 
  }

  /**
   * @see oracle.cluster.database.Database#isCSSCritical
   */
  @Override
  public boolean isCSSCritical() throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-isCSSCritical-01");
    try
    {
      String val = m_crsResource.getAttribute(ResourceType.Database.CSS_CRITICAL.name()).getValue();
      Trace.out("CSS_CRITICAL's value is %s", val);
      // Returns true only when the value maps to YES. A value that getEnumMember cannot match ends
      // in GET_CSS_CRITICAL_FAILED.
      return CRSResource.CSSCritical.getEnumMember(val) == CRSResource.CSSCritical.YES;
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e, getName());
    }
    catch (EnumConstNotFoundException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e, getName());
    } 
    
  }

  @Override
  public void setCPUCount(int count) throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setCPUCount-01");

    try
    {
      // No range check is done here; count is stored as its decimal string, so 4 becomes "4".
      m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Database.WORKLOAD_CPU.name(), 
                                                               Integer.toString(count)));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_CPU_COUNT_FAILED, e, getName());
    } 
  }

  @Override
  public int getCPUCount() throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getCPUCount-01");
    try
    {
      String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_CPU.name()).getValue();
      Trace.out("WORKLOAD_CPU's value is %s", val);
      // A null, empty or non-numeric attribute makes parseInt throw NumberFormatException, which
      // is reported as GET_CPU_COUNT_FAILED.
      return Integer.parseInt(val);
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CPU_COUNT_FAILED, e, getName());
    }
    catch (NumberFormatException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CPU_COUNT_FAILED, e, getName());
    }
  }

  @Override
  public void setDefaultNetwork(Network defaultNetwork) throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setDefNetNum-01");
    try
    {
      // Only the network's number is stored, as a decimal string. Reading that number can throw
      // NetworkException, which is wrapped like a CRS failure.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Database.DEFAULT_NETNUM.name(),
                                                               Integer.toString(defaultNetwork.getNumber())));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_DEF_NETNUM_FAILED, e, getName());
    }
    catch (NetworkException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_DEF_NETNUM_FAILED, e, getName());
    }
  }

  @Override
  public Network getDefaultNetwork() throws DatabaseException, NotExistsException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getDefNetNum-01");
    try
    {
      String val = m_crsResource.getAttribute(ResourceType.Database.DEFAULT_NETNUM.name()).getValue();
      Trace.out("Default netnum for services value is %s", val);
      // An unset default network is signalled by NotExistsException, so callers can tell "not
      // configured" apart from a failed read.
      if (val == null || val.isEmpty())
        throw new NotExistsException(PrCdMsgID.GET_DEF_NETNUM_FAILED, getName());

      NodeAppsFactory nFact = NodeAppsFactory.getInstance();
      // The stored number is parsed and resolved to a Network through NodeAppsFactory. A
      // SoftwareModuleException from this block is wrapped as GET_DEF_NETNUM_FAILED.
      return nFact.getNetwork(Integer.parseInt(val));
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_DEF_NETNUM_FAILED, e, getName());
    }
    catch (NumberFormatException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_DEF_NETNUM_FAILED, e, getName());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_DEF_NETNUM_FAILED, e, getName());
    }
  }
}
