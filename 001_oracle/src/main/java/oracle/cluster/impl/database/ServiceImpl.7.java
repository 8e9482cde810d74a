package oracle.cluster.impl.database;

import java.util.Hashtable;
import java.util.List;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

public class ServiceImpl extends SoftwareModuleImpl implements Service
{
  protected String m_pdbName = null;


  void handleDBInstRemoved(Database db, DatabaseInstance dbi)
      throws ServiceException
  {
  }

  /**
   * determine whether the PULLUP attribute of this resource needs an update
   *
   * @param aList is the list of resource attributes
   * @param db is the target database
   * @param pdb is the pluggable database, or null to look it up
   * @param isPreconnect is true for preconnect service
   * @return -1 if the management policy is neither manual nor automatic
   *         1 if an update to PULLUP attribute is needed
   *         0 if no update to PULLUP attribute is needed
   */

  private int setupPullupRTE(List<ResourceAttribute> aList,
                             Database    db, PDB pdb,
                             boolean     isPreconnect)
    throws ServiceException
  {
    try
    {
      DBRole dbRole = db.getDBRole();
      DBRole[] srvRoles = null;
      ManagementPolicy srvMP = null;

      String        aName = null;
      CRSFactoryImpl.getInstance();


     // check against runtime exclusion policy
      for (ResourceAttribute attr : aList)
      {
        aName = attr.getName();

        Trace.out("aName is " + aName);
        Trace.out("aValue is " + attr.getValue());
        if (aName.equals(ResourceType.Service.MANAGEMENT_POLICY.name()))
        {
          srvMP = ManagementPolicy.getEnumMember(attr.getValue());
          Trace.out("Set srvMP to " + srvMP.toString());
        }
        else if (aName.equals(ResourceType.Service.ROLE.name()))
        {
          srvRoles = DBRole.decode(attr.getValue());
        }
        else if (aName.equals(ResourceType.Service.PLUGGABLE_DATABASE.name()))
        {
          // Side effect: the PDB name read here is kept in m_pdbName after this method returns.
          // The lookup below uses it when no PDB is passed in.
          m_pdbName = attr.getValue();
        }
      }

      // A manual policy returns 0 before roles are checked, so a manual service never reports that
      // PULLUP is needed.
      if (srvMP.toString().equals(ManagementPolicy.MANUAL.toString()))
        return 0; // await operator to start it manually

      if (!srvMP.toString().equals(ManagementPolicy.AUTOMATIC.toString()))
        return -1; // this should not be the case

      boolean stopFlag = true; // set as default
      String  roleStr = dbRole.toString();

      Trace.out("db role " + roleStr);
      if (pdb == null && m_pdbName != null)
      {
        try
        {
          // If the named PDB no longer exists, this is not an error. The database role is used
          // instead.
          pdb = getPDBWithAttrs();
        }
        catch (NotExistsException nee)
        {
          Trace.out("pdb does not exist");
          pdb = null;
        }
      }
      // A PDB whose role is not NONE replaces the database role in the match. A service on such a
      // PDB is compared against the PDB role, not the container database role.
      if (pdb != null)
      {
        PDBRole pdbRole = pdb.getPDBRole();
        if (pdbRole != PDBRole.NONE)
        {
          roleStr = pdbRole.toString();
          Trace.out("pdb role " + roleStr);
        }
      }
      // Roles are compared by their string forms. A service with any one role equal to the
      // effective role counts as a match.
      for (DBRole dbr : srvRoles)
      {
        Trace.out("dbr " + dbr.name());
        if (dbr.toString().equals(roleStr))
        {
          stopFlag = false; // this can be autostart
          break;
        }
      }

      if (stopFlag)
        return 0; // role does not match, should be stopped now

      return 1; // role matches, pullup should exist
    }
    catch(CRSException crse)
    {
      // CRS and database failures reach callers only as ServiceException.
      throw new ServiceException(crse);
    }
    catch(DatabaseException de)
    {
      throw new ServiceException(de);
    }
  }

  /**
   * determine and setup the PULLUP attribute for this resource
   *
   * @param aList is the list of resource attributes
   * @param db is the target database
   * @param isPreconnect is true for preconnect service
   */

