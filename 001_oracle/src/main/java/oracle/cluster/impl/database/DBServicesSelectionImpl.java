/*
 * Holds a selection of database services and applies clusterware operations to all matching
 * resources: remove, start, stop, relocate, enable and disable. The selection can be given as
 * database names, pluggable database names, nodes, Service objects, service names or a ready-made
 * filter. Constructors only validate and store these criteria. getFilter later ANDs them into one
 * filter and caches it in m_filter, and every operation works from that filter. Stop and relocate
 * resolve a drain timeout and drain id, call CRSFactoryImpl, and parse the per-node resource lists
 * it returns into DBServiceOperationInfo records. waitForDrainCompletion groups those records by
 * database and polls drain actions until sessions reach zero or the time budget is used up.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.DBServicesSelection;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.ExpressionFilter;
import oracle.cluster.impl.crs.cops.SimpleFilter;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Class to represent set of database services.
 */
public class DBServicesSelectionImpl implements DBServicesSelection
{
  /**
   * Database names for the selection. Only setDBNames or setDBName assign this, and both reject
   * null input. setServiceNames and the PQ lookup in getFilter use the first element as the owning
   * database. getFilter refuses a selection that has both this and m_services.
   */
  private List<String> m_dbNames = null;
  /**
   * Explicit Service objects. When set, internalRelocate and internalEnableDisable iterate them
   * directly instead of querying services through the filter.
   */
  private List<Service> m_services = null;
  /**
   * Nodes that restrict the selection; null means no node term in the filter. The relocate paths
   * require it because it defines the source nodes. internalEnableDisable treats null as a global
   * enable or disable.
   */
  private List<String> m_nodes = null;
  private MessageBundle m_msgBndl = null;
  private List<String> m_pdbNames = null;
  /**
   * Fully qualified resource names built from the first database name and the given service names.
   * LinkedHashSet keeps input order and collapses duplicates. getFilter may add PQ resource names
   * to it when m_includePQ is set.
   */
  private LinkedHashSet<String> m_svcNames = null;
  /**
   * When true, getFilter widens the name filter with the PQ services recorded on the matched
   * services.
   */
  private boolean m_includePQ = false;

  /**
   * Cached or caller-supplied services filter. Once it is non-null, getFilter returns it unchanged
   * and ignores every other selection field.
   */
  private Filter m_filter = null;
  /**
   * Node filter supplied with the filter-based constructor. Only internalStop reads it, and only
   * when m_degreeIDFilter is set.
   */
  private Filter m_nodeFilter = null;
  /**
   * When non-null, internalStop builds its filter with
   * DBFilterFactory.getFilterForDualInstanceTransfer from m_filter, m_nodeFilter and this, instead
   * of adding a running-state term.
   */
  private Filter m_degreeIDFilter = null; // Degree ID when transferring the service

  /**
   * Creates selection based on pluggable db if provided
   *
   * @param dbName database name
   * @param pdbNames text representation of pluggable database names
   * @throws oracle.cluster.common.InvalidArgsException
   */
  public DBServicesSelectionImpl(final String dbName, final List<String> pdbNames) 
                                 throws InvalidArgsException
  {
    // The single database is wrapped in a list. setPDBNames runs first and throws
    // InvalidArgsException on a null or empty list or a null element, so the database name is only
    // stored when the PDB names are valid.
    List<String> dbNames = new ArrayList<String>();
    dbNames.add(dbName);
    setPDBNames(pdbNames);
    setDBNames(dbNames);
    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }

  // having a single PDB name in the selection should also work
  public DBServicesSelectionImpl(final String dbName, final String pdbName)
                                 throws InvalidArgsException
  {
    // A null pdbName becomes a list that contains null, which setPDBNames rejects with
    // InvalidArgsException.
    List<String> dbNames = new ArrayList<String>();
    List<String> pdbNames = new ArrayList<String>();
    dbNames.add(dbName);
    pdbNames.add(pdbName);
    setPDBNames(pdbNames);
    setDBNames(dbNames);
    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }

  /**
   * Database, PDB names and nodes are all stored, and each becomes its own AND term in getFilter.
   * For example, database orcl, PDB p1 and node n1 select services of orcl in p1 on n1.
   */
  public DBServicesSelectionImpl(final String dbName, final List<String> pdbNames, final List<String> nodes) 
                               throws InvalidArgsException
  {
    List<String> dbNames = new ArrayList<String>();
    dbNames.add(dbName);
    setPDBNames(pdbNames);
    setDBNames(dbNames);
    setNodes(nodes);
    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);

  }

  /**
   * Several databases plus nodes. getFilter ORs one name-prefix term per database and ANDs the
   * node term with it.
   */
  public DBServicesSelectionImpl(final List<String> dbNames, final List<String> nodes) 
                                 throws InvalidArgsException
  {
    setDBNames(dbNames);
    setNodes(nodes);
    
    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }

  /**
   * Creates selection based when db names or nodes are provided
   * 
   * @param strList database names, or nodes
   * @param isNodes if strList includes/represents nodes
   * @throws oracle.cluster.common.InvalidArgsException
   */
  public DBServicesSelectionImpl(final List<String> strList, final boolean isNodes) 
                                 throws InvalidArgsException
  {
    // Only one of the two lists is filled from strList; the other field stays null, so getFilter
    // adds no term for it. With nodes only, the filter is the service type filter ANDed with the
    // node filter.
    if(isNodes)
    {
      setNodes(strList);
    }
    else
    {
      setDBNames(strList);
    }
    
    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }

  /**
   * The services are stored as given. getFilter then selects them by resource name through
   * FilterFactoryImpl.getFilter4ResourceNames.
   */
  public DBServicesSelectionImpl(final List<Service> svcs) 
                                 throws InvalidArgsException
  {
    setServices(svcs);

    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }
  
  /**
   * The extra boolean gives this constructor a signature distinct from the (List, List)
   * constructor above. Both list parameter types erase to List, so without it the two could not
   * coexist.
   */
  public DBServicesSelectionImpl(final List<Service> svcs, final List<String> nodes, final boolean dummy) 
                                 throws InvalidArgsException
  {
    setServices(svcs);
    setNodes(nodes);

    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }

  /**
   * Creates selection based on service names and database
   * 
   * @param svcNames service names
   * @param dbName database name
   * @param includePQ also select the PQ services of the services
   * 
   * @throws oracle.cluster.common.InvalidArgsException 
   */
  public DBServicesSelectionImpl(final List<String> svcNames, final String dbName, final boolean includePQ) 
                                 throws InvalidArgsException
  {
    // Order matters: setDBName must fill m_dbNames before setServiceNames, which reads
    // m_dbNames.get(0) to turn each service name into a resource name.
    setDBName(dbName);
    setServiceNames(svcNames);
    m_includePQ = includePQ;
    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }

  /**
   * Creates selection based on filters provided.
   *
   * @param svcsFilter
   * @param nodeFilter
   * @param degreeIDFilter
   * @throws oracle.cluster.common.InvalidArgsException
   */
  public DBServicesSelectionImpl(final Filter svcsFilter, final Filter nodeFilter, final Filter degreeIDFilter)
                                 throws InvalidArgsException
  {
    // The filters are stored without validation. A non-null svcsFilter makes getFilter return it
    // directly, so no type, node or name terms are added. A null svcsFilter falls back to
    // field-based construction, and since all other fields stay null that yields the type filter
    // alone.
    m_filter = svcsFilter;
    m_nodeFilter = nodeFilter;
    m_degreeIDFilter = degreeIDFilter;
    
    m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  }

  /**
   * Set the database names
   *
   * @param dbNames database names
   * @throws oracle.cluster.common.InvalidArgsException
   */
  private void setDBNames(final List<String> dbNames)
                          throws InvalidArgsException
  {
    // A null or empty list, or any null element, is rejected. The check runs before assignment, so
    // m_dbNames stays null when the input is bad.
    if (dbNames == null || dbNames.isEmpty() || dbNames.contains(null))
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-setDBNames-1");
    }
    // The caller's list reference is stored, not a copy.
    m_dbNames = dbNames;
  }

  private void setDBName(final String dbName)
                         throws InvalidArgsException
  {
    if(dbName == null)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-setDBName-1");
    }
    // A one-element list is built so that later code can use m_dbNames.get(0) uniformly.
    m_dbNames = new ArrayList<String>();
    m_dbNames.add(dbName);
  }
  
  private void setServiceNames(final List<String> serviceNames)
                               throws InvalidArgsException
  {
    // The same null, empty and null-element checks as the other setters. On failure m_svcNames
    // stays null, so getFilter would fall back to the database-name term.
    if (serviceNames == null ||
        serviceNames.isEmpty() ||
        serviceNames.contains(null))
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-setServiceNames-1");
    }
    // The set is sized to the input. Duplicate service names map to the same resource name and
    // collapse to one entry.
    m_svcNames = new LinkedHashSet<String>(serviceNames.size());
    for(final String serviceName : serviceNames)
    {
      // m_dbNames has already been set by the constructor
      m_svcNames.add(ServiceImpl.getResourceName(m_dbNames.get(0), serviceName, false));
    }
  }

  private void setNodes(final List<String> nodes)
                        throws InvalidArgsException
  {
    // Common.validateNodes checks the list before it is stored.
    Common.validateNodes(nodes);
    m_nodes = nodes;
  }
  
  /**
   * Sets specified pluggable database names
   *
   * @param pdbNames text representation of pluggable database names
   * @throws oracle.cluster.common.InvalidArgsException
   */
  private void setPDBNames(final List<String> pdbNames)
                           throws InvalidArgsException
  {
    // A null or empty list, or a null element, raises InvalidArgsException before assignment.
    if (pdbNames == null 
        || pdbNames.isEmpty()
        || pdbNames.contains(null))
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-setPDBNames-1");
    }
    m_pdbNames = pdbNames;
  }

  private void setServices(final List<Service> svcs)
                           throws InvalidArgsException
  {
    // Same rule for Service objects: a null or empty list, or any null element, is rejected.
    if (svcs == null || svcs.isEmpty() || svcs.contains(null))
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-setServices-1");
    }
    m_services = svcs;
  }

  /**
   * Removes the specified services.
   *
   * @param force force the removal
   * 
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.NotExistsException
   */
  @Override
  public void remove(final boolean force)
                     throws NotExistsException,
                            CompositeOperationException,
                            ServiceException
  {
    try
    {
      // The whole selection is removed in one removeResources call driven by getFilter. A
      // CRSException becomes ServiceException, and ServiceException from getFilter propagates as
      // is.
      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      final Filter svcsFilter = getFilter();
      Trace.out("Removing svcs using filter %s ...", svcsFilter.toString());
      crsFactory.removeResources(svcsFilter, force);
      Trace.out("Removed svcs");
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new ServiceException(e);
    }
  }

  /**
   * Relocates instances of the selected services.
   * 
   * @param args options supported to stop  
   *
   * @return information about the relocated services
   *
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.common.InvalidArgsException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.NotRunningException
   */
  @Override
  public List<DBServiceOperationInfo> relocate(ServiceStopArgs args)
                          throws InvalidArgsException,
                                 CompositeOperationException,
                                 NotRunningException,
                                 ServiceException
  {
    // No avoid list, no target and no preset drain id: internalRelocate picks targets itself and
    // resolves its own drain id.
    return internalRelocate(args,null,null,null);
  }

  /**
   * Relocates instances of service to the specified target node.
   *
   * @param args options supported to stop
   * @param tgtNode Target node.
   *
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.common.InvalidArgsException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.NotRunningException
   */
  @Override
  public List<DBServiceOperationInfo> relocate(final String tgtNode, ServiceStopArgs args)
                          throws InvalidArgsException,
                                 CompositeOperationException,
                                 NotRunningException,
                                 ServiceException
  {
    // The explicit target node is passed through. internalRelocate rejects a blank value, and the
    // target cannot be combined with an avoid list.
    return internalRelocate(args,null,tgtNode,null);
  }
  /**
   * Relocates instances of service to any node except the avoided nodes.
   *
   * @param avoidNodes list of nodes instances can't be relocated
   * @param args options supported to stop
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.common.InvalidArgsException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.NotRunningException
   *
   */
  @Override
  public List<DBServiceOperationInfo> relocate(final List<String> avoidNodes, ServiceStopArgs args)
                          throws InvalidArgsException,
                                 CompositeOperationException,
                                 NotRunningException,
                                 ServiceException
  {
    // The avoid list is passed with no target. internalRelocate rejects an empty list or one that
    // contains null.
    return internalRelocate(args,avoidNodes,null,null);
  }

  /**
   * Relocates running services away from m_nodes. With one source node and either a target or no
   * real avoid list, it issues a single relocateResources call. Otherwise it works out a target
   * per service and source node: some services are relocated at once on their own, and the rest
   * are grouped by target and relocated in one call per target. drainID is reused when given, so
   * callers can share one id across operations.
   */
  List<DBServiceOperationInfo> internalRelocate(ServiceStopArgs args,
                               final List<String> avoidNodes,
                               final String tgtNode,
                               String drainID)
                          throws InvalidArgsException,
                                 CompositeOperationException,
                                 NotRunningException,
                                 ServiceException
  {
    Trace.out("InternalRelocate: avoidNodes = "+avoidNodes);
    Trace.out("tgtNode is %s", tgtNode);
    Trace.out("m_nodes are " + m_nodes);
    
    // Relocation is defined by its source nodes, so a selection without nodes is rejected before
    // any clusterware call.
    if (m_nodes == null)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-intenalrelocate-0");
    }
    if (args == null)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-intenalrelocate-1");
    }
    // A null target means targets are chosen here; a blank string is rejected instead of being
    // treated as null.
    if (tgtNode != null && tgtNode.trim().isEmpty())
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-intenalrelocate-2");
    }
    // A null avoid list is allowed, but an empty list or one with a null element is not.
    if (avoidNodes != null && (avoidNodes.isEmpty() || avoidNodes.contains(null)))
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-intenalrelocate-3");
    }
    // An explicit target and an avoid list are mutually exclusive.
    if (tgtNode != null && avoidNodes != null)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-intenalrelocate-4");
    }
    
    List<DBServiceOperationInfo> retval = new ArrayList<DBServiceOperationInfo>();

    // if this boolean is set to true, commands will be run on CRS resources
    // without checking with Service Framework
    final Boolean forceFlag = args.getForceFlag();
    // A null force flag counts as false.
    final boolean force = (forceFlag != null && forceFlag.booleanValue());
    // Because this is true, each pre-check below that fails skips that service with continue, and
    // the throw after it is not reached.
    final boolean ignorePreChecks = true;

    // A null wait flag counts as false. When false, the drain phase only submits the action once
    // and does not wait for sessions to reach zero.
    boolean isWait = args.getWait() != null ? args.getWait() : false;

    // drain timeout; calculated from the services if not specified
    Integer drainTime = args.getDrainTimeout();
    // to  keep the verbose messaging content/format in open channels
    final VerboseListener vlsnr = args.getVerboseListener();

    try
    {
      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      
      Filter svcsFilter = getFilter();

      // we want to operate on running services only
      svcsFilter =
          new ExpressionFilter(Filter.Operator.AND, svcsFilter,
                               FilterFactoryImpl.getFilter4RunningState());

      // True when there is no avoid list, or when the only avoided node is the first source node,
      // compared case-insensitively. Example: m_nodes [n1] with avoid [N1] gives true. Avoid [n2]
      // gives false and forces the per-service path so that n2 can be excluded.
      boolean noNonSourceAvoidNode = 
          (avoidNodes== null || avoidNodes.size()==0 || (avoidNodes.size()==1 && m_nodes.get(0).equalsIgnoreCase(avoidNodes.get(0))));
      Trace.out("noNonSourceAvoidNode = "+noNonSourceAvoidNode);
      
      // Fast path: one source node, plus either an explicit target or nothing to avoid beyond the
      // source. tgtNode is passed to relocateResources even when it is null, and no per-service
      // target computation is done.
      if (m_nodes.size() == 1 && (tgtNode != null || noNonSourceAvoidNode))
      {
        // if there is only one node and the target node is specified there
        // is no need to query for running services and then stop them
        Trace.out("no need to determine target node, use tgtNode %s.", tgtNode);
          
        // specify drain timeout only if the calculated max drain is > -1
        if (drainTime == null)
        {
          // When the caller gave no drain timeout, it is computed from the running services that
          // match the filter.
          drainTime = Common.calculateMaxDrain(svcsFilter);
        }
        // Only a value above -1 is stored in args and gets a drain id. Otherwise drainID may stay
        // null, and the drain wait at the end is skipped.
        if (drainTime.intValue() > -1)
        {
          args.setDrainTimeout(drainTime);
          drainID = getDrainId(args,drainID);
        }
        
        // OPTIONS attribute is processed only for instance/cardinal services.
        // By avoiding it for singleton services, all services propagated by a target node can be relocated at once
        List<ResourceAttribute> optionsList = ServiceImpl.getSvcStopOptions(args,drainID,true);
        // The option list is copied into an array because relocateResources takes
        // ResourceAttribute[].
        ResourceAttribute[] options = new ResourceAttribute[optionsList.size()];
        optionsList.toArray(options);
          
        // relocateResources fills this map: each key is a node and each value is a comma-separated
        // list of resource names handled there.
        Map<String, String> nodeResMap = new HashMap<String, String>();
        Trace.out("relocating svcs to %s with force=%s using filter %s",
                  new Object[]{tgtNode, Boolean.valueOf(force), svcsFilter.toString()});

        // relocateResources() may fail even though services were relocated;
        // the relocated services are still collected from nodeResMap
        try
        {
          crsFactory.relocateResources(svcsFilter, tgtNode, force, options, nodeResMap);
        }
        catch(CompositeOperationException e)
        {
          // All three failure kinds are only traced. The method goes on with whatever nodeResMap
          // holds; if it is empty, the result is an empty list.
          Trace.out("relocateResources got CompositeOperationException: "+e.getMessage());
        }
        catch (CRSException e)
        {
          Trace.out("relocateResources got CRSException: "+e.getMessage());
        }
        catch(NotRunningException e)
        {
          Trace.out("relocateResources got NotRunningExceptionException: "+e.getMessage());
        }
        
        for (final String n : nodeResMap.keySet())
        {
          Trace.out("processing node %s ...", n);
          
          // The value is trimmed before it goes into the verbose message; the whitespace removal
          // below is what makes the names splittable.
          String val = nodeResMap.get(n).trim();
          
          // write verbose output
          if (vlsnr != null)
          {
            vlsnr.write(m_msgBndl.getMessage(PrCdMsgID.RELOCATE_RES_NODE,false,val,n));
          }

          // at times the message has spaces ; remove them and then split them
          // individually ... ora service ora service ==> ora service
          val = val.replaceAll("\\s+", "");
          // Example: " ora.db1.a.svc, ora.db1.b.svc " becomes "ora.db1.a.svc,ora.db1.b.svc" and
          // splits into two names.
          String[] resNames = val.split(",");
          
          for(final String resName : resNames)
          {
            // Only names shaped ora.<x>.<y>.svc count as services. "ora.orcl.sales.svc" matches; a
            // name without the .svc suffix is skipped.
            if(resName.matches("^ora\\..+\\..+\\.svc$"))
            {
              Trace.out("processing service %s ...", resName);
              
              // get database name, service name from resource name
              final String dbName = ServiceImpl.getDbNameFromSvcName(resName);
              final String svcName = ServiceImpl.getSvcNameFromResName(resName);

              Trace.out("db unqiue name : %s ; service name : %s", new Object[]{dbName,
                        svcName});

              // Node n is recorded as the source and tgtNode, which may be null here, as the
              // target.
              retval.add(new DBServiceOperationInfo(svcName, dbName, n, tgtNode));
            }
            else
            {
              Trace.out("skipping resource %s ...", resName);          
            }
          }
        }
        
        Trace.out("relocated svcs");
      }
      else
      {
        Trace.out("Need to determining target nodes for relocating services ...");

        // Maps each chosen target node to an OR of the per-source filters of all services grouped
        // onto it. Each entry is later relocated in one relocateResources call.
        final Map<String,Filter> tgtNodes = new HashMap<String,Filter>();
        // Explicit Service objects are used as given; otherwise services are queried with the
        // running-state filter built above.
        final List<Service> svcs =
            (m_services != null ? m_services : getServices(svcsFilter));
        // ORs the filter of every processed service and source-node pair, including pairs
        // relocated individually. If it is still null after the loop, nothing was processed.
        Filter relocateFilter = null;

        final ServerFactory srvFact = ServerFactory.getInstance();
        
        for (Service svc : svcs)
        {
          final String resName = svc.getName();
          Trace.out("determining target nodes for relocating service %s ...",
                    resName);
          // Globally disabled services are skipped before any node lookups are made.
          if(!svc.isEnabled())
          {
            Trace.out("Service %s is globally disabled and cannot be relocated", resName);
            continue;
          }

          // DB API disallows stopping a service belonging to a single instance
          // database
          final Database db = svc.database();
          // Only RAC databases are handled; services of other database types are skipped.
          if (db.databaseType() != DatabaseType.RAC)
          {
            Trace.out(
                "Service %s doesn't belong to a RAC database and will not be relocated",
                resName);

            if (ignorePreChecks)
            {
              Trace.out("ignoring error ...");
              continue;
            }

            throw new ServiceException(PrCdMsgID.RELOCATE_SVC_SIDB,
                                       svc.getUserAssignedName(),
                                       db.getUserAssignedName());
          }

          // for the service to be relocated, check if it is
          // currently running. If not running, do not attempt relocate the
          // service - instead continue to the next service
          List<String> runningNodes = new ArrayList<String>(Arrays.asList(Utils.nodeList2String(svc.crsResource().fetchRunningNodes(),",").split(",")));
          
          if (runningNodes != null && !runningNodes.isEmpty())
          {
            Trace.out("Service %s is running on nodes %s ...", new Object[]{resName,
                      runningNodes.toString()});
            
            // get the list of source nodes ...
            final List<String> srcNodes = new ArrayList<String>();
            // Source nodes are the running nodes that are also in the selection. List.contains
            // compares with equals, so node names must match case exactly.
            for (String onlineNode : runningNodes)
            {
              if (m_nodes.contains(onlineNode))
              {
                srcNodes.add(onlineNode);
              }
            }

            Trace.out("source nodes are : %s ...", srcNodes.toString());

            // A service running only outside the selected nodes has nothing to move and is
            // skipped.
            if (srcNodes.isEmpty())
            {
              Trace.out("Svc %s is not running on any of the specified nodes and will not be relocated",
                        resName);
          
              if (ignorePreChecks)
              {
                Trace.out("ignoring error ...");
                continue;
              }
                  
              throw new NotRunningException(PrCrMsgID.CRS_RES_NOT_RUNNING_NODE,
                                            resName, Utils.strListToList2(m_nodes));
            }

            // check if the service is globally disabled
            if (!svc.isEnabled())
            {
              Trace.out(
                  "Service %s is globally disabled and will not be relocated",
                  resName);
              continue;
            }
            // Node names where the service is disabled; these can never be targets.
            List<String> disabledNodes =
                new ArrayList<String>(Arrays.asList(Utils.nodeList2String(svc.getDisabledNodes(),",").split(",")));
            Trace.out("service %s is disabled on nodes %s ...", new Object[]{resName,
                      disabledNodes.toString()});

            // Node names where the database is disabled. Such nodes stay candidates only if the
            // database is already running there.
            List<String> dbDisabledNodes =
                new ArrayList<String>(Arrays.asList(Utils.nodeList2String(db.getDisabledNodes(),",").split(",")));
            Trace.out("database is disabled on nodes %s ...",
                      dbDisabledNodes.toString());

            // get the target nodes - use the specified target node or any of
            // server group nodes
            final ServerGroup sg = svc.getServerGroup();
            // Candidate targets are the explicit target alone, or else every server in the
            // service's server group.
            List<String> potentialTgts = new ArrayList<String>(Arrays.asList(
                (tgtNode != null ? new String[] { tgtNode } : Utils.list2String(sg.servers(),",").split(","))));
            Trace.out("potential target nodes : %s ...",
                      potentialTgts.toString());

            // from the potential targets, remove target nodes that already run
            // the service and disabled nodes
            potentialTgts.removeAll(srcNodes);
            potentialTgts.removeAll(runningNodes);
            potentialTgts.removeAll(disabledNodes);
            
            // remove potential targets included in the avoid node list
            if(avoidNodes != null)
            {
              potentialTgts.removeAll(avoidNodes);
            }
            // if database is disabled, ensure that DB can be started on the
            // target node ...
            for(final String tgt : new ArrayList<String>(potentialTgts))
            {
              if(dbDisabledNodes.contains(tgt))
              {
                Trace.out("Database %s is disabled on node %s ... checking if it is online on node %s ...", new Object[]{db.getName(), tgt, tgt});
                if(!db.isRunning(srvFact.getNode(tgt)))
                {
                  Trace.out("Database %s is disabled on node %s and is not running on the node ...Service %s cannot be relocated to node %s", new Object[]{db.getName(), tgt, resName, tgt});
                  potentialTgts.remove(tgt);
                }
              }
            }

            // With no candidate left, the service is skipped and is not added to relocateFilter.
            if (potentialTgts.isEmpty())
            {
              Trace.out("No servers are available for relocation of svc %s",
                        resName);

              if (ignorePreChecks)
              {
                Trace.out("ignoring error ...");
                continue;
              }

              throw new ServiceException(PrCdMsgID.RELOCATE_SVC_NO_TGT,
                                         resName);
            }

            Trace.out("Potential targets for svc %s are %s", new Object[]{resName,
                      potentialTgts.toString()});

            // Each source node takes its own target from potentialTgts. Once the candidates run
            // out the loop breaks, so extra source nodes keep the service. Example: sources
            // [n1,n2] with candidates [n3] move n1 to n3 and leave n2 as is.
            for (final String srcNode : srcNodes)
            {
              // This filter matches this service on this source node only.
              Filter svcFilter =
                  FilterFactoryImpl.getFilter4ResourceName(resName);
              svcFilter =
                  new ExpressionFilter(Filter.Operator.AND, svcFilter,
                                       DBFilterFactory.getFilter4Nodes(Arrays.asList(srcNode)));
              relocateFilter =
                  (relocateFilter == null ? svcFilter : new ExpressionFilter(
                      Filter.Operator.OR, relocateFilter, svcFilter));

              // prefer tgt node already selected
              String tgt = potentialTgts.get(0);
              for(final String key : potentialTgts)
              {
                if(tgtNodes.containsKey(key))
                {
                  tgt = key;
                  break;
                }
              }
              // The chosen target is removed so that two source nodes of one service never go to
              // the same target.
              potentialTgts.remove(tgt);

              Trace.out("Service %s will be relocated from %s to %s",
                        new Object[]{resName, srcNode, tgt});

              // determine the cardinality of the service
              int cardinality = -1;
              // The CARDINALITY attribute is read. If it contains the server-pool-size literal,
              // cardinality becomes the number of servers in the group; otherwise the value is
              // parsed as an integer.
              final String cardAttr = ((CRSResourceImpl) svc.crsResource()).
                        getAttribute(ResourceType.ClusterResource.CARDINALITY.name()).
                                getValue().trim();
              
              if(cardAttr.contains(ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()))
              {
                Trace.out("service is a policy-managed uniform service ... cardinality equals server pool size");
                cardinality = sg.servers().size();
              }
              else
              {
                cardinality = Integer.parseInt(cardAttr);
              }
              
              Trace.out("cardinality of service %s : %d", new Object[]{resName, Integer.valueOf(cardinality)});

              // if the number of running instances is less than the
              // cardinality AND the target isn't running the database,
              // relocate this service on its own; otherwise group it by target
              if (cardinality > 1 && 
                  (runningNodes.size() < cardinality) &&
                  !db.isRunning(srvFact.getNode(tgt)))
              {
                Trace.out(
                    "Service %s is not a singleton service and db is not running on target node %s",
                    new Object[]{resName, tgt});

                // The running-state term keeps an instance that stopped in the meantime from being
                // acted on.
                svcFilter = new ExpressionFilter(Filter.Operator.AND, svcFilter,
                                                 FilterFactoryImpl.getFilter4RunningState());

                // for uniform services, the drain timeout list in service is used
                // relocate the service
                if (drainTime == null)
                {
                  String drainStr = svc.getDrainTimeout();
                  if (drainStr != null &&
                      !drainStr.trim().isEmpty()
                       && Integer.parseInt(drainStr) > 0) // Drain time can be "" or "-1"
                  {
                    args.setDrainTimeout(Integer.parseInt(drainStr));
                    drainID = getDrainId(args,drainID);
                  }
                }
                else if(drainTime.intValue() > 0 && drainID == null)
                {
                  drainID = getDrainId(args,drainID);
                }

                // This uses the two-argument getSvcStopOptions, unlike the grouped and fast-path
                // calls, which pass true as a third argument.
                final List<ResourceAttribute> optionsList = ServiceImpl.getSvcStopOptions(args,drainID);
                // The array is sized to the list here and filled by toArray inside the
                // relocateResources call.
                ResourceAttribute[] options = new ResourceAttribute[optionsList.size()];

                Trace.out("relocating service %s to %s using filter %s ...", new Object[]{resName, tgt, svcFilter.toString()});
                
                try
                {
                  // Unlike the fast path, a CompositeOperationException here is rethrown and
                  // aborts the whole method, including pending grouped relocations.
                  crsFactory.relocateResources(svcFilter, tgt, force, optionsList.toArray(options));
                }
                catch(CompositeOperationException e)
                {
                  Trace.out("attempt to relocate service %s to %s using filter %s failed with CompositeOperationException : %s",
                            new Object[]{resName, tgt, svcFilter.toString(), e});
                  throw e;
                }

                // write verbose output
                if (vlsnr != null)
                {
                  vlsnr.write(m_msgBndl.getMessage(PrCdMsgID.RELOCATE_RES_NODE,false,resName,srcNode));
                }
                
                final String dbName = ServiceImpl.getDbNameFromSvcName(resName);
                final String svcName = ServiceImpl.getSvcNameFromResName(resName);

                Trace.out("db unqiue name : %s ; service name : %s", new Object[]{dbName,
                          svcName});

                // The source node and the target chosen for this service are recorded.
                retval.add(new DBServiceOperationInfo(svcName, dbName, srcNode, tgt));
                Trace.out("relocated service %s to %s using filter %s", new Object[]{resName, tgt, svcFilter.toString()});
              }
              else
              {
                // Joins this pair into the target's existing OR filter, so one call moves every
                // service grouped onto that target.
                if(tgtNodes.containsKey(tgt))
                {
                  svcFilter = new ExpressionFilter(Filter.Operator.OR,
                                                   svcFilter, tgtNodes.get(tgt));
                }
                tgtNodes.put(tgt, svcFilter);
              }

              Trace.out(
                  "remaining potential targets for svc %s are %s", new Object[]{resName,
                  potentialTgts.toString()});

              // no more relocation filters to be created ...
              if (potentialTgts.isEmpty())
              {
                break;
              }
            }

          }
          else
          {
            Trace.out("Service %s is not running and will not be relocated",
                      resName);

            if (ignorePreChecks)
            {
              Trace.out("ignoring error ...");    
              continue;
            }
            throw new NotRunningException(PrCrMsgID.CRS_RELOCATE_NOT_RUNNING,
                                          resName);
          }
        }

        // relocateFilter is set for every processed source node, so null means no pair was
        // processed and retval is still empty.
        if (relocateFilter == null)
        {
          Trace.out("No services have to be relocated");
          return retval;
        }

        // we want to operate on running services only
        relocateFilter =
            new ExpressionFilter(Filter.Operator.AND, relocateFilter,
                                 FilterFactoryImpl.getFilter4RunningState());

        Trace.out("created filter %s for relocating svcs",
                  relocateFilter.toString());
        
        // the relocation filters and the target nodes have been determined
        // now, relocate the services
        if (drainTime == null)
        {
          // When the caller gave no timeout, the maximum drain is computed over every collected
          // pair.
          drainTime = Common.calculateMaxDrain(relocateFilter);
        }
        
        // specify drain timeout only if the calculated max drain is > -1
        if (drainTime.intValue() > -1)
        {
          args.setDrainTimeout(drainTime);
          drainID = getDrainId(args,drainID);
        }

        // OPTIONS attribute is processed only for instance/cardinal services.
        // By avoiding it for singleton services, all services propagated by a target node can be relocated at once
        List<ResourceAttribute> optionsList = ServiceImpl.getSvcStopOptions(args,drainID,true);
        ResourceAttribute[] options = new ResourceAttribute[optionsList.size()];
        optionsList.toArray(options);
        
        // One relocateResources call per target, each with its own result map. A
        // CompositeOperationException is rethrown after earlier targets have already been moved.
        for(final String tgt : tgtNodes.keySet())
        { 
          Map<String, String> nodeResMap = new HashMap<String, String>();

          final Filter srcFilter = tgtNodes.get(tgt);
          Trace.out("relocating svcs to %s using filter %s",
                    new Object[]{tgt, srcFilter.toString()});

          try
          {
            crsFactory.relocateResources(srcFilter, tgt, force, options, nodeResMap);
          }
          catch(CompositeOperationException e)
          {
            Trace.out(e);
            throw e;
          }

          for (final String n : nodeResMap.keySet())
          {
            Trace.out("processing node %s ...", n);

            String val = nodeResMap.get(n).trim();

            // write verbose output
            if (vlsnr != null)
            {
              vlsnr.write(m_msgBndl.getMessage(PrCdMsgID.RELOCATE_RES_NODE,false,val,n));
            }

            // at times the message has spaces ; remove them and then split
            // them individually ... ora service ora service ==> ora service
            val = val.replaceAll("\\s+", "");
            String[] resNames = val.split(",");

            for (final String resName : resNames)
            {
              if(resName.matches("^ora\\..+\\..+\\.svc$"))
              {
                Trace.out("processing service %s ...", resName);

                // get database name, service name from resource name
                final String dbName =
                    ServiceImpl.getDbNameFromSvcName(resName);
                final String svcName = ServiceImpl.getSvcNameFromResName(resName);

                Trace.out("db unqiue name : %s ; service name : %s", new Object[]{dbName,
                          svcName});

                // Each parsed service records node n as its source and the map key as its target.
                retval.add(new DBServiceOperationInfo(svcName, dbName, n, tgt));
              }
              else
              {
                Trace.out("skipping resource %s ...", resName);
              }
            }
          }
        }
        Trace.out("relocated svcs");
      }
    }
    catch (CRSException ce)
    {
      // Every failure kind except ServerException and SoftwareModuleException is turned into
      // NotRunningException. The message key and arguments are chosen from which selection fields
      // are set.
      Trace.out("attempt to relocate selection of services failed with %s : %s",
                new Object[]{ce.getClass().getName(), ce});
      throw new NotRunningException(getExpnMsgKey4Relocate(), ce,
                                    getExpnMsgArgs());
    }
    catch(DatabaseException de)
    {
      Trace.out("attempt to relocate selection of services failed with %s : %s",
                new Object[]{de.getClass().getName(), de});
      throw new NotRunningException(getExpnMsgKey4Relocate(), de,
                                    getExpnMsgArgs());
    }
    catch(NodeException ne)
    {
      Trace.out("attempt to relocate selection of services failed with %s : %s",
                new Object[]{ne.getClass().getName(), ne});
      throw new NotRunningException(getExpnMsgKey4Relocate(), ne,
                                    getExpnMsgArgs());
      
    }
    catch(NotExistsException nee)
    {
      Trace.out("attempt to relocate selection of services failed with %s : %s",
                new Object[]{nee.getClass().getName(), nee});
      throw new NotRunningException(getExpnMsgKey4Relocate(), nee,
                                    getExpnMsgArgs());
      
    }
    catch(NotRunningException nre)
    {
      Trace.out("attempt to relocate selection of services failed with %s : %s",
                new Object[]{nre.getClass().getName(), nre});
      throw new NotRunningException(getExpnMsgKey4Relocate(), nre,
                                    getExpnMsgArgs());
      
    }
    catch(ServerGroupException sge)
    {
      Trace.out("attempt to relocate selection of services failed with %s : %s",
                new Object[]{sge.getClass().getName(), sge});
      throw new NotRunningException(getExpnMsgKey4Relocate(), sge,
                                    getExpnMsgArgs());
      
    }
    catch(ServerException se)
    {
      Trace.out("attempt to relocate selection of services failed with ServerException : %s", se);
      throw new ServiceException(getExpnMsgKey4Relocate(), se,
                                 getExpnMsgArgs());
    }
    catch(SoftwareModuleException sme)
    {
      Trace.out("attempt to relocate selection of services failed with SoftwareModuleException : %s", sme);
      throw new ServiceException(getExpnMsgKey4Relocate(), sme,
                                 getExpnMsgArgs());
    }
    // The method waits only when something moved, the drain is positive and an id exists.
    // Otherwise it returns at once.
    if (!retval.isEmpty() && (drainTime != null && drainTime.intValue() > 0) && drainID != null)
    {
      Trace.out("waiting for sessions to drain ...");
      waitForDrainCompletion(retval, drainID, drainTime, vlsnr,isWait);
      Trace.out("sessions have drained");
    }
    return retval;
  }  

  /**
   * Stops instance levels of the selected services. (For uniform services,
   * stops cardinality 1.)
   *
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.util.AlreadyStoppedException
   * @throws oracle.cluster.util.CompositeOperationException
   * @return information about the stopped services
   *
   */
  @Override
  public List<DBServiceOperationInfo> stop()
                          throws AlreadyStoppedException,
                                 CompositeOperationException,
                                 ServiceException
  {
    try
    {
      // Default stop arguments have no flags or drain timeout, so the drain is computed from the
      // services. InvalidArgsException is reported as ServiceException.
      return internalStop(new ServiceStopArgs(), null);
    }
    catch (InvalidArgsException e)
    {
      throw new ServiceException(e);
    }
  }

  @Override
  public List<DBServiceOperationInfo> stop(ServiceStopArgs args)
                          throws InvalidArgsException,
                                 AlreadyStoppedException,
                                 CompositeOperationException,
                                 ServiceException
  {
    return internalStop(args, null);
  }
  
  /**
   * 
   * @param args : stop options
   * @param drainID : currently passed by relocate. The service stop needs to 
   * be done for all preferred instances to which the service will be relocated.
   * the drainID for all these stop operations should be same
   * 
   * @return information about the stopped services
   * @throws InvalidArgsException
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws ServiceException 
   */
  List<DBServiceOperationInfo> internalStop(ServiceStopArgs args, String drainID) throws InvalidArgsException, AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    // Stops every running service in the selection with one stopResources call, then waits for
    // draining. A non-null drainID is reused unchanged, so relocateAndStop can share its id.
    if (args == null)
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-stop3-1");

    List<DBServiceOperationInfo> retval = new ArrayList<DBServiceOperationInfo>();

    // if this boolean is set to true, commands will be run on CRS resources
    // without checking with Service Framework
    final Boolean forceFlag = args.getForceFlag();
    // Null flags for force, keep-dependent-target and keep-target all count as false.
    final boolean force = (forceFlag != null && forceFlag.booleanValue());
    final Boolean keepDepTgtFlag = args.getKeepDepTargetFlag();
    final boolean keepDepTarget = (keepDepTgtFlag != null && keepDepTgtFlag.booleanValue());
    final Boolean keepTgtFlag = args.getKeepTargetFlag();
    final boolean keepTarget = (keepTgtFlag != null && keepTgtFlag.booleanValue());

    // A null wait flag counts as false.
    boolean isWait = args.getWait() != null ? args.getWait() : false;

    // drain timeout; calculated from the services if not specified
    Integer drainTime = args.getDrainTimeout();
    final VerboseListener vlsnr = args.getVerboseListener();

    try
    {
      Trace.out("stopping svcs ...");

      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // we want to operate on running services only
      Filter svcsFilter = getFilter();
      // Without a degree filter, the running-state term is added. With one, a dual-instance
      // transfer filter is built from the three stored filters, and the filter from getFilter is
      // replaced.
      if(m_degreeIDFilter==null)
      {
        svcsFilter =
          new ExpressionFilter(Filter.Operator.AND, svcsFilter,
                               FilterFactoryImpl.getFilter4RunningState());
      }
      else
      {
        // This would be the case when relocate service is called between two instances
        svcsFilter  =  DBFilterFactory.getFilterForDualInstanceTransfer(m_filter,m_nodeFilter, m_degreeIDFilter,null);
        Trace.out("Stop SVC filter : " + svcsFilter.toString());
      }

      Trace.out("created filter for stopping svcs %s", svcsFilter.toString());
      
      // if no drain time is specified calculate the max drain time
      if(drainTime == null)
      {
        // The maximum drain of the matched services is used when the caller gave none.
        drainTime = Common.calculateMaxDrain(svcsFilter);
      }
      // Only a positive drain is stored in args; zero or a negative value leaves args unchanged.
      if (drainTime.intValue() > 0)
      {
        args.setDrainTimeout(drainTime);
      }
      
      // A drain id is resolved even when there is no drain: drainID, then args, then a new one
      // from Common.getDrainID.
      drainID = getDrainId(args,drainID);

      // OPTIONS attribute is processed only for instance/cardinal services.
      // By avoiding it for singleton services, all services stopped by a target node can be stopped at once
      // Process even for singleton service if it exists to avoid pre-existing behavior to unexpectedly change
      List<ResourceAttribute> optionsList = ServiceImpl.getSvcStopOptions(args,drainID);
      ResourceAttribute[] options = new ResourceAttribute[optionsList.size()];
      optionsList.toArray(options);

      Trace.out("stopping services ...");
      Map<String, String> nodeResMap = new HashMap<String, String>(); 
      // stopResources fills nodeResMap with each node and the comma-separated resource names it
      // stopped there.
      crsFactory.stopResources(svcsFilter, force, keepDepTarget, keepTarget,options,nodeResMap);

      for (final String node : nodeResMap.keySet())
      {
        Trace.out("processing node %s ...", node);
        
        String val = nodeResMap.get(node).trim();

        // write verbose output
        if (vlsnr != null)
        {
          vlsnr.write(m_msgBndl.getMessage(PrCdMsgID.STOP_RES_NODE,false,val,node));
        }

        // at times the message has spaces ; remove them and then split them
        // individually ... ora service ora service ==> ora service
        val = val.replaceAll("\\s+", "");
        
        // Whitespace was removed first, so "ora.d.a.svc, ora.d.b.svc" splits into two clean names.
        final String[] resNames = val.split(",");
        
        for (final String resName : resNames)
        {
          if(resName.matches("^ora\\..+\\..+\\.svc$"))
          {
            Trace.out("processing service %s", resName);

            // get database name, service name from resource name
            final String dbName = ServiceImpl.getDbNameFromSvcName(resName);
            final String svcName = ServiceImpl.getSvcNameFromResName(resName);

            Trace.out("db unqiue name : %s ; service name : %s", new Object[]{dbName,
                      svcName});

            // Stopped services are recorded with the single node they stopped on and the stopped
            // marker true. waitForDrainCompletion uses this to pick their nodes.
            retval.add(new DBServiceOperationInfo(svcName, dbName, 
                                                  Arrays.asList(node), true));
          }
          else
          {
            Trace.out("skipping resource %s", resName);          
          }
        }
      }
      Trace.out("stopped services");
    }
    catch (AlreadyStoppedException e)
    {
      // An already-stopped failure is reported as ServiceException with a message key chosen from
      // the selection fields. CompositeOperationException passes through unchanged.
      Trace.out(e);
      throw new ServiceException(getExpnMsgKey4Stop(), e, getExpnMsgArgs());
    }
    catch (CompositeOperationException e)
    {
      Trace.out(e);
      throw e;
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new ServiceException(getExpnMsgKey4Stop(), e, getExpnMsgArgs());
    }
    catch(DatabaseException de)
    {
      Trace.out(de);
      throw new ServiceException(getExpnMsgKey4Stop(), de, getExpnMsgArgs());
    }

    // The method waits only when services stopped, the drain is positive and an id exists.
    if (!retval.isEmpty() && drainTime != null && drainTime.intValue() > 0 && drainID != null)
    {
      Trace.out("waiting for sessions to drain ...");
      waitForDrainCompletion(retval, drainID, drainTime.intValue(), vlsnr,isWait);
      Trace.out("sessions have drained");
    }

    return retval;
  }

  /**
   * Starts instance levels of the selected services. (For uniform services,
   * starts cardinality 1.)
   *
   * @return an empty list
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.util.AlreadyRunningException
   * @throws oracle.cluster.util.CompositeOperationException
   */
  @Override
  public List<DBServiceOperationInfo> start()
                          throws AlreadyRunningException,
                                 CompositeOperationException,
                                 ServiceException
  {
    try
    {
      // Starts the whole selection in one call. The returned list is always empty.
      List<DBServiceOperationInfo> retval = new ArrayList<DBServiceOperationInfo>();

      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      final Filter svcsFilter = getFilter();
      Trace.out("starting svcs using filter %s ...", svcsFilter.toString());

      // The two null arguments are passed straight to startResources.
      crsFactory.startResources(svcsFilter, null, null);

      Trace.out("started svcs");    
      
      return retval;
    }
    catch (AlreadyRunningException e)
    {
      Trace.out(e);
      // The already-running error is rethrown as the same type but with a selection-specific
      // message key and arguments.
      throw new AlreadyRunningException(getExpnMsgKey4Start(),
                                        e, getExpnMsgArgs());
    }
    catch (CompositeOperationException e)
    {
      Trace.out(e);
      throw e;
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new ServiceException(getExpnMsgKey4Start(),
                                 e, getExpnMsgArgs());
    }
  }

  @Override
  public List<DBServiceOperationInfo> start(ServiceArgs args)
                          throws InvalidArgsException,
                                 AlreadyRunningException,
                                 CompositeOperationException,
                                 ServiceException
  {
    try
    {
      List<DBServiceOperationInfo> retval = new ArrayList<DBServiceOperationInfo>();

      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // A null args raises InvalidArgsException, which is not caught below and reaches the caller.
      if (args == null)
      {
        throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"DBSvcsColl-start-1");
      }

      final Boolean roleB = args.getRole();
      // A null role flag counts as false. When it is false, startFilter stays null, nothing is
      // started, and an empty list is returned.
      final boolean role = roleB != null ? roleB : false;

      Filter startFilter = null;
      final Filter svcsFilter = getFilter();
      if(role)
      {
        final List<Service> svcs = getServices(svcsFilter);
        for(final Service svc : svcs)
        {
          final String resName = svc.getName();
          final Database db = svc.database();

          // The service's ROLE attribute is read, and the same attribute name is read from the
          // database resource. A service is started only when the two match case-insensitively.
          final String svcrole = ((CRSResourceImpl) svc.crsResource()).
                                    getAttribute(ResourceType.Service.ROLE.name()).
                                        getValue().trim();
          final String dbrole = ((CRSResourceImpl) db.crsResource()).
                                    getAttribute(ResourceType.Service.ROLE.name()).
                                        getValue().trim();
          if(svcrole != null && dbrole != null && svcrole.equalsIgnoreCase(dbrole))
          {

            final Filter svcFilter = FilterFactoryImpl.getFilter4ResourceName(resName);
            // Matching services are ORed into one filter so that they start in a single
            // startResources call.
            startFilter = (startFilter == null ?
                           svcFilter :
                           new ExpressionFilter(Filter.Operator.OR, startFilter, svcFilter));
          }
        }
      }

      if(startFilter != null)
      {
        Trace.out("starting svcs using filter %s ...", startFilter.toString());
        crsFactory.startResources(startFilter, null, null);
      }

      Trace.out("started svcs");

      return retval;

    }
    catch (AlreadyRunningException e)
    {
      Trace.out(e);
      throw new AlreadyRunningException(getExpnMsgKey4Start(),
          e, getExpnMsgArgs());
    }
    catch (CompositeOperationException e)
    {
      Trace.out(e);
      throw e;
    }
    catch (CRSException | NotExistsException | DatabaseException e)
    {
      // Lookup failures from CRS, a missing resource or database access are all reported as
      // ServiceException.
      Trace.out(e);
      throw new ServiceException(getExpnMsgKey4Start(),
          e, getExpnMsgArgs());
    }
  }

  @Override
  public List<DBServiceOperationInfo> relocateAndStopServices(final List<String> avoidNodes)
                           throws InvalidArgsException,
                                  AlreadyStoppedException,
                                  CompositeOperationException,
                                  ServiceException
  {
    // Source nodes are required, and an avoid list, if given, must be non-empty with no null
    // element.
    if (m_nodes == null)
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-relocateStopSvcs-0");
    if (avoidNodes != null && (avoidNodes.isEmpty() || avoidNodes.contains(null)))
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-relocateStopSvcs-1");
    }

    List<DBServiceOperationInfo> retval = new ArrayList<DBServiceOperationInfo>();
    // A fresh VerboseListener is created here rather than taken from the caller.
    final VerboseListener vlsnr = new VerboseListener();
    final ServiceStopArgs stopArgs = new ServiceStopArgs();
    final Filter svcsFilter = getFilter();

    try
    {
      // we want to operate on running services only
      final Filter runningServicesFilter = new ExpressionFilter(Filter.Operator.AND,
        svcsFilter, FilterFactoryImpl.getFilter4RunningState());

      // The drain is the maximum over running services of the selection. Only a positive value is
      // set, so zero leaves the stop arguments without a drain timeout.
      Integer drainTime = Common.calculateMaxDrain(runningServicesFilter);
      if (drainTime > 0)
        stopArgs.setDrainTimeout(drainTime);

      stopArgs.setVerboseListener(vlsnr);
      // Force is always on for this variant.
      stopArgs.setForceFlag(true);

      retval = relocateAndStop(avoidNodes,stopArgs);
    }
    catch(CRSException e)
    {
      Trace.out(e);
      // A CRSException from the drain calculation is reported as InvalidArgsException with its own
      // detail string.
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,e, new Object[]{"DBSvcsColl-relocateStopSvcs-2"});
    }

    return retval;
  }
  
  @Override
  public List<DBServiceOperationInfo> relocateAndStop(final List<String> avoidNodes, ServiceStopArgs args)
                           throws InvalidArgsException,
                                  AlreadyStoppedException,
                                  CompositeOperationException,
                                  ServiceException
  {
    // Same validation as relocateAndStopServices, with distinct detail strings.
    if (m_nodes == null)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-relocateStopSvcs2-0");
    }
    if (avoidNodes != null &&
        (avoidNodes.isEmpty() || avoidNodes.contains(null)))
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DBSvcsColl-relocateStopSvcs2-1");
    }

    Integer drainTime = args.getDrainTimeout();
    // One id is resolved up front. Both internal calls receive it as non-null, so getDrainId
    // returns it unchanged and the relocate and stop drains share it.
    String drainID = getDrainId(args,null); // shared by the relocate and the stop
    
    List<DBServiceOperationInfo> retval = new ArrayList<DBServiceOperationInfo>();
    boolean isWait = args.getWait() != null ? args.getWait() : false;

    Trace.out("relocating services ...");
    // relocate services on specified nodes to the same pool
    // of nodes, except for the ones specified - we will
    // skip services that are not running, globally disabled
    // skip database if it doesn't exist, or is a single instance, etc
    // in other words, we are falling back CRS or the service framework's checks
    // to determine whether the database can be relocated or not
    try
    {
      // On the caught exceptions retval keeps its empty list and the stop still runs.
      // InvalidArgsException is not caught and ends the method.
      retval = internalRelocate(args, avoidNodes, null,drainID);
    }
    catch(NotRunningException e)
    {
      Trace.out("ignoring NotRunningException ...");
      Trace.out(e);
    }
    catch(CompositeOperationException e)
    {
      Trace.out("ignoring CompositeOperationException ...");
      Trace.out(e);
    }
    catch(ServiceException e)
    {
      Trace.out("ignoring ServiceException ...");
      Trace.out(e);
    }

    Trace.out("stopping services ...");
    
    // The stop pass acts on whatever is still running in the selection, for example services that
    // found no target, and its records are appended.
    retval.addAll(internalStop(args,drainID));

    // if a timeout was specified and time out > 0, wait. Otherwise, skip this
    // step
    if (drainTime != null 
        && drainTime.intValue() > 0 
        && !retval.isEmpty())
    {
      Trace.out("waiting for sessions to drain ...");
      VerboseListener vlsnr = args.getVerboseListener();
      waitForDrainCompletion(retval, drainID, drainTime.intValue(), vlsnr, isWait);
      Trace.out("services have drained");
    }
    return retval;
  }  

  /**
   * Returns the Service objects matchhed by the selection.
   *
   * @return Service objects referenced by the selections
   * @throws oracle.cluster.database.ServiceException
   */
  @Override
  public List<Service> getServices()
                           throws ServiceException
  {
    try
    {
      // Uses the cached filter, so explicit Service objects and running state are not taken into
      // account here.
      return getServices(getFilter());
    }
    catch (InvalidArgsException e)
    {
      Trace.out(e);
      throw new ServiceException(e);
    }
  }
  
  /**
   * Returns the Service objects that are Java services matchhed by the
   * selection.
   *
   * @return Java Service objects referenced by the selections
   * @throws oracle.cluster.database.ServiceException
   */
  @Override
  public List<Service> getJavaServices()
                           throws ServiceException
  {
    try
    {
      final List<Service> javaSvcs = new ArrayList<Service>();
      final List<Service> svcs = getServices(getFilter());
      for(final Service svc : svcs)
      {
        // The ACTIONS attribute text is checked for "isJavaService" first, so svc.isJavaService is
        // only asked for services that mention it.
        final String actions = ((CRSResourceImpl) svc.crsResource()).
                                    getAttribute(ResourceType.Service.ACTIONS.name()).getValue().trim();
        if (actions != null && actions.contains("isJavaService"))
        { 
          try
          {
            if(svc.isJavaService())
            {
              javaSvcs.add(svc);
            }
          }
          catch(NotRunningException nee)
          {
            // A service that is not running cannot be classified; it is traced and left out, not
            // reported as an error.
            Trace.out("couldn't determine if %s was a Java service as it wasn't running : %s",
                      new Object[]{svc.getName(), nee});
          }
        }
      }
      return javaSvcs;
    }
    catch (InvalidArgsException | CRSException | NotExistsException e)
    {
      Trace.out("attempt to identify Java services failed with exception %s : %s",
                new Object[]{e.getClass().getName(), e});
      throw new ServiceException(e);
    }
  }
  
  /**
   * Disables the service
   *
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.AlreadyDisabledException
   * @return information about the disabled services
   *
   */
  @Override
  public List<DBServiceOperationInfo> disable()
                          throws AlreadyDisabledException,
                                 CompositeOperationException,
                                 ServiceException
  {
    try
    {
      return internalEnableDisable(false);
    }
    catch (AlreadyEnabledException e)
    {
      // never
      throw new ServiceException(e);
    }
  }

  /**
   * Enables the service
   *
   * @throws oracle.cluster.database.ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.AlreadyEnabledException
   * @return information about the enabled services
   */
  @Override
  public List<DBServiceOperationInfo> enable()
                          throws AlreadyEnabledException,
                                 CompositeOperationException,
                                 ServiceException
  {
    try
    {
      return internalEnableDisable(true);
    }
    catch (AlreadyDisabledException e)
    {
      // The enabling path raises only AlreadyEnabledException itself, so this branch reports any
      // other case as ServiceException.
      throw new ServiceException(e);
    }
  }

  public List<DBServiceOperationInfo> internalEnableDisable(final boolean isEnable)
                          throws AlreadyEnabledException,
                                 AlreadyDisabledException,
                                 CompositeOperationException,
                                 ServiceException
  {
    // Enables or disables each service in turn. Services already in the requested state are
    // collected, and after all services are handled one AlreadyEnabledException or
    // AlreadyDisabledException is raised listing them.
    final String op = (isEnable ? "enabling" : "disabling");
    Trace.out("%s services ...", op);

    try
    {
      final List<DBServiceOperationInfo> retVal = new ArrayList<DBServiceOperationInfo>();
      
      final List<Service> svcs =
          (m_services != null ? m_services : getServices());
      final StringBuilder alreadyOperatedSvcs = new StringBuilder();
      for (final Service svc : svcs)
      {
        final String resName = svc.getName();
        Trace.out("%s service %s ...", new Object[]{op, resName});

        // get database name, service name from resource name
        final String dbName = ServiceImpl.getDbNameFromSvcName(resName);
        final String svcName = ServiceImpl.getSvcNameFromResName(resName);

        Trace.out("db unqiue name : %s ; service name : %s", new Object[]{dbName,
                  svcName});

        // The server group is fetched for every service but is used only on the node-specific
        // path.
        final ServerGroup sg = svc.getServerGroup();
        
        // m_nodes will be null for enabling/disabling GLOBALLY
        if (m_nodes == null)
        {
          if(isEnable)
          {
            Trace.out("enabling service %s globally ...", resName);
            try
            {
              svc.enable();
              Trace.out("enabled service %s globally ...", resName);
              retVal.add(new DBServiceOperationInfo(svcName, dbName, DBServiceOperationInfo.ServiceOperation.ENABLE));
            }
            catch (AlreadyEnabledException aee)
            {
              Trace.out("%s is already enabled : %s", new Object[]{resName,
                        aee.getMessage()});
              // Already-enabled services are collected instead of stopping the loop. The separator
              // appended is the two characters backslash and n, not a line break.
              alreadyOperatedSvcs.append(aee.getMessage() + "\\n");
            }
          }
          else
          {
            Trace.out("disabling service %s globally ...", resName);
            try
            {
              svc.disable();
              Trace.out("disabled service %s globally ...", resName);
              retVal.add(new DBServiceOperationInfo(svcName, dbName, DBServiceOperationInfo.ServiceOperation.DISABLE));
            }
            catch (AlreadyDisabledException ade)
            {
              Trace.out("%s is already disabled : %s", new Object[]{resName,
                        ade.getMessage()});
              alreadyOperatedSvcs.append(ade.getMessage() + "\\n");
            }
          }
        }
        else
        {
          final ServerFactory sf = ServerFactory.getInstance();
          // Valid nodes for this service are its server group's servers. Nodes in m_nodes outside
          // that group are skipped without any message.
          final List<String> allNodes = new ArrayList<String>(Arrays.asList(
              Utils.list2String(sg.servers(),",").split(",")));

          Trace.out("%s service %s on specific nodes ...", new Object[]{op, resName});
          
          // nodes where the operation actually happened ...
          final List<String> opNodes = new ArrayList<String>();

          for (final String node : m_nodes)
          {
            if(allNodes.contains(node))
            {
              if(isEnable)
              {
                Trace.out("enabling service %s on node %s ...", new Object[]{resName,
                          node});
                try
                {
                  // One node per call, so a node already in the requested state does not block the
                  // other nodes.
                  svc.enable(new ArrayList<Node>(Arrays.asList(sf.getNode(node))));
                  opNodes.add(node);
                }
                catch (AlreadyEnabledException aee)
                {
                  Trace.out("%s is already enabled on node %s : %s",
                            new Object[]{resName, node, aee.getMessage()});
                  alreadyOperatedSvcs.append(aee.getMessage() + "\\n");
                }                  
              }
              else
              {
                Trace.out("disabling service %s on node %s ...",
                          new Object[]{resName, node});
                try
                {
                  svc.disable(new ArrayList<Node>(Arrays.asList(sf.getNode(node))));
                  opNodes.add(node);
                }
                catch (AlreadyDisabledException ade)
                {
                  Trace.out("%s is already disabled on node %s : %s",
                            new Object[]{resName, node, ade.getMessage()});
                  alreadyOperatedSvcs.append(ade.getMessage() + "\\n");
                }
              }                
            }
          }

          // A record is added only if at least one node changed, listing exactly those nodes.
          if(!opNodes.isEmpty())
          {
            Trace.out("disabled service %s on nodes %s", new Object[]{resName,
                      opNodes.toString()});
            retVal.add(new DBServiceOperationInfo(
                         svcName, dbName, opNodes,
                         (isEnable ? DBServiceOperationInfo.ServiceOperation.ENABLE : DBServiceOperationInfo.ServiceOperation.DISABLE)));
          }
        }
        
        Trace.out("disabled service", resName);
      }

      // if there is even one service that is already enabled/disabled, throw
      // the right AlreadyXXXXX exception
      if (alreadyOperatedSvcs.length() > 0)
      {
        if (isEnable)
        {
          Trace.out("already enabled services : %s", alreadyOperatedSvcs);
          throw new AlreadyEnabledException(getExpnMsgKey4Enable(), new Exception(alreadyOperatedSvcs.toString()), getExpnMsgArgs());
        }
        Trace.out("already disabled services : %s", alreadyOperatedSvcs);
        throw new AlreadyDisabledException(getExpnMsgKey4Disable(), new Exception(alreadyOperatedSvcs.toString()), getExpnMsgArgs());
      }
      
      return retVal;
    }
    catch (CompositeOperationException e)
    {
      Trace.out("%s services failed with CompositeOperationException : %s",
                new Object[]{op, e.getMessage()});
      throw e;
    }
    catch (InvalidArgsException | DatabaseException |
           NodeException | ServerGroupException e)
    {
      Trace.out("%s services failed with exception %s : %s", new Object[]{op,
                e.getClass().getName(), e});
      // Invalid arguments, database, node and server group failures are reported as
      // ServiceException under the enable or disable key.
      throw new ServiceException(isEnable ? getExpnMsgKey4Enable() : getExpnMsgKey4Disable(),
                                 e, getExpnMsgArgs());
    }
    // PRCR-1001 errors are ignored and null is returned
    catch (ServiceException e)
    {
      // A ServiceException with any other message is wrapped again under the enable or disable
      // key.
      if(e.getMessage().contains("PRCR-1001"))
      {
          Trace.out("Ignore  exception "+ e.getClass().getName());
          return null;
      }
      else
      {
        throw new ServiceException(isEnable ? getExpnMsgKey4Enable() : getExpnMsgKey4Disable(),
                e, getExpnMsgArgs());
      }
    }
    catch (ServerException | SoftwareModuleException e)
    {
      Trace.out("%s services failed with exception %s : %s", new Object[]{op,
                e.getClass().getName(), e});
      throw new ServiceException(isEnable ? getExpnMsgKey4Enable() : getExpnMsgKey4Disable(),
                                 e, getExpnMsgArgs());
    }
  }
  
  /**
   * Enables the service globally on the cluster. 
   * 
   * @param global enable service globally on the cluster.
   * @throws ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.AlreadyEnabledException
   */
  public void enableServices(final boolean global)
    throws AlreadyEnabledException, CompositeOperationException,
    ServiceException, NotExistsException
  {
    // A null node makes internalEnableDisable change the resources on all nodes.
    enableServices(null, global);
  }

  /**
   * Enables the service locally on the specified Node. 
   * 
   * @param node Node, may be null
   * @param global enable service globally on the cluster.
   * @throws ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.AlreadyEnabledException
   */
  public void enableServices(final Node node, final boolean global)
    throws AlreadyEnabledException, CompositeOperationException,
    ServiceException, NotExistsException
  {
    try
    {
      // Only the enable direction is requested here, so AlreadyDisabledException is turned into
      // ServiceException.
      internalEnableDisable(node, true, global);
    }
    catch (AlreadyDisabledException e)
    {
      // never
      Trace.out("Exception: " + e.getMessage());
      throw new ServiceException(e);
    }
  }

  /**
   * Disables the service globally on the cluster. 
   * 
   * @param global disable service on the cluster.
   * @throws ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.AlreadyDisabledException
   */
  public void disableServices(final boolean global)
                          throws AlreadyDisabledException,
                          ServiceException,
                          CompositeOperationException,
                          NotExistsException
  {
    disableServices(null, global);
  }

  /**
   * Disables the service locally on the specified Node. 
   * 
   * @param node Node, may be null
   * @param global disable service on the cluster.
   * @throws ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.AlreadyDisabledException
   */
  public void disableServices(final Node node, final boolean global)
                          throws AlreadyDisabledException,
                                 ServiceException,
                                 CompositeOperationException,
                                 NotExistsException
  {
    try
    {
      // Only the disable direction is requested here, so AlreadyEnabledException is turned into
      // ServiceException.
      internalEnableDisable(node, false, global);
    }
    catch (AlreadyEnabledException e)
    {
      // never
      Trace.out("Exception: " + e.getMessage());
      throw new ServiceException(e);
    }
  }

  /*
   * Enables/disables the service locally on the specified Node. 
   * 
   * @param node Node, may be null
   * @param isEnable enable/disable
   * @param global enable service globally on the cluster.
   * @throws ServiceException
   * @throws oracle.cluster.util.CompositeOperationException
   * @throws oracle.cluster.util.AlreadyEnabledException
   */
  private void internalEnableDisable(final Node node, final boolean isEnable, final boolean globalFlag)
    throws AlreadyEnabledException, AlreadyDisabledException,
    CompositeOperationException, ServiceException, NotExistsException

  {
    // Works on the whole filter at once and not per service. It looks up NAME and GLOBAL for the
    // matched resources, checks that every requested name exists, refuses global services unless
    // globalFlag is set, and only then enables or disables through CRSFactoryImpl.
    try
    {
      List<String> globalSvcs = new ArrayList<String>();

      // global services may only be operated on if globalFlag is true
      final CRSFactoryImpl crsf = CRSFactoryImpl.getInstance();

      final String nameAttr = ResourceType.Service.NAME.name();
      final String globalAttr = ResourceType.Service.GLOBAL.name();

      final Filter filter = getFilter();
      // The result map is keyed by resource name, which is what the containsKey check against
      // m_svcNames relies on.
      Map<String, Map<String, String>> entitiesMap = crsf.searchEntities(CRSEntity.Type.Resource, false, filter, 
                                          new String[]{nameAttr, globalAttr});
      Iterator<Map.Entry<String, Map<String, String>>> it = entitiesMap.entrySet().iterator();

      // Fewer results than requested names means some name is missing. The first missing one in
      // set order raises NotExistsException. If all are found anyway, the internal error follows.
      // getFilter may have added PQ names to m_svcNames, and those count too.
      if (m_svcNames != null && entitiesMap.size() < m_svcNames.size())
      {
        for (String svc : m_svcNames)
          if (!entitiesMap.containsKey(svc))
            throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, svc);
        throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-endis-1");
      }

      while (it.hasNext())
      {
        Map.Entry<String, Map<String, String>> entity = it.next();
        Trace.out("Entity: "+entity.getKey()+" Map: "+entity.getValue());
        if (entity.getValue().containsKey(globalAttr))
        {
          String value = entity.getValue().get(globalAttr);
          // A resource is global when the attribute is "true" in any case, or exactly "1".
          if (value.equalsIgnoreCase("true") || value.equals("1"))
            globalSvcs.add(entity.getKey());
        }
      }

      // This check runs before any enable or disable, so a refused request changes nothing.
      if (!globalSvcs.isEmpty() && !globalFlag)
      {
        throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED,
            entityToSvcs(globalSvcs));
      }


      if (isEnable)
      {
        // A null node applies the change cluster-wide; a given node limits it to that node.
        if (node == null)
          CRSFactoryImpl.enableResources(filter);
        else
          CRSFactoryImpl.enableResources(filter, node);
      }
      else
      {
        if (node == null)
          CRSFactoryImpl.disableResources(filter);
        else
          CRSFactoryImpl.disableResources(filter, node);

      }
    }
    catch (CRSException e)
    {
      Trace.out("Exception: " + e.getClass().getSimpleName());
      throw new ServiceException(e);
    }
  }
  
  /**
   * Gets the global services matched by the selection.
   * 
   * @return Returns comma-separated String of the global services
   * @throws ServiceException 
   */
  public String getGlobalServices()
    throws ServiceException
  {
    try
    {
      // Uses the same GLOBAL test as internalEnableDisable. Names are joined with commas, and the
      // result is an empty string when no global service matches.
      final String nameAttr = ResourceType.Service.NAME.name();
      final String globalAttr = ResourceType.Service.GLOBAL.name();
      
      final CRSFactoryImpl crsf = CRSFactoryImpl.getInstance();
      StringJoiner globalSvcs = new StringJoiner(",");
      final List<oracle.cluster.impl.crs.CRSEntity> CRSEntities = crsf.getEntities(oracle.cluster.impl.crs.CRSEntity.Type.Resource, getFilter(),
                                                                nameAttr, globalAttr);
      for (oracle.cluster.impl.crs.CRSEntity entity : CRSEntities)
      {
        if (entity.getAttrMap().containsKey(globalAttr))
        {
          String value = entity.getAttrMap().get(globalAttr);
          if (value.equalsIgnoreCase("true") || value.equals("1"))
            globalSvcs.add(entity.entityName());
        }
      }
      Trace.out("Global services: "+globalSvcs.toString());
      return globalSvcs.toString();
    }
    catch (CRSException e)
    {
      throw new ServiceException(e);
    }
  }


  // returns the services matching the filter; each database is looked up once
  List<Service> getServices(final Filter filter)
    throws InvalidArgsException, ServiceException
  {
    // A null filter is rejected before any query.
    if (filter == null)
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-getServices-1");

    try
    {
      Map<String, Service> retval = new HashMap<String, Service>();
      final CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      final DatabaseFactoryImpl df = DatabaseFactoryImpl.getInstance();
      Trace.out("Querying for services using filter %s ...", filter.toString());
      // The search runs at resource-instance level, so a service with several instances appears
      // several times. Keying retval by resource name collapses them, and the order of the returned
      // list is unspecified.
      final Map<String, Map<String, String>> resultData =
          cf.searchEntities(oracle.cluster.impl.crs.CRSEntity.Type.ResourceInstance, false, filter,
                            new String[]{ResourceType.Service.SERVICE_NAME.name(),
                                         ResourceType.Service.NAME.name()});

      String resName,svcName,dbName;
      Database db;
      Map<String, String> valueMap;
      // Caches Database objects by name, so a database with many services is fetched only once.
      Map<String, Database> dbsMap = new HashMap<String, Database>();
      for(final String riID : resultData.keySet())
      {
        valueMap = resultData.get(riID);
        resName = valueMap.get(ResourceType.Service.NAME.name());
        svcName = valueMap.get(ResourceType.Service.SERVICE_NAME.name());

        dbName = ServiceImpl.getDbNameFromSvcName(resName);
        Trace.out("For resName %s, svcName is %s, dbName is %s", new Object[]{resName, svcName, dbName});

        // Get db only if it doesnt exists in case of multiple services on db
        db = dbsMap.get(dbName);
        if (db == null)
        {
          Trace.out("Get the database %s withnot using the current version", dbName);
          db = df.getDatabase(dbName, false);
          dbsMap.put(dbName, db);
        }
        // retval is keyed by resource name, so several instance rows of one service produce a
        // single Service.
        retval.put(resName, df.getServiceRegisteredOrNot(db, svcName, false));
      }

      return new ArrayList<Service>(retval.values());
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new ServiceException(e);
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
      throw new ServiceException(e);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e);
      throw new ServiceException(e);
    }
  }

  /**
   * Calculates the max drain time for the selection
   *
   * @throws oracle.cluster.database.ServiceException
   * @return calculated drain
   */
  @Override
  public int calculateMaxDrain()
                          throws ServiceException
  {
    try
    {
      // Same computation that stop and relocate use when no drain timeout is given, applied to the
      // unfiltered selection without the running-state term.
      return Common.calculateMaxDrain(getFilter());
    }
    catch (InvalidArgsException e)
    {
      throw new ServiceException(e);
    }
  }

  /**
   * Waits for draining to complete
   *
   * @param svcs
   * @param drainID
   * @param waitTime
   * @param vlsnr
   * @param isWait
   *
   * @throws oracle.cluster.common.InvalidArgsException
   * @throws oracle.cluster.database.ServiceException
   */
  void waitForDrainCompletion(final List<DBServiceOperationInfo> svcs,
                              final String drainID,
                              final int waitTime,
                              final VerboseListener vlsnr,
                              final boolean isWait)
                              throws InvalidArgsException,
                                     ServiceException
  {
    // process arguments
    if (svcs == null || svcs.isEmpty() || svcs.contains(null))
    {
      // An empty record list, a null or blank drain id, and a non-positive wait time all raise
      // this same detail string.
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-waitForDrainCompletion-1");
    }
    if (drainID == null || drainID.trim().isEmpty())
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-waitForDrainCompletion-1");
    }
    if (waitTime <= 0)
    {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-waitForDrainCompletion-1");
    }

    // get a list of databases ... and the services that need to be reconciled
    // on each database
    final Map<String,Database> dbMap = new HashMap<String,Database>();
    // svcs4db maps each database name to its distinct service resource names. nodes collects every
    // distinct source or stop node, and resNames feeds the error message.
    final Map<String,List<String>> svcs4db = new HashMap<String,List<String>>();
    final List<String> nodes = new ArrayList<String>();
    final List<String> resNames = new ArrayList<String>();
    
    // get services to be reconciled on each db ...
    try
    {
      final DatabaseFactory df = DatabaseFactory.getInstance();
      
      for(final DBServiceOperationInfo svc : svcs)
      {
        final String dbName = svc.getDatabaseName();
        final String svcName = svc.getServiceName();
        
        Trace.out("processing service %s of database %s ...", new Object[]{svcName, dbName});
        if(!dbMap.containsKey(dbName))
        {
          // Each database is fetched once, with the version reported for it.
          dbMap.put(dbName, df.getDatabase(dbName, df.getDatabaseVersion(dbName)));
        }
        
        final String resName = ServiceImpl.getResourceName(dbName,svcName, false);
        Trace.out("service resource name is %s", resName);

        if (svcs4db.containsKey(dbName))
        {          
          if(!svcs4db.get(dbName).contains(resName))
          {
            svcs4db.get(dbName).add(resName);
          }
        }
        else
        {
          final List<String> val = new ArrayList<String>();
          val.add(resName);
          svcs4db.put(dbName, val);
        }        
        if(!resNames.contains(resName))
        {
          resNames.add(resName);
        }
        
        // if the service was relocated, reconcile service on the source node;
        // else, if the service was stopped, reconcile the service instance
        // levels on all nodes where there has been a change in instance levels

        // get a list of services to be reconciled on each of the nodes
        // on which services were relocated from / stopped on
        final boolean isRelocated = svc.isRelocated();
        final boolean isStopped = svc.isStopped();
        List<String> svcNodes = null;

        // Relocated records contribute their source node and stopped records their stop nodes.
        // Example: a service relocated from n1 and another stopped on n2 add n1 and n2. A record
        // that is neither is rejected.
        if (isRelocated)
        {
          svcNodes = Arrays.asList(svc.getSourceNode());
        }
        else if (isStopped)
        {
          svcNodes = svc.getStopNodes();
        }
        else
        {
          throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-waitForDrainCompletion-2");
        }

        Trace.out("service %s was %s %s", new Object[]{resName, (isRelocated ? "relocated from" : "stopped on"), svcNodes.toString()});

        for (final String node : svcNodes)
        {
          Trace.out("processing node %s ...", node);

          if(!nodes.contains(node))
          {
            nodes.add(node);
          }
        }
      }
  
      // get nodes where services were stopped/relocated from - this is the list
      // of nodes we need to work with - the db computes this from the list
      // of services provided ...
      final List<Node> nodeObjs = new ArrayList<Node>();
      
      final ServerFactory sf = ServerFactory.getInstance();
      for(final String nodeName : nodes)
      {
        nodeObjs.add(sf.getNode(nodeName));
      }
      
      // call db to do list of services on database
      final List<Database> dbs = new ArrayList<Database>(dbMap.values());
      // All databases receive the same node list; dbWaitForDrainCompletion narrows it per database
      // to the nodes where each one runs.
      dbWaitForDrainCompletion(dbs, nodeObjs, drainID, waitTime, vlsnr, svcs4db,isWait);
    }
    catch(NodeException | NotExistsException |
          ServerException | SoftwareModuleException e)
    {
      Trace.out(e);
      // Node, lookup, server and software-module failures become one drain failure naming the
      // affected resources.
      throw new ServiceException(PrCdMsgID.DRAIN_ACTION_FAILED2, e, new Object[]{Utils.strListToList(resNames)});
    }    
  }
  
  // wait for drain completion ...
  void dbWaitForDrainCompletion(final List<? extends Database> dbs,
                                final List<Node> nodeObjs,
                                final String drainID,
                                final int drainTime,
                                final VerboseListener vlsnr,
                                final Map<String, List<String>> svcs4db,
                                final boolean isWait)
                                throws ServiceException
  {
    // dbSecCount counts seconds slept across all databases, so once the budget is spent the
    // remaining databases are skipped. drainTime must be positive: with 0, wIntvl is 0 and i %
    // wIntvl would throw ArithmeticException. waitForDrainCompletion guarantees a positive value.
    int dbSecCount = 0;
    // The drain action is resubmitted every wIntvl seconds. Example: drainTime 45 gives wIntvl 20
    // and submissions at seconds 0, 20, 40 and 45; drainTime 5 gives submissions at 0 and 5.
    int wIntvl = (drainTime<20?drainTime:20);
    // Comma-joined text of the databases, used only in error messages.
    String resNames = Utils.list2String(dbs, ",");
    
    for (Database db : dbs)
    {
      try
      {
        // drain action timedout at java layer ...
        if(dbSecCount >= drainTime)
        {
          Trace.out("Waited for specified wait time. Skipping db %s",
                    db.getName());
          continue;
        }

        Version dbVer = db.version();
        // Databases for which Version.isPre122 is true get no drain action.
        if (Version.isPre122(dbVer))
        {
          Trace.out(
          "Not submitting drain action for database %s of version %s",
          new Object[]{db.getName(), dbVer.toString()});
          continue;
        }

        List<Node> nodes2check = null;
        try
        {
          // A database whose running nodes cannot be read is skipped rather than failing the whole
          // wait.
          nodes2check = db.crsResource().fetchRunningNodes();
        }
        catch(NotExistsException | DatabaseException e)
        {
          Trace.out(e);
          continue;
        }
        
        // Keeps only nodes where the database runs and services were stopped or relocated from;
        // this relies on Node equality. If none remain, the database is skipped.
        nodes2check.retainAll(nodeObjs);

        if (nodes2check.isEmpty())
        {
          continue;
        }

        // The lowercased user-assigned name is the key used to look up this database's services in
        // svcs4db.
        final String dbName = (db.getUserAssignedName()).toLowerCase();        
        List<String> svcs2check = null;
        // A null svcs4db gives an empty service list, which the verbose message reports as a
        // whole-database drain.
        if (svcs4db == null)
        {
          svcs2check = new ArrayList<String>();
        }
        else
        {
          svcs2check = svcs4db.get(dbName);
        }

        // submit drain and then wait - loop for a while until the database is
        // done with resource reconciliation
        // a session count of 0 on every node means the drain has completed
        // the drain action is resubmitted every 20 seconds (or drainTime
        // seconds if that is less)
        CompositeDatabaseActionStatus compResult = null;
        int i = 0;
        drainLoop:
          while (i <= drainTime)
          {
          boolean isCheck = true;
          // Submission happens at multiples of wIntvl and at the last second. In between, isCheck
          // stays true, so the loop only counts and sleeps.
          if (i%wIntvl == 0 || i == drainTime)
            {
            Trace.out("Submitting drain action for services %s of db %s with drain id %s on nodes %s",
                      new Object[]{svcs2check.toString(), dbName, drainID,
                      nodes2check.toString()});
            compResult = ((DatabaseImpl) db).m_DbAction.drainAction(nodes2check, svcs2check, drainID);
            // A null result or an empty status map ends waiting for this database.
            if (compResult == null)
              break;

              Map<Node, DatabaseActionStatus> result = compResult.getAllDatabaseActionStatus();
              if (result == null || result.isEmpty())
                break;

            for (Map.Entry<Node, DatabaseActionStatus> pairs : result.entrySet())
                {
                    DatabaseActionStatus status = pairs.getValue();
                    String nodeName = null;
                try
                    {
                      nodeName = pairs.getKey().getName();
                    }
                catch (NodeException e)
                    {
                      Trace.out("Ignoring NodeException : "+ e);
                      continue;
                    }
                    // Without the wait flag, one submission is enough: the first node whose name
                    // resolves ends the loop, because sessions are only marked.
                    if(!isWait)
                    {
                        Trace.out("Sessions marked svcs %s of db %s",
                                new Object[]{svcs2check.toString(), dbName});
                    break drainLoop;
                    }
                    // Zero sessions on a node marks it done and moves to the next node. The first
                    // node still holding sessions breaks the for-loop with isCheck true, so the
                    // outer loop keeps waiting.
                    isCheck = (status.getSessionCount().intValue()==0?false:true);
                	if (!isCheck)
                    {
                  Trace.out("Drain completed for services %s of db %s on node %s",
                                new Object[]{svcs2check.toString(), dbName, nodeName});
                  if (vlsnr != null)
                    {
                      if (svcs2check.isEmpty())
                      {
                      vlsnr.write(m_msgBndl.getMessage(PrCdMsgID.DRAIN_COMPLETE_DB,false,
                                                 nodeName, dbName));
                      }
                      else
                      {
                        vlsnr.write(m_msgBndl.getMessage(PrCdMsgID.DRAIN_COMPLETE,false,
                                                 nodeName,
                                                 Utils.strListToList2(svcs2check)));
                      }
                    }
                    }
                else
                    {
                    break;
                    }
                }
            }

            // Every inspected node reported zero sessions, so this database is done.
            if(!isCheck)
            {
            Trace.out("Drain completed for services %s of db %s",
                      new Object[]{svcs2check.toString(), dbName});
              break;
            }
            // Counted once per second of waiting, so databases handled later get less of
            // drainTime.
            ++dbSecCount;
          Trace.out("still draining ...");
            try
        {
          // sleep for 1 second
          Thread.sleep(1000);
          // i counts elapsed seconds. An interrupt becomes a DatabaseException and is handled by
          // the catch below.
          i++;
        }
        catch (InterruptedException e)
        {
          // unexpected error ...
          throw new DatabaseException(PrCdMsgID.DRAIN_ACTION_FAILED2, e, new Object[]{resNames});
        } 
        }
        }
      catch (DatabaseException dbe)
        {
        // When not waiting, an error while marking sessions is traced and the next database is
        // processed. When waiting, it becomes ServiceException.
        if (!isWait)
        {
          Trace.out("Got error while marking sesions for " + resNames + dbe.getMessage());
          continue;
        }
          Trace.out(dbe);
        throw new ServiceException(PrCdMsgID.DRAIN_ACTION_FAILED2, dbe, new Object[]{resNames});
        }
      catch(CRSException | NoVersionAvailableException | SoftwareModuleException e)
        {
          Trace.out(e);
        // Clusterware, version and software-module failures always become a drain failure naming
        // the databases.
        throw new ServiceException(PrCdMsgID.DRAIN_ACTION_FAILED2, e, new Object[]{resNames});
        }
      }
    }

  // returns a crs filter based on list of services, nodes, databases, etc
  private Filter getFilter()
      throws ServiceException
  {
    // The first built filter, or one supplied by the constructor, is reused. Later changes to
    // selection fields do not affect it.
    if (m_filter != null)
    {
      return m_filter;
    }

    try
    {
      // Explicit services and database names cannot be combined in one selection.
      if (m_services != null && m_dbNames != null)
      {
        throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBSvcsColl-getFilter-1");
      }
            
      // Base term restricting the results to service resources; every other term is ANDed onto it.
      Filter filter = DBFilterFactory.getTypeFilterForServices();

      if (m_nodes != null)
      {
        filter = new ExpressionFilter(Filter.Operator.AND,
                                      filter, DBFilterFactory.getFilter4Nodes(m_nodes));
      }
      
      // Precedence is explicit services, then service names, then database names. With service
      // names, the database names are used only to build the names.
      if (m_services != null)
      {
        // get filter based on services
        filter = new ExpressionFilter(Filter.Operator.AND,
                                      filter, FilterFactoryImpl.getFilter4ResourceNames(m_services));
      }
      else if (m_svcNames != null)
      {
        Filter orFilter;
        // A single name uses exact EQ on ResourceLiterals.NAME. Several names use a
        // case-insensitive EQI OR over the service NAME attribute.
        if(m_svcNames.size() < 2)
        {
          // create a single filter for the service
          orFilter = new SimpleFilter(Filter.Comparator.EQ,
                                      ResourceLiterals.NAME.name(), m_svcNames.iterator().next());
        }
        else
        {
          // create a new filter to filter on multiple services ...
          orFilter = FilterFactoryImpl.getORFilter(
                                      ResourceType.Service.NAME.name(), 
                                      Filter.Comparator.EQI,
                                      m_svcNames.toArray(new String[0]));
        }
          
        // for pdbsvc also get filter by pqsvc
        if(m_includePQ) {
          List<String> pqservices = new ArrayList<String>();
          final CRSFactoryImpl crsf = CRSFactoryImpl.getInstance();
          final String nameAttr = ResourceType.Service.NAME.name();
          final String pqServ = ResourceType.Service.SERVICE_NAME_PQ.name();
          Map<String, Map<String, String>> entitiesMap = 
            crsf.searchEntities(CRSEntity.Type.Resource, false, filter, 
            new String[]{nameAttr, pqServ});
          Iterator<Map.Entry<String, Map<String, String>>> it = 
            entitiesMap.entrySet().iterator();

          while (it.hasNext()) {
            Map.Entry<String, Map<String, String>> srv = it.next();
            String pqname = 
              srv.getValue().get(ResourceType.Service.SERVICE_NAME_PQ.name());
            if (srv.getValue().containsKey(ResourceType.Service.SERVICE_NAME_PQ.name()) &&
            !pqname.trim().isEmpty()){
              pqservices.add(ServiceImpl.getResourceName(m_dbNames.get(0), pqname, false));
            }
          }
          Trace.out("pqservices: "+pqservices);
          // This changes m_svcNames itself, so the existence check in internalEnableDisable counts
          // the PQ names as requested names.
          m_svcNames.addAll(pqservices);
          // create a new orfilter to filter on multiple services ...
          orFilter = FilterFactoryImpl.getORFilter(
                                      ResourceType.Service.NAME.name(), 
                                      Filter.Comparator.EQI,
                                      m_svcNames.toArray(new String[0]));
        }
        filter = new ExpressionFilter(Filter.Operator.AND,
                                      filter, orFilter);
      }
      else if (m_dbNames != null)
      {
        // get filter based on database names
        Filter dbsFilter = null;
        for (String dbName : m_dbNames)
        {
          // Each database adds a prefix term on the lowercased name. Example: database "ORCL"
          // matches names starting with "ora.orcl.".
          Filter dbFilter = new SimpleFilter(Filter.Comparator.STARTS_WITH,
                                             ResourceType.Service.NAME.name(), "ora." + dbName.toLowerCase() + ".");
          dbsFilter = (dbsFilter == null ? dbFilter :
                       new ExpressionFilter(Filter.Operator.OR, dbsFilter, dbFilter));
        }
          
        filter = new ExpressionFilter(Filter.Operator.AND, filter, dbsFilter);
      }

      // PDB names are lowercased and compared case-insensitively on the PLUGGABLE_DATABASE
      // attribute. They are ORed together and ANDed onto the filter.
      if(m_pdbNames != null)
      {
        Filter pdbsFilter = null;
        for(final String pdbName : m_pdbNames)
        {
          final Filter pdbFilter = new SimpleFilter(Filter.Comparator.EQI,
                                       ResourceType.Service.PLUGGABLE_DATABASE.name(), pdbName.toLowerCase());
          pdbsFilter = (pdbsFilter == null ?
                        pdbFilter :
                        new ExpressionFilter(Filter.Operator.OR, pdbsFilter,  pdbFilter));
        }
        filter = new ExpressionFilter(Filter.Operator.AND, filter, pdbsFilter);
      }
      
      Trace.out("Filter: "+filter);
      
      // The built filter is cached, so the PQ lookup and the filter construction run only once per
      // selection.
      m_filter = filter;
    }
    catch (CRSException crserr)
    {
      Trace.out(crserr);
      throw new ServiceException(crserr);
    }
    catch (DatabaseException dbe)
    {
      Trace.out(dbe);
      throw new ServiceException(dbe);
    }
    catch (InvalidArgsException iae)
    {
      Trace.out(iae);
      throw new ServiceException(iae);
    }
    return m_filter;
  }
  
  // returns arguments for expn message ...
  private Object[] getExpnMsgArgs()
  {
    // Checks the fields in the same order as the getExpnMsgKey4 methods, so each key gets the
    // matching number of arguments. Example: services plus nodes give two arguments. A filter-only
    // selection falls back to the single "DBSvcsColl-error" argument.
    Object[] retval = {"DBSvcsColl-error"};

    if(m_services != null && m_nodes != null)
    {
      retval = new Object[] {Utils.list2String(m_services, ","), Utils.strListToList2(m_nodes)};
    }
    else if(m_dbNames != null && m_nodes != null)
    {
      retval = new Object[] {Utils.strListToList2(m_dbNames), Utils.strListToList2(m_nodes)};
    }
    else if(m_services != null)
    {
      retval = new Object[] {Utils.list2String(m_services, ",")};
    }
    else if(m_dbNames != null)
    {
      retval = new Object[] {Utils.strListToList2(m_dbNames)};
    }
    else if(m_nodes != null)
    {
      retval = new Object[] {Utils.strListToList2(m_nodes)};
    }
    return retval;
  }
  
  // returns message to be thrown on failing to stop services
  private MessageKey getExpnMsgKey4Stop()
  {
    // Services plus nodes, then databases plus nodes, then services, databases or nodes alone. A
    // selection with none of these gets the internal-error key.
    MessageKey retval = PrCtMsgID.UNEXPECTED_INTERNAL_ERROR;
    
    if(m_services != null && m_nodes != null)
    {
      retval = PrCdMsgID.STOP_SERVICES_FAILED3;
    }
    else if(m_dbNames != null && m_nodes != null)
    {
      retval = PrCdMsgID.STOP_SERVICES_FAILED4;
    }
    else if(m_services != null)
    {
      retval = PrCdMsgID.STOP_SERVICES_FAILED;
    }
    else if(m_dbNames != null)
    {
      retval = PrCdMsgID.STOP_SERVICES_FAILED5;
    }
    else if(m_nodes != null)
    {
      retval = PrCdMsgID.STOP_SERVICES_FAILED2;
    }
    return retval;
  }

  // returns message to be thrown on failing to start services
  private MessageKey getExpnMsgKey4Start()
  {
    // Same precedence as the stop key, with start message keys.
    MessageKey retval = PrCtMsgID.UNEXPECTED_INTERNAL_ERROR;
    
    if(m_services != null && m_nodes != null)
    {
      retval = PrCdMsgID.START_SERVICES_FAILED3;
    }
    else if(m_dbNames != null && m_nodes != null)
    {
      retval = PrCdMsgID.START_SERVICES_FAILED4;
    }
    else if(m_services != null)
    {
      retval = PrCdMsgID.START_SERVICES_FAILED;
    }
    else if(m_dbNames != null)
    {
      retval = PrCdMsgID.START_SERVICES_FAILED5;
    }
    else if(m_nodes != null)
    {
      retval = PrCdMsgID.START_SERVICES_FAILED2;
    }
    return retval;
  }

  // returns message to be thrown on failing to relocate services
  private MessageKey getExpnMsgKey4Relocate()
  {
    // Same precedence, with relocate message keys.
    MessageKey retval = PrCtMsgID.UNEXPECTED_INTERNAL_ERROR;
    
    if(m_services != null && m_nodes != null)
    {
      retval = PrCdMsgID.RELOCATE_SERVICES_FAILED3;
    }
    else if(m_dbNames != null && m_nodes != null)
    {
      retval = PrCdMsgID.RELOCATE_SERVICES_FAILED4;
    }
    else if(m_services != null)
    {
      retval = PrCdMsgID.RELOCATE_SERVICES_FAILED;
    }
    else if(m_dbNames != null)
    {
      retval = PrCdMsgID.RELOCATE_SERVICES_FAILED5;
    }
    else if(m_nodes != null)
    {
      retval = PrCdMsgID.RELOCATE_SERVICES_FAILED2;
    }
    return retval;
  }
  
  // returns message to be thrown on failing to disable services
  private MessageKey getExpnMsgKey4Disable()
  {
    // Same precedence, with disable message keys.
    MessageKey retval = PrCtMsgID.UNEXPECTED_INTERNAL_ERROR;
    
    if(m_services != null && m_nodes != null)
    {
      retval = PrCdMsgID.DISABLE_SERVICES_FAILED3;
    }
    else if(m_dbNames != null && m_nodes != null)
    {
      retval = PrCdMsgID.DISABLE_SERVICES_FAILED4;
    }
    else if(m_services != null)
    {
      retval = PrCdMsgID.DISABLE_SERVICES_FAILED;
    }
    else if(m_dbNames != null)
    {
      retval = PrCdMsgID.DISABLE_SERVICES_FAILED5;
    }
    else if(m_nodes != null)
    {
      retval = PrCdMsgID.DISABLE_SERVICES_FAILED2;
    }
    return retval;
  }
  
  // returns message to be thrown on failing to enable services
  private MessageKey getExpnMsgKey4Enable()
  {
    // Same precedence, with enable message keys.
    MessageKey retval = PrCtMsgID.UNEXPECTED_INTERNAL_ERROR;
    
    if(m_services != null && m_nodes != null)
    {
      retval = PrCdMsgID.ENABLE_SERVICES_FAILED3;
    }
    else if(m_dbNames != null && m_nodes != null)
    {
      retval = PrCdMsgID.ENABLE_SERVICES_FAILED4;
    }
    else if(m_services != null)
    {
      retval = PrCdMsgID.ENABLE_SERVICES_FAILED;
    }
    else if(m_dbNames != null)
    {
      retval = PrCdMsgID.ENABLE_SERVICES_FAILED5;
    }
    else if(m_nodes != null)
    {
      retval = PrCdMsgID.ENABLE_SERVICES_FAILED2;
    }
    return retval;
  }

  private String entityToSvcs(List<String> entities)
  {
    // Joins the names with commas for the global-operation error message; an empty list gives an
    // empty string.
    StringJoiner sj = new StringJoiner(",");
    for (String entity : entities)
    {
      sj.add(entity);
    }
    return sj.toString();
  }

  private String getDrainId(ServiceStopArgs args,final String drainId)
  {
    // Precedence is the explicit drainId, then the id in args, then a new one from
    // Common.getDrainID. Example: passing null with args holding no id creates a new id.
    String retDrainId = null;

    if( drainId == null ) {
      retDrainId = args.getDrainID();
      if( retDrainId == null )
      {
        Trace.out("Creating new drain id");
        retDrainId = Common.getDrainID();
      }
    } else {
      retDrainId = drainId;
    }
    Trace.out("drain id to use: "+retDrainId);
    return retDrainId;
  }

  /**
   * Wraps a resource-instance id string and orders instances by plain string comparison of that
   * id. resID must be non-null on both sides for compareTo.
   */
  static public class DBServicesInfo implements Comparable<DBServicesInfo>
  {
    private String resID = null;
    private String serviceName;

    public DBServicesInfo(final String resID)
    {
      this.resID = resID;
    }

    public String getServiceInstId()
    {
      return resID;
    }

    public String getServiceName()
    {
      // A null id yields a null service name.
      if(resID == null)
      { 
        return resID;
      }
      else
      {
        // The id starts with the resource name ora.<db>.<service>.svc
        // followed by space-separated instance numbers
        String resourceName = resID.split(" ")[0];
        // Example: "ora.orcl.sales.svc 1" gives resource name "ora.orcl.sales.svc". Splitting it
        // into at most three parts gives "sales.svc", and dropping the last dot segment gives
        // "sales". A dotted name such as "ora.orcl.a.b.svc" gives "a.b".
        String tmpServName = resourceName.split("\\.", 3)[2];
        serviceName = tmpServName.substring(0, tmpServName.lastIndexOf("."));
        return serviceName;
      }
    }
    
    @Override
    public int compareTo(final DBServicesInfo info)
    {
      // Lexicographic order of the full id strings, so "…svc 10" sorts before "…svc 2".
      return resID.compareTo(info.resID);
    }
  }  
}
