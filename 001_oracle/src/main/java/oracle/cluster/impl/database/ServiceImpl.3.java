package oracle.cluster.impl.database;

import java.util.List;
import java.util.regex.Pattern;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBCardinality;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class ServiceImpl extends SoftwareModuleImpl implements Service {

  protected String              m_dbUniqueName = null;

  protected String              m_pdbName = null;

  protected ResourceAttribute   m_nameAttr = null;

  /**
   * Throws ServiceException if resourceName does not have the expected dotted form, or if the CRS
   * resource cannot be obtained in the given mode.
   */
  ServiceImpl(String resourceName, EntityOperations.EntityOpsMode mode) throws ServiceException {
    m_name = resourceName;
    m_nameAttr = new ResourceAttribute(ResourceType.Service.NAME.name(), resourceName);
    m_version = new Version();
    m_displayName = getUserAssignedSvcName(resourceName);

    try {
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance()
          .getResource(m_nameAttr, mode);

    } catch (CRSException e) {
      throw new ServiceException(e);
    }
  }

  private String getUserAssignedSvcName(String resourceName) throws ServiceException {
    // Pattern.quote is needed because split takes a regex and a bare dot would match any
    // character.
    final String[] value = resourceName.split(Pattern.quote(String.valueOf('.')));
    // Needs at least four segments, the first being "ora" and the last the service literal, both
    // compared ignoring case. For "ora.x.sales.east.<literal>" the result is "sales.east". The
    // second segment is always dropped, and inner dots are kept.
    if (value.length >= 4 && "ora.".equalsIgnoreCase(value[0] + String.valueOf('.'))
        && ResourceLiterals.SVC.toString().equalsIgnoreCase(value[value.length - 1])) {
      StringBuilder sb = new StringBuilder();
      for (int i = 2; i < value.length - 1; i++) {
        if (sb.length() > 0)
          sb.append("." + value[i]);
        else
          sb.append(value[i]);
      }
      return sb.toString();
    } else
      throw new ServiceException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.Service.NAME.name(), resourceName);
  }


  /**
   * Only ever set to true in this class, never reset. It later selects the floating cardinality
   * and the server pool.
   */
  boolean m_isFloating = false;

  /**
   * Returns true if Pluggable Database is floating.
   *
   * @throws ServiceException
   * @return boolean value
   */

  private boolean isFloatingPDB(String dbName, String pdbName) throws ServiceException {
    try {
      DatabaseFactory.getInstance();
      PDB pdb;

      try {
        m_dbUniqueName = dbName;
        m_pdbName = pdbName;
        pdb = getPDBWithAttrs();
      }
      catch (NotExistsException e) {
        Trace.out("isFloatingPDB returns false if there is no pdb resource: " + e.getMessage());
        return false;
      }

      // Returns the instance flag, not floatFlag. A true set by an earlier call stays true even if
      // this PDB is not floating.
      boolean floatFlag = pdb.isFloating();
      Trace.out(" is floating " + floatFlag);
      if (floatFlag) {
        m_isFloating = true;
      }
      return m_isFloating;
    }
    catch (SoftwareModuleException e) {
      throw new ServiceException(e);
    }
  }

  /**
   * This function creates service specific attributes
   */
  private List<ResourceAttribute> createServiceAttr(List<ResourceAttribute> attrList,
      String serviceName,
      String dbUniqueName, int netNum,
      ServiceTAF tafPolicy, String serverGroupName,
      boolean disconnect,
      boolean isCreatePreconnectSrv, DBRole[] roles,
      Version version, Database database,
      ServiceCardinality cardinality,
      ServiceArgs args,
      boolean isCluster, boolean isClusterDB,
      DatabaseType dbType)
        throws CRSException, DatabaseException, ServiceException {
    // Fills in service attribute values in place, then appends derived entries such as AUTO_START,
    // VERSION, CARDINALITY, HOSTING_MEMBERS/SERVER_POOLS and RELOCATE_KIND. Returns the same list.
    // A failed cross-check between options throws ServiceException partway through, leaving
    // attrList partly filled.
    final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

    // Captured before the preconnect override below, so the final non-floating CARDINALITY keeps
    // the caller's value. The start/stop dependencies and PDB checks see COUNTED with count 1
    // instead.
    String cardValue = cardinality.toString();
    Trace.out("cardinality is " + cardinality);
    if (isCreatePreconnectSrv) {
      // Preconnect services always get COUNTED with a count of 1.
      cardinality = ServiceCardinality.COUNTED;
      cardinality.setCount(1);
    }

    Boolean dtp = args.getDTP();
    Boolean aqhaNotification = args.getAQHANotification();
    Boolean global = args.getGlobal();
    ResetState resetState = args.getResetState();
    FailoverType ft = args.getFailoverType();
    FailoverMethod fm = args.getFailoverMethod();
    FailoverRestore fr = args.getFailoverRestore();
    Integer failoverRetry = args.getFailoverRetry();
    Integer failoverDelay = args.getFailoverDelay();
    RLBGoal rg = args.getRLBGoal();
    CLBGoal cg = args.getCLBGoal();
    ManagementPolicy mgmtPolicy = args.getMgmtPolicy();
    String edition = args.getEdition();
    String pqservice = args.getPQService();
    ServiceType serviceType = args.getServiceType();
    String plugDB = args.getPDB();
    String maxLagTime = args.getMaxLagTime();
    String sqltrans = args.getTranslationProfile();
    Boolean commitOutcome = args.getCommitOutcome();
    Boolean commitOutcomeFastPath = args.getCommitOutcomeFastPath();
    Integer retention = args.getRetention();
    Integer replayInittime = args.getReplayInitiationTime();
    SessionStateEnum sessionState = args.getSessionState();
    AutoConnectionRebalance autoConnectionRebalance = args.getAutoConnectionRebalance();
    Integer gsmFlags = args.getGSMFlags();
    Integer tablefamilyid = args.getTableFamilyId();
    Integer drainTimeout = args.getDrainTimeout();
    StopOptions[] stopOptions = args.getStopOptions();
    // Stop options are joined with commas. Null stays null, so STOP_OPTION is then left unchanged.
    String stopOpt = stopOptions != null ? oracle.cluster.impl.util.Utils.getEnumString(stopOptions,
        String.valueOf(",")) : null;
    ServiceType servType = args.getServiceType();
    String hubSvc = args.getHUBSvc();
    String failBack = args.getFailback();
    ResourceAttribute aclAttr = null;
    String pdbRes = null;
    String adcServiceName = args.getTrueCacheService();
    Integer templateTimeout = args.getTemplateTimeout();

    Trace.out("plug db is " + plugDB);

    // The ACL attribute is added before the loop, so the loop visits it too. Its value also feeds
    // the ACTIONS attribute below.
    if (isCluster) {
      // Set ACL
      aclAttr = database.createACLAttr();
      if (aclAttr != null) {
        attrList.add(aclAttr);
      }
    }

    // the process of setting the attributes
    Trace.out("Setting attribute values");
    for (ResourceAttribute attr : attrList) {
      String attrName = attr.getName();

      Trace.out("Attribute value for attribute " + attrName +
          " is " + attr.getValue());

      // TEMPLATE_TIMEOUT does not end the processing of the attribute
      if (attr.getName().contentEquals(ResourceType.Service.TEMPLATE_TIMEOUT.name())) {
        // The precedence is an explicit template timeout, then retention, then the RETENTION
        // default literal.
        if (templateTimeout != null) {
          attr.setValue(templateTimeout.toString());
        } else if (retention != null) {
          attr.setValue(retention.toString());
        } else {
          attr.setValue(ResourceType.Service.RETENTION.toString());
        }
      }

      if (attrName.equalsIgnoreCase(ResourceType.Service.NAME.name())) {
        attr.setValue(getResourceName(dbUniqueName, serviceName, isCreatePreconnectSrv));
      } else if (attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIONS.name())) {
        Trace.out("Create action attr for Service " + m_nameAttr.getValue());
        if (aclAttr != null)
          attr.setValue(Common.createActionsAttr(aclAttr.getValue(), ResourceType.Service.NAME.toString(),
              m_nameAttr.getValue()));
        else
          attr.setValue(Common.createActionsAttr(null, ResourceType.Service.NAME.toString(), m_nameAttr.getValue()));
        Trace.out("Created ACTIONS attribute");
      } else if (attr.getName().equalsIgnoreCase(ResourceType.Service.SERVICE_NAME.name())) {
        if (!isCreatePreconnectSrv)
          attr.setValue(serviceName);
        else
          attr.setValue(getPreconnectServiceName(serviceName));
      } else if (adcServiceName != null
            && attr.getName().contentEquals(ResourceType.Service.TRUE_CACHE_SERVICE.name())) {
        attr.setValue(adcServiceName);
      } else if (attr.getName().equalsIgnoreCase(ResourceType.Service.DESCRIPTION.name())) {
        attr.setValue(ResourceLiterals.SVC_RES_DESC.toString());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.USR_ORA_DISCONNECT.name())) {
        attr.setValue((Boolean.valueOf(disconnect)).toString().toLowerCase());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.DEFAULT_TEMPLATE.name())) {
        attr.setValue(getServiceEvtValue(dbUniqueName));
      }
      else if (attrName.equalsIgnoreCase(ResourceType.Service.RESTART_ATTEMPTS.name()) && 
          isCluster &&
          !isClusterDB)
        attr.setValue(ResourceType.Database.RESTART_ATTEMPTS.toString());
      else if (pqservice != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.SERVICE_NAME_PQ.name())) {
        attr.setValue(pqservice);
      } else if (serviceType != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.SERVICE_TYPE.name())) {
        attr.setValue(serviceType.toString());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.TAF_POLICY.name())) {
        attr.setValue(tafPolicy.toString());
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.MANAGEMENT_POLICY.name())) {
        attr.setValue(mgmtPolicy.toString());
      } else if (roles != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.ROLE.name())) {
        attr.setValue(DBRole.toString(roles));
      } else if (dtp != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.DTP.name())) {
        attr.setValue(dtp.booleanValue() ? "1" : "0");
      } else if (failBack != null &&
          (failBack.equalsIgnoreCase("YES") || failBack.equalsIgnoreCase("NO")) &&
          attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIVE_PLACEMENT.name())) {
        // Only YES or NO (any case) reach here: YES gives "3" and NO gives "0". Any other failback
        // value leaves ACTIVE_PLACEMENT unchanged.
        if (failBack.equalsIgnoreCase("YES") &&
            attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIVE_PLACEMENT.name())) {
          Trace.out("Setting  active failback to 3");
          attr.setValue("3");
        } else if (failBack.equalsIgnoreCase("NO") &&
            attr.getName().equalsIgnoreCase(ResourceType.Service.ACTIVE_PLACEMENT.name())) {
          Trace.out("Setting  active failback to 0 ");
          attr.setValue("0");
        }
      } else if (attrName.equalsIgnoreCase(ResourceType.Service.AQ_HA_NOTIFICATION.name())) {
        // In a cluster, AQ_HA notification defaults to on when failover_type is TRANSACTION;
        // an explicitly given value always wins.
        if (Cluster.isCluster()) {
          if (ft != null &&
              ft.toString().equalsIgnoreCase("TRANSACTION")) {
            if (aqhaNotification == null) {
              attr.setValue("1");
            }
          }
        }
        if (aqhaNotification != null) {
          attr.setValue(aqhaNotification.booleanValue() ? "1" : "0");
        }
      } else if (global != null &&
          attrName.equalsIgnoreCase(ResourceType.Service.GLOBAL.name())) {
        attr.setValue(Boolean.toString(global.booleanValue()));
      } else {
        Trace.out("commitOutcome: " + commitOutcome);
        Trace.out("commitOutcomeFastPath: " + commitOutcomeFastPath);

        // This block is reached by every attribute not matched above, so the check runs on the
        // first such attribute. A fast-path value without a commit outcome fails the whole call,
        // unless AUTO has already set commitOutcome.
        if (commitOutcomeFastPath != null && commitOutcome == null) {
          throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_NOT_SET, serviceName);
        }


        // Attributes are handled in list order, and this branch can change the local commitOutcome
        // for later ones. With failover type AUTO it becomes true, overriding even an explicit
        // false. FAILOVER_TYPE, COMMIT_OUTCOME_FASTPATH and RETENTION see that true only if they
        // come after COMMIT_OUTCOME in attrList.
        if (attrName.equalsIgnoreCase(ResourceType.Service.COMMIT_OUTCOME.name())) {
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            // failover type AUTO turns commit outcome on
            attr.setValue("1");
            commitOutcome = true;
          }
          if (commitOutcome != null) {
            attr.setValue(commitOutcome.booleanValue() ? "1" : "0");
          }
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.COMMIT_OUTCOME_FASTPATH.name())) {
          // If commit outcome is on, an absent fast path defaults to "1", otherwise the given
          // value is used. If it is off, fast path must be absent or false and the attribute is
          // "0". If it was never set, the attribute is "0".
          if (commitOutcome != null) {
            if (commitOutcome) {
              if (commitOutcomeFastPath == null) {
                attr.setValue("1");
              }
              else {
                attr.setValue(commitOutcomeFastPath.booleanValue() ? "1" : "0");
              }
            }
            else {
              if (commitOutcomeFastPath == null) {
                attr.setValue("0");
              }
              else if (commitOutcomeFastPath) {
                throw new ServiceException(PrCdMsgID.ADD_SERVICE_ERROR_CO_FALSE, serviceName);
              }
              else {
                attr.setValue("0");
              }
            }
          }
          else {
            attr.setValue("0");
          }
        }

        if (attrName.equalsIgnoreCase(ResourceType.Service.RESET_SESSION_STATE.name())) {
          if (resetState != null) {
            attr.setValue(resetState.toString());
          }
        }

        if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_TYPE.name())) {
          if (ft != null) {
            // TRANSACTION failover requires commit outcome to be true by this point, whether given
            // by the caller or set by an earlier AUTO.
            if (ft.toString().equalsIgnoreCase("TRANSACTION")) {
              if (commitOutcome == null || !commitOutcome) {
                throw new ServiceException(PrCdMsgID.ADD_MODIFY_FAILOVER_TYPE_NOT_ALLOWED);
              }
            }
            attr.setValue(ft.toString());
          }
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_METHOD.name())) {
          attr.setValue(fm != null ? fm.toString() : "");
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_RETRIES.name())) {
          // With AUTO failover, a missing or zero retry count becomes 30. Otherwise the given
          // value is used, or an empty string when none was given.
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            if (failoverRetry == null || failoverRetry == 0) {
              Integer ftry = 30;
              attr.setValue(ftry.toString());
            } else {
              attr.setValue(failoverRetry.toString());
            }
          } else {
            attr.setValue(failoverRetry != null ? failoverRetry.toString() : "");
          }
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.FAILOVER_RESTORE.name())) {
          String frv = createFailoverRestore(fr, ft);
          Trace.out("Failover restore value: " + frv);
          attr.setValue(frv);
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.TAF_FAILOVER_DELAY.name())) {
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            // With AUTO failover, a missing or zero delay becomes 10. Otherwise the given value is
            // used, or an empty string.
            if (failoverDelay == null || failoverDelay == 0) {
              Integer fdelay = 10;
              attr.setValue(fdelay.toString());
            } else {
              attr.setValue(failoverDelay.toString());
            }
          } else {
            attr.setValue(failoverDelay != null ? failoverDelay.toString() : "");
          }
        } else if (edition != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.EDITION.name())) {
          attr.setValue(edition);
        } else if (plugDB != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.PLUGGABLE_DATABASE.name())) {
          validatePDB(plugDB);
          Trace.out(" is admin managed " + database.isAdminManaged());
          Trace.out(" db type " + dbType);

          // check if pdb already exists

          if ((database.isAdminManaged() || !Cluster.isCluster())) {
            // admin managed or non-cluster database
            pdbRes = PDBImpl.getResourceName(dbUniqueName, plugDB);
            try {
              DatabaseFactory.getInstance();
              PDB pdbObj = null;
              boolean pdbExists = false;
              try {
                // These fields are set before the lookup because getPDBWithAttrs takes no
                // arguments. They keep these values after this method returns.
                m_dbUniqueName = dbUniqueName;
                m_pdbName = plugDB;
                pdbObj = getPDBWithAttrs();
                Trace.out("PDB %s for %s exists", new Object[]{plugDB, dbUniqueName});
                pdbExists = true;
              } catch (NotExistsException e) {
                pdbExists = false;
              }

              // A missing PDB resource is created here. In a cluster it is floating unless the
              // service is COUNTED, and that cardinality may already have been forced by a
              // preconnect service.
              if (!pdbExists) {
                if (Cluster.isCluster()) {
                  if (cardinality != ServiceCardinality.COUNTED)
                    m_isFloating = true;

                }
                Trace.out("pdb %s does not exist,check isFloating: %s",
                    new Object[]{pdbRes, Boolean.valueOf(m_isFloating)});

                createPDBResource(plugDB, database, m_isFloating);

              } else {
                // case when pdbs exists
                m_isFloating = isFloatingPDB(dbUniqueName, plugDB);
                Trace.out("pdb floating: " + m_isFloating);
                Trace.out("db type is " + dbType.toString());
                // For RAC, a service on an existing PDB needs COUNTED cardinality or a floating
                // PDB, but not both. Non-RAC databases skip these checks.
                if (dbType == DatabaseType.RAC) {
                  if (cardinality == ServiceCardinality.COUNTED || m_isFloating) {


                    if (m_isFloating) {
                      if (cardinality == ServiceCardinality.COUNTED) {
                        throw new ServiceException(PrCzMsgID.CREATE_SERVICE_WITH_FLOATING_PDB_FAILED,
                            serviceName, plugDB);
                      } else {
                        PDBCardinality pdbCard = pdbObj.getPDBCardinality();
                        // && binds tighter than ||, so DUPLEX fails when the PDB has a count of
                        // exactly 1 (not ALL), or when the first server group has at most one
                        // configured server.
                        if (cardinality == ServiceCardinality.DUPLEX &&
                            (pdbCard != PDBCardinality.ALL && pdbCard.getCount() == 1 ||
                        ((ServerGroup) (database.serverGroups().get(0))).configuredServers().size() <= 1)) {
                          throw new ServiceException(PrCdMsgID.PDB_SERVICE_CARD_TOO_BIG,
                              serviceName, plugDB, pdbCard.toRepresentString());

                        }

                      }
                    }

                  } else {
                    throw new ServiceException(PrCzMsgID.CREATE_SERVICE_WITH_PDB_FAILED,
                        serviceName, plugDB);
                  }
                }

              }
            }
            catch (ServerGroupException e) {
              Trace.out("Exception is " + e.getClass().getSimpleName());
              throw new ServiceException(e);
            }
            catch (SoftwareModuleException e) {

              Trace.out("Exception is " + e.getClass().getSimpleName());
              throw new ServiceException(e);
            }

          }
          Trace.out(" floating pdb is " + m_isFloating);

          validateServiceName(serviceName, plugDB, database.getDomain(), true);

          attr.setValue(plugDB);

        } else if (attrName.equalsIgnoreCase(ResourceType.Service.BATCH_ENABLED.name()) &&
            plugDB != null) {
          // set the batch_enabled attribute to TRUE if a pluggable database
          // is specified.

          attr.setValue(String.valueOf(1)); // 1 is true
        } else if (maxLagTime != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.MAX_LAG_TIME.name())) {

          attr.setValue(maxLagTime);

        } else if (sqltrans != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.SQL_TRANSLATION_PROFILE.name())) {

          attr.setValue(sqltrans);

        } else if (retention != null &&
            serviceType != ServiceType.PQ &&
            attrName.equalsIgnoreCase(ResourceType.Service.RETENTION.name())) {

          // The retention cap is 2592000 (30 × 86400). A value within the cap is accepted only
          // when commit outcome is true at this point. PQ services skip this attribute.
          if (retention > 2592000) {
            throw new ServiceException(PrCdMsgID.INVALID_RETENTION_VALUE, retention, Integer.valueOf(2592000));
          } else {
            if (commitOutcome != null && commitOutcome) {
              attr.setValue(retention.toString());
            } else {
              throw new ServiceException(PrCdMsgID.ADD_MODIFY_RETENTION_NOT_ALLOWED);
            }
          }
        } else if (replayInittime != null &&
            serviceType != ServiceType.PQ &&
            attrName.equalsIgnoreCase(ResourceType.Service.REPLAY_INITIATION_TIME.name())) {
          // The cap is 86400, and the failover type must be TRANSACTION or AUTO.
          if (replayInittime > 86400) {
            throw new ServiceException(PrCdMsgID.INVALID_REPLAY_INITIATION_TIME,
                replayInittime, Integer.valueOf(86400));
          } else {
            if (ft != null &&
                (ft.toString().equalsIgnoreCase("TRANSACTION") || ft.toString().equalsIgnoreCase("AUTO"))) {
              attr.setValue(replayInittime.toString());
            } else {
              throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_REPLAY);
            }
          }
        } else if (serviceType != ServiceType.PQ &&
            attrName.equalsIgnoreCase(ResourceType.Service.SESSION_STATE_CONSISTENCY.name())) {

          // HYBRID requires AUTO failover. With AUTO, STATIC and DYNAMIC are rejected and a
          // missing state defaults to AUTO. Without AUTO, a given state is accepted only with
          // TRANSACTION and must not be AUTO. TRANSACTION with no state fails, and with neither
          // set the attribute is left as is.
          if (sessionState != null &&
              sessionState.toString().equals("HYBRID")) {
            if (ft == null ||
                !ft.toString().equals("AUTO")) {
              throw new ServiceException(PrCdMsgID.FT_NOT_AUTO_ST_HYBRID, getUserAssignedName());
            }
          }
          if (ft != null &&
              ft.toString().equalsIgnoreCase("AUTO")) {
            if (sessionState != null) {
              if (sessionState.toString().equalsIgnoreCase("STATIC") ||
                  sessionState.toString().equalsIgnoreCase("DYNAMIC")) {
                throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_SESSION_STATE);
              }
              else {
                attr.setValue(sessionState.toString());
              }
            } else {
              attr.setValue(SessionStateEnum.AUTO.toString());
            }
          } else if (sessionState != null) {
            Trace.out("31021272 check if ft is correct for the session state");
            if (ft != null &&
                !(sessionState.toString().equalsIgnoreCase("AUTO")) &&
                ft.toString().equalsIgnoreCase("TRANSACTION")) {
              attr.setValue(sessionState.toString());
            } else {
              if (sessionState.toString().equalsIgnoreCase("AUTO")) {
                throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_AUTO_SESSION_STATE);
              } else {
                throw new ServiceException(PrCdMsgID.FAILOVER_TYPE_NOT_TRANS_SESSION_STATE);
              }
            }
          } else if (ft != null && 
              ft.toString().equalsIgnoreCase("TRANSACTION")) {
            throw new ServiceException(PrCzMsgID.SESSION_STATE_NOT_DYNAMIC);
          }
        } else if (autoConnectionRebalance != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.AUTO_CONNECTION_REBALANCE.name())) {
          attr.setValue(autoConnectionRebalance.toString());
        } else if (rg != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.RLB_GOAL.name())) {
          attr.setValue(rg.toString());
        } else if (cg != null &&
            attrName.equalsIgnoreCase(ResourceType.Service.CLB_GOAL.name())) {
          attr.setValue(cg.toString());
        } else if (gsmFlags != null && gsmFlags != -1 &&
            attrName.equalsIgnoreCase(ResourceType.Service.GSM_FLAGS.name())) {
          if (global != null && global) {
            attr.setValue(gsmFlags.toString());
          } else {
            throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE, serviceName);
          }
        } else if (tablefamilyid != null && tablefamilyid != -1 &&
            attrName.equalsIgnoreCase(ResourceType.Service.TABLE_FAMILY_ID.name())) {
          if (global != null && global) {
            attr.setValue(tablefamilyid.toString());
          } else {
            throw new ServiceException(PrCdMsgID.NON_GLOBAL_SERVICE_TABLE, serviceName);
          }
        } else if (servType != ServiceType.PQ && drainTimeout != null && drainTimeout > -1 &&
            attrName.equalsIgnoreCase(ResourceType.Service.DRAIN_TIMEOUT.name())) {
          Common.checkDrainStopOpt(drainTimeout, stopOpt);
          attr.setValue(drainTimeout.toString());
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.STOP_OPTION.name())) {
          if (stopOpt != null)
            attr.setValue(stopOpt);
        } else if (attrName.equalsIgnoreCase(ResourceType.Service.CHECK_INTERVAL.name())) {
          // CHECK_INTERVAL is always forced to "0".
          attr.setValue("0");
        }
      }
    }

    // Set AUTO_START attribute
    if (mgmtPolicy.toString().equals(ManagementPolicy.MANUAL.toString())) {
      attrList.add(crsFactory.create(ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.NEVER.toString()));
    } else if (mgmtPolicy.toString().equals(ManagementPolicy.AUTOMATIC.toString())) {
      attrList.add(crsFactory.create(ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.RESTORE.toString()));
    }

    // always starts global service manually
    Trace.out("global flag " + global);
    // A global service gets an extra MANUAL management policy and NEVER auto-start, on top of any
    // entries already in the list.
    if (global != null && global) {
      Trace.out("Setting mgmt policy for global service");
      attrList.add(crsFactory.create(ResourceType.Service.MANAGEMENT_POLICY.name(),
          ManagementPolicy.MANUAL.toString()));
      attrList.add(crsFactory.create(ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.NEVER.toString()));
    }

    Trace.out("Adding version");
    // Set version attribute
    attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(),
        version.toString()));

    // Set placement when not running in a cluster
    if (!isCluster) {
      attrList.add(crsFactory.create(ResourceType.ClusterResource.PLACEMENT.name(),
          "balanced"));
    }

    // Defaulted to false only after the null checks above, so createStartStopDep always gets a
    // non-null value.
    if (global == null) global = false;

    Trace.out("plugDB is " + plugDB);

    // Set <service>/start and <service>/stop dependencies
    String mainservice;
    mainservice = m_displayName;

    attrList.addAll(createStartStopDep(serviceName, mainservice, plugDB, database,
        serviceType, cardinality, isCreatePreconnectSrv, mgmtPolicy, 
        netNum, version, attrList, hubSvc, global));
    // RAC One Node and single-instance databases always get cardinality 1, whatever was requested.
    if (dbType == DatabaseType.RACOneNode || dbType == DatabaseType.SIDB) {
      attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
          String.valueOf(1)));
    } else if (m_isFloating) {
      // A floating service that is neither SINGLETON nor DUPLEX takes its cardinality from the PDB
      // resource, as "%@LINK(" + pdb resource name + ")%".
      String uniformStr = "%@LINK(" + pdbRes + ")%";
      Trace.out("cardinality is " + cardinality);
      Trace.out("Setting cardinality for floating service");
      if (cardinality == ServiceCardinality.SINGLETON) {
        attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
            String.valueOf(1)));

      } else if (cardinality == ServiceCardinality.DUPLEX) {
        attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
            String.valueOf(2)));
      } else {
        attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
            uniformStr));
      }

    } else {
      Trace.out("cardinality is " + cardinality);
      attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
          cardValue));
    }
    // Set HOSTING_MEMBERS for a fixed SI database or from hostingMember in args
    String hostMemb = null;
    // A fixed single-instance database pins the service to its nodes. One node gives that node's
    // name, and several give the joined node list. Other databases use the caller's hosting
    // members.
    if (database.getSIDBType() == SIDBType.FIXED) {
      List<Node> nodeList = ((SingleInstanceDatabase) database).getNodes();
      if (nodeList.size() == 1) {
        try {
          hostMemb = nodeList.get(0).getName();
        } catch (NodeException ne) {
          throw new DatabaseException(ne);
        }
      } else
        hostMemb = DatabaseFactoryImpl.getNodeListString(nodeList);
    } else
      hostMemb = args.getHostingMembers();

    Trace.out(" m_isFloating is " + m_isFloating);

    // When hosting members are set, SERVER_POOLS is added as an empty string, so the two are not
    // both given.
    if (hostMemb != null && !hostMemb.isEmpty()) {
      attrList.add(crsFactory.create(ResourceType.Service.HOSTING_MEMBERS.name(), hostMemb));
      Trace.out("Setting HOSTING_MEMBERS = " + hostMemb);
      attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), ""));
      Trace.out("Set SERVER_POOLS to empty string when setting HOSTING_MEMBERS.");

    } else if (m_isFloating) {
      // For a floating pdb service, use its database's servergroup,
      // no matter what the serverGroupName is passed to here.
      List<ServerGroup> dbSGList = null;

      try {
        dbSGList = database.serverGroups();
      } catch (ServerGroupException e) {
        throw new ServiceException(e);
      }
      String dbSGName = dbSGList.get(0).getName();

      Trace.out("For floating pdb service, use its database's servergroup "
          + dbSGName + " instead of " + serverGroupName);

      attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), dbSGName));

    } else if (serverGroupName != null && !serverGroupName.isEmpty()) {
      attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), serverGroupName));
      Trace.out("Setting SERVER_POOLS = " + serverGroupName);
    }


    // Set RELOCATE_KIND attribute
    ResourceAttribute rkAttr =
        crsFactory.create(ResourceType.Service.RELOCATE_KIND.name(),
            ResourceLiterals.RELOCATE_KIND_ONLINE.toString());
    

    // RELOCATE_KIND is online by default. Single-instance databases and DTP services relocate
    // offline.
    if (dbType == DatabaseType.SIDB) {
      Trace.out("Single-instance, setting RELOCATE_KIND=offline");
      rkAttr.setValue(ResourceLiterals.RELOCATE_KIND_OFFLINE.toString());
    }
    if (null != dtp && dtp)
      rkAttr.setValue(ResourceLiterals.RELOCATE_KIND_OFFLINE.toString());
    attrList.add(rkAttr);
    return attrList;
  }

}