  private boolean setupPullup(List<ResourceAttribute>  aList,
                              Database                 db,
                              boolean                  isPreconnect)
    throws ServiceException
  {
    try
    {
      DBRole dbRole = db.getDBRole();
      DBRole[] srvRoles = null;
      ManagementPolicy srvMP = null;

      String        aName = null;
      ResourceAttribute startDep = null;
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      ResourceAttribute pullupTgt = null;
      // prepare the pullup target
      if (!isPreconnect)
        pullupTgt = crsFactory.create(ResourceType.Database.NAME.name(),
                                      db.getName());
      else
        pullupTgt = crsFactory.create(ResourceType.Service.NAME.name(),
                                      getPreconnectPullupTarget());

     // check against runtime exclusion policy
      for (ResourceAttribute attr : aList)
      {
        aName = attr.getName();

        if (aName.equals(ResourceType.Service.MANAGEMENT_POLICY.name()))
          srvMP = ManagementPolicy.getEnumMember(attr.getValue());
        else if (aName.equals(ResourceType.Service.ROLE.name()))
          srvRoles = DBRole.decode(attr.getValue());
        else if(aName.equals(ResourceLiterals.START_DEPENDENCIES.name()))
          startDep = attr;
      }

      // A manual service must not carry PULLUP:always on its target. If it has one, that
      // dependency is removed, and the result of that removal is returned.
      if (srvMP.toString().equals(ManagementPolicy.MANUAL.toString()) &&
          ResourceDependency.hasDependency(startDep,
                                           pullupTgt,
                                           ResourceDependency.DepType.PULLUP_ALWAYS_DEP))
        return ResourceDependency.setPullupDependency(startDep, pullupTgt,
                                                      false);

      if (!srvMP.toString().equals(ManagementPolicy.AUTOMATIC.toString()))
        return false; // manual or other stuff

      boolean stopFlag = true; // set as default
      for (DBRole dbr : srvRoles)
      {
        Trace.out("dbr " + dbr.name());
        if (dbr.toString().equals(dbRole.toString()))
        {
          stopFlag = false; // this can be autostart
          break;
        }
      }

      if (stopFlag)
      { // role does not match, should be stopped now
        // With no start dependencies there is no PULLUP to remove.
        if (startDep == null)
          return false;
        // remove PULLUP=Always if it is present
        if (ResourceDependency.hasDependency(startDep,
                                             pullupTgt,
                                             ResourceDependency.DepType.PULLUP_ALWAYS_DEP))
          return ResourceDependency.setPullupDependency(startDep, pullupTgt,
                                                        false);
        return false;
      }

      // PULLUP:always is added only when it is absent. When it is already present, control falls
      // through to the final return false.
      if (!ResourceDependency.hasDependency(startDep,
                                            pullupTgt,
                                            ResourceDependency.DepType.PULLUP_ALWAYS_DEP))
        return ResourceDependency.setPullupDependency(startDep, pullupTgt,
                                                      true); // role matches
    } // try
    catch(CRSException crse)
    {
      throw new ServiceException(crse);
    }
    catch(DatabaseException de)
    {
      throw new ServiceException(de);
    }
    return false;
  }


