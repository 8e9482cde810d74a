package oracle.ops.opsctl;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.HAService;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.InvalidVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class ModifyAction extends Action implements Constants, HALiterals
{
  /**
   * Applies "modify service" options from m_cmdline to one service of database -d. Placement
   * options go through updateService and return early. All other options are collected into a
   * ServiceArgs, reconciled with the stored failover settings and written by one modify call. siha
   * skips the cluster-only option checks and placement handling.
   */
  private void internalService(boolean siha) throws FrameworkException
   {
    String dbUniqueName     = m_cmdline.getOptionVal('d');

    String servName         = m_cmdline.getOptionVal('s');

    // forceflag
    boolean disconnect      = m_cmdline.isOptionSet('f');
    // Passed both to modify and to the disable of the true cache service.
    boolean global          = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
    String newInstName = null;
    String oldInstName = null;

    String[] preferredInst    = splitOption(OptEnum.PREFERRED_LIST_I);
    String[] availableInst    = splitOption(OptEnum.AVAILABLE_LIST);
    String tafPolicy        = m_cmdline.getOptionVal('P');
    String[] rolesArray       = splitOption('l');
    String mgmtPolicy       = m_cmdline.getOptionVal('y');
    String poolName         = m_cmdline.getOptionVal('g');
    String cardinality      = m_cmdline.getOptionVal('c');
    String clb              = m_cmdline.getOptionVal('j');
    String rlb              = m_cmdline.getOptionVal('B');
    String dtp              = m_cmdline.getOptionVal('x');
    String aqha             = m_cmdline.getOptionVal('q');
    String resetState       = m_cmdline.getOptionVal(OptEnum.RESET_STATE);

    String failoverType     = m_cmdline.getOptionVal('e');
    String failoverMethod   = m_cmdline.getOptionVal('m');
    String failoverRetr     = m_cmdline.getOptionVal('z');
    String failoverDelay    = m_cmdline.getOptionVal('w');
    String failoverRestore  = m_cmdline.getOptionVal(OptEnum.FO_RESTORE);
    String maxLagTime       = m_cmdline.getOptionVal(OptEnum.MAX_LAG_TIME);
    String edition          = null;
    String plugDB           = m_cmdline.getOptionVal(OptEnum.PDB);
    String sqltrans         = m_cmdline.getOptionVal(OptEnum.SQL_TRANSLATION_PROFILE);

    String commitOutcome           = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME);
    String commitOutcomeFastPath   = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME_FASTPATH);
    String retention               = m_cmdline.getOptionVal(OptEnum.RETENTION);
    String replayInittime          = m_cmdline.getOptionVal(OptEnum.REPLAY_INIT_TIME);
    String sessionState            = m_cmdline.getOptionVal(OptEnum.SESSION_STATE);
    String autoConnectionRebalance = m_cmdline.getOptionVal(OptEnum.AUTO_CONNECTION_REBALANCE);

    String[] availInstance = splitOption(OptEnum.AVAILABLE_INST);
    String gsmFlags = m_cmdline.getOptionVal(OptEnum.GSM_FLAGS);
    String tableFamilyId = m_cmdline.getOptionVal(OptEnum.TABLE_FAMILY_ID);
    String drainTimeout = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String templateTimeout = m_cmdline.getOptionVal(OptEnum.TEMPLATE_TIMEOUT);
    String stopOption = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
    String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
    String rfPool       = m_cmdline.getOptionVal(OptEnum.RFPOOL);
    String rfHubSvc       = m_cmdline.getOptionVal(OptEnum.HUBSVC);
    Service  pqServ      = null;
    Service   npqServ     = null;
    boolean bRemoveOldPQ = false;
    boolean bCreateNewPQ = false;
    ServiceTAF sTaf = null;
    String failBack = m_cmdline.getOptionVal(OptEnum.FAILBACK);
    String trueCacheServName = m_cmdline.getOptionVal(OptEnum.TRUECACHE_SERVICE_NAME);

    Trace.out("value of globalfrom cmdline =" + global);
    Trace.out("value of rfpool cmdline =" + rfPool);
    // Kept non-null so setHUBSvc below receives an empty string when only a pool is given.
    if(rfHubSvc == null)
        rfHubSvc = "";

    Version version23   = null;
    Version curVer      = null;
    boolean curVerHigher23 = false;
    // Version lookups run before any service access; a failure aborts the command as a
    // FrameworkException carrying the original message.
    try
    {
        version23 = Version.getVersion("23");
        curVer = Version.getCurrentVersion();
        Version version = curVer;
        curVerHigher23 = Version.isHigher("23");
    }
    catch(ConfigurationException | InvalidVersionException e)
    {
        Trace.out("INVALIDVERSIONEXCEPTION: " + e.getMessage());
        throw new FrameworkException(e.getMessage());
    }

    Trace.out("value of global from cmdline =" + global);

    oldInstName = m_cmdline.getOptionVal(OptEnum.OLD_INST);
    Trace.out("-t ambiguity checks");
    // With an old instance named, the new instance comes from its own option, else from the
    // edition option's value, and no edition change is made.
    if(oldInstName != null)
    {
      newInstName = m_cmdline.getOptionVal(OptEnum.NEW_INST) != null ? m_cmdline.getOptionVal(OptEnum.NEW_INST) : m_cmdline.getOptionVal(OptEnum.EDITION);
      edition  = null;
      Trace.out("new inst=" + newInstName);
    }
    else
    {
      // The edition option counts as an edition only when none of the available list, old instance
      // or preferred list options is set.
      if(m_cmdline.getOptionVal(OptEnum.EDITION) != null && !m_cmdline.isAnyOptionSet(OptEnum.AVAILABLE_LIST, new OptEnum[] {OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I}))
        edition = m_cmdline.getOptionVal(OptEnum.EDITION);
      else
        edition  = null;
      newInstName = null;
      Trace.out("edition=" + edition);
    }
    Trace.out("new inst=" + newInstName + " edition=" + edition);

    // Stays false under SIHA, since the cluster check below runs only outside it.
    boolean siDB = false;

    // create a new service argument structure to be used for service
    // modification
    ServiceArgs args = new ServiceArgs();

    try
    {


      DatabaseFactory df = DatabaseFactory.getInstance();
      Service service = df.getService(dbUniqueName, servName);
      Database db = df.getDatabase(dbUniqueName);

      // Evaluation mode on a DB-centric database ends here without any change.
      if(this.isDBCentricDB(db) && m_cmdline.isOptionSet(OptEnum.EVAL))
          return;

      DatabaseType dbType = db.databaseType();
      // RAC One Node databases reject -g, -r and -a before any other option check.
      if(dbType == DatabaseType.RACOneNode && (m_cmdline.isOptionSet('g') || m_cmdline.isOptionSet('r') || m_cmdline.isOptionSet('a')))
      {
          throw new FrameworkException(m_msgBndl.getMessage("2133", true, new Object[] {dbUniqueName}));
      }
      // Single-instance and placement checks apply only outside SIHA; with siha set, siDB stays
      // false and the placement block is skipped entirely.
      if(!siha)
      {
        siDB = !db.isClusterDatabase();


        if(siDB)
        {
          // Each letter is a single-letter option that a non-cluster database refuses.
          String badOptions = "rfnitacx";
          if(m_cmdline.isAnyOptionSet(badOptions))
          {
            // these options cannot be used with SIDB
            throw new FrameworkException(m_msgBndl.getMessage("3164", true, new Object[] {servName, dbUniqueName}));
          }
        }

        // Any placement branch below that runs ends in an updateService call and returns, so
        // placement changes never combine with the attribute changes that follow. With only
        // cardinality among these options, control falls through to the attribute changes.
        if(m_cmdline.isAnyOptionSet("irna") || m_cmdline.isAnyOptionSet(OptEnum.OLD_INST, new OptEnum[] {OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_INST, OptEnum.CARDINALITY, OptEnum.AVAILABLE_LIST}))
        {
          // these placement options cannot be combined with eval
          if(m_cmdline.isAnyOptionSet("irnag") && m_cmdline.isOptionSet(OptEnum.EVAL))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3303", true, new Object[] {servName}));
          }
          if(m_cmdline.isOptionSet('r') && !m_cmdline.isOptionSet(OptEnum.AVAILABLE_INST))
          {
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1075", true));
          }
          // -r, -n or -a need an old instance, preferred list or available-instance option to act
          // on.
          if(m_cmdline.isAnyOptionSet("rna") && !m_cmdline.isAnyOptionSet(OptEnum.OLD_INST, new OptEnum[] {OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_INST}))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3146", true));
          }
          if(m_cmdline.isOptionSet(OptEnum.AVAILABLE_LIST) && !m_cmdline.isAnyOptionSet(OptEnum.PREFERRED_LIST_I, OptEnum.MODIFYCONFIG))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3144", true));
          }
          // Inside the placement block -g is always refused.
          if(m_cmdline.isOptionSet('g'))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3176", true, new Object[] {servName}));
          }

          HAService haService = df.getHAService(dbUniqueName,servName);
          // Order decides precedence: an old/new instance pair wins over -r, which wins over -n. A
          // -i reaching the end without any of these is rejected.
          if(newInstName != null)
          {
            Trace.out("Modify service -t, newinst" + newInstName);
            updateService(haService, oldInstName, newInstName, disconnect);
            return;
          }

          // Modify service with -r option
          // replacement option
          if(m_cmdline.isOptionSet('r'))
          {
            Trace.out("Modify service -r");
            updateService(haService, availInstance, disconnect);
            return;
          }

          if(m_cmdline.isOptionSet('n'))
          {
            Trace.out("modify service -n");
            updateService(haService, preferredInst, availableInst, disconnect);
            return;
          }
          if(m_cmdline.isOptionSet('i'))
          {
            throw new FrameworkException(m_msgBndl.getMessage("3145", true));
          }
        }
      }
      Trace.out("modify service");

      if (trueCacheServName != null)
         args.setTrueCacheService(trueCacheServName);

      // TAF is set on the service object itself, not in args. An unknown name throws
      // EnumConstNotFoundException, converted at the end.
      if (tafPolicy != null)
      {
        sTaf = ServiceTAF.getEnumMember(tafPolicy);
        service.setTAF(sTaf);
      }
      if (cardinality != null)
        args.setServiceCardinality(ServiceCardinality.getEnumMember(cardinality));
      if (mgmtPolicy != null)
        args.setMgmtPolicy(ManagementPolicy.getEnumMember(mgmtPolicy));
      if (rolesArray != null)
        args.setRoles(DBRole.decode(rolesArray));
      // Boolean.valueOf gives true only for "true" in any letter case; any other text, such as
      // "yes", gives false.
      if (aqha != null)
        args.setAQHANotification(Boolean.valueOf(aqha));
      if (dtp != null)
        args.setDTP(Boolean.valueOf(dtp));
      if (clb != null)
        args.setCLBGoal(CLBGoal.getEnumMember(clb));
      if (rlb != null)
        args.setRLBGoal(RLBGoal.getEnumMember(rlb));

      // This fast path may be set again below; the commit-outcome block near the end decides the
      // final value.
      if (commitOutcomeFastPath != null)
          args.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));

      // failovermethod entered by the user is ignored: warn and drop the value
      if(failoverMethod != null)
      {
          Output.msg(m_msgBndl.getMessage("2207", false, new Object[] {"failovermethod"}));
          Trace.out("Setting failoverMethod to NULL.");
          failoverMethod = null;
      }

      /*
       * CHECKING FOR CORRECT COMBINATION OF SERVICE ATTRIBUTES
       *
       * RULES BEING CHECKED when other service attributes with Failover option included:
       *
       *   FOTYPE=AUTO         FORESTORE=AUTO,LEVEL1             SSC=AUTO,HYBRID     FOMETHOD=BASIC,NONE  CO=TRUE
       *
       *   FOTYPE=TRANSACTION  FORESTORE=NONE,LEVEL1,LEVEL2      SSC=DYNAMIC         FOMETHOD=BASIC,NONE  CO=TRUE
       *
       *   FOTYPE=SELECT       FORESTORE=NONE,LEVEL1             SSC=NULL            FOMETHOD=BASIC,NONE  CO default TRUE
       *
       *   FOTYPE=SESSION      FORESTORE=NONE,LEVEL1             SSC=NULL            FOMETHOD=BASIC,NONE  CO default TRUE
       *
       *   FOTYPE=NONE         FORESTORE=NONE                    SSC=NULL            FOMETHOD=NONE        CO default FALSE
       */

      String checkCO            = null;
      String checkFOType        = null;
      String checkFOMethod      = null;
      String checkFORestore     = null;
      String checkSSC           = null;
      String checkRState        = null;
      String checkCOFastPath    = null;

      // commitOutcome check
      if (commitOutcome != null)
      {
          Trace.out(1,"User entered value for CommitOutcome: '" + commitOutcome + "'");
          checkCO = commitOutcome;
          args.setCommitOutcome(Boolean.valueOf(commitOutcome));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getCommitOutcome() != null)
          {
              checkCO = service.getArgs().getCommitOutcome().toString();
          }
          Trace.out(1,"Service value for CommitOutcome: '" + checkCO + "'");
      }

      // commitOutcomeFastPath check: current default is "true" unless "commitoutcome" false
      if(commitOutcomeFastPath != null)
      {
          Trace.out(1,"User entered value for CommitOutcomeFastPath: '"
                      + commitOutcomeFastPath + "'");
          checkCOFastPath = commitOutcomeFastPath;
          args.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
      }
      else
      {
          // Without an entered fast path, the check value copies commit outcome as it stands
          // before the type branches, not the service's stored fast path. Example: stored commit
          // outcome true and no fast path option gives checkCOFastPath "true", even if the type
          // branches later change checkCO.
          checkCOFastPath = checkCO;
          Trace.out(1, "Set COF to be the same as commitOutcome: '" + checkCO + "'");
      }

      // failoverType check
      if (failoverType != null)
      {
          Trace.out(1,"User entered value for FailoverType: '" + failoverType + "'");
          checkFOType = failoverType;
          args.setFailoverType(FailoverType.getEnumMember(failoverType));
          Trace.out(1,"Setting failoverType value in ServerArgs structure to: '" + failoverType + "'");
      }
      else
      {
          Trace.out(1,"User DID NOT enter value for FailoverType!");
          // get service value if none entered
          if (service.getArgs().getFailoverType() != null)
          {
              checkFOType = service.getArgs().getFailoverType().toString();
              Trace.out(1,"set checkFOType from service: '" + checkFOType + "'");
          }
          else
          {
              // If none entered, set as NONE
              checkFOType = FailoverType.NONE.toString();
              Trace.out(1,"set checkFOType to NONE (default)");
          }
          args.setFailoverType(FailoverType.getEnumMember(checkFOType));
          Trace.out(1,"Service value for FailoverType: '" + checkFOType + "'");
      }

      // failoverMethod check
      if (failoverMethod != null)
      {
          Trace.out(1,"User entered value for FailoverMethod: '" + failoverMethod + "'");
          checkFOMethod = failoverMethod;
          args.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getFailoverMethod() != null)
          {
              checkFOMethod = service.getArgs().getFailoverMethod().toString();
          }
          Trace.out(1,"Service value for FailoverMethod: '" + checkFOMethod + "'");
      }

      // failoverRestore check
      if (failoverRestore != null)
      {
          Trace.out(1,"User entered value for FailoverRestore: '" + failoverRestore + "'");
          checkFORestore = failoverRestore;
          args.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
      }
      else
      {
          Trace.out(1,"Forcing default value for FailoverRestore to: <NULL>");
          // the service's current value is not used here
          checkFORestore = "";
      }
      // An empty value is ignored, so the stored setting is kept.
      if(autoConnectionRebalance != null && !autoConnectionRebalance.equals(""))
      {
          args.setAutoConnectionRebalance(AutoConnectionRebalance.getEnumMember(
                  autoConnectionRebalance));
      }

      // sessionState check
      if (sessionState != null)
      {
          Trace.out(1,"User entered value for SessionState: '" + sessionState + "'");
          checkSSC = sessionState;
          args.setSessionState(SessionStateEnum.getEnumMember(sessionState));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getSessionState() != null)
          {
              checkSSC = service.getArgs().getSessionState().toString();
          }
          Trace.out(1,"Service value for SSC: '" + checkSSC + "'");
      }

      // Only an entered STATIC is rejected here; a STATIC stored on the service passes and is
      // handled by the failover-type checks below.
      if(sessionState != null)
      {
          Trace.out(1, "sessionState is: '" + sessionState + "'");

          if(sessionState.equalsIgnoreCase(SessionStateEnum.STATIC.toString()))
          {
              Trace.out(1, "Issue error for the user SETTING SessionStateConsistency to: STATIC");
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1516",true));
          }
      }

      // resetstate
      if (resetState != null)
      {
          Trace.out(1,"User entered value for ResetState: '" + resetState + "'");
          checkRState = resetState;
          args.setResetState(ResetState.getEnumMember(resetState));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getResetState() != null)
          {
              checkRState = service.getArgs().getResetState().toString();
          }
          Trace.out(1,"Service value for ResetState: '" + checkRState + "'");
      }

      Trace.out("Checking values to be set for: \n"
            + "    FailoverType entered: '" + failoverType + "'\n"
            + "    FailoverType (in servicearg): '" + checkFOType + "'\n"
            + "    FailoverRestore: '" + checkFORestore + "'\n"
            + "    SessionState: '" + checkSSC + "'\n"
            + "    FailoverMethod: '" + checkFOMethod + "'\n"
            + "    CommitOutcome: '" + checkCO + "'\n"
            + "    CommitOutcomeFastPath: '" + checkCOFastPath + "'\n"
            + "    ResetState: '" + checkRState + "'");

      // Each failover-type branch below follows one pattern per attribute. The value checked is
      // the entered one, else the one stored on the service. If it lies outside the allowed set,
      // it is an error only when the user entered it; a stored value that does not fit is quietly
      // replaced by the type's default. Example: stored type AUTO with stored session state
      // DYNAMIC and nothing entered ends with session state AUTO.
      if (checkFOType != null)
      {
          // Check for valid values of "Failover Type"
          if (checkFOType.equalsIgnoreCase(FailoverType.AUTO.toString()) )
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.AUTO.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.AUTO.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  // Setting default value for Failover Restore
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.AUTO.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.AUTO.toString()));
              }

              // Check for valid values of "Session State Consistency"
              if (checkSSC != null)
              {
                  if (!checkSSC.equalsIgnoreCase(SessionStateEnum.AUTO.toString())
                      && !checkSSC.equalsIgnoreCase(SessionStateEnum.HYBRID.toString()))
                  {
                      // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                      // and it is wrong, then display error msg.
                      if(sessionState != null)
                      {
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                                  true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                      }
                      // If SESSION_STATE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.AUTO.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set SessionState in service args to: '" + checkSSC + "'");
                      args.setSessionState(SessionStateEnum.getEnumMember(checkSSC));
                  }
              }
              else
              {
                  // Setting default value for Session State
                  Trace.out(1,"Setting default value for SessionState to: " + SessionStateEnum.AUTO.toString());
                  args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.AUTO.toString()));
              }

              // Check for valid values of "Failover Method"
              if (checkFOMethod != null)
              {
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set value for FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set failoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out("Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // Check for valid values of "Commit Outcome"
              if (checkCO != null)
              {
                  // Compared ignoring case, so entered TRUE, true or True all pass.
                  if (!checkCO.equalsIgnoreCase("TRUE"))
                  {
                      // If user tries to alter "COMMIT OUTCOME" value via CLI (commitOutcome != null)
                      // and it is wrong, then display error msg.
                      if(commitOutcome != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553",
                                  true, new Object[] {checkFOType.toUpperCase(), commitOutcome.toUpperCase()}));
                      }
                      // If COMMIT_OUTCOME was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Change value for CommitOutcome to: TRUE");
                          args.setCommitOutcome(Boolean.valueOf("TRUE"));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set value for CommitOutcome to: '" + checkCO + "'");
                      args.setCommitOutcome(Boolean.valueOf(checkCO));
                  }
              }
              else
              {
                  // Setting default value for Commit Outcome
                  Trace.out(1,"Set default value for CommitOutcome to: TRUE");
                  args.setCommitOutcome(Boolean.valueOf("TRUE"));
              }
          }
          else if (checkFOType.equalsIgnoreCase(FailoverType.TRANSACTION.toString()))
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  Trace.out(1,"Checking values for FailoverRestore: "
                            + "checkFORestore: '" + checkFORestore + "' "
                            + "failoverRestore: '" + failoverRestore + "'");
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL2.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Setting default for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  // Setting default value for Failover Restore
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
              }

              // Check for valid values of "Failover Method"
              if (checkFOMethod != null)
              {
                  Trace.out(1,"checkFOMethod: '" + checkFOMethod + "'");
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      Trace.out(1,"failovermethod: '" + failoverMethod + "'");
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default for FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // Check for valid values of "Session State Consistency"
              if (checkSSC != null)
              {
                  if (!checkSSC.equalsIgnoreCase(SessionStateEnum.DYNAMIC.toString()))
                  {
                      // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                      // and it is wrong, then display error msg.
                      if(sessionState != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                                  true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                      }
                      // If SESSION_STATE was not altered, set the default value.
                      else
                      {
                          Trace.out(1,"Setting value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
                          args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Setting value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
                      args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
                  }
              }
              else
              {
                  // Resetting default value for Session State
                  Trace.out(1,"Setting default value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
                  args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
              }

              Trace.out(1,"Checking checkCO which is set to: " + checkCO + "'");
              // "Commit Outcome" must be TRUE for this failover type
              if (checkCO != null && !checkCO.equalsIgnoreCase("TRUE"))
              {
                  Trace.out(1,"checkCO != <null> && != TRUE");
                  throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553",
                          true, new Object[] {checkFOType.toUpperCase(), checkCO.toUpperCase()}));
              }
              Trace.out(1,"Set CommitOutcome to: TRUE");
              args.setCommitOutcome(Boolean.valueOf("TRUE"));
              Trace.out(1,"Set checkCO to: TRUE");
              checkCO = "TRUE";
          }
          else if(checkFOType.equalsIgnoreCase(FailoverType.SELECT.toString()))
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set FailoverRestore to: LEVEL1");
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
              }

              // Check for valid values of "Session State Consistency" - must be NULL
              if (checkSSC != null)
              {
                  if(sessionState != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                              true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                  }
                  else
                  {
                      Trace.out(1,"Set SSC to: <NULL>");
                      // Set the value to NULL
                      args.setSessionStateNULL();
                  }
              }

              // Check for valid values of "FAILOVER METHOD"
              if (checkFOMethod != null)
              {
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // "Commit Outcome" takes the user value, else defaults to TRUE
              if (checkCO != null)
              {
                  // Check for valid values of "Commit Outcome"
                  if(commitOutcome != null)
                  {
                      Trace.out(1,"Set CommitOutcome to: '" + commitOutcome + "'");
                      args.setCommitOutcome(Boolean.valueOf(commitOutcome));
                      Trace.out(1,"Set checkCO to: '" + commitOutcome + "'");
                      checkCO = commitOutcome;
                  }
                  else
                  {
                      // Setting default value for Commit Outcome
                      Trace.out(1,"Set default CommitOutcome to: TRUE");
                      args.setCommitOutcome(Boolean.valueOf("TRUE"));
                      Trace.out(1,"Set checkCO to: TRUE");
                      checkCO = "TRUE";
                  }
              }
              else
              {
                  Trace.out(1,"Set default CommitOutcome to: TRUE");
                  args.setCommitOutcome(Boolean.valueOf("TRUE"));
                  Trace.out(1,"Set checkCO to: TRUE");
                  checkCO = "TRUE";
              }
          }
          else if(checkFOType.equalsIgnoreCase(FailoverType.SESSION.toString()))
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  // Setting default value for Failover Restore
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
              }

              // Check for valid values of "Failover Method"
              if (checkFOMethod != null)
              {
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // Check for valid values of "Session State Consistency" - may NOT be set
              if (checkSSC != null)
              {
                  // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                  // then display error msg.
                  if(sessionState != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                              true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                  }
                  // If SESSION_STATE was not altered, reset it and don't display error.
                  else
                  {
                      Trace.out(1,"Set SSC to: <NULL>");
                      // Set the value to NULL
                      args.setSessionStateNULL();
                  }
              }
              else
              {
                  Trace.out(1,"Set SSC to: <NULL>");
                  // Set the value to NULL
                  args.setSessionStateNULL();
              }

              // Check for valid values of "Commit Outcome" - default value is TRUE
              if (checkCO != null)
              {
                  // Check for valid values of "Commit Outcome"
                  if(commitOutcome != null)
                  {
                      Trace.out(1,"Set CommitOutcome to: '" + commitOutcome + "'");
                      args.setCommitOutcome(Boolean.valueOf(commitOutcome));
                      Trace.out(1,"Set checkCO to: '" + commitOutcome + "'");
                      checkCO = commitOutcome;
                  }
                  else
                  {
                      Trace.out(1,"Set default CommitOutcome to: TRUE");
                      args.setCommitOutcome(Boolean.valueOf("TRUE"));
                      Trace.out(1,"Set checkCO to: TRUE");
                      checkCO = "TRUE";
                  }
              }
              else
              {
                  Trace.out(1,"Set default CommitOutcome to: TRUE");
                  args.setCommitOutcome(Boolean.valueOf("TRUE"));
                  Trace.out(1,"Set checkCO to: TRUE");
                  checkCO = "TRUE";
              }
          }
          else if(checkFOType.equalsIgnoreCase(FailoverType.NONE.toString()))
          {
              // Check for valid values of "Failover Restore" - must be NONE
              if (checkFORestore != null)
              {
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set FailoverRestore to: NONE");
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore to: NONE");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
                  }
              }
              else
              {
                  Trace.out(1,"Set default value for FailoverRestore to: NONE");
                  // Setting default value for Failover Restore
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
              }

              // Check for valid values of "Failover Method" - must be NONE
              if (checkFOMethod != null)
              {
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default for FailoverRestore to: NONE");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.NONE.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  Trace.out(1,"Set default value for FailoverMethod to: NONE");
                  // Setting default value for Failover Method
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.NONE.toString()));
              }

              // Check for valid values of "Session State Consistency" - must be NULL
              if (checkSSC != null)
              {
                  // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                  // then display error msg.
                  if(sessionState != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                              true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                  }
                  // If SESSION_STATE was not altered, reset it and don't display error.
                  else
                  {
                      Trace.out(1,"Set SSC to: <NULL>");
                      // Set the value to NULL
                      args.setSessionStateNULL();
                  }
              }

              // Check for valid values of "Commit Outcome" - default value is FALSE
              if (checkCO != null)
              {
                  // Check for valid values of "Commit Outcome"
                  if(commitOutcome != null)
                  {
                      Trace.out(1,"Set CommitOutcome to: '" + commitOutcome + "'");
                      args.setCommitOutcome(Boolean.valueOf(commitOutcome));
                  }
                  else
                  {
                    Trace.out(1,"Keep Service value of CommitOutcome is: '" + checkCO + "'");
                  }
              }
              else
              {
                  Trace.out(1,"Set default value for CommitOutcome to: FALSE");
                  args.setCommitOutcome(Boolean.valueOf("FALSE"));
                  Trace.out(1,"Set checkCO to: FALSE");
                  checkCO = "FALSE";
              }
          }
      }
      else
      {
        Trace.out(1,"FailoverType was NOT entered...");
      }

      // COMMIT OUTCOME & COMMIT OUTCOME FAST PATH
      if(checkCO != null)
      {
          // Re-applies an entered commit outcome; the type branches have already rejected entries
          // their type forbids.
          if(commitOutcome != null)
          {
              args.setCommitOutcome(Boolean.valueOf(commitOutcome));
              Trace.out(1,"Set COMMITOUTCOME to: '" + commitOutcome + "'");
          }

          if(checkCO.equalsIgnoreCase("FALSE"))
          {
              // the current cofp setting is something other than false and user wants to change it to false
              if(checkCOFastPath != null
                 && !checkCOFastPath.equalsIgnoreCase("FALSE"))
              {
                  if(commitOutcomeFastPath != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1554",
                              true, new Object[] {checkCO.toUpperCase(), commitOutcomeFastPath.toUpperCase()}));
                  }
                  else
                  {
                      Trace.out(1,"Set CommitOutcomeFastpath to: FALSE");
                      args.setCommitOutcomeFastPath(false);
                  }
              }
              else
              {
                  // checkCO is still false so since commitOutcomeFastPath is false, set it
                  Trace.out(1,"Set default CommitOutcomeFastpath to: FALSE");
                  args.setCommitOutcomeFastPath(false);
              }
          }
          else
          {
              // Commit outcome text is not "false" here: an entered fast path is taken as given,
              // else TRUE.
              if(commitOutcomeFastPath != null)
              {
                  Trace.out(1,"Set user entered CommitOutcomeFastpath to: '"
                            + commitOutcomeFastPath + "'");
                  args.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
              }
              else
              {
                  // default CommitOutcomeFastPath is TRUE
                  Trace.out(1,"Set default CommitOutcomeFastpath to: TRUE");
                  args.setCommitOutcomeFastPath(Boolean.valueOf("TRUE"));
              }
          }
      }

      // Integer.parseInt accepts only decimal integer text and throws NumberFormatException
      // otherwise; the same holds for the numeric options below.
      if (failoverRetr != null)
        args.setFailoverRetry(Integer.parseInt(failoverRetr));
      if (failoverDelay != null)
        args.setFailoverDelay(Integer.parseInt(failoverDelay));
      if(edition != null)
      {
        Trace.out("edition is going to get modified");
        args.setEdition(edition);
      }
      // PDB existence is checked only for admin-managed databases; the lookup serves only as that
      // check, and a missing PDB becomes message 5060.
      if(plugDB != null)
      {
          if(db.isAdminManaged() == true) // for Adminmanagement db pdb should exist
          {
            PDB pdb = null;
            try
            {
              pdb = df.getPDB(dbUniqueName, plugDB);
            }
            catch(oracle.cluster.util.NotExistsException e)
            {
              Trace.out("NOTEXISTEXCEPTION: " + e.getMessage());
              throw new FrameworkException(m_msgBndl_Prkz.getMessage("5060", true, new Object[] { servName, plugDB, dbUniqueName }));
            }
          }
          args.setPDB(plugDB);
      }

      if (sqltrans != null)
        args.setTranslationProfile(sqltrans);

      if (retention != null)
        args.setRetention(Integer.parseInt(retention));

      if (templateTimeout != null)
        args.setTemplateTimeout(Integer.parseInt(templateTimeout));

      if (replayInittime != null)
          args.setReplayInitiationTime(Integer.parseInt(replayInittime));

      // The pool name is resolved to a server group before it goes into args.
      if (poolName != null)
        args.setServerGroup(ServerFactory.getInstance().getServerGroup(poolName));

      if (maxLagTime != null)
          args.setMaxLagTime(maxLagTime);

      if (gsmFlags != null)
          args.setGSMFlags(Integer.parseInt(gsmFlags));

      if (tableFamilyId != null)
          args.setTableFamilyId(Integer.parseInt(tableFamilyId));

      // A blank value, including one of only spaces, is stored as -1; anything else must parse as
      // an integer.
      if (drainTimeout != null) {
          if (drainTimeout.trim().isEmpty()) {
              args.setDrainTimeout(-1);
          } else
              args.setDrainTimeout(Integer.parseInt(drainTimeout));
      }

      if (stopOption != null)
          args.setStopOptions(getStopOptions(stopOption,true));

      if (cssCritical != null) {
          Trace.out("Set CSS_CRITICAL to %s", cssCritical);
          args.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(cssCritical));
      }

      // Giving a pool also marks the service type RF and sets the hub service, which is empty when
      // none was given.
      if (rfPool != null)
      {
          args.setRFPool( ServerFactory.getInstance().getServerGroup(rfPool));


          args.setServiceType(ServiceType.RF);
          args.setHUBSvc(rfHubSvc);
          Trace.out("Setting RFPOOL to: '" + rfPool + "' and HUBSVC to: '" +
                     rfHubSvc + "'");
      }

      if (failBack != null) {
          Trace.out("Setting fail back option");
          args.setFailback(failBack);
      }

      // The four-argument modify is used only when -f was given.
      boolean force = disconnect;
      String  finalFOType     = null;
      String  finalFORestore  = null;
      String  finalSSC        = null;
      String  finalFOMethod   = null;
      String  finalCO         = null;
      String  finalCOFastPath = null;
      String  finalRState     = null;
      // Values traced here are the ones about to be sent; after modify they are read back from the
      // stored service.
      if(args.getFailoverType() != null)
        finalFOType = args.getFailoverType().toString();
      Trace.out(1,"failoverType: '" + failoverType + "' "
                  + "checkFOType: '" + checkFOType + "' "
                  + "ServArg.failoverType: '" + finalFOType + "'");
      if(args.getFailoverRestore() != null)
        finalFORestore = args.getFailoverRestore().toString();
      if(args.getSessionState() != null)
        finalSSC = args.getSessionState().toString();
      if(args.getFailoverMethod() != null)
        finalFOMethod = args.getFailoverMethod().toString();
      if(args.getCommitOutcome() != null)
        finalCO = args.getCommitOutcome().toString();
      if(args.getCommitOutcomeFastPath() != null)
        finalCOFastPath = args.getCommitOutcomeFastPath().toString();
      if(args.getResetState() != null)
        finalRState = args.getResetState().toString();

      Trace.out(1,"Initial values for service entered were: \n"
            + "    FailoverType entered: '" + failoverType + "'\n"
            + "    FailoverType (in servicearg): '" + checkFOType + "'\n"
            + "    FailoverRestore: '" + checkFORestore + "'\n"
            + "    SessionState: '" + checkSSC + "'\n"
            + "    FailoverMethod: '" + checkFOMethod + "'\n"
            + "    CommitOutcome: '" + checkCO + "'\n"
            + "    CommitOutcomeFastPath: '" + checkCOFastPath + "'\n"
            + "    ResetState: '" + checkRState + "'");
      Trace.out("Modify service with the following settings:\n"
            + "    FailoverType: '" + finalFOType + "'\n"
            + "    FailoverRestore: '" + finalFORestore + "'\n"
            + "    SessionState: '" + finalSSC + "'\n"
            + "    FailoverMethod: '" + finalFOMethod + "'\n"
            + "    CommitOutcome: '" + finalCO + "'\n"
            + "    CommitOutcomeFastPath: '" + finalCOFastPath + "'\n"
            + "    ResetState: '" + finalRState + "'");

       if (force)
            df.modify(service, args, global, force);
        else
            df.modify(service, args, global);

      // Runs only after modify succeeded; an empty name is skipped here. The true cache service is
      // stopped if running and then disabled, using the force and global flags. Already-stopped or
      // already-disabled states count as done.
      if (trueCacheServName != null && !trueCacheServName.isEmpty()) {
      Trace.out("stop and disable service for true cache");
      try {
            Service servTrueCache = df.getService(dbUniqueName, trueCacheServName);
            if (servTrueCache.isRunning())
               servTrueCache.stop(force);
            servTrueCache.disable(Boolean.valueOf(global));
         } catch (AlreadyDisabledException | AlreadyStoppedException e) {
            Trace.out("exception " + e.getClass().getSimpleName());
         }
      }

      // Re-read the service arguments to trace the values actually set
      ServiceArgs modArgs = df.getArgs(service);
      if(modArgs.getFailoverType() != null)
        finalFOType = modArgs.getFailoverType().toString();
      if(modArgs.getFailoverRestore() != null)
        finalFORestore = modArgs.getFailoverRestore().toString();
      if(modArgs.getSessionState() != null)
        finalSSC = modArgs.getSessionState().toString();
      if(modArgs.getFailoverMethod() != null)
        finalFOMethod = modArgs.getFailoverMethod().toString();
      if(modArgs.getCommitOutcome() != null)
        finalCO = modArgs.getCommitOutcome().toString();
      if(modArgs.getCommitOutcomeFastPath() != null)
        finalCOFastPath = modArgs.getCommitOutcomeFastPath().toString();
      if(modArgs.getResetState() != null)
        finalRState = modArgs.getResetState().toString();

      Trace.out(1,"\n\n\n MODIFY OF SERVICE DONE. \n\n\n" 
            + "Modified service with the following settings:\n"
            + "    FailoverType: '" + finalFOType + "'\n"
            + "    FailoverRestore: '" + finalFORestore + "'\n"
            + "    SessionState: '" + finalSSC + "'\n"
            + "    FailoverMethod: '" + finalFOMethod + "'\n"
            + "    CommitOutcome: '" + finalCO + "'\n"
            + "    CommitOutcomeFastPath: '" + finalCOFastPath + "'\n"
            + "    ResetState: '" + finalRState + "'");
      return;

    }
    catch (EnumConstNotFoundException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    }
    catch (ServerException ex)
    {
      throw new FrameworkException(ex.getMessage());
    }
    catch (NotExistsException ex)
    {
      throw new FrameworkException(ex.getMessage());
    }
    catch(ServiceException ex)
    {
      Trace.out(ex);
      throw new FrameworkException(ex.getMessage());
    }
    catch(SoftwareModuleException ex)
    {
      throw new FrameworkException(ex.getMessage());
    }
  }
}
