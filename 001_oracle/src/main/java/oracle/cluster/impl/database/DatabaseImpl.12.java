/*
 * Stops a cluster database and its services through the CRS resource layer. internalStopServices
 * checks its arguments and builds the stop attributes: disconnect, noreplay, stop mode, drain
 * timeout and drain ID. It then builds a filter for this database's services, narrowed by PDB,
 * service type, a name list or Service objects. It stops the matching services by server pool, by
 * node, or on all nodes with preconnect services first, and can then wait for the drain to finish;
 * failures are mapped through the check helpers. The stop overloads all lead into stopHelper,
 * which either stops the CRS resource directly or delegates to stopDatabaseAndServices.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Database implementation whose stop operations act on the inherited m_crsResource and on service
 * resources selected by filters built from getName().
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database  {

  /**
   * Stop all or specified services on a database.
   * 
   * @param services
   *            list of service instances
   * @param node
   *            node to stop the services on
   * @param sg
   *            server pool to stop the services on
   * @param args
   *            - additional args - ServiceArgs object
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws DatabaseException
   */
  void internalStopServices(List<Service> services, String node, ServerPool sg, ServiceArgs args)
      throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
    // Holds the comma-separated user-assigned names of the Service objects that pass validation,
    // so that error reports can name them through resName.
    String svcNames = "";
    Filter svcFilter = null;
    Filter stopFilter = null;

    // These are declared outside the try so the catch blocks can name the failing PDB or services.
    // resName may still be null if a failure comes early; the non-PDB helpers then report an empty
    // string.
    boolean isPdb = false;
    String resName = null;
    DatabaseException ex = null;

    // A null args is replaced by a default ServiceArgs so the getters below can be called without
    // null checks.
    if (args == null) {
      args = new ServiceArgs();
    }

    String pdb = args.getPDB();
    Boolean waitVal = args.getWait();
    try {

      List<String> stopSvcList = args.getServiceNames();
      // A null wait flag means the method does not wait for draining.
      boolean wait = (waitVal == null) ? false : waitVal.booleanValue();
      // True for a non-empty Service list or for any non-null name list, even an empty one. An
      // empty Service list with a null name list gives false.
      boolean isSvcSpecified = (services != null && services.size() > 0 || stopSvcList != null) ? true : false;
      StopOptions[] stopOptions = null;
      if (stopSvcList != null) Trace.out("names on CLI = %s", stopSvcList.toString());

      // Pdb and services must not both be given.
      if (pdb != null && isSvcSpecified) {
        throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "pluggable database", "services");
      }

      // Check validation for node or serverPool
      if (node != null && sg != null) {
        throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "node", "server group");
      }

      ResourceAttribute[] options = null;
      // Each optional Boolean (global, disconnect, noreplay) is treated as false when null.
      boolean global = args.getGlobal() == null ? false : args.getGlobal().booleanValue();
      boolean disconnect = args.getDisconnectOpt() == null ? false : args.getDisconnectOpt().booleanValue();
      boolean noreplay = args.getNoreplay() == null ? false : args.getNoreplay().booleanValue();
      VerboseListener vlsnr = args.getVerboseListener();
      stopOptions = args.getStopOptions();
      Integer drainTimeout = args.getDrainTimeout();

      ServiceType svcType = args.getServiceType();

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // add options
      List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute>();
      // Disconnect and noreplay are always sent, as "true" or "false", whatever the caller set.
      optionsList.add(cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(), String.valueOf(disconnect)));
      optionsList.add(cf.create(ResourceType.Service.SESSION_NOREPLAY.name(), String.valueOf(noreplay)));

      String stopOpt = null;
      // Several stop options are joined with single spaces. Common.checkDrainStopOpt checks the
      // joined string against the drain timeout before the stop-mode attribute is added.
      if (stopOptions != null && stopOptions.length > 0) {
        stopOpt = Utils.getEnumString(stopOptions, String.valueOf(" "));

        Common.checkDrainStopOpt(drainTimeout, stopOpt);

        optionsList.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), stopOpt));
      }

      if (drainTimeout != null) {
        // A negative timeout such as -1 is sent as an empty string; 30 is sent as "30" and 0 as
        // "0".
        String drainStr = (drainTimeout.intValue() > -1) ? drainTimeout.toString() : "";
        optionsList.add(cf.create(ResourceType.Service.DRAIN_TIMEOUT.name(), drainStr));
      }

      // Get drain ID
      String drainID = Common.getDrainID();
      // The same drainID is passed later to waitForDrainCompletion, so the wait tracks the drain
      // started by this stop.
      optionsList.add(cf.create(ResourceType.Service.DRAIN_ID.name(), drainID));

      // convert to array...
      options = new ResourceAttribute[optionsList.size()];
      optionsList.toArray(options);
      Filter argsFilter = null;
      // The PDB match uses EQI, so it ignores case.
      if (pdb != null) {
        isPdb = true;
        argsFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
            ResourceType.Service.PLUGGABLE_DATABASE.name(), pdb);
      }

      // PQ and RF each add an exact SERVICE_TYPE match, ANDed with the PDB filter if there is one.
      // svcType holds a single value, so at most one of the two blocks runs.
      if (svcType != null && svcType == ServiceType.PQ) {
        Filter svcTypeF = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
            ResourceType.Service.SERVICE_TYPE.name(), svcType.toString());

        if (argsFilter != null) {
          argsFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, argsFilter, svcTypeF);
        } else {
          argsFilter = svcTypeF;
        }
        Trace.out("Adding filter for Service of type : " + svcType.toString() + " Filter: " + argsFilter.toString());
      }

      if (svcType != null && svcType == ServiceType.RF) {

        Filter svcTypeF = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
            ResourceType.Service.SERVICE_TYPE.name(), svcType.toString());

        if (argsFilter != null) {
          argsFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, argsFilter, svcTypeF);
        } else {
          argsFilter = svcTypeF;
        }

        Trace.out("Adding filter for Service of type : " + svcType.toString() + " Filter: " + argsFilter.toString());
      }

      // Reads NAME and TAF_POLICY for every service of this database. The names are later used to
      // reject unknown services and to pick the no-op message.
      Map<String, Map<String, String>> resources = cf.searchEntities((CRSEntity) crsResource(),
          CRSEntity.Type.Resource, false, DBFilterFactory.getServices4DB(getName()), new String[] {
              ResourceType.Service.NAME.name(), ResourceType.Service.TAF_POLICY.name() });
      List<String> configSvcNames = new ArrayList<String>(resources.size());
      boolean containsPreconnSvc = false;
      for (String resID : resources.keySet()) {
        Map<String, String> attrs = resources.get(resID);

        // Generate list of configured services.
        configSvcNames.add(attrs.get(ResourceType.Service.NAME.name()));

        // Check if any preconnect services are
        // registered
        // for this DB
        if (ServiceTAF.PRECONNECT.toString().equalsIgnoreCase(attrs.get(ResourceType.Service.TAF_POLICY.name()))) {
          containsPreconnSvc = true;
        }
      }

      // Default name for error reports: the PDB when one is given, else the name list converted by
      // Utils.strListToList2, else null. The branches below may overwrite it.
      resName = (isPdb) ? pdb : ((stopSvcList != null) ? Utils.strListToList2(stopSvcList) : null);

      if (services != null) {
        Trace.out("services are not null");
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();

        // find non-configured services
        for (Service svc : services) {
          if (!configSvcNames.contains(svc.getName())) {
            if (sb.length() > 0) sb.append(",");
            sb.append(svc.getUserAssignedName());
          } else if (svc.isGlobal() && !global) {
            if (sb2.length() > 0) sb2.append(",");
            sb2.append(svc.getUserAssignedName());
          } else {
            if (svcNames.length() > 0) svcNames += ",";
            svcNames += svc.getUserAssignedName();
          }
        }

        // Unconfigured services are reported before the global check, so in the example above only
        // "A" is reported.
        if (sb.length() > 0) {
          // not configured services
          resName = sb.toString();
          throw new DatabaseException(PrCdMsgID.DB_START_WRONG_SERVICES, getUserAssignedName(), sb.toString());
        } else if (sb2.length() > 0) {
          // global service without
          // global option
          resName = sb2.toString();
          // This ServiceException is caught below and wrapped in a DatabaseException.
          throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, resName);
        }

        // store found services for
        // later reporting
        resName = (isPdb) ? pdb : svcNames;
        svcFilter = getSvcFilter(services);

      }
      else if (stopSvcList != null) {
        // The names are lowercased for the filter, but validateSvcNames receives the original list
        // so its messages use the names as typed.
        List<String> svcList = new ArrayList<String>();
        Trace.out("svc = %s", stopSvcList.toString());

        Trace.out("Svc Names Lower cased..");
        for (String svc : stopSvcList) {
          svcList.add(svc.toLowerCase());
        }

        svcFilter = DBFilterFactory.getSvcList4DB(getName(), svcList);

        // Validation runs first with false, then again with true unless the requested service type
        // is PQ.
        validateSvcNames(svcFilter, stopSvcList,false);

        if (args.getServiceType() != ServiceType.PQ) {
          validateSvcNames(svcFilter, stopSvcList,true);
        }
      }
      else {
        // get all services configured
        svcFilter = DBFilterFactory.getServices4DB(getName());
      }
      if (argsFilter != null) {

        // The PDB and service-type conditions are ANDed onto whichever service filter was chosen
        // above.
        svcFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, argsFilter);
      }

      // Receives the original Service list, which may be null, together with the final filter and
      // the global flag.
      checkGlobalServices(services, svcFilter, global);

      // stopResources fills this map. It stays empty when nothing was stopped, and it is passed on
      // to the drain wait.
      Map<String, String> nodeSvcMap = new HashMap<String, String>();
      // In the server-pool case the stop filter comes only from the database and pool names.
      // svcFilter is not applied; only the PDB condition is ANDed back in.
      if (sg != null) {
        String name = sg.getName();
        Trace.out("Stopping services configured on serverpool " + name);
        stopFilter = DBFilterFactory.getSvc4DBOnSrvPool(getName(), name);
        if (stopFilter != null) Trace.out("Stop Filter 1: " + stopFilter.toString());
        if (isPdb) {
          argsFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
              ResourceType.Service.PLUGGABLE_DATABASE.name(), pdb);
          stopFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, stopFilter, argsFilter);
          Trace.out("Stop Filter 2: " + stopFilter.toString());
        }
        CRSFactoryImpl.stopResources(stopFilter, false, true, options, nodeSvcMap);
      }
      else if (node != null) {

        // stop the services last running on the given node
        Filter nodeFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
            ResourceLiterals.CRS_LAST_SERVER.toString(), node);
        stopFilter = (Filter) FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, nodeFilter);

        Trace.out("Trying to stop services on node " + node + "for database " + getUserAssignedName());
        Trace.out("Stop Filter :" + ((stopFilter == null) ? null : stopFilter.toString()));

        CRSFactoryImpl.stopResources(stopFilter, false, false, options, nodeSvcMap);
      }
      else {

        // With no node and no pool, services are stopped on all nodes in up to two passes.
        Filter preconnectFilter = null;
        Filter onlineSvcFilter = null;
        List<String> dbList = new ArrayList<String>();
        dbList.add(this.getUserAssignedName());
        stopFilter = null;
        // Preconnect services get their own stop call first, but only if the search above found a
        // service with that TAF policy.
        if (containsPreconnSvc) {
          // Stop the preconnect services first.
          preconnectFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
              ResourceType.Service.TAF_POLICY.name(), ServiceTAF.PRECONNECT.toString());

          stopFilter = (Filter) FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, preconnectFilter);

          Trace.out("Stopping preconnect services on all nodes");
          Trace.out("Stop Filter :" + ((stopFilter == null) ? null : stopFilter.toString()));
          CRSFactoryImpl.stopResources(stopFilter, true, false, options, nodeSvcMap);

        }
        // Get all non-preconnect services for
        // this DB
        preconnectFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.NOT_EQ,
            ResourceType.Service.TAF_POLICY.name(), ServiceTAF.PRECONNECT.toString());
        
        // Add filter to check if the services are online
        onlineSvcFilter = DBFilterFactory.getFilter4OnlineSvcs(dbList);

        // The final filter is svcFilter AND not-preconnect AND online. This stopFilter is also the
        // one calculateMaxDrain uses if a wait is requested.
        stopFilter = (Filter) FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, preconnectFilter);
        stopFilter = (Filter) FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, stopFilter, onlineSvcFilter);

        Trace.out("Stopping non-preconnect services on all nodes");
        Trace.out("Stop Filter :" + ((stopFilter == null) ? null : stopFilter.toString()));
        CRSFactoryImpl.stopResources(stopFilter, false, true, options, nodeSvcMap);

        
      }

      // With nothing stopped, NO_OPERATION is thrown when the database has no configured services
      // at all, otherwise RESOURCES_ALREADY_STOPPED. The catch below rethrows NO_OPERATION
      // unchanged and wraps the other.
      if (nodeSvcMap.size() == 0) {
        Trace.out("No service was stopped");
        if (configSvcNames.size() == 0) {
          throw new AlreadyStoppedException(PrCdMsgID.NO_OPERATION);
        } else {
          throw new AlreadyStoppedException(PrCrMsgID.RESOURCES_ALREADY_STOPPED);
        }

      }

      // Wait for the draining of the services
      // if requested
      if (wait) {
        // An explicit timeout of -1 becomes 0, meaning no wait, and 60 stays 60. Without a
        // timeout, the longest drain of the services in the last stopFilter is used.
        int waitTime = 0;

        if (drainTimeout != null) {
          waitTime = (drainTimeout.intValue() == -1) ? 0 : drainTimeout.intValue();
        } else {
          waitTime = Common.calculateMaxDrain(stopFilter);
        }

        Trace.out("wait time = " + waitTime);
        if (waitTime > 0) {
          // Wait for the drain to complete;
          // a failure is rethrown after the
          // stop operation has finished.
          try {
            waitForDrainCompletion(drainID, waitTime, nodeSvcMap, vlsnr);
          } catch (DatabaseException e) {
            ex = e;
          }
        }
      }
    } catch (CRSException e) {
      // checkDatabaseException always throws, so each of these catch blocks ends the method with a
      // wrapped exception.
      checkDatabaseException(resName, isPdb, e);

    } catch (NotExistsException e) {

      checkDatabaseException(resName, isPdb, e);
    
    } catch (AlreadyStoppedException e) {
      // A no-operation exception is rethrown unchanged.
      String noOpMsg = MessageBundle.getMessageBundle(PrCdMsgID.facility).getMessage(PrCdMsgID.NO_OPERATION,true);
      if(noOpMsg.equalsIgnoreCase(e.getMessage()))
        throw e;
        
      checkAlreadyStoppedException(resName, isPdb, e);

    } catch (CRSCompositeOperationException e) {
      // get failing services and list them only
      if ((resName != null) && (resName.contains(","))) resName = getFailedSvcs(resName.split(","),
          e.getCompositeMessages());

      // if the exception message contains CRS-2500, then throw this as
      // AlreadyStoppedException.
      boolean alreadyStopped = true;
      for (Object id : e.getOperationIdentifier()) {
        try {
          if (!e.getErrorMessage(id).contains("CRS-2500:")) {
            alreadyStopped = false;
          }
        } catch (NoSuchIdentifierException nsie) {
          alreadyStopped = false;
        }

      }

      if (alreadyStopped) {
        checkAlreadyStoppedException(resName, isPdb, e);
      } else {
        checkCompOpException(resName, isPdb, e);
      }

    } catch (ServiceException e) {
      // Wraps ServiceExceptions, such as the global-operation error above, as DatabaseException.
      throw new DatabaseException(e);
    } catch (SoftwareModuleException e) {

      checkDatabaseException(resName, isPdb, e);
       
    }
    // A drain failure is thrown only when the stop itself raised nothing, and it is thrown as is,
    // not wrapped.
    if (ex != null) {
      Trace.out("Exception during drain action : \n" + ex.getMessage());
      throw ex;
    }
  }


  /**
   * Looks for getStartsWith() + name + "." + SVC inside the composite message for each name. For
   * names a and b, where only b's token appears, the result is "b"; with no matches it is "".
   */
  private String getFailedSvcs(String[] resArr, String compErrMsg) {
    String startsWith = getStartsWith();
    String endsWith = "." + ResourceLiterals.SVC.toString();

    StringBuilder failedSvcs = new StringBuilder();
    for (String svc : resArr) {
      if (compErrMsg.contains(startsWith + svc + endsWith)) {
        if (failedSvcs.length() > 0) failedSvcs.append(",");
        failedSvcs.append(svc);
      }
    }

    if (failedSvcs.length() > 0) return failedSvcs.toString();
    return "";

  }


  /**
   * Always throws. The PDB message takes (database, pdb), while the non-PDB message takes (names
   * or "", database), in the opposite order.
   */
  private void checkDatabaseException(String name, boolean isPdb, Throwable e) throws DatabaseException {


    if (isPdb) {
      throw new DatabaseException(PrCdMsgID.DB_STOP_SERV4PDB_FAILED, e,
          new Object[] { getUserAssignedName(), name });
    } else {
      throw new DatabaseException(PrCdMsgID.DB_STOP_SERVICES_FAILED, e, new Object[] {
          name == null ? "" : name, getUserAssignedName() });
    }

  }


  /**
   * Same choice of message and arguments as checkDatabaseException, but raised as
   * AlreadyStoppedException so callers can treat the outcome as already stopped.
   */
  private void checkAlreadyStoppedException(String name, boolean isPdb, Throwable e) throws AlreadyStoppedException {

    if (isPdb) {
      throw new AlreadyStoppedException(PrCdMsgID.DB_STOP_SERV4PDB_FAILED, e, new Object[] {
          getUserAssignedName(), name });
    } else {
      throw new AlreadyStoppedException(PrCdMsgID.DB_STOP_SERVICES_FAILED, e, new Object[] {
          name == null ? "" : name, getUserAssignedName() });
    }

  }


  /**
   * Same message choice, raised as CompositeOperationException with an empty, newly created map.
   */
  private void checkCompOpException(String name, boolean isPdb, Throwable e) throws CompositeOperationException {

    if (isPdb) {
      throw new CompositeOperationException(PrCdMsgID.DB_STOP_SERV4PDB_FAILED, e, new HashMap(),
          getUserAssignedName(), name);
    } else {
      throw new CompositeOperationException(PrCdMsgID.DB_STOP_SERVICES_FAILED, e, new HashMap(),
          name == null ? "" : name, getUserAssignedName());
    }

  }


  /**
   * Stops database.
   * 
   * @param stopOptions
   *            operation stop options
   * @param forceFlag
   *            force flag
   * @throws DatabaseException
   * @throws CompositeOperationException
   * @throws AlreadyStoppedException
   */
  @Override
  public void stop(final StopOptions[] stopOptions, final boolean forceFlag) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException {
    // Rejects a null array and passes concurrency 0, which stopHelper treats as no
    // STOP_CONCURRENCY attribute.
    if (stopOptions == null) { throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "stopOptions", stopOptions); }
    this.stop(stopOptions, 0, forceFlag);
  }


  /**
   * Stops database.
   * 
   * @param stopOptions
   *            operation stop options
   * @param concurrency
   *            stop concurrency
   * @param forceFlag
   *            force flag
   * @throws DatabaseException
   * @throws CompositeOperationException
   * @throws AlreadyStoppedException
   */
  @Override
  public void stop(final StopOptions[] stopOptions, final int concurrency, final boolean forceFlag)
      throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
    // Rejects a null array, a null element or a negative concurrency. An empty array is accepted
    // and simply produces no stop-mode attribute.
    if (stopOptions == null || Arrays.asList(stopOptions).contains(null) || (concurrency < 0)) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-stop04");
      
    }

    // Packs the arguments into DatabaseOptionalArgs and passes a null server-pool list.
    final DatabaseOptionalArgs args = new DatabaseOptionalArgs();
    args.setStopModes(stopOptions);
    args.setStopConcurrency(concurrency);
    args.setForceFlag(forceFlag);
    stopHelper(null, args);
  }


  @Override
  public void stop(final DatabaseOptionalArgs args) throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
    // args must be non-null, because stopHelper calls its getters directly.
    stopHelper(null, args);
  }


  /**
   * Helper to stop the database under the supplied stop options, and concurrency.
   * 
   * @param spList
   *            List of ServerPools.
   * @param args
   *            DatabaseOptionalArgs
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws DatabaseException
   */
  void stopHelper(final List<ServerPool> spList, final DatabaseOptionalArgs args) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException {
    try {

      final StopOptions[] stopOptions = args.getStopModes();
      final Integer concurrency = args.getStopConcurrency();
      Integer drainTimeout = args.getDrainTimeout();
      final Boolean forceVal = args.getForceFlag();
      final boolean forceFlag = (forceVal == null) ? false : forceVal.booleanValue();

      final CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Construct ResourceAttrs for stop options and (optional) concurrency.
      List<ResourceAttribute> stopAttrs = new ArrayList<ResourceAttribute>();

      // The stop-mode attribute is added only for a non-empty array, and concurrency only when it
      // is non-null and non-zero.
      if (stopOptions != null && stopOptions.length > 0) {
        stopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), Utils.getEnumString(stopOptions,
            String.valueOf(" "))));
      }
      if (concurrency != null && concurrency.intValue() != 0) stopAttrs.add(cf.create(
          ResourceType.ClusterResource.STOP_CONCURRENCY.name(), String.valueOf(concurrency)));

      ResourceAttribute[] resAttrArr = (ResourceAttribute[]) stopAttrs
          .toArray(new ResourceAttribute[stopAttrs.size()]);

      // Under force, a missing or zero drain timeout is replaced by the longest drain among all
      // this database's services and stored back into args for stopDatabaseAndServices. For
      // example, 0 may become 120.
      if (forceFlag) {
        // if no drain timeout is given, derive one from the
        // services configured against the database
          if ((drainTimeout == null) || ((drainTimeout != null) && (drainTimeout.intValue() == 0))) {
            // Get all services configured against the database
            Filter stopFilter = DBFilterFactory.getServices4DB(getName());

            if (stopFilter != null) {
              Trace.out("Database Stop Filter: " + stopFilter.toString());
              try {
                // A ServiceException from the drain calculation is wrapped so that the catch below
                // can report it as a failed database stop.
                drainTimeout = Common.calculateMaxDrain(stopFilter);
              } catch (ServiceException se) {
                throw new DatabaseException(se);
              }
              args.setDrainTimeout(drainTimeout);
            }
          }
        
        // The timeout stays null only when the service filter is null. Then the CRS resource is
        // stopped directly with force; otherwise, including a timeout of 0,
        // stopDatabaseAndServices handles it.
        if (drainTimeout == null) {
          if (resAttrArr != null) {
            m_crsResource.stop(forceFlag, false, resAttrArr);
          } else {
            m_crsResource.stop( forceFlag, false);
          }
        } else { 
          stopDatabaseAndServices(args);
        }
      } else {
        // Without force, the stop always goes through stopDatabaseAndServices, which receives the
        // drain timeout unchanged.
        stopDatabaseAndServices(args);

      }

    } catch (DatabaseException e) {
      // DatabaseException, CRSException and InvalidArgsException are all wrapped as
      // FAILED_TO_STOP_DB, including DatabaseExceptions raised inside the same stop.
      // AlreadyStoppedException and CompositeOperationException pass through unchanged.
      throw new DatabaseException( PrCdMsgID.FAILED_TO_STOP_DB, e, new Object[]{getUserAssignedName() } );

    } catch (CRSException e) {
      throw new DatabaseException( PrCdMsgID.FAILED_TO_STOP_DB, e, new Object[]{getUserAssignedName() } );

    } catch (InvalidArgsException e) {
      throw new DatabaseException( PrCdMsgID.FAILED_TO_STOP_DB, e, new Object[]{getUserAssignedName() } );
    }

  }


  @Override
  public void stop(final boolean forceFlag) throws AlreadyStoppedException, SoftwareModuleException {
    try {
      // Force stops the CRS resource without stop attributes or drain handling. Otherwise default
      // optional args are used.
      if (forceFlag) {
        m_crsResource.stop( forceFlag, false);
      } else {
        // stop database and services with default arguments
        stopDatabaseAndServices(new DatabaseOptionalArgs());
      }
    } catch (CRSException exp) {
      // CRS and composite failures become STOP_DB_FAILED; AlreadyStoppedException propagates
      // unchanged.
      throw new SoftwareModuleException(PrCdMsgID.STOP_DB_FAILED, exp, new Object[]{ getUserAssignedName() } );
    } catch (CompositeOperationException exp) {
      throw new SoftwareModuleException( PrCdMsgID.STOP_DB_FAILED, exp, new Object[]{ getUserAssignedName() });
    }
  }


  /**
   * Helper for Database Stop.
   * 
   * @param args
   *            Database optional args
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws DatabaseException
   */
  void stopDatabaseAndServices(final DatabaseOptionalArgs args) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException {
    try {
      // Delegates with a null first argument and the flags false and true. An InstanceException
      // from the helper is converted into a DatabaseException.
      internalSvcAndDBStopHelper(null, false, true, args);
    } catch (InstanceException e) {
      throw new DatabaseException( PrCdMsgID.STOP_DB_FAILED, e, new Object[]{getUserAssignedName() } );
    }
  }

}