  /**
   * @inheritDoc
   */
  @Override
  public ServiceArgs getArgs() throws ServiceException
  {
    try
    {
      List<ResourceAttribute> raL;
      raL = m_crsResource.getAttributes(
         ResourceType.Service.SERVER_POOLS.name(),
         ResourceLiterals.HOSTING_MEMBERS.name(),
         ResourceLiterals.ENABLED.name(),
         ResourceType.ClusterResource.CARDINALITY.name(),
         ResourceType.Service.USR_ORA_DISCONNECT.name(),
         ResourceType.Service.ROLE.name(),
         ResourceType.Service.MANAGEMENT_POLICY.name(),
         ResourceType.Service.DTP.name(),
         ResourceType.Service.AQ_HA_NOTIFICATION.name(),
         ResourceType.Service.AUTO_CONNECTION_REBALANCE.name(),
         ResourceType.Service.COMMIT_OUTCOME.name(),
         ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name(),
         ResourceType.Service.RESET_SESSION_STATE.name(),
         ResourceType.Service.FAILOVER_TYPE.name(),
         ResourceType.Service.FAILOVER_METHOD.name(),
         ResourceType.Service.FAILOVER_RETRIES.name(),
         ResourceType.Service.FAILOVER_RESTORE.name(),
         ResourceType.Service.TAF_FAILOVER_DELAY.name(),
         ResourceType.Service.CLB_GOAL.name(),
         ResourceType.Service.RLB_GOAL.name(),
         ResourceType.Service.GLOBAL.name(),
         ResourceType.Service.MAX_LAG_TIME.name(),
         ResourceType.Service.RETENTION.name(),
         ResourceType.Service.REPLAY_INITIATION_TIME.name(),
         ResourceType.Service.SESSION_STATE_CONSISTENCY.name(),
         ResourceType.Service.SERVICE_TYPE.name(),
         ResourceType.Service.GSM_FLAGS.name(),
         ResourceType.Service.TABLE_FAMILY_ID.name(),
         ResourceType.Service.DRAIN_TIMEOUT.name(),
         ResourceType.Service.TEMPLATE_TIMEOUT.name(),
         ResourceType.Service.STOP_OPTION.name(),
         ResourceType.Service.CSS_CRITICAL.name(),
         ResourceType.Service.TAF_POLICY.name(),
         ResourceType.Service.EDITION.name(),
         ResourceType.Service.PLUGGABLE_DATABASE.name(),
         ResourceType.Service.HUB_SERVICE.name(),
         ResourceType.Service.MAX_LAG_TIME.name(),
         ResourceType.Service.SQL_TRANSLATION_PROFILE.name(),
         ResourceType.Service.ACTIONS.name(),
         ResourceType.Service.ACTIVE_PLACEMENT.name(),
         ResourceType.Service.TRUE_CACHE_SERVICE.name()
         );

      ServiceArgs args = new ServiceArgs();
      // Hashtable rejects null keys and values, so every fetched attribute must have a non-null
      // value. MAX_LAG_TIME is requested twice, but it collapses into a single entry here.
      Hashtable<String, String>  attrs = new Hashtable<String, String>();

      for (ResourceAttribute ra: raL)
      {
        attrs.put(ra.getName(), ra.getValue());
      }

      String val = null;
      String hostingMembers = attrs.get(ResourceLiterals.HOSTING_MEMBERS.name());
      String pseudoSGName = null;
      ServerGroup serverGroup = null;

      // A non-empty HOSTING_MEMBERS takes precedence, and SERVER_POOLS is then ignored. The server
      // group is the pseudo group "ora.<database name>_<service name>", for example
      // "ora.orcl_sales" for database orcl and service sales.
      if (hostingMembers.length() > 0)
      {
        args.setHostingMembers(hostingMembers);

        // construct the pseudo server group name.
        pseudoSGName = "ora." + database().getUserAssignedName()
            + "_" + getUserAssignedName();
        Trace.out("Pseudo server group name is %s", pseudoSGName);
        serverGroup = ServerFactoryImpl.getInstance().getServerGroup(pseudoSGName,
                                                                     m_crsResource);
        args.setServerGroup(serverGroup);
      }
      else
      {
        // SERVER_POOLS is consulted only when there are no hosting members. An empty value leaves
        // the server group unset.
        val = attrs.get(ResourceType.Service.SERVER_POOLS.name());
        if (val.length() > 0)
        {
          Trace.out("Servergroup is %s", val);
          serverGroup = ServerFactoryImpl.getInstance().getServerGroup(val,
                         m_crsResource);
          args.setServerGroup(serverGroup);
        }
      }
      val = attrs.get(ResourceType.Service.SERVICE_TYPE.name());
      if (val != null && val.length() > 0)
      {
        args.setServiceType(ServiceType.getEnumMember(val));
      }
      val = attrs.get(ResourceType.Service.TRUE_CACHE_SERVICE.name());
      if (val != null && val.length() > 0)
      {
          args.setTrueCacheService(val);
      }

      // Omit global service conversion at listing
      val = attrs.get(ResourceType.Service.SERVICE_TYPE.name());
      if (val != null && val.length() > 0)
      {
        ServiceType stype = ServiceType.getEnumMember(val);
        args.setServiceType(stype);
      }
      // Cardinality comes from getServiceCardinality, not from the CARDINALITY value in the
      // attribute map.
      args.setServiceCardinality(getServiceCardinality());

      val = attrs.get(ResourceType.Service.USR_ORA_DISCONNECT.name());
      // parseBoolean yields false for null or for anything other than "true" in any case.
      args.setDisconnectOpt(Boolean.parseBoolean(val));

      val = attrs.get(ResourceType.Service.ROLE.name());
      args.setRoles(DBRole.decode(val));

      val = attrs.get(ResourceType.Service.MANAGEMENT_POLICY.name());
      if (val.length() > 0)
        args.setMgmtPolicy(ManagementPolicy.getEnumMember(val));

      val = attrs.get(ResourceType.Service.DTP.name());
      // Only the exact value "1" enables DTP; any other value disables it.
      args.setDTP(val.equals("1"));

      val = attrs.get(ResourceType.Service.AQ_HA_NOTIFICATION.name());
      args.setAQHANotification(val.equals("1"));

      val = attrs.get(ResourceType.Service.AUTO_CONNECTION_REBALANCE.name());
      args.setAutoConnectionRebalance(AutoConnectionRebalance.getEnumMember(val));

      val = attrs.get(ResourceType.Service.GLOBAL.name());
      // GLOBAL accepts "true" in any case or "1". Every other value means not global.
      args.setGlobal(val.equalsIgnoreCase(true + "") || val.equals("1"));


      val = attrs.get(ResourceType.Service.COMMIT_OUTCOME.name());
      args.setCommitOutcome(val.equals("1"));

      val = attrs.get(ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name());
      // FASTPATH accepts the same two forms as GLOBAL, whereas COMMIT_OUTCOME above accepts only
      // "1".
      args.setCommitOutcomeFastPath(val.equalsIgnoreCase(true + "") ||
                                    val.equals("1"));

      val = attrs.get(ResourceType.Service.RESET_SESSION_STATE.name());
      if (val.length() > 0)
        args.setResetState(ResetState.getEnumMember(val));

      val = attrs.get(ResourceType.Service.FAILOVER_TYPE.name());
      if (val.length() > 0)
        args.setFailoverType(FailoverType.getEnumMember(val));

      val = attrs.get(ResourceType.Service.FAILOVER_METHOD.name());
      if (val.length() > 0)
        args.setFailoverMethod(FailoverMethod.getEnumMember(val));

      val = attrs.get(ResourceType.Service.FAILOVER_RETRIES.name());
      // For numeric attributes, an absent or blank value skips the setter and keeps the
      // ServiceArgs default. A non-numeric value throws NumberFormatException, which none of the
      // catch blocks below wrap.
      if ((val != null) && (val.trim().length() > 0))
        args.setFailoverRetry(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.FAILOVER_RESTORE.name());
      if ((val != null) && (val.trim().length() > 0))
        args.setFailoverRestore(FailoverRestore.getEnumMember(val));

      val = attrs.get(ResourceType.Service.TAF_FAILOVER_DELAY.name());
      if ((val != null) && (val.trim().length() > 0))
        args.setFailoverDelay(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.RETENTION.name());
      // The upper bound 2592000 is 30 × 86400 seconds, or 30 days. A larger value is rejected with
      // INVALID_RETENTION_VALUE, not clamped.
      if(Integer.parseInt(val) > 2592000) // 30 Days
      {
        throw new ServiceException(PrCdMsgID.INVALID_RETENTION_VALUE,
                                   val, Integer.valueOf(2592000));
      }
      args.setRetention(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.REPLAY_INITIATION_TIME.name());
      // The upper bound 86400 is one day in seconds. A larger value is rejected, not clamped.
      if(Integer.parseInt(val) > 86400) // 1 Day
      {
        throw new ServiceException(PrCdMsgID.INVALID_REPLAY_INITIATION_TIME,
                                   val, Integer.valueOf(86400));
      }
      args.setReplayInitiationTime(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.SESSION_STATE_CONSISTENCY.name());
      if (val.length() > 0)
        args.setSessionState(SessionStateEnum.getEnumMember(val));

      val = attrs.get(ResourceType.Service.CLB_GOAL.name());
      args.setCLBGoal(CLBGoal.getEnumMember(val));

      val = attrs.get(ResourceType.Service.RLB_GOAL.name());
      args.setRLBGoal(RLBGoal.getEnumMember(val));
      // MAX_LAG_TIME is passed on even when empty. The later check replaces it only with a
      // non-blank value, which is the same entry.
      val = attrs.get(ResourceType.Service.MAX_LAG_TIME.name());

      args.setMaxLagTime(val);

      val = attrs.get(ResourceType.Service.GSM_FLAGS.name());
      if ((val != null) && (val.trim().length() > 0))
        args.setGSMFlags(Integer.parseInt(val));

      val = attrs.get(ResourceType.Service.TABLE_FAMILY_ID.name());

      if(val != null && !val.trim().isEmpty())
      {
        args.setTableFamilyId(Integer.parseInt((val)));
      }
      val = attrs.get(ResourceType.Service.DRAIN_TIMEOUT.name());
      if(val != null && !val.trim().isEmpty())
      {
        args.setDrainTimeout(Integer.parseInt((val)));
      }
      val = attrs.get(ResourceType.Service.TEMPLATE_TIMEOUT.name());
      if(val != null && !val.trim().isEmpty())
      {
        args.setTemplateTimeout(Integer.parseInt((val)));
      }

      val = attrs.get(ResourceType.Service.STOP_OPTION.name());
      if ((val != null) && (val.trim().length() > 0))
      {
        // STOP_OPTION is a comma-separated list. Each entry is trimmed before its enum is looked
        // up, so "a, b" gives two options, and an unknown name raises EnumConstNotFoundException.
        String[] optValues = val.split(",");
        StopOptions[] soArr = new StopOptions[optValues.length];
        for (int i = 0; i < soArr.length; i++)
        {
          soArr[i] = StopOptions.getEnumMember(optValues[i].trim(), true);
        }
        args.setStopOptions(soArr);
      }

      val = attrs.get(ResourceType.Service.CSS_CRITICAL.name());
      if(val != null && !val.trim().isEmpty())
      {
         CRSResource.CSSCritical valEnum = CRSResource.CSSCritical.getEnumMember(val);
         // Only the YES value is recorded. Any other CSS_CRITICAL value leaves the option unset.
         if(valEnum == CRSResource.CSSCritical.YES )
          args.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(val));
      }

      val = attrs.get(ResourceType.Service.TAF_POLICY.name());
      if(val != null && !val.trim().isEmpty())
      {
         ServiceTAF valEnum = ServiceTAF.getEnumMember(val);
          args.setServiceTAFOption(valEnum);
      }

     val = attrs.get(ResourceType.Service.EDITION.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setEdition(val);
      }

      val = attrs.get(ResourceType.Service.PLUGGABLE_DATABASE.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setPDB(val);
      }

      val = attrs.get(ResourceType.Service.HUB_SERVICE.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setHUBSvc(val);
      }
      val = attrs.get(ResourceType.Service.MAX_LAG_TIME.name());
      if(val != null && !val.trim().isEmpty())
      {
          args.setMaxLagTime(val);
      }
     val = attrs.get(ResourceType.Service.SQL_TRANSLATION_PROFILE.name());

      if(val != null && !val.trim().isEmpty())
      {
          args.setTranslationProfile(val);
      }

     val = attrs.get(ResourceType.Service.ACTIONS.name());

      if(val != null && !val.trim().isEmpty())
      {
          args.setActions(val);
      }

      val = attrs.get(ResourceType.Service.ACTIVE_PLACEMENT.name());

      if(val != null && !val.trim().isEmpty())
      {
          // ACTIVE_PLACEMENT equal to "3" maps to failback "yes". Any other non-blank value maps
          // to "no".
          args.setFailback(val.equalsIgnoreCase("3")?"yes":"no");
      }
      return args;
    }
    catch(NotExistsException nee)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, nee,
                                 new Object[]{getUserAssignedName()});
    }
    catch(ServerGroupException sge)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, sge,
                                 new Object[]{getUserAssignedName()});
    }
    catch(ServerException se)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, se,
                                 new Object[]{getUserAssignedName()});
    }
    catch(DatabaseException dbe)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, dbe,
                                 new Object[]{getUserAssignedName()});
    }
    catch(CRSException crse)
    {
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, crse,
                                 new Object[]{getUserAssignedName()});
    }
    catch (EnumConstNotFoundException ec)
    {
      Trace.out(ec);
      throw new ServiceException(PrCdMsgID.GET_SERV_ARGS_FAILD, ec,
                 new Object[]{getUserAssignedName()});
    }
  }

  /**
   * Defaults to a non-global modify.
   */
  void modify(ServiceArgs newArgs) throws ServiceException
  {
    modify(newArgs, false);
  }


  /**
   * The third argument is always false on this path.
   */
  void modify(ServiceArgs newArgs, boolean global) throws ServiceException
  {
    modify(newArgs, global, false);
  }

}
