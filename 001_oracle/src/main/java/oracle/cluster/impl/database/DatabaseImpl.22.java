/*
 * Drives OJVM patching while a database is stopped or started on a set of nodes during
 * out-of-place rolling patching. processDB4OJVMPatching checks the version, database type, role,
 * the PATCH_IN_PROGRESS attribute and which running instances still report the old home. From
 * these it decides whether the call is a first stop, a middle stop, a last stop or a last start,
 * and calls the matching perform method. The CRS resource's JAVA_SERVICES and PATCH_IN_PROGRESS
 * attributes are the state shared across these calls: the first stop records the Java service
 * names and sets the flag, later stops read the names to disable or relocate those services, and
 * the last start clears both. Instances are found by CRS searches filtered on resource name,
 * running state and a STATE_DETAILS suffix of "HOME=" plus a home path.
 */
package oracle.cluster.impl.database;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Database backed by m_crsResource, whose ORACLE_HOME_OLD, PATCH_IN_PROGRESS and JAVA_SERVICES
 * attributes carry the OJVM patching state from one stop or start call to the next.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{

  /**
   * Performs the tasks needed for OJVM patching when the database is being
   * stopped or started on the given nodes during out-of-place patching.
   */
  protected void processDB4OJVMPatching(List<String> nodes, DatabaseStopArgs args, boolean isStop) throws InvalidArgsException, DatabaseException
  {
    try
    {
      // The version comes from the factory by display name, not from the resource; a lookup
      // failure is wrapped in DatabaseException before any attribute is read.
      DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
      Version availDBVersion = dbFactory.getSupportedDatabaseVersion(m_displayName);
      Trace.out("db version "+availDBVersion);
      
      // Only versions for which isPre20 holds go on; any later version returns here without
      // touching services or attributes.
      if(!Version.isPre20(availDBVersion))
      {
        Trace.out("OJVM patching is enabled only for versions prior to 20c");
        return;
      }
    }
    catch (NotExistsException | SoftwareModuleException e) {
      Trace.out("Exception during db version check");
      throw new DatabaseException(e);
    }
    
    // Non-RAC and non-primary databases return silently, so single-instance and standby stops
    // never change the patching attributes.
    if(this.databaseType() != DatabaseType.RAC)
    {
      Trace.out("database is not RAC ...");
      return;
    }

    if(getDBRole() != DBRole.PRIMARY)
    {
      Trace.out("OJVM patching is not performed for read-only DBs");
      return;
    }
   
    boolean isFirstNode = false;
    boolean isPatchInProgress = false;

    // isFirstNodetoPatch can only be true while the flag is off, so isFirstNode and
    // isPatchInProgress are never both true; the branches below rely on that.
    isFirstNode = isFirstNodetoPatch(); //called on the first DB node being stopped
    isPatchInProgress = isPatchInProgress();

    // With the flag off and at least one running instance already off the old home, this is not a
    // patching stop or start, so nothing is done.
    if(!isFirstNode && !isPatchInProgress)
    {
      // subsequent nodes. It should be in progress.
      Trace.out("out-of-place patching is not being performed for this database");
      return;
    }

    // Only the first stop compares checksums of javavm/admin/classes.bin in the old home and the
    // current home; identical results mean the OJVM classes did not change, so no services are
    // recorded or disabled.
    if(isStop && isFirstNode)
    {
      String oldHome;
      try {
        oldHome = m_crsResource.getAttribute(
            ResourceType.Database.ORACLE_HOME_OLD.name()).getValue();
        Trace.out(" old Home is "+oldHome);
      }
      catch (CRSException e) {
        throw new DatabaseException(e);
      }
      byte chksumO[] = null;
      chksumO = performCheckSum(oldHome.concat(Constants.FILE_SEPARATOR +
          "javavm" + Constants.FILE_SEPARATOR + "admin" +
          Constants.FILE_SEPARATOR + "classes.bin"));
      // Wrapping in ByteBuffer lets equals compare the remaining bytes by content, where arrays
      // would compare only by reference.
      ByteBuffer checkSumOld = ByteBuffer.wrap(chksumO);
      
      String ohome = getOracleHome();
      byte chksumN[] = null;
      chksumN = performCheckSum(ohome.concat(Constants.FILE_SEPARATOR +
          "javavm" + Constants.FILE_SEPARATOR + "admin" +
          Constants.FILE_SEPARATOR + "classes.bin"));
      ByteBuffer checkSumNew = ByteBuffer.wrap(chksumN);
      if(checkSumOld.equals(checkSumNew)) {
        Trace.out("classes.bin file has not changed. Skipping OJVM automation for "
            + " out-of-place patching");
        return;
      }
    }
    
    try
    {
      // The node list is validated only after the gates above, so an empty list fails only when
      // real work would follow.
      if(nodes == null || nodes.isEmpty())
        throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-prep4JavaPatch-nodes");

      // some debug statements
      Trace.out("database %s is being %s on nodes %s",
          getUserAssignedName(), isStop?"stopped":"started", nodes.toString());

      boolean isLastNode = false;

      // isLastNode is worked out here only once the flag is already set; on a first stop it stays
      // false and the first-stop branch repeats the lookup itself.
      if(isPatchInProgress)
      {
        // DB_UNIQUE_NAME, CRS_LAST_SERVER and GEN_USR_ORA_INST_NAME are fetched, but only
        // CRS_LAST_SERVER is read below, to map each old-home instance to its node.
        List<String> attrList = new ArrayList<>(Arrays.asList(
            new String[]{ResourceType.Database.DB_UNIQUE_NAME.name(), ResourceLiterals.CRS_LAST_SERVER.toString(),
                ResourceType.Database.GEN_USR_ORA_INST_NAME.name()}));
        Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);

        if(isStop)
        {
          List<String> nodes4InstsInOldHome = new ArrayList<>();

          // This is the last stop when the stopping nodes cover every node that still runs an
          // old-home instance, or when none is left. For example, old-home instances on n1 and n2
          // with nodes [n2] gives false, while nodes [n1, n2] gives true. On start, the last node
          // is reached once the search returns no old-home instance.
          for(String inst : instsInOldHome.keySet())
          {
            Trace.out("getting details of instance %s ...", inst);

            Map<String, String> val = instsInOldHome.get(inst);
            nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
          }

          // stopped instances in last server
          isLastNode = (!nodes4InstsInOldHome.isEmpty() && nodes.containsAll(nodes4InstsInOldHome)) ||
            nodes4InstsInOldHome.isEmpty();
        }
        else if(!isStop && isPatchInProgress)
        {
          // on start, the last node is reached once no instance runs from the old home
          isLastNode = instsInOldHome.isEmpty();
        }
      }
      
      // The flag is still off at this point, so old-home instances are searched again to see
      // whether this first stop also covers every remaining old-home node.
      if(isStop && isFirstNode)
      {
        boolean lastNode = false;
        List<String> atrList = new ArrayList<>(Arrays.asList(new String[]
          {ResourceType.Database.DB_UNIQUE_NAME.name(), ResourceLiterals.CRS_LAST_SERVER
           .toString(), ResourceType.Database.GEN_USR_ORA_INST_NAME.name()}));
        Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(atrList);
        List<String> nodes4InstsInOldHome = new ArrayList<>();

        for(String instarg : instsInOldHome.keySet()) {
          Trace.out("getting details of instance %s ...", instarg);

          Map<String, String> val = instsInOldHome.get(instarg);
          nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
        }

        // stopped instances in last server
        lastNode = (!nodes4InstsInOldHome.isEmpty() && nodes.containsAll(nodes4InstsInOldHome)) ||
          nodes4InstsInOldHome.isEmpty();
        // When one stop covers all old-home nodes, for example a database with a single running
        // instance, nothing is recorded and the flag stays off.
        if(lastNode)
          Trace.out("No need to disable the service when there is only one instance");
        else
        {
          Trace.out("database is being stopped on the first node");

          // Records the Java services, sets the flag and disables those services on the stopping
          // nodes.
          performFirstNodeStopActions(nodes);
        }
      }
      else if(isStop && isLastNode)
      {
        // This test comes before the middle-stop test because both see the flag set; a last stop
        // relocates and re-enables services instead of disabling them on more nodes.
        Trace.out("database is being stopped on the last node");

        performLastNodeStopActions(nodes, args);
      }
      else if(isStop && isPatchInProgress)
      {
        // A middle stop only disables the recorded Java services on the nodes being stopped.
        Trace.out("database is being stopped as part of rolling patch op");

        performEveryNodeStopActions(nodes);
      }
      else if(!isStop && isLastNode)
      {
        // Only the start that leaves no old-home instance clears the attributes; earlier starts do
        // nothing here.
        Trace.out("database is being started on the last node");

        performLastNodeStartActions();
      }
    }
    catch (DatabaseException | InvalidArgsException e) 
    {
      Trace.out("attempt to process database for OJVM patching failed with exception %s : %s",
          e.getClass().getName(), e);
      
      // Any DatabaseException or InvalidArgsException from the steps above is rewrapped as
      // OJVM_PATCH_FAILED, naming the user-assigned database name.
      throw new DatabaseException(PrCdMsgID.OJVM_PATCH_FAILED, e, new Object[] { getUserAssignedName() });
    }     
  }

  @Override
  public boolean isPatchInProgress() throws DatabaseException
  {
    try
    {
      // Boolean.valueOf is true only for the text "true" in any case; a null or any other value
      // reads as false, meaning no patch is in progress.
      return Boolean.valueOf((m_crsResource.getAttribute(ResourceType.Database.PATCH_IN_PROGRESS.name())).getValue());
    }
    catch (CRSException e) 
    {
      Trace.out("attempt to retrieve value of PATCH_IN_PROGRESS failed with CRSException : %s", e);
      throw new DatabaseException(e);
    }
  }
 
  /**
   * @return true if this is a RAC database with no patch in progress and all of
   *         its running instances still run from the old home
   * @throws DatabaseException
   */
   boolean isFirstNodetoPatch() throws DatabaseException 
   {
     try 
     {
       // all running instances must still be running from the old home
       if(databaseType() == DatabaseType.RAC && !isPatchInProgress()) 
       {
         // Each running instance's STATE_DETAILS must end with "HOME=" plus the old home. With no
         // running instances the loop never runs and the result is true.
         String oldHome = (m_crsResource.getAttribute(ResourceType.Database.ORACLE_HOME_OLD.name()).getValue());
         Map<String, String> instStateDetails = getInstanceStateDetails();
         
         for (String stateDetails : instStateDetails.values()) 
           if (!stateDetails.endsWith("HOME="+oldHome)) return false;
         
         return true;
       }
     }
     catch (CRSException e) 
     {
       Trace.out("attempt to determine if all instances are running from old home failed with CRSException : %s", e);
       throw new DatabaseException(e);
     }
     catch (SoftwareModuleException e)
     {
       Trace.out("attempt to determine if all instances are running from old home failed with SoftwareModuleException : %s", e);
       throw new DatabaseException(e);
     }
      
     // Reached for non-RAC databases or when the flag is already set.
     return false;
   }
   
   void performFirstNodeStopActions(List<String> nodes) throws InvalidArgsException, DatabaseException
   {
     if(databaseType() != DatabaseType.RAC)
     {
       Trace.out("database is not RAC ...");
       return;
     }

     // Having no services, or services but no Java services, leaves the flag off, so later stops
     // take the not-in-progress path in the caller.
     List<Service> services = this.services();
     
     if(services == null || services.isEmpty())
     {
       Trace.out("database doesn't have services ...");
       return;
     }

     if(nodes == null || nodes.isEmpty())
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-firstNodeStop-nodes");

     try 
     {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       DBServicesSelectionImpl svcsColl = new DBServicesSelectionImpl(services);

       List<String> javaSvcNames = new ArrayList<>();
       Version resVersion = version();
       // Versions for which isPre12202 holds take the Java services from the selection's
       // getJavaServices; later versions use getJavaServicesList.
       if (Version.isPre12202(resVersion)) {
         for(Service svc : svcsColl.getJavaServices())
           javaSvcNames.add(svc.getUserAssignedName());
       }
       else {
         for(Service svc : getJavaServicesList())
           javaSvcNames.add(svc.getUserAssignedName());
       }

       Trace.out("Java services are : %s", javaSvcNames.toString());

       if(!javaSvcNames.isEmpty())
       {
         // The names are stored through Utils.strListToList2, and later steps read them back by
         // splitting on commas. The flag is set next, so every later stop of this database sees a
         // patch in progress.
         m_crsResource.update(cf.create(ResourceType.Database.JAVA_SERVICES.name(), 
                          Utils.strListToList2(javaSvcNames)));

         m_crsResource.update(cf.create(ResourceType.Database.PATCH_IN_PROGRESS.name(), Boolean.TRUE.toString()));

         // The first node is disabled the same way as every middle node.
         performEveryNodeStopActions(nodes);
       }
     }
     catch (CRSException | DatabaseException | ServiceException | InvalidArgsException | NoVersionAvailableException e) 
     {
       Trace.out("attempt to perform first node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     } 
     catch (SoftwareModuleException e) {
       Trace.out("attempt to perform first node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
 
   void performEveryNodeStopActions(List<String> nodes) throws InvalidArgsException, DatabaseException 
   {
     // The nodes are checked first, so an empty list fails even when no Java services are
     // recorded.
     if(nodes == null || nodes.isEmpty())
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-everyNodeStop-nodes");

     try 
     {
       String javaSvcAttr = (m_crsResource.getAttribute(ResourceType.Database.JAVA_SERVICES.name())).getValue();
       Trace.out("Java services are : %s", javaSvcAttr);

       // A null or blank JAVA_SERVICES value means nothing was recorded, for example after the
       // last start cleared it, and the method does nothing.
       if(javaSvcAttr != null && !javaSvcAttr.trim().isEmpty())
       {
         CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

         List<Service> javaSvcs = new ArrayList<>();

         // Each stored name is rebuilt into a CardinalServiceImpl through the service resource
         // name built from this database's user-assigned name.
         for(String javaSvcName : javaSvcAttr.split(","))
           javaSvcs.add(new CardinalServiceImpl(cf.create(ResourceType.Service.NAME.name(),
               ServiceImpl.getResourceName(getUserAssignedName(), javaSvcName, false))));

         Trace.out("disabling Java services on nodes %s ...", nodes.toString());

         // The selection is limited to the stopping nodes, so the services are disabled only there
         // and stay enabled on nodes still to be patched.
         DBServicesSelectionImpl svcsColl = new DBServicesSelectionImpl(javaSvcs, nodes, false);
         
         try
         {
           // An already-disabled service is ignored, so repeating a stop on the same nodes does
           // not fail.
           svcsColl.disable();
         }
         catch(AlreadyDisabledException ade)
         {
           Trace.out("ignoring already disabled Java services : %s", ade);
         }
         
         Trace.out("disabled Java services on nodes %s ...", nodes.toString());
       }
     } 
     catch (CRSException | CompositeOperationException | ServiceException | InvalidArgsException e) 
     {
       Trace.out("attempt to perform every node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
   /**
    * This method will expose the underlying base class method.
    */
    @Override
    public ServerGroup getServerGroup() throws NotExistsException, ServerGroupException
    {
      // Public access to the inherited internalServerGroup.
      return internalServerGroup();
    }

   void performLastNodeStopActions(List<String> nodes, DatabaseStopArgs args) throws DatabaseException
   {
     try 
     {
       String javaSvcAttr = (m_crsResource.getAttribute(ResourceType.Database.JAVA_SERVICES.name())).getValue();
       Trace.out("Java services are : %s", javaSvcAttr);
       
       Version dbVersion = null;
       // Service relocation below is always forced; no caller setting changes this.
       boolean force = true; // default force is true.
       DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
       dbVersion = dbFactory.getSupportedDatabaseVersion(
                    m_displayName);
       Trace.out("db version "+dbVersion);
       
       Version ver18 = Version.get18000Version();
       Version ver19 = Version.get19000Version();
       
       // With no recorded Java services, the last stop skips the wait, relocation and restart
       // altogether.
       if(javaSvcAttr != null && !javaSvcAttr.trim().isEmpty())
       {
         // for 18c and 19c, wait up to 30 times 15 seconds for PUJS to be done
         if(ver18.getMajorVersion().equals(dbVersion.getMajorVersion()) || 
              ver19.getMajorVersion().equals(dbVersion.getMajorVersion()))
         {   
           // For the two major versions above, polls getPUJSDoneResult up to 30 times and sleeps
           // 15000 ms after each false, so the wait is at most about 450 seconds. The steps after
           // it run whether or not PUJS is done, and an interrupt is only traced.
           for(int i=0;i<30; i++)
           {
             boolean isPUJSDone = false;
             Trace.out("get PUJSDone for ver "+dbVersion);
             isPUJSDone = getPUJSDoneResult();
             if(!isPUJSDone)
             {
               try
               {
                 Thread.sleep(15000L);
               }
               catch (InterruptedException e)
               {
                 Trace.out(e);
               }
             }
             if(isPUJSDone) break;
           }
         }
         
         CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

         List<Service> javaSvcs = new ArrayList<>();

         for(String javaSvcName : javaSvcAttr.split(","))
           javaSvcs.add(new CardinalServiceImpl(cf.create(ResourceType.Service.NAME.name(),
               ServiceImpl.getResourceName(getUserAssignedName(), javaSvcName, false))));

         // This selection has no node list, so the disable and enable below act on the services as
         // a whole, clearing per-node disablement left by the earlier stops.
         DBServicesSelectionImpl svcsColl = new DBServicesSelectionImpl(javaSvcs);
         
         Trace.out("globally disabling Java services to clear out the PerX settings ...");
         
         try
         {
           svcsColl.disable();
         }
         catch(AlreadyDisabledException ade)
         {
           Trace.out("ignoring already disabled Java services : %s", ade);
         }

         Trace.out("globally disabled Java services");
             
         try
         {
           // Re-enabling right after the global disable leaves the Java services enabled
           // everywhere; an AlreadyEnabledException is ignored.
           svcsColl.enable();
         }
         catch(AlreadyEnabledException aee)
         {
           Trace.out("ignoring already enabled Java services : %s", aee);
         }
         
         Trace.out("globally enabled Java services");
         
         try
         { 
           // Relocation moves the Java services off the nodes now being stopped.
           DBServicesSelectionImpl relSelect = new DBServicesSelectionImpl(javaSvcs, nodes, false);
           String drainID = args.getDrainID();
           Integer drainTime = args.getDrainTimeout();
           // A caller drain ID or timeout takes priority; otherwise the ID comes from
           // Common.getDrainID and the timeout from the selection's calculateMaxDrain.
           if (drainID == null)
             drainID = Common.getDrainID();
           if (drainTime == null)
             drainTime = relSelect.calculateMaxDrain();
           
           ServiceStopArgs stopArgs = new ServiceStopArgs();
           // A timeout of zero or less is not passed on. For example, a calculated 0 leaves the
           // stop arguments without a drain timeout.
           if (drainTime.intValue() > 0)
             stopArgs.setDrainTimeout(drainTime);
           
           stopArgs.setForceFlag(force);      
           stopArgs.setDrainID(drainID);
           
           Trace.out("relocating java services with drain id: " + drainID);
           relSelect.internalRelocate(stopArgs, nodes, null, drainID);
           Trace.out("relocated java services"); 
         }
         catch(NotRunningException nre) 
         {
           // the services are started again below, so ignore this
           Trace.out("ignoring NotRunningException : %s ...", nre.getMessage());
         }
         
         Trace.out("starting previously disabled Java services ...");

         try
         {
           // Starting after relocation may find services already running or fail for some of them;
           // those exceptions are only traced, so the last stop still completes.
           svcsColl.start();
         }
         catch(AlreadyRunningException | CompositeOperationException | ServiceException ie)
         {
           // since the services have been re-located
           Trace.out("ignoring already running Java services : %s", ie);
         }

         Trace.out("started Java services");
         
       } //java services not null
     } 
     catch (CRSException | CompositeOperationException | NotExistsException 
             | SoftwareModuleException | NotRunningException e) 
     {
       Trace.out("attempt to perform last node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
   
   void performLastNodeStartActions() throws DatabaseException
   {
     try 
     {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

       // Clears the recorded names and the flag. The blank check in the stop methods then treats
       // the attribute as having no Java services, and the next patching stop can again qualify as
       // a first stop.
       m_crsResource.update(cf.create(ResourceType.Database.JAVA_SERVICES.name(), ""));
       m_crsResource.update(cf.create(ResourceType.Database.PATCH_IN_PROGRESS.name(), Boolean.FALSE.toString()));
     } 
     catch (CRSException e) 
     {
       Trace.out("attempt to perform last node start actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }  
  
   Map<String, String> getInstanceStateDetails() throws DatabaseException 
   {
     try 
     {
       // Keyed by CRS_LAST_SERVER with STATE_DETAILS as the value; if two running instances report
       // the same last server, put keeps only the later one.
       Map<String, String> retval = new HashMap<>();
       
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       
       Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
      
       // Only running instances of this database's resource are matched.
       Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, nameFilter, FilterFactoryImpl.getFilter4RunningState());
       Trace.out("searching for instances using filter : %s ...", searchFilter.toString());

       Map<String, Map<String, String>> result = 
                cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter,
                               new String[] {ResourceLiterals.STATE_DETAILS.name(), ResourceLiterals.CRS_LAST_SERVER.toString()});

       Trace.out("online instances are : %s", result.toString());

       for(String inst : result.keySet())
       {
         Trace.out("getting details of instance %s ...", inst);

         Map<String, String> val = result.get(inst);
         // The map is read by isFirstNodetoPatch, which checks only its values.
         retval.put(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()), val.get(ResourceLiterals.STATE_DETAILS.toString()));
       }

       return retval;
     } 
     catch (CRSException e) 
     {
       Trace.out("attempt to retrieve STATE_DETAILS of instances failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
   
   /**
    * Returns the running instances of this database that run from the old home,
    * with the requested attributes.
    */
   Map<String, Map<String, String>> getInstancesRunningFromOldHome(List<String> attrList) throws InvalidArgsException, DatabaseException
   {
     // A null or empty attribute list is rejected before any CRS call.
     if(attrList == null || attrList.isEmpty())
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-getInstFromOldHome-attrs");
     
     try 
     {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       
       Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
       String oldHome = (m_crsResource.getAttribute(ResourceType.Database.ORACLE_HOME_OLD.name())).getValue();

       // Matches instances whose STATE_DETAILS ends with "HOME=" plus ORACLE_HOME_OLD. An instance
       // whose details carry other text after the home path would not match.
       Filter oldHomeFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.STATE_DETAILS.name(), "HOME="+oldHome);
       
       Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, nameFilter, FilterFactoryImpl.getFilter4RunningState());

       // Combines name, running state and old home with AND, so only running old-home instances of
       // this database are returned.
       searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, searchFilter, oldHomeFilter);

       Trace.out("searching for instances using filter : %s ...", searchFilter.toString());

       // The result maps each instance entity to the requested attribute values; an empty map
       // means no running instance is left on the old home.
       Map<String, Map<String, String>> result = 
                cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter,
                               (String[])attrList.toArray(new String[0]));                                        

       Trace.out("instances running from old Oracle home are : %s", result.toString());

       return result;
     } 
     catch (CRSException e) 
     {
       Trace.out("attempt to retrieve instances running from old home failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
  
   /**
    * Returns the running instances of this database that run from the given home,
    * with the requested attributes.
    */
   Map<String, Map<String, String>> getInstancesRunningFromHome(List<String> attrList, String oHome) throws InvalidArgsException, DatabaseException
   {
     // Same search as getInstancesRunningFromOldHome, except the home comes from the caller rather
     // than ORACLE_HOME_OLD, so it can be used for any home.
     if(attrList == null || attrList.isEmpty()) {
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-getInstancesRunningFromHome-attrs");
     }
      
     try  {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
      
       // The match is on the suffix "HOME=" plus oHome, exactly as for the old home.
       Filter oldHomeFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.STATE_DETAILS.name(), "HOME="+oHome);
       Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, nameFilter, FilterFactoryImpl.getFilter4RunningState());

       searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, searchFilter, oldHomeFilter);
       Trace.out("searching for instances using filter : %s ...", searchFilter.toString());

       Map<String, Map<String, String>> result = 
                cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter,
                               (String[])attrList.toArray(new String[0]));                                        
       Trace.out("instances running from old Oracle home are : %s", result.toString());
       return result;
     }   
     catch (CRSException e)
     {
       Trace.out("attempt to retrieve instances running from home %s failed with exception %s : %s",
           oHome, e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
    }
   
}
